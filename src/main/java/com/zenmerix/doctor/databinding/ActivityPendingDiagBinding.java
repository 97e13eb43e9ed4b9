/*
 * Binds the activity_pending_diag layout: a RelativeLayout root that holds an EmptyResultView, a
 * ListView and an XLToolbar. Either inflate overload builds the root and hands it to bind. bind
 * resolves the three ids in order and throws NullPointerException naming the first one it cannot
 * find. getRoot returns the same root the instance was built from.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLToolbar;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public final class ActivityPendingDiagBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public  final EmptyResultView emptyView;

  @NonNull
  public  final ListView listviewConsult;

  @NonNull
  public  final XLToolbar toolbar;

  public ActivityPendingDiagBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyResultView emptyView, @NonNull ListView listviewConsult,
      @NonNull XLToolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listviewConsult = listviewConsult;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingDiagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingDiagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent for layout params here. The manual addView below throws
    // if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pending_diag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingDiagBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_view;
      // This is a typed lookup. If a view with this id exists but is not an EmptyResultView, the
      // assignment throws ClassCastException instead of the missing-view error.
      EmptyResultView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.listview_consult;
      ListView listviewConsult = rootView.findViewById(id);
      if (listviewConsult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      XLToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, and a root of any other type fails only after all
      // three lookups have succeeded.
      return new ActivityPendingDiagBinding((RelativeLayout) rootView, emptyView, listviewConsult,
          toolbar);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
