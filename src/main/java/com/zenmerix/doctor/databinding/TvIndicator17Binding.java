/*
 * Wraps R.layout.tv_indicator_17, a layout whose only view is a TextView, and stores it as both
 * rootView and tvContent. Either inflate overload builds the view and hands it to bind, which
 * checks only for null and casts, with no lookup by id.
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

public final class TvIndicator17Binding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Holds the same TextView as rootView, because bind passes the one root view for both fields.
   */
  @NonNull
  public final TextView tvContent;

  public TvIndicator17Binding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvIndicator17Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvIndicator17Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the TextView and not parent; parent only sets its LayoutParams.
    // With the flag true, parent must be non-null.
    View root = inflater.inflate(R.layout.tv_indicator_17, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvIndicator17Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the content view, so a root of any other view class throws
    // ClassCastException here.
    TextView tvContent = (TextView) rootView;

    return new TvIndicator17Binding((TextView) rootView, tvContent);
  }
}
