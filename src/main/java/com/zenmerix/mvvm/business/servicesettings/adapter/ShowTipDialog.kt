/*
 * A click listener that shows a setting item's tip. The tip's text decides the form: a picture
 * viewer, a dialog with a title, or a dialog with content only, each closed by one button.
 */
package com.zenmerix.mvvm.business.servicesettings.adapter

import android.text.TextUtils
import android.view.View
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.doctor.activities.PicsViewDialogActivity
import com.zenmerix.doctor.application.ZhongYiBangApplication
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsItemBean

class ShowTipDialog(private val bean: ServiceSettingsItemBean, private val adapter: ServiceSettingsAdapter) : (View) -> Unit {
    // The tip is either an image url, "title&content", or plain content.
    override fun invoke(it: View) {
        // Any tip containing "http" anywhere goes to the picture viewer as a one-image list. It
        // opens from the application's top activity rather than from the clicked view's context.
        if (bean.tip?.contains("http") == true) {
            PicsViewDialogActivity.jumpIntent(ZhongYiBangApplication.getInstance().topActivity, arrayListOf(bean.tip), 0, "")
        } else {
            // A null tip also reaches this point, because the null-safe contains check above is
            // not true, and it returns here along with empty tips.
            if (TextUtils.isEmpty(bean.tip)) return

            if (bean.tip?.contains("&") == true) {
                // Empty pieces are dropped, so "Fee&Charged per visit" gives the title "Fee" and
                // the content "Charged per visit", while "&body" gives only one piece.
                val mList: List<String> = bean.tip!!.split("&").filter {
                    !TextUtils.isEmpty(it)
                }

                // With fewer than two non-empty pieces nothing is shown at all, and any pieces
                // after the second are ignored.
                if (mList.size > 1) {
                    DialogBuilder(it.context)
                            .setShowTitle(true)
                            .setTitle(mList[0])
                            .setContent(mList[1])
                            .setShowOneBtn(true)
                            .setShowClosedBtn(true)
                            .setLeftStr("我知道了")
                            .create()
                            .show()
                }
            } else {
                DialogBuilder(it.context)
                        .setContent(bean.tip)
                        .setShowOneBtn(true)
                        .setShowClosedBtn(true)
                        .setLeftStr("我知道了")
                        .create()
                        .show()
            }
        }
    }
}
