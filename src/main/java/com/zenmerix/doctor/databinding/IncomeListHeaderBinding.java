/*
 * Wraps the income_list_header layout in an object that holds its LinearLayout root and twelve
 * child views, so callers need no lookups of their own. The static inflate methods build the view
 * tree and pass its root to bind. bind finds each child by id in a fixed order and stops at the
 * first one that is absent, throwing with that view's resource name. All fields are final and set
 * only in the constructor, so a binding stays tied to one view tree.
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

public final class IncomeListHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutCard;

  @NonNull
  public final RelativeLayout layoutHasCard;

  @NonNull
  public final TextView tvBankTip;

  @NonNull
  public final TextView tvCardLeft;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardRight;

  @NonNull
  public final TextView tvGrantNum;

  @NonNull
  public final TextView tvIncomeNum;

  @NonNull
  public final TextView tvSum1;

  @NonNull
  public final TextView tvSum2;

  @NonNull
  public final TextView tvSum3;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Stores the views as given without checking them; bind is the path that confirms each one
   * exists before calling this.
   */
  public IncomeListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutCard, @NonNull RelativeLayout layoutHasCard,
      @NonNull TextView tvBankTip, @NonNull TextView tvCardLeft, @NonNull TextView tvCardNumber,
      @NonNull TextView tvCardRight, @NonNull TextView tvGrantNum, @NonNull TextView tvIncomeNum,
      @NonNull TextView tvSum1, @NonNull TextView tvSum2, @NonNull TextView tvSum3,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.layoutCard = layoutCard;
    this.layoutHasCard = layoutHasCard;
    this.tvBankTip = tvBankTip;
    this.tvCardLeft = tvCardLeft;
    this.tvCardNumber = tvCardNumber;
    this.tvCardRight = tvCardRight;
    this.tvGrantNum = tvGrantNum;
    this.tvIncomeNum = tvIncomeNum;
    this.tvSum1 = tvSum1;
    this.tvSum2 = tvSum2;
    this.tvSum3 = tvSum3;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with attachToRoot true
    // returns the parent rather than the inflated root, and bind needs the root; the parent is
    // still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.income_list_header, parent, false);
    // Attaching needs a non-null parent; the view is added after inflation and before bind, so the
    // returned binding's root is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup calls findViewById on rootView, which searches rootView and all its descendants,
   * so the children may sit at any depth.
   */
  @NonNull
  public static IncomeListHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_card;
      RelativeLayout layoutCard = (RelativeLayout) rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_has_card;
      RelativeLayout layoutHasCard = (RelativeLayout) rootView.findViewById(id);
      if (layoutHasCard == null) {
        break missingId;
      }

      // For example, if layout_card and layout_has_card are found but tv_bank_tip is not, the
      // break leaves id at R.id.tv_bank_tip and the nine later views are never looked up.
      id = R.id.tv_bank_tip;
      TextView tvBankTip = (TextView) rootView.findViewById(id);
      if (tvBankTip == null) {
        break missingId;
      }

      id = R.id.tv_card_left;
      TextView tvCardLeft = (TextView) rootView.findViewById(id);
      if (tvCardLeft == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = (TextView) rootView.findViewById(id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_right;
      TextView tvCardRight = (TextView) rootView.findViewById(id);
      if (tvCardRight == null) {
        break missingId;
      }

      id = R.id.tv_grant_num;
      TextView tvGrantNum = (TextView) rootView.findViewById(id);
      if (tvGrantNum == null) {
        break missingId;
      }

      id = R.id.tv_income_num;
      TextView tvIncomeNum = (TextView) rootView.findViewById(id);
      if (tvIncomeNum == null) {
        break missingId;
      }

      id = R.id.tv_sum_1;
      TextView tvSum1 = (TextView) rootView.findViewById(id);
      if (tvSum1 == null) {
        break missingId;
      }

      id = R.id.tv_sum_2;
      TextView tvSum2 = (TextView) rootView.findViewById(id);
      if (tvSum2 == null) {
        break missingId;
      }

      id = R.id.tv_sum_3;
      TextView tvSum3 = (TextView) rootView.findViewById(id);
      if (tvSum3 == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = (TextView) rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; if the root is not a LinearLayout, this cast
      // throws ClassCastException.
      return new IncomeListHeaderBinding((LinearLayout) rootView, layoutCard, layoutHasCard,
          tvBankTip, tvCardLeft, tvCardNumber, tvCardRight, tvGrantNum, tvIncomeNum, tvSum1, tvSum2,
          tvSum3, tvWithdraw);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
