/*
 * Gives typed access to the views of one herb-level list item: a LinearLayout root holding an
 * image, a RelativeLayout container and two text views. Both inflate overloads build the view tree
 * from the item_herb_level layout and pass its root to bind. bind resolves every child and either
 * returns a complete binding or throws, naming the first view it could not find.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemHerbLevelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final TextView tvLvelName;

  @NonNull
  public final TextView tvLvelPr;

  public ItemHerbLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRight,
      @NonNull RelativeLayout itemView, @NonNull TextView tvLvelName, @NonNull TextView tvLvelPr) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.itemView = itemView;
    this.tvLvelName = tvLvelName;
    this.tvLvelPr = tvLvelPr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHerbLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHerbLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching happens in the next step. A caller passing true must therefore also pass a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_herb_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHerbLevelBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block skips the return and goes straight to the throw below, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.item_view;
      RelativeLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.tv_lvel_name;
      TextView tvLvelName = rootView.findViewById(id);
      if (tvLvelName == null) {
        break missingId;
      }

      id = R.id.tv_lvel_pr;
      TextView tvLvelPr = rootView.findViewById(id);
      if (tvLvelPr == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. Any other root type fails this cast with a
      // ClassCastException, even when all four children were found.
      return new ItemHerbLevelBinding((LinearLayout) rootView, imgRight, itemView, tvLvelName,
          tvLvelPr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
