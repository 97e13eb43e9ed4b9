/*
 * Binds btnRecommend and tvStatusRecommend into the activity. It also registers debounced click
 * listeners on btn_recommend and img_close, both forwarding to onViewClicked, which tells them
 * apart by view id. The clickable views are kept in fields so unbind can detach their listeners.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class LLYIntroActivity_ViewBinding implements Unbinder {
  public LLYIntroActivity target;

  /**
   * Holds the clicked views so unbind can remove their listeners; img_close has no activity field,
   * so closeView is its only reference here.
   */
  public View btnRecommendView;

  public View closeView;

  @UiThread
  public LLYIntroActivity_ViewBinding(LLYIntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LLYIntroActivity_ViewBinding(final LLYIntroActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; the description names both so an error
    // message covers each use.
    view = Utils.findRequiredView(source, R.id.btn_recommend, "field 'btnRecommend' and method 'onViewClicked'");
    target.btnRecommend = Utils.castView(view, R.id.btn_recommend, "field 'btnRecommend'", ImageView.class);
    btnRecommendView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not send
    // two switch requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatusRecommend = Utils.findRequiredViewAsType(source, R.id.tv_status_recommend, "field 'tvStatusRecommend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LLYIntroActivity target = this.target;
    // Guard against a second unbind, which would otherwise dereference the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRecommend = null;
    target.tvStatusRecommend = null;

    // Listeners are removed because the anonymous listeners capture target and would keep the
    // activity reachable through the views.
    btnRecommendView.setOnClickListener(null);
    btnRecommendView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
