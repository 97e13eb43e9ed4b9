/*
 * Gives typed access to the consult_im_left_refund layout: the RelativeLayout root and its
 * errorIcon, imgLeftCircle, layoutLeftRefund, loadingIcon and time children. Callers either
 * inflate the layout or bind an existing root. Either way bind resolves the five children by ID
 * and fails with the name of the first one missing.
 */
package com.zenmerix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.im.R;
import com.zenmerix.im.widget.LeftCircleImg;

public final class ConsultImLeftRefundBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final LeftCircleImg imgLeftCircle;

  @NonNull
  public final LinearLayout layoutLeftRefund;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final TextView time;

  public ConsultImLeftRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorIcon, @NonNull LeftCircleImg imgLeftCircle,
      @NonNull LinearLayout layoutLeftRefund, @NonNull ImageView loadingIcon,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.imgLeftCircle = imgLeftCircle;
    this.layoutLeftRefund = layoutLeftRefund;
    this.loadingIcon = loadingIcon;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImLeftRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImLeftRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so addView below, not the inflater, decides attachment.
    View root = inflater.inflate(R.layout.consult_im_left_refund, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImLeftRefundBinding bind(@NonNull View rootView) {
    int id;
    // The check order is error_icon, img_left_circle, layout_left_refund, loading_icon, then time;
    // leaving the block early reaches the throw with id set to the failing lookup.
    missingId: {
      id = R.id.error_icon;
      ImageView errorIcon = rootView.findViewById(id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.img_left_circle;
      LeftCircleImg imgLeftCircle = rootView.findViewById(id);
      if (imgLeftCircle == null) {
        break missingId;
      }

      id = R.id.layout_left_refund;
      LinearLayout layoutLeftRefund = rootView.findViewById(id);
      if (layoutLeftRefund == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ImageView loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a RelativeLayout for the
      // cast to pass.
      return new ConsultImLeftRefundBinding((RelativeLayout) rootView, errorIcon, imgLeftCircle,
          layoutLeftRefund, loadingIcon, time);
    }
    // A layout missing only loading_icon produces an exception whose message ends with the
    // resource name of loading_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
