/*
 * Builds its children in code: a 40dp head frame that holds the round avatar and a red unread
 * badge, then a one-line text that fills the remaining width, then the button text. refreshStyle
 * fills these for one order and tags the view with the order's id. The avatar image is loaded
 * through ImgLoadUtil.
 */
package com.zenmerix.doctor.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmerix.im.model.Message;
import com.zenmerix.imgloaderlib.ImgLoadUtil;

/**
 * A one-line preview of an order's chat on a list card: the patient's head with the unread count
 * on it, the last message and the card's button text.
 */
public class FakePreview extends LinearLayout {
    private final CircleImageView imgHead;
    private final TextView tvUnread;
    private final TextView tvContent;
    private final TextView tvButton;

    public FakePreview(Context context) {
        this(context, null);
    }

    public FakePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // One dp in pixels, cast to int, so every size below is a whole multiple of it. At a
        // density of 3, the 32dp head is 96px.
        int unit = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

        FrameLayout head = new FrameLayout(context);
        imgHead = new CircleImageView(context);
        // The 32dp avatar is centred in the 40dp frame, which leaves room for the badge at its
        // top-end corner.
        head.addView(imgHead, new FrameLayout.LayoutParams(32 * unit, 32 * unit, Gravity.CENTER));
        tvUnread = new TextView(context);
        tvUnread.setTextColor(Color.WHITE);
        tvUnread.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tvUnread.setGravity(Gravity.CENTER);
        // The badge is 16dp high with a corner radius of 8dp, so its ends are fully round. The
        // minimum width makes a one-digit count a circle.
        tvUnread.setMinWidth(16 * unit);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.RED);
        badge.setCornerRadius(8 * unit);
        tvUnread.setBackground(badge);
        head.addView(tvUnread, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 16 * unit, Gravity.TOP | Gravity.END));
        addView(head, new LayoutParams(40 * unit, 40 * unit));

        tvContent = new TextView(context);
        tvContent.setSingleLine(true);
        tvContent.setEllipsize(TextUtils.TruncateAt.END);
        // A width of 0 with weight 1 makes the text take whatever the head and the button leave
        // free.
        LayoutParams contentParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        contentParams.setMarginStart(8 * unit);
        addView(tvContent, contentParams);

        tvButton = new TextView(context);
        tvButton.setGravity(Gravity.CENTER);
        addView(tvButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the preview of order orderId, which the view also carries as its tag. */
    public void refreshStyle(String orderId, int unReadNum, String headUrl, Message message, String buttonText) {
        setTag(orderId);
        ImgLoadUtil.loadDefaultCircle(getContext(), headUrl, imgHead);
        // Counts above 99 show as "99+". A count of zero or less hides the badge.
        tvUnread.setText(unReadNum > 99 ? "99+" : String.valueOf(unReadNum));
        tvUnread.setVisibility(unReadNum > 0 ? VISIBLE : GONE);
        String content = null;
        if (message != null) {
            // The message's show text is used first, and its description only when that is empty.
            // A null message leaves the line empty.
            content = TextUtils.isEmpty(message.getShowText()) ? message.getMsgDesc() : message.getShowText();
        }
        tvContent.setText(content);
        tvButton.setText(buttonText);
        // A null or empty button text hides the button.
        tvButton.setVisibility(TextUtils.isEmpty(buttonText) ? GONE : VISIBLE);
    }
}
