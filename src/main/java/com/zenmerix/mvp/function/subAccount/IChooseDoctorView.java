/*
 * Receives the raw response object when StudentPresenter.chooseDoctor's request succeeds.
 */
package com.zenmerix.mvp.function.subAccount;

/**\
 * 修改子账号
 */
public interface IChooseDoctorView {
    void successChooseDoctor(Object data);
}
