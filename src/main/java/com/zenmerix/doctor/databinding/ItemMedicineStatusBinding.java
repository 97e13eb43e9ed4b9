/*
 * Holds the views of the item_medicine_status layout: a RelativeLayout root, three image views for
 * status, recommend and selected state, and three text views for status, description and
 * explanation. inflate creates the tree and bind resolves all six children by id before
 * constructing the holder. The holder's fields are final and are set once in the constructor. A
 * layout lacking any of the six ids makes bind throw, naming the first id in its lookup order that
 * is absent.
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

public final class ItemMedicineStatusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMedicineStatus;

  @NonNull
  public final ImageView imgRecommend;

  @NonNull
  public final ImageView imgStatusSelected;

  @NonNull
  public final TextView tvMedicineStatus;

  @NonNull
  public final TextView tvStatusDescribe;

  @NonNull
  public final TextView tvStatusExplain;

  public ItemMedicineStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMedicineStatus, @NonNull ImageView imgRecommend,
      @NonNull ImageView imgStatusSelected, @NonNull TextView tvMedicineStatus,
      @NonNull TextView tvStatusDescribe, @NonNull TextView tvStatusExplain) {
    this.rootView = rootView;
    this.imgMedicineStatus = imgMedicineStatus;
    this.imgRecommend = imgRecommend;
    this.imgStatusSelected = imgStatusSelected;
    this.tvMedicineStatus = tvMedicineStatus;
    this.tvStatusDescribe = tvStatusDescribe;
    this.tvStatusExplain = tvStatusExplain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because attaching is not delegated to it.
    View root = inflater.inflate(R.layout.item_medicine_status, parent, false);
    if (attachToParent) {
      // Runs only when requested; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineStatusBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // Image views are checked first, then text views, so with several ids absent the earliest
      // image id is the one named.
      id = R.id.img_medicineStatus;
      ImageView imgMedicineStatus = (ImageView) rootView.findViewById(id);
      if (imgMedicineStatus == null) {
        break missingId;
      }

      id = R.id.img_recommend;
      ImageView imgRecommend = (ImageView) rootView.findViewById(id);
      if (imgRecommend == null) {
        break missingId;
      }

      id = R.id.img_status_selected;
      ImageView imgStatusSelected = (ImageView) rootView.findViewById(id);
      if (imgStatusSelected == null) {
        break missingId;
      }

      id = R.id.tv_medicineStatus;
      TextView tvMedicineStatus = (TextView) rootView.findViewById(id);
      if (tvMedicineStatus == null) {
        break missingId;
      }

      id = R.id.tv_statusDescribe;
      TextView tvStatusDescribe = (TextView) rootView.findViewById(id);
      if (tvStatusDescribe == null) {
        break missingId;
      }

      id = R.id.tv_statusExplain;
      TextView tvStatusExplain = (TextView) rootView.findViewById(id);
      if (tvStatusExplain == null) {
        break missingId;
      }

      // Arguments follow the constructor's order of parameters, which differs from the order a
      // maintainer might expect from the layout.
      return new ItemMedicineStatusBinding((RelativeLayout) rootView, imgMedicineStatus,
          imgRecommend, imgStatusSelected, tvMedicineStatus, tvStatusDescribe, tvStatusExplain);
    }
    // Only one id is ever reported per failure; fixing it may reveal another missing id on the
    // next call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
