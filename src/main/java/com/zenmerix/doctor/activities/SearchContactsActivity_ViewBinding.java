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

/**
 * Connects the activity's annotated view fields to the views of its layout. The constructor looks
 * up each required view by id in the given root and assigns it to the matching field of the
 * target. ButterKnife's findRequiredViewAsType throws if a view is missing or has another type.
 * unbind sets all nine fields back to null and throws if it is called a second time, because the
 * target reference is cleared on the first call.
 */
public class SearchContactsActivity_ViewBinding implements Unbinder {
  private SearchContactsActivity target;

  @UiThread
  public SearchContactsActivity_ViewBinding(SearchContactsActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchContactsActivity_ViewBinding(SearchContactsActivity target, View source) {
    this.target = target;

    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", SearchBar.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", FlowLayout.class);
    target.layoutSearchHistory = Utils.findRequiredViewAsType(source, R.id.layout_search_history, "field 'layoutSearchHistory'", LinearLayout.class);
    target.activitySearchContacts = Utils.findRequiredViewAsType(source, R.id.activity_search_contacts, "field 'activitySearchContacts'", LinearLayout.class);
    target.layoutNoResult = Utils.findRequiredViewAsType(source, R.id.layout_no_result, "field 'layoutNoResult'", LinearLayout.class);
    target.flowGroup = Utils.findRequiredViewAsType(source, R.id.flow_group, "field 'flowGroup'", FlowLayout.class);
    target.layoutGroups = Utils.findRequiredViewAsType(source, R.id.layout_groups, "field 'layoutGroups'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchContactsActivity target = this.target;
    // The target reference serves as the "already unbound" flag, so a second unbind fails instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBar = null;
    target.listview = null;
    target.btnClear = null;
    target.flowLayout = null;
    target.layoutSearchHistory = null;
    target.activitySearchContacts = null;
    target.layoutNoResult = null;
    target.flowGroup = null;
    target.layoutGroups = null;
  }
}
