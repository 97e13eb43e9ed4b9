/*
 * Renders an outgoing plain-text bubble and restyles it for user type "0"; newView must run before
 * setData, which writes into the TextView that newView captures.
 */
package com.evrovan.zhongyibang.consultim.view;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evrovan.zhongyibang.consultim.R;
import com.evrovan.zhongyibang.consultim.model.Message;

public class RightTextViewHolder extends MessageViewHolder{

	private TextView textView;
    @Override
    public void setData(Message msg) {
        this.msg = msg;
        textView.setText(msg.getText());
    }

    @Override
    public View newView(LayoutInflater layoutInflater) {
    	View view = layoutInflater.inflate(R.layout.consult_im_right_text,null);
        textView = (TextView) view.findViewById(R.id.text);
        // User type "0" gets the alternate bubble drawable with white text; any other type keeps
        // the layout's styling.
        if("0".equals(getUserType())){
        	textView.setBackgroundResource(R.drawable.qipao6);
        	textView.setTextColor(Color.parseColor("#ffffff"));
        }
        return view;
    }

}
