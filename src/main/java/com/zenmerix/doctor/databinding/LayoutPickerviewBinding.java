/*
 * Gives typed access to the layout_pickerview layout: five TextViews and a WheelView under a
 * LinearLayout root. The inflate overloads inflate the layout, optionally attach it, and pass the
 * root to bind. bind resolves every child by id in a fixed order and builds the binding only when
 * all six exist; otherwise it throws naming the first absent id. The instance only stores
 * references, so reading or changing views goes straight to the live view tree.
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

public final class LayoutPickerviewBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAddFeeSelect;

  @NonNull
  public final TextView tvPickerviewHint;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtNosetting;

  @NonNull
  public final TextView txtSure;

  @NonNull
  public final WheelView wheelViewCount;

  public LayoutPickerviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddFeeSelect,
      @NonNull TextView tvPickerviewHint, @NonNull TextView txtCancel, @NonNull TextView txtNosetting,
      @NonNull TextView txtSure, @NonNull WheelView wheelViewCount) {
    this.rootView = rootView;
    this.tvAddFeeSelect = tvAddFeeSelect;
    this.tvPickerviewHint = tvPickerviewHint;
    this.txtCancel = txtCancel;
    this.txtNosetting = txtNosetting;
    this.txtSure = txtSure;
    this.wheelViewCount = wheelViewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with no parent and no attach, so root layout_ attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so passing true for attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_pickerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching, so a break out of this labeled block leaves id
    // pointing at the view that was not found. The order here matches the constructor's parameter
    // order.
    missingId: {
      id = R.id.tv_add_fee_select;
      TextView tvAddFeeSelect = rootView.findViewById(id);
      if (tvAddFeeSelect == null) {
        break missingId;
      }

      id = R.id.tv_pickerview_hint;
      TextView tvPickerviewHint = rootView.findViewById(id);
      if (tvPickerviewHint == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_nosetting;
      TextView txtNosetting = rootView.findViewById(id);
      if (txtNosetting == null) {
        break missingId;
      }

      id = R.id.txt_sure;
      TextView txtSure = rootView.findViewById(id);
      if (txtSure == null) {
        break missingId;
      }

      id = R.id.wheelView_count;
      // findViewById's result is cast at this assignment, so the view with this id must be a
      // WheelView or subclass, or ClassCastException is thrown.
      WheelView wheelViewCount = rootView.findViewById(id);
      if (wheelViewCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutPickerviewBinding((LinearLayout) rootView, tvAddFeeSelect, tvPickerviewHint,
          txtCancel, txtNosetting, txtSure, wheelViewCount);
    }
    // getResourceName gives the id's full name, package:id/entry, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
