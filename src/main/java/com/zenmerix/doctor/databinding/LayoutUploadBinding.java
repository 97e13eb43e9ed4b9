/*
 * Binds the upload layout: a LinearLayout root with an UploadImageView, an UploadStatusView, a
 * diabetes yes/no row, and several photo action and title texts. inflate creates the tree and
 * hands it to bind, and bind can also be used alone on a tree made elsewhere. bind checks the ten
 * children one after another in the order they are declared. The binding is built only when all of
 * them are present, so an instance returned from bind never carries a null view.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.UploadImageView;
import com.zenmerix.mvp.widgets.UploadStatusView;

public final class LayoutUploadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final UploadImageView imgUpload;

  @NonNull
  public final LinearLayout layoutDiabetes;

  @NonNull
  public final UploadStatusView statusView;

  @NonNull
  public final TextView tvDiabetesNo;

  @NonNull
  public final TextView tvDiabetesYes;

  @NonNull
  public final TextView tvPhotoDelete;

  @NonNull
  public final TextView tvPhotoReset;

  @NonNull
  public final TextView tvResetChoosePhoto;

  @NonNull
  public final TextView tvUploadedPharmacy;

  @NonNull
  public final TextView tvUploadedTitle;

  /**
   * Stores the arguments as given, with no lookup and no runtime null check. Only bind makes sure
   * that every view comes from one tree with the root first.
   */
  public LayoutUploadBinding(@NonNull LinearLayout rootView, @NonNull UploadImageView imgUpload,
      @NonNull LinearLayout layoutDiabetes, @NonNull UploadStatusView statusView,
      @NonNull TextView tvDiabetesNo, @NonNull TextView tvDiabetesYes,
      @NonNull TextView tvPhotoDelete, @NonNull TextView tvPhotoReset,
      @NonNull TextView tvResetChoosePhoto, @NonNull TextView tvUploadedPharmacy,
      @NonNull TextView tvUploadedTitle) {
    this.rootView = rootView;
    this.imgUpload = imgUpload;
    this.layoutDiabetes = layoutDiabetes;
    this.statusView = statusView;
    this.tvDiabetesNo = tvDiabetesNo;
    this.tvDiabetesYes = tvDiabetesYes;
    this.tvPhotoDelete = tvPhotoDelete;
    this.tvPhotoReset = tvPhotoReset;
    this.tvResetChoosePhoto = tvResetChoosePhoto;
    this.tvUploadedPharmacy = tvUploadedPharmacy;
    this.tvUploadedTitle = tvUploadedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout's own root.
    // With attachToParent true, that root is then appended as the parent's last child.
    View root = inflater.inflate(R.layout.layout_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // findViewById's result is cast implicitly to each local's type, so the layout must declare
    // every id on a view of a matching type; otherwise a ClassCastException is thrown instead of
    // the missing-id message.
    missingId: {
      id = R.id.img_upload;
      UploadImageView imgUpload = rootView.findViewById(id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.layout_diabetes;
      LinearLayout layoutDiabetes = rootView.findViewById(id);
      if (layoutDiabetes == null) {
        break missingId;
      }

      id = R.id.status_view;
      UploadStatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_diabetes_no;
      TextView tvDiabetesNo = rootView.findViewById(id);
      if (tvDiabetesNo == null) {
        break missingId;
      }

      id = R.id.tv_diabetes_yes;
      TextView tvDiabetesYes = rootView.findViewById(id);
      if (tvDiabetesYes == null) {
        break missingId;
      }

      id = R.id.tv_photo_delete;
      TextView tvPhotoDelete = rootView.findViewById(id);
      if (tvPhotoDelete == null) {
        break missingId;
      }

      id = R.id.tv_photo_reset;
      TextView tvPhotoReset = rootView.findViewById(id);
      if (tvPhotoReset == null) {
        break missingId;
      }

      id = R.id.tv_reset_choose_photo;
      TextView tvResetChoosePhoto = rootView.findViewById(id);
      if (tvResetChoosePhoto == null) {
        break missingId;
      }

      id = R.id.tv_uploaded_pharmacy;
      TextView tvUploadedPharmacy = rootView.findViewById(id);
      if (tvUploadedPharmacy == null) {
        break missingId;
      }

      id = R.id.tv_uploaded_title;
      TextView tvUploadedTitle = rootView.findViewById(id);
      if (tvUploadedTitle == null) {
        break missingId;
      }

      // All ten children were found. The root cast needs a LinearLayout as the layout's top view.
      return new LayoutUploadBinding((LinearLayout) rootView, imgUpload, layoutDiabetes, statusView,
          tvDiabetesNo, tvDiabetesYes, tvPhotoDelete, tvPhotoReset, tvResetChoosePhoto,
          tvUploadedPharmacy, tvUploadedTitle);
    }
    // Example: if status_view is absent, the lookups stopped after img_upload and layout_diabetes,
    // so id is status_view and the exception names it. The seven later ids were not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
