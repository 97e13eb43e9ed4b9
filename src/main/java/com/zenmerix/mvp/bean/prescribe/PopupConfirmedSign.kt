/*
 * Carries nine boolean flags from the prescribing flow. Each flag decides whether its matching
 * confirmation or reminder popup is shown (true) or skipped (false).
 */
package com.zenmerix.mvp.bean.prescribe

import java.io.Serializable

/**
 * All flags are read-only and have no defaults, so every one must be given when the object is
 * built. Serializable lets the whole set be passed around as one object.
 */
data class PopupConfirmedSign(
        /** 剂量确认
         * true - 弹出
         * false - 不弹出
         * */
        val dosageConfirmed: Boolean,
        /** 图片上传确认
         * true - 弹出
         * false - 不弹出
         * */
        val entityOrganImageConfirm:Boolean,
        /** 一键开方无诊费确认
         * true - 弹出
         * false - 不弹出
         * */
        val noPrescFeeConfirmed: Boolean,
        /** 同类药物去重确认
         * true - 弹出
         * false - 不弹出
         * */
        val notDeleteSimilarHerbConfirmed:Boolean,
        /** 批量编辑
         * true - 弹出
         * false - 不弹出
         * */
        val popBatchEdit: Boolean,
        /** 开方禁忌提醒
         * true - 弹出
         * false - 不弹出
         * */
        val signConfirmed: Boolean,
        /** 滋补方提示
         * true - 弹出
         * false - 不弹出
         * */
        val supplementConfirmed: Boolean,
        /** 药物过细提醒
         * true - 弹出
         * false - 不弹出
         * */
        val thinnestConfirmed: Boolean,
        /** 加签确认
         * true - 弹出
         * false - 不弹出
         * */
        val multiSignConfirm:Boolean
):Serializable
