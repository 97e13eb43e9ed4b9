/*
 * Binds the item_animate_assis layout: a LinearLayout root with a FlexboxLayout from the flexbox
 * library and a title TextView. bind checks both children in field order and builds the binding
 * only when both exist, so callers can use the fields without null checks.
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

import com.google.android.flexbox.FlexboxLayout;
import com.zenmerix.doctor.R;

public final class ItemAnimateAssisBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final TextView tvTitleAnimate;

  public ItemAnimateAssisBinding(@NonNull LinearLayout root,
      @NonNull FlexboxLayout flexboxLayout, @NonNull TextView tvTitleAnimate) {
    this.root = root;
    this.flexboxLayout = flexboxLayout;
    this.tvTitleAnimate = tvTitleAnimate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAnimateAssisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimateAssisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root. If attachToParent is
    // true the root is added to parent here, and parent must then not be null.
    View root = inflater.inflate(R.layout.item_animate_assis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimateAssisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If flexbox_layout is missing, tv_title_animate is never looked up and the exception names
      // flexbox_layout. The label and the later String both use the name missingId without
      // clashing, since Java keeps labels apart from variables.
      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = rootView.findViewById(id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_animate;
      TextView tvTitleAnimate = rootView.findViewById(id);
      if (tvTitleAnimate == null) {
        break missingId;
      }

      return new ItemAnimateAssisBinding((LinearLayout) rootView, flexboxLayout,
          tvTitleAnimate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
