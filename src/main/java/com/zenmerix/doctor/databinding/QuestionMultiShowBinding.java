/*
 * Binds the question_multi_show layout, exposing a SameWidthViewGroup and a NumTextView title
 * under a LinearLayout root. inflate and bind form a single path: inflate creates the tree and
 * bind resolves both views, failing fast on the first missing one. Instances are built only from
 * layouts that contain both IDs.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.SameWidthViewGroup;
import com.zenmerix.mvp.widgets.NumTextView;

public final class QuestionMultiShowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SameWidthViewGroup sameGroup;

  @NonNull
  public final NumTextView tvQuestionTitle;

  public QuestionMultiShowBinding(@NonNull LinearLayout root,
      @NonNull SameWidthViewGroup sameGroup, @NonNull NumTextView tvQuestionTitle) {
    this.root = root;
    this.sameGroup = sameGroup;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuestionMultiShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionMultiShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted for layout params, while attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.question_multi_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionMultiShowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go same_group then tv_question_title. If only the title is missing, id is
    // R.id.tv_question_title when the block is left, and the exception names it.
    missingId: {
      id = R.id.same_group;
      SameWidthViewGroup sameGroup = rootView.findViewById(id);
      if (sameGroup == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      // The generic result is cast to NumTextView on assignment, so a plain view with this ID
      // raises ClassCastException rather than the missing-view error.
      NumTextView tvQuestionTitle = rootView.findViewById(id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // rootView is cast only here; a non-LinearLayout root passes both lookups and fails at this
      // point.
      return new QuestionMultiShowBinding((LinearLayout) rootView, sameGroup, tvQuestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
