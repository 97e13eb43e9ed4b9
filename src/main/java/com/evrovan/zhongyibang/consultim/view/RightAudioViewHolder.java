/*
 * Shows an outgoing voice message: the clip length and a tap target that plays the local file. It
 * works like the incoming audio holder, except that newView gives the bubble another background
 * when the user type is "0". Taps do nothing while enable is false, between waitForDownload and
 * afterDownload.
 */
package com.evrovan.zhongyibang.consultim.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evrovan.zhongyibang.consultim.R;
import com.evrovan.zhongyibang.consultim.model.Audio;
import com.evrovan.zhongyibang.consultim.model.Message;

public class RightAudioViewHolder extends MessageViewHolder {
    private View audioView;
    private TextView duration;
    private Audio audio;
    private boolean enable = true;

    @Override
    public void setData(Message msg) {
        super.setData(msg);
    }

    @Override
    public void waitForDownload() {
        super.waitForDownload();
        enable = false;
    }

    @Override
    public void afterDownload() {
        super.afterDownload();
        // The length is followed by a double-quote mark, so a length of 12 shows as 12".
        duration.setText(String.valueOf(msg.getAudioLength()) + "\"");
        this.audio.setFileName(msg.getLocalPath());
        enable = true;
    }

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_right_audio, null);
        duration = (TextView) view.findViewById(R.id.details_duration_value);
        audioView = view.findViewById(R.id.audio);
        // getUserType works here because init sets context before it calls newView.
        if ("0".equals(getUserType())) {
            // 病人用户，背景变色
            audioView.setBackgroundResource(R.drawable.qipao6);
        }
        audio = new Audio();
        audioView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enable) {
                    audio.startPlay();
                }
            }
        });
        return view;
    }
}
