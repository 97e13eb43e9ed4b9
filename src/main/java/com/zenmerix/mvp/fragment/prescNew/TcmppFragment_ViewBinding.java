/*
 * Assigns the toastMethod string to the fragment after the superclass binding has run.
 */
package com.zenmerix.mvp.fragment.prescNew;

import android.view.View;

import androidx.annotation.UiThread;

import com.zenmerix.doctor.R;

public class TcmppFragment_ViewBinding extends CommonTemplateFragment_ViewBinding {
    @UiThread
    public TcmppFragment_ViewBinding(TcmppFragment target, View source) {
        super(target, source);
        // Reads the string through the resources of the source view's context.
        target.toastMethod = source.getContext().getResources().getString(R.string.toastMethod);
    }
}
