/*
 * Binds the activity_choose_tpl layout: a RelativeLayout root with an EmptyResultView, an
 * ImageView, a second RelativeLayout, a LinearLayout, a RecyclerView and four TextViews. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up all nine children
 * in id order and either returns a fully populated binding or throws a NullPointerException naming
 * the first id it could not find.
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

import com.zenmerix.doctor.R;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public final class ActivityChooseTplBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyResultView emptyView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchBar;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvReplace;

  /**
   * Stores the references as given without checking them; the non-null guarantee comes from bind,
   * so code calling this constructor directly must supply real views.
   */
  public ActivityChooseTplBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyResultView emptyView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutTab,
      @NonNull RecyclerView recyclerView, @NonNull TextView searchBar, @NonNull TextView tvJoin,
      @NonNull TextView tvNext, @NonNull TextView tvReplace) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgBack = imgBack;
    this.layoutBottom = layoutBottom;
    this.layoutTab = layoutTab;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.tvJoin = tvJoin;
    this.tvNext = tvNext;
    this.tvReplace = tvReplace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseTplBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container here, so no layout params are created for it from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseTplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_tpl, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseTplBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyResultView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      LinearLayout layoutTab = rootView.findViewById(id);
      if (layoutTab == null) {
        break missingId;
      }

      // The id is recyclerView in camel case, unlike the snake_case ids around it; a rename in the
      // layout must be matched here.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      TextView searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      TextView tvReplace = rootView.findViewById(id);
      if (tvReplace == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after all nine lookups succeed, so a missing
      // child is reported before a wrong root type would be.
      return new ActivityChooseTplBinding((RelativeLayout) rootView, emptyView, imgBack,
          layoutBottom, layoutTab, recyclerView, searchBar, tvJoin, tvNext, tvReplace);
    }
    // getResourceName turns the integer id into its resource name, so the exception text
    // identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
