/*
 * Binds layout_toolbar, whose views are inflated straight into a caller's container instead of
 * under a root of their own. rootView is therefore whatever view was searched, the parent when
 * built through inflate. The four children, a back ImageView, two TextViews and a plain View named
 * viewSplit, are looked up from that view, and a missing one throws with its resource name.
 */
package com.zenmerix.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSplit;

  /**
   * rootView is kept as a plain View because bind accepts any view type as the root.
   */
  public LayoutToolbarBinding(@NonNull View rootView, @NonNull ImageView imgBack,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload and it requires a parent, since the layout has no standalone root to
   * return.
   */
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a clear message before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views directly to parent.
    inflater.inflate(R.layout.layout_toolbar, parent);
    // Binds against parent, so the children are searched in the whole container and getRoot
    // returns parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // No cast on the root, so any View works as long as all four children are found beneath it.
      return new LayoutToolbarBinding(rootView, imgBack, tvRight, tvTitle, viewSplit);
    }
    // Gives the readable name of the first missing ID for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
