/*
 * References the pharmacy image, name and look-describe views of the item_medicine_pharmacy
 * layout, rooted at a RelativeLayout. The inflate overloads create the view tree and pass it to
 * bind. bind fetches each child by id and constructs the holder once every lookup succeeds. If a
 * child is missing, bind throws a NullPointerException whose message carries the resource name of
 * that id.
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

public final class ItemMedicinePharmacyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPharmacy;

  @NonNull
  public final TextView tvLookDescribe;

  @NonNull
  public final TextView tvPharmacyName;

  public ItemMedicinePharmacyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPharmacy, @NonNull TextView tvLookDescribe,
      @NonNull TextView tvPharmacyName) {
    this.rootView = rootView;
    this.imgPharmacy = imgPharmacy;
    this.tvLookDescribe = tvLookDescribe;
    this.tvPharmacyName = tvPharmacyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicinePharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicinePharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is done separately
    // below so the returned view is always the item root.
    View root = inflater.inflate(R.layout.item_medicine_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicinePharmacyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // Each cast assumes the XML declares that view type, e.g. img_pharmacy must be an ImageView.
      id = R.id.img_pharmacy;
      ImageView imgPharmacy = (ImageView) rootView.findViewById(id);
      if (imgPharmacy == null) {
        break missingId;
      }

      id = R.id.tv_lookDescribe;
      TextView tvLookDescribe = (TextView) rootView.findViewById(id);
      if (tvLookDescribe == null) {
        break missingId;
      }

      id = R.id.tv_pharmacyName;
      TextView tvPharmacyName = (TextView) rootView.findViewById(id);
      if (tvPharmacyName == null) {
        break missingId;
      }

      // The root is stored as the RelativeLayout returned by getRoot.
      return new ItemMedicinePharmacyBinding((RelativeLayout) rootView, imgPharmacy, tvLookDescribe,
          tvPharmacyName);
    }
    // The message is built from the resource name, e.g. com.zenmerix.doctor:id/tv_pharmacyName
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
