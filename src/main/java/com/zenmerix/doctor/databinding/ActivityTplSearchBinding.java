/*
 * Holds typed references to the views of the activity_tpl_search layout so callers need no
 * repeated lookups. inflate builds the view tree from that layout and hands its root to bind. bind
 * finds each required child by id, throws if any is absent, and otherwise passes them all to the
 * constructor. A binding made by bind has every field set to a view in the tree whose root getRoot
 * returns.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

import com.zenmerix.basemodule.widgets.EmptyResultView;
import com.zenmerix.basemodule.widgets.SearchBar;

public final class ActivityTplSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyResultView emptyView;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvReplace;

  public ActivityTplSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyResultView emptyView, @NonNull RelativeLayout layoutBottom,
      @NonNull RecyclerView recyclerView, @NonNull SearchBar searchBar, @NonNull TextView tvJoin,
      @NonNull TextView tvNext, @NonNull TextView tvReplace) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutBottom = layoutBottom;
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
  public static ActivityTplSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTplSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself; parent, if
    // given, only lets it build layout params for that root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_tpl_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTplSearchBinding bind(@NonNull View rootView) {
    // The first required view that is missing aborts the lookup with its resource name.
    int id;
    // id always holds the id being tried, so a break reports exactly the view not found; lookups
    // run in field order and stop at the first miss.
    missingId: {
      id = R.id.empty_view;
      EmptyResultView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      // This layout uses the id recyclerView rather than a snake_case name, and the layout file
      // must declare that exact id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchBar searchBar = rootView.findViewById(id);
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

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new ActivityTplSearchBinding((RelativeLayout) rootView, emptyView, layoutBottom,
          recyclerView, searchBar, tvJoin, tvNext, tvReplace);
    }
    // Reached only through a break; if tv_next is absent, for example, the message ends with its
    // full resource name in the form package:id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
