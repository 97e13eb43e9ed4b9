/*
 * Binds the question_essay_show layout, giving typed access to a description TextView and a title
 * NumTextView under a LinearLayout root. inflate builds the tree and hands it to bind. bind
 * resolves the description first and the title second, and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.zenmerix.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.NumTextView;

public final class QuestionEssayShowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvQuestionDescrible;

  /**
   * Typed as NumTextView, so the view under tv_question_title must be of that class or a subclass.
   */
  @NonNull
  public final NumTextView tvQuestionTitle;

  public QuestionEssayShowBinding(@NonNull LinearLayout root,
      @NonNull TextView tvQuestionDescrible, @NonNull NumTextView tvQuestionTitle) {
    this.root = root;
    this.tvQuestionDescrible = tvQuestionDescrible;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuestionEssayShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionEssayShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind can run on the same root whichever attach mode the caller chose;
    // the parent supplies layout params only.
    View root = inflater.inflate(R.layout.question_essay_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionEssayShowBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stands in for a series of nested ifs: any null lookup breaks out with id
    // pointing at the failed view.
    missingId: {
      id = R.id.tv_question_describle;
      TextView tvQuestionDescrible = rootView.findViewById(id);
      if (tvQuestionDescrible == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      // findViewById is generic, so the assignment casts the result. A view with this ID but of
      // another class fails here with a ClassCastException, not the missing-view error.
      NumTextView tvQuestionTitle = rootView.findViewById(id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // Both the cast of rootView and the constructor run only after both lookups succeed.
      return new QuestionEssayShowBinding((LinearLayout) rootView, tvQuestionDescrible,
          tvQuestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
