/*
 * Holds typed references to the views of the activity_camera layout. inflate builds the tree from
 * the layout resource, and bind looks up each required view by id and fails on the first one
 * missing, so the constructor only ever receives a complete set. The fields are final and fixed at
 * bind time.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.CameraSurfaceView;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given view to ConstraintLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CameraSurfaceView cameraView;

  @NonNull
  public final ImageView imgBlack;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final LinearLayout layoutBottomShadow;

  @NonNull
  public final LinearLayout layoutTopShadow;

  @NonNull
  public final View lineHorizontal1;

  @NonNull
  public final View lineHorizontal2;

  @NonNull
  public final View lineVertical1;

  @NonNull
  public final View lineVertical2;

  /**
   * Assigns the references without checks; going through bind is what ensures each one exists.
   */
  public ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraSurfaceView cameraView, @NonNull ImageView imgBlack,
      @NonNull ImageView ivTakePhoto, @NonNull LinearLayout layoutBottomShadow,
      @NonNull LinearLayout layoutTopShadow, @NonNull View lineHorizontal1,
      @NonNull View lineHorizontal2, @NonNull View lineVertical1, @NonNull View lineVertical2) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.imgBlack = imgBlack;
    this.ivTakePhoto = ivTakePhoto;
    this.layoutBottomShadow = layoutBottomShadow;
    this.layoutTopShadow = layoutTopShadow;
    this.lineHorizontal1 = lineHorizontal1;
    this.lineHorizontal2 = lineHorizontal2;
    this.lineVertical1 = lineVertical1;
    this.lineVertical2 = lineVertical2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand only on request; parent must
    // then be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so the failure path can report which view was
    // missing.
    int id;
    // A break from any failed lookup skips the return and goes on to the exception.
    missingId: {
      id = R.id.camera_view;
      CameraSurfaceView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.img_black;
      ImageView imgBlack = rootView.findViewById(id);
      if (imgBlack == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = rootView.findViewById(id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.layout_bottom_shadow;
      LinearLayout layoutBottomShadow = rootView.findViewById(id);
      if (layoutBottomShadow == null) {
        break missingId;
      }

      id = R.id.layout_top_shadow;
      LinearLayout layoutTopShadow = rootView.findViewById(id);
      if (layoutTopShadow == null) {
        break missingId;
      }

      id = R.id.line_horizontal_1;
      View lineHorizontal1 = rootView.findViewById(id);
      if (lineHorizontal1 == null) {
        break missingId;
      }

      id = R.id.line_horizontal_2;
      View lineHorizontal2 = rootView.findViewById(id);
      if (lineHorizontal2 == null) {
        break missingId;
      }

      id = R.id.line_vertical_1;
      View lineVertical1 = rootView.findViewById(id);
      if (lineVertical1 == null) {
        break missingId;
      }

      id = R.id.line_vertical_2;
      View lineVertical2 = rootView.findViewById(id);
      if (lineVertical2 == null) {
        break missingId;
      }

      // Built only after all nine lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityCameraBinding((ConstraintLayout) rootView, cameraView, imgBlack,
          ivTakePhoto, layoutBottomShadow, layoutTopShadow, lineHorizontal1, lineHorizontal2,
          lineVertical1, lineVertical2);
    }
    // Turns the last tried id into its resource name so the message identifies the missing view,
    // for example the line_vertical_2 entry if only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
