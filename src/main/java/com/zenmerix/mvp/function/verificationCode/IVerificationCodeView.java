/*
 * Callbacks that tell a view whether requesting a verification code succeeded or failed.
 */
package com.zenmerix.mvp.function.verificationCode;

/**
 * 发送验证码成功回调
 */
public interface IVerificationCodeView {
    void successGetCode();
    void errorGetCode();
}
