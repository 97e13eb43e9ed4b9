/*
 * Holds one secret recipe entry and is Parcelable via Parcelize, so it can be passed between
 * Android components.
 */
package com.zenmerix.mvp.bean.secretRecipe

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Only canBuy, doctorDetailShow, stickStatus and noStockWarning can be reassigned; h5Url and
 * noStockWarning default to null.
 */
@Parcelize
data class SecretRecipeBean(
        val secretPrescId: String,
        val version: String,
        val secretPrescName: String,
        val secretPrescPic: String,
        val purchaseTimes: Int,
        var canBuy: Boolean,
        var doctorDetailShow: Boolean,
        val sortId: Long,
        val shareParam: ShareMini,
        // 1 置顶
        var stickStatus: Int = 0,
        val h5Url: String? = null,
        // 允许购买后的缺货提示
        var noStockWarning: String? = null
) : Parcelable
