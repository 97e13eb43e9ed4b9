/*
 * Gives typed access to the item_pharmacy layout: a RelativeLayout root holding imgSelected and
 * four text views, tvCorrelativeHerb, tvMissHerb, tvPharmacyDesc and tvPharmacyTitle. Both inflate
 * overloads create the view tree and pass it to bind. bind resolves all five children from the
 * root and only then calls the constructor, so each binding comes from one fully checked tree. The
 * one-argument inflate passes a null parent and no attachment.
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

public final class ItemPharmacyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvCorrelativeHerb;

  @NonNull
  public final TextView tvMissHerb;

  @NonNull
  public final TextView tvPharmacyDesc;

  @NonNull
  public final TextView tvPharmacyTitle;

  public ItemPharmacyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSelected,
      @NonNull TextView tvCorrelativeHerb, @NonNull TextView tvMissHerb,
      @NonNull TextView tvPharmacyDesc, @NonNull TextView tvPharmacyTitle) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.tvCorrelativeHerb = tvCorrelativeHerb;
    this.tvMissHerb = tvMissHerb;
    this.tvPharmacyDesc = tvPharmacyDesc;
    this.tvPharmacyTitle = tvPharmacyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pharmacy, parent, false);
    // addView runs only after inflating with attach set to false, so the parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPharmacyBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, and a break leaves it at the failing ID. If
    // tv_miss_herb is absent, the message names tv_miss_herb and the last two lookups never run.
    missingId: {
      id = R.id.img_selected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.tv_correlative_herb;
      TextView tvCorrelativeHerb = rootView.findViewById(id);
      if (tvCorrelativeHerb == null) {
        break missingId;
      }

      id = R.id.tv_miss_herb;
      TextView tvMissHerb = rootView.findViewById(id);
      if (tvMissHerb == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_desc;
      TextView tvPharmacyDesc = rootView.findViewById(id);
      if (tvPharmacyDesc == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_title;
      TextView tvPharmacyTitle = rootView.findViewById(id);
      if (tvPharmacyTitle == null) {
        break missingId;
      }

      // This cast needs the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemPharmacyBinding((RelativeLayout) rootView, imgSelected, tvCorrelativeHerb,
          tvMissHerb, tvPharmacyDesc, tvPharmacyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
