/*
 * Builds the text for the course-management popup button from the A/B group of a config stored by
 * setABConfig. Before any config is set, version A is used.
 */
package com.zenmerix.doctor.abtest.editherb

import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.doctor.R
import com.zenmerix.doctor.abtest.ABConfigBean

object CourseManagePopupCountryProvincePriceABTest {

    private var abConfig: ABConfigBean? = null

    private var path = ""

    private fun ABConfigBean.setPath() {
        this@CourseManagePopupCountryProvincePriceABTest.path = this.path?:""
    }

    /**
     * B returns only the description. A puts the rmbOnly resource before the price and places the
     * description on a new line, and string templates print null arguments as "null".
     */
    fun getButtonDesc(price: String? = "", desc: String? = ""): String {
        // version B
        return if (abConfig?.ab == "B") {
            "$desc"
        } else {
            // version A
            ResKit.s(R.string.rmbOnly) + "$price\n$desc"
        }
    }

    fun setABConfig(abConfigBean: ABConfigBean) {
        this.abConfig = abConfigBean
        abConfigBean.setPath()
    }

}
