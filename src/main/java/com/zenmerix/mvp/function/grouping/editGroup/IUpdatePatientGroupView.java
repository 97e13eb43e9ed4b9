/*
 * Callbacks that report whether saving a group's changes succeeded or failed.
 */
package com.zenmerix.mvp.function.grouping.editGroup;

public interface IUpdatePatientGroupView {
    void successUpdate();

    void errorUpdate();
}
