/*
 * Binds drag_item_recycler_view, a layout whose root is itself a DragItemRecyclerView with no
 * child lookups. inflate builds the view and passes it to bind, which only casts it.
 */
package com.zenmerix.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.R;
import com.zenmerix.basemodule.widgets.draglistview.DragItemRecyclerView;

public final class DragItemRecyclerViewBinding implements ViewBinding {
  @NonNull
  public final DragItemRecyclerView rootView;

  @NonNull
  public final DragItemRecyclerView dragItemRecyclerView;

  /**
   * Both fields receive the same object when built through bind.
   */
  public DragItemRecyclerViewBinding(@NonNull DragItemRecyclerView rootView,
      @NonNull DragItemRecyclerView dragItemRecyclerView) {
    this.rootView = rootView;
    this.dragItemRecyclerView = dragItemRecyclerView;
  }

  @Override
  @NonNull
  public DragItemRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DragItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachToParent is handled by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.drag_item_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragItemRecyclerViewBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly because no findViewById call would otherwise dereference it
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the named view, so the two fields always point at the same instance; a
    // root of another type throws ClassCastException.
    DragItemRecyclerView dragItemRecyclerView = (DragItemRecyclerView) rootView;

    return new DragItemRecyclerViewBinding((DragItemRecyclerView) rootView, dragItemRecyclerView
        );
  }
}
