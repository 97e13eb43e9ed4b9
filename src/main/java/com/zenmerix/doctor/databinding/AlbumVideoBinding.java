/*
 * Binds the album_video layout to final fields for a LinearLayout root, a CircleImageView, two
 * ImageViews and three TextViews. Its ids and field types match those of AlbumStudiosBinding, so
 * the two differ only in which layout resource inflate loads. bind looks up the six ids in a fixed
 * order and returns a complete instance when all exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class AlbumVideoBinding implements ViewBinding {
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

  public AlbumVideoBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgHeader,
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
  public static AlbumVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; its root is not placed in any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root even when attachToParent is false; only a true
    // flag makes parent a required non-null argument.
    View root = inflater.inflate(R.layout.album_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumVideoBinding bind(@NonNull View rootView) {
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

      // tv_desc is bound as an ImageView; a view of another type with this id fails the cast made
      // on assignment.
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

      return new AlbumVideoBinding((LinearLayout) rootView, imgHeader, imgQR, tvBottom,
          tvDepartment, tvDesc, tvName);
    }
    // Reached only after a break, so id is always the id of the lookup that returned null, never a
    // later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
