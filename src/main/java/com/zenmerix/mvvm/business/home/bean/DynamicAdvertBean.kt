package com.zenmerix.mvvm.business.home.bean

import androidx.annotation.Keep
import com.zenmerix.doctor.models.NewHomeDataModel

/**
 * 首页广告弹窗内容bean
 *
 */
@Keep
data class DynamicAdvertBean(
        val dynamicUrl: String? = "",
        val dynamicParams: List<NewHomeDataModel.AdvertsBean>? = null,
)
