/*
 * Binds each VideoServerListBean in the shared list to one row of a RecyclerView of video orders
 * that are waiting to take place: patient details, an unread mark, a red prompt line, the
 * appointment-time text with its edit link, and the chat, menu, call and inquiry buttons.
 * onBindViewHolder fills the row and delegates the time views to bindTimeViews, which relies on
 * formatShowTime and the three edit-link styling helpers. Every click first clears the item's
 * unread flag through markReadAndNotify, then forwards to listener or abnormalListener. The
 * adapter's position is written into the tags of menuView, tvCall and tvInquiry before listener is
 * called.
 */
package com.zenmerix.mvp.adapter.video.order

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tencent.qcloud.tuikit.tuicallkit.VideoSingle
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.showOrNot
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemSubVideoOrderServerWaitingBinding
import com.zenmerix.doctor.utils.CalKit
import com.zenmerix.doctor.widgets.Clickable
import com.zenmerix.mvp.activity.chat.FakeTopicAct
import com.zenmerix.mvp.bean.enumBean.EnumVideoPrompt
import com.zenmerix.mvp.bean.enumBean.EnumWaitVideo
import com.zenmerix.mvp.bean.video.VideoServerListBean
import com.zenmerix.mvp.widgets.VideoAbnormalLayout

/**
 * 视频列表中的待开展
 */
class VideoOrderServerWaitingAdapter(
    val context: Context,
    val list: ArrayList<VideoServerListBean>,
    val abnormalListener: VideoAbnormalLayout.VideoBtnListener,
    val listener: View.OnClickListener,
    val notifyCallback: () -> Unit,
) : RecyclerView.Adapter<VideoOrderServerWaitingAdapter.ViewHolderWaiting>() {

    /**
     * Marks the time as needing a new choice: the edit link and the shown time both turn orange,
     * and the link gets a red arrow.
     */
    fun showReselectTimeHint(tvEditTime: TextView, tvShowTime: TextView) {
        tvEditTime.text = "请您重选时间"
        tvEditTime.setTextColor(ResKit.c(com.zenmerix.amap.R.color.main_color_orange))
        tvEditTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_red, 0)
        tvShowTime.setTextColor(ResKit.c(com.zenmerix.amap.R.color.main_color_orange))
    }

    /**
     * The link reads "去确认" when the patient already chose a preferred time, otherwise "选择时间". Both
     * cases use the grey text and grey arrow.
     */
    fun setSelectTimeState(tvEditTime: TextView, patientSelectedTimeFlag: Boolean) {
        tvEditTime.text = if (patientSelectedTimeFlag) "去确认" else "选择时间"
        tvEditTime.setTextColor(ResKit.c(com.zenmerix.amap.R.color.brown_grey))
        tvEditTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_bg, 0)
    }

    fun setModifyTimeState(tvEditTime: TextView) {
        tvEditTime.text = "修改时间"
        tvEditTime.setTextColor(ResKit.c(com.zenmerix.amap.R.color.brown_grey))
        tvEditTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_bg, 0)
    }

    /**
     * Picks the time text by priority: a non-empty reserveTime is returned as is; mode 1 returns
     * the day string plus the serNumber; orderType 1, a refused time and a start time already past
     * return the day string alone; an unselected time returns fixed text; any other case appends
     * the unconfirmed note.
     */
    fun formatShowTime(serverListBean: VideoServerListBean): String {
        if (!TextUtils.isEmpty(serverListBean.reserveTime)) {
            return serverListBean.reserveTime
        }
        if (serverListBean.mode == 1) {
            // Example: mode 1 with serNumber "5" gives the tsToDay result followed by "（5号）". With
            // an empty serNumber, only the day string is returned.
            val time = CalKit.tsToDay(serverListBean.startTime, serverListBean.nowTime)
            return if (!TextUtils.isEmpty(serverListBean.serNumber)) {
                "${time}（${serverListBean.serNumber}号）"
            } else {
                time
            }
        }
        if (serverListBean.orderType == 1.toString().toInt()) {
            return CalKit.tsToDay(serverListBean.startTime, serverListBean.nowTime)
        } else if (serverListBean.type == EnumWaitVideo.UNSELECTED.idx) { //没有选择时间
            return if (serverListBean.patientSelectedTimeFlag) "患者已选期望时间" else "未约定视频时间"
        } else if (serverListBean.type == EnumWaitVideo.PATIENT_REFUSE.idx) { //患者拒绝
            return CalKit.tsToDay(serverListBean.startTime, serverListBean.nowTime)
        } else if (serverListBean.startTime < System.currentTimeMillis()) {
            return CalKit.tsToDay(serverListBean.startTime, serverListBean.nowTime)
        }
        return CalKit.tsToDay(
            serverListBean.startTime, serverListBean.nowTime
        ) + "（患者未确认）"
    }

    /**
     * Rows are recycled, so colour, text and arrow are reset first. Without this, an orange or
     * arrowed state from an earlier item would stay on the row.
     */
    fun bindTimeViews(holder: ViewHolderWaiting, serverListBean: VideoServerListBean) {
        holder.viewBinding.tvShowTime.text = formatShowTime(serverListBean)
        holder.viewBinding.tvShowTime.setTextColor(ResKit.c(com.zenmerix.amap.R.color.slate_grey))
        holder.viewBinding.tvEditTime.isEnabled = true
        holder.viewBinding.tvEditTime.text = ""
        holder.viewBinding.tvEditTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        // Mode 1 rows return early. Their link stays empty unless VideoSingle reports videoMode 2,
        // which shows the modify link.
        if (serverListBean.mode == 1) {
            if (VideoSingle.getInstance().videoMode == 2) {
                val tvEditTime = holder.viewBinding.tvEditTime
                setModifyTimeState(tvEditTime)
            }
            return
        }
        if (serverListBean.type == EnumWaitVideo.UNSELECTED.idx) {
            val tvEditTime = holder.viewBinding.tvEditTime
            //患者有期望时间，就是去确认
            setSelectTimeState(tvEditTime, serverListBean.patientSelectedTimeFlag)
        } else if (serverListBean.type == EnumWaitVideo.PATIENT_REFUSE.idx) {
            val tvEditTime = holder.viewBinding.tvEditTime
            val showTime = holder.viewBinding.tvShowTime
            showReselectTimeHint(tvEditTime, showTime)
        } else if (serverListBean.type == EnumWaitVideo.PATIENT_ACCEPT.idx) {
            val tvEditTime = holder.viewBinding.tvEditTime
            setModifyTimeState(tvEditTime)
        } else if (serverListBean.type == EnumWaitVideo.HAS_SELECTED.idx) {
            // A HAS_SELECTED row whose start time is still in the future keeps the empty link from
            // the reset above.
            if (serverListBean.startTime < System.currentTimeMillis()) { //引导医生重新选择时间
                val tvEditTime = holder.viewBinding.tvEditTime
                val tvShowTime = holder.viewBinding.tvShowTime
                showReselectTimeHint(tvEditTime, tvShowTime)
            }
        } else if (serverListBean.orderType == 1.toString().toInt()) {
            val tvEditTime = holder.viewBinding.tvEditTime
            setModifyTimeState(tvEditTime)
        }
    }

    /**
     * Changes only the bean's unread field and then invokes notifyCallback. Refreshing the list is
     * left to whoever supplied the callback.
     */
    fun markReadAndNotify(view: View, serverListBean: VideoServerListBean) {
        serverListBean.unread = false
        notifyCallback.invoke()
    }

    fun bindAppointmentType(
        tvAppointmentType: TextView,
        label: String,
        labelColor: String
    ) {

        // An empty label hides the view. The text and border are styled only when both label and
        // labelColor are non-empty. If labelColor is empty, the view is hidden as well, so no
        // text or background from an earlier row stays visible.
        tvAppointmentType.visibility = if (label.isEmpty() || labelColor.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        label.takeIf { it.isNotEmpty() && labelColor.isNotEmpty() }?.also { labelName ->
            tvAppointmentType.background = GradientDrawable().apply {
                // Color.parseColor throws IllegalArgumentException when labelColor cannot be
                // parsed.
                setStroke(ResKit.d(com.zenmerix.amap.R.dimen.x0_5), Color.parseColor(labelColor))
                cornerRadius = ResKit.d(com.zenmerix.amap.R.dimen.x2).toFloat()
                setColor(Color.WHITE)
            }
            tvAppointmentType.text = labelName
            tvAppointmentType.setTextColor(Color.parseColor(labelColor))
            tvAppointmentType.paint.isFakeBoldText = true

        }
    }

    override fun onBindViewHolder(holder: ViewHolderWaiting, position: Int) {
        // The footer appears only under the last item; for an empty list no row is bound.
        holder.viewBinding.footer.showOrNot(position == list.lastIndex)

        val serverListBean = list[position]
        val patientInfo = serverListBean.detail
        //患者姓名
        holder.viewBinding.tvPatientName.text = patientInfo.name
        //患者信息
        val patientInfoStr = patientInfo.gender + " " + patientInfo.age
        holder.viewBinding.tvPatientInfo.text = patientInfoStr
        //是否是新患者
        holder.viewBinding.ivNew.showOrNot(serverListBean.unread)
        //异常提示信息
        holder.viewBinding.tvRedTip.showOrNot(!TextUtils.isEmpty(serverListBean.prompt))
        // Runs after the tip visibility is set: a hidden tip gets the short shadow background, and
        // a shown tip gets the taller one.
        if (holder.viewBinding.tvRedTip.visibility == View.GONE) {
            holder.viewBinding.layoutParent.background =
                ResKit.r(R.drawable.bg_shadow_video_item_short)
        } else {
            holder.viewBinding.layoutParent.background = ResKit.r(R.drawable.bg_shadow_video_item)
        }

        if (TextUtils.isEmpty(serverListBean.prompt)) {
            holder.viewBinding.tvRedTip.text = ""
        } else {
            val tip = serverListBean.prompt
            val builder = SpannableStringUtils.getBuilder(tip)
            val drawable: Drawable?
            if (serverListBean.callStatus == EnumVideoPrompt.ABNORMAL_HANG_UP.idx || serverListBean.callStatus == EnumVideoPrompt.DURATION_NOT_ENOUGH.idx) {
                drawable =
                    ContextCompat.getDrawable(context, R.drawable.ic_right_red_big)
                drawable?.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                // The "img" text is appended as the spot for the icon, which setDrawable attaches
                // after the clickable span.
                builder.append("  ").append("结束订单")
                    .setBold()
                    .setClickSpan(object : Clickable(context, com.zenmerix.amap.R.color.main_color_orange) {
                        // The unread flag is cleared before the end-order request is passed to
                        // abnormalListener.
                        override fun onClick(widget: View) {
                            //把未读标记需要干掉
                            markReadAndNotify(widget, serverListBean)
                            abnormalListener.clickEndOrder(serverListBean)
                        }
                    })
                    .append(" ").append("img")
                builder.setDrawable(drawable!!)
                // Without LinkMovementMethod, the ClickableSpan in the tip would not receive taps.
                holder.viewBinding.tvRedTip.movementMethod = LinkMovementMethod.getInstance()
            }
            holder.viewBinding.tvRedTip.text = builder.create()
        }
        //是否有新回复的消息
        holder.viewBinding.imgChat.showOrNot(serverListBean.showMsgContent != null)
        // A count of 0 hides the badge, but its text is still set to the number.
        val unReadNum = serverListBean.unReadNum
        //是否有未读消息
        holder.viewBinding.msgConfirmRed.showOrNot(unReadNum != 0)
        holder.viewBinding.msgConfirmRed.text = unReadNum.toString()
        // Opens the chat screen for this order's orderId.
        holder.viewBinding.imgChat.onClick {
            FakeTopicAct.jumpIntent(context, serverListBean.detail.orderId)
        }
        // This lambda captures the bean bound at this moment. Listener reads the row from the
        // view's tag, which is set to the position on the next line.
        holder.viewBinding.menuView.setOnClickListener {
            markReadAndNotify(holder.viewBinding.menuView, serverListBean)
            listener.onClick(it)
        }
        holder.viewBinding.menuView.tag = position
        // Time views are bound before the edit-link click handler is attached. The handler works
        // whatever the link currently shows.
        bindTimeViews(holder, serverListBean)
        holder.viewBinding.tvEditTime.onClick {
            //把未读标记需要干掉
            markReadAndNotify(it, serverListBean)
            // During an active call the edit action is blocked with a toast. The unread flag has
            // already been cleared by then.
            if (serverListBean.callStatus == EnumVideoPrompt.IN_CALLING.idx) {
                ToastUtil.t(ResKit.s(com.zenmerix.amap.R.string.func_cant_use_video))
                return@onClick
            }
            // orderType 2 goes to the unselected-time path of abnormalListener; every other order
            // type uses clickEditTime.
            if (serverListBean.orderType == 2) {
                abnormalListener.clickEditTimeMode2UnSelect(serverListBean)
            } else {
                abnormalListener.clickEditTime(serverListBean)
            }
        }
        //呼叫按钮是否可以点击
        holder.viewBinding.tvCall.isEnabled =
            serverListBean.callStatus != EnumVideoPrompt.CALLING.idx && serverListBean.callStatus != EnumVideoPrompt.IN_CALLING.idx
        // Call is disabled while the status is CALLING or IN_CALLING. The tag passes the position
        // on to listener.
        holder.viewBinding.tvCall.tag = position
        holder.viewBinding.tvCall.onClick {
            markReadAndNotify(it, serverListBean)
            listener.onClick(it)
        }
        //询问按钮
        holder.viewBinding.tvNoInquiry.showOrNot(1 == serverListBean.remindFlag || 2 == serverListBean.remindFlag)
        holder.viewBinding.tvInquiry.isEnabled = 3 != serverListBean.remindFlag
        holder.viewBinding.tvInquiry.tag = position
        holder.viewBinding.tvInquiry.onClick {
            markReadAndNotify(it, serverListBean)
            listener.onClick(it)
        }

        bindAppointmentType(
            holder.viewBinding.tvAppointmentType, patientInfo.label, patientInfo.labelColor
        )

        // Loads the patient's avatar as a circle into ivHeader.
        ImgLoadUtil.loadDefaultCircle(context, patientInfo.headUrl, holder.viewBinding.ivHeader)

        //患者是否在线(true在线)
        holder.viewBinding.tvOnline.showOrNot(patientInfo.online)
    }

    /**
     * Inflates with the parent for layout params but does not attach, since RecyclerView adds the
     * item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderWaiting {
        val viewBinding = ItemSubVideoOrderServerWaitingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolderWaiting(viewBinding)
    }

    /**
     * The row count follows the shared list directly. Changes to that list show up only after the
     * owner notifies the adapter.
     */
    override fun getItemCount() = list.size

    /**
     * Keeps the generated binding so onBindViewHolder can reach every row view without
     * findViewById.
     */
    class ViewHolderWaiting(val viewBinding: ItemSubVideoOrderServerWaitingBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

}
