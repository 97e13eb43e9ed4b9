/*
 * Holds typed references for the item_recycler_accessories layout: a LinearLayout root, a
 * FlowLayout under flowLayout_add_accessories and a TextView under tv_accessories_type. Instances
 * come from bind, called either directly on an existing view or through an inflate overload that
 * first inflates the layout. bind checks both children before building the binding.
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
import com.zenmerix.im.widget.FlowLayout;

public final class ItemRecyclerAccessoriesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as the FlowLayout from the im widget package, so the view found under this ID must be
   * of that class for bind to succeed.
   */
  @NonNull
  public final FlowLayout flowLayoutAddAccessories;

  @NonNull
  public final TextView tvAccessoriesType;

  public ItemRecyclerAccessoriesBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowLayoutAddAccessories, @NonNull TextView tvAccessoriesType) {
    this.rootView = rootView;
    this.flowLayoutAddAccessories = flowLayoutAddAccessories;
    this.tvAccessoriesType = tvAccessoriesType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. The parent, when given, only supplies layout
    // parameters, and the addView below is the only place the view joins it.
    View root = inflater.inflate(R.layout.item_recycler_accessories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAccessoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched first, so if both IDs are absent the exception names flowLayout_add_accessories.
      id = R.id.flowLayout_add_accessories;
      FlowLayout flowLayoutAddAccessories = rootView.findViewById(id);
      if (flowLayoutAddAccessories == null) {
        break missingId;
      }

      id = R.id.tv_accessories_type;
      TextView tvAccessoriesType = rootView.findViewById(id);
      if (tvAccessoriesType == null) {
        break missingId;
      }

      return new ItemRecyclerAccessoriesBinding((LinearLayout) rootView, flowLayoutAddAccessories,
          tvAccessoriesType);
    }
    // Builds the message from the resource name of the ID that failed, turning the number into its
    // readable package, type and entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
