/*
 * Holds the item_piclist_normal layout's views under a RelativeLayout root: a delete ImageView, an
 * UploadSquareImageView for the photo, and a status LinearLayout with a SingleLineZoomTextView.
 * The inflate methods produce the root and pass it to bind. bind looks up the four children in a
 * fixed order and stops at the first one that is absent, so the exception names only that id even
 * when several are missing. All fields are final and set once by the constructor.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.SingleLineZoomTextView;
import com.zenmerix.mvp.widgets.UploadSquareImageView;

public final class ItemPiclistNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final UploadSquareImageView imgPhoto;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final SingleLineZoomTextView tvStatus;

  public ItemPiclistNormalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDelete,
      @NonNull UploadSquareImageView imgPhoto, @NonNull LinearLayout layoutStatus,
      @NonNull SingleLineZoomTextView tvStatus) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgPhoto = imgPhoto;
    this.layoutStatus = layoutStatus;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPiclistNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPiclistNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout's own root and not
    // the parent. Any attaching happens separately, which keeps the returned view as the item
    // root.
    View root = inflater.inflate(R.layout.item_piclist_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPiclistNormalBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_photo;
      // The lookup is assigned straight to the custom view type. A view with this id but an
      // incompatible class therefore fails with ClassCastException, not with the missing-view
      // exception.
      UploadSquareImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.layout_status;
      LinearLayout layoutStatus = rootView.findViewById(id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      SingleLineZoomTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemPiclistNormalBinding((RelativeLayout) rootView, imgDelete, imgPhoto,
          layoutStatus, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
