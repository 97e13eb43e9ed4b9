package com.zenmerix.doctor.models

/**
 * All defaults give a no-arg constructor, so Gson keeps them for absent JSON keys.
 */
class PharmacyInfoBean(
    val pid: String = "",
    val name: String = "",
    val logo: String = "",
    val note: String = "",
    val herbPrice: String = "",
    val desc: String = "",//描述
    val link: String = "",//外链
    val greyToast: String = "",
    var selected: Boolean = false,
    val recommendPharmacy: Boolean = false,//    是否命中推荐药房
    val correlativeHerbs: ArrayList<String> = arrayListOf(),
    val missedHerbs: ArrayList<String> = arrayListOf(),//    缺药
    val labels: ArrayList<String> = arrayListOf(),
    // Section label shown above this pharmacy in a grouped list (set on the client)
    var pharmacyCategory: String? = null
)
