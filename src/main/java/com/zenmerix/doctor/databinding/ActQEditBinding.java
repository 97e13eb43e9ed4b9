/*
 * Binds the act_q_edit layout, a LinearLayout root holding a RelativeLayout frame and a TabLayout.
 * The inflate methods produce the view tree and pass it to bind. bind finds layout_frame and then
 * tab_layout, and throws on the first one that is absent, so both fields are guaranteed non-null.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zenmerix.doctor.R;

public final class ActQEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutFrame;

  @NonNull
  public final TabLayout tabLayout;

  public ActQEditBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layoutFrame,
      @NonNull TabLayout tabLayout) {
    // Direct construction skips the lookup checks; bind is the validating path.
    this.rootView = rootView;
    this.layoutFrame = layoutFrame;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActQEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActQEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached so the real root is returned, then added to the parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.act_q_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActQEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout_frame must be a RelativeLayout in this layout, or the cast fails with
      // ClassCastException before any null check.
      id = R.id.layout_frame;
      RelativeLayout layoutFrame = (RelativeLayout) rootView.findViewById(id);
      if (layoutFrame == null) {
        break missingId;
      }

      // The id here is tab_layout. The lookup matches it exactly, so a view named tabLayout would
      // not satisfy it.
      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Both children are found; the root itself is cast to LinearLayout.
      return new ActQEditBinding((LinearLayout) rootView, layoutFrame, tabLayout);
    }
    // Reports the id of whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
