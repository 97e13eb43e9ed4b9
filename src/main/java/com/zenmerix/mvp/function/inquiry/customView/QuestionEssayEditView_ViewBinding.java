/*
 * Wires a QuestionEssayEditView to its inflated layout. Each required TextView is looked up by id
 * and assigned to the target's field, the four action views get listeners that call
 * target.onClick, and three strings are loaded from resources. unbind clears those fields and
 * listeners and may run once; a second call throws IllegalStateException.
 */
package com.zenmerix.mvp.function.inquiry.customView;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class QuestionEssayEditView_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a repeat unbind is detected.
   */
  public QuestionEssayEditView target;

  /**
   * The four action views are kept here so unbind can still detach their listeners after the
   * target's fields are nulled.
   */
  public View viewMoveUp;

  public View viewMoveDown;

  public View viewEdit;

  public View viewDelete;

  @UiThread
  public QuestionEssayEditView_ViewBinding(QuestionEssayEditView target) {
    // The view is both the target and the root searched for ids, as with ButterKnife.bind(this).
    this(target, target);
  }

  @UiThread
  public QuestionEssayEditView_ViewBinding(final QuestionEssayEditView target, View source) {
    this.target = target;

    View view;
    target.tvNumType = Utils.findRequiredViewAsType(source, R.id.tv_num_type, "field 'tvNumType'", TextView.class);
    target.tvQusTitle = Utils.findRequiredViewAsType(source, R.id.tv_qus_title, "field 'tvQusTitle'", TextView.class);
    target.tvQuestionDescrible = Utils.findRequiredViewAsType(source, R.id.tv_question_describle, "field 'tvQuestionDescrible'", TextView.class);
    // findRequiredView throws if the id is absent, naming the field and method from this
    // description in the error; castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_qus_move_up, "field 'tvQusMoveUp' and method 'onClick'");
    target.tvQusMoveUp = Utils.castView(view, R.id.tv_qus_move_up, "field 'tvQusMoveUp'", TextView.class);
    viewMoveUp = view;
    // Debounced, so a quick repeat click is dropped instead of running onClick twice; all four
    // action views route to the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qus_move_down, "field 'tvQusMoveDown' and method 'onClick'");
    target.tvQusMoveDown = Utils.castView(view, R.id.tv_qus_move_down, "field 'tvQusMoveDown'", TextView.class);
    viewMoveDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qus_edit, "field 'tvQusEdit' and method 'onClick'");
    target.tvQusEdit = Utils.castView(view, R.id.tv_qus_edit, "field 'tvQusEdit'", TextView.class);
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qus_delete, "field 'tvQusDelete' and method 'onClick'");
    target.tvQusDelete = Utils.castView(view, R.id.tv_qus_delete, "field 'tvQusDelete'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvDemo = Utils.findRequiredViewAsType(source, R.id.tv_demo, "field 'tvDemo'", TextView.class);

    // Strings come from the source view's context, so they follow that context's current
    // resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strNumAndType = res.getString(R.string.qusNumAndType);
    target.strDemoNoOption = res.getString(R.string.demoNoOption);
    target.strQusEssay = res.getString(R.string.qusEssay);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionEssayEditView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind call throws.
    this.target = null;

    target.tvNumType = null;
    target.tvQusTitle = null;
    target.tvQuestionDescrible = null;
    target.tvQusMoveUp = null;
    target.tvQusMoveDown = null;
    target.tvQusEdit = null;
    target.tvQusDelete = null;
    target.tvDemo = null;

    // Removing the listeners drops their references to the target along with the stored views.
    viewMoveUp.setOnClickListener(null);
    viewMoveUp = null;
    viewMoveDown.setOnClickListener(null);
    viewMoveDown = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
