/*
 * Connects PendingReplyActivity to its layout through ButterKnife. The list, empty view and alert
 * text are found by id, and list item clicks are passed on as onItemClick(position).
 * listviewConsultView holds the list so that unbind can remove its listener once the fields are
 * cleared.
 */
package com.zenmerix.mvp.activity.im;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public class PendingReplyActivity_ViewBinding implements Unbinder {

    public PendingReplyActivity target;

    public View listviewConsultView;

    /**
     * Takes the decor view of the activity's window as the root for all lookups.
     */
    @UiThread
    public PendingReplyActivity_ViewBinding(PendingReplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PendingReplyActivity_ViewBinding(final PendingReplyActivity target, View source) {
        this.target = target;

        // One view serves both the field and the listener, so its description names both, and a
        // missing id fails with that message.
        View view = Utils.findRequiredView(source, R.id.listview_consult, "field 'listviewConsult' and method 'onItemClick'");
        target.listviewConsult = Utils.castView(view, R.id.listview_consult, "field 'listviewConsult'", ListView.class);
        listviewConsultView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClick(position);
            }
        });
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyResultView.class);
        target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
    }

    /**
     * Throws IllegalStateException on a second call, because the first call nulls target before it
     * releases the fields.
     */
    @CallSuper
    @Override
    public void unbind() {
        PendingReplyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listviewConsult = null;
        target.emptyView = null;
        target.tvAlert = null;

        ((AdapterView<?>) listviewConsultView).setOnItemClickListener(null);
        listviewConsultView = null;
    }
}
