/*
 * Binds the item_hour layout, whose root is itself the only bound view, a single TextView. bind
 * does no child lookup, so the same object ends up in both rootView and tvItemHour.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemHourBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvItemHour;

  public ItemHourBinding(@NonNull TextView rootView, @NonNull TextView tvItemHour) {
    this.rootView = rootView;
    this.tvItemHour = tvItemHour;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourBinding bind(@NonNull View rootView) {
    // With no lookups to record an id, this explicit check turns a null argument into a
    // NullPointerException naming the parameter, before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the layout root is not a TextView. tvItemHour and
    // rootView refer to one object, so changing text through either field changes the same view.
    TextView tvItemHour = (TextView) rootView;

    return new ItemHourBinding((TextView) rootView, tvItemHour);
  }
}
