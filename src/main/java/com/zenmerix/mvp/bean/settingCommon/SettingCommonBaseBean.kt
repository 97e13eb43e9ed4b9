/*
 * One setting row holder; only content is var, so edits overwrite it in place.
 */
package com.zenmerix.mvp.bean.settingCommon

class SettingCommonBaseBean constructor(
    val index: String,
    val title: String,
    val placeHolder: String,
    val type: String,
    var content: String,
    val jumpUrl: String
) {


}
