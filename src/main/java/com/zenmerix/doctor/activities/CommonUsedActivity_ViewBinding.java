/*
 * Binds and clears the seven @BindView fields of CommonUsedActivity. The constructor looks up each
 * id in the source view, which defaults to the window's decor view, and assigns it cast to the
 * field's type; findRequiredViewAsType throws if a view is missing or has another type. unbind
 * nulls those fields and drops the target reference.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.PopupTypeView;

public class CommonUsedActivity_ViewBinding implements Unbinder {
  public CommonUsedActivity target;

  @UiThread
  public CommonUsedActivity_ViewBinding(CommonUsedActivity target) {
    // Falls back to the decor view, so the activity's content must already be set when binding
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonUsedActivity_ViewBinding(CommonUsedActivity target, View source) {
    this.target = target;

    target.listViewTemplate = Utils.findRequiredViewAsType(source, R.id.listView_template, "field 'listViewTemplate'", ListView.class);
    target.layoutNoTemplate = Utils.findRequiredViewAsType(source, R.id.layout_no_template, "field 'layoutNoTemplate'", LinearLayout.class);
    target.tvNoTemplate = Utils.findRequiredViewAsType(source, R.id.tv_no_template, "field 'tvNoTemplate'", TextView.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", TextView.class);
    target.popTpl = Utils.findRequiredViewAsType(source, R.id.pop_tpl, "field 'popTpl'", PopupTypeView.class);
    target.popPresc = Utils.findRequiredViewAsType(source, R.id.pop_presc, "field 'popPresc'", PopupTypeView.class);
    target.popPatient = Utils.findRequiredViewAsType(source, R.id.pop_patient, "field 'popPatient'", PopupTypeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonUsedActivity target = this.target;
    // A second unbind finds target already null and throws, since target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewTemplate = null;
    target.layoutNoTemplate = null;
    target.tvNoTemplate = null;
    target.searchBar = null;
    target.popTpl = null;
    target.popPresc = null;
    target.popPatient = null;
  }
}
