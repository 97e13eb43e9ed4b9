/*
 * Binds the layout_right_videoend layout, whose root and twelve required descendants are kept as
 * final fields, including a SeekBar, its ConstraintLayout container and several text and image
 * views. The inflate overloads create the tree and hand its root to bind, which searches each ID
 * in declaration order. bind returns a holder only when every view is found; the first missing one
 * becomes a NullPointerException naming its ID.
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
import com.zenmerix.doctor.widgets.CircleImageView;

public final class LayoutRightVideoendBinding implements ViewBinding {
  /**
   * This field gets bind's argument cast to RelativeLayout and is what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView headRight;

  @NonNull
  public final ImageView imgIconType;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout layoutCard;

  /**
   * Despite the prefix, this view is typed as ConstraintLayout, so the view carrying
   * R.id.rl_seekbar must be one.
   */
  @NonNull
  public final ConstraintLayout rlSeekbar;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * The views are stored unchecked because NonNull annotations are not enforced at runtime. Only
   * bind guarantees that each one was found.
   */
  public LayoutRightVideoendBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView headRight, @NonNull ImageView imgIconType,
      @NonNull ImageView imgLoading, @NonNull ImageView ivPlay, @NonNull RelativeLayout layoutCard,
      @NonNull ConstraintLayout rlSeekbar, @NonNull SeekBar seekbar, @NonNull TextView time,
      @NonNull TextView tvContent, @NonNull TextView tvPlayTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.headRight = headRight;
    this.imgIconType = imgIconType;
    this.imgLoading = imgLoading;
    this.ivPlay = ivPlay;
    this.layoutCard = layoutCard;
    this.rlSeekbar = rlSeekbar;
    this.seekbar = seekbar;
    this.time = time;
    this.tvContent = tvContent;
    this.tvPlayTime = tvPlayTime;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRightVideoendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps no XML layout params until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightVideoendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the layout params type during inflation. It is added to only when
    // attachToParent is true, which then requires it to be non-null.
    View root = inflater.inflate(R.layout.layout_right_videoend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRightVideoendBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that after the labeled break it identifies the missing
    // view. For example, if iv_play is missing, the four earlier views are found, the remaining
    // eight are skipped, and the message names iv_play.
    int id;
    missingId: {
      id = R.id.head_right;
      CircleImageView headRight = rootView.findViewById(id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.img_icon_type;
      ImageView imgIconType = rootView.findViewById(id);
      if (imgIconType == null) {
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

      id = R.id.rl_seekbar;
      // findViewById casts its result to the declared type on assignment. A view with this ID of
      // another class therefore throws ClassCastException here instead of reaching the
      // missing-view message, since only null is checked.
      ConstraintLayout rlSeekbar = rootView.findViewById(id);
      if (rlSeekbar == null) {
        break missingId;
      }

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

      // This is reached only when all twelve lookups return non-null. The root cast ties this
      // binding to a RelativeLayout top element.
      return new LayoutRightVideoendBinding((RelativeLayout) rootView, headRight, imgIconType,
          imgLoading, ivPlay, layoutCard, rlSeekbar, seekbar, time, tvContent, tvPlayTime, tvTitle,
          tvTotalTime);
    }
    // Turns the ID of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
