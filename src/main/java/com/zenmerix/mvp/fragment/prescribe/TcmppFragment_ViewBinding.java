/*
 * Loads TcmppFragment's toastMethod text from the source view's resources after the parent binding
 * runs, giving checkData its empty-method message format.
 */
package com.zenmerix.mvp.fragment.prescribe;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import com.zenmerix.doctor.R;

public class TcmppFragment_ViewBinding extends CommonTemplateFragment_ViewBinding {

    @UiThread
    public TcmppFragment_ViewBinding(TcmppFragment target, View source) {
        super(target, source);
        Resources res = source.getContext().getResources();

        target.toastMethod = res.getString(R.string.toastMethod);
    }

}
