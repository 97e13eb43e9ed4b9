/*
 * Shows importable inquiry templates inside a dialog, one row per template with its title and
 * question count. The row layout differs from the screen version, but the flow is the same. Counts
 * and rows come straight from the given data list. A tap passes the row view and its position to
 * the supplied RecyclerOnItemClickListener.
 */
package com.zenmerix.mvp.adapter.inquiry

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener
import com.zenmerix.doctor.databinding.ItemInquiryDialogImportBinding
import com.zenmerix.mvp.bean.inquiry.InquiryListBean

class ImportTemplateDialogAdapter(
    val cnt: Context,
    val data: List<InquiryListBean.Inquiry>,
    val onItemClickListener: RecyclerOnItemClickListener
) : RecyclerView.Adapter<ImportTemplateDialogAdapter.ViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInquiryDialogImportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.binding.apply {
            tvTitle.text = item.title
            // The question count gets the literal suffix, so a questionNum of 3 renders as "3个问题".
            tvNum.text = "${item.questionNum}个问题"
            root.onClick {
                // The position is captured at bind time, and the listener uses it to look the
                // template up in data.
                onItemClickListener.onItemClick(holder.binding.root, position)

            }
        }
    }

    class ViewHolder(val binding: ItemInquiryDialogImportBinding) : RecyclerView.ViewHolder(binding.root)
}
