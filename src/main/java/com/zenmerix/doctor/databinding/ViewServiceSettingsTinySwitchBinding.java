/*
 * Binds a small switch-style settings row, with a check image as the toggle indicator, title and
 * subtitle texts, a tip icon, a "new" label and a divider line. Callers either inflate through the
 * overloads, which both end in bind, or pass an existing root to bind. Unlike the sibling
 * bindings, no field aliases the root, so the root is cast only when the holder is built. All six
 * children must be present, and the first missing one is reported by its resource name.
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

public final class ViewServiceSettingsTinySwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so a view with this id of another class fails at the cast during bind.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Stores references as given; null safety depends on bind, which reaches this only after every
   * lookup succeeded.
   */
  public ViewServiceSettingsTinySwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivTip, @NonNull TextView tvNew,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivTip = ivTip;
    this.tvNew = tvNew;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceSettingsTinySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceSettingsTinySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that attaching happens in one place, below. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_service_settings_tiny_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceSettingsTinySwitchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Storing the id before each lookup makes the break report that view. With iv_check and
      // tv_title both missing, only iv_check is named.
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes every lookup
      // and then fails with a ClassCastException.
      return new ViewServiceSettingsTinySwitchBinding((ConstraintLayout) rootView, ivCheck, ivTip,
          tvNew, tvSubTitle, tvTitle, viewLine);
    }
    // The failed id becomes its package:type/entry name, so the exception message identifies the
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
