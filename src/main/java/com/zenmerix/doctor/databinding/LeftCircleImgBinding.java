/*
 * Binds the left_circle_img layout, a RelativeLayout root with a single CircleImageView from the
 * chat widget package. inflate creates the views and hands the root to bind, which requires the
 * head_left child and otherwise throws a NullPointerException carrying that id's resource name.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public final class LeftCircleImgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView headLeft;

  public LeftCircleImgBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView headLeft) {
    this.rootView = rootView;
    this.headLeft = headLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftCircleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftCircleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the RelativeLayout root. When attachToParent is true, the
    // root is then added to parent by hand, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.left_circle_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftCircleImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_left;
      CircleImageView headLeft = rootView.findViewById(id);
      if (headLeft == null) {
        break missingId;
      }

      // The root itself is cast, so a root other than a RelativeLayout fails with
      // ClassCastException here, not with the missing-view error.
      return new LeftCircleImgBinding((RelativeLayout) rootView, headLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
