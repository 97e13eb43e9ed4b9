/*
 * Binds the activity_followup_online layout, a LinearLayout root holding a ListView and an
 * XLToolbar, to final fields. The inflate overloads create the tree and call bind, which looks up
 * both children by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLToolbar;

/**
 * The constructor stores the three views, and nothing changes them afterwards.
 */
public final class ActivityFollowupOnlineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listService;

  @NonNull
  public final XLToolbar xlToolBar;

  public ActivityFollowupOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listService, @NonNull XLToolbar xlToolBar) {
    this.rootView = rootView;
    this.listService = listService;
    this.xlToolBar = xlToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowupOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowupOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind needs, instead of
    // parent.
    View root = inflater.inflate(R.layout.activity_followup_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowupOnlineBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first one missing, id names it.
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants, so the list may sit at any
      // depth in the tree.
      id = R.id.list_service;
      ListView listService = (ListView) rootView.findViewById(id);
      if (listService == null) {
        break missingId;
      }

      id = R.id.xl_tool_bar;
      XLToolbar xlToolBar = (XLToolbar) rootView.findViewById(id);
      if (xlToolBar == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed.
      return new ActivityFollowupOnlineBinding((LinearLayout) rootView, listService, xlToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
