/*
 * Holds the views of the item_video_diagnosis_record layout: a LinearLayout root, an ImageView, a
 * nested RelativeLayout field named layout, and three TextViews. bind does the single pass of
 * lookups, and the inflate overloads only create the root and hand it on. Every instance therefore
 * carries non-null references for its whole life.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemVideoDiagnosisRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  /**
   * Child container found under R.id.layout. It is not the root; getRoot returns rootView instead.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  public ItemVideoDiagnosisRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelected, @NonNull RelativeLayout layout, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.layout = layout;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDiagnosisRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDiagnosisRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. Attaching is done by the addView below, which runs
    // only when attachToParent is true and then needs a real parent.
    View root = inflater.inflate(R.layout.item_video_diagnosis_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDiagnosisRecordBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in the order img_selected, layout, tv_name, tv_status, tv_time. The first
    // null breaks out with id still set to that lookup's ID.
    missingId: {
      id = R.id.img_selected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five views are non-null. Casting rootView throws ClassCastException
      // unless the bound root is a LinearLayout.
      return new ItemVideoDiagnosisRecordBinding((LinearLayout) rootView, imgSelected, layout,
          tvName, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
