/*
 * Binds the item_choose_template layout, a RelativeLayout root holding an ImageView, a nested
 * RelativeLayout and four TextViews, to typed final fields. Callers either inflate a fresh tree
 * through the inflate overloads or wrap an existing one with bind. Both paths end in the same
 * sequence of six lookups, so bind constructs the binding only when every child exists.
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

public final class ItemChooseTemplateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelector;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTplTag;

  public ItemChooseTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSelector, @NonNull RelativeLayout layoutTitle, @NonNull TextView tvDesc,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTplTag) {
    this.rootView = rootView;
    this.imgSelector = imgSelector;
    this.layoutTitle = layoutTitle;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTplTag = tvTplTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from it.
    // Attaching afterwards through addView keeps one code path for both cases, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseTemplateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.img_selector;
      ImageView imgSelector = rootView.findViewById(id);
      if (imgSelector == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so this nested RelativeLayout and
      // any views inside it are found from the root in the same way.
      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup. If only tv_tpl_tag is absent, the block is left with id still set
      // to it, and the thrown message carries that resource's full name in the package:type/entry
      // form that getResourceName returns.
      id = R.id.tv_tpl_tag;
      TextView tvTplTag = rootView.findViewById(id);
      if (tvTplTag == null) {
        break missingId;
      }

      return new ItemChooseTemplateBinding((RelativeLayout) rootView, imgSelector, layoutTitle,
          tvDesc, tvTime, tvTitle, tvTplTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
