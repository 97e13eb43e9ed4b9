/*
 * Gives typed access to the item_common_card layout: a ConstraintLayout root, a split view and two
 * text views. The inflate methods create the layout and call bind with its root, and bind can also
 * wrap a view inflated elsewhere. bind looks up split, tv_content and tv_st in turn and throws on
 * the first one missing, so a returned instance always has all three.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemCommonCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View split;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSt;

  public ItemCommonCardBinding(@NonNull ConstraintLayout rootView, @NonNull View split,
      @NonNull TextView tvContent, @NonNull TextView tvSt) {
    this.rootView = rootView;
    this.split = split;
    this.tvContent = tvContent;
    this.tvSt = tvSt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root itself; when attaching, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_common_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If split is found but tv_content is missing, the search stops here and the exception names
      // tv_content, even if tv_st is also missing.
      id = R.id.split;
      View split = rootView.findViewById(id);
      if (split == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_st;
      TextView tvSt = rootView.findViewById(id);
      if (tvSt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ItemCommonCardBinding((ConstraintLayout) rootView, split, tvContent, tvSt);
    }
    // id holds the last lookup tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
