/*
 * Common fields for a configurable service option: an id, a title, a description, and a type code
 * that the TYPE_ constants name as switch, picker or mode. All four fields are read-only here.
 */
package com.zenmerix.doctor.models;

public class ServiceConfigBase {
    public static final int TYPE_SWITCH = 1;  // 开关
    public static final int TYPE_PICKER = 2;  // 选择
    public static final int TYPE_MODE = 3;  // 模式（有几种模式供选择）
    private String configId;
    private String title;
    private String desc;
    private int type;  // 控件的类型


    public String getConfigId() {
        return configId;
    }


    public String getDesc() {
        return desc;
    }


    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
