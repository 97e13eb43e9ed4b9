/*
 * Binds the activity_alliance_setting layout to its LinearLayout root and one required child,
 * layout_platform. inflate builds the tree and calls bind, which fails with a NullPointerException
 * naming that id when the child is absent.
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

public final class ActivityAllianceSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPlatform;

  public ActivityAllianceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPlatform) {
    this.rootView = rootView;
    this.layoutPlatform = layoutPlatform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllianceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllianceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alliance_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required view there is no labeled block. The one lookup is checked directly, and
   * the root must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityAllianceSettingBinding bind(@NonNull View rootView) {
    LinearLayout layoutPlatform = rootView.findViewById(R.id.layout_platform);
    if (layoutPlatform == null) {
      // Converts the id to a name of the form package:id/layout_platform, so the error message
      // identifies the view by name rather than by number.
      String missingId = rootView.getResources().getResourceName(R.id.layout_platform);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityAllianceSettingBinding((LinearLayout) rootView, layoutPlatform);
  }
}
