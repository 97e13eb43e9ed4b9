/*
 * Binds a quick-schedule settings layout whose root is a LinearLayout. Inside it sit a list of
 * times on one side, a grid of times on the other, and a title and subtitle. Both inflate
 * overloads end in bind, which looks each child up by id and throws, naming the first one missing.
 * layoutTimeOpts is not a separate child but the root itself, cast a second time.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.doctor.widgets.ListViewForScrollView;

public final class ViewSettingsQuickScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridViewForScrollview gridviewTimeRight;

  /**
   * Same object as rootView; bind casts the root for it instead of looking up a child.
   */
  @NonNull
  public final LinearLayout layoutTimeOpts;

  @NonNull
  public final ListViewForScrollView listviewTimeLeft;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references without checks; bind calls it only once all four child lookups have
   * succeeded.
   */
  public ViewSettingsQuickScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull GridViewForScrollview gridviewTimeRight, @NonNull LinearLayout layoutTimeOpts,
      @NonNull ListViewForScrollView listviewTimeLeft, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gridviewTimeRight = gridviewTimeRight;
    this.layoutTimeOpts = layoutTimeOpts;
    this.listviewTimeLeft = listviewTimeLeft;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsQuickScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsQuickScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done below. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_settings_quick_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsQuickScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The grid is checked before the root is cast, so a missing gridview_time_right is reported
      // even when the root is not a LinearLayout.
      id = R.id.gridview_time_right;
      GridViewForScrollview gridviewTimeRight = rootView.findViewById(id);
      if (gridviewTimeRight == null) {
        break missingId;
      }

      // Cast between the lookups: a root of another class fails here with a ClassCastException,
      // after the grid was found but before the list is checked.
      LinearLayout layoutTimeOpts = (LinearLayout) rootView;

      // id is reassigned before each lookup so that a break reports this view. With the list and
      // tv_title both missing, only listview_time_left is named.
      id = R.id.listview_time_left;
      ListViewForScrollView listviewTimeLeft = rootView.findViewById(id);
      if (listviewTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewSettingsQuickScheduleBinding((LinearLayout) rootView, gridviewTimeRight,
          layoutTimeOpts, listviewTimeLeft, tvSubTitle, tvTitle);
    }
    // Converts the failed id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
