/*
 * Binds NewFunctionFragment's three view fields by id from the inflated root and nulls them on
 * unbind. Because unbind clears the target first, a second call throws IllegalStateException.
 */
package com.zenmerix.doctor.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class NewFunctionFragment_ViewBinding implements Unbinder {

    public NewFunctionFragment target;

    @UiThread
    public NewFunctionFragment_ViewBinding(NewFunctionFragment target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException naming the field if the id is missing from
        // source or the view is of another type.
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgNewFunction = Utils.findRequiredViewAsType(source, R.id.img_new_function, "field 'imgNewFunction'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewFunctionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersion = null;
        target.tvTitle = null;
        target.imgNewFunction = null;
    }
}
