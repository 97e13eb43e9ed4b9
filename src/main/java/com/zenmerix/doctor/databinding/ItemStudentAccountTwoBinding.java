/*
 * Wraps the item_student_account_two layout, which has a RelativeLayout root, one LinearLayout and
 * four TextViews. The inflate overloads inflate the layout and delegate to bind. bind finds the
 * five children in a fixed order and either returns a binding holding all of them or throws with
 * the resource name of the first one missing. Once construction succeeds, the fields never change
 * and hold no null values.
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

public final class ItemStudentAccountTwoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPermissionLevel;

  @NonNull
  public final TextView tvSetting;

  public ItemStudentAccountTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutSetting, @NonNull TextView tvDelete, @NonNull TextView tvName,
      @NonNull TextView tvPermissionLevel, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.layoutSetting = layoutSetting;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPermissionLevel = tvPermissionLevel;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentAccountTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentAccountTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies its layout params. The attachToParent branch then does the attaching, so it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_student_account_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentAccountTwoBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early with break on the first lookup that returns null, leaving id set to
    // that view. The ID is turned into a name only after leaving the block, so a complete layout
    // never pays for the getResourceName call.
    missingId: {
      id = R.id.layout_setting;
      LinearLayout layoutSetting = (LinearLayout) rootView.findViewById(id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_permission_level;
      TextView tvPermissionLevel = (TextView) rootView.findViewById(id);
      if (tvPermissionLevel == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = (TextView) rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout root in the layout. Any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ItemStudentAccountTwoBinding((RelativeLayout) rootView, layoutSetting, tvDelete,
          tvName, tvPermissionLevel, tvSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
