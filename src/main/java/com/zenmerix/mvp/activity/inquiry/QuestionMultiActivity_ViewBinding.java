/*
 * Connects QuestionMultiActivity to its layout by finding the toolbar, the title field, the option
 * container and the scroll view. Clicks on tv_qus_next go to click(View) through a debouncing
 * listener, and nine strings are loaded from resources. unbind releases the views and the click
 * listener but leaves the string fields set, and a second call throws IllegalStateException.
 */
package com.zenmerix.mvp.activity.inquiry;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.FocusChangeEditText;
import com.zenmerix.mvp.widgets.XLToolbar;

public class QuestionMultiActivity_ViewBinding implements Unbinder {
  public QuestionMultiActivity target;

  public View viewQusNext;

  @UiThread
  public QuestionMultiActivity_ViewBinding(QuestionMultiActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionMultiActivity_ViewBinding(final QuestionMultiActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is of a different class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", XLToolbar.class);
    target.editQusTitle = Utils.findRequiredViewAsType(source, R.id.edit_qus_title, "field 'editQusTitle'", FocusChangeEditText.class);
    target.layoutOptionContainer = Utils.findRequiredViewAsType(source, R.id.layout_option_container, "field 'layoutOptionContainer'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_qus_next, "method 'click'");
    viewQusNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that click can switch on its id.
        target.click(p0);
      }
    });
    // The strings come from the resources of the root view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.toastCheckTitle = res.getString(R.string.toastCheckQusTitle);
    target.toastCheckOptionNum = res.getString(R.string.toastCheckOptionsNum);
    target.toastCheckSameOption = res.getString(R.string.toastCheckSameOption);
    target.strQusRadio = res.getString(R.string.qusRadio);
    target.strQusMulti = res.getString(R.string.qusMulti);
    target.strHintChoiceTitle = res.getString(R.string.hintChoiceTitle);
    target.alertSaveContent = res.getString(R.string.alertSaveContent);
    target.srtSave = res.getString(R.string.save);
    target.strCancel = res.getString(R.string.cancel);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionMultiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind fail the check above.
    this.target = null;

    target.toolbar = null;
    target.editQusTitle = null;
    target.layoutOptionContainer = null;
    target.scrollView = null;

    // Detaching the listener means the button no longer holds the anonymous class, which captures
    // the activity.
    viewQusNext.setOnClickListener(null);
    viewQusNext = null;
  }
}
