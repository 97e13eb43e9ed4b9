/*
 * Wraps R.layout.tv_cg14_bg2wt, whose root is a single TextView exposed as rootView. The inflate
 * overloads create that view and pass it to bind, which only checks for null and casts.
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

public final class TvCg14Bg2wtBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public TvCg14Bg2wtBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvCg14Bg2wtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvCg14Bg2wtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is false, inflate returns the TextView itself; parent only supplies
    // its LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.tv_cg14_bg2wt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvCg14Bg2wtBinding bind(@NonNull View rootView) {
    // Rejects null despite the annotation, so a caller who ignores it gets a NullPointerException
    // with the message rootView here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; a root that is not a TextView throws ClassCastException here.
    return new TvCg14Bg2wtBinding((TextView) rootView);
  }
}
