/*
 * Feeds a RecyclerView-based pager with LinkImg entries. Each page loads the entry's imgUrl into
 * its image view through ImgLoadUtil.loadDefaultCircle, and tapping the page opens the entry's
 * linkUrl through BaseWebViewActivity.jumpIntent.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.databinding.ViewpageImgBinding
import com.zenmerix.doctor.models.LinkImg
import com.zenmerix.imgloaderlib.ImgLoadUtil

class ImgPagerAdapter(val context: Context, data: List<LinkImg>): RecyclerView.Adapter<ImgPagerAdapter.ViewHolder>() {
    /**
     * data is a var, so the list can be replaced after construction. getItemCount and binding read
     * it on every call, but a new list only appears once the adapter is notified.
     */
    var data = data;

    class ViewHolder(val binding: ViewpageImgBinding): RecyclerView.ViewHolder(binding.root) {

    }
    override fun getItemCount(): Int {
        return data.size;
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        ImgLoadUtil.loadDefaultCircle(context, data[position].imgUrl, holder.binding.img);

        holder.binding.img.setOnClickListener{ BaseWebViewActivity.jumpIntent(context, data[position].linkUrl) };
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = ViewpageImgBinding.inflate(LayoutInflater.from(parent.context), parent, false);

        return ViewHolder(viewBinding);
    }
}
