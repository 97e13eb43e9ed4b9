/*
 * Closed set of configuration points, each carrying the pointId string that ABConfig matches plan
 * entries against.
 */
package com.zenmerix.doctor.abtest

/**
 * Ids mix camelCase and hyphenated forms, and routing uses exact string equality, so an id must
 * equal the response's value character for character.
 */
sealed class ABPoint(val pointId: String) {

    /**
     * 医馆联盟
     */
    data object PharmacyAlliance : ABPoint("pharmacyAlliance")

    /**
     * app网络host相关
     */
    data object AppNetworkHost : ABPoint("appNetworkHost")

    /**
     * 编辑处方 国家省市
     */
    data object EditHerbPoint : ABPoint("countryProvincePrice")

    /**
     * 疗程管理 国家省市
     */
    data object CourseManagePopupCountryProvincePricePoint : ABPoint("courseManagePopupCountryProvincePrice")

    /**
     * h5房间列表页面tag引导入口
     */
    data object DoctorRoomTagCount : ABPoint("doctor-room-tag-count")
    /**
     * h5房间列表页tag引导搜索框
     */
    data object DoctorRoomSearch : ABPoint("doctor-room-search")

    /**
     * 首页Title改版
     */
    data object MainPageTitle:ABPoint("mainPageTitle")
}
