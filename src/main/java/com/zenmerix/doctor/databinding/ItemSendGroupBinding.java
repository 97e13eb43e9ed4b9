/*
 * Gives typed access to the item_send_group layout: a LinearLayout root holding four TextViews and
 * an ExpandableTextView. inflate creates the tree and defers to bind, which resolves the five
 * children by id in field order and throws naming the first one absent. All fields are final, so
 * the binding stays tied to the tree it was built from.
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
import com.zenmerix.doctor.widgets.ExpandableTextView;

public final class ItemSendGroupBinding implements ViewBinding {
@NonNull
public final LinearLayout root;

@NonNull
public final TextView expandCollapse;

@NonNull
public final TextView expandableText;

@NonNull
public final TextView tvAddNew;

@NonNull
public final ExpandableTextView tvExpand;

@NonNull
public final TextView tvGroupName;

public ItemSendGroupBinding(@NonNull LinearLayout root, @NonNull TextView expandCollapse,
    @NonNull TextView expandableText, @NonNull TextView tvAddNew,
    @NonNull ExpandableTextView tvExpand, @NonNull TextView tvGroupName) {
  this.root = root;
  this.expandCollapse = expandCollapse;
  this.expandableText = expandableText;
  this.tvAddNew = tvAddNew;
  this.tvExpand = tvExpand;
  this.tvGroupName = tvGroupName;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return root;
}

@NonNull
public static ItemSendGroupBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates detached, with no parent.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemSendGroupBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent only shapes layout params, so attachToParent true with a null parent fails at
  // addView below.
  View root = inflater.inflate(R.layout.item_send_group, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemSendGroupBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  // This is done to optimize the compiled bytecode for size and performance.
  int id;
  missingId: {
    // findViewById searches the whole tree under the root, so expand_collapse and expandable_text
    // are found at any depth, not only as direct children.
    id = R.id.expand_collapse;
    TextView expandCollapse = (TextView) rootView.findViewById(id);
    if (expandCollapse == null) {
      break missingId;
    }

    id = R.id.expandable_text;
    TextView expandableText = (TextView) rootView.findViewById(id);
    if (expandableText == null) {
      break missingId;
    }

    id = R.id.tv_add_new;
    TextView tvAddNew = (TextView) rootView.findViewById(id);
    if (tvAddNew == null) {
      break missingId;
    }

    id = R.id.tv_expand;
    // This cast needs the view under tv_expand to be an ExpandableTextView, otherwise
    // ClassCastException is thrown.
    ExpandableTextView tvExpand = (ExpandableTextView) rootView.findViewById(id);
    if (tvExpand == null) {
      break missingId;
    }

    id = R.id.tv_group_name;
    TextView tvGroupName = (TextView) rootView.findViewById(id);
    if (tvGroupName == null) {
      break missingId;
    }

    // Reached only when all five lookups returned a view, and the root must be a LinearLayout.
    return new ItemSendGroupBinding((LinearLayout) rootView, expandCollapse, expandableText,
        tvAddNew, tvExpand, tvGroupName);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
