/*
 * Binds the fragment_meet_today layout, whose root is a RelativeLayout, to five typed child views.
 * inflate creates the tree and hands it to bind. bind finds each child by id in order and either
 * builds the instance or throws naming the first id it could not find.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.widgets.EmptyResultView;
import com.zenmerix.basemodule.widgets.SearchBar;
import com.zenmerix.doctor.R;

public final class FragmentMeetTodayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyResultView emptyView;

  /**
   * Declared as LinearLayout, so whatever element carries id flowlayout must be a LinearLayout or
   * a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final LinearLayout flowlayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores the views as given with no checks; only bind confirms they exist. Callers who build an
   * instance directly must supply non-null views themselves.
   */
  public FragmentMeetTodayBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyResultView emptyView, @NonNull LinearLayout flowlayout,
      @NonNull RecyclerView recyclerView, @NonNull SearchBar searchBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flowlayout = flowlayout;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while parent still supplies layout params;
    // attachment happens only below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_meet_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetTodayBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so when a lookup returns null and the block is left,
    // id names that view. With search_bar absent, the message ends with id/search_bar even if
    // later views are also missing.
    missingId: {
      id = R.id.empty_view;
      EmptyResultView emptyView = (EmptyResultView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      LinearLayout flowlayout = (LinearLayout) rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchBar searchBar = (SearchBar) rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups. A root of another type
      // therefore fails with ClassCastException rather than the missing-view message.
      return new FragmentMeetTodayBinding((RelativeLayout) rootView, emptyView, flowlayout,
          recyclerView, searchBar, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
