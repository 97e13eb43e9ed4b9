/*
 * Click handler that opens the banner list screen with an ad group's adverts.
 */
package com.zenmerix.mvvm.business.home.fragment

import android.view.View
import com.zenmerix.doctor.activities.BannersAct
import com.zenmerix.mvvm.business.home.bean.AdsBean

class DoctorHospitalFragmentNewFillBanner3(private val bean: AdsBean, private val fragment: DoctorHospitalFragmentNew) : (View) -> Unit {
    override fun invoke(v: View) {
        openBannerList(v)
    }

    private fun openBannerList(v: View) {
        // When adverts is null, the click does nothing.
        bean.adverts?.let { BannersAct.jumpIntent(fragment.mContext, it) }
    }
}
