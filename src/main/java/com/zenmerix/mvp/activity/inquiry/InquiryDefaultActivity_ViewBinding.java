/*
 * Binds InquiryDefaultActivity's list view and its modify-success string from the window's decor
 * view, so the layout must be set first. No tap listeners are attached here; row taps reach the
 * activity through the adapter. unbind clears the list field and throws if called a second time.
 */
package com.zenmerix.mvp.activity.inquiry;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class InquiryDefaultActivity_ViewBinding implements Unbinder {
    public InquiryDefaultActivity target;

    @UiThread
    public InquiryDefaultActivity_ViewBinding(InquiryDefaultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InquiryDefaultActivity_ViewBinding(InquiryDefaultActivity target, View source) {
        this.target = target;

        target.listInquiry = Utils.findRequiredViewAsType(source, R.id.list_inquiry, "field 'listInquiry'", ListView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.strModifySuccess = res.getString(R.string.modifySuccess);
    }

    @Override
    @CallSuper
    public void unbind() {
        InquiryDefaultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listInquiry = null;
    }
}
