/*
 * Binds the views of the activity_filter_consults_diag layout to typed final fields, so callers
 * reach the back bar, title, list and empty-state view without their own lookups. Either inflate
 * overload creates the view tree and hands it to bind, which finds six child views by id and
 * builds the holder. If one of them is missing, bind throws a NullPointerException that names its
 * resource.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

import com.zenmerix.basemodule.widgets.EmptyResultView;

/**
 * Holds view references only and keeps no other state; each field is set once in the constructor
 * and points into the tree rooted at rootView.
 */
public final class ActivityFilterConsultsDiagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyResultView emptyView;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView tvInviteTop;

  @NonNull
  public final TextView tvTitle;

  public ActivityFilterConsultsDiagBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyResultView emptyView, @NonNull RelativeLayout layoutBack,
      @NonNull RelativeLayout layoutTop, @NonNull ListView listview,
      @NonNull TextView tvInviteTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutBack = layoutBack;
    this.layoutTop = layoutTop;
    this.listview = listview;
    this.tvInviteTop = tvInviteTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterConsultsDiagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-made layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterConsultsDiagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than parent,
    // which bind needs; parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.activity_filter_consults_diag, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterConsultsDiagBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first one missing, id names it.
    int id;
    // The labelled block lets every failed lookup share one exit: a break skips the constructor
    // call and falls through to the exception code, with id still holding the failed lookup.
    missingId: {
      id = R.id.empty_view;
      EmptyResultView emptyView = (EmptyResultView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_back;
      RelativeLayout layoutBack = (RelativeLayout) rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = (RelativeLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = (ListView) rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.tv_invite_top;
      TextView tvInviteTop = (TextView) rootView.findViewById(id);
      if (tvInviteTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type makes this
      // throw ClassCastException.
      return new ActivityFilterConsultsDiagBinding((LinearLayout) rootView, emptyView, layoutBack,
          layoutTop, listview, tvInviteTop, tvTitle);
    }
    // getResourceName turns the int id into text of the form package:type/entry, ending for
    // example in id/empty_view, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
