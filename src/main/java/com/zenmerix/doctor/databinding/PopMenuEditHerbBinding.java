/*
 * Binds the pop_menu_edit_herb layout, a LinearLayout root holding one ListView with id
 * listView_option. inflate builds the tree and calls bind, which either returns the binding or
 * throws naming the missing id.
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

public final class PopMenuEditHerbBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listViewOption;

  public PopMenuEditHerbBinding(@NonNull LinearLayout rootView,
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
  public static PopMenuEditHerbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMenuEditHerbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the layout root is returned; a true flag requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.pop_menu_edit_herb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMenuEditHerbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required lookup; when it fails, id keeps this value and the exception reports its
      // resource name.
      id = R.id.listView_option;
      ListView listViewOption = rootView.findViewById(id);
      if (listViewOption == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new PopMenuEditHerbBinding((LinearLayout) rootView, listViewOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
