/*
 * Provides typed access to the item_tcmpp_presc_new layout. Its RelativeLayout root holds a
 * FocusChangeEditText, a nested RelativeLayout named layoutTopHerb, and seven TextViews. The
 * inflate overloads inflate that layout and hand the root to bind. bind resolves every child by ID
 * and returns a binding only when all nine exist, otherwise it throws with the name of the first
 * one missing.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

public final class ItemTcmppPrescNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FocusChangeEditText editTcmppMethod;

  @NonNull
  public final RelativeLayout layoutTopHerb;

  @NonNull
  public final TextView tvHerbCompany;

  @NonNull
  public final TextView tvHerbDetail;

  @NonNull
  public final TextView tvHerbNum;

  @NonNull
  public final TextView tvHerbTitle;

  @NonNull
  public final TextView tvMiss;

  @NonNull
  public final TextView tvTcmppPrice;

  @NonNull
  public final TextView tvTitleTake;

  public ItemTcmppPrescNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FocusChangeEditText editTcmppMethod, @NonNull RelativeLayout layoutTopHerb,
      @NonNull TextView tvHerbCompany, @NonNull TextView tvHerbDetail, @NonNull TextView tvHerbNum,
      @NonNull TextView tvHerbTitle, @NonNull TextView tvMiss, @NonNull TextView tvTcmppPrice,
      @NonNull TextView tvTitleTake) {
    this.rootView = rootView;
    this.editTcmppMethod = editTcmppMethod;
    this.layoutTopHerb = layoutTopHerb;
    this.tvHerbCompany = tvHerbCompany;
    this.tvHerbDetail = tvHerbDetail;
    this.tvHerbNum = tvHerbNum;
    this.tvHerbTitle = tvHerbTitle;
    this.tvMiss = tvMiss;
    this.tvTcmppPrice = tvTcmppPrice;
    this.tvTitleTake = tvTitleTake;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTcmppPrescNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root then keeps no parent-derived layout
    // params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTcmppPrescNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to the parent when the flag asks for it. A true
    // flag therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tcmpp_presc_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTcmppPrescNewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search and the block is left on the first null. If
    // layout_top_herb is missing, the exception names it even when every later view is also
    // absent, because no later lookup runs.
    missingId: {
      id = R.id.edit_tcmpp_method;
      FocusChangeEditText editTcmppMethod = (FocusChangeEditText) rootView.findViewById(id);
      if (editTcmppMethod == null) {
        break missingId;
      }

      id = R.id.layout_top_herb;
      // layout_top_herb must be a RelativeLayout in the layout file. A different view class under
      // this ID fails with ClassCastException.
      RelativeLayout layoutTopHerb = (RelativeLayout) rootView.findViewById(id);
      if (layoutTopHerb == null) {
        break missingId;
      }

      id = R.id.tv_herb_company;
      TextView tvHerbCompany = (TextView) rootView.findViewById(id);
      if (tvHerbCompany == null) {
        break missingId;
      }

      id = R.id.tv_herb_detail;
      TextView tvHerbDetail = (TextView) rootView.findViewById(id);
      if (tvHerbDetail == null) {
        break missingId;
      }

      id = R.id.tv_herb_num;
      TextView tvHerbNum = (TextView) rootView.findViewById(id);
      if (tvHerbNum == null) {
        break missingId;
      }

      id = R.id.tv_herb_title;
      TextView tvHerbTitle = (TextView) rootView.findViewById(id);
      if (tvHerbTitle == null) {
        break missingId;
      }

      id = R.id.tv_miss;
      TextView tvMiss = (TextView) rootView.findViewById(id);
      if (tvMiss == null) {
        break missingId;
      }

      id = R.id.tv_tcmpp_price;
      TextView tvTcmppPrice = (TextView) rootView.findViewById(id);
      if (tvTcmppPrice == null) {
        break missingId;
      }

      id = R.id.tv_title_take;
      TextView tvTitleTake = (TextView) rootView.findViewById(id);
      if (tvTitleTake == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's return type. A layout with another
      // root type fails here after all nine children have been found.
      return new ItemTcmppPrescNewBinding((RelativeLayout) rootView, editTcmppMethod, layoutTopHerb,
          tvHerbCompany, tvHerbDetail, tvHerbNum, tvHerbTitle, tvMiss, tvTcmppPrice, tvTitleTake);
    }
    // The integer ID is converted to its resource name so that the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
