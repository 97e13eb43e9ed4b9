/*
 * Gives typed access to the layout_pop_wrap layout, a LinearLayout root holding one ListView under
 * listView_option. inflate loads that layout and hands it to bind, which throws a
 * NullPointerException naming the id if the list is absent.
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

public final class LayoutPopWrapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ListView listViewOption;

  public LayoutPopWrapBinding(@NonNull LinearLayout root, @NonNull ListView listViewOption) {
    this.root = root;
    this.listViewOption = listViewOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPopWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the view detached, so the parent only supplies layout params and addView attaches
    // it once; passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pop_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopWrapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // LayoutPopBinding looks up this same id, so bind accepts any LinearLayout root that
      // contains it, not only views from layout_pop_wrap.
      id = R.id.listView_option;
      ListView listViewOption = (ListView) rootView.findViewById(id);
      if (listViewOption == null) {
        break missingId;
      }

      return new LayoutPopWrapBinding((LinearLayout) rootView, listViewOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
