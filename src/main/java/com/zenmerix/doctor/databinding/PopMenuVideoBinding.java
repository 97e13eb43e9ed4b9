/*
 * Binds the pop_menu_video layout, a LinearLayout root holding one required ListViewForScrollView
 * with id listView_option; inflate creates the tree, and bind resolves that single child or
 * throws.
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

public final class PopMenuVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListViewForScrollView listViewOption;

  public PopMenuVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewForScrollView listViewOption) {
    this.rootView = rootView;
    this.listViewOption = listViewOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMenuVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMenuVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to LayoutInflater; parent affects only layout parameters, and
    // with attachToParent true it must be non-null for addView.
    View root = inflater.inflate(R.layout.pop_menu_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMenuVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listView_option;
      // If listView_option exists but is not a ListViewForScrollView, the assignment throws
      // ClassCastException instead of reaching the null check.
      ListViewForScrollView listViewOption = rootView.findViewById(id);
      if (listViewOption == null) {
        break missingId;
      }

      return new PopMenuVideoBinding((LinearLayout) rootView, listViewOption);
    }
    // With only one lookup, id here is always R.id.listView_option, turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
