/*
 * Callback that receives the raw server response once an organ has been selected.
 */
package com.zenmerix.mvp.function.mp.chooseOrgan;

public interface IChooseOrganView {
    void successChooseOrgan(Object response);
}
