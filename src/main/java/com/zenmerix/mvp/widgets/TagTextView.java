/*
 * Lays out a text and a tag so the tag sits right after the end of the text's last visible line,
 * centred on that line. It reads the first child as a TextView and the second as the tag.
 * onMeasure caps the text at maxLines and, when text plus tag would overflow the line, cuts the
 * last line and appends "...". It also stores widths and paddings in fields that onLayout uses to
 * place both children, so onLayout must follow a measure pass.
 */
package com.zenmerix.mvp.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmerix.doctor.R;

import com.zenmerix.basemodule.utils.SpannableStringUtils;

/**
 * @step1   通过measureChild测量Textview和Tag
 *
 * @step2   通过getLineWidth2测量末行宽度
 *
 * @step3   通过measureText方法测量末行省略号宽度
 *
 */
public class TagTextView extends FrameLayout {
    // 间隔
    public int tagMargin=30;
    // 标签高度
    public int tagHeight;
    // 最后一行宽度
    public int textWidth;
    public int tagWidth;
    public Context context;
    // 最大行数
    public int maxLines = 2;
    public int measuredWidth;
    public int paddingStart;
    public int paddingEnd;
    public int paddingTop;
    public boolean tagShown = false;
    public int textHeight;
    public String searchPattern;

    /**
     * Sets the context field, which showPatternText reads whenever a search pattern is
     * given.
     */
    public TagTextView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public TagTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagTextView);
            tagMargin = a.getDimensionPixelSize(R.styleable.TagTextView_tagMargin, (int) context.getResources().getDimension(com.zenmerix.im.R.dimen.x10));
            maxLines = a.getInt(R.styleable.TagTextView_maxLines, 2);
            tagShown = a.getBoolean(R.styleable.TagTextView_tagShown, false);
            a.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        measuredWidth = sizeWidth;
        paddingStart = getPaddingLeft();
        paddingEnd = getPaddingRight();
        paddingTop = getPaddingTop();

        TextView child0 = (TextView) getChildAt(0);
        View child1 = getChildAt(1);
        if (tagShown) {
            tagWidth = child1.getMeasuredWidth() + tagMargin;
        } else {
            tagWidth = 0;
        }
        //测量Textview和Tag
        measureChild(child0, widthMeasureSpec, heightMeasureSpec);
        measureChild(child1, widthMeasureSpec, heightMeasureSpec);
        tagHeight = child1.getMeasuredHeight();
        textWidth = getLineWidth2(child0, getLastVisibleLine(child0));
        // getLastVisibleLine never exceeds getLineCount() - 1, so this condition holds for every
        // line count: the text is always capped at maxLines with an end ellipsis and measured
        // again.
        if (child0.getLineCount() > getLastVisibleLine(child0)) {//最后一行可见且行数大于最大行
            child0.setMaxLines(maxLines);
            child0.setEllipsize(TextUtils.TruncateAt.END);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        //文字长度 + tag宽度 大于 一行可以显示的宽度
        if (textWidth + tagWidth > measuredWidth - paddingStart - paddingEnd) {
            // Example: a width of 600, padding 20 on each side and a tag 100 wide plus 30 margin
            // leave 430 px for the last line.
            String content = ellipsizeText(child0, measuredWidth - tagWidth - paddingStart - paddingEnd);
            child0.setText(content);
            // Sets the text again, highlighting the stored search pattern when there is one.
            showPatternText(child0, content, searchPattern);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        // The height ends where the tag's bottom lands when it is centred on the last line: text
        // height 100, top padding 10, font spacing 40 and tag height 30 give 100 + 10 - 20 + 15 =
        // 105.
        setMeasuredDimension(measuredWidth, (int) (child0.getMeasuredHeight() + paddingTop - child0.getPaint().getFontSpacing() / 2f + tagHeight / 2));
    }

    /**
     * 截断末行并加上省略号，使其不超过给定宽度
     *
     * @param tv
     * @param lineWidth 末行可用宽度
     * @return
     */
    public final String ellipsizeText(TextView tv, int lineWidth) {
        ////获取最后一行内容
        String orginalText = getLineText(tv, getLastVisibleLine(tv));
        int len = orginalText.length();
        // Example: with 20 px chars and a 30 px "..." in a 150 px line, an 8-char line (190) loses
        // chars until 6 remain (150), giving "abcdef...". lineWidth must be at least the width of
        // "..." alone, or len drops below 0 and substring throws.
        TextPaint textPaint = tv.getPaint();
        //是否大于textview末行宽度
        while (measureWithEllipsis(textPaint, orginalText) > lineWidth) {
            orginalText = orginalText.substring(0, --len);
        }
        String text = "";
        // Earlier lines are copied unchanged; any text after the last visible line is dropped.
        int lastVisibleLine = getLastVisibleLine(tv);
        //拼接前面各行与截断后的末行
        for (int i = 0; i <= lastVisibleLine; i++) {
            if (i != lastVisibleLine)
                text += getLineText(tv, i);
            else {
                text += (orginalText + "...");
            }
        }
        return text;
    }

    /**
     * 获取指定行文本
     *
     * @param tv
     * @param lineNum
     * @return
     */
    public final String getLineText(TextView tv, int lineNum) {
        Layout layout = tv.getLayout();
        int lineCount = tv.getLineCount();
        String text = tv.getText().toString();
        int start = 0;
        // Each line starts where the previous one ended; a lineNum outside 0 to lineCount - 1
        // returns an empty string, and spans are lost through toString.
        for (int i = 0; i < lineCount; i++) {
            int end = layout.getLineEnd(i);
            String lineText = text.substring(start, end);
            if (i == lineNum) {
                return lineText;
            }
            start = end;
        }
        return "";
    }

    // 获取末行宽度
    public final int getLineWidth2(TextView tv, int lineNum) {
        Layout layout = tv.getLayout();
        return (int) layout.getLineWidth(lineNum);
    }

    /**
     * 获取最后可见行
     *
     * @param textView
     */
    public final int getLastVisibleLine(TextView textView) {
        // Example with maxLines 2: one line gives 0 and five lines give 1.
        return textView.getLineCount() < maxLines ? textView.getLineCount() - 1 : maxLines - 1;
    }

    //  需要显示的省略号，measureText测量宽度
    public final int measureWithEllipsis(TextPaint textPaint, String text) {
        return (int) textPaint.measureText(text + "...");
    }

    public boolean isTagShow() {
        return tagShown;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {

        TextView child0 = (TextView) getChildAt(0);
        View child1 = getChildAt(1);
        textHeight = child0.getMeasuredHeight();

        // Uses the fields filled by the last onMeasure, not the left, top, right and bottom
        // arguments.
        child0.layout(paddingStart, paddingTop, measuredWidth - paddingEnd, textHeight + paddingTop);
        // The same overflow test as in onMeasure clamps textWidth to the room left of the tag, so
        // the tag ends at the right padding edge. The tag is centred half a font spacing above the
        // text's bottom, the middle of the last line.
        if (textWidth + tagWidth > measuredWidth -paddingStart-paddingEnd) {
            textWidth = measuredWidth - tagWidth-paddingStart-paddingEnd;
        }
        // Tag居中
        child1.layout(textWidth + tagMargin +paddingStart, (int) (textHeight + paddingTop - child0.getPaint().getFontSpacing() / 2f - tagHeight / 2), textWidth + tagWidth + paddingStart, (int) (textHeight + paddingTop - child0.getPaint().getFontSpacing() / 2f + tagHeight / 2));
    }

    public void setTagShow(boolean b) {
        tagShown = b;
        getChildAt(1).setVisibility(tagShown ? VISIBLE : GONE);
    }

    public void showPatternText(TextView tvContent, String showContent, String searchPattern) {
        // The pattern is stored so that a later truncation in onMeasure highlights the same words.
        this.searchPattern = searchPattern;
        if (TextUtils.isEmpty(searchPattern)) {
            tvContent.setText(showContent);
        } else {
            tvContent.setText(SpannableStringUtils.matcherSearchText(context.getResources().getColor(R.color.bg_red), showContent, searchPattern));
        }
    }

}
