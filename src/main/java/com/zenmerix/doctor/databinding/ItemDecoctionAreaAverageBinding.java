/*
 * Gives callers direct field access to the views of the item_decoction_area_average layout, so
 * nothing has to search the view tree later. Both inflate overloads create the layout and pass its
 * root to bind. bind looks up the area and support views by id and builds the binding. bind can
 * also wrap a root that was inflated elsewhere.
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

public final class ItemDecoctionAreaAverageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SingleLineZoomTextView tvArea;

  @NonNull
  public final TextView tvSupport;

  public ItemDecoctionAreaAverageBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDecoctionAreaAverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecoctionAreaAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against the parent's layout
    // params. Passing false leaves attaching to the optional addView below, so the root is added
    // at most once.
    View root = inflater.inflate(R.layout.item_decoction_area_average, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecoctionAreaAverageBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block while id still holds the id that was not found,
    // so only the first missing view in lookup order is reported.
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

      // The cast throws ClassCastException unless the given root is a ConstraintLayout.
      return new ItemDecoctionAreaAverageBinding((ConstraintLayout) rootView, tvArea, tvSupport);
    }
    // The numeric id is turned into its package-qualified resource name so the exception message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
