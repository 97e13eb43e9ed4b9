/*
 * Binds the eleven required children of its layout, held under a RelativeLayout root, to final
 * typed fields. Both inflate overloads build the tree and pass its root to bind. bind searches the
 * children in declaration order and either returns a binding holding all of them or throws, naming
 * the first one it could not find. Nothing here touches the views beyond storing them.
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
import com.zenmerix.doctor.widgets.XLCart;

public final class ActYouzanGoodsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Declared as the project's XLCart type, so the view under the btm id must be an XLCart or a
   * subclass of it.
   */
  @NonNull
  public final XLCart btm;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutAlbumContainer;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RelativeLayout layoutToolbar;

  /**
   * rcList and rcMenu are plain androidx RecyclerViews, so any RecyclerView subclass under those
   * ids binds.
   */
  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final RecyclerView rcMenu;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvSearchTitle;

  public ActYouzanGoodsBinding(@NonNull RelativeLayout rootLayout, @NonNull XLCart btm,
      @NonNull ImageView imgBack, @NonNull LinearLayout layoutAlbumContainer,
      @NonNull LinearLayout layoutEmpty, @NonNull RelativeLayout layoutToolbar,
      @NonNull RecyclerView rcList, @NonNull RecyclerView rcMenu,
      @NonNull RelativeLayout searchBar, @NonNull TextView tvEmpty, @NonNull TextView tvNeed,
      @NonNull TextView tvSearchTitle) {
    this.rootLayout = rootLayout;
    this.btm = btm;
    this.imgBack = imgBack;
    this.layoutAlbumContainer = layoutAlbumContainer;
    this.layoutEmpty = layoutEmpty;
    this.layoutToolbar = layoutToolbar;
    this.rcList = rcList;
    this.rcMenu = rcMenu;
    this.searchBar = searchBar;
    this.tvEmpty = tvEmpty;
    this.tvNeed = tvNeed;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActYouzanGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActYouzanGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation because attached inflation would return parent instead of
    // the root that bind must search. The root is added by hand afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.act_youzan_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActYouzanGoodsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the first missing view can be reported by name.
    int id;
    // Each step records its id before looking it up; a null result breaks past the return to the
    // throw. For instance, if rc_menu is absent while everything before it exists, six lookups
    // succeed, the seventh fails, and the message names rc_menu.
    missingId: {
      id = R.id.btm;
      XLCart btm = rootView.findViewById(id);
      if (btm == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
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

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.rc_list;
      RecyclerView rcList = rootView.findViewById(id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.rc_menu;
      RecyclerView rcMenu = rootView.findViewById(id);
      if (rcMenu == null) {
        break missingId;
      }

      id = R.id.search_bar;
      RelativeLayout searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_need;
      TextView tvNeed = rootView.findViewById(id);
      if (tvNeed == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      TextView tvSearchTitle = rootView.findViewById(id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // Casting the root requires a RelativeLayout at the top of the layout; otherwise this throws
      // ClassCastException rather than the missing-view exception.
      return new ActYouzanGoodsBinding((RelativeLayout) rootView, btm, imgBack, layoutAlbumContainer,
          layoutEmpty, layoutToolbar, rcList, rcMenu, searchBar, tvEmpty, tvNeed, tvSearchTitle);
    }
    // Converts the id left by the failed lookup into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
