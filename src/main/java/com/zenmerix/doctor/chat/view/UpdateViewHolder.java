/*
 * Shows an incoming update card with the sender's avatar. Tapping the card calls
 * ConsultIMActivity.gotoUpdate and then records the click through Sensors analytics.
 */
package com.zenmerix.doctor.chat.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultIMActivity;
import com.zenmerix.im.model.Message;

public class UpdateViewHolder extends MessageViewHolder {

    public ImageView headImage;


    @Override
    public View newView(LayoutInflater inflater) {
        // Inflates through the holder's context rather than the passed inflater. The click handler
        // casts that same context, so the context must be a ConsultIMActivity.
        View view = LayoutInflater.from(context).inflate(R.layout.consult_im_left_update, null);
        RelativeLayout layoutCard = (RelativeLayout) view.findViewById(R.id.layout_card);
        headImage = view.findViewById(R.id.head_left);

        layoutCard.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ((ConsultIMActivity) context).gotoUpdate();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return view;
    }

    @Override
    public void setData(Message msg) {
        super.setData(msg);
        showHeadImg(msg.getHeadUrl(), headImage);
    }
}
