/*
 * Binds a picker-style settings row: it inflates its layout or accepts an existing root, then
 * collects typed references to the title, subtitle, value, tip, arrow and divider views. Both
 * inflate overloads delegate to bind, which is the one place where every required child is
 * checked. Lookups run in a fixed order and the first missing one ends binding with a
 * NullPointerException naming its resource. The root must be a ConstraintLayout and is exposed
 * twice, as rootView and as clPicker.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ViewServiceSettingsPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same root object as rootView; no separate child is looked up for it.
   */
  @NonNull
  public final ConstraintLayout clPicker;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View viewLine;

  /**
   * Only stores what it is given; nulls are kept out because bind calls this only after all seven
   * lookups found a view.
   */
  public ViewServiceSettingsPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPicker, @NonNull ImageView ivArrow, @NonNull ImageView ivTip,
      @NonNull TextView tvNew, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvValue, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clPicker = clPicker;
    this.ivArrow = ivArrow;
    this.ivTip = ivTip;
    this.tvNew = tvNew;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceSettingsPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent is used for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceSettingsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. When attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_service_settings_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceSettingsPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Fails with a ClassCastException if the inflated root is not a ConstraintLayout, before any
      // child is checked.
      ConstraintLayout clPicker = (ConstraintLayout) rootView;

      // The id is recorded before each lookup so that the break reports the view that failed.
      // Because the checks stop at the first miss, a layout lacking both tv_new and view_line
      // reports only tv_new.
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ViewServiceSettingsPickerBinding((ConstraintLayout) rootView, clPicker, ivArrow,
          ivTip, tvNew, tvSubTitle, tvTitle, tvValue, viewLine);
    }
    // Converts the id into its package:type/entry resource name for the message. The id comes from
    // a lookup that just failed in this same root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
