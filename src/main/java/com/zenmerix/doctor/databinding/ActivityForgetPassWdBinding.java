/*
 * Binds the activity_forget_pass_wd layout, whose root is a RelativeLayout, to nineteen typed
 * final fields: three EditTexts, a Button, an ImageButton, three TextViews, four LinearLayouts and
 * seven RelativeLayouts. Callers use an inflate overload, which creates the tree and hands it to
 * bind; bind can also wrap a tree inflated elsewhere. bind looks up the nineteen ids in field
 * order and builds the holder only if all of them are found. Otherwise it throws a
 * NullPointerException naming the first absent one.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

/**
 * The public final fields are set once from bind's lookups; rootView is the RelativeLayout passed
 * to bind, not one of the looked-up children.
 */
public final class ActivityForgetPassWdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final Button btnGetAuthcode;

  @NonNull
  public final LinearLayout checkpasswdLogin;

  /**
   * container is found by id, so it is a descendant of rootView, or the root itself if the root
   * carries that id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final EditText etAuthcode;

  @NonNull
  public final EditText etPhonenum;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final RelativeLayout layoutAuthcode;

  @NonNull
  public final RelativeLayout layoutBtnsAuthcode;

  @NonNull
  public final RelativeLayout layoutForgetPwd;

  @NonNull
  public final RelativeLayout layoutLogin;

  @NonNull
  public final RelativeLayout layoutPwd;

  @NonNull
  public final LinearLayout passwdLogin;

  @NonNull
  public final TextView registerProtocal;

  @NonNull
  public final LinearLayout resetCheckcode;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView topTitle;

  /**
   * The arguments follow field order and are stored unchecked; the NonNull annotations are a
   * contract for callers and are not enforced at runtime.
   */
  public ActivityForgetPassWdBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout back, @NonNull Button btnGetAuthcode,
      @NonNull LinearLayout checkpasswdLogin, @NonNull RelativeLayout container,
      @NonNull ImageButton delete, @NonNull EditText etAuthcode, @NonNull EditText etPhonenum,
      @NonNull EditText etPwd, @NonNull RelativeLayout layoutAuthcode,
      @NonNull RelativeLayout layoutBtnsAuthcode, @NonNull RelativeLayout layoutForgetPwd,
      @NonNull RelativeLayout layoutLogin, @NonNull RelativeLayout layoutPwd,
      @NonNull LinearLayout passwdLogin, @NonNull TextView registerProtocal,
      @NonNull LinearLayout resetCheckcode, @NonNull TextView time, @NonNull RelativeLayout top,
      @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btnGetAuthcode = btnGetAuthcode;
    this.checkpasswdLogin = checkpasswdLogin;
    this.container = container;
    this.delete = delete;
    this.etAuthcode = etAuthcode;
    this.etPhonenum = etPhonenum;
    this.etPwd = etPwd;
    this.layoutAuthcode = layoutAuthcode;
    this.layoutBtnsAuthcode = layoutBtnsAuthcode;
    this.layoutForgetPwd = layoutForgetPwd;
    this.layoutLogin = layoutLogin;
    this.layoutPwd = layoutPwd;
    this.passwdLogin = passwdLogin;
    this.registerProtocal = registerProtocal;
    this.resetCheckcode = resetCheckcode;
    this.time = time;
    this.top = top;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, matching the cast done in bind.
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassWdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassWdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root even when parent is given, so
    // bind gets the tree it expects; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_forget_pass_wd, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassWdBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first one missing, id names it.
    int id;
    // All nineteen lookups share this block; a break from any of them leaves id set to that
    // lookup's resource id for the message below.
    missingId: {
      // Order matters only for reporting: if back and topTitle were both absent, the error would
      // name back, because the search stops at the first miss.
      id = R.id.back;
      LinearLayout back = (LinearLayout) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_get_authcode;
      Button btnGetAuthcode = (Button) rootView.findViewById(id);
      if (btnGetAuthcode == null) {
        break missingId;
      }

      id = R.id.checkpasswdLogin;
      LinearLayout checkpasswdLogin = (LinearLayout) rootView.findViewById(id);
      if (checkpasswdLogin == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = (RelativeLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // delete must be an ImageButton; a plain ImageView under this id makes the cast throw
      // ClassCastException instead of the missing-view error.
      id = R.id.delete;
      ImageButton delete = (ImageButton) rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.et_authcode;
      EditText etAuthcode = (EditText) rootView.findViewById(id);
      if (etAuthcode == null) {
        break missingId;
      }

      id = R.id.et_phonenum;
      EditText etPhonenum = (EditText) rootView.findViewById(id);
      if (etPhonenum == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = (EditText) rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.layout_authcode;
      RelativeLayout layoutAuthcode = (RelativeLayout) rootView.findViewById(id);
      if (layoutAuthcode == null) {
        break missingId;
      }

      id = R.id.layout_btns_authcode;
      RelativeLayout layoutBtnsAuthcode = (RelativeLayout) rootView.findViewById(id);
      if (layoutBtnsAuthcode == null) {
        break missingId;
      }

      id = R.id.layout_forget_pwd;
      RelativeLayout layoutForgetPwd = (RelativeLayout) rootView.findViewById(id);
      if (layoutForgetPwd == null) {
        break missingId;
      }

      id = R.id.layout_login;
      RelativeLayout layoutLogin = (RelativeLayout) rootView.findViewById(id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layout_pwd;
      RelativeLayout layoutPwd = (RelativeLayout) rootView.findViewById(id);
      if (layoutPwd == null) {
        break missingId;
      }

      id = R.id.passwdLogin;
      LinearLayout passwdLogin = (LinearLayout) rootView.findViewById(id);
      if (passwdLogin == null) {
        break missingId;
      }

      id = R.id.register_protocal;
      TextView registerProtocal = (TextView) rootView.findViewById(id);
      if (registerProtocal == null) {
        break missingId;
      }

      id = R.id.reset_checkcode;
      LinearLayout resetCheckcode = (LinearLayout) rootView.findViewById(id);
      if (resetCheckcode == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = (RelativeLayout) rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = (TextView) rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen views were found; the root cast requires the layout root to
      // be a RelativeLayout.
      return new ActivityForgetPassWdBinding((RelativeLayout) rootView, back, btnGetAuthcode,
          checkpasswdLogin, container, delete, etAuthcode, etPhonenum, etPwd, layoutAuthcode,
          layoutBtnsAuthcode, layoutForgetPwd, layoutLogin, layoutPwd, passwdLogin, registerProtocal,
          resetCheckcode, time, top, topTitle);
    }
    // getResourceName yields a package:type/entry string, ending for example in id/back, which
    // makes the thrown message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
