/*
 * Wires EditInfoDialogActivity's fields to views in its layout, sends clicks on cancel, save and
 * the back image to its single onViewClicked handler, and loads the cancel string into strCancel.
 * unbind clears each view field it set and detaches the three click listeners, and may run only
 * once per binding.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerix.doctor.R;

public class EditInfoDialogActivity_ViewBinding implements Unbinder {
    public EditInfoDialogActivity target;

    /**
     * These three fields keep the clickable views themselves so unbind can remove their listeners
     * after the target fields are cleared.
     */
    public View tvCancelView;

    public View tvSaveView;

    public View imgBackView;

    @UiThread
    public EditInfoDialogActivity_ViewBinding(EditInfoDialogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditInfoDialogActivity_ViewBinding(final EditInfoDialogActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing, naming the field and method in the
        // message, and the cast step throws if the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // All three listeners forward to the same onViewClicked, which tells them apart by view
        // id; the debouncing wrapper ignores repeat taps until the main loop runs again, so a fast
        // double tap on save reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
        target.tvMale = Utils.findRequiredViewAsType(source, R.id.tv_male, "field 'tvMale'", TextView.class);
        target.tvFemale = Utils.findRequiredViewAsType(source, R.id.tv_female, "field 'tvFemale'", TextView.class);
        target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
        target.etMonth = Utils.findRequiredViewAsType(source, R.id.et_month, "field 'etMonth'", EditText.class);
        target.layoutMonth = Utils.findRequiredViewAsType(source, R.id.layout_month, "field 'layoutMonth'", LinearLayout.class);
        target.tvUnitMonth = Utils.findRequiredViewAsType(source, R.id.tv_unit_month, "field 'tvUnitMonth'", TextView.class);
        target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tvInfoTitle'", TextView.class);
        // The string comes from the source view's context resources, as the @BindString on
        // strCancel declares.
        Context context = source.getContext();
        target.strCancel = context.getResources().getString(R.string.cancel);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditInfoDialogActivity target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared here; strCancel keeps its value.
        target.tvCancel = null;
        target.tvSave = null;
        target.imgBack = null;
        target.tvName = null;
        target.tvMale = null;
        target.tvFemale = null;
        target.etAge = null;
        target.etMonth = null;
        target.layoutMonth = null;
        target.tvUnitMonth = null;
        target.tvInfoTitle = null;

        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
