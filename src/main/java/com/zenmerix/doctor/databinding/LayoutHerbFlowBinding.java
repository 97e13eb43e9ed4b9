/*
 * Binds the first herb-flow layout: a FlowLayout of herbs plus clear, edit, tip and
 * multiple-change TextViews under a LinearLayout root. inflate creates the tree from
 * layout_herb_flow and forwards it to bind, which locates all five children before building the
 * object, so a returned binding holds no null field. Unlike the second flow layout, it has clear
 * and multiple-change views and no list view.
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
import com.zenmerix.im.widget.FlowLayout;

public final class LayoutHerbFlowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowLayoutHerb;

  @NonNull
  public final TextView tvClearHerb;

  @NonNull
  public final TextView tvEditHerb;

  @NonNull
  public final TextView tvHerbTip;

  @NonNull
  public final TextView tvMultipleChange;

  public LayoutHerbFlowBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowLayoutHerb, @NonNull TextView tvClearHerb,
      @NonNull TextView tvEditHerb, @NonNull TextView tvHerbTip, @NonNull TextView tvMultipleChange) {
    this.rootView = rootView;
    this.flowLayoutHerb = flowLayoutHerb;
    this.tvClearHerb = tvClearHerb;
    this.tvEditHerb = tvEditHerb;
    this.tvHerbTip = tvHerbTip;
    this.tvMultipleChange = tvMultipleChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHerbFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHerbFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines so that inflate always returns this layout's own root
    // for bind; with attach true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.layout_herb_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHerbFlowBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in a fixed order: if both tv_clear_herb and tv_herb_tip were absent,
    // the break at tv_clear_herb comes first, so only that name is reported.
    missingId: {
      id = R.id.flowLayout_herb;
      FlowLayout flowLayoutHerb = rootView.findViewById(id);
      if (flowLayoutHerb == null) {
        break missingId;
      }

      id = R.id.tv_clear_herb;
      TextView tvClearHerb = rootView.findViewById(id);
      if (tvClearHerb == null) {
        break missingId;
      }

      id = R.id.tv_edit_herb;
      TextView tvEditHerb = rootView.findViewById(id);
      if (tvEditHerb == null) {
        break missingId;
      }

      id = R.id.tv_herb_tip;
      TextView tvHerbTip = rootView.findViewById(id);
      if (tvHerbTip == null) {
        break missingId;
      }

      id = R.id.tv_multiple_change;
      TextView tvMultipleChange = rootView.findViewById(id);
      if (tvMultipleChange == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutHerbFlowBinding((LinearLayout) rootView, flowLayoutHerb, tvClearHerb,
          tvEditHerb, tvHerbTip, tvMultipleChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
