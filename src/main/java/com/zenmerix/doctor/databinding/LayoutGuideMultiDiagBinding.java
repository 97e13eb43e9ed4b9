/*
 * Gives typed access to the layout_guide_multi_diag layout: the LinearLayout root and five
 * children found by id, with the same ids and view types as the menu, photo and service bindings.
 * Both inflate methods build the tree and end in bind. bind checks each child and only then
 * creates the object, so every field is set once the object exists.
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

public final class LayoutGuideMultiDiagBinding implements ViewBinding {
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
   * Plain assignment; callers that construct directly skip the id checks done in bind.
   */
  public LayoutGuideMultiDiagBinding(@NonNull LinearLayout rootView,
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
  public static LayoutGuideMultiDiagBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideMultiDiagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_guide_multi_diag, parent, false);
    // The attaching is done here rather than by the inflater, so a null parent with attachToParent
    // true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideMultiDiagBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a miss can report it.
    int id;
    // A failed lookup breaks out at once, so the remaining ids are never searched and id still
    // holds the one that failed.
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

      return new LayoutGuideMultiDiagBinding((LinearLayout) rootView, clLayout, imgLu,
          layoutContent, llLine, tvTitle);
    }
    // getResourceName converts the numeric id into its package:type/name form, for example ending
    // in id/ll_line, for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
