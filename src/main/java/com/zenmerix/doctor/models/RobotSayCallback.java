/*
 * A callback that hands a single Message to robotSay.
 */
package com.zenmerix.doctor.models;

public interface RobotSayCallback {
    void robotSay(Message message);
}
