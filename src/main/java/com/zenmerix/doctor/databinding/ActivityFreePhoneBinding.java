/*
 * Connects the activity_free_phone layout, rooted at a LinearLayout, to twenty-one typed, final
 * child-view fields. These include two CircleImageView and two LVRecZoom views alongside plain
 * text, image and layout views. The inflate overloads build the tree and pass its root to bind,
 * which resolves each id in turn and builds the binding only if none is absent. The first absent
 * id ends the lookups and is reported by resource name in a NullPointerException, so a binding
 * made by bind never holds a null field.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.LVRecZoom;
import com.zenmerix.doctor.widgets.CircleImageView;

/**
 * Exposes its views as public final fields. The root is kept separately, and getRoot returns it as
 * a LinearLayout, a narrower type than the View the ViewBinding interface declares.
 */
public final class ActivityFreePhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as a TextView, so the layout's btn_phone element must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnPhone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CircleImageView imgDoctorIcon;

  @NonNull
  public final CircleImageView imgPatientIcon;

  @NonNull
  public final LinearLayout layoutLeftInfo;

  @NonNull
  public final LinearLayout layoutMiddleInfo;

  @NonNull
  public final LinearLayout layoutRightInfo;

  @NonNull
  public final LinearLayout layoutSmallHint;

  @NonNull
  public final TextView tvBigHint;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorPhone;

  @NonNull
  public final TextView tvHintLeft;

  @NonNull
  public final TextView tvHintMid;

  @NonNull
  public final TextView tvHintRight;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientPhone;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Typed as LVRecZoom, so bind needs the view_left_line element to be that class or a subclass;
   * the same holds for view_right_line below.
   */
  @NonNull
  public final LVRecZoom viewLeftLine;

  @NonNull
  public final ImageView viewMiddle;

  @NonNull
  public final LVRecZoom viewRightLine;

  /**
   * Parameter order matches the argument order in bind. With nine TextView parameters in a row,
   * reordering only one side would still compile and silently swap which text each field points
   * to.
   */
  public ActivityFreePhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPhone,
      @NonNull ImageView imgBack, @NonNull CircleImageView imgDoctorIcon,
      @NonNull CircleImageView imgPatientIcon, @NonNull LinearLayout layoutLeftInfo,
      @NonNull LinearLayout layoutMiddleInfo, @NonNull LinearLayout layoutRightInfo,
      @NonNull LinearLayout layoutSmallHint, @NonNull TextView tvBigHint,
      @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorPhone,
      @NonNull TextView tvHintLeft, @NonNull TextView tvHintMid, @NonNull TextView tvHintRight,
      @NonNull TextView tvInfo, @NonNull TextView tvPatientName,
      @NonNull TextView tvPatientPhone, @NonNull TextView tvTotalTime,
      @NonNull LVRecZoom viewLeftLine, @NonNull ImageView viewMiddle,
      @NonNull LVRecZoom viewRightLine) {
    this.rootView = rootView;
    this.btnPhone = btnPhone;
    this.imgBack = imgBack;
    this.imgDoctorIcon = imgDoctorIcon;
    this.imgPatientIcon = imgPatientIcon;
    this.layoutLeftInfo = layoutLeftInfo;
    this.layoutMiddleInfo = layoutMiddleInfo;
    this.layoutRightInfo = layoutRightInfo;
    this.layoutSmallHint = layoutSmallHint;
    this.tvBigHint = tvBigHint;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorPhone = tvDoctorPhone;
    this.tvHintLeft = tvHintLeft;
    this.tvHintMid = tvHintMid;
    this.tvHintRight = tvHintRight;
    this.tvInfo = tvInfo;
    this.tvPatientName = tvPatientName;
    this.tvPatientPhone = tvPatientPhone;
    this.tvTotalTime = tvTotalTime;
    this.viewLeftLine = viewLeftLine;
    this.viewMiddle = viewMiddle;
    this.viewRightLine = viewRightLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root stands alone until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from parent
    // without attaching it, so the addView below attaches it exactly once. If attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_free_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_phone;
      // findViewById is generic, so the cast to the declared type happens on this assignment. A
      // view under btn_phone that is not a TextView throws ClassCastException here; only a truly
      // absent id gives null.
      TextView btnPhone = rootView.findViewById(id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_doctor_icon;
      // The two CircleImageView lookups follow the same rule: an ordinary ImageView under
      // img_doctor_icon would fail with ClassCastException, not with the missing-view message.
      CircleImageView imgDoctorIcon = rootView.findViewById(id);
      if (imgDoctorIcon == null) {
        break missingId;
      }

      id = R.id.img_patient_icon;
      CircleImageView imgPatientIcon = rootView.findViewById(id);
      if (imgPatientIcon == null) {
        break missingId;
      }

      id = R.id.layout_left_info;
      LinearLayout layoutLeftInfo = rootView.findViewById(id);
      if (layoutLeftInfo == null) {
        break missingId;
      }

      id = R.id.layout_middle_info;
      LinearLayout layoutMiddleInfo = rootView.findViewById(id);
      if (layoutMiddleInfo == null) {
        break missingId;
      }

      id = R.id.layout_right_info;
      LinearLayout layoutRightInfo = rootView.findViewById(id);
      if (layoutRightInfo == null) {
        break missingId;
      }

      id = R.id.layout_small_hint;
      LinearLayout layoutSmallHint = rootView.findViewById(id);
      if (layoutSmallHint == null) {
        break missingId;
      }

      id = R.id.tv_big_hint;
      TextView tvBigHint = rootView.findViewById(id);
      if (tvBigHint == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_phone;
      TextView tvDoctorPhone = rootView.findViewById(id);
      if (tvDoctorPhone == null) {
        break missingId;
      }

      id = R.id.tv_hint_left;
      TextView tvHintLeft = rootView.findViewById(id);
      if (tvHintLeft == null) {
        break missingId;
      }

      id = R.id.tv_hint_mid;
      TextView tvHintMid = rootView.findViewById(id);
      if (tvHintMid == null) {
        break missingId;
      }

      id = R.id.tv_hint_right;
      TextView tvHintRight = rootView.findViewById(id);
      if (tvHintRight == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_patient_phone;
      TextView tvPatientPhone = rootView.findViewById(id);
      if (tvPatientPhone == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.view_left_line;
      LVRecZoom viewLeftLine = rootView.findViewById(id);
      if (viewLeftLine == null) {
        break missingId;
      }

      id = R.id.view_middle;
      ImageView viewMiddle = rootView.findViewById(id);
      if (viewMiddle == null) {
        break missingId;
      }

      id = R.id.view_right_line;
      LVRecZoom viewRightLine = rootView.findViewById(id);
      if (viewRightLine == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have succeeded; the LinearLayout cast still
      // throws ClassCastException if the layout's root is some other container.
      return new ActivityFreePhoneBinding((LinearLayout) rootView, btnPhone, imgBack, imgDoctorIcon,
          imgPatientIcon, layoutLeftInfo, layoutMiddleInfo, layoutRightInfo, layoutSmallHint,
          tvBigHint, tvDoctorName, tvDoctorPhone, tvHintLeft, tvHintMid, tvHintRight, tvInfo,
          tvPatientName, tvPatientPhone, tvTotalTime, viewLeftLine, viewMiddle, viewRightLine);
    }
    // id holds the lookup that broke out of the block. If img_back and tv_info are both absent,
    // the message names img_back, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
