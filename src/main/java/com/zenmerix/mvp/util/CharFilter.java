/*
 * Limits an EditText to maxLength characters, each character counting as one whether it is ASCII
 * or not. filter first counts the existing text outside the range being replaced, then the
 * incoming text, and trims whichever one passes the limit. It can show a centered toast with a
 * custom message or the max_input string formatted with maxLength.
 */
package com.zenmerix.mvp.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.zenmerix.doctor.R;

import com.zenmerix.basemodule.utils.ToastUtil;

public class CharFilter implements InputFilter {
    public int maxLength = 0;//最大输入长度
    public boolean toastEnabled = false;
    public Context context;
    public String toastMsg;

    public CharFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    public CharFilter(int maxLength, boolean toastEnabled, String msg, Context context) {
        this.maxLength = maxLength;
        this.toastEnabled = toastEnabled;
        this.context = context;
        toastMsg = msg;
    }

    @Override
    public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {
        int dindex = 0;
        int count = 0;

        // Counts the existing text outside the range being replaced, and stops once the
        // count passes maxLength.
        while (count <= maxLength && dindex < dst.length()) {
            char c = dst.charAt(dindex++);
            // dindex is already incremented here, so this skips the characters from dstart to dend
            // - 1, the ones being replaced.
            if (dindex > dstart && dindex <= dend) continue;
            if (c < 128) {
                ++count;
            } else {
                ++count;
            }
        }
        if (count > maxLength) {
            if (toastEnabled) {
                if (!TextUtils.isEmpty(toastMsg)) ToastUtil.showCenter(context.getApplicationContext(), toastMsg);
                else ToastUtil.showCenter(context.getApplicationContext(), context.getString(R.string.max_input, maxLength));
            }
            // The returned text replaces the source being inserted, here with the first dindex - 1
            // existing characters.
            return dst.subSequence(0, dindex - 1);
        }

        int sindex = 0;
        while (count <= maxLength && sindex < src.length()) {
            char c = src.charAt(sindex++);
            if (c < 128) {
                ++count;
            } else {
                ++count;
            }
        }
        if (count > maxLength) {
            // Steps back over the character that broke the limit. With maxLength 5, existing text
            // abc and defg typed at the end, d and e bring count to 5 and f makes 6, so sindex 3
            // becomes 2 and de is inserted. With maxLength 0 the result is empty and all input is
            // refused.
            sindex--;
            if (toastEnabled) {
                if (!TextUtils.isEmpty(toastMsg)) ToastUtil.showCenter(context.getApplicationContext(), toastMsg);
                else ToastUtil.showCenter(context.getApplicationContext(), context.getString(R.string.max_input, maxLength));
            }
            return src.subSequence(0, sindex);
        }
        // null tells the framework to accept the source unchanged.
        return null;
    }
}
