/*
 * Wraps the water_detail_header layout: a RelativeLayout root with a left title TextView and a
 * total-money TextView. Both inflate overloads end in bind, which finds the two children by id in
 * order. If one is missing, bind throws with that id's resource name, so a binding returned by
 * bind has both fields set.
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

public final class WaterDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvTotalMoney;

  public WaterDetailHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.tvLeftTitle = tvLeftTitle;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root after inflating, instead of passing true to the inflater, keeps the returned
    // view as the root itself in both cases.
    View root = inflater.inflate(R.layout.water_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterDetailHeaderBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported in the exception below.
    int id;
    missingId: {
      id = R.id.tv_left_title;
      TextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      // Reached only when tv_left_title was found. If tv_total_money is absent, id now holds its
      // value and the message names it.
      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      return new WaterDetailHeaderBinding((RelativeLayout) rootView, tvLeftTitle, tvTotalMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
