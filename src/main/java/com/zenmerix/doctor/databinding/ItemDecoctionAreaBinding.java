/*
 * Wraps the item_decoction_area layout in a binding that holds its root and two child views as
 * final fields. The views are the zoomable area text and the support text. Inflating goes through
 * bind, which finds each child by id beneath the root and fails with a NullPointerException naming
 * the first id it cannot find.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.SingleLineZoomTextView;

public final class ItemDecoctionAreaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SingleLineZoomTextView tvArea;

  @NonNull
  public final TextView tvSupport;

  public ItemDecoctionAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull SingleLineZoomTextView tvArea, @NonNull TextView tvSupport) {
    this.rootView = rootView;
    this.tvArea = tvArea;
    this.tvSupport = tvSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecoctionAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecoctionAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the branch below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_decoction_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecoctionAreaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs. A break therefore leaves id pointing at the view
    // that was absent, for example tv_support when tv_area was found but tv_support was not.
    missingId: {
      id = R.id.tv_area;
      SingleLineZoomTextView tvArea = (SingleLineZoomTextView) rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = (TextView) rootView.findViewById(id);
      if (tvSupport == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of any other type throws
      // ClassCastException.
      return new ItemDecoctionAreaBinding((ConstraintLayout) rootView, tvArea, tvSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
