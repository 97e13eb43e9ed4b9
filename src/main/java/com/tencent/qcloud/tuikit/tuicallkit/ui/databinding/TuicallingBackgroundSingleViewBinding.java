/*
 * Gives typed, final access to the fifteen child views of the tuicalling_background_single_view
 * layout, plus its ConstraintLayout root. inflate builds the tree and hands it to bind, which
 * checks each required ID in turn and creates the binding only when every view exists. A missing
 * view ends the search at once and is reported by its resource name, so a layout edit that drops
 * or renames an ID fails at bind time rather than later at a field access. The instance is
 * immutable, and getRoot returns the same object stored in clRoot.
 */
package com.tencent.qcloud.tuikit.tuicallkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuicallkit.ui.R;

public final class TuicallingBackgroundSingleViewBinding implements ViewBinding {
  /**
   * Same object as clRoot, since bind uses the one cast root for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline glHorizontalTop;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final RelativeLayout rlFloatView;

  @NonNull
  public final RelativeLayout rlSingleFunction;

  @NonNull
  public final RelativeLayout rlSingleVideoUser;

  @NonNull
  public final RelativeLayout rlSwitchAudio;

  @NonNull
  public final RelativeLayout rlVideoContainer;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvHangup;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvSingleCallHint;

  @NonNull
  public final TextView tvSingleTime;

  private TuicallingBackgroundSingleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline glHorizontalTop,
      @NonNull ImageView imgPoint, @NonNull ImageView ivBg, @NonNull LinearLayout layoutTime,
      @NonNull RelativeLayout rlFloatView, @NonNull RelativeLayout rlSingleFunction,
      @NonNull RelativeLayout rlSingleVideoUser, @NonNull RelativeLayout rlSwitchAudio,
      @NonNull RelativeLayout rlVideoContainer, @NonNull TextView tvDelay,
      @NonNull TextView tvHangup, @NonNull TextView tvLeftTime, @NonNull TextView tvSingleCallHint,
      @NonNull TextView tvSingleTime) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.glHorizontalTop = glHorizontalTop;
    this.imgPoint = imgPoint;
    this.ivBg = ivBg;
    this.layoutTime = layoutTime;
    this.rlFloatView = rlFloatView;
    this.rlSingleFunction = rlSingleFunction;
    this.rlSingleVideoUser = rlSingleVideoUser;
    this.rlSwitchAudio = rlSwitchAudio;
    this.rlVideoContainer = rlVideoContainer;
    this.tvDelay = tvDelay;
    this.tvHangup = tvHangup;
    this.tvLeftTime = tvLeftTime;
    this.tvSingleCallHint = tvSingleCallHint;
    this.tvSingleTime = tvSingleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingBackgroundSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent and no attachment, so the caller must place the
    // returned root into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallingBackgroundSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout parameters for
    // the root, and still returns the layout's root rather than the parent. Adding the view
    // happens below only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.tuicalling_background_single_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingBackgroundSingleViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves id naming exactly the view that was
    // absent. The statement after this block is reached only that way.
    missingId: {
      // Casts before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than a missing-ID error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.gl_horizontal_top;
      Guideline glHorizontalTop = rootView.findViewById(id);
      if (glHorizontalTop == null) {
        break missingId;
      }

      id = R.id.img_point;
      ImageView imgPoint = rootView.findViewById(id);
      if (imgPoint == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.rl_float_view;
      RelativeLayout rlFloatView = rootView.findViewById(id);
      if (rlFloatView == null) {
        break missingId;
      }

      id = R.id.rl_single_function;
      RelativeLayout rlSingleFunction = rootView.findViewById(id);
      if (rlSingleFunction == null) {
        break missingId;
      }

      id = R.id.rl_single_video_user;
      RelativeLayout rlSingleVideoUser = rootView.findViewById(id);
      if (rlSingleVideoUser == null) {
        break missingId;
      }

      id = R.id.rl_switch_audio;
      RelativeLayout rlSwitchAudio = rootView.findViewById(id);
      if (rlSwitchAudio == null) {
        break missingId;
      }

      id = R.id.rl_video_container;
      RelativeLayout rlVideoContainer = rootView.findViewById(id);
      if (rlVideoContainer == null) {
        break missingId;
      }

      // The lookup order here decides which ID is reported when several are missing. If both
      // tv_delay and tv_hangup are absent, only R.id.tv_delay appears in the message.
      id = R.id.tv_delay;
      TextView tvDelay = rootView.findViewById(id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tv_hangup;
      TextView tvHangup = rootView.findViewById(id);
      if (tvHangup == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = rootView.findViewById(id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_single_call_hint;
      TextView tvSingleCallHint = rootView.findViewById(id);
      if (tvSingleCallHint == null) {
        break missingId;
      }

      // Last required view; passing this check means all fifteen lookups succeeded.
      id = R.id.tv_single_time;
      TextView tvSingleTime = rootView.findViewById(id);
      if (tvSingleTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and several of them share a type.
      // Swapping two RelativeLayout or TextView arguments would still compile but would bind the
      // wrong views.
      return new TuicallingBackgroundSingleViewBinding((ConstraintLayout) rootView, clRoot,
          glHorizontalTop, imgPoint, ivBg, layoutTime, rlFloatView, rlSingleFunction,
          rlSingleVideoUser, rlSwitchAudio, rlVideoContainer, tvDelay, tvHangup, tvLeftTime,
          tvSingleCallHint, tvSingleTime);
    }
    // Converts the failed ID into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
