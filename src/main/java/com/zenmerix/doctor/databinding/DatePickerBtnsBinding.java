/*
 * Binds the date_picker_btns layout: a platform DatePicker, a layout_btns container, and two text
 * views named tvCancel and tvOk. inflate creates the LinearLayout-rooted tree and passes it to
 * bind. bind resolves the four children by ID in a fixed order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DatePickerBtnsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final LinearLayout layoutBtns;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  public DatePickerBtnsBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datePicker,
      @NonNull LinearLayout layoutBtns, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.layoutBtns = layoutBtns;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerBtnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root that bind expects; attaching
    // to parent is a separate step.
    View root = inflater.inflate(R.layout.date_picker_btns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerBtnsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so the break carries the failing ID out of the block. If
    // tv_cancel is missing, date_picker and layout_btns are found first and the message names
    // tv_cancel.
    missingId: {
      id = R.id.date_picker;
      DatePicker datePicker = (DatePicker) rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.layout_btns;
      LinearLayout layoutBtns = (LinearLayout) rootView.findViewById(id);
      if (layoutBtns == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout comes last, after every child lookup has passed.
      return new DatePickerBtnsBinding((LinearLayout) rootView, datePicker, layoutBtns, tvCancel,
          tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
