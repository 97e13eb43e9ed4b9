/*
 * Binds the views of the layout_presc_pharmacy_new layout to typed final fields, so callers can
 * reach each child without looking it up themselves. Either inflate overload builds the view tree
 * and passes its root to bind, or a caller passes a root it already has straight to bind. bind
 * looks up fifteen child ids in a fixed order and calls the constructor, with the root cast to
 * RelativeLayout, only when every one is found. The first id that is not found ends the lookup
 * with a NullPointerException naming that id.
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

/**
 * Implements ViewBinding, so code that handles any binding can reach the inflated tree through
 * getRoot.
 */
public final class LayoutPrescPharmacyNewBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to RelativeLayout, not a child found by id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgPharmacy;

  @NonNull
  public final LinearLayout layoutFunc;

  @NonNull
  public final LinearLayout layoutHerbTake;

  @NonNull
  public final RelativeLayout layoutImgPharmacy;

  @NonNull
  public final RelativeLayout layoutPharmacy;

  @NonNull
  public final TextView tvChangePharmacy;

  @NonNull
  public final TextView tvChooseTemplate;

  @NonNull
  public final TextView tvClearHerb;

  @NonNull
  public final TextView tvDetailed;

  @NonNull
  public final TextView tvMultipleChange;

  @NonNull
  public final TextView tvPharmacy;

  @NonNull
  public final TextView tvSaveTemplateTitle;

  @NonNull
  public final TextView tvSurplusPharmacy;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Stores the references as given, without checking them. bind calls this only after it has found
   * every child, so a direct caller must supply non-null views itself.
   */
  public LayoutPrescPharmacyNewBinding(@NonNull RelativeLayout root, @NonNull ImageView imgLogo,
      @NonNull ImageView imgPharmacy, @NonNull LinearLayout layoutFunc,
      @NonNull LinearLayout layoutHerbTake, @NonNull RelativeLayout layoutImgPharmacy,
      @NonNull RelativeLayout layoutPharmacy, @NonNull TextView tvChangePharmacy,
      @NonNull TextView tvChooseTemplate, @NonNull TextView tvClearHerb,
      @NonNull TextView tvDetailed, @NonNull TextView tvMultipleChange,
      @NonNull TextView tvPharmacy, @NonNull TextView tvSaveTemplateTitle,
      @NonNull TextView tvSurplusPharmacy, @NonNull TextView tvUnitPrice) {
    this.root = root;
    this.imgLogo = imgLogo;
    this.imgPharmacy = imgPharmacy;
    this.layoutFunc = layoutFunc;
    this.layoutHerbTake = layoutHerbTake;
    this.layoutImgPharmacy = layoutImgPharmacy;
    this.layoutPharmacy = layoutPharmacy;
    this.tvChangePharmacy = tvChangePharmacy;
    this.tvChooseTemplate = tvChooseTemplate;
    this.tvClearHerb = tvClearHerb;
    this.tvDetailed = tvDetailed;
    this.tvMultipleChange = tvMultipleChange;
    this.tvPharmacy = tvPharmacy;
    this.tvSaveTemplateTitle = tvSaveTemplateTitle;
    this.tvSurplusPharmacy = tvSurplusPharmacy;
    this.tvUnitPrice = tvUnitPrice;
  }

  /**
   * Returns the same object bind received; when inflate was called without attaching, this is what
   * the caller adds to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent and the
   * caller must add it to a container itself.
   */
  @NonNull
  public static LayoutPrescPharmacyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrescPharmacyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still passing parent lets the inflater build layout params from the
    // parent but return the inflated root rather than the parent, which bind needs to cast;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_presc_pharmacy_new, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrescPharmacyNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the one that failed.
    // For example, if tv_detailed is absent, the nine lookups before it succeed, id is left at
    // R.id.tv_detailed, and the five lookups after it never run.
    missingId: {
      id = R.id.img_logo;
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth below the root.
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_pharmacy;
      ImageView imgPharmacy = rootView.findViewById(id);
      if (imgPharmacy == null) {
        break missingId;
      }

      id = R.id.layout_func;
      LinearLayout layoutFunc = rootView.findViewById(id);
      if (layoutFunc == null) {
        break missingId;
      }

      id = R.id.layout_herb_take;
      LinearLayout layoutHerbTake = rootView.findViewById(id);
      if (layoutHerbTake == null) {
        break missingId;
      }

      id = R.id.layout_img_pharmacy;
      RelativeLayout layoutImgPharmacy = rootView.findViewById(id);
      if (layoutImgPharmacy == null) {
        break missingId;
      }

      id = R.id.layout_pharmacy;
      RelativeLayout layoutPharmacy = rootView.findViewById(id);
      if (layoutPharmacy == null) {
        break missingId;
      }

      id = R.id.tv_change_pharmacy;
      TextView tvChangePharmacy = rootView.findViewById(id);
      if (tvChangePharmacy == null) {
        break missingId;
      }

      id = R.id.tv_choose_template;
      TextView tvChooseTemplate = rootView.findViewById(id);
      if (tvChooseTemplate == null) {
        break missingId;
      }

      id = R.id.tv_clear_herb;
      TextView tvClearHerb = rootView.findViewById(id);
      if (tvClearHerb == null) {
        break missingId;
      }

      id = R.id.tv_detailed;
      TextView tvDetailed = rootView.findViewById(id);
      if (tvDetailed == null) {
        break missingId;
      }

      id = R.id.tv_multiple_change;
      TextView tvMultipleChange = rootView.findViewById(id);
      if (tvMultipleChange == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy;
      TextView tvPharmacy = rootView.findViewById(id);
      if (tvPharmacy == null) {
        break missingId;
      }

      id = R.id.tv_save_template_title;
      TextView tvSaveTemplateTitle = rootView.findViewById(id);
      if (tvSaveTemplateTitle == null) {
        break missingId;
      }

      id = R.id.tv_surplus_pharmacy;
      TextView tvSurplusPharmacy = rootView.findViewById(id);
      if (tvSurplusPharmacy == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast still throws ClassCastException if
      // rootView is not a RelativeLayout, even when every child was found.
      return new LayoutPrescPharmacyNewBinding((RelativeLayout) rootView, imgLogo, imgPharmacy,
          layoutFunc, layoutHerbTake, layoutImgPharmacy, layoutPharmacy, tvChangePharmacy,
          tvChooseTemplate, tvClearHerb, tvDetailed, tvMultipleChange, tvPharmacy,
          tvSaveTemplateTitle, tvSurplusPharmacy, tvUnitPrice);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
