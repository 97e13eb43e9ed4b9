/*
 * The interface EditAddressPresenter calls to hand a saved address id to the screen.
 */
package com.zenmerix.mvp.function.editAddress

public interface IEditAddressView {

    /**
     * 9、在activity/fragment中实现IEditAddressView，然后实现本方法
     */
    fun successUpdateAddress(addressId: String)
}
