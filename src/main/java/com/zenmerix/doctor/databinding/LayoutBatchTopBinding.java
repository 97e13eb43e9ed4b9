/*
 * Holds the views of the layout_batch_top layout: a ConstraintLayout root, a Guideline and two
 * TextViews. bind resolves the three children by id in declaration order and fails fast on the
 * first missing one; the inflate overloads only create the tree and delegate to bind, so every
 * binding passes the same checks.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutBatchTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView tvChangeWeight;

  @NonNull
  public final TextView tvHeader;

  public LayoutBatchTopBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guide,
      @NonNull TextView tvChangeWeight, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.guide = guide;
    this.tvChangeWeight = tvChangeWeight;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBatchTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBatchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives bind the new root, while layout
    // params still come from parent when one is given.
    View root = inflater.inflate(R.layout.layout_batch_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBatchTopBinding bind(@NonNull View rootView) {
    int id;
    // Example: if guide is present but tv_change_weight and tv_header are both absent, id stops at
    // R.id.tv_change_weight and the thrown message names tv_change_weight only.
    missingId: {
      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.tv_change_weight;
      TextView tvChangeWeight = rootView.findViewById(id);
      if (tvChangeWeight == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      return new LayoutBatchTopBinding((ConstraintLayout) rootView, guide, tvChangeWeight, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
