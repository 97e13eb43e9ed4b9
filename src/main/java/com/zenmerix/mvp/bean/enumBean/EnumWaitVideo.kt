/*
 * Waiting-stage states by index, with a lookup by index.
 */
package com.zenmerix.mvp.bean.enumBean

/**
 * 待选阶段态
 */
public enum  class EnumWaitVideo(val idx:Int) {
    NONE(0),//未选中
    PATIENT_REFUSE(1),//患者拒绝
    UNSELECTED(2),//未选中
    HAS_SELECTED(3),//已选择
    PATIENT_ACCEPT(4);//患者同意

    companion object{
        fun getName(type: Int): EnumWaitVideo {
            for (video in values()) {
                if (video.idx == type) {
                    return video
                }
            }
            // Unknown indexes map to PATIENT_REFUSE, not NONE; e.g. getName(9) returns
            // PATIENT_REFUSE.
            return PATIENT_REFUSE
        }
    }
}
