/*
 * Builds a home-screen row from an inflated layout holding an icon, a title, a red dot, a content
 * text and a split line. The three-argument constructor reads the attribute values into fields.
 * initViews then inflates the layout into this view, binds the child views and pushes those fields
 * into them. The setters and show methods can be called again later to change a row. The text and
 * icon setters ignore empty or null input, so they never clear what is shown.
 */
package com.zenmerix.mvp.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;

/**
 * @Description: 格式：[>]icon+标题+红点+内容
 */
public class HomeLinearWidget extends RelativeLayout {
    @BindView(R.id.img_red)
    public ImageView imgRed;
    @BindView(R.id.img_icon)
    public ImageView imgIcon;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.line_split)
    public View splitLine;
    @BindView(com.zenmerix.amap.R.id.tv_content)
    public TextView tvContent;

    public String titleText;
    public String contentText;
    public Drawable iconDrawable;
    public boolean splitLineShown;
    public boolean redIconShown;

    public HomeLinearWidget(Context context) {
        this(context, null);
    }

    public HomeLinearWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 1);
    }

    public HomeLinearWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // With attrs null (the code-only constructor) nothing is read: both booleans stay false,
        // so initViews hides the red dot and the split line, and the null texts and icon leave the
        // layout's own values in place.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HomeLinearWidget);
            // The red dot defaults to hidden and the split line to shown.
            iconDrawable = a.getDrawable(R.styleable.HomeLinearWidget_icon);
            titleText = a.getString(R.styleable.HomeLinearWidget_title);
            contentText = a.getString(R.styleable.HomeLinearWidget_contentText);
            redIconShown = a.getBoolean(R.styleable.HomeLinearWidget_showRed, false);
            splitLineShown = a.getBoolean(R.styleable.HomeLinearWidget_showSplitLine, true);
            a.recycle();
        }

        initViews(context);
    }

    public final void initViews(Context context) {
        // Inflating with attachToRoot true puts the layout's views under this RelativeLayout, and
        // it must come before ButterKnife.bind, which looks the bound ids up among these children;
        // the show and set calls after it need the bound fields to be non-null.
        LayoutInflater.from(context).inflate(R.layout.layout_home_linear, this, true);
        ButterKnife.bind(this);
        showRedIcon(redIconShown);
        showSplitLine(splitLineShown);
        setTitle(titleText);
        setContent(contentText);
        setIcon(iconDrawable);
    }

    /**
     * 内容
     *
     * @param content
     */
    public void setContent(String content) {
        // Null or empty content leaves the current text as it was, so an empty string cannot clear
        // the row.
        if (!TextUtils.isEmpty(content))
            tvContent.setText(content);
    }

    /**
     * icon
     *
     * @param icon
     */
    public void setIcon(Drawable icon) {
        if (icon != null) {
            imgIcon.setImageDrawable(icon);
        }
    }

    /**
     * 标题
     *
     * @param title
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title))
            tvTitle.setText(title);
    }

    public void showRedIcon(boolean show) {
        imgRed.setVisibility(show ? VISIBLE : GONE);
    }

    public void showSplitLine(boolean show) {
        splitLine.setVisibility(show ? VISIBLE : GONE);
    }
}
