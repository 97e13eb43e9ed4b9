/*
 * Binds MeetDay entries to calendar cells that each hold a styled meetCal view and a plain text
 * view tvOutNum, of which at most one is visible. onBindViewHolder picks the visible view from the
 * day data, writes the same label into both, and routes taps on meetCal to the shared listener
 * with the MeetDay stored as the view's tag.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import com.zenmerix.doctor.databinding.ItemCalBinding
import com.zenmerix.doctor.models.MeetDay

class MeetCalAdapter(
    val mContext: Context,
    val data: MutableList<MeetDay>,
    val listener: View.OnClickListener
) : RecyclerView.Adapter<MeetCalAdapter.ViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean: MeetDay = data[position]
        val meetCal = holder.viewBinding.meetCal
        val tvOutNum = holder.viewBinding.tvOutNum
        // A day of 0 with no alias hides both views, leaving the cell empty.
        if (0 == bean.day && TextUtils.isEmpty(bean.alias)) {
            meetCal.gone()
            tvOutNum.gone()
        } else {
            // With a non-empty x, meetCal is restyled from x, y and color and shown alone;
            // otherwise only the plain tvOutNum text is shown.
            if (!TextUtils.isEmpty(bean.x)) {
                meetCal.refreshStyle(bean.x, bean.y, bean.color)
                meetCal.show()
                tvOutNum.gone()
            } else {
                meetCal.gone()
                tvOutNum.show()
            }
        }
        // The label is the alias when it is non-empty, else the day number, so day 7 with no alias
        // shows "7".
        if (TextUtils.isEmpty(bean.alias)) {
            meetCal.setDate(bean.day.toString())
        } else {
            meetCal.setDate(bean.alias)
        }

        if (TextUtils.isEmpty(bean.alias)) {
            tvOutNum.text = bean.day.toString()
        } else {
            tvOutNum.text = bean.alias
        }

        // Only meetCal gets the listener; this adapter attaches none to tvOutNum.
        meetCal.setOnClickListener(listener)
        meetCal.tag = bean
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = ItemCalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(inflate)
    }

    /**
     * Item ids equal adapter positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ViewHolder(val viewBinding: ItemCalBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
