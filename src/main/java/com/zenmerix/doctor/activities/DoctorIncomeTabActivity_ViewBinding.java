/*
 * Connects DoctorIncomeTabActivity's fields to views in its layout and routes back-image clicks to
 * onViewClicked, then undoes both in unbind. The one-argument constructor searches under the
 * window's decor view.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zenmerix.doctor.R;

public class DoctorIncomeTabActivity_ViewBinding implements Unbinder {
    public DoctorIncomeTabActivity target;

    public View imgBackView;

    @UiThread
    public DoctorIncomeTabActivity_ViewBinding(DoctorIncomeTabActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoctorIncomeTabActivity_ViewBinding(final DoctorIncomeTabActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if img_back is absent from the layout; the view is also kept in
        // imgBackView so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // The debouncing wrapper ignores repeat clicks until the main loop runs again, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tabLayoutIncomeTitle = Utils.findRequiredViewAsType(source, R.id.tabLayout_income_title, "field 'tabLayoutIncomeTitle'", TabLayout.class);
        target.viewPagerIncome = Utils.findRequiredViewAsType(source, R.id.viewPager_income, "field 'viewPagerIncome'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoctorIncomeTabActivity target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tabLayoutIncomeTitle = null;
        target.viewPagerIncome = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
