/*
 * Binds the top_tcmpp_new layout to typed, final references to twenty child views plus its
 * RelativeLayout root. Both inflate overloads inflate the layout unattached, attach it to a parent
 * only on request, and hand the root to bind. bind checks each required child in turn and
 * constructs the binding only when all are present, throwing on the first one that is not. Fields
 * and constructor parameters share one order, but bind looks the children up in a different order.
 * When passing arguments, a change must follow the constructor's parameter list.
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

public final class TopTcmppNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvViewInfo;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgPresctype;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNoShortageClose;

  @NonNull
  public final LinearLayout layoutBackConsult;

  @NonNull
  public final LinearLayout layoutLookInquiry;

  @NonNull
  public final RelativeLayout layoutNoShortage;

  @NonNull
  public final RelativeLayout layoutPharmacy;

  @NonNull
  public final ImageView popupMenu;

  @NonNull
  public final TextView tvBackConsult;

  @NonNull
  public final LinearLayout tvClear;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvHerbCount;

  @NonNull
  public final LinearLayout tvImport;

  @NonNull
  public final TextView tvLookingInquiry;

  @NonNull
  public final TextView tvNoShortageChange;

  @NonNull
  public final TextView tvNoShortageContent;

  @NonNull
  public final TextView tvPharmacyName;

  /**
   * The first four parameters are the children bind resolves last. Arguments are positional, so
   * with this many TextView and ImageView parameters a reordering still compiles but binds fields
   * to the wrong views.
   */
  public TopTcmppNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvViewInfo, @NonNull TextView tvShowMore, @NonNull ImageView imgLogo, @NonNull ImageView imgPresctype, @NonNull ImageView imgBack,
      @NonNull ImageView imgNoShortageClose, @NonNull LinearLayout layoutBackConsult,
      @NonNull LinearLayout layoutLookInquiry, @NonNull RelativeLayout layoutNoShortage,
      @NonNull RelativeLayout layoutPharmacy, @NonNull ImageView popupMenu,
      @NonNull TextView tvBackConsult, @NonNull LinearLayout tvClear, @NonNull TextView tvComplete,
      @NonNull TextView tvHerbCount, @NonNull LinearLayout tvImport,
      @NonNull TextView tvLookingInquiry, @NonNull TextView tvNoShortageChange,
      @NonNull TextView tvNoShortageContent, @NonNull TextView tvPharmacyName) {
    this.rootView = rootView;
    this.tvViewInfo = tvViewInfo;
    this.tvShowMore = tvShowMore;
    this.imgLogo = imgLogo;
    this.imgPresctype = imgPresctype;
    this.imgBack = imgBack;
    this.imgNoShortageClose = imgNoShortageClose;
    this.layoutBackConsult = layoutBackConsult;
    this.layoutLookInquiry = layoutLookInquiry;
    this.layoutNoShortage = layoutNoShortage;
    this.layoutPharmacy = layoutPharmacy;
    this.popupMenu = popupMenu;
    this.tvBackConsult = tvBackConsult;
    this.tvClear = tvClear;
    this.tvComplete = tvComplete;
    this.tvHerbCount = tvHerbCount;
    this.tvImport = tvImport;
    this.tvLookingInquiry = tvLookingInquiry;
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
  public static TopTcmppNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the layout's root without layout parameters built from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTcmppNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused in the inflate call, so the root comes back rather than the
    // parent. The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.top_tcmpp_new, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true with a null parent fails here. The view is attached before
      // bind validates it, so it stays in the parent if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTcmppNewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks out with id naming the lookup that failed and skips the return. For
    // example, with every child present except tv_show_more, the earlier lookups all pass and id
    // becomes R.id.tv_show_more. tv_view_info is never checked.
    missingId: {
      id = R.id.img_back;
      // findViewById searches the whole subtree under the root, and the result is cast to the
      // declared type on assignment. A matching id on the wrong widget class therefore throws
      // ClassCastException rather than the missing-view error.
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_noShortage_close;
      ImageView imgNoShortageClose = rootView.findViewById(id);
      if (imgNoShortageClose == null) {
        break missingId;
      }

      id = R.id.layout_back_consult;
      LinearLayout layoutBackConsult = rootView.findViewById(id);
      if (layoutBackConsult == null) {
        break missingId;
      }

      id = R.id.layout_look_inquiry;
      LinearLayout layoutLookInquiry = rootView.findViewById(id);
      if (layoutLookInquiry == null) {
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

      id = R.id.popup_menu;
      ImageView popupMenu = rootView.findViewById(id);
      if (popupMenu == null) {
        break missingId;
      }

      id = R.id.tv_back_consult;
      TextView tvBackConsult = rootView.findViewById(id);
      if (tvBackConsult == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      LinearLayout tvClear = rootView.findViewById(id);
      if (tvClear == null) {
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

      id = R.id.tv_looking_inquiry;
      TextView tvLookingInquiry = rootView.findViewById(id);
      if (tvLookingInquiry == null) {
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
      // These last four lookups run after all the others, so they are reported missing only when
      // every earlier child was found.
      id = R.id.img_presctype;
      ImageView imgPresctype = (ImageView) rootView.findViewById(id);
      if (imgPresctype == null) {
        break missingId;
      }
      id = R.id.img_logo;
      ImageView imgLogo = (ImageView) rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }
      id = R.id.tv_show_more;
      TextView tvShowMore = (TextView) rootView.findViewById(id);
      if (tvShowMore == null) {
        break missingId;
      }
      id = R.id.tv_view_info;
      TextView tvViewInfo = (TextView) rootView.findViewById(id);
      if (tvViewInfo == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order: tvViewInfo, tvShowMore,
      // imgLogo and imgPresctype are found last but passed first. The root is cast only now, so a
      // root that is not a RelativeLayout fails here after all lookups succeed.
      return new TopTcmppNewBinding((RelativeLayout) rootView, tvViewInfo, tvShowMore, imgLogo, imgPresctype, imgBack, imgNoShortageClose,
          layoutBackConsult, layoutLookInquiry, layoutNoShortage, layoutPharmacy, popupMenu,
          tvBackConsult, tvClear, tvComplete, tvHerbCount, tvImport, tvLookingInquiry,
          tvNoShortageChange, tvNoShortageContent, tvPharmacyName);
    }
    // The id left by the failed lookup is turned into its full resource name for the message, so
    // the error shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
