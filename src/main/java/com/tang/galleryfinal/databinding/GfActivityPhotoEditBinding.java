/*
 * Holds typed references to the views of the gf_activity_photo_edit layout, whose root is a
 * LinearLayout. Callers get an instance through inflate, which inflates the layout and passes its
 * root to bind, or they call bind directly on a root view that is already inflated. bind looks up
 * each of the thirteen child views by ID and hands them, with the root, to the constructor. Every
 * field is final and points into the same view tree that getRoot returns.
 */
package com.tang.galleryfinal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tang.galleryfinal.R;
import com.zenmerix.galleryfinal.widget.FloatingActionButton;
import com.zenmerix.galleryfinal.widget.HorizontalListView;
import com.zenmerix.galleryfinal.widget.crop.CropImageView;
import com.zenmerix.galleryfinal.widget.zoonview.PhotoView;

public final class GfActivityPhotoEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout to fill this
   * field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabCrop;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as TextView although bind finds it under R.id.iv_crop; ivRotate under R.id.iv_rotate is
   * the same.
   */
  @NonNull
  public final TextView ivCrop;

  @NonNull
  public final CropImageView ivCropPhoto;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView ivRotate;

  @NonNull
  public final PhotoView ivSourcePhoto;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final HorizontalListView lvGallery;

  @NonNull
  public final LinearLayout titlebar;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views without checking them; bind is the path that ensures each one is
   * non-null before calling this.
   */
  public GfActivityPhotoEditBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabCrop, @NonNull ImageView ivBack, @NonNull TextView ivCrop,
      @NonNull CropImageView ivCropPhoto, @NonNull ImageView ivPreview, @NonNull TextView ivRotate,
      @NonNull PhotoView ivSourcePhoto, @NonNull ImageView ivTakePhoto,
      @NonNull LinearLayout llGallery, @NonNull HorizontalListView lvGallery,
      @NonNull LinearLayout titlebar, @NonNull TextView tvEmptyView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fabCrop = fabCrop;
    this.ivBack = ivBack;
    this.ivCrop = ivCrop;
    this.ivCropPhoto = ivCropPhoto;
    this.ivPreview = ivPreview;
    this.ivRotate = ivRotate;
    this.ivSourcePhoto = ivSourcePhoto;
    this.ivTakePhoto = ivTakePhoto;
    this.llGallery = llGallery;
    this.lvGallery = lvGallery;
    this.titlebar = titlebar;
    this.tvEmptyView = tvEmptyView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the layout gets no parent to build its layout params
   * from and is not attached anywhere.
   */
  @NonNull
  public static GfActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, and makes it return the layout's own root. Attaching happens on the
    // next line, so bind always receives the LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.gf_activity_photo_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the IDs in a fixed order and reports only the first one missing. For example, if both
   * iv_back and tv_title are absent, fab_crop is found, iv_back is checked next, and the exception
   * names iv_back. The cast on the return line throws ClassCastException if rootView is not a
   * LinearLayout.
   */
  @NonNull
  public static GfActivityPhotoEditBinding bind(@NonNull View rootView) {
    // On the first required view not found, leave the block with its ID in id.
    int id;
    missingId: {
      id = R.id.fab_crop;
      FloatingActionButton fabCrop = rootView.findViewById(id);
      if (fabCrop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_crop;
      TextView ivCrop = rootView.findViewById(id);
      if (ivCrop == null) {
        break missingId;
      }

      id = R.id.iv_crop_photo;
      CropImageView ivCropPhoto = rootView.findViewById(id);
      if (ivCropPhoto == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      TextView ivRotate = rootView.findViewById(id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.iv_source_photo;
      PhotoView ivSourcePhoto = rootView.findViewById(id);
      if (ivSourcePhoto == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = rootView.findViewById(id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.ll_gallery;
      LinearLayout llGallery = rootView.findViewById(id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.lv_gallery;
      HorizontalListView lvGallery = rootView.findViewById(id);
      if (lvGallery == null) {
        break missingId;
      }

      id = R.id.titlebar;
      LinearLayout titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = rootView.findViewById(id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GfActivityPhotoEditBinding((LinearLayout) rootView, fabCrop, ivBack, ivCrop,
          ivCropPhoto, ivPreview, ivRotate, ivSourcePhoto, ivTakePhoto, llGallery, lvGallery,
          titlebar, tvEmptyView, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
