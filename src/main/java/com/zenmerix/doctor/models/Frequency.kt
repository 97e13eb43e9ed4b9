package com.zenmerix.doctor.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.basemodule.utils.application
import com.zenmerix.mvp.util.FileUtil

/**
 * 开药频次
 *
 *  @param calculate Boolean  是否计算所需中药数量
 *  @param factor Int 每日几次
 *  @param idx Int 频次顺序
 *  @param needAdvice Boolean 是否需要给出建议
 *  @param value String 描述
 *
 */
data class Frequency(val calculate: Boolean, val factor: Int, val idx: Int, val needAdvice: Boolean, val value: String) {

    companion object {
        /** The cached native data file (under FileUtil.NATIVE_DATA) holding the frequency list. */
        const val CACHE_NAME = "medicationFrequencyList"

        /**
         * The frequency list from the cache file; empty when it is missing or unreadable.
         */
        @JvmStatic
        fun cached(): List<Frequency> {
            return try {
                val text = FileUtil.loadCacheJsonFromFile(application, null, CACHE_NAME)
                if (text.isEmpty()) emptyList()
                else Gson().fromJson<List<Frequency>>(text, object : TypeToken<List<Frequency>>() {}.type) ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
        }

        /**
         * The cached frequency with this idx; null for 0 (not chosen) or an unknown idx.
         */
        @JvmStatic
        fun byIdx(idx: Int): Frequency? {
            if (idx == 0) return null
            return cached().firstOrNull { it.idx == idx }
        }
    }
}
