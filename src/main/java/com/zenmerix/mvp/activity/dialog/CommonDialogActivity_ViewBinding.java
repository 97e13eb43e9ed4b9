/*
 * Binds CommonDialogActivity's views and click handlers. The constructor looks up each required
 * view in source, stores it in the activity's fields, and routes clicks on the action button and
 * the back icon to the activity's onClick. unbind reverses this by nulling the fields and
 * detaching both listeners, and it may run only once.
 */
package com.zenmerix.mvp.activity.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class CommonDialogActivity_ViewBinding implements Unbinder {
    public CommonDialogActivity target;

    /**
     * Kept so unbind can detach the listeners set in the constructor.
     */
    public View btnView;
    public View backView;

    @UiThread
    public CommonDialogActivity_ViewBinding(CommonDialogActivity target) {
        // With no explicit root, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonDialogActivity_ViewBinding(final CommonDialogActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the field if the id is missing or
        // the view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onClick'");
        btnView = view;
        // The debouncing listener drops a click that follows another too quickly, so a double tap
        // does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonDialogActivity target = this.target;
        // target is nulled before anything is cleared, so a second unbind throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvTip = null;
        target.imgIcon = null;

        btnView.setOnClickListener(null);
        btnView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
