/*
 * Binds item_pharmacy_label_img, whose root view is itself an AutoImgView, so there are no
 * children to look up. rootView and imgLabel refer to the same object, because bind casts the root
 * once for each field.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.AutoImgView;

public final class ItemPharmacyLabelImgBinding implements ViewBinding {
  @NonNull
  public final AutoImgView rootView;

  @NonNull
  public final AutoImgView imgLabel;

  public ItemPharmacyLabelImgBinding(@NonNull AutoImgView rootView, @NonNull AutoImgView imgLabel) {
    this.rootView = rootView;
    this.imgLabel = imgLabel;
  }

  @Override
  @NonNull
  public AutoImgView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPharmacyLabelImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPharmacyLabelImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pharmacy_label_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPharmacyLabelImgBinding bind(@NonNull View rootView) {
    // The only check here is for a null root, reported with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findViewById call, because the image is the root. Any view passed to bind must
    // be an AutoImgView or this cast throws ClassCastException.
    AutoImgView imgLabel = (AutoImgView) rootView;

    return new ItemPharmacyLabelImgBinding((AutoImgView) rootView, imgLabel);
  }
}
