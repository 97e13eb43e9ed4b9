/*
 * Lists Sub options inside a dialog. Each row shows itemDesc, takes its selected state from
 * selected and shows the check image only when selectedToDoctor is true. A tap is forwarded to the
 * supplied listener with the row's position, and every row is then redrawn.
 */
package com.zenmerix.mvvm.business.servicesettings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.showOrNot
import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener
import com.zenmerix.doctor.databinding.ViewholderItemSetBinding
import com.zenmerix.mvvm.business.servicesettings.bean.Sub

class CommonDialogSettingAdapter(val list: List<Sub>, val onItemClickListener: RecyclerOnItemClickListener) :
        RecyclerView.Adapter<CommonDialogSettingAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list.get(position)
        holder.viewBinding.tvContent.text = bean.itemDesc
        holder.viewBinding.root.setSelected(bean.selected)
        holder.viewBinding.imgCheck.showOrNot(bean.selectedToDoctor)
        holder.viewBinding.root.onClick {
            // position is the value captured when the row was bound, not re-read at click time.
            onItemClickListener.onItemClick(holder.viewBinding.root, position)
            // Redraws all rows, so changes the listener made to any Sub, not only the tapped one,
            // become visible.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ViewholderItemSetBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class ViewHolder(val viewBinding: ViewholderItemSetBinding) : RecyclerView.ViewHolder(viewBinding.root)

}
