/*
 * Binds PicsViewActivity's pager and dot group by ID when constructed, and clears both in unbind.
 * Given only the activity, it searches the window's decor view. Both views are required: lookup
 * throws if either is missing or of the wrong class. unbind may run only once, and a second call
 * throws.
 */
package com.zenmerix.doctor.activities;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.ViewPagerFixed;

public class PicsViewActivity_ViewBinding implements Unbinder {
    public PicsViewActivity target;

    @UiThread
    public PicsViewActivity_ViewBinding(PicsViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PicsViewActivity_ViewBinding(PicsViewActivity target, View source) {
        this.target = target;

        target.viewPagerPicture = Utils.findRequiredViewAsType(source, R.id.viewPager_picture, "field 'viewPagerPicture'", ViewPagerFixed.class);
        target.radioGroupPicture = Utils.findRequiredViewAsType(source, R.id.radioGroup_picture, "field 'radioGroupPicture'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PicsViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPagerPicture = null;
        target.radioGroupPicture = null;
    }
}
