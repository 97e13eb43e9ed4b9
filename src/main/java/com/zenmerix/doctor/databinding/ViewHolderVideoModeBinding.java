/*
 * Holds typed references into the view_holder_video_mode layout: a ConstraintLayout root, an
 * ImageView ivCheck, TextViews tvDesc and tvMode, and a View viewLine. The inflate overloads
 * create the views and then call bind, which also accepts a root built elsewhere. bind looks up
 * the four children in order and throws on the first one that is absent, so every field of a
 * returned binding is set.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

public final class ViewHolderVideoModeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final View viewLine;

  public ViewHolderVideoModeBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivCheck,
      @NonNull TextView tvDesc, @NonNull TextView tvMode, @NonNull View viewLine) {
    this.root = root;
    this.ivCheck = ivCheck;
    this.tvDesc = tvDesc;
    this.tvMode = tvMode;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderVideoModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderVideoModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself. With attachToParent true the view is added
    // right after, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_holder_video_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderVideoModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is read as a plain View, so a view of any type with the id view_line passes the
      // check.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ViewHolderVideoModeBinding((ConstraintLayout) rootView, ivCheck, tvDesc, tvMode,
          viewLine);
    }
    // Example: a layout without tv_mode breaks with id equal to R.id.tv_mode after iv_check and
    // tv_desc have succeeded, and view_line is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
