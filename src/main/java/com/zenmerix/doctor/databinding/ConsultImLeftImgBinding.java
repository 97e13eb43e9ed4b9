/*
 * Maps the consult_im_left_img layout to final fields for its image, avatar, container, member
 * info and time views. An inflate overload creates the layout, or the caller supplies a root, and
 * bind then resolves all five children by id before calling the constructor. If any child is
 * missing, bind throws a NullPointerException naming that id instead of returning a partly filled
 * object.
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
import com.zenmerix.im.widget.LeftCircleImg;
import com.zenmerix.doctor.chat.widget.MemberInfoView;

public final class ConsultImLeftImgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LeftCircleImg imgLeftCircle;

  @NonNull
  public final LinearLayout layoutImg;

  @NonNull
  public final MemberInfoView mbInfo;

  @NonNull
  public final TextView time;

  /**
   * Arguments are stored as given. Only bind guarantees that they come from one inflated layout.
   */
  public ConsultImLeftImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull LeftCircleImg imgLeftCircle, @NonNull LinearLayout layoutImg,
      @NonNull MemberInfoView mbInfo, @NonNull TextView time) {
    this.rootView = rootView;
    this.image = image;
    this.imgLeftCircle = imgLeftCircle;
    this.layoutImg = layoutImg;
    this.mbInfo = mbInfo;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImLeftImgBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_ attributes are dropped during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImLeftImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so a view is added to parent at most once, by the addView call
    // below.
    View root = inflater.inflate(R.layout.consult_im_left_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImLeftImgBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The ids are checked in a fixed order (image, img_left_circle, layout_img, mb_info, time),
    // and only the first absent one is reported, even if several are missing.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_left_circle;
      LeftCircleImg imgLeftCircle = rootView.findViewById(id);
      if (imgLeftCircle == null) {
        break missingId;
      }

      id = R.id.layout_img;
      LinearLayout layoutImg = rootView.findViewById(id);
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

      // The rootView argument must be a RelativeLayout, or this cast fails after all the lookups
      // have succeeded.
      return new ConsultImLeftImgBinding((RelativeLayout) rootView, image, imgLeftCircle, layoutImg,
          mbInfo, time);
    }
    // getResourceName gives the package:type/entry form, so the message identifies the exact id
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
