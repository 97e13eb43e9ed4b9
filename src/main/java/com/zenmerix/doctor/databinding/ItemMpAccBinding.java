/*
 * References the seven text views of the item_mp_acc layout, rooted at a LinearLayout: buy detail,
 * diag detail, consult income and label, herb income and label, and a general label. Both inflate
 * overloads create the layout and pass its root to bind. bind resolves the seven ids one after
 * another and calls the constructor only when all are present. The first absent id stops the
 * lookups and is named in a NullPointerException, so later ids are not checked. Every field is
 * final and assigned once, and getRoot returns the root that was bound.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemMpAccBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBuyDetail;

  @NonNull
  public final TextView tvConsultIncome;

  @NonNull
  public final TextView tvConsultLabel;

  @NonNull
  public final TextView tvDiagDetail;

  @NonNull
  public final TextView tvHerbIncome;

  @NonNull
  public final TextView tvHerbLabel;

  @NonNull
  public final TextView tvLabel;

  public ItemMpAccBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBuyDetail,
      @NonNull TextView tvConsultIncome, @NonNull TextView tvConsultLabel,
      @NonNull TextView tvDiagDetail, @NonNull TextView tvHerbIncome,
      @NonNull TextView tvHerbLabel, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvBuyDetail = tvBuyDetail;
    this.tvConsultIncome = tvConsultIncome;
    this.tvConsultLabel = tvConsultLabel;
    this.tvDiagDetail = tvDiagDetail;
    this.tvHerbIncome = tvHerbIncome;
    this.tvHerbLabel = tvHerbLabel;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMpAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMpAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the returned view is the item root even when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_mp_acc, parent, false);
    // A true attachToParent with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMpAccBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run in the field order of the constructor, so with tv_buy_detail and tv_label both
      // absent only tv_buy_detail is named.
      id = R.id.tv_buy_detail;
      TextView tvBuyDetail = (TextView) rootView.findViewById(id);
      if (tvBuyDetail == null) {
        break missingId;
      }

      id = R.id.tv_consultIncome;
      TextView tvConsultIncome = (TextView) rootView.findViewById(id);
      if (tvConsultIncome == null) {
        break missingId;
      }

      id = R.id.tv_consultLabel;
      TextView tvConsultLabel = (TextView) rootView.findViewById(id);
      if (tvConsultLabel == null) {
        break missingId;
      }

      id = R.id.tv_diag_detail;
      TextView tvDiagDetail = (TextView) rootView.findViewById(id);
      if (tvDiagDetail == null) {
        break missingId;
      }

      id = R.id.tv_herbIncome;
      TextView tvHerbIncome = (TextView) rootView.findViewById(id);
      if (tvHerbIncome == null) {
        break missingId;
      }

      id = R.id.tv_herbLabel;
      TextView tvHerbLabel = (TextView) rootView.findViewById(id);
      if (tvHerbLabel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The LinearLayout cast requires the bound root to be that type; a different root throws
      // ClassCastException before any field is used.
      return new ItemMpAccBinding((LinearLayout) rootView, tvBuyDetail, tvConsultIncome,
          tvConsultLabel, tvDiagDetail, tvHerbIncome, tvHerbLabel, tvLabel);
    }
    // id still holds the failed lookup, e.g. the value of R.id.tv_herbLabel, turned into its name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
