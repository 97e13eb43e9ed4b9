/*
 * Binds R.layout.view_alliance_platform, a RelativeLayout root with seven required descendants,
 * including a FlowLayout, and keeps them as final fields. inflate creates the view tree unattached
 * and hands it to bind. bind looks up the children in a fixed order and constructs the binding
 * only when every one is present. A missing child ends the lookups and produces a
 * NullPointerException carrying that child's resource name.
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
import com.zenmerix.im.widget.FlowLayout;

public final class ViewAlliancePlatformBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to RelativeLayout; getRoot returns it with that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the imported FlowLayout, so the view with id flow_service must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final FlowLayout flowService;

  @NonNull
  public final ImageView imgChannelIcon;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvLegend;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTip;

  /**
   * Assigns the views without checks; only bind guarantees that each one exists and has its
   * declared type.
   */
  public ViewAlliancePlatformBinding(@NonNull RelativeLayout rootView,
      @NonNull FlowLayout flowService, @NonNull ImageView imgChannelIcon,
      @NonNull LinearLayout layoutGroup, @NonNull RelativeLayout layoutTop,
      @NonNull TextView tvLegend, @NonNull TextView tvSwitch, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.flowService = flowService;
    this.imgChannelIcon = imgChannelIcon;
    this.layoutGroup = layoutGroup;
    this.layoutTop = layoutTop;
    this.tvLegend = tvLegend;
    this.tvSwitch = tvSwitch;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlliancePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlliancePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return this layout's root and not parent; a non-null
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.view_alliance_platform, parent, false);
    // Attaching is done by hand here, so a true flag needs a non-null parent or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlliancePlatformBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.flow_service;
      // Throws ClassCastException if the view with this id is not a
      // com.zenmerix.doctor.widgets.FlowLayout.
      FlowLayout flowService = (FlowLayout) rootView.findViewById(id);
      if (flowService == null) {
        break missingId;
      }

      // Each later lookup runs only if all earlier ones succeeded. So if flow_service is present
      // but both img_channel_icon and tv_tip are absent, the error names img_channel_icon.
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

      // findViewById searches the whole tree below rootView, so these views may sit at any depth,
      // inside layout_top or layout_group alike.
      id = R.id.tv_legend;
      TextView tvLegend = (TextView) rootView.findViewById(id);
      if (tvLegend == null) {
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

      // Reached only when all seven children are found; rootView is cast to RelativeLayout only
      // here, so another root class throws ClassCastException after the lookups.
      return new ViewAlliancePlatformBinding((RelativeLayout) rootView, flowService, imgChannelIcon,
          layoutGroup, layoutTop, tvLegend, tvSwitch, tvTip);
    }
    // Reached only through a break, with id holding the first missing id; getResourceName gives it
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
