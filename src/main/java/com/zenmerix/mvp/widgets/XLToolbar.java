/*
 * Toolbar built from an inflated layout with a back icon, a title, a right text action and a
 * divider line. The constructor reads XML attributes into fields; init then inflates the layout,
 * binds the child views and resources, and applies those fields to the children. Back and right
 * clicks go through onClick to the listener, and onMeasure fixes the height to toolbarHeight. The
 * setters change single child views afterwards.
 */
package com.zenmerix.mvp.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmerix.doctor.R;

/**
 * Toolbar with back button, title and right action. Clicks are reported to the hosting context,
 * when it implements ToolbarInterface.
 */
public class XLToolbar extends RelativeLayout {

    /**
     * Values for changeTheme; any other value leaves the toolbar unchanged.
     */
    public static final int THEME_WHITE = 0;
    public static final int THEME_BLACK = 1;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(com.zenmerix.im.R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.view_split)
    public View viewSplit;
    @BindDrawable(R.drawable.ic_left_white)
    public Drawable whiteBack;
    @BindDrawable(R.drawable.ic_left)
    public Drawable blackBack;
    @BindColor(com.zenmerix.amap.R.color.slate_grey)
    public int colorSG;
    @BindColor(com.zenmerix.amap.R.color.white)
    public int colorWhite;
    /**
     * Stays null when the context is not a ToolbarInterface, and clicks are then ignored.
     */
    public ToolbarInterface listener;
    public Drawable rightDrawable;
    public String title;
    public boolean showSplit, showRight, showBack;
    /**
     * Height in pixels that onMeasure forces.
     */
    public int toolbarHeight;
    public ColorStateList rightTextColor;
    public String rightText;
    public float rightTextSize;
    public boolean rightEnabled;

    public XLToolbar(Context context) {
        this(context, null);
    }

    public XLToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attribute defaults: back shown, divider and right action hidden, right action disabled,
        // right text size x16, height x56. With null attrs every field keeps its Java default
        // instead, so showBack is false and toolbarHeight is 0.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.XLToolbar);
            showSplit = typedArray.getBoolean(R.styleable.XLToolbar_showSplit, false);
            showRight = typedArray.getBoolean(R.styleable.XLToolbar_showRight, false);
            showBack = typedArray.getBoolean(R.styleable.XLToolbar_showBack, true);
            rightTextColor = typedArray.getColorStateList(R.styleable.XLToolbar_rightTextColor);
            title = typedArray.getString(R.styleable.XLToolbar_title);
            rightText = typedArray.getString(R.styleable.XLToolbar_rightText);
            rightTextSize = typedArray.getDimension(R.styleable.XLToolbar_rightTextSize, getResources().getDimension(com.zenmerix.im.R.dimen.x16));
            toolbarHeight = typedArray.getDimensionPixelOffset(R.styleable.XLToolbar_toolbarHeight, getResources().getDimensionPixelOffset(com.zenmerix.im.R.dimen.x56));
            rightEnabled = typedArray.getBoolean(R.styleable.XLToolbar_rightEnabled, false);
            rightDrawable = typedArray.getDrawable(R.styleable.XLToolbar_rightDrawable);
            typedArray.recycle();


        }
        // Runs after the attributes are read, because init applies those fields to the child
        // views.
        init(context);
    }

    public final void init(Context context) {
        // attachToRoot true adds the layout's children to this view, and this must happen before
        // ButterKnife.bind looks them up by id.
        LayoutInflater.from(context).inflate(R.layout.layout_toolbar, this, true);
        ButterKnife.bind(this);
        // In the layout editor this stops right after binding, so no listener is set and no
        // attribute values are applied.
        if (isInEditMode()) {
            return;
        }

        // Screens that don't implement ToolbarInterface (the mvvm ones) handle the toolbar's views
        // themselves, so no listener is kept for them.
        if (context instanceof ToolbarInterface) {
            listener = (ToolbarInterface) context;
        }
        // An empty or null title keeps whatever text the layout has.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
        }
        viewSplit.setVisibility(showSplit ? VISIBLE : GONE);
        // INVISIBLE, unlike GONE, keeps the back icon's space; disabling it also stops clicks on
        // the hidden icon.
        imgBack.setVisibility(showBack ? VISIBLE : INVISIBLE);
        imgBack.setEnabled(showBack);
        // A color state list resource is the fallback when no rightTextColor attribute is set.
        tvRight.setTextColor(rightTextColor == null ? getResources().getColorStateList(R.color.enable_color_orange_cool) : rightTextColor);
        setShowRight(showRight);
        tvRight.setEnabled(rightEnabled);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        // Bounds set to the minimum size because setCompoundDrawables shows nothing without
        // bounds; the icon goes left of the right text.
        if (rightDrawable != null) {
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            tvRight.setCompoundDrawables(rightDrawable, null, null, null);
        }
        // Opaque white, the same background as THEME_WHITE.
        setBackgroundColor(0xffffffff);

    }

    public void changeRightEnable(boolean enable) {
        tvRight.setEnabled(enable);
    }

    /**
     * Sets the background, the title and right text colors, and the matching back icon.
     * setTextColor with one color replaces the color state list set in init.
     */
    public void changeTheme(int theme) {
        switch (theme) {
            case THEME_WHITE:
                setBackgroundColor(0xffffffff);
                tvTitle.setTextColor(colorSG);
                tvRight.setTextColor(colorSG);
                imgBack.setImageDrawable(blackBack);
                break;
            case THEME_BLACK:
                setBackgroundColor(0xff000000);
                tvTitle.setTextColor(colorWhite);
                tvRight.setTextColor(colorWhite);
                imgBack.setImageDrawable(whiteBack);
                break;
        }
    }

    /**
     * The generated binding wires these two ids with debouncing listeners; any other id falls to
     * default and does nothing.
     */
    @OnClick({R.id.img_back, com.zenmerix.im.R.id.tv_right})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.img_back:
                if (listener != null) listener.leftOption();
                break;
            case com.zenmerix.im.R.id.tv_right:
                if (listener != null) listener.rightOption(view);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height request is replaced by EXACTLY toolbarHeight, while the width spec
        // passes through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(toolbarHeight, MeasureSpec.EXACTLY));
    }

    public void setRightText(String s) {
        tvRight.setText(s);
    }

    public TextView getRightView() {
        return tvRight;
    }

    public void setShowRight(boolean showRight) {
        // Uses GONE, so a hidden right action takes no space.
        tvRight.setVisibility(showRight ? VISIBLE : GONE);
    }

    /**
     * Shows the back button with the given icon.
     */
    public void setLeftBack(int drawableRes) {
        // Unlike the showBack attribute, this always shows and enables the icon.
        imgBack.setImageResource(drawableRes);
        imgBack.setVisibility(VISIBLE);
        imgBack.setEnabled(true);
    }

    public void setToolTitle(String title) {
        tvTitle.setText(title);
    }

    public void setToolTitle(SpannableStringBuilder title) {
        tvTitle.setText(title);
    }

    public void setTitleColor(int colorRes) {
        // Takes a color resource id, not a color value; ContextCompat resolves it.
        tvTitle.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /** The title's size in sp. */
    public void setTitleSize(float size) {
        tvTitle.setTextSize(size);
    }

    /**
     * toolBar 左右按钮，点击事件接口
     */
    public interface ToolbarInterface {

        void leftOption();

        void rightOption(View v);
    }

}
