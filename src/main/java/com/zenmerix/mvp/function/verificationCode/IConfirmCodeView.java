/*
 * Callback a view implements to learn that binding a phone with a code succeeded.
 */
package com.zenmerix.mvp.function.verificationCode;

/**
 * 验证码确定成功回调
 */
public interface IConfirmCodeView {
    void successConfirmCode();
}
