/*
 * Gives typed access to eight child views of the item_meet layout: one ImageView, a
 * SegmentTabLayout and six TextViews under a LinearLayout root. inflate creates the tree and bind
 * fills every field. bind resolves the views in a fixed order (img_right, tl, tv_addr, tv_info,
 * tv_meet_tag, tv_meet_time, tv_sex, tv_symptom) and stops at the first one that is absent. For
 * example, a layout missing both tv_info and tv_sex reports only tv_info.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.SegmentTabLayout;

public final class ItemMeetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgRight;

  /**
   * Typed as the project's SegmentTabLayout; bind casts whatever view carries id tl to this class.
   */
  @NonNull
  public final SegmentTabLayout tl;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMeetTag;

  @NonNull
  public final TextView tvMeetTime;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSymptom;

  public ItemMeetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRight,
      @NonNull SegmentTabLayout tl, @NonNull TextView tvAddr, @NonNull TextView tvInfo,
      @NonNull TextView tvMeetTag, @NonNull TextView tvMeetTime, @NonNull TextView tvSex,
      @NonNull TextView tvSymptom) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.tl = tl;
    this.tvAddr = tvAddr;
    this.tvInfo = tvInfo;
    this.tvMeetTag = tvMeetTag;
    this.tvMeetTime = tvMeetTime;
    this.tvSex = tvSex;
    this.tvSymptom = tvSymptom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent. The view is added to the parent only in the next step, when attachToParent is true.
    View root = inflater.inflate(R.layout.item_meet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_right;
      ImageView imgRight = (ImageView) rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      // Each lookup overwrites id before it runs, so after a break id holds exactly the id that
      // was not found.
      id = R.id.tl;
      SegmentTabLayout tl = (SegmentTabLayout) rootView.findViewById(id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = (TextView) rootView.findViewById(id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_meet_tag;
      TextView tvMeetTag = (TextView) rootView.findViewById(id);
      if (tvMeetTag == null) {
        break missingId;
      }

      id = R.id.tv_meet_time;
      TextView tvMeetTime = (TextView) rootView.findViewById(id);
      if (tvMeetTime == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_symptom;
      TextView tvSymptom = (TextView) rootView.findViewById(id);
      if (tvSymptom == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a LinearLayout for this
      // cast to succeed.
      return new ItemMeetBinding((LinearLayout) rootView, imgRight, tl, tvAddr, tvInfo, tvMeetTag,
          tvMeetTime, tvSex, tvSymptom);
    }
    // Reached only through break missingId. getResourceName turns the integer id into its full
    // resource name, so the message identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
