/*
 * Wraps a ScrollView-rooted layout holding an edit field, a list and three text views, giving
 * callers final references to each. inflate creates the tree, optionally attaches it, and hands it
 * to bind. bind resolves the five children in order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.ListViewForScrollView;
import com.zenmerix.mvp.widgets.FocusChangeEditText2;

public final class ActivityBackDoorBinding implements ViewBinding {
  /**
   * Cast from the bound root, so bind fails with ClassCastException if the layout's root is not a
   * ScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final FocusChangeEditText2 edCustom;

  /**
   * The lookup is typed by assignment, so a view of another class under list_service throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ListViewForScrollView listService;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvServ;

  public ActivityBackDoorBinding(@NonNull ScrollView rootView,
      @NonNull FocusChangeEditText2 edCustom, @NonNull ListViewForScrollView listService,
      @NonNull TextView tvComplete, @NonNull TextView tvReset, @NonNull TextView tvServ) {
    this.rootView = rootView;
    this.edCustom = edCustom;
    this.listService = listService;
    this.tvComplete = tvComplete;
    this.tvReset = tvReset;
    this.tvServ = tvServ;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a non-null parent, the root is sized for parent but left
    // unattached, and the caller adds the returned binding's getRoot.
    View root = inflater.inflate(R.layout.activity_back_door, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackDoorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ed_custom;
      FocusChangeEditText2 edCustom = rootView.findViewById(id);
      if (edCustom == null) {
        break missingId;
      }

      id = R.id.list_service;
      ListViewForScrollView listService = rootView.findViewById(id);
      if (listService == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_serv;
      TextView tvServ = rootView.findViewById(id);
      if (tvServ == null) {
        break missingId;
      }

      return new ActivityBackDoorBinding((ScrollView) rootView, edCustom, listService, tvComplete,
          tvReset, tvServ);
    }
    // Example: if tv_reset is missing, the lookups for ed_custom, list_service and tv_complete
    // succeed, id is left at R.id.tv_reset, and tv_serv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
