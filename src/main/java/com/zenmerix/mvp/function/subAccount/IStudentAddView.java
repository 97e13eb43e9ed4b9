/*
 * Gets the parsed StudentBean after a sub-account is added, plus verification-code request
 * results.
 */
package com.zenmerix.mvp.function.subAccount;

import com.zenmerix.mvp.bean.subAccount.StudentBean;

/**
 * 添加子账号
 */

public interface IStudentAddView {
    void successAddStudent(StudentBean data);

    void successGetVerification(String data);
    void errorGetVerification();
}
