/*
 * Binds the order_state layout, whose LinearLayout root holds two LinearLayout children found by
 * ID. Both inflate overloads hand the new root to bind, which checks for layout_descs and then
 * layout_num. bind returns a binding only when both are present and otherwise throws a
 * NullPointerException naming the first one missing.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class OrderStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDescs;

  @NonNull
  public final LinearLayout layoutNum;

  /**
   * The two child parameters have the same type, so passing them in swapped order compiles and
   * binds each field to the wrong view.
   */
  public OrderStateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutDescs,
      @NonNull LinearLayout layoutNum) {
    this.rootView = rootView;
    this.layoutDescs = layoutDescs;
    this.layoutNum = layoutNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters at this step. It is added to separately,
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.order_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also matches the root itself if it carries this ID, and it casts the result
      // to LinearLayout, so a view of another type with this ID throws ClassCastException.
      id = R.id.layout_descs;
      LinearLayout layoutDescs = rootView.findViewById(id);
      if (layoutDescs == null) {
        break missingId;
      }

      id = R.id.layout_num;
      LinearLayout layoutNum = rootView.findViewById(id);
      if (layoutNum == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type appears only
      // when the children exist.
      return new OrderStateBinding((LinearLayout) rootView, layoutDescs, layoutNum);
    }
    // id still holds the failed lookup's ID here, which getResourceName renders as readable text
    // for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
