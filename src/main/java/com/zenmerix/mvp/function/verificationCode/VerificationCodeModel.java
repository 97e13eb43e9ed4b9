/*
 * Wraps two verification-code calls of IVerificationCodeApi: binding a phone to a consultation
 * with a code, and requesting a code for a phone. Each method builds its call from the api field
 * and hands that call, with the caller's callback, to BaseModel.requestApi.
 */
package com.zenmerix.mvp.function.verificationCode;

import android.content.Context;

import com.zenmerix.mvp.api.IVerificationCodeApi;
import com.zenmerix.mvp.function.base.BaseModel;
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface;
import com.zenmerix.mvp.interfaces.ApiInterface;

public class VerificationCodeModel extends BaseModel {

    public VerificationCodeModel(Context context) {
        super(context);
    }

    /**
     * Field initializers run after super(context) returns, so getApi is called on an already
     * constructed base.
     */
    public IVerificationCodeApi api = getApi(IVerificationCodeApi.class);

    /**
     * 绑定手机号码(电话会诊)
     *
     * @param phone          　手机号
     * @param vcode          　密码
     * @param consultationId　会诊id
     */
    public void consultationBindPhone(String phone, String vcode, String consultationId, ApiInterface<Object> interfaces) {
        requestApi(api.consultationBindPhone(phone, vcode, consultationId), interfaces, false, true);
    }

    /**
     * 获取手机验证码
     *
     * @param phone      　手机号
     * @param codeTypeId 验证码key
     */
    public void getVerificationCode(String phone, String codeTypeId, ApiErrorCodeInterface<Object> interfaces) {
        // The callback type here has an error(result, status, message) hook, which the caller must
        // implement.
        requestApi(api.getVerificationCode(phone, codeTypeId), interfaces, false, true);
    }
}
