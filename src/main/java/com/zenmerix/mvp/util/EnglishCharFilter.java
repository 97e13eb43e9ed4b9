/*
 * Limits text typed into a field by a weighted length, where a char with code 255 or below counts
 * 1 and any other char counts 2. The filter first weighs the current text outside the replaced
 * range, then adds the incoming chars, and when the sum passes maxLength it returns a cut sequence
 * and may show a centered toast. The static helpers weigh or cut a sequence by the same rule
 * outside any field.
 */
package com.zenmerix.mvp.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;

import com.zenmerix.doctor.R;

import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * 限制输入的字符数（单字节字符计1，其他字符计2，超出时可提示）
 */
public class EnglishCharFilter implements InputFilter {
    /**
     * Budget in weight units, so a limit of 10 fits 10 single-byte chars or 5 others; the default
     * toast reports maxLength/2, the count of two-unit chars.
     */
    public int   maxLength = 0;
    /**
     * When true, context must be set, so only the constructors that take a Context can turn it on.
     */
    public boolean showToast=false;
    public Context context;
    public String toastMessage;

    public EnglishCharFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    public EnglishCharFilter(int maxLength,boolean isToast,Context context){
        this.maxLength = maxLength;
        this.showToast=isToast;
        this.context=context;
    }

    public EnglishCharFilter(int maxLength,boolean isToast,String message,Context context){
        this.maxLength = maxLength;
        this.showToast=isToast;
        this.context=context;
        this.toastMessage=message;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The current text is weighed, except the range dstart..dend that the edit would
        // replace.
        int dindex = 0;
        int count = 0;
        // The loop stops as soon as count passes maxLength, leaving dindex one past the char that
        // overflowed.
        while (count <= maxLength && dindex < dest.length()) {
            char c = dest.charAt(dindex++);
            if (dindex - 1 >= dstart && dindex - 1 < dend) {
                continue;
            }
            if (c <= 255) { //不大于255，表示单字节字符（数字、英文字母、符号等）
                count = count + 1;
            } else {
                count = count + 2;
            }
        }
        // The kept text alone already passes the limit, before any new input is weighed.
        if (count > maxLength) {
            if(showToast){
                if(!TextUtils.isEmpty(toastMessage))
                    ToastUtil.showCenter(context.getApplicationContext(),toastMessage);
                else
                    ToastUtil.showCenter(context.getApplicationContext(),context.getString(R.string.max_input,maxLength/2));
            }
            // Returns the part of dest before the overflowing char as the replacement for the
            // incoming text.
            return dest.subSequence(0, dindex - 1);
        }

        int sindex = 0;
        // Counting goes on from the weight of the kept text; with maxLength 10, a weight of 8 and
        // source "ab中", a gives 9, b gives 10, 中 gives 12, and the loop ends with sindex 3.
        while (count <= maxLength && sindex < source.length()) {
            char c = source.charAt(sindex++);
            if (c <= 255) {
                count = count + 1;
            } else {
                count = count + 2;
            }
        }
        if (count > maxLength) {
            // Steps back past the char that overflowed, so in the example sindex becomes 2 and
            // only "ab" is accepted.
            sindex--;
            if(showToast){
                if(!TextUtils.isEmpty(toastMessage))
                    ToastUtil.showCenter(context.getApplicationContext(),toastMessage);
                else
                    ToastUtil.showCenter(context.getApplicationContext(),context.getString(R.string.max_input,maxLength/2));
            }
            return source.subSequence(0, sindex);
        }
        // Null tells the InputFilter contract to accept the source unchanged.
        return null;
    }

    /**
     * Counts chars of code 255 or below as 0.5 and others as 1, then rounds half up; "a中" gives
     * 1.5, rounded to 2, and isCN doubles the sum first, giving 3.
     */
    public static int calculateLength(CharSequence c,boolean isCN) {
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = (int) c.charAt(i);
            if (tmp <= 255) {
                len += 0.5;
            } else {
                len++;
            }
        }
        if(isCN){
            len *=2;
        }
        return (int) Math.round(len);
    }

    /**
     * 获取一定长度的字符串，区分汉字与英文
     */
    public static CharSequence getFilter(int maxLen, CharSequence text) {
        // The empty spanned makes the first loop a no-op, so count starts at 0 and only text is
        // weighed.
        Spanned spanned = new SpannedString("");
        int count = 0;
        int index = 0;
        while (count <= maxLen && index < spanned.length()) {
            char c = spanned.charAt(index++);
            if (c <= 255) { // 不大于255，表示单字节字符（数字、英文字母、符号等）
                count = count + 1;
            } else {
                count = count + 2;
            }
        }
        if (count > maxLen) {
            return spanned.subSequence(0, index - 1);
        }
        int sindex = 0;
        // Returns the longest prefix of text whose weight fits maxLen, or null when all of text
        // fits.
        while (count <= maxLen && sindex < text.length()) {
            char c = text.charAt(sindex++);
            if (c <= 255) {
                count = count + 1;
            } else {
                count = count + 2;
            }
        }
        if (count > maxLen) {
            sindex--;
            return text.subSequence(0, sindex);
        }
        return null;
    }
}
