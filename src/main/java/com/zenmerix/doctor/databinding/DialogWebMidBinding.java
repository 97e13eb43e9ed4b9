/*
 * Binds the dialog_web_mid layout: a close image, a rounded container, a CustomWebView, and the
 * ConstraintLayout root exposed under two fields. Either inflate overload creates the views and
 * calls bind. bind looks up the required children by ID and throws with the first absent ID's
 * resource name. The layout and rootView fields end up referring to the same object.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.widgets.RoundRectLayout;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CustomWebView;

public final class DialogWebMidBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RoundRectLayout parentLayout;

  @NonNull
  public final CustomWebView webview;

  public DialogWebMidBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull ConstraintLayout layout, @NonNull RoundRectLayout parentLayout,
      @NonNull CustomWebView webview) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layout = layout;
    this.parentLayout = parentLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebMidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned view the layout root, which bind
    // casts below. Attaching is done manually afterwards, only when asked for.
    View root = inflater.inflate(R.layout.dialog_web_mid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebMidBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports exactly the view that was not found. The order
    // is img_close, then parent_layout, then webview.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // The root view itself is the "layout" view.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.parent_layout;
      RoundRectLayout parentLayout = (RoundRectLayout) rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.webview;
      CustomWebView webview = (CustomWebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView, so the layout and rootView fields both
      // hold the root.
      return new DialogWebMidBinding((ConstraintLayout) rootView, imgClose, layout, parentLayout,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
