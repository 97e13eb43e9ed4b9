/*
 * Binds the item_pharmacy_yx layout: a RelativeLayout root and eight children, held in final
 * fields. The children are two images, a container and five text views. Either inflate overload
 * builds the tree and passes it to bind, which can also bind an already-inflated row. bind returns
 * an instance only when every child is found; otherwise it throws, naming the missing id.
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

public final class ItemPharmacyYxBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPharmacy;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final RelativeLayout layoutPharmacy;

  @NonNull
  public final TextView tvHerbPrice;

  @NonNull
  public final TextView tvPharmacyLabel;

  @NonNull
  public final TextView tvPharmacyName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvYx;

  /**
   * Assigns the given views without validation; a caller bypassing bind must pass non-null views
   * from one tree.
   */
  public ItemPharmacyYxBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPharmacy, @NonNull ImageView imgSelected,
      @NonNull RelativeLayout layoutPharmacy, @NonNull TextView tvHerbPrice,
      @NonNull TextView tvPharmacyLabel, @NonNull TextView tvPharmacyName,
      @NonNull TextView tvRemark, @NonNull TextView tvYx) {
    this.rootView = rootView;
    this.imgPharmacy = imgPharmacy;
    this.imgSelected = imgSelected;
    this.layoutPharmacy = layoutPharmacy;
    this.tvHerbPrice = tvHerbPrice;
    this.tvPharmacyLabel = tvPharmacyLabel;
    this.tvPharmacyName = tvPharmacyName;
    this.tvRemark = tvRemark;
    this.tvYx = tvYx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPharmacyYxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets it give the root the parent's layout params even when
   * nothing is attached; attaching only happens through the later addView.
   */
  @NonNull
  public static ItemPharmacyYxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pharmacy_yx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPharmacyYxBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view. Order matters for
    // the message: when tv_remark and tv_yx are both missing, tv_remark is reported because it is
    // searched first.
    missingId: {
      id = R.id.img_pharmacy;
      ImageView imgPharmacy = rootView.findViewById(id);
      if (imgPharmacy == null) {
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

      id = R.id.tv_herb_price;
      TextView tvHerbPrice = rootView.findViewById(id);
      if (tvHerbPrice == null) {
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

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_yx;
      TextView tvYx = rootView.findViewById(id);
      if (tvYx == null) {
        break missingId;
      }

      // Reached only when all eight children exist; the root is cast to RelativeLayout here.
      return new ItemPharmacyYxBinding((RelativeLayout) rootView, imgPharmacy, imgSelected,
          layoutPharmacy, tvHerbPrice, tvPharmacyLabel, tvPharmacyName, tvRemark, tvYx);
    }
    // The thrown NullPointerException carries the missing view's resource name, not its integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
