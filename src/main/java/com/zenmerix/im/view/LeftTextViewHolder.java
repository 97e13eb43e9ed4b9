/*
 * Shows an incoming text message with the sender's avatar, an optional popup menu and a double-tap
 * shortcut that opens the text in a large font. setData picks the menu type from consultType and
 * isLocal and skips the menu entirely when isAdvancedPermi is set. popClick handles copy to
 * clipboard, report by message id and saving the text as a fast reply.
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
import com.zenmerix.im.widget.LeftCircleImg;

public class LeftTextViewHolder extends MessageViewHolder
    implements PopMenuUtil.PopClickListener {

    private TextView textView;
    private LeftCircleImg avatarImg;//左侧大头像
    private GestureDetector gestureDetector;

    @Override
    public View newView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.consult_im_left_text, null);
        textView = (TextView) view.findViewById(R.id.text);
        avatarImg = (LeftCircleImg) view.findViewById(R.id.img_left_circle);//左侧大头像
        return view;
    }

    @Override
    public void setData(Message msg) {
        this.msg = msg;
        textView.setText(msg.getMsgDesc());
        showHeadData(avatarImg);//显示头像信息
        String menuType = "";
        // "normal" gives "textLeft", or "textLocalLeft" when isLocal is set; "organ" always gives
        // "textLocalLeft"; any other value leaves menuType empty.
        switch (consultType) {
            case "normal" :
                if(!isLocal){
                    menuType = "textLeft";
                } else {
                    menuType = "textLocalLeft";
                }
                break;
            case "organ":
                menuType =  "textLocalLeft";
                break;
        }
        if(!isAdvancedPermi){ //非高级版才能显示操作弹窗
            new PopMenuUtil(context, menuType, this).bindAnchorView(textView);
        }
        //监听双击手势,查看大字
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                ((ConsultIMActivity)context).gotoShowBigFont(textView.getText().toString());
                return super.onDoubleTap(e);
            }
        });
        // The detector is rebuilt on every setData and reads the text at tap time; returning false
        // leaves the touch unconsumed so the TextView's other handlers still receive it.
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                gestureDetector.onTouchEvent(motionEvent);
                return false;
            }
        });
    }

    @Override
    public void popClick(View view) {
        PopMenuBean popMenuBean = (PopMenuBean)view.getTag();
        switch (popMenuBean.getOptionId()) {
            case "copy":
                // Copies the text currently shown, which setData took from the message
                // description.
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(textView.getText().toString());
                break;
            case "report":
                ((ConsultIMActivity)context).gotoReportMsg(msg.getMsgId());
                break;
            // Hands the displayed text to the activity to be added as a fast reply.
            case "fastReply":
                ((ConsultIMActivity)context).gotoAddReplay(textView.getText().toString());
                break;
        }
    }
}
