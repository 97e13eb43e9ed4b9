/*
 * Binds BaseWebViewActivity's imgOption view and sends its clicks to onViewClicked through a
 * debouncing listener. unbind removes that listener and clears the references, and throws if
 * called twice.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class BaseWebViewActivity_ViewBinding implements Unbinder {
    private BaseWebViewActivity target;

    /**
     * Kept separately so unbind can detach the click listener after the activity's field has been
     * cleared.
     */
    private View imgOptionView;

    @UiThread
    public BaseWebViewActivity_ViewBinding(BaseWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseWebViewActivity_ViewBinding(final BaseWebViewActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so the error message names both.
        target.imgOption = Utils.castView(view = Utils.findRequiredView(source, R.id.img_option, "field 'imgOption' and method 'onViewClicked'"), R.id.img_option, "field 'imgOption'", ImageView.class);
        imgOptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });


    }

    @Override
    @CallSuper
    public void unbind() {
        BaseWebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgOption = null;

        imgOptionView.setOnClickListener(null);
        imgOptionView = null;

    }
}
