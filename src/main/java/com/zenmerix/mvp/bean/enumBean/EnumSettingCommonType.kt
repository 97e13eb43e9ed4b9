/*
 * Names the input types that a common setting item can use, each identified by its string type.
 */
package com.zenmerix.mvp.bean.enumBean

/**
 * 入参类型
 */
public enum  class EnumSettingCommonType(val type:String) {
    TYPE_PICKER("TextPicker"),//选取器

    TYPE_H5("TextH5"),//H5页面

    TYPE_INPUT("Input"),//输入

    TYPE_INPUT_NUM("InputNum"),//输入数字

    TYPE_FLOW("Flow") //日程
}
