/*
 * Wires GroupDetailActivity to its layout. Each annotated view field is looked up in a root view,
 * cast to its declared type and assigned, and the click and item-click handlers are attached as
 * listeners that forward to the activity's onclick and onItemClick. The two string fields are read
 * from the resources of the root view's context. The clickable views are also kept here so that
 * unbind can detach their listeners and null the activity's fields. unbind may run only once; a
 * second call throws.
 */
package com.zenmerix.mvp.activity.group;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class GroupDetailActivity_ViewBinding implements Unbinder {
    public GroupDetailActivity activity;
    public View tvRightView;
    public View listGroupDetailView;
    public View tvMassMsgView;
    public View imgBackView;

    @UiThread
    public GroupDetailActivity_ViewBinding(GroupDetailActivity activity) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public GroupDetailActivity_ViewBinding(final GroupDetailActivity activity, View source) {
        this.activity = activity;
        // A required lookup throws if the id is absent, and the quoted text names the field and
        // method in that error.
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View target = Utils.findRequiredView(source, com.zenmerix.im.R.id.tv_right, "field 'tvRight' and method 'onclick'");
        activity.tvRight = Utils.castView(target, com.zenmerix.im.R.id.tv_right, "field 'tvRight'", TextView.class);
        this.tvRightView = target;
        // The debouncing listener ignores a repeat click in quick succession, so a fast double tap
        // does not run onclick twice.
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onclick(p0);

            }
        });
        target = Utils.findRequiredView(source, R.id.list_group_detail, "field 'listGroupDetail' and method 'onItemClick'");
        activity.listGroupDetail = Utils.castView(target, R.id.list_group_detail, "field 'listGroupDetail'", ListView.class);
        this.listGroupDetailView = target;
        ((AdapterView) target).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the position is passed on; the activity uses it to index patientList.
                activity.onItemClick(p2);

            }

        });
        target = Utils.findRequiredView(source, R.id.tv_mass_msg, "field 'tvMassMsg' and method 'onclick'");
        activity.tvMassMsg = Utils.castView(target, R.id.tv_mass_msg, "field 'tvMassMsg'", TextView.class);
        this.tvMassMsgView = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onclick(p0);

            }
        });
        activity.tvNoResult = Utils.findRequiredViewAsType(source, com.zenmerix.im.R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
        activity.layoutNoResult = Utils.findRequiredViewAsType(source, com.zenmerix.im.R.id.layout, "field 'layoutNoResult'", ConstraintLayout.class);
        // img_back has no field, only a click handler, so the view is kept here just for
        // unbinding.
        target = Utils.findRequiredView(source, R.id.img_back, "method 'onclick'");
        this.imgBackView = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onclick(p0);

            }
        });
        // These fill the @BindString fields that updateTitle and init read.
        activity.strManage = source.getContext().getResources().getString(R.string.manage);
        activity.strCurrentGroupNoPatient = source.getContext().getResources().getString(R.string.currentGroupNoPatient);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupDetailActivity activity = this.activity;
        // A null activity means unbind already ran, so a second call throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.tvTitle = null;
            activity.tvRight = null;
            activity.listGroupDetail = null;
            activity.tvMassMsg = null;
            activity.tvNoResult = null;
            activity.layoutNoResult = null;
            // Each listener is removed before its view is dropped, so the views no longer hold the
            // listeners that capture the activity.
            this.tvRightView.setOnClickListener((View.OnClickListener) null);
            this.tvRightView = null;
            ((AdapterView) this.listGroupDetailView).setOnItemClickListener((AdapterView.OnItemClickListener) null);
            this.listGroupDetailView = null;
            this.tvMassMsgView.setOnClickListener((View.OnClickListener) null);
            this.tvMassMsgView = null;
            this.imgBackView.setOnClickListener((View.OnClickListener) null);
            this.imgBackView = null;
        }
    }
}
