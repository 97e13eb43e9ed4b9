/*
 * Inflates the dialog_replace_herb2 layout, or wraps an existing one, and exposes its root
 * LinearLayout along with a close ImageView, a ConstraintLayout, a BatchReplaceView2, a ScrollView
 * and three TextViews. bind looks up those seven children by id in declaration order. The first
 * absent one ends the search and is reported by resource name in a NullPointerException; otherwise
 * the root is cast and all references go to the constructor. The inflate overloads only inflate
 * the layout and pass the result to bind.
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
import com.zenmerix.doctor.widgets.BatchReplaceView2;

public final class DialogReplaceHerb2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final BatchReplaceView2 llContainer;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  public DialogReplaceHerb2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ConstraintLayout layoutContainer, @NonNull BatchReplaceView2 llContainer,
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
  public static DialogReplaceHerb2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReplaceHerb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top view. When attachToParent
    // is true, addView attaches it afterwards, and this requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_replace_herb2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplaceHerb2Binding bind(@NonNull View rootView) {
    int id;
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
      // The assignment fixes the expected type. A view with the ll_container id but an
      // incompatible class fails here with a ClassCastException rather than reaching the null
      // check.
      BatchReplaceView2 llContainer = rootView.findViewById(id);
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

      // The root cast happens only here, after all seven lookups, so a root that is not a
      // LinearLayout is caught last.
      return new DialogReplaceHerb2Binding((LinearLayout) rootView, imgClose, layoutContainer,
          llContainer, sv, tvContent, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
