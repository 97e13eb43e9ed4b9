/*
 * Names the events that trigger a visitor list refresh in video consult, from single visitor
 * changes to call actions and full refreshes; entries carry no data.
 */
package com.zenmerix.mvp.bean.enumBean

/**
 * 列表刷新触发
 */
public enum class EnumVideoListOperation {
    ADD,//添加一个访客
    REMOVE,//移除一个访客
    UPDATE,//更新一个访客,有新消息
    IN_ROOM,//进入房间
    OUT_ROOM,//离开房间
    REFRESH,//刷新全部
    PATIENT_LOGIN_SUCCESS,//进入到院
    PATIENT_CALL_DOCTOR,//我叫号了,提示患者端
    VIDEO_CALL_ACTION,//视频电话动作
    REFRESH_TO_VIDEO_LIST,//刷新视频列表,排序用
    CANCEL_CALLING,//不叫号,取消等待
    FAKE_CHAT_MSG,//模拟视频通话中的消息
    VIDEO_CALL_HANG_UP,//主动挂断目前状态:诊断完成
    RESERVE_CARD,//主动挂断:待约时间
    PATIENT_REFUSE_ANSWER,//患者不接电话
    EXCEPTION_HANG_UP,//异常挂断
}
