/*
 * Ties the left_circle_img layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind, which looks up the circular head image and two text views
 * by id and fails fast if any is absent. The binding only holds references, and every field is set
 * once in the constructor.
 */
package com.zenmerix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.im.R;
import com.zenmerix.doctor.widgets.CircleImageView;

public final class LeftCircleImgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView headLeft;

  @NonNull
  public final TextView imgExpert;

  @NonNull
  public final TextView tvLeftName;

  /**
   * Takes views that have already been found; bind is the usual way to reach it, since bind checks
   * that each view exists first.
   */
  public LeftCircleImgBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView headLeft,
      @NonNull TextView imgExpert, @NonNull TextView tvLeftName) {
    this.rootView = rootView;
    this.headLeft = headLeft;
    this.imgExpert = imgExpert;
    this.tvLeftName = tvLeftName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftCircleImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftCircleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for that parent while
    // still returning the inflated root rather than the parent, so bind receives the layout's own
    // root; attaching is then done by hand.
    View root = inflater.inflate(R.layout.left_circle_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftCircleImgBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.head_left;
      CircleImageView headLeft = rootView.findViewById(id);
      if (headLeft == null) {
        break missingId;
      }

      id = R.id.img_expert;
      TextView imgExpert = rootView.findViewById(id);
      if (imgExpert == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = rootView.findViewById(id);
      if (tvLeftName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LeftCircleImgBinding((RelativeLayout) rootView, headLeft, imgExpert, tvLeftName);
    }
    // The resource name of the missing id is turned into a readable message, for example
    // "com.zenmerix.im:id/img_expert".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
