/*
 * Renders an outgoing commodity card from two JSON payloads on the message: client meta supplies
 * an optional direction note, and the newer client meta supplies icon, title, bottom text, a link
 * and a recall flag. Tapping the bottom text opens the link through ConsultIMActivity. When recall
 * is allowed, a pop menu with a revoke option is bound to the card and routes back to popClick.
 * Everything is reparsed on each setData because holders are reused across messages.
 */
package com.zenmerix.doctor.chat.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenmerix.basemodule.utils.ImgLoadUtil;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultIMActivity;
import com.zenmerix.doctor.chat.util.PopMenuUtil;
import com.zenmerix.doctor.databinding.LayoutRightCommodityBinding;
import com.zenmerix.im.model.Message;
import com.zenmerix.doctor.models.PopMenuBean;

import org.json.JSONException;
import org.json.JSONObject;

public class RightCommodityViewHolder extends MessageViewHolder implements View.OnClickListener, PopMenuUtil.PopClickListener {
    public ImageView headImageView;
    public TextView contentView, bottomView;
    public ViewGroup directLayout;

    public RelativeLayout cardLayout;
    public ImageView iconTypeView;
    public TextView titleView;
    public TextView serviceEndView;
    /**
     * Kept so a later bind without recall can unbind the anchor set up for an earlier message.
     */
    public PopMenuUtil popMenu;

    @Override
    public View newView(LayoutInflater inflater) {
        // Assigns the inherited view field rather than a local.
        view = inflater.inflate(R.layout.layout_right_commodity, null);
        LayoutRightCommodityBinding childBinding = LayoutRightCommodityBinding.bind(view);
        cardLayout = childBinding.layoutCard;
        directLayout = childBinding.layoutDirect;
        headImageView = childBinding.headRight;
        contentView = childBinding.tvContent;
        bottomView = childBinding.tvBottom;
        // Only the bottom text is clickable, not the whole card.
        bottomView.setOnClickListener(this);

        titleView = childBinding.tvTitle;
        iconTypeView = childBinding.imgIconType;
        serviceEndView = childBinding.tvServiceEnd;
        return view;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The link is read at click time from the currently bound message; empty meta, a missing
        // url or malformed JSON give no navigation, but the click is still tracked.
        String clientMetaNew = msg.getClientMetaNew();
        if (!TextUtils.isEmpty(clientMetaNew)) {
            try {
                JSONObject jsonObject = new JSONObject(clientMetaNew);
                String url = jsonObject.optString("url");
                if (!TextUtils.isEmpty(url)) {
                    ConsultIMActivity activity = (ConsultIMActivity) context;
                    activity.gotoCommodity(url);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void popClick(View v) {
        PopMenuBean bean = (PopMenuBean) v.getTag();
        String optionId = bean.getOptionId();
        // Revoke is the only handled option.
        switch (optionId) {
            case "revoke":
                ConsultIMActivity activity = (ConsultIMActivity) context;
                activity.gotoRevoke(msg);
                break;
        }
    }

    @Override
    public void setData(Message msg) {
        // The head image is loaded before msg is stored; both use the incoming message.
        showHeadImg(msg.getHeadUrl(), headImageView);
        this.msg = msg;
        try {
            String clientMeta = msg.getClientMeta();
            // Empty client meta hides the direction row.
            if (!TextUtils.isEmpty(clientMeta)) {
                JSONObject jsonObject = new JSONObject(msg.getClientMeta());
                String directDesc = jsonObject.optString("directionDesc");
                // e.g. {"directionDesc":"note"} shows the row with "note"; a missing or empty key
                // hides it.
                if (!TextUtils.isEmpty(directDesc)) {
                    directLayout.setVisibility(View.VISIBLE);
                    contentView.setText(directDesc);
                } else {
                    directLayout.setVisibility(View.GONE);
                }
            } else {
                directLayout.setVisibility(View.GONE);
            }
            // Both payloads share one try, so a parse error in client meta above skips this whole
            // block.
            String clientMetaNew = msg.getClientMetaNew();
            if (!TextUtils.isEmpty(clientMetaNew)) {
                JSONObject json = new JSONObject(clientMetaNew);
                String icon = json.optString("icon");
                String title = json.optString("title");
                String text = json.optString("text");
                ImgLoadUtil.loadNoDefault(context, icon, iconTypeView);
                titleView.setText(title);
                bottomView.setText(text);

                // canRecall defaults to false when missing; true creates a fresh revoke menu on
                // every bind.
                boolean revoke = json.optBoolean("canRecall", false);
                if (revoke) {
                    popMenu = new PopMenuUtil(context, "revoke", this);
                    popMenu.bindAnchorView(cardLayout);
                } else {
                    // popMenu is null until some earlier bind allowed recall; only then is there
                    // an anchor to unbind.
                    if (popMenu != null) {
                        popMenu.unbindAnchorView(cardLayout);
                    }
                }
            } else {
                iconTypeView.setImageDrawable(null);
                titleView.setText("");
                bottomView.setText("");
                if (popMenu != null) {
                    popMenu.unbindAnchorView(cardLayout);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The service-end label is hidden on every bind, including after a parse error.
        serviceEndView.setVisibility(View.GONE);
    }
}
