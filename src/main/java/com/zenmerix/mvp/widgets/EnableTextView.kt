/*
 * A text view that changes its text colour, background and left drawable when its enabled state is
 * set, and blocks taps while disabled or while ableNeedRequest is set. init reads every setting
 * from XML attributes. setEnabled applies the look for the new state, choosing the left drawable
 * by isSelected. onTouchEvent catches the finger-up event, shows touchToast and passes
 * permissionType to touchCallback.
 */
package com.zenmerix.mvp.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zenmerix.doctor.R
import com.zenmerix.mvp.interfaces.EnableViewCallback
import com.zenmerix.basemodule.utils.ToastUtil

class EnableTextView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatTextView(context, attrs, defStyle) {

    var ableNeedRequest = false

    var touchCallback: EnableViewCallback<*>? = null
    var touchToast = ""
    private var callbackBeforeEnabled: Boolean = true
    var permissionType = ""
    /**
     * Colour resource ids; they stay 0 only when the view is built without attrs, and setEnabled
     * then leaves the text colour alone.
     */
    private var enableTextColor = 0
    private var disableTextColor = 0
    val textColor: Int
        get() = if (isEnabled) enableTextColor else disableTextColor

    /**
     * Left drawables: setEnabled uses selectedDrawable while isSelected is true and normalDrawable
     * otherwise.
     */
    private var normalDrawable: Drawable? = null
    private var selectedDrawable: Drawable? = null
    /**
     * 0 when the attribute is absent, which makes setEnabled skip the background.
     */
    private var backgroundResId = 0

    init {
        if (attrs != null)
            context.obtainStyledAttributes(attrs, R.styleable.EnableTextView).also {
                enableTextColor = it.getResourceId(R.styleable.EnableTextView_enableTextColor, com.zenmerix.amap.R.color.slate_grey)
                disableTextColor = it.getResourceId(R.styleable.EnableTextView_disableTextColor, com.zenmerix.im.R.color.light_bg)
                normalDrawable = it.getDrawable(R.styleable.EnableTextView_normalDrawable)
                selectedDrawable = it.getDrawable(R.styleable.EnableTextView_selectedDrawable)
                backgroundResId = it.getResourceId(R.styleable.EnableTextView_enableBackground, 0)
                touchToast = it.getString(R.styleable.EnableTextView_touchToast) ?: ""
                callbackBeforeEnabled = it.getBoolean(R.styleable.EnableTextView_callbackBeforeEnabled, true)
                ableNeedRequest = it.getBoolean(R.styleable.EnableTextView_ableNeedRequest,false)
                permissionType = it.getString(R.styleable.EnableTextView_permissionType) ?: ""
            }.recycle()
    }

    // A tap is swallowed while disabled or while a request is still needed
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {

            // Either condition blocks the tap; for example, an enabled view with ableNeedRequest
            // true still shows the toast and returns true.
            if (!isEnabled or ableNeedRequest) {
                if (touchToast.isNotEmpty()) {
                    ToastUtil.showCenterLong(context, touchToast)
                }
                if (callbackBeforeEnabled) {
                    touchCallback?.callbackBefore(permissionType)
                }
                // Consuming ACTION_UP stops super from performing the click.
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The look of the new state is applied: textColor follows isEnabled.
        run {
            // The test is on the resource id, not the colour, so an unset id of 0 is skipped.
            if (textColor > 0) {
                setTextColor(ContextCompat.getColor(context, textColor))
            }
            if (backgroundResId > 0) {
                setBackgroundResource(backgroundResId)
            }
            // isSelected is read only here, so changing selection alone swaps no drawable until
            // setEnabled is called again.
            if (isSelected) {
                selectedDrawable?.let {
                    // setCompoundDrawables draws nothing without bounds, so each drawable is sized
                    // to its minimum width and height.
                    it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                    // Only the left slot is filled; the top, right and bottom drawables are
                    // cleared to null.
                    setCompoundDrawables(it, null, null, null)
                }
            } else {
                normalDrawable?.let {
                    it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                    setCompoundDrawables(it, null, null, null)
                }
            }
        }
    }
}
