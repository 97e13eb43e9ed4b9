/*
 * Binds the fragment_jd layout, whose root is a SwipeRefreshLayout, to an EmptyResultView and a
 * RecyclerView found by id. inflate builds the tree and passes its root to bind. bind throws a
 * NullPointerException naming the first of the two ids it cannot find.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public final class FragmentJdBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout root;

  @NonNull
  public final EmptyResultView emptyView;

  @NonNull
  public final RecyclerView recyclerJd;

  /**
   * Refers to the same object as root, because bind takes it from rootView instead of looking it
   * up by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  public FragmentJdBinding(@NonNull SwipeRefreshLayout root, @NonNull EmptyResultView emptyView,
      @NonNull RecyclerView recyclerJd, @NonNull SwipeRefreshLayout swipeLayout) {
    this.root = root;
    this.emptyView = emptyView;
    this.recyclerJd = recyclerJd;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentJdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jd, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyResultView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_jd;
      RecyclerView recyclerJd = rootView.findViewById(id);
      if (recyclerJd == null) {
        break missingId;
      }

      // No lookup is made here, so this step cannot break; a root of another type fails the cast
      // with ClassCastException instead.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      return new FragmentJdBinding((SwipeRefreshLayout) rootView, emptyView, recyclerJd,
          swipeLayout);
    }
    // id holds either empty_view or recycler_jd here, since only those two lookups can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
