/*
 * Stores JSON text in a local database under the doctor id and an MD5 of doctor id, patient id and
 * URL, and reads it back as a string or as a Gson-parsed bean. Writes may carry a patient id, but
 * both readers hash with the default empty one, so they find only rows written without a patient
 * id.
 */
package com.zenmerix.doctor.provider

import com.google.gson.Gson
import com.zenmerix.doctor.application.ZhongYiBangApplication
import com.zenmerix.mvp.db.DBUrlCache
import com.zenmerix.mvp.db.DBUrlCacheDao
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.utils.DoctorUtil

/**
 * 缓存管理
 */
class UrlCacheProvider private constructor() {

    companion object {

        private val urlCacheDao = ZhongYiBangApplication.getInstance().dbManager.urlCacheDao

        private fun getUrlMd5(url: String, patientId: String = ""): String {
            return DoctorUtil.getMD5(BaseConfig.EUID + patientId + url)
        }

        fun <T> getCacheByUrl(url: String, beanClass: Class<T>): T? {
            val getBean = urlCacheDao.queryBuilder().where(
                DBUrlCacheDao.Properties.DoctorId.eq(BaseConfig.EUID),
                DBUrlCacheDao.Properties.UrlMD5.eq(getUrlMd5(url))
            ).unique()
            if (getBean == null) {
                return null
            }
            // Gson parses the stored text into beanClass; when no row matches, the result is null
            // rather than an empty bean.
            return Gson().fromJson(getBean.cacheJson, beanClass)
        }

        fun updateCacheByUrl(url: String, cacheJson: String, patientId: String = "") {
            urlCacheDao.insertOrReplace(
                DBUrlCache(
                    BaseConfig.EUID,
                    patientId,
                    cacheJson,
                    url,
                    getUrlMd5(url, patientId)
                )
            )
        }

        fun getCacheByUrl(url: String): String {
            val getBean = urlCacheDao.queryBuilder().where(
                DBUrlCacheDao.Properties.DoctorId.eq(BaseConfig.EUID),
                DBUrlCacheDao.Properties.UrlMD5.eq(getUrlMd5(url))
            ).unique()
            return when (getBean) {
                // A missing row yields an empty string, so callers cannot tell it apart from a
                // stored empty response.
                null -> ""
                else -> getBean.cacheJson
            }
        }
    }

}
