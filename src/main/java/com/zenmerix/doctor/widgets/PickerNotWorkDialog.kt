/*
 * Builds a dialog showing one cyclic numeric wheel per PickBean side by side, with a separator
 * label after the first half of the wheels. The caller configures the Builder with chained
 * setters, and DialogHelper's base builder supplies layout and dismiss. initView fills the
 * picker row and wires the buttons. Confirming passes one zero-padded string per wheel and leaves
 * the dialog open. Cancel just closes it, and the right text runs its callback and then closes it.
 */
package com.zenmerix.doctor.widgets

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.doctor.R
import com.zenmerix.doctor.wheelview.WheelView
import com.zenmerix.doctor.wheelview.adapter.AbstractWheelTextAdapter
import com.zenmerix.doctor.wheelview.adapter.NumericWheelAdapter

class PickerNotWorkDialog(val context: Context) {

    inner class Builder : DialogHelper.BaseBuilder(context) {
        /**
         * setData must be called before initView reads this, or Kotlin throws on the uninitialised
         * lateinit.
         */
        private lateinit var data: List<PickBean>

        private var splitText: String = ""

        private var rightText: String = ""
        private var bottomCallback: ((list: ArrayList<String>) -> Unit)? = null
        private var rightCallback: (() -> Unit)? = null

        /**
         * Filled in the same order as data, so the confirmed list lines up index for index with
         * the beans.
         */
        private val wheelViews = arrayListOf<WheelView>()

        private fun addSplitTextView(parent: LinearLayout) {

            val splitTextView = AppCompatTextView(context)
            splitTextView.setTextAppearance(splitTextView.context, R.style.wwSGBold17)
            splitTextView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

            splitTextView.apply {

                layoutParams.apply {

                    // ViewGroup.LayoutParams has no gravity, so this sets the text view's own
                    // gravity, centring its text vertically in the full-height slot.
                    gravity = Gravity.CENTER_VERTICAL
                    val padding = splitTextView.context.resources.getDimension(R.dimen.x7).toInt()
                    splitTextView.setPadding(padding, 0, padding, 0)
                }
            }
            splitTextView.text = splitText

            parent.addView(splitTextView)
        }

        override fun initView() {

            val wheelLayout = layout.findViewById<LinearLayout>(R.id.layout_picker)
            val sureButton = layout.findViewById<TextView>(R.id.tv_sure)
            val cancelButton = layout.findViewById<TextView>(R.id.tv_left)
            val rightTextView = layout.findViewById<TextView>(R.id.tv_right)
            rightTextView.text = rightText

            data.forEachIndexed { index, bean ->

                val wheelView = WheelView(context)
                // Each bean sets the wheel's numeric range and the format string the adapter uses
                // for its labels.
                val adapter: AbstractWheelTextAdapter = NumericWheelAdapter(wheelView.context, bean.minValue, bean.maxValue, bean.format)

                adapter.apply {

                    setItemResource(R.layout.item_hour)
                    setItemTextResource(R.id.tv_item_hour)

                }

                wheelView.apply {

                    // Zero width with weight 1 splits the row evenly among the wheels, while the
                    // separator keeps its wrap-content width.
                    layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    setVisibleItems(5)
                    setCyclic(true)
                    setViewAdapter(adapter)
                    // selectedValue is used as the starting item position.
                    currentItem = bean.selectedValue
                }

                wheelViews.add(wheelView)
                wheelLayout.addView(wheelView)

                // With 4 beans the separator goes after index 1, with 3 after index 0; with 1 bean
                // the target is -1, so none is added.
                if (index == data.size / 2 - 1) {
                    addSplitTextView(wheelLayout)
                }
            }

            bindButtons(sureButton, cancelButton, rightTextView)
        }

        private fun bindButtons(sureButton: TextView, cancelButton: TextView, rightTextTextView: TextView) {

            sureButton.setOnClickListener { onSureClick(it) }

            cancelButton.setOnClickListener { onCancelClick(it) }

            rightTextTextView.setOnClickListener { onRightClick(it) }
        }

        private fun onSureClick(button: View) {
            val selectedValue = ArrayList<String>(data.size)
            wheelViews.forEachIndexed { index, wheel ->
                // Pads the wheel's current value: 5 becomes "05", 12 stays "12".
                val value = data[index].minValue + wheel.currentItem
                selectedValue.add(value.toString().takeIf { it.length != 1 } ?: run {
                    "0" + value.toString()
                })
            }
            // The sure button never calls dismiss, so the dialog stays open after confirming.
            bottomCallback?.invoke(selectedValue)
        }

        private fun onCancelClick(button: View) {
            dismiss()
        }

        private fun onRightClick(button: View) {
            rightCallback?.invoke()
            // The callback runs before the dialog is dismissed.
            dismiss()
        }

        /**
         * Each setter returns the Builder so configuration can be chained.
         */
        fun setBottomCallback(callback: (list: ArrayList<String>) -> Unit) = this.apply { this.bottomCallback = callback }

        fun setRightCallback(callback: () -> Unit) = this.apply { this.rightCallback = callback }

        fun setSplitText(splitText: String) = this.apply { this.splitText = splitText }

        fun setData(data: List<PickBean>) = this.apply { this.data = data }

        fun setRightText(rightText: String) = this.apply { this.rightText = rightText }
    }


    /**
     * minValue..maxValue is the wheel range, format goes to NumericWheelAdapter, and selectedValue
     * is the starting position.
     */
    class PickBean(val minValue: Int, val maxValue: Int, val format: String, val selectedValue: Int )
}
