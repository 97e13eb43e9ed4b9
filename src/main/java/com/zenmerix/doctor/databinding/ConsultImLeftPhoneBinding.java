/*
 * Maps the consult_im_left_phone layout, the largest of these rows, to sixteen final fields:
 * images, a card container, member info, a seek bar inside its own ConstraintLayout, and several
 * text labels. An inflate overload creates the tree and hands its root to bind, or a caller passes
 * a root it already has. Bind resolves fifteen children one after another and builds the instance
 * only if none is missing. The first missing child stops the search, and its resource name goes
 * into a NullPointerException, so a returned binding always has every field filled.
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

public final class ConsultImLeftPhoneBinding implements ViewBinding {
  /**
   * This holds the very view bind was called with; getRoot hands back this reference.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgError;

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

  /**
   * The view bound here must be a ConstraintLayout, since bind assigns the lookup to that type. A
   * different container type with this id throws ClassCastException.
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

  @NonNull
  public final TextView tvTxt;

  /**
   * Many parameters share a type (five TextViews and four ImageViews), so the argument order in
   * bind must match this list exactly; a swap compiles and silently binds the wrong view.
   */
  public ConsultImLeftPhoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgError,
      @NonNull ImageView imgIconType, @NonNull LeftCircleImg imgLeftCircle,
      @NonNull ImageView imgLoading, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout layoutCard, @NonNull MemberInfoView mbInfo,
      @NonNull ConstraintLayout rlSeekbar, @NonNull SeekBar seekbar, @NonNull TextView time,
      @NonNull TextView tvContent, @NonNull TextView tvPlayTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalTime, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.imgError = imgError;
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
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImLeftPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a detached root whose layout_ attributes were ignored
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImLeftPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting layout params. Attaching is done by hand below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.consult_im_left_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImLeftPhoneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Fifteen lookups run in this order. If both tv_title and tv_txt are missing, the exception
    // names only tv_title, because the break leaves before tv_txt is tried.
    missingId: {
      id = R.id.img_error;
      ImageView imgError = rootView.findViewById(id);
      if (imgError == null) {
        break missingId;
      }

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
      // findViewById's result is cast to the declared local type, so a view with this id of the
      // wrong class fails here with ClassCastException rather than with the NullPointerException
      // below.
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

      id = R.id.tv_txt;
      TextView tvTxt = rootView.findViewById(id);
      if (tvTxt == null) {
        break missingId;
      }

      // This is reached only after all fifteen lookups return non-null views. The root must itself
      // be a RelativeLayout for the cast to succeed.
      return new ConsultImLeftPhoneBinding((RelativeLayout) rootView, imgError, imgIconType,
          imgLeftCircle, imgLoading, ivPlay, layoutCard, mbInfo, rlSeekbar, seekbar, time, tvContent,
          tvPlayTime, tvTitle, tvTotalTime, tvTxt);
    }
    // id still holds the value set just before the failed lookup, so the name resolved here is the
    // missing view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
