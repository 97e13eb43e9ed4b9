/*
 * Groups a doctor's info, right-level and statistics records with title fields, a topic id, flags
 * and two H5 page links.
 */
package com.zenmerix.doctor.models

/**
 * Only the last four fields are var and can change after construction; showPennant defaults to 0.
 */
data class DoctorMineModel(
        val bianqueTitle: String?,
        val bianqueTitleList: List<String>?,
        val robotTopicId: String,
        val doctorInfo: DoctorInfoMineVO,
        val doctorRightInfo: DoctorRightMineInfo,
        val doctorStatistics: DoctorStatistics,
        var privateAccount: Int,
        var showPennant: Int = 0,
        /**
         * 医生月数据h5链接
         */
        var monthDataH5Url: String?,
        /**
         * 商务合作h5链接
         */
        var businessCooperationH5Url: String?
)
