/*
 * Binds the llysetting layout's six child views, two image views, one RelativeLayout and three
 * text views, to final fields. inflate builds the layout and delegates to bind. bind checks the
 * ids in declaration order and either returns a fully populated instance or throws naming the
 * first missing id. getRoot hands back the LinearLayout root.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityLlysettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnPhone;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final RelativeLayout layoutPhoneSetting;

  @NonNull
  public final TextView tvBlockHos;

  @NonNull
  public final TextView tvTitleSetting;

  @NonNull
  public final TextView tvUnworkTime;

  /**
   * Stores the views as given without checking them; only bind guarantees none is null.
   */
  public ActivityLlysettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPhone,
      @NonNull ImageView btnSetting, @NonNull RelativeLayout layoutPhoneSetting,
      @NonNull TextView tvBlockHos, @NonNull TextView tvTitleSetting,
      @NonNull TextView tvUnworkTime) {
    this.rootView = rootView;
    this.btnPhone = btnPhone;
    this.btnSetting = btnSetting;
    this.layoutPhoneSetting = layoutPhoneSetting;
    this.tvBlockHos = tvBlockHos;
    this.tvTitleSetting = tvTitleSetting;
    this.tvUnworkTime = tvUnworkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLlysettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes get no container to build layout
    // params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLlysettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so this call returns the root itself
    // for bind. Attaching then happens through addView.
    View root = inflater.inflate(R.layout.activity_llysetting, parent, false);
    if (attachToParent) {
      // Requesting attachment with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLlysettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each null result breaks out of this block, skipping the constructor call. Falling through
    // the return is only possible after a failed lookup.
    missingId: {
      id = R.id.btn_phone;
      ImageView btnPhone = rootView.findViewById(id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.layout_phone_setting;
      // The generic findViewById casts at assignment, so a non-RelativeLayout under
      // layout_phone_setting throws ClassCastException rather than breaking out.
      RelativeLayout layoutPhoneSetting = rootView.findViewById(id);
      if (layoutPhoneSetting == null) {
        break missingId;
      }

      id = R.id.tv_block_hos;
      TextView tvBlockHos = rootView.findViewById(id);
      if (tvBlockHos == null) {
        break missingId;
      }

      id = R.id.tv_title_setting;
      TextView tvTitleSetting = rootView.findViewById(id);
      if (tvTitleSetting == null) {
        break missingId;
      }

      id = R.id.tv_unwork_time;
      TextView tvUnworkTime = rootView.findViewById(id);
      if (tvUnworkTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityLlysettingBinding((LinearLayout) rootView, btnPhone, btnSetting,
          layoutPhoneSetting, tvBlockHos, tvTitleSetting, tvUnworkTime);
    }
    // id is the lookup that failed first. For example, with btn_phone and btn_setting present but
    // layout_phone_setting missing, the message names layout_phone_setting and the three text
    // views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
