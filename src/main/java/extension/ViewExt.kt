package extension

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
