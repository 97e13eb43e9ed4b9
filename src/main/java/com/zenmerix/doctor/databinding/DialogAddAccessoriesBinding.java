/*
 * Binds the dialog_add_accessories layout, holding its RelativeLayout root, a layout_title
 * container, a ListView and a tv_close text view. inflate builds a detached tree, adds it to
 * parent if asked, and hands it to bind. bind resolves the three children by ID and reports the
 * first missing one in a NullPointerException that carries its resource name.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogAddAccessoriesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final ListView listViewAddAccessories;

  @NonNull
  public final TextView tvClose;

  public DialogAddAccessoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTitle, @NonNull ListView listViewAddAccessories,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.listViewAddAccessories = listViewAddAccessories;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false applies parent's layout parameters to the root but still
    // returns the root, which bind needs as its argument.
    View root = inflater.inflate(R.layout.dialog_add_accessories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAccessoriesBinding bind(@NonNull View rootView) {
    int id;
    // Checks run layout_title, then listView_add_accessories, then tv_close. Because id is updated
    // before each lookup, a missing list view leaves id at R.id.listView_add_accessories, and the
    // message names that entry even if tv_close is also missing.
    missingId: {
      id = R.id.layout_title;
      RelativeLayout layoutTitle = (RelativeLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.listView_add_accessories;
      ListView listViewAddAccessories = (ListView) rootView.findViewById(id);
      if (listViewAddAccessories == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three children are found, so a root of
      // the wrong type fails with ClassCastException once the lookups pass.
      return new DialogAddAccessoriesBinding((RelativeLayout) rootView, layoutTitle,
          listViewAddAccessories, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
