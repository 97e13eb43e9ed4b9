/*
 * Binds the studio_left_item layout, exposing its root LinearLayout and four TextViews as final
 * fields. Despite the layout prefix in three of the names, all four fields are typed TextView.
 * inflate creates the tree and hands it to bind, and bind resolves evening, morning, noon and
 * date, in that order. It returns an immutable binding or throws at the first absent ID.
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

public final class StudioLeftItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed TextView, so whatever view carries layoutEvening in the XML must be a TextView or a
   * subclass, or bind fails on the cast.
   */
  @NonNull
  public final TextView layoutEvening;

  @NonNull
  public final TextView layoutMorning;

  @NonNull
  public final TextView layoutNoon;

  @NonNull
  public final TextView tvDate;

  /**
   * The argument order is evening, morning, noon, date, not the time-of-day order. All four are
   * TextView, so a swapped pair compiles and silently binds the wrong views.
   */
  public StudioLeftItemBinding(@NonNull LinearLayout rootView, @NonNull TextView layoutEvening,
      @NonNull TextView layoutMorning, @NonNull TextView layoutNoon, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.layoutEvening = layoutEvening;
    this.layoutMorning = layoutMorning;
    this.layoutNoon = layoutNoon;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudioLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudioLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.studio_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudioLeftItemBinding bind(@NonNull View rootView) {
    int id;
    // The IDs here are camelCase, the same spelling as the fields, and each is stored in id before
    // its lookup. If layoutNoon were absent, the block breaks with id set to layoutNoon and tvDate
    // is never looked up.
    missingId: {
      id = R.id.layoutEvening;
      TextView layoutEvening = (TextView) rootView.findViewById(id);
      if (layoutEvening == null) {
        break missingId;
      }

      id = R.id.layoutMorning;
      TextView layoutMorning = (TextView) rootView.findViewById(id);
      if (layoutMorning == null) {
        break missingId;
      }

      id = R.id.layoutNoon;
      TextView layoutNoon = (TextView) rootView.findViewById(id);
      if (layoutNoon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // All four views were found. The root must be a LinearLayout, or this cast throws.
      return new StudioLeftItemBinding((LinearLayout) rootView, layoutEvening, layoutMorning,
          layoutNoon, tvDate);
    }
    // The numeric ID is mapped back to its "package:id/name" form, so for a missing tvDate the
    // message ends in ":id/tvDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
