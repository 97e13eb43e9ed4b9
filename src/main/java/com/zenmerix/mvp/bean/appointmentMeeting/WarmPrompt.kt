/*
 * Holds a prompt's text and its URL as a Parcelable for Android bundles.
 */
package com.zenmerix.mvp.bean.appointmentMeeting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class WarmPrompt(val  prompt:String,val  promptUrl:String) : Parcelable
