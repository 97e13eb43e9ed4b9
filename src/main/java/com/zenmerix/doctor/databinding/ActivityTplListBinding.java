/*
 * Gives typed access to the activity_tpl_list layout: a RelativeLayout root holding an
 * EmptyResultView, a LinearLayout, a ListView, a SearchBar and an XLToolbar. The EmptyResultView,
 * SearchBar and XLToolbar classes come from the basemodule and mvp widget packages. inflate
 * creates the layout and hands its root to bind. bind finds the five children by id and throws,
 * naming the first missing one, if any is absent.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLToolbar;

import com.zenmerix.basemodule.widgets.EmptyResultView;
import com.zenmerix.basemodule.widgets.SearchBar;

public final class ActivityTplListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Held as EmptyResultView, so its own methods can be called without a cast. The binding does not
   * switch between it and the list.
   */
  @NonNull
  public final EmptyResultView emptyView;

  @NonNull
  public final LinearLayout layoutTab;

  /**
   * No adapter is attached here, so the caller fills the list.
   */
  @NonNull
  public final ListView listTemplate;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final XLToolbar toolbar;

  public ActivityTplListBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyResultView emptyView, @NonNull LinearLayout layoutTab,
      @NonNull ListView listTemplate, @NonNull SearchBar searchBar, @NonNull XLToolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutTab = layoutTab;
    this.listTemplate = listTemplate;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTplListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTplListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than the parent. A
    // requested attachment follows through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tpl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTplListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break names the failing child. Lookups stop at the
    // first miss, in the order empty_view, layout_tab, list_template, search_bar, toolbar.
    missingId: {
      id = R.id.empty_view;
      EmptyResultView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      LinearLayout layoutTab = rootView.findViewById(id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.list_template;
      ListView listTemplate = rootView.findViewById(id);
      if (listTemplate == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchBar searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five were found. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityTplListBinding((RelativeLayout) rootView, emptyView, layoutTab,
          listTemplate, searchBar, toolbar);
    }
    // Example: if search_bar is missing, id still holds R.id.search_bar, and the message ends with
    // its package:id/search_bar resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
