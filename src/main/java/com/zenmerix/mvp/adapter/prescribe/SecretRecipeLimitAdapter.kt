/*
 * Lists question items (questionContent) as checkable rows. Each bind sets the text, reports taps
 * to itemClickListener with the row position, and attaches a left compound drawable from
 * selector_rect whose drawn state follows the item's selected flag.
 */
package com.zenmerix.mvp.adapter.prescribe

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemSecretLimitBinding
import com.zenmerix.mvp.bean.prescribe.SecretRecipeLimitItemBean
import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener

class SecretRecipeLimitAdapter(
    val context: Context,
    val data: ArrayList<SecretRecipeLimitItemBean>,
    val itemClickListener: RecyclerOnItemClickListener,
) : RecyclerView.Adapter<SecretRecipeLimitAdapter.ViewHolder>() {
    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemData = data[position]
        holder.viewBinding.tvAllowBuy.text = itemData.questionContent
        holder.viewBinding.root.setOnClickListener {
            itemClickListener.onItemClick(it, position)
        }
        // setCompoundDrawables draws the drawable at its own bounds, so the bounds are set here to
        // a square with the x18 dimension on both sides; without setBounds the bounds stay empty
        // and no check mark would show.
        val drawable = ContextCompat.getDrawable(context, R.drawable.selector_rect)!!
        drawable.setBounds(
            0,
            0,
            context.resources.getDimension(com.zenmerix.im.R.dimen.x18)
                .toInt(),
            context.resources.getDimension(com.zenmerix.im.R.dimen.x18)
                .toInt()
        )
        holder.viewBinding.imgCheck.setCompoundDrawables(
            drawable,
            null,
            null,
            null
        )
        // Setting the selected state picks which state of the selector is drawn. It is set on
        // every bind because recycled rows keep the previous item's state.
        holder.viewBinding.imgCheck.isSelected = itemData.selected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemSecretLimitBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    class ViewHolder(
        val viewBinding: ItemSecretLimitBinding
    ) : RecyclerView.ViewHolder(viewBinding.root)
}
