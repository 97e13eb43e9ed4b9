/*
 * Builds and shows an Android Dialog from an inflated layout, sizing its window as fractions of
 * the display and guarding show and dismiss against a missing or finishing owner activity. A
 * subclass of BaseBuilder sets options through chained setters. Its create() then inflates
 * layoutId, runs the subclass's initView() and copies the options onto a new DialogHelper's dialog
 * and window. The helper keeps the content view and a maximum height fraction, so show() can cap
 * the content height after display. show() and dismiss() only act when the owner activity, set by
 * applyDialogOption, is present and not finishing. Builder makes the common text or edit dialog
 * (title, content, one or two buttons, optional close button) or a custom layout the same way.
 */
package com.zenmerix.basemodule.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zenmerix.basemodule.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import utils.XLLengthFilter;

/**
 * 弹窗辅助类，避免调用 Dialog.dismiss() 等方法报错
 */
public class DialogHelper {
    public Dialog dialog;
    public View contentView;
    public double heightPercentage;

    public static final int editLayoutRes = R.layout.dialog_et;

    public static int getEditLayoutId() {
        return editLayoutRes;
    }

    public static final int textLayoutRes = R.layout.dialog_tv;

    public static int getTextLayoutId() {
        return textLayoutRes;
    }

    /**
     * The dialog field is always null at this point, so a new Dialog with the given theme is
     * always created.
     */
    public DialogHelper(Context context, int themeResId) {
        if (dialog == null) {
            dialog = new Dialog(context, themeResId);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            Activity activity = dialog.getOwnerActivity();
            // With no owner activity, or one that is finishing, the dismiss is skipped; exceptions
            // thrown by dismiss are printed, not rethrown.
            if (activity != null && !activity.isFinishing()) {
                if (dialog.isShowing()) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Shows the dialog if needed. Then, when a height fraction and a content view are set, caps
     * the content height at that fraction of the display height. Returns this helper for chaining.
     */
    public DialogHelper show() {
        if (dialog == null) {
            throw new IllegalStateException("dialog is null");
        }
        Activity activity = dialog.getOwnerActivity();
        if (activity != null && !activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        if (heightPercentage > 0 && contentView != null) {
            //dialog占屏幕高度的最大比例
            contentView.measure(0, 0);
            int height = contentView.getMeasuredHeight();
            Window window = dialog.getWindow();
            Display display = window.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            // Example: with heightPercentage 0.6 and a display height of 2000 pixels, content
            // measured at 1500 pixels is fixed at 1200.
            if (height > heightPercentage * point.y) {
                layoutParams.height = (int) (heightPercentage * point.y);
                contentView.setLayoutParams(layoutParams);
            }
            // The laid-out height can differ from the unconstrained measurement, so the cap is
            // checked once more after the first layout pass. The listener removes itself so that
            // it runs only once.
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (contentView.getHeight() >= heightPercentage * point.y) {
                        layoutParams.height = (int) (heightPercentage * point.y);
                        contentView.setLayoutParams(layoutParams);
                    }
                }
            });
        }
        return this;
    }

    /**
     * Collects dialog options before create(); subclasses implement initView() to bind the views
     * of the inflated layout.
     */
    public static abstract class BaseBuilder {
        public View layoutContainer;

        public int dialogStyle = R.style.dialog;
        /**
         * -1 means unset; initLayout inflates this id, so it must be set before create().
         */
        public int layoutId = -1;
        public View layout;
        /**
         * -1 applies no window animation, unless the gravity is BOTTOM.
         */
        public int windowAnimation = -1;
        public boolean showWindowAnimation = true;
        public boolean cancelable;
        public boolean canceledOnTouchOutside;
        /**
         * Fixed window height in pixels; when non-zero it overrides heightPercentage.
         */
        public int dialogHeight;
        public int offsetY;
        public int gravity = Gravity.CENTER;
        /**
         * Fraction of the display height used for the window height; 0 leaves the window height
         * unchanged.
         */
        public double heightPercentage;
        /**
         * Passed to the helper as the content-height cap that show() applies.
         */
        public double heightPercentageMax;
        /**
         * Fraction of the display width used for the window width; 0.85 by default.
         */
        public double widthPercentage = 0.85;
        public final Context context;
        /**
         * Only stored here and returned by its getter.
         */
        public double contentHeightPercentage;
        public CustomListener customListener;
        public DismissListener dismissListener;
        public DialogHelper helper;

        public BaseBuilder(Context context) {
            this.context = context;
        }

        public abstract void initView();

        /**
         * Forwards the dismiss event and ignores the dialog argument; it is registered only when
         * dismissListener is non-null.
         */
        private void notifyDismiss(DialogInterface dialog) {
            dismissListener.dismiss();
        }

        /**
         * Copies the builder options onto the helper's dialog and window. The context is cast to
         * Activity and set as the owner, so it must be an Activity; show() and dismiss() depend on
         * that owner.
         */
        public void applyDialogOption(final DialogHelper helper) {
            Dialog dialog = helper.getDialog();
            if (dismissListener != null) {
                dialog.setOnDismissListener(dialog1 -> notifyDismiss(dialog1));
            }

            dialog.setOwnerActivity((Activity) context);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setCancelable(cancelable);
            dialog.setContentView(layout);

            Window window = dialog.getWindow();
            window.setGravity(gravity);
            if (showWindowAnimation) {
                // Bottom gravity always uses the popup animation and overrides any value from
                // setAnimation.
                if (gravity == Gravity.BOTTOM) {
                    windowAnimation = R.style.PopupAnimation;
                }
                if (windowAnimation != -1) {
                    window.setWindowAnimations(windowAnimation);
                }
            } else {
                window.setWindowAnimations(R.style.PopupAnimation1);
            }

            Display d = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = window.getAttributes();
            Point point = new Point();
            d.getSize(point);
            // Example: on a display 1080 pixels wide, the default 0.85 gives a width of 918
            // pixels.
            p.width = (int) (point.x * widthPercentage);
            if (heightPercentage != 0) {
                p.height = (int) (point.y * heightPercentage);
            }
            // Checked after heightPercentage, so a fixed height wins when both are set.
            if (dialogHeight != 0) {
                p.height = dialogHeight;
            }
            if (heightPercentageMax > 0) {
                helper.heightPercentage = heightPercentageMax;
            }
            helper.contentView = layout;
            // Vertical offset from the position chosen by the gravity.
            p.y = offsetY;
            window.setAttributes(p);
        }

        /**
         * Order matters: the layout must be inflated before initView binds its views, and
         * applyDialogOption sets it as the dialog content last.
         */
        public DialogHelper create() {
            helper = new DialogHelper(context, dialogStyle);
            initLayout();
            initView();
            applyDialogOption(helper);
            return helper;
        }

        /**
         * Hands the inflated layout to the custom listener and does nothing if none is set;
         * create() does not call this.
         */
        public void customLayout() {
            if (customListener != null) {
                customListener.custom(layout);
            }
        }

        /**
         * helper is only assigned by create(), so this must be called after it.
         */
        public void dismiss() {
            helper.dismiss();
        }

        public double getContentHeightPercentage() {
            return contentHeightPercentage;
        }

        /**
         * The layout is inflated with no parent, so its root layout attributes are not applied
         * here; layoutContainer is null if the layout has no view with that id.
         */
        public void initLayout() {
            LayoutInflater inflater = LayoutInflater.from(context);
            layout = inflater.inflate(layoutId, null);
            layoutContainer = layout.findViewById(R.id.layout_container);
        }

        public BaseBuilder isShowWindowAnimation(boolean showWindowAnimation) {
            this.showWindowAnimation = showWindowAnimation;
            return this;
        }

        public BaseBuilder setAnimation(int windowAnimation) {
            this.windowAnimation = windowAnimation;
            return this;
        }

        public BaseBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public BaseBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public BaseBuilder setContentHeightPercentage(double contentHeightPercentage) {
            this.contentHeightPercentage = contentHeightPercentage;
            return this;
        }

        public BaseBuilder setCustomListener(CustomListener customListener) {
            this.customListener = customListener;
            return this;
        }

        public BaseBuilder setDialogGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public BaseBuilder setDialogHeight(int dialogHeight) {
            this.dialogHeight = dialogHeight;
            return this;
        }

        public BaseBuilder setDialogStyle(int dialogStyle) {
            this.dialogStyle = dialogStyle;
            return this;
        }

        public BaseBuilder setDismissListener(DismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public BaseBuilder setHeightPercentage(double heightPercentage) {
            this.heightPercentage = heightPercentage;
            return this;
        }

        public BaseBuilder setHeightPercentageMax(double heightPercentageMax) {
            this.heightPercentageMax = heightPercentageMax;
            return this;
        }

        public BaseBuilder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public BaseBuilder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public BaseBuilder setWidthPercentage(double widthPercentage) {
            this.widthPercentage = widthPercentage;
            return this;
        }

        /**
         * Lets callers adjust the inflated layout through customLayout().
         */
        public interface CustomListener {
            void custom(View layout);
        }

        /**
         * Called with no arguments whenever the dialog is dismissed, by any route.
         */
        public interface DismissListener {
            void dismiss();
        }
    }

    //-----------共用的点击事件监听--------------------------------------------
    public interface EditListener {
        //点击事件
        void click(String content);
    }


    public interface CustomListener {
        //点击事件
        void custom(View contentView);
    }

    //-----------TextView点击事件监听--------------------------------------------
    public interface ClickSpanCallback {
        //点击事件
        void click(String content);
    }

    //-----------按钮点击事件监听--------------------------------------------
    public interface ClickListener {
        //点击事件
        void click();
    }

    public static class Builder {

        public final Context context;
        public View contentView;
        public DialogHelper dialogHelper;

        public String title;
        public String leftStr;
        public String rightStr;
        public boolean firstBtnSelected = false;//默认右边那个是选中状态
        public boolean showTitle;
        public boolean showLeftBtn = true;
        public boolean showRightBtn = true;
        public boolean showOneBtn = false;//显示一个按钮,只会根据设置显示左边按钮
        public boolean closeClickLeft = true;
        public boolean closeClickRight = false;
        public boolean canceledOnTouchOutside;
        public boolean cancelable;
        public int titleLineSpace;
        public float contentLineSpace;
        public float titleSize;
        public float contentSize;
        public float leftTextSize;
        public float rightTextSize;

        public int layoutId = -1; //未设置layoutId，则使用内部的布局文件
        public boolean showClosedBtn;
        public String content; //TextView的内容
        public SpannableStringBuilder spannableContent;
        /**
         * -1 means no length filter is installed.
         */
        public int maxLength = -1; //最大输入长度
        public int maxLine = -1; //最大行数
        public String hintText; //输入框的提示文字，仅用于EditText
        public int contentColorId = 0;
        public int contentRegularColorId = 0;
        public int contentClickColorId = R.color.soft_blue_three;
        public int contentGravity = Gravity.START;
        public int contentViewHeight = -1;
        public int contentViewMinHeight = -1;
        public String lengthLimitHint = "";

        public int dialogGravity = Gravity.CENTER; //dialog显示位置
        /**
         * Fraction of the display width, so 0.85 on a 1080 px display gives 918 px.
         */
        public double widthPercentage = 0.85;  //宽比例 占屏幕的百分比
        /**
         * 0 leaves the window height as the style sets it.
         */
        public double heightPercentage; //高比例 占屏幕的百分比
        public int animation = -1; //动画
        public boolean editDialog; //是否为编辑框
        public boolean contentPaddingEnabled; //是否增加内间距
        public int dialogStyle = R.style.dialog; //对话框样式
        public boolean contentMarginEnabled; //是否增加外间距

        public int contentPaddingLeft; //内左间距
        public int contentPaddingTop; //内顶间距
        public int contentPaddingRight; //内右间距
        public int contentPaddingBottom; //内底间距

        public int contentMarginLeft; //外左间距
        public int contentMarginTop; //外顶间距
        public int contentMarginRight; //外右间距
        public int contentMarginBottom; //外底间距

        /**
         * In pixels; 0 means unset, and when set it overrides heightPercentage.
         */
        public int dialogHeight; //对话框高度
        public int offsetY; //显示位置纵向偏移的像素
        public String[] spanTexts; //需要设置超链接文字的数组集合
        public Typeface contentTypeface = Typeface.DEFAULT;
        public Typeface leftTypeface = Typeface.DEFAULT_BOLD;
        public Typeface rightTypeface = Typeface.DEFAULT_BOLD;
        public CustomListener customListener; //自定义布局监听
        public EditListener leftEditListener;  //左边点击事件监听
        public EditListener rightEditListener;  //右边点击事件监听
        public ClickListener leftClickListener;  //左边点击事件监听
        public ClickListener rightClickListener;  //右边点击事件监听
        public ClickSpanCallback clickSpanCallback;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 设置内容view，既是将会使用自定义的显示布局，开发者需自己书写设置布局样式
         */
        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /**
         * 显示窗口的动画
         */

        public Builder setAnimation(int animation) {
            this.animation = animation;
            return this;
        }

        /**
         * 设置主体内容
         */
        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * 设置主体内容
         */
        public Builder setContent(SpannableStringBuilder spannableContent) {
            this.spannableContent = spannableContent;
            return this;
        }

        /**
         * 设置点击多个文字内容
         */
        public Builder setContent(String content, String[] spanTexts, ClickSpanCallback clickSpanCallback) {
            this.content = content;
            this.spanTexts = spanTexts;
            this.clickSpanCallback = clickSpanCallback;
            return this;
        }


        /**
         * 设置最大输入长度，用于编辑框
         */
        public Builder setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        /**
         * 设置最大输入长度，用于编辑框
         */
        public Builder setMaxLength(int maxLength, String lengthLimitHint) {
            this.maxLength = maxLength;

            this.lengthLimitHint = lengthLimitHint;
            return this;
        }

        /**
         * 设置主体内容字体颜色
         */
        public Builder setContentColorId(int contentColorId) {
            this.contentColorId = contentColorId;
            return this;
        }

        /**
         * 设置可点击文字颜色
         */
        public Builder setContentClickColorId(int contentClickColorId) {
            this.contentClickColorId = contentClickColorId;
            return this;
        }

        /**
         * 设置标记文字颜色
         */
        public Builder setContentRegularColorId(int contentRegularColorId) {
            this.contentRegularColorId = contentRegularColorId;
            return this;
        }

        /**
         * 设置内容字号大小
         */

        public Builder setContentSize(float contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        /**
         * 设置标题字号大小
         */

        public Builder setTitleSize(float titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        /**
         * 设置标题行间距
         */

        public Builder setTitleLineSpace(int titleLineSpace) {
            this.titleLineSpace = titleLineSpace;
            return this;
        }

        /**
         * 设置内容行间距
         */

        public Builder setContentLineSpace(float contentLineSpace) {
            this.contentLineSpace = contentLineSpace;
            return this;
        }

        /**
         * 设置内容字体
         */
        public Builder setContentTypeface(Typeface contentTypeface) {
            this.contentTypeface = contentTypeface;
            return this;
        }

        /**
         * 设置左边按钮字体
         */
        public Builder setLeftTypeface(Typeface leftTypeface) {
            this.leftTypeface = leftTypeface;
            return this;
        }

        /**
         * 设置右边按钮字体
         */
        public Builder setRightTypeface(Typeface rightTypeface) {
            this.rightTypeface = rightTypeface;
            return this;
        }


        /**
         * 设置左按钮字号大小
         */

        public Builder setLeftSize(float leftSize) {
            this.leftTextSize = leftSize;
            return this;
        }

        /**
         * 设置右按钮字号大小
         */

        public Builder setRightSize(float rightSize) {
            this.rightTextSize = rightSize;
            return this;
        }

        /**
         * 设置内容对齐方式
         */
        public Builder setContentGravity(int contentGravity) {
            this.contentGravity = contentGravity;
            return this;
        }

        /**
         * 设置提示文字，用于编辑框
         */
        public Builder setHintText(String hintText) {
            this.hintText = hintText;
            return this;
        }

        /**
         * 设置标题
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 设置左侧按钮文字
         */
        public Builder setLeftStr(String leftStr) {
            this.leftStr = leftStr;
            return this;
        }

        /**
         * 设置右侧按钮文字
         */
        public Builder setRightStr(String rightStr) {
            this.rightStr = rightStr;
            return this;
        }

        /**
         * 设置左/上边按钮选中
         */
        public Builder setFirstBtnSelected(boolean selected) {
            firstBtnSelected = selected;
            return this;
        }

        /**
         * 是否显示标题
         */
        public Builder setShowTitle(boolean isShow) {
            this.showTitle = isShow;
            return this;
        }

        /**
         * dialog是否可以取消
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * 点击dialog外部是否取消
         */
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * 是否显示左边按钮
         */

        public Builder setShowLeftBtn(boolean isShow) {
            this.showLeftBtn = isShow;
            return this;
        }

        /**
         * 是否显示右边按钮
         */

        public Builder setShowRightBtn(boolean isShow) {
            this.showRightBtn = isShow;
            return this;
        }

        /**
         * 是否显示单个按钮
         */
        public Builder setShowOneBtn(boolean isShow) {
            this.showOneBtn = isShow;
            return this;
        }

        /**
         * 点击是否关闭对话框
         */
        public Builder setCloseClickLeft(boolean isClose) {
            this.closeClickLeft = isClose;
            return this;
        }

        /**
         * 点击是否关闭对话框
         */
        public Builder setCloseClickRight(boolean isClose) {
            this.closeClickRight = isClose;
            return this;
        }

        /**
         * 设置内容外间距
         */
        public Builder setContentMargin(boolean isAddMargin, int top, int right, int bottom, int left) {
            this.contentMarginEnabled = isAddMargin;
            this.contentMarginTop = top;
            this.contentMarginRight = right;
            this.contentMarginBottom = bottom;
            this.contentMarginLeft = left;
            return this;
        }

        /**
         * 设置内容内间距
         */
        public Builder setContentPadding(boolean isAddPadding, int top, int right, int bottom, int left) {
            this.contentPaddingEnabled = isAddPadding;
            this.contentPaddingTop = top;
            this.contentPaddingRight = right;
            this.contentPaddingBottom = bottom;
            this.contentPaddingLeft = left;
            return this;
        }

        /**
         * 设置dialog显示位置
         */
        public Builder setDialogGravity(int dialogGravity) {
            this.dialogGravity = dialogGravity;
            return this;
        }

        /**
         * 设置dialog 宽度和高度占屏幕的百分比
         */

        public Builder setWidthPercentage(double widthPercentage) {
            this.widthPercentage = widthPercentage;
            return this;
        }

        public Builder setHeightPercentage(double heightPercentage) {
            this.heightPercentage = heightPercentage;
            return this;
        }

        /**
         * 设置内容高度
         */

        public Builder setContentViewHeight(int contentViewHeight) {
            this.contentViewHeight = contentViewHeight;
            return this;
        }

        /**
         * 设置内容最小高度
         */

        public Builder setContentViewMinHeight(int contentViewMinHeight) {
            this.contentViewMinHeight = contentViewMinHeight;
            return this;
        }

        /**
         * 设置对话框高度
         */

        public Builder setDialogHeight(int dialogHeight) {
            this.dialogHeight = dialogHeight;
            return this;
        }

        public Builder setOffsetY(int y) {
            this.offsetY = y;
            return this;
        }

        /**
         * 设置是否为编辑框
         *
         * @param isEdit 是否为编辑框
         */
        public Builder setEditDialog(boolean isEdit) {
            this.editDialog = isEdit;
            return this;
        }

        /**
         * 设置输入框最大行数，用于编辑框
         */
        public Builder setMaxLine(int maxLine) {
            this.maxLine = maxLine;
            return this;
        }

        /**
         * 设置对话框样式
         *
         * @param dialogStyle 样式资源id
         */
        public Builder setDialogStyle(int dialogStyle) {
            this.dialogStyle = dialogStyle;
            return this;
        }

        /**
         * 设置显示右上角关闭按钮
         *
         * @param isShow 是否显示
         */
        public Builder setShowClosedBtn(boolean isShow) {
            // Shifts the dialog up by the x35 dimension and replaces any offsetY set earlier.
            return setShowClosedBtn(isShow, -(int) context.getResources().getDimension(R.dimen.x35));
        }

        /**
         * 设置自定义布局监听
         */
        public Builder setCustomListener(CustomListener listener) {
            this.customListener = listener;
            return this;
        }


        /**
         * 左边点击监听
         */
        public Builder setLeftEditListener(EditListener leftListener) {
            this.leftEditListener = leftListener;
            return this;
        }

        /**
         * 右边边点击监听
         */
        public Builder setRightEditListener(EditListener rightListener) {
            this.rightEditListener = rightListener;
            return this;
        }

        /**
         * 左边点击监听
         */
        public Builder setLeftClickListener(ClickListener leftListener) {
            this.leftClickListener = leftListener;
            return this;
        }

        /**
         * 右边边点击监听
         */
        public Builder setRightClickListener(ClickListener rightListener) {
            this.rightClickListener = rightListener;
            return this;
        }

        /**
         * 设置是否显示右上角关闭按钮
         *
         * @param isShow  是否显示
         * @param offsetY 显示位置纵向偏移的像素
         */
        public Builder setShowClosedBtn(boolean isShow, int offsetY) {
            showClosedBtn = isShow;
            // This is the window's y offset, the same field that setOffsetY sets.
            setOffsetY(offsetY);
            return this;
        }


        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static int getContentClickColorId(Builder builder) {
            return builder.contentClickColorId;
        }


        /**
         * The context must be an Activity, because it is cast to become the owner activity that
         * show() and dismiss() check before acting.
         */
        public final void applyWindowParams(DialogHelper dialogHelper) {
            Dialog dialog = dialogHelper.getDialog();
            dialog.setOwnerActivity((Activity) context);

            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setCancelable(cancelable);
            dialog.setContentView(contentView);

            Window window = dialog.getWindow();
            window.setGravity(dialogGravity);

            // Bottom gravity always uses PopupAnimation, overriding any setAnimation value, and
            // the override is stored back in the field.
            if (dialogGravity == Gravity.BOTTOM) {
                animation = R.style.PopupAnimation;
            }
            if (animation != -1) {
                window.setWindowAnimations(animation);
            }

            Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            Point sizePoint = new Point();
            defaultDisplay.getSize(sizePoint);
            // Truncated to whole pixels, for example 1080 px * 0.85 = 918 px.
            layoutParams.width = (int) (sizePoint.x * widthPercentage);
            // Zero leaves the window height untouched; otherwise 1920 px * 0.5 gives 960 px.
            if (heightPercentage != 0) {
                layoutParams.height = (int) (sizePoint.y * heightPercentage);
            }
            // A nonzero dialogHeight wins over heightPercentage because it is applied last.
            if (dialogHeight != 0) {
                layoutParams.height = dialogHeight;
            }

            // Pixel offset interpreted relative to dialogGravity.
            layoutParams.y = offsetY;

            window.setAttributes(layoutParams);
        }

        /**
         * 创建弹框
         */
        public DialogHelper create() {
            // Order matters: inflateContentView sets contentView, which bindViews and
            // applyWindowParams both read. Each call builds a new DialogHelper and stores it in
            // dialogHelper, which is the one every button handler dismisses.
            dialogHelper = new DialogHelper(context, dialogStyle);
            //初始化布局
            inflateContentView();
            //绑定数据到布局
            bindViews();
            //调整布局尺寸和位置
            applyWindowParams(dialogHelper);


            return dialogHelper;
        }

        public final void inflateContentView() {
            // The chosen default is written back into layoutId, so a later create() reuses it even
            // if editDialog has changed.
            if (layoutId == -1) { //未设置layoutId，则使用内部的布局文件
                if (editDialog) {
                    layoutId = getEditLayoutId();
                } else {
                    layoutId = getTextLayoutId();
                }
            }
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
        }

        public final void bindViews() {
            // A custom layout may lack any of these ids; findViewById then returns null and each
            // helper below skips that view.
            TextView titleTv = contentView.findViewById(R.id.tv_title);
            TextView contentTv = contentView.findViewById(R.id.tv_content);
            TextView leftBtn = contentView.findViewById(R.id.tv_left);
            TextView rightBtn = contentView.findViewById(R.id.tv_right);
            ImageView closeImg = contentView.findViewById(R.id.img_close);
            EditText editText = contentView.findViewById(R.id.et_content);
            // The title is always bold, whatever the typeface setters hold.
            setupTextView(titleTv, title, showTitle, titleLineSpace, titleSize, Typeface.DEFAULT_BOLD);
            setupTextView(leftBtn, leftStr, showLeftBtn, 0, leftTextSize, leftTypeface);
            setupTextView(rightBtn, rightStr, showRightBtn, 0, rightTextSize, rightTypeface);

            // Only one of the two content views is styled and only one listener pair is bound:
            // EditListeners in edit mode, ClickListeners otherwise.
            if (editDialog) {
                applyTextStyle(editText);
                bindEditClick(leftBtn, editText, leftEditListener, closeClickLeft);
                bindEditClick(rightBtn, editText, rightEditListener, closeClickRight);
            } else {
                applyTextStyle(contentTv);
                bindClick(leftBtn, leftClickListener, closeClickLeft);
                bindClick(rightBtn, rightClickListener, closeClickRight);
            }

            //config the buttons visibility
            if (showOneBtn && rightBtn != null) {
                rightBtn.setVisibility(View.GONE);
            }
            // Exactly one of the two buttons ends up selected, and the default false selects the
            // right one.
            if (leftBtn != null) {
                leftBtn.setSelected(firstBtnSelected);
            }
            if (rightBtn != null) {
                rightBtn.setSelected(!firstBtnSelected);
            }

            if (closeImg != null) {
                closeImg.setVisibility(showClosedBtn ? View.VISIBLE : View.GONE);
                // The close image always dismisses the dialog and calls no listener.
                bindClick(closeImg, null, true);
            }

            // Runs after all default binding, so the callback can change what was set, but before
            // applyWindowParams attaches the view to the dialog.
            if (customListener != null) {
                notifyCustomListener();
            }
        }

        public final void applyTextStyle(TextView textView) {
            if (textView != null) {
                if (!TextUtils.isEmpty(hintText)) {
                    textView.setHint(hintText);
                }
                // -1 means unset for maxLine, maxLength and the two height fields; 0 means unset
                // for line space, size and colour.
                if (maxLine != -1) {
                    textView.setMaxLines(maxLine);
                }

                if (maxLength != -1) {
                    // An empty lengthLimitHint turns off the limit message. It must not be null,
                    // because isEmpty is called on it.
                    textView.setFilters(new InputFilter[]{new XLLengthFilter(context, maxLength, !lengthLimitHint.isEmpty(), lengthLimitHint)});
                }
                if (contentViewHeight != -1) {
                    ViewGroup.LayoutParams params = textView.getLayoutParams();
                    params.height = contentViewHeight;
                    textView.setLayoutParams(params);
                }

                if (contentViewMinHeight != -1) {
                    textView.setMinHeight(contentViewMinHeight);
                }
                if (contentLineSpace != 0) {
                    // contentLineSpace is extra spacing in pixels added to each line, with the
                    // multiplier kept at 1.
                    textView.setLineSpacing(contentLineSpace, 1f);
                }
                if (contentSize != 0) {
                    // contentSize is in pixels, not sp.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);
                }
                if (contentColorId != 0) {
                    textView.setTextColor(ContextCompat.getColor(context, contentColorId));
                }
                // These casts need the view's parent to be a ConstraintLayout. Margins are applied
                // when contentMarginTop is nonzero, even if contentMarginEnabled is false.
                if (contentMarginTop != 0) {
                    ((ConstraintLayout.LayoutParams) textView.getLayoutParams()).setMargins(contentMarginLeft, contentMarginTop, contentMarginRight, contentMarginBottom);
                }

                if (contentMarginEnabled) {
                    ((ConstraintLayout.LayoutParams) textView.getLayoutParams()).setMargins(contentMarginLeft, contentMarginTop, contentMarginRight, contentMarginBottom);
                }
                if (contentPaddingEnabled) {
                    textView.setPadding(contentPaddingLeft, contentPaddingTop, contentPaddingRight, contentPaddingBottom);
                }
                textView.setTypeface(contentTypeface);
                textView.setGravity(contentGravity);
                boolean isEdit = textView instanceof EditText;

                //文字只有一行时居中显示
                if (!isEdit) {
                    // Runs until the first layout that produces lines, then unregisters itself.
                    // Single-line text is centred, overriding contentGravity.
                    textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (textView.getLineCount() > 0) {
                                textView.getViewTreeObserver()
                                        .removeOnGlobalLayoutListener(this);
                                if (textView.getLineCount() < 2) {
                                    textView.setGravity(Gravity.CENTER);
                                }
                            }
                        }
                    });
                }

                // Priority is spannableContent, then clickable spanTexts, then '#' or '^' markers,
                // then plain text. Null or empty content sets no text.
                if (spannableContent != null) {
                    textView.setText(spannableContent);
                } else if (!TextUtils.isEmpty(content)) {
                    //设置文字内容
                    if (spanTexts != null && spanTexts.length > 0) {
                        SpannableStringBuilder spannableStringBuilder = setClickSpan(textView, content, spanTexts, clickSpanCallback);
                        textView.setText(spannableStringBuilder);
                    } else if (content.contains("#") || content.contains("^")) {
                        SpannableUtil.Builder builder = SpannableUtil.getArrayBuilder();
                        String replaceStr = "";
                        // '#' wins over '^' when both appear. The chosen colour is stored in the
                        // field, so later create() calls keep it.
                        if (contentRegularColorId == 0) {
                            if (content.contains("#")) {
                                contentRegularColorId = R.color.main_color_orange;
                                replaceStr = "#";
                            } else if (content.contains("^")) {
                                contentRegularColorId = R.color.soft_blue_three;
                                replaceStr = "\\^";
                            }
                        }
                        builder.setDefaultForegroundColor(ContextCompat.getColor(context, contentRegularColorId));
                        SpannableStringBuilder spannableStringBuilder = builder.regular(content, replaceStr);
                        textView.setText(spannableStringBuilder);
                    } else {
                        textView.setText(content);
                    }
                    // Puts the cursor after the prefilled text.
                    if (isEdit) {
                        ((EditText) textView).setSelection(textView.getText().length());
                    }
                }
            }
        }

        public final void bindEditClick(View view, EditText editText, EditListener editListener, boolean needToClose) {
            if (view != null) {
                view.setOnClickListener(v -> handleEditClick(needToClose, editListener, editText, v));
            }
        }

        public final void bindClick(View view, ClickListener clickListener, boolean needToClose) {
            if (view != null) {
                view.setOnClickListener(v -> handleClick(needToClose, clickListener, v));
            }
        }

        public final void notifyCustomListener() {
            if (customListener != null) {
                customListener.custom(contentView);
            }
        }

        /**
         * The dialog is dismissed before the listener runs, and the listener receives the trimmed
         * input.
         */
        private void handleEditClick(boolean needToClose, EditListener clickListener, EditText editText, View view) {
            if (needToClose) {
                dialogHelper.dismiss();
            }

            if (clickListener != null) {
                clickListener.click(editText.getText().toString().trim());
            }
        }

        /**
         * Same order as the edit case: dismiss first, then the callback.
         */
        private void handleClick(boolean needToClose, ClickListener clickListener, View view) {
            if (needToClose) {
                dialogHelper.dismiss();
            }

            if (clickListener != null) {
                clickListener.click();
            }
        }

        public final void setupTextView(TextView textView, String textContent, boolean shouldShow, int titleLineSpace, float textSize, Typeface typeface) {
            if (textView != null) {
                if (shouldShow) {
                    textView.setVisibility(View.VISIBLE);
                    // With empty text the view is still made visible but keeps the layout's own
                    // text, size and typeface.
                    if (!TextUtils.isEmpty(textContent)) {
                        if (textContent.contains("#")) {
                            SpannableStringBuilder builder = SpannableUtil.getArrayBuilder().regular(textContent);
                            textView.setText(builder);
                        } else {
                            textView.setText(textContent);
                        }


                        if (this.titleLineSpace != 0) {
                            textView.setLineSpacing(titleLineSpace, 1f);
                        }

                        // Applied only when positive, in pixels.
                        if (textSize > 0) {
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        }

                        textView.setTypeface(typeface);
                    }
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        }

        /**
         * 给一段字符串中设置某个文字块，并给它设置点击事件
         */
        public SpannableStringBuilder setClickSpan(TextView textView, String content, String[] matchArray, ClickSpanCallback clickSpanCallback) {
            // Strips each pair of markers and makes the text between them clickable. For example,
            // "see #A# and #B#" matches at [4,7) and [12,15). After the first pair is removed, the
            // second sits two characters earlier at [10,13), and the result is "see A and B" with
            // spans on "A" and "B". The n-th marked block reports matchArray[n], not its own text,
            // so matchArray needs at least as many entries as there are marker pairs. This also
            // sets LinkMovementMethod on textView, without which the spans never receive clicks.
            SpannableStringBuilder style = new SpannableStringBuilder(content);
            // Non-greedy, so "#a# #b#" gives two matches rather than one covering both.
            String matchString = "#.+?#";
            // Any '$' anywhere in the content switches the markers to '$' pairs, and '#' pairs are
            // then left as plain text.
            if (content.contains("$")) {
                matchString = "\\$.+?\\$";
            }

            Pattern pattern = Pattern.compile(matchString);
            Matcher matcher = pattern.matcher(content);
            int index = 0;
            while (matcher.find()) {
                // A copy of index for the click handler to capture, since index keeps changing
                // across matches.
                int finalIndex = index;
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        //设置文本的 “ 点击” 事件
                        if (clickSpanCallback != null) {
                            clickSpanCallback.click(matchArray[finalIndex]);
                        }
                    }

                    // The colour is read from the builder each time the span is drawn, so it
                    // follows contentClickColorId as it is at draw time.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        //去掉TextView的下划线
                        ds.setColor(ContextCompat.getColor(getContext(Builder.this), getContentClickColorId(Builder.this)));
                        ds.setUnderlineText(false);
                    }
                };
                //已去掉的标记符号使后续匹配位置前移，每个匹配项偏移2个字符
                style.setSpan(clickableSpan, matcher.start() - index * 2, matcher.end() - index * 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //将前后的标记符号去掉
                style = style.replace(matcher.start() - index * 2, matcher.start() + 1 - index * 2, "");
                // Match positions refer to the original string. end - 1 is the closing marker, one
                // more is subtracted for the opening marker just removed, and 2 more for each
                // earlier pair.
                style = style.replace(matcher.end() - 2 - index * 2, matcher.end() - 1 - index * 2, "");
                index++;
            }
            //让点击事件有效
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            return style;
        }

    }
}
