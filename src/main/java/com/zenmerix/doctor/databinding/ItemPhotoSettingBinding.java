/*
 * Gives typed access to the item_photo_setting layout: two images and three text views under a
 * RelativeLayout root. inflate creates the view tree and hands its root to bind. bind resolves
 * every required child by id and returns a binding only when all five are present; otherwise it
 * throws, naming the missing id. Fields are final and set only by the constructor.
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

public final class ItemPhotoSettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView tvGreen;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameBottom;

  public ItemPhotoSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgChoose,
      @NonNull ImageView imgPic, @NonNull TextView tvGreen, @NonNull TextView tvName,
      @NonNull TextView tvNameBottom) {
    this.rootView = rootView;
    this.imgChoose = imgChoose;
    this.imgPic = imgPic;
    this.tvGreen = tvGreen;
    this.tvName = tvName;
    this.tvNameBottom = tvNameBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs unattached, so parent gives layout params only; attachToParent true
    // therefore requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_photo_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      // Lookups run in a fixed order, so only the first missing child is reported. For example, if
      // tv_green and tv_name are both absent, id still equals tv_green when the block is left, and
      // the message names tv_green.
      id = R.id.img_choose;
      ImageView imgChoose = rootView.findViewById(id);
      if (imgChoose == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.tv_green;
      TextView tvGreen = rootView.findViewById(id);
      if (tvGreen == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_bottom;
      TextView tvNameBottom = rootView.findViewById(id);
      if (tvNameBottom == null) {
        break missingId;
      }

      // The root is cast only after every child was found; a non-RelativeLayout root would throw
      // ClassCastException here instead of the missing-id error.
      return new ItemPhotoSettingBinding((RelativeLayout) rootView, imgChoose, imgPic, tvGreen,
          tvName, tvNameBottom);
    }
    // The numeric id is turned into its resource name so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
