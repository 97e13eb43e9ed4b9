/*
 * Wraps the view_video_time layout by inflating it and looking up its time-frame, week and
 * time-list child views by id into final fields. Callers use inflate to create the views, or bind
 * when they already hold an inflated root. Any view missing from the layout makes bind throw with
 * that view's resource name.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ViewVideoTimeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTimeFrame;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final RecyclerView rvTime;

  public ViewVideoTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTimeFrame, @NonNull LinearLayout llWeek,
      @NonNull RecyclerView rvTime) {
    this.rootView = rootView;
    this.llTimeFrame = llTimeFrame;
    this.llWeek = llWeek;
    this.rvTime = rvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when attaching, so the returned root is the layout's
    // own top view rather than the parent. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.view_video_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoTimeBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching. Breaking out of the block therefore leaves id naming
    // the first view that was not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.ll_time_frame;
      LinearLayout llTimeFrame = rootView.findViewById(id);
      if (llTimeFrame == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = rootView.findViewById(id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = rootView.findViewById(id);
      if (rvTime == null) {
        break missingId;
      }

      // The cast assumes the root given to bind is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ViewVideoTimeBinding((RelativeLayout) rootView, llTimeFrame, llWeek, rvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
