/*
 * Gives typed, final references to the views of the order search layout so callers need no lookups
 * of their own. Either inflate overload builds the view tree and passes it to bind. bind resolves
 * six required children by id in a fixed order, then either builds the binding or throws naming
 * the first id it could not find. Fields are set once in the constructor and never reassigned, so
 * a binding stays tied to the one tree it was built from.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.im.widget.FlowLayout;

import com.zenmerix.basemodule.widgets.SearchBar;

public final class ActivitySearchOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayout layoutNoResult;

  @NonNull
  public final LinearLayout layoutSearchHistory;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SearchBar searchBar;

  /**
   * Stores each argument as given without lookup or checking, so code that calls this directly
   * instead of bind must supply matching views itself.
   */
  public ActivitySearchOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClear,
      @NonNull FlowLayout flowLayout, @NonNull LinearLayout layoutNoResult,
      @NonNull LinearLayout layoutSearchHistory, @NonNull ListView listview,
      @NonNull SearchBar searchBar) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.flowLayout = flowLayout;
    this.layoutNoResult = layoutNoResult;
    this.layoutSearchHistory = layoutSearchHistory;
    this.listview = listview;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes attachToRoot as false, so parent only supplies layout parameters for the
   * root. Attaching, when requested, is a separate addView call, which needs a non-null parent in
   * that case.
   */
  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOrderBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each lookup leaves this labelled block at the first null, with id still holding the view
    // that failed. For example, if btn_clear is found but flow_layout is not, the exception names
    // flow_layout and the last four ids are never checked.
    missingId: {
      id = R.id.btn_clear;
      TextView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.layout_no_result;
      LinearLayout layoutNoResult = rootView.findViewById(id);
      if (layoutNoResult == null) {
        break missingId;
      }

      id = R.id.layout_search_history;
      LinearLayout layoutSearchHistory = rootView.findViewById(id);
      if (layoutSearchHistory == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchBar searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with a different root type fails here with
      // ClassCastException even when every child was found.
      return new ActivitySearchOrderBinding((LinearLayout) rootView, btnClear, flowLayout,
          layoutNoResult, layoutSearchHistory, listview, searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
