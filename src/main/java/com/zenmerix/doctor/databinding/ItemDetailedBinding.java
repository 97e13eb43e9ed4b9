/*
 * Binds the item_detailed layout, a LinearLayout row with herb name, price and weight text views.
 * The inflate overloads create the row and call bind. bind resolves each child by id beneath the
 * root, returns a binding holding the root and the three views, and throws on the first id it
 * cannot resolve.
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

public final class ItemDetailedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHerbName;

  @NonNull
  public final TextView tvMultiPrice;

  @NonNull
  public final TextView tvWeight;

  public ItemDetailedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHerbName,
      @NonNull TextView tvMultiPrice, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvHerbName = tvHerbName;
    this.tvMultiPrice = tvMultiPrice;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater gives the root layout params suited to that parent. The false
    // argument stops the inflater attaching the root itself, because that is left to the branch
    // below.
    View root = inflater.inflate(R.layout.item_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. Later ids are never searched, so the message names one
    // missing view even if more are absent.
    missingId: {
      id = R.id.tv_herb_name;
      TextView tvHerbName = (TextView) rootView.findViewById(id);
      if (tvHerbName == null) {
        break missingId;
      }

      id = R.id.tv_multi_price;
      TextView tvMultiPrice = (TextView) rootView.findViewById(id);
      if (tvMultiPrice == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = (TextView) rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when bind is given a root of
      // another type.
      return new ItemDetailedBinding((LinearLayout) rootView, tvHerbName, tvMultiPrice, tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
