/*
 * A text view for a person's sex and age: the sex appears as a male or female icon left of the
 * text, and the age as the text. The one- and two-argument constructors call init for a rounded
 * background and padding. setAge passes the string through AgeUtil.convertAge, while setAgeDirect
 * shows it unchanged.
 */
package com.zenmerix.mvp.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenmerix.doctor.R;
import com.zenmerix.im.util.AgeUtil;

public class TextViewSexAge extends androidx.appcompat.widget.AppCompatTextView {
    public TextViewSexAge(Context context) {
        super(context);
        init();

    }

    public void init() {
        setBackgroundResource(R.drawable.bg_radius10_efefef);
        int paddingV = this.getResources().getDimensionPixelOffset(com.zenmerix.im.R.dimen.x3);
        int paddingH = this.getResources().getDimensionPixelOffset(com.zenmerix.im.R.dimen.x6);
        setPadding(paddingH, paddingV, paddingH, paddingV);
    }

    public void setAge(String ageStr) {
        String age = AgeUtil.convertAge(ageStr);
        this.setText(age);


    }

    public void setSex(String sex) {
        Drawable drawable;
        // Only the exact string 男 chooses the male icon; any other string picks the female one,
        // and a null sex throws.
        if (sex.equals("男")) {
            drawable = this.getResources().getDrawable(R.drawable.icon_male);
        } else {
            drawable = this.getResources().getDrawable(R.drawable.icon_female);
        }
        // setCompoundDrawables draws a drawable only if its bounds are already set, so they are
        // sized here to the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.setCompoundDrawables(drawable, null, null, null);
        setCompoundDrawablePadding(this.getResources().getDimensionPixelOffset(com.zenmerix.im.R.dimen.x2));
    }
    /**
     * 指定性别
     */
    public void setSex(int sex) {
        Drawable drawable;
        // Any value other than 0, negative ones included, gives the female icon.
        if (sex == 0) { // 男
            drawable = this.getResources().getDrawable(R.drawable.icon_male);
        } else {
            drawable = this.getResources().getDrawable(R.drawable.icon_female);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.setCompoundDrawables(drawable, null, null, null);
        setCompoundDrawablePadding(this.getResources().getDimensionPixelOffset(com.zenmerix.im.R.dimen.x2));
    }

    public void setAgeDirect(String age) {
        this.setText(age);
    }

    public TextViewSexAge(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextViewSexAge(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
