/*
 * Gives typed access to the item_strs layout, a LinearLayout root with two TextViews, tv_content
 * and tv_left. inflate builds the tree and calls bind, which looks up tv_content, then tv_left,
 * and throws naming the first one missing. bind also wraps a tree inflated elsewhere.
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

public final class ItemStrsBinding implements ViewBinding {
@NonNull
public final LinearLayout root;

@NonNull
public final TextView tvContent;

@NonNull
public final TextView tvLeft;

public ItemStrsBinding(@NonNull LinearLayout root, @NonNull TextView tvContent,
    @NonNull TextView tvLeft) {
  this.root = root;
  this.tvContent = tvContent;
  this.tvLeft = tvLeft;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return root;
}

@NonNull
public static ItemStrsBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemStrsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
  // The parent only shapes layout params, and the root is added to it below only if attachToParent
  // is true.
  View root = inflater.inflate(R.layout.item_strs, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemStrsBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  // This is done to optimize the compiled bytecode for size and performance.
  int id;
  missingId: {
    id = R.id.tv_content;
    TextView tvContent = (TextView) rootView.findViewById(id);
    if (tvContent == null) {
      break missingId;
    }

    // Reached only if tv_content was found, and a missing tv_left leaves id set to its own id for
    // the error.
    id = R.id.tv_left;
    TextView tvLeft = (TextView) rootView.findViewById(id);
    if (tvLeft == null) {
      break missingId;
    }

    // The root cast fails if the layout's root is not a LinearLayout.
    return new ItemStrsBinding((LinearLayout) rootView, tvContent, tvLeft);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
