/*
 * A clickable text span that opens its link in the web view screen, draws in an optional color
 * without underline, and makes the TextView's tap highlight transparent after a click.
 */
package com.zenmerix.mvp.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.BaseWebViewActivity;
import com.zenmerix.doctor.config.BaseConfigration;

public class SpanClick extends ClickableSpan {
    public String  url;
    public Context context;

    public SpanClick(Context context, String url) {
        this(context, url, 0);
    }

    public SpanClick(Context context, String url, int color) {
        this.url = url;
        this.context = context;
        this.color = color;
    }

    /**
     * Zero means the paint keeps the color it already has.
     */
    public int color;

    public SpanClick(Context context) {
        this.context = context;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        if (this.color != 0) {
            ds.setColor(this.color);
        }
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {

        if (!TextUtils.isEmpty(url)) {
            // Any url starting with "http", including https, is used as is; a relative one such as
            // "help/a.html" becomes HOST + "/help/a.html".
            if (url.startsWith("http")) {
                BaseWebViewActivity.Jump(context, url);
            } else {
                BaseWebViewActivity.Jump(context, BaseConfigration.HOST + "/" + url);
            }
        }
        // Runs even when url is empty, so a tap never leaves the default highlight behind.
        if (widget instanceof TextView) {
            ((TextView) widget).setHighlightColor(context.getResources().getColor(R.color.transparent));
        }
    }
}
