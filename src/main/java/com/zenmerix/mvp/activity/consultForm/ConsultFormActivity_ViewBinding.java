/*
 * Connects ConsultFormActivity to its layout. The constructor finds the required views by id and
 * assigns them to the activity's fields, attaches debounced click listeners that call nextClick
 * and exit, and fills the dimension and string fields from resources. unbind reverses the view and
 * listener part and can run only once.
 */
package com.zenmerix.mvp.activity.consultForm;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLToolbar;

public class ConsultFormActivity_ViewBinding implements Unbinder {
  public ConsultFormActivity target;

  public View nextStepView;

  public View exitView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  @UiThread
  public ConsultFormActivity_ViewBinding(ConsultFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultFormActivity_ViewBinding(final ConsultFormActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", XLToolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'nextClick'");
    target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    nextStepView = view;
    // The debouncing listener ignores clicks that come in quick succession, so a fast double tap
    // does not call nextClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick();
      }
    });
    target.layoutPage = Utils.findRequiredViewAsType(source, R.id.layout_page, "field 'layoutPage'", FrameLayout.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'exit'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize turns each dimension into a whole pixel count.
    target.x56 = res.getDimensionPixelSize(com.zenmerix.im.R.dimen.x56);
    target.x15 = res.getDimensionPixelSize(com.zenmerix.im.R.dimen.x15);
    target.strEmpty = res.getString(R.string.empty);
    target.strPageNum = res.getString(R.string.pageNum);
    target.strNextStep = res.getString(R.string.nextStep);
    target.strSendConsultForm = res.getString(R.string.sendConsultForm);
    target.permissionCameraAudio = res.getString(R.string.cameraAndAudio);
    target.strExitTitle = res.getString(R.string.exitTitle);
    target.strExitAlert = res.getString(R.string.exitAlert);
    target.strExit = res.getString(R.string.exit);
    target.strGoOnWrite = res.getString(R.string.goOnWrite);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultFormActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again; the resource
    // fields are left as they are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvNextStep = null;
    target.layoutPage = null;
    target.layoutParent = null;
    target.tvExit = null;

    nextStepView.setOnClickListener(null);
    nextStepView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
