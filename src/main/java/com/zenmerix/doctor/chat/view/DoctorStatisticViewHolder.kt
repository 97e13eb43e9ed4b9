/*
 * Shows a statistics card message built from the message's clientMetaNew JSON: a title, an icon
 * and the sender's head image. setData stores the JSON url in a field, and the icon click listener
 * created in newView reads that field at tap time. Assistant accounts get a no-permission toast
 * instead, and an empty url makes the tap do nothing.
 */
package com.zenmerix.doctor.chat.view

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.doctor.activities.ConsultIMActivity
import com.zenmerix.doctor.databinding.LayoutDoctorStatisticsBinding
import com.zenmerix.im.model.Message
import org.json.JSONObject

class DoctorStatisticViewHolder : MessageViewHolder() {
    lateinit var mBinding: LayoutDoctorStatisticsBinding
    /**
     * This field is shared between setData and the click listener. It is cleared on each bind
     * and stays empty when a bound message has empty clientMetaNew.
     */
    var url: String? = null

    override fun newView(inflater: LayoutInflater): View {
        mBinding = LayoutDoctorStatisticsBinding.inflate(inflater)
        mBinding.ivStatistics.onClick {
            // The assistant check runs before the url check, so assistants see the toast even when
            // no url is set.
            if (BaseConfig.isAssis()) {
                ToastUtil.showCenter(context, "您没有权限查看")
                return@onClick
            }
            if (url.isNullOrEmpty()) return@onClick
            (context as? ConsultIMActivity)?.gotoHTML(url)
        }
        return mBinding.root
    }

    override fun setData(msg: Message?) {
        super.setData(msg)
        if (msg == null || !this::mBinding.isInitialized) return
        this.msg = msg
        url = null
        try {
            val metaNew = msg.clientMetaNew
            // Empty metadata skips all view updates, so the title, icon and head from the previous
            // bind stay visible.
            if (!TextUtils.isEmpty(metaNew)) {//标题+小图标+url
                val jsonObject = JSONObject(metaNew)
                val title = jsonObject.optString("title")
                val icon = jsonObject.optString("icon")
                url = jsonObject.optString("url")
                mBinding.tvStatisticTitle.text = title ?: ""
                ImgLoadUtil.loadDefaultSquare(context, icon, mBinding.ivStatistics)
                showHeadImg(msg.headUrl, mBinding.ivHead)
            }
        } catch (e: Exception) {
            // Malformed JSON is only logged. Views and url keep whatever was set before the
            // failing line.
            XLLog.e(TAG, "setData exception " + e.message)
            e.printStackTrace()
        }
    }

    companion object {
        val TAG: String = DoctorStatisticViewHolder::class.java.simpleName
    }
}
