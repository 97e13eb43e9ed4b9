/*
 * Binds the top_editherb_new layout to typed, final references to its controls, so callers need no
 * repeated lookups. Both inflate overloads inflate the layout unattached, add it to the given
 * parent only on request, and then pass the root to bind. bind also serves views inflated
 * elsewhere. It resolves every required child by resource id in a fixed order, then either builds
 * the binding or throws at the first gap. The resulting object keeps only the references it was
 * given, and getRoot returns the same view that bind received.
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

public final class TopEditherbNewBinding implements ViewBinding {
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
  public final ImageView popupMenu;

  @NonNull
  public final LinearLayout tvBackConsult;

  @NonNull
  public final LinearLayout tvClearHerb;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvHerbCount;

  @NonNull
  public final LinearLayout tvImport;

  @NonNull
  public final LinearLayout tvJumpToMultiple;

  @NonNull
  public final TextView tvNoShortageChange;

  @NonNull
  public final TextView tvNoShortageContent;

  @NonNull
  public final TextView tvPharmacyName;

  /**
   * Arguments are positional and many share a type. Swapping two ImageView, LinearLayout or
   * TextView arguments still compiles but points the fields at the wrong views, so bind must pass
   * them in exactly this order.
   */
  public TopEditherbNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgFunctionRed, @NonNull ImageView imgNoShortageClose,
      @NonNull RelativeLayout layoutNoShortage, @NonNull RelativeLayout layoutPharmacy,
      @NonNull LinearLayout layoutPharmacyName, @NonNull ImageView popupMenu,
      @NonNull LinearLayout tvBackConsult, @NonNull LinearLayout tvClearHerb,
      @NonNull TextView tvComplete, @NonNull TextView tvHerbCount, @NonNull LinearLayout tvImport,
      @NonNull LinearLayout tvJumpToMultiple, @NonNull TextView tvNoShortageChange,
      @NonNull TextView tvNoShortageContent, @NonNull TextView tvPharmacyName) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgFunctionRed = imgFunctionRed;
    this.imgNoShortageClose = imgNoShortageClose;
    this.layoutNoShortage = layoutNoShortage;
    this.layoutPharmacy = layoutPharmacy;
    this.layoutPharmacyName = layoutPharmacyName;
    this.popupMenu = popupMenu;
    this.tvBackConsult = tvBackConsult;
    this.tvClearHerb = tvClearHerb;
    this.tvComplete = tvComplete;
    this.tvHerbCount = tvHerbCount;
    this.tvImport = tvImport;
    this.tvJumpToMultiple = tvJumpToMultiple;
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
  public static TopEditherbNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so layout_
    // attributes on the layout's root are not applied. Pass a parent when the root's size matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopEditherbNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here, so the returned view is the layout root itself, while the
    // parent still supplies layout parameters. Adding to the parent is done by hand below.
    View root = inflater.inflate(R.layout.top_editherb_new, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true requires a non-null parent, since it is dereferenced here.
      // The view is added before bind runs, so a missing child throws with the view already
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopEditherbNewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this block with id still set to the id just tried, which
    // skips the return and lands on the error path. For example, if img_back exists but
    // img_function_red does not, id ends as R.id.img_function_red. The later lookups never run, so
    // any other absent children go unreported.
    missingId: {
      id = R.id.img_back;
      // findViewById searches the root and all its descendants, and the result is cast to the
      // declared type on assignment. A child with this id but another widget class therefore fails
      // with ClassCastException instead of the missing-view error.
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
      ImageView popupMenu = rootView.findViewById(id);
      if (popupMenu == null) {
        break missingId;
      }

      id = R.id.tv_back_consult;
      LinearLayout tvBackConsult = rootView.findViewById(id);
      if (tvBackConsult == null) {
        break missingId;
      }

      id = R.id.tv_clear_herb;
      LinearLayout tvClearHerb = rootView.findViewById(id);
      if (tvClearHerb == null) {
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

      id = R.id.tv_import;
      LinearLayout tvImport = rootView.findViewById(id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.tv_jumpToMultiple;
      LinearLayout tvJumpToMultiple = rootView.findViewById(id);
      if (tvJumpToMultiple == null) {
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

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // passes all the lookups and then fails here with ClassCastException.
      return new TopEditherbNewBinding((RelativeLayout) rootView, imgBack, imgFunctionRed,
          imgNoShortageClose, layoutNoShortage, layoutPharmacy, layoutPharmacyName, popupMenu,
          tvBackConsult, tvClearHerb, tvComplete, tvHerbCount, tvImport, tvJumpToMultiple,
          tvNoShortageChange, tvNoShortageContent, tvPharmacyName);
    }
    // getResourceName converts the numeric id back to its package, type and entry name, so the
    // message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
