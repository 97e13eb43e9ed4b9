package com.zenmerix.mvvm.business.home.bean

import androidx.annotation.Keep
import com.zenmerix.doctor.models.NewHomeDataModel

/**
 * Description : DoctorInfo
 */
@Keep
data class DoctorInfo(
        val doctorId: String = "", // 医生ID
        val doctorName: String = "", // 医生名称
        val avatar: String = "", // 头像
        val honorDirector: Boolean = false, // 荣誉任职, 是否是学科主任
        val honorImageUrl: String? = "", // 	荣誉title
        val reservist: Boolean = false, // 是否是后备护士
        val verifyStatus: String = "", // 医生审核状态
        val privilegeType: String? = "0", // 标志
        val weChatAppId: String? = "", // 公众号AppId
        val qrUrl:String = "", // 用户二维码链接
        var office: String? = "", // 首页保存用户科室
        val robot: NewHomeDataModel.RobotBean?, // 开处方许愿机
        val doctorNewPatientData: NewHomeDataModel.DoctorNewPatientDataBean?, // 医生新处方数据,可能为null
        val multiUnReadNum: String = "", // 集团消息中心未读消息总数
        val showPennant: Int, // 是否显示底部跑马灯通知
        val homeSurvey: NewHomeDataModel.HomeSurvey?, // 诊后调查
        val doctorPoped: DoctorPopBean?, // 用户状态新手村和享受荣誉任命
        var agreeCooperation: String = "", // 是否同意认领
        var baiduConsultShow: Boolean, // 是否展示百度问诊
        var aliHospitalConsultShow: Boolean, // 是否展示阿里inside问诊
        var headUrlWithVerifying: String? = "", // 头像url(审核中空字符串)
)
