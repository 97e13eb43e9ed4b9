/*
 * Notified when StudentPresenter.setStudentRole's request succeeds; it receives no data.
 */
package com.zenmerix.mvp.function.subAccount;

public interface IChangePermissionView {
    void successChangePermisssions();
}
