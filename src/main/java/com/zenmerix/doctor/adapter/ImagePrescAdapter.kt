/*
 * Shows a list of image URLs as square thumbnails in a RecyclerView and reports taps through the
 * supplied listener. onCreateViewHolder inflates one item view and keeps its ImageView, then
 * onBindViewHolder loads the URL at that position into it and attaches the click handler.
 */
package com.zenmerix.doctor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.doctor.R

class ImagePrescAdapter(val imageUrls: MutableList<String>, val onItemClickListener:RecyclerOnItemClickListener) : RecyclerView.Adapter<ImagePrescAdapter.ImageViewHolder>() {

    override fun getItemCount(): Int {
        return imageUrls.size
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = imageUrls[position]
        ImgLoadUtil.loadSquare(holder.itemView.context, item, holder.imageView)
        // The listener receives the tapped ImageView and the position captured at bind time, which
        // is the index into imageUrls.
        holder.imageView.onClick {
            onItemClickListener.onItemClick(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
        return ImageViewHolder(view)
    }

    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.imageView)
    }
}
