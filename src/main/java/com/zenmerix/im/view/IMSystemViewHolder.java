/*
 * Shows a system message as its description text. When the client meta parses into IMSystemMeta,
 * the text is replaced by the meta's content, in which the first URL entry's key marks where a
 * clickable phrase goes. The text before and after the key is drawn white, and the entry's
 * highlight text is drawn dark blue with a LinkClickSpan that handles the tap. LinkStyleSpan
 * supplies the non-underlined, dark-blue drawing that LinkClickSpan inherits.
 */
package com.zenmerix.im.view;

import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Pattern;

import com.zenmerix.im.R;
import com.zenmerix.im.model.IMSystemMeta;
import com.zenmerix.im.model.Message;

import com.zenmerix.basemodule.utils.SpannableStringUtils;

/**
 * 系统消息
 * 根据部分字符串设置高亮并点击
 * 首先需要传过来需要超链接的字符串
 * 然后将完成的字符串拆分为三份~前中后
 */

public class IMSystemViewHolder extends MessageViewHolder {
    public TextView textView;

    @Override
    public View newView(LayoutInflater inflater) {
        View contentView = inflater.inflate(R.layout.consult_im_system, null);
        textView = (TextView) contentView.findViewById(R.id.tv_txt);
        return contentView;
    }


    @Override
    public void setData(Message message) {
        this.msg = message;
        // The description is set first, so it stays shown when the meta is empty or does not
        // parse.
        textView.setText(msg.getMsgDesc());
        if (!TextUtils.isEmpty(msg.getClientMeta())) {
            IMSystemMeta meta = IMSystemMeta.fromJson(msg.getClientMeta());
            if (meta == null) {
                return;
            }
            // Only the first URL entry is used, so the meta must carry at least one.
            IMSystemMeta.UrlListBean bean = meta.getUrlList().get(0);
            String contentString = meta.getContent();
            // The key is quoted, so split matches it literally. For example, "请点击#link#查看" with key
            // "#link#" gives ["请点击", "查看"]. A key at the very end gives only one element, because
            // trailing empty strings are dropped.
            String[] strings = contentString.split(Pattern.quote(bean.getKey()));
            int white = context.getResources().getColor(R.color.white);
            int hightLightColor = context.getResources().getColor(R.color.dark_blue);
            // When the content is only the key, split returns an empty array, and the guard starts
            // the text from "". Only parts 0 and 1 are used, so any text after a second occurrence
            // of the key is dropped.
            SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder((strings.length > 0 ? strings[0] : "").replace(bean.getKey(), "")).setForegroundColor(white).append(bean.getHighlightContent()).setForegroundColor(hightLightColor).setClickSpan(new LinkClickSpan(this, bean));
            if (strings.length > 1) {
                builder.append(strings[1]).setForegroundColor(white);
            }
            textView.setText(builder.create());
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * An inner, non-static class, so each instance is tied to a holder and reads that holder's
     * context when drawing; its own onClick does nothing.
     */
    public class LinkStyleSpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            // The colour set here, dark blue with no underline, is used wherever the span is
            // drawn.
            ds.setColor(context.getResources().getColor(R.color.dark_blue));
            ds.setUnderlineText(false);//去掉下划线
        }

        @Override
        public void onClick(View widget) {

        }
    }
}
