/*
 * Shows a numbered list of questions, each row holding its one-based number, the question label
 * and the question's type in full-width brackets.
 */
package com.zenmerix.mvp.adapter.prescribe

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.amap.R
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.doctor.databinding.ItemQShowBinding
import com.zenmerix.mvp.bean.inquiry.BaseQuestion

class QsItemAdapter(
    val cnt: Context, val data: List<BaseQuestion>
) : RecyclerView.Adapter<QsItemAdapter.ViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val question = data[position]
        val spannable =
            SpannableStringUtils.getBuilder("${position + 1}.${question.label}")
        // Type codes 1, 2 and 3 map to single-choice, multiple-choice and question-and-answer; any
        // other code gives an empty name, so the row ends with empty brackets "（）".
        val typeName: String = when (question.type) {
            1 -> "单选" // 单选

            2 -> "多选" // 多选

            3 -> "问答" // 问答

            else -> ""
        }
        // The grey colour is set after the type suffix is appended; for position 0, label "X" and
        // type 2 the text reads "1.X（多选）".
        holder.binding.tvName.text =
            spannable.append("（$typeName）").setForegroundColor(ResKit.c(R.color.grey_9a9ca5)).create()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemQShowBinding.inflate(LayoutInflater.from(parent.context), parent, false))


    class ViewHolder(val binding: ItemQShowBinding) : RecyclerView.ViewHolder(binding.root)
}
