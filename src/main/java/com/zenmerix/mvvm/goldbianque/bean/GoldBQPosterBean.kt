/*
 * Holds a doctor's poster data: doctor details, goldBianQue image and title lists, QR code fields
 * and publisher. Only qrType and posterImgUrl are non-null.
 */
package com.zenmerix.mvvm.goldbianque.bean

import androidx.annotation.Keep

/**
 * Keeps the class and its member names from being removed or renamed by code shrinking.
 */
@Keep
data class GoldBQPosterBean(
    val doctorAvatar: String?, // 医生头像地址
    val doctorName: String?, // 医生姓名
    val doctorTitle: String?, // 医生职称
    val doctorOrgan: String?, // 医生单位
    val doctorDepartment: String?, // 医生科室
    val goldBianQueImage: MutableList<String>?, // 金扁鹊图片地址
    val goldBianQueTitle: MutableList<String>?, // 金扁鹊标题
    val qrcodeUrl: String?, // 二维码图片地址
    val goldBianQueUrl: String?, // 金扁鹊地址
    val publishUnit: String?, // 出品单位
    val publishPlatform: String?, // 出品平台
    val qrType: Int, // 二维码类型
    val posterImgUrl: String, // 背景图地址
)
