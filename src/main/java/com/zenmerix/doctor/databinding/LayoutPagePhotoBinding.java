/*
 * Gives typed access to the root LinearLayout of the layout_page_photo layout and fourteen views
 * under it, including a CameraSurfaceView, four ImageViews, four layout containers and several
 * text views. Callers either inflate the layout, which always finishes in bind, or call bind on an
 * existing tree. bind resolves every child by id in a fixed order and builds the holder only if
 * none is null. Otherwise it throws NullPointerException with the resource name of the first id it
 * could not find.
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
import com.zenmerix.doctor.widgets.SingleLineZoomTextView;
import com.zenmerix.doctor.widgets.SquareImageView;
import com.zenmerix.mvp.widgets.CameraSurfaceView;

public final class LayoutPagePhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SquareImageView imgConfirm;

  @NonNull
  public final ImageView imgDemo;

  @NonNull
  public final ImageView imgFocusArea;

  @NonNull
  public final ImageView imgTake;

  @NonNull
  public final LinearLayout layoutConfirm;

  @NonNull
  public final RelativeLayout layoutShadowBottom;

  @NonNull
  public final LinearLayout layoutShadowTop;

  @NonNull
  public final RelativeLayout layoutTake;

  @NonNull
  public final CameraSurfaceView surfaceView;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final SingleLineZoomTextView tvRetake;

  @NonNull
  public final SingleLineZoomTextView tvSave;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as plain View because bind looks it up without a narrower class, so only View methods
   * are available without a cast.
   */
  @NonNull
  public final View viewShadowTop;

  public LayoutPagePhotoBinding(@NonNull LinearLayout root, @NonNull SquareImageView imgConfirm,
      @NonNull ImageView imgDemo, @NonNull ImageView imgFocusArea, @NonNull ImageView imgTake,
      @NonNull LinearLayout layoutConfirm, @NonNull RelativeLayout layoutShadowBottom,
      @NonNull LinearLayout layoutShadowTop, @NonNull RelativeLayout layoutTake,
      @NonNull CameraSurfaceView surfaceView, @NonNull TextView tvPrompt,
      @NonNull SingleLineZoomTextView tvRetake, @NonNull SingleLineZoomTextView tvSave,
      @NonNull TextView tvTip, @NonNull View viewShadowTop) {
    this.root = root;
    this.imgConfirm = imgConfirm;
    this.imgDemo = imgDemo;
    this.imgFocusArea = imgFocusArea;
    this.imgTake = imgTake;
    this.layoutConfirm = layoutConfirm;
    this.layoutShadowBottom = layoutShadowBottom;
    this.layoutShadowTop = layoutShadowTop;
    this.layoutTake = layoutTake;
    this.surfaceView = surfaceView;
    this.tvPrompt = tvPrompt;
    this.tvRetake = tvRetake;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
    this.viewShadowTop = viewShadowTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at construction; for instances made by bind this is the view that
    // was passed in.
    return root;
  }

  @NonNull
  public static LayoutPagePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no parent-derived
    // layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPagePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching. A requested attachment is done by the
    // explicit addView, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_page_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPagePhotoBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path can read the id of the lookup that failed.
    int id;
    // A break from any of the fourteen checks jumps past the constructor to the throw. Since
    // lookups run top to bottom, a tree missing both img_demo and tv_save reports img_demo.
    missingId: {
      id = R.id.img_confirm;
      SquareImageView imgConfirm = rootView.findViewById(id);
      if (imgConfirm == null) {
        break missingId;
      }

      id = R.id.img_demo;
      ImageView imgDemo = rootView.findViewById(id);
      if (imgDemo == null) {
        break missingId;
      }

      id = R.id.img_focus_area;
      ImageView imgFocusArea = rootView.findViewById(id);
      if (imgFocusArea == null) {
        break missingId;
      }

      id = R.id.img_take;
      ImageView imgTake = rootView.findViewById(id);
      if (imgTake == null) {
        break missingId;
      }

      id = R.id.layout_confirm;
      LinearLayout layoutConfirm = rootView.findViewById(id);
      if (layoutConfirm == null) {
        break missingId;
      }

      id = R.id.layout_shadow_bottom;
      RelativeLayout layoutShadowBottom = rootView.findViewById(id);
      if (layoutShadowBottom == null) {
        break missingId;
      }

      id = R.id.layout_shadow_top;
      LinearLayout layoutShadowTop = rootView.findViewById(id);
      if (layoutShadowTop == null) {
        break missingId;
      }

      id = R.id.layout_take;
      RelativeLayout layoutTake = rootView.findViewById(id);
      if (layoutTake == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      // Each lookup's result type comes from the declared variable. If the view under that id is
      // of another class, the assignment throws ClassCastException rather than breaking to the
      // error path.
      CameraSurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_retake;
      SingleLineZoomTextView tvRetake = rootView.findViewById(id);
      if (tvRetake == null) {
        break missingId;
      }

      id = R.id.tv_save;
      SingleLineZoomTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_shadow_top;
      View viewShadowTop = rootView.findViewById(id);
      if (viewShadowTop == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires the tree's root to be one; the other fourteen
      // views are passed through in field order.
      return new LayoutPagePhotoBinding((LinearLayout) rootView, imgConfirm, imgDemo, imgFocusArea,
          imgTake, layoutConfirm, layoutShadowBottom, layoutShadowTop, layoutTake, surfaceView,
          tvPrompt, tvRetake, tvSave, tvTip, viewShadowTop);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
