/*
 * Shows TcmppHerb rows in a ListView from a fixed list and reuses recycled rows through a
 * ViewHolder kept in the view tag. Each row's detail and add buttons share one click listener and
 * carry the row's herb as their tag. The listener can read the tag to know which herb was tapped
 * and the view id to know which action.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemDrugListBinding
import com.zenmerix.mvp.bean.prescribe.TcmppHerb

class DrugListAdapter(
    private val list: List<TcmppHerb>,
    val context: Context,
    private val clickListener: View.OnClickListener
) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val viewHolder: ViewHolder
        if (convertView == null) {
            // Inflated without a parent, so the row's root layout parameters are not taken from
            // the ListView.
            val viewBinding: ItemDrugListBinding =
                ItemDrugListBinding.inflate(LayoutInflater.from(context), null, false)
            view = viewBinding.root
            viewHolder = ViewHolder(
                viewBinding
            )
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as ViewHolder
        }
        val item = getItem(position)
        viewHolder.viewBinding.tvDrugTitle.text = item.title
        viewHolder.viewBinding.tvDrugContent.text = item.company
        viewHolder.viewBinding.tvDrugCate.text = "${item.specification}·${item.category}"
        viewHolder.viewBinding.tvPrice.text = "${context.resources.getString(R.string.rmb)}${item.price}"
        // The tags are set again on every bind because a recycled row would otherwise keep the
        // herb it showed before.
        viewHolder.viewBinding.tvDetail.tag = item
        viewHolder.viewBinding.tvDetail.setOnClickListener(clickListener)
        viewHolder.viewBinding.tvAddTo.tag = item
        viewHolder.viewBinding.tvAddTo.setOnClickListener(clickListener)
        // drugType 1 is labeled as Chinese patent medicine and any other value as Western
        // medicine.
        viewHolder.viewBinding.tvDrugType.text = if (item.drugType.toInt() == 1) "中成药" else "西药"
        return view
    }

    override fun getItem(position: Int): TcmppHerb {
        return list[position]
    }

    /**
     * The position is used as the id, so ids follow list order rather than the herb.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return list.size
    }

    data class ViewHolder(val viewBinding: ItemDrugListBinding)
}
