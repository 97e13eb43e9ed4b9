/*
 * Maps the consult_im_left_audio layout to final fields that hold its child views, so callers can
 * reach them without repeated lookups. Both inflate overloads build the layout and pass its root
 * to bind, and bind can also be used on a view inflated elsewhere. Bind looks up each child by id
 * and constructs the instance only when all seven are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find, so a built instance never holds a
 * null field.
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
import com.zenmerix.im.widget.LeftCircleImg;
import com.zenmerix.doctor.chat.widget.MemberInfoView;

public final class ConsultImLeftAudioBinding implements ViewBinding {
  /**
   * This is the same view that bind received, and getRoot returns it unchanged.
   */
  @NonNull
  public final RelativeLayout rootView;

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
  public final MemberInfoView mbInfo;

  @NonNull
  public final TextView time;

  /**
   * The constructor is public, so code can build an instance without bind's lookups. The NonNull
   * marks are lint hints, and nothing here checks the arguments at run time.
   */
  public ConsultImLeftAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout audio, @NonNull TextView detailsDurationValue,
      @NonNull ImageView imgAudioView, @NonNull LeftCircleImg imgLeftCircle,
      @NonNull LinearLayout layoutLeftAudio, @NonNull MemberInfoView mbInfo,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.audio = audio;
    this.detailsDurationValue = detailsDurationValue;
    this.imgAudioView = imgAudioView;
    this.imgLeftCircle = imgLeftCircle;
    this.layoutLeftAudio = layoutLeftAudio;
    this.mbInfo = mbInfo;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root element's layout_ attributes, so whoever adds
   * the view later must supply layout params.
   */
  @NonNull
  public static ConsultImLeftAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImLeftAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params that suit it. Attaching is
    // left to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.consult_im_left_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImLeftAudioBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id always holds the last id tried, so after a break it names the failing view. For example,
    // if audio is found but details_duration_value is not, the message names
    // details_duration_value and no later id is checked.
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

      id = R.id.mb_info;
      MemberInfoView mbInfo = rootView.findViewById(id);
      if (mbInfo == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new ConsultImLeftAudioBinding((RelativeLayout) rootView, audio, detailsDurationValue,
          imgAudioView, imgLeftCircle, layoutLeftAudio, mbInfo, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
