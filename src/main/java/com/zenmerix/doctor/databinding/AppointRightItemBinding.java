/*
 * Binds the appoint_right_item layout: inflate builds it, and bind finds layoutMorning, tvDate and
 * tvStatusM under the LinearLayout root and returns an object holding those references. Any absent
 * view stops bind with a NullPointerException naming its id, so a partial binding is never
 * returned.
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

public final class AppointRightItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMorning;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatusM;

  public AppointRightItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMorning, @NonNull TextView tvDate, @NonNull TextView tvStatusM) {
    this.rootView = rootView;
    this.layoutMorning = layoutMorning;
    this.tvDate = tvDate;
    this.tvStatusM = tvStatusM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater size the root for that
    // container; the addView below attaches it only on request and then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.appoint_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointRightItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run layoutMorning, tvDate, tvStatusM; the first null breaks out with id still set to
    // that view, so a missing tvDate is reported even when tvStatusM is missing too.
    missingId: {
      id = R.id.layout_morning;
      LinearLayout layoutMorning = rootView.findViewById(id);
      if (layoutMorning == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_status_m;
      TextView tvStatusM = rootView.findViewById(id);
      if (tvStatusM == null) {
        break missingId;
      }

      return new AppointRightItemBinding((LinearLayout) rootView, layoutMorning, tvDate, tvStatusM);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
