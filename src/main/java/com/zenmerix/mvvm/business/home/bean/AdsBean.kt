/*
 * Groups the home page advert lists and the dynamic advert, and each of them may be null.
 */
package com.zenmerix.mvvm.business.home.bean

import androidx.annotation.Keep
import com.zenmerix.doctor.models.NewHomeDataModel

@Keep
data class AdsBean(
    val adverts: List<NewHomeDataModel.AdvertsBean>?,
    val homeAdverts: List<NewHomeDataModel.AdvertsBean>?,
    val bannerAdverts: List<NewHomeDataModel.AdvertsBean>?,
    val dynamicAdverts: DynamicAdvertBean?
)
