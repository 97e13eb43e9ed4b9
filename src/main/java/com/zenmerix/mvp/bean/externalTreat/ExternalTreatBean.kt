package com.zenmerix.mvp.bean.externalTreat

import java.util.ArrayList

/**
 * @describe: 对外服务设置实体
 */
class ExternalTreatBean(
    val showBanner: Boolean,  //是否展示banner
    val bannerUrl: String,  //跳转url
    val preViewUrl: String, //预览url
    val bannerImg: String,  //banner图片
    val resultList: ArrayList<ExternalTreatItemBean>  //对外服务列表
)
