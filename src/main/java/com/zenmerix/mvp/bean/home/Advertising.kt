/*
 * Parcelable data class holding an ad's id, image URL and page URL.
 */
package com.zenmerix.mvp.bean.home

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Advertising(val notiId: Int,val imgUrl:String,val pageUrl:String):Parcelable
