/*
 * Binds the act_search_records layout, a LinearLayout root holding an image button, a
 * RelativeLayout toolbar, a RecyclerView, a SearchBar and an empty-state TextView. inflate creates
 * the tree, optionally attaches it, and calls bind. bind looks up the five children in declaration
 * order and stops at the first one missing with a NullPointerException, so a binding is either
 * complete or never created.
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

import com.zenmerix.basemodule.widgets.SearchBar;
import com.zenmerix.doctor.R;

public final class ActSearchRecordsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final TextView tvEmpty;

  public ActSearchRecordsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout layoutToolbar, @NonNull RecyclerView recyclerView,
      @NonNull SearchBar searchBar, @NonNull TextView tvEmpty) {
    // Holds the references for the binding's lifetime; they are final and set only here.
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, then added to the parent manually when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.act_search_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchRecordsBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step below jumps straight to the error code. For example, if img_back,
    // layout_toolbar and recyclerView are present but search_bar is not, id is R.id.search_bar and
    // tv_empty is not searched.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = (RelativeLayout) rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // The resource id is recyclerView in mixed case, which differs from the snake_case ids
      // around it, and the lookup depends on that exact name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchBar searchBar = (SearchBar) rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // All five references are non-null at this point.
      return new ActSearchRecordsBinding((LinearLayout) rootView, imgBack, layoutToolbar,
          recyclerView, searchBar, tvEmpty);
    }
    // The message carries the resource name of the first missing view, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
