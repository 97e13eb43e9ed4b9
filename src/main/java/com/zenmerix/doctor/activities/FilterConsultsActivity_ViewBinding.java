/*
 * Connects the four views FilterConsultsActivity declares with BindView to its fields by id, and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view, while the other searches a given view.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public class FilterConsultsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as already released.
     */
    public FilterConsultsActivity target;

    @UiThread
    public FilterConsultsActivity_ViewBinding(FilterConsultsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilterConsultsActivity_ViewBinding(FilterConsultsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another class, and
        // the quoted field name appears in that error.
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyResultView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterConsultsActivity target = this.target;
        // unbind can succeed only once. A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding its views after unbinding.
        target.layoutBack = null;
        target.tvTitle = null;
        target.listview = null;
        target.emptyView = null;
    }
}
