/*
 * The buttons of one chat-menu board on the menu settings screen. Each row shows the button's icon
 * and name; its corner button moves it to the other board: a button of the main board is taken
 * off (onDelete), a button of the more board is put on (onAdd). Buttons that may not be taken off
 * have no corner button.
 */
package com.zenmerix.mvp.adapter.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenmerix.basemodule.widgets.draglistview.DragItemAdapter
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemChatMenuSettingBinding
import com.zenmerix.doctor.models.ChatButton
import com.zenmerix.imgloaderlib.ImgLoadUtil

class ChatMenuAdapter(
    private val context: Context,
    private val listener: DragItemAdapterListener
) : DragItemAdapter<ChatButton, ChatMenuAdapter.ViewHolder>() {

    interface DragItemAdapterListener {
        fun onAdd(bean: ChatButton, position: Int)
        fun onDelete(bean: ChatButton, position: Int)
    }

    inner class ViewHolder(view: View, resId: Int) : DragItemAdapter.ViewHolder(view, resId, false) {
        val binding = ItemChatMenuSettingBinding.bind(view)
    }

    override fun getUniqueItemId(position: Int): Long = mItemList[position].buttonKey.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_menu_setting, parent, false)
        return ViewHolder(view, R.id.cl_layout)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = mItemList[position]
        holder.binding.tvDesc.text = bean.buttonName
        ImgLoadUtil.loadDefaultSquare(context, bean.iconUrl, holder.binding.iv)
        // The corner button shows "add" on the more board and "remove" on the main board.
        holder.binding.ivDelete.isSelected = bean.isViewMore
        holder.binding.ivDelete.visibility = if (bean.isViewMore || bean.canDelete) View.VISIBLE else View.GONE
        holder.binding.ivDelete.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos == -1) return@setOnClickListener
            val item = mItemList[pos]
            if (item.isViewMore) listener.onAdd(item, pos) else listener.onDelete(item, pos)
        }
    }
}
