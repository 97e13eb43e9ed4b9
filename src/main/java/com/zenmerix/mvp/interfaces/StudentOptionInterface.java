/*
 * Callbacks to open the settings of a student account or delete it.
 */
package com.zenmerix.mvp.interfaces;

import com.zenmerix.mvp.bean.subAccount.StudentBean;

public interface StudentOptionInterface {
    void settingAccount(StudentBean s);
    void deleteStudentAccount(StudentBean s);
}
