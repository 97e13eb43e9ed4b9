/*
 * Drives two alert-upload requests through AlertUploadModel. alertUpload shows any server message
 * as a centred long toast and needs no view. remindPatientAgreeUpload reports success to an
 * IAlertPatientView, which only the two-argument constructor sets.
 */
package com.zenmerix.mvp.function.alertPatientUpload;

import android.content.Context;
import android.text.TextUtils;

import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

import java.util.HashMap;

import com.zenmerix.basemodule.utils.ToastUtil;

public class AlertUploadPresenter extends BasePresenter{

    private IAlertPatientView view;
    private AlertUploadModel model;

    public AlertUploadPresenter(Context context) {
        super(context);
        model=new AlertUploadModel(context);
    }

    public void alertUpload(String weight, String height, String bmi, String bmr) {
        model.alertUpload(weight, height, bmi, bmr, new ApiInterface<HashMap<String, String>>() {
            @Override
            public void success(HashMap<String, String> s) {
                // If the key is missing, get returns null. TextUtils.isEmpty treats null and ""
                // alike, so no toast appears in either case.
                String message=s.get("message");
                if(!TextUtils.isEmpty(message)){
                    ToastUtil.showCenterLong(context.getApplicationContext(),message);
                }
            }
        });
    }

    public AlertUploadPresenter(Context context, IAlertPatientView view) {
        super(context);
        model=new AlertUploadModel(context);
        this.view=view;
    }

    /**
     * Needs the view set by the two-argument constructor. The openId is forwarded unchanged.
     */
    public void remindPatientAgreeUpload(final String openId) {
        model.remindPatientAgreeUpload(openId, new ApiInterface<Object>() {
            @Override
            public void success(Object o) {
                view.successAgreeUpload();
            }
        });
    }
}
