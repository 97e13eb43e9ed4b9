/*
 * Binds the item_form_other_photo layout: a RelativeLayout root with a delete ImageView, an
 * UploadSquareImageView and a SingleLineZoomTextView status label. Callers either inflate, which
 * creates the tree and delegates to bind, or call bind on an existing view. bind checks the three
 * children in order and either returns the binding or throws naming the first missing ID.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.SingleLineZoomTextView;
import com.zenmerix.mvp.widgets.UploadSquareImageView;

public final class ItemFormOtherPhotoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final UploadSquareImageView imgPhoto;

  @NonNull
  public final SingleLineZoomTextView tvStatus;

  public ItemFormOtherPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDelete,
      @NonNull UploadSquareImageView imgPhoto, @NonNull SingleLineZoomTextView tvStatus) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgPhoto = imgPhoto;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormOtherPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormOtherPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the parent is used only for layout parameters. The root
    // is attached by addView below when asked, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.item_form_other_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormOtherPhotoBinding bind(@NonNull View rootView) {
    // The labeled block lets each failed lookup jump to one shared error path. id is updated
    // before each search so that path knows which view was missing. For example, a layout lacking
    // img_photo reports img_photo, and tv_status is never searched.
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = (ImageView) rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_photo;
      // The cast throws ClassCastException if the view under img_photo has a different class.
      UploadSquareImageView imgPhoto = (UploadSquareImageView) rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.tv_status;
      SingleLineZoomTextView tvStatus = (SingleLineZoomTextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemFormOtherPhotoBinding((RelativeLayout) rootView, imgDelete, imgPhoto,
          tvStatus);
    }
    // getResourceName gives the readable name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
