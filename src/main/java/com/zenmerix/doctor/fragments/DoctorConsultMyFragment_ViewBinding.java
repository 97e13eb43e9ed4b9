/*
 * Links the fragment's title view to its click method through Butter Knife, on top of the base
 * class bindings, and removes that link again on unbind.
 */
package com.zenmerix.doctor.fragments;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class DoctorConsultMyFragment_ViewBinding extends BaseConsultFragment_ViewBinding {
    public DoctorConsultMyFragment target2;

    public View titleView;

    @UiThread
    public DoctorConsultMyFragment_ViewBinding(final DoctorConsultMyFragment target, View source) {
        super(target, source);
        this.target2 = target;
        // Fails if tv_title is missing; the debouncing listener filters repeated taps before
        // calling click.
        View view = Utils.findRequiredView(source, R.id.tv_title, "method 'click'");
        titleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target2 means unbind already ran, so a second call throws; the title listener is
        // cleared before the base bindings.
        DoctorConsultMyFragment target = target2;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target2 = null;

        titleView.setOnClickListener(null);
        titleView = null;

        super.unbind();
    }
}
