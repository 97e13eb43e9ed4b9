/*
 * Binds fragment_base_template_new. The root LinearLayout is its only view and is stored both as
 * rootView and as layoutPresc; bind makes no child lookups.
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

public final class FragmentBaseTemplateNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPresc;

  public FragmentBaseTemplateNewBinding(@NonNull LinearLayout rootView,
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
  public static FragmentBaseTemplateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseTemplateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view is the one returned, and parent, when given,
    // only supplies layout params. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_template_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseTemplateNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Without findViewById, the cast alone checks the type, throwing ClassCastException if the
    // root is not a LinearLayout.
    LinearLayout layoutPresc = (LinearLayout) rootView;

    return new FragmentBaseTemplateNewBinding((LinearLayout) rootView, layoutPresc);
  }
}
