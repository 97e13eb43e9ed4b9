/*
 * Holds references to the eight children under the RelativeLayout root of item_pharmacy_decotion:
 * imgDetail, the LinearLayout layoutPharmacyName, and six text views. Control runs from inflate to
 * bind, or goes straight into bind for a tree inflated elsewhere. bind finds each child by ID in a
 * fixed order and builds the object only after all eight are found. The fields are final and
 * public, so each binding stays tied to the tree it was made from.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemPharmacyDecotionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDetail;

  @NonNull
  public final LinearLayout layoutPharmacyName;

  @NonNull
  public final TextView tvHerbPrice;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNotSupport;

  @NonNull
  public final TextView tvPharmacyLabel;

  @NonNull
  public final TextView tvPharmacyName;

  @NonNull
  public final TextView tvRecommend;

  public ItemPharmacyDecotionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDetail, @NonNull LinearLayout layoutPharmacyName,
      @NonNull TextView tvHerbPrice, @NonNull TextView tvHint, @NonNull TextView tvNotSupport,
      @NonNull TextView tvPharmacyLabel, @NonNull TextView tvPharmacyName,
      @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.imgDetail = imgDetail;
    this.layoutPharmacyName = layoutPharmacyName;
    this.tvHerbPrice = tvHerbPrice;
    this.tvHint = tvHint;
    this.tvNotSupport = tvNotSupport;
    this.tvPharmacyLabel = tvPharmacyLabel;
    this.tvPharmacyName = tvPharmacyName;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPharmacyDecotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPharmacyDecotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is a separate addView
    // call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pharmacy_decotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPharmacyDecotionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to that view. If tv_hint is missing, the first three
    // views are found, the exception names tv_hint, and the remaining four are never queried.
    missingId: {
      id = R.id.img_detail;
      ImageView imgDetail = rootView.findViewById(id);
      if (imgDetail == null) {
        break missingId;
      }

      id = R.id.layout_pharmacy_name;
      // findViewById returns a generic type, so this assignment relies on the view with this ID
      // being a LinearLayout; any other type fails with ClassCastException.
      LinearLayout layoutPharmacyName = rootView.findViewById(id);
      if (layoutPharmacyName == null) {
        break missingId;
      }

      id = R.id.tv_herb_price;
      TextView tvHerbPrice = rootView.findViewById(id);
      if (tvHerbPrice == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_not_support;
      TextView tvNotSupport = rootView.findViewById(id);
      if (tvNotSupport == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_label;
      TextView tvPharmacyLabel = rootView.findViewById(id);
      if (tvPharmacyLabel == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_name;
      TextView tvPharmacyName = rootView.findViewById(id);
      if (tvPharmacyName == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      return new ItemPharmacyDecotionBinding((RelativeLayout) rootView, imgDetail,
          layoutPharmacyName, tvHerbPrice, tvHint, tvNotSupport, tvPharmacyLabel, tvPharmacyName,
          tvRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
