/*
 * Binds the layout_doctor_card resource, whose ConstraintLayout root holds a Guideline, a
 * CircleImageView, an ImageView, a LinearLayout and five TextViews. Both inflate overloads
 * delegate to bind, which finds the nine children in a fixed order and keeps them in final fields;
 * the first one not found aborts with an exception carrying its resource name, so a returned
 * binding never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public final class LayoutDoctorCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Guideline is a View, so it is found and required like the visible children even though it
   * only positions others in the ConstraintLayout.
   */
  @NonNull
  public final Guideline guideLine;

  /**
   * CircleImageView is the widget from com.zenmerix.doctor.widgets; the img_doctor_head view must
   * be of that class or the lookup throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgDoctorHead;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final LinearLayout layoutDoctorInfo;

  @NonNull
  public final TextView tvDescOne;

  @NonNull
  public final TextView tvDescTwo;

  @NonNull
  public final TextView tvDoctorHos;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  public LayoutDoctorCardBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLine,
      @NonNull CircleImageView imgDoctorHead, @NonNull ImageView imgQrCode,
      @NonNull LinearLayout layoutDoctorInfo, @NonNull TextView tvDescOne,
      @NonNull TextView tvDescTwo, @NonNull TextView tvDoctorHos, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorTitle) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.imgDoctorHead = imgDoctorHead;
    this.imgQrCode = imgQrCode;
    this.layoutDoctorInfo = layoutDoctorInfo;
    this.tvDescOne = tvDescOne;
    this.tvDescTwo = tvDescTwo;
    this.tvDoctorHos = tvDoctorHos;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static LayoutDoctorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoctorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent only for layout params; the root is attached by addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_doctor_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoctorCardBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its search, so after a break it names the missing view; if guide_line
    // is absent, nothing else is searched and the message ends with a name of the form
    // package:id/guide_line.
    missingId: {
      id = R.id.guide_line;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.img_doctor_head;
      CircleImageView imgDoctorHead = rootView.findViewById(id);
      if (imgDoctorHead == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = rootView.findViewById(id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.layout_doctor_info;
      LinearLayout layoutDoctorInfo = rootView.findViewById(id);
      if (layoutDoctorInfo == null) {
        break missingId;
      }

      id = R.id.tv_desc_one;
      TextView tvDescOne = rootView.findViewById(id);
      if (tvDescOne == null) {
        break missingId;
      }

      id = R.id.tv_desc_two;
      TextView tvDescTwo = rootView.findViewById(id);
      if (tvDescTwo == null) {
        break missingId;
      }

      id = R.id.tv_doctor_hos;
      TextView tvDoctorHos = rootView.findViewById(id);
      if (tvDoctorHos == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_title;
      TextView tvDoctorTitle = rootView.findViewById(id);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast is reached only after all nine children are
      // found.
      return new LayoutDoctorCardBinding((ConstraintLayout) rootView, guideLine, imgDoctorHead,
          imgQrCode, layoutDoctorInfo, tvDescOne, tvDescTwo, tvDoctorHos, tvDoctorName,
          tvDoctorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
