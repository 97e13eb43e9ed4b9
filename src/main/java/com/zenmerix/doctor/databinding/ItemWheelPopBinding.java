/*
 * Wraps item_wheel_pop, whose root is itself a single TextView, so bind has no children to look
 * up.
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

public final class ItemWheelPopBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvItemHour;

  /**
   * bind passes the same TextView for both parameters, so rootView and tvItemHour refer to one
   * view.
   */
  public ItemWheelPopBinding(@NonNull TextView rootView, @NonNull TextView tvItemHour) {
    this.rootView = rootView;
    this.tvItemHour = tvItemHour;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheelPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheelPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wheel_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheelPopBinding bind(@NonNull View rootView) {
    // With no ID lookups to fail, this null check is the only validation; a null root throws with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields share this one cast, so a root that is not a TextView throws ClassCastException.
    TextView tvItemHour = (TextView) rootView;

    return new ItemWheelPopBinding((TextView) rootView, tvItemHour);
  }
}
