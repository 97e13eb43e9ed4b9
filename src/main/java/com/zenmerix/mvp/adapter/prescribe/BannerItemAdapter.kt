/*
 * Shows adverts as rows with rounded-corner images and reports taps by position. Each bind reads
 * the image view's size at that moment and asks ImageUtil for a thumbnail URL of that size. It
 * then loads the URL through ImgLoadUtil into a BitmapImageViewTarget, which shows the result as a
 * RoundedBitmapDrawable with corner radius dimenX4. Taps go through onBannerClick to the listener
 * with the row view and the bound position.
 */
package com.zenmerix.mvp.adapter.prescribe

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.zenmerix.amap.R
import com.zenmerix.doctor.databinding.ItemBannerRcBinding
import com.zenmerix.doctor.models.NewHomeDataModel
import com.zenmerix.im.util.ImageUtil
import com.zenmerix.imgloaderlib.ImgLoadUtil
import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener

class BannerItemAdapter(val cnt: Context, val data: List<NewHomeDataModel.AdvertsBean>, val listener: RecyclerOnItemClickListener) : RecyclerView.Adapter<BannerItemAdapter.ViewHolder>() {

    /**
     * getDimension returns pixels as a float; it is read once per adapter from the
     * com.zenmerix.amap resources and shared by all rows.
     */
    val dimenX4 = cnt.resources.getDimension(R.dimen.x4)

    class ViewHolder(val viewbinding: ItemBannerRcBinding) : RecyclerView.ViewHolder(viewbinding.root)

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        //设置广告总览图
        //图片宽高
        val imageView = holder.viewbinding.imgAd
        val imageViewWidth = imageView.width
        val imageViewHeight = imageView.height

        val bannerImageUrl = ImageUtil.getThumbnailUrl(item.backgroundImageUrl, imageViewWidth, imageViewHeight)

        ImgLoadUtil.loadDefaultSquare(cnt, bannerImageUrl, imageViewWidth, imageViewHeight).into(object : BitmapImageViewTarget(imageView) {
            // This override does not call super, so the bitmap is shown only through the rounded
            // drawable set here.
            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(cnt.resources, bitmap)
                circularBitmapDrawable.cornerRadius = dimenX4
                imageView.setImageDrawable(circularBitmapDrawable)
            }
        })
        //设置点击事件
        holder.viewbinding.root.setOnClickListener { onBannerClick(position, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = ItemBannerRcBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    private fun onBannerClick(position: Int, view: View) {
        listener.onItemClick(view, position)
    }

}
