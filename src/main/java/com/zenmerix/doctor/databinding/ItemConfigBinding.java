/*
 * Binds one item_config tree whose LinearLayout root contains two ImageViews and three TextViews.
 * Callers get an instance either from inflate, which creates the tree and hands it to bind, or by
 * calling bind directly on a tree that already exists. bind resolves the children in a fixed order
 * and throws on the first one it cannot find.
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

public final class ItemConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgEg;

  @NonNull
  public final ImageView imgSwitchOn;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvServiceDesc;

  @NonNull
  public final TextView tvServiceTitle;

  public ItemConfigBinding(@NonNull LinearLayout root, @NonNull ImageView imgEg,
      @NonNull ImageView imgSwitchOn, @NonNull TextView tvBtn, @NonNull TextView tvServiceDesc,
      @NonNull TextView tvServiceTitle) {
    this.root = root;
    this.imgEg = imgEg;
    this.imgSwitchOn = imgSwitchOn;
    this.tvBtn = tvBtn;
    this.tvServiceDesc = tvServiceDesc;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_config, parent, false);
    // The view is added after inflating instead of letting the inflater attach it. Attaching
    // during inflation would return the parent, so this way bind receives the item's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path after the block,
    // while a complete set of views returns from inside it.
    missingId: {
      id = R.id.img_eg;
      ImageView imgEg = rootView.findViewById(id);
      if (imgEg == null) {
        break missingId;
      }

      id = R.id.img_switch_on;
      ImageView imgSwitchOn = rootView.findViewById(id);
      if (imgSwitchOn == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_service_desc;
      TextView tvServiceDesc = rootView.findViewById(id);
      if (tvServiceDesc == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast needs the layout's root element to
      // be a LinearLayout.
      return new ItemConfigBinding((LinearLayout) rootView, imgEg, imgSwitchOn, tvBtn,
          tvServiceDesc, tvServiceTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the layout element. This path is shared by all five lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
