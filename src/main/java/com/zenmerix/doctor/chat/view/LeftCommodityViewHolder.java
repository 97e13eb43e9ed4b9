/*
 * Displays an incoming commodity card in the consult chat. setData fills the direction text from
 * clientMeta, and the icon, title, bottom text and recall menu from clientMetaNew. Tapping the
 * bottom text opens the url from clientMetaNew, and the pop menu's revoke option asks the activity
 * to revoke the message. Views come from the generated view binding rather than findViewById.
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
import com.zenmerix.doctor.chat.widget.MemberInfoView;
import com.zenmerix.doctor.databinding.LayoutLeftCommodityBinding;
import com.zenmerix.im.model.Message;
import com.zenmerix.doctor.models.PopMenuBean;

import org.json.JSONException;
import org.json.JSONObject;

public class LeftCommodityViewHolder extends MessageViewHolder implements View.OnClickListener, PopMenuUtil.PopClickListener {
    public MemberInfoView memberInfo;
    public RelativeLayout card;
    public ImageView typeIcon;
    public TextView title;
    public TextView content;
    public TextView bottomText;
    public ViewGroup directLayout;
    public ImageView headIcon;
    public TextView serviceEnd;
    public PopMenuUtil popMenu;

    @Override
    public View newView(LayoutInflater layoutInflater) {
        view = layoutInflater.inflate(R.layout.layout_left_commodity, null);
        LayoutLeftCommodityBinding binding = LayoutLeftCommodityBinding.bind(view);
        memberInfo = binding.mbInfo;
        card = binding.layoutCard;
        directLayout = binding.layoutDirect;
        headIcon = binding.headRight;
        content = binding.tvContent;
        bottomText = binding.tvBottom;
        title = binding.tvTitle;
        typeIcon = binding.imgIconType;
        serviceEnd = binding.tvServiceEnd;
        // Only the bottom text gets this click listener; the card itself receives the pop menu in
        // setData.
        bottomText.setOnClickListener(this);
        return view;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        try {
            // The url is read at click time from the currently bound message. An empty
            // clientMetaNew, a missing url or unparsable JSON leads to no navigation, but the
            // click is still tracked.
            String c = msg.getClientMetaNew();
            if (!TextUtils.isEmpty(c)) {
                JSONObject json = new JSONObject(c);
                String url = json.optString("url");
                if (!TextUtils.isEmpty(url)) {
                    ((ConsultIMActivity) context).gotoCommodity(url);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void popClick(View v) {
        String optionId = ((PopMenuBean) v.getTag()).getOptionId();
        // Only "revoke" is handled; any other option id is ignored.
        switch (optionId) {
            case "revoke":
                ((ConsultIMActivity) context).gotoRevoke(msg);
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(Message msg) {
        // The head image is loaded from the passed message's head url, before msg is stored.
        showHeadImg(msg.getHeadUrl(), headIcon);
        this.msg = msg;
        memberInfo.setInfo(memberInfo, msg);
            try {
                // When clientMeta is empty, directLayout keeps the visibility it had from the
                // previous bind.
                if (!TextUtils.isEmpty(msg.getClientMeta())) {
                    JSONObject json = new JSONObject(msg.getClientMeta());
                    // A non-empty "directionDesc" shows the direction row with that text;
                    // otherwise the row is hidden.
                    String text = json.optString("directionDesc");
                    if (!TextUtils.isEmpty(text)) {
                        directLayout.setVisibility(View.VISIBLE);
                        content.setText(text);
                    } else {
                        directLayout.setVisibility(View.GONE);
                    }
                }

                String clientMeta = msg.getClientMetaNew();
                if (!TextUtils.isEmpty(clientMeta)) {
                    JSONObject json = new JSONObject(clientMeta);
                    String icon = json.optString("icon");
                    String titleStr = json.optString("title");
                    String bottom = json.optString("text");
                    ImgLoadUtil.loadNoDefault(context, icon, typeIcon);
                    title.setText(titleStr);
                    bottomText.setText(bottom);
                    //是否展示删除按钮
                    boolean canRecall = json.optBoolean("canRecall", false);

                    // canRecall defaults to false when the key is missing, so messages without the
                    // flag unbind any existing menu instead of getting one.
                    if (canRecall) {
                        // A new PopMenuUtil is built and bound on each such bind only when
                        // isAdvancedPermi is false. The field keeps the last one so that the else
                        // branch can unbind it from the card.
                        if(!isAdvancedPermi) {
                            popMenu = new PopMenuUtil(context, "revoke", this);
                            popMenu.bindAnchorView(card);
                        }
                    } else {
                        if(popMenu!=null)
                        popMenu.unbindAnchorView(card);
                    }
                }
            } catch (JSONException e) {
                // A parse failure in either block skips everything after it in both blocks, though
                // serviceEnd is still hidden afterwards.
                e.printStackTrace();
            }
            // serviceEnd is hidden on every bind in this holder.
            serviceEnd.setVisibility(View.GONE);
    }
}
