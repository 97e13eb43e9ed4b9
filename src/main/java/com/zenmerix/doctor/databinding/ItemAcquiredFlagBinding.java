/*
 * Binds the item_acquired_flag layout: a ConstraintLayout root holding one ImageView, img_flag,
 * and four TextViews, tv_flag_name, tv_parent_name, tv_remark and tv_time. The inflate overloads
 * build the tree and pass its root to bind. bind finds the five children by id in a fixed order.
 * It either returns a binding holding all of them or throws with the first id not found.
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

public final class ItemAcquiredFlagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final TextView tvFlagName;

  @NonNull
  public final TextView tvParentName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views without checks; bind is what makes sure each one is present.
   */
  public ItemAcquiredFlagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgFlag,
      @NonNull TextView tvFlagName, @NonNull TextView tvParentName, @NonNull TextView tvRemark,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.tvFlagName = tvFlagName;
    this.tvParentName = tvParentName;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcquiredFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcquiredFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout is returned for binding; when attachToParent
    // is true it is added to parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_acquired_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcquiredFlagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_flag;
      // Lookups run in a fixed order; if img_flag is absent, none of the four TextViews is
      // searched for and the message names img_flag.
      ImageView imgFlag = (ImageView) rootView.findViewById(id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.tv_flag_name;
      TextView tvFlagName = (TextView) rootView.findViewById(id);
      if (tvFlagName == null) {
        break missingId;
      }

      id = R.id.tv_parent_name;
      TextView tvParentName = (TextView) rootView.findViewById(id);
      if (tvParentName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // As the last check, a missing tv_time is reported only after the four views before it have
      // been found.
      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five children are found; if the root is not a ConstraintLayout, this
      // cast throws ClassCastException.
      return new ItemAcquiredFlagBinding((ConstraintLayout) rootView, imgFlag, tvFlagName,
          tvParentName, tvRemark, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
