/*
 * An image view that tints its drawable by enabled state and blocks taps while disabled or while
 * ableNeedRequest is set. The XML attributes read in init supply the two colour resources, the
 * toast text, the permission type and whether the callback fires. setEnabled retints the image.
 * onTouchEvent catches the finger-up event, shows the toast and passes permissionType to
 * touchCallback.
 */
package com.zenmerix.mvp.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.zenmerix.doctor.R
import com.zenmerix.mvp.interfaces.EnableViewCallback
import com.zenmerix.basemodule.utils.ToastUtil

class EnableImgView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatImageView(context, attrs, defStyle) {
    /**
     * Both colour fields hold colour resource ids, not colour values; setEnabled resolves them
     * through ContextCompat.getColor.
     */
    private var enableColor: Int = com.zenmerix.amap.R.color.slate_grey
    private var disableColor: Int = com.zenmerix.im.R.color.light_bg
    /**
     * Returns a resource id: enableColor while enabled, disableColor otherwise.
     */
    val drawableColor: Int
        get() = if (isEnabled) enableColor else disableColor

    /**
     * When true, taps are swallowed even while the view is enabled.
     */
    var ableNeedRequest= false

    var touchCallback: EnableViewCallback<*>? = null

    var touchToast = ""

    /**
     * Defaults to true, so the callback fires unless the attribute turns it off.
     */
    private var callbackBeforeEnabled: Boolean = true

    var permissionType = ""

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.EnableImgView).also {
                enableColor = it.getResourceId(R.styleable.EnableImgView_enableColor, com.zenmerix.amap.R.color.slate_grey)
                disableColor = it.getResourceId(R.styleable.EnableImgView_disableColor, com.zenmerix.im.R.color.light_bg)

                touchToast = it.getString(R.styleable.EnableImgView_touchToast) ?: ""

                permissionType = it.getString(R.styleable.EnableImgView_permissionType) ?: ""

                callbackBeforeEnabled = it.getBoolean(R.styleable.EnableImgView_callbackBeforeEnabled, true)

                ableNeedRequest = it.getBoolean(R.styleable.EnableImgView_ableNeedRequest,false)

            }.recycle()
        }
   }

    // A tap is swallowed while disabled or while a request is still needed
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        if (event.action == MotionEvent.ACTION_UP) {

            // Kotlin's or evaluates both sides but gives the same result as ||; for example,
            // enabled with ableNeedRequest true still takes this branch.
            if (!isEnabled or ableNeedRequest) {
                if (touchToast.isNotEmpty()) {
                    ToastUtil.showCenterLong(context, touchToast)
                }
                if (callbackBeforeEnabled) {
                    touchCallback?.callbackBefore(permissionType)
                }
                // Only ACTION_UP is consumed here, so super never sees it and no click is
                // performed; down and move events still reach super.
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // mutate keeps the tint from spreading to other drawables that share this one's constant
        // state.
        var drawable = this.drawable.mutate()
        drawable = DrawableCompat.wrap(drawable)
        // The tint is applied only on API 21 and above; older versions get the wrapped drawable
        // back untinted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable.setTint(ContextCompat.getColor(context, drawableColor))
        }
        setImageDrawable(drawable)
    }
}
