/*
 * Binds the layout_assis_contacts layout to typed fields: a RelativeLayout root plus a FrameLayout
 * and an XLToolbar found by id. inflate builds the tree and hands its root to bind, which is also
 * the entry point when the views already exist, for example a tree inflated elsewhere.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.mvp.widgets.XLToolbar;
import com.zenmerix.doctor.R;

public final class LayoutAssisContactsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final XLToolbar toolbar;

  public LayoutAssisContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull XLToolbar toolbar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssisContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the tree is inflated standalone and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssisContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_assis_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssisContactsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run frameLayout then toolbar; if both are absent the exception names frameLayout,
    // since the first failing lookup breaks out.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a RelativeLayout raises
      // ClassCastException instead of the missing-view message.
      return new LayoutAssisContactsBinding((RelativeLayout) rootView, frameLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
