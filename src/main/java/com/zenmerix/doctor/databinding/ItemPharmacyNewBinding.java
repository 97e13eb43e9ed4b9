/*
 * Holds direct references to the twelve child views of the item_pharmacy_new layout and its
 * ConstraintLayout root, so row code can set text and images without repeated lookups. Both
 * inflate overloads build the view tree and then hand the root to bind. bind can also be called on
 * a row that is already inflated. It resolves each child by id and calls the constructor only
 * after every lookup succeeds; otherwise it throws, naming the first absent id. All fields are
 * final, so one instance stays tied to one view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.im.widget.FlowLayout;

public final class ItemPharmacyNewBinding implements ViewBinding {
  /**
   * Top of the bound tree; getRoot returns this same object, and every other field was found by
   * searching from it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final ImageView imgShadow;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHerbPrice;

  @NonNull
  public final TextView tvMiss;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOtherContent;

  @NonNull
  public final TextView tvPharmacyName;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Stores the references as given and checks none of them; bind is the path that rejects a null
   * child before this runs.
   */
  public ItemPharmacyNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flowLayout, @NonNull ImageView imgIcon, @NonNull ImageView imgSelected,
      @NonNull ImageView imgShadow, @NonNull RelativeLayout layoutName, @NonNull TextView tvDesc,
      @NonNull TextView tvHerbPrice, @NonNull TextView tvMiss, @NonNull TextView tvOption,
      @NonNull TextView tvOtherContent, @NonNull TextView tvPharmacyName,
      @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.imgIcon = imgIcon;
    this.imgSelected = imgSelected;
    this.imgShadow = imgShadow;
    this.layoutName = layoutName;
    this.tvDesc = tvDesc;
    this.tvHerbPrice = tvHerbPrice;
    this.tvMiss = tvMiss;
    this.tvOption = tvOption;
    this.tvOtherContent = tvOtherContent;
    this.tvPharmacyName = tvPharmacyName;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root receives no
   * layout params from any container.
   */
  @NonNull
  public static ItemPharmacyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only handed to the inflater, which uses it to build layout params for the root;
   * the attach flag passed there is false, and addView does the attaching instead. With
   * attachToParent true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ItemPharmacyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pharmacy_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPharmacyNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Because id is reassigned before each search, after a break it holds the id of the view that
    // was not found. Searches run in field order and stop at the first gap, so if both tv_desc and
    // tv_miss are absent the error names tv_desc only.
    missingId: {
      id = R.id.flow_layout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.img_shadow;
      ImageView imgShadow = rootView.findViewById(id);
      if (imgShadow == null) {
        break missingId;
      }

      id = R.id.layout_name;
      RelativeLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_herb_price;
      TextView tvHerbPrice = rootView.findViewById(id);
      if (tvHerbPrice == null) {
        break missingId;
      }

      id = R.id.tv_miss;
      TextView tvMiss = rootView.findViewById(id);
      if (tvMiss == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_other_content;
      TextView tvOtherContent = rootView.findViewById(id);
      if (tvOtherContent == null) {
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

      // Reached only after all twelve searches found a view; the cast to ConstraintLayout sits
      // here, so a root of another type fails with ClassCastException only after the lookups pass.
      return new ItemPharmacyNewBinding((ConstraintLayout) rootView, flowLayout, imgIcon,
          imgSelected, imgShadow, layoutName, tvDesc, tvHerbPrice, tvMiss, tvOption,
          tvOtherContent, tvPharmacyName, tvRecommend);
    }
    // Converts the numeric id to its resource name, so the message shows the id's entry name, such
    // as tv_desc, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
