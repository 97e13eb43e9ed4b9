/*
 * Wraps the pop_menu_video_reverse layout so callers can reach its root LinearLayout and its
 * option list without their own lookups. A caller either inflates, which builds the layout and
 * passes the new tree to bind, or calls bind directly on a tree that is already inflated. bind
 * resolves the one child once, and the instance keeps both references for its lifetime.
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

public final class PopMenuVideoReverseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListViewForScrollView listViewOption;

  public PopMenuVideoReverseBinding(@NonNull LinearLayout rootView,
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
  public static PopMenuVideoReverseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMenuVideoReverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view. Attaching
    // happens below only when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_menu_video_reverse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMenuVideoReverseBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through break means the list view was not found. id still holds the ID
    // that failed, and the exception names it.
    missingId: {
      id = R.id.listView_option;
      ListViewForScrollView listViewOption = (ListViewForScrollView) rootView.findViewById(id);
      if (listViewOption == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new PopMenuVideoReverseBinding((LinearLayout) rootView, listViewOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
