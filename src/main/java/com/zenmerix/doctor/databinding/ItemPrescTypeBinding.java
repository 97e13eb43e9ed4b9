/*
 * Wraps the item_presc_type layout, a LinearLayout root with the TextView tv_presc_type, in a
 * holder of final typed fields. Either inflate overload ends in bind, the single place where the
 * child is resolved and a missing one is reported.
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

public final class ItemPrescTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPrescType;

  public ItemPrescTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrescType) {
    this.rootView = rootView;
    this.tvPrescType = tvPrescType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_presc_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescTypeBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    missingId: {
      id = R.id.tv_presc_type;
      TextView tvPrescType = rootView.findViewById(id);
      if (tvPrescType == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; a view with a different
      // root type passed in fails with ClassCastException.
      return new ItemPrescTypeBinding((LinearLayout) rootView, tvPrescType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, and a mismatch between
    // layout and holder surfaces at runtime when bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
