/*
 * Shows share options as text items with an icon above the text, and sends every click to one
 * shared listener. onCreateViewHolder inflates the item binding. onBindViewHolder sets the title,
 * the top icon, the tag and the click handler. getFlavorDrawable turns the option's flavor string
 * into a drawable.
 */
package com.zenmerix.mvp.adapter.share

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.doctor.databinding.ItemShareConfigBinding
import com.zenmerix.mvp.bean.enumBean.ShareFlavorEnum.ALBUM
import com.zenmerix.mvp.bean.enumBean.ShareFlavorEnum.CONTACT
import com.zenmerix.mvp.bean.enumBean.ShareFlavorEnum.LINK
import com.zenmerix.mvp.bean.enumBean.ShareFlavorEnum.Moment
import com.zenmerix.mvp.bean.enumBean.ShareFlavorEnum.Wechat
import com.zenmerix.mvp.bean.share.FlavorType

class ShareAdapter(val context: Context, val data: List<FlavorType>, val listener: View.OnClickListener): RecyclerView.Adapter<ShareAdapter.ViewHolder>() {

    class ViewHolder(val viewBinding: ItemShareConfigBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = data[position]
        holder.viewBinding.root.text = type.title
        // The second slot of setCompoundDrawables is the top position, and that method draws
        // nothing unless the drawable already has bounds, which getFlavorDrawable sets.
        holder.viewBinding.root.setCompoundDrawables(null, getFlavorDrawable(type.flavor), null,  null)
        // The tag holds the whole FlavorType, so the shared listener can read it back from the
        // clicked view.
        holder.viewBinding.root.tag = type
        holder.viewBinding.root.setOnClickListener { listener.onClick(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemShareConfigBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return ViewHolder(binding)
    }

    fun getFlavorDrawable(flavor: String?): Drawable {
        // A null flavor, or one that matches no case, falls back to the CONTACT drawable.
        var tenImgResId = CONTACT.drawable
        when (flavor) {
            CONTACT.flavor -> tenImgResId = CONTACT.drawable
            Wechat.flavor -> tenImgResId = Wechat.drawable
            Moment.flavor -> tenImgResId = Moment.drawable
            LINK.flavor -> tenImgResId = LINK.drawable
            ALBUM.flavor -> tenImgResId = ALBUM.drawable
        }
        var drawable = ContextCompat.getDrawable(context, tenImgResId)
        // The bounds are set to the drawable's minimum size because setCompoundDrawables needs
        // them; the !! throws if the resource cannot be loaded.
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        return drawable
    }
}
