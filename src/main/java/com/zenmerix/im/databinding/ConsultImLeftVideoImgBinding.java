/*
 * Binds the consult_im_left_video_img layout to typed view references. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up six child views by ID and wraps
 * them, with the root, in one holder whose fields are final. Callers either inflate fresh views or
 * call bind on a tree already inflated, then read the public fields. bind throws at the first ID
 * it cannot find, so a returned binding has every field set.
 */
package com.zenmerix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.im.R;
import com.zenmerix.im.widget.LeftCircleImg;

public final class ConsultImLeftVideoImgBinding implements ViewBinding {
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
  public final TextView time;

  @NonNull
  public final TextView tvMin;

  public ConsultImLeftVideoImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCapture, @NonNull LeftCircleImg imgLeftCircle,
      @NonNull ImageView imgPlay, @NonNull RelativeLayout layoutImg, @NonNull TextView time,
      @NonNull TextView tvMin) {
    this.rootView = rootView;
    this.imgCapture = imgCapture;
    this.imgLeftCircle = imgLeftCircle;
    this.imgPlay = imgPlay;
    this.layoutImg = layoutImg;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImLeftVideoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed to false lets the parent supply layout params while the root
    // stays detached. When attachToParent is true the root is added afterwards, so parent must
    // then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.consult_im_left_video_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImLeftVideoImgBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break out of this block, it still holds
    // the ID that failed. For example, if img_play is absent, the error names img_play and the
    // later lookups never run.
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

      // The cast assumes the root is a RelativeLayout and throws ClassCastException otherwise.
      return new ConsultImLeftVideoImgBinding((RelativeLayout) rootView, imgCapture, imgLeftCircle,
          imgPlay, layoutImg, time, tvMin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
