/*
 * Shows each ExternalTreatItemBean as a row: name, a styled price line, a switch state and four
 * tappable icons. Every tap goes to clickCallback as an operation string ("switch", "share",
 * "delete" or "edit") plus the row position, so the caller handles the action. The caller owns the
 * list, and the adapter only reads it by position, so the caller must notify the adapter after
 * changing it.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemExteralTreatBinding
import com.zenmerix.mvp.bean.externalTreat.ExternalTreatItemBean

class ExternalTreatAdapter(
    val cnt: Context,
    val data: ArrayList<ExternalTreatItemBean>,
    val clickCallback: (operation: String, index: Int) -> Unit
) :
    RecyclerView.Adapter<ExternalTreatAdapter.ViewHolder>() {
    class ViewHolder(val viewBinding: ItemExteralTreatBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        holder.viewBinding.tvName.text = bean.name
        // Builds one spannable string. "¥" and the price are bold orange, and the price is scaled
        // 1.25x. Duration and locationList follow in grey at 1.17x. locationList goes in through a
        // string template, so its toString form is what appears.
        holder.viewBinding.tvPriceAddress.text =
            SpannableStringUtils.getBuilder("¥")
                .setBold().setForegroundColor(
                    ContextCompat.getColor(cnt, R.color.main_color_orange)
                )
                .append(bean.price)
                .setBold()
                .setProportion(1.25f)
                .setForegroundColor(ContextCompat.getColor(cnt, R.color.main_color_orange))
                .append("   ${bean.duration} ｜ ${bean.locationList}")
                .setProportion(1.17f)
                .setForegroundColor(ContextCompat.getColor(cnt, R.color.cool_grey)).create()

            // Only switchStatus == 1 shows as selected. Any other value shows unselected.
            holder.viewBinding.ivSwitch.isSelected = bean.switchStatus == 1

            // Each handler captures position at bind time. Rows must be rebound after inserts or
            // removals so the callback gets the current index.
            holder.viewBinding.ivSwitch.onClick {
                clickCallback.invoke("switch", position)
            }

            holder.viewBinding.tvShare.onClick {
                clickCallback.invoke("share", position)
            }

            holder.viewBinding.ivDelete.onClick {
                clickCallback.invoke("delete", position)
            }

            holder.viewBinding.ivEdit.onClick {
                clickCallback.invoke("edit", position)
            }
    }

    /**
     * attachToParent is false because RecyclerView attaches the inflated row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemExteralTreatBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
