/*
 * Lists herbs whose weight is not supported, offering a lower weight and, when one exists, a
 * higher replacement weight as radio buttons. Each row reads its Unsupport item and takes the unit
 * from the InputHerb in workList with the same herbId. The user's choice is written back into that
 * same item's storeNewWeight and checkIndex, so the chosen weights can be read from supplist
 * afterwards.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RadioButton
import com.zenmerix.mvp.bean.editherb.InputHerb
import com.zenmerix.doctor.databinding.ItemUnSupportBagBinding
import com.zenmerix.doctor.models.Unsupport

class SupportItemAdapter(
    private val workList: List<InputHerb>,
    val context: Context,
    val supplist: List<Unsupport>
) : BaseAdapter() {
    override fun getCount() = supplist.size

    override fun getItem(position: Int) = supplist[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(viewPos: Int, contentView: View?, parent: ViewGroup?): View {
        var holder: ViewHolder
        val view = if (contentView == null) {
            val viewBinding = ItemUnSupportBagBinding.inflate(LayoutInflater.from(context), null, false)
            val content = viewBinding.root
            holder = ViewHolder(viewBinding)
            content.tag = holder
            content
        } else {
            holder = contentView.tag as ViewHolder
            contentView
        };
        val item = getItem(viewPos)
        // Falls back to "g" when no input herb has this herbId.
        var unit = workList.find { it.herbId == item.herbId }?.unit ?: "g"
        holder.viewBinding.tvTitle.text = item.title
        holder.viewBinding.tvTitleSuffix.text = "(不支持${item.weight}${unit})";
        holder.viewBinding.rbtn1.text = "${item.floorWeight}${unit}"
        // An empty ceilWeight means only the floor option exists, so the second button is hidden.
        if (item.ceilWeight.isEmpty()) {
            holder.viewBinding.rbtn2.visibility = View.GONE
        } else {
            holder.viewBinding.rbtn2.visibility = View.VISIBLE;
            holder.viewBinding.rbtn2.text = "${item.ceilWeight}${unit}"
        }
        // The listener is replaced on every getView so that a recycled view writes to the current
        // position. Because it is set before the check below, a check that changes the group's
        // selection also stores that weight.
        holder.viewBinding.rg.setOnCheckedChangeListener { group, viewId ->
            if (viewId == holder.viewBinding.rbtn1.id) {
                supplist[viewPos].storeNewWeight = item.floorWeight
                supplist[viewPos].checkIndex = 0;
            } else if (viewId == holder.viewBinding.rbtn2.id) {
                supplist[viewPos].storeNewWeight = item.ceilWeight;
                supplist[viewPos].checkIndex = 1;
            }
        }
        // A null checkIndex selects the first button. The index is used as the child position in
        // rg, matching the 0 and 1 the listener stores.
        val checkIndex = item.checkIndex ?: 0;
        (holder.viewBinding.rg.getChildAt(checkIndex) as RadioButton).isChecked = true
        return view
    }

    data class ViewHolder(val viewBinding: ItemUnSupportBagBinding)
}
