package com.zenmerix.mvp.bean.prescribe

import android.os.Parcelable
import com.zenmerix.mvp.bean.secretRecipe.SecretRecipePrescItemBean
import kotlinx.parcelize.Parcelize

/**
 * 祖传秘方处方列表bean
 */
@Parcelize
class SecretRecipePrescBean(val prescMode: String, val totalSecretPrescSize: Int, val secretPrescList: ArrayList<SecretRecipePrescItemBean>, val viewTabs: ArrayList<String>, val patientId: String) : Parcelable
