/*
 * Binds the item_photo_normal layout: a RelativeLayout holding a delete icon, an upload image
 * view, and a status area with its text. The inflate overloads create the tree and call bind. bind
 * finds all four children by id and builds the instance, or throws naming the first id it could
 * not find.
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

public final class ItemPhotoNormalBinding implements ViewBinding {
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

  /**
   * Keeps references only; bind supplies views already checked for null.
   */
  public ItemPhotoNormalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDelete,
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
  public static ItemPhotoNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params during inflation; with attachToParent true it
   * must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemPhotoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoNormalBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Each assignment from findViewById casts to the declared type, so a view with the right id
    // but a different class throws ClassCastException rather than breaking out. For example, an
    // img_photo that is a plain ImageView fails at the UploadSquareImageView assignment.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_photo;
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

      return new ItemPhotoNormalBinding((RelativeLayout) rootView, imgDelete, imgPhoto,
          layoutStatus, tvStatus);
    }
    // Only reached through a break, with id naming the first missing child in the order delete,
    // photo, status layout, status text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
