/*
 * Assigns the title NumTextView and description TextView of a QuestionEssayShowView from its
 * layout, throwing if either id is missing or has the wrong type, and nulls them again in unbind,
 * which fails with IllegalStateException on a second call.
 */
package com.zenmerix.mvp.function.inquiry.customView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.NumTextView;

public class QuestionEssayShowView_ViewBinding implements Unbinder {
  public QuestionEssayShowView target;

  @UiThread
  public QuestionEssayShowView_ViewBinding(QuestionEssayShowView target) {
    // The view itself serves as both the target and the root searched for ids.
    this(target, target);
  }

  @UiThread
  public QuestionEssayShowView_ViewBinding(QuestionEssayShowView target, View source) {
    this.target = target;

    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tvQuestionTitle'", NumTextView.class);
    target.tvQuestionDescrible = Utils.findRequiredViewAsType(source, R.id.tv_question_describle, "field 'tvQuestionDescrible'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionEssayShowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionTitle = null;
    target.tvQuestionDescrible = null;
  }
}
