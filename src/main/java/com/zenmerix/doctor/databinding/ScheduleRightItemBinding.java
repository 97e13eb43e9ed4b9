/*
 * Wraps the schedule_right_item layout: a LinearLayout root holding tv_date and three LinearLayout
 * sections (morning, noon, evening), alongside no-booking and status TextViews whose ids end in
 * _e, _m and _n. bind finds all ten children and builds the holder only if every one exists; the
 * inflate overloads create the tree and hand it to bind.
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

public final class ScheduleRightItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEvening;

  @NonNull
  public final LinearLayout layoutMorning;

  @NonNull
  public final LinearLayout layoutNoon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoBookingE;

  @NonNull
  public final TextView tvNoBookingM;

  @NonNull
  public final TextView tvNoBookingN;

  @NonNull
  public final TextView tvStatusE;

  @NonNull
  public final TextView tvStatusM;

  @NonNull
  public final TextView tvStatusN;

  public ScheduleRightItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEvening, @NonNull LinearLayout layoutMorning,
      @NonNull LinearLayout layoutNoon, @NonNull TextView tvDate, @NonNull TextView tvNoBookingE,
      @NonNull TextView tvNoBookingM, @NonNull TextView tvNoBookingN, @NonNull TextView tvStatusE,
      @NonNull TextView tvStatusM, @NonNull TextView tvStatusN) {
    this.rootView = rootView;
    this.layoutEvening = layoutEvening;
    this.layoutMorning = layoutMorning;
    this.layoutNoon = layoutNoon;
    this.tvDate = tvDate;
    this.tvNoBookingE = tvNoBookingE;
    this.tvNoBookingM = tvNoBookingM;
    this.tvNoBookingN = tvNoBookingN;
    this.tvStatusE = tvStatusE;
    this.tvStatusM = tvStatusM;
    this.tvStatusN = tvStatusN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the branch below does the attach and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.schedule_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleRightItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: layout_evening, layout_morning, layout_noon, then tv_date, the
    // three no-booking views and the three status views. A break leaves id at the lookup that
    // failed, so with layout_noon and tv_date both absent the exception names layout_noon, and
    // tv_date is reported only once layout_noon exists.
    missingId: {
      id = R.id.layout_evening;
      LinearLayout layoutEvening = (LinearLayout) rootView.findViewById(id);
      if (layoutEvening == null) {
        break missingId;
      }

      id = R.id.layout_morning;
      LinearLayout layoutMorning = (LinearLayout) rootView.findViewById(id);
      if (layoutMorning == null) {
        break missingId;
      }

      id = R.id.layout_noon;
      LinearLayout layoutNoon = (LinearLayout) rootView.findViewById(id);
      if (layoutNoon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_no_booking_e;
      TextView tvNoBookingE = (TextView) rootView.findViewById(id);
      if (tvNoBookingE == null) {
        break missingId;
      }

      id = R.id.tv_no_booking_m;
      TextView tvNoBookingM = (TextView) rootView.findViewById(id);
      if (tvNoBookingM == null) {
        break missingId;
      }

      id = R.id.tv_no_booking_n;
      TextView tvNoBookingN = (TextView) rootView.findViewById(id);
      if (tvNoBookingN == null) {
        break missingId;
      }

      id = R.id.tv_status_e;
      TextView tvStatusE = (TextView) rootView.findViewById(id);
      if (tvStatusE == null) {
        break missingId;
      }

      id = R.id.tv_status_m;
      TextView tvStatusM = (TextView) rootView.findViewById(id);
      if (tvStatusM == null) {
        break missingId;
      }

      id = R.id.tv_status_n;
      TextView tvStatusN = (TextView) rootView.findViewById(id);
      if (tvStatusN == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; a new id in the layout is not exposed
      // until a field, constructor parameter and lookup are added for it.
      return new ScheduleRightItemBinding((LinearLayout) rootView, layoutEvening, layoutMorning,
          layoutNoon, tvDate, tvNoBookingE, tvNoBookingM, tvNoBookingN, tvStatusE, tvStatusM,
          tvStatusN);
    }
    // getResourceName turns the failing int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
