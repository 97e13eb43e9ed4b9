/*
 * Binds the activity_photo_preview_into_herb layout to five typed child references plus its
 * ConstraintLayout root. The inflate overloads create the tree and hand it to bind. bind resolves
 * every child by ID, in a fixed order, and either returns a fully populated binding or throws
 * naming the first ID it could not find. One child is a CropImageView from the gallery widget
 * package, so that library's view class must be what the layout declares under iv_preview.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.galleryfinal.widget.crop.CropImageView;

public final class ActivityPhotoPreviewIntoHerbBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBlack;

  @NonNull
  public final CropImageView ivPreview;

  @NonNull
  public final LinearLayout llContainerPreview;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvRetake;

  public ActivityPhotoPreviewIntoHerbBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBlack, @NonNull CropImageView ivPreview,
      @NonNull LinearLayout llContainerPreview, @NonNull TextView tvInto,
      @NonNull TextView tvRetake) {
    // All five children are required, so none of these fields is ever null on a constructed
    // binding.
    this.rootView = rootView;
    this.imgBlack = imgBlack;
    this.ivPreview = ivPreview;
    this.llContainerPreview = llContainerPreview;
    this.tvInto = tvInto;
    this.tvRetake = tvRetake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoPreviewIntoHerbBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoPreviewIntoHerbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off means the returned view is always the layout's own root,
    // whichever path is taken below.
    View root = inflater.inflate(R.layout.activity_photo_preview_into_herb, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoPreviewIntoHerbBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the failing ID.
    missingId: {
      id = R.id.img_black;
      ImageView imgBlack = rootView.findViewById(id);
      if (imgBlack == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      // The assignment needs no cast; if the view with this ID is not a CropImageView, the failure
      // shows up here as a ClassCastException rather than the missing-view error.
      CropImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ll_container_preview;
      LinearLayout llContainerPreview = rootView.findViewById(id);
      if (llContainerPreview == null) {
        break missingId;
      }

      id = R.id.tv_into;
      TextView tvInto = rootView.findViewById(id);
      if (tvInto == null) {
        break missingId;
      }

      id = R.id.tv_retake;
      TextView tvRetake = rootView.findViewById(id);
      if (tvRetake == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPhotoPreviewIntoHerbBinding((ConstraintLayout) rootView, imgBlack,
          ivPreview, llContainerPreview, tvInto, tvRetake);
    }
    // getResourceName converts the integer ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
