/*
 * Gives typed access to two text views of the item_info_show layout under a RelativeLayout root.
 * Both inflate overloads inflate the layout and call bind. bind finds tv_empty and then tv_name.
 * It returns a binding only when both are present and otherwise throws naming the missing ID.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemInfoShowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvName;

  public ItemInfoShowBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvEmpty,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens below; a true
    // attachToParent with a null parent is not supported.
    View root = inflater.inflate(R.layout.item_info_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoShowBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Both text views were found; the root is cast to RelativeLayout, which throws
      // ClassCastException for any other type.
      return new ItemInfoShowBinding((RelativeLayout) rootView, tvEmpty, tvName);
    }
    // Because tv_empty is checked first, it is the ID reported when both views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
