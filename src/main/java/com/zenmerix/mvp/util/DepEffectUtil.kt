/*
 * Reads the cached department and effect text from the Native cache directory and parses it with
 * Gson into a list of DepItem.
 */
package com.zenmerix.mvp.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.mvp.bean.DepItem

class DepEffectUtil {

  companion object {

    /**
     * 读取科室与功效列表
     */
    fun readDepAndEffectText(context: Context): String {
      return FileUtil.readTextFromFile(context, FileUtil.NATIVE_DATA, FileUtil
          .CACHE_TYPE_EFFECT)
    }

    fun getOriginEffectData(context: Context): List<DepItem>? {
      val data = readDepAndEffectText(context)
      // Blank also covers a missing cache file, because readTextFromFile returns an empty string
      // then.
      if (data.isBlank())
        return null
      return Gson().fromJson<List<DepItem>>(data, object : TypeToken<List<DepItem>>() {}.type)
    }
  }
}
