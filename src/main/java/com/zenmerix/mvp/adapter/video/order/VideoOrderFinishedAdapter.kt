/*
 * Binds finished video orders: patient info, duration and end text, a coloured label, and a nested
 * list of prescriptions that is rebuilt on every bind. The inquiry button opens a web page built
 * from the host and the patient's inquiryUrl. The diagnosis button passes its view, tagged with
 * the row bean, to onItemClickListener. The "more" button builds a popup menu from the refund
 * state and topic id, then sends each choice to refundClick, to topic entry or to patient info.
 * menuPop holds the last popup so that missMenu can close it.
 */
package com.zenmerix.mvp.adapter.video.order

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.activities.OrderDetailActivity
import com.zenmerix.doctor.activities.PatientInfoActivity
import com.zenmerix.doctor.databinding.ItemOrderListFinishedBinding
import com.zenmerix.doctor.databinding.ItemVideoFinishedDiagnosisBinding
import com.zenmerix.doctor.models.HerbMenuBean
import com.zenmerix.doctor.utils.MenuPopUtil
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.bean.video.VideoOrderFinishItemBean
import com.zenmerix.mvp.bean.video.VideoServerListBean
import com.zenmerix.mvp.db.TopicManager
import com.zenmerix.mvp.interfaces.RecyclerOnItemAndOnClickListener

/**
 * 名称：VideoOrderFinishedAdapter
 * 描述：视频订单已完结列表adapter
 */
class VideoOrderFinishedAdapter(
    val context: Context,
    val list: ArrayList<VideoOrderFinishItemBean>,
    val onItemClickListener: RecyclerOnItemAndOnClickListener,
    val refundClick: RefundListener,
) :
    RecyclerView.Adapter<VideoOrderFinishedAdapter.ViewHolder>() {
    /**
     * Shared by onCreateViewHolder and the nested prescription rows.
     */
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Replaced on each tap of "more", so only the latest popup can be reached by missMenu.
     */
    var menuPop: MenuPopUtil? = null

    class ViewHolder(val viewBinding: ItemOrderListFinishedBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun getItemCount() = list.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        val patient = bean.detail
        holder.viewBinding.tvPatientName.text = patient.name
        val info = patient.gender + " " + patient.age + " " + patient.source
        holder.viewBinding.tvPatientInfo.text = info
        // Enabled only when inquiryUrlButtonInGray equals 2.
        holder.viewBinding.tvInquiry.isEnabled =
            bean.inquiryUrlButtonInGray == 2
        holder.viewBinding.tvDurationTime.text = bean.durationText
        holder.viewBinding.tvEndTime.text = bean.endText
        // Empty texts hide their views instead of leaving blank space.
        holder.viewBinding.tvDurationTime.isVisible = bean.durationText.isNotEmpty()
        holder.viewBinding.tvEndTime.isVisible = bean.endText.isNotEmpty()
        holder.viewBinding.tvLabel.text = bean.labelName
        // labelColor must be a string Color.parseColor accepts, such as "#RRGGBB", or this throws
        // IllegalArgumentException.
        holder.viewBinding.tvLabel.setTextColor(Color.parseColor(bean.labelColor))
        // The tag lets the onViewClick receiver recover this row's bean from the clicked view.
        holder.viewBinding.tvDiagnosis.tag = bean
        // The wording depends only on whether any prescription already exists.
        holder.viewBinding.tvDiagnosis.text =
            if (bean.diagnosis.isNotEmpty()) "再次开方" else "去开方"
        // Holders are recycled, so without this the prescriptions of earlier rows would pile up in
        // the container.
        holder.viewBinding.layoutDiagnosisContainer.removeAllViews()
        for (diagnosis in bean.diagnosis) {
            // attachToRoot is true, so each inflated row is added straight into the container.
            val bind = ItemVideoFinishedDiagnosisBinding.inflate(
                layoutInflater, holder.viewBinding.layoutDiagnosisContainer, true
            )

            bind.tvDiagnosisContent.text = diagnosis.pharmacyName
            bind.tvPharmacyType.text = diagnosis.prescTypeStr
            bind.tvDiagnosisStatus.text = diagnosis.statusLabel
            // Opens the order detail for this prescription, using the patient id and diagnosisId.
            // The other arguments are passed blank or false.
            bind.root.setOnClickListener {
                //进开方
                OrderDetailActivity.jumpIntent(
                    "",
                    context,
                    patient.patientId,
                    "",
                    diagnosis.diagnosisId,
                    false,
                    false
                )
            }
        }
        setMoreClickListener(holder.viewBinding.tvMore, bean)
        holder.viewBinding.tvInquiry.setOnClickListener {
            // For example, inquiryUrl "a/b" gives HOST + "/a/b", and XLUtil.getParams of the same
            // path is then appended.
            val inquiryBasePath = BaseConfig.HOST + "/" + bean.detail.inquiryUrl
            val inquiryUrl = inquiryBasePath + XLUtil.getParams(bean.detail.inquiryUrl)
            BaseWebViewActivity.jumpIntentOpenVideoInquiry(
                context,
                inquiryUrl,
                patient.patientId,
                patient.topicId,
                patient.orderId
            )
        }
        holder.viewBinding.tvDiagnosis.setOnClickListener {
            onItemClickListener.onViewClick(it)
        }

        // Disabled only when the order is refunded and has no topic. That is exactly the case in
        // which buildMenuItems returns an empty menu.
        holder.viewBinding.tvMore.isEnabled = !(bean.refund && patient.topicId.isEmpty())
        ImgLoadUtil.loadDefaultCircle(context, patient.headUrl, holder.viewBinding.ivHeader)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with the parent but not attached; RecyclerView attaches the view itself.
        val binding = ItemOrderListFinishedBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }


    /**
     * 构建更多操作菜单
     */
    fun buildMenuItems(
        isRefunded: Boolean,
        info: VideoServerListBean.PatientInfo
    ): ArrayList<HerbMenuBean> {
        // This local list shadows the adapter's list property. Refund is offered only when the
        // order is not yet refunded, and both topic entries only when topicId is non-empty. For
        // example, a refunded order with a topic gets [进对话, 看病历], and an unrefunded one without a
        // topic gets [退款].
        val list = arrayListOf<HerbMenuBean>()
        if (!isRefunded) {
            list.add(
                HerbMenuBean(
                    "退款",
                    "refund",
                    true,
                    false
                )
            )
        }
        if (info.topicId.isNotEmpty()) {
            list.add(
                HerbMenuBean(
                    "进对话",
                    "enterTopic",
                    true,
                    false
                )
            )
            list.add(
                HerbMenuBean(
                    "看病历",
                    "patientInfo",
                    true,
                    false
                )
            )
        }
        return list
    }


    fun setMoreClickListener(
        tvMore: TextView,
        bean: VideoOrderFinishItemBean
    ) {
        tvMore.setOnClickListener {
            // Built when tapped, so it reflects the bean's state at that moment, not at bind time.
            val menuList = buildMenuItems(bean.refund, bean.detail)
            // An empty menu shows no popup at all.
            if (menuList.isNotEmpty()) {
                menuPop = MenuPopUtil(
                    context, menuList
                ) { popClickView ->
                    val menuBean = popClickView.tag as HerbMenuBean
                    // The option ids must match those set in buildMenuItems. Any other id does
                    // nothing.
                    when (menuBean.optionId) {
                        "refund" -> {
                            refundClick.refundClick(bean)
                        }

                        "enterTopic" -> {
                            TopicManager.getInstance(context)
                                .enterTopicById(context, bean.detail.topicId, "其他")
                        }

                        "patientInfo" -> {
                            PatientInfoActivity.jumpIntent(
                                context,
                                bean.detail.patientId,
                                bean.detail.topicId
                            )
                        }

                    }
                }
                // Anchored to the tapped "more" view.
                menuPop?.showMenu(
                    R.layout.pop_menu_order_list,
                    R.layout.pop_menu_order_list_reverse,
                    it, 0, 0, true,
                )
            }
        }

    }

    /**
     * Does nothing if no popup has ever been created.
     */
    fun missMenu() {
        if (menuPop != null) {
            menuPop!!.dismiss()
        }
    }

    /**
     * The adapter only hands over the bean; the caller performs the refund.
     */
    interface RefundListener {
        fun refundClick(bean: VideoOrderFinishItemBean)
    }

}
