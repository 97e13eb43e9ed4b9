/*
 * Binds item_photo_placeholder, a layout made of one SquareTextView that serves as both root and
 * tvContent.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.SquareTextView;

public final class ItemPhotoPlaceholderBinding implements ViewBinding {
  @NonNull
  public final SquareTextView rootView;

  @NonNull
  public final SquareTextView tvContent;

  public ItemPhotoPlaceholderBinding(@NonNull SquareTextView rootView,
      @NonNull SquareTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public SquareTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoPlaceholderBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what stops a null root from producing a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the content view itself, so no lookup is needed; any other view type throws
    // ClassCastException here.
    SquareTextView tvContent = (SquareTextView) rootView;

    // Both fields end up referencing the same object, so changes through tvContent and through
    // getRoot act on one view.
    return new ItemPhotoPlaceholderBinding((SquareTextView) rootView, tvContent);
  }
}
