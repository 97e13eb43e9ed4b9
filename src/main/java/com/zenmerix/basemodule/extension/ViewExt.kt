package com.zenmerix.basemodule.extension

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.widget.TextView

/**
 * 函数拓展方法
 */
/**
 * view隐藏
 */
fun View.hide() {
    // INVISIBLE keeps the view's layout space.
    visibility = View.INVISIBLE
}

/**
 * view显示
 */
fun View.show() {
    visibility = View.VISIBLE
}

/**
 * view隐藏
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * 显示多个view
 */
fun show(vararg views: View) {
    views.forEach { it.show() }
}

/**
 * 隐藏多个view(GONE)
 */
fun gone(vararg views: View) {
    views.forEach { it.gone() }
}

/**
 * textview 是否显示
 */
fun TextView.setTV(tip :String?){
    text = tip
    // Null or empty text removes the view from layout with GONE. Any other text shows it.
    if(!TextUtils.isEmpty(tip)){
        show()
    }else{
        gone()
    }
}

/**
 * 根据条件显示或隐藏(GONE)
 */
fun View.showOrNot(show: Boolean) {
    if (show) show() else gone()
}

/**
 * 防重复点击: a click within [time] ms of the last accepted one on this view is dropped.
 */
fun View.onClick(time: Long = 1500L, block: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClick = 0L
        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            if (lastClick == 0L || now - lastClick >= time) {
                lastClick = now
                block(v)
            }
        }
    })
}
