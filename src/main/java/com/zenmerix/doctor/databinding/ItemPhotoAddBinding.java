/*
 * Binds item_photo_add, whose whole layout is a single SquareImageView, so the root and imgPhoto
 * are the same view object.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.SquareImageView;

public final class ItemPhotoAddBinding implements ViewBinding {
  @NonNull
  public final SquareImageView rootView;

  @NonNull
  public final SquareImageView imgPhoto;

  public ItemPhotoAddBinding(@NonNull SquareImageView rootView,
      @NonNull SquareImageView imgPhoto) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public SquareImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoAddBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would pass through both casts
    // and produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to search, the root itself is the photo view; a root of any other type
    // throws ClassCastException here.
    SquareImageView imgPhoto = (SquareImageView) rootView;

    return new ItemPhotoAddBinding((SquareImageView) rootView, imgPhoto);
  }
}
