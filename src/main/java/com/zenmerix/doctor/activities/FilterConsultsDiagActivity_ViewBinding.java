/*
 * Connects the six views FilterConsultsDiagActivity declares with BindView to its fields by id,
 * and clears them again on unbind. The one-argument constructor searches the activity window's
 * decor view, while the two-argument one searches the view passed in. unbind nulls the held target
 * before clearing the fields, so only the first call succeeds.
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

public class FilterConsultsDiagActivity_ViewBinding implements Unbinder {
    /**
     * This field is null once unbind has run, which is how a repeated unbind is detected.
     */
    public FilterConsultsDiagActivity target;

    @UiThread
    public FilterConsultsDiagActivity_ViewBinding(FilterConsultsDiagActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilterConsultsDiagActivity_ViewBinding(FilterConsultsDiagActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the source view or belongs to
        // a view of another class, and the quoted field name appears in that error so the failing
        // binding can be identified.
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvInviteTop = Utils.findRequiredViewAsType(source, R.id.tv_invite_top, "field 'tvInviteTop'", TextView.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyResultView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterConsultsDiagActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All six fields are reset, so the activity keeps no references to its views after
        // unbinding.
        target.layoutBack = null;
        target.tvTitle = null;
        target.tvInviteTop = null;
        target.layoutTop = null;
        target.listview = null;
        target.emptyView = null;
    }
}
