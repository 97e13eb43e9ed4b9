/*
 * Binds the item_accessory_new layout: its LinearLayout root, which also serves as
 * layoutAccessory, plus the TextViews tv_accessory and tv_noAvailable found inside it. Both
 * inflate overloads build the tree and end in bind. bind finds the two TextViews in order and
 * throws with the first id it cannot find.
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

public final class ItemAccessoryNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the root view itself, not a separate child, so a change made through it also shows
   * through rootView.
   */
  @NonNull
  public final LinearLayout layoutAccessory;

  @NonNull
  public final TextView tvAccessory;

  @NonNull
  public final TextView tvNoAvailable;

  public ItemAccessoryNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAccessory, @NonNull TextView tvAccessory,
      @NonNull TextView tvNoAvailable) {
    this.rootView = rootView;
    this.layoutAccessory = layoutAccessory;
    this.tvAccessory = tvAccessory;
    this.tvNoAvailable = tvNoAvailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout is what gets bound; attaching uses addView,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.item_accessory_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessoryNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken straight from the root, so it needs no id check; the first lookup that can fail is
      // tv_accessory.
      LinearLayout layoutAccessory = (LinearLayout) rootView;

      id = R.id.tv_accessory;
      TextView tvAccessory = (TextView) rootView.findViewById(id);
      if (tvAccessory == null) {
        break missingId;
      }

      id = R.id.tv_noAvailable;
      TextView tvNoAvailable = (TextView) rootView.findViewById(id);
      if (tvNoAvailable == null) {
        break missingId;
      }

      // rootView and layoutAccessory passed here are the same LinearLayout instance.
      return new ItemAccessoryNewBinding((LinearLayout) rootView, layoutAccessory, tvAccessory,
          tvNoAvailable);
    }
    // getResourceName gives the package:type/entry name of whichever id was set last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
