/*
 * Binds the fragment_article layout, a NestedScrollView holding an ad web view inside a rounded
 * container, an album container, a top bar, a RecyclerView and an included header. bind resolves
 * each child by id in order and wraps the included header in its own HeaderArticleMyBinding. It
 * throws naming the first missing id. The inflate overloads build the tree and route through bind.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.widgets.RoundRectLayout;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CustomWebView;

public final class FragmentArticleBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CustomWebView flAd;

  @NonNull
  public final RoundRectLayout flAdLayout;

  @NonNull
  public final LinearLayout layoutAlbumContainer;

  /**
   * A nested binding rather than a view. Its views are reached through this object, which
   * HeaderArticleMyBinding.bind builds from the view with id ll_empty.
   */
  @NonNull
  public final HeaderArticleMyBinding llEmpty;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Always the same object as rootView. bind fills it by casting the root instead of looking up an
   * id, so both fields refer to one NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final RecyclerView rv;

  public FragmentArticleBinding(@NonNull NestedScrollView rootView, @NonNull CustomWebView flAd,
      @NonNull RoundRectLayout flAdLayout, @NonNull LinearLayout layoutAlbumContainer,
      @NonNull HeaderArticleMyBinding llEmpty, @NonNull LinearLayout llTop,
      @NonNull NestedScrollView rootLayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.flAdLayout = flAdLayout;
    this.layoutAlbumContainer = layoutAlbumContainer;
    this.llEmpty = llEmpty;
    this.llTop = llTop;
    this.rootLayout = rootLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_ad;
      CustomWebView flAd = (CustomWebView) rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.fl_ad_layout;
      RoundRectLayout flAdLayout = (RoundRectLayout) rootView.findViewById(id);
      if (flAdLayout == null) {
        break missingId;
      }

      id = R.id.layout_album_container;
      LinearLayout layoutAlbumContainer = (LinearLayout) rootView.findViewById(id);
      if (layoutAlbumContainer == null) {
        break missingId;
      }

      // Looked up as a plain View because the element is handed whole to the nested binding; only
      // its presence is checked here.
      id = R.id.ll_empty;
      View llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }
      // Hands the included header to HeaderArticleMyBinding.bind, which runs before the ll_top and
      // rv lookups.
      HeaderArticleMyBinding binding_llEmpty = HeaderArticleMyBinding.bind(llEmpty);

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root itself serves as rootLayout, so a missing
      // view can only be reported for the surrounding ids.
      NestedScrollView rootLayout = (NestedScrollView) rootView;

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentArticleBinding((NestedScrollView) rootView, flAd, flAdLayout,
          layoutAlbumContainer, binding_llEmpty, llTop, rootLayout, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
