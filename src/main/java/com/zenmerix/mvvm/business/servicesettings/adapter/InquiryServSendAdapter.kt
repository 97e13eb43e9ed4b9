/*
 * Binds one row per consultation type, showing an icon from ConsultTypeEnum, the type's
 * description and a send-state label. When the type's switch is on, the label shows the selected
 * mode's consultModeEditDesc, and its background is chosen by that mode's consultMode. When the
 * switch is off, the label shows a fixed text on the default background. tvServName is enabled
 * only while the switch is on.
 */
package com.zenmerix.mvvm.business.servicesettings.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemSendSettingBinding
import com.zenmerix.mvp.bean.enumBean.ConsultModeEnum
import com.zenmerix.mvp.bean.enumBean.ConsultTypeEnum
import com.zenmerix.mvp.bean.inquiry.ModeSetting

class InquiryServSendAdapter(val list: List<ModeSetting>) : RecyclerView.Adapter<InquiryServSendAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val modeSetting = list.get(position)
        val drawable = ConsultTypeEnum.getDrawable(modeSetting.consultTypeCode)
        holder.viewBinding.imgServ.setImageResource(drawable)
        holder.viewBinding.imgServ.setSelected(modeSetting.consultTypeSwitch)
        holder.viewBinding.tvServName.text = modeSetting.consultTypeDesc
        // Without a mode list the send state is left untouched
        val modeVOList = modeSetting.modeVOList ?: return
        // takeIf yields null when the switch is off, so the elvis branch writes the fixed text;
        // when the switch is on but no mode is selected, the label is empty.
        modeVOList.takeIf { modeSetting.consultTypeSwitch }?.also {
            holder.viewBinding.tvSendState.text = modeVOList.find {
                it.selected
            }?.consultModeEditDesc ?: ""
        } ?: let {
            holder.viewBinding.tvSendState.text = "未开通"
        }
        //判断类型
        val type = modeVOList.find {
            it.selected
        }?.consultMode ?: -1
        // The default background, kept whenever the switch is off, whatever mode is selected.
        var backgroundRes = R.drawable.gradient_send_cant

        // Example: switch on and a selected mode whose consultMode equals NOT_SEND.type gives
        // gradient_send_no; switch on and nothing selected gives the default.
        if (modeSetting.consultTypeSwitch) {
            when (type) {
                ConsultModeEnum.SEND_FILL.type -> backgroundRes = R.drawable.gradient_send_need  // 必填
                ConsultModeEnum.SEND_FILL_OPTIONAL.type -> backgroundRes = R.drawable.gradient_send_option  // 选填
                ConsultModeEnum.NOT_SEND.type -> backgroundRes = R.drawable.gradient_send_no  // 不发送
                else -> backgroundRes = R.drawable.gradient_send_cant  // 默认保留原来的默认值
            }
        }
        holder.viewBinding.tvSendState.setBackgroundResource(backgroundRes)
        holder.viewBinding.tvServName.setEnabled(modeSetting.consultTypeSwitch)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSendSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class ViewHolder(val viewBinding: ItemSendSettingBinding) : RecyclerView.ViewHolder(viewBinding.root)

}
