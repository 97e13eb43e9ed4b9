/*
 * Holds one external service entry; only switchStatus is var, so it alone can change after
 * construction.
 */
package com.zenmerix.mvp.bean.externalTreat

class ExternalTreatItemBean(
    val serviceId: String,  //对外服务id
    val name: String,  //对外服务名称
    val price: String,  //价格
    val duration: String,  //服务时长
    var switchStatus: Int,  //对外服务开启状态
    val locationList: String  //服务位置
    )
