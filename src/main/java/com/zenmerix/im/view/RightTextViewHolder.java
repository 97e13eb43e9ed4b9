/*
 * Shows an outgoing text message with its avatar and wires two gestures onto the text: a popup
 * menu whose choices (copy, revoke, add as quick reply) arrive through popClick, and a double tap
 * that opens the text in a large-font view. The popup and the gesture detector are rebuilt on
 * every setData, so a reused row acts on its latest text and message. The popup is only bound when
 * the message is not advanced-permission text.
 */
package com.zenmerix.im.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zenmerix.im.R;
import com.zenmerix.im.activity.ConsultIMActivity;
import com.zenmerix.im.model.Message;
import com.zenmerix.im.model.PopMenuBean;
import com.zenmerix.im.util.PopMenuUtil;
import com.zenmerix.doctor.widgets.CircleImageView;

/**
 * @Description:文字消息
 */
public class RightTextViewHolder extends MessageViewHolder implements PopMenuUtil.PopClickListener  {
    public TextView textView;
    public CircleImageView headRightView;

    public GestureDetector gestureDetector;
    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_right_text, null);
        textView = (TextView) view.findViewById(R.id.text);
        headRightView = (CircleImageView) view.findViewById(R.id.head_right);
        return view;
    }

    @Override
    public void setData(final Message msg) {
        this.msg = msg;
        textView.setText(msg.getMsgDesc());
        showHeadImg(rightHeadUrl, headRightView);

        // Menu variant by consult type: "normal" gives textLocal for local messages and text
        // otherwise, "organ" always gives textLocal, and any other type keeps the empty string.
        String showType = "";
        switch (consultType) {
            case "normal":
                showType = isLocal ? "textLocal" : "text";
                break;
            case "organ":
                // 机构
                showType = "textLocal";
                break;
        }
        /**
         * 如果是高级权限文案的话则不需要出popover提示菜单
         */
        if (!isAdvancedPermi) {
            PopMenuUtil popMenuUtil = new PopMenuUtil(context, showType, this);
            popMenuUtil.bindAnchorView(textView);
        }

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                ((ConsultIMActivity)context).gotoShowBigFont(textView.getText().toString());
                return super.onDoubleTap(e);
            }
        });
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false leaves the touch unconsumed, so the TextView's own touch
                // handling still runs while the detector watches for double taps.
                gestureDetector.onTouchEvent(motionEvent);
                return false;
            }
        });
    }

    @Override
    public void popClick(View popView) {
        // The chosen menu item carries its PopMenuBean as the view tag; unknown option ids fall
        // through and do nothing. Copy and quick reply use the text currently shown, while revoke
        // passes the bound message.
        PopMenuBean popMenuBean = (PopMenuBean) popView.getTag();
        String optionId = popMenuBean.getOptionId();
        switch (optionId) {
            case "copy":
                // 复制
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(textView.getText().toString());
                break;
            case "revoke": {
                ((ConsultIMActivity)context).gotoRevoke(msg);
                break;
            }
            case "fastReply":
                // 加为常用语
                ((ConsultIMActivity)context).gotoAddReplay(textView.getText().toString());
                break;
        }
    }
}
