/*
 * Binds layout_time_liness, a RelativeLayout root holding two WheelView wheels, hour1 and sec1,
 * plus three TextViews. It requires five of the ids that layout_time's binding in this document
 * also uses, but not that layout's second pair of wheels, its no-setting text or its containers.
 * inflate builds the tree and passes its root to bind, which looks each view up in order and
 * throws at the first id it cannot find.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.wheelview.WheelView;

public final class LayoutTimeLinessBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WheelView hour1;

  @NonNull
  public final WheelView sec1;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final TextView txtCancelTime;

  @NonNull
  public final TextView txtSureTime;

  /**
   * Stores the root and the five child references without checks; only bind guarantees they are
   * non-null.
   */
  public LayoutTimeLinessBinding(@NonNull RelativeLayout rootView, @NonNull WheelView hour1,
      @NonNull WheelView sec1, @NonNull TextView tvMid, @NonNull TextView txtCancelTime,
      @NonNull TextView txtSureTime) {
    this.rootView = rootView;
    this.hour1 = hour1;
    this.sec1 = sec1;
    this.tvMid = tvMid;
    this.txtCancelTime = txtCancelTime;
    this.txtSureTime = txtSureTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeLinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeLinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params. The root
    // is attached afterwards when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_time_liness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeLinessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // hour1 is checked first, so a tree missing every view is reported as missing hour1.
      id = R.id.hour1;
      WheelView hour1 = rootView.findViewById(id);
      if (hour1 == null) {
        break missingId;
      }

      id = R.id.sec1;
      WheelView sec1 = rootView.findViewById(id);
      if (sec1 == null) {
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

      id = R.id.txt_sure_time;
      TextView txtSureTime = rootView.findViewById(id);
      if (txtSureTime == null) {
        break missingId;
      }

      return new LayoutTimeLinessBinding((RelativeLayout) rootView, hour1, sec1, tvMid,
          txtCancelTime, txtSureTime);
    }
    // Builds the message from the id left by the failed check, for example package:id/sec1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
