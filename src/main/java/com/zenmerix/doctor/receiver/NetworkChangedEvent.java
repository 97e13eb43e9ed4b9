/*
 * Callback contract that reports a network change as a single display string.
 */
package com.zenmerix.doctor.receiver;

public interface NetworkChangedEvent {
    public void networkChange(String showStr);
}
