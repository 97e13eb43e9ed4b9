/*
 * Shows a right-side confirmation that an in-person visit was booked, with the booked time taken
 * from JSON client metadata. A tap opens the booking detail with kind "success" for the message id
 * saved by setData.
 */
package com.zenmerix.im.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmerix.im.R;
import com.zenmerix.im.activity.ConsultIMActivity;
import com.zenmerix.im.model.Message;

import org.json.JSONException;
import org.json.JSONObject;

public class RightBookingSuccessViewHolder extends MessageViewHolder {
    private String msgId;

    ImageView headImage;

    TextView timeView;


    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_right_booking_success, null);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout_right_booking_success);
        timeView = (TextView) view.findViewById(R.id.tv_booking_time);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ConsultIMActivity) context).gotoBookingDetail(msgId, "success");
            }
        });
        headImage = (ImageView) view.findViewById(R.id.head_right);
        return view;
    }

    @Override
    public void setData(Message msg) {
        this.msg = msg;
        showHeadImg(rightHeadUrl,headImage);

        String clientMeta = msg.getClientMeta();
        try {
            // Client meta is parsed as a JSON object; for {"time":"10:30"} the label ends with
            // 10:30, and a missing key gives an empty string from optString.
            JSONObject json = new JSONObject(clientMeta);
            String time = json.optString("time");
            timeView.setText("成功预约线下面诊时间：" + time);
        } catch (JSONException e) {
            // Malformed JSON is only logged, so the label keeps the text it showed for an earlier
            // message.
            e.printStackTrace();
        }
        // Placed after the try block, so the id is saved even when parsing fails.
        msgId = msg.getMsgId();
    }
}
