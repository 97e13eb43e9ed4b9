/*
 * Binds PendingDiagActivity's list and empty view with ButterKnife and routes list item clicks to
 * the activity's onItemClick(int). The list view is also kept in listviewConsultView, so unbind
 * can remove the click listener after it clears the activity's fields.
 */
package com.zenmerix.mvp.activity.im;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public class PendingDiagActivity_ViewBinding implements Unbinder {

    public PendingDiagActivity target;

    public View listviewConsultView;

    /**
     * Falls back to the window's decor view as the root for every lookup.
     */
    @UiThread
    public PendingDiagActivity_ViewBinding(PendingDiagActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PendingDiagActivity_ViewBinding(final PendingDiagActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.listview_consult, "field 'listviewConsult' and method 'onItemClick'");
        target.listviewConsult = Utils.castView(view, R.id.listview_consult, "field 'listviewConsult'", ListView.class);
        // Only the row position is forwarded; the parent view, row view and row id are dropped.
        listviewConsultView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClick(position);
            }
        });
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyResultView.class);
    }

    /**
     * A second call throws, because target is already null. Detaching the listener stops the list
     * from calling into the activity after the unbind.
     */
    @CallSuper
    @Override
    public void unbind() {
        PendingDiagActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listviewConsult = null;
        target.emptyView = null;

        ((AdapterView<?>) listviewConsultView).setOnItemClickListener(null);
        listviewConsultView = null;
    }
}
