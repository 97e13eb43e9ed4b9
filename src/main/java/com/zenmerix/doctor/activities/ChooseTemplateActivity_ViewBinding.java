/*
 * Finds each view the activity declares by its id under a root view, assigns it to the matching
 * public field, and then loads three string resources into their fields. The one-argument
 * constructor uses the window's decor view as the root, so it only works after the content view
 * has been set. A view that is absent under the root makes the lookup throw, with the quoted field
 * name in its message.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.PopupTypeView;

public class ChooseTemplateActivity_ViewBinding implements Unbinder {
  public ChooseTemplateActivity target;

  @UiThread
  public ChooseTemplateActivity_ViewBinding(ChooseTemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTemplateActivity_ViewBinding(ChooseTemplateActivity target, View source) {
    this.target = target;

    target.listViewTemplate = Utils.findRequiredViewAsType(source, R.id.listView_template, "field 'listViewTemplate'", ListView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.layoutTemplate = Utils.findRequiredViewAsType(source, R.id.layout_template, "field 'layoutTemplate'", LinearLayout.class);
    target.layoutNoTemplate = Utils.findRequiredViewAsType(source, R.id.layout_no_template, "field 'layoutNoTemplate'", LinearLayout.class);
    target.tvNoTemplate = Utils.findRequiredViewAsType(source, R.id.tv_no_template, "field 'tvNoTemplate'", TextView.class);
    target.popTpl = Utils.findRequiredViewAsType(source, R.id.pop_tpl, "field 'popTpl'", PopupTypeView.class);
    target.popPresc = Utils.findRequiredViewAsType(source, R.id.pop_presc, "field 'popPresc'", PopupTypeView.class);
    target.popPatient = Utils.findRequiredViewAsType(source, R.id.pop_patient, "field 'popPatient'", PopupTypeView.class);
    target.viewSplit = Utils.findRequiredView(source, R.id.view_split2, "field 'viewSplit'");
    target.tvReplace = Utils.findRequiredViewAsType(source, R.id.tv_replace, "field 'tvReplace'", TextView.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
    target.layoutOption = Utils.findRequiredViewAsType(source, R.id.layout_option, "field 'layoutOption'", ConstraintLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.strHerbTpl = res.getString(R.string.choose_herb_template);
    target.strNoHerb = res.getString(R.string.no_herb_template);
    target.searchNull = res.getString(R.string.searchNull);
  }

  @CallSuper
  @Override
  public void unbind() {
    ChooseTemplateActivity target = this.target;
    // Clearing twice throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; the string fields keep their values.
    target.listViewTemplate = null;
    target.tvNext = null;
    target.layoutTemplate = null;
    target.layoutNoTemplate = null;
    target.tvNoTemplate = null;
    target.popTpl = null;
    target.popPresc = null;
    target.popPatient = null;
    target.viewSplit = null;
    target.tvReplace = null;
    target.tvJoin = null;
    target.layoutOption = null;
  }
}
