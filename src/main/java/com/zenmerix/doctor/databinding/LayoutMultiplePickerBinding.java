/*
 * Wraps the layout_multiple_picker layout: a LinearLayout root holding a picker container, a left
 * text view, an EnableTextView and a title. Callers either inflate a new tree or bind an existing
 * one, and both paths go through bind. bind checks four ids in turn and returns the binding only
 * when all four are found; otherwise it throws with the first missing id.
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
import com.zenmerix.mvp.widgets.EnableTextView;

public final class LayoutMultiplePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPicker;

  @NonNull
  public final TextView tvLeft;

  /**
   * This field is declared as EnableTextView rather than TextView, so the assignment from
   * findViewById in bind relies on the layout declaring that class. A plain TextView under tv_sure
   * would fail there with ClassCastException.
   */
  @NonNull
  public final EnableTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  public LayoutMultiplePickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPicker, @NonNull TextView tvLeft,
      @NonNull EnableTextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutPicker = layoutPicker;
    this.tvLeft = tvLeft;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiplePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params, so the root's own layout_width and
    // layout_height attributes are dropped. Use the three-argument overload when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiplePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_multiple_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiplePickerBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported in the exception below.
    int id;
    missingId: {
      id = R.id.layout_picker;
      LinearLayout layoutPicker = rootView.findViewById(id);
      if (layoutPicker == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      EnableTextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutMultiplePickerBinding((LinearLayout) rootView, layoutPicker, tvLeft, tvSure,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
