package com.zenmerix.doctor.models

//线下门诊预约在 首页 - 今日预约详情界面 展示的数据

class MeetOpeInfoBean(
        val patient: String,//	患者姓名
        val serviceName: String,//	服务名
        val address: String,//	预约地址
        val meetTime: String,//	预约时间
        val price: String,//	4380.00（已收）（实收数据，只有充值能力才显示）
        val labels: List<MeetLabel>
//        {
//            type	Type	1常用标签、2廋标、3补标、4部分付款标签、5全款标签、6退款部分标签、7重复预约、8现金、9余额
//            show	展示标签	常用标签：常用或非常用
//            胖瘦标签：胖/瘦/普；
//            补标：已补/未补
//            部分付款标签：已部分付款
//            全款标签：已全款
//            退款部分标签：已退款
//            重复预约标签：重复预约
//            支付方式
//        }
) {

    /**
     * 不同类型会有不同的key和value
     */
    class MeetLabel(
            val type: Int,
            val show: String
    )

}
