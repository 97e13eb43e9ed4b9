/*
 * Builds and shows the app's modal dialogs. Each constructor inflates one layout into the shared
 * layout field, creates an AlertDialog bound to the calling Activity, and wires that layout's
 * buttons to caller callbacks such as SureInterface or NativeInterface. A separate family of show
 * methods then displays the dialog and sets the layout as its content. They size and place the
 * window as fractions of the display, with a gravity, an optional window animation and a vertical
 * offset. Most button handlers run the caller's callback and then dismiss, while dismiss() and the
 * show methods first check that the owner Activity exists and is not finishing. A constructor must
 * therefore run with an Activity context before any show method.
 */
package com.zenmerix.doctor.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.text.style.StyleSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.NoInternetActivity;
import com.zenmerix.doctor.databinding.ItemShareBinding;
import com.zenmerix.doctor.models.OrderCommon;
import com.zenmerix.doctor.widgets.CustomWebView;
import com.zenmerix.im.util.AgeUtil;
import com.zenmerix.mvp.bean.enumBean.ShareFlavorEnum;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.zenmerix.basemodule.utils.SpannableUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * Each instance holds one dialog and its inflated view for its whole life. Constructors differ
 * only in which layout they inflate and which listeners they attach, and the show methods always
 * display whatever is stored in layout.
 */
public class DialogUtil {

    /**
     * Inflated without a parent, so it has no window until a show method attaches it through
     * setContentView; getLayout lets callers reach views that no constructor wires.
     */
    public View layout;
    /**
     * Every constructor creates it without showing it; the owner Activity set on it is what lets
     * show and dismiss skip work once that Activity is gone.
     */
    public AlertDialog dialog;

    public DialogUtil(Context context, int layoutResID) {
        // Defaults to a dimmed dialog that ignores both the back key and touches outside it.
        this(context, layoutResID, true, false, false);
    }

    // 自定义布局的弹窗，dim 为 false 时使用无遮罩样式
    public DialogUtil(Context context, int layoutResID, boolean dim, boolean cancelable, boolean canceledOnTouchOutside) {
        int theme = dim ? R.style.dialog : R.style.NoDimDialog;
        layout = LayoutInflater.from(context).inflate(layoutResID, null);
        dialog = new AlertDialog.Builder(context, theme).create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // The cast requires an Activity; any other Context throws ClassCastException here, before
        // the dialog can ever be shown.
        dialog.setOwnerActivity((Activity) context);
    }

    public TextView getTextView() {
        // Looks up tv_content in the stored layout, so it returns null when that layout has no
        // view with this id.
        return (TextView) layout.findViewById(R.id.tv_content);
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public View getLayout() {
        return layout;
    }

    // 显示Dialog
    public void showBottomDialog(double height) {
        // Width factor 1 makes the window as wide as the display, and height is a fraction of the
        // display height, e.g. 0.5 on a 1920-pixel-high display gives 960 pixels.
        showDialog(1, height, Gravity.BOTTOM, R.style.PopupAnimation, 0, null);
    }

    public void showBottomDialog() {
        // Goes through showDialog with height 0, so the sheet spans the display width but keeps
        // the window's existing height.
        showWithGravity(1, Gravity.BOTTOM, R.style.PopupAnimation);
    }

    public void showCustomDialog() {
        // 0.8 of the display width, centered, with no animation; on a 1080-pixel-wide display the
        // dialog is 864 pixels wide.
        showCustomDialog(0.8);
    }

    public void showFullScreenDialog() {
        // Takes no size fractions: both dimensions become MATCH_PARENT, so the window fills the
        // screen whatever the display size.
        if (dialog != null) {
            Activity activity = dialog.getOwnerActivity();
            if (activity != null && !activity.isFinishing()) {
                // A second call on a visible dialog returns here, so repeated taps do not attach
                // the layout or change the window again.
                if (dialog.isShowing()) {
                    return;
                }
                // AlertDialog builds its own content view when it is first shown, which is why the
                // custom layout is set only after this call returns.
                dialog.show();
                // 这个一定要放在 show 之后
                dialog.setContentView(layout);
                Window window = dialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
        }
    }

    /**
     * Same steps as showFullScreenDialog, plus the PopupAnimation window animation.
     */
    public void showScreenDialog() {
        if (dialog != null) {
            Activity activity = dialog.getOwnerActivity();
            if (activity != null && !activity.isFinishing()) {
                if (dialog.isShowing()) {
                    return;
                }
                dialog.show();
                // 这个一定要放在 show 之后
                dialog.setContentView(layout);
                Window window = dialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.PopupAnimation);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
        }
    }

    /**
     * Core routine that every sized show method reaches. Width and height are fractions of the
     * display, gravity places the window, id is a window animation style with 0 meaning none, and
     * y offsets the window vertically from its gravity position.
     */
    public void showDialog(double width, double height, int gravity, int id, int y, DialogInterface.OnDismissListener dismissListener) {
        if (dialog != null) {
            // The listener is stored before the owner and showing checks, so it is kept even when
            // this call shows nothing; a null listener leaves any earlier one in place.
            if (dismissListener != null) {
                dialog.setOnDismissListener(dismissListener);
            }

            Activity activity = dialog.getOwnerActivity();
            // A null owner or a finishing Activity means nothing is shown, so no window is added
            // for an Activity that is going away.
            if (activity != null && !activity.isFinishing()) {
                if (dialog.isShowing()) {
                    return;
                }
                dialog.show();
                // 这个一定要放在 show 之后
                dialog.setContentView(layout);
                Window window = dialog.getWindow();

                window.setGravity(gravity);
                // 0 skips the call, leaving the theme's window animation in place.
                if (id != 0) {
                    window.setWindowAnimations(id);
                }

                // Sizes come from the default display's full pixel size, not from the Activity's
                // content area.
                Display display = window.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.y = y;

                // The cast truncates, e.g. width 0.85 on a 1080-pixel display gives 918.0 and then
                // 918 pixels; width 1 equals the display width.
                lp.width = (int) (display.getWidth() * width);
                // A height of 0 or less leaves lp.height as the window already had it, which is
                // how the width-only overloads avoid forcing a height.
                if (height > 0) {
                    lp.height = (int) (display.getHeight() * height);
                }
                window.setAttributes(lp);
            }
        }

    }

    public void showDialog(double width, double height, int gravity, int id, int y) {
        showDialog(width, height, gravity, id, y, null);
    }

    public void showDialog(double width, int gravity, int id, int y) {
        // Height 0 keeps the window's existing height, so only the width is forced.
        showDialog(width, 0, gravity, id, y);
    }

    public void showConfirmDialog() {
        // Centered at full display width with no animation and no offset.
        showWithGravity(1, Gravity.CENTER, 0);
    }

    public void showBottomDialog(double height, DialogInterface.OnDismissListener dismissListener) {
        showDialog(1, height, Gravity.BOTTOM, R.style.PopupAnimation, 0, dismissListener);
    }

    public void showCustomBottomDialog() {
        // 0.85 of the display width, anchored at the bottom with PopupAnimation.
        showCustomBottomDialog(0.85);
    }

    public void showCustomDialog(int y) {
        // 0.8 of the display width, centered and shifted by y pixels.
        showCustomDialog(0.8, y);
    }

    public void showCustomBottomDialog(double width) {
        showWithGravity(width, Gravity.BOTTOM, R.style.PopupAnimation);
    }

    public void showCustomDialog(double width, int y) {
        showDialog(width, Gravity.CENTER, 0, y);
    }

    public void showCustomDialog(double width) {
        showWithGravity(width, Gravity.CENTER, 0);
    }

    public final void showWithGravity(double width, int gravity, int id) {
        // Final, so subclasses cannot override it; it always passes height 0 and offset 0.
        showDialog(width, gravity, id, 0);
    }

    // 关闭Dialog
    public void dismiss() {
        dismiss(null);
    }

    /**
     * Dismisses only a showing dialog whose owner Activity is alive; any exception from dismiss is
     * printed and swallowed, so callers get no failure signal.
     */
    public void dismiss(DialogInterface.OnDismissListener dismissListener) {
        if (dialog != null) {
            Activity activity = dialog.getOwnerActivity();
            if (activity != null && !activity.isFinishing() && dialog.isShowing()) {
                try {
                    // 先设置监听，dismiss 时才会回调
                    if (null != dismissListener) {
                        dialog.setOnDismissListener(dismissListener);
                    }
                    dialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * A notice in the share dialog's frame: the text as its title and the close button, no
     * options (e.g. the screenshot privacy notice).
     */
    public DialogUtil(Context context, String string) {
        // An empty flavor array makes the loop below add no options, so the null listener is never
        // called.
        this(context, string, null, new ShareFlavorEnum[0]);
    }

    // 选择分享方式的弹窗
    public DialogUtil(Context context, String string, View.OnClickListener listener, ShareFlavorEnum... enums) {
        // Each flavor becomes one text button with its icon above the label and its flavor stored
        // as the view tag, so a single listener can tell options apart through v.getTag().
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOwnerActivity((Activity) context);

        // dialog_share must contain img_close, tv_share_title and layout_container, or the calls
        // below throw NullPointerException.
        ImageView img_close = (ImageView) layout.findViewById(R.id.img_close);
        TextView tv_share_title = (TextView) layout.findViewById(R.id.tv_share_title);
        LinearLayout layout_container = layout.findViewById(R.id.layout_container);
        tv_share_title.setText(string);
        // The close icon calls dialog.dismiss directly, bypassing the owner checks in dismiss().
        img_close.setOnClickListener(this::dismissDialog);

        LayoutInflater inflater = LayoutInflater.from(context);
        for (ShareFlavorEnum enum1 : enums) {
            ItemShareBinding binding = ItemShareBinding.inflate(inflater);
            TextView tv_type = binding.getRoot();
            tv_type.setText(enum1.getContent());
            // 配置图片
            Drawable drawable = context.getResources().getDrawable(enum1.getDrawable());
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // first set to the drawable's minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_type.setCompoundDrawables(null, drawable, null, null);
            tv_type.setTag(enum1.getFlavor());
            // listener must be non-null whenever at least one flavor is passed, since this handler
            // calls it after dismissing.
            tv_type.setOnClickListener(v -> dismissThenClick(listener, v));

            layout_container.addView(tv_type);
            // The binding root was inflated without a parent, and addView gives it default
            // LinearLayout params, so this cast holds; weight 1 on every option shares the row's
            // spare space equally, e.g. a third each for three flavors.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_type.getLayoutParams();
            layoutParams.weight = 1;
        }
    }

    private void dismissThenClick(View.OnClickListener listener, View v) {
        // Goes through the guarded dismiss() before forwarding the click, so the dialog is already
        // closing when the caller's listener runs.
        dismiss();
        listener.onClick(v);
    }

    private void dismissDialog(View v) {
        dialog.dismiss();
    }

    // 带两个选项按钮和取消按钮的窗口
    public DialogUtil(Context context, final int layoutResID, String optionOne, String optionTwo, String cancel) {
        // layoutResID must contain tv_optionOne, tv_optionTwo and tv_cancel; only the cancel
        // button gets a listener here, and the two option buttons get none from this constructor.
        layout = LayoutInflater.from(context).inflate(layoutResID,
                null);
        dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOwnerActivity((Activity) context);

        TextView button_one = (TextView) layout.findViewById(R.id.tv_optionOne);
        TextView button_two = (TextView) layout.findViewById(R.id.tv_optionTwo);
        TextView button_cancel = (TextView) layout.findViewById(R.id.tv_cancel);

        button_one.setText(optionOne);
        button_two.setText(optionTwo);
        button_cancel.setText(cancel);

        button_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    // 带取消和确定按钮的提示弹窗
    public DialogUtil(Context context, boolean heade, boolean bottom, String content, String btn_cancel,
                      String btn_sure,
                      SureInterface sureInterface) {
        // 加载自定义对话框视图
        layout = LayoutInflater.from(context).inflate(R.layout.clear_cache_dialog, null);
        // Uses the default AlertDialog theme rather than R.style.dialog. heade false hides the
        // whole layout_cancle container, and bottom false hides only the sure button.
        dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(false);
        dialog.setOwnerActivity((Activity) context);

        TextView tv = (TextView) layout.findViewById(R.id.txt_content);
        tv.setText(content);
        TextView btn_cancel_ = (TextView) layout.findViewById(R.id.btn_cancle);
        LinearLayout layout_cancel = layout.findViewById(R.id.layout_cancle);
        btn_cancel_.setText(btn_cancel);
        btn_cancel_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        TextView btn_sure_ = (TextView) layout.findViewById(R.id.btn_sure);
        btn_sure_.setText(btn_sure);
        btn_sure_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs while the dialog is still showing, and dismissal follows it;
                // sureInterface must be non-null.
                sureInterface.sureTodo();
                dialog.dismiss();
            }
        });

        if (!heade) {
            layout_cancel.setVisibility(View.GONE);
        }
        if (!bottom) {
            btn_sure_.setVisibility(View.GONE);
        }
    }

    // 没网络的弹窗
    public DialogUtil(Context context) {
        // 加载自定义对话框视图
        layout = LayoutInflater.from(context).inflate(R.layout.no_internet, null);
        // No cancelable flag is set, so AlertDialog's default applies. Tapping tv_no_internet
        // opens NoInternetActivity but leaves this dialog showing.
        dialog = new AlertDialog.Builder(context, R.style.NoDimDialog).create();
        dialog.setOwnerActivity((Activity) context);

        TextView tv_no_internet = (TextView) layout.findViewById(R.id.tv_no_internet);
        tv_no_internet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, NoInternetActivity.class);
                context.startActivity(intent);
            }
        });

    }

    // 确认弹窗
    public DialogUtil(Context context, String title, String content, boolean heade, boolean bottom, String btn_cancel,
                      String btn_sure,
                      final SureInterface sureInterface) {
        // 加载自定义对话框视图
        layout = LayoutInflater.from(context).inflate(R.layout.confirm_dialog, null);
        // Same button rules as the cache dialog, except that heade false hides only the cancel
        // text itself; the title is drawn with fake bold rather than a bold typeface.
        dialog = new AlertDialog.Builder(context).create();
        dialog.setOwnerActivity((Activity) context);


        TextView txt_title = (TextView) layout.findViewById(R.id.tv_title);
        txt_title.setText(title);
        txt_title.getPaint().setFakeBoldText(true);
        TextView tv = (TextView) layout.findViewById(R.id.txt_content);
        tv.setText(content);
        TextView btn_cancel_ = (TextView) layout.findViewById(R.id.btn_cancle);
        btn_cancel_.setText(btn_cancel);
        btn_cancel_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        TextView btn_sure_ = (TextView) layout.findViewById(R.id.btn_sure);
        btn_sure_.setText(btn_sure);
        btn_sure_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sureInterface.sureTodo();
                dialog.dismiss();
            }
        });

        if (!heade) {
            btn_cancel_.setVisibility(View.GONE);
        }
        if (!bottom) {
            btn_sure_.setVisibility(View.GONE);
        }
    }

    // 输入框弹窗
    public DialogUtil(final Context context, String title, String hint, boolean heade, boolean bottom,
                      String btn_cancel,
                      String btn_sure,
                      int res, final SureInterface sureInterface) {
        // 加载自定义对话框视图
        layout = LayoutInflater.from(context).inflate(res, null);
        // res must provide tv_title, edit_refund, btn_cancle and btn_sure. The typed text is
        // checked but never passed to sureTodo, so a caller that needs it reads edit_refund
        // through getLayout().
        dialog = new AlertDialog.Builder(context).create();
        dialog.setOwnerActivity((Activity) context);

        TextView txt_title = (TextView) layout.findViewById(R.id.tv_title);
        txt_title.setText(title);
        txt_title.getPaint().setFakeBoldText(true);
        final EditText edit_refund = (EditText) layout.findViewById(R.id.edit_refund);

        TextView btn_cancel_ = (TextView) layout.findViewById(R.id.btn_cancle);
        btn_cancel_.setText(btn_cancel);
        btn_cancel_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        edit_refund.setHint(hint);
        TextView btn_sure_ = (TextView) layout.findViewById(R.id.btn_sure);
        btn_sure_.setText(btn_sure);
        btn_sure_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = edit_refund.getText().toString().trim();
                // trim() runs first, so input of only spaces counts as empty and keeps the dialog
                // open behind a centered toast.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showCenter(context, "请填写退款理由");
                } else {
                    sureInterface.sureTodo();
                    dialog.dismiss();
                }
            }
        });

        if (!heade) {
            btn_cancel_.setVisibility(View.GONE);
        }
        if (!bottom) {
            btn_sure_.setVisibility(View.GONE);
        }
    }

    // 带左侧按钮的 confirm 窗口
    public DialogUtil(Context context, String content, String btn1, String btn2, final int lineNum, boolean isCenter, final SureInterface I,
                      final NativeInterface NI) {
        // 加载自定义对话框视图
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_content, null);
        dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        dialog.setCancelable(false);
        dialog.setOwnerActivity((Activity) context);

        TextView tv_content = (TextView) layout.findViewById(R.id.tv_content);
        if (lineNum != 0) {
            tv_content.setMaxLines(lineNum);
        }
        // 加粗操作
        SpannableStringBuilder builder = SpannableUtil.getArrayBuilder().regular(content);
        Pattern pattern = Pattern.compile("`");
        Matcher matcher = pattern.matcher(builder);
        // The split runs before the backticks are removed, so the pieces, joined, equal the
        // cleaned text. Java's split drops trailing empty pieces, e.g. "`a`" gives "" and "a",
        // bolding only "a".
        String[] strings = pattern.split(builder);
        // 将字符串中的特殊字符进行置空
        while (matcher.find()) {
            // A fresh matcher after each removal keeps positions valid, since deleting one
            // character shifts every later index down by one.
            builder = builder.replace(matcher.start(), matcher.end(), "");
            matcher = pattern.matcher(builder);
        }
        // segmentStart and segmentEnd bound the current segment in the cleaned text.
        // Example: "a`bc`d" splits into "a", "bc" and "d" and cleans to "abcd"; segment 1 runs
        // from 1 to 3, so "bc" is bolded.
        int segmentStart = 0;
        int segmentEnd = 0;
        for (int i = 0; i < strings.length; i++) {
            segmentEnd += strings[i].length();
            // Odd indexes are the pieces that followed an opening backtick; an unpaired one, as in
            // "x`y", bolds everything after it.
            if (i % 2 != 0) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), segmentStart, segmentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Advances by the same length as segmentEnd, so after each piece both bounds sit at
            // the start of the next one.
            segmentStart += strings[i].length();
        }
        tv_content.setText(builder);
        if (isCenter) {
            tv_content.setGravity(Gravity.CENTER);
        }

        TextView button_cancel = (TextView) layout.findViewById(R.id.btn_cancel);
        button_cancel.setText(btn1);
        button_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (null != NI) {
                    NI.NativeTodo();
                }

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        TextView button_ok = (TextView) layout.findViewById(R.id.btn_ok);
        button_ok.setText(btn2);
        button_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (null != I) {
                    I.sureTodo();
                }
                dialog.dismiss();
            }
        });

    }

    // 带左侧按钮的 confirm 窗口
    // 一个 content
    public DialogUtil(Context context, String title, String content, String btn1, String btn2, final SureInterface I, final NativeInterface NI) {
        // 加载自定义对话框视图
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_title_content, null);
        dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOwnerActivity((Activity) context);


        TextView tv_title = layout.findViewById(R.id.tv_title);
        tv_title.setText(title);
        tv_title.getPaint().setFakeBoldText(true);
        TextView tv_content = (TextView) layout.findViewById(R.id.tv_content);
        // Turns each two-character sequence of backslash and n into a real line break, so text
        // carrying that escape shows on separate lines.
        tv_content.setText(content.replace("\\n", "\n"));

        TextView button_cancel = (TextView) layout.findViewById(R.id.btn_cancel);
        button_cancel.setText(btn1);
        button_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                NI.NativeTodo();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        TextView button_ok = (TextView) layout.findViewById(R.id.btn_ok);
        button_ok.setText(btn2);
        button_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                I.sureTodo();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

    }

    // 带左侧按钮的 confirm 窗口
    // 接口有两个
    // 一个 content
    public DialogUtil(Context context, String content, String btn1, String btn2, boolean isCenter, final SureInterface I, final NativeInterface NI) {
        // lineNum 0 keeps the view's own line limit.
        this(context, content, btn1, btn2, 0, isCenter, I, NI);
    }

    public DialogUtil(Context context, String content, String btn1, String btn2, final SureInterface I, final NativeInterface NI) {
        // lineNum 0; the next overload then passes isCenter false.
        this(context, content, btn1, btn2, 0, I, NI);
    }

    // 默认居左
    public DialogUtil(Context context, String content, String btn1, String btn2, int lineNum, final SureInterface I, final NativeInterface NI) {
        // isCenter false leaves tv_content's gravity as the layout set it.
        this(context, content, btn1, btn2, lineNum, false, I, NI);
    }

    public DialogUtil(Context context, String content, String btn1, String btn2, final SureInterface I) {
        // NI is null, so the left button only dismisses; the gravity set next replaces whatever
        // the layout gave tv_content.
        this(context, content, btn1, btn2, 0, I, null);
        TextView tv_content = (TextView) layout.findViewById(R.id.tv_content);
        tv_content.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    // 发送处方到微信的确认弹窗
    public DialogUtil(String title, Context context, OrderCommon.PatientInfoBean I, SureInterface sureInterface) {
        // Shows the patient's name, sex and converted age from I; the close icon only dismisses,
        // while tv_send runs the callback and then dismisses.
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_send_wechat, null);
        dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        dialog.setOwnerActivity((Activity) context);
        dialog.setCancelable(true);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setOwnerActivity((Activity) context);

        TextView tv_name = layout.findViewById(R.id.tv_name);
        TextView tv_sex = layout.findViewById(R.id.tv_sex);
        TextView tv_age = layout.findViewById(R.id.tv_age);
        TextView tv_send_wechat_desc = layout.findViewById(R.id.tv_send_wechat_desc);
        tv_send_wechat_desc.setText(SpannableUtil.getArrayBuilder().regular("* 处方将与#首次打开#的微信好友绑定，其他人无法查看，请确认无误后发送\n* 处方包含隐私信息，请勿将患者处方分享至朋友圈"));
        tv_name.setText(I.getPatientName());
        tv_sex.setText(I.getPatientSex());
        tv_age.setText(AgeUtil.convertAge(I.getPatientAge()));
        ImageView img_close = (ImageView) layout.findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        TextView tv_send = layout.findViewById(R.id.tv_send);
        tv_send.setOnClickListener(v -> sureAndDismiss(sureInterface, v));
    }

    private void sureAndDismiss(SureInterface sureInterface, View v) {
        // The callback runs first, then the dialog is dismissed directly, without the owner checks
        // of dismiss().
        sureInterface.sureTodo();
        dialog.dismiss();
    }

    // 有滚动条的对话框
    public DialogUtil(Context context, String title, SpannableStringBuilder content, String btn_ok, boolean hideOk, SureInterface I) {
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_scroll, null);
        dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOwnerActivity((Activity) context);

        ImageView img_close = (ImageView) layout.findViewById(R.id.img_close);
        img_close.setOnClickListener(this::dismissScrollDialog);

        TextView tv_title = layout.findViewById(R.id.tv_title);
        tv_title.setText(title);
        tv_title.getPaint().setFakeBoldText(true);
        TextView tv_content = (TextView) layout.findViewById(R.id.tv_content);
        tv_content.setText(content);
        TextView btn_ok_ = (TextView) layout.findViewById(R.id.btn_ok);
        btn_ok_.setVisibility(hideOk ? View.VISIBLE : View.GONE);
        btn_ok_.setText(btn_ok);
        btn_ok_.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (null != I) {
                    I.sureTodo();
                }

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    private void dismissScrollDialog(View v) {
        dialog.dismiss();
    }

    // 以网页的形式显示内容的对话框
    public DialogUtil(Context context, String title, String top, String bottom, String url, final boolean isHeight, final SureInterface I,
                      final NativeInterface NI) {
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_webview, null);
        dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOwnerActivity((Activity) context);

        CustomWebView webView = (CustomWebView) layout.findViewById(R.id.webview);

        TextView txt_title = (TextView) layout.findViewById(R.id.tv_title);
        TextView txt_1 = (TextView) layout.findViewById(R.id.tv_left);
        TextView txt_2 = (TextView) layout.findViewById(R.id.tv_right);
        RelativeLayout progress_r1 = layout.findViewById(R.id.progress_r1);
        View progress_bar = layout.findViewById(R.id.progress_bar);

        webView.setParentContext(context);
        // The progress views are handed to the web view before loadUrl starts loading.
        webView.init(progress_r1, progress_bar);
        webView.loadUrl(url);


        txt_title.setText(title);

        txt_1.setText(top);

        txt_2.setText(bottom);

        txt_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                I.sureTodo();
            }
        });

        txt_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NI.NativeTodo();
            }
        });

    }

    // Dialog 的接口
    public interface SureInterface {
        /**
         * Callback for the confirming action; it carries no data, so dialogs with input keep their
         * values in their views.
         */
        public void sureTodo();
    }

    /**
     * Callback for the secondary button, such as the left, cancel or modify button, in dialogs
     * that offer one.
     */
    public interface NativeInterface {
        public void NativeTodo();
    }

    /**
     * Used by the phone dialog: sureTodo receives the 11 digits with dashes removed, and
     * wrongToast receives the message for a failed check while the dialog stays open.
     */
    public interface StringInterface {
        public void sureTodo(String string);

        public void wrongToast(String msg);
    }

    /**
     * Called by the close icon of the two close-option dialogs before they dismiss.
     */
    public interface CloseInterface {
        public void closeTodo();
    }

    // 按给定的分隔符拆分内容并设置样式
    public SpannableStringBuilder regular(String content, String patten) {
        // patten is a regular expression, so characters like '.' or '|' must be escaped, while "#"
        // is literal. The pieces, e.g. "a#b#c" giving "a", "b" and "c", go to arraySetting, which
        // decides the styling; split drops trailing empty pieces.
        Pattern pattern = Pattern.compile(patten);
        String[] strings = pattern.split(content);
        return SpannableUtil.getArrayBuilder().arraySetting(strings);
    }

    // 只有一个确定按钮的Dialog
    public DialogUtil(Context context, String contentStr, String okStr, final SureInterface interface1) {
        // 加载自定义对话框视图
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_one_btn, null);
        // Content is split on "#" through regular. The button dismisses first and then calls
        // interface1, which must be non-null.
        dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOwnerActivity((Activity) context);

        TextView tv_content = layout.findViewById(R.id.tv_content);
        tv_content.setText(regular(contentStr, "#"));
        TextView tv_ok = layout.findViewById(R.id.btn_ok);
        tv_ok.setText(okStr);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                interface1.sureTodo();
            }
        });
    }

    // 内容为富文本、只有一个确定按钮的Dialog
    public DialogUtil(Context context, SpannableStringBuilder contentStr, String okStr, final SureInterface interface1) {
        // 加载自定义对话框视图
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_one_btn, null);
        // Same as the previous dialog but takes pre-styled text, so no "#" splitting happens.
        dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOwnerActivity((Activity) context);

        TextView tv_content = layout.findViewById(R.id.tv_content);
        tv_content.setText(contentStr);
        TextView tv_ok = layout.findViewById(R.id.btn_ok);
        tv_ok.setText(okStr);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                interface1.sureTodo();
            }
        });
    }

    // 友情警告
    public DialogUtil(String contentStr, String btnCJK, String btnCancel, SureInterface sureInterface, NativeInterface nativeInterface, Context context) {
        // 加载自定义对话框视图
        layout = LayoutInflater.from(context).inflate(R.layout.layout_notice_type, null);
        // Neither the back key nor an outside tap closes it. img_back only dismisses, while btn_ok
        // and btn_cancel first run sureInterface or nativeInterface.
        dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOwnerActivity((Activity) context);

        TextView content = layout.findViewById(R.id.tv_content);
        content.setText(contentStr);
        ImageView img_back = layout.findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        TextView cjkView = layout.findViewById(R.id.btn_ok);
        cjkView.setText(btnCJK);
        cjkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureInterface.sureTodo();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        TextView cancelView = layout.findViewById(R.id.btn_cancel);
        cancelView.setText(btnCancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nativeInterface.NativeTodo();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    // 有关闭选项的对话框
    public DialogUtil(Context context, String contentStr, String btnLeft, String btnRight, final SureInterface sureInterface, final NativeInterface nativeInterface, final CloseInterface closeInterface) {
        // 加载自定义对话框视图
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_close, null);
        // Three exits, each running its callback before dismissing: btn_cancel runs
        // nativeInterface, btn_ok runs sureInterface and img_close runs closeInterface, so all
        // three must be non-null.
        dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        dialog.setCancelable(false);
        dialog.setOwnerActivity((Activity) context);

        TextView tv_content = (TextView) layout.findViewById(R.id.tv_content);
        tv_content.setText(contentStr);
        TextView btn_cancel = (TextView) layout.findViewById(R.id.btn_cancel);
        btn_cancel.setText(btnLeft);
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                nativeInterface.NativeTodo();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        TextView btn_ok = (TextView) layout.findViewById(R.id.btn_ok);
        btn_ok.setText(btnRight);
        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                sureInterface.sureTodo();
                dialog.dismiss();
            }
        });
        ImageView img_close = layout.findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeInterface.closeTodo();
                dialog.dismiss();
            }
        });
    }

    // 有关闭选项的对话框
    public DialogUtil(Context context, String text, String okText, final SureInterface sureInterface, final CloseInterface closeInterface) {
        // 加载自定义对话框视图
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_close, null);
        // A single confirm button plus a close icon; the text is split on "#" through regular, and
        // each callback runs before dismiss.
        dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        dialog.setCancelable(false);
        dialog.setOwnerActivity((Activity) context);
        TextView tv_text = layout.findViewById(R.id.tv_content);
        tv_text.setText(regular(text, "#"));
        TextView tv_ok = layout.findViewById(R.id.btn_ok);
        tv_ok.setText(okText);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureInterface.sureTodo();
                dialog.dismiss();
            }
        });
        ImageView img_close = layout.findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeInterface.closeTodo();
                dialog.dismiss();
            }
        });
    }

    // 医生弹窗说明超重
    public DialogUtil(Context context, SpannableStringBuilder content, String excess, String normal
            , SureInterface sureInterface, NativeInterface nativeInterface) {
        // 加载自定义对话框视图
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_excess_weight, null);
        // The confirm button acts only while selected, and only tv_choose changes that state, so
        // the user must tick tv_choose before confirming; tv_modify always works.
        dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        dialog.setCancelable(false);
        dialog.setOwnerActivity((Activity) context);
        TextView tv_excess_herb = layout.findViewById(R.id.tv_excess_herb);
        tv_excess_herb.setText(content);
        TextView tv_modify = layout.findViewById(R.id.tv_modify);
        tv_modify.setText(excess);
        tv_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nativeInterface.NativeTodo();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        TextView tv_confirm = layout.findViewById(R.id.tv_confirm);
        tv_confirm.setText(normal);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.isSelected()) {
                    sureInterface.sureTodo();
                    dialog.dismiss();
                }
            }
        });
        TextView tv_choose = layout.findViewById(R.id.tv_choose);
        tv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean selected = v.isSelected();
                v.setSelected(!selected);
                // Mirrors tv_choose's new state onto tv_confirm, e.g. the first tap selects both
                // and the second deselects both.
                tv_confirm.setSelected(v.isSelected());
            }
        });

    }

    // 温馨提示超重
    public DialogUtil(Context context, SpannableStringBuilder content, List<String> subTitle, SureInterface sureInterface
    ) {
        // 加载自定义对话框视图
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_multiple, null);
        // Adds one alert row per entry of subTitle, in list order; an empty list adds none, and
        // subTitle must not be null.
        dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        dialog.setCancelable(false);
        dialog.setOwnerActivity((Activity) context);
        TextView tv_excess_herb = layout.findViewById(R.id.tv_excess_herb);
        tv_excess_herb.setText(content);
        TextView tv_confirm = layout.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureInterface.sureTodo();
                dialog.dismiss();
            }
        });
        LinearLayout layout_alert = layout.findViewById(R.id.layout_alert);

        for (int i = 0; i < subTitle.size(); i++) {
            // Inflated with no parent, so the row root's layout_ attributes are ignored and
            // addView gives it layout_alert's default params.
            View childView = LayoutInflater.from(context).inflate(R.layout.layout_modify_alert, null);
            TextView tv_alertTitle = childView.findViewById(R.id.tv_alert);
            tv_alertTitle.setText(subTitle.get(i));
            layout_alert.addView(childView);
        }
    }

    // 输入手机号码的弹窗
    public DialogUtil(final Context context, final StringInterface stringInterface) {
        // 加载自定义对话框视图
        layout = LayoutInflater.from(context).inflate(R.layout.layout_input_phone, null);
        // Formats the number while it is typed and hands it to stringInterface only when it passes
        // the length check on btn_ok.
        dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        dialog.setOwnerActivity((Activity) context);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOwnerActivity((Activity) context);
        EditText et_content = layout.findViewById(R.id.et_content);
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // At exactly 11 characters with no full-width dash, the text is regrouped 3-4-4,
                // e.g. 13800001111 becomes 138－0000－1111, which is 13 characters.
                if (s.toString().length() == 11 && !s.toString().contains("－")) {
                    String content = s.toString();
                    StringBuilder builder = new StringBuilder();
                    builder.append(content.substring(0, 3));
                    builder.append("－");
                    builder.append(content.substring(3, 7));
                    builder.append("－");
                    builder.append(content.substring(7, 11));
                    // setText triggers afterTextChanged again, but the text now holds a dash, so
                    // the regrouping does not repeat.
                    et_content.setText(builder.toString());
                    // Moves the cursor to the end, since setText would otherwise move it to the
                    // start.
                    et_content.setSelection(builder.toString().length());
                }
            }
        });
        // 格式化 输入框 的输入类型
        et_content.setKeyListener(new NumberKeyListener() {

            @Override
            public char[] getAcceptedChars() {
                // Only ASCII digits and the full-width dash are accepted, the same dash character
                // the formatter inserts.
                char[] numberChars = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '－'};
                return numberChars;
            }

            @Override
            public int getInputType() {
                // TYPE_CLASS_PHONE asks the keyboard for a phone keypad.
                return InputType.TYPE_CLASS_PHONE;
            }
        });
        ImageView img_close = layout.findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        final TextView tv_ok = (TextView) layout.findViewById(R.id.btn_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Strips the full-width dashes so the digits can be counted apart from the
                // formatting.
                String replace = et_content.getText().toString().replace("－", "");
                // 如果输入框中的字符长度为 13，同时去除 － 之后为 11，则判定为正确的手机号
                if (et_content.getText().toString().length() == 13 && replace.length() == 11) {
                    stringInterface.sureTodo(replace);
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } else {
                    stringInterface.wrongToast("请填写正确的手机号");
                }
            }
        });
    }
}
