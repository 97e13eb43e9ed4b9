/*
 * Lists the command codes of a video call, each paired with a numeric index and a description. The
 * codes are grouped by index range: 1 to 5, 9, 11 to 15, and 21 to 25. A static map built once at
 * class load turns a received integer back into its constant.
 */
package com.tencent.qcloud.tuikit.tuicallkit.base;

import java.util.HashMap;
import java.util.Map;

/**
 * 视频通话  cmd 对应的动作
 */
public enum  EnumVideoCallAction {

    patient_call(1, "患者拨打视频"),
    patient_cancel(2, "患者取消拨打"),
    doctor_refuse(3, "医生拒绝接听"),
    doctor_un_answer(4, "医生未接听(超时)"),
    doctor_answer(5, "医生接听"),

    doctor_is_being_called(9, "医生正在被呼叫中"),

    doctor_call(11, "医生拨打视频"),
    doctor_cancel(12, "医生取消拨打"),
    patient_refuse(13, "患者拒绝接听"),
    patient_un_answer(14, "患者未接听(超时)"),
    patientId_answer(15, "患者接听"),


    doctor_hang_up(21, "医生挂断"),
    patient_hang_up(22, "患者挂断"),
    exception_hang_up(23, "异常挂断"),
    change_audio(24, "切换语音挂断(只有患者端会切)"),
    system_hang_up(25,"系统正常结束挂断"),

    ;

    private int actionIndex;
    private String desc;

    /**
     * Filled in the static block below from values(), keyed by actionIndex. If two constants
     * shared an index, the later one would win.
     */
    private static Map<Integer, EnumVideoCallAction> _valuesMap = new HashMap<>();

    static {
        for (EnumVideoCallAction action : values()) {
            _valuesMap.put(action.getActionIndex(), action);
        }
    }

    EnumVideoCallAction(int index, String desc){
        this.actionIndex = index;
        this.desc = desc;
    }

    /**
     * Looks up the index in the map. For example, 21 gives doctor_hang_up, while 6 or 10 give
     * null, so callers must handle null for any unlisted code.
     */
    public  static  EnumVideoCallAction parseByActionIdx(int idx){
        if(_valuesMap.containsKey(idx)){
            return _valuesMap.get(idx);
        }else{
            return null;
        }
    }


    public int getActionIndex() {
        return actionIndex;
    }
}
