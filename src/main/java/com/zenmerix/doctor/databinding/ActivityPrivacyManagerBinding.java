/*
 * Binds the camera, gallery and microphone TextViews of R.layout.activity_privacy_manager, plus
 * its LinearLayout root, to typed fields. Callers either inflate the layout through inflate or
 * pass an existing root to bind. bind checks tv_cam, tv_gallery and tv_mic in that order and
 * throws a NullPointerException naming the first ID it cannot find.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ActivityPrivacyManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCam;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvMic;

  /**
   * Stores the given views without checking them, so the fields are non-null only when bind builds
   * the instance.
   */
  public ActivityPrivacyManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCam,
      @NonNull TextView tvGallery, @NonNull TextView tvMic) {
    this.rootView = rootView;
    this.tvCam = tvCam;
    this.tvGallery = tvGallery;
    this.tvMic = tvMic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false so bind gets the layout root; the parent, when
    // present, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_privacy_manager, parent, false);
    // When this is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks here with id unchanged; if tv_cam and tv_gallery are present but
    // tv_mic is not, id is R.id.tv_mic when the block is left.
    missingId: {
      id = R.id.tv_cam;
      TextView tvCam = (TextView) rootView.findViewById(id);
      if (tvCam == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = (TextView) rootView.findViewById(id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tv_mic;
      TextView tvMic = (TextView) rootView.findViewById(id);
      if (tvMic == null) {
        break missingId;
      }

      return new ActivityPrivacyManagerBinding((LinearLayout) rootView, tvCam, tvGallery, tvMic);
    }
    // Converts the numeric ID to its resource name so the exception text says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
