/*
 * Gives typed access to the views of the layout_multi_wheel layout: a LinearLayout root, four
 * WheelView pickers, a RelativeLayout, four TextViews and a nested LinearLayout. Both inflate
 * overloads end in bind. bind looks up each child by ID once and passes them all to the
 * constructor, so an instance built through bind has every field set. Callers reach the views
 * through the public final fields and reach the root through getRoot.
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
import com.zenmerix.doctor.wheelview.WheelView;

public final class LayoutMultiWheelBinding implements ViewBinding {
  /**
   * Top of the inflated layout, returned by getRoot; bind casts the passed view to LinearLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WheelView hour1;

  @NonNull
  public final WheelView hour2;

  @NonNull
  public final RelativeLayout layoutOfTime;

  @NonNull
  public final WheelView sec1;

  @NonNull
  public final WheelView sec2;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final TextView tvPopLeft;

  @NonNull
  public final TextView tvPopRight;

  @NonNull
  public final TextView txtSureTime;

  @NonNull
  public final LinearLayout wheelviewLayout;

  public LayoutMultiWheelBinding(@NonNull LinearLayout rootView, @NonNull WheelView hour1,
      @NonNull WheelView hour2, @NonNull RelativeLayout layoutOfTime, @NonNull WheelView sec1,
      @NonNull WheelView sec2, @NonNull TextView tvMid, @NonNull TextView tvPopLeft,
      @NonNull TextView tvPopRight, @NonNull TextView txtSureTime,
      @NonNull LinearLayout wheelviewLayout) {
    this.rootView = rootView;
    this.hour1 = hour1;
    this.hour2 = hour2;
    this.layoutOfTime = layoutOfTime;
    this.sec1 = sec1;
    this.sec2 = sec2;
    this.tvMid = tvMid;
    this.tvPopLeft = tvPopLeft;
    this.tvPopRight = tvPopRight;
    this.txtSureTime = txtSureTime;
    this.wheelviewLayout = wheelviewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while returning the layout's own root, which bind needs; attaching is then done by hand, so
    // a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_multi_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiWheelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first absent view ends the block; for example, if
    // hour1, hour2 and layout_ofTime are found but sec1 is not, id equals R.id.sec1 at the break
    // and the remaining views are never searched.
    missingId: {
      id = R.id.hour1;
      WheelView hour1 = (WheelView) rootView.findViewById(id);
      if (hour1 == null) {
        break missingId;
      }

      id = R.id.hour2;
      WheelView hour2 = (WheelView) rootView.findViewById(id);
      if (hour2 == null) {
        break missingId;
      }

      id = R.id.layout_ofTime;
      RelativeLayout layoutOfTime = (RelativeLayout) rootView.findViewById(id);
      if (layoutOfTime == null) {
        break missingId;
      }

      id = R.id.sec1;
      WheelView sec1 = (WheelView) rootView.findViewById(id);
      if (sec1 == null) {
        break missingId;
      }

      id = R.id.sec2;
      WheelView sec2 = (WheelView) rootView.findViewById(id);
      if (sec2 == null) {
        break missingId;
      }

      id = R.id.tv_mid;
      TextView tvMid = (TextView) rootView.findViewById(id);
      if (tvMid == null) {
        break missingId;
      }

      id = R.id.tv_pop_left;
      TextView tvPopLeft = (TextView) rootView.findViewById(id);
      if (tvPopLeft == null) {
        break missingId;
      }

      id = R.id.tv_pop_right;
      TextView tvPopRight = (TextView) rootView.findViewById(id);
      if (tvPopRight == null) {
        break missingId;
      }

      id = R.id.txt_sure_time;
      TextView txtSureTime = (TextView) rootView.findViewById(id);
      if (txtSureTime == null) {
        break missingId;
      }

      id = R.id.wheelview_layout;
      LinearLayout wheelviewLayout = (LinearLayout) rootView.findViewById(id);
      if (wheelviewLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new LayoutMultiWheelBinding((LinearLayout) rootView, hour1, hour2, layoutOfTime, sec1,
          sec2, tvMid, tvPopLeft, tvPopRight, txtSureTime, wheelviewLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
