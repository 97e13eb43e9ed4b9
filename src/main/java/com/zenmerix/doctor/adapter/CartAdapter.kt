/*
 * Binds a mutable list of Commodity items to cart rows, each showing an image, a title, an
 * optional first tag, a styled price and an editable quantity with increase and decrease buttons.
 * onIncrease and onDecrease write the new count into both the row's text and the Commodity,
 * refresh the whole list and pass the commodity id to callback. Taps on the quantity field become
 * clicks that carry the row position in the view tag and go to listener. editingIndex marks the
 * one row whose field regains focus after a rebind, and cleanEdit resets it so no row is focused.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.basemodule.utils.getApplication
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemCartBinding
import com.zenmerix.doctor.models.Commodity

class CartAdapter(
    val mContext: Context,
    val data: ArrayList<Commodity>,
    val listener: View.OnClickListener,val callback:(commodityId:String)->Unit
) : RecyclerView.Adapter<CartAdapter.ViewHolder>() {
    /**
     * Main-thread handler that delays refocusing the edited row's quantity field until after the
     * current bind.
     */
    private val handler = Handler(Looper.getMainLooper())
    var limitSize: Int = 0
    private val rmbStr by lazy { ResKit.s(R.string.rmbOnly) }
    private val noFocusValue = -1
    /**
     * Holds noFocusValue (-1) when no row is being edited; any other value is compared with the
     * bound position.
     */
    var editingIndex = noFocusValue //编辑状态的位置

    /**
     * Stores the position in the view's tag so that listener, which all rows share, can tell which
     * row was clicked.
     */
    private fun setupClick(b: View, index: Int) {
        b.tag = index
        b.onClick { listener.onClick(b) }
    }

    fun cleanEdit() {
        editingIndex = noFocusValue
    }

    //一种重新获取焦点的小方法
    private fun focusEditText(editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        val j = editText.text.toString().length
        editText.setSelection(j)
        editText.requestFocus()
    }

    override fun getItemCount() = data.size

    //更新增加按钮的状态
    private fun updateIncreaseState(holder: ViewHolder) {
        val value = holder.viewBinding.tvBuyNum.text.toString()
        val count = if (value.isEmpty()) 0 else value.toInt()
        holder.viewBinding.imgIncrease.isEnabled = count != 99
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        ImgLoadUtil.loadDefaultSquare(
            getApplication().applicationContext,
            item.image,
            holder.viewBinding.imgPortrait
        )
        holder.viewBinding.tvGoodsName.text = item.title
        if (item.tags.isNullOrEmpty()) {
            holder.viewBinding.tvHotTag.gone()
        } else {
            holder.viewBinding.tvHotTag.text = item.tags.get(0)
            holder.viewBinding.tvHotTag.show()
        }
        // A price such as '12.50' splits into '12' and '50', giving the prefix, a space, bold '12'
        // with proportion 1.2, '.', and bold '50'; a price with no dot is appended whole.
        holder.viewBinding.tvPrice.text = if (item.price.contains(".")) {
            val split = item.price.split(".")
            SpannableStringUtils.getBuilder(rmbStr)
                .append(" ")
                .append(split[0])
                .setBold()
                .setProportion(1.2f)
                .append(".")
                .append(split[1])
                .setBold()
                .create()
        } else {
            SpannableStringUtils.getBuilder(rmbStr)
                .append(" ")
                .append(item.price)
                .setBold()
                .setProportion(1.2f)
                .create()
        }

        val count = item.commodityCount
        //防止复用时发生错乱
        val tvBuyNum =  holder.viewBinding.tvBuyNum
        // A count of 0 leaves the field empty instead of showing '0', and onDecrease treats an
        // empty field as nothing to decrease.
        if (count==0){
            tvBuyNum.setText("")
        }else{
            tvBuyNum.setText(count.toString())
            tvBuyNum.setSelection(tvBuyNum.text.toString().length)
        }
        // Consumes every touch so the field never handles it itself; only the lift turns into a
        // click.
        tvBuyNum.setOnTouchListener { view, motionEvent ->
            handleTouch(tvBuyNum, view, motionEvent)
        }
        //禁用软键盘
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The field can still take focus but does not raise the on-screen keyboard.
            tvBuyNum.setShowSoftInputOnFocus(false)
        }
        // The 400 ms delay runs the refocus after this bind has finished; other rows lose focus so
        // that a recycled view does not keep it.
        if (position == editingIndex) {
            //重新获得焦点
            handler.postDelayed({
                focusEditText(tvBuyNum)
            }, 400)
        } else {
            //去掉焦点
            tvBuyNum.isFocusable = false
            tvBuyNum.isFocusableInTouchMode = false
            tvBuyNum.clearFocus()
        }
        //同时设置点击方法
        setupClick(tvBuyNum, position)
        updateIncreaseState(holder)
        holder.viewBinding.imgIncrease.setOnClickListener {
            onIncrease(holder, item,this,it)
        }
        holder.viewBinding.imgDecrease.setOnClickListener {
            onDecrease(holder, item,this, it)
        }
    }

    companion object {
        /**
         * 抬起时触发输入框的点击
         */
        fun handleTouch(editText: EditText, view: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                editText.performClick()
            }
            return true
        }

        @JvmStatic
        fun onIncrease(holder: ViewHolder, item: Commodity, adapter: CartAdapter, it: View) {
            val value = holder.viewBinding.tvBuyNum.text.toString()
            var count = if (value.isEmpty()) 0 else value.toInt()
            if (count == 99) {
                return
            }
            count++
            holder.viewBinding.tvBuyNum.setText(count.toString())
            item.commodityCount=count
            adapter.notifyDataSetChanged()
            adapter.callback(item.commodityId)
        }
        @JvmStatic
        fun onDecrease(holder: ViewHolder, item: Commodity, mAdapter: CartAdapter,it: View) {
            val s = holder.viewBinding.tvBuyNum.text.toString()
            if (s.isEmpty()) {
                return
            }
            val count = s.toInt() - 1
            holder.viewBinding.tvBuyNum.setText(count.toString())
            item.commodityCount=count
            if(count==0){
                mAdapter.data.removeAll {c->
                    c.commodityId==item.commodityId
                }
            }
            // The full refresh rebinds all rows, so the positions stored in tags and the
            // editingIndex check match the list, which may now be shorter.
            mAdapter.notifyDataSetChanged()
            mAdapter.callback(item.commodityId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = ItemCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    class ViewHolder(val viewBinding: ItemCartBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
