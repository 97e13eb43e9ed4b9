/*
 * Gives typed access to the views of the item_association layout: a LinearLayout root, a text view
 * and a separator view. inflate inflates the layout and calls bind, which finds tv_content and
 * then view_split by ID and stores them. The first one missing ends binding with a
 * NullPointerException naming that resource.
 */
package com.zenmerix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.im.R;

public final class ItemAssociationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as plain View, so any view type with this ID is accepted without a cast failure.
   */
  @NonNull
  public final View viewSplit;

  /**
   * Stores the views unchecked; bind verifies them before calling this.
   */
  public ItemAssociationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull View viewSplit) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attaching, the root is added below, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_association, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssociationBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break reports tv_content before view_split if
    // both are absent.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException here.
      return new ItemAssociationBinding((LinearLayout) rootView, tvContent, viewSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
