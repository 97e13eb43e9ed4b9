/*
 * Parcelable address record; selected, the only mutable field, defaults to false.
 */
package com.zenmerix.mvp.bean.editAddress

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class AddressBean(val addressId: String, val areaId: String, val city: String, val address: String,var selected: Boolean = false) :
    Parcelable {
}
