/*
 * Single-method callback through which an implementer receives one Message.
 */
package com.zenmerix.im.model;

public interface RobotSayCallback {

    void robotSay(Message message);

}
