/*
 * Shows pharmacy introduction entries in three row layouts chosen by each entry's type: pictures
 * only, text only, or text with pictures. getItemViewType turns type into a view type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder switches on type again and
 * casts the holder, so the three mappings must stay aligned. Picture rows inflate one child view
 * per image into groupPic at bind time.
 */
package com.zenmerix.mvp.adapter.prescribe

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.doctor.databinding.ItemPicRatio43Binding
import com.zenmerix.doctor.databinding.ItemTimelinessIntroducePicBinding
import com.zenmerix.doctor.databinding.ItemTimelinessIntroduceTextBinding
import com.zenmerix.doctor.databinding.ItemTimelinessIntroduceTextPicBinding
import com.zenmerix.imgloaderlib.ImgLoadUtil
import com.zenmerix.mvp.bean.prescribe.TimelinessIntroductionBean

class TimelinessIntroduceAdapter(
    val context: Context,
    val data: ArrayList<TimelinessIntroductionBean.PharmacyInfo>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids are 0 for picture rows and 1 for text rows. Any other type uses 2, which
     * onCreateViewHolder handles in its else branch.
     */
    private var picViewType = 0
    private val textViewType = 1

    private val inflater = LayoutInflater.from(context)

    /**
     * 用于显示图片
     */
    class PicViewHolder(
        val viewBinding: ItemTimelinessIntroducePicBinding
    ) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * 用于显示文字
     */
    class TextViewHolder(
        val viewBinding: ItemTimelinessIntroduceTextBinding
    ) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * 图片文字同时显示
     */
    class AllViewHolder(
        val viewBinding: ItemTimelinessIntroduceTextPicBinding
    ) : RecyclerView.ViewHolder(viewBinding.root)

    override fun getItemCount() = data.size

    /**
     * For example, type 0 gives 0, type 1 gives 1, and type 5 gives 2, so every unknown type
     * becomes the combined text-and-picture row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position].type) {
            0 -> picViewType
            1 -> textViewType
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val info = data[position]
        when (info.type) {
            0 -> {
                // The cast holds because type 0 was mapped to picViewType, for which
                // onCreateViewHolder created a PicViewHolder.
                holder as PicViewHolder
                val viewBinding = holder.viewBinding
                viewBinding.tvTitle.text = info.title
                // Recycled holders still contain the images of the entry they last showed, so the
                // group is emptied before this entry's images are added. An empty images list
                // leaves it empty.
                viewBinding.groupPic.removeAllViews()
                info.images.forEach {
                    // Because attachToParent is true, each inflated picture view is added to
                    // groupPic immediately, in list order.
                    val itemBinding = ItemPicRatio43Binding.inflate(
                        inflater,
                        viewBinding.groupPic,
                        true
                    )
                    ImgLoadUtil.loadDefaultSquare(context, it, itemBinding.imgPic)
                }
            }

            1 -> {
                holder as TextViewHolder
                val viewBinding = holder.viewBinding
                viewBinding.tvTitle.text = info.title
                viewBinding.tvContent.text = info.content
            }

            else -> {
                // Any type other than 0 or 1 was mapped to view type 2, so this holder is always
                // an AllViewHolder.
                holder as AllViewHolder
                val viewBinding = holder.viewBinding
                viewBinding.tvTitle.text = info.title
                viewBinding.tvContent.text = info.content
                viewBinding.groupPic.removeAllViews()
                info.images.forEach {
                    val itemBinding = ItemPicRatio43Binding.inflate(
                        inflater,
                        viewBinding.groupPic,
                        true
                    )
                    ImgLoadUtil.loadDefaultSquare(context, it, itemBinding.imgPic)
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            textViewType -> TextViewHolder(
                ItemTimelinessIntroduceTextBinding.inflate(inflater, parent, false)
            )

            picViewType -> PicViewHolder(
                ItemTimelinessIntroducePicBinding.inflate(inflater, parent, false)
            )

            else -> AllViewHolder(
                ItemTimelinessIntroduceTextPicBinding.inflate(inflater, parent, false)
            )
        }
    }
}
