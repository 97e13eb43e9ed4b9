/*
 * Binds the activity_pending_reply layout, which has the same empty view, list and toolbar ids as
 * activity_pending_diag plus one TextView. inflate builds the view tree and passes its root to
 * bind. bind checks empty_view, listview_consult, toolbar and tv_alert in that order and stops at
 * the first one that is absent. Otherwise it hands all the views to the constructor, whose final
 * fields tie the binding to that one tree.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLToolbar;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public final class ActivityPendingReplyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public  final EmptyResultView emptyView;

  @NonNull
  public  final ListView listviewConsult;

  @NonNull
  public  final XLToolbar toolbar;

  @NonNull
  public  final TextView tvAlert;

  /**
   * Stores references only; no lookup or check happens here.
   */
  public ActivityPendingReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyResultView emptyView, @NonNull ListView listviewConsult,
      @NonNull XLToolbar toolbar, @NonNull TextView tvAlert) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listviewConsult = listviewConsult;
    this.toolbar = toolbar;
    this.tvAlert = tvAlert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which only uses the parent for layout
    // params. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pending_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingReplyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_view;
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

      id = R.id.tv_alert;
      // findViewById searches rootView and all its descendants, so a tv_alert anywhere in the tree
      // satisfies this check. If the id repeats, the first match in tree order is used.
      TextView tvAlert = rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityPendingReplyBinding((RelativeLayout) rootView, emptyView, listviewConsult,
          toolbar, tvAlert);
    }
    // A missing toolbar, for example, gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
