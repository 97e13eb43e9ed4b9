/*
 * Binds the activity_ticket_record layout: a LinearLayout root with an EmptyResultView, a
 * RecyclerView and a TextView. Inflation goes through bind, which checks each child id before
 * calling the constructor, so the public final fields are never null on an instance that bind
 * returns.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.widgets.EmptyResultView;
import com.zenmerix.doctor.R;

public final class ActivityTicketRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyResultView ev;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvMonth;

  public ActivityTicketRecordBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyResultView ev, @NonNull RecyclerView rv, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.ev = ev;
    this.rv = rv;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from its XML layout_ attributes
    // and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ticket_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each id is written into id before its lookup, so after a break it names the view that was
      // not found. For example, if only tv_month is absent, ev and rv pass and the message names
      // tv_month.
      id = R.id.ev;
      EmptyResultView ev = rootView.findViewById(id);
      if (ev == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      // Casts the given root to LinearLayout; a root of any other type throws ClassCastException.
      return new ActivityTicketRecordBinding((LinearLayout) rootView, ev, rv, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
