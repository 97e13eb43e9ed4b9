/*
 * Binds the appoint_right_item_tall layout, which uses the same tvDate, layoutMorning and
 * tvStatusM ids as the shorter item, plus layoutNoon, layoutEvening and their tvStatusN and
 * tvStatusE views. inflate creates the layout, and bind resolves all seven children under a
 * LinearLayout root. The resulting object only stores the references. A missing child makes bind
 * throw a NullPointerException naming the first absent id.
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

public final class AppointRightItemTallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Fields are declared, and looked up in bind, alphabetically by name rather than in morning,
   * noon, evening order, so layoutEvening is the first view checked.
   */
  @NonNull
  public final LinearLayout layoutEvening;

  @NonNull
  public final LinearLayout layoutMorning;

  @NonNull
  public final LinearLayout layoutNoon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatusE;

  @NonNull
  public final TextView tvStatusM;

  @NonNull
  public final TextView tvStatusN;

  public AppointRightItemTallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEvening, @NonNull LinearLayout layoutMorning,
      @NonNull LinearLayout layoutNoon, @NonNull TextView tvDate, @NonNull TextView tvStatusE,
      @NonNull TextView tvStatusM, @NonNull TextView tvStatusN) {
    this.rootView = rootView;
    this.layoutEvening = layoutEvening;
    this.layoutMorning = layoutMorning;
    this.layoutNoon = layoutNoon;
    this.tvDate = tvDate;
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
  public static AppointRightItemTallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointRightItemTallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so its layout parameters fit that container, but attached only
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.appoint_right_item_tall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointRightItemTallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failing check leaves id on the view just searched and skips the rest; with layoutNoon
    // and tvStatusN both absent, the error names layoutNoon, because it is checked third and
    // tvStatusN last.
    missingId: {
      id = R.id.layout_evening;
      LinearLayout layoutEvening = rootView.findViewById(id);
      if (layoutEvening == null) {
        break missingId;
      }

      id = R.id.layout_morning;
      LinearLayout layoutMorning = rootView.findViewById(id);
      if (layoutMorning == null) {
        break missingId;
      }

      id = R.id.layout_noon;
      LinearLayout layoutNoon = rootView.findViewById(id);
      if (layoutNoon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_status_e;
      TextView tvStatusE = rootView.findViewById(id);
      if (tvStatusE == null) {
        break missingId;
      }

      id = R.id.tv_status_m;
      TextView tvStatusM = rootView.findViewById(id);
      if (tvStatusM == null) {
        break missingId;
      }

      id = R.id.tv_status_n;
      TextView tvStatusN = rootView.findViewById(id);
      if (tvStatusN == null) {
        break missingId;
      }

      return new AppointRightItemTallBinding((LinearLayout) rootView, layoutEvening, layoutMorning,
          layoutNoon, tvDate, tvStatusE, tvStatusM, tvStatusN);
    }
    // Converts the id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
