/*
 * Binds the arcana topic layout: inflate builds the RelativeLayout-rooted tree, and bind resolves
 * its three required children into final fields. Lookups run in the order empty view, list,
 * toolbar. The first lookup that comes back null ends the search with a NullPointerException
 * carrying that view's resource name.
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

public final class ActivityArcanaTopicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyResultView emptyView;

  @NonNull
  public final ListView listviewConsult;

  @NonNull
  public final XLToolbar toolbar;

  public ActivityArcanaTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyResultView emptyView, @NonNull ListView listviewConsult,
      @NonNull XLToolbar toolbar) {
    // bind calls this only after every lookup has succeeded; direct callers must supply non-null
    // views themselves.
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
  public static ActivityArcanaTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArcanaTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater size the root for that parent without
    // adding it twice.
    View root = inflater.inflate(R.layout.activity_arcana_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArcanaTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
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

      return new ActivityArcanaTopicBinding((RelativeLayout) rootView, emptyView, listviewConsult,
          toolbar);
    }
    // id keeps the value set just before the failed lookup. For example, if listview_consult is
    // absent, the break leaves id at R.id.listview_consult and the message names it, even though
    // empty_view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
