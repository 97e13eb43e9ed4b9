/*
 * Holds the image and five text views of one item_inquiry_photo entry under a RelativeLayout root.
 * Construction goes through bind, either directly on an existing view or via the inflate
 * overloads, and bind checks the six children in a fixed order before building the instance. Since
 * the fields are final and assigned once in the constructor, the binding points at the same views
 * for its whole life, and callers reuse it rather than calling findViewById again.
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

public final class ItemInquiryPhotoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView tvGreen;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvPicName;

  @NonNull
  public final TextView tvPicTip;

  @NonNull
  public final TextView tvPicTitle;

  public ItemInquiryPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPic,
      @NonNull TextView tvGreen, @NonNull TextView tvLimit, @NonNull TextView tvPicName,
      @NonNull TextView tvPicTip, @NonNull TextView tvPicTitle) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.tvGreen = tvGreen;
    this.tvLimit = tvLimit;
    this.tvPicName = tvPicName;
    this.tvPicTip = tvPicTip;
    this.tvPicTitle = tvPicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inquiry_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all six lookups. For example, if img_pic and
    // tv_green are found but tv_limit is not, the break leaves id equal to R.id.tv_limit and the
    // message names that resource.
    missingId: {
      id = R.id.img_pic;
      ImageView imgPic = (ImageView) rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.tv_green;
      TextView tvGreen = (TextView) rootView.findViewById(id);
      if (tvGreen == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = (TextView) rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_pic_name;
      TextView tvPicName = (TextView) rootView.findViewById(id);
      if (tvPicName == null) {
        break missingId;
      }

      id = R.id.tv_pic_tip;
      TextView tvPicTip = (TextView) rootView.findViewById(id);
      if (tvPicTip == null) {
        break missingId;
      }

      id = R.id.tv_pic_title;
      TextView tvPicTitle = (TextView) rootView.findViewById(id);
      if (tvPicTitle == null) {
        break missingId;
      }

      // Every lookup casts to the field type, so a child with a matching id but a different widget
      // class throws ClassCastException instead of reaching this constructor.
      return new ItemInquiryPhotoBinding((RelativeLayout) rootView, imgPic, tvGreen, tvLimit,
          tvPicName, tvPicTip, tvPicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
