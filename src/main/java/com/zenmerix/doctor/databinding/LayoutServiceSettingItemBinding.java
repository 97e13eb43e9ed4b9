/*
 * Binds the layout_service_setting_item tree to six final fields: the root RelativeLayout, one
 * ImageView, one plain View and three TextViews. The inflate overloads create the tree from the
 * resource and hand it to bind, which resolves every child by ID and only then calls the
 * constructor. Any failed lookup ends in a NullPointerException instead of a partly filled object.
 * getRoot gives back the root that the lookups searched.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class LayoutServiceSettingItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final View lineSplit;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  public LayoutServiceSettingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIcon, @NonNull View lineSplit, @NonNull TextView tvCenter,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.lineSplit = lineSplit;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes from the resource are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params while attachment stays under the check below;
    // addView runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_service_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceSettingItemBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing child in this order is reported; for example, a tree lacking both
    // img_icon and tv_right names img_icon.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = (ImageView) rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.line_split;
      // line_split is not cast, so a view of any type with that ID is accepted; the other lookups
      // cast and throw ClassCastException on a type mismatch.
      View lineSplit = rootView.findViewById(id);
      if (lineSplit == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = (TextView) rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new LayoutServiceSettingItemBinding((RelativeLayout) rootView, imgIcon, lineSplit,
          tvCenter, tvLeft, tvRight);
    }
    // Runs only after a break, and turns the numeric ID left in id into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
