/*
 * Binds the fragment_web_view layout, a RelativeLayout root holding a progress view, a second
 * RelativeLayout and the app's CustomWebView. inflate builds the tree and optionally attaches it.
 * bind then finds progress_bar, progress_r1 and webview in that order and constructs the binding,
 * throwing with the name of the first id it cannot find.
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
import com.zenmerix.doctor.widgets.CustomWebView;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget class under progress_bar passes bind; widget-specific
   * methods need a cast by the caller.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final RelativeLayout progressR1;

  /**
   * A view of another class under this id, even a plain WebView, makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final CustomWebView webview;

  public FragmentWebViewBinding(@NonNull RelativeLayout rootView, @NonNull View progressBar,
      @NonNull RelativeLayout progressR1, @NonNull CustomWebView webview) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressR1 = progressR1;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root its layout params; addView then
    // attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId:
    {
      id = R.id.progress_bar;
      View progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_r1;
      RelativeLayout progressR1 = rootView.findViewById(id);
      if (progressR1 == null) {
        break missingId;
      }

      id = R.id.webview;
      CustomWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Cast of the root happens last, so a non-RelativeLayout root fails only after all three
      // children are found.
      return new FragmentWebViewBinding((RelativeLayout) rootView, progressBar, progressR1,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
