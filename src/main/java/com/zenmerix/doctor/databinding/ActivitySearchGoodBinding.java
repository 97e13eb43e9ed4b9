/*
 * Gives typed references to the ten required children of the activity_search_good layout and to
 * its RelativeLayout root. The inflate overloads create the tree and pass it to bind. bind looks
 * up each child by ID in declaration order and stops at the first one that is absent. The result
 * is all-or-nothing: either every field is populated, or an exception names the missing ID and no
 * binding is returned.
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
import com.zenmerix.doctor.widgets.XLCart;

public final class ActivitySearchGoodBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final XLCart btm;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayout layoutAlbumContainer;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutSearchHistory;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvNeedSubmit;

  /**
   * Fields are public and final, so callers read views directly. The set of references cannot
   * change after construction.
   */
  public ActivitySearchGoodBinding(@NonNull RelativeLayout rootView, @NonNull XLCart btm,
      @NonNull ImageView btnClear, @NonNull FlowLayout flowLayout,
      @NonNull LinearLayout layoutAlbumContainer, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutSearchHistory, @NonNull RecyclerView rcList,
      @NonNull SearchBar searchBar, @NonNull TextView tvEmpty, @NonNull TextView tvNeedSubmit) {
    this.rootView = rootView;
    this.btm = btm;
    this.btnClear = btnClear;
    this.flowLayout = flowLayout;
    this.layoutAlbumContainer = layoutAlbumContainer;
    this.layoutEmpty = layoutEmpty;
    this.layoutSearchHistory = layoutSearchHistory;
    this.rcList = rcList;
    this.searchBar = searchBar;
    this.tvEmpty = tvEmpty;
    this.tvNeedSubmit = tvNeedSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is created without container layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off during inflation so the returned root is this layout's own view;
    // the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_search_good, parent, false);
    if (attachToParent) {
      // Adding the root here requires a non-null parent; a null parent with attachToParent true
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGoodBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break always leaves it at the ID that was missing.
    // The check starts with btm and runs through tv_need_submit. If, say, rc_list and search_bar
    // were both missing, the error would mention rc_list only.
    missingId: {
      id = R.id.btm;
      XLCart btm = rootView.findViewById(id);
      if (btm == null) {
        break missingId;
      }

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

      id = R.id.layout_album_container;
      LinearLayout layoutAlbumContainer = rootView.findViewById(id);
      if (layoutAlbumContainer == null) {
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

      id = R.id.tv_need_submit;
      TextView tvNeedSubmit = rootView.findViewById(id);
      if (tvNeedSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new ActivitySearchGoodBinding((RelativeLayout) rootView, btm, btnClear, flowLayout,
          layoutAlbumContainer, layoutEmpty, layoutSearchHistory, rcList, searchBar, tvEmpty,
          tvNeedSubmit);
    }
    // The failing integer ID is mapped to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
