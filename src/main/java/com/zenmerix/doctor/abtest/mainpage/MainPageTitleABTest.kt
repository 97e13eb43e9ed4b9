/*
 * Holds the main-page title A/B config, which setABConfig sets. From it the object builds the
 * clinic display name and gives the path. Before setABConfig runs, the version-A suffix and an
 * empty path are used.
 */
package com.zenmerix.doctor.abtest.mainpage

import com.zenmerix.doctor.abtest.ABConfig
import com.zenmerix.doctor.abtest.ABConfigBean

object MainPageTitleABTest {

    private var abConfig: ABConfigBean? = null

    private var path: String = ""

    private fun genCustomTitle(): String {
        return ABConfig.genCustomParam("customTitle", abConfig)
    }


    private fun updatePath(bean: ABConfigBean) {
        path = bean.path ?: ""
    }


    fun isVersionB(): Boolean {
        val ab = abConfig?.ab ?: ""
        return ab == "B"
    }

    fun dealName(str: String): String {
        val mTitle = if (isVersionB()) genCustomTitle() else "的医馆"
        // Names over four characters are cut to four and followed by an ellipsis. For example,
        // ABCDE in version A becomes ABCD...的医馆.
        return if (str.length > 4) {
            val name = str.substring(0, 4)
            "$name...$mTitle"
        } else {
            str.plus(mTitle)
        }
    }


    fun genPath(): String {
        return path
    }

    fun setABConfig(abConfigBean: ABConfigBean) {
        abConfig = abConfigBean;
        updatePath(abConfigBean)
    }

}
