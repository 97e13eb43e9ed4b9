/*
 * Gives typed access to the views of the dialog_share_config_extra layout, whose root is a
 * ConstraintLayout. inflate builds the tree and delegates to bind, which resolves five required
 * children by id, in a fixed order, and constructs the binding. The first missing child ends the
 * search with a NullPointerException that names it.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class DialogShareConfigExtraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutExtra;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvRight;

  /**
   * Held as a plain View, so a view of any type with id view_split is accepted.
   */
  @NonNull
  public final View viewSplit;

  public DialogShareConfigExtraBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutExtra, @NonNull RecyclerView recycler,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvRight, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.layoutExtra = layoutExtra;
    this.recycler = recycler;
    this.tvDialogTitle = tvDialogTitle;
    this.tvRight = tvRight;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareConfigExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareConfigExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the root joins parent only through addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_config_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareConfigExtraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_extra;
      FrameLayout layoutExtra = (FrameLayout) rootView.findViewById(id);
      if (layoutExtra == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_split;
      // Unlike the other lookups there is no cast, so this step can fail only if the view is
      // absent.
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root itself must be a ConstraintLayout or
      // this cast throws.
      return new DialogShareConfigExtraBinding((ConstraintLayout) rootView, layoutExtra, recycler,
          tvDialogTitle, tvRight, viewSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
