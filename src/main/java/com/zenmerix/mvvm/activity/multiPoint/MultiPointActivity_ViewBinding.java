/*
 * Fills MultiPointActivity's bound fields: three views are looked up in a given root view, and the
 * call-permission rationale is read from resources. unbind clears the three view fields and can
 * run only once per binding.
 */
package com.zenmerix.mvvm.activity.multiPoint;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zenmerix.amap.R;

public class MultiPointActivity_ViewBinding implements Unbinder {
    public MultiPointActivity target;

    @UiThread
    public MultiPointActivity_ViewBinding(MultiPointActivity target) {
        // Without an explicit root, the views are looked up under the window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MultiPointActivity_ViewBinding(MultiPointActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type, so
        // the layout must contain all three views.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tabLayoutMultiPoint = Utils.findRequiredViewAsType(source, com.zenmerix.doctor.R.id.tabLayout_multi_point, "field 'tabLayoutMultiPoint'", TabLayout.class);
        target.viewPagerMultiPoint = Utils.findRequiredViewAsType(source, com.zenmerix.doctor.R.id.viewPager_multi_point, "field 'viewPagerMultiPoint'", ViewPager.class);

        Resources res = source.getContext().getResources();
        target.permissionCallPhone = res.getString(com.zenmerix.doctor.R.string.permission_call_phone);
    }

    @Override
    @CallSuper
    public void unbind() {
        MultiPointActivity target = this.target;
        // The target is cleared first, so a second unbind call fails here instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.tabLayoutMultiPoint = null;
        target.viewPagerMultiPoint = null;
    }
}
