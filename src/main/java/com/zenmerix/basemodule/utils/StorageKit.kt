/*
 * Measures free space on the internal data partition as a percentage, logs it, and compares it to
 * a threshold. Any exception is logged, and the method then reports that space is not below the
 * threshold.
 */
package com.zenmerix.basemodule.utils

import android.os.Environment
import android.os.StatFs
import java.util.Locale

object StorageKit {


    //可用空间百分比是否低于给定值
    fun isSpaceBelow(spaceRate: Double): Boolean {
        var below = false
        try {
            // 取得内部存储（data 目录）的路径
            val fs = StatFs(Environment.getDataDirectory().path)
            // 剩余的存储空间大小
            val availableBlocks = fs.availableBytes.toDouble()
            // 一共的空间
            val totalBlocks = fs.totalBytes.toDouble()
            // 可用空间百分比
            val percent =
                String.format(Locale.US, "%.2f", availableBlocks / totalBlocks * 100).toDouble()

            XLLog.dAndWrite(
                "info", "用户存储可用空间 百分比: $percent%。全部空间：" +
                        totalBlocks / (1024 * 1024 * 1024) + "G 剩余空间：" + availableBlocks / (1024 * 1024 * 1024) + "G"
            )

            below = percent < spaceRate
        } catch (e: Exception) {
            e.printStackTrace()
            XLLog.dAndWrite("info", "用户存储可用空间 计算异常")
        }

        return below
    }

    /**
     * 可用空间低于10%时返回true
     * */
    fun spaceLow() = isSpaceBelow(10.0)
}
