/*
 * Builds a picker dialog with one scrolling wheel per inner list of the data, each wheel given an
 * equal width weight. The MeetingBuilder setters only store state: title, data, defaults,
 * callbacks, toast text and an optional split label. initView turns that state into wheels,
 * selects each wheel's default, and wires the two buttons. The wheels kept in pickViewSet are
 * indexed like data, so a column's current row is read from the matching inner list. The sure view
 * is only assigned in initView, so updateBottom may run only after it.
 */
package com.zenmerix.doctor.widgets

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.zenmerix.doctor.R
import com.zenmerix.doctor.wheelview.OnWheelScrollListener
import com.zenmerix.doctor.wheelview.WheelView
import com.zenmerix.doctor.wheelview.adapter.AbstractWheelTextAdapter
import com.zenmerix.doctor.wheelview.adapter.ArrayWheelAdapter
import com.zenmerix.mvp.widgets.EnableTextView
import com.zenmerix.basemodule.utils.DialogHelper

/**
 * 数据：data
 * 默认值：defaultValues
 */
class MultiplePickerDialog(val context: Context) {
    /**
     * Each setter returns the builder itself so calls can be chained; settings are read when
     * initView runs.
     */
    inner class MeetingBuilder<T>() : DialogHelper.BaseBuilder(context) {
        private var splitText: String? = null
        private var title: String = ""
        /**
         * One inner list per wheel, in left-to-right order; initView throws if this was never set.
         */
        private lateinit var data: List<List<T>>
        /**
         * Filled by initView in column order, so position i here is the wheel showing data[i].
         */
        private val pickViewSet: ArrayList<WheelView> = arrayListOf()
        private var bottomCallback: ((ArrayList<T>) -> Unit)? = null
        private var cancelCallback: (() -> Unit)? = null
        private lateinit var sureView: EnableTextView
        /**
         * Position i holds the callback for wheel i; entries may be null.
         */
        private val scrollFinishCallbacks = ArrayList<((T) -> Unit)?>()
        private val defaultValues = ArrayList<T>()
        /**
         * Copied onto the sure view in initView, so disableToast must be called before then.
         */
        private var toastText = ""

        fun setSplitText(splitText: String): MeetingBuilder<T> {
            this.splitText = splitText
            return this
        }

        fun setTitle(title: String): MeetingBuilder<T> {
            this.title = title
            return this
        }

        fun setData(data: List<List<T>>): MeetingBuilder<T> {
            this.data = data
            return this
        }

        fun setBottomCallback(callback: (ArrayList<T>) -> Unit): MeetingBuilder<T> {
            this.bottomCallback = callback
            return this
        }

        fun setCancelCallback(callback: () -> Unit): MeetingBuilder<T> {
            this.cancelCallback = callback
            return this
        }

        /**
         * 设置关闭底部禁用时，点击按钮Toast
         */
        fun disableToast(toast: String): MeetingBuilder<T> {
            toastText = toast
            return this
        }

        /**
         * 更新选择按钮
         */
        fun updateBottom(enable: Boolean): MeetingBuilder<T> {
            // Throws if called before initView has assigned sureView.
            sureView.isEnabled = enable
            return this
        }

        /**
         * Values are appended rather than replacing earlier ones, so a second call supplies values
         * for the later columns.
         */
        fun setDefaultValue(vararg defaultValue: T): MeetingBuilder<T> {
            for (value in defaultValue) {
                defaultValues.add(value)
            }
            return this
        }

        /** The same, with the values (one a wheel) in an array. */
        @JvmName("setDefaultValues")
        fun setDefaultValue(defaultValue: Array<out T>): MeetingBuilder<T> = setDefaultValue(*defaultValue)

        /** One callback a wheel, in wheel order; null for a wheel that reports nothing. */
        fun setScrollFinishCallback(vararg callback: ((T) -> Unit)?): MeetingBuilder<T> {
            // Appends like setDefaultValue; a second call fills the following columns.
            for (item in callback) {
                scrollFinishCallbacks.add(item)
            }
            return this
        }

        fun getSelectItemValue(viewIndex: Int): T {
            // The wheel's current row index picks the value from the same column's list in data.
            val position = pickViewSet[viewIndex].currentItem
            return data[viewIndex][position]
        }

        fun setCyclic(isCyclic: Boolean): MeetingBuilder<T> {
            return this
        }

        /**
         * Reads data and defaultValues, so setData and the defaults must be set before this runs.
         */
        override fun initView() {
            val layout = this.layout.findViewById<LinearLayout>(R.id.layout_picker)
            val tvLeft = this.layout.findViewById<TextView>(R.id.tv_left)
            val tvTitle = this.layout.findViewById<TextView>(R.id.tv_title)
            val tvSure = this.layout.findViewById<EnableTextView>(R.id.tv_sure)
            sureView = tvSure
            // The toast text is copied now; changing toastText later does not reach the view.
            tvSure.touchToast = toastText

            tvTitle.text = title

            for ((index, list) in data.withIndex()) {
                val wv = WheelView(context)
                val adapter: AbstractWheelTextAdapter =
                    ArrayWheelAdapter<T>(wv.context, list).apply {
                        setItemResource(R.layout.item_hour)
                        setItemTextResource(R.id.tv_item_hour)
                    }
                wv.apply {
                    // Width 0 with weight 1 and a height of -1, which is MATCH_PARENT, so the
                    // wheels split the row width equally.
                    layoutParams = (LinearLayout.LayoutParams(0, -1, 1f))
                    visibleItems = 5
                    isCyclic = isCyclic
                    viewAdapter = adapter
                    // Picks the row whose text is the column's default text, else the first row
                    // that contains it, so the defaults must hold one entry per column. A missing
                    // match gives -1, which the wheel refuses, staying on its first row.
                    currentItem = run {
                        val defaultValue = defaultValues[index]
                        val defaultIndex = list.indexOfFirst {
                            it.toString() == defaultValue.toString()
                        }.takeIf { it >= 0 } ?: list.indexOfFirst {
                            it.toString().contains(defaultValue.toString())
                        }
                        defaultIndex
                    }
                    addScrollingListener(object : OnWheelScrollListener {
                        override fun onScrollingStarted(wheel: WheelView) {

                        }

                        override fun onScrollingFinished(wheel: WheelView) {
                            // Callbacks are matched to columns by position; a column with none
                            // registered (or a null one) reports nothing.
                            scrollFinishCallbacks.getOrNull(index)?.invoke(getSelectItemValue(index))
                        }
                    })

                }
                // The wheel is recorded before it is laid out, keeping pickViewSet indexes equal
                // to column indexes.
                pickViewSet.add(wv)
                layout.addView(wv)
                //放在中间位置添加分隔文字
                if ((index == (data.size / 2 - 1))) {
                    addSplitText(this, layout)
                }
            }
            bindClickListeners(this, tvLeft)
        }

        private fun addSplitText(builder: MeetingBuilder<T>, layout: LinearLayout) {
            // With no split text, no view is added and the wheels stay adjacent.
            if (builder.splitText.isNullOrEmpty()) return
            val appCompatTextView = AppCompatTextView(this@MeetingBuilder.context).apply {
                setTextAppearance(context, R.style.wwSGBold17)
                // The split text wraps its content, so it keeps its natural width between the
                // weighted wheels.
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                layoutParams
                gravity = Gravity.CENTER_VERTICAL
                context.resources.apply {
                    // The dimension is truncated to whole pixels and used as both the left and
                    // right padding.
                    val offset = getDimension(R.dimen.x7).toInt()
                    setPadding(offset, 0, offset, 0)
                }
            }
            appCompatTextView.text = builder.splitText
            layout.addView(appCompatTextView)
        }

        private fun bindClickListeners(builder: MeetingBuilder<T>, tvLeft: TextView) {
            sureView.setOnClickListener {
                onSureClicked(builder, it)
            }
            tvLeft.setOnClickListener {
                onCancelClicked(builder, it)
            }
        }

        /**
         * Dismisses first, then runs the cancel callback if one was set.
         */
        private fun onCancelClicked(builder: MeetingBuilder<T>, it: View) {
            builder.dismiss()
            builder.cancelCallback?.invoke()
        }

        /**
         * Unlike cancel, this does not dismiss the dialog; closing it is left to bottomCallback.
         */
        private fun onSureClicked(builder: MeetingBuilder<T>, it: View) {

            val value = run {
                // Collects one value per wheel in column order; for example, wheels on rows 2 and
                // 0 yield [data[0][2], data[1][0]].
                val value = ArrayList<T>(data.size).also { list ->
                    pickViewSet.forEachIndexed { i, _ ->
                        list.add(builder.getSelectItemValue(i))
                    }
                }
                value
            }
            builder.bottomCallback?.invoke(value)
        }


        /** With toFirst, the wheel then shows the new list's first value. */
        fun updateData(index: Int, newData: List<T>, toFirst: Boolean = false) {
            // Swaps the list shown by wheel index through its adapter; by default the wheel keeps
            // its current row index.
            val adapter = pickViewSet[index].viewAdapter as ArrayWheelAdapter<T>
            adapter.notifyData(newData)
            if (toFirst) pickViewSet[index].currentItem = 0
        }

    }
}
