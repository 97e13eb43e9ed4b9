/*
 * Wraps the layout_pop_type layout, whose root is a single TextView, so rootView and tvTitle hold
 * the same object and bind performs no id lookups. inflate creates the view, optionally attaches
 * it, and passes it to bind.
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

public final class LayoutPopTypeBinding implements ViewBinding {

  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  public LayoutPopTypeBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pop_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopTypeBinding bind(@NonNull View rootView) {
    // No findViewById call runs here to fail on a bad root, and casting null succeeds, so without
    // this check a null root would produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the title itself.
    TextView tvTitle = (TextView) rootView;

    // Both fields get the same view, so text set through tvTitle is what getRoot returns; a root
    // that is not a TextView throws ClassCastException at the cast above.
    return new LayoutPopTypeBinding((TextView) rootView, tvTitle);
  }
}
