/*
 * Holds typed references to the views of the layout_cost_detail layout and builds them in one of
 * two ways. Either inflate overload creates the tree from that layout, optionally attaches it, and
 * then calls bind. bind can also be used alone on a root that already exists. bind looks up each
 * required child by id in a fixed order, throws on the first one it cannot find, and otherwise
 * hands all of them to the constructor. No other state is kept; getRoot exposes the root
 * LinearLayout.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

/**
 * Every field is final and assigned once, so a binding always points at the views of the single
 * tree passed to bind.
 */
public final class LayoutCostDetailBinding implements ViewBinding {
  /**
   * The root LinearLayout itself. bind casts its argument to this class, so binding a root of any
   * other type throws a ClassCastException before the binding is built.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCost;

  @NonNull
  public final LinearLayout layoutCostConsult;

  @NonNull
  public final LinearLayout layoutCostHerb;

  @NonNull
  public final LinearLayout layoutCostPresc;

  /**
   * Declared as a RelativeLayout while the other containers are LinearLayouts. The layout element
   * must have that class, because the lookup result is assigned to this type and a mismatch fails
   * with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutCostProgress;

  @NonNull
  public final LinearLayout layoutCostTop;

  @NonNull
  public final TextView tvCostConsult;

  @NonNull
  public final TextView tvCostHerb;

  @NonNull
  public final TextView tvCostPresc;

  @NonNull
  public final TextView tvCostProgress;

  @NonNull
  public final TextView tvCostTotal;

  @NonNull
  public final TextView tvOptionalTitle;

  @NonNull
  public final TextView tvPrescFeeTip;

  @NonNull
  public final TextView tvSettingFollowup;

  @NonNull
  public final TextView tvShowCost;

  @NonNull
  public final TextView tvStProgress;

  /**
   * Resolved through R.id.tv_sub_diagnosis_Fee. The mixed-case id must match the layout exactly,
   * or the lookup returns null and bind throws.
   */
  @NonNull
  public final TextView tvSubDiagnosisFee;

  @NonNull
  public final TextView tvTipProcess;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotalTip;

  /**
   * Only copies the twenty-one arguments into the fields, with no null checks. Non-null values are
   * ensured only when the binding comes from bind.
   */
  public LayoutCostDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutCost,
      @NonNull LinearLayout layoutCostConsult, @NonNull LinearLayout layoutCostHerb,
      @NonNull LinearLayout layoutCostPresc, @NonNull RelativeLayout layoutCostProgress,
      @NonNull LinearLayout layoutCostTop, @NonNull TextView tvCostConsult,
      @NonNull TextView tvCostHerb, @NonNull TextView tvCostPresc, @NonNull TextView tvCostProgress,
      @NonNull TextView tvCostTotal, @NonNull TextView tvOptionalTitle,
      @NonNull TextView tvPrescFeeTip, @NonNull TextView tvSettingFollowup,
      @NonNull TextView tvShowCost, @NonNull TextView tvStProgress,
      @NonNull TextView tvSubDiagnosisFee, @NonNull TextView tvTipProcess, @NonNull TextView tvTips,
      @NonNull TextView tvTotalTip) {
    this.rootView = rootView;
    this.layoutCost = layoutCost;
    this.layoutCostConsult = layoutCostConsult;
    this.layoutCostHerb = layoutCostHerb;
    this.layoutCostPresc = layoutCostPresc;
    this.layoutCostProgress = layoutCostProgress;
    this.layoutCostTop = layoutCostTop;
    this.tvCostConsult = tvCostConsult;
    this.tvCostHerb = tvCostHerb;
    this.tvCostPresc = tvCostPresc;
    this.tvCostProgress = tvCostProgress;
    this.tvCostTotal = tvCostTotal;
    this.tvOptionalTitle = tvOptionalTitle;
    this.tvPrescFeeTip = tvPrescFeeTip;
    this.tvSettingFollowup = tvSettingFollowup;
    this.tvShowCost = tvShowCost;
    this.tvStProgress = tvStProgress;
    this.tvSubDiagnosisFee = tvSubDiagnosisFee;
    this.tvTipProcess = tvTipProcess;
    this.tvTips = tvTips;
    this.tvTotalTip = tvTotalTip;
  }

  /**
   * Returns the object given to bind, so the caller controls where the whole tree is placed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create fitting layout params, while false
    // prevents the inflater from attaching. Attachment is done by the addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cost_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding happens after attaching, a missing view makes this throw while the root
    // remains added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCostDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, once a lookup fails, it still holds the id of the view
    // that was absent.
    int id;
    // A break from any check skips the return and reaches the throw. For example, if the first ten
    // lookups succeed and tv_cost_total is missing, id is R.id.tv_cost_total when the block is
    // left, and the message names that entry.
    missingId: {
      id = R.id.layout_cost;
      // The search covers rootView and every descendant, so the nesting of views in the layout can
      // change without changing this code.
      LinearLayout layoutCost = rootView.findViewById(id);
      if (layoutCost == null) {
        break missingId;
      }

      id = R.id.layout_cost_consult;
      LinearLayout layoutCostConsult = rootView.findViewById(id);
      if (layoutCostConsult == null) {
        break missingId;
      }

      id = R.id.layout_cost_herb;
      LinearLayout layoutCostHerb = rootView.findViewById(id);
      if (layoutCostHerb == null) {
        break missingId;
      }

      id = R.id.layout_cost_presc;
      LinearLayout layoutCostPresc = rootView.findViewById(id);
      if (layoutCostPresc == null) {
        break missingId;
      }

      id = R.id.layout_cost_progress;
      RelativeLayout layoutCostProgress = rootView.findViewById(id);
      if (layoutCostProgress == null) {
        break missingId;
      }

      id = R.id.layout_cost_top;
      LinearLayout layoutCostTop = rootView.findViewById(id);
      if (layoutCostTop == null) {
        break missingId;
      }

      id = R.id.tv_cost_consult;
      TextView tvCostConsult = rootView.findViewById(id);
      if (tvCostConsult == null) {
        break missingId;
      }

      id = R.id.tv_cost_herb;
      TextView tvCostHerb = rootView.findViewById(id);
      if (tvCostHerb == null) {
        break missingId;
      }

      id = R.id.tv_cost_presc;
      TextView tvCostPresc = rootView.findViewById(id);
      if (tvCostPresc == null) {
        break missingId;
      }

      id = R.id.tv_cost_progress;
      TextView tvCostProgress = rootView.findViewById(id);
      if (tvCostProgress == null) {
        break missingId;
      }

      id = R.id.tv_cost_total;
      TextView tvCostTotal = rootView.findViewById(id);
      if (tvCostTotal == null) {
        break missingId;
      }

      id = R.id.tv_optional_title;
      TextView tvOptionalTitle = rootView.findViewById(id);
      if (tvOptionalTitle == null) {
        break missingId;
      }

      id = R.id.tv_presc_fee_tip;
      TextView tvPrescFeeTip = rootView.findViewById(id);
      if (tvPrescFeeTip == null) {
        break missingId;
      }

      id = R.id.tv_setting_followup;
      TextView tvSettingFollowup = rootView.findViewById(id);
      if (tvSettingFollowup == null) {
        break missingId;
      }

      id = R.id.tv_show_cost;
      TextView tvShowCost = rootView.findViewById(id);
      if (tvShowCost == null) {
        break missingId;
      }

      id = R.id.tv_st_progress;
      TextView tvStProgress = rootView.findViewById(id);
      if (tvStProgress == null) {
        break missingId;
      }

      id = R.id.tv_sub_diagnosis_Fee;
      TextView tvSubDiagnosisFee = rootView.findViewById(id);
      if (tvSubDiagnosisFee == null) {
        break missingId;
      }

      id = R.id.tv_tip_process;
      TextView tvTipProcess = rootView.findViewById(id);
      if (tvTipProcess == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_total_tip;
      TextView tvTotalTip = rootView.findViewById(id);
      if (tvTotalTip == null) {
        break missingId;
      }

      // All lookups succeeded, so every constructor argument here is non-null.
      return new LayoutCostDetailBinding((LinearLayout) rootView, layoutCost, layoutCostConsult,
          layoutCostHerb, layoutCostPresc, layoutCostProgress, layoutCostTop, tvCostConsult,
          tvCostHerb, tvCostPresc, tvCostProgress, tvCostTotal, tvOptionalTitle, tvPrescFeeTip,
          tvSettingFollowup, tvShowCost, tvStProgress, tvSubDiagnosisFee, tvTipProcess, tvTips,
          tvTotalTip);
    }
    // Converts the integer id into its package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a layout-specific exception
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
