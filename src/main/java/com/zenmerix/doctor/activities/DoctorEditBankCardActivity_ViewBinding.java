/*
 * Fills the two string fields of DoctorEditBankCardActivity, strCountDownCode and strAgainGetCode,
 * from the string resources of the given context. The other two constructors delegate to the
 * Context one. unbind releases nothing, because no views are bound.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.zenmerix.doctor.R;

public class DoctorEditBankCardActivity_ViewBinding implements Unbinder {
    @UiThread
    public DoctorEditBankCardActivity_ViewBinding(DoctorEditBankCardActivity target) {
        this(target, target);
    }

    @Deprecated
    @UiThread
    public DoctorEditBankCardActivity_ViewBinding(DoctorEditBankCardActivity target, View source) {
        this(target, source.getContext());
    }

    @UiThread
    public DoctorEditBankCardActivity_ViewBinding(DoctorEditBankCardActivity target, Context context) {
        Resources res = context.getResources();
        target.strCountDownCode = res.getString(R.string.countDownCode);
        target.strAgainGetCode = res.getString(R.string.againGetCode);
    }

    @CallSuper
    @Override
    public void unbind() {
    }
}
