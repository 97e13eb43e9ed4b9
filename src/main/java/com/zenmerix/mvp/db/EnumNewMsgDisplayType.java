/*
 * Converts stored string codes into display-type constants. The codes are legacy words,
 * three-digit codes and two-digit codes. The static block fills VALUE_MAP once from VALUES, so
 * parseType(String) is a map lookup and parseType(int) indexes by declaration order.
 */
package com.zenmerix.mvp.db;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息提示图标显示类型
 * */
public enum EnumNewMsgDisplayType {
    /**
     * Every code must be unique, since VALUE_MAP keeps only the last constant put under a given
     * code.
     */
    OLD_None("none"), OLD_Both("both"), OLD_Patient("patient"), OLD_Doctor("doctor"),
    NONE("000"), BOTH("111"), PATIENT_NONE("011"), PATIENT_ONLY("100"), DOCTOR_NONE("101"), DOCTOR_ONLY("010"),
                COMMUNITY_NONE("110"), COMMUNITY_ONLY("001"),
    TYPE_ORGAN_NONE("00"), TYPE_ORGAN_BOTH("11"), TYPE_ORGAN_ORGAN_ONLY("10"), TYPE_ORGAN_DOCTOR_ONLY("01");

    /**
     * values() allocates a new array on each call, so it is cached once here for parseType(int)
     * and the static block.
     */
    public final static EnumNewMsgDisplayType[] VALUES = values();

    public String value;
    /** value 到类型的映射，供 {@link EnumNewMsgDisplayType#parseType(String)} 使用 */
    public static Map<String, EnumNewMsgDisplayType> VALUE_MAP = new HashMap<>();
    static {
        // This static block runs after all constants exist, so every constant gets a map entry.
        for (EnumNewMsgDisplayType displayType : VALUES) {
            VALUE_MAP.put(displayType.getValue(), displayType);
        }
    }

    EnumNewMsgDisplayType(String value){
        this.value = value;
    }

    /** 按序号取类型，越界返回 null */
    public static EnumNewMsgDisplayType parseType(int index) {
        // Index means declaration order: 0 gives OLD_None and 4 gives NONE, so reordering
        // constants changes what stored indexes decode to; -1 or 16 returns null.
        if (index >= 0 && index < VALUES.length) {
            return VALUES[index];
        }
        return null;
    }

    public String getValue() {
        return value;
    }

    public static EnumNewMsgDisplayType parseType (String value) {
        // Both null and "" return null, and an unmatched code such as "2" also returns null
        // through the map lookup.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return VALUE_MAP.get(value);
    }

}
