/*
 * Shows an incoming text message in the consult chat. newView inflates the row and caches its
 * child views, then setData fills them from a Message using state shared with MessageViewHolder
 * (msg, context, consultType, isLocal, isAdvancedPermi). A menu type chosen from the chat kind is
 * handed to PopMenuUtil, which calls popClick back with the chosen entry. A double tap on the text
 * opens the large-font page through the hosting ConsultIMActivity, so newView must run before
 * setData.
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
import com.zenmerix.im.widget.LeftCircleImg;
import com.zenmerix.doctor.chat.widget.MemberInfoView;
import com.zenmerix.im.model.Message;
import com.zenmerix.doctor.models.PopMenuBean;
import com.zenmerix.mvp.single.DoctorInfoSingle;
import com.zenmerix.mvp.view.TextViewBig;

public class LeftTextViewHolder extends MessageViewHolder implements PopMenuUtil.PopClickListener {
    public TextViewBig textView;
    public LeftCircleImg circleImg;
    public MemberInfoView memberInfo;
    public GestureDetector gestureDetector;

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_left_text, null);
        textView = view.findViewById(R.id.text);
        circleImg = view.findViewById(R.id.img_left_circle);
        memberInfo = view.findViewById(R.id.mb_info);
        return view;
    }

    @Override
    public void setData(Message message) {
        msg = message;
        // The size switch is read again on every bind, so recycled rows follow its current value.
        textView.setTextBig(DoctorInfoSingle.getInstance(ApplicationKt.getApplication()).isChatTextMsgBigWordSwitch());
        textView.setText(msg.getMsgDesc());
        showHeadData(circleImg);//头像
        String type;
        // Menu type: "organ" chats and local messages in "normal" chats get "textLocalLeft",
        // remote normal messages get "textLeft", and any other consultType gets an empty type.
        switch (consultType) {
            case "organ":
                type = "textLocalLeft";
                break;
            case "normal"://正常聊天
                if (isLocal) {//本地消息
                    type = "textLocalLeft";
                } else {
                    type = "textLeft";
                }
                break;
            default:
                type = "";
                break;
        }
        memberInfo.setInfo(memberInfo, message);
        // The popup menu is attached only when isAdvancedPermi is false; otherwise this holder
        // gives the text no menu.
        if (!isAdvancedPermi) {
            PopMenuUtil popMenu = new PopMenuUtil(context, type, this);
            popMenu.bindAnchorView(textView);
        }

        // A fresh detector is built on each bind, and the touch listener below reads the field, so
        // it always uses the latest one.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                ((ConsultIMActivity) context).gotoShowBigFont(textView.getText().toString());
                return super.onDoubleTap(e);
            }
        });

        //双击跳转大字体页
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returning false leaves the event unconsumed, so the text view's other handlers
                // still receive it.
                return false;
            }
        });
    }


    @Override
    public void popClick(View tags) {
        // The clicked view's tag must hold a PopMenuBean; its option id picks the action, and
        // unknown ids do nothing.
        PopMenuBean beanClick = (PopMenuBean) tags.getTag();
        String optionId = beanClick.getOptionId();
        // Copy and fast-reply act on the displayed text, while report uses the message id; the
        // last two require context to be a ConsultIMActivity.
        switch (optionId) {
            case "copy"://复制
                ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setText(textView.getText().toString());
                break;
            case "fastReply"://添加速记
                ((ConsultIMActivity) context).gotoAddReplay(textView.getText().toString());
                break;
            case "report"://举报
                ((ConsultIMActivity) context).gotoReportMsg(msg.getMsgId());
                break;
            default:
                break;
        }
    }
}
