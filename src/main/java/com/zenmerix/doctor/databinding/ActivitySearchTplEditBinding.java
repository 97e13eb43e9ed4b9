/*
 * Gives typed, final references to the nine views of the template editing search layout, including
 * two separate FlowLayout containers. Both inflate overloads end in bind, which looks up eight
 * required children by id in a fixed order. It returns a binding only when all eight are present
 * and otherwise throws with the resource name of the first missing one. The constructor only
 * stores what it is given, and the fields never change afterwards.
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

public final class ActivitySearchTplEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final FlowLayout flowCommon;

  @NonNull
  public final FlowLayout flowHistory;

  @NonNull
  public final LinearLayout layoutCommonTpl;

  @NonNull
  public final LinearLayout layoutNoResult;

  @NonNull
  public final LinearLayout layoutSearchHistory;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SearchBar searchBar;

  public ActivitySearchTplEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClear,
      @NonNull FlowLayout flowCommon, @NonNull FlowLayout flowHistory,
      @NonNull LinearLayout layoutCommonTpl, @NonNull LinearLayout layoutNoResult,
      @NonNull LinearLayout layoutSearchHistory, @NonNull ListView listview,
      @NonNull SearchBar searchBar) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.flowCommon = flowCommon;
    this.flowHistory = flowHistory;
    this.layoutCommonTpl = layoutCommonTpl;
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

  /**
   * With no parent, the inflated root gets no layout parameters from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivitySearchTplEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the parent only shapes the root's layout parameters.
   * Attachment is done by the explicit addView below, which needs parent to be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivitySearchTplEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_tpl_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTplEditBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null and break out with id pointing at that view. For example,
    // with btn_clear and flow_common present but flow_history absent, the message names
    // flow_history and the remaining five ids are skipped.
    missingId: {
      id = R.id.btn_clear;
      TextView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.flow_common;
      FlowLayout flowCommon = rootView.findViewById(id);
      if (flowCommon == null) {
        break missingId;
      }

      id = R.id.flow_history;
      FlowLayout flowHistory = rootView.findViewById(id);
      if (flowHistory == null) {
        break missingId;
      }

      id = R.id.layout_common_tpl;
      LinearLayout layoutCommonTpl = rootView.findViewById(id);
      if (layoutCommonTpl == null) {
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

      // The cast to LinearLayout throws ClassCastException if the tree's root is any other type,
      // even when all eight children were found.
      return new ActivitySearchTplEditBinding((LinearLayout) rootView, btnClear, flowCommon,
          flowHistory, layoutCommonTpl, layoutNoResult, layoutSearchHistory, listview, searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
