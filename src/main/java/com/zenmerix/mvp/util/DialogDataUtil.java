/*
 * Builds and shows a list-picking dialog bound to an Activity. The Builder collects texts, click
 * callbacks, layout and window options; create then fills in defaults, makes the Dialog, sizes and
 * positions its window, and wires a title, tip, two buttons and a RecyclerView backed by a
 * DialogDataBaseAdapter. show and dismiss act only while the owner Activity set in configureWindow
 * exists and is not finishing, so a dialog without an owner never shows. The left button always
 * dismisses before its callback; the right button only calls its callback.
 */
package com.zenmerix.mvp.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerix.im.R;
import com.zenmerix.mvp.adapter.dialog.DialogDataBaseAdapter;

public class DialogDataUtil {

    public Dialog dialog;

    public DialogDataUtil(Context context, int theme) {
        // dialog is always null in a new object, so each instance gets its own Dialog with the
        // given theme.
        if(dialog == null) dialog = new Dialog(context, theme);
    }

    public final Dialog getDialog(){
        return this.dialog;
    }

    /**
     * 关闭对话框
     */
    public void dismiss() {
        if (dialog != null) {
            Activity activity = dialog.getOwnerActivity();
            // Skips dismissing when there is no owner Activity, when it is finishing, or when the
            // dialog is not showing; any exception from dismiss is printed and swallowed.
            if (activity != null && !activity.isFinishing() && dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public boolean isShow(){
        return getDialog().isShowing();
    }

    /**
     * 显示对话框
     */
    public DialogDataUtil show(){
        if(dialog == null) throw new IllegalStateException("dialog is null");
        Activity activity = dialog.getOwnerActivity();
        // Does nothing unless the owner Activity is set and alive and the dialog is not already
        // showing; returns this for chaining either way.
        if(activity != null && !activity.isFinishing() && !dialog.isShowing()){
            dialog.show();
        }
        return this;
    }

    public static class Builder {
        public Context context;
        public String leftText, rightText, title, tip;
        public RightClickInterface rightClickListener;
        public LeftClickInterface leftClickListener;
        public int dialogHeight, tipColor;
        public boolean bold;// 是否字体加粗
        /**
         * For anim, gravity and columnCount, as for tipGravity and widthPercentage, 0 means unset
         * and create swaps in a default, so 0 itself can't be chosen; orientation 0 is HORIZONTAL.
         */
        public int anim, gravity, orientation, columnCount;
        public DialogDataBaseAdapter adapter;
        public ItemClickInterface itemClickListener;
        public double widthPercentage, heightPercentage;
        public boolean outsideCancel = true;//点击外围取消
        public int tipGravity;//tip的布局位置
        public String strFormat;// 选中文字显示格式
        public int layoutId, theme;//布局ID
        public View layoutView;
        /**
         * HORIZONTAL, which is also the default 0, gives a one-column vertical LinearLayoutManager
         * list with dividers; any other value gives a grid with columnCount columns.
         */
        public static final int HORIZONTAL = 0;//RecyclerView的布局格式（横向）
        public static final int VERTICAL = 1;//RecyclerView的布局格式（纵向）

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDialogHeight(int height) {
            dialogHeight = height;
            return this;
        }

        public Builder setTipColor(int color) {
            tipColor = color;
            return this;
        }

        /**
         * 设置Dialog的格式
         */
        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /**
         * 若Dialog布局格式为VERTICAL，则为列数
         */
        public Builder setColumnCount(int count) {
            // Used only when orientation is not HORIZONTAL; 0 becomes 1 in create.
            columnCount = count;
            return this;
        }

        /**
         * 设置tip的布局位置
         */
        public Builder setTipGravity(int gravity) {
            tipGravity = gravity;
            return this;
        }

        public Builder setLayoutId(int id) {
            layoutId = id;
            return this;
        }

        public Builder setLayout(View layout) {
            // A view given here is used as it is, and layoutId is then ignored.
            layoutView = layout;
            return this;
        }

        /**
         * 设置Dialog的加载动画
         *
         * @param animStyle 样式
         */
        public Builder setAnim(int animStyle) {
            anim = animStyle;
            return this;
        }

        /**
         * 设置Dialog的宽度（占屏幕宽度的百分比）
         *
         * @param widthPercentage 宽度百分比(1为屏幕宽度,0.8为屏幕宽度的80%)
         */
        public Builder setWidthPercentage(double widthPercentage) {
            // On a 1080-pixel-wide display, 0.8 gives an 864-pixel window; 0 is treated as 1, the
            // full width.
            this.widthPercentage = widthPercentage;
            return this;
        }

        public Builder setHeightPercentage(double height) {
            // Fraction of the display height; ignored when 0, and overridden by a non-zero
            // dialogHeight.
            heightPercentage = height;
            return this;
        }

        /**
         * 设置选中文字是否加粗
         */
        public Builder setIsBold(boolean isBold) {
            bold = isBold;
            return this;
        }

        /**
         * 设置Dialog的布局位置
         */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setStrFormat(String strFormat) {
            this.strFormat = strFormat;
            return this;
        }

        /**
         * 是否允许点击外围取消
         *
         * @param canceledOnTouchOutside true:允许点击外围取消
         *                               false:不允许点击外围取消
         *                               默认允许
         */
        public Builder setOutsideCancel(boolean canceledOnTouchOutside) {
            this.outsideCancel = canceledOnTouchOutside;
            return this;
        }

        public Builder setAdapter(DialogDataBaseAdapter adapter) {
            this.adapter = adapter;
            return this;
        }


        /**
         * 设置标题
         */
        public Builder setStrTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 设置额外消息
         */
        public Builder setStrTip(String tip) {
            this.tip = tip;
            return this;
        }

        /**
         * 设置左边按钮的显示字符串
         */
        public Builder setStrLeft(String left) {
            this.leftText = left;
            return this;
        }

        /**
         * 右边按钮的点击回调函数
         */
        public Builder setRightClickInterface(RightClickInterface rightClickCallBack) {
            this.rightClickListener = rightClickCallBack;
            return this;
        }

        public Builder setLeftClickInterface(LeftClickInterface leftClickCallback) {
            this.leftClickListener = leftClickCallback;
            return this;
        }

        public Builder setItemClickListener(ItemClickInterface itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }

        /**
         * 设置右边按钮的显示字符串
         */
        public Builder setStrRight(String right) {
            this.rightText = right;
            return this;
        }

        public DialogDataUtil create() {
            // These checks run before any default is applied, so a failing create leaves the
            // builder unchanged.
            if (context == null) {
                throw new IllegalArgumentException(" context must be not null");
            }
            if (!(context instanceof Activity)) {
                throw new IllegalArgumentException("context must be instanceof activity");
            }
            if (adapter == null) {
                throw new IllegalArgumentException("adapter must be not null");
            }
            // Defaults are written back into the builder's fields, so a second create on the same
            // builder reuses them, including the inflated layoutView.
            if(theme == 0) theme = R.style.dialog;
            if(layoutId <= 0) layoutId = com.zenmerix.doctor.R.layout.dialog_data;
            if(layoutView == null) layoutView = LayoutInflater.from(context).inflate(layoutId, null);
            if(0 == widthPercentage) widthPercentage = 1;
            if(0 == anim) anim = R.style.PopupAnimation;
            if(0 == gravity) gravity = Gravity.BOTTOM;
            if(0 == tipGravity) tipGravity = Gravity.START;
            if(0 == columnCount) columnCount = 1;
            DialogDataUtil dialogDataUtil = new DialogDataUtil(context, theme);
            // Sets the owner Activity that show and dismiss rely on; without it neither of them
            // acts.
            configureWindow(dialogDataUtil);// 初始化窗口
            setupViews(dialogDataUtil, orientation, columnCount); // 设置视图
            return dialogDataUtil;
        }

        public final void configureWindow(DialogDataUtil dialogController) {
            Activity activity = (Activity) context;
            Dialog dialog = dialogController.getDialog();
            dialog.setOwnerActivity(activity);
            dialog.setCanceledOnTouchOutside(outsideCancel);
            dialog.setContentView(layoutView);

            Window window = dialog.getWindow();//得到对话框
            window.setGravity(gravity);
            window.setWindowAnimations(anim); // 添加动画
            Display display = window.getWindowManager().getDefaultDisplay(); //获取屏幕宽、高用
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width is always set. Height keeps the theme's value unless heightPercentage or
            // dialogHeight is non-zero, and dialogHeight wins when both are.
            layoutParams.width = (int) (display.getWidth() * widthPercentage);
            if(0 != heightPercentage) layoutParams.height = (int) (display.getHeight() * heightPercentage);
            if(0 != dialogHeight) layoutParams.height = dialogHeight;
            window.setAttributes(layoutParams);
        }

        public final void setupViews(DialogDataUtil dialogController, int orientation, int columnCount) {
            // The layout must contain tv_left and recycler, which are used without null checks.
            // tv_title, tv_tip and tv_right may be absent, though tv_right is needed when a right
            // callback is set.
            final TextView tvLeft = (TextView) layoutView.findViewById(R.id.tv_left);
            TextView tvTitle = (TextView) layoutView.findViewById(com.zenmerix.doctor.R.id.tv_title);
            TextView tvRight = (TextView) layoutView.findViewById(R.id.tv_right);
            TextView tvTip = (TextView) layoutView.findViewById(com.zenmerix.doctor.R.id.tv_tip);
            final RecyclerView recycler = (RecyclerView) layoutView.findViewById(com.zenmerix.doctor.R.id.recycler);

            // A null left text shows the default label, but an empty one hides the button.
            setTextOrHide(tvLeft, leftText == null ? "取消" : leftText);
            setTextOrHide(tvTitle, title);
            setTextOrHide(tvRight, rightText);
            setTextOrHide(tvTip, tip);

            if (tvTip != null) {
                tvTip.setGravity(tipGravity);
                if (tipColor != 0) {
                    tvTip.setTextColor(tipColor);
                }
            }

            // The lambda captures dialogController, the DialogDataUtil being built, so the left
            // button dismisses that dialog.
            tvLeft.setOnClickListener((View view) -> {onLeftClick(dialogController, view);});
            if (rightClickListener != null) {
                tvRight.setOnClickListener((View view) -> {onRightClick(view);});
            }

            if (itemClickListener != null) {
                adapter.setItemClickListener(itemClickListener);
            }

            if (!TextUtils.isEmpty(strFormat)) {
                adapter.setStrFormat(strFormat);
            }

            // Applied whether or not setIsBold was called; the default is false.
            adapter.setSelectedBold(bold);
            if (orientation != Builder.HORIZONTAL) {

                recycler.setLayoutManager(new GridLayoutManager(context, columnCount));
            } else {

                recycler.setLayoutManager(new LinearLayoutManager(context));

                DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
                itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.decoraction_dialog));
                recycler.addItemDecoration(itemDecoration);
            }
            recycler.setAdapter(adapter);
            int selectedPos = adapter.getSelectedPos();
            if (selectedPos != -1 && orientation == Builder.HORIZONTAL) {
                // Only in HORIZONTAL mode, scrolls to the row four before the selection. Selection
                // 10 scrolls to 6, while a selection of 4 or less gives 0 or below and no scroll.
                selectedPos = selectedPos - 4;
                if (selectedPos > 0) {
                    recycler.scrollToPosition(selectedPos);
                }
            }
        }

        public final void setTextOrHide(TextView textView, String text) {
            if (null != textView) {
                if (!TextUtils.isEmpty(text)){
                    textView.setText(text);
                }

                // Empty or null text hides the view with GONE and leaves its old text in place; a
                // null view is ignored.
                textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            }
        }

        private void onLeftClick(DialogDataUtil dialogController, View view) {
            // The dismiss call comes before the callback, so the callback runs after the dialog
            // has been asked to close.
            dialogController.dismiss();
            if (null != leftClickListener) {
                leftClickListener.leftClick();
            }
        }

        private void onRightClick(View view) {
            // Does not dismiss; closing the dialog is up to the callback.
            rightClickListener.rightClick();
        }
    }

    public interface LeftClickInterface {

        void leftClick();
    }

    public interface RightClickInterface {

        void rightClick();
    }

    public interface ItemClickInterface<T> {

        void itemClick(T t, int position);
    }
}
