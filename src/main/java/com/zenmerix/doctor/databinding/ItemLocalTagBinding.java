/*
 * Binds the item_local_tag layout, a LinearLayout root with one TextView found by tv_tag_content.
 * inflate loads it detached, adds it to the parent on request and calls bind. bind throws a
 * NullPointerException naming tv_tag_content when that view is missing.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemLocalTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTagContent;

  public ItemLocalTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTagContent) {
    this.rootView = rootView;
    this.tvTagContent = tvTagContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_local_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalTagBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required, so a break here always means tv_tag_content was not found.
    missingId: {
      id = R.id.tv_tag_content;
      TextView tvTagContent = (TextView) rootView.findViewById(id);
      if (tvTagContent == null) {
        break missingId;
      }

      return new ItemLocalTagBinding((LinearLayout) rootView, tvTagContent);
    }
    // getResourceName turns the integer ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
