/*
 * Binds a layout with a LinearLayout root and ten required children: a CoordinatorLayout, an
 * ImageButton, an ImageView, two LinearLayouts, a ListView, a RelativeLayout, a SwipeRefreshLayout
 * and two TextViews. Both inflate overloads route to bind, which looks them up in a fixed order
 * and stores them in final fields. The first id not found ends the search with an exception naming
 * it, so a returned binding has every view.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutDirectDiagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Declared as ImageButton here, so the view with the img_back id in this layout must be one,
   * unlike the ImageView fields of the same name in the other bindings.
   */
  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ListView listViewContacts;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final SwipeRefreshLayout swipelayout;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor stores what it is given without checks; bind is the path that guarantees each
   * argument was found.
   */
  public LayoutDirectDiagBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageButton imgBack,
      @NonNull ImageView imgCard, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutSearch, @NonNull ListView listViewContacts,
      @NonNull RelativeLayout searchBar, @NonNull SwipeRefreshLayout swipelayout,
      @NonNull TextView tvSearchTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.imgBack = imgBack;
    this.imgCard = imgCard;
    this.layoutEmpty = layoutEmpty;
    this.layoutSearch = layoutSearch;
    this.listViewContacts = listViewContacts;
    this.searchBar = searchBar;
    this.swipelayout = swipelayout;
    this.tvSearchTitle = tvSearchTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDirectDiagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDirectDiagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout params, and addView
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_direct_diag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDirectDiagBinding bind(@NonNull View rootView) {
    int id;
    // Searches go in declaration order and stop at the first miss, so if both search_bar and
    // tv_title are absent, only search_bar is named in the message.
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageButton imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_card;
      ImageView imgCard = rootView.findViewById(id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.listView_contacts;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth under the root.
      ListView listViewContacts = rootView.findViewById(id);
      if (listViewContacts == null) {
        break missingId;
      }

      id = R.id.search_bar;
      RelativeLayout searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.swipelayout;
      SwipeRefreshLayout swipelayout = rootView.findViewById(id);
      if (swipelayout == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      TextView tvSearchTitle = rootView.findViewById(id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is last; a root that is not a LinearLayout throws ClassCastException only
      // after all ten children are found.
      return new LayoutDirectDiagBinding((LinearLayout) rootView, coordinatorLayout, imgBack,
          imgCard, layoutEmpty, layoutSearch, listViewContacts, searchBar, swipelayout,
          tvSearchTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
