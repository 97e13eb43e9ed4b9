/*
 * Wires InquiryActivity's annotated views, strings and onClick handler to a layout, and undoes
 * that on unbind. The constructor finds each required view by id and sets the two view fields. It
 * gives the four tap targets a DebouncingOnClickListener that forwards to target.onClick, and
 * keeps those views so unbind can remove the listeners. unbind clears the fields and listeners and
 * may run only once.
 */
package com.zenmerix.mvp.activity.inquiry;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class InquiryActivity_ViewBinding implements Unbinder {
    public InquiryActivity target;

    public View viewCreateInquiry;
    public View viewSettingInquiry;
    public View viewModifyInquiry;
    public View viewInquirySwitch;

    @UiThread
    public InquiryActivity_ViewBinding(InquiryActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InquiryActivity_ViewBinding(final InquiryActivity target, View source) {
        this.target = target;

        View view;
        // The switch is both a field and a tap target, so it is cast to TextView for the field and
        // also kept in viewInquirySwitch.
        view = Utils.findRequiredView(source, R.id.tv_inquiry_switch, "field 'tvInquirySwitch' and method 'onClick'");
        target.tvInquirySwitch = Utils.castView(view, R.id.tv_inquiry_switch, "field 'tvInquirySwitch'", TextView.class);
        viewInquirySwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.listInquiry = Utils.findRequiredViewAsType(source, R.id.list_inquiry, "field 'listInquiry'", ListView.class);
        // The create, modify and setting buttons have no field; their views are kept only so
        // unbind can detach their listeners.
        view = Utils.findRequiredView(source, R.id.tv_create_inquiry, "method 'onClick'");
        viewCreateInquiry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_modify_inquiry, "method 'onClick'");
        viewModifyInquiry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting_inquiry, "method 'onClick'");
        viewSettingInquiry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Strings are read once here from the resources of the source view's context.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.toastNoDelete = res.getString(R.string.defaultInquiryCantDelete);
        target.strDeleteSuccess = res.getString(R.string.deleteSuccess);
        target.strModifySuccess = res.getString(R.string.modifySuccess);
    }

    @Override
    @CallSuper
    public void unbind() {
        InquiryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of touching stale views.
        this.target = null;

        target.tvInquirySwitch = null;
        target.listInquiry = null;

        viewInquirySwitch.setOnClickListener(null);
        viewInquirySwitch = null;
        viewCreateInquiry.setOnClickListener(null);
        viewCreateInquiry = null;
        viewModifyInquiry.setOnClickListener(null);
        viewModifyInquiry = null;
        viewSettingInquiry.setOnClickListener(null);
        viewSettingInquiry = null;
    }
}
