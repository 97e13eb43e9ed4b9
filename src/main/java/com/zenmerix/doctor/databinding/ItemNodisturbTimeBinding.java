/*
 * Provides a typed holder for the item_nodisturb_time layout: a ConstraintLayout root with a
 * delete image and one text view. Both inflate overloads inflate the root detached, optionally
 * attach it, and then call bind, which resolves both children once and stores them in final
 * fields.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemNodisturbTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvNodisturbTime;

  public ItemNodisturbTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView tvNodisturbTime) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvNodisturbTime = tvNodisturbTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodisturbTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodisturbTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than the parent. Attaching
    // happens by hand afterwards and throws on a null parent.
    View root = inflater.inflate(R.layout.item_nodisturb_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodisturbTimeBinding bind(@NonNull View rootView) {
    int id;
    // iv_delete is looked up first, then tv_nodisturb_time. If either is missing, control leaves
    // the block with id set to that view's ID, and the method throws instead of building a partial
    // binding.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_nodisturb_time;
      TextView tvNodisturbTime = (TextView) rootView.findViewById(id);
      if (tvNodisturbTime == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a ConstraintLayout, and a
      // ClassCastException results otherwise.
      return new ItemNodisturbTimeBinding((ConstraintLayout) rootView, ivDelete, tvNodisturbTime);
    }
    // Maps the failed ID back to its resource name so the NullPointerException message tells which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
