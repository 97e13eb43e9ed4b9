/*
 * Shows the consecutive integers from minValue to maxValue inclusive, with position i showing
 * minValue + i, optionally run through String.format and followed by a label. It overrides getItem
 * to append the label, and unlike the parent it sets no bold for the current index.
 */
package com.zenmerix.doctor.wheelview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 一个整型值的数字数组适配器
 *
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {
    // Default values
    /**
     * 默认最大值
     */
    public static final int DEFAULT_MAX_VALUE = 9;

    // Values
    public int minValue;
    public int maxValue;

    public String label;

    // Format
    public String format;

    /**
     * 构造函数
     *
     * @param ctx 内容
     */
    public NumericWheelAdapter(Context ctx) {
        // Default range is 0 to 9, which gives 10 rows.
        this(ctx, 0, DEFAULT_MAX_VALUE);
    }

    /**
     * 构造函数
     *
     * @param context 内容
     * @param minValue 项目最小值
     * @param maxValue 项目最大值
     */
    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    /**
     * 构造函数
     *
     * @param context 内容
     * @param minValue 项目最小值
     * @param maxValue 项目最大值
     * @param format 项目格式字符串
     */
    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        super(context);

        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index >= 0 && index < getItemsCount()) {
            if (convertView == null) {
                convertView = getView(itemResourceId, parent);
            }
            TextView textView = getTextView(convertView, itemTextResourceId);
            if (textView != null) {
                CharSequence text = getItemText(index);
                if (text == null) {
                    text = "";
                }
                // Example: minValue 1, index 2, format "%02d" and label "h" give "03h"; a null
                // label adds nothing.
                text = String.valueOf(text) + (label != null ? label : "");
                textView.setText(text);

                if (itemResourceId == TEXT_VIEW_ITEM_RESOURCE) {
                    configureTextView(textView);
                }
            }
            return convertView;
        }
        return null;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            int value = minValue + index;
            return format != null ? String.format(format, value) : Integer.toString(value);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // Both bounds count, so 1 to 12 gives 12 rows; a max below min gives a count of zero or
        // less, and getItem and getItemText then reject every index.
        return maxValue - minValue + 1;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setLabel(String label){
        this.label = label;
    }

    public void setMinMaxLimit(int min,int max){
        // Only stores the bounds; the new range takes effect at the next getItemsCount or
        // getItemText call.
        this.minValue = min;
        this.maxValue = max;
    }

}
