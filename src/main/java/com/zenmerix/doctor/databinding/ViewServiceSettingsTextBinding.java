/*
 * Binds a read-only text settings row: a title, a value text, a "new" label, a tip icon and a
 * divider, with no edit field. The inflate overloads end in bind, which checks each required child
 * in turn. bind either returns a filled holder or throws, naming the first missing id. The root
 * must be a ConstraintLayout, and clInput is that same root.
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

public final class ViewServiceSettingsTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the one cast of the root in bind.
   */
  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View viewLine;

  /**
   * Performs no null checks; bind calls this only after all five child lookups returned a view.
   */
  public ViewServiceSettingsTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInput, @NonNull ImageView ivTip, @NonNull TextView tvNew,
      @NonNull TextView tvTitle, @NonNull TextView tvValue, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.ivTip = ivTip;
    this.tvNew = tvNew;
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
  public static ViewServiceSettingsTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller places getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceSettingsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching is done by hand below, and a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_service_settings_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceSettingsTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Casting first means a root of another class fails with a ClassCastException even when
      // every child exists.
      ConstraintLayout clInput = (ConstraintLayout) rootView;

      // id is updated before every lookup so that a break reports the failing view. With iv_tip
      // and tv_value both missing, only iv_tip is reported.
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

      return new ViewServiceSettingsTextBinding((ConstraintLayout) rootView, clInput, ivTip, tvNew,
          tvTitle, tvValue, viewLine);
    }
    // Resolves the failed id to its full resource name, so the message reads as a view name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
