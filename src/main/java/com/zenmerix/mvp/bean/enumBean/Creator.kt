/*
 * Rebuilds EnumMsgChannel values from a Parcel by constant name, and allocates null-filled arrays
 * of them.
 */
package com.zenmerix.mvp.bean.enumBean

import android.os.Parcel
import android.os.Parcelable

class Creator : Parcelable.Creator<EnumMsgChannel> {

    override fun createFromParcel(parcel: Parcel): EnumMsgChannel {
        // Throws if the string read is null or matches no constant name.
        return EnumMsgChannel.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<EnumMsgChannel?> {
        return arrayOfNulls(size)
    }

}
