/*
 * Binds the consult_im_right_audio layout, exposing its RelativeLayout root and nine required
 * child views as final non-null fields. The inflate overloads inflate the layout and end in bind.
 * bind resolves each child by id in a fixed order, throws on the first absent one, and otherwise
 * builds the binding. A constructed instance therefore always references a complete set of views
 * from one tree.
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

public final class ConsultImRightAudioBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up by id under the root, so it is a separate reference from rootView even though both
   * are RelativeLayouts.
   */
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
    // No parent is given, so nothing is attached and the root's layout parameters are not built
    // for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImRightAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout-parameter creation only; attaching is done explicitly so bind sees
    // the inflated root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.consult_im_right_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImRightAudioBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The order of these lookups decides the error: with audio and audio_wrapper present but
    // details_duration_value absent, id holds R.id.details_duration_value at the break and the six
    // later ids go unchecked.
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

      // Reached only when all nine lookups returned views; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ConsultImRightAudioBinding((RelativeLayout) rootView, audio, audioWrapper,
          detailsDurationValue, errorIcon, headRight, imgAudioView, layoutRightAudio, loadingIcon,
          time);
    }
    // id holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
