/*
 * Binds face_gridview_no_del_cell through the same inflate-then-bind path as
 * FaceGridviewCellBinding. It requires the identical five ids, img_face_del included, so that
 * layout must still declare a view with that id or bind throws.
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

public final class FaceGridviewNoDelCellBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFaceAdd;

  @NonNull
  public final ImageView imgFaceDel;

  @NonNull
  public final ImageView imgFaceImg;

  /**
   * Typed RelativeLayout, so the view under img_face_progress must be a RelativeLayout or a
   * subclass of it.
   */
  @NonNull
  public final RelativeLayout imgFaceProgress;

  @NonNull
  public final ImageView imgUploadAgain;

  /**
   * Stores the five views without null checks; only the path through bind guarantees they were
   * found.
   */
  public FaceGridviewNoDelCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFaceAdd, @NonNull ImageView imgFaceDel, @NonNull ImageView imgFaceImg,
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
  public static FaceGridviewNoDelCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceGridviewNoDelCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the cell itself; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.face_gridview_no_del_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceGridviewNoDelCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Same lookup order as FaceGridviewCellBinding, so for a given tree both classes report the
      // same missing id.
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

      // Cast after all lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FaceGridviewNoDelCellBinding((RelativeLayout) rootView, imgFaceAdd, imgFaceDel,
          imgFaceImg, imgFaceProgress, imgUploadAgain);
    }
    // The message carries the full resource name, for instance "<package>:id/img_face_add" when
    // the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
