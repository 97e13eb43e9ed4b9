/*
 * Shows a chat message as a card rendered by an embedded web page. newView inflates the layout,
 * connects a JSInvoker bridge to handleJsEvent and loads the card page with extra parameters.
 * setData stores the message and arranges the head images, bubble background and width by
 * dynamicType. The page requests data through event 39, which serializes the current msg to JSON
 * and sends it back. Event 1000 hands its arguments to AnimateKit to size the web view.
 */
package com.zenmerix.doctor.chat.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.GsonSingle
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.LayoutMsgAnimateBinding
import com.zenmerix.doctor.models.WebConst
import com.zenmerix.doctor.javascript.JSInvoker
import com.zenmerix.im.model.Message
import com.zenmerix.doctor.utils.AnimateKit
import com.zenmerix.doctor.utils.XLUtil

class AnimateViewHolder : MessageViewHolder() {
    lateinit var mBinding: LayoutMsgAnimateBinding

    override fun newView(inflater: LayoutInflater): View {
        mBinding = LayoutMsgAnimateBinding.inflate(inflater)
        mBinding.webAnimate.init(JSInvoker({ type, data ->
            handleJsEvent(type, data)
        }, mBinding.webAnimate))
        val cardUrl = "https://203.0.113.10:8000/doctorH5/chatMessageCard"
        val url = cardUrl + XLUtil.getParamEnhance(cardUrl)
        mBinding.webAnimate.loadUrl(url)
        return mBinding.root
    }

    override fun setData(msg: Message?) {
        super.setData(msg)
        // Returns early if newView has not run yet, because mBinding is lateinit and reading it
        // uninitialized would throw.
        if (msg == null || !this::mBinding.isInitialized) return
        this.msg = msg

        showHeadData(mBinding.ivHeadLeft)

        when (msg.dynamicType) {
            2 -> {
                // A message is treated as sent by the current user when from equals
                // BaseConfig.EUID. It then shows the right head and right bubble. A null sender
                // counts as someone else.
                if (msg.from?.equals(BaseConfig.EUID) == true) {
                    mBinding.ivHeadLeft.gone()
                    mBinding.ivHeadRight.show()
                    showHeadData(mBinding.ivHeadRight)
                    mBinding.webParent.setBackgroundResource(R.drawable.icon_right_text)
                } else {
                    mBinding.ivHeadLeft.show()
                    mBinding.ivHeadRight.gone()
                    showHeadData(mBinding.ivHeadLeft)
                    mBinding.webParent.setBackgroundResource(R.drawable.icon_left_text)
                }

                // Type 2 cards get a fixed width from a dimension resource. Type 1 uses -1
                // (MATCH_PARENT) to span the row with no heads. Other dynamicType values keep only
                // the left-head setup done above.
                mBinding.webParent.layoutParams = mBinding.webParent.layoutParams.apply { width = ResKit.d(R.dimen.x248) }
            }

            1 -> {
                mBinding.ivHeadLeft.gone()
                mBinding.ivHeadRight.gone()
                mBinding.webParent.setBackgroundResource(R.drawable.bg_4_white)
                mBinding.webParent.layoutParams = mBinding.webParent.layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
            }
        }
    }

    private fun handleJsEvent(type: Int, data: Array<Any>) {
        when (type) {
            WebConst.GET_NATIVE_DATA -> {// 设置动态数据
                // The msg sent here is whatever setData stored most recently; if the page asks
                // before any bind, null is serialized.
                val sendData = GsonSingle.instance.toJson(msg)
                mBinding.webAnimate.receivedNativeData(sendData)
            }
            1000 -> {
                // The raw argument array is spread into AnimateKit, which adjusts the web view to
                // the height the page reports.
                AnimateKit.solveWebTrueHeightJava(mBinding.webAnimate, *data)
            }
        }
    }

    companion object {
        val TAG: String = AnimateViewHolder::class.java.simpleName
    }
}
