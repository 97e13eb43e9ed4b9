/*
 * Binds the thirty views of the act_studio_setting layout, a RelativeLayout root plus twenty-nine
 * required children, to final typed fields. The inflate overloads create the layout and hand its
 * root to bind. bind looks the children up in a fixed order, stops at the first one that is
 * missing and throws with that view's resource name; otherwise it passes all of them to the
 * constructor. The resulting object only holds references: it keeps no other state and calls
 * nothing on the views it stores.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.mvp.widgets.XLToolbar;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.MaxRecyclerView;
import com.zenmerix.mvp.widgets.ServiceSettingItemEditWidget;
import com.zenmerix.mvp.widgets.TagTextView;

public final class ActStudioSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind fills it by casting the view it was
   * given.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imgLeftClick;

  @NonNull
  public final ImageView imgRightClick;

  @NonNull
  public final ImageView ivRadio1;

  @NonNull
  public final ImageView ivRadio2;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout layoutAlbumContainer;

  @NonNull
  public final LinearLayout layoutCalendar;

  @NonNull
  public final RelativeLayout layoutCalendarTime;

  @NonNull
  public final LinearLayout layoutConfig;

  @NonNull
  public final LinearLayout layoutConfigContainer;

  /**
   * Typed as a project widget rather than a framework layout, so the view under
   * layout_doctor_advice must be that widget for bind to succeed.
   */
  @NonNull
  public final ServiceSettingItemEditWidget layoutDoctorAdvice;

  @NonNull
  public final RelativeLayout layoutMode1;

  @NonNull
  public final RelativeLayout layoutMode2;

  @NonNull
  public final MaxRecyclerView rcLeft;

  @NonNull
  public final MaxRecyclerView rcRight;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TagTextView tagview;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvMeetAddress;

  @NonNull
  public final TextView tvMode1;

  @NonNull
  public final TextView tvMode1Desc;

  @NonNull
  public final TextView tvMode2;

  @NonNull
  public final TextView tvMode2Desc;

  @NonNull
  public final TextView tvMonthTitle;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvOfficeName;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Declared as plain View, so any view type under view_calendar_split satisfies bind.
   */
  @NonNull
  public final View viewCalendarSplit;

  /**
   * Takes the root as rootView and stores it in rootLayout. Arguments are assigned exactly as
   * given and never checked, so a direct caller must keep the non-null annotations true itself.
   */
  public ActStudioSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLeftClick, @NonNull ImageView imgRightClick,
      @NonNull ImageView ivRadio1, @NonNull ImageView ivRadio2, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout layoutAlbumContainer, @NonNull LinearLayout layoutCalendar,
      @NonNull RelativeLayout layoutCalendarTime, @NonNull LinearLayout layoutConfig,
      @NonNull LinearLayout layoutConfigContainer,
      @NonNull ServiceSettingItemEditWidget layoutDoctorAdvice,
      @NonNull RelativeLayout layoutMode1, @NonNull RelativeLayout layoutMode2,
      @NonNull MaxRecyclerView rcLeft, @NonNull MaxRecyclerView rcRight,
      @NonNull ScrollView scrollView, @NonNull TagTextView tagview, @NonNull XLToolbar toolbar,
      @NonNull TextView tvBottomTip, @NonNull TextView tvMeetAddress, @NonNull TextView tvMode1,
      @NonNull TextView tvMode1Desc, @NonNull TextView tvMode2, @NonNull TextView tvMode2Desc,
      @NonNull TextView tvMonthTitle, @NonNull TextView tvNextStep,
      @NonNull TextView tvOfficeName, @NonNull TextView tvSwitch,
      @NonNull View viewCalendarSplit) {
    this.rootLayout = rootView;
    this.imgLeftClick = imgLeftClick;
    this.imgRightClick = imgRightClick;
    this.ivRadio1 = ivRadio1;
    this.ivRadio2 = ivRadio2;
    this.ivTopBg = ivTopBg;
    this.layoutAlbumContainer = layoutAlbumContainer;
    this.layoutCalendar = layoutCalendar;
    this.layoutCalendarTime = layoutCalendarTime;
    this.layoutConfig = layoutConfig;
    this.layoutConfigContainer = layoutConfigContainer;
    this.layoutDoctorAdvice = layoutDoctorAdvice;
    this.layoutMode1 = layoutMode1;
    this.layoutMode2 = layoutMode2;
    this.rcLeft = rcLeft;
    this.rcRight = rcRight;
    this.scrollView = scrollView;
    this.tagview = tagview;
    this.toolbar = toolbar;
    this.tvBottomTip = tvBottomTip;
    this.tvMeetAddress = tvMeetAddress;
    this.tvMode1 = tvMode1;
    this.tvMode1Desc = tvMode1Desc;
    this.tvMode2 = tvMode2;
    this.tvMode2Desc = tvMode2Desc;
    this.tvMonthTitle = tvMonthTitle;
    this.tvNextStep = tvNextStep;
    this.tvOfficeName = tvOfficeName;
    this.tvSwitch = tvSwitch;
    this.viewCalendarSplit = viewCalendarSplit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root type
    // without casting.
    return rootLayout;
  }

  @NonNull
  public static ActStudioSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets default layout params and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStudioSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root by hand, because inflating attached
    // returns parent rather than the new root, and bind needs the root. Parent is still used for
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_studio_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActStudioSettingBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the first missing view can be reported by name.
    int id;
    // Every lookup first records its id, then breaks out of this labeled block if findViewById
    // returns null. That skips the constructor call and lands on the throw with id naming the
    // culprit. Lookups run in this order, so when several views are missing only the earliest is
    // reported: if both tv_switch and iv_radio_2 are absent, the message names iv_radio_2 and
    // tv_switch is never searched.
    missingId: {
      id = R.id.img_left_click;
      // findViewById searches rootView and all its descendants, and its result is cast to the
      // declared local type. A view with the right id but a different class therefore fails with
      // ClassCastException instead of being reported as missing.
      ImageView imgLeftClick = rootView.findViewById(id);
      if (imgLeftClick == null) {
        break missingId;
      }

      id = R.id.img_right_click;
      ImageView imgRightClick = rootView.findViewById(id);
      if (imgRightClick == null) {
        break missingId;
      }

      id = R.id.iv_radio_1;
      ImageView ivRadio1 = rootView.findViewById(id);
      if (ivRadio1 == null) {
        break missingId;
      }

      id = R.id.iv_radio_2;
      ImageView ivRadio2 = rootView.findViewById(id);
      if (ivRadio2 == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layout_album_container;
      LinearLayout layoutAlbumContainer = rootView.findViewById(id);
      if (layoutAlbumContainer == null) {
        break missingId;
      }

      id = R.id.layout_calendar;
      LinearLayout layoutCalendar = rootView.findViewById(id);
      if (layoutCalendar == null) {
        break missingId;
      }

      id = R.id.layout_calendar_time;
      RelativeLayout layoutCalendarTime = rootView.findViewById(id);
      if (layoutCalendarTime == null) {
        break missingId;
      }

      id = R.id.layout_config;
      LinearLayout layoutConfig = rootView.findViewById(id);
      if (layoutConfig == null) {
        break missingId;
      }

      id = R.id.layout_config_container;
      LinearLayout layoutConfigContainer = rootView.findViewById(id);
      if (layoutConfigContainer == null) {
        break missingId;
      }

      id = R.id.layout_doctor_advice;
      ServiceSettingItemEditWidget layoutDoctorAdvice = rootView.findViewById(id);
      if (layoutDoctorAdvice == null) {
        break missingId;
      }

      id = R.id.layout_mode_1;
      RelativeLayout layoutMode1 = rootView.findViewById(id);
      if (layoutMode1 == null) {
        break missingId;
      }

      id = R.id.layout_mode_2;
      RelativeLayout layoutMode2 = rootView.findViewById(id);
      if (layoutMode2 == null) {
        break missingId;
      }

      id = R.id.rc_left;
      // Both recycler lookups require the project's MaxRecyclerView type, not a plain
      // RecyclerView.
      MaxRecyclerView rcLeft = rootView.findViewById(id);
      if (rcLeft == null) {
        break missingId;
      }

      id = R.id.rc_right;
      MaxRecyclerView rcRight = rootView.findViewById(id);
      if (rcRight == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tagview;
      TagTextView tagview = rootView.findViewById(id);
      if (tagview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = rootView.findViewById(id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_meet_address;
      TextView tvMeetAddress = rootView.findViewById(id);
      if (tvMeetAddress == null) {
        break missingId;
      }

      id = R.id.tv_mode_1;
      TextView tvMode1 = rootView.findViewById(id);
      if (tvMode1 == null) {
        break missingId;
      }

      id = R.id.tv_mode_1_desc;
      TextView tvMode1Desc = rootView.findViewById(id);
      if (tvMode1Desc == null) {
        break missingId;
      }

      id = R.id.tv_mode_2;
      TextView tvMode2 = rootView.findViewById(id);
      if (tvMode2 == null) {
        break missingId;
      }

      id = R.id.tv_mode_2_desc;
      TextView tvMode2Desc = rootView.findViewById(id);
      if (tvMode2Desc == null) {
        break missingId;
      }

      id = R.id.tv_month_title;
      TextView tvMonthTitle = rootView.findViewById(id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_office_name;
      TextView tvOfficeName = rootView.findViewById(id);
      if (tvOfficeName == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.view_calendar_split;
      // Last lookup; reaching the constructor below means all twenty-nine children were found.
      View viewCalendarSplit = rootView.findViewById(id);
      if (viewCalendarSplit == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout. The children are passed in
      // the constructor's parameter order, which matches the lookup order above.
      return new ActStudioSettingBinding((RelativeLayout) rootView, imgLeftClick, imgRightClick,
          ivRadio1, ivRadio2, ivTopBg, layoutAlbumContainer, layoutCalendar, layoutCalendarTime,
          layoutConfig, layoutConfigContainer, layoutDoctorAdvice, layoutMode1, layoutMode2,
          rcLeft, rcRight, scrollView, tagview, toolbar, tvBottomTip, tvMeetAddress, tvMode1,
          tvMode1Desc, tvMode2, tvMode2Desc, tvMonthTitle, tvNextStep, tvOfficeName, tvSwitch,
          viewCalendarSplit);
    }
    // getResourceName turns the int id saved before the failed lookup into a readable
    // package:id/name string, so the exception tells which view the layout lacks. It is a
    // NullPointerException because a required view reference would otherwise be null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
