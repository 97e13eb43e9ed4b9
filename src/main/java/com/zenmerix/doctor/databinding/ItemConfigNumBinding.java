/*
 * Wraps an inflated item_config_num tree, exposing its LinearLayout root, one ImageView and four
 * TextViews as final fields. inflate creates the tree from R.layout.item_config_num and delegates
 * to bind. bind searches the root's subtree for each expected id and throws rather than return a
 * partly filled binding.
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

public final class ItemConfigNumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgEg;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvServiceDesc;

  @NonNull
  public final TextView tvServiceNum;

  @NonNull
  public final TextView tvServiceTitle;

  public ItemConfigNumBinding(@NonNull LinearLayout root, @NonNull ImageView imgEg,
      @NonNull TextView tvBtn, @NonNull TextView tvServiceDesc, @NonNull TextView tvServiceNum,
      @NonNull TextView tvServiceTitle) {
    this.root = root;
    this.imgEg = imgEg;
    this.tvBtn = tvBtn;
    this.tvServiceDesc = tvServiceDesc;
    this.tvServiceNum = tvServiceNum;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemConfigNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller places getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfigNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because attaching during inflation would
    // return the parent. addView below attaches the item root itself and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_config_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigNumBinding bind(@NonNull View rootView) {
    int id;
    // The block label and the String declared after the block share the name missingId without
    // conflict, because Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.img_eg;
      ImageView imgEg = rootView.findViewById(id);
      if (imgEg == null) {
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

      id = R.id.tv_service_num;
      TextView tvServiceNum = rootView.findViewById(id);
      if (tvServiceNum == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the root element to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ItemConfigNumBinding((LinearLayout) rootView, imgEg, tvBtn, tvServiceDesc,
          tvServiceNum, tvServiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
