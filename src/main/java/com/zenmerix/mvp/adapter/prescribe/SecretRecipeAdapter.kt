/*
 * Shows a list of secret recipe prescription items, each with a name, a square picture, remark
 * text and a selection state. onCreateViewHolder inflates one row binding, and onBindViewHolder
 * fills it from the item at the same index in data. Taps are passed to listener with the row's
 * position. The adapter reads selected but never writes it, so a changed selection appears only
 * after data is updated and the row is bound again.
 */
package com.zenmerix.mvp.adapter.prescribe

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.doctor.databinding.ItemSecretRecipePrescBinding
import com.zenmerix.imgloaderlib.ImgLoadUtil
import com.zenmerix.mvp.bean.secretRecipe.SecretRecipePrescItemBean
import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener

class SecretRecipeAdapter(
    val context: Context,
    val listener: RecyclerOnItemClickListener,
    val data: ArrayList<SecretRecipePrescItemBean>,
) : RecyclerView.Adapter<SecretRecipeAdapter.ViewHolder>() {
    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemData = data[position]
        holder.viewBinding.tvRecipeTitle.text = itemData.secretPrescName
        ImgLoadUtil.loadDefaultSquare(context, itemData.secretPrescPic, holder.viewBinding.imgRecipePhoto)
        // The selected flag drives both the check image's visibility and the root's selected
        // state, so they always agree.
        holder.viewBinding.imgSelected.visibility = if (itemData.selected) View.VISIBLE else View.GONE
        holder.viewBinding.tvType.text = itemData.simpleRemark
        holder.viewBinding.root.isSelected = itemData.selected
        holder.viewBinding.root.setOnClickListener {
            listener.onItemClick(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemSecretRecipePrescBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    /**
     * Ids equal row positions, so row 4 reports id 4.
     */
    override fun getItemId(position: Int) = position.toLong()

    class ViewHolder(
        val viewBinding: ItemSecretRecipePrescBinding
    ) : RecyclerView.ViewHolder(viewBinding.root)
}
