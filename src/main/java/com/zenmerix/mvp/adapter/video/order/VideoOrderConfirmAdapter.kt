/*
 * Shows video orders waiting for a time to be set. Each card has a patient header, the appointment
 * text, a confirm-time button whose wording and enabled state depend on type, an inquiry link, an
 * optional message preview and a colored label. Confirm-time taps go to onItemClickListener with
 * the position. The more button opens a popup menu built from the patient info: refund is passed
 * back through RefundListener, and the other options open the topic or the patient-info screen
 * directly.
 */
package com.zenmerix.mvp.adapter.video.order

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.activities.PatientInfoActivity
import com.zenmerix.doctor.databinding.ItemVideoOrderConfirmBinding
import com.zenmerix.doctor.models.HerbMenuBean
import com.zenmerix.doctor.utils.MenuPopUtil
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.bean.video.VideoOrderConfirmBean
import com.zenmerix.mvp.bean.video.VideoServerListBean
import com.zenmerix.mvp.db.TopicManager
import com.zenmerix.mvp.interfaces.RecyclerOnItemAndOnClickListener

class VideoOrderConfirmAdapter(
    val context: Context,
    val list: ArrayList<VideoOrderConfirmBean>,
    val onItemClickListener: RecyclerOnItemAndOnClickListener,
    val refundClick: RefundListener
) :
    RecyclerView.Adapter<VideoOrderConfirmAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Hides the view when the label is empty. When the label is present but the color is empty,
     * the view shows the label text with no background.
     * The color goes through Color.parseColor, which accepts strings such as "#RRGGBB" and throws
     * on unparseable input.
     */
    private fun bindLabel(view: TextView, label: String, color: String) {
        view.visibility = if (label.isEmpty()) View.GONE else View.VISIBLE
        if (label.isEmpty()) return
        view.text = label
        if (color.isEmpty()) {
            view.background = null
            return
        }

        val bg = GradientDrawable().apply {
            cornerRadius = 4f // 圆角
            setColor(Color.parseColor(color))
        }
        view.background = bg
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        val patientInfo = bean.detail
        //头部患者信息
        holder.viewBinding.tvPatientName.text = patientInfo.name
        // For example, gender "F", age "30" and source "app" join as "F 30 app".
        val patientDetail = patientInfo.gender + " " + patientInfo.age + " " + patientInfo.source
        holder.viewBinding.tvPatientInfo.text = patientDetail
        // The button is enabled only when there is an inquiry URL to open.
        holder.viewBinding.tvInquiry.isEnabled = patientInfo.inquiryUrl.isNotEmpty()
        ImgLoadUtil.loadDefaultCircle(context, patientInfo.headUrl, holder.viewBinding.ivHeader)
        holder.viewBinding.tvTime.text = bean.showText
        // Type 1 offers choosing the time again and type 3 disables the button while the patient
        // confirms. Any other type offers choosing a time.
        when (bean.type) {
            1 -> {
                holder.viewBinding.tvConfirmTime.text = "重新选择视频时间"
                holder.viewBinding.tvConfirmTime.isEnabled = true
            }
            3 -> {
                holder.viewBinding.tvConfirmTime.text = "等待患者确认时间"
                holder.viewBinding.tvConfirmTime.isEnabled = false

            }
            else -> {
                holder.viewBinding.tvConfirmTime.text = "选择视频时间"
                holder.viewBinding.tvConfirmTime.isEnabled = true
            }
        }

        // This only installs the listener; the menu options are built when the button is tapped.
        menuClick(holder.viewBinding.tvMore, bean)

        holder.viewBinding.tvConfirmTime.setOnClickListener { v ->
            onItemClickListener.onItemClick(v, position)
        }
        holder.viewBinding.tvInquiry.setOnClickListener {
            var url = patientInfo.inquiryUrl
            // inquiryUrl is treated as a path: the result is BaseConfig.HOST, then "/", then the
            // path, then whatever XLUtil.getParams returns for it.
            val params = XLUtil.getParams(url)
            url = BaseConfig.HOST + "/" + url + params
            BaseWebViewActivity.jumpIntentOpenVideoInquiry(
                context,
                url,
                patientInfo.patientId,
                patientInfo.topicId,
                patientInfo.orderId
            )
        }

        // Setting the preview to gone in the else branch keeps a recycled row from showing the
        // previous order's preview.
        if (bean.showMsgContent != null) { //显示fake
            holder.viewBinding.fakePreview.show()
            holder.viewBinding.fakePreview.refreshStyle(
                patientInfo.orderId,
                bean.unReadNum,
                patientInfo.headUrl,
                bean.showMsgContent,
                bean.buttonText
            )
        } else holder.viewBinding.fakePreview.gone()
        bindLabel(
            holder.viewBinding.tvAppointmentType,
            patientInfo.label,
            patientInfo.labelColor
        )


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemVideoOrderConfirmBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ViewHolder(val viewBinding: ItemVideoOrderConfirmBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Refund is always listed first. The topic and medical-record options are added only when
     * topicId is non-empty, because both open screens by that id. With an empty topicId the menu
     * holds just the refund option.
     */
    private fun buildMenuOptions(patientInfo: VideoServerListBean.PatientInfo): ArrayList<HerbMenuBean> {
        val options = arrayListOf<HerbMenuBean>()
        fun addOption(
            name: String,
            optionId: String,
            isQianZi: Boolean = false,
            isLang: Boolean = false
        ) = options.add(
            HerbMenuBean(name, optionId, isQianZi, isLang)
        )
        addOption("退款", "refund", true)
        if (patientInfo.topicId.isNotEmpty()) {
            addOption("进对话", "enterTopic", true)
            addOption("看病历", "patientInfo", true)
        }
        return options
    }


    /**
     * The tapped popup view's tag is cast to HerbMenuBean, and its optionId decides the action. An
     * unknown id does nothing.
     */
    private fun menuClick(view: TextView, bean: VideoOrderConfirmBean) {
        view.setOnClickListener { v ->
            MenuPopUtil(context, buildMenuOptions(bean.detail)) { popClickView ->
                when ((popClickView.tag as HerbMenuBean).optionId) {
                    "refund" -> {
                        refundClick.refundClick(bean)
                    }
                    "enterTopic" -> {
                        TopicManager.getInstance(context).enterTopicById(
                            context, bean.detail.topicId, "其他"
                        )
                    }
                    "patientInfo" -> {
                        PatientInfoActivity.jumpIntent(
                            context, bean.detail.patientId, bean.detail.topicId
                        )
                    }
                }
            }.showMenu(
                R.layout.pop_menu_order_list,
                R.layout.pop_menu_order_list_reverse,
                v!!,
                0,
                0,
                true
            )
        }
    }


    /**
     * The adapter does not handle refunds itself; it hands the whole order bean to the owner of
     * this listener.
     */
    interface RefundListener {
        fun refundClick(bean: VideoOrderConfirmBean)
    }

}
