/*
 * Shows transfer plan records as rows with a rounded cover image, a step label and, for video
 * records, a play hint and a duration. onBindViewHolder loads the cover through ImgLoadUtil and
 * Glide, sets the label, and then toggles the video views from the record's type and fields.
 * Clicks go to the RecyclerOnItemClickListener with the position the row was bound at.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemTransPlanBinding
import com.zenmerix.doctor.models.DeliverRecord
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.imgloaderlib.ImgLoadUtil
import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener

class TransPlanAdapter(
    val cnt: Context,
    val data: MutableList<DeliverRecord>,
    val listener: RecyclerOnItemClickListener,
) : RecyclerView.Adapter<TransPlanAdapter.ViewHolder>() {

    /**
     * This is the corner radius in pixels for the covers, read once when the adapter is built
     * instead of on every bind.
     */
    val dimenX4 = cnt.resources.getDimension(R.dimen.x4)

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        // 方案封面
        val imageView = holder.viewbinding.imgPreview
        // The cover is requested at the x96 size in both directions and given up after 15000 ms.
        // It is center-cropped so it fills a square before the corners are rounded.
        ImgLoadUtil.loadDefaultSquare(
            cnt, item.imgUrl,
            cnt.resources.getDimension(R.dimen.x96).toInt(),
            cnt.resources.getDimension(R.dimen.x96).toInt()
        ).timeout(15000)
            .transform(CenterCrop())
            .into(object : BitmapImageViewTarget(imageView) {
                // This is overridden so the loaded bitmap is wrapped in a rounded drawable with
                // radius dimenX4 rather than set on the view directly.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(cnt.resources, resource)
                    circularBitmapDrawable.cornerRadius = dimenX4
                    imageView.setImageDrawable(circularBitmapDrawable)
                }
            })

        // 查看转运方案
        holder.viewbinding.root.setOnClickListener {
            listener.onItemClick(it, position)
        }

        // 方案步骤
        holder.viewbinding.tvTransStep.text = item.label

        // A type of 1 marks a video record; any other value hides both video views.
        if (item.type == 1) {
            // 转运视频相关
            holder.viewbinding.tvVideoTime.text =
                if (item.videoTime.toIntOrNull() != null) {
                    // A numeric videoTime is formatted by XLUtil.calVideoTime, while text that
                    // does not parse as an integer is shown as it came.
                    XLUtil.calVideoTime(item.videoTime.toInt())
                } else {
                    item.videoTime
                }

            holder.viewbinding.imgVideoHint.visibility = View.VISIBLE

            // The duration shows only when there is a video URL, while the play hint stays visible
            // for every type 1 record.
            if (TextUtils.isEmpty(item.videoUrl)) {
                holder.viewbinding.tvVideoTime.visibility = View.GONE
            } else {
                holder.viewbinding.tvVideoTime.visibility = View.VISIBLE
            }
        } else {
            // Both views are set to GONE because a recycled holder may still show them from a
            // video record bound earlier.
            holder.viewbinding.imgVideoHint.visibility = View.GONE
            holder.viewbinding.tvVideoTime.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTransPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class ViewHolder(val viewbinding: ItemTransPlanBinding) : RecyclerView.ViewHolder(viewbinding.root)

}
