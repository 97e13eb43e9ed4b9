/*
 * Binds PicsViewDialogActivity's pager, dot group and close image by ID, and routes debounced
 * clicks on the close image to the activity's close method. The constructor that takes only the
 * activity searches its window's decor view. unbind may run once: it clears all three fields and
 * detaches the click listener.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.ViewPagerFixed;

public class PicsViewDialogActivity_ViewBinding implements Unbinder {
    public PicsViewDialogActivity target;

    /**
     * Held only so unbind can remove the click listener from the close image.
     */
    public View closeView;

    @UiThread
    public PicsViewDialogActivity_ViewBinding(PicsViewDialogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PicsViewDialogActivity_ViewBinding(final PicsViewDialogActivity target, View source) {
        this.target = target;

        View view;
        target.viewPagerPicture = Utils.findRequiredViewAsType(source, R.id.viewPager_picture, "field 'viewPagerPicture'", ViewPagerFixed.class);
        target.radioGroupPicture = Utils.findRequiredViewAsType(source, R.id.radioGroup_picture, "field 'radioGroupPicture'", RadioGroup.class);
        // The close image is looked up once and serves both as the field and as the click target;
        // castView throws if it is not an ImageView.
        view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'close'");
        target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
        closeView = view;
        // DebouncingOnClickListener drops further clicks until the main thread runs the reset it
        // posts after the first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PicsViewDialogActivity target = this.target;
        // A second unbind throws instead of quietly clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPagerPicture = null;
        target.radioGroupPicture = null;
        target.imgClose = null;

        // Detaching the listener drops its reference to the activity, so the image no longer calls
        // close after unbind.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
