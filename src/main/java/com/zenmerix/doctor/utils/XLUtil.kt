package com.zenmerix.doctor.utils

import android.content.Context
import android.widget.EditText
import com.mob.MobSDK
import com.umeng.commonsdk.UMConfigure
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.doctor.R
import com.zenmerix.mvp.bean.enumBean.EnumUserType
import com.zenmerix.mvp.single.SignHerbSingle
import com.zenmerix.basemodule.utils.ToastUtil
import java.math.BigDecimal
import kotlin.math.floor

/**
 * Helpers for patient-channel limits, bit-flag sets, day ranges and herb weight checks.
 */
class XLUtil {
    companion object {
        /**
         * True for exactly four user types, USER_APP included; any other value of getValue gives
         * false.
         */
        fun isLimitChannel(source: String): Boolean {
            return EnumUserType.getValue(source) in listOf(
                EnumUserType.USER_ALIPAY, EnumUserType.USER_BAIDU, EnumUserType.USER_SNAIL, EnumUserType.USER_APP
            )
        }

        fun channelLimitToast(cnt: Context, source: String): Boolean {
            if (source.isNotEmpty()) {
                // An empty source is never looked up and returns false. USER_APP shows a generic
                // label instead of value.title.
                when (val value = EnumUserType.getValue(source)) {
                    EnumUserType.USER_ALIPAY, EnumUserType.USER_BAIDU, EnumUserType.USER_SNAIL -> {
                        ToastUtil.showCenter(cnt.applicationContext, cnt.resources.getString(R.string.patient_cant, value.title))
                        return true
                    }
                    EnumUserType.USER_APP -> {
                        ToastUtil.showCenter(cnt.applicationContext, cnt.resources.getString(R.string.patient_cant, "该患者"))
                        return true
                    }
                }
            }
            return false
        }

        infix fun add(source:Int, addMum:Int):Int{
            // Sets the bits of addMum; e.g. 0b100 add 0b010 = 0b110.
            return source or addMum
        }

        infix fun del(source:Int, delMum:Int):Int{
            // Toggles the bits of delMum; e.g. 0b110 del 0b010 = 0b100.
            return source xor delMum
        }

        infix fun contain(a:Int, b:Int):Boolean{
            // Parsed as (a and b) == b: true only when every bit of b is set in a, and always true
            // for b = 0.
            return a and b == b
        }

        fun getMidNum(little: Int, big:Int):Int{
            // Floor of the average; e.g. 3 and 6 give 4.
            return if (little == big) little else  floor(DoubleUtil.divide((little + big).toDouble(),2.toDouble())).toInt()
        }

        fun channelLimitToast(cnt: Context, forbidBit:Int, source: Int, toast: String): Boolean {
            // Toasts only when every bit of source is set in forbidBit.
            if (contain(forbidBit, source)) {
                ToastUtil.showCenter(cnt.applicationContext, toast)
                return true
            }
            return false
        }

        fun policyGrant(cnt: Context) {
            // The grant is submitted only while MobSDK reports it is blocked, and UMConfigure is
            // initialised at most once.
            if (MobSDK.isForb()) {
                MobSDK.submitPolicyGrantResult(true, null)
            }
            if (!UMConfigure.isInit) {
                UMConfigure.init(cnt.applicationContext, null, null, UMConfigure.DEVICE_TYPE_PHONE, null)
            }
        }

        /**
         * 签名前置项
         * */
        fun putSignParamSendOnly(map: MutableMap<String, Any>, cnt:Context) {
            map.put("understandTheRules", SignHerbSingle.getInstance().isUnderstandTheRules)
            map.put("entityOrganImageConfirm", SignHerbSingle.getInstance().isEntityOrganImageConfirm)
            map.put("supplementConfirmed", SignHerbSingle.getInstance().isDoctorAdviceConfirm)
            val ot = SharedPreferencesUtil.get(cnt, "herbOrientation", 0) as Int
            // A stored orientation of 0 (also the default) is sent as 1; any other value is sent
            // as 0.
            map.put("herbTypesetting", if (ot == 0) 1 else 0)
        }

        fun putSignParams(map: MutableMap<String, Any>) {
            map.put("dosageConfirmed", SignHerbSingle.getInstance().isDosageConfirmed)
            map.put("signConfirmed", SignHerbSingle.getInstance().signConfirmed)
            map.put("thinnestConfirmed", SignHerbSingle.getInstance().thinnestConfirmed)
        }

        fun calDaysUI(et: EditText, firstInt: Int, secInt: Int, weights: DoubleArray) {
            // weights must hold at least two entries; when both are zero the field is cleared.
            if (weights[0]==0.0 && weights[1]==0.0){
                et.setText("")
                return
            }
            if (firstInt == secInt) {
                if (firstInt == 0) {
                    et.setText("")
                } else {
                    et.setText(firstInt.toString())
                }
            } else {
                // A zero lower bound shows only the upper bound; otherwise the text reads
                // "first-sec", e.g. "3-5".
                if (firstInt == 0) {
                    et.setText(secInt.toString())
                } else {
                    et.setText("$firstInt-$secInt")
                }
            }
        }
        /**
         * 判断药品总重量是否合法
         * */
        fun calValidHerbWeight(
            weightStr: String, weightList: List<BigDecimal>
        ): Boolean {
            if (weightList.isEmpty()) return true
            if (weightStr.isEmpty()) return true
            // Weights are compared in hundredths, so "1.5" becomes 150; digits past the second
            // decimal are dropped.
            val src: Int = BigDecimal(weightStr).multiply(BigDecimal(100)).toInt()
            val size: Int = src + 1 + weightList.sumOf {
                it.multiply(BigDecimal(100)).toInt()
            }
            val dp = BooleanArray(size)
            dp[0] = true
            val steps = weightList.map {
                it.multiply(BigDecimal(100)).toInt()
            }
            if (src == 0) return true
            // A total that is a whole multiple of one weight is accepted without running the
            // table.
            for (step in steps) {
                if (src % step == 0) return true
            }
            // 完全背包：判断 src 能否由各重量组合而成
            for (s in steps) {
                if (s < size) {
                    for (j in s until size) {

                        dp[j] = dp[j] || dp[j - s]

                        // Stops as soon as src is reachable; cells after src are never read.
                        if (dp[src]) break
                    }
                }
                if (dp[src]) break
            }
            return dp[src]
        }

    }



}
