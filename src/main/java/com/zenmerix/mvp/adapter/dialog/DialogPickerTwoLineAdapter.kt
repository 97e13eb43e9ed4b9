/*
 * Lists ChooseMode options in a picker dialog, each row showing a title and a tip, and marks the
 * row whose title matches selectStr. The init block makes each ChooseMode its own BaseDialogBean
 * payload and stores the list in the base adapter's data. It records the matching index in the
 * shared selectedPos. Binding highlights rows from selectedPos, and taps go to the base adapter's
 * itemClickInterface.
 */
package com.zenmerix.mvp.adapter.dialog

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenmerix.doctor.databinding.ItemDialogTwoLinePreBinding
import com.zenmerix.mvp.bean.dialog.BaseDialogBean
import com.zenmerix.mvp.bean.serviceSetting.ChooseMode
import com.zenmerix.mvp.util.DialogDataUtil

/**
 * 两行显示
 */
class DialogPickerTwoLineAdapter(list: List<ChooseMode>, selectStr: String) :
    DialogDataBaseAdapter<ChooseMode,DialogPickerTwoLineAdapter.ViewHolder>() {


    class ViewHolder(val binding: ItemDialogTwoLinePreBinding) :
        BaseDialogViewHolder(binding.root)


    init {
        val tempList = mutableListOf<BaseDialogBean<ChooseMode>>()
        list.forEachIndexed { i, bean ->
            bean.t = bean
            // An empty selectStr selects nothing. With duplicate titles every match gets selected
            // = true, but selectedPos keeps the last one: titles [A, B, A] with "A" give
            // selectedPos 2.
            if (!TextUtils.isEmpty(selectStr) && selectStr == bean.title) {
                selectedPos = i
                bean.isSelected = true
            }
            tempList.add(bean)
        }
        data = tempList
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]

        // The highlight follows selectedPos, not the bean's selected flag.
        holder.binding.tvLeft.isSelected = selectedPos == position
        holder.binding.tvLeft.text = bean.t.title
        holder.binding.tvContent.text = bean.t.tip

        // The cast requires itemClickInterface to be a DialogDataUtil.ItemClickInterface, or a tap
        // throws. The listener receives the ChooseMode and its bind-time position.
        holder.itemView.setOnClickListener {
            (itemClickInterface as DialogDataUtil.ItemClickInterface).itemClick(bean.t, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder( ItemDialogTwoLinePreBinding.inflate(LayoutInflater.from(parent.context), parent, false) )
    }
}
