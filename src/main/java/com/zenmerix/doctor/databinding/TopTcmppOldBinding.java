/*
 * Gives typed access to the RelativeLayout root of R.layout.top_tcmpp_old and to fifteen views
 * inside it, so callers use fields instead of repeated id lookups. Both inflate overloads build
 * the view tree and pass it to bind, and bind can also be called on a tree that is already
 * inflated. bind resolves every child by id before it calls the constructor, so a binding it
 * returns never holds a null field. If the layout lacks any listed id, bind throws a
 * NullPointerException that names the first missing one.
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

public final class TopTcmppOldBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it with this narrower type
   * instead of ViewBinding's plain View.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvViewInfo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNoShortageClose;

  @NonNull
  public final RelativeLayout layoutNoShortage;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final RelativeLayout layoutPharmacy;

  @NonNull
  public final TextView tvBackConsult;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvHerbCount;

  @NonNull
  public final TextView tvLookingInquiry;

  @NonNull
  public final TextView tvNoShortageChange;

  @NonNull
  public final TextView tvNoShortageContent;

  @NonNull
  public final TextView tvPharmacyName;

  @NonNull
  public final TextView tvToggleInput;

  /**
   * Stores the views as given without checking them; bind is the path that makes sure they exist.
   * The parameter order differs from the lookup order in bind: tvViewInfo is second here but is
   * resolved last there. A view added to the layout must be placed at matching positions in both.
   */
  public TopTcmppOldBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvViewInfo, @NonNull ImageView imgBack,
      @NonNull ImageView imgNoShortageClose, @NonNull RelativeLayout layoutNoShortage,
      @NonNull LinearLayout layoutOptions, @NonNull RelativeLayout layoutPharmacy,
      @NonNull TextView tvBackConsult, @NonNull TextView tvClear, @NonNull TextView tvComplete,
      @NonNull TextView tvHerbCount, @NonNull TextView tvLookingInquiry,
      @NonNull TextView tvNoShortageChange, @NonNull TextView tvNoShortageContent,
      @NonNull TextView tvPharmacyName, @NonNull TextView tvToggleInput) {
    this.rootView = rootView;
    this.tvViewInfo = tvViewInfo;
    this.imgBack = imgBack;
    this.imgNoShortageClose = imgNoShortageClose;
    this.layoutNoShortage = layoutNoShortage;
    this.layoutOptions = layoutOptions;
    this.layoutPharmacy = layoutPharmacy;
    this.tvBackConsult = tvBackConsult;
    this.tvClear = tvClear;
    this.tvComplete = tvComplete;
    this.tvHerbCount = tvHerbCount;
    this.tvLookingInquiry = tvLookingInquiry;
    this.tvNoShortageChange = tvNoShortageChange;
    this.tvNoShortageContent = tvNoShortageContent;
    this.tvPharmacyName = tvPharmacyName;
    this.tvToggleInput = tvToggleInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTcmppOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container, so the caller must supply
    // them when it adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTcmppOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root and not parent; a
    // non-null parent only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.top_tcmpp_old, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is found with findViewById, which searches rootView and all of its
   * descendants. If a view of the wrong class is found, its cast throws ClassCastException before
   * the null check runs.
   */
  @NonNull
  public static TopTcmppOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_noShortage_close;
      ImageView imgNoShortageClose = (ImageView) rootView.findViewById(id);
      if (imgNoShortageClose == null) {
        break missingId;
      }

      id = R.id.layout_noShortage;
      RelativeLayout layoutNoShortage = (RelativeLayout) rootView.findViewById(id);
      if (layoutNoShortage == null) {
        break missingId;
      }

      id = R.id.layout_options;
      LinearLayout layoutOptions = (LinearLayout) rootView.findViewById(id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.layout_pharmacy;
      RelativeLayout layoutPharmacy = (RelativeLayout) rootView.findViewById(id);
      if (layoutPharmacy == null) {
        break missingId;
      }

      id = R.id.tv_back_consult;
      TextView tvBackConsult = (TextView) rootView.findViewById(id);
      if (tvBackConsult == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = (TextView) rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = (TextView) rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_herb_count;
      TextView tvHerbCount = (TextView) rootView.findViewById(id);
      if (tvHerbCount == null) {
        break missingId;
      }

      id = R.id.tv_looking_inquiry;
      TextView tvLookingInquiry = (TextView) rootView.findViewById(id);
      if (tvLookingInquiry == null) {
        break missingId;
      }

      id = R.id.tv_noShortage_change;
      TextView tvNoShortageChange = (TextView) rootView.findViewById(id);
      if (tvNoShortageChange == null) {
        break missingId;
      }

      id = R.id.tv_noShortage_content;
      TextView tvNoShortageContent = (TextView) rootView.findViewById(id);
      if (tvNoShortageContent == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_name;
      TextView tvPharmacyName = (TextView) rootView.findViewById(id);
      if (tvPharmacyName == null) {
        break missingId;
      }

      id = R.id.tv_toggle_input;
      TextView tvToggleInput = (TextView) rootView.findViewById(id);
      if (tvToggleInput == null) {
        break missingId;
      }
      // tv_view_info is checked last, so if both it and tv_clear are absent, the error names
      // tv_clear.
      id = R.id.tv_view_info;
      TextView tvViewInfo = (TextView) rootView.findViewById(id);
      if (tvViewInfo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast of rootView happens only here, so
      // a root that is not a RelativeLayout fails after every child was found.
      return new TopTcmppOldBinding((RelativeLayout) rootView, tvViewInfo, imgBack, imgNoShortageClose,
          layoutNoShortage, layoutOptions, layoutPharmacy, tvBackConsult, tvClear, tvComplete,
          tvHerbCount, tvLookingInquiry, tvNoShortageChange, tvNoShortageContent, tvPharmacyName,
          tvToggleInput);
    }
    // Reached only through a break, with id holding the first missing id. getResourceName returns
    // that id in package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
