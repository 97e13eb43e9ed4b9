/*
 * Lists ticket distribution records. update replaces the whole list and redraws every row.
 * onBindViewHolder fills the name, label tag, send time and share button. A share tap passes the
 * record's batchId to ShareProcessor.
 */
package com.zenmerix.mvp.adapter.ticket

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.hide
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.doctor.databinding.ItemTicketRecordBinding
import com.zenmerix.mvp.bean.ticket.TicketRecordBean
import com.zenmerix.mvp.processor.ShareProcessor

//@Description:卡券发放记录适配器
class TicketRecordAdapter(val cnt: Context) :
    RecyclerView.Adapter<TicketRecordAdapter.ViewHolder>() {

    /**
     * The adapter keeps its own list, so changes to the caller's list show only after the next
     * update.
     */
    private val records = ArrayList<TicketRecordBean>()
    override fun getItemCount(): Int {
        return records.size
    }

    fun update(data: ArrayList<TicketRecordBean>) {
        // The list is cleared before adding, so passing an empty list empties the view.
        records.clear()
        records.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = records[position]
        holder.viewBinding.tvName.text = bean.name
        // Each branch sets visibility explicitly, so a recycled row never keeps the previous
        // record's label state.
        if (bean.label.isEmpty()) {
            holder.viewBinding.tvOverDue.gone()
        } else {
            holder.viewBinding.tvOverDue.show()
        }
        holder.viewBinding.tvOverDue.text = bean.label
        holder.viewBinding.tvTime.text = bean.sendTime
        holder.viewBinding.tvShare.setEnabled(bean.canShare)
        // Only sourceType 0 shows the received count and the share button; for example, received 3
        // reads "已领3张". Other source types hide both.
        if (bean.sourceType == 0) {
            holder.viewBinding.tvCount.text =
                "已领${bean.received}张"
            holder.viewBinding.tvCount.show()

            holder.viewBinding.tvShare.show()
        } else {
            holder.viewBinding.tvCount.hide()
            holder.viewBinding.tvShare.hide()
        }
        // The listener is replaced on every bind, so a recycled holder shares the record it
        // currently shows.
        holder.viewBinding.tvShare.onClick {
            val id = bean.batchId

            val params = HashMap<String, String>()
            params["batchId"] = id
            // The same batchId map is passed both as params and as extensionData.
            ShareProcessor.share(cnt, "4", null, params = params, extensionData = params)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemTicketRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )


    class ViewHolder(val viewBinding: ItemTicketRecordBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
