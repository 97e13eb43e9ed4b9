/*
 * Handles a click on one home banner: it routes by the banner's contentUrl, then records the
 * click. Web addresses either play a video, open with extra parameters, or open plainly; anything
 * else goes to MiniRouter.
 */
package com.zenmerix.mvvm.business.home.fragment

import android.net.Uri
import android.view.View
import com.zenmerix.doctor.fragments.BaseFragment
import com.zenmerix.doctor.mini.MiniRouter
import com.zenmerix.doctor.models.NewHomeDataModel
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.activity.VideoPlayActivity
import com.zenmerix.mvvm.datatrack.HomeDataTrack

class DoctorHospitalFragmentNewFillBanner2(private val bean: NewHomeDataModel.AdvertsBean, private val fragment: DoctorHospitalFragmentNew) : (View) -> Unit {
    override fun invoke(p1: View) {
        onBannerClick(p1)
    }

    private fun onBannerClick(v: View) {
        // A "http" prefix also matches https, so both count as web links.
        if (bean.contentUrl.startsWith("http")) {
            // Only a video query value of exactly "1" selects playback.
            if ("1" == Uri.parse(bean.contentUrl).getQueryParameter("video")) { //视频
                VideoPlayActivity.jumpIntent((fragment as BaseFragment).mContext, bean.contentUrl)
            } else if (bean.appendix == 1) {
                (fragment as BaseFragment).openUrl(bean.contentUrl + XLUtil.getParams(bean.contentUrl) + "&bianQueEntrance=3")
            } else {
                fragment.openUrl(bean.contentUrl)
            }
        } else {
            MiniRouter.goAnimationPage(bean.contentUrl, (fragment as BaseFragment).mContext)
        }
        // This runs after every branch, so each click is tracked exactly once.
        HomeDataTrack.bannerClick(bean.bannerId.toString(), bean.title)
    }
}
