/*
 * Gives typed access to the item_plan_price layout: a LinearLayout root holding the ImageView
 * img_radio and the TextView tv_radio. Both inflate overloads end in bind, which resolves
 * img_radio first and tv_radio second, so when both are absent the exception names img_radio.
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

public final class ItemPlanPriceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgRadio;

  @NonNull
  public final TextView tvRadio;

  public ItemPlanPriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRadio,
      @NonNull TextView tvRadio) {
    this.rootView = rootView;
    this.imgRadio = imgRadio;
    this.tvRadio = tvRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters that fit that container for the
    // root, even though attaching waits for the next step.
    View root = inflater.inflate(R.layout.item_plan_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanPriceBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    missingId: {
      id = R.id.img_radio;
      ImageView imgRadio = rootView.findViewById(id);
      if (imgRadio == null) {
        break missingId;
      }

      id = R.id.tv_radio;
      TextView tvRadio = rootView.findViewById(id);
      if (tvRadio == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither child argument is null.
      return new ItemPlanPriceBinding((LinearLayout) rootView, imgRadio, tvRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resolved name, so when only tv_radio is absent
    // it ends with that view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
