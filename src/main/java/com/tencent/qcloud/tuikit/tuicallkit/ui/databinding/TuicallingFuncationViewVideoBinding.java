/*
 * Gives typed access to the video call's function panel: the mute, hands-free, camera, info, diag
 * and background-change controls, each as a row with its icon and label. It also holds a nested
 * binding for the included background-change layout. Both inflate overloads end in bind. bind
 * resolves all the children in a fixed order and fails on the first one that is missing, so a
 * built binding never holds a null member.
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
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.tuicallkit.ui.R;

public final class TuicallingFuncationViewVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout gridFuncs;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView ivChangeBg;

  @NonNull
  public final ImageView ivDiag;

  @NonNull
  public final ImageView ivHandsfree;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivMute;

  /**
   * Unlike the other members this is a binding rather than a view. The included layout's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutChangeBgFuncBinding layoutChangeBgs;

  @NonNull
  public final LinearLayout layoutFuncs;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llDiag;

  @NonNull
  public final LinearLayout llHandsfree;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final LinearLayout llOpenCamera;

  @NonNull
  public final TextView tvCameraVideo;

  @NonNull
  public final TextView tvChangeBg;

  @NonNull
  public final TextView tvDiag;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvSpeaker;

  /**
   * Takes twenty-one members in the same order bind finds them. Several parameters share a type:
   * six ImageViews, seven LinearLayouts and six TextViews. Swapping two arguments of the same type
   * would still compile, but it would wire fields to the wrong views.
   */
  private TuicallingFuncationViewVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout gridFuncs, @NonNull ImageView imgCamera,
      @NonNull ImageView ivChangeBg, @NonNull ImageView ivDiag, @NonNull ImageView ivHandsfree,
      @NonNull ImageView ivInfo, @NonNull ImageView ivMute,
      @NonNull LayoutChangeBgFuncBinding layoutChangeBgs, @NonNull LinearLayout layoutFuncs,
      @NonNull LinearLayout llChange, @NonNull LinearLayout llDiag,
      @NonNull LinearLayout llHandsfree, @NonNull LinearLayout llInfo, @NonNull LinearLayout llMute,
      @NonNull LinearLayout llOpenCamera, @NonNull TextView tvCameraVideo,
      @NonNull TextView tvChangeBg, @NonNull TextView tvDiag, @NonNull TextView tvInfo,
      @NonNull TextView tvMic, @NonNull TextView tvSpeaker) {
    this.rootView = rootView;
    this.gridFuncs = gridFuncs;
    this.imgCamera = imgCamera;
    this.ivChangeBg = ivChangeBg;
    this.ivDiag = ivDiag;
    this.ivHandsfree = ivHandsfree;
    this.ivInfo = ivInfo;
    this.ivMute = ivMute;
    this.layoutChangeBgs = layoutChangeBgs;
    this.layoutFuncs = layoutFuncs;
    this.llChange = llChange;
    this.llDiag = llDiag;
    this.llHandsfree = llHandsfree;
    this.llInfo = llInfo;
    this.llMute = llMute;
    this.llOpenCamera = llOpenCamera;
    this.tvCameraVideo = tvCameraVideo;
    this.tvChangeBg = tvChangeBg;
    this.tvDiag = tvDiag;
    this.tvInfo = tvInfo;
    this.tvMic = tvMic;
    this.tvSpeaker = tvSpeaker;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, which matches the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingFuncationViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to inflate with attachToRoot false only so the root gets matching layout
   * params. It is attached afterwards by addView when attachToParent is true, so that case needs a
   * non-null parent or addView throws.
   */
  @NonNull
  public static TuicallingFuncationViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tuicalling_funcation_view_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingFuncationViewVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so on any break it holds the first missing view's id,
    // and that view is the one the exception reports. For example, if grid_funcs and img_camera
    // exist but iv_change_bg does not, the error names iv_change_bg and no later id is searched.
    missingId: {
      id = R.id.grid_funcs;
      RelativeLayout gridFuncs = (RelativeLayout) rootView.findViewById(id);
      if (gridFuncs == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = (ImageView) rootView.findViewById(id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.iv_change_bg;
      ImageView ivChangeBg = (ImageView) rootView.findViewById(id);
      if (ivChangeBg == null) {
        break missingId;
      }

      id = R.id.iv_diag;
      ImageView ivDiag = (ImageView) rootView.findViewById(id);
      if (ivDiag == null) {
        break missingId;
      }

      id = R.id.iv_handsfree;
      ImageView ivHandsfree = (ImageView) rootView.findViewById(id);
      if (ivHandsfree == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = (ImageView) rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = (ImageView) rootView.findViewById(id);
      if (ivMute == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout. The null check
      // here reports an absent include under layout_change_bgs itself.
      id = R.id.layout_change_bgs;
      View layoutChangeBgs = rootView.findViewById(id);
      if (layoutChangeBgs == null) {
        break missingId;
      }
      // The nested binding is built before layout_funcs is searched, so whatever it checks runs in
      // the middle of this sequence.
      LayoutChangeBgFuncBinding binding_layoutChangeBgs = LayoutChangeBgFuncBinding.bind(layoutChangeBgs);

      id = R.id.layout_funcs;
      LinearLayout layoutFuncs = (LinearLayout) rootView.findViewById(id);
      if (layoutFuncs == null) {
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = (LinearLayout) rootView.findViewById(id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.ll_diag;
      LinearLayout llDiag = (LinearLayout) rootView.findViewById(id);
      if (llDiag == null) {
        break missingId;
      }

      id = R.id.ll_handsfree;
      LinearLayout llHandsfree = (LinearLayout) rootView.findViewById(id);
      if (llHandsfree == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = (LinearLayout) rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_mute;
      LinearLayout llMute = (LinearLayout) rootView.findViewById(id);
      if (llMute == null) {
        break missingId;
      }

      id = R.id.ll_open_camera;
      LinearLayout llOpenCamera = (LinearLayout) rootView.findViewById(id);
      if (llOpenCamera == null) {
        break missingId;
      }

      id = R.id.tv_camera_video;
      TextView tvCameraVideo = (TextView) rootView.findViewById(id);
      if (tvCameraVideo == null) {
        break missingId;
      }

      id = R.id.tv_change_bg;
      TextView tvChangeBg = (TextView) rootView.findViewById(id);
      if (tvChangeBg == null) {
        break missingId;
      }

      id = R.id.tv_diag;
      TextView tvDiag = (TextView) rootView.findViewById(id);
      if (tvDiag == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_mic;
      TextView tvMic = (TextView) rootView.findViewById(id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.tv_speaker;
      TextView tvSpeaker = (TextView) rootView.findViewById(id);
      if (tvSpeaker == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every child was found. A root of another
      // type therefore surfaces as ClassCastException at the end, not as the missing-view error.
      return new TuicallingFuncationViewVideoBinding((LinearLayout) rootView, gridFuncs, imgCamera,
          ivChangeBg, ivDiag, ivHandsfree, ivInfo, ivMute, binding_layoutChangeBgs, layoutFuncs,
          llChange, llDiag, llHandsfree, llInfo, llMute, llOpenCamera, tvCameraVideo, tvChangeBg,
          tvDiag, tvInfo, tvMic, tvSpeaker);
    }
    // Converts the int id to its resource name for the message. A view that exists under the right
    // id but has the wrong class fails earlier with ClassCastException at its cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
