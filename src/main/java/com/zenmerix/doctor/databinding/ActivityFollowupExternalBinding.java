/*
 * Wraps the follow-up screen layout, resolving seven children under a LinearLayoutCompat root: a
 * ListViewForScrollView, a ScrollView, an XLToolbar, two TextViews, a divider View and a
 * CustomWebView. The inflate overloads delegate to bind, which looks up all seven children in
 * field order and throws on the first absent one. Every public field is therefore non-null once an
 * instance exists.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CustomWebView;
import com.zenmerix.doctor.widgets.ListViewForScrollView;
import com.zenmerix.mvp.widgets.XLToolbar;

public final class ActivityFollowupExternalBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ListViewForScrollView listView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLine;

  @NonNull
  public final CustomWebView webView;

  public ActivityFollowupExternalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ListViewForScrollView listView, @NonNull ScrollView scrollView,
      @NonNull XLToolbar toolbar, @NonNull TextView tvSwitch, @NonNull TextView tvTip,
      @NonNull View viewLine, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.listView = listView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvSwitch = tvSwitch;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowupExternalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowupExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the layout's own root and can be cast in bind. The parent
    // still supplies layout params, and a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_followup_external, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowupExternalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup ids mix camel-case entries such as listView and webView with snake-case ones
      // such as tv_switch, and each must match the layout exactly.
      id = R.id.listView;
      ListViewForScrollView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.webView;
      CustomWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws ClassCastException here
      // even though every child was found.
      return new ActivityFollowupExternalBinding((LinearLayoutCompat) rootView, listView, scrollView,
          toolbar, tvSwitch, tvTip, viewLine, webView);
    }
    // For example, a layout without webView fails here with a message ending in id/webView, thrown
    // as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
