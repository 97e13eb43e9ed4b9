/*
 * Wraps a share action as an (Any?) -> Unit function. Each call passes its argument, the bean and
 * the bean's share type as a string to ShareProcessor.doShare.
 */
package com.zenmerix.mvp.processor

import android.content.Context
import android.view.ViewGroup
import com.zenmerix.mvp.bean.share.ShareBean

class ShareBeanCallback(
    private val context: Context,
    private val group: ViewGroup,
    private val bean: ShareBean,
    private val s: String,
) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        shareToPlateForm(p1)
    }

    fun shareToPlateForm(p1: Any?) {
        ShareProcessor.doShare(context, p1, group, bean.shareType.toString(), bean, s)
    }
}
