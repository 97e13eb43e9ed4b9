/*
 * Binds the item_herb_replace layout, whose root is a LinearLayout, to a RadioButton and two text
 * views. inflate builds the tree and bind resolves the children by ID in the order rab, tv_price,
 * tv_title. The first child that is missing aborts the process with an exception that names it.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemHerbReplaceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton rab;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  public ItemHerbReplaceBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rab,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rab = rab;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHerbReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as calling the three-argument form with a null parent and false,
    // so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHerbReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; if attachToParent is true, the view is attached by
    // addView below, and parent must then not be null.
    View root = inflater.inflate(R.layout.item_herb_replace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHerbReplaceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.rab;
      RadioButton rab = rootView.findViewById(id);
      if (rab == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Because the lookups run first, a layout whose root is not a LinearLayout fails here with
      // ClassCastException only when all three children exist.
      return new ItemHerbReplaceBinding((LinearLayout) rootView, rab, tvPrice, tvTitle);
    }
    // id was last set before the failed lookup; for example, a missing rab reports R.id.rab even
    // though tv_price and tv_title were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
