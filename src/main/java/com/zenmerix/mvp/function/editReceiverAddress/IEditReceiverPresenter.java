/*
 * The one action saves the address and reads all of its inputs from the view.
 */
package com.zenmerix.mvp.function.editReceiverAddress;

public interface IEditReceiverPresenter {
    void updateAddress();
}
