/*
 * Binds the album_studios_debug layout, a LinearLayout root with a CircleImageView, an ImageView
 * and three TextViews, to final fields. It shares img_header, img_QR, tv_department and tv_name
 * with the album_studios binding but has tv_title instead of tv_bottom and tv_desc. The two
 * bindings therefore cannot be used on each other's layouts, because bind would stop at the first
 * absent id. As elsewhere, inflate builds the tree and bind verifies every id before constructing.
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
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.R;

public final class AlbumStudiosDebugBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final ImageView imgQR;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  public AlbumStudiosDebugBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgHeader, @NonNull ImageView imgQR, @NonNull TextView tvDepartment,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.imgQR = imgQR;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumStudiosDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumStudiosDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the same tree as attaching
    // during inflation, and lets bind run on the inflated root itself rather than on parent.
    View root = inflater.inflate(R.layout.album_studios_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumStudiosDebugBinding bind(@NonNull View rootView) {
    int id;
    // With every other view present but tv_title absent, all four earlier lookups pass and id ends
    // as R.id.tv_title, which the message then names.
    missingId: {
      id = R.id.img_header;
      CircleImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_QR;
      ImageView imgQR = rootView.findViewById(id);
      if (imgQR == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AlbumStudiosDebugBinding((LinearLayout) rootView, imgHeader, imgQR, tvDepartment,
          tvName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
