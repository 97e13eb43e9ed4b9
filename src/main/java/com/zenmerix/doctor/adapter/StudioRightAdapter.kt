/*
 * Renders one column per day of a schedule grid: a date header over three slots (morning, noon,
 * evening), each filled and colored from that day's PeriodData. onBindViewHolder writes the
 * header, hands each slot's data, text view and add icon to bindPeriod, then shows or hides the
 * header and slots from the day's flags. A tapped slot carries its PeriodData in the view's
 * default tag and its DayData under R.id.tag2 before the shared listener is called, so the
 * listener reads both from the clicked view.
 */
package com.zenmerix.doctor.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.StudioRightItemTallBinding
import com.zenmerix.doctor.models.DayData
import com.zenmerix.doctor.models.PeriodData
import com.zenmerix.doctor.utils.ZhongYiBangUtil

class StudioRightAdapter(
    val mContext: Context,
    val data: List<DayData>,
    val listener: View.OnClickListener
) :
    RecyclerView.Adapter<StudioRightAdapter.ViewHolder>() {

    class ViewHolder(val viewBinding: StudioRightItemTallBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun getItemCount(): Int = data.size

    /**
     * Each color is resolved from resources once per adapter, on the first bind that needs it.
     */
    private val lightGray by lazy { mContext.resources.getColor(R.color.f9) }
    private val bgWhite by lazy { mContext.resources.getColor(R.color.white) }
    private val blueBg by lazy { mContext.resources.getColor(R.color.soft_blue_ee) }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dayData = data[position]
        holder.viewBinding.tvDate.text =
            ZhongYiBangUtil.getWeekday(dayData.dayOfWeek) + "\n" + dayData.dayOfMonth
        // periodDataList must hold at least three entries: index 0 is morning, 1 is noon and
        // 2 is evening, and the click handlers below use the same mapping.
        val morningData = dayData.periodDataList[0]
        bindPeriod(morningData, holder.viewBinding.tvMorning, dayData,holder.viewBinding.imgAddMorning)
        val noonData = dayData.periodDataList[1]
        bindPeriod(noonData, holder.viewBinding.tvNoon, dayData,holder.viewBinding.imgAddNoon)
        val nightData = dayData.periodDataList[2]
        bindPeriod(nightData, holder.viewBinding.tvNight, dayData,holder.viewBinding.imgAddEvening)

        // Visibility is set in both branches because holders are reused, so a view hidden for an
        // earlier day would otherwise stay hidden.
        if (dayData.hideDate) {
            holder.viewBinding.tvDate.gone()
        } else {
            holder.viewBinding.tvDate.show()
        }

        if (dayData.hidePeriod) {
            holder.viewBinding.layoutMorning.gone()
            holder.viewBinding.layoutNoon.gone()
            holder.viewBinding.layoutEvening.gone()
        } else {
            holder.viewBinding.layoutMorning.show()
            holder.viewBinding.layoutNoon.show()
            holder.viewBinding.layoutEvening.show()
        }

        // The tags are set when the slot is tapped, so they always match the day this holder was
        // last bound to.
        holder.viewBinding.tvMorning.setOnClickListener {
            it.tag = dayData.periodDataList[0]
            it.setTag(R.id.tag2,dayData)
            listener.onClick(it)
        }
        holder.viewBinding.tvNoon.setOnClickListener {
            it.tag = dayData.periodDataList[1]
            it.setTag(R.id.tag2,dayData)
            listener.onClick(it)
        }
        holder.viewBinding.tvNight.setOnClickListener {
            it.tag = dayData.periodDataList[2]
            it.setTag(R.id.tag2,dayData)
            listener.onClick(it)
        }
    }

    /**
     * Chooses one of four looks for a slot. A date not yet reached is blank on light gray. A slot
     * that is off work with no start time is also blank on light gray. A slot with both a start
     * time and a released number shows both on the blue background. Any other slot is blank on
     * white with its add icon shown. A null period returns early and leaves the views as they
     * were.
     */
    private fun bindPeriod(
        periodData: PeriodData?,
        textView: TextView,
        dayData: DayData,
        addView: ImageView
    ) {
        if (periodData == null) return
        // The icon is hidden first, so only the free branch at the end makes it visible.
        addView.gone()
        if (dayData.unreachedDate == 1) {
            textView.text = ""
            textView.setBackgroundColor(lightGray)
        } else {
            // When onWork is 0 but a start time exists, the slot is not grayed and goes on to the
            // next checks.
            if (periodData.onWork == 0 && TextUtils.isEmpty(periodData.startTime)) {
                textView.text = ""
                textView.setBackgroundColor(lightGray)
            } else {
                if (!TextUtils.isEmpty(periodData.startTime) && !TextUtils.isEmpty(periodData.releasedNumber)) {
                    // With startTime "09:00" and releasedNumber "5", the text reads "09:00", then
                    // "起", then "5人" on three lines, with the middle line drawn smaller.
                    textView.text =
                        SpannableStringUtils.getBuilder(periodData.startTime).setProportion(0.95f)
                            .append("\n起\n").setProportion(0.86f)
                            .append(periodData.releasedNumber).append("人")
                            .setProportion(0.95f)
                            .create()
                    textView.setBackgroundColor(blueBg)
                } else {
                    // 空闲
                    textView.text =  ""
                    textView.setBackgroundColor(bgWhite)
                    // This is the only case where the add icon becomes visible.
                    addView.show()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val dataBinding =
            StudioRightItemTallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(dataBinding)
    }

    /**
     * The item id is the position, so an item's id changes if the list is reordered.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
