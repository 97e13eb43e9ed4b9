/*
 * Holds typed references into layout_time: a LinearLayout root with four WheelView wheels (hour1,
 * hour2, sec1, sec2), four TextViews and two container layouts. inflate builds the tree and hands
 * the root to bind, which can also be called on a tree inflated elsewhere. bind fetches all ten
 * children by id in a fixed order and either builds the binding or throws naming the first id it
 * could not find. Each field is final and is set once by the constructor.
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

public final class LayoutTimeBinding implements ViewBinding {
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
  public final TextView txtCancelTime;

  @NonNull
  public final TextView txtNosettingTime;

  @NonNull
  public final TextView txtSureTime;

  @NonNull
  public final LinearLayout wheelviewLayout;

  /**
   * Takes the references as given, with no checks; bind calls it only after all ten lookups have
   * returned non-null.
   */
  public LayoutTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView hour1,
      @NonNull WheelView hour2, @NonNull RelativeLayout layoutOfTime, @NonNull WheelView sec1,
      @NonNull WheelView sec2, @NonNull TextView tvMid, @NonNull TextView txtCancelTime,
      @NonNull TextView txtNosettingTime, @NonNull TextView txtSureTime,
      @NonNull LinearLayout wheelviewLayout) {
    this.rootView = rootView;
    this.hour1 = hour1;
    this.hour2 = hour2;
    this.layoutOfTime = layoutOfTime;
    this.sec1 = sec1;
    this.sec2 = sec2;
    this.tvMid = tvMid;
    this.txtCancelTime = txtCancelTime;
    this.txtNosettingTime = txtNosettingTime;
    this.txtSureTime = txtSureTime;
    this.wheelviewLayout = wheelviewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater derive layout params from parent and
    // still return the inflated root. A true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.layout_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The block stops at the first miss, so a layout lacking both hour2 and sec1 is reported as
      // missing hour2, the earlier of the two.
      id = R.id.hour1;
      WheelView hour1 = rootView.findViewById(id);
      if (hour1 == null) {
        break missingId;
      }

      id = R.id.hour2;
      WheelView hour2 = rootView.findViewById(id);
      if (hour2 == null) {
        break missingId;
      }

      id = R.id.layout_ofTime;
      // findViewById searches the whole subtree under rootView, and its result is cast to the
      // declared type on assignment. A view under layout_ofTime that is not a RelativeLayout
      // therefore fails with a ClassCastException rather than a break.
      RelativeLayout layoutOfTime = rootView.findViewById(id);
      if (layoutOfTime == null) {
        break missingId;
      }

      id = R.id.sec1;
      WheelView sec1 = rootView.findViewById(id);
      if (sec1 == null) {
        break missingId;
      }

      id = R.id.sec2;
      WheelView sec2 = rootView.findViewById(id);
      if (sec2 == null) {
        break missingId;
      }

      id = R.id.tv_mid;
      TextView tvMid = rootView.findViewById(id);
      if (tvMid == null) {
        break missingId;
      }

      id = R.id.txt_cancel_time;
      TextView txtCancelTime = rootView.findViewById(id);
      if (txtCancelTime == null) {
        break missingId;
      }

      id = R.id.txt_nosetting_time;
      TextView txtNosettingTime = rootView.findViewById(id);
      if (txtNosettingTime == null) {
        break missingId;
      }

      id = R.id.txt_sure_time;
      TextView txtSureTime = rootView.findViewById(id);
      if (txtSureTime == null) {
        break missingId;
      }

      id = R.id.wheelview_layout;
      LinearLayout wheelviewLayout = rootView.findViewById(id);
      if (wheelviewLayout == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be the layout's LinearLayout root itself.
      return new LayoutTimeBinding((LinearLayout) rootView, hour1, hour2, layoutOfTime, sec1, sec2,
          tvMid, txtCancelTime, txtNosettingTime, txtSureTime, wheelviewLayout);
    }
    // The id left by the failed check is turned into its package:id/name form, for example
    // package:id/hour2, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
