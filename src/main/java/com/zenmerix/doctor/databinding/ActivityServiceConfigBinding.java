/*
 * Holds typed references to the views of the activity_service_config layout: a LinearLayout root,
 * the layout_config container and the tv_error text. The inflate overloads build the view tree
 * from that layout and hand its root to bind. bind looks up each child by id and either returns a
 * binding or throws, naming the first view it could not find.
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

import com.zenmerix.doctor.R;

public final class ActivityServiceConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutConfig;

  @NonNull
  public final TextView tvError;

  public ActivityServiceConfigBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutConfig, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.layoutConfig = layoutConfig;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. The addView
    // below does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_service_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_config;
      LinearLayout layoutConfig = rootView.findViewById(id);
      if (layoutConfig == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      return new ActivityServiceConfigBinding((LinearLayout) rootView, layoutConfig, tvError);
    }
    // getResourceName turns the numeric id left in id at the break into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
