/*
 * Shows quick-consultation price options in a dialog list, each row giving a description, a
 * minutes value and a price, and reports taps through the dialog item-click interface. The
 * constructor rewraps the incoming beans into the base adapter's data list, and onBindViewHolder
 * reads each row's payload back out of that list.
 */
package com.zenmerix.mvp.adapter.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zenmerix.doctor.databinding.ItemDialogXlQuickBinding
import com.zenmerix.doctor.models.ServiceSettingXLQuickPriceBean
import com.zenmerix.mvp.bean.dialog.BaseDialogBean
import com.zenmerix.mvp.util.DialogDataUtil

/*
*
* 快诊-价格设置类型 DialogAdapter
*
* */
class DialogXLQuickPriceAdapter(data: List<ServiceSettingXLQuickPriceBean>) :
    DialogDataBaseAdapter<ServiceSettingXLQuickPriceBean, DialogXLQuickPriceAdapter.ViewHolder>() {

    /**
     * Each price bean is itself stored as a BaseDialogBean, and its t field is pointed at the
     * bean, so the wrapper and the payload are the same object.
     */
    init {
        val dataNew: MutableList<BaseDialogBean<ServiceSettingXLQuickPriceBean>> = mutableListOf()
        data.forEach {
            dataNew.add(it.apply {
                t = it
            })
        }
        this.data = dataNew
    }

    class ViewHolder(val binding: ItemDialogXlQuickBinding) :
        BaseDialogViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemDialogXlQuickBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean: BaseDialogBean<ServiceSettingXLQuickPriceBean> = data[position]
        holder.binding.apply {
            tvContent.text = (bean.t as ServiceSettingXLQuickPriceBean).desc
            tvLeft.text = (bean.t as ServiceSettingXLQuickPriceBean).minutes
            tvRight.text = (bean.t as ServiceSettingXLQuickPriceBean).price
            // itemClickInterface is cast to a DialogDataUtil.ItemClickInterface for this bean
            // type, so it has to be set to that interface before a row is tapped.
            root.setOnClickListener {
                (itemClickInterface as DialogDataUtil.ItemClickInterface<ServiceSettingXLQuickPriceBean>).itemClick(
                    bean.t,
                    position
                )
            }
        }
    }
}
