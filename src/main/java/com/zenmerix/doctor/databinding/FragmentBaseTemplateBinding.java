/*
 * Binds fragment_base_template, whose only named view is its root LinearLayout. bind does no child
 * lookup and exposes that root twice, as rootView and as layoutPresc.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class FragmentBaseTemplateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPresc;

  public FragmentBaseTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPresc) {
    this.rootView = rootView;
    this.layoutPresc = layoutPresc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseTemplateBinding bind(@NonNull View rootView) {
    // Guards the only input bind has. A null root is reported with the message rootView rather
    // than failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself becomes layoutPresc, so both fields hold the same object. A root of any
    // other type throws ClassCastException here.
    LinearLayout layoutPresc = (LinearLayout) rootView;

    return new FragmentBaseTemplateBinding((LinearLayout) rootView, layoutPresc);
  }
}
