/*
 * Maps the consult_im_left_pdf layout to final fields for an error image, an avatar, a loading
 * image, a container and a time label. Either inflate overload builds the view tree and passes it
 * to bind. Bind checks the five ids in turn and constructs the instance only once every one
 * resolves. A missing id aborts with a NullPointerException carrying that id's resource name, so
 * any instance that bind returns has all fields set.
 */
package com.zenmerix.doctor.databinding;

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

import com.zenmerix.doctor.R;
import com.zenmerix.im.widget.LeftCircleImg;

public final class ConsultImLeftPdfBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * imgError and imgLoading are both plain ImageViews, so a view with either id that is some other
   * ImageView subclass still binds.
   */
  @NonNull
  public final ImageView imgError;

  @NonNull
  public final LeftCircleImg imgLeftCircle;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final LinearLayout layoutLeftPdf;

  @NonNull
  public final TextView time;

  /**
   * There are two ImageView parameters, so swapping imgError and imgLoading would still compile;
   * bind passes them in declaration order.
   */
  public ConsultImLeftPdfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgError,
      @NonNull LeftCircleImg imgLeftCircle, @NonNull ImageView imgLoading,
      @NonNull LinearLayout layoutLeftPdf, @NonNull TextView time) {
    this.rootView = rootView;
    this.imgError = imgError;
    this.imgLeftCircle = imgLeftCircle;
    this.imgLoading = imgLoading;
    this.layoutLeftPdf = layoutLeftPdf;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultImLeftPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no container, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImLeftPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the layout params for parent without
    // adding the view yet.
    View root = inflater.inflate(R.layout.consult_im_left_pdf, parent, false);
    if (attachToParent) {
      // The view is added here, after inflation. With attachToParent true, parent must not be
      // null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImLeftPdfBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The label block lets any failed lookup jump straight to the error path below, with id still
    // set to the view that was not found.
    missingId: {
      id = R.id.img_error;
      ImageView imgError = rootView.findViewById(id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.img_left_circle;
      LeftCircleImg imgLeftCircle = rootView.findViewById(id);
      if (imgLeftCircle == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = rootView.findViewById(id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.layout_left_pdf;
      LinearLayout layoutLeftPdf = rootView.findViewById(id);
      if (layoutLeftPdf == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root cast succeeds only for a RelativeLayout.
      return new ConsultImLeftPdfBinding((RelativeLayout) rootView, imgError, imgLeftCircle,
          imgLoading, layoutLeftPdf, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
