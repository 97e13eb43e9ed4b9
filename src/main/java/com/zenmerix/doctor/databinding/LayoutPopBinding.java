/*
 * Gives typed access to the layout_pop layout, a LinearLayout root holding one ListView. Both
 * inflate methods end in bind, which looks up listView_option and throws a NullPointerException
 * naming that id when it is absent, so an instance never holds a null list.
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

public final class LayoutPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ListView listViewOption;

  public LayoutPopBinding(@NonNull LinearLayout root, @NonNull ListView listViewOption) {
    this.root = root;
    this.listViewOption = listViewOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the view detached, so addView attaches it only once; passing attachToParent as true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listView_option;
      ListView listViewOption = (ListView) rootView.findViewById(id);
      if (listViewOption == null) {
        break missingId;
      }

      // Any LinearLayout that contains listView_option passes, whichever layout it came from; any
      // other root type throws ClassCastException.
      return new LayoutPopBinding((LinearLayout) rootView, listViewOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
