/*
 * Binds the btn_specification layout, exposing imgRight and tvMinipackage plus itemView, which is
 * the RelativeLayout root itself. inflate creates the layout and passes it to bind, which looks up
 * the two children by id and throws a NullPointerException naming the first one missing.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class BtnSpecificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRight;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final TextView tvMinipackage;

  public BtnSpecificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRight,
      @NonNull RelativeLayout itemView, @NonNull TextView tvMinipackage) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.itemView = itemView;
    this.tvMinipackage = tvMinipackage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.btn_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnSpecificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      // Not searched by id, so it cannot fail the null check and does not update id; if the root
      // is not a RelativeLayout, this cast throws a ClassCastException before tvMinipackage is
      // checked.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.tv_minipackage;
      TextView tvMinipackage = rootView.findViewById(id);
      if (tvMinipackage == null) {
        break missingId;
      }

      return new BtnSpecificationBinding((RelativeLayout) rootView, imgRight, itemView,
          tvMinipackage);
    }
    // Here id can only hold img_right or tv_minipackage, the two ids bind searches for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
