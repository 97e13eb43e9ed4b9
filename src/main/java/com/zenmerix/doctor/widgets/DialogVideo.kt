/*
 * Shows a dialog with three choices: start a live video now, choose a time, or cancel. Each choice
 * runs its optional callback, set through the chainable setters, and then closes the dialog. When
 * no callback is set, the click only closes the dialog.
 */
package com.zenmerix.doctor.widgets

import android.content.Context
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.DialogVideoBinding

/**
 * Video Dialog
 */
class DialogVideo(context: Context) : DialogHelper.BaseBuilder(context) {

    /**
     * Both callbacks are read when the click happens, so a setter call takes effect for any later
     * click.
     */
    private var goVideoCallback: (() -> Unit)? = null
    private var chooseTimeCallback: (() -> Unit)? = null

    override fun initLayout() {
        layoutId = R.layout.dialog_video
        super.initLayout()
    }

    override fun initView() {
        val bind = DialogVideoBinding.bind(layout)
        val tvNowVideo = bind.tvNowVideo
        tvNowVideo.onClick {// go to live video.
            goVideoCallback?.invoke()
            helper.dismiss()
        }

        val tvChooseTime = bind.tvChooseTime
        tvChooseTime.onClick {//choose time.
            chooseTimeCallback?.invoke()
            helper.dismiss()
        }

        val tvCancel = bind.tvCancel
        tvCancel.setOnClickListener {
            helper.dismiss()
        }

    }

    fun setGoVideoCallback(listener: (() -> Unit)?): DialogVideo {
        this.goVideoCallback = listener
        return this
    }

    fun setChooseTimeCallback(listener: (() -> Unit)?): DialogVideo {
        this.chooseTimeCallback = listener
        return this
    }

}
