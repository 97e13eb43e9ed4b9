/*
 * Makes UploadImageView square by measuring it with its width as both dimensions.
 */
package com.zenmerix.mvp.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.zenmerix.doctor.widgets.UploadImageView;

/**
 * @Description: 上传正方形的图片
 */
public class UploadSquareImageView extends UploadImageView {

    public UploadSquareImageView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any height from the parent is dropped: a width of 200 gives a 200 by 200 view, and an
        // unspecified width gives 0 by 0.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        // 高度和宽度一样
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        heightMeasureSpec = widthMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public UploadSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
