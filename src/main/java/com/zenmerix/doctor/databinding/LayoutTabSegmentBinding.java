/*
 * Gives typed access to the layout_tab_segment layout: a RelativeLayout root with a LinearLayout
 * and a tab title TextView inside it. inflate creates the tree, optionally adds it to a parent,
 * and passes it to bind. bind must find both children by id before it builds the binding.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutTabSegmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTap;

  @NonNull
  public final TextView tvTabTitle;

  public LayoutTabSegmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTap,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.llTap = llTap;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so the same path serves both the attach
    // and detach cases.
    View root = inflater.inflate(R.layout.layout_tab_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabSegmentBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported in the exception below.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so ll_tap and tv_tab_title may sit
      // at any depth under the root.
      id = R.id.ll_tap;
      LinearLayout llTap = rootView.findViewById(id);
      if (llTap == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // If the root view is not a RelativeLayout, this cast fails even after both lookups have
      // succeeded.
      return new LayoutTabSegmentBinding((RelativeLayout) rootView, llTap, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
