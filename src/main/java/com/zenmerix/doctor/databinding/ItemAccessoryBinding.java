/*
 * Binds the item_accessory layout, whose LinearLayout root is exposed twice, as rootView and as
 * layoutAccessory, along with the TextViews tv_accessory and tv_noAvailable. inflate creates the
 * tree and hands its root to bind. bind looks up both TextViews by id and throws with the missing
 * view's resource name if either is absent.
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

public final class ItemAccessoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, since bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout layoutAccessory;

  @NonNull
  public final TextView tvAccessory;

  @NonNull
  public final TextView tvNoAvailable;

  public ItemAccessoryBinding(@NonNull LinearLayout rootView,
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
  public static ItemAccessoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the LinearLayout; attaching when attachToParent is true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_accessory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself is the accessory layout, so no id is set and nothing can be missing at
      // this step; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout layoutAccessory = (LinearLayout) rootView;

      id = R.id.tv_accessory;
      TextView tvAccessory = (TextView) rootView.findViewById(id);
      if (tvAccessory == null) {
        break missingId;
      }

      // If tv_accessory was found but tv_noAvailable is absent, id is left at R.id.tv_noAvailable
      // and the exception names that view.
      id = R.id.tv_noAvailable;
      TextView tvNoAvailable = (TextView) rootView.findViewById(id);
      if (tvNoAvailable == null) {
        break missingId;
      }

      return new ItemAccessoryBinding((LinearLayout) rootView, layoutAccessory, tvAccessory,
          tvNoAvailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
