/*
 * Carries a pharmacy's introduction data: its name, logo, share URL, drug type id and doctor area
 * id, plus lists of drug types, express options, area descriptions and pharmacy prescription
 * infos, each modelled by a nested class.
 */
package com.zenmerix.mvp.bean.prescribe

import com.zenmerix.mvp.bean.dialog.BaseDialogBean

/**
 * 配送方式介绍bean
 */
class TimelinessIntroductionBean(
    val pharmacyIntro: String,
    val pharmacyName: String,
    val pharmacyLogo: String,
    val shareUrl: String,
    val drugTypeId: String,
    val doctorAreaId: String,
    val drugTypes: ArrayList<DrugType>,
    val expressList: ArrayList<Express>,
    val areaDescriptions: ArrayList<AreaDesc>,
    val pharmacyPrescInfos: ArrayList<PharmacyInfo>
) {

    class DrugType(val pid: String, val name: String, val selected: Boolean)
    class Express(val pid: String, val name: String) :
        BaseDialogBean<Express>() {
        /**
         * In a dialog, each express option is shown as its name alone.
         */
        override fun getShowContent(): String {
            return name
        }
    }

    class AreaDesc(val title: String, val tip: String, val content: String)
    class PharmacyInfo(val title: String, val type: Int, val content: String, val images: ArrayList<String>)
}
