/*
 * Binds the activity_block_hos layout, whose LinearLayout root holds an EmptyResultView and a
 * ListView, into a holder of typed, non-null references. Both inflate overloads end in bind, which
 * finds each child by id and throws NullPointerException naming the first one that is absent.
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

import com.zenmerix.basemodule.widgets.EmptyResultView;

public final class ActivityBlockHosBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyResultView emptyView;

  @NonNull
  public final ListView listview;

  public ActivityBlockHosBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyResultView emptyView, @NonNull ListView listview) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockHosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockHosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A true attachToParent is handled afterwards with
    // addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_block_hos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockHosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // empty_view is looked up before listview, so if both are absent the message names
      // empty_view.
      id = R.id.empty_view;
      EmptyResultView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the bound root is another type.
      return new ActivityBlockHosBinding((LinearLayout) rootView, emptyView, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
