/*
 * Gives typed access to the ten named children of item_pharmacy_online under a RelativeLayout
 * root. Callers inflate through either inflate overload, both of which end in bind, or call bind
 * on an existing row view. bind looks up each child and builds the object only when none is
 * missing. Once built, the references never change.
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

public final class ItemPharmacyOnlineBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to RelativeLayout when building this.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDetail;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final RelativeLayout layoutPharmacy;

  @NonNull
  public final LinearLayout layoutPharmacyName;

  @NonNull
  public final TextView tvHerbPrice;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPharmacyLabel;

  @NonNull
  public final TextView tvPharmacyName;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Declared as plain View, so the child with id view_split may be any view type.
   */
  @NonNull
  public final View viewSplit;

  public ItemPharmacyOnlineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDetail, @NonNull ImageView imgSelected,
      @NonNull RelativeLayout layoutPharmacy, @NonNull LinearLayout layoutPharmacyName,
      @NonNull TextView tvHerbPrice, @NonNull TextView tvHint, @NonNull TextView tvPharmacyLabel,
      @NonNull TextView tvPharmacyName, @NonNull TextView tvRecommend, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.imgDetail = imgDetail;
    this.imgSelected = imgSelected;
    this.layoutPharmacy = layoutPharmacy;
    this.layoutPharmacyName = layoutPharmacyName;
    this.tvHerbPrice = tvHerbPrice;
    this.tvHint = tvHint;
    this.tvPharmacyLabel = tvPharmacyLabel;
    this.tvPharmacyName = tvPharmacyName;
    this.tvRecommend = tvRecommend;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached.
   */
  @NonNull
  public static ItemPharmacyOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind runs on the new root alone. If attachToParent is true,
   * the root is then added to parent with addView, which needs parent to be non-null.
   */
  @NonNull
  public static ItemPharmacyOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pharmacy_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks rootView itself and then its descendants, so a child id that also matches
   * the root resolves to the root.
   */
  @NonNull
  public static ItemPharmacyOnlineBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The label block lets any failed lookup jump straight to the error code below, with id still
    // set to the id just searched. With several views missing, only the earliest in order is
    // named: if img_detail and tv_hint are both absent, the message names img_detail.
    missingId: {
      id = R.id.img_detail;
      ImageView imgDetail = rootView.findViewById(id);
      if (imgDetail == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.layout_pharmacy;
      RelativeLayout layoutPharmacy = rootView.findViewById(id);
      if (layoutPharmacy == null) {
        break missingId;
      }

      id = R.id.layout_pharmacy_name;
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

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // Runs only when all ten searches returned a view; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new ItemPharmacyOnlineBinding((RelativeLayout) rootView, imgDetail, imgSelected,
          layoutPharmacy, layoutPharmacyName, tvHerbPrice, tvHint, tvPharmacyLabel, tvPharmacyName,
          tvRecommend, viewSplit);
    }
    // getResourceName gives the full name of the missing id, which the NullPointerException
    // message appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
