/*
 * Binds the rows of a service-settings list. Each item's itemType picks one of the layouts
 * registered in init and one branch of convert. convert first fills the parts any layout may share
 * (new flag, title, tip icon, subtitle with an optional clickable prefix, divider), then the
 * type-specific views, and last enables or disables the whole row from editDisable. User actions
 * are not applied to the data here: they are posted on the default EventBus with serviceType
 * attached, and the listening screen updates the list. Numeric input goes through showInputBoard
 * and a custom keyboard, and the calendar row is driven by setupCalendar, updateNavButtons,
 * toMonth and applyDayVisibility over one shared day list.
 */
package com.zenmerix.mvvm.business.servicesettings.adapter

import android.annotation.SuppressLint
import android.os.Build
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.hide
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.extension.showOrNot
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.basemodule.utils.SpannableUtil
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.basemodule.utils.application
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.StudioLeftAdapter
import com.zenmerix.doctor.adapter.StudioRightAdapter
import com.zenmerix.doctor.adapter.TimeLeftAdapter
import com.zenmerix.doctor.adapter.TimeOptAdapter
import com.zenmerix.doctor.models.DayData
import com.zenmerix.doctor.models.MonthData
import com.zenmerix.doctor.models.PeriodData
import com.zenmerix.doctor.models.TimeData
import com.zenmerix.doctor.models.WeekWorkTime
import com.zenmerix.doctor.models.WorkTime
import com.zenmerix.doctor.utils.XLKeyboard
import com.zenmerix.mvp.bean.video.VideoCoverBean
import com.zenmerix.mvp.widgets.VideoCoverView
import com.zenmerix.mvvm.business.servicesettings.activity.DialogVideoTimeSettingActivity
import com.zenmerix.mvvm.business.servicesettings.activity.ServiceSettingsActivity
import com.zenmerix.mvvm.business.servicesettings.activity.VideoSettingsActivity
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsClickEvent
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsItemBean
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsJumpEvent
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsShowBoardEvent
import org.greenrobot.eventbus.EventBus

/**
 * Multi-type adapter: the itemType of each ServiceSettingsItemBean must be one of the keys
 * registered in init, or the library has no layout to inflate for it.
 */
class ServiceSettingsAdapter(list: List<ServiceSettingsItemBean>) :
    BaseMultiItemQuickAdapter<ServiceSettingsItemBean, BaseViewHolder>(list) {

    /**
     * Reused for parsing the type 13 schedule JSON; the calendar and video cover rows create their
     * own Gson instances instead.
     */
    val gson = Gson()
    /**
     * Copied into every ServiceSettingsClickEvent and ServiceSettingsShowBoardEvent so the
     * receiver can tell which service the row belongs to; it stays null until the owner assigns
     * it.
     */
    var serviceType: String?=null
    /**
     * Called once per bound row. Views are looked up by id with null-safe calls because not every
     * layout contains every id, so a shared step silently skips rows whose layout lacks that view.
     */
    override fun convert(holder: BaseViewHolder, item: ServiceSettingsItemBean?) {
        item?.let {
            showNewFlag(item, holder.getView(R.id.tv_new))
            holder.getView<TextView>(R.id.tv_title)?.text = item.title
            // The listener is attached on every bind; ShowTipDialog does nothing for an empty tip,
            // and an empty tip also hides the icon below, so normally there is nothing to tap.
            holder.getView<ImageView>(R.id.iv_tip)?.onClick(block = ShowTipDialog(item, this))
            holder.getView<ImageView>(R.id.iv_tip)?.let {
                if (item.tip?.isNotEmpty() == true) {
                    it.show()
                } else {
                    it.gone()
                }
            }
            // Subtitle has three shapes: plain coloured text; a clickable legend prefix followed
            // by the text when imgList is present; or a clickable buttonText prefix followed by
            // the text when a jump URL exists. When buttonText, subTitle and imgList are all
            // empty, text is not assigned here.
            holder.getView<TextView>(R.id.tv_subTitle)?.run {
                if (TextUtils.isEmpty(item.buttonText)) {
                    //如果subTitle为空，imgList为空，直接返回
                    if (!TextUtils.isEmpty(item.subTitle) || !item.imgList.isNullOrEmpty()) {
                        //如果buttonText为空，就直接选subtitle的样式
                        text = if (item.imgList.isNullOrEmpty()) {
                            // Colour depends on editDisable so a read-only row shows greyed text.
                            SpannableUtil.getArrayBuilder()
                                //编辑模式和只读模式的不同颜色展示
                                .setDefaultColor(ResKit.c(if (item.editDisable) R.color.color_dbdbdb else R.color.color_9a9ca5))
                                .regular(item.subTitle)
                        } else {
                            // subTitle is set to an empty string on the item itself, so the
                            // appended part has a non-null value; this changes the bean, not just
                            // the view.
                            if (TextUtils.isEmpty(item.subTitle)) {
                                item.subTitle = ""
                            }
                            //设置movementMethod后，点击事件才可以生效
                            movementMethod = LinkMovementMethod.getInstance()
                            // Text becomes the two-space-padded legend label as a clickable
                            // ImageLegendSpan built from imgList and imgDesList, then the coloured
                            // subtitle.
                            val builder =
                                SpannableStringUtils.getBuilder("图例  ")
                                    .setClickSpan(
                                        ImageLegendSpan(
                                            item.imgList,
                                            item.imgDesList,
                                            context,
                                            if (item.editDisable) R.color.color_dbdbdb else R.color.soft_blue_three
                                        )
                                    )
                                    .append(
                                        SpannableUtil.getArrayBuilder()
                                            //编辑模式和只读模式的不同颜色展示
                                            .setDefaultColor(ResKit.c(if (item.editDisable) R.color.color_dbdbdb else R.color.color_9a9ca5))
                                            .regular(item.subTitle)
                                    )
                            builder.create()
                        }
                    }
                } else {
                    //如果有按钮文字，就有点击事件，
                    //编辑模式和只读模式的不同颜色展示
                    val contentColor = ResKit.c(if (item.editDisable) R.color.color_dbdbdb else R.color.color_9a9ca5)
                    // With buttonText but no jump URL, only the subtitle is shown; buttonText
                    // itself is not displayed in this branch.
                    if (TextUtils.isEmpty(item.clickButtonJumpUrl)) {
                        //跳转链接为空就不可跳转，也不设置点击事件。
                        text = SpannableUtil.getArrayBuilder()
                            .setDefaultColor(contentColor)
                            .regular(item.subTitle)
                    } else {
                        if (TextUtils.isEmpty(item.subTitle)) {
                            item.subTitle = ""
                        }
                        //设置movementMethod后，点击事件才可以生效
                        movementMethod = LinkMovementMethod.getInstance()
                        // Tapping the prefix posts ServiceSettingsJumpEvent with the item's URL;
                        // navigation is left to whoever subscribes.
                        val listener = object : ClickableSpan() {
                            override fun onClick(v: View) {
                                EventBus.getDefault().post(ServiceSettingsJumpEvent(item.clickButtonJumpUrl))
                            }

                            // Overrides the default link look: colour follows editDisable, and
                            // underline and shadow are removed so the prefix looks like a coloured
                            // label.
                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = context.resources.getColor(
                                    if (item.editDisable) R.color.color_dbdbdb else R.color.soft_blue_three
                                )
                                ds.isUnderlineText = false
                                ds.clearShadowLayer()
                            }
                        }
                        // buttonText plus two spaces carries the click span; the subtitle after it
                        // is plain coloured text.
                        val builder =
                            SpannableStringUtils.getBuilder(item.buttonText + "  ")
                                .setClickSpan(listener)
                                .append(
                                    SpannableUtil.getArrayBuilder()
                                        .setDefaultColor(contentColor)
                                        .regular(item.subTitle)
                                )
                                .create()

                        text = builder
                    }
                }
            }
            // The divider is shown for every position except the last. For itemCount 5, positions
            // 0 to 3 show it and 4 hides it; a holder with no valid position (-1) also falls
            // outside the range and hides it.
            holder.getView<View>(R.id.view_line)?.run {
                val index = itemCount - 1
                val pos = holder.adapterPosition
                //最后一项不显示分割线
                if (pos in 0 until index) {
                    show()
                } else {
                    hide()
                }
            }
            when (item.itemType) {

                // Switch rows. Type 3 uses the same layout but hides the check view; type 1 gets a
                // smaller, non-bold title; types 0 and 3 get the larger bold title.
                0, 1, 3 -> {
                    holder.getView<View>(R.id.iv_check)?.run {
                        // Checked state comes only from the string "true"; null or any other value
                        // shows as unchecked.
                        isSelected = "true" == item.value
                        visibility =
                            if (item.itemType == 3) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        alpha = if (item.editDisable) 0.3f else 1f
                        onClick {
                            // The check is toggled locally for instant feedback, but the event
                            // carries the old item.value in both value slots, so the receiver
                            // decides the new value from the item.
                            isSelected = !isSelected
                            EventBus.getDefault().post(
                                ServiceSettingsClickEvent(
                                    item,
                                    item.value,
                                    item.value, serviceType)
                            )
                        }
                    }
                    holder.getView<TextView>(R.id.tv_title)?.run {
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            if (item.itemType == 1) {
                                resources.getDimension(R.dimen.x17)
                            } else {
                                resources.getDimension(R.dimen.x20)
                            }
                        )
                        paint.isFakeBoldText = item.itemType != 1
                    }
                    // The boolean passed is true only when subTitle is non-empty, so the subtitle
                    // view follows whether there is any subtitle text.
                    holder.setGone(R.id.tv_subTitle, item.subTitle?.isNotEmpty() == true )
                }

                // Small switch row. Unlike types 0, 1 and 3, the click posts the new toggled state
                // as "true" or "false" in the third slot, next to the old value.
                2 -> {
                    // iv_tip visibility is changed through setGone only when imgList is non-empty;
                    // otherwise the tip-based visibility set earlier stays.
                    item.imgList?.let {
                        if (it.isNotEmpty()) {
                            holder.setGone(R.id.iv_tip, false)
                        }
                    }
                    holder.getView<View>(R.id.iv_check)?.run {
                        isSelected = "true" == item.value
                        alpha = if (item.editDisable) 0.3f else 1f
                        onClick {
                            isSelected = !isSelected
                            EventBus.getDefault().post(
                                ServiceSettingsClickEvent(item, item.value, isSelected.toString(), serviceType)
                            )
                        }
                    }
                }

                // Picker rows: an empty value shows placeHolder in the grey selector colour;
                // otherwise value followed by unit in the dark selector colour.
                4, 11 -> {
                    val picker = holder.getView<ConstraintLayout>(R.id.cl_picker)
                    holder.getView<TextView>(R.id.tv_value)
                        .run {
                            text = if (item.value.isNullOrEmpty()) {
                                item.placeHolder
                            } else {
                                item.value.plus(item.unit)
                            }
                            setTextColor(
                                ContextCompat.getColorStateList(
                                    mContext,
                                    if (item.value.isNullOrEmpty()) {
                                        R.color.selector_9a9ca5_dbdbdb
                                    } else {
                                        R.color.selector_333333_dbdbdb
                                    }
                                )
                            )
                        }
                    // The event passes null as the second argument and the current value as the
                    // third, so the receiver can open a picker starting from that value.
                    picker.onClick {
                        EventBus.getDefault()
                            .post(ServiceSettingsClickEvent(item, null, item.value, serviceType))
                    }
                }

                // Numeric input row edited only with the custom keyboard. The field shows value
                // and unit together, e.g. "50" and "元" as "50元"; showInputBoard strips "元" again
                // before editing.
                5 -> {
                    val container = holder.getView<ConstraintLayout>(R.id.cl_input)
                    holder.getView<EditText>(R.id.edit)?.let { editText ->
                        editText.setText(item.value + item.unit)
                        //SDK版本大于等于Android 5.0时，获取焦点不弹出系统键盘
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // Stops the system keyboard from appearing when the field gains focus,
                            // so only the custom board is used.
                            editText.setShowSoftInputOnFocus(false)
                        }
                        // Returning true consumes every touch, so the EditText never handles
                        // touches itself; only the finger-up event opens the custom board.
                        editText.setOnTouchListener { v, event ->
                            when (event.action) {
                                MotionEvent.ACTION_UP -> {
                                    showInputBoard(editText,item)
                                }
                            }
                            return@setOnTouchListener true
                        }
                        // Tapping anywhere in the container opens the same board as tapping the
                        // field.
                        container.onClick {
                            showInputBoard(editText, item)
                        }
                    }
                }

                // The calendar row is built entirely from the JSON in item.ext; see setupCalendar.
                6 -> {
                    setupCalendar(holder, item)
                }

                7 -> {
                    holder.setText(R.id.tv_placeHolder, item.placeHolder)
                    val coverView: VideoCoverView? = holder.getView(R.id.cover_view)
                    coverView?.apply {
                        // ext is parsed as a VideoCoverBean JSON object; when parsing gives null
                        // the cover view is left without new data.
                        val videoCoverBean: VideoCoverBean? = Gson().fromJson(item.ext, VideoCoverBean::class.java)
                        videoCoverBean?.let {
                            // The callback passed to setData posts a click event with the item's
                            // current value in both slots.
                            setData(it) {
                                EventBus.getDefault().post(ServiceSettingsClickEvent(item, item.value, item.value, serviceType))
                            }
                        }
                    }
                    // Tapping the placeholder text calls showCoverPhotoDialog with the cover view,
                    // which may be null if the layout lacks it.
                    holder.getView<View>(R.id.tv_placeHolder).onClick(block = ShowCoverPhotoDialog(coverView))
                }

                // Text description row: placeholder and value are shown, and a tap posts the
                // current value with null as the new value so the receiver can open its editor.
                8 -> {
                    holder.setText(R.id.tv_placeHolder, item.placeHolder)
                    holder.setText(R.id.tv_value, item.value)
                    holder.getView<View>(R.id.tv_placeHolder).apply {
                        onClick {
                            EventBus.getDefault().post(
                                ServiceSettingsClickEvent(
                                    item, item.value,
                                    null, serviceType
                                )
                            )
                        }
                    }
                }

                // Like types 4 and 11 but without placeHolder or unit: a null value shows as empty
                // text, and the event carries the value in the second slot rather than the third.
                9 -> {
                    val textView = holder.getView<TextView>(R.id.tv_value)
                    textView.text = item.value ?: ""
                    val picker = holder.getView<ConstraintLayout>(R.id.cl_picker)
                    textView.run {
                        setTextColor(
                            ContextCompat.getColorStateList(
                                mContext,
                                if (item.value.isNullOrEmpty()) {
                                    R.color.selector_9a9ca5_dbdbdb
                                } else {
                                    R.color.selector_333333_dbdbdb
                                }
                            )
                        )
                    }
                    picker.onClick {
                        EventBus.getDefault().post(ServiceSettingsClickEvent(item, item.value, null, serviceType))
                    }
                }

                // Inquiry-mode row: the options are laid out in a three-column grid, and taps on
                // view_space or anywhere on the row post the same event.
                10 -> {
                    val autoSendClick: (View) -> Unit = {
                        EventBus.getDefault().post(ServiceSettingsClickEvent(item, item.value, item.value, serviceType))
                    }
                    holder.getView<RecyclerView>(R.id.rc_send_inquiry)?.apply {
                        layoutManager = GridLayoutManager(mContext, 3)
                        item.inquiryModeSettingList?.let {
                            // The inner adapter is set only when inquiryModeSettingList is
                            // non-null; otherwise whatever adapter the recycled RecyclerView
                            // already had stays.
                            adapter = InquiryServSendAdapter(it)
                        }
                    }
                    holder.getView<View>(R.id.view_space).onClick { autoSendClick(it) }
                    holder.itemView.onClick { autoSendClick(it) }
                }

                // Read-only text row: only the value is shown, with no listener.
                12 -> {
                    holder.setText(R.id.tv_value, item.value)
                }


                // Weekly schedule row: value holds a JSON array of WeekWorkTime; invalid or empty
                // JSON gives null and both lists are left unchanged.
                13 -> {
                    val list: MutableList<WeekWorkTime>? =
                        gson.fromJson(item.value, object : TypeToken<MutableList<WeekWorkTime>>() {}.type)

                    //左边的选项：周几
                    list?.let { weekList ->
                        //生成左边的周几列表
                        val timeLeftList = ArrayList<String>()
                        // The left column gets one label per WeekWorkTime, in array order.
                        for (bean in weekList) {
                            timeLeftList.add(bean.workTimeText)
                        }
                        val adapter = TimeLeftAdapter(timeLeftList, mContext)
                        holder.getView<ListView>(R.id.listview_time_left).adapter = adapter
                    }

                    //适配右边的表格数据
                    list?.let { weekList ->
                        val workDaysMerged: MutableList<WorkTime> = ArrayList()
                        // All workTimeList entries are flattened in week order, so a grid position
                        // maps straight to workDayList. With three slots per week entry, position
                        // 4 is the second slot of the second entry.
                        for (workTime in weekList) {
                            workDaysMerged.addAll(workTime.workTimeList)
                        }
                        val workDayList = ArrayList<WorkTime>()
                        workDayList.addAll(workDaysMerged)
                        val adapter = TimeOptAdapter(workDayList, mContext)
                        holder.getView<GridView>(R.id.gridview_time_right).adapter = adapter

                        // The tapped WorkTime is added as an extra event argument so the receiver
                        // knows which slot changed; the auto-track call then records the list
                        // click for analytics.
                        holder.getView<GridView>(R.id.gridview_time_right).onItemClickListener =
                            AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                                EventBus.getDefault().post(ServiceSettingsClickEvent(item, item.value, item.value, serviceType, workDayList[position]))
                                SensorsDataAutoTrackHelper.trackListView(parent, view, position)
                            }
                    }
                }
            }
            // Runs after all listeners are attached: the whole view tree of a read-only row is
            // disabled, and Android does not deliver clicks or touch-listener calls to disabled
            // views.
            holder.itemView.setViewTreeEnabled(!item.editDisable)
        }
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n", "UseCompatLoadingForDrawables")
    fun showInputBoard(it: EditText,item: ServiceSettingsItemBean) {
        val drawable = mContext.resources.getDrawable(R.drawable.selector_grey_edit)
        val editText = if (item.editDisable) null else it
        if (editText == null) return
        // Removes the "元" unit so the user edits only the number; showValueWithUnit is passed to
        // the board as a callback and receives the field later.
        val entireValue = editText.text.replace("元".toRegex(), "")
        editText.setText(entireValue)
        // Focus and cursor are set after a 400 ms delay: focusable is turned off and touch-mode
        // focus on, then the cursor moves to the end before requestFocus.
        editText.postDelayed({
            editText.isFocusable = false
            editText.isFocusableInTouchMode = true
            editText.setSelection(editText.text.toString().length)
            editText.requestFocus()
        }, 400)
        // Clears the compound drawables while editing; the drawable loaded above is handed to
        // hideBoard.
        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        //判断当前edittext的位置,是否能容纳下键盘,否则发送通知上移page
        run {

            val location = IntArray(2)
            it.getLocationOnScreen(location)

            // Space below the field's top edge: screen height minus status bar minus the field's y
            // position. For example, 2000 − 80 − 1800 = 120 px.
            val screenHeight = application.resources.displayMetrics.heightPixels - StatusBarUtil.getStatusBarHeight(mContext) - location[1]
            val keyboardHeight = ResKit.d(R.dimen.x200)

            // If that space is smaller than keyboardHeight, an event asks the screen to shift up
            // by the difference; with keyboardHeight 600 and space 120, the shift is 480 px.
            // Nothing is posted when the keyboard fits.
            if (screenHeight < keyboardHeight) {

                EventBus.getDefault().post(
                    ServiceSettingsShowBoardEvent(
                        true,
                        keyboardHeight - screenHeight,
                        this@ServiceSettingsAdapter.serviceType
                    )
                )
            }
        }

        // mContext must be non-null here. The lambdas are passed in this order: append digit,
        // delete last char, append decimal point, submit, show value with unit, and hide board;
        // each is called with the same field.
        XLKeyboard.showBoard(mContext!!, true, true, false,
            ShowBoardAppendAction(editText),
            ShowBoardDeleteAction(editText),
            ShowBoardDecimalAction(editText),
            ShowBoardConfirmAction(editText, item, this@ServiceSettingsAdapter),
            ShowBoardValueUnitAction(editText, item),
            ShowBoardHideAction(editText, drawable, this@ServiceSettingsAdapter))
    }

    /**
     * Applies isEnable to the view and, for a ViewGroup, to every descendant depth-first, so
     * nested buttons and text fields in a row are disabled as well.
     */
    fun View.setViewTreeEnabled(isEnable: Boolean) {
        isEnabled = isEnable
        if (this is ViewGroup) {
            for (i in 0 until this.childCount) {
                this.getChildAt(i).setViewTreeEnabled(isEnable)
            }
        } else {
            isEnabled = isEnable
        }
    }

    /**
     * 新功能标记的显示及编辑状态下的透明度
     */
    fun showNewFlag(bean: ServiceSettingsItemBean, newFlagView: View?) {
        // Visibility depends only on the item's pid; a read-only row shows the flag at half
        // opacity.
        newFlagView?.showOrNot(ServiceSettingsActivity.isShowNewFlag(bean.pid))
        newFlagView?.alpha = if (bean.editDisable) 0.5f else 1f
    }

    /**
     * Maps each itemType to its layout. Types 0, 1 and 3 share the big switch layout, and 4 and 9
     * share the picker layout, so convert must tell them apart by itemType.
     */
    init {
        addItemType(0, R.layout.view_service_settings_big_switch)
        addItemType(1, R.layout.view_service_settings_big_switch)
        addItemType(2, R.layout.view_service_settings_tiny_switch)
        addItemType(3, R.layout.view_service_settings_big_switch)
        addItemType(4, R.layout.view_service_settings_picker)
        addItemType(5, R.layout.view_service_settings_input)
        addItemType(6, R.layout.view_service_settings_calendar)
        addItemType(7, R.layout.view_service_settings_video_cover)
        addItemType(8, R.layout.view_service_settings_edit_desc)
        addItemType(9, R.layout.view_service_settings_picker)
        addItemType(
            10,
            R.layout.view_service_settings_inquiry_sheet
        )
        addItemType(11, R.layout.view_service_settings_desc_picker)
        addItemType(12, R.layout.view_service_settings_text)
        addItemType(13, R.layout.view_settings_quick_schedule)
    }

    /**
     * 日历布局初始化
     */
    fun setupCalendar(holder: BaseViewHolder, bean: ServiceSettingsItemBean) {
        // 渲染日历逻辑
        val timeDataJson = bean.ext
        // ext must hold TimeData JSON. A null result or a TimeData with no months leaves the
        // calendar views as the recycled row had them.
        val timeData = Gson().fromJson(timeDataJson, TimeData::class.java)
        if (timeData == null || timeData.monthDataList.isEmpty()) return
        // Range captured once and passed to updateNavButtons; monthDataList is not resized
        // afterwards in this method.
        val monthDataListIndices = timeData.monthDataList.indices
        // 加载左侧列表 的 数据
        val dayDataList = ArrayList<DayData>()
        // Both adapters are created lazily, but share this one dayDataList, which toMonth clears
        // and refills in place so they always show the current month.
        val leftAdapter by lazy { StudioLeftAdapter(mContext, dayDataList) }

        // 加载中间列表 的 数据
        val rightAdapter by lazy {
            // 点击回调事件
            StudioRightAdapter(mContext, dayDataList, View.OnClickListener { v ->
                val periodData = v.getTag() as PeriodData
                // Each grid cell carries its PeriodData as its tag and its DayData under
                // R.id.tag2; both casts fail if StudioRightAdapter does not set them.
                val dayData = v.getTag(R.id.tag2) as DayData
                //不可达的日期不处理
                if (dayData.unreachedDate == 1) {
                    // Unreachable dates are still tracked as clicks but open no dialog.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return@OnClickListener
                }
                DialogVideoTimeSettingActivity.apply {
                    // Opens the time-setting dialog with the period, VIDEO_DURATION, the current
                    // month index, the date (empty if null) and the weekday.
                    open(periodData, VideoSettingsActivity.VIDEO_DURATION, timeData.currentMonth, dayData.date ?: "", dayData.dayOfWeek)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            })
        }

        val tvMonthTitle = holder.getView<TextView>(R.id.tv_month_title)
        val imgLeftClick = holder.getView<ImageView>(R.id.img_left_click)
        val imgRightClick = holder.getView<ImageView>(R.id.img_right_click)
        val llExpand = holder.getView<LinearLayout>(R.id.ll_expand)
        val tvExpand = holder.getView<TextView>(R.id.tv_expand)
        val llFold = holder.getView<LinearLayout>(R.id.ll_fold)
        val tvFold = holder.getView<TextView>(R.id.tv_fold)
        val viewSpace = holder.getView<View>(R.id.view_space)
        // Nested scrolling is off on both lists, so they scroll with the outer list instead of on
        // their own.
        val rcLeft = holder.getView<RecyclerView>(R.id.rc_left)
        rcLeft?.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(mContext)
            adapter = leftAdapter
        }
        val rcRight = holder.getView<RecyclerView>(R.id.rc_right)
        rcRight?.apply {
            isNestedScrollingEnabled = false
            // Seven columns, one per weekday.
            layoutManager = GridLayoutManager(mContext, 7)
            adapter = rightAdapter
        }
        // 设置上一个月事件监听器
        imgLeftClick.onClick {
            // The index changes before updateNavButtons checks it; that method refreshes the page
            // only when the new index is within the month range.
            timeData.currentMonth--
            updateNavButtons(monthDataListIndices, timeData.currentMonth, timeData, tvMonthTitle, dayDataList, leftAdapter, rightAdapter, imgRightClick, imgLeftClick, llExpand, llFold, viewSpace)
        }
        // 设置下一个月事件监听器
        imgRightClick.onClick {
            timeData.currentMonth++
            updateNavButtons(monthDataListIndices, timeData.currentMonth, timeData, tvMonthTitle, dayDataList, leftAdapter, rightAdapter, imgRightClick, imgLeftClick, llExpand, llFold, viewSpace)
        }
        // 设置展开列表事件监听器
        tvExpand.onClick {
            // Expand and fold redraw the current month with a different expand flag; the index
            // itself is not changed.
            toMonth(timeData.monthDataList[timeData.currentMonth], tvMonthTitle, dayDataList, leftAdapter, rightAdapter, true, llExpand, llFold, viewSpace)
        }
        // 设置关闭列表事件监听器
        tvFold.onClick {
            toMonth(timeData.monthDataList[timeData.currentMonth], tvMonthTitle, dayDataList, leftAdapter, rightAdapter, false, llExpand, llFold, viewSpace)
        }
        // 初始加载指定月份
        timeData.currentMonth = if (timeData.currentMonth in timeData.monthDataList.indices) timeData.currentMonth else 0
        // The first render is always folded.
        toMonth(timeData.monthDataList[timeData.currentMonth], tvMonthTitle, dayDataList, leftAdapter, rightAdapter, false, llExpand, llFold, viewSpace)
        // 初始加载后更新按钮状态
        if (timeData.currentMonth == timeData.monthDataList.size - 1) {
            // 隐藏下一个月按钮
            imgRightClick.gone()
        } else {
            imgRightClick.show()
        }
        // The initial check shows or hides each button, so with a single month both are hidden; later
        // moves show or hide them through updateNavButtons.
        if (timeData.currentMonth == 0) {
            // 隐藏上一个月按钮
            imgLeftClick.gone()
        } else {
            imgLeftClick.show()
        }
    }

    /**
     * 按序号决定每天日期和时段的显示：前14天始终显示，之后根据是否展开显示
     */
    fun applyDayVisibility(dayDataList: List<DayData>, expand: Boolean) {
        // Rows are kept in order, only their flags change. With 30 days and expand false, indices
        // 0–13 show date and periods, 14–20 show the date with periods hidden, and 21–29 hide
        // both; with expand true all 30 show both.
        dayDataList.forEachIndexed { index, dayData ->
            if (index < 14) {
                dayData.hideDate = false
                dayData.hidePeriod = false
            } else if (index < 21) {
                dayData.hideDate = false
                dayData.hidePeriod = !expand
            } else {
                dayData.hideDate = !expand
                dayData.hidePeriod = !expand
            }
        }
    }

    /**
     * 切换到指定序号的月份，并刷新上一个月、下一个月按钮
     */
    fun updateNavButtons(monthDataListIndices: IntRange,
                         index: Int,
                         timeData: TimeData,
                         tvMonthTitle: TextView,
                         dayDataList: MutableList<DayData>,
                         leftAdapter: StudioLeftAdapter,
                         rightAdapter: StudioRightAdapter,
                         nextMonthButton: ImageView,
                         previousMonthButton: ImageView,
                         llExpand: LinearLayout,
                         llFold: LinearLayout,
                         viewSpace: View) {
        // An index outside the range does nothing at all, leaving page and buttons as they were.
        // For three months, index 2 shows the previous button and hides the next one, and index 0
        // does the reverse.
        if (index in monthDataListIndices) {
            //刷新界面
            toMonth(timeData.monthDataList[index], tvMonthTitle, dayDataList, leftAdapter, rightAdapter, false, llExpand, llFold, viewSpace)

            //存在下一个月时显示下一个月按钮
            if (index + 1 in monthDataListIndices) {
                nextMonthButton.show()
            } else {
                nextMonthButton.gone()
            }

            //存在上一个月时显示上一个月按钮
            if (index - 1 in monthDataListIndices) {
                previousMonthButton.show()
            } else {
                previousMonthButton.gone()
            }
        }
    }

    /**
     * 关键的切换月的逻辑
     */
    @SuppressLint("NotifyDataSetChanged")
    fun toMonth(monthData: MonthData,
                tvMonthTitle: TextView,
                dayDataList: MutableList<DayData>,
                leftAdapter: StudioLeftAdapter,
                rightAdapter: StudioRightAdapter,
                expand: Boolean,
                llExpand: LinearLayout,
                llFold: LinearLayout,
                viewSpace: View) {
        // Order matters: the shared list is cleared and refilled before the visibility flags and
        // the adapter refreshes, which redraw both lists from it.
        tvMonthTitle.text = monthData.month
        dayDataList.clear()

        // 默认激活
        monthData.dayDataList.forEach {
            // Every period of the month is marked onWork = 1 on the month's own objects, so each
            // switch resets any onWork value set before.
            it.periodDataList.forEach { it1 ->
                it1.onWork = 1
            }
        }
        // The list gets the same DayData objects, so applyDayVisibility changes the month's data
        // too.
        dayDataList.addAll(monthData.dayDataList)
        applyDayVisibility(dayDataList, expand)
        // The left adapter gets the expand flag as well, then both adapters redraw in full.
        leftAdapter.expand(expand)
        leftAdapter.notifyDataSetChanged()
        rightAdapter.notifyDataSetChanged()
        // Months with 14 days or fewer have nothing to fold, so both controls are hidden and the
        // spacer fills their place; longer months show expand when folded and fold when expanded.
        if (dayDataList.size <= 14) {
            llExpand.gone()
            llFold.gone()
            viewSpace.show()
        } else {
            viewSpace.gone()
            if (expand) {
                llExpand.gone()
                llFold.show()
            } else {
                llExpand.show()
                llFold.gone()
            }
        }
    }

}
