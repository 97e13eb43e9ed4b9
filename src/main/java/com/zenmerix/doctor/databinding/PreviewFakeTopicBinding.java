/*
 * Binds the preview_fake_topic layout, whose root LinearLayout holds paired left and right sets of
 * views: avatar, audio block, audio wrapper, audio icon, duration text and message text. It also
 * holds separate doc, patient and image containers, an error icon and two more text views. inflate
 * creates the tree and hands it to bind. bind finds all eighteen children by ID in a fixed order
 * and either returns one immutable binding holding them all or throws at the first one that is
 * absent. The fields stay valid only as long as the inflated tree they came from is used.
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
import com.zenmerix.doctor.widgets.CircleImageView;

public final class PreviewFakeTopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The left and right variants are separate views with separate IDs, and bind resolves each one
   * independently, so the layout must contain both sides even if a screen shows only one.
   */
  @NonNull
  public final RelativeLayout audioLeft;

  @NonNull
  public final RelativeLayout audioRight;

  @NonNull
  public final LinearLayout audioWrapperLeft;

  @NonNull
  public final LinearLayout audioWrapperRight;

  @NonNull
  public final ImageView errorIcon;

  /**
   * Both avatars are typed as CircleImageView, so the views under head_left and head_right must be
   * that class or a subclass, or bind fails on the cast.
   */
  @NonNull
  public final CircleImageView headLeft;

  @NonNull
  public final CircleImageView headRight;

  @NonNull
  public final ImageView imgAudioViewLeft;

  @NonNull
  public final ImageView imgAudioViewRight;

  @NonNull
  public final RelativeLayout layoutDoc;

  @NonNull
  public final LinearLayout layoutImg;

  @NonNull
  public final RelativeLayout layoutPatient;

  @NonNull
  public final TextView tvAudioDurationRight;

  @NonNull
  public final TextView tvDurationLeft;

  @NonNull
  public final TextView tvGoFake;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRightText;

  /**
   * Arguments line up one-to-one with the fields in declaration order. Because several share a
   * type, swapping two same-typed arguments compiles without error but binds the wrong views.
   */
  public PreviewFakeTopicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout audioLeft, @NonNull RelativeLayout audioRight,
      @NonNull LinearLayout audioWrapperLeft, @NonNull LinearLayout audioWrapperRight,
      @NonNull ImageView errorIcon, @NonNull CircleImageView headLeft,
      @NonNull CircleImageView headRight, @NonNull ImageView imgAudioViewLeft,
      @NonNull ImageView imgAudioViewRight, @NonNull RelativeLayout layoutDoc,
      @NonNull LinearLayout layoutImg, @NonNull RelativeLayout layoutPatient,
      @NonNull TextView tvAudioDurationRight, @NonNull TextView tvDurationLeft,
      @NonNull TextView tvGoFake, @NonNull TextView tvLeftText, @NonNull TextView tvNum,
      @NonNull TextView tvRightText) {
    this.rootView = rootView;
    this.audioLeft = audioLeft;
    this.audioRight = audioRight;
    this.audioWrapperLeft = audioWrapperLeft;
    this.audioWrapperRight = audioWrapperRight;
    this.errorIcon = errorIcon;
    this.headLeft = headLeft;
    this.headRight = headRight;
    this.imgAudioViewLeft = imgAudioViewLeft;
    this.imgAudioViewRight = imgAudioViewRight;
    this.layoutDoc = layoutDoc;
    this.layoutImg = layoutImg;
    this.layoutPatient = layoutPatient;
    this.tvAudioDurationRight = tvAudioDurationRight;
    this.tvDurationLeft = tvDurationLeft;
    this.tvGoFake = tvGoFake;
    this.tvLeftText = tvLeftText;
    this.tvNum = tvNum;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewFakeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout parameters from the XML are not resolved against any
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewFakeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below does it, so attachToParent set
    // to true with a null parent throws.
    View root = inflater.inflate(R.layout.preview_fake_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewFakeTopicBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when the block is left by break it names the first
    // missing view in lookup order. For example, if only layout_img were absent, the ten lookups
    // before it succeed and the message names layout_img.
    missingId: {
      id = R.id.audio_left;
      RelativeLayout audioLeft = (RelativeLayout) rootView.findViewById(id);
      if (audioLeft == null) {
        break missingId;
      }

      id = R.id.audio_right;
      RelativeLayout audioRight = (RelativeLayout) rootView.findViewById(id);
      if (audioRight == null) {
        break missingId;
      }

      id = R.id.audio_wrapper_left;
      LinearLayout audioWrapperLeft = (LinearLayout) rootView.findViewById(id);
      if (audioWrapperLeft == null) {
        break missingId;
      }

      id = R.id.audio_wrapper_right;
      LinearLayout audioWrapperRight = (LinearLayout) rootView.findViewById(id);
      if (audioWrapperRight == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = (ImageView) rootView.findViewById(id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.head_left;
      // findViewById only returns a match by ID; the cast then checks the type, so an ImageView
      // that is not a CircleImageView under this ID throws ClassCastException rather than the
      // missing-view exception.
      CircleImageView headLeft = (CircleImageView) rootView.findViewById(id);
      if (headLeft == null) {
        break missingId;
      }

      id = R.id.head_right;
      CircleImageView headRight = (CircleImageView) rootView.findViewById(id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.img_audio_view_left;
      ImageView imgAudioViewLeft = (ImageView) rootView.findViewById(id);
      if (imgAudioViewLeft == null) {
        break missingId;
      }

      id = R.id.img_audio_view_right;
      ImageView imgAudioViewRight = (ImageView) rootView.findViewById(id);
      if (imgAudioViewRight == null) {
        break missingId;
      }

      id = R.id.layout_doc;
      RelativeLayout layoutDoc = (RelativeLayout) rootView.findViewById(id);
      if (layoutDoc == null) {
        break missingId;
      }

      id = R.id.layout_img;
      LinearLayout layoutImg = (LinearLayout) rootView.findViewById(id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.layout_patient;
      RelativeLayout layoutPatient = (RelativeLayout) rootView.findViewById(id);
      if (layoutPatient == null) {
        break missingId;
      }

      id = R.id.tv_audio_duration_right;
      TextView tvAudioDurationRight = (TextView) rootView.findViewById(id);
      if (tvAudioDurationRight == null) {
        break missingId;
      }

      id = R.id.tv_duration_left;
      TextView tvDurationLeft = (TextView) rootView.findViewById(id);
      if (tvDurationLeft == null) {
        break missingId;
      }

      id = R.id.tv_go_fake;
      TextView tvGoFake = (TextView) rootView.findViewById(id);
      if (tvGoFake == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView tvLeftText = (TextView) rootView.findViewById(id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = (TextView) rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      // All eighteen lookups succeeded at this point. The root must itself be a LinearLayout for
      // this cast to pass.
      return new PreviewFakeTopicBinding((LinearLayout) rootView, audioLeft, audioRight,
          audioWrapperLeft, audioWrapperRight, errorIcon, headLeft, headRight, imgAudioViewLeft,
          imgAudioViewRight, layoutDoc, layoutImg, layoutPatient, tvAudioDurationRight,
          tvDurationLeft, tvGoFake, tvLeftText, tvNum, tvRightText);
    }
    // Runs only after a break. The numeric ID is converted back to its resource name so the
    // message reads as the layout's ID and not as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
