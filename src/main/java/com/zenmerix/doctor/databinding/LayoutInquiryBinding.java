/*
 * Gives typed access to the views of the layout_inquiry layout, whose root is a LinearLayout: an
 * ImageView, an inner LinearLayout, six TextViews and a plain View named viewSplitPatient. The
 * inflate methods create the hierarchy and pass it to bind. bind resolves every child by id and
 * either returns a complete binding or throws, naming the first absent id.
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

public final class LayoutInquiryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout layoutInquiry;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvCardTime;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final View viewSplitPatient;

  /**
   * Parameter order must match the call in bind: five arguments share the type TextView, so
   * swapping two would still compile while binding the wrong views.
   */
  public LayoutInquiryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull LinearLayout layoutInquiry, @NonNull TextView time, @NonNull TextView tvBottomTip,
      @NonNull TextView tvCardTime, @NonNull TextView tvCardTitle,
      @NonNull TextView tvPatientInfo, @NonNull View viewSplitPatient) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layoutInquiry = layoutInquiry;
    this.time = time;
    this.tvBottomTip = tvBottomTip;
    this.tvCardTime = tvCardTime;
    this.tvCardTitle = tvCardTitle;
    this.tvPatientInfo = tvPatientInfo;
    this.viewSplitPatient = viewSplitPatient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInquiryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // findViewById also checks the root itself, so if the root carried the layout_inquiry id,
      // layoutInquiry would be the same object as rootView.
      id = R.id.layout_inquiry;
      LinearLayout layoutInquiry = rootView.findViewById(id);
      if (layoutInquiry == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = rootView.findViewById(id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_card_time;
      TextView tvCardTime = rootView.findViewById(id);
      if (tvCardTime == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.view_split_patient;
      // Declared as a plain View, so a view of any class under view_split_patient satisfies this
      // lookup.
      View viewSplitPatient = rootView.findViewById(id);
      if (viewSplitPatient == null) {
        break missingId;
      }

      return new LayoutInquiryBinding((LinearLayout) rootView, imgIcon, layoutInquiry, time,
          tvBottomTip, tvCardTime, tvCardTitle, tvPatientInfo, viewSplitPatient);
    }
    // If every view is present except tv_card_title, id was last set to R.id.tv_card_title. The
    // exception names it, and tv_patient_info is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
