/*
 * Binds the album_studios layout, a LinearLayout root holding a CircleImageView, two ImageViews
 * and three TextViews, to final fields. The field tvDesc is typed ImageView and is looked up as
 * one, so code must treat it as an image view despite its prefix. inflate produces the tree and
 * defers to bind, which checks the six ids in order and throws on the first absent one. A returned
 * binding therefore has all six fields non-null.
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

public final class AlbumStudiosBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final ImageView imgQR;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final ImageView tvDesc;

  @NonNull
  public final TextView tvName;

  public AlbumStudiosBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgHeader,
      @NonNull ImageView imgQR, @NonNull TextView tvBottom, @NonNull TextView tvDepartment,
      @NonNull ImageView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.imgQR = imgQR;
    this.tvBottom = tvBottom;
    this.tvDepartment = tvDepartment;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumStudiosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumStudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to inflate; when attachToParent is true the root is added with
    // addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.album_studios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumStudiosBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      // This lookup assigns to an ImageView, so a view with this id must be an ImageView or a
      // subclass, or the cast implied by findViewById's generic return fails with
      // ClassCastException.
      id = R.id.tv_desc;
      ImageView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root itself must be a LinearLayout for
      // the cast.
      return new AlbumStudiosBinding((LinearLayout) rootView, imgHeader, imgQR, tvBottom,
          tvDepartment, tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
