/*
 * RecyclerView adapter for today's in-person appointments, with waiting rows (view type 0) and
 * diagnosed rows (view type 1) chosen by each item's diagnosed flag. Callers must call notifyData
 * after loading or filtering data, because both bind methods read dateGroup, pattern and
 * firstDiagnosed from it. A row's option button either posts a click-operate request, opens the
 * patient's topic chat, or fetches operation info. That info drives a bottom dialog whose labels
 * dispatch to marking diagnosed, prescribing, charging or chatting. Marking diagnosed reports back
 * only through markOptionCallback, while click-operate also posts the refreshed count on EventBus.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.MeetCashierAct
import com.zenmerix.doctor.databinding.DialogMeetTodayBinding
import com.zenmerix.doctor.databinding.ItemMeetTodayDiagnosedBinding
import com.zenmerix.doctor.databinding.ItemMeetTodayWaitingBinding
import com.zenmerix.doctor.databinding.Tv14LineBinding
import com.zenmerix.doctor.models.MeetOpeInfoBean
import com.zenmerix.doctor.models.MeetTodayBean
import com.zenmerix.doctor.utils.DiagRouter
import com.zenmerix.doctor.utils.PVStore
import com.zenmerix.mvp.bean.enumBean.EnumEntrance
import com.zenmerix.mvp.db.TopicManager
import com.zenmerix.mvp.function.BeforeApi
import com.zenmerix.mvvm.datatrack.DiagnosisTrack
import org.greenrobot.eventbus.EventBus

/**
 * The adapter reads data by position and never replaces the list, but clickOperate changes
 * showNewRemind on its elements in place.
 */
class MeetTodayAdapter(
    val context: Context,
    val data: List<MeetTodayBean>,
    val markOptionCallback: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shown in the date column of row 0 only; it stays empty until notifyData runs.
     */
    var dateGroup = ""
    /**
     * Index of the first diagnosed item, or data.size when there is none. For [waiting, waiting,
     * diagnosed] it is 2, so row 2 shows rlSplit and row 1 hides ivSplit. It stays 0 until
     * notifyData runs.
     */
    var firstDiagnosed = 0
    /**
     * Holds the option dialog that is open so a label click can dismiss it; each showDialogOption
     * call replaces it.
     */
    var dialog: DialogHelper? = null
    /**
     * Search text; when empty, patient names are shown without highlighting.
     */
    var pattern = ""

    class ViewHolderWaiting(val viewBinding: ItemMeetTodayWaitingBinding) : RecyclerView.ViewHolder(viewBinding.root)
    class ViewHolderDiagnosed(val viewBinding: ItemMeetTodayDiagnosedBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val defaultSplitTopMargin = (viewBinding.rlSplit.layoutParams as ConstraintLayout.LayoutParams).topMargin
    }

    override fun getItemViewType(position: Int): Int {
        // 0等待面诊 1已面诊
        return if (data[position].diagnosed) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val viewBinding = ItemMeetTodayWaitingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderWaiting(viewBinding)
        } else {
            val viewBinding = ItemMeetTodayDiagnosedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderDiagnosed(viewBinding)
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * Re-derives the view type so that each cast matches the holder class that onCreateViewHolder
     * built for that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                bindWaiting(holder as ViewHolderWaiting, position)
            }
            1 -> {
                bindDiagnosed(holder as ViewHolderDiagnosed, position)
            }
        }
    }

    /**
     * Fills a diagnosed row. Its option button always opens the operation dialog, whatever the
     * sign-in state.
     */
    private fun bindDiagnosed(holder: ViewHolderDiagnosed, position: Int) {
        val data = data[position]
        holder.viewBinding.tvDate.text = dateGroup
        holder.viewBinding.tvTime.text = data.meetTime
        bindPatientName(holder.viewBinding.tvDoctorName, data)
        holder.viewBinding.tvType.text = data.orderTypeLabel
        holder.viewBinding.tvStatus.text = if (data.scanSigned) "已签到 ${data.scanTime}" else "未签到"
        holder.viewBinding.tvTime.text = data.meetTime
        //tag 处理
        val info = mutableListOf<String>(data.patientSex, data.patientAge, data.patientPhone)
        // Blank fields are dropped before joining, e.g. ("M", "30", "") gives "M 30". Unlike
        // waiting rows, an all-blank list leaves the text empty.
        val inforeList = info.filter { it.isNotEmpty() }
        holder.viewBinding.tvInfo.text = inforeList.joinToString(" ")
        holder.viewBinding.rlSplit.visibility = if (position == firstDiagnosed) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the date column's width, so the times line up under row
        // 0's date.
        holder.viewBinding.tvDate.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
        // A diagnosed row at position 0 means no waiting rows exist, so the split block gets an
        // x24 top margin.
        if (position == 0) {
            val lp: ConstraintLayout.LayoutParams = holder.viewBinding.rlSplit.layoutParams as ConstraintLayout.LayoutParams
            lp.setMargins(0, holder.viewBinding.rlSplit.resources.getDimension(R.dimen.x24).toInt(), 0, 0)
        } else {
            val lp: ConstraintLayout.LayoutParams = holder.viewBinding.rlSplit.layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin = holder.defaultSplitTopMargin
        }
        holder.viewBinding.tvOption.onClick { loadOperationInfo(position) }
    }

    private fun bindWaiting(holder: ViewHolderWaiting, position: Int) {
        val data = data[position]
        holder.viewBinding.tvTime.text = data.meetTime
        bindPatientName(holder.viewBinding.tvDoctorName, data)
        holder.viewBinding.tvType.text = data.orderTypeLabel
        // 是否签到 未签到；已签到
        holder.viewBinding.tvStatus.text = if (data.scanSigned) "已签到 ${data.scanTime}" else "未签到"
        holder.viewBinding.tvTime.text = data.meetTime
        //是否是新预约
        holder.viewBinding.tvNew.visibility = if (data.showNewRemind) View.VISIBLE else View.GONE
        holder.viewBinding.tvDate.text = dateGroup
        // Same sex/age/phone join as diagnosed rows, but an all-blank result shows a prompt asking
        // the patient to complete their profile.
        val info = mutableListOf<String>(data.patientSex, data.patientAge, data.patientPhone)
        val inforeList = info.filter { it.isNotEmpty() }
        holder.viewBinding.tvInfo.text = if (inforeList.isEmpty()) "待患者完善资料" else inforeList.joinToString(" ")
        // Signed-in patients get the green icon, background and status colour; unsigned ones get
        // red/pink with orange status text.
        if (data.scanSigned) {
            holder.viewBinding.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_icon_green_meet))
            holder.viewBinding.rlInfo.setBackgroundResource(R.drawable.bg_4_green4)
            holder.viewBinding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.green_three))
        } else {
            holder.viewBinding.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_meet_today_red))
            holder.viewBinding.rlInfo.setBackgroundResource(R.drawable.bg_4_pink2)
            holder.viewBinding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.main_color_orange))
        }
        holder.viewBinding.tvDate.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
        // Hides the split line under the last waiting row. With no diagnosed rows, firstDiagnosed
        // is data.size, so the final row hides it.
        holder.viewBinding.ivSplit.visibility = if (position == firstDiagnosed - 1) View.GONE else View.VISIBLE
        holder.viewBinding.tvOption.text = if (data.scanSigned) "操作" else "进对话"
        // Priority: an unseen new appointment goes through clickOperate first. Otherwise an
        // unsigned patient opens chat and a signed one opens the dialog.
        holder.viewBinding.tvOption.onClick {
            if (data.showNewRemind) {
                clickOperate(position)
            } else if (!data.scanSigned) {
                enterTopic(position)
                PVStore.save("doctorSide-offlineStudio-todayTreatmentTab-openTalkButton-click")
            } else {
                loadOperationInfo(position)
            }
        }
    }

    /**
     * Posts orderId. On success it converts the result to a Gson tree and reads todayOrderCount as
     * a string and todayNewOrder as a boolean. It then clears the item's new flag and redraws
     * every row. Next it routes as bindWaiting would with the flag off, and finally broadcasts the
     * counts with the order_meet_today_num string as the event key.
     */
    private fun clickOperate(position: Int) {
        val params = HashMap<String, Any?>()
        params["orderId"] = data[position].orderId
        BeforeApi.beforeRequest(context, "POST", "v4p0/meet/clickOperate", params, Any::class.java, true, true, success = { result ->
            val jo = Gson().toJsonTree(result).asJsonObject
            val todayOrderCount = jo["todayOrderCount"].asString
            val todayNewOrder = jo["todayNewOrder"].asBoolean
            val bean = data[position]
            bean.showNewRemind = false
            notifyDataSetChanged()
            if (!bean.scanSigned) {
                enterTopic(position)
            } else {
                loadOperationInfo(position)
            }
            EventBus.getDefault().post(MessageEvent(context.resources.getString(R.string.order_meet_today_num), todayOrderCount, todayNewOrder))
        })
    }

    //进主题会话
    private fun enterTopic(position: Int) {
        val itemModel = data[position]
        val refuseHint = itemModel.refuseToast
        // A non-empty refuseToast blocks entry and shows that text instead.
        if (!TextUtils.isEmpty(refuseHint)) {
            ToastUtil.t(refuseHint)
            return
        }
        val topicCode = itemModel.topicId
        // An item without a topic id does nothing, with no toast.
        if (topicCode.isEmpty()) return
        //主题id， 点进去的来源埋点
        TopicManager.getInstance(context).enterTopicById(context, topicCode, "其他")
    }

    /**
     * Page-view and prescription tracking are recorded before the refuseToast check, so blocked
     * attempts are still counted. The lambda passes topicId, -1 and the meet entrance value to
     * getDiagnosisInfo.
     */
    fun goDiagnosis(position: Int) {
        PVStore.save("doctorSide-offlineStudio-todayTreatmentTab-operateDialog-diagnosis-click")
        val itemModel = data[position]
        DiagnosisTrack.makePrescription("工作室今日面诊-开方", itemModel.patientId)
        val refuseHint = itemModel.refuseToast
        if (!TextUtils.isEmpty(refuseHint)) {
            ToastUtil.t(refuseHint)
            return
        }
        val patientId = itemModel.patientId
        DiagRouter.jumpCallBack(context, patientId, null) {
            DiagRouter.getDiagnosisInfo(context, DiagRouter.paramsDiagnosis(patientId), itemModel.topicId, -1, EnumEntrance.ENTRANCE_MEET.value, "工作室今日面诊-开方")
        }
    }

    //跳收银台
    private fun openCashier(position: Int) {
        // Click tracking is recorded first; a non-empty refuseToast then replaces the navigation
        // with a toast.
        PVStore.save("doctorSide-offlineStudio-todayTreatmentTab-operateDialog-charge-click")
        val itemModel = data[position]
        val refuseToast = itemModel.refuseToast
        if (!TextUtils.isEmpty(refuseToast)) {
            ToastUtil.t(refuseToast)
        } else {
            // Patient age is sent under the key "age", while the other fields keep their bean
            // names.
            val params = HashMap<String, Any?>()
            params["roomId"] = itemModel.roomId
            params["patientId"] = itemModel.patientId
            params["orderId"] = itemModel.orderId
            params["patientName"] = itemModel.patientName
            params["patientSex"] = itemModel.patientSex
            params["age"] = itemModel.patientAge
            params["meetAddr"] = itemModel.meetAddr
            @Suppress("UNCHECKED_CAST")
            MeetCashierAct.jumpIntent(context, params as HashMap<String, Any>)
        }
    }

    //有搜索词时高亮患者名中匹配的部分
    private fun bindPatientName(it: TextView, itemModel: MeetTodayBean) {
        if (TextUtils.isEmpty(pattern)) {
            it.text = itemModel.patientName
        } else {
            val patientName = itemModel.patientName
            // Matched parts of the name are coloured with main_color_orange.
            val ss = SpannableStringUtils.matcherSearchText(ResKit.c(R.color.main_color_orange), patientName, pattern)
            it.text = ss
        }
    }

    /**
     * Call this after every data change, since it resets pattern, dateGroup and firstDiagnosed and
     * then redraws all rows. pattern defaults to empty, so a call without it clears any
     * highlighting.
     */
    fun notifyData(dateGroup: String, pattern: String = "") {
        this.pattern = pattern
        val firstDiagnosed = data.indexOfFirst { it.diagnosed }
        this.dateGroup = dateGroup
        // indexOfFirst gives -1 when no item is diagnosed; storing data.size instead keeps the
        // comparisons in the bind methods from matching any row.
        this.firstDiagnosed = if (firstDiagnosed == -1) data.size else firstDiagnosed
        notifyDataSetChanged()
    }

    /**
     * Sends a GET with orderId and appointmentType; the dialog opens only when the result casts to
     * MeetOpeInfoBean.
     */
    private fun loadOperationInfo(position: Int) {
        val params = HashMap<String, Any?>()
        params["orderId"] = data[position].orderId
        params["appointmentType"] = data[position].appointmentType
        BeforeApi.beforeRequest(context, "GET", "v4p0/meet/getOrderOperationInfo", params, MeetOpeInfoBean::class.java, true, false, success = { result ->
            (result as? MeetOpeInfoBean)?.let { showDialogOption(it, position) }
        })
    }

    private fun showDialogOption(bean: MeetOpeInfoBean, position: Int) {
        val labels = bean.labels
        // The dialog is a full-width bottom dialog whose close button records a cancel click; its
        // content is filled once the layout is bound.
        dialog = DialogBuilder(context)
            .setShowClosedBtn(true)
            .setCloseClickListener { trackCancelClick() }
            .setLayoutId(R.layout.dialog_meet_today)
            .setDialogGravity(Gravity.BOTTOM)
            .setWidthPercentage(1.0)
            .setCustomListener { bindView ->
                fillDialogOptions(labels, bean, this, position, bindView)
            }.create()
            .show()
    }

    /**
     * Posts orderId only. The item is not changed here; reloading is left to markOptionCallback
     * after success.
     */
    private fun markDiagnosed(position: Int) {
        val params = HashMap<String, Any?>()
        params["orderId"] = data[position].orderId
        BeforeApi.beforeRequest(context, "POST", "v4p0/meet/markMeetDiagnosed", params, Any::class.java, true, true, success = {
            markOptionCallback.invoke()
        })
    }

    companion object {
        private fun trackCancelClick() {
            PVStore.save("doctorSide-offlineStudio-todayTreatmentTab-operateDialog-cancel-click")
        }

        /**
         * Adds one text row per label, inserted at the label's index, and hides the divider on the
         * last row. Each click first dismisses the dialog and then dispatches on label.type. A
         * type outside 0 to 3 only dismisses.
         */
        private fun fillDialogOptions(list: List<MeetOpeInfoBean.MeetLabel>, bean: MeetOpeInfoBean, adapter: MeetTodayAdapter, position: Int, bindView: View) {
            val mBinding = DialogMeetTodayBinding.bind(bindView)
            list.forEachIndexed { index: Int, label: MeetOpeInfoBean.MeetLabel ->
                val vb = Tv14LineBinding.inflate(LayoutInflater.from(adapter.context))
                vb.tvContent.text = label.show
                mBinding.ll.addView(vb.root, index)
                if (index == list.size - 1) {
                    vb.split.visibility = View.GONE
                }
                vb.tvContent.onClick {
                    adapter.dialog?.dismiss()
                    when (label.type) {
                        0 -> adapter.markDiagnosed(position)//标记已面诊
                        1 -> adapter.goDiagnosis(position)//开处方
                        2 -> adapter.openCashier(position)//收费
                        3 -> {
                            adapter.enterTopic(position)
                            PVStore.save("doctorSide-offlineStudio-todayTreatmentTab-operateDialog-openTalk-click")
                        }
                    }
                }
            }
            // Header fields come straight from the operation-info response, not from the list
            // item.
            mBinding.tvName.text = bean.patient
            mBinding.tvServiceName.text = bean.serviceName
            mBinding.tvAddress.text = bean.address
            mBinding.tvTime.text = bean.meetTime
            mBinding.tvPrice.text = bean.price
        }
    }
}
