/*
 * Binds the consult_im_right_audio layout to nine typed child references plus its RelativeLayout
 * root. The flow matches the other bindings: inflate turns the layout into a detached tree,
 * optionally adds it to a parent, then passes it to bind. bind resolves each ID in turn and builds
 * the holder. Because bind throws at the first absent ID, a caller never receives a binding with a
 * null field. Calling bind directly on an existing tree does no new inflation.
 */
package com.zenmerix.im.databinding;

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

import com.zenmerix.im.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public final class ConsultImRightAudioBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout audio;

  @NonNull
  public final LinearLayout audioWrapper;

  @NonNull
  public final TextView detailsDurationValue;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final CircleImageView headRight;

  @NonNull
  public final ImageView imgAudioView;

  @NonNull
  public final LinearLayout layoutRightAudio;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final TextView time;

  /**
   * The constructor only stores references and performs no null or type checks itself, so the
   * guarantees of bind do not hold when it is called directly.
   */
  public ConsultImRightAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout audio, @NonNull LinearLayout audioWrapper,
      @NonNull TextView detailsDurationValue, @NonNull ImageView errorIcon,
      @NonNull CircleImageView headRight, @NonNull ImageView imgAudioView,
      @NonNull LinearLayout layoutRightAudio, @NonNull ImageView loadingIcon,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.audio = audio;
    this.audioWrapper = audioWrapper;
    this.detailsDurationValue = detailsDurationValue;
    this.errorIcon = errorIcon;
    this.headRight = headRight;
    this.imgAudioView = imgAudioView;
    this.layoutRightAudio = layoutRightAudio;
    this.loadingIcon = loadingIcon;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImRightAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImRightAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached first and then attached by hand. With attachToParent true and
    // a null parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.consult_im_right_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImRightAudioBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before calling findViewById, so a break leaves id naming the missing
    // view. For example, a layout lacking only loading_icon passes the first seven of the nine
    // checks, fails on the eighth and reports loading_icon.
    missingId: {
      id = R.id.audio;
      RelativeLayout audio = rootView.findViewById(id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.audio_wrapper;
      LinearLayout audioWrapper = rootView.findViewById(id);
      if (audioWrapper == null) {
        break missingId;
      }

      id = R.id.details_duration_value;
      TextView detailsDurationValue = rootView.findViewById(id);
      if (detailsDurationValue == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = rootView.findViewById(id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.head_right;
      CircleImageView headRight = rootView.findViewById(id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.img_audio_view;
      ImageView imgAudioView = rootView.findViewById(id);
      if (imgAudioView == null) {
        break missingId;
      }

      id = R.id.layout_right_audio;
      LinearLayout layoutRightAudio = rootView.findViewById(id);
      if (layoutRightAudio == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ImageView loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ConsultImRightAudioBinding((RelativeLayout) rootView, audio, audioWrapper,
          detailsDurationValue, errorIcon, headRight, imgAudioView, layoutRightAudio, loadingIcon,
          time);
    }
    // Only reached through a break, so id is always one whose lookup returned null. The resource
    // name makes the thrown NullPointerException identify that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
