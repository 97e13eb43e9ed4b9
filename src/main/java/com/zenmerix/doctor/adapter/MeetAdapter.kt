/*
 * Binds meeting records to a RecyclerView in one of two row layouts. Records whose meetStatus is
 * 20 get the compact confirm row with name, sex and age; every other record gets the full row with
 * time, status tag, location, symptom and fee tabs. getItemViewType picks the type from the
 * record, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it after
 * checking the holder class. Both rows store the record as the root view's tag and forward clicks
 * to the shared listener, which can read the clicked record back from that tag.
 */
package com.zenmerix.doctor.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemMeetBinding
import com.zenmerix.doctor.databinding.ItemMeetConfirmBinding
import com.zenmerix.doctor.models.MeetRecord
import com.zenmerix.doctor.widgets.CenterAlignImageSpan
import com.zenmerix.im.util.AgeUtil
import com.zenmerix.mvp.bean.enumBean.MeetEnum

class MeetAdapter(
    val context: Context,
    val data: MutableList<MeetRecord>,
    val listener: View.OnClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids. getItemViewType returns only these two, and onCreateViewHolder treats any
     * value other than confirmViewType as the full meeting row.
     */
    private var confirmViewType = 0
    private val meetViewType = 1

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        // Example: a meetStatus of 20 gives 0 and the confirm layout, while any other status, say
        // 10, gives 1 and the full row.
        return if (item.meetStatus == 20) confirmViewType else meetViewType
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item: MeetRecord = data[position]

        if (holder is MeetViewHolder) {
            holder.viewBinding.root.tag = item
            holder.viewBinding.root.setOnClickListener {
                listener.onClick(it)
            }
            holder.viewBinding.tvMeetTime.text = item.meetTime

            val statusName = MeetEnum.getName(item.meetStatus)
            // The tag is hidden when the enum has no name for the status, so a recycled row never
            // keeps the previous record's tag.
            if (!TextUtils.isEmpty(statusName)) {
                holder.viewBinding.tvMeetTag.text = statusName
                holder.viewBinding.tvMeetTag.visibility = View.VISIBLE
            } else {
                holder.viewBinding.tvMeetTag.visibility = View.GONE
            }

            // The three leading spaces leave room for the pin icon. The span below covers only the
            // first character, so the icon takes that space and the other two separate it from the
            // city.
            val locStr = "   ${item.city} ${item.address}"
            val locSpan = SpannableString(locStr)
            val locDrawable = context.resources.getDrawable(R.drawable.ic_loc_meet)
            // An ImageSpan needs bounds to draw, so the drawable is given its minimum width and
            // height.
            locDrawable.setBounds(0, 0, locDrawable.minimumWidth, locDrawable.minimumHeight)
            val imageSpan = CenterAlignImageSpan(locDrawable)
            locSpan.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            holder.viewBinding.tvAddr.text = locSpan

            holder.viewBinding.tvInfo.text = item.patientName
            holder.viewBinding.tvSex.text = "（${item.patientSex} ${AgeUtil.convertAge(item.patientAge)}）"
            holder.viewBinding.tvSymptom.text = item.desc
            // There are two tab labels: the currency symbol from resources joined with charge,
            // then meetType.
            val tabs = ArrayList<String>()
            tabs.add(context.resources.getString(R.string.rmb) + item.charge)
            tabs.add(item.meetType)
            holder.viewBinding.tl.setTabData(tabs.toTypedArray())

        } else if (holder is ConfirmViewHolder) {
            holder.viewBinding.root.tag = item
            holder.viewBinding.root.setOnClickListener {
                listener.onClick(it)
            }
            holder.viewBinding.tvName.text = item.patientName
            holder.viewBinding.tvSex.text = "（${item.patientSex} ${AgeUtil.convertAge(item.patientAge)}）"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == confirmViewType) {
            ConfirmViewHolder(
                ItemMeetConfirmBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            MeetViewHolder(ItemMeetBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    class MeetViewHolder(val viewBinding: ItemMeetBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class ConfirmViewHolder(val viewBinding: ItemMeetConfirmBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

}
