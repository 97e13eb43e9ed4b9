/*
 * Holds optional share extras: a default copy string, a contact share picture and the
 * hiddenSendOfficialAccount flag.
 */
package com.zenmerix.mvvm.business.share.bean

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ShareExtraBean(
    val defaultCopy: String? = "",
    val contactSharePic: String? = "",
    val hiddenSendOfficialAccount: Boolean = false
): Serializable
