/*
 * Text field that shows a clear icon at its right edge while it holds text, and empties itself
 * when that icon is tapped. Each constructor attaches a text watcher that toggles the icon on
 * every change. onTouchEvent hit-tests the right compound drawable on finger up and clears the
 * text, which hides the icon again through the watcher, then notifies the optional
 * EditRightClickListener.
 */
package com.zenmerix.mvp.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.zenmerix.im.R;

public class ClearEditText extends AppCompatEditText {
    public EditRightClickListener rightListener;
    public ClearEditText(Context context) {
        super(context);
        // The watcher is attached after super has applied any XML text, so that text shows no icon
        // until the next edit.
        addTextWatcher();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextWatcher();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextWatcher();
    }

    public static void hideClearIcon(ClearEditText editText){
        editText.removeClearIcon();
    }
    public static void showClearIcon(ClearEditText editText){
        editText.drawClearIcon();
    }
    public final void removeClearIcon(){
        // Clears all four compound drawables, not only the right one.
        setCompoundDrawables(null, null, null, null);
    }
    public final void addTextWatcher(){
        addTextChangedListener(new TextWatcher()  {
            @Override
            public void beforeTextChanged(CharSequence count, int start, int before, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    hideClearIcon(ClearEditText.this);
                } else {
                    showClearIcon(ClearEditText.this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    public final void drawClearIcon() {
        Drawable clearDrawable = getResources().getDrawable(R.drawable.ic_cancel);
        // setCompoundDrawables draws with the bounds exactly as given, so they are set to the
        // drawable's minimum size first.
        clearDrawable.setBounds(0, 0, clearDrawable.getMinimumWidth(), clearDrawable.getMinimumHeight());
        setCompoundDrawables(null, null, clearDrawable, null);
        setCompoundDrawablePadding(this.getResources().getDimensionPixelOffset(R.dimen.x12));
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Index 2 is the right drawable; null means the icon is hidden and the tap is handled
            // as a normal touch.
            if (getCompoundDrawables()[2] != null) {
                // The hit zone runs from the left edge of the icon's column to the inner edge of
                // the right padding: with width 400, padding 10, a 40 px icon and 12 px drawable
                // padding, the total right padding is 62, so x must lie between 338 and 390.
                boolean isInnerWidth = (event.getX() > (getWidth() - getTotalPaddingRight())) &&
                        (event.getX() < ((getWidth() - getPaddingRight())));
                if (isInnerWidth) {
                    setText("");
                    if(rightListener!=null){
                        rightListener.rightClickListener();
                    }
                }
            }
        }
        // The event is passed on in every case, including a tap on the icon.
        return super.onTouchEvent(event);
    }

    /***
     *
     * @param listener
     * 获取editText点击后的接口
     */
    public void setRightListener(EditRightClickListener listener){
        this.rightListener=listener;
    }
    public  interface EditRightClickListener{
        void rightClickListener();
    }

}
