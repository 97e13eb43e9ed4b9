package com.zenmerix.doctor.models

/**
 * 线下预约 首页 - 今日预约详情界面
 */

class MeetTodayBean(
        val topicId: String,//线下预约Id(用于跳转聊天和打开详情)
        val orderId: String,//线下预约Id
        val roomId: String,//订单归属门店
        val orderTypeLabel: String,//线下预约类型(线下门诊预约/复诊预约)
        val meetTime: String,//预约时间(yyyy-MM-dd)
        val scanSigned: Boolean,// 是否已扫码签到(为空表示未扫码签到,otherwise已扫码签到,并显示签到时间 )
        var diagnosed: Boolean,//  是否已诊(为空表示未诊,否则显示已诊)
        val scanTime: String,//签到时间
        val meetAddr: String,//预约地址(会诊地址)
        val patientId: String,//患者Id
        val patientName: String,//患者姓名
        val patientSex: String,//患者性别
        val patientAge: String,//患者年龄
        val patientPhone: String,//患者电话
        val refuseToast: String,//拒绝预约时需要给该患者说明原因
        var showNewRemind: Boolean, //表示新增预约 默认为true  用户如果主动点击该预约或者调用接口设置已读后改为 false
        val appointmentType: Int  //0，1 门禁类型 appointmentType 为0或者1 要在姓名后添加 -扣费或非扣费门禁

)
