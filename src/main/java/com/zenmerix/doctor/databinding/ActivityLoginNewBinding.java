/*
 * Maps the new login layout's twenty-four child views (six RelativeLayouts, six LinearLayouts, six
 * TextViews, three EditTexts, one Button, one ImageButton and one ImageView) onto final fields.
 * Construction goes inflate, then bind, then the constructor. bind looks up every id in
 * declaration order, and the first missing one aborts with a NullPointerException that names it. A
 * returned binding thus never has a null field. getRoot returns the RelativeLayout root passed in
 * by bind.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityLoginNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnGetAuthcode;

  @NonNull
  public final LinearLayout checkpasswdLogin;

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
  public final ImageView imgLoginCheck;

  @NonNull
  public final RelativeLayout layoutAuthcode;

  @NonNull
  public final RelativeLayout layoutBtnsAuthcode;

  @NonNull
  public final RelativeLayout layoutForgetPwd;

  @NonNull
  public final RelativeLayout layoutLogin;

  @NonNull
  public final LinearLayout layoutProtocol;

  @NonNull
  public final RelativeLayout layoutPwd;

  @NonNull
  public final LinearLayout layoutRadioAuthcode;

  @NonNull
  public final LinearLayout layoutRadioPwd;

  @NonNull
  public final LinearLayout resetCheckcode;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvAppLogin;

  @NonNull
  public final TextView tvDoor;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSaveAccount;

  /**
   * Arguments are positional and many share a type, such as six RelativeLayouts and six
   * LinearLayouts. Swapping two of the same type in bind's call would compile and silently bind
   * the wrong view to a field. Nothing here checks for null.
   */
  public ActivityLoginNewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGetAuthcode,
      @NonNull LinearLayout checkpasswdLogin, @NonNull RelativeLayout container,
      @NonNull ImageButton delete, @NonNull EditText etAuthcode, @NonNull EditText etPhonenum,
      @NonNull EditText etPwd, @NonNull ImageView imgLoginCheck,
      @NonNull RelativeLayout layoutAuthcode, @NonNull RelativeLayout layoutBtnsAuthcode,
      @NonNull RelativeLayout layoutForgetPwd, @NonNull RelativeLayout layoutLogin,
      @NonNull LinearLayout layoutProtocol, @NonNull RelativeLayout layoutPwd,
      @NonNull LinearLayout layoutRadioAuthcode, @NonNull LinearLayout layoutRadioPwd,
      @NonNull LinearLayout resetCheckcode, @NonNull TextView time, @NonNull LinearLayout top,
      @NonNull TextView tvAppLogin, @NonNull TextView tvDoor, @NonNull TextView tvProtocol,
      @NonNull TextView tvRegister, @NonNull TextView tvSaveAccount) {
    this.rootView = rootView;
    this.btnGetAuthcode = btnGetAuthcode;
    this.checkpasswdLogin = checkpasswdLogin;
    this.container = container;
    this.delete = delete;
    this.etAuthcode = etAuthcode;
    this.etPhonenum = etPhonenum;
    this.etPwd = etPwd;
    this.imgLoginCheck = imgLoginCheck;
    this.layoutAuthcode = layoutAuthcode;
    this.layoutBtnsAuthcode = layoutBtnsAuthcode;
    this.layoutForgetPwd = layoutForgetPwd;
    this.layoutLogin = layoutLogin;
    this.layoutProtocol = layoutProtocol;
    this.layoutPwd = layoutPwd;
    this.layoutRadioAuthcode = layoutRadioAuthcode;
    this.layoutRadioPwd = layoutRadioPwd;
    this.resetCheckcode = resetCheckcode;
    this.time = time;
    this.top = top;
    this.tvAppLogin = tvAppLogin;
    this.tvDoor = tvDoor;
    this.tvProtocol = tvProtocol;
    this.tvRegister = tvRegister;
    this.tvSaveAccount = tvSaveAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root's layout_ attributes without a container for layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so inflate returns the inflated root rather than the parent,
    // which bind needs. When attaching is requested, the parent only lends layout params here and
    // receives the root via addView below.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    // Attaching needs a non-null parent: a true flag with null throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup skip the constructor and fall through to the error
    // path. Reaching the return means all twenty-four ids resolved.
    missingId: {
      id = R.id.btn_get_authcode;
      // findViewById is generic and casts at assignment, so a view of the wrong type under
      // btn_get_authcode throws ClassCastException instead of breaking out.
      Button btnGetAuthcode = rootView.findViewById(id);
      if (btnGetAuthcode == null) {
        break missingId;
      }

      id = R.id.checkpasswdLogin;
      LinearLayout checkpasswdLogin = rootView.findViewById(id);
      if (checkpasswdLogin == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delete;
      // ImageButton extends ImageView, so a plain ImageView under delete fails the cast. The
      // img_login_check lookup, by contrast, accepts either type.
      ImageButton delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.et_authcode;
      // EditText extends TextView, so a plain TextView here throws ClassCastException. The
      // TextView fields such as time and tv_door would accept an EditText.
      EditText etAuthcode = rootView.findViewById(id);
      if (etAuthcode == null) {
        break missingId;
      }

      id = R.id.et_phonenum;
      EditText etPhonenum = rootView.findViewById(id);
      if (etPhonenum == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.img_login_check;
      ImageView imgLoginCheck = rootView.findViewById(id);
      if (imgLoginCheck == null) {
        break missingId;
      }

      id = R.id.layout_authcode;
      RelativeLayout layoutAuthcode = rootView.findViewById(id);
      if (layoutAuthcode == null) {
        break missingId;
      }

      id = R.id.layout_btns_authcode;
      RelativeLayout layoutBtnsAuthcode = rootView.findViewById(id);
      if (layoutBtnsAuthcode == null) {
        break missingId;
      }

      id = R.id.layout_forget_pwd;
      RelativeLayout layoutForgetPwd = rootView.findViewById(id);
      if (layoutForgetPwd == null) {
        break missingId;
      }

      id = R.id.layout_login;
      RelativeLayout layoutLogin = rootView.findViewById(id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layout_protocol;
      LinearLayout layoutProtocol = rootView.findViewById(id);
      if (layoutProtocol == null) {
        break missingId;
      }

      id = R.id.layout_pwd;
      RelativeLayout layoutPwd = rootView.findViewById(id);
      if (layoutPwd == null) {
        break missingId;
      }

      id = R.id.layout_radio_authcode;
      LinearLayout layoutRadioAuthcode = rootView.findViewById(id);
      if (layoutRadioAuthcode == null) {
        break missingId;
      }

      id = R.id.layout_radio_pwd;
      LinearLayout layoutRadioPwd = rootView.findViewById(id);
      if (layoutRadioPwd == null) {
        break missingId;
      }

      id = R.id.reset_checkcode;
      LinearLayout resetCheckcode = rootView.findViewById(id);
      if (resetCheckcode == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_app_login;
      TextView tvAppLogin = rootView.findViewById(id);
      if (tvAppLogin == null) {
        break missingId;
      }

      id = R.id.tv_door;
      TextView tvDoor = rootView.findViewById(id);
      if (tvDoor == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_save_account;
      TextView tvSaveAccount = rootView.findViewById(id);
      if (tvSaveAccount == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException for any other root type, even when
      // every child was found. The argument order must match the constructor's parameter order
      // exactly.
      return new ActivityLoginNewBinding((RelativeLayout) rootView, btnGetAuthcode,
          checkpasswdLogin, container, delete, etAuthcode, etPhonenum, etPwd, imgLoginCheck,
          layoutAuthcode, layoutBtnsAuthcode, layoutForgetPwd, layoutLogin, layoutProtocol, layoutPwd,
          layoutRadioAuthcode, layoutRadioPwd, resetCheckcode, time, top, tvAppLogin, tvDoor,
          tvProtocol, tvRegister, tvSaveAccount);
    }
    // id is the first lookup that returned null. For example, if et_phonenum is found but et_pwd
    // is not, the message names et_pwd and the seventeen later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
