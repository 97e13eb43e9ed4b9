/*
 * Wraps the fragment_video_preview layout so callers reach its close image, loading indicator and
 * video view through typed fields. Both inflate overloads build the view tree and pass it to bind,
 * which finds each child by ID and fails at once if one is absent. bind can also be called
 * directly on a tree that is already inflated.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.widgets.avi.AVLoadingIndicatorView;
import com.zenmerix.doctor.R;

public final class FragmentVideoPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AVLoadingIndicatorView imgLoading;

  @NonNull
  public final VideoView video;

  public FragmentVideoPreviewBinding(@NonNull RelativeLayout root, @NonNull ImageView imgClose,
      @NonNull AVLoadingIndicatorView imgLoading, @NonNull VideoView video) {
    this.root = root;
    this.imgClose = imgClose;
    this.imgLoading = imgLoading;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only for layout params. Attaching is done by
    // hand below, so calling with attachToParent true and a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the ID
    // that was not found. Lookups run in field order, so the first missing view is the one
    // reported.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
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

      // The root is cast to RelativeLayout, so binding a tree whose top view is another type
      // throws ClassCastException.
      return new FragmentVideoPreviewBinding((RelativeLayout) rootView, imgClose, imgLoading,
          video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
