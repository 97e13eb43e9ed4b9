/*
 * Serializable wrapper for a doctor list that may be null, so callers must check.
 */
package com.zenmerix.mvp.bean.subAccount

import java.io.Serializable

data class AllDoctorBean constructor(
        val helperChooseDoctorVOList: List<DoctorBean>?
) : Serializable
