/*
 * Gives typed access to the item_selector_same_width layout, whose LinearLayout root holds an
 * ImageView and a TextView. inflate builds the tree and defers to bind, which looks up img_icon,
 * then tv_option, and stops at the first one absent. bind can also wrap a tree inflated elsewhere.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemSelectorSameWidthBinding implements ViewBinding {
@NonNull
public final LinearLayout root;

@NonNull
public final ImageView imgIcon;

@NonNull
public final TextView tvOption;

public ItemSelectorSameWidthBinding(@NonNull LinearLayout root, @NonNull ImageView imgIcon,
    @NonNull TextView tvOption) {
  this.root = root;
  this.imgIcon = imgIcon;
  this.tvOption = tvOption;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return root;
}

@NonNull
public static ItemSelectorSameWidthBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent is passed, so the root is detached and built without container layout params.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemSelectorSameWidthBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.item_selector_same_width, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemSelectorSameWidthBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  // This is done to optimize the compiled bytecode for size and performance.
  int id;
  missingId: {
    // id tracks the lookup under way, so if img_icon is missing the error names img_icon and
    // tv_option is never searched.
    id = R.id.img_icon;
    ImageView imgIcon = (ImageView) rootView.findViewById(id);
    if (imgIcon == null) {
      break missingId;
    }

    id = R.id.tv_option;
    TextView tvOption = (TextView) rootView.findViewById(id);
    if (tvOption == null) {
      break missingId;
    }

    return new ItemSelectorSameWidthBinding((LinearLayout) rootView, imgIcon, tvOption);
  }
  // Resolves the id to its resource name for the exception message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
