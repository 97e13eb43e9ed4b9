/*
 * Binds the views of layout_search_tpl, among them two FlowLayout containers, a ListView and a
 * SearchBar, to typed final fields under a LinearLayout root. Callers get a binding either from
 * inflate, which builds the tree from the layout and then binds it, or by calling bind on a tree
 * they already have. bind requires all eight child ids to be present. It stops at the first id
 * that is missing and reports it by resource name in a NullPointerException.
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

public final class LayoutSearchTplBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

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

  /**
   * Stores the references as given; only bind guarantees that they are non-null.
   */
  public LayoutSearchTplBinding(@NonNull LinearLayout root, @NonNull TextView btnClear,
      @NonNull FlowLayout flowCommon, @NonNull FlowLayout flowHistory,
      @NonNull LinearLayout layoutCommonTpl, @NonNull LinearLayout layoutNoResult,
      @NonNull LinearLayout layoutSearchHistory, @NonNull ListView listview,
      @NonNull SearchBar searchBar) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static LayoutSearchTplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root instead of the parent because false is passed, and
    // bind casts that root.
    View root = inflater.inflate(R.layout.layout_search_tpl, parent, false);
    // A null parent with attachToParent true would throw here, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTplBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If flow_history is missing, only btn_clear and flow_common have been found, so the message
    // names flow_history and the five lookups after it never run.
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

      // R.id.listview is also used by other layouts in this package, but the search covers only
      // this rootView's tree, so a ListView with this id outside it is not matched.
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

      // Runs only after all eight lookups succeed; if rootView is not a LinearLayout, the cast
      // throws ClassCastException.
      return new LayoutSearchTplBinding((LinearLayout) rootView, btnClear, flowCommon, flowHistory,
          layoutCommonTpl, layoutNoResult, layoutSearchHistory, listview, searchBar);
    }
    // Turns the id that failed into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
