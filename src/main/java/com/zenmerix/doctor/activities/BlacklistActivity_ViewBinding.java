/*
 * Binds BlacklistActivity's back button, list and empty-state layout by id under the given root,
 * or under the window decor view for the one-argument constructor. unbind clears those fields and
 * throws IllegalStateException if called again.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class BlacklistActivity_ViewBinding implements Unbinder {
    private BlacklistActivity target;

    @UiThread
    public BlacklistActivity_ViewBinding(BlacklistActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BlacklistActivity_ViewBinding(BlacklistActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the stated type.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageButton.class);
        target.lvBlack = Utils.findRequiredViewAsType(source, R.id.lv_black, "field 'lvBlack'", ListView.class);
        target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", RelativeLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        BlacklistActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.lvBlack = null;
        target.layoutNone = null;

    }
}
