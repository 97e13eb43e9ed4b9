/*
 * Binds the layout_service_config_switch layout, exposing its root and three required text views.
 * inflate builds the tree and calls bind, which finds tv_subTitle, tv_switch and tv_title in that
 * order. bind returns a holder only when all three exist and otherwise throws naming the first
 * missing ID.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutServiceConfigSwitchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTitle;

  public LayoutServiceConfigSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSubTitle, @NonNull TextView tvSwitch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvSubTitle = tvSubTitle;
    this.tvSwitch = tvSwitch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceConfigSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params come from whichever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceConfigSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only shapes layout params; adding happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_service_config_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceConfigSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This resource ID uses mixed case while the field is tvSubTitle, so a rename in the layout
      // must keep R.id.tv_subTitle matching.
      id = R.id.tv_subTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast requires the layout's top element to be that type.
      return new LayoutServiceConfigSwitchBinding((RelativeLayout) rootView, tvSubTitle, tvSwitch,
          tvTitle);
    }
    // If tv_subTitle is found but tv_switch is not, id still holds tv_switch's ID, and that name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
