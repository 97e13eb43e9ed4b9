/*
 * Binds the three text views that every JDAdapter row holder shares and clears them on unbind. The
 * focused and recommend holder bindings extend this one and call into it from their constructors
 * and unbind methods.
 */
package com.zenmerix.mvvm.adapter.multipoint;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class JDAdapter$ViewHolder_ViewBinding implements Unbinder {
    public JDAdapter.ViewHolder target;

    @UiThread
    public JDAdapter$ViewHolder_ViewBinding(JDAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or wrong view type throws, so every row layout used by the adapter must
        // contain all three views.
        target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JDAdapter.ViewHolder target = this.target;
        // A repeated unbind call throws here, since the target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHospital = null;
        target.tvDesc = null;
        target.tvAddress = null;
    }
}
