/*
 * A menu cell that shows an icon, a title and three badges: a "new" tag, a red dot and a count.
 * Icon, title and key come from XML attributes and are applied by refresh(). showNew(ext) matches
 * this cell's key against the button config and drives all three badges from the matching entry.
 */
package com.zenmerix.mvp.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.RelativeLayout
import com.zenmerix.basemodule.extension.load
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.LayoutGridMenuBinding
import com.zenmerix.doctor.models.MainPageExt

class GridMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 1
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var title: String? = null
    private lateinit var icon: Drawable
    private val binding= LayoutGridMenuBinding.inflate(LayoutInflater.from(context),this,true)
    /**
     * 主键
     */
    var key: String = ""
    var showNew: Boolean = false
    private var showRed: Boolean = false

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.GridMenu, 0, 0)
            // A missing icon throws here,
            // and icon is set only in this block; refresh() skips the icon when it was never set.
            icon = array.getDrawable(R.styleable.GridMenu_icon)!!
            title = array.getString(R.styleable.GridMenu_title)
            key = array.getString(R.styleable.GridMenu_key) ?: ""
            array.recycle()
        }
        refresh()
    }

    /**
     * 设置菜单图标
     */
    private fun setIcon(drawable: Drawable) {
        binding.imgIcon.setImageDrawable(drawable)
    }

    /**
     * 刷新菜单
     */
    fun refresh() {
        // Reapplies only the XML title and icon, undoing any setTitle(String) or setIcon(url) made
        // since.
        setTitle(title)
        if (::icon.isInitialized) {
            setIcon(icon)
        }
    }

    /**
     * 设置标题文字
     */
    fun setTitle(title: String?) {
        // A null title keeps the current text; the title field is not updated, so getTitle keeps
        // returning the XML value.
        if (title != null) {
            binding.tvTitle.text = title
        }
    }

    fun getTitle(): String {
        return title ?: ""
    }

    /**
     * 显示角标
     */
    fun showIfNew(show: Boolean) {
        showNew = show
        binding.tvNew.visibility = if (show) VISIBLE else GONE
    }

    /**
     * 显示角标
     */
    fun showIfRed(show: Boolean) {
        showRed = show
        binding.imgRed.visibility = if (show) VISIBLE else GONE
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {

            }
            MotionEvent.ACTION_MOVE -> {

            }
            MotionEvent.ACTION_UP -> {

            }
        }
        return super.onTouchEvent(event)
    }

    fun showNew(ext: MainPageExt?) {
        if (ext == null) {
            return
        }
        val buttonConfig = ext.buttonConfig
        if (buttonConfig.isNullOrEmpty()) {
            return
        }
        var index = -1
        // Takes the first entry whose key equals this cell's key; with no match the badges stay as
        // they were.
        for ((i, item) in buttonConfig.withIndex()) {
            if (item.key.equals(key)) {
                index = i
                break
            }
        }
        if (index == -1) {
            return
        }
        // For example, level 0, redRemind 2 and remindCount "3" show the dot and the number 3 but
        // no tag.
        showIfNew(buttonConfig[index].level > 0)
        showIfRed(buttonConfig[index].redRemind > 0)
        showNum(buttonConfig[index].remindCount)
    }

    fun showNum(num: String?) {
        // Null, empty or "0" hides the count; any other string is shown as is.
        binding.tvNum.visibility = if (TextUtils.isEmpty(num)||"0"==num) {
            GONE
        } else {
            VISIBLE
        }
        binding.tvNum.text = num ?: ""
    }

    fun setIcon(url:String){
        binding.imgIcon.load(url)
    }

}
