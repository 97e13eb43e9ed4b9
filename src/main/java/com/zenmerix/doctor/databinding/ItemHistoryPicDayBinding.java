/*
 * Binds the item_history_pic_day layout: a LinearLayout root with a date TextView and a
 * MaxRecyclerView, a project view type whose behaviour lies outside this class. bind checks
 * recycler_view before tv_date, so if both ids are absent the message names recycler_view. The
 * fields are final and set once in the constructor, so a holder keeps pointing at the views of the
 * tree it was built from.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.MaxRecyclerView;

public final class ItemHistoryPicDayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaxRecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  public ItemHistoryPicDayBinding(@NonNull LinearLayout rootView,
      @NonNull MaxRecyclerView recyclerView, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryPicDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryPicDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only if attachToParent is true, so bind
    // receives the same root either way.
    View root = inflater.inflate(R.layout.item_history_pic_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryPicDayBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // The cast requires the view found under recycler_view to be a MaxRecyclerView. A view of
      // another type throws ClassCastException rather than the missing-view exception below.
      MaxRecyclerView recyclerView = (MaxRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the root itself must be a LinearLayout for
      // this cast to succeed.
      return new ItemHistoryPicDayBinding((LinearLayout) rootView, recyclerView, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
