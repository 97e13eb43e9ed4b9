/*
 * Shows chat function buttons in a RecyclerView, one ItemFunctionBinding row per ChatButton. At
 * construction each button key is mapped to an EnumFunctionItem, which gets its enable flag from
 * enableJson and its red-dot flag from reminderJson. Binding fills in the text and icon and shows
 * a "new" badge unless a stored per-id flag marks the function as clicked. It then passes the
 * enable state, patientSource and withdraw to ChatMenuKit. A click hides the badge and forwards
 * the row view and position to the listener.
 */
package com.zenmerix.doctor.chat.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.extension.showOrNot
import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.basemodule.utils.application
import com.zenmerix.doctor.chat.util.ChatMenuKit
import com.zenmerix.doctor.databinding.ItemFunctionBinding
import com.zenmerix.doctor.models.ChatButton
import com.zenmerix.doctor.models.EnumFunctionItem
import org.json.JSONObject

class MenuMoreAdapter(
    val arr: List<ChatButton>,
    val onItemClickListener: RecyclerOnItemClickListener,
    private val enableJson: JSONObject?,
    private val reminderJson: JSONObject?,
    val patientSource: String,
    val withdraw: Boolean
) :
    RecyclerView.Adapter<MenuMoreAdapter.ViewHolder>() {
    class ViewHolder(val itemBinding: ItemFunctionBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    private var functionItems = arr.map {
        EnumFunctionItem.getName(it.buttonKey).apply {
            // A null enableJson gives 0, and a key missing from it also gives 0 through optInt's
            // default.
            enable = enableJson?.optInt(it.buttonKey) ?: 0
            // A null reminderJson is replaced by an empty object, so judgeRed always receives a
            // JSONObject.
            showRed = ChatMenuKit.judgeRed(it.buttonKey, reminderJson ?: JSONObject())
        }
    }

    override fun getItemCount(): Int {
        return functionItems.size
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        functionItems[position].run {
            holder.itemBinding.tvContent.text = text
            holder.itemBinding.ivIcon.setImageDrawable(ResKit.r(drawable))
            holder.itemBinding.root.apply {
                // The item id is stored as the row's tag, so the listener can tell which function
                // the view belongs to.
                tag = this@run.id
                onClick {
                    holder.itemBinding.tvNew.gone()
                    onItemClickListener.onItemClick(holder.itemBinding.root, position)
                }
            }

            // 是否已点击过该功能
            val clicked = SharedPreferencesUtil.get(
                application.applicationContext, "function_$id", false
            ) as Boolean
            // The badge needs both showNew on the item and no stored click for "function_" plus
            // the id.
            if (showNew && !clicked) holder.itemBinding.tvNew.show() else holder.itemBinding.tvNew.gone()
            holder.itemBinding.ivRed.showOrNot(showRed)
            // The root is cast to ViewGroup, so the item layout's root must be one or binding
            // throws.
            ChatMenuKit.setFuncEnable(holder.itemBinding.root as ViewGroup, enable, patientSource, withdraw)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemFunctionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
