/*
 * Activity screen where a doctor views and edits recurring free-consultation settings: the on/off
 * switch, the next consult date and hour, the patient quota, the cycle interval, the expiry time
 * and the consult type. Every request goes through DoctorAPI with the shared okHttpCallback, and
 * its result comes back into onSuccess or onError, which branch on a substring of the request URL.
 * Most edits take two round trips. A click first fetches an option list, which is then shown in a
 * list dialog or a wheel popup. The chosen position is stored in an index field, so that the
 * matching update response can copy that option into freeConsult and the views. freeConsult is
 * loaded in onCreate, and the switch, picker and update handlers read it. A bottom share dialog
 * re-announces the consult to contacts, sends it to two share targets, or copies its link.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.CycleOptionsModel;
import com.zenmerix.doctor.models.DateTimeOption;
import com.zenmerix.doctor.models.ExpireOption;
import com.zenmerix.doctor.models.FreeConsult;
import com.zenmerix.doctor.models.QuotaOption;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.widgets.WheelView;
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter;
import com.zenmerix.mvp.util.DialogDataUtil;
import com.zenmerix.mvp.widgets.NumTextView;

import com.zenmerix.basemodule.config.BaseConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ShareUtil;
import com.zenmerix.basemodule.utils.SpannableStringUtils;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * The OnViewClick override handles the views that initShareDialog and showPop give this activity
 * as their click listener.
 */
public class FreeConsultSettingActivity extends BaseActivity {

    @BindView(R.id.layout_setting_title)
    public RelativeLayout layoutSettingTitle;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_notify_again)
    public TextView tvNotifyAgain;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_free_intro)
    public TextView tvFreeIntro;
    @BindView(R.id.tv_switch)
    public TextView tvSwitch;
    @BindView(R.id.num_tv1)
    public NumTextView numTv1;
    @BindView(R.id.num_tv2)
    public NumTextView numTv2;
    @BindView(R.id.num_tv3)
    public NumTextView numTv3;
    @BindView(R.id.tv_next_time)
    public TextView tvNextTime;
    @BindView(R.id.tv_people_num)
    public TextView tvPeopleNum;
    @BindView(R.id.tv_interval_week)
    public TextView tvIntervalWeek;
    @BindView(R.id.tv_expire_time)
    public TextView tvExpireTime;
    @BindView(R.id.radio_group)
    public RadioGroup radioGroup;
    @BindView(R.id.layout_back)
    public LinearLayout layoutBack;
    @BindView(R.id.tv_title_types)
    public TextView tvTitleTypes;
    @BindColor(R.color.white)
    public int colorWhite;
    @BindColor(R.color.greyish)
    public int lightGray;
    @BindColor(R.color.slate_grey)
    public int slateGrey;
    @BindColor(R.color.main_color_orange)
    public int mainOrange;
    @BindDrawable(R.drawable.ic_left_white)
    public Drawable icLeftWhite;
    @BindDrawable(R.drawable.ic_left)
    public Drawable icLeft;
    @BindString(R.string.cancel)
    public String strCancel;
    @BindString(R.string.quota)
    public String strQuota;
    @BindString(R.string.expire)
    public String strExpire;
    @BindString(R.string.cycle)
    public String strCycle;
    /**
     * Rebuilt on every quota, expire or cycle option response; the selection callbacks dismiss it
     * before sending the update.
     */
    public DialogDataUtil dataDialog;
    public Gson gson = new Gson();
    public DialogUtil shareDialog;
    public FreeConsult freeConsult;
    /**
     * One label list shared by the quota, expire and cycle dialogs; each response clears and
     * refills it, so it holds only the latest list's labels.
     */
    public List<String> optionDescs;
    public List<DateTimeOption.InquiryDateOptionsBean> inquiryDateOptions;
    public List<DateTimeOption.InquiryTimeOptionsBean> inquiryTimeOptions;
    /**
     * Each option list is kept from its latest response, and the matching update success handler
     * indexes into it with quotaIndex, expireIndex or cycleIndex.
     */
    public List<QuotaOption.DatasBean.QuotaOptionsBean> quotaOptions;
    public List<ExpireOption.DatasBean.ExpireOptionsBean> expireOptions;
    public List<CycleOptionsModel.DatasBean.CycleOptionsBean> cycleOptions;
    public String shareTitle = "医生将在示例诊所进行义诊";
    public String shareContent = "义诊期间，我将为患者免费复诊调方，名额有限，点此进入";
    /**
     * Stays empty until a volunteerAnnounce response supplies it; the copy-link button does
     * nothing while it is empty.
     */
    public String shareUrl = "";
    /**
     * Created on the first showPop call and reused for later date-time pickers.
     */
    public PopupWindow timePopup;
    public WheelView dateWheel, timeWheel;
    public List<String> dateDescs;
    public List<String> timeDescs;
    /**
     * Set to the label string of the last opened option dialog and compared in the txt_sure click
     * branch to pick which update to resend.
     */
    public String pendingOptionType = "";
    /**
     * Positions chosen in the option dialogs, written before the update request and read again
     * when it succeeds, so the success handler shows the option that was sent.
     */
    public int cycleIndex = 0, quotaIndex = 0, expireIndex = 0;
    /**
     * Positions in the date and hour wheels, also used to build the updateInquiryDate payload and
     * to label tvNextTime after success.
     */
    public int dateIndex = 0;
    public int timeIndex = 0;
    //通知类型 0 - 再次通知   1 - 立即通知
    public int announceType = -1;


    /**
     * 跳转方法
     */
    public static void jumpIntent(Context context) {
        // No extras are passed; the screen loads all of its data from the server in onCreate.
        Intent intent = new Intent(context, FreeConsultSettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Stores the position before sending so the updateQuota success branch can show the same
     * option's label; picking row 2 sends quotaOptions.get(2).getValue().
     */
    private void onQuotaSelected(Object item, int position) {
        quotaIndex = position;
        dataDialog.dismiss();
        DoctorAPI.updateQuota(quotaOptions.get(quotaIndex).getValue(), okHttpCallback);
        showProgressDialog();
    }

    private void onExpireSelected(Object item, int position) {
        expireIndex = position;
        dataDialog.dismiss();
        DoctorAPI.updateExpire(expireOptions.get(expireIndex).getValue(), okHttpCallback);
        showProgressDialog();
    }

    private void onCycleSelected(Object item, int position) {
        cycleIndex = position;
        dataDialog.dismiss();
        DoctorAPI.updateCycle(cycleOptions.get(cycleIndex).getValue(), okHttpCallback);
        showProgressDialog();
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        // These lists must exist before any response arrives, because the option handlers clear
        // and refill them rather than replace them.
        optionDescs = new ArrayList<>();
        dateDescs = new ArrayList<>();
        timeDescs = new ArrayList<>();
    }

    /**
     * 初始化view
     */
    public final void initView() {
        // Three colored spans: grey lead-in, orange emphasis on the patient group, grey tail.
        tvFreeIntro.setText(SpannableStringUtils.getBuilder("开启后，将定期自动向通讯录")
                .setForegroundColor(lightGray)
                .append("所有患者")
                .setForegroundColor(mainOrange)
                .append("发送义诊通知")
                .setForegroundColor(lightGray)
                .create());
        // NumTextView takes a bullet prefix and a body; all three use the same dot prefix.
        numTv1.setText("· ", "开启定期义诊活动，将从下期开始自动向您的所有患者发送义诊通知");
        numTv2.setText("· ", "每次义诊活动期间参加义诊的患者可以免费复诊一次");
        numTv3.setText("· ", "建议您设定适量义诊咨询人数，义诊活动采用患者先到先得原则，名额用完为止");
    }


    /**
     * The option rows only request their option lists here; the dialog or wheel opens later, when
     * the response reaches onSuccess.
     */
    @OnClick({R.id.layout_back, R.id.tv_switch, R.id.tv_next_time, R.id.tv_people_num, R.id.tv_interval_week, R.id.tv_expire_time, R.id.tv_notify_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back: {
                finish();
                break;
            }
            case R.id.tv_switch: {
                // The switch payload is built from freeConsult, so taps before the first settings
                // load are ignored.
                if (freeConsult == null) {
                    return;
                }
                // Uses the checked radio's bean value; with no checked button it falls back to the
                // stored volunteerType as a string.
                RadioButton checkedType = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                String volunteerType = checkedType != null ? ((FreeConsult.VolunteerTypeListBean) checkedType.getTag()).getValue() : String.valueOf(freeConsult.getVolunteerType());
                // Sends the opposite of the current state ("0" while the switch is selected, "1"
                // otherwise) and joins the stored date and hour, e.g. an hour value "9" becomes
                // "09" after the date.
                DoctorAPI.updateVolunteerSwitch(tvSwitch.isSelected() ? "0" : "1", volunteerType, joinDateTime(freeConsult.getInquiryDate().getValue(), freeConsult.getInquiryTime().getValue()), okHttpCallback);
                showProgressDialog();
                break;
            }
            case R.id.tv_next_time: {
                DoctorAPI.getDateTimeOptions(okHttpCallback);
                showProgressDialog();
                break;
            }
            case R.id.tv_people_num: {
                DoctorAPI.getQuotaOptions(okHttpCallback);
                showProgressDialog();
                break;
            }
            case R.id.tv_interval_week: {
                DoctorAPI.getCycleOptions(okHttpCallback);
                showProgressDialog();
                break;
            }
            case R.id.tv_expire_time: {
                DoctorAPI.getExpireOptions(okHttpCallback);
                showProgressDialog();
                break;
            }
            case R.id.tv_notify_again: {
                // announceType must be set before the request, since onSuccess and onError both
                // branch on it once the response arrives.
                setAnnounce(0);
                DoctorAPI.announceVolunteer(announceType, okHttpCallback);
                break;
            }
        }
    }

    /**
     * 更新义诊设置列表
     */
    public final void refreshSettingView() {
        // Redraws the whole settings area from freeConsult; it runs only after a full settings
        // load, and the single-field updates patch views directly instead.
        tvSwitch.setSelected(freeConsult.isVolunteerSwitch());
        tvSwitch.setText(freeConsult.isVolunteerSwitch() ? "已开启" : "未开启");
        // Status 1 gives the red gradient header with white text, the remaining-quota line and the
        // notify-again button; any other status shows the plain white header and hides both.
        if (freeConsult.getVolunteerStatus() == 1) {
            tvTitle.setText("正在义诊");
            imgBack.setImageDrawable(icLeftWhite);
            layoutSettingTitle.setBackgroundResource(R.drawable.gradient_red);
            tvNotifyAgain.setVisibility(View.VISIBLE);
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("当前剩余名额：" + freeConsult.getQuotaRemainingCur() + " / " + freeConsult.getQuotaTotalCur() + " 人");
            tvTitle.setTextColor(colorWhite);
            tvStatus.setTextColor(colorWhite);
        } else {
            tvTitle.setText("义诊设置");
            imgBack.setImageDrawable(icLeft);
            // Clears the gradient resource first so the plain color replaces it.
            layoutSettingTitle.setBackgroundResource(0);
            layoutSettingTitle.setBackgroundColor(colorWhite);
            tvNotifyAgain.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
            tvTitle.setTextColor(slateGrey);
            tvStatus.setTextColor(slateGrey);
        }
        tvNextTime.setText(freeConsult.getInquiryDate().getDesc() + " " + freeConsult.getInquiryTime().getDesc());
        tvPeopleNum.setText(freeConsult.getQuotaTotal().getDesc());
        tvIntervalWeek.setText(freeConsult.getCycle().getDesc());
        tvExpireTime.setText(freeConsult.getExpireTime().getValue());

        // The listener is removed before rebuilding and attached only after all buttons are added.
        // As a result, removing old buttons and pre-checking the current type do not send
        // updateVolunteerType, and only user taps do.
        radioGroup.removeAllViews();
        radioGroup.setOnCheckedChangeListener(null);
        // An empty type list shows a note that the follow-up service is off and adds no buttons.
        if (freeConsult.getVolunteerTypeList().size() == 0) {
            tvTitleTypes.setText("义诊类型    未开启复诊服务");
        } else {
            tvTitleTypes.setText("义诊类型");
            for (int i = 0; i < freeConsult.getVolunteerTypeList().size(); i++) {
                FreeConsult.VolunteerTypeListBean volunteerTypeListBean = freeConsult.getVolunteerTypeList().get(i);
                RadioButton radioButton = new RadioButton(this);
                setupRadioButton(volunteerTypeListBean, radioButton, i);
                radioGroup.addView(radioButton);
            }
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Button ids equal list positions and tags hold the bean, both set in
                    // setupRadioButton.
                    RadioButton selected = group.findViewById(checkedId);
                    FreeConsult.VolunteerTypeListBean volunteerTypeListBean = (FreeConsult.VolunteerTypeListBean) selected.getTag();
                    DoctorAPI.updateVolunteerType(volunteerTypeListBean.getValue(), okHttpCallback);
                    showProgressDialog();
                }
            });
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_free_consult_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which writes to bound views, and initShareDialog must
        // run before any announce response can show the dialog.
        ButterKnife.bind(this);
        initData();
        initView();
        initShareDialog();
        DoctorAPI.getFreeConsultSetting(okHttpCallback);
        showProgressDialog();
    }

    @Override
    public void onError(JSONObject jsonObject, String url) {
        // Switch and announce failures show the server's message; other URLs fall through to the
        // base handling.
        if (url.contains("v2/doctor/volunteer/updateVolunteerSwitch")) {
            String message = jsonObject.optString("message");
            ToastUtil.showCenter(getApplicationContext(), message);
        } else if (url.contains("v2/doctor/volunteer/volunteerAnnounce")) {
            String message = jsonObject.optString("message");
            ToastUtil.showCenter(getApplicationContext(), message);
            // A failed re-announce reloads the settings so the screen shows the server's current
            // state.
            if (announceType == 0) {
                //当再次通知时 重新获取信息
                DoctorAPI.getFreeConsultSetting(okHttpCallback);
                showProgressDialog();
            }
        } else {
            super.onError(jsonObject, url);
        }
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String url) {
        // The base handler runs first; then the first branch whose URL substring matches handles
        // the response.
        super.onSuccess(jsonObject, url);
        //获取义诊信息
        if (url.contains("v2/doctor/volunteer/volunteerSettingShow")) {
            JSONObject datas = jsonObject.optJSONObject("datas");
            // Replaces freeConsult entirely and redraws, dropping any values patched locally.
            freeConsult = gson.fromJson(datas.toString(), FreeConsult.class);
            refreshSettingView();
            //获取下次义诊信息
        } else if (url.contains("v2/doctor/volunteer/inquiryDateTimeOptions")) {
            // Date-time options are read from the "datas" object, while the quota, expire and
            // cycle branches parse the whole response and then call getDatas().
            JSONObject datas = jsonObject.optJSONObject("datas");
            DateTimeOption dateTimeOption = gson.fromJson(datas.toString(), DateTimeOption.class);
            inquiryDateOptions = dateTimeOption.getInquiryDateOptions();
            inquiryTimeOptions = dateTimeOption.getInquiryTimeOptions();
            // Refilled in place because showPop builds the wheels from these same list objects.
            dateDescs.clear();
            timeDescs.clear();
            for (DateTimeOption.InquiryDateOptionsBean inquiryDateOptionsBean : inquiryDateOptions) {
                dateDescs.add(inquiryDateOptionsBean.getDesc());
            }
            for (DateTimeOption.InquiryTimeOptionsBean inquiryTimeOptionsBean : inquiryTimeOptions) {
                timeDescs.add(inquiryTimeOptionsBean.getDesc());
            }

            // The popup is shown before dimming; the popup's dismiss listener restores alpha 1.0.
            showPop(getWindow().getDecorView());
            backgroundAlpha(0.5F);
            //获取义诊人数配额
        } else if (url.contains("v2/doctor/volunteer/quotaOptions")) {
            QuotaOption quotaOption = gson.fromJson(jsonObject.toString(), QuotaOption.class);
            quotaOptions = quotaOption.getDatas().getQuotaOptions();
            optionDescs.clear();
            for (QuotaOption.DatasBean.QuotaOptionsBean optionsBean : quotaOptions) {
                optionDescs.add(optionsBean.getDesc());
            }
            // Records which kind of dialog is open for the txt_sure branch in OnViewClick.
            pendingOptionType = strQuota;
            // The dialog is 80% of the screen height, and the adapter receives the quota text
            // currently on screen alongside the labels.
            dataDialog = new DialogDataUtil.Builder(this)
                    .setStrLeft(strCancel)
                    .setHeightPercentage(0.8)
                    .setAdapter(new DialogStringAdapter(optionDescs, tvPeopleNum.getText().toString()))
                    .setItemClickListener((o, position) -> {
                        onQuotaSelected(o, position);
                    }).create();
            dataDialog.show();
            //获取开启取消时长
        } else if (url.contains("v2/doctor/volunteer/expireOptions")) {
            ExpireOption expireOption = gson.fromJson(jsonObject.toString(), ExpireOption.class);
            expireOptions = expireOption.getDatas().getExpireOptions();
            optionDescs.clear();
            for (ExpireOption.DatasBean.ExpireOptionsBean optionsBean : expireOptions) {
                optionDescs.add(optionsBean.getDesc());
            }
            pendingOptionType = strExpire;
            // The adapter gets the stored expire description, while tvExpireTime shows the expire
            // value.
            dataDialog = new DialogDataUtil.Builder(this)
                    .setStrLeft(strCancel)
                    .setAdapter(new DialogStringAdapter(optionDescs, freeConsult.getExpireTime().getDesc()))
                    .setItemClickListener((o, position) -> {
                        onExpireSelected(o, position);
                    }).create();
            dataDialog.show();
            //义诊周期
        } else if (url.contains("v2/doctor/volunteer/cycleOptions")) {
            CycleOptionsModel cycleOption = gson.fromJson(jsonObject.toString(), CycleOptionsModel.class);
            cycleOptions = cycleOption.getDatas().getCycleOptions();
            optionDescs.clear();
            for (CycleOptionsModel.DatasBean.CycleOptionsBean optionsBean : cycleOptions) {
                optionDescs.add(optionsBean.getDesc());
            }
            pendingOptionType = strCycle;
            dataDialog = new DialogDataUtil.Builder(this)
                    .setStrLeft(strCancel)
                    .setAdapter(new DialogStringAdapter(optionDescs, freeConsult.getCycle().getDesc()))
                    .setItemClickListener((o, position) -> {
                        onCycleSelected(o, position);
                    }).create();
            dataDialog.show();
        } else if (url.contains("v2/doctor/volunteer/updateVolunteerType")) {
            JSONObject datas = jsonObject.optJSONObject("datas");
            String toast = datas.optString("toast");
            // Falls back to a generic success message when the server sends no toast text.
            if (!TextUtils.isEmpty(toast)) {
                ToastUtil.showCenter(getApplicationContext(), toast);
            } else {
                ToastUtil.showCenter(getApplicationContext(), "修改成功");
            }
        } else if (url.contains("v2/doctor/volunteer/updateVolunteerSwitch")) {
            JSONObject datas = jsonObject.optJSONObject("datas");
            String toast = datas.optString("toast");
            if (!TextUtils.isEmpty(toast)) {
                ToastUtil.showCenter(getApplicationContext(), toast);
            }
            // The local switch state is flipped instead of reloading; this matches the inverted
            // value sent in onViewClicked.
            if (tvSwitch.isSelected()) {
                tvSwitch.setSelected(false);
                tvSwitch.setText("未开启");

            } else {
                tvSwitch.setSelected(true);
                tvSwitch.setText("已开启");
            }
            //推送消息  关闭/启动  继续义诊 更新主页面的义诊列表
            MsgCenter.fireNull("UPDATE_MAIN_HOS");
        } else if (url.contains("v2/doctor/volunteer/updateCycle")) {
            JSONObject datas = jsonObject.optJSONObject("datas");
            String toast = datas.optString("toast");
            if (!TextUtils.isEmpty(toast)) {
                ToastUtil.showCenter(getApplicationContext(), toast);
            }
            // Copies the chosen option into freeConsult so the next cycle dialog is given the new
            // current description.
            freeConsult.getCycle().setDesc(cycleOptions.get(cycleIndex).getDesc());
            freeConsult.getCycle().setValue(cycleOptions.get(cycleIndex).getValue());
            tvIntervalWeek.setText(cycleOptions.get(cycleIndex).getDesc());
        } else if (url.contains("v2/doctor/volunteer/updateExpireTime")) {
            JSONObject datas = jsonObject.optJSONObject("datas");
            String toast = datas.optString("toast");
            if (!TextUtils.isEmpty(toast)) {
                ToastUtil.showCenter(getApplicationContext(), toast);
            }
            freeConsult.getExpireTime().setDesc(expireOptions.get(expireIndex).getDesc());
            freeConsult.getExpireTime().setValue(expireOptions.get(expireIndex).getValue());
            tvExpireTime.setText(expireOptions.get(expireIndex).getValue());
        } else if (url.contains("v2/doctor/volunteer/updateQuota")) {
            JSONObject datas = jsonObject.optJSONObject("datas");
            String toast = datas.optString("toast");
            if (!TextUtils.isEmpty(toast)) {
                ToastUtil.showCenter(getApplicationContext(), toast);
            }
            // Only the label changes; the next quota dialog reads its current value back from this
            // text.
            tvPeopleNum.setText(quotaOptions.get(quotaIndex).getDesc());
        } else if (url.contains("v2/doctor/volunteer/updateInquiryDateTime")) {
            JSONObject datas = jsonObject.optJSONObject("datas");
            String toast = datas.optString("toast");
            if (!TextUtils.isEmpty(toast)) {
                ToastUtil.showCenter(getApplicationContext(), toast);
            }
            // Dismissing runs the popup's listener, which restores the window alpha and clears the
            // dim flag.
            if (timePopup != null) {
                timePopup.dismiss();
            }
            tvNextTime.setText(inquiryDateOptions.get(dateIndex).getDesc() + " " + inquiryTimeOptions.get(timeIndex).getDesc());
            // Storing the new date and hour lets restorePickerSelection preselect them the next
            // time the picker opens.
            freeConsult.getInquiryDate().setDesc(inquiryDateOptions.get(dateIndex).getDesc());
            freeConsult.getInquiryDate().setValue(inquiryDateOptions.get(dateIndex).getValue());
            freeConsult.getInquiryTime().setDesc(inquiryTimeOptions.get(timeIndex).getDesc());
            freeConsult.getInquiryTime().setValue(inquiryTimeOptions.get(timeIndex).getValue());
            //推送消息  关闭/启动  继续义诊 更新主页面的义诊列表
            MsgCenter.fireNull("UPDATE_MAIN_HOS");
        } else if (url.contains("v2/doctor/volunteer/volunteerAnnounce")) {
            JSONObject datas = jsonObject.optJSONObject("datas");
            // The share link is the server URL with BaseConfig.EUID appended; without a datas
            // object the previous link is kept.
            if (datas != null) {
                shareUrl = datas.optString("shareUrl");
                shareUrl = shareUrl + BaseConfig.EUID;
            }
            // Type 0 (notify again from the header) opens the share dialog; type 1 (send to
            // contacts from inside that dialog) confirms and closes it.
            switch (announceType) {
                case 0:
                    //再次通知
                    shareDialog.showBottomDialog();
                    break;
                case 1:
                    //立即通知
                    ToastUtil.showCenter(getApplicationContext(), "已成功发送义诊通知");
                    shareDialog.dismiss();
                    break;
            }
        }

    }

    /**
     * 时间选择的确定按钮是否可点击
     */
    public final void updateSureTimeButton(TextView tvSure) {
        // Concatenates the date and hour values and parses them as yyyyMMddHH. A parse failure
        // leaves date null, which enables the button. A parsed time earlier than now shows a toast
        // and disables confirming.
        String desc1 = inquiryDateOptions.get(dateIndex).getValue();
        String desc2 = inquiryTimeOptions.get(timeIndex).getValue();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH");
        Date currentTime = new Date();
        Date date = null;
        try {
            date = sdf.parse(desc1 + desc2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null && date.before(currentTime)) {
            ToastUtil.showCenter(getApplicationContext(), "不可选择过去的时间");
            tvSure.setEnabled(false);
        } else {
            tvSure.setEnabled(true);
        }
    }

    public final void initShareDialog() {
        // Built once in onCreate and shown again for each re-announce.
        shareDialog = new DialogUtil(this, R.layout.layout_share_free);
        View view = shareDialog.getLayout();
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });
        TextView textView1 = view.findViewById(R.id.tv_share_contact);
        TextView textView2 = view.findViewById(R.id.tv_share_wechat);
        TextView textView3 = view.findViewById(R.id.tv_share_moment);
        TextView textView4 = view.findViewById(R.id.tv_share_url);
        // All four share rows route their clicks to OnViewClick.
        textView1.setOnClickListener(this);
        textView2.setOnClickListener(this);
        textView3.setOnClickListener(this);
        textView4.setOnClickListener(this);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_share_wechat:
                // The last argument picks the share target, 3 for the chat row and 4 for the
                // moment row; the title is prefixed with the doctor's name.
                ShareUtil.share(this, BaseConfigration.DOCTOR_NAME + shareTitle, shareContent, shareUrl, 3);
                shareDialog.dismiss();
                break;
            case R.id.tv_share_moment:
                ShareUtil.share(this, BaseConfigration.DOCTOR_NAME + shareTitle, shareContent, shareUrl, 4);
                shareDialog.dismiss();
                break;
            case R.id.tv_share_contact:
                // Sends a type 1 announce; the dialog closes only after the success response.
                setAnnounce(1);
                DoctorAPI.announceVolunteer(announceType, okHttpCallback);
                showProgressDialog();
                break;
            case R.id.tv_share_url:
                // The copy is skipped until an announce response has filled shareUrl.
                if (!TextUtils.isEmpty(shareUrl)) {
                    ZhongYiBangUtil.goClipboard(this, shareUrl);
                }
                break;
            case R.id.txt_sure: {
                // Resends the update for the dialog type recorded in pendingOptionType, using the
                // stored index; any other type sends nothing.
                if (pendingOptionType.equals(strCycle)) {
                    DoctorAPI.updateCycle(cycleOptions.get(cycleIndex).getValue(), okHttpCallback);
                    showProgressDialog();
                } else if (pendingOptionType.equals(strQuota)) {
                    DoctorAPI.updateQuota(quotaOptions.get(quotaIndex).getValue(), okHttpCallback);
                    showProgressDialog();
                }
                break;
            }
            case R.id.txt_sure_time: {
                // Sends the wheel choices joined by joinDateTime; the popup closes and the views
                // update only in the success branch.
                DoctorAPI.updateInquiryDate(joinDateTime(inquiryDateOptions.get(dateIndex).getValue(), inquiryTimeOptions.get(timeIndex).getValue()), okHttpCallback);
                showProgressDialog();
                break;
            }
        }
    }

    /**
     * 日期和时间拼接
     */
    public final String joinDateTime(String date, String time) {
        // Pads a one-character hour so the result always ends in two hour digits: time "9" gives
        // date + "09", time "14" gives date + "14". time must not be null.
        String joinString = "";
        if (time.length() == 1) {
            joinString = date + "0" + time;
        } else {
            joinString = date + time;
        }
        return joinString;
    }

    /**
     * 设置添加屏幕的背景透明度
     */

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Adds the dim flag and sets the window alpha; the popup's dismiss listener clears the
        // flag and resets alpha to 1.0.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);


    }

    public void setAnnounce(int announce) {
        this.announceType = announce;
    }

    /**
     * //最底部展示popupWindow
     */
    public void showPop(View view) {
        // On the first call the popup and both wheels are built, and wheel items are set only
        // here, from dateDescs and timeDescs. On later calls the existing popup is dismissed, then
        // shown again.
        if (timePopup == null) {
            // Inflated with a null root because the popup supplies its own width and height.
            final View popView = LayoutInflater.from(this).inflate(R.layout.layout_free_consult_time, null);
            dateWheel = (WheelView) popView.findViewById(R.id.hour1);
            timeWheel = (WheelView) popView.findViewById(R.id.hour2);
            setupWheelView(dateWheel);
            setupWheelView(timeWheel);

            dateWheel.setItems(dateDescs);
            timeWheel.setItems(timeDescs);
            ((TextView) popView.findViewById(R.id.txt_cancel_time)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (timePopup != null) {
                        timePopup.dismiss();
                    }

                }
            });
            TextView tvSureTime = popView.findViewById(R.id.txt_sure_time);
            tvSureTime.setOnClickListener(this);
            dateWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    super.onSelected(selectedIndex, item);
                    // Only the first date row is checked against the current time; any other date
                    // row enables confirming at once.
                    dateIndex = dateWheel.getSeletedIndex();
                    if (dateIndex == 0) {
                        updateSureTimeButton(tvSureTime);
                    } else {
                        tvSureTime.setEnabled(true);
                    }
                }
            });
            timeWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    super.onSelected(selectedIndex, item);
                    timeIndex = timeWheel.getSeletedIndex();
                    // Hour changes re-check only while the first date row is selected.
                    if (dateIndex == 0) {
                        updateSureTimeButton(tvSureTime);
                    } else {
                        tvSureTime.setEnabled(true);
                    }
                }
            });


            timePopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            // This dismissal runs the alpha-restoring listener, which is why onSuccess dims the
            // window only after showPop returns.
            timePopup.dismiss();
        }
        showPopupWindow(timePopup);
        // Preselects the stored date and hour, then reads the wheels' positions back, treating a
        // negative position as 0.
        restorePickerSelection(dateDescs, timeDescs);
        dateIndex = dateWheel.getSeletedIndex() < 0 ? 0 : dateWheel.getSeletedIndex();
        timeIndex = timeWheel.getSeletedIndex() >= 0 ? timeWheel.getSeletedIndex() : 0;
    }


    public final void setupRadioButton(FreeConsult.VolunteerTypeListBean type, RadioButton radioButton, int index) {
        radioButton.setTag(type);
        // Using the list position as the view id lets the change listener map checkedId straight
        // to a bean.
        radioButton.setId(index);
        radioButton.setText(" " + type.getDesc());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        radioButton.setLayoutParams(params);
        radioButton.setPadding(0, 0, 20, 0);
        radioButton.setTextColor(slateGrey);
        radioButton.setButtonDrawable(R.drawable.radio_red);
        // Pre-checks the button whose value equals the stored volunteerType string.
        if (String.valueOf(freeConsult.getVolunteerType()).equals(type.getValue())) {
            radioButton.setChecked(true);
        }
    }


    /**
     * Selects the first row whose label equals the stored description; with no match the wheel
     * keeps its current position.
     */
    public final void restorePickerSelection(List<String> strDateList, List<String> strTimeList) {
        for (int i = 0; i < strDateList.size(); i++) {
            if (strDateList.get(i).equals(freeConsult.getInquiryDate().getDesc())) {
                dateWheel.setSelection(i);
                break;
            }
        }

        for (int i = 0; i < strTimeList.size(); i++) {
            if (strTimeList.get(i).equals(freeConsult.getInquiryTime().getDesc())) {
                timeWheel.setSelection(i);
                break;
            }
        }
    }

    public final void setupWheelView(WheelView wheelView) {
        wheelView.setDEFAULT_PADDING(12);
        wheelView.setDEFAULT_SELECTED_SIZE(16);
        wheelView.setDEFAULT_NO_SELECTED_SIZE(16);
        // Sets the wheel offset to 2 and uses the same 16-unit text size for selected and
        // unselected rows.
        wheelView.setOffset(2);
    }

    public final void showPopupWindow(PopupWindow popupWindow) {
        // A non-null background with outside touch enabled lets a tap outside the popup dismiss
        // it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Anchored to the decor view at the bottom edge, full width.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Focusability is set after showing, so update() is called to apply it on every API level
        // except N.
        popupWindow.setFocusable(true);
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N)
            popupWindow.update();
        // The dismiss listener is set again on every show and always undoes the dimming from
        // backgroundAlpha.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        });

    }
}
