/*
 * Binds the view_board layout: a ConstraintLayout root holding a BoardView, a FrameLayout and a
 * plain View. inflate creates the hierarchy and bind resolves the three children, so every binding
 * field is non-null once an instance exists. A layout missing any of these ids makes bind throw at
 * once, not later when the field is used.
 */
package com.zenmerix.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.basemodule.R;
import com.zenmerix.basemodule.widgets.draglistview.BoardView;

public final class ViewBoardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoardView boardView;

  @NonNull
  public final FrameLayout flLine;

  @NonNull
  public final View viewLineSlide;

  public ViewBoardBinding(@NonNull ConstraintLayout rootView, @NonNull BoardView boardView,
      @NonNull FrameLayout flLine, @NonNull View viewLineSlide) {
    this.rootView = rootView;
    this.boardView = boardView;
    this.flLine = flLine;
    this.viewLineSlide = viewLineSlide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.view_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBoardBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order board_view, fl_line, view_line_slide, and each assigns id
    // before searching. The first one that comes back null breaks out with id still naming it. If
    // only view_line_slide were missing, the message would carry that name even though the first
    // two were found.
    missingId: {
      id = R.id.board_view;
      BoardView boardView = rootView.findViewById(id);
      if (boardView == null) {
        break missingId;
      }

      id = R.id.fl_line;
      FrameLayout flLine = rootView.findViewById(id);
      if (flLine == null) {
        break missingId;
      }

      id = R.id.view_line_slide;
      View viewLineSlide = rootView.findViewById(id);
      if (viewLineSlide == null) {
        break missingId;
      }

      return new ViewBoardBinding((ConstraintLayout) rootView, boardView, flLine, viewLineSlide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
