/*
 * Binds item_photo_pharmacy: a LinearLayout root with two text views, found by id in bind, which
 * both inflate overloads call after inflating.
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

public final class ItemPhotoPharmacyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPhotoExpress;

  @NonNull
  public final TextView tvPhotoPharmacy;

  public ItemPhotoPharmacyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPhotoExpress, @NonNull TextView tvPhotoPharmacy) {
    this.rootView = rootView;
    this.tvPhotoExpress = tvPhotoExpress;
    this.tvPhotoPharmacy = tvPhotoPharmacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent for layout params and no attaching.
   */
  @NonNull
  public static ItemPhotoPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, addView adds the new root to parent after its existing children;
   * parent must then be non-null.
   */
  @NonNull
  public static ItemPhotoPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoPharmacyBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // tv_photo_express is searched before tv_photo_pharmacy, so if both are missing the error
    // names tv_photo_express.
    missingId: {
      id = R.id.tv_photo_express;
      TextView tvPhotoExpress = rootView.findViewById(id);
      if (tvPhotoExpress == null) {
        break missingId;
      }

      id = R.id.tv_photo_pharmacy;
      TextView tvPhotoPharmacy = rootView.findViewById(id);
      if (tvPhotoPharmacy == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after both children are found.
      return new ItemPhotoPharmacyBinding((LinearLayout) rootView, tvPhotoExpress,
          tvPhotoPharmacy);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
