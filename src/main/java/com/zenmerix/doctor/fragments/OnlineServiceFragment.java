/*
 * Lets a doctor manage two consultation services, keyed by the service types "textPic" and
 * "textPicCall", plus a do-not-disturb time range. On view creation it reads cached option lists,
 * fetches any that are missing, and requests the current settings; every response comes back
 * through onSuccess or onError, which dispatch on a substring of the request URL. applyServiceInfo
 * copies the parsed model into the views and into string fields that the picker dialogs and switch
 * taps later edit and send through submitPicConsult or submitCallConsult, whose edit response is
 * applied again. The time range lives in four string fields shared by the wheel listener,
 * showHospitalTime, showPop and the confirm button.
 */
package com.zenmerix.doctor.fragments;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
 * 在线服务管理界面
 */
public class OnlineServiceFragment extends BaseFragment {
    /**
     * Shown and hidden only through tipHandler, so showErrorTip controls how long it stays
     * visible.
     */
    @BindView(R.id.tv_error)
    public TextView tvError;
    @BindView(R.id.tv_label_pic)
    public TextView tvLabelPic;
    @BindView(R.id.tv_label_pic_review)
    public TextView tvLabelPicReview;
    @BindView(R.id.tv_label_call)
    public TextView tvLabelCall;
    @BindView(R.id.tv_label_call_review)
    public TextView tvLabelCallReview;
    @BindView(R.id.tv_pic_instruction)
    public TextView tvPicInstruction;
    @BindView(R.id.tv_call_instruction)
    public TextView tvCallInstruction;
    @BindView(R.id.tv_limit_label_pic)
    public TextView tvLimitLabelPic;
    @BindView(R.id.tv_limit_label_call)
    public TextView tvLimitLabelCall;
    @BindView(R.id.img_pic)
    public ImageView imgPic;
    @BindView(R.id.img_call)
    public ImageView imgCall;
    @BindView(R.id.tv_left_pic)
    public TextView tvLeftPic;
    @BindView(R.id.tv_left_call)
    public TextView tvLeftCall;
    @BindView(R.id.txt_price_consult)
    public TextView txt_price_consult;
    @BindView(R.id.tv_pic_review_price)
    public TextView tvPicReviewPrice;
    @BindView(R.id.tv_call_price)
    public TextView tvCallPrice;
    @BindView(R.id.tv_call_review_price)
    public TextView tvCallReviewPrice;
    @BindView(R.id.txt_maxTime_consult)
    public TextView txt_maxTime_consult;
    @BindView(R.id.layout_price)
    public LinearLayout layout_price;
    @BindView(R.id.tv_call_hint)
    public TextView tvCallHint;
    @BindView(R.id.tv_times_call)
    public TextView tvTimesCall;
    @BindView(R.id.txt_hos_time)
    public TextView txtHosTime;
    @BindView(R.id.txt_info_content)
    public TextView txtInfoContent;
    @BindView(R.id.tv_service_info_pic)
    public TextView tvServiceInfoPic;
    @BindView(R.id.tv_service_info_call)
    public TextView tvServiceInfoCall;
    @BindView(R.id.tv_call_title)
    public TextView tvCallTitle;
    @BindView(R.id.txt_tuwen)
    public TextView txtTuwen;
    @BindView(R.id.tv_consult_hint)
    public TextView tvConsultHint;
    @BindView(R.id.layout_count)
    public LinearLayout layoutCount;
    @BindView(R.id.layout_call_price)
    public LinearLayout layoutCallPrice;
    @BindString(R.string.cancel)
    public String strCancel;
    @BindView(R.id.layout_call_limit)
    public LinearLayout layoutCallLimit;
    @BindView(R.id.layout_review_pic)
    public LinearLayout layoutReviewPic;
    @BindView(R.id.layout_review_call)
    public LinearLayout layoutReviewCall;
    @BindView(R.id.layout_noExecute)
    public LinearLayout layoutNoExecute;


    /**
     * Released at the end of onDestroyView, after pending requests and handler messages are
     * cancelled.
     */
    public Unbinder unbinder;

    /**
     * Option lists come from the application cache; a null one is replaced with an empty list and
     * filled by a request in bindListeners, and the getConsultMoney, getFurtherConsultMoney and
     * serviceLimit responses refill these same lists in place.
     */
    public List<String> priceOptions;
    public List<String> furtherPriceOptions;
    public List<String> limitOptions;
    /**
     * Created on the first showPop and reused; dismissed and dropped in onDestroyView.
     */
    public PopupWindow popupWindow;

    /**
     * Each dialog field holds the last dialog built, so that dialog's own item listener can
     * dismiss it.
     */
    public DialogDataUtil picLimitDialog;
    public DialogDataUtil picPriceDialog;
    public DialogDataUtil callLimitDialog;
    public DialogDataUtil callPriceDialog;
    public DialogDataUtil reviewPicDialog;
    public DialogDataUtil reviewCallDialog;

    public VolunteerInfoModel volunteerInfo;

    /**
     * Set by applyServiceInfo from the entries whose service type is "textPic" or "textPicCall";
     * while null, the matching switch and dialogs return without doing anything.
     */
    public VolunteerInfoModel.ServiceInfoListBean picService;
    public VolunteerInfoModel.ServiceInfoListBean callService;

    /**
     * Switch value sent with the next submit; reset from the model on every apply and before every
     * dialog submit.
     */
    public boolean picSelected = false;            //图文咨询开关
    public boolean callSelected = false;           //图文电话咨询开关
    public Gson gson;

    public View anchorView;
    public LinearLayout timePickerView;
    /**
     * Set by the confirm and "暂不设置" buttons and read when the setUnWorkTime request succeeds, to
     * choose between the fixed text and the formatted range.
     */
    public boolean noSettingTime = false;          //是否需要设置工作时间，暂不设置点击不需要设置

    /**
     * serviceType here is the start hour of the do-not-disturb range, read from hourWheel1, kept
     * as text of one or two digits.
     */
    public String serviceType = "0";
    /**
     * Values sent by editConsult; they stay null until applyServiceInfo has seen the matching
     * service, and while any is null the submit methods send nothing.
     */
    public String picPrice;
    public String callPrice;
    public String picFurtherPrice;
    public String callFurtherPrice;
    public String callOrderLimit;
    /**
     * picOrderLimit2 is the order limit sent for "textPic", while picOrderLimit below is the end
     * hour of the do-not-disturb range, read from hourWheel2.
     */
    public String picOrderLimit2;
    public String picOrderLimit = "0";

    /**
     * Fee-scale texts shown as the tip line of the matching price dialogs.
     */
    public String picFeeScale;
    public String callFeeScale;
    public String picFurtherFeeScale;
    public String callFurtherFeeScale;

    /**
     * The wheels live inside timePickerView and are set up in initTimePoP; minuteStart and
     * minuteEnd hold the start and end minutes.
     */
    public WheelView hourWheel1;
    public WheelView hourWheel2;
    public WheelView minuteWheel1;
    public WheelView minuteWheel2;
    public String minuteStart = "0";
    public String minuteEnd = "0";
    /**
     * Sample image URLs opened by tapping txtTuwen; refilled on every applyServiceInfo.
     */
    public List<String> samplePics = new ArrayList<>();

    /**
     * Whichever wheel stops, all four range fields are re-read from all four wheels, unpadded, so
     * a wheel at item 7 gives "7"; padding to two digits happens only when the range is sent or
     * shown.
     */
    public OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingFinished(WheelView wheel) {
            serviceType = "" + hourWheel1.getCurrentItem();
            minuteStart = "" + minuteWheel1.getCurrentItem();
            picOrderLimit = "" + hourWheel2.getCurrentItem();
            minuteEnd = "" + minuteWheel2.getCurrentItem();
        }

        @Override
        public void onScrollingStarted(WheelView wheel) {
        }
    };

    public static OnlineServiceFragment newInstance() {
        return new OnlineServiceFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_online_service, container, false);
        unbinder = ButterKnife.bind(this, view);
        //获取缓存的服务价格列表和收费时长列表
        priceOptions = ZhongYiBangApplication.getInstance()
                .getPrice();
        furtherPriceOptions = ZhongYiBangApplication.getInstance()
                .getFurtherPrice();
        limitOptions = ZhongYiBangApplication.getInstance()
                .getLimit();
        // timePickerView must be inflated before bindListeners and initTimePoP, which both look up
        // views inside it, and the option lists must be read first because bindListeners fetches
        // only those still null.
        timePickerView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_time, null);
        bindListeners();
        initTimePoP();
        // The settings request goes out last; its response reaches onSuccess, which fills the
        // views bound above.
        DoctorAPI.getShowConsult(stringCallback);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timePickerView != null) {
            timePickerView = null;
        }
        // Pending requests for these endpoints are cancelled by tag before the views are unbound
        // at the end of this method.
        OkHttpUtils.getInstance()
                .cancelTag("doctor/new/info/showConsult");
        OkHttpUtils.getInstance()
                .cancelTag("doctor/new/info/editConsult");
        OkHttpUtils.getInstance()
                .cancelTag("doctor/new/info/changeConsultSwitch");
        OkHttpUtils.getInstance()
                .cancelTag("doctor/setUnWorkTime");
        // Dismissing fires the popup's dismiss listener, which restores full window alpha and
        // clears the dim flag.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        // Drops the delayed hide queued by showErrorTip, which would otherwise touch tvError after
        // unbind.
        tipHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }

    @Override
    public void onError(JSONObject response, final String url) {
        // Edit failures are handled here and return early; other URLs reach the base handler,
        // except setUnWorkTime failures, which only get a toast.
        if (url.contains("doctor/new/info/editConsult")) {
            if (response.optString("code")
                    .equals("1053")) {
                new DialogUtil(mContext, response.optString("message"), "取消", "确定", new DialogUtil.SureInterface() {
                    @Override
                    public void sureTodo() {
                        // serviceType2 was set by the submit that started this request, so the
                        // retry targets the same service, and picSelected or callSelected still
                        // hold the value sent then.
                        if (serviceType2.equals("textPic")) {
                            submitPicConsult(picSelected, 1);
                        } else if (serviceType2.equals("textPicCall")) {
                            submitCallConsult(callSelected, 1);
                        }
                    }
                }, new DialogUtil.NativeInterface() {
                    @Override
                    public void NativeTodo() {

                    }
                }).showCustomDialog();
            } else {
                // Other edit failures show the server message in the auto-hiding error tip; an
                // empty message shows nothing.
                String msg = response.optString("message");
                if (!TextUtils.isEmpty(msg)) {
                    showErrorTip(msg);
                }
            }
            return;
        }
        if (url.contains("doctor/setUnWorkTime")) {
            ToastUtil.show(mContext.getApplicationContext(), "设置免打扰时间失败，请重新设置");
        } else {
            super.onError(response, url);
        }
    }

    @Override
    public void onSuccess(JSONObject response, String url) {
        super.onSuccess(response, url);
        // One Gson instance is created on the first response and reused for later ones.
        if (gson == null) {
            gson = new Gson();
        }
        // Loading and switch-change responses both carry the full model and the do-not-disturb
        // times; a missing datas object or a null parse leaves the screen unchanged.
        if (url.contains("doctor/new/info/showConsult")
                || url.contains("doctor/new/info/changeConsultSwitch")) {
            JSONObject volunteerInfoObject = response.optJSONObject("datas");
            if (volunteerInfoObject == null) {
                return;
            }
            volunteerInfo = gson.fromJson(volunteerInfoObject.toString(), VolunteerInfoModel.class);
            if (volunteerInfo == null) {
                return;
            }
            applyServiceInfo(volunteerInfo);
            //显示免打扰时间段
            showHospitalTime(volunteerInfo.getDoctorUnWorkTime());
        } else if (url.contains("doctor/new/info/editConsult")) {
            // An edit response reapplies the model but leaves the shown time range as it is.
            JSONObject datas = response.optJSONObject("datas");
            if (datas == null) {
                return;
            }
            volunteerInfo = gson.fromJson(datas.toString(), VolunteerInfoModel.class);
            if (volunteerInfo == null) {
                return;
            }
            applyServiceInfo(volunteerInfo);
        } else if (url.contains("doctor/setUnWorkTime")) {
            // Which text appears depends on the button that sent the request, through
            // noSettingTime.
            if (noSettingTime) {
                txtHosTime.setText("随时可找我");
            } else {
                // Pads each part to two digits as the confirm button does, so "9", "5", "18", "30"
                // shows "09:05-18:30"; already padded values are left alone.
                if (serviceType.length() == 1) {
                    serviceType = "0" + serviceType;
                }
                if (minuteStart.length() == 1) {
                    minuteStart = "0" + minuteStart;
                }
                if (picOrderLimit.length() == 1) {
                    picOrderLimit = "0" + picOrderLimit;
                }
                if (minuteEnd.length() == 1) {
                    minuteEnd = "0" + minuteEnd;
                }
                txtHosTime.setText(serviceType + ":" + minuteStart + "-" + picOrderLimit + ":" + minuteEnd);
            }
            // The picker popup closes only after the server accepts the time; on failure it stays
            // open beside the toast from onError.
            popupWindow.dismiss();
        } else if (url.contains("doctor/getConsultMoney")) {
            // A temporary list is filled first, so priceOptions is untouched when datas is
            // missing; then its contents are replaced in place so dialogs built afterwards show
            // the new prices.
            List <String> priceTempList = new ArrayList <>();
            JSONArray jsonArray = response.optJSONArray("datas");
            if (jsonArray == null) {
                return;
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                priceTempList.add((String) jsonArray.opt(i));
            }
            priceOptions.clear();
            priceOptions.addAll(priceTempList);
            ZhongYiBangApplication.getInstance()
                    .setPrice(priceTempList);
        } else if (url.contains("doctor/getFurtherConsultMoney")) {
            List <String> priceTempList = new ArrayList <>();
            JSONArray jsonArray = response.optJSONArray("datas");
            if (jsonArray == null) {
                return;
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                priceTempList.add((String) jsonArray.opt(i));
            }
            furtherPriceOptions.clear();
            furtherPriceOptions.addAll(priceTempList);
            ZhongYiBangApplication.getInstance()
                    .setFurtherPrice(furtherPriceOptions);
        } else if (url.contains("doctor/new/info/serviceLimit")) {
            // Here limitOptions is cleared before the null check, so a response without datas
            // leaves it empty; String.valueOf turns a numeric entry such as 5 into "5".
            limitOptions.clear();
            JSONArray jsonArray = response.optJSONArray("datas");
            if (jsonArray == null) {
                return;
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                limitOptions.add(String.valueOf(jsonArray.opt(i)));
            }
            ZhongYiBangApplication.getInstance()
                    .setLimit(limitOptions);
        }
    }

    /**
     * Copies a parsed model into the views and into the fields used by dialogs and submits. Sample
     * pictures and helper text, with every "#" and "%" removed, are set before the service list
     * check, so they update even when the list is null. Both service fields are reset, then set
     * from the entries whose type matches; with duplicates the last entry wins, and a type absent
     * from the list leaves its field null while its views keep their old text.
     */
    public final void applyServiceInfo(VolunteerInfoModel volunteerInfo) {
        samplePics.clear();
        samplePics.addAll(volunteerInfo.getServiceSampleList());
        txtInfoContent.setText(volunteerInfo.getServiceHelperV320()
                .replace("#", "")
                .replace("%", ""));
        if (volunteerInfo.getServiceInfoList() == null) {
            return;
        }
        callService = null;
        picService = null;
        for (VolunteerInfoModel.ServiceInfoListBean serviceInfoListBean : volunteerInfo.getServiceInfoList()) {
            if (serviceInfoListBean.getServiceType()
                    .equals("textPicCall")) {
                callService = serviceInfoListBean;
            } else if (serviceInfoListBean.getServiceType()
                    .equals("textPic")) {
                picService = serviceInfoListBean;
            }
        }
        if (callService != null) {
            tvLabelCall.setText(callService.getServicePriceLabel());
            tvLabelCallReview.setText(callService.getServiceFurtherPriceLabel());
            tvCallInstruction.setText(callService.getServiceFurtherPriceInstruction());
            tvLimitLabelCall.setText(callService.getServiceOrderLimitLabel());
            callFeeScale = callService.getFeeScale();
            callFurtherFeeScale = callService.getFurtherFeeScale();
            tvCallPrice.setText("¥ " + callService.getServicePrice());
            tvCallReviewPrice.setText("¥ " + callService.getServiceFurtherPrice());
            callPrice = String.valueOf(callService.getServicePrice());
            callFurtherPrice = String.valueOf(callService.getServiceFurtherPrice());
            // callSelected mirrors the server flag so a later dialog submit keeps the switch as it
            // is.
            callSelected = callService.isServiceIsSelected();
            tvLeftCall.setText(callService.getServiceOrderLimitInstruction());
            // The switch image and the enabled state of the price, further-price and limit rows
            // follow the server flag.
            if (callService.isServiceIsSelected()) {
                imgCall.setImageResource(R.drawable.switch_on);
                setGroupEnabled(layoutCallPrice, true);
                setGroupEnabled(layoutReviewCall, true);
                setGroupEnabled(layoutCallLimit, true);
            } else {
                imgCall.setImageResource(R.drawable.switch_off);
                setGroupEnabled(layoutCallPrice, false);
                setGroupEnabled(layoutReviewCall, false);
                setGroupEnabled(layoutCallLimit, false);
            }
            tvCallTitle.setText(callService.getServiceLabel());
            // When formatPattern yields at least two strings, the first is drawn orange and the
            // second slate grey; with tag "AB" and info "xyz" the spans cover 0 to 2 and 2 to 5.
            // Otherwise the raw label is shown.
            ArrayList <String> lists = ZhongYiBangUtil.formatPattern("\\[(.+)\\](.+)", callService.getServiceInfoLabel());
            if (lists != null && lists.size() >= 2) {
                String tag = lists.get(0);
                String info = lists.get(1);
                SpannableStringBuilder ssb = new SpannableStringBuilder(tag + info);
                ForegroundColorSpan fcsTab = new ForegroundColorSpan(getResources().getColor(R.color.main_color_orange));
                ssb.setSpan(fcsTab, 0, tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan fcsInfo = new ForegroundColorSpan(getResources().getColor(R.color.slate_grey));
                ssb.setSpan(fcsInfo, tag.length(), tag.length() + info.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvServiceInfoCall.setText(ssb);
            } else {
                tvServiceInfoCall.setText(callService.getServiceInfoLabel());
            }
            tvCallHint.setText(String.valueOf(callService.getServicePriceInstruction()));
            tvTimesCall.setText(callService.getServiceOrderLimit() + " 次");
            // callOrderLimit and picOrderLimit2 below are the limits sent with the next edit of
            // each service.
            callOrderLimit = String.valueOf(callService.getServiceOrderLimit());
        }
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
            picFurtherPrice = String.valueOf(picService.getServiceFurtherPrice());
            picSelected = picService.isServiceIsSelected();
            tvLeftPic.setText(picService.getServiceOrderLimitInstruction());
            if (picService.isServiceIsSelected()) {
                imgPic.setImageResource(R.drawable.switch_on);
                setGroupEnabled(layout_price, true);
                setGroupEnabled(layoutReviewPic, true);
                setGroupEnabled(layoutCount, true);
            } else {
                imgPic.setImageResource(R.drawable.switch_off);
                setGroupEnabled(layout_price, false);
                setGroupEnabled(layoutReviewPic, false);
                setGroupEnabled(layoutCount, false);
            }
            txtTuwen.setText(picService.getServiceLabel());
            // The "textPic" info label is shown plain, without the two-colour split used for
            // "textPicCall".
            tvServiceInfoPic.setText(picService.getServiceInfoLabel());
            tvConsultHint.setText(String.valueOf(picService.getServicePriceInstruction()));
            txt_maxTime_consult.setText(picService.getServiceOrderLimit() + " 次");
            picOrderLimit2 = String.valueOf(picService.getServiceOrderLimit());
        }
    }

    /**
     * Sets the enabled flag on the group and its direct children only; deeper descendants keep
     * their state. A disabled row does not fire its click listener, so a switched-off service also
     * blocks its price and limit dialogs.
     */
    public final void setGroupEnabled(ViewGroup viewGroup, boolean isEnabled) {
        viewGroup.setEnabled(isEnabled);
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i)
                    .setEnabled(isEnabled);
        }
    }

    /**
     * 显示免打扰时间段
     */
    public final void showHospitalTime(List <String> seleTimes) {
        // Entries 0 to 3 are start hour, start minute, end hour and end minute; each is trimmed, a
        // single digit gets a leading zero, and the range fields are updated so showPop opens the
        // wheels at the same time.
        if (seleTimes != null && seleTimes.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < seleTimes.size(); i++) {
                String time = seleTimes.get(i)
                        .trim();
                if (time.length() == 1) {
                    time = "0" + time;
                }
                // Entries past index 3 are ignored, and a shorter list gives partial text: ["8",
                // "30"] shows "08:30-".
                switch (i) {
                    case 0:
                        serviceType = time;
                        sb.append(time);
                        sb.append(":");
                        break;
                    case 1:
                        minuteStart = time;
                        sb.append(time);
                        sb.append("-");
                        break;
                    case 2:
                        picOrderLimit = time;
                        sb.append(time);
                        sb.append(":");
                        break;
                    case 3:
                        minuteEnd = time;
                        sb.append(time);
                        break;
                    default:
                        break;
                }
            }
            txtHosTime.setText(sb.toString());
        } else {
            // A null or empty list means no range is set.
            txtHosTime.setText("随时可找我");
        }
    }

    /**
     * Routes the row layouts and popup buttons to onClick and gives the two switch images their
     * own listeners. For each option list still null it sets an empty list, so dialogs never
     * receive null, and starts a fetch whose response fills that same list.
     */
    public final void bindListeners() {
        layout_price.setOnClickListener(this);
        layoutCallPrice.setOnClickListener(this);
        layoutCallLimit.setOnClickListener(this);
        layoutNoExecute.setOnClickListener(this);
        TextView txt_ok = (TextView) timePickerView.findViewById(R.id.txt_sure_time);
        TextView txt_cancle = (TextView) timePickerView.findViewById(R.id.txt_cancel_time);
        TextView txt_nosetting = (TextView) timePickerView.findViewById(R.id.txt_nosetting_time);
        txt_nosetting.setOnClickListener(this);
        txt_cancle.setOnClickListener(this);
        txt_ok.setOnClickListener(this);
        if (priceOptions == null) {
            priceOptions = new ArrayList <>();
            DoctorAPI.getPrice(stringCallback);
        }
        if (furtherPriceOptions == null) {
            furtherPriceOptions = new ArrayList <>();
            DoctorAPI.getFurtherMoneyList(stringCallback);
        }
        if (limitOptions == null) {
            limitOptions = new ArrayList <>();
            DoctorAPI.getLimitList(stringCallback);
        }
        layoutCount.setOnClickListener(this);
        layoutReviewPic.setOnClickListener(this);
        layoutReviewCall.setOnClickListener(this);
        imgPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (picService == null) {
                    return;
                }
                // The new value is the opposite of the model's flag, not of the image; model and
                // image change only when the edit response is applied, so repeated taps before a
                // response send the same value.
                picSelected = !picService.isServiceIsSelected();
                submitPicConsult(picSelected, 0);
            }
        });
        imgCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callService == null) {
                    return;
                }
                callSelected = !callService.isServiceIsSelected();
                submitCallConsult(callSelected, 0);
            }
        });
    }

    /**
     * Lists priceOptions with the current price preselected as text; the int cast turns e.g. 30.0
     * into "30". Picking an item stores it in picPrice, closes the dialog and submits with the
     * switch unchanged; the other five dialog methods follow this pattern with their own list,
     * field and service.
     */
    public final void showPicPriceDialog() {
        if (picService == null) {
            return;
        }
        picPriceDialog = new DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setHeightPercentage(0.8)
                .setStrTip(picFeeScale)
                .setAdapter(new DialogStringAdapter(priceOptions, String.valueOf((int) picService.getServicePrice())))
                .setItemClickListener(new DialogDataUtil.ItemClickInterface() {
                    @Override
                    public void itemClick(Object bean, int position) {
                        picPrice = (String) bean;
                        picPriceDialog.dismiss();
                        picSelected = picService.isServiceIsSelected();
                        submitPicConsult(picSelected, 0);
                    }
                })
                .create();
        picPriceDialog.show();
    }

    /**
     * Same flow for the "textPic" order limit; the limit is passed without an int cast and the
     * pick goes to picOrderLimit2.
     */
    public final void showPicLimitDialog() {
        if (picService == null) {
            return;
        }
        picLimitDialog = new DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setHeightPercentage(0.8)
                .setAdapter(new DialogStringAdapter(limitOptions, String.valueOf(picService.getServiceOrderLimit())))
                .setItemClickListener(new DialogDataUtil.ItemClickInterface() {
                    @Override
                    public void itemClick(Object bean, int position) {
                        picOrderLimit2 = (String) bean;
                        picLimitDialog.dismiss();
                        picSelected = picService.isServiceIsSelected();
                        submitPicConsult(picSelected, 0);
                    }
                })
                .create();
        picLimitDialog.show();
    }

    /**
     * Price dialog for "textPicCall", sharing priceOptions with the "textPic" dialog but showing
     * callFeeScale as its tip.
     */
    public final void showCallPriceDialog() {
        if (callService == null) {
            return;
        }
        callPriceDialog = new DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setHeightPercentage(0.8)
                .setStrTip(callFeeScale)
                .setAdapter(new DialogStringAdapter(priceOptions, String.valueOf((int) callService.getServicePrice())))
                .setItemClickListener(new DialogDataUtil.ItemClickInterface() {
                    @Override
                    public void itemClick(Object bean, int position) {
                        callPrice = (String) bean;
                        callPriceDialog.dismiss();
                        callSelected = callService.isServiceIsSelected();
                        submitCallConsult(callSelected, 0);
                    }
                })
                .create();
        callPriceDialog.show();
    }

    /**
     * Order limit dialog for "textPicCall"; the pick goes to callOrderLimit.
     */
    public final void showCallLimitDialog() {
        if (callService == null) {
            return;
        }
        callLimitDialog = new DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setHeightPercentage(0.8)
                .setAdapter(new DialogStringAdapter(limitOptions, String.valueOf(callService.getServiceOrderLimit())))
                .setItemClickListener(new DialogDataUtil.ItemClickInterface() {
                    @Override
                    public void itemClick(Object bean, int position) {
                        callOrderLimit = (String) bean;
                        callLimitDialog.dismiss();
                        callSelected = callService.isServiceIsSelected();
                        submitCallConsult(callSelected, 0);
                    }
                })
                .create();
        callLimitDialog.show();
    }

    /**
     * Further-price dialog for "textPic", drawing from furtherPriceOptions with picFurtherFeeScale
     * as its tip.
     */
    public final void showReviewPicDialog() {
        if (picService == null) {
            return;
        }
        reviewPicDialog = new DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setHeightPercentage(0.8)
                .setStrTip(picFurtherFeeScale)
                .setAdapter(new DialogStringAdapter(furtherPriceOptions, String.valueOf((int) picService.getServiceFurtherPrice())))
                .setItemClickListener(new DialogDataUtil.ItemClickInterface() {
                    @Override
                    public void itemClick(Object bean, int position) {
                        picFurtherPrice = (String) bean;
                        reviewPicDialog.dismiss();
                        picSelected = picService.isServiceIsSelected();
                        submitPicConsult(picSelected, 0);
                    }
                })
                .create();
        reviewPicDialog.show();
    }

    /**
     * Further-price dialog for "textPicCall"; the pick goes to callFurtherPrice.
     */
    public final void showReviewCallDialog() {
        if (callService == null) {
            return;
        }
        reviewCallDialog = new DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setStrTip(callFurtherFeeScale)
                .setHeightPercentage(0.8)
                .setAdapter(new DialogStringAdapter(furtherPriceOptions, String.valueOf((int) callService.getServiceFurtherPrice())))
                .setItemClickListener(new DialogDataUtil.ItemClickInterface() {
                    @Override
                    public void itemClick(Object bean, int position) {
                        callFurtherPrice = (String) bean;
                        reviewCallDialog.dismiss();
                        callSelected = callService.isServiceIsSelected();
                        submitCallConsult(callSelected, 0);
                    }
                })
                .create();
        reviewCallDialog.show();
    }

    /**
     * Records which service the last submit was for; read by the "1053" confirm in onError.
     */
    public String serviceType2;

    public final void submitPicConsult(boolean taskStatue, int todo) {
        serviceType2 = "textPic";
        if (picPrice == null || picOrderLimit2 == null || picFurtherPrice == null) {
            return;
        }
        DoctorAPI.editConsult(picOrderLimit2, picPrice, picFurtherPrice, taskStatue, "textPic", todo, stringCallback);
        showProgressDialog();
    }

    /**
     * Same as submitPicConsult for "textPicCall", using callOrderLimit, callPrice and
     * callFurtherPrice.
     */
    public final void submitCallConsult(boolean taskStatue, int todo) {
        serviceType2 = "textPicCall";
        if (callOrderLimit == null || callPrice == null || callFurtherPrice == null) {
            return;
        }
        DoctorAPI.editConsult(callOrderLimit, callPrice, callFurtherPrice, taskStatue, "textPicCall", todo, stringCallback);
        showProgressDialog();
    }

    /**
     * Message 0 shows tvError and message 1 hides it; a hide arriving when the tip is already gone
     * returns early.
     */
    public Handler tipHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    tvError.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    if (tvError.getVisibility() == View.GONE) {
                        return;
                    }
                    tvError.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Removes any pending hide before posting a show and a new hide 3000 ms later, so each error
     * gets its full three seconds: errors at 0 s and 2 s keep the tip visible until 5 s.
     */
    public final void showErrorTip(String msg) {
        tvError.setText(msg);
        tipHandler.removeMessages(1);
        Message postMsg = tipHandler.obtainMessage();
        postMsg.what = 0;
        tipHandler.sendMessage(postMsg);
        postMsg = tipHandler.obtainMessage();
        postMsg.what = 1;
        tipHandler.sendMessageDelayed(postMsg, 3000);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window; 0.5 is set when the time popup opens and
        // 1 is restored by the popup's dismiss listener, which also clears FLAG_DIM_BEHIND.
        WindowManager.LayoutParams lp = mContext.getWindow()
                .getAttributes();
        mContext.getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        lp.alpha = bgAlpha; //0.0-1.0
        mContext.getWindow()
                .setAttributes(lp);
    }

    /**
     * 初始化显示时间段
     */
    public void initTimePoP() {
        // Hour wheels run 0 to 23 and minute wheels 0 to 59, shown with two digits and a 时 or 分
        // suffix; all are cyclic, so scrolling past the end wraps round.
        hourWheel1 = (WheelView) timePickerView.findViewById(R.id.hour1);
        NumericWheelAdapter numericWheelAdapter1 = new NumericWheelAdapter(mContext, 0, 23, "%02d时");
        numericWheelAdapter1.setLabel("");
        numericWheelAdapter1.setItemResource(R.layout.item_hour);
        numericWheelAdapter1.setItemTextResource(R.id.tv_item_hour);
        hourWheel1.setViewAdapter(numericWheelAdapter1);
        hourWheel1.setCyclic(true);
        hourWheel1.addScrollingListener(scrollListener);

        hourWheel2 = (WheelView) timePickerView.findViewById(R.id.hour2);
        NumericWheelAdapter numericWheelAdapter2 = new NumericWheelAdapter(mContext, 0, 23, "%02d时");
        numericWheelAdapter2.setLabel("");
        numericWheelAdapter2.setItemResource(R.layout.item_hour);
        numericWheelAdapter2.setItemTextResource(R.id.tv_item_hour);
        hourWheel2.setViewAdapter(numericWheelAdapter2);
        hourWheel2.setCyclic(true);
        hourWheel2.addScrollingListener(scrollListener);

        minuteWheel1 = (WheelView) timePickerView.findViewById(R.id.sec1);
        NumericWheelAdapter numericWheelAdapter3 = new NumericWheelAdapter(mContext, 0, 59, "%02d分");
        numericWheelAdapter3.setLabel("");
        numericWheelAdapter3.setItemResource(R.layout.item_hour);
        numericWheelAdapter3.setItemTextResource(R.id.tv_item_hour);
        minuteWheel1.setViewAdapter(numericWheelAdapter3);
        minuteWheel1.setCyclic(true);
        minuteWheel1.addScrollingListener(scrollListener);

        minuteWheel2 = (WheelView) timePickerView.findViewById(R.id.sec2);
        NumericWheelAdapter numericWheelAdapter4 = new NumericWheelAdapter(mContext, 0, 59, "%02d分");
        numericWheelAdapter4.setLabel("");
        numericWheelAdapter4.setItemResource(R.layout.item_hour);
        numericWheelAdapter4.setItemTextResource(R.id.tv_item_hour);
        minuteWheel2.setViewAdapter(numericWheelAdapter4);
        minuteWheel2.setCyclic(true);
        minuteWheel2.addScrollingListener(scrollListener);

        hourWheel1.setVisibleItems(5);
        hourWheel2.setVisibleItems(5);
        minuteWheel1.setVisibleItems(5);
        minuteWheel2.setVisibleItems(5);

        // Seeds the four range fields from the wheels' starting items so showPop can parse them
        // even before any time has been loaded.
        serviceType = "" + hourWheel1.getCurrentItem();
        minuteStart = "" + minuteWheel1.getCurrentItem();
        picOrderLimit = "" + hourWheel2.getCurrentItem();
        minuteEnd = "" + minuteWheel2.getCurrentItem();
    }

    /**
     * 弹出时间段选择PopupWindow
     */
    public void showPop(View anchor, View view) {
        // The popup is built once around the given view and reused; an existing one is dismissed
        // before being shown again, which fires its dismiss listener.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow.dismiss();
        }
        // A background drawable together with outside-touchable lets a tap outside the popup close
        // it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.showAtLocation(mContext.getWindow()
                        .getDecorView(), Gravity.BOTTOM, 0, 0);
        popupWindow.setFocusable(true);
        // update() applies the focusable change on every SDK level except N.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            popupWindow.update();
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);//0.0-1.0
                mContext.getWindow()
                        .clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        });
        // Places the wheels at the stored range; Integer.valueOf accepts padded text such as "07"
        // as 7.
        hourWheel1.setCurrentItem(Integer.valueOf(serviceType));
        minuteWheel1.setCurrentItem(Integer.valueOf(minuteStart));
        hourWheel2.setCurrentItem(Integer.valueOf(picOrderLimit));
        minuteWheel2.setCurrentItem(Integer.valueOf(minuteEnd));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_price:
                showPicPriceDialog();
                break;
            case R.id.layout_call_price:
                showCallPriceDialog();
                break;
            case R.id.layout_call_limit:
                showCallLimitDialog();
                break;
            case R.id.layout_count:
                showPicLimitDialog();
                break;
            case R.id.layout_review_pic:
                showReviewPicDialog();
                break;
            case R.id.layout_review_call:
                showReviewCallDialog();
                break;
            // showPop runs first because a reused popup's dismiss listener restores full alpha
            // during it, so dimming must come after.
            case R.id.layout_noExecute:
                showPop(anchorView, timePickerView);
                backgroundAlpha(0.5f);
                break;
            // Sends the fixed "暂不设置" text; noSettingTime makes the success branch show "随时可找我"
            // instead of a range, and the popup stays open until that success.
            case R.id.txt_nosetting_time:
                DoctorAPI.settingNoWork("暂不设置", stringCallback);
                noSettingTime = true;
                break;
            case R.id.txt_cancel_time:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            // Pads the four parts to two digits, so start 9:05 and end 18:30 send "09:05-18:30";
            // the shown text changes only when the request succeeds.
            case R.id.txt_sure_time:
                if (serviceType.length() == 1) {
                    serviceType = "0" + serviceType;
                }
                if (minuteStart.length() == 1) {
                    minuteStart = "0" + minuteStart;
                }
                if (picOrderLimit.length() == 1) {
                    picOrderLimit = "0" + picOrderLimit;
                }
                if (minuteEnd.length() == 1) {
                    minuteEnd = "0" + minuteEnd;
                }
                DoctorAPI.settingNoWork(serviceType + ":" + minuteStart + "-" + picOrderLimit + ":" + minuteEnd, stringCallback);
                noSettingTime = false;
                break;
        }
    }

    /**
     * Opens the sample pictures from the first one; does nothing until a model with samples has
     * been applied.
     */
    @OnClick(R.id.txt_tuwen)
    public void onViewClicked() {
        if (samplePics.size() == 0) {
            return;
        }
        PicsViewDialogActivity.jumpIntent(mContext, samplePics, 0, "");
    }
}
