/*
 * Inflates or binds the picture preview layout and exposes its PhotoView, the only required child,
 * next to the FrameLayout root. Both inflate paths end in bind, which throws a
 * NullPointerException naming the missing id instead of returning a partial binding.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.widgets.scaleImgView.PhotoView;
import com.zenmerix.doctor.R;

public final class FragmentPicPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PhotoView imgView;

  public FragmentPicPreviewBinding(@NonNull FrameLayout rootView, @NonNull PhotoView imgView) {
    this.rootView = rootView;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pic_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPicPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    missingId: {
      PhotoView imgView = rootView.findViewById(R.id.imgView);
      if (imgView == null) {
        // id is set only on this failure path, before the break, which is enough for it to be
        // definitely assigned where the message is built.
        id = R.id.imgView;
        break missingId;
      }

      return new FragmentPicPreviewBinding((FrameLayout) rootView, imgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
