/*
 * Lists quicker pharmacies with a logo, a name and a description per row. onCreateViewHolder
 * inflates the row binding, and onBindViewHolder fills it from the QuickerPharmacyBean at the same
 * index. A tap on the whole row calls onRecyclerOnItemClickListener with the row's view and
 * position.
 */
package com.zenmerix.mvp.adapter.prescribe

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.doctor.databinding.ItemTimelinessQuickPharmacyBinding
import com.zenmerix.imgloaderlib.ImgLoadUtil
import com.zenmerix.mvp.bean.prescribe.QuickerPharmacyBean
import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener

class TimelinessQuickPharmacyAdapter(
    val context: Context,
    val data: ArrayList<QuickerPharmacyBean>,
    private val onRecyclerOnItemClickListener: RecyclerOnItemClickListener
) : RecyclerView.Adapter<TimelinessQuickPharmacyAdapter.ViewHolder>() {

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val quickerPharmacyBean = data[position]
        ImgLoadUtil.loadDefaultSquare(context, quickerPharmacyBean.logo, holder.viewBinding.imgIcon)
        holder.viewBinding.tvPharmacyName.text = quickerPharmacyBean.name
        holder.viewBinding.tvHerbDesc.text = quickerPharmacyBean.desc
        // The listener is set again on each bind, replacing the one left from the row's previous
        // item, so a tap reports the position from the last bind.
        holder.viewBinding.root.setOnClickListener {
            onRecyclerOnItemClickListener.onItemClick(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemTimelinessQuickPharmacyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    class ViewHolder(
        val viewBinding: ItemTimelinessQuickPharmacyBinding
    ) : RecyclerView.ViewHolder(viewBinding.root)
}
