/*
 * Lists MeetInfo rooms as rows with the room name, a color swatch and an optional settings button.
 * Each bind fills a new GradientDrawable with the room's color, and the button, shown unless
 * hideSetting is set, opens StudioSettingAct for that room and records a click event keyed with
 * the room id through PVStore.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.basemodule.extension.showOrNot
import com.zenmerix.doctor.activities.StudioSettingAct
import com.zenmerix.doctor.databinding.ItemMeetSheetBinding
import com.zenmerix.doctor.models.MeetInfo
import com.zenmerix.doctor.utils.PVStore

class MeetSheetAdapter(val context: Context, val list: MutableList<MeetInfo>) :
    RecyclerView.Adapter<MeetSheetAdapter.ViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.viewBinding.tvRoomName.text = bean.name
        // A new drawable is made on every bind, so no two rows share a background object.
        var sheet = GradientDrawable()
        // color must be a string Color.parseColor accepts, such as "#RRGGBB", otherwise binding
        // throws IllegalArgumentException.
        sheet.setColor(Color.parseColor(bean.color))
        holder.viewBinding.viewSheet.background = sheet
        holder.viewBinding.tvBtn.showOrNot(!bean.hideSetting)
        // The handler captures this bind's bean, so a recycled row points at its new room once it
        // is bound again.
        holder.viewBinding.tvBtn.setOnClickListener {
            StudioSettingAct.jumpIntent(context, bean.roomId)
            PVStore.saveWith(
                "doctorSide-offlineStudio-scheduleTab-settingButton-click",
                bean.roomId
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = ItemMeetSheetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(inflate)
    }

    class ViewHolder(val viewBinding: ItemMeetSheetBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
