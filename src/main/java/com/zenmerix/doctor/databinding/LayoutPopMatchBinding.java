/*
 * Gives typed access to the layout_pop_match layout, a LinearLayout root holding a ListView and a
 * plain View. inflate produces the tree and always ends in bind. bind checks both children by id
 * and throws naming the first one absent. No state is kept beyond the three final view references.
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

public final class LayoutPopMatchBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listData;

  @NonNull
  public final View shadowView;

  public LayoutPopMatchBinding(@NonNull LinearLayout rootView, @NonNull ListView listData,
      @NonNull View shadowView) {
    this.rootView = rootView;
    this.listData = listData;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here by addView, never by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_pop_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopMatchBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the labeled break leaves the missing view's id for the
    // message; the ListView is checked before the plain View.
    missingId: {
      id = R.id.list_data;
      ListView listData = rootView.findViewById(id);
      if (listData == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new LayoutPopMatchBinding((LinearLayout) rootView, listData, shadowView);
    }
    // getResourceName gives the id's name, package:id/entry, for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
