/*
 * An edit text whose every constructor installs two input filters. The first rejects any inserted
 * text that contains a UTF-16 surrogate char; characters outside the Basic Multilingual Plane,
 * most emoji among them, are made of such chars. The second caps the content at 15 chars.
 */
package com.zenmerix.mvp.widgets;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class NoEmojiEditText extends AppCompatEditText {
    public NoEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInputFilter();
    }

    public NoEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInputFilter();
    }

    public NoEmojiEditText(Context context) {
        super(context);
        initInputFilter();
    }

    public void initInputFilter() {
        InputFilter emojiFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    int type = Character.getType(source.charAt(i));
                    // One surrogate drops the whole insertion, not only the emoji: pasting two
                    // letters followed by an emoji inserts nothing, while returning null keeps the
                    // source as typed.
                    if (type == Character.SURROGATE) {
                        return "";
                    }
                }
                return null;
            }
        };
        InputFilter lengthFilter = new InputFilter.LengthFilter(15);//最大字符数
        this.setFilters(new InputFilter[]{emojiFilter,lengthFilter});
    }
}
