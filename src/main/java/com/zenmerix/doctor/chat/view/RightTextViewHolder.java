/*
 * Shows a sent text message in a text view whose large-text mode follows the doctor's saved
 * setting, next to the sender's avatar. Each setData binds a popup menu, chosen by consult type
 * and whether the message is local, to the text. It also sets up a double-tap gesture that opens
 * the text in big font. popClick runs the chosen menu option: copy to the clipboard, revoke, or
 * add as a fast reply.
 */
package com.zenmerix.doctor.chat.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.zenmerix.basemodule.utils.ApplicationKt;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultIMActivity;
import com.zenmerix.doctor.chat.util.PopMenuUtil;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.im.model.Message;
import com.zenmerix.doctor.models.PopMenuBean;
import com.zenmerix.mvp.single.DoctorInfoSingle;
import com.zenmerix.mvp.view.TextViewBig;

public class RightTextViewHolder extends MessageViewHolder implements PopMenuUtil.PopClickListener {

    public CircleImageView headImage;
    public TextViewBig textView;
    public GestureDetector gestureDetector;

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_right_text, null);
        textView = view.findViewById(R.id.text);
        headImage = view.findViewById(R.id.head_right);
        return view;
    }

    @Override
    public void setData(Message msg) {
        this.msg = msg;
        // The big-word switch is read again on every bind, so a changed setting shows up on the
        // next rebind.
        textView.setTextBig(DoctorInfoSingle.getInstance(ApplicationKt.getApplication()).isChatTextMsgBigWordSwitch());
        textView.setText(msg.getMsgDesc());
        showHeadImg(msg.getHeadUrl(), headImage);

        // "normal" consults offer copy and revoke only for local messages, otherwise "text";
        // "fake" and "organ" always offer "copyAndRevoke"; any other type passes an empty string.
        String popMenuContent = "";
        switch (consultType) {
            case "normal":
                popMenuContent = isLocal ? "copyAndRevoke" : "text";
                break;
            case "fake":
            case "organ":
                popMenuContent = "copyAndRevoke";
                break;
        }
        new PopMenuUtil(context, popMenuContent, this).bindAnchorView(textView);
        // Rebuilt on each bind so that the double tap opens the text currently shown.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                ((ConsultIMActivity) context).gotoShowBigFont(textView.getText().toString());
                return super.onDoubleTap(e);
            }
        });
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returns false so the view still gets the touch events for its own handling after
                // the detector has seen them.
                return false;
            }
        });
    }

    @Override
    public void popClick(View view) {
        // The clicked view's tag must be a PopMenuBean, or this cast throws.
        PopMenuBean popMenuBean = (PopMenuBean) view.getTag();
        // Option ids other than these three are ignored.
        switch (popMenuBean.getOptionId()) {
            case "copy":
                ClipboardManager cmbCopy = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmbCopy.setText(textView.getText().toString());
                break;
            case "revoke":
                ((ConsultIMActivity) context).gotoRevoke(msg);
                break;
            case "fastReply":
                ((ConsultIMActivity) context).gotoAddReplay(textView.getText().toString());
                break;
        }
    }
}
