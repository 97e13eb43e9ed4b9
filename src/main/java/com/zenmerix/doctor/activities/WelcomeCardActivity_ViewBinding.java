/*
 * Binds WelcomeCardActivity's five view fields to views found by id, throwing if any is missing or
 * of the wrong class, and nulls them again on unbind. No click listeners are set here; the
 * activity wires its own clicks. The one-argument constructor searches the window's decor view, so
 * the content view must already be set.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class WelcomeCardActivity_ViewBinding implements Unbinder {
    public WelcomeCardActivity target;

    @UiThread
    public WelcomeCardActivity_ViewBinding(WelcomeCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WelcomeCardActivity_ViewBinding(WelcomeCardActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.imgWelcome = Utils.findRequiredViewAsType(source, R.id.img_welcome, "field 'imgWelcome'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WelcomeCardActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTips = null;
        target.tvBtn = null;
        target.imgBack = null;
        target.imgWelcome = null;
    }
}
