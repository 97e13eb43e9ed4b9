/*
 * Wraps the layout_video_calendar_period layout, a LinearLayout root holding a RecyclerView and a
 * TextView, so callers get both children as typed fields. inflate builds the hierarchy and passes
 * its root to bind, which finds each child by id and fails with a NullPointerException naming the
 * first id not found.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutVideoCalendarPeriodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvPeriod;

  public LayoutVideoCalendarPeriodBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTime, @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.rvTime = rvTime;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoCalendarPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCalendarPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the LinearLayout root; it is added to
    // parent afterwards only when asked.
    View root = inflater.inflate(R.layout.layout_video_calendar_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoCalendarPeriodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_time;
      RecyclerView rvTime = rootView.findViewById(id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      // The root is cast, not found by id, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutVideoCalendarPeriodBinding((LinearLayout) rootView, rvTime, tvPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
