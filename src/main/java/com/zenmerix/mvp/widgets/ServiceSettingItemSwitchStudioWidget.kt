/*
 * Renders one on/off setting row for a room. setData stores the room id and a ConfigItemNormal,
 * then initUI fills the title, subtitle and selector from that item and sets up the click
 * handlers. srEditConfig, the IServiceSettingPickerItem hook, posts an edit for the room and flips
 * the selector once the request succeeds. roomId and data are lateinit, so setData must run before
 * initUI, srEditConfig or the tip dialog is used.
 */
package com.zenmerix.mvp.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.LayoutServiceConfigSwitchBinding
import com.zenmerix.doctor.models.ConfigItemNormal
import com.zenmerix.mvp.function.BeforeApi
import com.zenmerix.mvp.interfaces.IServiceSettingPickerItem

import java.util.HashMap

/**
 * Mode values accepted by changeSwitchDrawable; any other value leaves the current icon unchanged.
 */
const val MODE_SWITCH = 1  // 开关
const val MODE_RADIO = 2    //单选
const val MODE_CHECK = 3   //多选

class ServiceSettingItemSwitchStudioWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 1) : LinearLayout(context, attrs, defStyleAttr),
    IServiceSettingPickerItem {
    var viewBinding: LayoutServiceConfigSwitchBinding

    init {
        // Inflated with attachToRoot true, so the layout's views become children of this
        // LinearLayout.
        viewBinding = LayoutServiceConfigSwitchBinding.inflate(LayoutInflater.from(context), this, true)

    }

    fun changeSwitchDrawable(mode: Int) {
        when(mode){
            MODE_SWITCH->{
                val drawable = ContextCompat.getDrawable(context, R.drawable.selector_switch)
                // setCompoundDrawables draws with the drawable's existing bounds, so the bounds
                // are first set to its minimum size; without this step it would draw at zero size.
                // A missing drawable stays null and removes the right-hand icon.
                drawable?.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                // 绘制
                viewBinding.tvSwitch.setCompoundDrawables(null, null, drawable, null)

            }
            MODE_RADIO->{
                val drawable = ContextCompat.getDrawable(context, R.drawable.selector_radio_red)
                drawable?.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                // 绘制
                viewBinding.tvSwitch.setCompoundDrawables(null, null, drawable, null)
            }
            MODE_CHECK->{
                // The check icon is taken from the com.zenmerix.amap resource class rather than this
                // module's R.
                val drawable = ContextCompat.getDrawable(context, com.zenmerix.amap.R.drawable.selector_check_circle)
                drawable?.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                // 绘制
                viewBinding.tvSwitch.setCompoundDrawables(null, null, drawable, null)
            }
        }

    }
    lateinit var roomId: String
    lateinit var data: ConfigItemNormal

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setData(configItem: ConfigItemNormal, roomId: String) {
        this.roomId = roomId
        data = configItem
        initUI()
    }

    fun showDescriptionDialog() {
        dialogDescriptionLazy.value.show()
    }

    /**
     * Built only on the first show, so the dialog keeps whatever tip text data held at that
     * moment, even if setData is called again later.
     */
    private val dialogDescriptionLazy =
        lazy {
            val builder =
                DialogBuilder(context)
            builder.setContent(data.tip).setShowOneBtn(true).setShowClosedBtn(true).setLeftStr(resources.getString(R.string.IKnow))
            builder.create()
        }

    fun initUI() {
        viewBinding.tvTitle.text = data.title
        viewBinding.tvSubTitle.text = data.subTitle
        viewBinding.tvSwitch.isSelected = data.settingSwitch
        // A null or empty subtitle skips this step, so the subtitle keeps the visibility set in
        // the layout.
        if ((data.subTitle?.length ?: 0) > 0) {
            viewBinding.tvSubTitle.visibility = View.VISIBLE
        }
        if (data.tip.isNotEmpty()){
            viewBinding.tvTitle.setOnClickListener { showDescriptionDialog() }
        }else{
            // With no tip, the title gets no click handler and its compound drawables are cleared.
            viewBinding.tvTitle.setCompoundDrawables(null,null,null,null)
        }
        viewBinding.tvSwitch.setOnClickListener {
            viewBinding.tvSwitch.isSelected = !viewBinding.tvSwitch.isSelected
            // No request is sent here; the new state is kept only in the view and in data.
            data.settingSwitch = viewBinding.tvSwitch.isSelected
        }
    }

    override fun srEditConfig(content: String) {
        val map = HashMap<String, Any>()
        map["roomId"] = roomId
        // The item's type is sent under the index key.
        map["index"] = data.type
        map["content"] = content

        BeforeApi.beforeRequest(
            context,
            "POST",
            "v4p0/meet/editDoctorMeetConfig",
            map,
            ConfigItemNormal::class.java,
            showProgress = false,
            success = {
                viewBinding.tvSwitch.isSelected = !viewBinding.tvSwitch.isSelected
            },
        )
    }
}
