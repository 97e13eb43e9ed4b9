/*
 * Binds the activity_video_play_land layout: it inflates or accepts a root RelativeLayout and
 * exposes an ImageView, a LinearLayout, an AVLoadingIndicatorView and a VideoView found inside it
 * as final fields. inflate delegates to bind, which checks the four ids in order and either
 * returns a full instance or throws naming the missing one, so a caller never gets a partly filled
 * binding.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.widgets.avi.AVLoadingIndicatorView;
import com.zenmerix.doctor.R;

public final class ActivityVideoPlayLandBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout imgFull;

  @NonNull
  public final AVLoadingIndicatorView imgLoading;

  @NonNull
  public final VideoView video;

  public ActivityVideoPlayLandBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout imgFull,
      @NonNull AVLoadingIndicatorView imgLoading, @NonNull VideoView video) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgFull = imgFull;
    this.imgLoading = imgLoading;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by addView afterwards, so with
    // attachToParent true a null parent fails there.
    View root = inflater.inflate(R.layout.activity_video_play_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayLandBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: if img_full is absent, id still equals R.id.img_full when
    // the block is left, and img_loading and video are never searched.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_full;
      LinearLayout imgFull = rootView.findViewById(id);
      if (imgFull == null) {
        break missingId;
      }

      id = R.id.img_loading;
      AVLoadingIndicatorView imgLoading = rootView.findViewById(id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.video;
      VideoView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      return new ActivityVideoPlayLandBinding((RelativeLayout) rootView, imgClose, imgFull,
          imgLoading, video);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; it throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
