/*
 * Lets the user set the time and place of a meeting for one order and submit them. The screen is
 * filled from a MeetingInfoBean passed in the launch intent. Picking a place goes through a bottom
 * dialog backed by addressList, and picking a time chains a day picker into an hour-and-minute
 * picker fed by AppointmentMeetingPresenter. Both choices end up as text in tvTime and tvPlace,
 * with selectedAddressId tracking the chosen address. srSubmit sends the order id, time, address
 * id and a confirmation flag, and the error code in the reply decides whether to toast, ask again
 * or close.
 */
package com.zenmerix.mvp.activity.appointmentMeeting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.databinding.ActivityAppointmentMeetingBinding
import com.zenmerix.doctor.databinding.Tip1511Binding
import com.zenmerix.doctor.utils.CalKit.Companion.dateToStr
import com.zenmerix.doctor.utils.CalKit.Companion.transformDateString
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.doctor.widgets.MultiplePickerDialog
import com.zenmerix.im.util.AgeUtil
import com.zenmerix.mvp.activity.EditAddressActivity
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.adapter.address.MeetingAddressAdapter
import com.zenmerix.mvp.bean.appointmentMeeting.MeetingInfoBean
import com.zenmerix.mvp.bean.appointmentMeeting.MeetingTimeBean
import com.zenmerix.mvp.bean.appointmentMeeting.WarmPrompt
import com.zenmerix.mvp.bean.editAddress.AddressBean
import com.zenmerix.mvp.function.appointmentMeeting.AppointmentMeetingPresenter
import com.zenmerix.mvp.function.appointmentMeeting.IAppointmentMeetingView
import com.zenmerix.mvp.function.editAddress.EditAddressPresenter
import com.zenmerix.mvp.interfaces.RecyclerOnItemAndOnClickListener
import com.zenmerix.basemodule.extension.afterTextChanged
import org.joda.time.DateTime
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.SpannableUtil
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.basemodule.widgets.EmptyResultView

class AppointmentMeetingActivity : ToolbarBaseActivity(), RecyclerOnItemAndOnClickListener,
    IAppointmentMeetingView {

    lateinit var binding: ActivityAppointmentMeetingBinding
    /**
     * Read from the launch intent on first use; the !! throws if the extra is missing, so the
     * activity must be started through jump, which puts both extras under these keys.
     */
    private val meetingInfo: MeetingInfoBean by lazy {
        intent.getParcelableExtra("meetingInfo")!!
    }
    private val orderId: String by lazy {
        intent.getStringExtra("orderId")!!
    }
    /**
     * Created on first use and passed this activity twice, once as the context and once as the
     * IAppointmentMeetingView that receives successSubmit and errorSubmit.
     */
    private val presenter: AppointmentMeetingPresenter by lazy {
        AppointmentMeetingPresenter(this, this)
    }

    /**
     * The day and hour pickers are reassigned each time they are opened; the hour picker's
     * callbacks also reach back into dayBuilder to dismiss or refresh it.
     */
    private lateinit var hourBuilder: MultiplePickerDialog.MeetingBuilder<String>
    private lateinit var dayBuilder: MultiplePickerDialog.MeetingBuilder<MeetingTimeBean.MeetDay>
    /**
     * Assigned only in the error-code branch that builds the two-button dialog, and only that
     * dialog's left button calls dismissDialogAndEditPlace.
     */
    private lateinit var dialog1123: DialogHelper

    /** 选择地点相关 */
    private lateinit var recyclerAddress: RecyclerView
    private lateinit var emptyAddress: EmptyResultView
    private var addressDialog: DialogHelper? = null
    /**
     * Shared with addressAdapter, so every change to this list is followed by
     * notifyDataSetChanged.
     */
    private val addressList = ArrayList<AddressBean>()
    /**
     * Starts from meetingInfo.addressId in initView and becomes empty when the chosen address is
     * deleted.
     */
    private var selectedAddressId = ""
    private val addressAdapter = MeetingAddressAdapter(this, addressList)

    private fun onDeleteAddressClick(view: View) {
        // The delete icon's tag is expected to hold the address id as a String; the cast throws
        // otherwise.
        val addressId = view.tag as String
        srDeleteAddress(addressId)
    }

    /**
     * Runs as the dialog's custom listener with its inflated layout, which must contain these ids.
     */
    private fun bindAddressDialog(view: View) {
        recyclerAddress = view.findViewById(R.id.recycler)
        emptyAddress = view.findViewById(R.id.empty_view)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvInsertAddress = view.findViewById<TextView>(R.id.tv_insert_address)
        recyclerAddress.layoutManager = LinearLayoutManager(this)
        recyclerAddress.adapter = addressAdapter
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, com.zenmerix.im.R.drawable.decoraction_dialog)!!)
        recyclerAddress.addItemDecoration(itemDecoration)
        tvCancel.setOnClickListener { onCancelAddressClick(it) }
        tvInsertAddress.setOnClickListener { onInsertAddressClick(it) }
    }

    private fun onCancelAddressClick(view: View) {
        addressDialog?.dismiss()
    }

    private fun onInsertAddressClick(view: View) {
        jumpEditAddress()
    }

    private fun dismissDialogAndEditPlace() {
        dialog1123.dismiss()
        // Reopens the place flow by simulating a click on tvPlace, so it goes through the same
        // cached-list check as a user tap.
        binding.tvPlace.performClick()
    }

    private fun submitAfterNotice() {
        // Submits again with areaConfirm set to true after the user accepts the warning dialog.
        srSubmit(true)
    }

    private fun closeAfterNotice() {
        finish()
    }

    /**
     * 生成小时（遇到特殊情况时顺延）
     */
    private fun calcHour(split: Int, time: DateTime): String {
        // Rounds the given time up to the next multiple of split minutes and returns that hour.
        // For example, with split 30, 10:45 gives 45 % 30 = 15, adding 15 minutes makes 11:00 and
        // the result is "11". A time already on a step, such as 10:30, still moves a full step, to
        // 11:00. During hour 23 the hour is kept as "23" so the result never rolls into the next
        // day.
        val currentHour = dateToStr(time, "HH")
        val currentMinuter = dateToStr(time, "mm").toInt()
        return if (currentHour == "23")
            currentHour
        else {
            val removeTime = time.plusMinutes(split - (currentMinuter % split))
            dateToStr(removeTime, "HH")
        }
    }

    private fun onWarmPromptClick(prompt: WarmPrompt) {
        // The prompt path is appended to the host that XLUtil picks for that same path.
        val jumpUrl = XLUtil.getWebHost(prompt.promptUrl) + prompt.promptUrl
        BaseWebViewActivity.jumpIntent(this, jumpUrl)
    }

    private fun onPlaceClick() {
        // The list is fetched only while it is still empty; after that the cached entries and the
        // already built dialog are reused.
        if (addressList.isEmpty()) {
            srGetAddressList()
        } else {
            showAddressDialog()
        }
    }

    private fun onTimeClick() {
        srGetTimeList()
    }

    private fun onConfirmClick() {
        srSubmit(false)
    }

    fun srSubmit(areaConfirm: Boolean = false) {
        // The displayed text is converted back into the "yyyy-MM-dd HH:mm:ss" form sent as
        // meetTime.
        val selectDateStr = binding.tvTime.text.toString().trim()
        val meetDateStr = transformDateString(
            selectDateStr,
            "yyy年M月d日HH:mm",
            "yyyy-MM-dd HH:mm:ss"
        )
        val params = HashMap<String, Any>()
        params["orderId"] = orderId
        params["meetTime"] = meetDateStr
        params["addressId"] = selectedAddressId
        params["areaConfirm"] = areaConfirm
        presenter.submitMeetingInfo(params)
    }

    private fun updateConfirmState() {
        val time = binding.tvTime.text.toString().trim()
        val place = binding.tvPlace.text.toString().trim()
        // Blank strings count as empty because both texts are trimmed first.
        binding.tvConfirm.isEnabled = time.isNotEmpty() && place.isNotEmpty()
    }

    /**
     * 有时间地区匹配之类的错误，需要特殊的处理，比如提示需要重新选择
     */
    override fun errorSubmit(code: String, message: String) {
        // Code "1123" offers to change the place or to submit again with areaConfirm true, code
        // "1124" shows a single-button dialog that closes the screen, and "1122" or any other code
        // only shows a toast.
        when (code) {
            "1122" -> ToastUtil.showCenter(this, message)
            "1123" -> {
                dialog1123 = DialogBuilder(this)
                    .setContent(message)
                    .setLeftStr("修改约见地点")
                    .setRightStr(getString(R.string.confirm))
                    .setShowClosedBtn(true)
                    .setLeftClickListener { dismissDialogAndEditPlace() }
                    .setRightClickListener { submitAfterNotice() }
                    .create().show()
            }
            "1124" -> {
                DialogBuilder(this)
                    .setContent(message)
                    .setShowClosedBtn(true)
                    .setShowOneBtn(true)
                    .setFirstBtnSelected(true)
                    .setLeftStr(getString(R.string.IKnow))
                    .setLeftClickListener { closeAfterNotice() }
                    .create().show()
            }
            else -> ToastUtil.showCenter(this, message)
        }
    }

    fun getDefaultDay(meetingTime: String): MeetingTimeBean.MeetDay {
        // With no time chosen yet, the default day is today; otherwise it is parsed from the
        // displayed time. The calculateDay form "yyyyM月d日" is the same one showHourDialog later
        // concatenates with hour and minute.
        val defaultTime = if (meetingTime.isEmpty()) {
            val now = DateTime()
            val day = dateToStr(now, "M月d日 E")
            val calculateDay = dateToStr(now, "yyyyM月d日")
            MeetingTimeBean.MeetDay(calculateDay, day)
        } else {
            val day = transformDateString(meetingTime, "yyyy年M月d日HH:mm", "M月d日 E")
            val calculateDay = transformDateString(meetingTime, "yyyy年M月d日HH:mm", "yyyyM月d日")
            MeetingTimeBean.MeetDay(calculateDay, day)
        }
        return defaultTime
    }

    fun getDefaultHour(meetingTime: String, split: Int): String {
        val day = DateTime()
        // Uses the next rounded hour from calcHour when no time is shown or the shown time is
        // already in the past, and otherwise keeps the shown hour. The two "yyyyMMddHHmm" strings
        // have a fixed number of digits, so comparing them as strings orders them by time.
        val defaultHour = if (meetingTime.isEmpty()) {
            calcHour(split, day)
        } else {
            val schedule = transformDateString(meetingTime, "yyyy年M月d日HH:mm", "yyyyMMddHHmm")
            val today = dateToStr(day, "yyyyMMddHHmm")
            if (schedule < today) {
                calcHour(split, day)
            } else {
                transformDateString(meetingTime, "yyyy年M月d日HH:mm", "HH")
            }
        }
        return defaultHour
    }

    fun getDefaultMinuter(meetingTime: String, split: Int): String {
        val now = DateTime()
        val currentMinuter = dateToStr(now, "mm").toInt()
        val currentHour = dateToStr(now, "HH").toInt()
        // Rounds up to the next multiple of split minutes, except late in hour 23, where rounding
        // up would pass midnight and it rounds down instead. For example, with split 15, 14:07
        // gives mod 7 and moves 8 minutes to 14:15, while 23:50 gives 50 + 15 = 65 >= 60 and drops
        // back 5 minutes to 23:45.
        val mod = currentMinuter % split
        val removeDay = currentHour == 23 && currentMinuter + split >= 60
        val removeTime = if (removeDay) {
            now.minusMinutes(mod)
        } else now.plusMinutes(split - mod)
        // As with the default hour, the shown minute is kept only when a time exists and is not
        // earlier than now.
        return if (meetingTime.isEmpty()) {
            dateToStr(removeTime, "mm")
        } else {
            val schedule = transformDateString(meetingTime, "yyyy年M月d日HH:mm", "yyyyMMddHHmm")
            val today = dateToStr(DateTime(), "yyyyMMddHHmm")
            if (schedule < today) {
                dateToStr(removeTime, "mm")
            } else {
                transformDateString(meetingTime, "yyyy年M月d日HH:mm", "mm")
            }
        }
    }

    fun getSelectedDate(day: String, hour: String, minuter: String): Pair<String, String> {
        // The day string in "yyyyM月d日" form is joined directly with two-digit hour and minute
        // values. The first element of the returned pair is the display text for tvTime, and the
        // second is the machine form used for the past-time checks.
        val fullDay =
            transformDateString(
                day + hour + minuter,
                "yyyyM月d日HHmm",
                "yyyy-MM-dd HH:mm:ss"
            )
        val showDay =
            transformDateString(
                day + hour + minuter,
                "yyyyM月d日HHmm",
                "yyyy年MM月dd日HH:mm"
            )
        return showDay to fullDay
    }

    fun initView() {
        // Listeners are attached before the initial texts below are assigned, so those assignments
        // are seen by updateConfirmState as well.
        binding.tvTime.afterTextChanged { updateConfirmState() }
        binding.tvPlace.afterTextChanged { updateConfirmState() }
        val patientInfo =
            meetingInfo.name + " （${meetingInfo.sex} ${AgeUtil.convertAge(meetingInfo.age)}）"
        binding.tvPatientInfo.text = patientInfo
        binding.tvMeetingPlace.text = meetingInfo.meetTypeLabel
        binding.tvTime.text = meetingInfo.meetTime
        binding.tvPlace.text = meetingInfo.meetAddr
        // Each warm prompt is inflated into layoutTips with a 1-based number prefix, and its
        // clickable span opens that prompt's page.
        var index = 0
        meetingInfo.warmPrompt.forEach {
            index++
            val tipBinding = Tip1511Binding.inflate(layoutInflater, binding.layoutTips, true)
            tipBinding.root.setText("$index.", SpannableUtil.setClickSpan(
                tipBinding.root, it.prompt
            ) { onWarmPromptClick(it) })
        }
        selectedAddressId = meetingInfo.addressId
        // When canEdit is false the place text cannot be tapped, but the time can still be
        // changed.
        binding.tvPlace.isEnabled = meetingInfo.canEdit
        binding.tvPlace.setOnClickListener { onPlaceClick() }
        binding.tvTime.setOnClickListener { onTimeClick() }
        binding.tvConfirm.setOnClickListener { onConfirmClick() }
    }

    private fun jumpEditAddress() {
        EditAddressActivity.jump(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 10000 that carries data is handled; the
        // returned address is placed at the top of the list and the address dialog is shown again.
        if (requestCode == 10000 && resultCode == RESULT_OK && data != null) {
            val result: AddressBean = data.getParcelableExtra("address")!!
            addressList.add(0, result)
            addressAdapter.notifyDataSetChanged()
            // The list views exist only if the dialog was built, which is why addressDialog is
            // checked before they are switched to the non-empty state.
            if (!addressList.isNullOrEmpty() && addressDialog != null) {
                recyclerAddress.visibility = View.VISIBLE
                emptyAddress.visibility = View.GONE
            }
            showAddressDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppointmentMeetingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun onItemClick(view: View?, position: Int) {
        val currentAddress = addressList[position]
        // Setting tvPlace fires its text listener, so choosing an address can enable the confirm
        // button.
        selectedAddressId = currentAddress.addressId
        binding.tvPlace.text = (currentAddress.city + currentAddress.address).replace(",", " ")
        addressDialog?.dismiss()
    }

    override fun onViewClick(view: View) {
        // Only the delete icon is handled; deletion runs after the user confirms in a second
        // dialog.
        if (view.id == R.id.img_delete_address) {
            DialogBuilder(this)
                .setContent("确认要删除该地址吗？")
                .setRightClickListener { onDeleteAddressClick(view) }
                .setLeftStr(getString(R.string.cancel))
                .setRightStr(getString(R.string.delete))
                .setCloseClickRight(true)
                .setContentGravity(Gravity.START)
                .setShowClosedBtn(true)
                .create().apply {
                    show()
                }
        }
    }

    fun showAddressDialog() {
        // The dialog is built once, as a full-width bottom sheet three quarters of the screen
        // high, and later calls only show it again.
        if (addressDialog == null) {
            addressDialog = DialogBuilder(this)
                .setLayoutId(R.layout.dialog_choose_address)
                .setCustomListener { bindAddressDialog(it) }
                .setWidthPercentage(1.0)
                .setDialogGravity(Gravity.BOTTOM)
                .setHeightPercentage(0.75)
                .create()
        }
        addressDialog?.show()
    }

    fun showDayDialog(bean: MeetingTimeBean) {
        // A single-column day picker whose default comes from the displayed time. Confirming a day
        // that is before today refreshes the column with a toast; any other day opens the hour
        // picker. Scrolling disables the bottom button on items whose label contains "(约满)", while
        // the first check after showing tests only for "约".
        dayBuilder = MultiplePickerDialog(this).MeetingBuilder<MeetingTimeBean.MeetDay>()
            .setData(listOf(bean.getShowDays()))
            .disableToast(getString(R.string.toastInvalidTime))
            .setDefaultValue(getDefaultDay(binding.tvTime.text.toString().trim()))
            .setBottomCallback {
                val calculateTime = it[0].calculateDay
                val showDay = it[0].showDay
                val nowDate = dateToStr(DateTime(), "yyyyMMdd")
                val calculateDate = transformDateString(calculateTime, "yyyyM月d日", "yyyyMMdd")
                if (calculateDate < nowDate) {
                    ToastUtil.showCenter(this@AppointmentMeetingActivity, getString(R.string.toastInvalidTime2))
                    dayBuilder.updateData(0, bean.getShowDays())
                } else
                    showHourDialog(showDay, calculateTime, bean)
            }
            .setScrollFinishCallback({
                dayBuilder.updateBottom(!it.showDay.contains("(约满)"))
            })
        dayBuilder.setLayoutId(R.layout.layout_multiple_picker)
            .setDialogGravity(Gravity.BOTTOM)
            .setWidthPercentage(1.0)
            .create().show()
        dayBuilder.updateBottom(!dayBuilder.getSelectItemValue(0).showDay.contains("约"))
    }

    fun showHourDialog(
        dayTitle: String,
        day: String,
        bean: MeetingTimeBean
    ) {
        // The minute column first loads for the default hour, which the selected hour column then
        // replaces as the user scrolls.
        val hour = bean.getShowHours(day)
        val minuter = bean.getShowMinuter(
            day,
            getDefaultHour(binding.tvTime.text.toString().trim(), bean.split)
        )
        hourBuilder = MultiplePickerDialog(this).MeetingBuilder<String>()
            .setData(
                listOf(hour, minuter)
            )
            .setDefaultValue(
                getDefaultHour(binding.tvTime.text.toString().trim(), bean.split) ,
                getDefaultMinuter(binding.tvTime.text.toString().trim(), bean.split)
            )
            .setTitle(dayTitle)
            .setCyclic(true)
            .disableToast(getString(R.string.toastInvalidTime))
            .setCancelCallback { dayBuilder.dismiss() }
            .setBottomCallback {
                val (showDay, fullDay) = getSelectedDate(day, it[0], it[1])
                val now = DateTime()
                val currentDay = dateToStr(now, "yyyyMMdd")
                val currentHour = dateToStr(now, "HHmm")
                val timeDay = transformDateString(fullDay, "yyyy-MM-dd HH:mm:ss", "yyyyMMdd")
                val timeHour = transformDateString(fullDay, "yyyy-MM-dd HH:mm:ss", "HHmm")
                // Confirming an earlier day closes the hour picker and refreshes the day list, and
                // an earlier time today keeps the picker open. Only a time that is now or later is
                // written to tvTime, and then both pickers close. For example, at 14:20 on the
                // chosen day, picking 14:15 gives "1420" > "1415" and is rejected.
                if (currentDay > timeDay) {
                    ToastUtil.showCenter(this@AppointmentMeetingActivity, getString(R.string.toastInvalidTime2))
                    hourBuilder.dismiss()
                    dayBuilder.updateData(0, bean.getShowDays())
                } else if (currentDay == timeDay && currentHour > timeHour) {
                    ToastUtil.showCenter(this@AppointmentMeetingActivity, getString(R.string.toastInvalidTime2))
                } else {
                    binding.tvTime.text = showDay
                    hourBuilder.dismiss()
                    dayBuilder.dismiss()
                }
            }
            .setScrollFinishCallback(
                {
                    // When the hour column stops, the minute column is reloaded for that hour, and
                    // confirming is allowed only if neither the hour nor the newly selected minute
                    // is marked as booked.
                    val currentHour = it
                    val minuter = bean.getShowMinuter(day, currentHour)
                    hourBuilder.updateData(1, minuter)
                    val currentMinuter = hourBuilder.getSelectItemValue(1)
                    hourBuilder.updateBottom(!(currentHour.contains("(约满)")
                            || currentMinuter.contains("约")))
                },
                {
                    hourBuilder.updateBottom(!it.contains("约"))
                }
            )
        hourBuilder.setLayoutId(R.layout.layout_multiple_picker)
            .setDialogGravity(Gravity.BOTTOM)
            .setWidthPercentage(1.0)
            .create().show()
        // Sets the initial button state from both default selections before any scroll happens.
        hourBuilder.updateBottom(
            !(hourBuilder.getSelectItemValue(0).contains("约")
                    || hourBuilder.getSelectItemValue(1).contains("约"))
        )
    }

    fun srDeleteAddress(addressId: String) {
        // The callback receives the id that the server removed. When the list becomes empty, the
        // empty view replaces the list, and if the removed address was the selected one, the place
        // text and id are cleared.
        addressPresenter.deleteAddress(addressId) { removeId ->
            val removeItem = addressList.find { it.addressId == removeId }
            if (removeItem != null) addressList.remove(removeItem)
            addressAdapter.notifyDataSetChanged()
            if (addressList.isEmpty()) {
                recyclerAddress.visibility = View.GONE
                emptyAddress.visibility = View.VISIBLE
            }
            if (selectedAddressId == removeId) {
                binding.tvPlace.text = ""
                selectedAddressId = ""
            }
        }
    }

    fun srGetAddressList() {
        // Entries come back only when this list is empty, so appending does not duplicate them;
        // the entry matching the current id is marked selected before display. With no saved
        // addresses, the user goes straight to the add-address screen.
        addressPresenter.getAddressList {
            if (it.isNotEmpty()) {
                val findAddress = it.find { it.addressId == selectedAddressId }
                findAddress?.selected = true
                addressList.addAll(it)
                addressAdapter.notifyDataSetChanged()
                showAddressDialog()
            } else {
                jumpEditAddress()
            }
        }
    }

    fun srGetTimeList() {
        // Each tap fetches a fresh time list for this order before the day picker opens.
        presenter.getMeetingTime(orderId) {
            showDayDialog(it)
        }
    }

    override fun successSubmit() {
        finish()
    }

    /**
     * Declared last, but it is lazy, so it is still created on first use by the address calls
     * above.
     */
    private val addressPresenter: EditAddressPresenter by lazy {
        EditAddressPresenter(this, null)
    }

    companion object {
        @JvmStatic
        fun jump(context: Context, bean: MeetingInfoBean, orderId: String) {
            val intent = Intent(context, AppointmentMeetingActivity::class.java)
            intent.putExtra("meetingInfo", bean)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }
}
