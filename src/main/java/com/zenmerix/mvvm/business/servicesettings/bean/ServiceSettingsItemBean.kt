/*
 * Holds one row of the service-settings list. The `type` string decides which layout the row gets,
 * and the other, mostly nullable, fields carry its content. Only `subTitle`, `value`,
 * `editDisable` and `ext` are `var`, so those are the fields that can change on a row that already
 * exists.
 */
package com.zenmerix.mvvm.business.servicesettings.bean

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zenmerix.mvp.bean.inquiry.ModeSetting

@Keep
data class ServiceSettingsItemBean(
    val pid: String,
    val type: String,
    val subType: String? = null,
    val title: String,
    var subTitle: String? = null,
    val tip: String? = null,
    var value: String? = null,
    var editDisable: Boolean = false,
    val placeHolder: String? = null,
    val unit: String? = null,
    val imgList: List<String>? = null,
    val imgDesList: List<String>? = null, //图例说明，与 imgList 一一对应
    val queryOldInterface: Boolean = false, //是否需要查询老的服务接口
    val inquiryModeSettingList: List<ModeSetting>? = null, //展示的咨询方式列表
    val dynamicUrl: String? = null, //动态配置接口
    val buttonText: String? = null, //按钮文案
    val clickButtonJumpUrl: String? = null,
    var ext: String? = null,
    val showNew: Boolean = false, //是否显示"新"的标记
) : MultiItemEntity {

    /**
     * Gives the multi-item adapter its view type. Each known `type` maps to a fixed number from 0
     * to 13, and any other string also gets 4, so view type 4 cannot tell a picker row from one of
     * an unknown type.
     */
    override fun getItemType(): Int {
        // The comparison is exact and case-sensitive, so "Input" or " input" falls to the default
        // instead of 5.
        return when (type) {
            "bigSwitch" -> {
                0
            }
            "mediumSwitch" -> {
                1
            }
            "tinySwitch" -> {
                2
            }
            "bigHeader" -> {
                3
            }
            "picker" -> {
                4
            }
            "input" -> {
                5
            }
            "calendar" -> {
                6
            }
            "videoCover" -> {
                7
            }
            "editDesc" -> {
                8
            }
            "natives" -> {
                9
            }
            "inquirySheet" -> {
                10
            }
            "greyInterface" -> {
                11
            }
            "text" -> {
                12
            }

            // 端内快速约诊设置
            "quickInterviewSchedule" -> {
                // This is the highest view type in use, so the numbers run from 0 to 13 with no
                // gaps.
                13
            }

            // 未知类型按 picker 处理
            else -> 4
        }
    }
}
