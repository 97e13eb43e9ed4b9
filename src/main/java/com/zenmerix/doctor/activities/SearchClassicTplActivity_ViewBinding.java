/*
 * Fills the activity's view fields from views found by id under a root view, and sets them back to
 * null on unbind. The one-argument constructor uses the window's decor view as that root.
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
import com.zenmerix.im.widget.FlowLayout;

import com.zenmerix.basemodule.widgets.SearchBar;

public class SearchClassicTplActivity_ViewBinding implements Unbinder {
  public SearchClassicTplActivity activity;

  @UiThread
  public SearchClassicTplActivity_ViewBinding(SearchClassicTplActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SearchClassicTplActivity_ViewBinding(SearchClassicTplActivity activity, View source) {
    this.activity = activity;

    // The lookup fails when the view is missing or has another type, and the quoted field name is
    // used in that error.
    activity.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", SearchBar.class);
    activity.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", TextView.class);
    activity.flowHistory = Utils.findRequiredViewAsType(source, R.id.flow_history, "field 'flowHistory'", FlowLayout.class);
    activity.flowCommon = Utils.findRequiredViewAsType(source, R.id.flow_common, "field 'flowCommon'", FlowLayout.class);
    activity.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    activity.layoutNoResult = Utils.findRequiredViewAsType(source, R.id.layout_no_result, "field 'layoutNoResult'", LinearLayout.class);
    activity.layoutSearchHistory = Utils.findRequiredViewAsType(source, R.id.layout_search_history, "field 'layoutSearchHistory'", LinearLayout.class);
    activity.layoutCommonTpl = Utils.findRequiredViewAsType(source, R.id.layout_common_tpl, "field 'layoutCommonTpl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchClassicTplActivity target = activity;
    // The activity reference is cleared first, so a second unbind call throws instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.searchBar = null;
    target.btnClear = null;
    target.flowHistory = null;
    target.flowCommon = null;
    target.listview = null;
    target.layoutNoResult = null;
    target.layoutSearchHistory = null;
    target.layoutCommonTpl = null;
  }
}
