/*
 * A dropdown selector. It shows the current PopBean's title in tvTitle and, when tapped, opens a
 * PopupWindow listing the beans below itself. Picking a row flags that bean selected, updates the
 * title through setContent and calls itemChooseCallback. setData must come first; with zero or one
 * bean a tap opens nothing and the title turns grey. The selection lives both in selectedBean and
 * in each bean's selected flag, and every change notifies the list adapter. Dismissing the popup
 * in any way restores the down arrow and the grey title.
 */
package com.zenmerix.mvp.widgets

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.LayoutPopMatchBinding
import com.zenmerix.doctor.databinding.LayoutPopTypeBinding
import com.zenmerix.mvp.adapter.pop.PopNormalAdapter
import com.zenmerix.mvp.bean.pop.PopBean

class PopupTypeView@JvmOverloads constructor(val mContext: Context, val attrs: AttributeSet? = null) : LinearLayout(mContext, attrs), View.OnClickListener{
    /**
     * Assigned only by setContent and setData; callers clear the old bean's flag before a new one
     * is set.
     */
    private var selectedBean: PopBean? = null

    interface ItemChooseCallback{
        fun itemChoose(bean: PopBean)
    }

    private var itemChooseCallback: ItemChooseCallback? = null

    private lateinit var popupWindow: PopupWindow

    /**
     * -1 shows the full title; otherwise setContent may shorten it.
     */
    private var titleLimit = -1

    /**
     * -1 makes show() compute the popup height from the screen; any other value is used as the
     * height.
     */
    private var outSideHeight = -1


    /**
     * The same list instance is passed to the adapter, so setData's clear and addAll change the
     * adapter's data in place.
     */
    private val beans = ArrayList<PopBean>()
    private var binding : LayoutPopTypeBinding
    private var matchBinding: LayoutPopMatchBinding

    init {
        attrs?.let {
            mContext.obtainStyledAttributes(it, R.styleable.PopupTypeView).also {
            }.recycle()
        }
        binding = LayoutPopTypeBinding.inflate(LayoutInflater.from(mContext), this, true)
        // Inflated without a parent because it becomes the popup's content view.
        matchBinding = LayoutPopMatchBinding.inflate(LayoutInflater.from(mContext))
        initPopupWindow()
        this.setOnClickListener(this);
    }
    /**
     * Runs from the dismiss listener, so a row pick, a shadow tap and an outside touch all restore
     * the arrow and colour.
     */
    private fun onPopupDismiss(){
        popupWindow.dismiss()
        val drawableEnd = ContextCompat.getDrawable(mContext, R.drawable.icon_arrow_down_cg)
        drawableEnd?.setBounds(0, 0, drawableEnd.minimumWidth, drawableEnd.minimumHeight)
        binding.tvTitle.setCompoundDrawables(null, null, drawableEnd, null)

        binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, com.zenmerix.amap.R.color.slate_grey))
    }
    private fun onShadowClick(view: View){
        popupWindow.dismiss()
    }
    private fun onItemSelected(parent: AdapterView<*>,
                          view: View, position: Int, id: Long){
        // The old flag is cleared first; if the same row is picked again, its flag is simply set
        // back to true.
        selectedBean?.selected = false
        beans[position].selected = true
        popupWindow.dismiss()
        setContent(beans[position])
        // Runs after the title is updated; when setData was given no callback, nobody is notified.
        itemChooseCallback?.itemChoose(beans[position])
    }
    private fun getNavigationBarHeight(): Int {
        // Looks up the system navigation bar height in pixels by resource name.
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(id)
    }
    private fun initPopupWindow() {
        // The height is wrap content until show() replaces it on API 24 and above.
        popupWindow = PopupWindow(matchBinding.root, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        popupWindow.setBackgroundDrawable(ColorDrawable())
        // 设置弹出窗体可点击
        popupWindow.setFocusable(true)
        popupWindow.setTouchable(true)
        popupWindow.setOutsideTouchable(true)


        popupWindow.setOnDismissListener { onPopupDismiss() }

        matchBinding.listData.adapter = PopNormalAdapter(context, beans)
        // Tapping the shadow area below the list closes the popup.
        matchBinding.shadowView.setOnClickListener { onShadowClick(it) }

        matchBinding.listData.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            onItemSelected(parent, view, position, id)
        }
    }

    fun changeState(state: Int){
        // With one bean or none, the title turns grey and the method returns before the switch, so
        // even DISABLE leaves isEnabled unchanged.
        if (beans.size <= 1) {
            binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.main_color_time))
            return
        }

        // DEFAULT and SELECTED set only isSelected; DISABLE and ENABLE set only isEnabled. Any
        // other value changes nothing.
        when(state){
            DEFAULT->{
                isSelected = false
                binding.tvTitle.setTextColor(ContextCompat.getColor(context, com.zenmerix.amap.R.color.slate_grey))
            }
            SELECTED->{
                isSelected = true
                binding.tvTitle.setTextColor(ContextCompat.getColor(context, com.zenmerix.amap.R.color.slate_grey))
            }
            DISABLE->{
                isEnabled = false
                binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.main_color_time))
            }
            ENABLE->{
                isEnabled = true
                binding.tvTitle.setTextColor(ContextCompat.getColor(context, com.zenmerix.amap.R.color.slate_grey))
            }
        }
    }

    fun getSelectedType():String{
        var result = ""
        if (selectedBean != null) {
            // Empty when nothing is selected or the bean's id is null.
            result = selectedBean!!.id ?: ""
        }
        return result
    }

    override fun onClick(v: View?) {
        // An empty or single-item list never opens the popup.
        if (beans.size <= 1) return

        show()
        // While open, the title shows an up arrow in orange; onPopupDismiss puts back the down
        // arrow and grey.
        val drawableStart = ContextCompat.getDrawable(context, R.drawable.icon_arrow_up_orange)
        drawableStart?.setBounds(0, 0, drawableStart.minimumWidth, drawableStart.minimumHeight)
        binding.tvTitle.setCompoundDrawables(null, null, drawableStart, null)

        binding.tvTitle.setTextColor(ContextCompat.getColor(context, com.zenmerix.im.R.color.main_color_orange))
    }
    fun reset(){
        // Does nothing when the current selection is already the default.
        if (selectedBean?.isDefault == true) return

        selectedBean?.selected = false

        // Only the first entry is checked for being the default
        val iterator = beans.iterator()
        if (iterator.hasNext()) {
            val it = iterator.next()
            if (it.isDefault) {
                it.selected = true
                setContent(it)
            }
        }
    }

    fun select(bean: PopBean){
        // Beans are matched by id. If none matches, the old flag is cleared and nothing else
        // changes.
        if (selectedBean?.id == bean.id) return

        selectedBean?.selected = false
        beans.iterator().forEach {
            if (it.id == bean.id) {
                it.selected = true
                setContent(it)
                // forEach is inline, so this return leaves select at the first match.
                return
            }
        }
    }

    fun setContent(bean: PopBean){

        if(titleLimit == -1){
            binding.tvTitle.text = bean.title
        }else{
            // Shortened only when the title is longer than both 12 and titleLimit. Example: with
            // titleLimit 8, a 15-character title becomes its first 8 characters plus "...", while
            // a 10-character title stays whole.
            if(bean.title.length>12 && bean.title.length>titleLimit){
                binding.tvTitle.text = bean.title.substring(0, titleLimit) + "..."
            }else{
                binding.tvTitle.text = bean.title
            }
        }


        selectedBean = bean
        (matchBinding.listData.adapter as PopNormalAdapter).notifyDataSetChanged()

        // A default bean puts the view in the DEFAULT state; any other bean puts it in SELECTED.
        changeState( if(bean.isDefault)DEFAULT else SELECTED)
    }
    fun setData(data: ArrayList<PopBean>){
        setData(data, null)
    }
    fun setOutSideHeight(height: Int){
        outSideHeight = height
    }
    fun setTitleLimit(limit: Int){
        titleLimit = limit
    }
    fun show(){
        // Example on API 24 and above: screen height 2400, view bottom 400 and navigation bar 126
        // give a popup height of 1874 px. This path needs the context to be an Activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            var height: Int = outSideHeight
            if (outSideHeight == -1){
                var visibleFrameRect = Rect()
                getGlobalVisibleRect(visibleFrameRect)

                val activity = context as Activity

                val screenMetrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getRealMetrics(screenMetrics)

                var bottomNavigationBarHeight = getNavigationBarHeight()
                height = screenMetrics.heightPixels - visibleFrameRect.bottom - bottomNavigationBarHeight
                popupWindow.height = height
            }else{
                popupWindow.height = height
            }

            popupWindow.showAsDropDown(this)
        }else{
            popupWindow.showAsDropDown(this)
        }
        // update is skipped only on API 24 itself.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            popupWindow.update()
        }

    }
    /**
     * Replaces the beans and shows the first one flagged selected. If none is flagged,
     * selectedBean keeps its old value. The callback is replaced even by null.
     */
    fun setData(data: ArrayList<PopBean>, itemChooseCallback: ItemChooseCallback?){

        beans.clear()

        beans.addAll(data)

        for (bean in data) {
            if(bean.selected){
                selectedBean = bean
                setContent(bean)

                break
            }
        }
        this.itemChooseCallback = itemChooseCallback
        // For one bean or none, changeState only greys the title; the view is not disabled.
        if (data.size <= 1){
            changeState(DISABLE)
        }
    }
    companion object{
        /**
         * State codes passed to changeState.
         */
        const val DEFAULT = 0
        const val SELECTED = 1
        const val DISABLE = 2
        const val ENABLE = 3
    }
}
