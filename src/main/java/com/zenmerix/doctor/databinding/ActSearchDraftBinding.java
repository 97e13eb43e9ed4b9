/*
 * Binds the act_search_draft layout: a LinearLayout root with a FrameLayout container
 * (draftContainer) and a SearchBar. inflate creates the tree and hands it to bind. bind verifies
 * both children in order and throws a NullPointerException naming the first missing one, so every
 * returned binding is fully populated.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.widgets.SearchBar;
import com.zenmerix.doctor.R;

public final class ActSearchDraftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout draftContainer;

  @NonNull
  public final SearchBar searchBar;

  public ActSearchDraftBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout draftContainer, @NonNull SearchBar searchBar) {
    // Assigns as given; only bind guarantees non-null values.
    this.rootView = rootView;
    this.draftContainer = draftContainer;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The optional addView then attaches
    // it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_search_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchDraftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // draft_container is checked first. If it and search_bar are both missing, the message names
      // draft_container.
      id = R.id.draft_container;
      FrameLayout draftContainer = (FrameLayout) rootView.findViewById(id);
      if (draftContainer == null) {
        break missingId;
      }

      // search_bar is cast to SearchBar here. The search happens only within this root, so only
      // this layout's view with that id has to match that type.
      id = R.id.search_bar;
      SearchBar searchBar = (SearchBar) rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type.
      return new ActSearchDraftBinding((LinearLayout) rootView, draftContainer, searchBar);
    }
    // Builds the error text from the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
