/*
 * Binds the fragment_booking layout, whose ScrollView root holds a grid, two lists and five text
 * views. inflate builds the tree, and bind finds each of the eight children by id in order,
 * throwing on the first one that is absent. On success the constructor keeps the children in final
 * fields next to the root.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.doctor.widgets.ListViewForScrollView;

public final class FragmentBookingBinding implements ViewBinding {
  /**
   * Taken from the view given to bind and cast to ScrollView only once every child has been found.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Declared as the app's GridViewForScrollview and ListViewForScrollView types, so the layout
   * must use these classes. A plain GridView or ListView with the same id fails the cast.
   */
  @NonNull
  public final GridViewForScrollview gridviewScheduleRight;

  @NonNull
  public final ListViewForScrollView listview;

  @NonNull
  public final ListViewForScrollView listviewScheduleLeft;

  @NonNull
  public final TextView tvCurrentMonth;

  @NonNull
  public final TextView tvHospitals;

  @NonNull
  public final TextView tvLeftMonth;

  @NonNull
  public final TextView tvRightMonth;

  @NonNull
  public final TextView tvShareClinic;

  public FragmentBookingBinding(@NonNull ScrollView rootView,
      @NonNull GridViewForScrollview gridviewScheduleRight,
      @NonNull ListViewForScrollView listview,
      @NonNull ListViewForScrollView listviewScheduleLeft, @NonNull TextView tvCurrentMonth,
      @NonNull TextView tvHospitals, @NonNull TextView tvLeftMonth, @NonNull TextView tvRightMonth,
      @NonNull TextView tvShareClinic) {
    this.rootView = rootView;
    this.gridviewScheduleRight = gridviewScheduleRight;
    this.listview = listview;
    this.listviewScheduleLeft = listviewScheduleLeft;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvHospitals = tvHospitals;
    this.tvLeftMonth = tvLeftMonth;
    this.tvRightMonth = tvRightMonth;
    this.tvShareClinic = tvShareClinic;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without a container, so it gets no layout params from one and is not
   * attached; the caller adds getRoot() where it is needed.
   */
  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated view as the return value. When attachToParent is true,
    // addView below attaches it, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the exception thrown after a break names the failing
    // view.
    int id;
    // Example: if tv_left_month is missing, the first five lookups succeed and the sixth breaks.
    // tv_right_month and tv_share_clinic are then never checked.
    missingId: {
      id = R.id.gridview_schedule_right;
      GridViewForScrollview gridviewScheduleRight = (GridViewForScrollview) rootView.findViewById(id);
      if (gridviewScheduleRight == null) {
        break missingId;
      }

      id = R.id.listview;
      ListViewForScrollView listview = (ListViewForScrollView) rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.listview_schedule_left;
      ListViewForScrollView listviewScheduleLeft = (ListViewForScrollView) rootView.findViewById(id);
      if (listviewScheduleLeft == null) {
        break missingId;
      }

      id = R.id.tv_current_month;
      TextView tvCurrentMonth = (TextView) rootView.findViewById(id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tv_hospitals;
      TextView tvHospitals = (TextView) rootView.findViewById(id);
      if (tvHospitals == null) {
        break missingId;
      }

      id = R.id.tv_left_month;
      TextView tvLeftMonth = (TextView) rootView.findViewById(id);
      if (tvLeftMonth == null) {
        break missingId;
      }

      id = R.id.tv_right_month;
      TextView tvRightMonth = (TextView) rootView.findViewById(id);
      if (tvRightMonth == null) {
        break missingId;
      }

      id = R.id.tv_share_clinic;
      TextView tvShareClinic = (TextView) rootView.findViewById(id);
      if (tvShareClinic == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so no partly filled binding ever leaves this
      // method.
      return new FragmentBookingBinding((ScrollView) rootView, gridviewScheduleRight, listview,
          listviewScheduleLeft, tvCurrentMonth, tvHospitals, tvLeftMonth, tvRightMonth,
          tvShareClinic);
    }
    // The exception names the missing view by resource name, such as
    // com.zenmerix.doctor:id/tv_hospitals, instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
