/*
 * Lists the POI category codes the map search supports and joins them into one filter string.
 */
package com.zenmerix.amap.enumBean;

/**
 * @Description: poi编码
 * 当前支持医院和房地产编码
 */
public enum POITypeEnum {

    POI_HOSPITAL("Hospital", "090000"),
    POI_HOUSE("House", "120000");

    public String code;

    POITypeEnum(String typeName, String code) {
        this.code = code;
    }

    /**
     * Walks the constants in declaration order and puts "|" only between codes, so the two
     * constants give "090000|120000"; typeName is never stored.
     */
    public static String getPOICode() {
        final StringBuilder sb = new StringBuilder();

        for (int i = 0, l = POITypeEnum.values().length; i < l; i++) {
            POITypeEnum poiType = POITypeEnum.values()[i];
            sb.append(poiType.code);

            if (i != l - 1)
                sb.append("|");
        }

        return sb.toString();
    }
}
