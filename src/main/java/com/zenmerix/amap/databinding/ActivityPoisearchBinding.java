/*
 * View binding for activity_poisearch: bind looks up the empty-result view, the POI RecyclerView
 * and the search bar, in that order, and wraps them with the RelativeLayout root. inflate creates
 * the layout first and may attach it to a parent.
 */
package com.zenmerix.amap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.amap.R;

import com.zenmerix.basemodule.widgets.EmptyResultView;
import com.zenmerix.basemodule.widgets.SearchBar;

public final class ActivityPoisearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyResultView emptyView;

  @NonNull
  public final RecyclerView recyclerPoi;

  @NonNull
  public final SearchBar searchBar;

  public ActivityPoisearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyResultView emptyView, @NonNull RecyclerView recyclerPoi,
      @NonNull SearchBar searchBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerPoi = recyclerPoi;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoisearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoisearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached manually after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_poisearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoisearchBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return below, and id still holds the lookup that failed.
    missingId: {
      id = R.id.empty_view;
      EmptyResultView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // Reached only after empty_view is found, so when several views are missing the first in
      // order is reported; e.g. with empty_view and search_bar both absent, empty_view is named.
      id = R.id.recycler_poi;
      RecyclerView recyclerPoi = rootView.findViewById(id);
      if (recyclerPoi == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchBar searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      return new ActivityPoisearchBinding((RelativeLayout) rootView, emptyView, recyclerPoi,
          searchBar);
    }
    // getResourceName turns the int id into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
