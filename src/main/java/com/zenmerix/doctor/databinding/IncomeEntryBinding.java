/*
 * Gives typed access to the income_entry layout: a LinearLayout root with two RelativeLayout
 * containers and twenty text views, each exposed as a final field. The inflate overloads inflate
 * the layout and hand its root to bind. bind resolves all twenty-two children by ID in the order
 * the fields are declared. It either builds the binding from them or throws, naming the first one
 * absent. Callers then read or update these views through the fields instead of calling
 * findViewById themselves, and getRoot returns the root.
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

public final class IncomeEntryBinding implements ViewBinding {
  /**
   * The layout's root; the same object bind received, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Like every field here, final and set once by the constructor; it points at a view inside
   * rootView's tree, so text set through it changes what that tree displays.
   */
  @NonNull
  public final TextView balanceEachNum;

  @NonNull
  public final TextView incomeDate;

  /**
   * Looked up as a RelativeLayout, so the view with this ID must be one or a subclass; a different
   * type fails with ClassCastException in bind rather than being reported as missing.
   */
  @NonNull
  public final RelativeLayout layoutOptionalIncome;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvAllowance;

  @NonNull
  public final TextView tvAllowanceTip;

  @NonNull
  public final TextView tvBalanceLbl;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvGrantNum;

  @NonNull
  public final TextView tvGrantStatus;

  @NonNull
  public final TextView tvIncomeDetail;

  @NonNull
  public final TextView tvManageGrant;

  @NonNull
  public final TextView tvManageIncome;

  @NonNull
  public final TextView tvManageIncomeLabel;

  @NonNull
  public final TextView tvManageLabel;

  @NonNull
  public final TextView tvManageWithdraw;

  @NonNull
  public final TextView tvManageWithdrawLabel;

  @NonNull
  public final TextView tvSubsidyTip;

  @NonNull
  public final TextView tvTopSubsidy;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvWithdrawLbl;

  @NonNull
  public final TextView tvWithdrawNum;

  /**
   * Assigns the twenty-three views in parameter order with no checks; argument order must match
   * exactly, since most parameters share the TextView type and a swap would still compile.
   */
  public IncomeEntryBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceEachNum,
      @NonNull TextView incomeDate, @NonNull RelativeLayout layoutOptionalIncome,
      @NonNull RelativeLayout layoutTop, @NonNull TextView tvAllowance,
      @NonNull TextView tvAllowanceTip, @NonNull TextView tvBalanceLbl,
      @NonNull TextView tvBottomTitle, @NonNull TextView tvGrantNum,
      @NonNull TextView tvGrantStatus, @NonNull TextView tvIncomeDetail,
      @NonNull TextView tvManageGrant, @NonNull TextView tvManageIncome,
      @NonNull TextView tvManageIncomeLabel, @NonNull TextView tvManageLabel,
      @NonNull TextView tvManageWithdraw, @NonNull TextView tvManageWithdrawLabel,
      @NonNull TextView tvSubsidyTip, @NonNull TextView tvTopSubsidy,
      @NonNull TextView tvTopTitle, @NonNull TextView tvWithdrawLbl,
      @NonNull TextView tvWithdrawNum) {
    this.rootView = rootView;
    this.balanceEachNum = balanceEachNum;
    this.incomeDate = incomeDate;
    this.layoutOptionalIncome = layoutOptionalIncome;
    this.layoutTop = layoutTop;
    this.tvAllowance = tvAllowance;
    this.tvAllowanceTip = tvAllowanceTip;
    this.tvBalanceLbl = tvBalanceLbl;
    this.tvBottomTitle = tvBottomTitle;
    this.tvGrantNum = tvGrantNum;
    this.tvGrantStatus = tvGrantStatus;
    this.tvIncomeDetail = tvIncomeDetail;
    this.tvManageGrant = tvManageGrant;
    this.tvManageIncome = tvManageIncome;
    this.tvManageIncomeLabel = tvManageIncomeLabel;
    this.tvManageLabel = tvManageLabel;
    this.tvManageWithdraw = tvManageWithdraw;
    this.tvManageWithdrawLabel = tvManageWithdrawLabel;
    this.tvSubsidyTip = tvSubsidyTip;
    this.tvTopSubsidy = tvTopSubsidy;
    this.tvTopTitle = tvTopTitle;
    this.tvWithdrawLbl = tvWithdrawLbl;
    this.tvWithdrawNum = tvWithdrawNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any container and
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attachment is
    // handled below so bind always gets the layout root, not the parent, and attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.income_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeEntryBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup, so when a break jumps out of this block,
    // id names the first view that was not found and later lookups are skipped.
    missingId: {
      id = R.id.balance_each_num;
      TextView balanceEachNum = rootView.findViewById(id);
      if (balanceEachNum == null) {
        break missingId;
      }

      id = R.id.income_date;
      TextView incomeDate = rootView.findViewById(id);
      if (incomeDate == null) {
        break missingId;
      }

      id = R.id.layout_optional_income;
      RelativeLayout layoutOptionalIncome = rootView.findViewById(id);
      if (layoutOptionalIncome == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_allowance;
      TextView tvAllowance = rootView.findViewById(id);
      if (tvAllowance == null) {
        break missingId;
      }

      id = R.id.tv_allowance_tip;
      TextView tvAllowanceTip = rootView.findViewById(id);
      if (tvAllowanceTip == null) {
        break missingId;
      }

      id = R.id.tv_balance_lbl;
      TextView tvBalanceLbl = rootView.findViewById(id);
      if (tvBalanceLbl == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = rootView.findViewById(id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_grant_num;
      TextView tvGrantNum = rootView.findViewById(id);
      if (tvGrantNum == null) {
        break missingId;
      }

      id = R.id.tv_grant_status;
      TextView tvGrantStatus = rootView.findViewById(id);
      if (tvGrantStatus == null) {
        break missingId;
      }

      id = R.id.tv_income_detail;
      TextView tvIncomeDetail = rootView.findViewById(id);
      if (tvIncomeDetail == null) {
        break missingId;
      }

      id = R.id.tv_manage_grant;
      TextView tvManageGrant = rootView.findViewById(id);
      if (tvManageGrant == null) {
        break missingId;
      }

      id = R.id.tv_manage_income;
      TextView tvManageIncome = rootView.findViewById(id);
      if (tvManageIncome == null) {
        break missingId;
      }

      id = R.id.tv_manage_income_label;
      TextView tvManageIncomeLabel = rootView.findViewById(id);
      if (tvManageIncomeLabel == null) {
        break missingId;
      }

      id = R.id.tv_manage_label;
      TextView tvManageLabel = rootView.findViewById(id);
      if (tvManageLabel == null) {
        break missingId;
      }

      id = R.id.tv_manage_withdraw;
      TextView tvManageWithdraw = rootView.findViewById(id);
      if (tvManageWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_manage_withdraw_label;
      TextView tvManageWithdrawLabel = rootView.findViewById(id);
      if (tvManageWithdrawLabel == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_tip;
      TextView tvSubsidyTip = rootView.findViewById(id);
      if (tvSubsidyTip == null) {
        break missingId;
      }

      id = R.id.tv_top_subsidy;
      TextView tvTopSubsidy = rootView.findViewById(id);
      if (tvTopSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_lbl;
      TextView tvWithdrawLbl = rootView.findViewById(id);
      if (tvWithdrawLbl == null) {
        break missingId;
      }

      // Last check: if every earlier view exists but tv_withdraw_num does not, id is
      // R.id.tv_withdraw_num here and the exception below names it.
      id = R.id.tv_withdraw_num;
      TextView tvWithdrawNum = rootView.findViewById(id);
      if (tvWithdrawNum == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; the cast requires the root
      // itself to be a LinearLayout.
      return new IncomeEntryBinding((LinearLayout) rootView, balanceEachNum, incomeDate,
          layoutOptionalIncome, layoutTop, tvAllowance, tvAllowanceTip, tvBalanceLbl,
          tvBottomTitle, tvGrantNum, tvGrantStatus, tvIncomeDetail, tvManageGrant, tvManageIncome,
          tvManageIncomeLabel, tvManageLabel, tvManageWithdraw, tvManageWithdrawLabel,
          tvSubsidyTip, tvTopSubsidy, tvTopTitle, tvWithdrawLbl, tvWithdrawNum);
    }
    // The message is built only on failure, so successful binds never query resources for names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
