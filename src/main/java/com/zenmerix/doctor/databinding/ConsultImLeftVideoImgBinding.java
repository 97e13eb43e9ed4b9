/*
 * Binds the consult_im_left_video_img layout, exposing its RelativeLayout root and seven required
 * child views as final non-null fields. Inflation runs through inflate into bind, and bind is the
 * one place that checks every view exists before the constructor is called. The binding keeps no
 * other state, so one instance matches exactly one inflated tree.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.im.widget.LeftCircleImg;
import com.zenmerix.doctor.chat.widget.MemberInfoView;

public final class ConsultImLeftVideoImgBinding implements ViewBinding {
  /**
   * Same object getRoot returns; set from the view passed to bind after casting it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCapture;

  @NonNull
  public final LeftCircleImg imgLeftCircle;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final RelativeLayout layoutImg;

  @NonNull
  public final MemberInfoView mbInfo;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvMin;

  public ConsultImLeftVideoImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCapture, @NonNull LeftCircleImg imgLeftCircle,
      @NonNull ImageView imgPlay, @NonNull RelativeLayout layoutImg, @NonNull MemberInfoView mbInfo,
      @NonNull TextView time, @NonNull TextView tvMin) {
    this.rootView = rootView;
    this.imgCapture = imgCapture;
    this.imgLeftCircle = imgLeftCircle;
    this.imgPlay = imgPlay;
    this.layoutImg = layoutImg;
    this.mbInfo = mbInfo;
    this.time = time;
    this.tvMin = tvMin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImLeftVideoImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImLeftVideoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the parent shape the layout
    // parameters while the method decides attaching separately; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.consult_im_left_video_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImLeftVideoImgBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in field order, so only the first absent view is reported: with img_capture
    // present and img_left_circle absent, id is R.id.img_left_circle when the block is left.
    missingId: {
      id = R.id.img_capture;
      ImageView imgCapture = rootView.findViewById(id);
      if (imgCapture == null) {
        break missingId;
      }

      id = R.id.img_left_circle;
      LeftCircleImg imgLeftCircle = rootView.findViewById(id);
      if (imgLeftCircle == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.layout_img;
      RelativeLayout layoutImg = rootView.findViewById(id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.mb_info;
      MemberInfoView mbInfo = rootView.findViewById(id);
      if (mbInfo == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      // Runs only once all seven views were found; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new ConsultImLeftVideoImgBinding((RelativeLayout) rootView, imgCapture, imgLeftCircle,
          imgPlay, layoutImg, mbInfo, time, tvMin);
    }
    // The exception text uses the resource name of the id that was last assigned, which is the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
