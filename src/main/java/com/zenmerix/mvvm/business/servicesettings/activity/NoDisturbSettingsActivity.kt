/*
 * Screen for the do-not-disturb setting: a switch that turns it on or off, plus a two-column grid
 * of time ranges that can be added, edited or deleted only while the switch is on. onCreate asks
 * the view model for the current setting. Each request then has its own LiveData stream (load,
 * toggle, save range, delete range), and initDataObserver updates the switch, the adapter and the
 * loading indicator from those streams. The switch's selected state is the one flag that gates
 * editing and sets the enabled look. Ranges are strings shaped "HH:mm-HH:mm", and "00:00-00:00"
 * marks a new range.
 */
package com.zenmerix.mvvm.business.servicesettings.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zenmerix.basemodule.base.BaseActivity
import com.zenmerix.basemodule.extension.hideLoading
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.showLoading
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ActivityNoDisturbSettingsBinding
import com.zenmerix.doctor.widgets.PickerNotWorkDialog
import com.zenmerix.doctor.widgets.PickerNotWorkDialog.PickBean
import com.zenmerix.mvp.widgets.GridSpacingItemDecoration
import com.zenmerix.mvvm.base.StateBean
import com.zenmerix.mvvm.business.servicesettings.adapter.NoDisturbTimeAdapter
import com.zenmerix.mvvm.business.servicesettings.bean.NoDisturbTimeBean
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsRefreshEvent
import com.zenmerix.mvvm.business.servicesettings.model.NoDisturbViewModel
import org.greenrobot.eventbus.EventBus

/**
 * @Description: 免打扰设置
 */
class NoDisturbSettingsActivity : BaseActivity<ActivityNoDisturbSettingsBinding>() {

    companion object {
        /**
         * Starts this screen with no extras.
         */
        fun jumpIntent(context: Context) {
            Intent(context, NoDisturbSettingsActivity::class.java).apply {
            }.also { context.startActivity(it) }
        }
    }

    private lateinit var noDisturbAdapter: NoDisturbTimeAdapter

    /**
     * Holds the last picker shown, which the save-range observer dismisses when its result
     * arrives.
     */
    private lateinit var noDisturbDialog: DialogHelper

    //记录删除的位置信息
    private var deletePosition = -1

    /**
     * Last range built from the picker, written just before it is sent to the view model.
     */
    private var noDisturbTime = ""

    private val viewModel by lazy { ViewModelProvider(this).get(NoDisturbViewModel::class.java) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The current setting comes back through mDisturbTimeData.
        viewModel.getDisturbTime()
    }


    /**
     * 选择时段，检查时段是否可用
     */
    private fun showTimePickerDialog(time: String) {
        // Splitting on ":" and "-" turns "22:30-07:00" into ["22","30","07","00"], which become
        // start hour, start minute, end hour and end minute; the input must have exactly this
        // shape or toInt or the index fails.
        val split = time.split(":", "-", ignoreCase = true)
        val data = ArrayList<PickBean>()
        // Each column gets its range, its display format and, as the last argument, the value it
        // starts on.
        data.add(PickBean(0, 23, "%02d时", split[0].toInt()))
        data.add(PickBean(0, 59, "%02d分", split[1].toInt()))
        data.add(PickBean(0, 23, "%02d时", split[2].toInt()))
        data.add(PickBean(0, 59, "%02d分", split[3].toInt()))
        noDisturbDialog = PickerNotWorkDialog(this)
            .Builder()
            .setData(data)
            .setSplitText("至")
            .setBottomCallback { picked ->
                val startH = picked[0].toInt()
                // Picked values are parsed only to compare start and end; the saved string uses
                // them unchanged.
                val startM = picked[1].toInt()
                val endH = picked[2].toInt()
                val endM = picked[3].toInt()
                //检查不可以是同一时间
                if (startH == endH && startM == endM) {
                    // Equal start and end, for example 08:00 to 08:00, is rejected and nothing is
                    // saved.
                    ToastUtil.showCenter(this, "开始时间与结束时间不能相同")
                    return@setBottomCallback
                }
                // Picking 22, 30, 07, 00 gives "22:30-07:00". The old range goes along so it can
                // be replaced, and the "00:00-00:00" marker is sent as empty to mean a new range.
                noDisturbTime = "${picked[0]}:${picked[1]}-${picked[2]}:${picked[3]}"
                //上传新时段与原时段，新增时原时段传空
                viewModel.setNoDisturbTime(
                    noDisturbTime,
                    if (time == "00:00-00:00") "" else time
                )
            }
            .setLayoutId(R.layout.layout_multiple_picker)
            .setDialogGravity(Gravity.BOTTOM)
            .setWidthPercentage(1.0)
            .create()
            .show()
    }

    /**
     * Sets the add-row icon, the text colors, the adapter's time color and whether the add row
     * takes clicks at all.
     */
    private fun updateSwitchState(enable: Boolean) {
        if (enable) {
            mBinding.ivAddRange.background = ResKit.r(R.drawable.ic_enable_add_time)
            mBinding.tvAddRange.setTextColor(ResKit.c(R.color.color_ed5736))
        } else {
            mBinding.ivAddRange.background = ResKit.r(R.drawable.ic_disable_add_time)
            mBinding.tvAddRange.setTextColor(ResKit.c(R.color.color_dbdbdb))
        }
        noDisturbAdapter.updateTimeColor(enable)
        mBinding.llAddRange.isEnabled = enable
    }

    override fun initDataObserver() {
        //拉取默认免打扰时间回调
        viewModel.mDisturbTimeData.observe(this) { state ->
            when (state) {
                is StateBean.SuccessState<*> -> {
                    // A null bean leaves the switch off and passes a null list to the adapter.
                    val noDisturbTimeBean = state.t as NoDisturbTimeBean?
                    mBinding.tvNodisturbSwitch.isSelected =
                        noDisturbTimeBean?.doctorUnWorkTimeOn == 1
                    updateSwitchState(mBinding.tvNodisturbSwitch.isSelected)
                    noDisturbAdapter.setNewData(noDisturbTimeBean?.doctorUnWorkTimeList)
                }
                else -> {
                    // Any non-success state shows everything as disabled.
                    updateSwitchState(false)
                }
            }
        }

        //修改免打扰开关回调
        viewModel.mDisturbSwitchData.observe(this) { state ->
            hideLoading()
            when (state) {
                is StateBean.SuccessState<*> -> {
                    // Flips the local flag rather than reading a returned value, so it assumes the
                    // request applied the opposite of the state at click time.
                    mBinding.tvNodisturbSwitch.isSelected = !mBinding.tvNodisturbSwitch.isSelected
                    updateSwitchState(mBinding.tvNodisturbSwitch.isSelected)
                    // The toast is shown only while the activity is still alive.
                    if (!isFinishing && !isDestroyed) {
                        ToastUtil.showCenter(this, "修改成功")
                    }

                }
                else -> {
                }
            }
        }

        //设置免打扰时段回调
        viewModel.mConfigDisturbData.observe(this) { state ->
            if (::noDisturbDialog.isInitialized) noDisturbDialog.dismiss()
            // The picker is dismissed whatever the outcome. On success the whole list is replaced
            // by unworkTimeList, which is a different field from the one read on load.
            when (state) {
                is StateBean.SuccessState<*> -> {
                    val noDisturbTimeBean = state.t as NoDisturbTimeBean?
                    noDisturbAdapter.setNewData(noDisturbTimeBean?.unworkTimeList)
                }
                else -> {

                }
            }
        }

        //删除免打扰时段回调
        viewModel.mDelDisturbData.observe(this) { state ->
            hideLoading()
            when (state) {
                is StateBean.SuccessState<*> -> {
                    // Removes the row recorded when delete was tapped; -1 means no row was
                    // recorded.
                    if (deletePosition != -1) {
                        noDisturbAdapter.remove(deletePosition)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Sets up toolbar, switch, list and add button, in that order.
     */
    override fun initView() {
        initToolbar2()
        initNoDisturbSwitch()//初始化开关
        initRecyclerView()//rv
        initAddButton()//添加按钮
    }

    override fun onPause() {
        super.onPause()
        // Posted on every pause so whatever listens for ServiceSettingsRefreshEvent can reload.
        EventBus.getDefault().post(ServiceSettingsRefreshEvent())
    }

    private fun initAddButton() {
        mBinding.llAddRange.onClick {
            // The marker opens the picker at 00:00 for both ends and flags the save as an
            // addition.
            showTimePickerDialog("00:00-00:00")
        }
    }

    /**
     * 免打扰设置开关
     */
    private fun initNoDisturbSwitch() {
        mBinding.tvNodisturbSwitch.onClick {
            // Requests the opposite state. The flag itself changes only in the mDisturbSwitchData
            // observer on success.
            val selected = mBinding.tvNodisturbSwitch.isSelected
            showLoading()
            viewModel.switchNoDisturb(!selected)

        }

    }

    /**
     * 创建免打扰时段 Adapter 实例
     */
    private fun createAdapter(): NoDisturbTimeAdapter {
        return NoDisturbTimeAdapter().apply {
            setOnDisturbItemClickListener(object : NoDisturbTimeAdapter.DisturbItemListener {
                override fun onDisturbItemClick(position: Int) {
                    // Taps are ignored while the switch is off.
                    if (!mBinding.tvNodisturbSwitch.isSelected) {
                        return
                    }
                    val oldTime = getItem(position)
                    // A null item falls back to the marker, so the picker opens as an addition.
                    showTimePickerDialog(oldTime ?: "00:00-00:00")
                }

                override fun onDeleteDisturbClick(position: Int) {
                    if (!mBinding.tvNodisturbSwitch.isSelected) {
                        return
                    }
                    // Stored before confirmation and used by the delete observer on success.
                    deletePosition = position
                    DialogBuilder(this@NoDisturbSettingsActivity)
                        .setContent("是否删除当前时段？")
                        .setLeftStr("取消")
                        .setRightStr("确认")
                        .setShowClosedBtn(true)
                        .setRightClickListener {
                            showLoading()
                            // The item is read when the user confirms; a null item sends an empty
                            // string.
                            val time = getItem(position)
                            viewModel.delNoDisturbTime(time ?: "")
                        }
                        .setCloseClickRight(true)
                        .create()
                        .show()
                }

            })
        }
    }

    private fun initRecyclerView() {
        noDisturbAdapter = createAdapter()
        // Two ranges per row.
        mBinding.rvNoDisturbTime.layoutManager = GridLayoutManager(this, 2)
        mBinding.rvNoDisturbTime.addItemDecoration(
            GridSpacingItemDecoration(
                0,
                2,
                0,
                ResKit.d(com.zenmerix.amap.R.dimen.x16),
                ResKit.d(com.zenmerix.amap.R.dimen.x16),
                0,
                0,
                ResKit.d(com.zenmerix.amap.R.dimen.x15),
                0
            )
        )
        mBinding.rvNoDisturbTime.adapter = noDisturbAdapter
        // With no item animator, removals and list replacements redraw without animation.
        mBinding.rvNoDisturbTime.itemAnimator = null
    }

    private fun initToolbar2() {
        mBinding.toolbar.setTitleColor(R.color.color_333333)
        mBinding.toolbar.setTitleSize(16f)
    }

    override fun getLayoutBinding(): ActivityNoDisturbSettingsBinding {
        // BaseActivity uses this binding as mBinding.
        return ActivityNoDisturbSettingsBinding.inflate(mLayoutInflater)
    }


}
