package com.zenmerix.doctor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.zenmerix.mvp.bean.prescribe.PharmacyAndTypeBean
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemCompletePharmBinding

/**
 * Lists pharmacies with their herb price and marks the row at selectedPos as selected. Each row's
 * clickable area passes its position as a tag to one shared listener. setSelectedPos only stores
 * the index, and rows reflect it the next time getView runs.
 */
class PharmCompleteAdapter(
    list: List<PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean>,
    private var selectedPos: Int,
    val context: Context,
    private val clickListener: View.OnClickListener
) :
    BaseAdapter() {
    private val items: List<PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean>

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val view: View
        if (convertView == null) {
            holder = ViewHolder(ItemCompletePharmBinding.inflate(LayoutInflater.from(context), null, false))
            view = holder.viewBinding.root
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }
        val pharmacyBean = getItem(position)
        holder.viewBinding.tvName.text = pharmacyBean.pharmacyName
        // Two spaces separate the currency text from herbPrice.
        holder.viewBinding.tvPrice.text = context.resources.getString(R.string.rmb) + "  " + pharmacyBean.herbPrice
        holder.viewBinding.imgRight.isSelected = selectedPos == position
        // The check icon and the row area use the same test, so they are always selected together.
        holder.viewBinding.viewPharm.isSelected = selectedPos == position
        holder.viewBinding.viewPharm.setOnClickListener(clickListener)
        // The listener reads this Int tag to learn which pharmacy was tapped, which it can then
        // pass to setSelectedPos.
        holder.viewBinding.viewPharm.tag = position
        return view
    }

    fun getSelectedPos(): Int {
        return selectedPos
    }

    fun setSelectedPos(selectedPos: Int) {
        this.selectedPos = selectedPos
    }

    data class ViewHolder(val viewBinding: ItemCompletePharmBinding)

    /**
     * items is set here from the constructor list rather than at its declaration, and getView and
     * getCount read from it.
     */
    init {
        items = list
    }
}
