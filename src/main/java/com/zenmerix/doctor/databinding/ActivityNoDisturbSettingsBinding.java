/*
 * Gives typed access to the views of the activity_no_disturb_settings layout so they are looked up
 * once, not on every use. Both inflate overloads build the view tree and pass it to bind. bind can
 * also take a tree that was inflated some other way. It finds the seven required children by ID
 * and stores them, with the root, in final fields. The root must be a ConstraintLayout and every
 * ID must resolve, or bind throws before any binding object exists.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.mvp.widgets.XLToolbar;
import com.zenmerix.doctor.R;

public final class ActivityNoDisturbSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddRange;

  @NonNull
  public final LinearLayout llAddRange;

  @NonNull
  public final RecyclerView rvNoDisturbTime;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvAddRange;

  @NonNull
  public final TextView tvNodisturbSwitch;

  @NonNull
  public final TextView tvNodisturbTips;

  /**
   * Each reference is assigned once here and never reassigned, so a binding stays tied to the one
   * view tree it was built from.
   */
  public ActivityNoDisturbSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddRange, @NonNull LinearLayout llAddRange,
      @NonNull RecyclerView rvNoDisturbTime, @NonNull XLToolbar toolbar,
      @NonNull TextView tvAddRange, @NonNull TextView tvNodisturbSwitch,
      @NonNull TextView tvNodisturbTips) {
    this.rootView = rootView;
    this.ivAddRange = ivAddRange;
    this.llAddRange = llAddRange;
    this.rvNoDisturbTime = rvNoDisturbTime;
    this.toolbar = toolbar;
    this.tvAddRange = tvAddRange;
    this.tvNodisturbSwitch = tvNodisturbSwitch;
    this.tvNodisturbTips = tvNodisturbTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoDisturbSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached;
    // the caller must add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoDisturbSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters, but attachment is always false
    // here. That way inflate returns the layout's own root rather than the parent, and attaching
    // is handled separately below.
    View root = inflater.inflate(R.layout.activity_no_disturb_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoDisturbSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id holding exactly the ID that
    // failed. Lookups run in field order and stop at the first miss. If both the toolbar and
    // tv_nodisturb_tips are absent, only R.id.toolbar is reported.
    missingId: {
      id = R.id.iv_add_range;
      ImageView ivAddRange = rootView.findViewById(id);
      if (ivAddRange == null) {
        break missingId;
      }

      id = R.id.ll_add_range;
      LinearLayout llAddRange = rootView.findViewById(id);
      if (llAddRange == null) {
        break missingId;
      }

      id = R.id.rv_no_disturb_time;
      RecyclerView rvNoDisturbTime = rootView.findViewById(id);
      if (rvNoDisturbTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_range;
      TextView tvAddRange = rootView.findViewById(id);
      if (tvAddRange == null) {
        break missingId;
      }

      id = R.id.tv_nodisturb_switch;
      TextView tvNodisturbSwitch = rootView.findViewById(id);
      if (tvNodisturbSwitch == null) {
        break missingId;
      }

      id = R.id.tv_nodisturb_tips;
      TextView tvNodisturbTips = rootView.findViewById(id);
      if (tvNodisturbTips == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new ActivityNoDisturbSettingsBinding((ConstraintLayout) rootView, ivAddRange,
          llAddRange, rvNoDisturbTime, toolbar, tvAddRange, tvNodisturbSwitch, tvNodisturbTips);
    }
    // The numeric ID is turned into its resource name so the exception message names the missing
    // view instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
