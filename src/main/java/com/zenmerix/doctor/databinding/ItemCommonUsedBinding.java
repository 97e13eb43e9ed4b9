/*
 * Binds the item_common_used layout, a RelativeLayout root with a nested RelativeLayout and four
 * TextViews, to final fields. It does the same lookups as the template item binding, minus the
 * image selector. inflate creates the tree and delegates to bind, which resolves five children in
 * order and either returns the binding or throws an error naming the first absent ID.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ItemCommonUsedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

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

  public ItemCommonUsedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTitle, @NonNull TextView tvDesc, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTplTag) {
    this.rootView = rootView;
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
  public static ItemCommonUsedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params, so layout_ attributes on the root
    // tag are not applied and the caller must supply params when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonUsedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // For example, if tv_time is missing, the break leaves id at tv_time, and tv_title and
    // tv_tpl_tag are never searched.
    missingId: {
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

      id = R.id.tv_tpl_tag;
      TextView tvTplTag = rootView.findViewById(id);
      if (tvTplTag == null) {
        break missingId;
      }

      // The cast expects rootView to be the layout's RelativeLayout root. Passing a view of
      // another type fails here with a ClassCastException.
      return new ItemCommonUsedBinding((RelativeLayout) rootView, layoutTitle, tvDesc, tvTime,
          tvTitle, tvTplTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
