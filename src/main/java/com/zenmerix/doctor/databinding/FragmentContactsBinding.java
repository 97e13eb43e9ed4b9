/*
 * Binds the contacts layout, rooted at a LinearLayout, to twelve final view fields covering the
 * list, its swipe-to-refresh container, a search bar, empty-state panels and several labels.
 * Callers get an instance from inflate, which creates the layout and hands its root to bind, or
 * from bind on a root they already have. bind looks every view up in declaration order inside one
 * labeled block; a single missing view ends the block early and turns into a NullPointerException
 * carrying that view's resource name. Once constructed, the binding never changes which views it
 * refers to.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgNoResult;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ListView listViewContacts;

  @NonNull
  public final RelativeLayout noContactsResults;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final SwipeRefreshLayout swipelayout;

  @NonNull
  public final TextView tvInvitePatient;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final TextView tvTitle;

  public FragmentContactsBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imgCard,
      @NonNull ImageView imgNoResult, @NonNull LinearLayout layoutEmpty,
      @NonNull ListView listViewContacts, @NonNull RelativeLayout noContactsResults,
      @NonNull RelativeLayout searchBar, @NonNull SwipeRefreshLayout swipelayout,
      @NonNull TextView tvInvitePatient, @NonNull TextView tvNoResult,
      @NonNull TextView tvSearchTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.imgCard = imgCard;
    this.imgNoResult = imgNoResult;
    this.layoutEmpty = layoutEmpty;
    this.listViewContacts = listViewContacts;
    this.noContactsResults = noContactsResults;
    this.searchBar = searchBar;
    this.swipelayout = swipelayout;
    this.tvInvitePatient = tvInvitePatient;
    this.tvNoResult = tvNoResult;
    this.tvSearchTitle = tvSearchTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the returned root is detached and carries no
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root instead of parent, which bind needs for its
    // cast and lookups; parent still provides layout params. Attaching is left to the next step,
    // so passing true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in a fixed order and stop at the first null. id always holds the id
    // of the lookup just made, so after a break it names exactly the view that was missing, and
    // later views are never searched.
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.img_card;
      ImageView imgCard = (ImageView) rootView.findViewById(id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img_no_result;
      ImageView imgNoResult = (ImageView) rootView.findViewById(id);
      if (imgNoResult == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = (LinearLayout) rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.listView_contacts;
      ListView listViewContacts = (ListView) rootView.findViewById(id);
      if (listViewContacts == null) {
        break missingId;
      }

      id = R.id.noContactsResults;
      RelativeLayout noContactsResults = (RelativeLayout) rootView.findViewById(id);
      if (noContactsResults == null) {
        break missingId;
      }

      id = R.id.search_bar;
      RelativeLayout searchBar = (RelativeLayout) rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      // A lookup that finds a view of a different class than the cast expects throws
      // ClassCastException here instead of leaving the block.
      id = R.id.swipelayout;
      SwipeRefreshLayout swipelayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipelayout == null) {
        break missingId;
      }

      id = R.id.tv_invite_patient;
      TextView tvInvitePatient = (TextView) rootView.findViewById(id);
      if (tvInvitePatient == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = (TextView) rootView.findViewById(id);
      if (tvNoResult == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      TextView tvSearchTitle = (TextView) rootView.findViewById(id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the root cast requires the layout's root to
      // be a LinearLayout.
      return new FragmentContactsBinding((LinearLayout) rootView, coordinatorLayout, imgCard,
          imgNoResult, layoutEmpty, listViewContacts, noContactsResults, searchBar, swipelayout,
          tvInvitePatient, tvNoResult, tvSearchTitle, tvTitle);
    }
    // If, say, only search_bar is missing, the lookups before it succeed, id equals
    // R.id.search_bar, and getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
