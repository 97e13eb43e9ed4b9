/*
 * Binds the layout_guide_photo_multi layout to typed fields: a LinearLayout root and five children
 * looked up by id. Callers get an instance from inflate, which creates the views and passes them
 * to bind. They can also call bind with views they already hold. The object is built only after
 * every lookup succeeds; otherwise a NullPointerException names the missing id.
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

public final class LayoutGuidePhotoMultiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clLayout;

  @NonNull
  public final ImageView imgLu;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final TextView tvTitle;

  /**
   * Accepts any references as given; the non-null guarantee comes from bind.
   */
  public LayoutGuidePhotoMultiBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clLayout, @NonNull ImageView imgLu,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout llLine,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.imgLu = imgLu;
    this.layoutContent = layoutContent;
    this.llLine = llLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuidePhotoMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuidePhotoMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching still lets the inflater create layout params suited to that
    // container; the explicit addView then attaches the root only when asked.
    View root = inflater.inflate(R.layout.layout_guide_photo_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws with the root already attached.
    return bind(root);
  }

  @NonNull
  public static LayoutGuidePhotoMultiBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a miss can report it.
    int id;
    // Order matters only for the error: with layout_content and tv_title both absent, the message
    // reports layout_content.
    missingId: {
      id = R.id.cl_layout;
      RelativeLayout clLayout = (RelativeLayout) rootView.findViewById(id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.img_lu;
      ImageView imgLu = (ImageView) rootView.findViewById(id);
      if (imgLu == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = (LinearLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = (LinearLayout) rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root must be a LinearLayout for the
      // cast.
      return new LayoutGuidePhotoMultiBinding((LinearLayout) rootView, clLayout, imgLu,
          layoutContent, llLine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
