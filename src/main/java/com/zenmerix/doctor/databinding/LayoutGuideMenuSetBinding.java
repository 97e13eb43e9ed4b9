/*
 * Holds typed references to the views of the layout_guide_menu_set layout: a LinearLayout root and
 * five children found by id. inflate creates the tree and hands it to bind. bind alone resolves
 * the children, and it either returns a filled instance or throws naming the first missing id.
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

public final class LayoutGuideMenuSetBinding implements ViewBinding {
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
   * Fields are assigned as given with no checks; bind is where their presence is verified.
   */
  public LayoutGuideMenuSetBinding(@NonNull LinearLayout rootView,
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
  public static LayoutGuideMenuSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideMenuSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree; when attachToParent is true, the addView below adds
    // it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_guide_menu_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideMenuSetBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a miss can report it.
    int id;
    // Lookups run from cl_layout to tv_title; if img_lu and ll_line are both missing, the thrown
    // message names img_lu, the earlier one.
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

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // before any binding is returned.
      return new LayoutGuideMenuSetBinding((LinearLayout) rootView, clLayout, imgLu, layoutContent,
          llLine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
