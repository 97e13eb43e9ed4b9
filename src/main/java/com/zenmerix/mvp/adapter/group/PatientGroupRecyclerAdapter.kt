/*
 * Lists patient groups as selectable tags, each showing the group name and patient count through a
 * formatted string resource. Taps are only forwarded to the listener, and the adapter never
 * changes isChoosed itself, so the caller updates the bean and refreshes the list.
 */
package com.zenmerix.mvp.adapter.group

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemPatientGroupRecyclerBinding
import com.zenmerix.mvp.bean.group.GroupBean

import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener

class PatientGroupRecyclerAdapter(val context: Context, val data: ArrayList<GroupBean>, val listener: RecyclerOnItemClickListener) : RecyclerView.Adapter<PatientGroupRecyclerAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        // patientCount is turned into text before formatting, so the resource receives two string
        // arguments.
        holder.viewBinding.tvContent.text = String.format(context.resources.getString(R.string.groupTagAndNum), bean.groupName, bean.patientCount.toString())
        // isSelected follows isChoosed, so the tag's selected look comes from the bean on every
        // bind.
        holder.viewBinding.tvContent.isSelected = bean.isChoosed
        holder.viewBinding.tvContent.setOnClickListener { listener.onItemClick(it, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemPatientGroupRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class ViewHolder(val viewBinding: ItemPatientGroupRecyclerBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
