/*
 * Binds a layout with a LinearLayout root holding a fragment container, two images, two texts and
 * a YellowToast. Inflation goes through bind, which searches for each view by id in a fixed order
 * and throws on the first one absent, so every field is non-null once an instance exists. Fields
 * and search order match LayoutDiagMainBinding; only the layout resource inflated differs.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.YellowToast;

public final class LayoutDiagMain2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentsContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDiagSet;

  @NonNull
  public final TextView tvDiagTitle;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final YellowToast yellowToast;

  public LayoutDiagMain2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentsContainer, @NonNull ImageView imgBack,
      @NonNull ImageView imgDiagSet, @NonNull TextView tvDiagTitle, @NonNull TextView tvError,
      @NonNull YellowToast yellowToast) {
    this.rootView = rootView;
    this.fragmentsContainer = fragmentsContainer;
    this.imgBack = imgBack;
    this.imgDiagSet = imgDiagSet;
    this.tvDiagTitle = tvDiagTitle;
    this.tvError = tvError;
    this.yellowToast = yellowToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiagMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiagMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater make layout params for it without attaching;
    // attachToParent alone decides whether the root is added.
    View root = inflater.inflate(R.layout.layout_diag_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiagMain2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the missing view's id, which
    // getResourceName turns into a name of the form package:id/img_diag_set for the message.
    missingId: {
      id = R.id.fragments_container;
      FrameLayout fragmentsContainer = rootView.findViewById(id);
      if (fragmentsContainer == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_diag_set;
      ImageView imgDiagSet = rootView.findViewById(id);
      if (imgDiagSet == null) {
        break missingId;
      }

      id = R.id.tv_diag_title;
      TextView tvDiagTitle = rootView.findViewById(id);
      if (tvDiagTitle == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.yellow_toast;
      YellowToast yellowToast = rootView.findViewById(id);
      if (yellowToast == null) {
        break missingId;
      }

      // The root cast comes after all child lookups, so a missing child is reported before a root
      // that is not a LinearLayout raises ClassCastException.
      return new LayoutDiagMain2Binding((LinearLayout) rootView, fragmentsContainer, imgBack,
          imgDiagSet, tvDiagTitle, tvError, yellowToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
