/*
 * Callback that reports the initial checked state of a switch.
 */
package com.zenmerix.doctor.interfaces;

public interface InterfaceSwitchInitListener {
    void initSwitch(boolean isChecked);
}
