/*
 * Binds the assist-permission-setting layout, rooted in a LinearLayout, to typed fields for its
 * name and phone views, a check image, a settings row, the toolbar and several labels. inflate
 * creates the tree and passes its root to bind. bind looks up every child by ID in order and
 * builds the instance only if none is missing, otherwise it throws a NullPointerException carrying
 * the missing view's resource name.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.mvp.widgets.XLToolbar;
import com.zenmerix.doctor.R;

public final class ActivityAssistPermissionSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editName;

  /**
   * Declared as a TextView, unlike editName, and bind looks it up with that type, so code using
   * this binding can call only TextView methods on it.
   */
  @NonNull
  public final TextView editPhone;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvEmpower;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Stores the references without any lookup or check; bind is the path that guarantees they are
   * all non-null.
   */
  public ActivityAssistPermissionSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editName, @NonNull TextView editPhone, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llSetting, @NonNull XLToolbar toolbar, @NonNull TextView tvEmpower,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.editName = editName;
    this.editPhone = editPhone;
    this.ivCheck = ivCheck;
    this.llSetting = llSetting;
    this.toolbar = toolbar;
    this.tvEmpower = tvEmpower;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the new root without attaching it; attaching happens
    // only below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_assist_permission_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistPermissionSettingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup records its ID and breaks out of this block, skipping the return, so the
    // code after it runs only when some view is missing.
    missingId: {
      EditText editName = rootView.findViewById(R.id.edit_name);
      if (editName == null) {
        id = R.id.edit_name;
        break missingId;
      }
      // findViewById is generic, so the type is checked at this assignment; a view under
      // edit_phone that is not a TextView fails here with ClassCastException rather than returning
      // null.
      TextView editPhone = rootView.findViewById(R.id.edit_phone);
      if (editPhone == null) {
        id = R.id.edit_phone;
        break missingId;
      }
      ImageView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        id = R.id.iv_check;
        break missingId;
      }
      LinearLayout llSetting = rootView.findViewById(R.id.ll_setting);
      if (llSetting == null) {
        id = R.id.ll_setting;
        break missingId;
      }
      XLToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      TextView tvEmpower = rootView.findViewById(R.id.tv_empower);
      if (tvEmpower == null) {
        id = R.id.tv_empower;
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        id = R.id.tv_phone;
        break missingId;
      }
      // Reached only after all eight lookups succeed; the cast needs the root view to be a
      // LinearLayout.
      return new ActivityAssistPermissionSettingBinding((LinearLayout) rootView, editName, editPhone,
          ivCheck, llSetting, toolbar, tvEmpower, tvName, tvPhone);
    }
    // Example: with every view present except tv_empower, id is R.id.tv_empower and the exception
    // message ends with its full name in package:id/tv_empower form.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
