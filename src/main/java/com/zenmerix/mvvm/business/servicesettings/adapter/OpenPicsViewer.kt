/*
 * A clickable text span that opens the setting item's image list in the picture viewer at the
 * first image. Clicks are ignored while the item is edit-disabled.
 */
package com.zenmerix.mvvm.business.servicesettings.adapter

import android.content.Context
import android.view.View
import com.zenmerix.doctor.activities.PicsViewDialogActivity
import com.zenmerix.doctor.widgets.Clickable
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsItemBean

/**
 * A null context throws when the span is built.
 */
class OpenPicsViewer(private val bean: ServiceSettingsItemBean, context: Context?, color: Int) : Clickable(context!!, color) {
    override fun onClick(widget: View) {
        if (!bean.editDisable) {
            PicsViewDialogActivity.jumpIntent(context, bean.imgList, 0, "")
        }
    }
}
