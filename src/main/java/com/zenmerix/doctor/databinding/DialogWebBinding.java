/*
 * Binds the dialog_web layout to a rounded container and the CustomWebView inside it. The inflate
 * overloads produce the view tree and pass it to bind, which requires both children and names the
 * first one it cannot find. The root itself is kept as a RelativeLayout.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.widgets.RoundRectLayout;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CustomWebView;

public final class DialogWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundRectLayout parentLayout;

  @NonNull
  public final CustomWebView webview;

  public DialogWebBinding(@NonNull RelativeLayout rootView, @NonNull RoundRectLayout parentLayout,
      @NonNull CustomWebView webview) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the returned view is the layout root. If
    // requested, the manual addView attaches it afterwards, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebBinding bind(@NonNull View rootView) {
    int id;
    // parent_layout is checked before webview, so when both are absent the message names
    // parent_layout. id carries the failing ID out of the block to the error path.
    missingId: {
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

      // A root of any type other than RelativeLayout fails this cast with ClassCastException,
      // after both children were found.
      return new DialogWebBinding((RelativeLayout) rootView, parentLayout, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
