/*
 * Binds the dialog_replace_herb layout to typed fields: the root LinearLayout, a close ImageView,
 * a ConstraintLayout container, a BatchReplaceView, a ScrollView and three TextViews. Callers
 * either go through one of the two inflate methods, which both delegate to bind, or call bind on a
 * view they already hold. bind accepts the view only if all seven ids are present and the root is
 * a LinearLayout.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.BatchReplaceView;

public final class DialogReplaceHerbBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final BatchReplaceView llContainer;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Each field is final and assigned once, so a binding always refers to the views it was built
   * with; it copies no view state.
   */
  public DialogReplaceHerbBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ConstraintLayout layoutContainer, @NonNull BatchReplaceView llContainer,
      @NonNull ScrollView sv, @NonNull TextView tvContent, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutContainer = layoutContainer;
    this.llContainer = llContainer;
    this.sv = sv;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReplaceHerbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReplaceHerbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The addView call below is the only place an attach
    // can happen, and it throws on a null parent.
    View root = inflater.inflate(R.layout.dialog_replace_herb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplaceHerbBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block by break skips the return and lands on the error path with id set
    // to the id just searched. For example, a layout lacking tv_content reports tv_content after
    // the four earlier ids were found.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_container;
      ConstraintLayout layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.ll_container;
      BatchReplaceView llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new DialogReplaceHerbBinding((LinearLayout) rootView, imgClose, layoutContainer,
          llContainer, sv, tvContent, tvLeft, tvRight);
    }
    // The thrown message is the fixed prefix joined with that resource name, so the log shows
    // which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
