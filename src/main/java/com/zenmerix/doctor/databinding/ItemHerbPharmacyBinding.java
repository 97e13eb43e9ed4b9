/*
 * Gives typed access to the views of one pharmacy list item: a selection image and seven text
 * views under a LinearLayout root. Either inflate overload builds the tree from item_herb_pharmacy
 * and hands its root to bind, so both paths go through the same lookup-and-verify sequence. Only
 * the public constructor skips that check. All fields are final and set once, so a binding stays
 * tied to the view tree it was created from.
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

import com.zenmerix.doctor.R;

public final class ItemHerbPharmacyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvChooseOther;

  @NonNull
  public final TextView tvCorrelativeHerb;

  @NonNull
  public final TextView tvMissHerb;

  @NonNull
  public final TextView tvOpened;

  @NonNull
  public final TextView tvPharmacyDesc;

  @NonNull
  public final TextView tvPharmacyTitle;

  @NonNull
  public final TextView tvPharmacyType;

  public ItemHerbPharmacyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelected,
      @NonNull TextView tvChooseOther, @NonNull TextView tvCorrelativeHerb,
      @NonNull TextView tvMissHerb, @NonNull TextView tvOpened, @NonNull TextView tvPharmacyDesc,
      @NonNull TextView tvPharmacyTitle, @NonNull TextView tvPharmacyType) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.tvChooseOther = tvChooseOther;
    this.tvCorrelativeHerb = tvCorrelativeHerb;
    this.tvMissHerb = tvMissHerb;
    this.tvOpened = tvOpened;
    this.tvPharmacyDesc = tvPharmacyDesc;
    this.tvPharmacyTitle = tvPharmacyTitle;
    this.tvPharmacyType = tvPharmacyType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHerbPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to produce layout
    // parameters from. The view comes back unattached, for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHerbPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it only to build matching layout parameters for
    // the root; attaching is done separately below. For that reason, attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_herb_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHerbPharmacyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field-name order, and that order decides which id is reported when several
    // are absent. For example, if both tv_miss_herb and tv_opened are missing, only tv_miss_herb
    // appears in the exception, because its check comes first.
    missingId: {
      id = R.id.img_selected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.tv_choose_other;
      TextView tvChooseOther = rootView.findViewById(id);
      if (tvChooseOther == null) {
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

      id = R.id.tv_opened;
      TextView tvOpened = rootView.findViewById(id);
      if (tvOpened == null) {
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

      id = R.id.tv_pharmacy_type;
      TextView tvPharmacyType = rootView.findViewById(id);
      if (tvPharmacyType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A different root type throws
      // ClassCastException here, after all eight children have already been found.
      return new ItemHerbPharmacyBinding((LinearLayout) rootView, imgSelected, tvChooseOther,
          tvCorrelativeHerb, tvMissHerb, tvOpened, tvPharmacyDesc, tvPharmacyTitle, tvPharmacyType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
