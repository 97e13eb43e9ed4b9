/*
 * Binds the article search layout, a LinearLayout root with a flow layout of past searches, a
 * grid, a clear-history image, an article RecyclerView, a scroll view, a search bar and a
 * no-history label. The three-argument inflate always passes the inflated tree to bind. Bind finds
 * the seven children by ID in field order and constructs the holder only when all of them are
 * present. The first missing child raises a NullPointerException naming its ID, and no later
 * lookup runs.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.doctor.widgets.GridViewForScrollview;

import com.zenmerix.basemodule.widgets.SearchBar;

public final class ActivitySearchArticleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowSearchHistory;

  @NonNull
  public final GridViewForScrollview gridSearch;

  @NonNull
  public final ImageView imgClearHistory;

  @NonNull
  public final RecyclerView recyclerArticle;

  @NonNull
  public final ScrollView scrollSearch;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final TextView tvNoHistory;

  public ActivitySearchArticleBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowSearchHistory, @NonNull GridViewForScrollview gridSearch,
      @NonNull ImageView imgClearHistory, @NonNull RecyclerView recyclerArticle,
      @NonNull ScrollView scrollSearch, @NonNull SearchBar searchBar,
      @NonNull TextView tvNoHistory) {
    this.rootView = rootView;
    this.flowSearchHistory = flowSearchHistory;
    this.gridSearch = gridSearch;
    this.imgClearHistory = imgClearHistory;
    this.recyclerArticle = recyclerArticle;
    this.scrollSearch = scrollSearch;
    this.searchBar = searchBar;
    this.tvNoHistory = tvNoHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller gets an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; when attachToParent is true the addView below does, and
    // a null parent would fail there.
    View root = inflater.inflate(R.layout.activity_search_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchArticleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.flow_search_history;
      // The result is cast to FlowLayout at assignment, so a view of another type under this ID
      // throws ClassCastException rather than reaching the missing-ID path.
      FlowLayout flowSearchHistory = rootView.findViewById(id);
      if (flowSearchHistory == null) {
        break missingId;
      }

      id = R.id.grid_search;
      GridViewForScrollview gridSearch = rootView.findViewById(id);
      if (gridSearch == null) {
        break missingId;
      }

      id = R.id.img_clear_history;
      ImageView imgClearHistory = rootView.findViewById(id);
      if (imgClearHistory == null) {
        break missingId;
      }

      id = R.id.recycler_article;
      // Any RecyclerView subclass found under this ID passes the cast.
      RecyclerView recyclerArticle = rootView.findViewById(id);
      if (recyclerArticle == null) {
        break missingId;
      }

      id = R.id.scroll_search;
      ScrollView scrollSearch = rootView.findViewById(id);
      if (scrollSearch == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchBar searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_no_history;
      // Looked up last, so a missing no-history label is reported only when the six earlier
      // children exist.
      TextView tvNoHistory = rootView.findViewById(id);
      if (tvNoHistory == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed.
      return new ActivitySearchArticleBinding((LinearLayout) rootView, flowSearchHistory, gridSearch,
          imgClearHistory, recyclerArticle, scrollSearch, searchBar, tvNoHistory);
    }
    // For example, if scroll_search is absent, id equals R.id.scroll_search, the search bar and
    // label are never looked up, and the message ends with id/scroll_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
