/*
 * Renders an outgoing card message whose icon, title and text come from JSON client metadata.
 * setData clears the per-message state, fills the card according to the message type and records a
 * url or organIds. onClick later switches on the same type to open the appointment list, the
 * refund page or a web page. Only MsgSecretPresc cards can get a revoke long-press menu, and
 * popClick carries out that choice.
 */
package com.zenmerix.im.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmerix.im.R;
import com.zenmerix.im.activity.ConsultIMActivity;
import com.zenmerix.im.model.Message;
import com.zenmerix.im.model.PopMenuBean;
import com.zenmerix.im.util.PopMenuUtil;
import com.zenmerix.imgloaderlib.ImgLoadUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Desc: 我方发出Json格式，并会调用h5的消息
 */
public class RightH5ViewHolder extends MessageViewHolder implements View.OnClickListener, PopMenuUtil.PopClickListener {
    ImageView headImage;
    TextView contentView;
    TextView titleView;
    ImageView iconImage;
    RelativeLayout cardLayout;
    TextView serviceEndView;

    /**
     * 不为空表示点击时跳转到H5，为空表示不处理这个消息
     */
    private String url;
    /**
     * MsgNoticeDutyInfoList消息的organIds属性，点击时传给Activity
     */
    private String organIds;


    @Override
    public View newView(LayoutInflater inflater) {

        View view = inflater.inflate(R.layout.layout_right_h5, null);
        cardLayout = (RelativeLayout) view.findViewById(R.id.layout_card);

        headImage = (ImageView) view.findViewById(R.id.head_right);
        contentView = (TextView) view.findViewById(R.id.tv_content);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        iconImage = (ImageView) view.findViewById(R.id.img_icon_type);
        serviceEndView = (TextView) view.findViewById(R.id.tv_service_end);


        // A single listener serves the whole card; onClick picks the action for each message when
        // tapped.
        cardLayout.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View view) {

        /**
         * 以下分支按不同消息类型分类，其中organIds对应MsgNoticeDutyInfoList消息
         */
        switch (msg.getMsgType()) {
            // Nothing happens when organIds is empty, as it is when the JSON lacks that key,
            // because optString returns "".
            case "MsgNoticeDutyInfoList":
                if (!TextUtils.isEmpty(organIds)) {
                    ((ConsultIMActivity) context).gotoAppointInfoActivity(organIds);
                }
                break;
            // Refund cards need only the message id, not any parsed field.
            case "MsgRefund":
                ((ConsultIMActivity) context).gotoRefundActivity(msg.getMsgId());
                break;
            // All other types open url if setData found one; MsgSecretPresc never sets url, so
            // tapping its card does nothing.
            default:
                if (!TextUtils.isEmpty(url)) {
                    ((ConsultIMActivity) context).gotoHTML(url);
                }
        }


    }

    @Override
    public void setData(Message msg) {
        showHeadImg(rightHeadUrl,headImage);
        this.msg = msg;
        // Clear the values left from the message this recycled view showed before, so a missing
        // key cannot leave an old link.
        url = null;
        organIds = null;
        // A recycled card drops the revoke menu bound for the message it showed before.
        cardLayout.setOnLongClickListener(null);
        String clientMeta;
        try {
            switch (msg.getMsgType()) {
                // Prescription cards read getClientMeta with the iconDoctor and content keys; all
                // other types read getClientMetaNew with the icon and text keys.
                case "MsgSecretPresc":
                    clientMeta = msg.getClientMeta();
                    // With empty metadata the image and text views keep whatever they showed
                    // earlier.
                    if (!TextUtils.isEmpty(clientMeta)) {
                        JSONObject json = new JSONObject(clientMeta);
                        String icon = json.optString("iconDoctor");
                        String title = json.optString("title");
                        String text = json.optString("content");
                        ImgLoadUtil.loadNoDefault(context,icon,iconImage);
                        titleView.setText(title);
                        contentView.setText(text);
                    }
                    // Without advanced permission the card gets a revoke menu; unlike the audio
                    // bubble, no long-press owner is passed.
                    if (!isAdvancedPermi) {
                        PopMenuUtil popMenuUtil = new PopMenuUtil(context, "revoke", this);
                        popMenuUtil.bindAnchorView(cardLayout);
                    }
                    break;
                default:
                    clientMeta = msg.getClientMetaNew();
                    if (!TextUtils.isEmpty(clientMeta)) {
                        JSONObject json = new JSONObject(clientMeta);
                        String icon = json.optString("icon");
                        String title = json.optString("title");
                        // optString returns "" when the key is absent, which onClick treats as no
                        // link.
                        url = json.optString("url");
                        // organIds is read only for this type; the other types leave it null.
                        if(msg.getMsgType().equals("MsgNoticeDutyInfoList")){
                            organIds = json.optString("organIds");
                        }
                        String text = json.optString("text");
                        ImgLoadUtil.loadNoDefault(context,icon,iconImage);
                        titleView.setText(title);
                        contentView.setText(text);
                    }
            }
        } catch (JSONException e) {
            // Malformed JSON keeps any fields assigned before the failure, and serviceEndView is
            // still hidden below.
            e.printStackTrace();
        }
        serviceEndView.setVisibility(View.GONE);
    }


    @Override
    public void popClick(View view) {
        // Only the "revoke" option has an action; it hands the current message to the activity.
        PopMenuBean bean = (PopMenuBean) view.getTag();
        switch (bean.getOptionId()) {
            case "revoke":
                ((ConsultIMActivity) context).gotoRevoke(msg);
                break;
        }

    }
}
