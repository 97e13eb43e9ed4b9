/*
 * Immutable value for one saved prescription draft, bundling patient details, diagnosis and
 * prescription text, and the update time both as display text and as a timestamp string.
 */
package com.zenmerix.doctor.models

/**
 * Only the last two fields are nullable and default to empty, so callers may omit them; all others
 * are required.
 */
data class DraftRecord(
        val draftId: String,//草稿id
        val patientName: String,//患者姓名
        val patientSex: String,//患者性别
        val patientAge: String,//患者年龄
        val phoneNumber: String, //手机号码
        val prescribePhone: String,//开方的时候展示的手机号码
        val draftOrigin: String, // 草稿来源
        val draftType: Int,// 草稿类型
        val accountInfo: String,//账户信息
        val diagnosis: String,//诊断
        val prescription: String,//处方
        val updateTime: String,//更新时间
        val patientId: String,//患者id
        val topicId: String,//话题id
        val updateTimeStamp : String,//更新时间的时间戳
        val initDiagnosisId : String? = "", //草稿初始的诊断ID
        val chiefComplaint : String? = "" //患者主诉
)
