/*
 * Holds the views of the layout_guide_service_set_top layout as typed final fields: a LinearLayout
 * root and five children found by id. inflate creates the tree from the resource, adds it to a
 * parent if asked, and passes it to bind. bind checks each child in turn and creates the instance
 * only after all are found. The only outcomes are a complete object or an exception.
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

public final class LayoutGuideServiceSetTopBinding implements ViewBinding {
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
   * Stores the six references unchecked.
   */
  public LayoutGuideServiceSetTopBinding(@NonNull LinearLayout rootView,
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
  public static LayoutGuideServiceSetTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params from a container are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideServiceSetTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; the addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_guide_service_set_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideServiceSetTopBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a miss can report it.
    int id;
    // Lookups go from cl_layout to tv_title; when tv_title is the only absent view, all four
    // earlier lookups run before the break.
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

      // Because of the root cast, bind accepts only a LinearLayout root; anything else throws
      // ClassCastException here.
      return new LayoutGuideServiceSetTopBinding((LinearLayout) rootView, clLayout, imgLu,
          layoutContent, llLine, tvTitle);
    }
    // The error text is the id's resource name, so it shows which of the five views the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
