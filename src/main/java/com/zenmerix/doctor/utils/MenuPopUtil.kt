/*
 * Shows a list popup of HerbMenuBean items anchored to a view. It goes below the anchor, or above
 * it with a separate layout when it would run past the screen bottom. The constructor keeps only
 * items with isShow set, and that one list backs both the adapter and getData. showMenu builds the
 * popup through initPopup, measures it to choose a side and can dim the host window, restoring it
 * on dismiss. The context is cast to Activity for window access.
 */
package com.zenmerix.doctor.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ListView
import android.widget.PopupWindow
import com.zenmerix.basemodule.utils.DensityUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.chat.adapter.PopMenuAdapter
import com.zenmerix.doctor.models.HerbMenuBean

class MenuPopUtil(private val context: Context, list: List<HerbMenuBean>, callbackClick: ((View) -> Unit)?) {
    private var onItemClickCallback: ((View) -> Unit)? = null
    private val menuItems = arrayListOf<HerbMenuBean>()
    /**
     * Returns the anchor's top edge in screen coordinates; the x entry is ignored.
     */
    private fun getViewScreenY(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1]
    }


    init {
        onItemClickCallback = callbackClick
        menuItems.addAll(list)
        menuItems.run {
            // Hidden items are removed in place, so the click position in the list indexes this
            // filtered list directly.
            val item = this.listIterator()
            while (item.hasNext()) {
                if (!item.next().isShow) {
                    item.remove()
                }
            }
        }
    }

    private var popupWindow: PopupWindow? = null
    var window: Window? = null

    fun getData(): List<HerbMenuBean> = menuItems

    /**
     * Above is chosen when anchor top + popup height + 50 exceeds the second entry of
     * getScreenWidthAndHeight. Example: anchor at 1800, popup 300, value 2000 gives 2150 > 2000,
     * so true.
     */
    private fun shouldShowAbove(view: View): Boolean {
        popupWindow!!.contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        val popupHeight = popupWindow!!.contentView.measuredHeight
        val cor = IntArray(2)
        view.getLocationOnScreen(cor)
        return cor[1] + popupHeight + 50 > DensityUtil.getScreenWidthAndHeight(
            context
        )[1]
    }

    /**
     * 设置透明度
     */
    fun backgroundAlpha(bgAlpha: Float) {
        // Throws ClassCastException if the context is not an Activity; the dim flag is added
        // alongside the alpha change.
        val lp = (context as Activity).window
        window = lp
        window?.let {
            val activityWindow = it.attributes
            activityWindow.alpha = bgAlpha
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            it.attributes = activityWindow
        }
    }

    /**
     * 还原透明度
     */
    private fun resetWindowAlpha() {
        // Alpha 1 plus clearing the dim flag undoes both effects of backgroundAlpha.
        backgroundAlpha(1f)
        (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * 初始化PopupWindow
     */
    private fun initPopup(layoutId: Int) {
        // Does nothing while a popup exists; callers null the field first to force a rebuild with
        // another layout.
        if (popupWindow == null) {
            val popupView = LayoutInflater.from(context).inflate(layoutId, null)
            val listView = popupView.findViewById<ListView>(R.id.listView_option)
            val popMenuAdapter = PopMenuAdapter(context, menuItems, R.layout.item_menu_edit_herb)
            listView.adapter = popMenuAdapter
            // The callback runs on every click; the popup stays open when the clicked item is
            // gray.
            listView.setOnItemClickListener { parent, view, position, id ->
                onItemClickCallback?.invoke(view)
                if (!menuItems[position].isGray) {
                    popupWindow!!.dismiss()
                }
            }

            popupWindow =
                PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }

    /**
     * 显示popupWindow
     */
    fun showMenu(resourceId: Int, aboveResId: Int, view: View, x: Int, y: Int, dim: Boolean) {
        // A popup that is not showing is discarded and rebuilt; one already showing is reused.
        if (popupWindow?.isShowing != true) {
            popupWindow = null
            initPopup(resourceId)
        }
        popupWindow!!.run {
            setBackgroundDrawable(ColorDrawable())
            isOutsideTouchable = true
            isFocusable = true
        }
        window = (context as Activity).window
        // The below-layout popup is replaced by one built from aboveResId. Its bottom meets the
        // anchor's top: y = anchor screen Y minus measured height. x comes from view.x, which is
        // relative to the parent.
        if (shouldShowAbove(view)) {
            popupWindow = null
            initPopup(aboveResId)
            popupWindow!!.run {
                setBackgroundDrawable(ColorDrawable())
                isOutsideTouchable = true
                isFocusable = true
                contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                val popupHeight = popupWindow!!.contentView.measuredHeight
                popupWindow!!.showAtLocation(
                    this@MenuPopUtil.window?.decorView,
                    Gravity.NO_GRAVITY,
                    view.x.toInt(),
                    getViewScreenY(view) - popupHeight
                )
            }
        } else {
            // The top edge sits at the anchor's bottom: screen Y plus view height.
            popupWindow!!.showAtLocation(
                window?.decorView,
                Gravity.NO_GRAVITY,
                view.x.toInt(),
                getViewScreenY(view) + view.height
            )
        }
        // update() is skipped only on API level 24.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            popupWindow!!.update()
        }

        // The dismiss listener is set only in this branch, so undimmed menus never touch window
        // alpha.
        if (dim) {
            backgroundAlpha(0.5f)
            popupWindow!!.setOnDismissListener {
                resetWindowAlpha()
            }
        }
    }
}
