/*
 * Gathers shared integer codes and string keys in one place so all code reads the same values; the
 * two int codes differ and the string keys are all distinct, so none can be mistaken for another.
 */
package com.zenmerix.amap.bean;

public class Constants {

    /**
     * 地图权限
     */
    public static final int PERMISSION_CODE_MAP = 20001;

    /**
     * 机构地址请求码
     */
    public static final int REQUEST_ORGAN_ADDRESS = 2001;

    /**
     * 机构列表返回的数据
     */
    public static final String INTENT_ORGAN_RESULT = "organResult";
    /**
     * 地址
     */
    public static final String PARAM_ADDRESS = "address";
    /**
     * 位置
     */
    public static final String PARAM_LATLON = "latlon";
    /**
     * 城市
     */
    public static final String PARAM_CITY = "city";

    public static final String PARAM_POI_TYPE = "poiType";
}
