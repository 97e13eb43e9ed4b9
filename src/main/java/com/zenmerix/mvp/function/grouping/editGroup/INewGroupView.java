/*
 * Callbacks for the result of creating a group, with the new group's id on success.
 */
package com.zenmerix.mvp.function.grouping.editGroup;

public interface INewGroupView {
    void successNewGroup(String groupId);

    void errorNewGroup();
}
