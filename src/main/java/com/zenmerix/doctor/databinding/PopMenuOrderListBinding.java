/*
 * Wraps the pop_menu_order_list layout so callers reach its LinearLayout root and its option list
 * through typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * finds the list under listView_option and throws if it is absent. As a result, an instance exists
 * only when the layout really holds that list.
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

public final class PopMenuOrderListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ListViewForScrollView listViewOption;

  public PopMenuOrderListBinding(@NonNull LinearLayout root,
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
  public static PopMenuOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the inflater has no parent layout params to apply to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMenuOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater size the root with that parent's layout params, while false
    // defers attaching. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.pop_menu_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMenuOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and keeps id at the failed lookup, so
    // the exception below can name it.
    missingId: {
      id = R.id.listView_option;
      ListViewForScrollView listViewOption = rootView.findViewById(id);
      if (listViewOption == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new PopMenuOrderListBinding((LinearLayout) rootView, listViewOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
