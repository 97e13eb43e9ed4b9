/*
 * Binds the face_gridview_cell layout. inflate builds the view and calls bind, which looks up five
 * children by id in order. bind then either returns a binding holding them with the RelativeLayout
 * root or throws, naming the first absent id.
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

public final class FaceGridviewCellBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFaceAdd;

  @NonNull
  public final ImageView imgFaceDel;

  @NonNull
  public final ImageView imgFaceImg;

  /**
   * Typed RelativeLayout, not ImageView, so ImageView methods are not available on it; bind fails
   * with ClassCastException if the layout puts another view class under img_face_progress.
   */
  @NonNull
  public final RelativeLayout imgFaceProgress;

  @NonNull
  public final ImageView imgUploadAgain;

  public FaceGridviewCellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFaceAdd,
      @NonNull ImageView imgFaceDel, @NonNull ImageView imgFaceImg,
      @NonNull RelativeLayout imgFaceProgress, @NonNull ImageView imgUploadAgain) {
    this.rootView = rootView;
    this.imgFaceAdd = imgFaceAdd;
    this.imgFaceDel = imgFaceDel;
    this.imgFaceImg = imgFaceImg;
    this.imgFaceProgress = imgFaceProgress;
    this.imgUploadAgain = imgUploadAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceGridviewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceGridviewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches inside the inflater, so the returned view is the
    // cell root; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.face_gridview_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceGridviewCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // These ids come from the shared R class, and FaceGridviewNoDelCellBinding looks up the same
      // five. bind checks only ids and the root type, not which layout file produced the view.
      id = R.id.img_face_add;
      ImageView imgFaceAdd = rootView.findViewById(id);
      if (imgFaceAdd == null) {
        break missingId;
      }

      id = R.id.img_face_del;
      ImageView imgFaceDel = rootView.findViewById(id);
      if (imgFaceDel == null) {
        break missingId;
      }

      id = R.id.img_face_img;
      ImageView imgFaceImg = rootView.findViewById(id);
      if (imgFaceImg == null) {
        break missingId;
      }

      id = R.id.img_face_progress;
      RelativeLayout imgFaceProgress = rootView.findViewById(id);
      if (imgFaceProgress == null) {
        break missingId;
      }

      id = R.id.img_upload_again;
      ImageView imgUploadAgain = rootView.findViewById(id);
      if (imgUploadAgain == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so a root of another class fails with
      // ClassCastException rather than the missing-view message.
      return new FaceGridviewCellBinding((RelativeLayout) rootView, imgFaceAdd, imgFaceDel,
          imgFaceImg, imgFaceProgress, imgUploadAgain);
    }
    // Example: if img_face_img and img_upload_again are both absent, the break at the third check
    // leaves id at img_face_img, so only that one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
