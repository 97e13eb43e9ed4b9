/*
 * Gives typed references to the views of the activity_visit_setting layout, whose root is a
 * RelativeLayout. inflate builds the layout and passes its root to bind, and bind can also be used
 * alone on a tree that already exists. bind finds thirteen views by ID in a fixed order and throws
 * at the first one that is absent, so a binding is only ever built with every field present.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLToolbar;

public final class ActivityVisitSettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutInterval;

  @NonNull
  public final LinearLayout layoutTiming;

  /**
   * Found and cast like the other views, so the view under R.id.toolbar must be an XLToolbar.
   */
  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvHosTitle;

  @NonNull
  public final TextView tvSetTime;

  @NonNull
  public final TextView tvSwitchHoliday;

  @NonNull
  public final TextView tvSwitchOptionalTime;

  @NonNull
  public final TextView tvTipHoliday;

  @NonNull
  public final TextView tvTipOptionalTime;

  @NonNull
  public final TextView tvTitleTime;

  public ActivityVisitSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutInterval, @NonNull LinearLayout layoutTiming,
      @NonNull XLToolbar toolbar, @NonNull TextView tvConfirm, @NonNull TextView tvExample,
      @NonNull TextView tvExplain, @NonNull TextView tvHosTitle, @NonNull TextView tvSetTime,
      @NonNull TextView tvSwitchHoliday, @NonNull TextView tvSwitchOptionalTime,
      @NonNull TextView tvTipHoliday, @NonNull TextView tvTipOptionalTime,
      @NonNull TextView tvTitleTime) {
    this.rootView = rootView;
    this.layoutInterval = layoutInterval;
    this.layoutTiming = layoutTiming;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvExample = tvExample;
    this.tvExplain = tvExplain;
    this.tvHosTitle = tvHosTitle;
    this.tvSetTime = tvSetTime;
    this.tvSwitchHoliday = tvSwitchHoliday;
    this.tvSwitchOptionalTime = tvSwitchOptionalTime;
    this.tvTipHoliday = tvTipHoliday;
    this.tvTipOptionalTime = tvTipOptionalTime;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result, while the parent still shapes its layout
    // params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_visit_setting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break here leaves the ID of the first
    // missing view for the message below.
    missingId: {
      id = R.id.layout_interval;
      LinearLayout layoutInterval = rootView.findViewById(id);
      if (layoutInterval == null) {
        break missingId;
      }

      id = R.id.layout_timing;
      LinearLayout layoutTiming = rootView.findViewById(id);
      if (layoutTiming == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = rootView.findViewById(id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_hos_title;
      TextView tvHosTitle = rootView.findViewById(id);
      if (tvHosTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_time;
      TextView tvSetTime = rootView.findViewById(id);
      if (tvSetTime == null) {
        break missingId;
      }

      id = R.id.tv_switch_holiday;
      TextView tvSwitchHoliday = rootView.findViewById(id);
      if (tvSwitchHoliday == null) {
        break missingId;
      }

      // This resource ID mixes underscores with camel case, and a missing view here is reported
      // under that exact name, "id/tv_switch_optionalTime".
      id = R.id.tv_switch_optionalTime;
      TextView tvSwitchOptionalTime = rootView.findViewById(id);
      if (tvSwitchOptionalTime == null) {
        break missingId;
      }

      id = R.id.tv_tip_holiday;
      TextView tvTipHoliday = rootView.findViewById(id);
      if (tvTipHoliday == null) {
        break missingId;
      }

      id = R.id.tv_tip_optionalTime;
      TextView tvTipOptionalTime = rootView.findViewById(id);
      if (tvTipOptionalTime == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = rootView.findViewById(id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views.
      return new ActivityVisitSettingBinding((RelativeLayout) rootView, layoutInterval, layoutTiming,
          toolbar, tvConfirm, tvExample, tvExplain, tvHosTitle, tvSetTime, tvSwitchHoliday,
          tvSwitchOptionalTime, tvTipHoliday, tvTipOptionalTime, tvTitleTime);
    }
    // Only a break reaches this point; the numeric ID is turned into its resource name, and no
    // partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
