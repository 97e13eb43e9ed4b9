/*
 * Binds a video-cover settings row: a VideoCoverView, an arrow icon, a title and a placeholder
 * text. Both inflate overloads lead to bind. bind finds the four children in order and stops at
 * the first absent one, throwing with its resource name. Only when all are found does it cast the
 * root to ConstraintLayout and build the holder.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.VideoCoverView;

public final class ViewServiceSettingsVideoCoverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as VideoCoverView, so findViewById's result is cast to it on assignment in bind.
   */
  @NonNull
  public final VideoCoverView coverView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvPlaceHolder;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the references unchanged; bind supplies only non-null views.
   */
  public ViewServiceSettingsVideoCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoCoverView coverView, @NonNull ImageView ivArrow,
      @NonNull TextView tvPlaceHolder, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.ivArrow = ivArrow;
    this.tvPlaceHolder = tvPlaceHolder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceSettingsVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceSettingsVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_service_settings_video_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceSettingsVideoCoverBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is set just before its lookup so a break names the failing view. If cover_view and
      // tv_title were both absent, only cover_view would be reported.
      id = R.id.cover_view;
      VideoCoverView coverView = rootView.findViewById(id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_placeHolder;
      TextView tvPlaceHolder = rootView.findViewById(id);
      if (tvPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another class fails here
      // with a ClassCastException rather than the missing-view error.
      return new ViewServiceSettingsVideoCoverBinding((ConstraintLayout) rootView, coverView, ivArrow,
          tvPlaceHolder, tvTitle);
    }
    // Gives the message the package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
