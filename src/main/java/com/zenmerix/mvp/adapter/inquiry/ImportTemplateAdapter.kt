/*
 * Shows inquiry templates that can be imported, one row each with the template title and its
 * question count. The adapter reads the given data list directly for both count and binding. A tap
 * on a row hands the row view and its position to the supplied RecyclerOnItemClickListener, and
 * the caller maps that position back into data.
 */
package com.zenmerix.mvp.adapter.inquiry

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener
import com.zenmerix.doctor.databinding.ItemImportInquiryBinding
import com.zenmerix.mvp.bean.inquiry.InquiryListBean

class ImportTemplateAdapter(
    val cnt: Context,
    val data: List<InquiryListBean.Inquiry>,
    val onItemClickListener: RecyclerOnItemClickListener
) : RecyclerView.Adapter<ImportTemplateAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemImportInquiryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = data[position]

        holder.binding.apply {
            tvInquiryTitle.text = item.title
            // The count is followed by the literal suffix, so a questionNum of 5 shows as "5个问题".
            tvInquiryDescription.text = "${item.questionNum}个问题"
            root.onClick {
                // The position is the one captured when the row was bound, so it indexes data as
                // it was at bind time.
                onItemClickListener.onItemClick(holder.binding.root, position)
            }
        }
    }

    class ViewHolder(val binding: ItemImportInquiryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
