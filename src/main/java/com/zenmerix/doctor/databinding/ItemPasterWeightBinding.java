/*
 * Wraps the item_paster_weight layout. inflate loads the tree and hands its root to bind, which
 * looks up the tv_weight child and stores it with the root in final fields, so callers reach both
 * views without repeated lookups.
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

public final class ItemPasterWeightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvWeight;

  public ItemPasterWeightBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPasterWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPasterWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching happens in
    // the next step, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_paster_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPasterWeightBinding bind(@NonNull View rootView) {
    int id;
    // If tv_weight is absent, the break skips the constructor and id still holds that ID, whose
    // resource name goes into the exception.
    missingId: {
      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      return new ItemPasterWeightBinding((LinearLayout) rootView, tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
