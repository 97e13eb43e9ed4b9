/*
 * Binds the title and option group of QuestionMultipleShowView by looking up their ids in a source
 * view, and clears both fields again on unbind. The one-argument constructor uses the view itself
 * as the source. Each lookup throws an exception naming the field if its id is missing or has
 * another type.
 */
package com.zenmerix.mvp.function.inquiry.customView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.SameWidthViewGroup;
import com.zenmerix.mvp.widgets.NumTextView;

public class QuestionMultipleShowView_ViewBinding implements Unbinder {
    public QuestionMultipleShowView target;

    @UiThread
    public QuestionMultipleShowView_ViewBinding(QuestionMultipleShowView target) {
        this(target, target);
    }

    @UiThread
    public QuestionMultipleShowView_ViewBinding(QuestionMultipleShowView target, View source) {
        this.target = target;

        target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tvQuestionTitle'", NumTextView.class);
        target.groupOptions = Utils.findRequiredViewAsType(source, R.id.same_group, "field 'groupOptions'", SameWidthViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionMultipleShowView target = this.target;
        // A second unbind throws here, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQuestionTitle = null;
        target.groupOptions = null;
    }
}
