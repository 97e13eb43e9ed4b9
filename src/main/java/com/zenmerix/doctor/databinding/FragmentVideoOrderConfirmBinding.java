/*
 * Binds the video order confirm layout, a LinearLayout root with an EmptyResultView and a
 * RecyclerView for orders, and exposes them as fields. The inflate overloads build the tree and
 * call bind. bind looks up empty_view and then rv_order, throwing a NullPointerException that
 * names whichever is missing first.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.widgets.EmptyResultView;
import com.zenmerix.doctor.R;

public final class FragmentVideoOrderConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by the id empty_view; the search is limited to this root's subtree, so the same id
   * used outside it is not picked up.
   */
  @NonNull
  public final EmptyResultView emptyView;

  @NonNull
  public final RecyclerView rvOrder;

  public FragmentVideoOrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyResultView emptyView, @NonNull RecyclerView rvOrder) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvOrder = rvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_video_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoOrderConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyResultView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      // Both children were found; the cast requires a LinearLayout root, otherwise
      // ClassCastException is thrown before any binding exists.
      return new FragmentVideoOrderConfirmBinding((LinearLayout) rootView, emptyView, rvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
