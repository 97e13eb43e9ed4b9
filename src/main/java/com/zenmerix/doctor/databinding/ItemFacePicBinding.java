/*
 * Holds typed references to the item_face_pic layout: a RelativeLayout root and two
 * SquareImageView children, imgBg and imgBgShadow. inflate builds the tree and passes it to bind.
 * bind requires both children and throws, naming the first one it cannot find.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.SquareImageView;

public final class ItemFacePicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SquareImageView imgBg;

  @NonNull
  public final SquareImageView imgBgShadow;

  public ItemFacePicBinding(@NonNull RelativeLayout rootView, @NonNull SquareImageView imgBg,
      @NonNull SquareImageView imgBgShadow) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgBgShadow = imgBgShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_face_pic, parent, false);
    // Attaching is done by hand, so parent is used only for layout parameters during inflation in
    // both cases. A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacePicBinding bind(@NonNull View rootView) {
    // Both children must exist. For example, if img_bg resolves but img_bg_shadow does not, id is
    // left at R.id.img_bg_shadow and the thrown message names that resource.
    int id;
    missingId: {
      id = R.id.img_bg;
      SquareImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_bg_shadow;
      SquareImageView imgBgShadow = rootView.findViewById(id);
      if (imgBgShadow == null) {
        break missingId;
      }

      return new ItemFacePicBinding((RelativeLayout) rootView, imgBg, imgBgShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
