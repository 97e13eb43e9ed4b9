/*
 * Keeps a per-user MMKV copy of the photo-folder list as one JSON string and decides whether a
 * rescan is needed by comparing photo counts. saveCache writes the whole list under a single key
 * and readCache parses it back. needRefresh sums the photos either from a list passed in or from
 * readCache and checks the total against PhotoTools. clean wipes everything in this MMKV instance.
 */
package com.zenmerix.galleryfinal

import com.tencent.mmkv.MMKV
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.utils.GsonSingle
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.galleryfinal.model.PhotoFolderInfo
import com.zenmerix.galleryfinal.utils.PhotoTools

class PicCacheKit {
    companion object {
        /**
         * Created on first use; the store id includes UniqueUid, so each account gets its own
         * store.
         */
        val mmkv by lazy {
            MMKV.mmkvWithID(BaseConfig.UniqueUid + "PicCacheKit")
        }

        fun clean() {
            mmkv.clearAll()
        }

        /**
         * Only totals are compared, so replacing one photo with another leaves the count unchanged
         * and returns false.
         */
        fun needRefresh(allFolderList: List<PhotoFolderInfo>? = null): Boolean {
            val currentCount = PhotoTools.calTotalPicsNum()
            // Count from the given folders, or from the cache when none are given
            var cacheCount = 0
            // Example: folders holding 3 and 5 photos give 8; if PhotoTools also reports 8, no
            // refresh is needed.
            if (allFolderList != null) {
                for (x in allFolderList) {
                    cacheCount += x.photoList.size
                }
            } else {
                // A missing or unreadable cache counts as 0, so this returns true unless the
                // device total is also 0.
                val cacheList = readCache()
                if (cacheList != null) {
                    for (x in cacheList) {
                        cacheCount += x.photoList.size
                    }
                }
            }
            if (currentCount == cacheCount) {
                XLLog.dAndWrite("mediaLog", "图片数量一致，无需更新")
                return false
            }
            XLLog.dAndWrite("mediaLog", "图片数量不一致，准备增量更新")
            return true
        }

        fun saveCache(allFolderList: List<PhotoFolderInfo>) {
            val current = System.currentTimeMillis()
            // Each save replaces the previous JSON under the same key rather than merging with it.
            val cacheString = GsonSingle.instance.toJson(allFolderList) ?: ""
            val cacheStringByteArray = cacheString.toByteArray(Charsets.UTF_8)
            // Integer division, so anything under 1024 bytes logs as 0 KB.
            val cacheStringByteSizeKb: Int = cacheStringByteArray.size / 1024
            XLLog.dAndWrite("mediaLog", "存储大小：${cacheStringByteSizeKb} KB")
            mmkv.putString("PicCacheKit", cacheString)
            XLLog.dAndWrite(
                "mediaLog",
                "PicCacheKit 存储图片cache耗时 ${System.currentTimeMillis() - current} 毫秒"
            )
        }

        fun readCache(): List<PhotoFolderInfo>? {
            val current = System.currentTimeMillis()
            val cacheString = mmkv.getString("PicCacheKit", "")
            // An absent or empty value means nothing has been saved yet.
            if (cacheString.isNullOrEmpty()) {
                return null
            }
            try {
                // Parsed as an array and then turned into a list; a parse failure is logged and
                // yields null.
                val photoFolderInfoList = GsonSingle.instance
                    .fromJson(cacheString, Array<PhotoFolderInfo>::class.java)
                XLLog.dAndWrite(
                    "mediaLog",
                    "PicCacheKit 读取图片cache耗时 ${System.currentTimeMillis() - current} 毫秒"
                )
                return photoFolderInfoList.toList()
            } catch (ignore: Exception) {
                XLLog.e("PicCacheKit", ignore.message.toString())
            }
            return null
        }
    }
}
