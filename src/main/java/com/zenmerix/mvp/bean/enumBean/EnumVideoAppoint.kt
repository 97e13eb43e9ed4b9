/*
 * Video consult appointment states, named by constant only, without codes.
 */
package com.zenmerix.mvp.bean.enumBean

/**
 * 视频问诊预约状态枚举
 */
public enum class EnumVideoAppoint {
    confirm,//已确认(受诊+诊断)
    waiting,//已受诊
    refuse,//已拒绝
    expire//逾期
}
