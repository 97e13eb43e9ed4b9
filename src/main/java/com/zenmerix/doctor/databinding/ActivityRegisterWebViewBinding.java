/*
 * Binds the web page layout: a RelativeLayout root with a back button, title, header bar, two
 * progress views and a CustomWebView. Inflation delegates to bind, which looks up the six children
 * in field order and constructs the holder only if none is missing. The first absent child ends
 * binding with a NullPointerException naming its ID, and later children are not searched.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CustomWebView;

public final class ActivityRegisterWebViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton back;

  /**
   * Typed as plain View, so any widget kind carrying the progress_bar ID satisfies bind.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final RelativeLayout progressR1;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final CustomWebView webview;

  public ActivityRegisterWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton back, @NonNull View progressBar, @NonNull RelativeLayout progressR1,
      @NonNull TextView title, @NonNull RelativeLayout top, @NonNull CustomWebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.progressBar = progressBar;
    this.progressR1 = progressR1;
    this.title = title;
    this.top = top;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent below,
    // so parent must be non-null.
    View root = inflater.inflate(R.layout.activity_register_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterWebViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // No cast beyond View applies here, so this lookup can fail only by returning null.
      View progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_r1;
      RelativeLayout progressR1 = rootView.findViewById(id);
      if (progressR1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.webview;
      // Looked up last, so a missing web view is reported only when all five earlier children were
      // found.
      CustomWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root runs only once all six lookups succeed.
      return new ActivityRegisterWebViewBinding((RelativeLayout) rootView, back, progressBar,
          progressR1, title, top, webview);
    }
    // For example, with top absent, id is R.id.top and the message ends with id/top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
