/*
 * Connects QuestionEssayActivity to its layout by finding the title and preset fields. Clicks on
 * the next button are routed to onClick through a debouncing listener, and four strings are loaded
 * from resources. unbind releases the views and the click listener and may be called only once; a
 * second call throws IllegalStateException.
 */
package com.zenmerix.mvp.activity.inquiry;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

public class QuestionEssayActivity_ViewBinding implements Unbinder {
  public QuestionEssayActivity target;

  public View viewQusNext;

  @UiThread
  public QuestionEssayActivity_ViewBinding(QuestionEssayActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionEssayActivity_ViewBinding(final QuestionEssayActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has a different type.
    target.editQusTitle = Utils.findRequiredViewAsType(source, R.id.edit_qus_title, "field 'editQusTitle'", FocusChangeEditText.class);
    target.editPreset = Utils.findRequiredViewAsType(source, R.id.edit_preset, "field 'editPreset'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_qus_next, "method 'onClick'");
    viewQusNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The strings come from the resources of the root view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.toastCheckTitle = res.getString(R.string.toastCheckQusTitle);
    target.alertSaveContent = res.getString(R.string.alertSaveContent);
    target.srtSave = res.getString(R.string.save);
    target.strCancel = res.getString(R.string.cancel);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionEssayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the check above.
    this.target = null;

    target.editQusTitle = null;
    target.editPreset = null;

    // Detaching the listener means the button no longer holds the anonymous class, which captures
    // the activity.
    viewQusNext.setOnClickListener(null);
    viewQusNext = null;
  }
}
