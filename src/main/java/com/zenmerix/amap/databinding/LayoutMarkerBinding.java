/*
 * View binding for layout_marker: bind finds the marker image and its shadow image under a
 * LinearLayout root, and inflate creates the layout and can attach it to a parent.
 */
package com.zenmerix.amap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.amap.R;

public final class LayoutMarkerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgMarker;

  @NonNull
  public final ImageView imgShadow;

  public LayoutMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMarker,
      @NonNull ImageView imgShadow) {
    this.rootView = rootView;
    this.imgMarker = imgMarker;
    this.imgShadow = imgShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; addView runs only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, img_marker then img_shadow, so a break leaves it naming
    // the absent view.
    missingId: {
      id = R.id.img_marker;
      ImageView imgMarker = rootView.findViewById(id);
      if (imgMarker == null) {
        break missingId;
      }

      id = R.id.img_shadow;
      ImageView imgShadow = rootView.findViewById(id);
      if (imgShadow == null) {
        break missingId;
      }

      // Needs a LinearLayout root, or the cast throws ClassCastException.
      return new LayoutMarkerBinding((LinearLayout) rootView, imgMarker, imgShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking img_shadow gives a message ending in that view's resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
