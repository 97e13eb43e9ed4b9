/*
 * Binds the item_right_time layout, a RelativeLayout root holding a LinearLayout and a TextView,
 * to final fields. inflate builds the tree from the resource and passes its root to bind. bind
 * resolves both children by id and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemRightTimeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final TextView tvStat;

  public ItemRightTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutStatus, @NonNull TextView tvStat) {
    this.rootView = rootView;
    this.layoutStatus = layoutStatus;
    this.tvStat = tvStat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given parent layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the root rather than the parent; the
    // optional attach is done by hand just below.
    View root = inflater.inflate(R.layout.item_right_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The order is layout_status and then tv_stat, and the first lookup that returns null decides
    // which name the exception carries.
    missingId: {
      id = R.id.layout_status;
      LinearLayout layoutStatus = (LinearLayout) rootView.findViewById(id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.tv_stat;
      TextView tvStat = (TextView) rootView.findViewById(id);
      if (tvStat == null) {
        break missingId;
      }

      // The root passed in must be a RelativeLayout, or this cast throws.
      return new ItemRightTimeBinding((RelativeLayout) rootView, layoutStatus, tvStat);
    }
    // id still holds the value that failed, because each assignment happens just before its own
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
