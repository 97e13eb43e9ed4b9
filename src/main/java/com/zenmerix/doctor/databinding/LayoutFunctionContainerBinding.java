/*
 * Binds the function container layout: a LinearLayout root holding a FrameLayout, a
 * FunctionScrollView and a plain View. inflate creates the tree and passes it to bind. bind
 * locates the three children in order and either constructs the binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.chat.widget.FunctionScrollView;

public final class LayoutFunctionContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLine;

  @NonNull
  public final FunctionScrollView fsv;

  /**
   * Typed only as View, so any widget with id view_line_slide satisfies bind.
   */
  @NonNull
  public final View viewLineSlide;

  public LayoutFunctionContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLine, @NonNull FunctionScrollView fsv,
      @NonNull View viewLineSlide) {
    this.rootView = rootView;
    this.flLine = flLine;
    this.fsv = fsv;
    this.viewLineSlide = viewLineSlide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFunctionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root for bind; addView below performs the
    // attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_function_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_line;
      FrameLayout flLine = rootView.findViewById(id);
      if (flLine == null) {
        break missingId;
      }

      id = R.id.fsv;
      FunctionScrollView fsv = rootView.findViewById(id);
      if (fsv == null) {
        break missingId;
      }

      // Looked up with no type narrowing, so this check fails only when the id is absent.
      id = R.id.view_line_slide;
      View viewLineSlide = rootView.findViewById(id);
      if (viewLineSlide == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LayoutFunctionContainerBinding((LinearLayout) rootView, flLine, fsv,
          viewLineSlide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
