/*
 * StudentPresenter reports detail loads, deletion and adviser switching here, each only after
 * success.
 */
package com.zenmerix.mvp.function.subAccount;

import com.zenmerix.mvp.bean.subAccount.StudentDetailBean;

/**
 * 子账号详情
 */

public interface IStudentView {
    void successDeleteStudent();

    void successGetDetail(StudentDetailBean data);

    void successOperationAdviser();
}
