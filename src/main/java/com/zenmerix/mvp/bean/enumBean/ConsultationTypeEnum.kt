/*
 * Maps consultation types to string codes, with two separate video codes.
 */
package com.zenmerix.mvp.bean.enumBean

public enum class ConsultationTypeEnum(val type: String){
    TYPE_VIDEO_ONE("11"),
    TYPE_VIDEO_TWO("12"),
    TYPE_PIC("2"),
    TYPE_PHONE("3"),
    TYPE_NONE("0")
}
