/*
 * Binds the finished video order layout, a LinearLayout root with an EmptyResultView and an order
 * RecyclerView, built the same way as the confirm screen but from its own layout resource. bind
 * looks up empty_view, then rv_order, and throws on the first absent one. Otherwise both are
 * handed to the constructor with the root.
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

public final class FragmentVideoOrderFinishedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyResultView emptyView;

  @NonNull
  public final RecyclerView rvOrder;

  public FragmentVideoOrderFinishedBinding(@NonNull LinearLayout rootView,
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
  public static FragmentVideoOrderFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is detached and gets no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoOrderFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_order_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoOrderFinishedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyResultView emptyView = rootView.findViewById(id);
      // A null here means the id is not under this root; the id variable already names it for the
      // message below.
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type throws ClassCastException
      // here.
      return new FragmentVideoOrderFinishedBinding((LinearLayout) rootView, emptyView, rvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
