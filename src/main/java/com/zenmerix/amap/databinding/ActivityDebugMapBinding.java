/*
 * View binding for activity_debug_map: inflate builds the layout, and bind finds the required
 * FrameLayout layout_fragment and returns a binding whose root is the LinearLayout.
 */
package com.zenmerix.amap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.amap.R;

public final class ActivityDebugMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutFragment;

  public ActivityDebugMapBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutFragment) {
    this.rootView = rootView;
    this.layoutFragment = layoutFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand, so the returned root is the layout
    // itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_debug_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugMapBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the error path; id is set before the lookup,
    // so it names the missing view.
    missingId: {
      id = R.id.layout_fragment;
      FrameLayout layoutFragment = rootView.findViewById(id);
      if (layoutFragment == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityDebugMapBinding((LinearLayout) rootView, layoutFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
