/*
 * Binds the activity_secret_recipe_search layout: a LinearLayout root and eight required children,
 * one of them a nested RelativeLayout under rl_layout. The inflate overloads produce the tree and
 * bind fills the fields. Several IDs here, such as btn_clear and search_bar, are also used by
 * other layouts in this package. That causes no clash, because findViewById searches only under
 * the rootView passed in.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.basemodule.widgets.SearchBar;
import com.zenmerix.doctor.R;

public final class ActivitySecretRecipeSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutSearchHistory;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The constructor only stores references and does no lookup. Code that calls it directly must
   * supply views that really belong to this layout.
   */
  public ActivitySecretRecipeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClear, @NonNull FlowLayout flowLayout,
      @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout layoutSearchHistory,
      @NonNull RecyclerView rcList, @NonNull RelativeLayout rlLayout,
      @NonNull SearchBar searchBar, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.flowLayout = flowLayout;
    this.layoutEmpty = layoutEmpty;
    this.layoutSearchHistory = layoutSearchHistory;
    this.rcList = rcList;
    this.rlLayout = rlLayout;
    this.searchBar = searchBar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecretRecipeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecretRecipeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off always returns this layout's root, even when a parent is
    // given.
    View root = inflater.inflate(R.layout.activity_secret_recipe_search, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent ends in NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecretRecipeSearchBinding bind(@NonNull View rootView) {
    int id;
    // The first child whose lookup returns null ends the search; id then identifies that view for
    // the error below.
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_search_history;
      LinearLayout layoutSearchHistory = rootView.findViewById(id);
      if (layoutSearchHistory == null) {
        break missingId;
      }

      id = R.id.rc_list;
      RecyclerView rcList = rootView.findViewById(id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      // rlLayout is a child looked up by ID. It is not the root, which is a LinearLayout.
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchBar searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySecretRecipeSearchBinding((LinearLayout) rootView, btnClear, flowLayout,
          layoutEmpty, layoutSearchHistory, rcList, rlLayout, searchBar, tvEmpty);
    }
    // The integer ID becomes its resource name so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
