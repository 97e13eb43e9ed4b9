/*
 * Binds the consult_im_left_audio layout, holding six child views: a nested RelativeLayout, two
 * TextViews, an ImageView, a LeftCircleImg and a LinearLayout. inflate creates the views from the
 * layout and passes the root to bind. bind searches that root for each id in order, and the first
 * id not found is named in a NullPointerException. Only when all six are found is the binding
 * built, and its fields never change afterwards.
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
import com.zenmerix.im.widget.LeftCircleImg;

public final class ConsultImLeftAudioBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is a child view found under R.id.audio, separate from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout audio;

  @NonNull
  public final TextView detailsDurationValue;

  @NonNull
  public final ImageView imgAudioView;

  @NonNull
  public final LeftCircleImg imgLeftCircle;

  @NonNull
  public final LinearLayout layoutLeftAudio;

  @NonNull
  public final TextView time;

  public ConsultImLeftAudioBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout audio,
      @NonNull TextView detailsDurationValue, @NonNull ImageView imgAudioView,
      @NonNull LeftCircleImg imgLeftCircle, @NonNull LinearLayout layoutLeftAudio,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.audio = audio;
    this.detailsDurationValue = detailsDurationValue;
    this.imgAudioView = imgAudioView;
    this.imgLeftCircle = imgLeftCircle;
    this.layoutLeftAudio = layoutLeftAudio;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImLeftAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach stays false so the inflater returns the layout root, which bind needs. Attaching is
   * done afterwards with addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ConsultImLeftAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.consult_im_left_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImLeftAudioBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id left at that view. For example, if img_left_circle is
    // absent, the first three lookups succeed and the message names R.id.img_left_circle.
    missingId: {
      id = R.id.audio;
      RelativeLayout audio = rootView.findViewById(id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.details_duration_value;
      TextView detailsDurationValue = rootView.findViewById(id);
      if (detailsDurationValue == null) {
        break missingId;
      }

      id = R.id.img_audio_view;
      ImageView imgAudioView = rootView.findViewById(id);
      if (imgAudioView == null) {
        break missingId;
      }

      id = R.id.img_left_circle;
      LeftCircleImg imgLeftCircle = rootView.findViewById(id);
      if (imgLeftCircle == null) {
        break missingId;
      }

      id = R.id.layout_left_audio;
      LinearLayout layoutLeftAudio = rootView.findViewById(id);
      if (layoutLeftAudio == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root of another type fails the
      // RelativeLayout cast with ClassCastException.
      return new ConsultImLeftAudioBinding((RelativeLayout) rootView, audio, detailsDurationValue,
          imgAudioView, imgLeftCircle, layoutLeftAudio, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
