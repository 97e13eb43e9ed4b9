/*
 * Holds the views of the consult_im_left_pdf layout: a RelativeLayout root plus imgError,
 * imgLeftCircle, imgLoading, layoutLeftPdf and time. inflate builds the tree from the layout and
 * hands its root to bind. bind finds the five children by ID in declaration order and constructs
 * the holder only when all of them are present.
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

public final class ConsultImLeftPdfBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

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
   * Assigns the six references as given; the NonNull annotations are not enforced at run time, so
   * only the bind path confirms the views exist.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultImLeftPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; parent, when given, still shapes its layout params.
    View root = inflater.inflate(R.layout.consult_im_left_pdf, parent, false);
    // Attaching is a separate step, so bind receives the same root either way; parent must not be
    // null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultImLeftPdfBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so when one fails, the exit from the label leaves id
    // pointing at that very view.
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

      return new ConsultImLeftPdfBinding((RelativeLayout) rootView, imgError, imgLeftCircle,
          imgLoading, layoutLeftPdf, time);
    }
    // For example, a layout lacking img_loading stops the checks after img_left_circle and reports
    // img_loading; layout_left_pdf and time are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
