/*
 * Binds the pop_menu_order_list_reverse layout the same way as the non-reverse menu: one
 * LinearLayout root and one ListViewForScrollView under listView_option. Callers either inflate a
 * fresh copy or pass an existing view to bind. In both cases construction fails unless the list is
 * present and the root is a LinearLayout.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.ListViewForScrollView;

public final class PopMenuOrderListReverseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ListViewForScrollView listViewOption;

  public PopMenuOrderListReverseBinding(@NonNull LinearLayout root,
      @NonNull ListViewForScrollView listViewOption) {
    this.root = root;
    this.listViewOption = listViewOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopMenuOrderListReverseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMenuOrderListReverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView by hand keeps the parent's
    // layout params on the root. This also lets bind run on the same view whichever way the caller
    // chose.
    View root = inflater.inflate(R.layout.pop_menu_order_list_reverse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMenuOrderListReverseBinding bind(@NonNull View rootView) {
    int id;
    // If findViewById returns null, control leaves the block with id still set to
    // R.id.listView_option. The message then reads "Missing required view with ID: " followed by
    // that resource's full name.
    missingId: {
      id = R.id.listView_option;
      ListViewForScrollView listViewOption = rootView.findViewById(id);
      if (listViewOption == null) {
        break missingId;
      }

      return new PopMenuOrderListReverseBinding((LinearLayout) rootView, listViewOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
