/*
 * Binds the view_batch layout, whose root is a TextView. The binding exposes that root twice, as
 * rootView and as tv. The inflate overloads inflate the layout and pass the root to bind.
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

public final class ViewBatchBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tv;

  public ViewBatchBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBatchBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
  public static ViewBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is used only for layout params here; the root is added when attachToParent is true,
  // which needs a non-null parent.
  View root = inflater.inflate(R.layout.view_batch, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

  @NonNull
  public static ViewBatchBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tv is the root itself, not a child found by id, so rootView and tv always refer to the same
    // TextView.
    TextView tv = (TextView) rootView;
    return new ViewBatchBinding((TextView) rootView, tv);
  }
}
