/*
 * Callbacks telling a screen whether switching the given config succeeded or failed.
 */
package com.zenmerix.mvp.function.Switch;

public interface ISwitchView {
    void errorSwitchConfig(String config);

    void successSwitchConfig(String config);
}
