/*
 * Holds typed references into layout_to_video_chat: a RelativeLayout root containing an
 * AppBarLayout, a CollapsingToolbarLayout, a Toolbar, an ImageButton, a NestedScrollView and a
 * RelativeLayout under layout_title. inflate builds the tree and hands its root to bind. bind
 * looks the six views up by id and either constructs the binding or throws naming the first id
 * that is missing. The constructor only stores references, so bind is what makes every field
 * non-null.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zenmerix.doctor.R;

public final class LayoutToVideoChatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout applayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final NestedScrollView incomeList;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the references as given, with no checks; bind calls it only after all six lookups have
   * succeeded.
   */
  public LayoutToVideoChatBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout applayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageButton imgBack,
      @NonNull NestedScrollView incomeList, @NonNull RelativeLayout layoutTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.applayout = applayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imgBack = imgBack;
    this.incomeList = incomeList;
    this.layoutTitle = layoutTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root parent-based layout params
    // and still return the root itself. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_to_video_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToVideoChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.applayout;
      // Lookups run in the order applayout, collapsing_toolbar_layout, img_back, income_list,
      // layout_title, toolbar, so a layout missing both img_back and toolbar is reported as
      // missing img_back.
      AppBarLayout applayout = rootView.findViewById(id);
      if (applayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageButton imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.income_list;
      // income_list must resolve to a NestedScrollView. findViewById's generic result is cast on
      // assignment, so a different view type there throws ClassCastException rather than breaking
      // out.
      NestedScrollView incomeList = rootView.findViewById(id);
      if (incomeList == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be the RelativeLayout root itself, not a
      // parent that contains it.
      return new LayoutToVideoChatBinding((RelativeLayout) rootView, applayout,
          collapsingToolbarLayout, imgBack, incomeList, layoutTitle, toolbar);
    }
    // Resolves the failing id to its package:id/name form, such as package:id/toolbar, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
