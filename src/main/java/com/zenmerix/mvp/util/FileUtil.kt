package com.zenmerix.mvp.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment
import java.io.File

class FileUtil {

  companion object {

    /**
     *  本地数据
     */
    const val NATIVE_DATA = "Native"

    /**
     * 地区编码字典类型
     */
    const val CACHE_TYPE_AREA = "areaCodeDict"

    /**
     * 功效与科室类型
     */
    const val CACHE_TYPE_EFFECT = "depAndEffect"

    /**
     * 在缓存文件夹中寻找 相应文件
     *
     * @param destFileDir  父级文件目录(分地区 & 评价)
     * @param destFileName 需寻找的文件名
     * @return 文件实体
     */
    @SuppressLint("SdCardPath")
    fun findCacheFile(context: Context, destFileDir: String, destFileName: String): File? {
      var file: File? = null
      // Without mounted external storage no directory is searched and null is returned.
      if (isExternalStorageMounted()) {
        val dir = context.getExternalFilesDir(destFileDir)
        if (dir != null && dir.exists()) {
          val fileList = dir.listFiles()
          if (fileList != null) {
            for (f in fileList) {
              val fileName = f.name
              // Matching is by substring, so a versioned file such as "depAndEffect-120" is found
              // by its base name; the first match returned by listFiles() is used.
              if (fileName.contains(destFileName)) {
                file = f
                break
              }
            }
          }
        }
        //目标文件加载完毕（如果文件不存在则返回空File）
      }
      return file
    }

    /**
     * 判断sd卡是否加载到系统中
     */
    fun isExternalStorageMounted(): Boolean {
      return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /**
     * 版本比较
     * false : 缓存文件已为最新版本（缓存版本号不小于新版本号）
     * @param version 服务器给出的新版本号
     */
    fun compareVersion(context: Context, destFileDir: String, destFileName: String, version: String): Boolean {
      var continueFlag = true
      val cacheFile = findCacheFile(context, destFileDir, destFileName)
      if (cacheFile != null) {
        var cacheVersion = cacheFile.name
        // Cache file names take the form "<name>-<version>", so the part after the first dash is
        // the cached version, e.g. "depAndEffect-120" gives 120.
        cacheVersion = cacheVersion.split("-")[1]
        val curVersion = cacheVersion.toInt()
        // Dots are stripped before comparing, so "1.2.0" becomes 120 and is compared as a plain
        // integer; with no cache file the result is always true.
        val newVersion = version.replace(".", "").toInt()
        if (newVersion <= curVersion) {
          continueFlag = false
        }
      }
      return continueFlag
    }

    /**
     * 读取文件内容（String）
     * @param destFileDir  父级文件目录(分地区 & 评价)
     * @param fileName 需寻找的文件名, 也可是读取字符串的文件名,
     */
    fun readTextFromFile(context: Context, destFileDir: String, fileName: String): String {
      val cacheFile = findCacheFile(context, destFileDir, fileName)
          ?: // 如果缓存文件不存在
          return ""
      // The whole file is read into one string.
      return cacheFile.readText()
    }

    /**
     * The text of a cached data file (in destFileDir, "Native" when none is given). A callback, when
     * given, gets the text if the file holds any.
     */
    fun loadCacheJsonFromFile(context: Context, destFileDir: String? = null, fileName: String,
                              callback: ((String) -> Unit)? = null): String {
      val text = readTextFromFile(context, destFileDir ?: NATIVE_DATA, fileName)
      if (text.isNotEmpty()) {
        callback?.invoke(text)
      }
      return text
    }

    /**
     * 写入文件
     * !!!! Gson().toJson outSide Function
     * @param any  写入的数据(!!已直接调用Gson转换成Json!!)
     * @param destFileName 需寻找的文件名
     * @param version 新版本号
     */
    fun updateFile(context: Context, any: Any, destFileDir: String, destFileName: String, version: String) {
      val cacheFile = findCacheFile(context, destFileDir, destFileName)
      val newVer = version.replace(".", "")
      //重新命名 旧文件
      if (cacheFile != null)
        // Renaming the old file to the new versioned name, then writing to that name, leaves one
        // file per destFileName in the directory.
        cacheFile.renameTo(File(context.getExternalFilesDir(destFileDir), "$destFileName-$newVer"))
      // The text written is any.toString(), so callers pass JSON that is already serialized.
      File(context.getExternalFilesDir(destFileDir), "$destFileName-$newVer").writeText(any.toString())
    }

  }
}
