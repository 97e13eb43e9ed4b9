/*
 * Binds the activity_to_do_list layout, whose ConstraintLayout root holds a RecyclerView, a
 * SwipeRefreshNoConflict, a TabLayout, an XLToolbar and a ViewPager. The inflate overloads build
 * the tree and pass it to bind. bind resolves the five views in order and throws on the first
 * absent one, so a returned instance holds all of them in public final fields.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenmerix.mvp.widgets.XLToolbar;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.SwipeRefreshNoConflict;

public final class ActivityToDoListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshNoConflict swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final XLToolbar toolbar;

  @NonNull
  public final ViewPager vp;

  public ActivityToDoListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshNoConflict swipeRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull XLToolbar toolbar, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToDoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToDoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while a given parent still supplies layout
    // params. Attaching is left to addView below, which fails if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.activity_to_do_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToDoListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // The local's declared type makes the generic findViewById cast its result. The view with
      // this id must therefore be a SwipeRefreshNoConflict or a subclass, or a ClassCastException
      // is thrown rather than the missing-view exception.
      SwipeRefreshNoConflict swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityToDoListBinding((ConstraintLayout) rootView, rv, swipeRefreshLayout,
          tabLayout, toolbar, vp);
    }
    // Only reached through a break, with id naming the lookup that returned null. For example, it
    // is tabLayout when rv and swipe_refresh_layout were found but tabLayout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
