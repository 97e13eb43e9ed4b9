/*
 * The clickable "图例" prefix of a setting's subtitle: drawn in the given colour without an
 * underline, and opening the legend pictures in the picture viewer, the first one shown with its
 * description.
 */
package com.zenmerix.mvvm.business.servicesettings.adapter

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zenmerix.doctor.activities.PicsViewDialogActivity

class ImageLegendSpan(
    private val imgList: List<String>?,
    private val imgDesList: List<String>?,
    private val context: Context,
    @ColorRes private val colorRes: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        if (imgList.isNullOrEmpty()) return
        PicsViewDialogActivity.jumpIntent(context, imgList, 0, imgDesList?.firstOrNull() ?: "")
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(context, colorRes)
        ds.isUnderlineText = false
        ds.clearShadowLayer()
    }
}
