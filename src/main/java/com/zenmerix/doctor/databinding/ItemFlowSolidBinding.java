/*
 * Binds item_flow_solid, whose root is a LinearLayout holding one delete ImageView and four
 * TextViews. An instance comes either from inflate, which delegates to bind, or from bind called
 * directly on a row already inflated. Both paths end in the same ID checks. Once built, the
 * binding only stores references and adds no state beyond the views themselves.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemFlowSolidBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelSolid;

  @NonNull
  public final TextView tvGrams;

  @NonNull
  public final TextView tvHerbBulk;

  @NonNull
  public final TextView tvHerbFlow;

  @NonNull
  public final TextView tvMiss;

  /**
   * Only assigns references and runs no null checks. Calling this constructor directly therefore
   * skips the checks that bind performs.
   */
  public ItemFlowSolidBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelSolid,
      @NonNull TextView tvGrams, @NonNull TextView tvHerbBulk, @NonNull TextView tvHerbFlow,
      @NonNull TextView tvMiss) {
    this.rootView = rootView;
    this.imgDelSolid = imgDelSolid;
    this.tvGrams = tvGrams;
    this.tvHerbBulk = tvHerbBulk;
    this.tvHerbFlow = tvHerbFlow;
    this.tvMiss = tvMiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowSolidBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached and without a parent, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowSolidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flow_solid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowSolidBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in order, and the first failure ends the block. Later IDs are never
    // searched, so only one missing view is ever reported.
    missingId: {
      id = R.id.img_del_solid;
      ImageView imgDelSolid = rootView.findViewById(id);
      if (imgDelSolid == null) {
        break missingId;
      }

      id = R.id.tv_grams;
      TextView tvGrams = rootView.findViewById(id);
      if (tvGrams == null) {
        break missingId;
      }

      id = R.id.tv_herb_bulk;
      TextView tvHerbBulk = rootView.findViewById(id);
      if (tvHerbBulk == null) {
        break missingId;
      }

      id = R.id.tv_herb_flow;
      TextView tvHerbFlow = rootView.findViewById(id);
      if (tvHerbFlow == null) {
        break missingId;
      }

      id = R.id.tv_miss;
      TextView tvMiss = rootView.findViewById(id);
      if (tvMiss == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the type that getRoot returns.
      return new ItemFlowSolidBinding((LinearLayout) rootView, imgDelSolid, tvGrams, tvHerbBulk,
          tvHerbFlow, tvMiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
