/*
 * Prints DoctorUtil.getMD5 of BaseConfig.MID, then uid, then BaseConfig.UID, concatenated in that
 * order.
 */
package com.zenmerix.doctor;

import com.zenmerix.basemodule.config.BaseConfig;

import com.zenmerix.basemodule.utils.DoctorUtil;

public class getVKey {
    public static void main(String[] args) {
        String uid = "YOUR_SECRET_KEY";
        String ref = BaseConfig.MID + uid + BaseConfig.UID;
        System.out.println(DoctorUtil.getMD5(ref));
    }
}
