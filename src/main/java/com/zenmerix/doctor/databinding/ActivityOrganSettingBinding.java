/*
 * Maps the activity_organ_setting layout onto typed fields: a toolbar, two images, a
 * ListViewForScrollView, a GridViewForScrollview and eight text views. inflate loads the layout
 * and calls bind on its root. bind resolves the thirteen child views by ID in a fixed order and
 * builds the binding only when every one is present. Otherwise it throws NullPointerException with
 * the resource name of the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.doctor.widgets.ListViewForScrollView;
import com.zenmerix.mvp.widgets.XLToolbar;

public final class ActivityOrganSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as GridViewForScrollview, whose lowercase v differs from ListViewForScrollView below.
   * Each type must match the view class used in the layout, or the cast in bind fails.
   */
  @NonNull
  public final GridViewForScrollview gridviewScheduleRight;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ListViewForScrollView listviewScheduleLeft;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvAppointOk;

  @NonNull
  public final TextView tvCalendarTitle;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvSetGuide;

  @NonNull
  public final TextView tvSetTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleGuide;

  @NonNull
  public final TextView tvTitleTime;

  /**
   * Stores the root and thirteen views as given, without checks. bind reaches this only after
   * every lookup returned non-null, and passes the views in the same order as the parameters.
   */
  public ActivityOrganSettingBinding(@NonNull LinearLayout rootView,
      @NonNull GridViewForScrollview gridviewScheduleRight, @NonNull ImageView imgLeft,
      @NonNull ImageView imgRight, @NonNull ListViewForScrollView listviewScheduleLeft,
      @NonNull XLToolbar toolbar, @NonNull TextView tvAppointOk,
      @NonNull TextView tvCalendarTitle, @NonNull TextView tvGuide, @NonNull TextView tvSetGuide,
      @NonNull TextView tvSetTime, @NonNull TextView tvTime, @NonNull TextView tvTitleGuide,
      @NonNull TextView tvTitleTime) {
    this.rootView = rootView;
    this.gridviewScheduleRight = gridviewScheduleRight;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.listviewScheduleLeft = listviewScheduleLeft;
    this.toolbar = toolbar;
    this.tvAppointOk = tvAppointOk;
    this.tvCalendarTitle = tvCalendarTitle;
    this.tvGuide = tvGuide;
    this.tvSetGuide = tvSetGuide;
    this.tvSetTime = tvSetTime;
    this.tvTime = tvTime;
    this.tvTitleGuide = tvTitleGuide;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for the root. Attaching
    // happens in the next step, only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_organ_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the failed view. Later
    // lookups are skipped, so the message names only the first missing view in this order.
    missingId: {
      id = R.id.gridview_schedule_right;
      // findViewById is generic, so if gridview_schedule_right names a view of another class, the
      // implied cast throws ClassCastException before the null check is reached.
      GridViewForScrollview gridviewScheduleRight = rootView.findViewById(id);
      if (gridviewScheduleRight == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.listview_schedule_left;
      ListViewForScrollView listviewScheduleLeft = rootView.findViewById(id);
      if (listviewScheduleLeft == null) {
        break missingId;
      }

      // This is the same toolbar ID as in ActivityOrganListBinding. Lookups are scoped to this
      // rootView, so the two do not clash.
      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_appoint_ok;
      TextView tvAppointOk = rootView.findViewById(id);
      if (tvAppointOk == null) {
        break missingId;
      }

      id = R.id.tv_calendar_title;
      TextView tvCalendarTitle = rootView.findViewById(id);
      if (tvCalendarTitle == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_set_guide;
      TextView tvSetGuide = rootView.findViewById(id);
      if (tvSetGuide == null) {
        break missingId;
      }

      id = R.id.tv_set_time;
      TextView tvSetTime = rootView.findViewById(id);
      if (tvSetTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_guide;
      TextView tvTitleGuide = rootView.findViewById(id);
      if (tvTitleGuide == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = rootView.findViewById(id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // Reached with all thirteen views found. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityOrganSettingBinding((LinearLayout) rootView, gridviewScheduleRight, imgLeft,
          imgRight, listviewScheduleLeft, toolbar, tvAppointOk, tvCalendarTitle, tvGuide,
          tvSetGuide, tvSetTime, tvTime, tvTitleGuide, tvTitleTime);
    }
    // Runs only after a break. getResourceName converts the saved id into the resource name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
