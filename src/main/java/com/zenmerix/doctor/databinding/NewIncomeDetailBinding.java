/*
 * Holds the views of the new_income_detail layout: a RelativeLayout root, a LinearLayout info
 * block and five text views for payment id, number, source, time and type. Both inflate overloads
 * feed bind, which resolves the six children by id one after another. The first absent child stops
 * the lookup, and its resource name goes into the NullPointerException, so bind returns a binding
 * only when all six were found. Fields are final and set once in the constructor.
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

public final class NewIncomeDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView payId;

  @NonNull
  public final TextView payNumber;

  @NonNull
  public final TextView paySource;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payType;

  /**
   * Takes views that are already resolved. Calling it directly skips the id checks in bind, and
   * nothing here checks that the views come from the same tree.
   */
  public NewIncomeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutInfo, @NonNull TextView payId, @NonNull TextView payNumber,
      @NonNull TextView paySource, @NonNull TextView payTime, @NonNull TextView payType) {
    this.rootView = rootView;
    this.layoutInfo = layoutInfo;
    this.payId = payId;
    this.payNumber = payNumber;
    this.paySource = paySource;
    this.payTime = payTime;
    this.payType = payType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_income_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewIncomeDetailBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported in the exception below.
    int id;
    missingId: {
      // Example: if pay_source is absent, then layout_info, pay_id and pay_number are found and id
      // holds pay_source. The message ends with pay_source's resource name, and pay_time and
      // pay_type are never looked up.
      id = R.id.layout_info;
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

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

      id = R.id.pay_source;
      TextView paySource = rootView.findViewById(id);
      if (paySource == null) {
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

      return new NewIncomeDetailBinding((RelativeLayout) rootView, layoutInfo, payId, payNumber,
          paySource, payTime, payType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
