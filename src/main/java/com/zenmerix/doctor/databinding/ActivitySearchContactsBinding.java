/*
 * Binds the contact search layout and exposes its LinearLayout root twice, as rootView and as
 * activitySearchContacts, plus a clear button, two flow layouts, three section containers, a
 * ListView and a search bar. Inflation always ends in bind, which takes the root itself as
 * activitySearchContacts and then finds the eight children by ID in field order. The holder is
 * created only after every lookup succeeds; the first missing ID throws a NullPointerException
 * naming it.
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

public final class ActivitySearchContactsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind casts the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayout activitySearchContacts;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final FlowLayout flowGroup;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayout layoutGroups;

  @NonNull
  public final LinearLayout layoutNoResult;

  @NonNull
  public final LinearLayout layoutSearchHistory;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SearchBar searchBar;

  public ActivitySearchContactsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySearchContacts, @NonNull TextView btnClear,
      @NonNull FlowLayout flowGroup, @NonNull FlowLayout flowLayout,
      @NonNull LinearLayout layoutGroups, @NonNull LinearLayout layoutNoResult,
      @NonNull LinearLayout layoutSearchHistory, @NonNull ListView listview,
      @NonNull SearchBar searchBar) {
    this.rootView = rootView;
    this.activitySearchContacts = activitySearchContacts;
    this.btnClear = btnClear;
    this.flowGroup = flowGroup;
    this.flowLayout = flowLayout;
    this.layoutGroups = layoutGroups;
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
  public static ActivitySearchContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below attaches instead and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchContactsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException at once, and this entry can never take the missing-ID path.
      LinearLayout activitySearchContacts = (LinearLayout) rootView;

      id = R.id.btn_clear;
      TextView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.flow_group;
      // The two FlowLayout fields come from distinct IDs, flow_group and flow_layout, each
      // resolved separately within this root.
      FlowLayout flowGroup = rootView.findViewById(id);
      if (flowGroup == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.layout_groups;
      LinearLayout layoutGroups = rootView.findViewById(id);
      if (layoutGroups == null) {
        break missingId;
      }

      id = R.id.layout_no_result;
      // A found view is cast to LinearLayout at assignment, so another view type under this ID
      // throws ClassCastException instead of returning null.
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

      // The root is cast a second time here, so rootView and activitySearchContacts refer to one
      // object.
      return new ActivitySearchContactsBinding((LinearLayout) rootView, activitySearchContacts,
          btnClear, flowGroup, flowLayout, layoutGroups, layoutNoResult, layoutSearchHistory,
          listview, searchBar);
    }
    // If layout_no_result is absent, id is R.id.layout_no_result, the history, list and search bar
    // are never searched, and the message ends with id/layout_no_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
