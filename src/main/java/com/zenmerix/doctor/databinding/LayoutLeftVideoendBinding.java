/*
 * Binds the layout_left_videoend layout, which adds playback-related views to the card and
 * member-info views of its sibling bindings: a play icon, a loading image, a seek bar, a
 * ConstraintLayout found as rl_seekbar, and the tv_play_time and tv_total_time labels. inflate
 * creates the tree unattached, optionally adds it to a parent and calls bind. bind resolves
 * fourteen views by id in a fixed order and constructs the binding only if every one exists. The
 * result keeps just those references; no listener or playback state is set up here, so callers
 * wire the seek bar and play control themselves.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.im.widget.LeftCircleImg;
import com.zenmerix.doctor.chat.widget.MemberInfoView;

public final class LayoutLeftVideoendBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it receives to RelativeLayout to fill this.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIconType;

  @NonNull
  public final LeftCircleImg imgLeftCircle;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout layoutCard;

  @NonNull
  public final MemberInfoView mbInfo;

  @NonNull
  public final ConstraintLayout rlSeekbar;

  /**
   * Typed as android.widget.SeekBar; a view under R.id.seekbar of another class makes bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvServiceEnd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Parameters follow bind's lookup order; values are stored as given, without checks.
   */
  public LayoutLeftVideoendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIconType, @NonNull LeftCircleImg imgLeftCircle,
      @NonNull ImageView imgLoading, @NonNull ImageView ivPlay, @NonNull RelativeLayout layoutCard,
      @NonNull MemberInfoView mbInfo, @NonNull ConstraintLayout rlSeekbar,
      @NonNull SeekBar seekbar, @NonNull TextView time, @NonNull TextView tvContent,
      @NonNull TextView tvPlayTime, @NonNull TextView tvServiceEnd, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.imgIconType = imgIconType;
    this.imgLeftCircle = imgLeftCircle;
    this.imgLoading = imgLoading;
    this.ivPlay = ivPlay;
    this.layoutCard = layoutCard;
    this.mbInfo = mbInfo;
    this.rlSeekbar = rlSeekbar;
    this.seekbar = seekbar;
    this.time = time;
    this.tvContent = tvContent;
    this.tvPlayTime = tvPlayTime;
    this.tvServiceEnd = tvServiceEnd;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeftVideoendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeftVideoendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater never attaches; the optional parent still
    // provides layout params, and the explicit addView below is the only attach.
    View root = inflater.inflate(R.layout.layout_left_videoend, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeftVideoendBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Fourteen lookups, from img_icon_type to tv_total_time; example: if rl_seekbar and
    // tv_total_time are both absent, the seventh lookup fails first, so id is R.id.rl_seekbar and
    // tv_total_time is never checked.
    missingId: {
      id = R.id.img_icon_type;
      ImageView imgIconType = rootView.findViewById(id);
      if (imgIconType == null) {
        break missingId;
      }

      id = R.id.img_left_circle;
      LeftCircleImg imgLeftCircle = rootView.findViewById(id);
      if (imgLeftCircle == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = rootView.findViewById(id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.layout_card;
      RelativeLayout layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.mb_info;
      MemberInfoView mbInfo = rootView.findViewById(id);
      if (mbInfo == null) {
        break missingId;
      }

      id = R.id.rl_seekbar;
      ConstraintLayout rlSeekbar = rootView.findViewById(id);
      if (rlSeekbar == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so seekbar is found at any nesting
      // depth, whether or not it sits inside rl_seekbar.
      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = rootView.findViewById(id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_service_end;
      TextView tvServiceEnd = rootView.findViewById(id);
      if (tvServiceEnd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      return new LayoutLeftVideoendBinding((RelativeLayout) rootView, imgIconType, imgLeftCircle,
          imgLoading, ivPlay, layoutCard, mbInfo, rlSeekbar, seekbar, time, tvContent, tvPlayTime,
          tvServiceEnd, tvTitle, tvTotalTime);
    }
    // The reported name comes from id as it stood at the break, that is, the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
