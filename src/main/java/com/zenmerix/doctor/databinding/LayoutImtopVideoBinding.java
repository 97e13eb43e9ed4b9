/*
 * Gives typed access to the views of the layout_imtop_video layout: a RelativeLayout root, an
 * ImageView, a LinearLayout named layoutTimeAnimate and eight TextViews. Instances normally come
 * from inflate or bind. bind looks the children up in a fixed order and builds the binding only
 * once all ten are found, so the fields are never null afterwards. The binding keeps only these
 * references and adds no state of its own.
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

public final class LayoutImtopVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCloseVideoTip;

  @NonNull
  public final LinearLayout layoutTimeAnimate;

  @NonNull
  public final TextView tvCallDue;

  @NonNull
  public final TextView tvChangeTime;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvRemindInfo;

  @NonNull
  public final TextView tvStatusTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  public LayoutImtopVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCloseVideoTip, @NonNull LinearLayout layoutTimeAnimate,
      @NonNull TextView tvCallDue, @NonNull TextView tvChangeTime, @NonNull TextView tvDateTime,
      @NonNull TextView tvRemindInfo, @NonNull TextView tvStatusTime, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2, @NonNull TextView tvTime3) {
    this.rootView = rootView;
    this.imgCloseVideoTip = imgCloseVideoTip;
    this.layoutTimeAnimate = layoutTimeAnimate;
    this.tvCallDue = tvCallDue;
    this.tvChangeTime = tvChangeTime;
    this.tvDateTime = tvDateTime;
    this.tvRemindInfo = tvRemindInfo;
    this.tvStatusTime = tvStatusTime;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImtopVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImtopVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts. Attaching
    // happens separately below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_imtop_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImtopVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img_close_video_tip;
      // findViewById searches the root itself as well as its descendants, and casts the result to
      // the declared type on assignment. A view of the wrong class under this id therefore throws
      // ClassCastException instead of taking the missing-id path.
      ImageView imgCloseVideoTip = rootView.findViewById(id);
      if (imgCloseVideoTip == null) {
        break missingId;
      }

      id = R.id.layout_time_animate;
      LinearLayout layoutTimeAnimate = rootView.findViewById(id);
      if (layoutTimeAnimate == null) {
        break missingId;
      }

      id = R.id.tv_call_due;
      TextView tvCallDue = rootView.findViewById(id);
      if (tvCallDue == null) {
        break missingId;
      }

      id = R.id.tv_change_time;
      TextView tvChangeTime = rootView.findViewById(id);
      if (tvChangeTime == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_remind_info;
      TextView tvRemindInfo = rootView.findViewById(id);
      if (tvRemindInfo == null) {
        break missingId;
      }

      id = R.id.tv_status_time;
      TextView tvStatusTime = rootView.findViewById(id);
      if (tvStatusTime == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time3;
      TextView tvTime3 = rootView.findViewById(id);
      if (tvTime3 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new LayoutImtopVideoBinding((RelativeLayout) rootView, imgCloseVideoTip,
          layoutTimeAnimate, tvCallDue, tvChangeTime, tvDateTime, tvRemindInfo, tvStatusTime,
          tvTime1, tvTime2, tvTime3);
    }
    // id still holds the last value assigned. If tv_change_time is absent, the message names that
    // id, and tv_date_time and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
