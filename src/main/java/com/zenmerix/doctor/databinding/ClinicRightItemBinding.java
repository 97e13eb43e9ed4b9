/*
 * Binds the clinic_right_item layout, a LinearLayout root with four TextViews looked up by id.
 * inflate creates the tree and passes it to bind. bind resolves tv_date, tv_morning, tv_noon and
 * tv_weekday in that order and returns a binding only when all four are found; otherwise it throws
 * for the first one missing.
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

public final class ClinicRightItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMorning;

  @NonNull
  public final TextView tvNoon;

  @NonNull
  public final TextView tvWeekday;

  public ClinicRightItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvMorning, @NonNull TextView tvNoon, @NonNull TextView tvWeekday) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvMorning = tvMorning;
    this.tvNoon = tvNoon;
    this.tvWeekday = tvWeekday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent's layout params and
    // makes inflate return the root itself rather than parent. The optional attach happens next,
    // so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.clinic_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicRightItemBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_morning;
      TextView tvMorning = rootView.findViewById(id);
      if (tvMorning == null) {
        break missingId;
      }

      id = R.id.tv_noon;
      TextView tvNoon = rootView.findViewById(id);
      if (tvNoon == null) {
        break missingId;
      }

      id = R.id.tv_weekday;
      TextView tvWeekday = rootView.findViewById(id);
      if (tvWeekday == null) {
        break missingId;
      }

      return new ClinicRightItemBinding((LinearLayout) rootView, tvDate, tvMorning, tvNoon,
          tvWeekday);
    }
    // Reached only through a break, so id is the first missing view. For example, if tv_date and
    // tv_morning exist but tv_noon does not, id is R.id.tv_noon and the message ends with its name
    // in package:id/tv_noon form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
