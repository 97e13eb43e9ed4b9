/*
 * Connects TemplateActivity's annotated fields and click handlers to the views of its layout. Each
 * required view is looked up by id, cast and stored in the activity, and the four clickable views
 * get listeners that call save, reload, back and del. It also fills the two string fields from
 * resources. unbind reverses this once, nulling the activity's view fields and detaching the
 * listeners, and throws if called again.
 */
package com.zenmerix.mvp.activity.template;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class TemplateActivity_ViewBinding implements Unbinder {
  public TemplateActivity target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  public View viewRight;

  public View viewBack;

  public View viewLayout;

  public View viewComplete;

  @UiThread
  public TemplateActivity_ViewBinding(TemplateActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplateActivity_ViewBinding(final TemplateActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView fails when the id is missing, and the description text names the field and
    // method in that failure message.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvSave' and method 'save'");
    target.tvSave = Utils.castView(view, R.id.tv_complete, "field 'tvSave'", TextView.class);
    viewComplete = view;
    // The listener is debounced, so rapid repeated taps on save collapse into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, com.zenmerix.im.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, com.zenmerix.im.R.id.layout, "field 'layoutError' and method 'reload'");
    target.layoutError = Utils.castView(view, com.zenmerix.im.R.id.layout, "field 'layoutError'", ConstraintLayout.class);
    viewLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload();
      }
    });
    target.editTplName = Utils.findRequiredViewAsType(source, R.id.edit_tpl_name, "field 'editTplName'", EditText.class);
    // img_back and tv_right bind only click methods, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, com.zenmerix.im.R.id.tv_right, "method 'del'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.del();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.strWriteTplName = res.getString(R.string.writeTplName);
    target.strSaveTplSuccess = res.getString(R.string.saveTemplateSuccess);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateActivity target = this.target;
    // this.target is nulled just below, so this check makes a second unbind fail at once instead
    // of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSave = null;
    target.scrollView = null;
    target.layoutError = null;
    target.editTplName = null;

    // Removing the listeners drops their references to the activity held through the anonymous
    // classes.
    viewComplete.setOnClickListener(null);
    viewComplete = null;
    viewLayout.setOnClickListener(null);
    viewLayout = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
