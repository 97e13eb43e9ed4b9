/*
 * Binds flow_un_auth_item, a layout made of one TextView, with no id lookup. The root itself
 * becomes both rootView and tvAuthItem, the same shape as FlowAuthItemBinding but for a different
 * layout file.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class FlowUnAuthItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvAuthItem;

  public FlowUnAuthItemBinding(@NonNull TextView rootView, @NonNull TextView tvAuthItem) {
    this.rootView = rootView;
    this.tvAuthItem = tvAuthItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowUnAuthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowUnAuthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flow_un_auth_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowUnAuthItemBinding bind(@NonNull View rootView) {
    // Guards explicitly since casting null succeeds; without this check the binding would hold
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Reuses the root rather than searching for a child, so the layout's ids are never checked; a
    // root that is not a TextView throws ClassCastException.
    TextView tvAuthItem = (TextView) rootView;

    return new FlowUnAuthItemBinding((TextView) rootView, tvAuthItem);
  }
}
