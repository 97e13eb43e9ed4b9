/*
 * A modal loading dialog that uses the loading_dialog style by default and shows an optional
 * message in its tipTextView. All constructors funnel into the three-argument one, which sets the
 * content view, looks up the message view and blocks dismissal by touching outside the dialog.
 */
package com.zenmerix.basemodule.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenmerix.basemodule.R;

public class CustomProgressDialog extends Dialog {

    public TextView messageView;

    public CustomProgressDialog(Context context){
        this(context, "");
    }

    public void setMessage(String message){
        messageView.setText(message);
    }

    public CustomProgressDialog(Context context, String msg) {
        this(context,R.style.loading_dialog,msg);
    }

    public CustomProgressDialog(Context context, int theme,String msg) {
        super(context,theme);
        setContentView(R.layout.custom_progress_dialog);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The cast means the context must be an Activity; any other Context, such as an
        // application context, throws ClassCastException during construction.
        setOwnerActivity((Activity) context);
        messageView = (TextView) findViewById(R.id.tipTextView);
        if (messageView != null){
            messageView.setText(msg);
        }
        setCanceledOnTouchOutside(false);
    }
}
