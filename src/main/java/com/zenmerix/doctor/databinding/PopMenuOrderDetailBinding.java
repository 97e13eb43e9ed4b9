/*
 * Binds the pop_menu_order_detail layout: a LinearLayout root and one ListView looked up by the
 * same listView_option id that PopMenuEditHerbBinding uses. inflate builds the tree and delegates
 * to bind, which throws with the id's resource name if the ListView is absent.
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

public final class PopMenuOrderDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listViewOption;

  public PopMenuOrderDetailBinding(@NonNull LinearLayout rootView,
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
  public static PopMenuOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMenuOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so a given parent only supplies layout params; attaching through the flag
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_menu_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMenuOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches only this root's subtree, so the same id name in another layout does not affect
      // this lookup.
      id = R.id.listView_option;
      ListView listViewOption = rootView.findViewById(id);
      if (listViewOption == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopMenuOrderDetailBinding((LinearLayout) rootView, listViewOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
