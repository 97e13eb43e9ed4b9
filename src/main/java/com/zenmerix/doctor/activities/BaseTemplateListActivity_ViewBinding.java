/*
 * Connects BaseTemplateListActivity's fields to its layout. The constructor looks up each view by
 * id under the given root and casts it, then loads the searchTpl and searchTplNull strings from
 * resources. The one-argument constructor uses the activity window's decor view as that root.
 * unbind nulls the view fields and clears target, so a second call throws IllegalStateException.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.XLToolbar;

import com.zenmerix.basemodule.widgets.SearchBar;

public class BaseTemplateListActivity_ViewBinding implements Unbinder {
    private BaseTemplateListActivity target;

    @UiThread
    public BaseTemplateListActivity_ViewBinding(BaseTemplateListActivity target) {
        // Passing the decor view makes the lookups search the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseTemplateListActivity_ViewBinding(BaseTemplateListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or the view has
        // another type, and puts the quoted field name in the message.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
        target.txtRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'txtRight'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_template, "field 'listView'", ListView.class);
        target.tvNoTemplateMsg = Utils.findRequiredViewAsType(source, R.id.tv_noTemplateMsg, "field 'tvNoTemplateMsg'", TextView.class);
        target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
        target.layoutNoTemplate = Utils.findRequiredViewAsType(source, R.id.layout_no_template, "field 'layoutNoTemplate'", LinearLayout.class);

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", XLToolbar.class);
        target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", SearchBar.class);


        // The strings come from the resources of the source view's context.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.searchTpl = res.getString(R.string.searchTpl);
        target.searchTplNull = res.getString(R.string.searchTplNull);

    }

    @Override
    @CallSuper
    public void unbind() {
        BaseTemplateListActivity target = this.target;
        // target also serves as the bound flag; clearing it before nulling the fields makes any
        // repeat call fail at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.txtTitle = null;
        target.txtRight = null;
        target.listView = null;
        target.tvNoTemplateMsg = null;
        target.tvAlert = null;
        target.layoutNoTemplate = null;

        target.toolbar = null;
        target.searchBar = null;

    }
}
