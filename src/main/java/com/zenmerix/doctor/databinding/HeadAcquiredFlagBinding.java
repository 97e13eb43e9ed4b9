/*
 * Binds the head_acquired_flag layout, whose root is a ConstraintLayout holding a CircleImageView
 * and three text views. inflate builds the tree and, if asked, adds it to a parent before calling
 * bind. bind resolves img_doctor_head, tv_count_flag, tv_doctor_name and tv_doctor_title in that
 * order. The first id it does not find is named in a NullPointerException, and no binding is
 * returned.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public final class HeadAcquiredFlagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the app's CircleImageView; a different widget class under img_doctor_head makes bind
   * throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CircleImageView imgDoctorHead;

  @NonNull
  public final TextView tvCountFlag;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTitle;

  /**
   * Stores the references as given; the non-null promise rests on bind having checked each one.
   */
  public HeadAcquiredFlagBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgDoctorHead, @NonNull TextView tvCountFlag,
      @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorTitle) {
    this.rootView = rootView;
    this.imgDoctorHead = imgDoctorHead;
    this.tvCountFlag = tvCountFlag;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTitle = tvDoctorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadAcquiredFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadAcquiredFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment follows separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.head_acquired_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadAcquiredFlagBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId:
    {
      // If img_doctor_head is missing, id still holds its value when the block is left, so the
      // message names it and none of the three text views is looked up.
      id = R.id.img_doctor_head;
      CircleImageView imgDoctorHead = rootView.findViewById(id);
      if (imgDoctorHead == null) {
        break missingId;
      }

      id = R.id.tv_count_flag;
      TextView tvCountFlag = rootView.findViewById(id);
      if (tvCountFlag == null) {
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

      // The cast needs a ConstraintLayout root, unlike the other bindings here, and it fails even
      // when all four children exist.
      return new HeadAcquiredFlagBinding((ConstraintLayout) rootView, imgDoctorHead, tvCountFlag,
          tvDoctorName, tvDoctorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
