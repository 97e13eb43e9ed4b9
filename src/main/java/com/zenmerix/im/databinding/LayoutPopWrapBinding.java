/*
 * Gives typed access to the layout_pop_wrap layout: a LinearLayout root and one ListView found by
 * the same listView_option id the layout_pop binding uses. Both inflate overloads inflate without
 * attaching, add the root to the parent only on request, then call bind.
 */
package com.zenmerix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.im.R;

public final class LayoutPopWrapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listViewOption;

  public LayoutPopWrapBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listViewOption) {
    this.rootView = rootView;
    this.listViewOption = listViewOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the resource differs from the layout_pop binding. The same precondition holds:
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_pop_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopWrapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.listView_option;
      ListView listViewOption = rootView.findViewById(id);
      // When this branch is taken, id still holds R.id.listView_option, and getResourceName turns
      // it into the name shown in the exception.
      if (listViewOption == null) {
        break missingId;
      }

      return new LayoutPopWrapBinding((LinearLayout) rootView, listViewOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
