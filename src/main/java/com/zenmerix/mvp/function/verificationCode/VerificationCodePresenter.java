/*
 * Connects verification-code views to VerificationCodeModel: each public method forwards its
 * arguments to the model and turns the model's callback into a call on a view. Requesting a code
 * reports success to IVerificationCodeView, and it reports both error and fail as errorGetCode, so
 * the view cannot tell the two apart. Binding a phone reports only success, and only to an
 * IConfirmCodeView, which only the three-argument constructor sets.
 */
package com.zenmerix.mvp.function.verificationCode;

import android.content.Context;

import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;
import com.zenmerix.mvp.interfaces.ApiInterface;

/**
 * 验证码接口交互
 */
public class VerificationCodePresenter {
    public VerificationCodeModel model;

    public IVerificationCodeView verificationCodeView;

    public IConfirmCodeView confirmCodeView;

    /**
     * With this constructor confirmCodeView stays null, so a successful consultationBindPhone
     * reaches no view.
     */
    public VerificationCodePresenter(Context context, IVerificationCodeView verificationCodeView) {
        this.verificationCodeView = verificationCodeView;
        model = new VerificationCodeModel(context);
    }

    public VerificationCodePresenter(Context context, IVerificationCodeView verificationCodeView, IConfirmCodeView confirmCodeView) {
        this.verificationCodeView = verificationCodeView;
        this.confirmCodeView = confirmCodeView;
        model = new VerificationCodeModel(context);
    }

    /**
     * 绑定手机号码（电话会诊）
     */
    public void consultationBindPhone(String phone, String vcode, String consultationId) {
        // Only success is overridden, so error and fail fall to ApiInterface's empty bodies and
        // the caller hears nothing when binding fails.
        model.consultationBindPhone(phone, vcode, consultationId, new ApiInterface<Object>() {

            @Override
            public void success(Object result) {
                if (confirmCodeView != null) {
                    confirmCodeView.successConfirmCode();
                }
            }
        });
    }

    /**
     * 获取电话验证码
     */
    public void getVerificationCode(String phone, String codeTypeId) {
        // verificationCodeView must be non-null, since every branch below calls it without a
        // check.
        model.getVerificationCode(phone, codeTypeId, new ApiErrorCodeInterface<Object>() {
            @Override
            public void error(Object object, String status, String message) {
                verificationCodeView.errorGetCode();
            }

            @Override
            public void fail() {
                verificationCodeView.errorGetCode();
            }

            @Override
            public void success(Object object) {
                verificationCodeView.successGetCode();
            }
        });
    }

}
