/*
 * Binds the layout_patent_herb_lack_report layout, whose ConstraintLayout root is exposed both as
 * rootView and as layoutFeedback, along with a LinearLayout and a text view. inflate creates the
 * root and passes it to bind. bind casts the root and then looks up the two children by id,
 * throwing if either is missing.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutPatentHerbLackReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout layoutFeedback;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final TextView tv;

  public LayoutPatentHerbLackReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutFeedback, @NonNull LinearLayout llFeedback,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.layoutFeedback = layoutFeedback;
    this.llFeedback = llFeedback;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatentHerbLackReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatentHerbLackReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is done separately, after inflating. A null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_patent_herb_lack_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatentHerbLackReportBinding bind(@NonNull View rootView) {
    // This cast runs before the lookups, so a root of another type throws ClassCastException
    // before any missing id is checked.
    ConstraintLayout layoutFeedback = (ConstraintLayout) rootView;

    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_feedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new LayoutPatentHerbLackReportBinding((ConstraintLayout) rootView, layoutFeedback,
          llFeedback, tv);
    }
    // id names ll_feedback or tv, whichever lookup failed first in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
