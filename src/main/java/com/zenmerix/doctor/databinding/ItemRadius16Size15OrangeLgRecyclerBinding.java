/*
 * Wraps the item_radius16_size15_orange_lg_recycler layout, a LinearLayout root with one TextView
 * under tv_content, and offers inflate and bind entry points. bind has the same shape even with
 * one child: a labelled block that either returns a full binding or falls through to an exception
 * naming the absent ID.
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

public final class ItemRadius16Size15OrangeLgRecyclerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  public ItemRadius16Size15OrangeLgRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadius16Size15OrangeLgRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied to any container
    // until the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadius16Size15OrangeLgRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_radius16_size15_orange_lg_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadius16Size15OrangeLgRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      // If tv_content is absent, this returns null, and the break below leads to a
      // NullPointerException that names it.
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, because the cast is not guarded.
      return new ItemRadius16Size15OrangeLgRecyclerBinding((LinearLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
