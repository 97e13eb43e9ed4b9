/*
 * Builds the bottom share sheet. It first rewrites the bean's URLs with checkReplaceUrlHost and
 * stores the caller's listeners on the inherited EnhancedShareUtil fields. It then inflates a
 * layout that holds an optional extra view, a grid of share flavors and a title. Tapping a flavor
 * hands the bean and its FlavorType to the inherited share method and closes the sheet. Dismissing
 * the sheet runs dismissListener and, if no flavor was tapped and the bean names a cancel callback,
 * calls that JavaScript in the given WebView.
 */
package com.zenmerix.mvp.util

import android.content.Context
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.zenmerix.amap.R
import com.zenmerix.basemodule.extension.checkReplaceUrlHost
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.doctor.databinding.DialogShareConfigExtraBinding
import com.zenmerix.doctor.interfaces.OnDismissCallback
import com.zenmerix.mvp.adapter.share.ShareAdapter
import com.zenmerix.mvp.bean.enumBean.ShareFlavorEnum
import com.zenmerix.mvp.bean.share.FlavorType
import com.zenmerix.mvp.bean.share.ShareBean
import com.zenmerix.mvp.widgets.GridSpacingItemDecoration

class EnhancedExtraShareUtil(context: Context) : EnhancedShareUtil(context) {

    fun <T : ViewBinding> showDialogExtra(
        shareBean: ShareBean, extraViewBinding: T?,
        extraViewListener: ((ShareBean) -> Unit)?,
        webView: WebView? = null,
        contactListener: View.OnClickListener? = null,
        albumListener: ((Any?) -> Unit)? = null,
        dismissListener: OnDismissCallback? = null,
        shareSuccessCallback: (() -> Unit)? = null,
        buryCallback: ((shareFlavorEnum: ShareFlavorEnum) -> Unit)? = null,
        savePosterListener: ((Any?) -> Unit)? = null
    ) {
        //一进来就过滤对应的URL
        shareBean.apply {
            // Hosts are rewritten before anything reads the bean, so the flavors and the extra
            // view listener all see the replaced URLs. This mutates the caller's bean in place.
            imgUrl = imgUrl.checkReplaceUrlHost()
            webUrl = webUrl.checkReplaceUrlHost()
            thumbImage = thumbImage.checkReplaceUrlHost()
            miniProgramParams?.apply {
                hdThumbImage = hdThumbImage.checkReplaceUrlHost()
                webpageUrl = webpageUrl.checkReplaceUrlHost()
            }
        }
        // The listeners are stored on the instance before the sheet is built, replacing whatever
        // an earlier call left there.
        this@EnhancedExtraShareUtil.contactListener = contactListener
        this@EnhancedExtraShareUtil.albumListener = albumListener
        this@EnhancedExtraShareUtil.shareSuccessCallback = shareSuccessCallback
        this@EnhancedExtraShareUtil.buryCallback = buryCallback
        this@EnhancedExtraShareUtil.savePosterListener = savePosterListener
        var shared = false
        dialog =
            DialogBuilder(context).setCloseClickRight(true).setRightClickListener {
                this@EnhancedExtraShareUtil.dialog.dismiss()
            }.setWidthPercentage(1.0).setDialogGravity(Gravity.BOTTOM)
                .setCancelable(true).setCanceledOnTouchOutside(true)
                .setDialogStyle(if (shareBean.showDimmingView) R.style.dialog else R.style.dialogNoDim)
                .setLayoutId(com.zenmerix.doctor.R.layout.dialog_share_config_extra).setCustomListener {
                    val layoutBinding = DialogShareConfigExtraBinding.bind(it)
                    // The extra binding's root is added to layoutExtra, which is made visible only
                    // in this case. extraViewListener then lets the caller fill that view from the
                    // bean.
                    if (null != extraViewBinding){
                        layoutBinding.layoutExtra.show()
                        layoutBinding.layoutExtra.addView(extraViewBinding.root)
                        extraViewListener?.invoke(shareBean)
                    }
                    layoutBinding.recycler.run {
                        // A null flavors list leaves the recycler with no layout manager or
                        // adapter, so only the title and any extra view appear.
                        shareBean.flavors.takeIf { it.isNotEmpty() }?.apply {
                            // The grid is capped at four columns: 3 flavors give 3 columns, and 6
                            // flavors give 4 columns over two rows.
                            val spanCount = if (size <= 4) size else 4
                            val itemSize = resources.getDimension(R.dimen.x24).toInt()
                            val space = resources.getDimension(R.dimen.x19).toInt()
                            val space1 = resources.getDimension(R.dimen.x6).toInt()
                            layoutManager = GridLayoutManager(context, spanCount)
                            adapter = ShareAdapter(context, this,
                                View.OnClickListener {
                                    // The clicked view's tag is cast to FlavorType, so every item
                                    // view must carry one.
                                    val flavorType = it.tag as FlavorType
                                    shared = true
                                    this@EnhancedExtraShareUtil.share(shareBean, flavorType)
                                    this@EnhancedExtraShareUtil.dialog.dismiss()
                                })
                            addItemDecoration(
                                GridSpacingItemDecoration(
                                    0,
                                    spanCount,
                                    space,
                                    space1,
                                    space1,
                                    space1,
                                    space,
                                    0,
                                    itemSize
                                )
                            )
                        }
                    }
                    layoutBinding.tvDialogTitle.text = shareBean.dialogTitle
                }.create().show()

        // The listener is attached after create().show() on the underlying platform dialog.
        // Because the sheet is cancelable, it also runs on back presses and outside touches.
        dialog.dialog.setOnDismissListener {
            dismissListener?.onDismiss()
            // The cancelCallbackName is placed after "javascript:" unchanged, so it must be a
            // complete script expression. Without a webView, or after a flavor tap, nothing runs.
            if (!shared) shareBean.cancelCallbackName?.apply {
                webView?.evaluateJavascript("javascript:$this", null)
            }
        }
    }
}
