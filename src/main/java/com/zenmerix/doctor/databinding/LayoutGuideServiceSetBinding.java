/*
 * Wraps the layout_guide_service_set layout, exposing its LinearLayout root and five child views
 * as final fields. The ids and types are the same as in the menu, multi-diag and photo bindings.
 * inflate loads the layout and then calls bind. bind looks up every child and builds the instance
 * only when all are present; otherwise it throws with the missing id's name.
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

public final class LayoutGuideServiceSetBinding implements ViewBinding {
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
   * References are kept as passed; nothing here checks them.
   */
  public LayoutGuideServiceSetBinding(@NonNull LinearLayout rootView,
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
  public static LayoutGuideServiceSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the returned root outside any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideServiceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the addView below does the attaching, and
    // it requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_guide_service_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideServiceSetBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a miss can report it.
    int id;
    // Every miss jumps past the constructor to the throw; a view of the wrong type under a
    // matching id instead fails at its cast with ClassCastException.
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

      return new LayoutGuideServiceSetBinding((LinearLayout) rootView, clLayout, imgLu,
          layoutContent, llLine, tvTitle);
    }
    // The name comes from the id held at the moment of the break, for example R.id.img_lu when
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
