/*
 * Binds the layout_herb_lack_report layout: its ConstraintLayout root, which also serves as
 * layoutFeedback, and one TextView, tv. inflate builds the tree and passes it to bind, which looks
 * up tv and throws naming it if it is absent.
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

public final class LayoutHerbLackReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutFeedback;

  @NonNull
  public final TextView tv;

  /**
   * When bind builds the object, rootView and layoutFeedback receive the same view.
   */
  public LayoutHerbLackReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutFeedback, @NonNull TextView tv) {
    this.rootView = rootView;
    this.layoutFeedback = layoutFeedback;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHerbLackReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHerbLackReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added through addView rather than by the inflater, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_herb_lack_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHerbLackReportBinding bind(@NonNull View rootView) {
    // The root view itself is the feedback layout.
    ConstraintLayout layoutFeedback = (ConstraintLayout) rootView;

    // Only tv is looked up, so a thrown message can only name tv.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast above as well as here; a root that is not a ConstraintLayout throws
      // ClassCastException before tv is searched.
      return new LayoutHerbLackReportBinding((ConstraintLayout) rootView, layoutFeedback, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
