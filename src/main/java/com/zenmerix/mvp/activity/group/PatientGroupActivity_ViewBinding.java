/*
 * Binds PatientGroupActivity's back button, title, right-hand toggle and group list from a root
 * view. It attaches debouncing click listeners that call viewClick, and an item-click listener
 * that calls gotoGroupDetail with the raw list position. Six resource strings are loaded into the
 * activity's string fields. unbind reverses this once: it clears the activity's view fields and
 * detaches every listener, and a second call throws.
 */
package com.zenmerix.mvp.activity.group;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class PatientGroupActivity_ViewBinding implements Unbinder {
    public PatientGroupActivity activity;
    public View imgBackView;
    public View tvRightView;
    public View listPatientGroupView;

    @UiThread
    public PatientGroupActivity_ViewBinding(PatientGroupActivity activity) {
        // The decor view is the search root, so views anywhere in the activity's content resolve.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PatientGroupActivity_ViewBinding(final PatientGroupActivity activity, View source) {
        this.activity = activity;
        // img_back is both a field and a click source, so the same view is cast into imgBack and
        // kept for unbinding.
        View target = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'viewClick'");
        activity.imgBack = Utils.castView(target, R.id.img_back, "field 'imgBack'", ImageView.class);
        this.imgBackView = target;
        // Debouncing drops a quick repeat tap, so finish or the mode toggle is not run twice by
        // one double tap.
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.viewClick(p0);

            }
        });
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target = Utils.findRequiredView(source, com.zenmerix.im.R.id.tv_right, "field 'tvRight' and method 'viewClick'");
        activity.tvRight = Utils.castView(target, com.zenmerix.im.R.id.tv_right, "field 'tvRight'", TextView.class);
        this.tvRightView = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.viewClick(p0);

            }
        });
        target = Utils.findRequiredView(source, R.id.list_patient_group, "field 'listPatientGroup' and method 'gotoGroupDetail'");
        activity.listPatientGroup = Utils.castView(target, R.id.list_patient_group, "field 'listPatientGroup'", ListView.class);
        this.listPatientGroupView = target;
        ((AdapterView) target).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // The raw position still counts the footer row added in initView2, which is how
                // gotoGroupDetail tells the footer apart from a group row.
                activity.gotoGroupDetail(p2);

            }
        });
        // Strings come from the root view's context resources.
        activity.strTitlePatientGroup = source.getContext().getResources().getString(R.string.titlePatientGroup);
        activity.strDelete = source.getContext().getResources().getString(R.string.delete);
        activity.strComplete = source.getContext().getResources().getString(R.string.complete);
        activity.strContentDeleteGroup = source.getContext().getResources().getString(R.string.contentDeleteGroup);
        activity.strCancel = source.getContext().getResources().getString(R.string.cancel);
        activity.strConfirm = source.getContext().getResources().getString(R.string.confirm);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatientGroupActivity activity = this.activity;
        // A null activity means the bindings were already cleared, so this call throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.imgBack = null;
            activity.tvTitle = null;
            activity.tvRight = null;
            activity.listPatientGroup = null;
            // Detaching the listeners drops their captured reference to the activity.
            this.imgBackView.setOnClickListener((View.OnClickListener) null);
            this.imgBackView = null;
            this.tvRightView.setOnClickListener((View.OnClickListener) null);
            this.tvRightView = null;
            ((AdapterView) this.listPatientGroupView).setOnItemClickListener((AdapterView.OnItemClickListener) null);
            this.listPatientGroupView = null;
        }
    }
}
