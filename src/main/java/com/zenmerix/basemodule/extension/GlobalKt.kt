/*
 * App-wide helpers: opt-in logging and toast shortcuts on any value, click binding for several
 * views at once, screen size and unit conversion, and host replacement for URLs through HostPool.
 * Screen size and the conversions read the shared application object's display metrics, so that
 * object must be set before they are called. The dp and sp properties simply wrap the conversion
 * functions.
 */
@file:JvmName("GlobalKt")

package com.zenmerix.basemodule.extension

import android.graphics.Color
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import com.zenmerix.basemodule.utils.HostPool
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.basemodule.utils.application
import java.net.URL

fun Any.I(tag: String? = null, showInRelease: Boolean = false) {
    // Logs only when showInRelease is true; otherwise the call does nothing, whatever the build
    // type. A null or empty tag falls back to the receiver's class simple name.
    if (showInRelease)
        Log.i(tag?.takeIf { it.isNotEmpty() } ?: this@I::class.java.simpleName, this.toString())
}

fun Any.D(tag: String? = null, showInRelease: Boolean = false) {
    if (showInRelease)
        Log.d(tag?.takeIf { it.isNotEmpty() } ?: this@D::class.java.simpleName, this.toString())

}

fun Any.E(tag: String? = null, showInRelease: Boolean = false) {
    if (showInRelease)
        Log.e(tag?.takeIf { it.isNotEmpty() } ?: this@E::class.java.simpleName, this.toString())
}

fun Any?.toast() {
    ToastUtil.ts(toString())
}

fun Any?.toastDebug() {
    ToastUtil.showCenterDebug(toString())
}

fun Any?.toastLong() {
    ToastUtil.t(toString())
}

/** The same toasts, for callers that pass the text as an argument. */
fun toast(msg: String?) {
    msg.toast()
}

fun toastLong(msg: String?) {
    msg.toastLong()
}

/**
 * 点击事件
 */

fun setOnClickListener(view: Array<View?>, block: (View) -> Unit) {
    // Null entries in the array are skipped, so views that may be absent can be passed in
    // directly.
    view.forEach {
        it?.onClick { i -> block(i) }
    }
}

fun setOnClickListener(view: Array<View?>, listener: View.OnClickListener) {
    view.forEach {
        it?.setOnClickListener(listener)
    }
}

fun getScreenHeight(): Int {
    val dm: DisplayMetrics = application.resources.displayMetrics
    return dm.heightPixels
}

//屏幕 宽度
fun getScreenWidth(): Int {
    val dm: DisplayMetrics = application.resources.displayMetrics
    return dm.widthPixels
}


/**
 * 颜色帮助
 */
fun color(color: String): Int {
    return Color.parseColor(color)
}

/** The same, for callers that write "#RRGGBB".color(). */
@JvmName("stringColor")
fun String.color(): Int = color(this)


/*
* dp 转 px
* */
fun dp2px(dp: Float): Int {
    val density = application.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at density
    // 2.75 gives 27.5 + 0.5 = 28.
    return (dp * density + 0.5f).toInt()
}

/*
* px 转 dp
* */
fun px2dp(pxValue: Float): Int {
    val scale = application.resources.displayMetrics.density
    // The same half-up rounding in the other direction: 28px at density 2.75 gives about 10.18 +
    // 0.5, which truncates to 10.
    return (pxValue / scale + 0.5f).toInt()
}

/*
* sp 转 px
* */
fun sp2px(sp: Float): Int {
    // scaledDensity includes the user's font size setting, so sp values grow with it.
    val scale = application.resources.displayMetrics.scaledDensity
    return (sp * scale + 0.5f).toInt()
}

/**
 * The result is pixels, not dp; for example, 16.dp is 48 at density 3.
 */
val Int.dp: Int
    get() = dp2px(this.toFloat())

val Float.dp: Int
    get() = dp2px(this)
val Double.dp: Int
    get() = dp2px(this.toFloat())
val Int.sp: Int
    get() = sp2px(this.toFloat())

val Float.sp: Int
    get() = sp2px(this)
val Double.sp: Int
    get() = sp2px(this.toFloat())

/**
 * 检测URL Host是否可用, 不可以则尝试替换
 */
fun String?.checkReplaceUrlHost(): String {
    // Null or empty input skips the lookup and returns the input, or an empty string for null.
    this?.takeIf { it.isNotEmpty() }?.let {
        try {
            val url = URL(it)
            // HostPool picks a host to use in place of the parsed one. When it differs, every
            // occurrence of the old host text in the string is replaced, not only the one in the
            // authority.
            val host = HostPool.getCanUseHost(url.host)
            if (host != url.host) {
                val replaceUrl = it.replace(url.host, host)
                XLLog.dAndWrite("checkReplaceUrlHost", "替换成功: $it  $replaceUrl")
                return replaceUrl
            }
        } catch (e: Exception) {
            // Parse failures are logged, and the original string is returned unchanged.
            e.printStackTrace()
            XLLog.dAndWrite("checkReplaceUrlHost", "替换出错: $it ${e.message}")
        }
    }
    return this ?: ""
}
