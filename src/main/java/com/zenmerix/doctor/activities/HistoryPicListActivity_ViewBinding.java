/*
 * Binds HistoryPicListActivity's annotated fields to its views and resources. The one-argument
 * constructor binds against the activity's decor view; the two-argument one looks up five views by
 * id, failing on a missing id or a wrong type, then loads two dimensions and five strings. unbind
 * drops the target and nulls the view fields.
 */
package com.zenmerix.doctor.activities;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.widgets.RecyclerViewPhoto;
import com.zenmerix.mvp.widgets.XLToolbar;

public class HistoryPicListActivity_ViewBinding implements Unbinder {
    public HistoryPicListActivity target;

    @UiThread
    public HistoryPicListActivity_ViewBinding(HistoryPicListActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoryPicListActivity_ViewBinding(HistoryPicListActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", XLToolbar.class);
        target.tvAlertPatient = Utils.findRequiredViewAsType(source, R.id.tv_alert_patient, "field 'tvAlertPatient'", TextView.class);
        target.recyclerRecord = Utils.findRequiredViewAsType(source, R.id.recycler_record, "field 'recyclerRecord'", RecyclerViewPhoto.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.layoutUp = Utils.findRequiredViewAsType(source, R.id.layout_up, "field 'layoutUp'", LinearLayout.class);

        Resources resources = source.getContext().getResources();

        // Dimensions are converted to whole pixels, as the grid spacing needs them.
        target.x5 = resources.getDimensionPixelSize(R.dimen.x5);
        target.x10 = resources.getDimensionPixelSize(R.dimen.x10);

        target.strCancel = resources.getString(R.string.cancel);
        target.strCamera = resources.getString(R.string.camera);
        target.strPhoto = resources.getString(R.string.photo);
        target.toastGuideCantUpload = resources.getString(R.string.guideCantUpload);
        target.toastPatientUpload = resources.getString(R.string.toastPatientUpload);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryPicListActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; the strings and dimensions stay on the activity.
        target.toolbar = null;
        target.tvAlertPatient = null;
        target.recyclerRecord = null;
        target.recyclerView = null;
        target.layoutUp = null;
    }
}
