/*
 * Binds the six child views of layout_service_setting_picker_item, rooted in a RelativeLayout, to
 * final fields so callers can fill the item without their own lookups. The inflate overloads
 * create the tree, attach it if asked, then hand it to bind. bind checks every child before
 * building the object, so a returned binding never holds a null field.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutServiceSettingPickerItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final View lineSplit;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvRight;

  /**
   * Arguments are positional and four of them are TextViews, so callers must pass them in the
   * declared order; swapping two still compiles but binds the wrong views.
   */
  public LayoutServiceSettingPickerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIcon, @NonNull View lineSplit, @NonNull TextView tvCenter,
      @NonNull TextView tvLeft, @NonNull TextView tvNew, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.lineSplit = lineSplit;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvNew = tvNew;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceSettingPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is built with no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceSettingPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_service_setting_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceSettingPickerItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.line_split;
      // lineSplit is typed as plain View, so any widget carrying line_split passes this check,
      // unlike the typed lookups around it.
      View lineSplit = rootView.findViewById(id);
      if (lineSplit == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new LayoutServiceSettingPickerItemBinding((RelativeLayout) rootView, imgIcon,
          lineSplit, tvCenter, tvLeft, tvNew, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
