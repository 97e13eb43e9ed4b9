/*
 * Holds final, typed references to the view tree of the layout_service_setting resource: its root
 * RelativeLayout plus an ImageView, a LinearLayout, a RelativeLayout and two TextViews. Both
 * inflate overloads build the tree from the resource and pass it to bind. bind looks up every
 * child by ID before it calls the constructor, so a returned instance never has a null field. The
 * object keeps no other state, and getRoot returns the same root view that the lookups searched.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutServiceSettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgChannelIcon;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTip;

  /**
   * Assigns each argument to its field with no lookup or check; bind is the path that confirms
   * every child exists before reaching here.
   */
  public LayoutServiceSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgChannelIcon, @NonNull LinearLayout layoutGroup,
      @NonNull RelativeLayout layoutTop, @NonNull TextView tvSwitch, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.imgChannelIcon = imgChannelIcon;
    this.layoutGroup = layoutGroup;
    this.layoutTop = layoutTop;
    this.tvSwitch = tvSwitch;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout params; the root
   * is then added by hand, which throws if attachToParent is true and parent is null.
   */
  @NonNull
  public static LayoutServiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_service_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the five children in a fixed order inside the labeled block, and the first null
   * breaks out with id still holding that child's ID.
   */
  @NonNull
  public static LayoutServiceSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_channel_icon;
      ImageView imgChannelIcon = (ImageView) rootView.findViewById(id);
      if (imgChannelIcon == null) {
        break missingId;
      }

      id = R.id.layout_group;
      LinearLayout layoutGroup = (LinearLayout) rootView.findViewById(id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = (RelativeLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = (TextView) rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast here throws ClassCastException if the bound tree's root is not a RelativeLayout,
      // even when all five children were found.
      return new LayoutServiceSettingBinding((RelativeLayout) rootView, imgChannelIcon, layoutGroup,
          layoutTop, tvSwitch, tvTip);
    }
    // Example: if img_channel_icon is found but layout_group is not, id is R.id.layout_group and
    // the message ends with its full name, of the form package:id/layout_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
