/*
 * Callback a view implements to learn that finishing a group edit succeeded.
 */
package com.zenmerix.mvp.function.grouping.editGroup;

public interface IFinishEditGroupView {
    void successFinishEditGroup();
}
