/*
 * Renders a chat message as a card with a header (icon, time, title and an optional action button)
 * and a variable list of label/content rows, all read from the message's clientMetaNew JSON.
 * setData binds the header and the button first. buildItems then chooses the rows by message type,
 * and renderItems inflates one row view per item into itemContainer. Rows with empty content are
 * dropped in addItem. The row renderer reads the button's visibility, so the button must be set
 * before the rows are built. Tapping the button opens the message's bubble URL in the hosting
 * ConsultIMActivity.
 */
package com.zenmerix.doctor.chat.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenmerix.basemodule.utils.ImgLoadUtil;
import com.zenmerix.basemodule.utils.PVStoreBase;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultIMActivity;
import com.zenmerix.im.model.Message;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 常见的卡片显示
 * </p>
 */
public class CommonCardNewClickViewHolder extends MessageViewHolder {
    public TextView timeView;
    public TextView titleView;
    public LinearLayout itemContainer;
    public TextView clickButton;
    public ImageView iconView;
    public ImageView tagView;

    @Override
    public View newView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.consult_im_common_click_card, null);
        // Child views are looked up once here and reused by every later setData call on this
        // holder.
        timeView = view.findViewById(R.id.tv_card_time);
        titleView = view.findViewById(R.id.tv_card_title);
        itemContainer = view.findViewById(R.id.ll_item_container);
        clickButton = view.findViewById(R.id.tv_click);
        iconView = view.findViewById(R.id.img_icon);
        tagView = view.findViewById(R.id.img_tag);
        return view;
    }

    @Override
    public void setData(Message msg) {
        this.msg = msg;
        String clientMetaNew = msg.getClientMetaNew();

        // With no clientMetaNew, the header, button and rows keep whatever an earlier bind left,
        // and only the click listener below is refreshed.
        if (!TextUtils.isEmpty(clientMetaNew)) {
            JSONObject object = null;
            try {
                object = new JSONObject(clientMetaNew);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A malformed payload leaves object null; it is then read as an empty object, so the
            // header, button and rows are reset for this message.
            if (object == null) {
                object = new JSONObject();
            }
            // optString yields an empty string for a missing key, so these values are never null.
            String icon = object.optString("icon");
            String title = object.optString("title");
            String dt = object.optString("dt");
            String buttonText = object.optString("buttonText");

            ImgLoadUtil.loadDefaultSquare(context, icon, iconView);
            timeView.setText(dt);
            titleView.setText(title);

            // Only the two appointment types change the tag image; other types leave the tag as it
            // was.
            switch (msg.getMsgType()) {
                case "MsgAppointmentMeet":
                case "MsgAppointmentConfirmMeet":
                    tagView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_blue));
                    break;
            }

            // Button visibility must be settled before buildItems, because renderItems decides
            // whether the last row keeps its divider from this visibility.
            if (!TextUtils.isEmpty(buttonText)) {
                clickButton.setText(buttonText);
                clickButton.setVisibility(View.VISIBLE);
            } else {
                clickButton.setVisibility(View.GONE);
            }
            buildItems(object);
        }

        clickButton.setOnClickListener(v -> onCardClick(msg, v));
    }

    public final void buildItems(JSONObject object) {
        ArrayList<Item> items = new ArrayList<>();

        // Types other than the two appointment cases produce an empty list, so renderItems just
        // clears the container.
        switch (msg.getMsgType()) {
            case "MsgAppointmentMeet":
                // 预约服务
                String userName = object.optString("patientName");
                String userSex = object.optString("patientSex");
                String userAge = object.optString("patientAge");
                String payInfo = object.optString("serviceName");
                String site = object.optString("meetAddress");
                String time = object.optString("time");

                // This row is never skipped because the brackets are always added: "Li", "男", "30"
                // gives "Li（男 30）", and all-empty fields still give "（ ）".
                addItem(items, "患者", userName + "（" + userSex + " " + userAge + "）", 0);
                addItem(items, "服务", payInfo, 0);
                addItem(items, "时间", time, 0);
                addItem(items, "地点", site, 0);
                break;

            case "MsgAppointmentConfirmMeet":
                // 预约确认
                String appointmentTime = object.optString("cardContent1");
                String appointmentStudio = object.optString("cardContent2");
                String appointmentHint = object.optString("cardContent3");
                String platformTip = object.optString("cardContent4");

                // optInt returns 0 for a missing key, so a row is marked selected only when the
                // payload sends 1.
                int content1HighLight = object.optInt("cardContent1HighLight");
                int content2HighLight = object.optInt("cardContent2HighLight");

                // Row order is fixed here regardless of key order in the JSON: service hint, time,
                // place, platform tip.
                addItem(items, "预约服务", appointmentHint, 0);
                addItem(items, "预约时间", appointmentTime, content1HighLight);
                addItem(items, "预约地点", appointmentStudio, content2HighLight);
                addItem(items, "星河提示", platformTip, 0);
                break;

        }

        renderItems(items);
    }

    public final void renderItems(List<Item> items) {
        // Clears rows from a previous bind, since the holder is reused for other messages.
        itemContainer.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        for (int index = 0; index < items.size(); index ++) {
            Item item = items.get(index);

            View view = layoutInflater.inflate(R.layout.item_common, null);
            TextView titleView = view.findViewById(R.id.tv_title);
            TextView contentView = view.findViewById(R.id.tv_content);
            View splitView = view.findViewById(R.id.view_split);

            titleView.setText(item.title);
            contentView.setText(item.content);

            // With 3 items and the button GONE, only index 2 hides its divider; with the button
            // visible, all three keep it, so the last row stays separated from the button.
            if (index == items.size() - 1 && clickButton.getVisibility() == View.GONE) {
                splitView.setVisibility(View.GONE);
            } else {
                splitView.setVisibility(View.VISIBLE);
            }

            // Any value other than 1, including the default 0, leaves the content view unselected.
            if (item.selected == 1) {
                contentView.setSelected(true);
            } else {
                contentView.setSelected(false);
            }

            itemContainer.addView(view);
        }
    }

    /**
     * content must be non-null because isEmpty is called directly; the optString values passed
     * here satisfy that. Empty content drops the row entirely, title included.
     */
    public final void addItem(ArrayList<Item> items, String title, String content, int selected) {
        if (content.isEmpty()) {
            return;
        }
        items.add(new Item(title, content, selected));
    }

    @SensorsDataInstrumented
    private void onCardClick(Message msg, View v) {
        // Nothing navigates without a bubble URL, and context must be a ConsultIMActivity or the
        // cast throws. The page-view key is saved only for MsgAppointmentMeet, after navigation,
        // while the tracking call below runs on every tap.
        String bubbleUrl = msg.getBubbleUrl();
        if (!TextUtils.isEmpty(bubbleUrl)) {
            ConsultIMActivity chatActivity = (ConsultIMActivity) context;
            chatActivity.gotoHTMLNoHost(bubbleUrl);
            if (msg.getMsgType().equals("MsgAppointmentMeet")){
                PVStoreBase.saveBase("doctorSide-orderCreator-studioExternalService-AppointmentCard-click");
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * One row of the card: a label, its text, and a flag where 1 selects the content view.
     */
    public static class Item {
        public String title;
        public String content;
        public int selected;

        public Item(String title, String content, int selected) {
            this.title = title;
            this.content = content;
            this.selected = selected;
        }
    }
}
