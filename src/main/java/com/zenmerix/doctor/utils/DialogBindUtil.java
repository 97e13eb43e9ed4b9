/*
 * Wraps an AlertDialog whose content is a caller's ViewBinding and sizes it relative to the
 * screen. The constructor creates the dialog with a theme and cancel rules and ties it to the
 * Activity passed as context. Every show overload fills in defaults and funnels into the
 * six-argument showDialog. That method shows the dialog, attaches the binding's root, then sets
 * gravity, animation, offset and size. Showing and dismissing do nothing unless the owner Activity
 * exists and is not finishing. The nested interfaces declare callbacks for callers; this class
 * never calls them.
 */
package com.zenmerix.doctor.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;

/**
 * 弹窗显示工具类
 */
public class DialogBindUtil<T extends ViewBinding> {

    public AlertDialog dialog;
    public T viewBinding;


    public DialogBindUtil(Context context, T viewBinding, boolean hasBgAlpha, boolean isCancelable, boolean isCancelOutside) {
        // hasBgAlpha为true时用dialog主题，否则用NoDimDialog主题
        int style = hasBgAlpha ? R.style.dialog : R.style.NoDimDialog;

        this.viewBinding = viewBinding;



        // The dialog is created but not shown; content is attached only when showDialog runs.
        dialog = new AlertDialog.Builder(context, style).create();
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCancelOutside);
        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here.
        dialog.setOwnerActivity((Activity) context);
    }



    public DialogBindUtil(Context context, T viewBinding) {
        // Defaults to the dimmed theme, with neither back press nor an outside touch closing the
        // dialog.
        this(context, viewBinding, true, false, false);
    }



    public void dismiss(DialogInterface.OnDismissListener listener) {
        if (dialog == null)
            return;
        Activity act = dialog.getOwnerActivity();
        // Dismiss is skipped while the owner is finishing or the dialog is hidden, and the
        // listener is then not set either. Otherwise the listener is set first, so it fires for
        // this dismissal.
        if ((act != null && !act.isFinishing()) && dialog.isShowing()) {
            try {
                if (listener != null)
                    dialog.setOnDismissListener(listener);
                dialog.dismiss();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void dismiss() {
        dismiss(null);
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public T getViewBinding() {
        return viewBinding;
    }

    /**
     * 默认宽度为屏幕宽度的0.8
     */
    public void showCustomDialog() {
        showCustomDialog(0.8);
    }

    /**
     * 默认宽度为屏幕宽度的0.8，居中
     *
     * @param y 偏移距离
     */
    public void showCustomDialog(int y) {
        // An int argument selects this offset overload, not the scale one. showCustomDialog(1)
        // shifts the dialog by 1 pixel at 0.8 width, while showCustomDialog(1.0) means full width.
        showCustomDialog(0.8, y);
    }

    /**
     * 居中显示
     *
     * @param scaleX 宽度占屏幕宽度的比例
     */
    public void showCustomDialog(double scaleX) {
        showDialogWithGravity(scaleX,Gravity.CENTER, 0);
    }

    /**
     * 居中显示
     *
     * @param scaleX 宽度占屏幕宽度的比例
     * @param y      偏移距离
     */
    public void showCustomDialog(double scaleX, int y) {
        showDialog(scaleX, Gravity.CENTER, 0, y);
    }

    /**
     * CENTER 居中  BOTTOM 下边缘
     * 并设置所有的动画
     *
     * @param scaleX    宽度占屏幕宽度的比例
     * @param gravity   Gravity
     * @param animation 动画
     */
    public final void showDialogWithGravity(double scaleX,int gravity,int animation) {
        showDialog(scaleX, gravity, animation, 0);
    }

    /**
     *
     * @param scaleX
     *            宽度占屏幕宽度的比例
     * @param gravity
     *            Gravity.CENTER 居中 Gravity.BOTTOM 下边缘
     * @param animations 动画
     * @param y  偏移距离
     */
    public void showDialog(double scaleX,int gravity, int animations,int y){
        // scaleY 0 leaves the window height untouched.
        showDialog(scaleX,0, gravity, animations,y);
    }

    /**
     *
     * @param scaleX
     *            宽度占屏幕宽度的比例
     * @param scaleY
     *            高度占屏幕高度的比例，不大于0时不设置高度
     * @param gravity
     *            Gravity.CENTER 居中 Gravity.BOTTOM 下边缘
     * @param animations 动画
     * @param y  偏移距离
     */
    public void showDialog(double scaleX, double scaleY, int gravity, int animations, int y) {
        showDialog(scaleX, scaleY, gravity, animations, y, null);

    }

    public void showDialog(double scaleX, double scaleY, int gravity, int animations, int y, DialogInterface.OnDismissListener listener) {
        if (dialog == null)
            return;
        // The listener is attached even when the dialog ends up not shown.
        if (listener != null)
            dialog.setOnDismissListener(listener);

        Activity act = dialog.getOwnerActivity();
        if (act != null && !act.isFinishing()) {
            // 是否已经处于弹出状态了
            if (dialog.isShowing())
                return;
            // The layout set below applies only on the first show. A call made while the dialog is
            // showing returned above and changes nothing except the listener.
            dialog.show();

            dialog.setContentView(viewBinding.getRoot());

            // 为了获取屏幕宽、高
            Window window = dialog.getWindow();
            window.setGravity(gravity);
            if (animations != 0)
                window.setWindowAnimations(animations);
            Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕
            WindowManager.LayoutParams p = window.getAttributes();
            // y shifts the window from its gravity position.
            p.y = y;
            // Width is a fraction of the display width: 1080 px at 0.8 gives 864.
            p.width = (int) (d.getWidth() * scaleX);
            if (scaleY > 0) {
                p.height = (int) (d.getHeight() * scaleY);
            }
            window.setAttributes(p);
        }
    }


    public interface StringInterface {
        void sureTodo(String result);

        void wrongToast(String toastString);
    }

    //原生的接口
    public interface NativeInterface {
        void NativeTodo();
    }

    //点击确定后的接口
    public interface SureInterface {
        void sureTodo();
    }

    public interface CloseInterface {
        // 关闭方法
        void closeTodo();
    }


}
