/*
 * Mutable record of a powder's usage, making method, packaging and mesh choices, plus fixed flags
 * for other making or packaging options; the two clear methods blank choices in place.
 */
package com.zenmerix.mvp.bean.prescribe

import java.io.Serializable

/**
 * 记录存储粉剂的制作方式、包装方式、目数、使用方法
 * @param usageType 用法类型
 * @param otherSupportMake 是否支持其他制作方式
 * @param otherSupportPackage 是否支持其他包装方式
 */
class PowderMethod(var useMethod: String, var makeMethod: MakingMethod, var packageInfo: PackageInfo, var meshInfo: MeshInfo, var usageType: Int, val otherSupportMake: Boolean, val otherSupportPackage: Boolean) : Serializable {

    /**
     * Edits the held objects themselves, so any other holder of the same instances sees the
     * blanks; mesh unit and checked stay.
     */
    fun clearMake() {
        makeMethod.id = ""
        makeMethod.name = ""
        meshInfo.format = ""
    }

    /**
     * Blanks the id and name but leaves checked as it was.
     */
    fun clearPackage() {
        packageInfo.id = ""
        packageInfo.name = ""
    }
}
