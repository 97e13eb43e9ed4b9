/*
 * Binds layout_no_result, a ConstraintLayout whose root also serves as the field layout_2 beside a
 * TextView with ID tv_no_result. inflate builds the tree and calls bind. bind resolves the one
 * child and throws with its resource name if it is absent.
 */
package com.zenmerix.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.R;

public final class LayoutNoResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final TextView tvNoResult;

  /**
   * Parameter layout2 is stored in the field layout_2.
   */
  public LayoutNoResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout2, @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.layout_2 = layout2;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root when asked; parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.layout_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoResultBinding bind(@NonNull View rootView) {
    // Reports the ID of the child view when it is missing.
    int id;
    missingId: {
      // The root itself is the view exposed as layout_2, so no lookup is needed for it; a
      // non-ConstraintLayout root throws ClassCastException here before the child is searched.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      // Only tv_no_result can be missing, so a thrown exception always names this ID.
      id = R.id.tv_no_result;
      TextView tvNoResult = rootView.findViewById(id);
      if (tvNoResult == null) {
        break missingId;
      }

      // The same root object fills both rootView and layout_2.
      return new LayoutNoResultBinding((ConstraintLayout) rootView, layout2, tvNoResult);
    }
    // Produces the resource name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
