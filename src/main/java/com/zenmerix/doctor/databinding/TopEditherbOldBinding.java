/*
 * Binds the top_editherb_old layout to typed, final references to its controls. The inflate
 * overloads inflate the layout unattached, add it to a parent only on request, and pass the root
 * to bind. bind checks every required child in a fixed order before constructing the binding. It
 * holds fewer controls than the binding for top_editherb_new, and it expects the popup_menu child
 * to be a TextView where that binding expects an ImageView.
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

public final class TopEditherbOldBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFunctionRed;

  @NonNull
  public final ImageView imgNoShortageClose;

  @NonNull
  public final RelativeLayout layoutNoShortage;

  @NonNull
  public final RelativeLayout layoutPharmacy;

  @NonNull
  public final LinearLayout layoutPharmacyName;

  @NonNull
  public final TextView popupMenu;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvHerbCount;

  @NonNull
  public final TextView tvNoShortageChange;

  @NonNull
  public final TextView tvNoShortageContent;

  @NonNull
  public final TextView tvPharmacyName;

  /**
   * Parameter order must match the call in bind. With six TextView parameters in a row at the end,
   * a swap compiles silently.
   */
  public TopEditherbOldBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgFunctionRed, @NonNull ImageView imgNoShortageClose,
      @NonNull RelativeLayout layoutNoShortage, @NonNull RelativeLayout layoutPharmacy,
      @NonNull LinearLayout layoutPharmacyName, @NonNull TextView popupMenu,
      @NonNull TextView tvComplete, @NonNull TextView tvHerbCount,
      @NonNull TextView tvNoShortageChange, @NonNull TextView tvNoShortageContent,
      @NonNull TextView tvPharmacyName) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgFunctionRed = imgFunctionRed;
    this.imgNoShortageClose = imgNoShortageClose;
    this.layoutNoShortage = layoutNoShortage;
    this.layoutPharmacy = layoutPharmacy;
    this.layoutPharmacyName = layoutPharmacyName;
    this.popupMenu = popupMenu;
    this.tvComplete = tvComplete;
    this.tvHerbCount = tvHerbCount;
    this.tvNoShortageChange = tvNoShortageChange;
    this.tvNoShortageContent = tvNoShortageContent;
    this.tvPharmacyName = tvPharmacyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopEditherbOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the layout's root are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopEditherbOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. The attach flag is always false,
    // so the returned view is the root, not the parent.
    View root = inflater.inflate(R.layout.top_editherb_old, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopEditherbOldBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id holding the id just tried and skips the return. For
    // example, a layout with every child except tv_herb_count reaches the error path with id equal
    // to R.id.tv_herb_count, and the later checks never run.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_function_red;
      ImageView imgFunctionRed = rootView.findViewById(id);
      if (imgFunctionRed == null) {
        break missingId;
      }

      id = R.id.img_noShortage_close;
      ImageView imgNoShortageClose = rootView.findViewById(id);
      if (imgNoShortageClose == null) {
        break missingId;
      }

      id = R.id.layout_noShortage;
      RelativeLayout layoutNoShortage = rootView.findViewById(id);
      if (layoutNoShortage == null) {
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

      id = R.id.popup_menu;
      // The declared TextView type is enforced on assignment, so a popup_menu child that is an
      // ImageView throws ClassCastException here instead of reaching the missing-view path.
      TextView popupMenu = rootView.findViewById(id);
      if (popupMenu == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_herb_count;
      TextView tvHerbCount = rootView.findViewById(id);
      if (tvHerbCount == null) {
        break missingId;
      }

      id = R.id.tv_noShortage_change;
      TextView tvNoShortageChange = rootView.findViewById(id);
      if (tvNoShortageChange == null) {
        break missingId;
      }

      id = R.id.tv_noShortage_content;
      TextView tvNoShortageContent = rootView.findViewById(id);
      if (tvNoShortageContent == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_name;
      TextView tvPharmacyName = rootView.findViewById(id);
      if (tvPharmacyName == null) {
        break missingId;
      }

      // Reached only when all twelve children were found. The root must itself be a
      // RelativeLayout, or this cast throws.
      return new TopEditherbOldBinding((RelativeLayout) rootView, imgBack, imgFunctionRed,
          imgNoShortageClose, layoutNoShortage, layoutPharmacy, layoutPharmacyName, popupMenu,
          tvComplete, tvHerbCount, tvNoShortageChange, tvNoShortageContent, tvPharmacyName);
    }
    // The numeric id is mapped back to its full resource name, so the message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
