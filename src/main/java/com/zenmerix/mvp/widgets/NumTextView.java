/*
 * Shows the view's own text as a right part and paints an optional icon and a left label into the
 * widened left padding. The constructor reads the attributes and grows the left padding so the
 * right text starts after the icon and label. onDraw paints the icon and label into that gap after
 * the normal text drawing. The right text can be coloured in two parts through a hint, or get
 * search words highlighted through pattern. setPattern must come before the text is set, since the
 * highlight is applied only at that moment.
 */
package com.zenmerix.mvp.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.ButterKnife;

import com.zenmerix.im.R;

import com.zenmerix.basemodule.utils.SpannableStringUtils;
import com.zenmerix.basemodule.utils.SpannableUtil;

/**
 * 结构：左侧text + 右侧text
 */
public class NumTextView extends AppCompatTextView {
    @BindColor(R.color.cool_grey)
    public int colorCG;
    @BindColor(com.zenmerix.amap.R.color.slate_grey)
    public int colorSG;

    public final Paint leftPaint;
    public final TextPaint textPaint;
    /**
     * The layout's left padding, captured once before icon or label padding is added; every
     * padding computation starts from it, so repeated calls do not accumulate.
     */
    public final int basePaddingLeft;
    public String leftText; // 左边文本
    public int leftTextColor;
    public String rightText; // 右边文本
    public int rightTextColor;
    public int iconWidth; // 图片宽
    public int iconGap; // 图片与text间隔
    public Drawable iconDrawable;
    public String pattern; // search words highlighted in the right text

    public Bitmap iconBitmap;
    /**
     * Distance from the top of the font box to the baseline (minus FontMetrics.top); it puts the
     * left label's baseline on the first line of the right text.
     */
    public float ascentOffset;

    public NumTextView(Context context) {
        this(context, null);
    }

    public NumTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Binding comes first because colorCG and colorSG are the defaults for the two colours
        // read below; before binding both are still 0.
        ButterKnife.bind(this);
        setLineSpacing(Math.max( // 最小行间距
                getResources().getDimensionPixelOffset(R.dimen.x5), getLineSpacingExtra()),
                1.0f
        );
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, com.zenmerix.doctor.R.styleable.NumTextView);
            leftText = a.getString(com.zenmerix.doctor.R.styleable.NumTextView_leftText);
            rightText = a.getString(com.zenmerix.doctor.R.styleable.NumTextView_rightText);
            iconGap = a.getDimensionPixelOffset(com.zenmerix.doctor.R.styleable.NumTextView_iconGap, (int) context.getResources().getDimension(R.dimen.x8));
            rightTextColor = a.getColor(com.zenmerix.doctor.R.styleable.NumTextView_rightTextColor, colorCG);
            leftTextColor = a.getColor(com.zenmerix.doctor.R.styleable.NumTextView_leftTextColor, colorSG);
            iconDrawable = a.getDrawable(com.zenmerix.doctor.R.styleable.NumTextView_icon);
            a.recycle();
        } else {
            rightTextColor = colorCG;
            leftTextColor = colorSG;
        }
        basePaddingLeft = getPaddingLeft();
        textPaint = getPaint();
        leftPaint = new Paint();
        leftPaint.setColor(leftTextColor);
        leftPaint.setTextSize(textPaint.getTextSize());
        leftPaint.setAntiAlias(true);
        // The icon becomes a bitmap once, and its width fixes iconWidth, which both padding
        // methods and onDraw add to basePaddingLeft.
        if (iconDrawable != null) {
            iconBitmap = drawableToBitmap(iconDrawable);
            iconWidth = iconBitmap.getWidth();
            applyIconPadding(iconBitmap);
        }
        if (!TextUtils.isEmpty(leftText)) {
            applyLeftText(leftText);
        }
        // The text the layout gave the view becomes the right text, and the rightText attribute is
        // passed as the hint, so a set attribute turns on the two-part colouring at creation.
        changeRightText(getText().toString(), rightText); // 初始化右侧text
    }

    public final void applyIconPadding(Bitmap bmp) {
        setPadding(iconWidth + iconGap + basePaddingLeft,
                getPaddingTop(),
                getPaddingRight(),
                getPaddingBottom());
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        ascentOffset = (-fontMetrics.top); //字符顶部到基线
    }

    // 将hint部分绘制padding部分
    public final void applyLeftText(String text) {
        leftText = text;
        int hintWidth = (int) textPaint.measureText(leftText, 0, leftText.length());
        // Example: base padding 10, icon 24, gap 8 and a label 60 px wide give a left padding of
        // 102. onDraw puts the icon at x 10 and the label at x 34, and the right text starts at
        // 102.
        setPadding(hintWidth + iconGap + basePaddingLeft + iconWidth,
                getPaddingTop(),
                getPaddingRight(),
                getPaddingBottom()
        );
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        ascentOffset = (-fontMetrics.top);
    }

    // 右侧两端色差控制
    public void changeRightText(String rightText, String hintText) {

        // A non-empty hint wins over pattern: the SpannableUtil builder gets colorSG as default
        // colour and rightTextColor as foreground colour.
        if (!TextUtils.isEmpty(hintText)) {
            SpannableUtil.Builder builder = SpannableUtil.getBuilder(rightText, hintText);
            builder.setDefaultColor(colorSG);
            builder.setDefaultForegroundColor(rightTextColor);
            this.setText(builder.defaultSetting());
            return;
        }
        // Otherwise a set pattern has its matches shown in the orange colour; a null rightText
        // skips to the plain setText.
        if (!TextUtils.isEmpty(pattern) && rightText != null) {
            this.setText(SpannableStringUtils.matcherSearchText(
                    ContextCompat.getColor(getContext(), R.color.orange), rightText, pattern));
            return;
        }
        this.setText(rightText);
    }

    /** The search words to highlight in the right text set after this. */
    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    /**
     * 改变左侧text
     *
     * @param leftText
     */
    public void changeLeftText(String leftText) {
        // Only stores the label and redraws; the left padding keeps the width measured for the
        // earlier label, whereas applyLeftText measures again.
        this.leftText = leftText;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (iconBitmap != null) {
            int icon_height = iconBitmap.getHeight();
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float textHigh = -fontMetrics.top + fontMetrics.bottom;
            // The icon is centred on the first line when it fits within top padding plus one line
            // height, else drawn at the top edge. Example: top padding 10, line height 40 and icon
            // 24 high give y = 10 + 20 - 12 = 18; an icon 60 high gives y = 0.
            if (!(icon_height > getPaddingTop() + textHigh)) {
                icon_height = (int) (getPaddingTop() + textHigh / 2 - icon_height / 2);
            } else {
                icon_height = 0;
            }

            canvas.drawBitmap(iconBitmap, basePaddingLeft, icon_height, textPaint);
        }
        if (!TextUtils.isEmpty(leftText)) {
            canvas.drawText(leftText, basePaddingLeft + iconWidth,
                    ascentOffset + getPaddingTop(), leftPaint);
        }

    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();   // 取drawable的长宽
        int height = drawable.getIntrinsicHeight();
        // Opaque drawables get RGB_565, which has no alpha channel; others keep alpha with
        // ARGB_8888. Bitmap.createBitmap throws when the intrinsic width or height is not
        // positive.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ?
                Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;    // 取drawable的颜色格式
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);     // 建立对应bitmap
        Canvas canvas = new Canvas(bitmap);         // 建立对应bitmap的画布
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);      // 把drawable内容画到画布中
        return bitmap;
    }


    public void setText(String left, String right) {
        // The empty hint makes changeRightText skip the two-part colouring and use the pattern
        // highlight or plain text.
        setText(left, right, ""); // 控制两边的颜色颜色
    }

    public void setText(String left, String right, String rightHint) {
        if (!TextUtils.isEmpty(left))
            applyLeftText(left);
        changeRightText(right, rightHint);
    }

    /** A right text with its own spans (a clickable link, for example), shown as given. */
    public void setText(String left, CharSequence right) {
        if (!TextUtils.isEmpty(left))
            applyLeftText(left);
        // Unlike the String overloads this bypasses changeRightText, so neither hint colouring nor
        // pattern highlighting is applied.
        this.setText(right);
    }
}
