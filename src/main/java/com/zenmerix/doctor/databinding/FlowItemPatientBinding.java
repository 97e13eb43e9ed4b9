/*
 * Binds the flow_item_patient layout to a CircleImageView and a TextView under a LinearLayout
 * root. Both inflate overloads produce the view tree and pass it to bind. bind looks up iv and
 * then tv, and throws naming the first one missing; it returns a binding only when both exist.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.R;

public final class FlowItemPatientBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final TextView tv;

  public FlowItemPatientBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView iv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowItemPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowItemPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated without attaching, so the returned view is the root that bind
    // casts. It is added to parent by hand afterwards, which requires a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.flow_item_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowItemPatientBinding bind(@NonNull View rootView) {
    int id;
    // iv is searched first, so when both views are absent the message names iv. findViewById also
    // checks the root itself, so an ID on the root would satisfy the lookup.
    missingId: {
      id = R.id.iv;
      CircleImageView iv = (CircleImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Another root type throws ClassCastException here even
      // though both children were found.
      return new FlowItemPatientBinding((LinearLayout) rootView, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
