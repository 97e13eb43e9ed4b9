/*
 * Turns wheel positions into single-line TextViews. getItem checks the index against the
 * subclass's getItemsCount, builds a view with getView only when no convertView is given, finds
 * the TextView inside it with getTextView, marks the current index bold and fills it with the
 * subclass's getItemText. The fields textColor, textSize and currentIndex are read on each getItem
 * call, so the setters affect rows bound afterwards. Inflated layouts keep their own look; only
 * TEXT_VIEW_ITEM_RESOURCE rows get configureTextView styling.
 */
package com.zenmerix.doctor.wheelview.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 基于TextView的实现WheelAdapter的抽象类
 */
public abstract class AbstractWheelTextAdapter extends AbstractWheelAdapter {
    /**
     * 文本视图项资源
     */
    public static final int TEXT_VIEW_ITEM_RESOURCE = -1;
    /**
     * 没有资源
     */
    public static final int NO_RESOURCE = 0;
    /**
     * 默认文本颜色
     */
    public static final int DEFAULT_TEXT_COLOR = 0xFF4F4F53;
    /**
     * 标签颜色
     */
    public static final int LABEL_COLOR = 0xFF700070;
    /**
     * 默认文本大小
     */
    public static final int DEFAULT_TEXT_SIZE = 18;

    // Text settings
    public int textColor = DEFAULT_TEXT_COLOR;
    /**
     * Passed to TextView.setTextSize(float), which reads the value in scaled pixels (sp).
     */
    public int textSize = DEFAULT_TEXT_SIZE;

    public Context context;
    public LayoutInflater inflater;

    /**
     * 控件当前项的位置，-1 表示不加粗任何项
     */
    public int currentIndex = -1;

    /**
     * Read by getView: TEXT_VIEW_ITEM_RESOURCE (-1) creates a bare TextView in code, NO_RESOURCE
     * (0) yields no view, and any other value is inflated as a layout id.
     */
    public int itemResourceId;

    /**
     * NO_RESOURCE means the item view itself must be the TextView; any other value is looked up
     * with findViewById inside the item view.
     */
    public int itemTextResourceId;

    /**
     * No constructor sets this, so it stays NO_RESOURCE until setEmptyItemResource is called, and
     * getEmptyItem then returns null when given no convertView.
     */
    public int emptyItemResourceId;

    /**
     * 构造函数
     *
     * @param context 内容
     */
    public AbstractWheelTextAdapter(Context context) {
        // Gives item resource -1 and text resource 0, so each row is a plain TextView created in
        // code and styled by configureTextView.
        this(context, TEXT_VIEW_ITEM_RESOURCE);
    }

    /**
     * 构造函数
     *
     * @param context          内容
     * @param itemResource     项资源
     */
    public AbstractWheelTextAdapter(Context context, int itemResource) {
        this(context, itemResource, NO_RESOURCE);
    }

    /**
     * 构造函数
     *
     * @param context              内容
     * @param itemResource         项资源
     * @param itemTextResource     项文本资源
     */
    public AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        itemResourceId = itemResource;
        itemTextResourceId = itemTextResource;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 配置文本视图
     *
     * @param view 查看
     */
    public void configureTextView(TextView view) {
        view.setTextColor(textColor);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(textSize);
        // setPadding takes pixels, so the 10 is not scaled by density; with setLines(1) and END
        // ellipsizing, long text is cut off with an ellipsis.
        view.setPadding(0, 10, 0, 10);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setLines(1);
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = getView(emptyItemResourceId, parent);
        // A caller's convertView is reused as is; styling is reapplied only in the -1 case, and
        // only if the view really is a TextView.
        if (emptyItemResourceId == TEXT_VIEW_ITEM_RESOURCE && (convertView instanceof TextView)) {
            configureTextView((TextView) convertView);
        }
        return convertView;
    }

    /**
     * 获取空项目资源
     *
     * @return 项目资源
     */
    public int getEmptyItemResource() {
        return emptyItemResourceId;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Out-of-range positions yield null; with 5 items, index 5 or -1 returns no view.
        if (index >= 0 && index < getItemsCount()) {
            if (convertView == null)
                convertView = getView(getItemResource(), parent);
            TextView textView = getTextView(convertView, getItemTextResource());
            if (textView != null) {
                // At -1 the paint's bold flag is left untouched; otherwise only the row at
                // currentIndex gets fake bold and every other row is set back to normal, which
                // also resets recycled views.
                if (currentIndex != -1)
                    textView.getPaint().setFakeBoldText(currentIndex == index);
                CharSequence text = getItemText(index);
                // getItemText returns null for a missing item; that row is shown empty.
                if (text == null)
                    text = "";
                textView.setText(text);

                // Styling depends on the item resource id being TEXT_VIEW_ITEM_RESOURCE. The
                // shorter constructors set the text resource id to NO_RESOURCE.
                if (getItemResource() == TEXT_VIEW_ITEM_RESOURCE)
                    configureTextView(textView);
            }
            return convertView;
        }
        return null;
    }

    /**
     * 获取项目资源，用于wheeltext项目模板的id。这些项目必须包含文本视图，视图id（attr id=textView）
     *
     * @return 项目资源
     */
    public int getItemResource() {
        return itemResourceId;
    }

    /**
     * 获取指示项目文本的文本资源id
     *
     * @return 项目文本资源
     */
    public int getItemTextResource() {
        return itemTextResourceId;
    }

    /**
     * 返回文本颜色
     *
     * @return 文本颜色
     */
    public int getTextColor() {
        return textColor;
    }

    /**
     * 返回文本大小
     *
     * @return 文本大小
     */
    public int getTextSize() {
        return textSize;
    }

    /**
     * 在给定的视图文本中获取视图文本
     *
     * @param view  容器视图
     * @param textResource      文本资源Id
     * @return textView            文本视图，如果没有找到则为空
     */
    public TextView getTextView(View view, int textResource) {
        TextView text = null;
        try {
            // With NO_RESOURCE the view is used only if it is itself a TextView, otherwise null
            // comes back and getItem leaves the row unfilled. A found view that is not a TextView
            // fails the cast and is rethrown as IllegalStateException.
            if (textResource == NO_RESOURCE && view instanceof TextView) {
                text = (TextView) view;
            } else if (textResource != NO_RESOURCE) {
                text = (TextView) view.findViewById(textResource);
            }
        } catch (ClassCastException e) {
            Log.e("AbstractWheelAdapter", "You must supply a resource ID for a TextView");
            throw new IllegalStateException("AbstractWheelAdapter requires the resource ID to be a TextView", e);
        }
        return text;
    }

    /**
     * 从_id_ resource获取
     *
     * @param id resource id
     *
     * @return elem, 成功或空创建
     */
    public View getView(int id, ViewGroup parent) {
        // NO_RESOURCE gives null, so a caller without a convertView gets no row; inflate gets
        // parent only for layout parameters, with attachToRoot false.
        switch (id) {
            case NO_RESOURCE:
                return null;
            case TEXT_VIEW_ITEM_RESOURCE:
                return new TextView(context);
            default:
                return inflater.inflate(id, parent, false);
        }
    }

    /**
     * 获取表项文本
     *
     * @param index 项目index
     *
     * @return text, CharSequence或String
     */
    public abstract CharSequence getItemText(int index);

    @Override
    public void setCurrentIndex(int index) {
        this.currentIndex = index;
    }

    /**
     * 设置空项目资源
     *
     * @param id 资源id
     */
    public void setEmptyItemResource(int id) {
        emptyItemResourceId = id;
    }

    /**
     * 设置项目资源
     *
     * @param id 资源id
     */
    public void setItemResource(int id) {
        itemResourceId = id;
    }

    /**
     * 设置项目文本资源
     *
     * @param id 资源id
     */
    public void setItemTextResource(int id) {
        itemTextResourceId = id;
    }

    /**
     * 设置文本颜色
     *
     * @param textColor 新文本颜色
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * 设置文本大小
     *
     * @param textSize 新文本大小
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

}
