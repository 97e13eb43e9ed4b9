/*
 * Gives typed access to the children of the layout_home_view_more layout: an ImageView named
 * imgClose and a RecyclerView named rvFuncItem, under a ConstraintLayout root. Both inflate
 * methods end in bind, and bind can also take a view inflated elsewhere. bind finds each child by
 * id once and throws if either is absent, so a returned binding never holds a null view.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutHomeViewMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvFuncItem;

  public LayoutHomeViewMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull RecyclerView rvFuncItem) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvFuncItem = rvFuncItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, and that root is what bind casts. The parent, when given, still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_home_view_more, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeViewMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rv_func_item;
      RecyclerView rvFuncItem = rootView.findViewById(id);
      if (rvFuncItem == null) {
        break missingId;
      }

      return new LayoutHomeViewMoreBinding((ConstraintLayout) rootView, imgClose, rvFuncItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
