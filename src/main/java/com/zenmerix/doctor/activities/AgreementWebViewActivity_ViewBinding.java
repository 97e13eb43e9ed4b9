/*
 * Wires the cancel and ok buttons of AgreementWebViewActivity to its onViewClicked method through
 * debounced listeners. It keeps both views so that unbind() can detach the listeners and drop the
 * references.
 */
package com.zenmerix.doctor.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class AgreementWebViewActivity_ViewBinding implements Unbinder {
  public AgreementWebViewActivity target;

  public View viewCancel;

  public View viewOk;

  @UiThread
  public AgreementWebViewActivity_ViewBinding(AgreementWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementWebViewActivity_ViewBinding(final AgreementWebViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    viewCancel = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, which limits repeat agreeCooperation requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind().
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
