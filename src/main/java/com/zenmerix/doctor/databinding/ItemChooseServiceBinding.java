/*
 * Groups the views of the item_choose_service layout, a RelativeLayout root with an image, two
 * text views and a nested RelativeLayout, into one object whose fields are all non-null. Either
 * inflate method creates the layout and passes its root to bind, which can also take a view
 * inflated elsewhere. bind finds the children in a fixed order and throws as soon as one is
 * missing, so no partly filled instance is ever built.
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

public final class ItemChooseServiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final RelativeLayout viewParent;

  public ItemChooseServiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRight,
      @NonNull TextView tvName, @NonNull TextView tvTips, @NonNull RelativeLayout viewParent) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.tvName = tvName;
    this.tvTips = tvTips;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives the layout root rather than the parent;
    // when attachToParent is true the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_choose_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first missing view stops the search, so if both
      // tv_name and tv_tips are absent, only tv_name is reported.
      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_parent;
      // view_parent is looked up by id like the other children and kept in its own field, apart
      // from rootView.
      RelativeLayout viewParent = rootView.findViewById(id);
      if (viewParent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ItemChooseServiceBinding((RelativeLayout) rootView, imgRight, tvName, tvTips,
          viewParent);
    }
    // id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
