/*
 * Pairs the current pharmacy with a nullable list of completed pharmacy entries.
 */
package com.zenmerix.doctor.models

import com.zenmerix.mvp.bean.prescribe.PharmacyAndTypeBean

data class AllInPharmacyModel(
    val completedPharmacyList: List<PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean>?,
    val currentPharmacy: CurrentPharmacy
)
