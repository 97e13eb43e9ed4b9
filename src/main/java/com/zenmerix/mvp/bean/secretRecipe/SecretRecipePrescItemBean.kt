package com.zenmerix.mvp.bean.secretRecipe

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

//秘方版本
@Parcelize
data class SecretRecipePrescItemBean(
        val secretPrescId: String,
        val secretPrescPic: String,
        val secretPrescName: String,
        val version: String,
        val simpleRemark: String,
        var selected: Boolean = false
) : Parcelable
