/*
 * Looks up each annotated view of SearchHistoryTplActivity in a root view and assigns it to the
 * matching field, then nulls those fields again on unbind.
 */
package com.zenmerix.doctor.activities;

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

import com.zenmerix.basemodule.widgets.SearchBar;

public class SearchHistoryTplActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; null once unbind has run.
     */
    private SearchHistoryTplActivity target;

    @UiThread
    public SearchHistoryTplActivity_ViewBinding(SearchHistoryTplActivity target) {
        // Without an explicit root, the activity window's decor view is searched, so the layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchHistoryTplActivity_ViewBinding(SearchHistoryTplActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, and the quoted
        // field name appears in that error.
        target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", SearchBar.class);
        target.listViewTemplate = Utils.findRequiredViewAsType(source, R.id.listView_template, "field 'listViewTemplate'", ListView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        target.layoutTemplate = Utils.findRequiredViewAsType(source, R.id.layout_template, "field 'layoutTemplate'", LinearLayout.class);
        target.tvNoTemplate = Utils.findRequiredViewAsType(source, R.id.tv_no_template, "field 'tvNoTemplate'", TextView.class);
        target.layoutNoTemplate = Utils.findRequiredViewAsType(source, R.id.layout_no_template, "field 'layoutNoTemplate'", LinearLayout.class);
        target.tvReplace = Utils.findRequiredViewAsType(source, R.id.tv_replace, "field 'tvReplace'", TextView.class);
        target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
        target.layoutOption = Utils.findRequiredViewAsType(source, R.id.layout_option, "field 'layoutOption'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchHistoryTplActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references leaves the activity object holding no views after unbind.
        target.searchBar = null;
        target.listViewTemplate = null;
        target.tvNext = null;
        target.layoutTemplate = null;
        target.tvNoTemplate = null;
        target.layoutNoTemplate = null;
        target.tvReplace = null;
        target.tvJoin = null;
        target.layoutOption = null;
    }
}
