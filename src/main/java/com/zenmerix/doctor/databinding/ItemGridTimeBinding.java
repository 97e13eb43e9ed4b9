/*
 * Holds the item_grid_time layout's RelativeLayout root and its one TextView, tv_hour, as final
 * fields. The inflate overloads create the tree and pass it to bind, which finds tv_hour or
 * throws.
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

public final class ItemGridTimeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvHour;

  public ItemGridTimeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvHour) {
    this.rootView = rootView;
    this.tvHour = tvHour;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, and attaching is done by hand below.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridTimeBinding bind(@NonNull View rootView) {
    // Only one child is required, so the failure path is written inline rather than with a labeled
    // block.
    int id = R.id.tv_hour;
    TextView tvHour = (TextView) rootView.findViewById(id);
    if (tvHour == null) {
      // getResourceName yields the full resource name of tv_hour for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new ItemGridTimeBinding((RelativeLayout) rootView, tvHour);
  }
}
