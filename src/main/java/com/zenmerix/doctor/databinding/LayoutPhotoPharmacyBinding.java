/*
 * Gives typed access to the views of the layout_photo_pharmacy layout: a LinearLayout root holding
 * an ImageView, two ListViews, a TextView and a plain View. Both inflate overloads inflate the
 * layout and then hand the root to bind. bind looks up each child by id and builds the instance
 * only when all five are found. Every field is final and set once in the constructor, so a binding
 * keeps pointing at the tree it was built from.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutPhotoPharmacyBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ListView listDrugState;

  @NonNull
  public final ListView listPharmacy;

  @NonNull
  public final TextView tvChoosePharmacy;

  @NonNull
  public final View viewSplit;

  public LayoutPhotoPharmacyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ListView listDrugState, @NonNull ListView listPharmacy,
      @NonNull TextView tvChoosePharmacy, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.listDrugState = listDrugState;
    this.listPharmacy = listPharmacy;
    this.tvChoosePharmacy = tvChoosePharmacy;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated standalone and any layout_
    // attributes on it are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by addView below instead; a
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_photo_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoPharmacyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of this labeled
    // block, id still holds the missing view's id for the message below. Lookups stop at the first
    // missing view.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.list_drug_state;
      ListView listDrugState = rootView.findViewById(id);
      if (listDrugState == null) {
        break missingId;
      }

      id = R.id.list_pharmacy;
      ListView listPharmacy = rootView.findViewById(id);
      if (listPharmacy == null) {
        break missingId;
      }

      id = R.id.tv_choose_Pharmacy;
      TextView tvChoosePharmacy = rootView.findViewById(id);
      if (tvChoosePharmacy == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new LayoutPhotoPharmacyBinding((LinearLayout) rootView, imgClose, listDrugState,
          listPharmacy, tvChoosePharmacy, viewSplit);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // exception names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
