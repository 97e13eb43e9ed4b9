/*
 * A right-hand card whose icon, title and text come from the message's clientMetaNew JSON. newView
 * builds the card and makes it the tap target. setData clears the stored url and the icon, writes
 * the message's show text and description, then replaces them from the JSON when there is any.
 * onClick opens the stored url in the hosting ConsultIMActivity. newView must run before setData,
 * because setData writes into the views newView looked up.
 */
package com.zenmerix.doctor.chat.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultIMActivity;
import com.zenmerix.im.model.Message;
import com.zenmerix.basemodule.utils.ImgLoadUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处方上传: a card like the H5 one (icon, title, text from clientMetaNew); a tap opens its url.
 */
public class PrescriptionUploaderViewHolder extends MessageViewHolder implements View.OnClickListener {
    ImageView headImage;
    TextView contentView;
    TextView titleView;
    ImageView iconImage;
    RelativeLayout cardLayout;
    private String url;

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_right_prescription, null);
        cardLayout = (RelativeLayout) view.findViewById(R.id.layout_card);
        headImage = (ImageView) view.findViewById(R.id.head_right);
        contentView = (TextView) view.findViewById(R.id.tv_content);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        iconImage = (ImageView) view.findViewById(R.id.img_icon_type);
        cardLayout.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // An empty url, from a message with no meta, unparseable meta or no "url" key, makes the
        // tap do nothing; otherwise the context must be a ConsultIMActivity for the cast to hold.
        if (!TextUtils.isEmpty(url)) {
            ((ConsultIMActivity) context).gotoHTML(url);
        }
    }

    @Override
    public void setData(Message msg) {
        this.msg = msg;
        showHeadImg(msg.getHeadUrl(), headImage);
        // Cleared on every bind so that a holder bound again never keeps an earlier message's link
        // or icon.
        url = null;
        iconImage.setImageDrawable(null);
        // Without meta the card still says what the message says.
        titleView.setText(msg.getShowText());
        contentView.setText(msg.getMsgDesc());
        String clientMeta = msg.getClientMetaNew();
        if (!TextUtils.isEmpty(clientMeta)) {
            try {
                JSONObject json = new JSONObject(clientMeta);
                // optString gives "" for a missing key, so meta that lacks title or text blanks
                // the fallback set above instead of keeping it.
                url = json.optString("url");
                ImgLoadUtil.loadNoDefault(context, json.optString("icon"), iconImage);
                titleView.setText(json.optString("title"));
                contentView.setText(json.optString("text"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
