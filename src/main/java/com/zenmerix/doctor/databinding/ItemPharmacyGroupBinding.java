/*
 * Binds item_pharmacy_group, a RelativeLayout holding imgMedicine and tvMedicineTitle. inflate
 * creates the tree from the layout resource and passes its root to bind. bind looks up both
 * children and returns a binding only when both exist; otherwise it throws with the missing ID's
 * resource name.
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

public final class ItemPharmacyGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMedicine;

  @NonNull
  public final TextView tvMedicineTitle;

  public ItemPharmacyGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMedicine,
      @NonNull TextView tvMedicineTitle) {
    this.rootView = rootView;
    this.imgMedicine = imgMedicine;
    this.tvMedicineTitle = tvMedicineTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPharmacyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPharmacyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens in the next step through addView, not during inflation, so attachToParent
    // true needs a non-null parent. The parent is still passed here so the root receives matching
    // layout params.
    View root = inflater.inflate(R.layout.item_pharmacy_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPharmacyGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img_medicine is checked first, so if both views are missing the exception names
      // img_medicine.
      id = R.id.img_medicine;
      ImageView imgMedicine = rootView.findViewById(id);
      if (imgMedicine == null) {
        break missingId;
      }

      id = R.id.tv_medicine_title;
      TextView tvMedicineTitle = rootView.findViewById(id);
      if (tvMedicineTitle == null) {
        break missingId;
      }

      return new ItemPharmacyGroupBinding((RelativeLayout) rootView, imgMedicine, tvMedicineTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
