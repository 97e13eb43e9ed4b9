/*
 * Binds a layout with a LinearLayout root, keeping a fragment container, two images, title and
 * error texts and a YellowToast in final fields. Every construction path ends in bind, which finds
 * views in one fixed order and aborts with an exception at the first absent id. Its fields and
 * search order are the same as LayoutDiagMain2Binding, with layout_diag_main inflated instead.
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

public final class LayoutDiagMainBinding implements ViewBinding {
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

  public LayoutDiagMainBinding(@NonNull LinearLayout rootView,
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
  public static LayoutDiagMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiagMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; the root joins it through
    // addView and only if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_diag_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiagMainBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor; because id is set before each
    // search, the code after the block reports exactly the view that was not found.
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
      // findViewById infers YellowToast from the target, so a view with this id of another type
      // throws ClassCastException instead of breaking out.
      YellowToast yellowToast = rootView.findViewById(id);
      if (yellowToast == null) {
        break missingId;
      }

      return new LayoutDiagMainBinding((LinearLayout) rootView, fragmentsContainer, imgBack,
          imgDiagSet, tvDiagTitle, tvError, yellowToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
