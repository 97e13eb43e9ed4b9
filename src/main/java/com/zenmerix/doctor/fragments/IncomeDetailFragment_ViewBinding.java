/*
 * Attaches four views from a layout to an IncomeDetailFragment's fields and later detaches them.
 * Unbind nulls those fields and the target, so calling it twice throws.
 */
package com.zenmerix.doctor.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class IncomeDetailFragment_ViewBinding implements Unbinder {
    public IncomeDetailFragment target;

    @UiThread
    public IncomeDetailFragment_ViewBinding(IncomeDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has another class; the
        // quoted text names the field in that error.
        target.listIncome = Utils.findRequiredViewAsType(source, R.id.list_income, "field 'listIncome'", RecyclerView.class);
        target.imgNoMsg = Utils.findRequiredViewAsType(source, R.id.img_no_msg, "field 'imgNoMsg'", ImageView.class);
        target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
        target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target field doubles as the bound flag, so it is cleared before the view fields are.
        this.target = null;

        target.listIncome = null;
        target.imgNoMsg = null;
        target.tvNone = null;
        target.layoutNone = null;
    }
}
