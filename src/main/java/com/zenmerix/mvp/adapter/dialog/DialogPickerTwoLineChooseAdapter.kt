/*
 * Lists TwoLinePicker options in a dialog, each row showing copyWriting and desc, and marks the
 * row whose copyWriting matches selectStr. The init block makes each item its own BaseDialogBean
 * payload, fills the base adapter's data and sets the shared selectedPos. Binding highlights the
 * whole row from selectedPos. Taps go to the base adapter's itemClickInterface.
 */
package com.zenmerix.mvp.adapter.dialog

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenmerix.doctor.databinding.ItemDialogTwoBinding
import com.zenmerix.mvp.bean.dialog.BaseDialogBean
import com.zenmerix.mvp.bean.serviceSetting.TwoLinePicker
import com.zenmerix.mvp.util.DialogDataUtil

//选择
class DialogPickerTwoLineChooseAdapter(list: List<TwoLinePicker>, selectStr: String) :
    DialogDataBaseAdapter<TwoLinePicker,DialogPickerTwoLineChooseAdapter.ViewHolder>() {


    class ViewHolder(val binding: ItemDialogTwoBinding) : BaseDialogViewHolder(binding.root)


    init {
        val tempList = mutableListOf<BaseDialogBean<TwoLinePicker>>()
        list.forEachIndexed { i, bean ->
            bean.t = bean
            // An empty selectStr selects nothing. With duplicate copyWriting values every match is
            // flagged selected, but selectedPos ends on the last match: [X, Y, X] with "X" gives
            // selectedPos 2.
            if (!TextUtils.isEmpty(selectStr) && selectStr == bean.copyWriting) {
                selectedPos = i
                bean.isSelected = true
            }
            tempList.add(bean)
        }
        data = tempList
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]

        // The selected state is set on the whole row root, not only on the left text.
        holder.binding.root.isSelected = selectedPos == position
        holder.binding.tvLeft.text = bean.t.copyWriting
        holder.binding.tvContent.text = bean.t.desc

        // itemClickInterface must be a DialogDataUtil.ItemClickInterface or the cast throws on
        // tap. The listener receives the TwoLinePicker and its bind-time position.
        holder.itemView.setOnClickListener {
            (itemClickInterface as DialogDataUtil.ItemClickInterface).itemClick(bean.t, position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemDialogTwoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
