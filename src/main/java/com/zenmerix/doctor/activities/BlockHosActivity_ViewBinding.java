/*
 * Connects BlockHosActivity's list and empty-state views to their layout ids and clears them again
 * on unbind.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public class BlockHosActivity_ViewBinding implements Unbinder {

    public BlockHosActivity activity;

    @UiThread
    public BlockHosActivity_ViewBinding(BlockHosActivity activity) {
        // Uses the window's decor view as the root in which both ids are looked up.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public BlockHosActivity_ViewBinding(BlockHosActivity activity, View source) {
        this.activity = activity;
        // Throws if the id is missing or the view has the wrong type; the quoted field name
        // appears in that error.
        activity.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        activity.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyResultView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlockHosActivity activity = this.activity;
        // A second unbind throws, because the first one nulls the stored activity.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropped before the views are cleared, so any later unbind call is detected as repeated.
        this.activity = null;
        activity.listview = null;
        activity.emptyView = null;
    }
}
