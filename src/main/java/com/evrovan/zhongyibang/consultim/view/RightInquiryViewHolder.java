/*
 * Renders an outgoing inquiry message as a clickable bubble; tapping it opens the inquiry through
 * the hosting ConsultIMActivity. The id comes from the message's client metadata JSON, and the
 * message id is used when that id is absent.
 */
package com.evrovan.zhongyibang.consultim.view;

import android.view.LayoutInflater;
import android.view.View;

import com.evrovan.zhongyibang.consultim.R;
import com.evrovan.zhongyibang.consultim.activity.ConsultIMActivity;
import com.evrovan.zhongyibang.consultim.model.Message;
import com.evrovan.zhongyibang.consultim.util.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class RightInquiryViewHolder extends MessageViewHolder{

    @Override
    public void setData(Message msg) {
        this.msg = msg;
    }

    @Override
    public View newView(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.consult_im_right_inquiry,null);
        // The listener reads msg at tap time, so it uses whatever message setData last bound to
        // this holder. The click also requires the holder's context to be a ConsultIMActivity.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String inquiryId = getInquiryId();
                ((ConsultIMActivity)context).gotoInquiry((inquiryId == null)?msg.getMsgId():inquiryId);
            }
        });
        return view;
    }
    
    /**
     * Returns null when the metadata is empty, yields no JSON object, or has no "id" string.
     */
    private String getInquiryId(){
    	String id = null;
    	if (msg.getClientMeta().length() != 0) {
            JSONObject jsonObject = JsonUtil.parse(msg.getClientMeta());
            if (jsonObject != null) {
                try {
                   id =  jsonObject.getString("id");
                } catch (JSONException e) {
                	id = null;
                    e.printStackTrace();
                }
            }
        }
    	return id;
    }

}
