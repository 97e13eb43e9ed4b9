/*
 * Binds the free-consult time picker layout: three WheelView columns, cancel and confirm
 * TextViews, and the LinearLayout that holds the wheels, all under a LinearLayout root. Callers
 * obtain it through inflate, which builds the tree from layout_free_consult_time, or through bind
 * on an existing tree; both return an object whose fields are fixed once constructed. bind
 * resolves the six children in a fixed order and stops at the first missing one.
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
import com.zenmerix.doctor.widgets.WheelView;

public final class LayoutFreeConsultTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WheelView hour1;

  @NonNull
  public final WheelView hour2;

  @NonNull
  public final WheelView hour3;

  @NonNull
  public final TextView txtCancelTime;

  @NonNull
  public final TextView txtSureTime;

  @NonNull
  public final LinearLayout wheelviewLayout;

  public LayoutFreeConsultTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView hour1,
      @NonNull WheelView hour2, @NonNull WheelView hour3, @NonNull TextView txtCancelTime, @NonNull TextView txtSureTime,
      @NonNull LinearLayout wheelviewLayout) {
    this.rootView = rootView;
    this.hour1 = hour1;
    this.hour2 = hour2;
    this.hour3 = hour3;
    this.txtCancelTime = txtCancelTime;
    this.txtSureTime = txtSureTime;
    this.wheelviewLayout = wheelviewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeConsultTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreeConsultTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; false still lets a non-null parent provide layout params,
    // and attachToParent true then adds the root manually, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_free_consult_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeConsultTimeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures: every null lookup breaks to the code
    // after it, where id still holds the ID just searched. For example, a layout lacking
    // txt_sure_time fails with that name after hour1 through txt_cancel_time were found.
    missingId: {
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

      id = R.id.hour3;
      WheelView hour3 = rootView.findViewById(id);
      if (hour3 == null) {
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

      id = R.id.wheelview_layout;
      LinearLayout wheelviewLayout = rootView.findViewById(id);
      if (wheelviewLayout == null) {
        break missingId;
      }

      return new LayoutFreeConsultTimeBinding((LinearLayout) rootView, hour1, hour2, hour3, txtCancelTime,
          txtSureTime, wheelviewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
