/*
 * A selectable background tile that inflates its own layout and can be set up as a "none" tile, an
 * upload tile, or an image tile. picUrl and picPath hold the tile's current image, while
 * specialNone and specialUpload mark the two special kinds. Selection toggles both the view's own
 * isSelected state and a check overlay. The delete icon is handed out through getDelImg so callers
 * can attach their own click handling.
 */
package com.tencent.qcloud.tuikit.tuicallkit.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.tencent.qcloud.tuikit.tuicallkit.ui.R
import com.tencent.qcloud.tuikit.tuicallkit.ui.databinding.LayoutChooseBgBinding
import com.tencent.qcloud.tuikit.tuicallkit.utils.ImageLoader
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.hide
import com.zenmerix.basemodule.extension.show

class ChooseBgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,

    ) : LinearLayout(context, attrs) {
    /**
     * Inflating with attachToRoot true makes the layout's children direct children of this
     * LinearLayout during construction.
     */
    private var binding = LayoutChooseBgBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set by genNone and genUpload; nothing in this class ever resets either flag to false.
     */
    var specialNone = false
    var specialUpload = false
    var picUrl = ""
    var picPath = ""

    /**
     * 设置无背景
     */
    fun genNone() {
        binding.imgBg.setImageResource(R.drawable.ic_none_bg)
        binding.tvBg.text = "无"
        specialNone = true
    }

    /**
     * 设置上传
     */
    fun genUpload() {
        // Empties the stored url and path and clears the image view before showing the upload
        // icon, so the tile no longer refers to an earlier picture.
        picUrl = ""
        picPath = ""
        ImageLoader.clear(context, binding.imgBg)
        binding.imgBg.setImageResource(R.drawable.ic_upload_bg)
        binding.tvBg.text = "自定义"
        specialUpload = true
    }

    /**
     * 获取删除按钮
     */
    fun getDelImg(): ImageView {
        return binding.imgDel
    }

    /**
     * 获取名称
     */
    fun getName(): String {
        return binding.tvBg.text.toString()
    }

    /**
     * 隐藏删除按钮
     */
    fun hideDel() {
        binding.imgDel.gone()
    }

    /**
     * 展示选中框
     */
    fun select() {
        // Sets the view's selected state so state-based drawables can react, as well as showing
        // the overlay image.
        isSelected = true
        binding.imgSelect.show()
    }

    /**
     * 设置数据 名称 图片
     */
    fun setData(url: String, thumb: String, path: String, str: String = "") {
        // picUrl is only stored and never loaded here; the displayed image comes from thumb or
        // path.
        picUrl = url
        picPath = path
        // The thumbnail is preferred when present. For example, thumb "" with path "/a.jpg" loads
        // the local path, while a non-empty thumb is loaded and path is ignored.
        if (TextUtils.isEmpty(thumb)) {
            ImageLoader.loadImage(context, binding.imgBg, path)
        } else {
            ImageLoader.loadImage(context, binding.imgBg, thumb)
        }
        // With the default argument, the label becomes empty.
        binding.tvBg.text = str
    }

    /**
     * 显示删除按钮
     */
    fun showDel() {
        binding.imgDel.show()
    }

    /**
     * 隐藏选中框
     */
    fun unselect() {
        isSelected = false
        binding.imgSelect.hide()
    }
}
