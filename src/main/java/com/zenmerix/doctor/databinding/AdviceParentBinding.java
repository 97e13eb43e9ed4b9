/*
 * Binds the advice_parent layout, whose LinearLayout root holds two TextViews, and builds an
 * instance only if bind finds both of them by ID.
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

public final class AdviceParentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNotNecessary;

  @NonNull
  public final TextView tvParentTitle;

  public AdviceParentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNotNecessary,
      @NonNull TextView tvParentTitle) {
    this.rootView = rootView;
    this.tvNotNecessary = tvNotNecessary;
    this.tvParentTitle = tvParentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviceParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviceParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.advice_parent, parent, false);
    // A true attachToParent needs a non-null parent, since the view is added to it here after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviceParentBinding bind(@NonNull View rootView) {
    int id;
    // The block is left at the first absent view with id pointing at it; tv_not_necessary is tried
    // first, so it is the one reported when both are absent.
    missingId: {
      id = R.id.tv_not_necessary;
      TextView tvNotNecessary = rootView.findViewById(id);
      if (tvNotNecessary == null) {
        break missingId;
      }

      id = R.id.tv_parent_title;
      TextView tvParentTitle = rootView.findViewById(id);
      if (tvParentTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new AdviceParentBinding((LinearLayout) rootView, tvNotNecessary, tvParentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
