/*
 * Binds the yellow toast layout: a RelativeLayout root with a close image and an error text, plus
 * the root exposed a second time as parentLayout. inflate creates the tree, optionally appends it
 * to a parent, and binds it. bind looks up the two children and throws naming the first one that
 * is missing.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutYellowToastBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView tvError;

  public LayoutYellowToastBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull RelativeLayout parentLayout, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.parentLayout = parentLayout;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYellowToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYellowToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_yellow_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYellowToastBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // img_close is checked before the root cast, so a missing close image is reported even when
      // the root has the wrong type.
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // The root view itself serves as the parent layout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      // rootView and parentLayout refer to the same RelativeLayout, so a change made through
      // either field affects that one view.
      return new LayoutYellowToastBinding((RelativeLayout) rootView, imgClose, parentLayout,
          tvError);
    }
    // id is either img_close or tv_error, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
