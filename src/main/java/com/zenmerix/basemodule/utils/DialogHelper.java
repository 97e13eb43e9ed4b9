/*
 * Builds and shows an Android Dialog from an inflated layout, sizing its window as fractions of
 * the display and guarding show and dismiss against a missing or finishing owner activity. A
 * subclass of BaseBuilder sets options through chained setters. Its create() then inflates
 * layoutId, runs the subclass's initView() and copies the options onto a new DialogHelper's dialog
 * and window. The helper keeps the content view and a maximum height fraction, so show() can cap
 * the content height after display. show() and dismiss() only act when the owner activity, set by
 * applyDialogOption, is present and not finishing.
 */
package com.zenmerix.basemodule.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.zenmerix.basemodule.R;

/**
 * 弹窗辅助类，避免调用 Dialog.dismiss() 等方法报错
 */
public class DialogHelper {
    public Dialog dialog;
    public View contentView;
    public double heightPercentage;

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
}
