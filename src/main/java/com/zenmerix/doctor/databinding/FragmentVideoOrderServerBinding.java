/*
 * Binds the video order server layout, a RelativeLayout root holding a RoundRectLayout, an
 * ImageView and an order RecyclerView. Unlike the other order screens, empty_view here is typed as
 * RoundRectLayout, so the layout must declare that id on that widget type. bind checks empty_view,
 * img_empty_view and rv_order in that order and throws naming the first missing id.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.widgets.RoundRectLayout;
import com.zenmerix.doctor.R;

public final class FragmentVideoOrderServerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundRectLayout emptyView;

  @NonNull
  public final ImageView imgEmptyView;

  @NonNull
  public final RecyclerView rvOrder;

  public FragmentVideoOrderServerBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRectLayout emptyView, @NonNull ImageView imgEmptyView,
      @NonNull RecyclerView rvOrder) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgEmptyView = imgEmptyView;
    this.rvOrder = rvOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoOrderServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoOrderServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_order_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoOrderServerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    missingId: {
      id = R.id.empty_view;
      // findViewById takes its type from the target variable, so a view of another class under
      // this id would throw ClassCastException.
      RoundRectLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_empty_view;
      ImageView imgEmptyView = rootView.findViewById(id);
      if (imgEmptyView == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      // Only reached once all three lookups have succeeded; the root must be a RelativeLayout.
      return new FragmentVideoOrderServerBinding((RelativeLayout) rootView, emptyView,
          imgEmptyView, rvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If img_empty_view is missing, for example, the message ends with its full resource name,
    // including package and type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
