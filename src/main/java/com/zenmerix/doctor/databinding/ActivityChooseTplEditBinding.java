/*
 * Binds the activity_choose_tpl_edit layout, a RelativeLayout root with an EmptyResultView, an
 * ImageView, a LinearLayout, a ListView and a search TextView. inflate creates the views and bind
 * resolves the five children by id. The binding exists only if all are found; otherwise a
 * NullPointerException names the first missing one.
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
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public final class ActivityChooseTplEditBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyResultView emptyView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView searchBar;

  public ActivityChooseTplEditBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyResultView emptyView, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutTab, @NonNull ListView listView, @NonNull TextView searchBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgBack = imgBack;
    this.layoutTab = layoutTab;
    this.listView = listView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseTplEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseTplEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that attaching stays under the explicit check below;
    // the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_choose_tpl_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseTplEditBinding bind(@NonNull View rootView) {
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

      id = R.id.layout_tab;
      LinearLayout layoutTab = rootView.findViewById(id);
      if (layoutTab == null) {
        break missingId;
      }

      // With empty_view, img_back and layout_tab already found, a missing listView is the one
      // reported even if search_bar is also absent.
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      TextView searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so bind called on a view of another type throws
      // ClassCastException once every child is found.
      return new ActivityChooseTplEditBinding((RelativeLayout) rootView, emptyView, imgBack,
          layoutTab, listView, searchBar);
    }
    // The resource lookup gives the id's name, like the entry for search_bar, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
