/*
 * Notified after the server has accepted a got-it mark on a message.
 */
package com.zenmerix.mvp.function.im.ImCommon;

public interface IIMCommonView {

    void successIknow();
}
