/*
 * A settings screen where a doctor configures two consultation services, "textPic" and
 * "textPicCall", and a do-not-disturb time range. onCreateView loads the option lists cached on
 * the application object, wires the clicks, sets up the four time wheels and requests the current
 * settings. onSuccess and onError branch on substrings of the request URL: each settings response
 * is parsed from "datas" into a VolunteerInfoModel and drawn by bindConsultInfo. A pick in any
 * option dialog, or a switch tap, stores a string field and resubmits that whole service through
 * editConsult. The start and end hour and minute strings are shared by the wheels, showWorkTime,
 * the popup and the success handler.
 */
package fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.PicsViewDialogActivity;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.fragments.BaseFragment;
import com.zenmerix.doctor.models.VolunteerInfoModel;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.wheelview.OnWheelScrollListener;
import com.zenmerix.doctor.wheelview.WheelView;
import com.zenmerix.doctor.wheelview.adapter.NumericWheelAdapter;
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter;
import com.zenmerix.mvp.util.DialogDataUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * Serves as the click handler for its own rows through the onClick override, and receives every
 * network result through onSuccess and onError together with the request URL.
 */
public class OnlineServiceFragment extends BaseFragment {

    @BindView(R.id.txt_price_consult)
    public TextView txt_price_consult;
    @BindView(R.id.txt_maxTime_consult)
    public TextView txt_maxTime_consult;
    @BindView(R.id.img_pic)
    public ImageView imgPic;
    @BindView(R.id.img_call)
    public ImageView imgCall;
    @BindView(R.id.tv_left_call)
    public TextView tvLeftCall;
    @BindView(R.id.tv_left_pic)
    public TextView tvLeftPic;
    @BindView(R.id.tv_error)
    public TextView tvError;
    @BindView(R.id.tv_pic_review_price)
    public TextView tvPicReviewPrice;
    @BindView(R.id.layout_price)
    public LinearLayout layout_price;
    @BindView(R.id.layout_count)
    public LinearLayout layoutCount;
    @BindView(R.id.layout_review_pic)
    public LinearLayout layoutReviewPic;
    @BindView(R.id.layout_review_call)
    public LinearLayout layoutReviewCall;
    @BindView(R.id.txt_hos_time)
    public TextView txtHosTime;
    @BindView(R.id.layout_call_price)
    public LinearLayout layoutCallPrice;
    @BindView(R.id.layout_call_limit)
    public LinearLayout layoutCallLimit;
    @BindView(R.id.layout_noExecute)
    public LinearLayout layoutNoExecute;
    @BindView(R.id.txt_info_content)
    public TextView txtInfoContent;
    @BindView(R.id.tv_consult_hint)
    public TextView tvConsultHint;
    @BindView(R.id.tv_call_hint)
    public TextView tvCallHint;
    @BindView(R.id.tv_call_price)
    public TextView tvCallPrice;
    @BindView(R.id.tv_call_review_price)
    public TextView tvCallReviewPrice;
    @BindView(R.id.tv_times_call)
    public TextView tvTimesCall;
    @BindView(R.id.txt_tuwen)
    public TextView txtTuwen;
    @BindView(R.id.tv_service_info_pic)
    public TextView tvServiceInfoPic;
    @BindView(R.id.tv_service_info_call)
    public TextView tvServiceInfoCall;
    @BindView(R.id.tv_label_pic)
    public TextView tvLabelPic;
    @BindView(R.id.tv_label_call)
    public TextView tvLabelCall;
    @BindView(R.id.tv_label_call_review)
    public TextView tvLabelCallReview;
    @BindView(R.id.tv_call_instruction)
    public TextView tvCallInstruction;
    @BindView(R.id.tv_pic_instruction)
    public TextView tvPicInstruction;
    @BindView(R.id.tv_limit_label_pic)
    public TextView tvLimitLabelPic;
    @BindView(R.id.tv_limit_label_call)
    public TextView tvLimitLabelCall;
    @BindView(R.id.tv_call_title)
    public TextView tvCallTitle;
    @BindView(R.id.tv_label_pic_review)
    public TextView tvLabelPicReview;

    /**
     * The dialogs are kept in fields because each item-click callback has to dismiss the dialog
     * instance that created it.
     */
    public DialogDataUtil reviewCallDialog, reviewPicDialog, pricePicDialog, priceCallDialog, limitPicDialog, limitCallDialog;
    public LinearLayout timeLayout;
    public PopupWindow timePopup;
    public View anchorView;
    public WheelView hourWheel1, hourWheel2, minuteWheel1, minuteWheel2;
    /**
     * The two selected flags hold the switch state that the next submit sends. noSettingTime
     * records whether the last do-not-disturb request was the "not set" choice, so the success
     * handler knows which text to show.
     */
    public boolean picSelected = false, callSelected = false, noSettingTime = false;
    /**
     * The four time strings start as "0". They may hold one or two digits and are padded to two
     * only when shown or sent. showPop parses them with Integer.valueOf, so they must stay
     * numeric. serviceType records the last submitted service so that a 1053 error can retry it.
     */
    public String startHour = "0", endHour = "0", startMinute = "0", endMinute = "0", serviceType;
    /**
     * Only samplePics is created here. The three option lists stay null until onCreateView assigns
     * them from the application object.
     */
    public List<String> priceList, furtherPriceList, limitList, samplePics = new ArrayList<>();
    public Unbinder unbinder;
    /**
     * String forms of the values that editConsult sends. They are filled from the server on each
     * bind and replaced by dialog picks. While any of them is null, the matching submit does
     * nothing.
     */
    public String picPrice, picReviewPrice, callPrice, callReviewPrice;
    /**
     * The order limits are sent with the prices. The four fee-scale texts are shown only as tips
     * in the price dialogs.
     */
    public String picOrderLimit, callOrderLimit, picFeeScale, callFeeScale, picFurtherFeeScale, callFurtherFeeScale;
    public VolunteerInfoModel consultInfo;
    public Gson gson;
    /**
     * The entries of the latest response, matched by service type. When one is null, its switch
     * and all of its dialogs return early.
     */
    public VolunteerInfoModel.ServiceInfoListBean callService, picService;
    @BindString(R.string.cancel)
    public String strCancel;

    public static OnlineServiceFragment newInstance() {
        return new OnlineServiceFragment();
    }

    /**
     * Message 0 shows the error banner and message 1 hides it. The no-argument Handler binds to
     * the looper of the thread that creates the fragment.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    tvError.setVisibility(View.VISIBLE);
                    break;

                case 1:
                    // Hiding is skipped when the banner is already gone.
                    if (tvError.getVisibility() == View.GONE) return;
                    tvError.setVisibility(View.GONE);
                    break;

            }
        }
    };

    /**
     * Sets the banner text, posts a show message at once and a hide message 3000 ms later. Hide
     * messages that are already pending are not removed.
     */
    public final void showError(String str) {

        tvError.setText(str);

        Message message = messageHandler.obtainMessage();
        message.what = 0;
        messageHandler.sendMessage(message);

        message = messageHandler.obtainMessage();
        message.what = 1;
        messageHandler.sendMessageDelayed(message, 3000);

    }

    /**
     * 绑定控件监听
     */
    public final void initListeners() {

        // These rows are routed to this fragment's onClick switch.
        layout_price.setOnClickListener(this);
        layoutCallPrice.setOnClickListener(this);
        layoutCallLimit.setOnClickListener(this);
        // 免打扰时间设置 监听
        layoutNoExecute.setOnClickListener(this);

        // The buttons live inside the popup layout, not the fragment view. That means timeLayout
        // must already be inflated, which onCreateView does before calling this method.
        TextView txt_sureSetting = (TextView) timeLayout.findViewById(R.id.txt_sure_time);
        TextView txt_cancelSetting = (TextView) timeLayout.findViewById(R.id.txt_cancel_time);
        TextView txt_noSetting = (TextView) timeLayout.findViewById(R.id.txt_nosetting_time);
        txt_noSetting.setOnClickListener(this);
        txt_cancelSetting.setOnClickListener(this);
        txt_sureSetting.setOnClickListener(this);

        // A list is null here only if the application had none cached. An empty list is created so
        // the later response can clear and fill this same object in onSuccess.
        if (priceList == null) {
            priceList = new ArrayList<>();
            DoctorAPI.getPrice(stringCallback);
        }

        if (furtherPriceList == null) {
            furtherPriceList = new ArrayList<>();
            DoctorAPI.getFurtherMoneyList(stringCallback);
        }

        if (limitList == null) {
            limitList = new ArrayList<>();
            DoctorAPI.getLimitList(stringCallback);
        }

        layoutCount.setOnClickListener(this);
        layoutReviewPic.setOnClickListener(this);
        layoutReviewCall.setOnClickListener(this);

        // The switch asks for the opposite of the state the server last reported and submits with
        // check 0. The icon changes only when the response rebinds the screen.
        imgPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (picService == null) return;
                picSelected = !picService.isServiceIsSelected();
                submitPicConsult(picSelected, 0);
            }
        });

        imgCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callService == null) return;
                callSelected = !callService.isServiceIsSelected();
                submitCallConsult(callSelected, 0);
            }
        });

    }

    /**
     * 绑定 服务信息  显示
     *
     * @param consultInfo
     */
    public final void bindConsultInfo(VolunteerInfoModel consultInfo) {
        // Replaces the sample pictures on every bind. ArrayList.addAll throws on a null
        // collection, so the model must provide a list.
        samplePics.clear();
        samplePics.addAll(consultInfo.getServiceSampleList());
        // Removes every '#' and '%' character from the helper text before showing it.
        txtInfoContent.setText(consultInfo.getServiceHelperV320().replace("#", "").replace("%", ""));

        // This return comes before the two service fields are cleared, so a response with no
        // service list keeps the previous entries.
        if (consultInfo.getServiceInfoList() == null) return;

        // The fields are reset so that a type missing from the new list does not keep a stale
        // entry. If a type appears twice, the loop keeps the last one.
        callService = null;
        picService = null;

        // 根据type 判断哪个对象是图文  哪个对象是电话
        for (VolunteerInfoModel.ServiceInfoListBean item : consultInfo.getServiceInfoList()) {
            if (item.getServiceType().equals("textPicCall")) {
                callService = item;
            } else if (item.getServiceType().equals("textPic")) {
                picService = item;
            }
        }

        // 判断电话问诊是否存在
        if (callService != null) {

            tvLabelCall.setText(callService.getServicePriceLabel());
            tvLabelCallReview.setText(callService.getServiceFurtherPriceLabel());
            tvCallInstruction.setText(callService.getServiceFurtherPriceInstruction());
            tvLimitLabelCall.setText(callService.getServiceOrderLimitLabel());

            // The fee-scale texts are kept for the tip line of the call price dialogs.
            callFeeScale = callService.getFeeScale();
            callFurtherFeeScale = callService.getFurtherFeeScale();

            tvCallPrice.setText("¥ " + callService.getServicePrice());
            tvCallReviewPrice.setText("¥ " + callService.getServiceFurtherPrice());

            // The stored price strings come from String.valueOf of the model values. The dialogs
            // preselect by an int-cast string instead.
            callPrice = String.valueOf(callService.getServicePrice());
            callReviewPrice = String.valueOf(callService.getServiceFurtherPrice());
            callSelected = callService.isServiceIsSelected();

            tvLeftCall.setText(callService.getServiceOrderLimitInstruction());

            // The switch icon and the enabled state of the three call rows follow the server's
            // selected flag. A disabled row is greyed out, as are its direct children.
            if (callService.isServiceIsSelected()) {
                imgCall.setImageResource(com.zenmerix.im.R.drawable.switch_on);
                setGroupEnabled(layoutCallPrice, true);
                setGroupEnabled(layoutReviewCall, true);
                setGroupEnabled(layoutCallLimit, true);
            } else {
                imgCall.setImageResource(com.zenmerix.im.R.drawable.switch_off);
                setGroupEnabled(layoutCallPrice, false);
                setGroupEnabled(layoutReviewCall, false);
                setGroupEnabled(layoutCallLimit, false);
            }

            tvCallTitle.setText(callService.getServiceLabel());

            // The pattern matches text shaped like "[label]rest". When the util returns at least
            // two pieces, the first piece is drawn orange and the second slate grey. Otherwise the
            // raw label is shown.
            ArrayList<String> infoLabels = ZhongYiBangUtil.formatPattern("\\[(.+)\\](.+)", callService.getServiceInfoLabel());
            if (infoLabels != null && infoLabels.size() >= 2) {
                String label1 = infoLabels.get(0);
                String label2 = infoLabels.get(1);

                SpannableStringBuilder ssb = new SpannableStringBuilder(label1 + label2);

                // 改变字的颜色
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(com.zenmerix.im.R.color.main_color_orange));

                // The spans cover [0, len1) and [len1, len1+len2). For pieces of 4 and 10
                // characters that gives 0 to 4 and 4 to 14, so together they cover the whole
                // builder.
                ssb.setSpan(foregroundColorSpan, 0, label1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(com.zenmerix.amap.R.color.slate_grey));

                // 设置第二段文字颜色
                ssb.setSpan(foregroundColorSpan, label1.length(), label1.length() + label2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvServiceInfoCall.setText(ssb);
            } else {
                tvServiceInfoCall.setText(callService.getServiceInfoLabel());
            }

            tvCallHint.setText(String.valueOf(callService.getServicePriceInstruction()));

            // Shows the order limit followed by the unit suffix. The bare number is kept in
            // callOrderLimit for submits.
            tvTimesCall.setText(callService.getServiceOrderLimit() + " 次");

            callOrderLimit = String.valueOf(callService.getServiceOrderLimit());
        }

        // This block mirrors the call block, except that the info label is set as plain text
        // without colored spans.
        if (picService != null) {

            tvLabelPic.setText(picService.getServicePriceLabel());
            tvLabelPicReview.setText(picService.getServiceFurtherPriceLabel());
            tvPicInstruction.setText(picService.getServiceFurtherPriceInstruction());
            tvLimitLabelPic.setText(picService.getServiceOrderLimitLabel());

            picFeeScale = picService.getFeeScale();
            picFurtherFeeScale = picService.getFurtherFeeScale();

            txt_price_consult.setText("¥ " + picService.getServicePrice());
            tvPicReviewPrice.setText("¥ " + picService.getServiceFurtherPrice());

            picPrice = String.valueOf(picService.getServicePrice());
            picReviewPrice = String.valueOf(picService.getServiceFurtherPrice());
            picSelected = picService.isServiceIsSelected();

            tvLeftPic.setText(picService.getServiceOrderLimitInstruction());

            if (picService.isServiceIsSelected()) {
                imgPic.setImageResource(com.zenmerix.im.R.drawable.switch_on);
                setGroupEnabled(layout_price, true);
                setGroupEnabled(layoutReviewPic, true);
                setGroupEnabled(layoutCount, true);
            } else {
                imgPic.setImageResource(com.zenmerix.im.R.drawable.switch_off);
                setGroupEnabled(layout_price, false);
                setGroupEnabled(layoutReviewPic, false);
                setGroupEnabled(layoutCount, false);

            }
            txtTuwen.setText(picService.getServiceLabel());
            tvServiceInfoPic.setText(picService.getServiceInfoLabel());
            tvConsultHint.setText(String.valueOf(picService.getServicePriceInstruction()));

            txt_maxTime_consult.setText(picService.getServiceOrderLimit() + " 次");

            picOrderLimit = String.valueOf(picService.getServiceOrderLimit());
        }

    }

    /**
     * Only the layout and its direct children are toggled. A view nested two levels down keeps its
     * own enabled state.
     */
    public final void setGroupEnabled(ViewGroup layout, boolean enabled) {

        layout.setEnabled(enabled);

        for (int i = 0; i < layout.getChildCount(); i++) {
            layout.getChildAt(i).setEnabled(enabled);
        }

    }


    /**
     * Expects up to four entries: start hour, start minute, end hour and end minute. Single digits
     * are padded, so ["9","0","18","30"] becomes "09:00-18:30". Entries past index 3 are ignored.
     * With only two entries the text is "09:00-". A null or empty list shows the fixed text and
     * leaves the time fields unchanged.
     */
    public final void showWorkTime(List<String> workTimes) {
        if (workTimes == null || workTimes.size() <= 0) {
            txtHosTime.setText("随时可找我");
            return;
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < workTimes.size(); i++) {
            String value = workTimes.get(i);
            value = value.trim();
            if (value.length() == 1) {
                value = "0" + value;
            }
            switch (i) {
                case 0:
                    startHour = value;
                    sb.append(value);
                    sb.append(":");
                    break;
                case 1:
                    startMinute = value;
                    sb.append(value);
                    sb.append("-");
                    break;
                case 2:
                    endHour = value;
                    sb.append(value);
                    sb.append(":");
                    break;
                case 3:
                    endMinute = value;
                    sb.append(value);
                    break;

            }
        }
        txtHosTime.setText(sb.toString());
    }

    /**
     * Lists priceList with the current call price preselected, and shows callFeeScale as the tip.
     */
    public final void showCallPriceDialog() {
        if (callService == null) return;

        priceCallDialog = new DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setHeightPercentage(0.8)
                .setStrTip(callFeeScale)
                .setAdapter(new DialogStringAdapter(priceList, String.valueOf((int) callService.getServicePrice())))
                .setItemClickListener(new DialogDataUtil.ItemClickInterface() {
                    @Override
                    public void itemClick(Object object, int position) {
                        callPrice = (String) object;
                        priceCallDialog.dismiss();
                        // The selected flag is reset to the server state, so changing a price
                        // resubmits without toggling the switch.
                        callSelected = callService.isServiceIsSelected();
                        submitCallConsult(callSelected, 0);
                    }
                })
                .create();
        priceCallDialog.show();

    }

    /**
     * Same flow as the price dialog, but it offers limitList and stores the pick as the call order
     * limit.
     */
    public final void showCallLimitDialog() {
        if (callService == null) return;

        limitCallDialog = new DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setHeightPercentage(0.8)
                .setAdapter(new DialogStringAdapter(limitList, String.valueOf(callService.getServiceOrderLimit())))
                .setItemClickListener(new DialogDataUtil.ItemClickInterface() {
                    @Override
                    public void itemClick(Object object, int position) {
                        callOrderLimit = (String) object;
                        limitCallDialog.dismiss();
                        callSelected = callService.isServiceIsSelected();
                        submitCallConsult(callSelected, 0);
                    }
                })
                .create();
        limitCallDialog.show();
    }

    /**
     * Same flow, but it offers furtherPriceList with callFurtherFeeScale as the tip, and stores
     * the pick as the call follow-up price.
     */
    public final void showCallReviewDialog() {

        if (callService == null) return;
        reviewCallDialog = new DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setStrTip(callFurtherFeeScale)
                .setHeightPercentage(0.8)
                .setAdapter(new DialogStringAdapter(furtherPriceList, String.valueOf((int) callService.getServiceFurtherPrice())))
                .setItemClickListener(new DialogDataUtil.ItemClickInterface() {
                    @Override
                    public void itemClick(Object object, int position) {
                        callReviewPrice = (String) object;
                        reviewCallDialog.dismiss();
                        callSelected = callService.isServiceIsSelected();
                        submitCallConsult(callSelected, 0);
                    }
                })
                .create();
        reviewCallDialog.show();
    }

    /**
     * Picture-service counterpart of the call price dialog. It shares priceList with that dialog
     * but keeps its own tip and price field.
     */
    public final void showPicPriceDialog() {
        if (picService == null) return;

        pricePicDialog = new DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setHeightPercentage(0.8)
                .setStrTip(picFeeScale)
                .setAdapter(new DialogStringAdapter(priceList, String.valueOf((int) picService.getServicePrice())))
                .setItemClickListener(new DialogDataUtil.ItemClickInterface() {
                    @Override
                    public void itemClick(Object object, int position) {
                        picPrice = (String) object;
                        pricePicDialog.dismiss();
                        picSelected = picService.isServiceIsSelected();
                        submitPicConsult(picSelected, 0);
                    }
                })
                .create();
        pricePicDialog.show();

    }


    /**
     * Offers the same limitList as the call service, and stores the pick in picOrderLimit.
     */
    public final void showPicLimitDialog() {
        if (picService == null) return;

        limitPicDialog = new DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setHeightPercentage(0.8)
                .setAdapter(new DialogStringAdapter(limitList, String.valueOf(picService.getServiceOrderLimit())))
                .setItemClickListener(new DialogDataUtil.ItemClickInterface() {
                    @Override
                    public void itemClick(Object object, int position) {
                        picOrderLimit = (String) object;
                        limitPicDialog.dismiss();
                        picSelected = picService.isServiceIsSelected();
                        submitPicConsult(picSelected, 0);
                    }
                })
                .create();
        limitPicDialog.show();

    }

    /**
     * Offers furtherPriceList and stores the pick in picReviewPrice before resubmitting.
     */
    public final void showPicReviewDialog() {

        if (picService == null) return;

        reviewPicDialog = new DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setHeightPercentage(0.8)
                .setStrTip(picFurtherFeeScale)
                .setAdapter(new DialogStringAdapter(furtherPriceList, String.valueOf((int) picService.getServiceFurtherPrice())))
                .setItemClickListener(new DialogDataUtil.ItemClickInterface() {
                    @Override
                    public void itemClick(Object object, int position) {
                        picReviewPrice = (String) object;
                        reviewPicDialog.dismiss();
                        picSelected = picService.isServiceIsSelected();
                        submitPicConsult(picSelected, 0);
                    }
                })
                .create();
        reviewPicDialog.show();
    }

    /**
     * serviceType is set before the null check, so a 1053 retry targets the last service the user
     * touched. check is 0 for a normal submit and 1 after the user confirms the 1053 prompt.
     */
    public final void submitCallConsult(boolean isChecked, int check) {
        serviceType = "textPicCall";
        if (callOrderLimit == null || callPrice == null || callReviewPrice == null)
            return;
        DoctorAPI.editConsult(callOrderLimit, callPrice, callReviewPrice, isChecked, "textPicCall", check, stringCallback);
        showProgressDialog();
    }

    public final void submitPicConsult(boolean isChecked, int check) {
        serviceType = "textPic";
        // This returns silently when any value is missing, for example before the first settings
        // response has been bound.
        if (picPrice == null || picOrderLimit == null || picReviewPrice == null) return;
        DoctorAPI.editConsult(picOrderLimit, picPrice, picReviewPrice, isChecked, "textPic", check, stringCallback);
        showProgressDialog();
    }

    /**
     * Dims the host window by changing its alpha. The attributes object takes effect only when it
     * is passed back through setAttributes.
     */
    public void backgroundAlpha(float bgAlpha) {
        // 0.0-1.0
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    public void initTimePoP() {
        hourWheel1 = (WheelView) timeLayout.findViewById(R.id.hour1);
        // The range starts at 0, so a wheel's item index equals the hour it shows, and
        // getCurrentItem can be stored directly as the hour. The format puts a unit character
        // after two digits.
        NumericWheelAdapter hourAdapter1 = new NumericWheelAdapter(mContext, 0, 23, "%02d时");
        hourAdapter1.setLabel("");
        hourAdapter1.setItemResource(R.layout.item_hour);
        hourAdapter1.setItemTextResource(R.id.tv_item_hour);
        hourWheel1.setViewAdapter(hourAdapter1);
        // Cyclic wheels wrap around, so 23 is followed by 0.
        hourWheel1.setCyclic(true);
        hourWheel1.addScrollingListener(scrollListener);

        hourWheel2 = (WheelView) timeLayout.findViewById(R.id.hour2);
        NumericWheelAdapter hourAdapter2 = new NumericWheelAdapter(mContext, 0, 23, "%02d时");
        hourAdapter2.setLabel("");
        hourAdapter2.setItemResource(R.layout.item_hour);
        hourAdapter2.setItemTextResource(R.id.tv_item_hour);
        hourWheel2.setViewAdapter(hourAdapter2);
        hourWheel2.setCyclic(true);
        hourWheel2.addScrollingListener(scrollListener);

        minuteWheel1 = (WheelView) timeLayout.findViewById(R.id.sec1);
        // The minute wheels work the same way over 0 to 59.
        NumericWheelAdapter minuteAdapter1 = new NumericWheelAdapter(mContext, 0, 59, "%02d分");
        minuteAdapter1.setLabel("");
        minuteAdapter1.setItemResource(R.layout.item_hour);
        minuteAdapter1.setItemTextResource(R.id.tv_item_hour);
        minuteWheel1.setViewAdapter(minuteAdapter1);
        minuteWheel1.setCyclic(true);
        minuteWheel1.addScrollingListener(scrollListener);

        minuteWheel2 = (WheelView) timeLayout.findViewById(R.id.sec2);
        NumericWheelAdapter minuteAdapter2 = new NumericWheelAdapter(mContext, 0, 59, "%02d分");
        minuteAdapter2.setLabel("");
        minuteAdapter2.setItemResource(R.layout.item_hour);
        minuteAdapter2.setItemTextResource(R.id.tv_item_hour);
        minuteWheel2.setViewAdapter(minuteAdapter2);
        minuteWheel2.setCyclic(true);
        minuteWheel2.addScrollingListener(scrollListener);

        hourWheel1.setVisibleItems(5);
        hourWheel2.setVisibleItems(5);
        minuteWheel1.setVisibleItems(5);
        minuteWheel2.setVisibleItems(5);

        // Copies the wheels' starting indexes into the shared strings, overwriting the "0"
        // defaults until a settings response runs showWorkTime.
        startHour = hourWheel1.getCurrentItem() + "";
        startMinute = minuteWheel1.getCurrentItem() + "";

        endHour = hourWheel2.getCurrentItem() + "";
        endMinute = minuteWheel2.getCurrentItem() + "";

    }

    /**
     * Whenever any wheel stops, all four fields are re-read without padding, so minute 5 is stored
     * as "5".
     */
    public OnWheelScrollListener scrollListener = new OnWheelScrollListener() {

        @Override
        public void onScrollingStarted(WheelView wheel) {

        }

        @Override
        public void onScrollingFinished(WheelView wheel) {

            startHour = hourWheel1.getCurrentItem() + "";

            startMinute = minuteWheel1.getCurrentItem() + "";

            endHour = hourWheel2.getCurrentItem() + "";

            endMinute = minuteWheel2.getCurrentItem() + "";

        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Pads the fields and joins them as "HH:mm-HH:mm". Start 8:5 and end 17:30 become
            // "08:05-17:30". The popup stays open until the success handler dismisses it.
            case R.id.txt_sure_time:

                if (startHour.length() == 1) {
                    startHour = "0" + startHour;
                }
                if (startMinute.length() == 1) {
                    startMinute = "0" + startMinute;
                }
                if (endHour.length() == 1) {
                    endHour = "0" + endHour;
                }
                if (endMinute.length() == 1) {
                    endMinute = "0" + endMinute;
                }

                String time = startHour + ":" + startMinute + "-" + endHour + ":" + endMinute;

                DoctorAPI.settingNoWork(time, stringCallback);
                noSettingTime = false;


                break;
            case R.id.txt_cancel_time:
                if (timePopup != null) {
                    timePopup.dismiss();
                }
                break;
            // Sends the fixed placeholder text instead of a range. noSettingTime makes the success
            // handler show the "any time" text.
            case R.id.txt_nosetting_time:

                DoctorAPI.settingNoWork("暂不设置", stringCallback);
                noSettingTime = true;

                break;

            case R.id.layout_noExecute:
                showPop(anchorView, timeLayout);
                // The dim is applied after showPop because showPop may dismiss an earlier popup,
                // and that fires the dismiss listener which resets the alpha to 1.0.
                backgroundAlpha(0.5f);
                break;

            case R.id.layout_price:
                showPicPriceDialog();
                break;

            case R.id.layout_count:
                showPicLimitDialog();
                break;

            case R.id.layout_review_pic:
                showPicReviewDialog();
                break;
            case R.id.layout_call_price:
                showCallPriceDialog();
                break;
            case R.id.layout_call_limit:
                showCallLimitDialog();
                break;
            case R.id.layout_review_call:
                showCallReviewDialog();
                break;
        }

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View inflate = inflater.inflate(R.layout.fragment_online_service, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, inflate);

        // These lists may be null, in which case initListeners creates them and requests them from
        // the server.
        priceList = ZhongYiBangApplication.getInstance().getPrice();
        furtherPriceList = ZhongYiBangApplication.getInstance().getFurtherPrice();
        limitList = ZhongYiBangApplication.getInstance().getLimit();

        // Inflated with no parent because it becomes the content of the time popup.
        timeLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_time, null);

        // Both calls look up views inside timeLayout, so they must run after the inflation above.
        // The settings request comes last so its callback finds the listeners and wheels ready.
        initListeners();
        initTimePoP();

        DoctorAPI.getShowConsult(stringCallback);

        return inflate;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dismisses the popup and cancels the tagged requests. It also removes the pending banner
        // messages, so nothing touches views after unbind runs at the end.
        if (timePopup != null) {
            timePopup.dismiss();
            timePopup = null;
        }
        if (timeLayout != null) {
            timeLayout = null;
        }
        OkHttpUtils.getInstance().cancelTag("doctor/new/info/showConsult");
        OkHttpUtils.getInstance().cancelTag("doctor/new/info/editConsult");
        OkHttpUtils.getInstance().cancelTag("doctor/new/info/changeConsultSwitch");
        messageHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }

    @Override
    public void onError(JSONObject job, String url) {

        if (url.contains("doctor/new/info/editConsult")) {

            if (job.optString("code").equals("1053")) {
                (new DialogUtil(mContext, job.optString("message"), "取消", "确定", new DialogUtil.SureInterface() {
                    @Override
                    public void sureTodo() {
                        if (serviceType.equals("textPic")) {
                            submitPicConsult(picSelected, 1);
                        } else if (serviceType.equals("textPicCall")) {
                            submitCallConsult(callSelected, 1);
                        }
                    }
                }, new DialogUtil.NativeInterface() {
                    @Override
                    public void NativeTodo() {

                    }
                })).showCustomDialog();
            } else {
                String message = job.optString("message");
                if (!TextUtils.isEmpty(message)) showError(message);
            }

        } else if (url.contains("doctor/setUnWorkTime")) {

            ToastUtil.show(mContext.getApplicationContext(), "设置免打扰时间失败，请重新设置");

        } else super.onError(job, url);
    }

    @Override
    public void onSuccess(JSONObject json, String url) {
        super.onSuccess(json, url);

        // Gson is created lazily on the first success and then reused.
        if (gson == null) {
            gson = new Gson();
        }

        // Loading and switch-change responses rebind the services and also redraw the
        // do-not-disturb text from the server.
        if (url.contains("doctor/new/info/showConsult") || url.contains("doctor/new/info/changeConsultSwitch")) {

            JSONObject jsonObject = json.optJSONObject("datas");
            if (jsonObject == null) return;
            consultInfo = gson.fromJson(jsonObject.toString(), VolunteerInfoModel.class);

            if (consultInfo == null) return;
            bindConsultInfo(consultInfo);
            showWorkTime(consultInfo.getDoctorUnWorkTime());

        } else if (url.contains("doctor/setUnWorkTime")) {

            // This request's tag is not cancelled in onDestroyView, so the result can arrive after
            // ButterKnife has cleared the views.
            if (txtHosTime == null) return;
            if (noSettingTime) {
                txtHosTime.setText("随时可找我");
            } else {

                if (startHour.length() == 1) {
                    startHour = "0" + startHour;
                }
                if (startMinute.length() == 1) {
                    startMinute = "0" + startMinute;
                }
                if (endHour.length() == 1) {
                    endHour = "0" + endHour;
                }
                if (endMinute.length() == 1) {
                    endMinute = "0" + endMinute;
                }
                txtHosTime.setText(startHour + ":" + startMinute + "-" + endHour + ":" + endMinute);
            }
            // Dismissing the popup fires its listener, which restores the window alpha.
            timePopup.dismiss();

        } else if (url.contains("doctor/new/info/editConsult")) {

            // An edit response rebinds only the services and leaves the do-not-disturb text as it
            // is.
            JSONObject jsonObject = json.optJSONObject("datas");

            if (jsonObject == null) return;

            consultInfo = gson.fromJson(jsonObject.toString(), VolunteerInfoModel.class);

            if (consultInfo == null) return;
            bindConsultInfo(consultInfo);

        } else if (url.contains("doctor/getConsultMoney")) {

            // The entries are collected first and then copied into the existing priceList object
            // in place. Each entry is cast to String, so a non-string entry throws
            // ClassCastException.
            List<String> tempList = new ArrayList<>();
            JSONArray jsonArray = json.optJSONArray("datas");

            if (jsonArray == null) return;
            for (int i = 0; i < jsonArray.length(); i++) {
                tempList.add((String) jsonArray.opt(i));
            }

            priceList.clear();
            priceList.addAll(tempList);
            ZhongYiBangApplication.getInstance().setPrice(tempList);

        } else if (url.contains("doctor/getFurtherConsultMoney")) {

            List<String> tempList = new ArrayList<>();

            JSONArray jsonArray = json.optJSONArray("datas");

            if (jsonArray == null) return;
            for (int i = 0; i < jsonArray.length(); i++) {
                tempList.add((String) jsonArray.opt(i));
            }

            furtherPriceList.clear();
            furtherPriceList.addAll(tempList);
            // The application is given the furtherPriceList object itself, whereas for prices it
            // gets the separate temp list.
            ZhongYiBangApplication.getInstance().setFurtherPrice(furtherPriceList);

        } else if (url.contains("doctor/new/info/serviceLimit")) {

            // limitList is cleared before the null check, so a response without an array leaves it
            // empty. String.valueOf accepts numeric entries as well as strings.
            limitList.clear();
            JSONArray jsonArray = json.optJSONArray("datas");

            if (jsonArray == null) return;
            for (int i = 0; i < jsonArray.length(); i++) {
                limitList.add(String.valueOf(jsonArray.opt(i)));
            }

            ZhongYiBangApplication.getInstance().setLimit(limitList);
        }

    }

    @OnClick(R.id.txt_info_content)
    public void onViewClicked() {
        // Opens the picture viewer at index 0, and only when the last bind supplied sample
        // pictures.
        if (samplePics.size() == 0) return;
        PicsViewDialogActivity.jumpIntent(mContext, samplePics, 0, "");
    }

    // 免打扰时间   弹窗
    public void showPop(View view, View anchorView) {

        // The second argument becomes the popup content, and only when the popup is first created;
        // the first argument is not used. Later calls dismiss the existing popup and show it
        // again.
        if (timePopup == null) {
            timePopup = new PopupWindow(anchorView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            timePopup.dismiss();
        }
        timePopup.setBackgroundDrawable(new ColorDrawable());
        timePopup.setOutsideTouchable(true);
        timePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        timePopup.setAnimationStyle(com.zenmerix.im.R.style.PopupAnimation);
        // Always anchored to the bottom of the activity's decor view, at zero offset.
        timePopup.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        timePopup.setFocusable(true);

        // The update call is skipped only on API level 24.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            timePopup.update();
        }


        // Every dismissal restores full alpha and clears the dim flag added by backgroundAlpha.
        timePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // 恢复背景透明度
                backgroundAlpha(1.0f);
                mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        });

        // Puts the wheels on the saved times. Integer.valueOf reads "09" as 9, but a non-numeric
        // string throws NumberFormatException.
        hourWheel1.setCurrentItem(Integer.valueOf(startHour));
        minuteWheel1.setCurrentItem(Integer.valueOf(startMinute));
        hourWheel2.setCurrentItem(Integer.valueOf(endHour));
        minuteWheel2.setCurrentItem(Integer.valueOf(endMinute));

    }

}
