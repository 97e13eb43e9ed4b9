/*
 * Wraps layout_appoint_info_list, a LinearLayout holding an XLToolbar and a layout_list container.
 * inflate builds the tree, and bind looks up layout_list, then toolbar, returning a binding only
 * when both are present.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLToolbar;

public final class LayoutAppointInfoListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutList;

  /**
   * The toolbar view is assigned as an XLToolbar, so the layout's toolbar ID must use that class
   * or the lookup throws ClassCastException.
   */
  @NonNull
  public final XLToolbar toolbar;

  public LayoutAppointInfoListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutList, @NonNull XLToolbar toolbar) {
    this.rootView = rootView;
    this.layoutList = layoutList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppointInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppointInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching gives the root layout params derived from that
    // parent; attachment is left to addView below.
    View root = inflater.inflate(R.layout.layout_appoint_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppointInfoListBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id names the missing view: layout_list when both are absent, toolbar only when
    // layout_list was found.
    missingId: {
      id = R.id.layout_list;
      LinearLayout layoutList = rootView.findViewById(id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new LayoutAppointInfoListBinding((LinearLayout) rootView, layoutList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
