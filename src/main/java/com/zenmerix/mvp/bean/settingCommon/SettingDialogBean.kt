/*
 * Groups setting rows for one dialog; the row list and tips stay reassignable.
 */
package com.zenmerix.mvp.bean.settingCommon

import java.util.ArrayList

class SettingDialogBean constructor(
    val serviceId: String,
    val dialogTitle: String,
    var configItemList : ArrayList<SettingCommonBaseBean>,
    var tips: String
) {
}
