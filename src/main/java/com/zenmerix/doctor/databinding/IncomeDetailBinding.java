/*
 * Gives typed access to the income_detail layout: a RelativeLayout root with four text views bound
 * to payId, payNumber, payTime and payType. inflate builds the views and hands the root to bind,
 * which finds each child once so callers can set text without repeated lookups. bind raises an
 * exception naming the first child it cannot find.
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

public final class IncomeDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView payId;

  @NonNull
  public final TextView payNumber;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payType;

  public IncomeDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView payId,
      @NonNull TextView payNumber, @NonNull TextView payTime, @NonNull TextView payType) {
    this.rootView = rootView;
    this.payId = payId;
    this.payNumber = payNumber;
    this.payTime = payTime;
    this.payType = payType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only lends layout params, and
    // the root is added by hand so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.income_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pay_id;
      TextView payId = rootView.findViewById(id);
      if (payId == null) {
        break missingId;
      }

      id = R.id.pay_number;
      TextView payNumber = rootView.findViewById(id);
      if (payNumber == null) {
        break missingId;
      }

      id = R.id.pay_time;
      TextView payTime = rootView.findViewById(id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a RelativeLayout; otherwise
      // ClassCastException is thrown even after all four lookups passed.
      return new IncomeDetailBinding((RelativeLayout) rootView, payId, payNumber, payTime, payType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
