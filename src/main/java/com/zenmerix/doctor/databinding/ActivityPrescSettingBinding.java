/*
 * Binds the activity_presc_setting layout: a LinearLayout root holding two LinearLayout children
 * found by layout_group_1 and layout_group_2. inflate produces the root, and bind looks up both
 * children, throwing NullPointerException with the resource name of the first one that is absent.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityPrescSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public  final LinearLayout layoutGroup1;

  @NonNull
  public  final LinearLayout layoutGroup2;

  /**
   * Keeps the root and both groups as given, with no checks of its own.
   */
  public ActivityPrescSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutGroup1, @NonNull LinearLayout layoutGroup2) {
    this.rootView = rootView;
    this.layoutGroup1 = layoutGroup1;
    this.layoutGroup2 = layoutGroup2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true it must be non-null,
    // since addView is called on it below.
    View root = inflater.inflate(R.layout.activity_presc_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescSettingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_group_1;
      LinearLayout layoutGroup1 = rootView.findViewById(id);
      if (layoutGroup1 == null) {
        break missingId;
      }

      id = R.id.layout_group_2;
      // Reached only when layout_group_1 was found. If both groups are absent, only layout_group_1
      // is named in the error.
      LinearLayout layoutGroup2 = rootView.findViewById(id);
      if (layoutGroup2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPrescSettingBinding((LinearLayout) rootView, layoutGroup1, layoutGroup2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
