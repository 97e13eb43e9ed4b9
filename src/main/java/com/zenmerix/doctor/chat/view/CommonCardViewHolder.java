/*
 * Binds several appointment and video message types onto one fixed card layout. The layout has an
 * icon, title and time, two labelled content lines, an extra container for optional rows, a tag or
 * status icon and a red action button. setData first resets the views that only some types change.
 * It then switches on the message type and fills the card from that type's JSON payload. Most
 * types read clientMetaNew, while MsgConfirmMeet reads clientMeta. The video and patient-expect
 * branches share bindCommonFields for the header. In MsgPatientExpect, the red button calls back
 * into ConsultIMActivity to confirm the order id carried in the payload.
 */
package com.zenmerix.doctor.chat.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zenmerix.basemodule.extension.ViewExtKt;
import com.zenmerix.basemodule.utils.ImgLoadUtil;
import com.zenmerix.basemodule.utils.XXLUtil;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultIMActivity;
import com.zenmerix.doctor.databinding.ItemCommonCardBinding;
import com.zenmerix.doctor.databinding.ItemTipBinding;
import com.zenmerix.im.model.Message;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * View fields are public and null until newView has run; setData assumes newView was called first
 * on the same holder.
 */
public class CommonCardViewHolder extends MessageViewHolder {
    public LinearLayout cardLayout;
    public ImageView iconView;
    public ImageView rightTopIconView;
    public ImageView tagView;
    public TextView titleView;
    public TextView timeView;
    public TextView content1View;
    public TextView content2View;
    public TextView label1View;
    public TextView label2View;
    public LinearLayout extraContainer;
    public TextView redButton;

    @Override
    public View newView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.layout_common_card, null);
        iconView = view.findViewById(R.id.img_icon);
        rightTopIconView = view.findViewById(R.id.img_right_top);
        tagView = view.findViewById(R.id.img_tag);
        titleView = view.findViewById(R.id.tv_card_title);
        timeView = view.findViewById(R.id.tv_card_time);
        content1View = view.findViewById(R.id.tv_content_1);
        content2View = view.findViewById(R.id.tv_content_2);
        cardLayout = view.findViewById(R.id.layout_card);
        extraContainer = view.findViewById(R.id.layout_extra);

        label1View = view.findViewById(R.id.tv_sb_1);
        label2View = view.findViewById(R.id.tv_sb_2);
        redButton = view.findViewById(R.id.tv_red_btn);

        // A tap on the card body only reports the click to analytics; navigation, where present,
        // hangs off the red button.
        cardLayout.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
        return view;
    }

    @Override
    public void setData(Message msg) {
        this.msg = msg;

        // The whole bind sits in one try block, so a JSONException in any branch stops binding at
        // that point and leaves views set earlier in place.
        try {
            // These resets are needed because the holder is reused: the video branch can show the
            // right-top icon and hide the tag, and the patient-expect branch turns the tag red and
            // shows the button. Without them, those states would leak into the next card.
            rightTopIconView.setVisibility(View.GONE);
            tagView.setVisibility(View.VISIBLE);
            tagView.setImageResource(R.drawable.icon_blue);
            redButton.setVisibility(View.GONE);
            content1View.setTextColor(ContextCompat.getColor(context, R.color.slate_grey));
            content2View.setTextColor(ContextCompat.getColor(context, R.color.slate_grey));

            // Unlisted types get only the reset defaults and keep the texts a previous bind left.
            switch (msg.getMsgType()) {
                case "MsgMeetChargeOrder": {
                    // 面诊预约
                    if (!TextUtils.isEmpty(msg.getClientMetaNew())) {
                        JSONObject object = new JSONObject(msg.getClientMetaNew());

                        String title = object.optString("title");
                        // The time line prefers "dt" and falls back to "text": dt "" with text
                        // "10:00" shows "10:00".
                        String time = TextUtils.isEmpty(object.optString("dt")) ? object.optString("text") : object.optString("dt");
                        String patientInfo = object.optString("patientInfo");
                        String meetAddress = object.optString("meetAddress");

                        String chargeMoney = object.optString("chargeMoney");
                        String chargeName = object.optString("chargeName");
                        String remark = object.optString("remark");

                        String icon = object.optString("icon");

                        ImgLoadUtil.loadDefaultSquare(context, icon, iconView);
                        titleView.setText(title);
                        timeView.setText(time);

                        // Labels are padded with full-width spaces to four character widths, so
                        // the content columns of all rows line up.
                        label1View.setText("患者　　");
                        label2View.setText("工作室　");
                        content1View.setText(patientInfo);
                        content2View.setText(meetAddress);

                        // The container stays visible even when none of the three optional rows
                        // below is added.
                        extraContainer.setVisibility(View.VISIBLE);
                        extraContainer.removeAllViews();
                        if (!TextUtils.isEmpty(chargeMoney)) {
                            // Each inflate attaches its row to extraContainer directly, so rows
                            // appear in call order: amount, type, then remark, each only if
                            // non-empty.
                            ItemCommonCardBinding itemView = ItemCommonCardBinding.inflate(LayoutInflater.from(context), extraContainer, true);
                            itemView.tvSt.setText("金额　　");
                            itemView.tvContent.setText(chargeMoney);
                        }

                        if (!TextUtils.isEmpty(chargeName)) {
                            ItemCommonCardBinding itemView = ItemCommonCardBinding.inflate(LayoutInflater.from(context), extraContainer, true);
                            itemView.tvSt.setText("类型　　");
                            itemView.tvContent.setText(chargeName);
                        }

                        if (!TextUtils.isEmpty(remark)) {
                            ItemCommonCardBinding itemView = ItemCommonCardBinding.inflate(LayoutInflater.from(context), extraContainer, true);
                            itemView.tvSt.setText("备注　　");
                            itemView.tvContent.setText(remark);
                        }
                    }
                    break;
                }

                case "MsgConfirmMeet": {
                    // Unlike the other branches, this branch reads clientMeta. An empty value
                    // returns at once, leaving the reset defaults and the previous card's texts.
                    String clientMeta = msg.getClientMeta();
                    if (TextUtils.isEmpty(clientMeta)) {
                        return;
                    }
                    JSONObject object = new JSONObject(clientMeta);
                    String cardTitle = object.optString("title");
                    String content1 = object.optString("cardContent1");
                    String content2 = object.optString("cardContent2");
                    String cardTime = object.optString("dt");
                    String icon = object.optString("icon");

                    ImgLoadUtil.loadDefaultSquare(context, icon, iconView);

                    label1View.setText("预约时间");
                    label2View.setText("预约地点");

                    String cardHint = object.optString("cardContent3");
                    String platformTip = object.optString("cardContent4");

                    // A value of 1 colours the line orange, and anything else, including 0 for a
                    // missing key, gives slate grey. Both branches set a colour because a reused
                    // view would otherwise keep the last card's colour.
                    int content1HighLight = object.optInt("cardContent1HighLight");
                    int content2HighLight = object.optInt("cardContent2HighLight");

                    if (content1HighLight == 1){
                        content1View.setTextColor(ContextCompat.getColor(context, R.color.main_color_orange));
                    } else {
                        content1View.setTextColor(ContextCompat.getColor(context, R.color.slate_grey));
                    }

                    if (content2HighLight == 1){
                        content2View.setTextColor(ContextCompat.getColor(context, R.color.main_color_orange));
                    } else {
                        content2View.setTextColor(ContextCompat.getColor(context, R.color.slate_grey));
                    }

                    extraContainer.removeAllViews();
                    if (!TextUtils.isEmpty(cardHint)) {
                        ItemCommonCardBinding itemView = ItemCommonCardBinding.inflate(LayoutInflater.from(context), extraContainer, true);
                        itemView.tvSt.setText("医生提示");
                        itemView.tvContent.setText(cardHint);
                    }

                    if (!TextUtils.isEmpty(platformTip)) {
                        ItemCommonCardBinding itemView = ItemCommonCardBinding.inflate(LayoutInflater.from(context), extraContainer, true);
                        itemView.tvSt.setText("星河提示");
                        itemView.tvContent.setText(platformTip);
                    }

                    // The extra area is hidden only when both hint and platform tip are empty; one
                    // of them alone keeps it shown.
                    if (TextUtils.isEmpty(cardHint) && TextUtils.isEmpty(platformTip)) {
                        extraContainer.setVisibility(View.GONE);
                    } else {
                        extraContainer.setVisibility(View.VISIBLE);
                    }

                    // Texts are applied last, so an exception above would leave the previous
                    // card's texts on screen.
                    titleView.setText(cardTitle);
                    timeView.setText(cardTime);
                    content1View.setText(content1);
                    content2View.setText(content2);
                    break;
                }

                case "MsgVideoReserve": {
                    //视频预约
                    if (!TextUtils.isEmpty(msg.getClientMetaNew())) {
                        JSONObject object = new JSONObject(msg.getClientMetaNew());

                        // bindCommonFields puts "text" into the time view, not "dt" as in the
                        // charge-order branch.
                        bindCommonFields(object);

                        label1View.setText("开始视频");
                        label2View.setText("视频时长");

                        String startTime = object.optString("startTime");
                        String duration = object.optString("duration");
                        content1View.setText(startTime);
                        content2View.setText(duration);

                        extraContainer.setVisibility(View.VISIBLE);
                        extraContainer.removeAllViews();

                        String tips = object.optString("tips");
                        if (!TextUtils.isEmpty(tips)) {
                            // The tips row uses a separate binding with content only and no label.
                            ItemTipBinding itemView = ItemTipBinding.inflate(LayoutInflater.from(context), extraContainer, true);
                            itemView.tvContent.setText(tips);
                        }

                        object.optString("reserveId");
                        String status = object.optString("status");
                        String statusIconFormat = object.optString("statusIconFormat");

                        // The status icon URL is built by replacing every "#{status}" in the
                        // format: format "s_#{status}.png" with status "2" gives "s_2.png". It
                        // then replaces the tag; with no format, the reset state stays.
                        if (!TextUtils.isEmpty(statusIconFormat)){
                            String iconUrl = statusIconFormat.replace("#{status}", status);
                            ImgLoadUtil.loadDefaultSquare(context, iconUrl, rightTopIconView);
                            rightTopIconView.setVisibility(View.VISIBLE);
                            tagView.setVisibility(View.GONE);
                        }
                    }

                    break;
                }

                case "MsgPatientExpect": {
                    // 患者期望时间
                    if (!TextUtils.isEmpty(msg.getClientMetaNew())) {
                        JSONObject object = new JSONObject(msg.getClientMetaNew());

                        bindCommonFields(object);
                        tagView.setImageResource(R.drawable.icon_red);
                        extraContainer.removeAllViews();
                        extraContainer.setVisibility(View.GONE);

                        label1View.setText("视频时长");
                        String duration = object.optString("duration");
                        content1View.setText(duration);

                        label2View.setText("期望时间");
                        // A missing or empty list gives an empty string below. Each element is
                        // read with get, whose JSONException falls to the outer catch, and is cast
                        // to String.
                        JSONArray array = object.optJSONArray("expectTimeList");
                        List<String> list = new ArrayList<>();
                        if (array != null && array.length() != 0) {
                            for (int i = 0, l = array.length(); i < l; i++) {
                                list.add(((String) array.get(i)));
                            }
                        }
                        // Joined with a newline separator, so each expected time sits on its own
                        // line in the second content view.
                        String expectTimes = XXLUtil.Companion.textJoin(list, "\n");
                        content2View.setText(expectTimes);

                        String buttonText = object.optString("buttonText");
                        redButton.setText(buttonText);

                        // The listener is attached only while the button is shown, through
                        // ViewExtKt.onClick with 1500L. The lambda captures this payload, so a tap
                        // confirms the order id of the message bound at that moment.
                        if (!TextUtils.isEmpty(buttonText)) {
                            redButton.setVisibility(View.VISIBLE);
                            ViewExtKt.onClick(redButton, 1500L, v -> onConfirmClick(object, v));
                        } else {
                            redButton.setVisibility(View.GONE);
                        }
                    }
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Shared header binding for the video and patient-expect cards: icon, title, and "text" as the
     * time line.
     */
    public final void bindCommonFields(JSONObject object) {
        String icon = object.optString("icon");
        ImgLoadUtil.loadDefaultSquare(context, icon, iconView);
        String title = object.optString("title");
        titleView.setText(title);
        String text = object.optString("text");
        timeView.setText(text);
    }

    /**
     * Returns Unit so it can be the body of the Kotlin callback passed to ViewExtKt.onClick; the
     * value is always null.
     */
    public Unit onConfirmClick(JSONObject object, View v) {
        confirmPatient(object, v);
        return null;
    }

    // 确认信息
    private Unit confirmPatient(JSONObject object, View v) {
        // A missing orderId reaches the activity as an empty string, and context must be a
        // ConsultIMActivity or the cast throws.
        String orderId = object.optString("orderId");
        ConsultIMActivity chatActivity = (ConsultIMActivity) context;
        chatActivity.confirmPatientExceptTime(orderId);
        return null;
    }
}
