/*
 * Shows a read-only preview of one or more prescriptions passed in as JSON through the fragment
 * arguments, and lets the user send, delete or edit it. onCreateView binds the views and registers
 * a message listener, then readArguments parses the JSON into a PrescribeModel and hands each
 * entry of "prescInfos" to a show method chosen by its "prescType", which fills the herb, usage,
 * advice and fee views. initViews then fills the patient, signature, contact and photo sections
 * and sets up the bottom buttons. Sending goes through DoctorAPI with confirmation flags read from
 * SignHerbSingle; error codes open dialogs whose confirm buttons set a flag and re-click the send
 * button, repeating the request with the new flag. Server replies come back through onSuccess and
 * onError, which pick their branch by the API path, and isDoctorSide changes which buttons,
 * dialogs and send parameters apply.
 */
package fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.DoctorConsultIMActivity;
import com.zenmerix.doctor.adapter.DetailTcmppAdapter;
import com.zenmerix.doctor.adapter.ImageAdapter;
import com.zenmerix.doctor.adapter.MyViewPagerAdapter;
import com.zenmerix.doctor.adapter.StrStrAdapter;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.fragments.BackHandledFragment;
import com.zenmerix.doctor.models.CutCentra;
import com.zenmerix.doctor.models.CutHerbPresc;
import com.zenmerix.doctor.models.CutParent;
import com.zenmerix.doctor.models.CutPill;
import com.zenmerix.doctor.models.CutPowder;
import com.zenmerix.doctor.models.CutTcmpp;
import com.zenmerix.doctor.models.PrescribeModel;
import com.zenmerix.doctor.models.PreviewExternal;
import com.zenmerix.doctor.models.StrStr;
import com.zenmerix.doctor.models.ToastInfoModel;
import com.zenmerix.doctor.utils.CallPhoneUtils;
import com.zenmerix.doctor.utils.ContactModeRouter;
import com.zenmerix.doctor.utils.DeviceUtil;
import com.zenmerix.doctor.utils.DiagRouter;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.utils.DoubleUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.doctor.widgets.ListViewForScrollView;
import com.zenmerix.doctor.widgets.XLOrderStatus;
import com.zenmerix.im.model.Message;
import com.zenmerix.im.model.RobotSayCallback;
import com.zenmerix.im.util.AgeUtil;
import com.zenmerix.basemodule.utils.DensityUtil;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.bean.enumBean.ConcentratedMethodEnum;
import com.zenmerix.mvp.bean.enumBean.EnumRemoteType;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.db.DBTopic;
import com.zenmerix.mvp.db.TopicManager;
import com.zenmerix.mvp.single.ReportDataSingle;
import com.zenmerix.mvp.single.SignHerbSingle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.DialogHelper;
import com.zenmerix.basemodule.utils.SpannableStringUtils;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * Besides back handling, the fragment is its own click listener for the photo grid (onItemClick
 * opens the enlarged pager) and a page change listener whose onPageSelected keeps the dot
 * indicator in step with the pager; robotSay forwards robot messages for guide topics.
 */
public class DPreviewFragment extends BackHandledFragment implements RobotSayCallback, AdapterView.OnItemClickListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.list_view_med)
    ListViewForScrollView listViewMed;

    @BindView(R.id.flowLayout_medicine)
    FlowLayout flowLayoutMedicine;
    @BindView(R.id.scroll_view_desc)
    ListViewForScrollView scrollViewDesc;
    @BindView(R.id.scroll_view_medicine)
    ListViewForScrollView scrollViewMedicine;

    @BindView(R.id.tv_cant)
    TextView tvCant;
    @BindView(R.id.tv_decoction)
    TextView tvDecoction;
    @BindView(R.id.tv_advice)
    TextView tvAdvice;
    @BindView(R.id.tv_right_med)
    TextView tvRightMed;
    @BindView(R.id.tv_pharmacist_alert)
    TextView tvPharmacistAlert;
    @BindView(R.id.tv_pharmacist)
    TextView tvPharmacist;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_herb_pharmacy)
    TextView tvHerbPharmacy;

    @BindView(R.id.tv_current_day)
    TextView tvCurrentDay;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.img_doctor_sign)
    ImageView imgDoctorSign;

    @BindView(R.id.tv_photo_time)
    TextView tvPhotoTime;

    @BindView(R.id.tv_consult_fee)
    TextView tvConsultFee;

    @BindView(R.id.tv_other_fee)
    TextView tvOtherFee;

    @BindView(R.id.tv_total_tip)
    TextView tvTotalTip;

    @BindView(R.id.tv_price_total)
    TextView tvPriceTotal;

    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.tv_del_diag)
    TextView tvDelDiag;
    @BindView(R.id.tv_modify_diag)
    TextView tvModifyDiag;
    @BindView(R.id.gridview)
    GridViewForScrollview gridview;
    @BindView(R.id.viewPager_picture)
    ViewPager viewPager;
    @BindView(R.id.layout_big_picture)
    RelativeLayout layoutBigPicture;
    @BindView(R.id.radioGroup_picture)
    RadioGroup radioGroupPicture;
    @BindView(R.id.header_generated)
    LinearLayout headerGenerated;

    @BindView(R.id.layout_dynamic_medicine)
    LinearLayout layoutDynamicMedicine;
    @BindView(R.id.layout_flow_med)
    LinearLayout layoutFlowMed;

    @BindView(R.id.layout_optional)
    LinearLayout layoutOptional;
    @BindView(R.id.layout_other_fee)
    LinearLayout layoutOtherFee;
    @BindView(R.id.layout_photos)
    LinearLayout layoutPhotos;
    @BindView(R.id.layout_fees)
    LinearLayout layoutFees;
    @BindView(R.id.view_xu)
    View viewXu;

    @BindView(R.id.layout_sign_time)
    LinearLayout layoutSignTime;

    @BindView(com.zenmerix.amap.R.id.bottom)
    LinearLayout layoutBottom;

    @BindView(R.id.tv_paste_accessoryRight)
    TextView tvPasteAccessoryRight;

    @BindView(R.id.order_status)
    XLOrderStatus xlOrderStatus;

    /**
     * Pieces of the external-use usage sentence, joined in showExternalPrescribe with the numbers
     * between them; the "Two3" and "Three2" strings replace the normal middle pieces when the
     * prescription is marked as special use.
     */
    @BindString(R.string.externalOne)
    String externalTakeOne;
    @BindString(R.string.externalNormalTwo)
    String externalTakeTwo;
    @BindString(R.string.externalNormalThree)
    String externalTakeThree;
    @BindString(R.string.externalSpecialTwo)
    String externalTakeTwo3;
    @BindString(R.string.externalSpecialThree)
    String externalTakeThree2;
    @BindString(R.string.externalFour)
    String externalTakeFour;

    /**
     * Label for the total line: readArguments sets tipTotal for external and herb prescriptions
     * and tipTotal2 for every other prescription type.
     */
    @BindString(R.string.tipTotal)
    String tipTotal;
    @BindString(R.string.tipTotal2)
    String tipTotal2;

    /**
     * Fee row labels; addFeeRow compares the label against strMaking and strClinicFee to decide
     * whether a zero fee row is dropped, so these two must stay distinct.
     */
    @BindString(R.string.clinicFee)
    String strClinicFee;
    @BindString(R.string.clinicTips)
    String strClinicTips;
    @BindString(R.string.making_fee)
    String strMaking;
    @BindString(R.string.additional_fee)
    String strFujia;
    @BindString(R.string.herbExternalPrice)
    String strHerbExternalPrice;
    @BindString(R.string.herbFee)
    String strYaofei;
    @BindString(R.string.consult_fee)
    String strConsultFee;
    @BindString(R.string.consult_fee_title)
    String strConsultFeeTitle;

    @BindString(R.string.noWrite)
    String noContent;
    @BindString(R.string.cancel)
    String strCancel;
    @BindString(R.string.dial)
    String strDial;

    @BindString(R.string.call_yaoshi)
    String callYaoshi;


    @BindString(R.string.add_hide)
    String addHide;
    @BindString(R.string.hint_add_fee)
    String pickerFeeHint;
    @BindString(R.string.price_picker_hint)
    String pickerHint;
    @BindString(R.string.modifyHerb)
    String strModifyHerb;
    @BindString(R.string.speakLatter)
    String strSpeakLatter;
    @BindString(R.string.sureHerb)
    String strSureHerb;
    @BindString(R.string.noSendAtMoment)
    String noSendAtMoment;
    @BindString(R.string.sendPrescribe)
    String sendPrescribe;
    @BindString(R.string.backToEdit)
    String backToEdit;
    @BindString(R.string.no_hide)
    String noHide;

    @BindString(R.string.no_see_yaofang)
    String noSeeYaofangStr;
    @BindString(R.string.contactPharmacist)
    String contactPharmacist;
    @BindString(R.string.contactService)
    String contactService;

    /**
     * gray colours the fixed text and orange colours the filled-in numbers in the spannable usage
     * sentences.
     */
    @BindColor(com.zenmerix.amap.R.color.slate_grey)
    int gray;
    @BindColor(com.zenmerix.im.R.color.main_color_orange)
    int orange;
    @BindColor(com.zenmerix.im.R.color.light_bg)
    int lightBg;

    private PrescribeModel prescribeModel;
    private StrStrAdapter medicineAdapter;
    private StrStrAdapter descAdapter;

    /**
     * photoPrescId defaults to "" when absent; prescFee holds the fee of the last prescription
     * entry read and is forced to "0" when empty; from decides isDoctorSide.
     */
    private String photoPrescId, patientId, topicId, prescFee, from;


    /**
     * Decides what the next-step button does: "sendDiagnosis" sends the prescription, "pollmeta"
     * only fires UPDATE_CONTACTS. onMsgEvent switches to "pollmeta" when the topic cannot be
     * found, and onFail switches back.
     */
    private String nextStepAction = "sendDiagnosis";


    /**
     * Stays null when the "json" argument is empty or not valid JSON; onCreateView then skips
     * initViews because readArguments has already finished the activity.
     */
    private JSONObject prescJson;
    /**
     * furtherPrices comes from the application object; when that is null, initViews creates an
     * empty list and requests the data, and onSuccess refills this same list in place before
     * storing it back.
     */
    private List<String> photos, furtherPrices;
    private MyViewPagerAdapter pagerAdapter;
    private String phone;
    /**
     * contactType and phone come from the ToastInfoModel in setCallService; phone stays null if
     * that model was missing, and callPhone then dials with null.
     */
    private String contactType;
    private Unbinder unbinder;
    /**
     * Holds the last status dialog so a newer status reply dismisses it before showing its own,
     * leaving one dialog on screen.
     */
    private DialogUtil dialog;
    private MsgListener msgListener;
    /**
     * Last error code returned by the send request, taken in onError before the matching dialog is
     * chosen.
     */
    private String errorCode;
    /**
     * Set right after the send request is issued; onSuccess passes it with the reply time to the
     * statistics report.
     */
    private long sendStartTime;

    /**
     * True unless the "from" argument is "StuDiag"; it selects the send parameter order, the
     * button set, the dialog labels and whether the contact header is clickable.
     */
    private boolean isDoctorSide = false;

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
    }

    /**
     * While the enlarged photo pager is visible, a back press only hides it and returns true so
     * the page stays open; otherwise false lets the base class handle the press.
     */
    @Override
    public boolean onBackPressed() {
        if (layoutBigPicture.getVisibility() == View.VISIBLE) {
            hideBigPic();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles the contact header, delete, modify and next-step buttons; initViews registers the
     * last three, and setCallService registers the header only on the doctor side.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.header_generated:
                // Call permission is asked for before the contact dialog is shown, ahead of its
                // dial option, which leads to callPhone.
                CallPhoneUtils.requestCallPermission(mContext);
                ContactModeRouter.showContactDialog(mContext, contactType, phone, strCancel, strDial, new ContactModeRouter.ContactModeInterface() {
                    @Override
                    public void contactOption() {
                        callPhone();
                    }
                });
                break;

            // Deletion runs only after the user confirms; the reply arrives in onSuccess, whose
            // delStudentDiagnosis branch finishes the activity and notifies the order lists. The
            // cancel handler does nothing.
            case R.id.tv_del_diag://删除电子处方
                new DialogUtil(mContext, "是否确认删除该电子处方",
                        "取消", "删除", new DialogUtil.SureInterface() {
                    @Override
                    public void sureTodo() {
                        DoctorAPI.delStudentDiag(photoPrescId, stringCallback);
                        showProgressDialog();
                    }
                }, new DialogUtil.NativeInterface() {
                    @Override
                    public void NativeTodo() {
                    }
                }).showCustomDialog();
                break;

            case R.id.tv_modify_diag: {
                // Opens the edit screen for this prescription with the patient, topic and photo
                // prescription ids read in readArguments.
                DiagRouter.Companion.jumpFromStuDiag(patientId, topicId, photoPrescId, mContext);
                break;
            }

            case R.id.tv_next_step: {
                // The next-step button is also clicked in code by the confirmation dialogs, so
                // each resend comes through here with whatever flags they have just set.
                switch (nextStepAction) {
                    // Used after the topic lookup in onMsgEvent failed: instead of sending again,
                    // it asks for the contact list to be refreshed, and a later ContactGotoIm
                    // message hides the progress dialog.
                    case "pollmeta":
                        MsgCenter.fireNull("UPDATE_CONTACTS");
                        break;
                    case "sendDiagnosis":

                        // Marks the report type before sending so the reportData call in onSuccess
                        // files the timing under the same name.
                        ReportDataSingle.getInstance().setApiType("Statistic_prescribeSend");
                        // The doctor side passes photoPrescId as the second id and "" as the
                        // third; the student side swaps them. The four confirmation values are
                        // read fresh from SignHerbSingle on every click, so flags set by an error
                        // dialog go out with the retry.
                        if (isDoctorSide) {
                            DoctorAPI.sendPrescribe(patientId, photoPrescId, "", SignHerbSingle.getInstance().getSignConfirmed(), SignHerbSingle.getInstance().getThinnestConfirmed(), String.valueOf(prescribeModel.getLastSubmitTime()), SignHerbSingle.getInstance().isDoctorAdviceConfirm(), SignHerbSingle.getInstance().isDosageConfirmed(), stringCallback);
                        } else {
                            DoctorAPI.sendPrescribe(patientId, "", photoPrescId, SignHerbSingle.getInstance().getSignConfirmed(), SignHerbSingle.getInstance().getThinnestConfirmed(), String.valueOf(prescribeModel.getLastSubmitTime()), SignHerbSingle.getInstance().isDoctorAdviceConfirm(), SignHerbSingle.getInstance().isDosageConfirmed(), stringCallback);
                        }
                        sendStartTime = System.currentTimeMillis();
                        break;
                }
                // The progress dialog is shown for both actions; the success, error or message
                // handlers take over from here.
                showProgressDialog();
                break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_preview, container, false);

        // Binding must happen before readArguments, because the show methods it calls write
        // straight into the bound views.
        unbinder = ButterKnife.bind(this, view);

        // Registered before parsing so ContactGotoIm and hide_big_pic messages are received for
        // the whole life of the view.
        registerMsgListener();

        readArguments();

        // readArguments has already finished the activity in this case; initViews is skipped
        // because it needs prescribeModel.
        if (prescJson == null) {
            return view;
        }

        initViews();

        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is removed and cleared here so MsgCenter no longer calls onMsgEvent on the
        // unbound views, and a second call does not remove it twice.
        unbinder.unbind();
        if (msgListener != null) {
            MsgCenter.remove(msgListener);
            msgListener = null;
        }
    }

    @Override
    public void onError(JSONObject json, String api) {
        // Only errors from the send request are handled; errors from other APIs are ignored here.
        // Each listed code opens a dialog whose confirm path sets one SignHerbSingle flag and
        // re-clicks the send button.
        if (api.contains("v2p7/doctor/presc/prescribeSend")) {//发送电子处方
            errorCode = json.optString("code");
            String message = json.optString("message");
            switch (errorCode) {
                case "1027":
                    showOptionErrorDialog(message);
                    break;
                // The type string decides which flag the confirm button sets: "sign" sets the sign
                // flag, anything else the dosage flag.
                case "1038": //显示拟方药品确认提示
                    showOptionConfirmDialog(message, "sign");
                    break;
                case "1103":
                    showOptionConfirmDialog(message, "dosage");
                    break;
                case "1071": //诊断申请已终止发送
                    showStopDialog(message);
                    break;
                case "1046"://显示继续发送提示
                    showSendConfirmDialog(message);
                    break;
                // Codes not listed here only show the server message as a toast, with no retry.
                default:
                    ToastUtil.showCenter(mContext.getApplicationContext(), message);
                    break;
            }
        }
    }

    @Override
    public void onFail(String api) {
        super.onFail(api);
        // Resets the button to sending, so a tap after a failure sends again rather than
        // refreshing contacts.
        nextStepAction = "sendDiagnosis";
        ToastUtil.showCenter(mContext.getApplicationContext(), "发送失败, 请稍后重试");
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The indicator dots are removed and then rebuilt by checkPhotoIndicator to match the
        // adapter count. Example: with three photos and a tap on position 1, three dots get ids 0,
        // 1 and 2, and dot 1 is checked.
        radioGroupPicture.removeAllViews();
        pagerAdapter.notifyDataSetChanged();
        layoutBigPicture.setVisibility(View.VISIBLE);
        viewPager.setCurrentItem(position);
        checkPhotoIndicator(position);
    }


    @Override
    public void onSuccess(JSONObject json, String api) {

        // The reply time is taken before the base class handles the reply, and becomes the end
        // time in the statistics report.
        long end = System.currentTimeMillis();
        super.onSuccess(json, api);


        if (api.contains("v2p7/doctor/presc/delStudentDiagnosis")) {
            mContext.finish();
            MsgCenter.fireNull("MsgPaifangUnfinishNotice");
            MsgCenter.fireNull("UPDATE_ORDER_LIST");
            return;
        } else if (api.contains("doctor/getFurtherConsultMoney")) {
            List<String> prices = new ArrayList<>();
            JSONArray array = json.optJSONArray("datas");
            if (array == null) {
                return;
            }
            for (int i = 0; i < array.length(); i++) {
                // Each element is cast to String, so the array is expected to hold strings only.
                prices.add(((String) array.opt(i)));
            }
            furtherPrices.clear();
            furtherPrices.addAll(prices);
            ZhongYiBangApplication.getInstance().setFurtherPrice(furtherPrices);
            return;

        } else if (api.contains("v2p7/doctor/presc/prescribeSend")) {
            MsgCenter.fireNull("UPDATE_ORDER_LIST");
            // Clears the confirmation flags so they do not carry over to the next prescription
            // sent.
            SignHerbSingle.getInstance().setInstanceNull();
            // With no patient or no topic, the screen closes and CLOSE_DIRECT is fired with a
            // success toast; otherwise the screen closes and the chat for topicId is opened.
            if (patientId.equals(EnumRemoteType.NOPATIENT.getType())) {
                mContext.finish();
                MsgCenter.fireNull("CLOSE_DIRECT");
                ToastUtil.showCenter(mContext.getApplicationContext(), getString(R.string.send_ok_toast));
                return;
            }
            if (TextUtils.isEmpty(topicId)) {
                mContext.finish();
                MsgCenter.fireNull("CLOSE_DIRECT");
                ToastUtil.showCenter(mContext.getApplicationContext(), getString(R.string.send_ok_toast));
                return;
            }
            mContext.finish();
            TopicManager.getInstance(mContext).enterTopicById(mContext, topicId);

            // Reports the send start, the reply time and the time after the chat was opened, under
            // the type set before sending.
            ReportDataSingle.getInstance().reportData(mContext, sendStartTime, end, System.currentTimeMillis(), "Statistic_prescribeSend");

        } else if (api.contains("doctor/new/info/getPhotoPrescStatus")) {
            String message = json.optString("message");
            JSONObject datas = json.optJSONObject("datas");
            String photoPrescStatus = datas.optString("photoPrescStatus");
            switch (photoPrescStatus) {
                case "Cancelled"://已取消
                case "Confirmed"://已确认
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    dialog = new DialogUtil(mContext, message, getString(R.string.i_get_it), new DialogUtil.SureInterface() {
                        @Override
                        public void sureTodo() {
                            mContext.finish();
                        }
                    });
                    dialog.showCustomDialog();
                    break;
            }

        }

    }


    /**
     * 联系药师提示弹框
     */
    private void showCallPharmacistDialog(String message) {

        // The left button only closes the dialog; the right one dials the phone number stored by
        // setCallService.
        DialogUtil dialog1 = new DialogUtil(mContext, message, strSpeakLatter, callYaoshi, new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
                callPhone();
            }
        }, new DialogUtil.NativeInterface() {
            @Override
            public void NativeTodo() {
            }
        });
        dialog1.showCustomDialog();
    }

    /**
     * 外用药处方
     */
    private void showExternalPrescribe(PreviewExternal json) {

        // A null entry leaves every view of this section untouched.
        if (json == null) return;

        // The same four calls start every prescription type except the tcmpp one, which skips the
        // herb flow; getCostDetail must not be null here.
        showHerbFlow(json.getHerbInfos(), json.getHerbUnit(), flowLayoutMedicine);
        showOtherFee(json.getPrescFee(), json.getFollowupTreatDetail());
        showFeeDetails(json.getFollowupTreatDetail(), json.getCostDetail(), json.isConsultFeeShow());
        showConsultFee(json.isConsultFeeShow(), json.getCostDetail().getConsultFee());

        String totalNum = json.getTotalNum();
        String dailyNum = json.getDailyNum();
        String supplement = json.getSupplement();
        String times = json.getTimes();

        // When both counts are "0" the usage is shown as not yet filled in.
        if (totalNum.equals("0") && dailyNum.equals("0")) {
            tvRightMed.setText("暂未填写");
        } else {
            // Fixed text is gray and the numbers orange. Example for special use with totalNum 2,
            // dailyNum 1, times 3: the one-text, " 2 ", the special-two text, " 1 ", the
            // special-three text, " 3 ", then the four-text.
            SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder
                    (externalTakeOne).setForegroundColor(gray);
            if (json.isSpecialUse()) {
                builder.append(" " + totalNum + " ").setForegroundColor(orange).append(externalTakeTwo3).setForegroundColor(gray)
                        .append(" " + dailyNum + " ").setForegroundColor(orange).append(externalTakeThree2).setForegroundColor(gray)
                        .append(" " + times + " ").setForegroundColor(orange).append(externalTakeFour).setForegroundColor(gray);
            } else {
                builder.append(" " + totalNum + " ").setForegroundColor(orange).append(externalTakeTwo).setForegroundColor(gray)
                        .append(" " + dailyNum + " ").setForegroundColor(orange);
                // In the normal case an empty times value ends the sentence with a plain dose
                // ending instead of the three-text, the times and the four-text.
                if (!TextUtils.isEmpty(times)) {
                    builder.append(externalTakeThree).setForegroundColor(gray)
                            .append(" " + times + " ").setForegroundColor(orange).append(externalTakeFour).setForegroundColor(gray);
                } else {
                    builder.append("剂。").setForegroundColor(gray);
                }

            }
            // For this type the supplement is added to the usage text on a new line, not to the
            // advice list as in the other types.
            builder.append(TextUtils.isEmpty(supplement) ? "" : "\n用药说明：" + supplement).setForegroundColor(gray);
            tvRightMed.setText(builder.create());
        }

        if (!TextUtils.isEmpty(json.getDecoction())) {
            tvDecoction.setVisibility(View.VISIBLE);
            tvDecoction.setText("【 煎药说明 】" + json.getDecoction());
        }

        List<StrStr> adviceList = new ArrayList<>();
        if (!TextUtils.isEmpty(json.getTaboos())) {
            adviceList.add(new StrStr("用药禁忌", json.getTaboos()));
        }
        if (!TextUtils.isEmpty(json.getWhen())) {
            adviceList.add(new StrStr("服药时间", json.getWhen()));
        }

        // The advice title is hidden when neither taboos nor timing is present;
        // hideOptionalIfEmpty later reads this visibility.
        tvAdvice.setVisibility(adviceList.size() == 0 ? View.GONE : View.VISIBLE);

        tvHerbPharmacy.setText(json.getPrescLabel() + " · " + json.getPharmacyName());

        medicineAdapter = new StrStrAdapter(adviceList, mContext);
        scrollViewMedicine.setAdapter(medicineAdapter);
        layoutFlowMed.setVisibility(View.VISIBLE);
        layoutDynamicMedicine.setVisibility(View.VISIBLE);
    }

    /**
     * 显示电子签名
     */
    private void showDoctorSign() {
        // Without doctor info the signature row keeps its layout visibility; when present, only
        // the doctor side shows it.
        PrescribeModel.DoctorInfoBean doctorInfoBean = prescribeModel.getDoctorInfo();
        if (doctorInfoBean == null) {
            return;
        }
        if (isDoctorSide) {
            layoutSignTime.setVisibility(View.VISIBLE);

            String doctorSignStr = prescribeModel.getDoctorInfo().getDoctorSignUrl();
            if (!TextUtils.isEmpty(doctorSignStr)) {
                // A value starting with "http" is treated as an image URL and loaded as a circle
                // under the label; any other value is shown as text after the label.
                if (doctorSignStr.startsWith("http")) {
                    //签名图片
                    imgDoctorSign.setVisibility(View.VISIBLE);
                    tvDoctorName.setText("【医生签名】");
                    ImgLoadUtil.loadDefaultCircle(this, doctorSignStr, imgDoctorSign);
                } else {
                    imgDoctorSign.setVisibility(View.GONE);
                    tvDoctorName.setText("【医生签名】" + doctorSignStr);
                }
            }

            // The send time is shown only when not empty, otherwise the time view keeps its layout
            // text.
            String sign = prescribeModel.getDoctorInfo().getSendTime();
            if (!TextUtils.isEmpty(sign)) {
                tvCurrentDay.setText("时间:  " + sign);
            }

        } else {
            layoutSignTime.setVisibility(View.GONE);
        }
    }


    /**
     * 丸剂电子处方
     */
    private void showPillPrescribe(CutPill json, String api) {

        // api is the prescType from readArguments and selects the wording of the usage sentence.
        if (json == null) return;

        showHerbFlow(json.getHerbInfos(), json.getHerbUnit(), flowLayoutMedicine);
        showOtherFee(json.getPrescFee(), json.getFollowupTreatDetail());
        showFeeDetails(json.getFollowupTreatDetail(), json.getCostDetail(), json.isConsultFeeShow());
        showConsultFee(json.isConsultFeeShow(), json.getCostDetail().getConsultFee());

        String daysOfUse = json.getCourseNum();
        String daysOfUseCeiling = json.getCourseNumCeiling();
        String grams = json.getGramNum();
        String dailyTakes = json.getDailyNum();

        // The placeholder is used only when days, grams and daily takes are all "0".
        if (daysOfUse.equals("0") && grams.equals("0") && dailyTakes.equals("0")) {
            tvRightMed.setText("暂未填写");
        } else {
            // These resolve the same colour resources that are bound to the gray and orange
            // fields.
            int textColor = getResources().getColor(com.zenmerix.amap.R.color.slate_grey);
            int valueColor = getResources().getColor(com.zenmerix.im.R.color.main_color_orange);
            // A differing ceiling turns the day count into a range, for example 7 and 10 become
            // "7-10".
            if (!daysOfUse.equals(daysOfUseCeiling)) {
                daysOfUse = daysOfUse + "-" + daysOfUseCeiling;
            }

            // Example for "honeyedPresc" with daily 2, grams 9, days 7 to 10 and no times: 每日 2
            // 丸，每丸 9 克，约服 7-10 天.
            SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("每日 ")
                    .setForegroundColor(textColor)
                    .append(dailyTakes).setForegroundColor(valueColor);
            if (api.equals("powderPresc")) {
                builder.append(" 次，每次 ").setForegroundColor(textColor);
            } else if (api.equals("honeyedPresc")) {
                builder.append(" 丸，每丸 ").setForegroundColor(textColor);
            } else {
                builder.append(" 次，每次 ").setForegroundColor(textColor);
            }

            builder.append(grams).setForegroundColor(valueColor);

            if (api.equals("powderPresc")) {
                builder.append(" 克，约用 ").setForegroundColor(textColor);
            } else if (api.equals("honeyedPresc")) {
                if (!TextUtils.isEmpty(json.getTimes())) {
                    builder.append(" 克，分 ").setForegroundColor(textColor)
                            .append(String.valueOf(json.getTimes())).setForegroundColor(valueColor).append(" 次服用，约服 ").setForegroundColor(textColor);
                } else {
                    builder.append(" 克，约服 ").setForegroundColor(textColor);
                }
            } else {
                builder.append(" 克，约服 ").setForegroundColor(textColor);
            }

            builder.append(daysOfUse).setForegroundColor(valueColor).append(" 天").setForegroundColor(textColor);

            // Only "external" and "orally" add a usage line; any other method value adds nothing.
            if (!TextUtils.isEmpty(json.getUseMethod())) {
                switch (json.getUseMethod()) {
                    case "external":
                        builder.append("\n【 ").append(mContext.getResources().getString(R.string.powderUse)).append(" 】").append(mContext.getResources().getString(R.string.usageExternal));
                        break;
                    case "orally":
                        builder.append("\n【 ").append(mContext.getResources().getString(R.string.powderUse)).append(" 】").append(mContext.getResources().getString(R.string.usageOrally));
                        break;
                }
            }

            tvRightMed.setText(builder.create());
        }

        // Unlike the external type, the supplement here becomes its own advice row.
        List<StrStr> adviceList = new ArrayList<>();
        if (!TextUtils.isEmpty(json.getTaboos())) {
            adviceList.add(new StrStr("用药禁忌", json.getTaboos()));
        }
        if (!TextUtils.isEmpty(json.getWhen())) {
            adviceList.add(new StrStr("服药时间", json.getWhen()));
        }
        if (!TextUtils.isEmpty(json.getSupplement())) {
            adviceList.add(new StrStr("补充说明", json.getSupplement()));
        }

        tvAdvice.setVisibility(adviceList.size() == 0 ? View.GONE : View.VISIBLE);

        tvHerbPharmacy.setText(json.getPrescLabel() + " · " + json.getPharmacyName());

        medicineAdapter = new StrStrAdapter(adviceList, mContext);
        scrollViewMedicine.setAdapter(medicineAdapter);
        layoutFlowMed.setVisibility(View.VISIBLE);
        layoutDynamicMedicine.setVisibility(View.VISIBLE);
    }

    /**
     * 患者信息和诊断
     */
    private void showPatientInfo() {


        // Shows the visibility label followed by one of two suffixes: hideWeight equal to 1 gives
        // the "cannot view" suffix, any other value the "can view" one.
        tvCant.setText(noSeeYaofangStr + (prescribeModel.getHideWeight() == 1 ? "不可看" : "可看"));


        PrescribeModel.PatientInfoBean patientInfoBean = prescribeModel.getPatientInfo();
        List<StrStr> descList = new ArrayList<>();
        // The patient row joins name, sex and converted age with spaces; the phone row is added
        // only when a number is present.
        if (patientInfoBean != null) {
            StringBuilder sb1 = new StringBuilder();
            sb1.append(patientInfoBean.getPatientName()).append(" ").append(patientInfoBean.getPatientSex()).append(" ").append(AgeUtil.convertAge(patientInfoBean.getPatientAge()));
            descList.add(new StrStr("【患者信息】", sb1.toString()));
            if (!TextUtils.isEmpty(patientInfoBean.getPatientPhoneNumber())) {
                descList.add(new StrStr("【电话】", patientInfoBean.getPatientPhoneNumber()));
            }
        }

        PrescribeModel.PatientInfoBean patientInfoBean2 = prescribeModel.getPatientInfo();
        if (patientInfoBean2 != null) {
            // The diagnosis row is added whenever patient info exists, even with an empty symptom;
            // the thought row only when it has text.
            descList.add(new StrStr("【诊断】", patientInfoBean2.getSymptom()));
            String thought = patientInfoBean2.getThought();
            if (!TextUtils.isEmpty(thought)) {
                descList.add(new StrStr("【思路】", thought));
            }
        }
        descAdapter = new StrStrAdapter(descList, mContext, R.layout.item_strs);
        scrollViewDesc.setAdapter(descAdapter);
    }

    /**
     * 外敷电子处方
     */
    private void showHerbalPastePrescribe(PreviewExternal json) {
        // A null entry leaves this section untouched.
        if (json == null) return;
        showHerbFlow(json.getHerbInfos(), json.getHerbUnit(), flowLayoutMedicine);
        showOtherFee(json.getPrescFee(), json.getFollowupTreatDetail());
        showFeeDetails(json.getFollowupTreatDetail(), json.getCostDetail(), json.isConsultFeeShow());
        showConsultFee(json.isConsultFeeShow(), json.getCostDetail().getConsultFee());

        // This type shows its usage as rows in listViewMed instead of the single usage text view.
        tvRightMed.setVisibility(View.GONE);
        listViewMed.setVisibility(View.VISIBLE);
        List<StrStr> descList = new ArrayList<>();
        String dosage = buildExternalDosage(json);
        // The dosage row is added whenever buildExternalDosage returns text, which includes its
        // not-filled-in placeholder.
        if (!TextUtils.isEmpty(dosage)) {
            descList.add(new StrStr("【用量】", dosage));
        }
        if (!TextUtils.isEmpty(json.getPackageIdLabel())) {
            descList.add(new StrStr("【包装】", json.getPackageIdLabel()));
        }
        listViewMed.setDivider(null);
        listViewMed.setAdapter(new StrStrAdapter(descList, mContext, R.layout.item_strs));
        listViewMed.setPadding(DensityUtil.dip2px(mContext, mContext.getResources().getDimension(com.zenmerix.im.R.dimen.x3)), 0, 0, 0);

        // Builds the accessory list from the addition beans, each weight wrapped in "#" markers; a
        // weight of "0" becomes the "appropriate" text without a gram unit, and every item except
        // the last ends with a comma. Example: A at 10 and B at 0 give A（#10g#），B（#appropriate#）.
        String accessoriesWeightStr = "";
        List<PreviewExternal.AdditionBean> addition = json.getAddition();
        if (addition != null) {
            for (int i = 0; i < addition.size(); i++) {
                PreviewExternal.AdditionBean bean = addition.get(i);
                String Weight = bean.getWeight();
                if (Weight.equals("0")) {
                    Weight = mContext.getResources().getString(R.string.appropriate);
                }
                final String accessoriesStr = accessoriesWeightStr.concat(bean.getTitle()).concat("（#").concat(Weight);
                if (i != addition.size() - 1) {
                    if (Weight.equals(mContext.getResources().getString(R.string.appropriate))) {
                        accessoriesWeightStr = accessoriesStr.concat("#），");
                    } else {
                        accessoriesWeightStr = accessoriesStr.concat("g#），");
                    }
                } else {
                    if (Weight.equals(mContext.getResources().getString(R.string.appropriate))) {
                        accessoriesWeightStr = accessoriesStr.concat("#）");
                    } else {
                        accessoriesWeightStr = accessoriesStr.concat("g#）");
                    }
                }
            }
        }
        // The joined text passes through regular; an empty result shows the accessories as not yet
        // filled in, and the row is made visible in both cases.
        SpannableStringBuilder spannableString = regular(accessoriesWeightStr);
        if (!TextUtils.isEmpty(spannableString.toString())) {
            tvPasteAccessoryRight.setText("辅料：" + spannableString);
        } else {
            tvPasteAccessoryRight.setText("辅料：暂未填写");
        }
        tvPasteAccessoryRight.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(json.getDecoction())) {
            tvDecoction.setVisibility(View.VISIBLE);
            tvDecoction.setText("【煎药说明】" + json.getDecoction());
        }

        // Advice rows are added only for non-empty taboos, timing and supplement, and the advice
        // title hides when there are none.
        List<StrStr> statusList = new ArrayList<>();
        if (!TextUtils.isEmpty(json.getTaboos())) {
            statusList.add(new StrStr("用药禁忌", json.getTaboos()));
        }
        if (!TextUtils.isEmpty(json.getWhen())) {
            statusList.add(new StrStr("服药时间", json.getWhen()));
        }
        if (!TextUtils.isEmpty(json.getSupplement())) {
            statusList.add(new StrStr("补充说明", json.getSupplement()));
        }

        tvAdvice.setVisibility(statusList.size() == 0 ? View.GONE : View.VISIBLE);

        tvHerbPharmacy.setText(json.getPrescLabel() + " · " + json.getPharmacyName());

        medicineAdapter = new StrStrAdapter(statusList, mContext);
        scrollViewMedicine.setAdapter(medicineAdapter);

        layoutFlowMed.setVisibility(View.VISIBLE);
        layoutDynamicMedicine.setVisibility(View.VISIBLE);
    }

    /**
     * 饮片电子处方
     */
    private void showHerbPrescribe(PreviewExternal json) {
        // A null entry leaves this section untouched.
        if (json == null) return;
        showHerbFlow(json.getHerbInfos(), json.getHerbUnit(), flowLayoutMedicine);
        showOtherFee(json.getPrescFee(), json.getFollowupTreatDetail());
        showFeeDetails(json.getFollowupTreatDetail(), json.getCostDetail(), json.isConsultFeeShow());
        showConsultFee(json.isConsultFeeShow(), json.getCostDetail().getConsultFee());

        String daysOfUse = json.getTotalNum();
        String times = json.getTimes();
        String grams = json.getDailyNum();

        // The placeholder is used only when all three values are "0".
        if (daysOfUse.equals("0") && grams.equals("0") && times.equals("0")) {
            tvRightMed.setText("暂未填写");
        } else {
            // Special use reads as "N doses over M days, K times a day"; otherwise as "N doses, M
            // doses a day, each dose in K parts". The dailyNum value fills the middle slot in
            // both.
            if (json.isSpecialUse()) {
                tvRightMed.setText(SpannableStringUtils.getBuilder("共 ").setForegroundColor(gray)
                        .append(daysOfUse).setForegroundColor(orange)
                        .append(" 剂，共服 ").setForegroundColor(gray)
                        .append(grams).setForegroundColor(orange)
                        .append(" 日，每日分 ").setForegroundColor(gray)
                        .append(times).setForegroundColor(orange)
                        .append(" 次服用。").setForegroundColor(gray)
                        .create());
            } else {
                tvRightMed.setText(SpannableStringUtils.getBuilder("共 ").setForegroundColor(gray)
                        .append(daysOfUse).setForegroundColor(orange)
                        .append(" 剂，每日 ").setForegroundColor(gray)
                        .append(grams).setForegroundColor(orange)
                        .append(" 剂，1剂分 ").setForegroundColor(gray)
                        .append(times).setForegroundColor(orange)
                        .append(" 次服用。").setForegroundColor(gray)
                        .create());
            }
        }

        if (!TextUtils.isEmpty(json.getDecoction())) {
            tvDecoction.setVisibility(View.VISIBLE);
            tvDecoction.setText("【 煎药说明 】" + json.getDecoction());
        }

        List<StrStr> adviceList = new ArrayList<>();
        if (!TextUtils.isEmpty(json.getTaboos())) {
            adviceList.add(new StrStr("用药禁忌", json.getTaboos()));
        }
        if (!TextUtils.isEmpty(json.getWhen())) {
            adviceList.add(new StrStr("服药时间", json.getWhen()));
        }
        if (!TextUtils.isEmpty(json.getSupplement())) {
            adviceList.add(new StrStr("补充说明", json.getSupplement()));
        }


        tvAdvice.setVisibility(adviceList.size() == 0 ? View.GONE : View.VISIBLE);

        tvHerbPharmacy.setText(json.getPrescLabel() + " · " + json.getPharmacyName());

        medicineAdapter = new StrStrAdapter(adviceList, mContext);
        scrollViewMedicine.setAdapter(medicineAdapter);

        layoutFlowMed.setVisibility(View.VISIBLE);
        layoutDynamicMedicine.setVisibility(View.VISIBLE);
    }

    /**
     * 通用汤剂电子处方
     */
    private void showTcmppPrescribe(CutTcmpp json, String api) {
        // This type skips the herb flow: the flow block is hidden and the herbs are listed through
        // DetailTcmppAdapter in listViewMed.
        if (json == null) return;

        showOtherFee(json.getPrescFee(), json.getFollowupTreatDetail());
        showFeeDetails(json.getFollowupTreatDetail(), json.getCostDetail(), json.isConsultFeeShow());
        showConsultFee(json.isConsultFeeShow(), json.getCostDetail().getConsultFee());

        layoutFlowMed.setVisibility(View.GONE);
        listViewMed.setVisibility(View.VISIBLE);
        listViewMed.setAdapter(new DetailTcmppAdapter(json.getHerbInfos(), mContext));


        tvHerbPharmacy.setText(json.getPrescLabel() + " · " + json.getPharmacyName());
        List<StrStr> statusList = new ArrayList<>();
        if (!TextUtils.isEmpty(json.getTaboos())) {
            statusList.add(new StrStr("用药禁忌", json.getTaboos()));
        }
        if (!TextUtils.isEmpty(json.getWhen())) {
            statusList.add(new StrStr("服药时间", json.getWhen()));
        }
        if (!TextUtils.isEmpty(json.getSupplement())) {
            statusList.add(new StrStr("补充说明", json.getSupplement()));
        }

        tvAdvice.setVisibility(statusList.size() == 0 ? View.GONE : View.VISIBLE);

        tvHerbPharmacy.setText(json.getPrescLabel() + " · " + json.getPharmacyName());

        medicineAdapter = new StrStrAdapter(statusList, mContext);
        scrollViewMedicine.setAdapter(medicineAdapter);
        layoutDynamicMedicine.setVisibility(View.VISIBLE);
    }

    /**
     * 散剂电子处方
     */
    private void showPowderPrescribe(CutPowder json) {
        // A null entry leaves this section untouched.
        if (json == null) return;

        showHerbFlow(json.getHerbInfos(), json.getHerbUnit(), flowLayoutMedicine);
        showOtherFee(json.getPrescFee(), json.getFollowupTreatDetail());
        showFeeDetails(json.getFollowupTreatDetail(), json.getCostDetail(), json.isConsultFeeShow());
        showConsultFee(json.isConsultFeeShow(), json.getCostDetail().getConsultFee());

        tvRightMed.setVisibility(View.GONE);
        listViewMed.setVisibility(View.VISIBLE);
        List<StrStr> descList = new ArrayList<>();
        String status = "";
        // Only "external" and "orally" give a usage row; another method value leaves status empty
        // and the row is not added.
        if (!TextUtils.isEmpty(json.getUseMethod())) {//用法
            switch (json.getUseMethod()) {
                case "external":
                    status = "#" + this.mContext.getResources().getString(R.string.usageExternal) + "#";
                    break;
                case "orally":
                    status = "#" + this.mContext.getResources().getString(R.string.usageOrally) + "#";
                    break;
            }
        }
        if (!TextUtils.isEmpty(status)) {
            descList.add(new StrStr("【用法】", status));
        }

        if (!TextUtils.isEmpty(json.getMakeMethodLabel())) {//制法
            // The make method row joins the label and mesh number, for example label "L" and mesh
            // 100 give #L，100目#.
            descList.add(new StrStr("【制法】", "#" + json.getMakeMethodLabel() + "，" + json.getMeshNumber() + "目#"));
        }
        if (!TextUtils.isEmpty(json.getPackageIdLabel())) {
            descList.add(new StrStr("【包装】", json.getPackageIdLabel()));
        }

        //用量
        StringBuilder sb = new StringBuilder();
        // usageType selects the dosage wording; a value outside 1 to 4 leaves the builder empty,
        // and the dosage row is still added with an empty value.
        switch (json.getUsageType()) {
            case 1:
                sb.append("每日  #").append(json.getDailyNum()).append("#  次，每次  #").append(json.getGramNum()).append("#  克，\n约用  #").append(json.getCourseNum());
                if (!TextUtils.isEmpty(json.getCourseNumCeiling()) && !json.getCourseNum().equals(json.getCourseNumCeiling())) {
                    sb.append("-").append(json.getCourseNumCeiling());
                }
                sb.append("#  天");
                break;
            case 2:
                // Example for type 2 with grams 5, daily 3, times 2 and days 7 to 7: 每包 #5# 克，每日
                // #3# 次，\n每次 #2# 包，约用 #7# 天, with no range because the ceiling equals the course.
                sb.append("每包  #").append(json.getGramNum()).append("#  克，每日  #").append(json.getDailyNum()).append("#  次，\n每次  #").append(json.getTimes()).append("#  包，约用  #").append(json.getCourseNum());
                if (!TextUtils.isEmpty(json.getCourseNumCeiling()) && !json.getCourseNum().equals(json.getCourseNumCeiling())) {
                    sb.append("-").append(json.getCourseNumCeiling());
                }
                sb.append("#  天");
                break;
            case 3:
                sb.append("每包  #").append(json.getGramNum()).append("#  克");
                break;
            case 4:
                sb.append("每日  #").append(json.getDailyNum()).append("#  次，每次  #").append(json.getGramNum()).append("#  粒，\n约用  #").append(json.getCourseNum());
                if (!TextUtils.isEmpty(json.getCourseNumCeiling()) && !json.getCourseNum().equals(json.getCourseNumCeiling())) {
                    sb.append("-").append(json.getCourseNumCeiling());
                }
                sb.append("#  天");
                break;
        }
        descList.add(new StrStr("【用量】", sb.toString()));
        listViewMed.setDivider(null);
        listViewMed.setAdapter(new StrStrAdapter(descList, mContext, R.layout.item_strs));
        listViewMed.setPadding(DensityUtil.dip2px(mContext, mContext.getResources().getDimension(com.zenmerix.im.R.dimen.x3)), 0, 0, 0);

        List<StrStr> statusList = new ArrayList<>();
        if (!TextUtils.isEmpty(json.getTaboos())) {
            statusList.add(new StrStr("用药禁忌", json.getTaboos()));
        }
        if (!TextUtils.isEmpty(json.getWhen())) {
            statusList.add(new StrStr("服药时间", json.getWhen()));
        }
        if (!TextUtils.isEmpty(json.getSupplement())) {
            statusList.add(new StrStr("补充说明", json.getSupplement()));
        }

        tvAdvice.setVisibility(statusList.size() == 0 ? View.GONE : View.VISIBLE);

        tvHerbPharmacy.setText(json.getPrescLabel() + " · " + json.getPharmacyName());

        medicineAdapter = new StrStrAdapter(statusList, mContext);
        scrollViewMedicine.setAdapter(medicineAdapter);

        layoutFlowMed.setVisibility(View.VISIBLE);
        layoutDynamicMedicine.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the same daily-times, grams and days wording as powder usage type 1. Example: daily
     * 2, grams 6, course 5, ceiling 7 give 每日  #2#  次，每次  #6#  克，\n约用  #5-7#  天; an empty or equal
     * ceiling adds no range.
     */
    @NotNull
    private String buildConcentratedUsage(CutCentra json) {

        //用量
        StringBuilder sb = new StringBuilder();

        sb.append("每日  #").append(json.getDailyNum()).append("#  次，每次  #").append(json.getGramNum()).append("#  克，\n约用  #").append(json.getCourseNum());
        if (!TextUtils.isEmpty(json.getCourseNumCeiling()) && !json.getCourseNum().equals(json.getCourseNumCeiling())) {
            sb.append("-").append(json.getCourseNumCeiling());
        }
        sb.append("#  天");

        return sb.toString();
    }

    /**
     * Maps the make method index to the WATER or HONEY enum text; any other index returns "", and
     * the caller then shows just the two "#" markers.
     */
    @NotNull
    private String getConcentratedMethod(CutCentra json) {

        String madeMethod = "";

        if (json.getMakeMethod() == ConcentratedMethodEnum.WATER.getIdx()) {
            madeMethod = ConcentratedMethodEnum.WATER.getContent();
        } else if (json.getMakeMethod() == ConcentratedMethodEnum.HONEY.getIdx()) {
            madeMethod = ConcentratedMethodEnum.HONEY.getContent();
        }

        return madeMethod;
    }

    /**
     * 外敷处方用量
     */

    private String buildExternalDosage(PreviewExternal json) {
        StringBuilder sb = new StringBuilder();


        String daysOfUse = json.getCourseNum();
        String daysOfUseCeiling = json.getCourseNumCeiling();
        String grams = json.getGramNum();
        String dailyTakes = json.getDailyNum();

        if (daysOfUse.equals("0") && grams.equals("0") && dailyTakes.equals("0")) {
            sb.append("暂未填写");
        } else {
            if (!daysOfUse.equals(daysOfUseCeiling)) {
                daysOfUse = daysOfUse + "-" + daysOfUseCeiling;
            }

            sb.append("每日 ").append("#").append(dailyTakes).append("#").append(" 次，1 次 ");
            sb.append("#").append(grams).append("#").append(" 克，约服 ").append("#").append(daysOfUse).append("#").append(" 天");

        }

        return sb.toString();

    }


    /**
     * Dials the number stored by setCallService; it is reached from the contact dialog and from
     * the pharmacist dialog.
     */
    private void callPhone() {
        CallPhoneUtils.callPhone(mContext, phone);
    }

    /**
     * 显示联系药师/客服信息
     */
    public void setCallService(ToastInfoModel info) {
        if (info == null) {
            return;
        }

        tvPharmacistAlert.setText(info.getMsgTip());
        tvPharmacist.setText(regular(info.getMsgStatus()));

        contactType = info.getContactType();
        phone = info.getPhone();
        // "apothecary" shows the pharmacist label; "customerService" and any other value fall
        // through to the service label.
        switch (contactType) {
            case "apothecary":
                tvContact.setText(contactPharmacist);
                break;
            case "customerService":
            default:
                tvContact.setText(contactService);
                break;
        }
        headerGenerated.setVisibility(View.VISIBLE);
        // The order status widget gets 1 on the doctor side and 0 otherwise; the header becomes
        // clickable only on the doctor side.
        if (isDoctorSide) {
            xlOrderStatus.setStatus(1);
            tvContact.setVisibility(View.VISIBLE);
            //只有医生角色才能点击联系
            headerGenerated.setOnClickListener(this);
        } else {
            xlOrderStatus.setStatus(0);
            tvContact.setVisibility(View.GONE);
        }


    }


    /**
     * The doctor side gets the pharmacist call dialog with the raw message; the student side gets
     * a one-button dialog with the processed text whose button does nothing more.
     */
    public void showOneButton(String message) {
        SpannableStringBuilder sp = regular(message);
        if (isDoctorSide) {
            showCallPharmacistDialog(message);
        } else {
            new DialogUtil(mContext, sp, getString(R.string.gotoModify), new DialogUtil.SureInterface() {
                @Override
                public void sureTodo() {
                }
            }).showCustomDialog();
        }
    }

    public void showOneButtonScroll(String message) {
        List<String> labelsList = new LinkedList<>();
        // When the message contains the no-meet text, an alert label is added and the final "#…#"
        // segment is cut off: the search for "#" starts two characters from the end, skipping a
        // closing marker. Example: "abc#X#" has length 6, the last "#" at or before index 4 is at
        // 3, leaving "abc".
        if (message.contains(getString(R.string.noMeet))) {
            labelsList.add(getString(R.string.AlertNoMeet));
            message = message.substring(0, message.lastIndexOf("#", message.length() - 2));
        }

        SpannableStringBuilder sp = regular(message);
        if (isDoctorSide) {
            showCallPharmacistDialog(message);
        } else {
            new DialogUtil(mContext, sp, labelsList, new DialogUtil.SureInterface() {
                @Override
                public void sureTodo() {

                }
            }).showCustomDialog();
        }
    }

    /**
     * The right button records the confirmation named by type and re-clicks the send button, so
     * the request repeats with that flag set; on the student side the left button opens the edit
     * screen.
     */
    public void showOptionConfirmDialog(String message, final String type) {
        String leftStr = isDoctorSide ? strSpeakLatter : strModifyHerb;
        SpannableStringBuilder sp = regular(message);
        new DialogUtil(mContext, sp, leftStr, strSureHerb, new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
                if (type.equals("sign")) {
                    SignHerbSingle.getInstance().setSignConfirmed(true);
                } else {
                    SignHerbSingle.getInstance().setDosageConfirmed(true);
                }

                tvNextStep.performClick();
            }
        }, new DialogUtil.NativeInterface() {
            @Override
            public void NativeTodo() {
                if (!isDoctorSide) {
                    DiagRouter.Companion.jumpFromStuDiag(DPreviewFragment.this.patientId, DPreviewFragment.this.topicId, DPreviewFragment.this.photoPrescId, DPreviewFragment.this.mContext);
                }

            }
        }).showCustomDialog();
    }

    /**
     * Confirming sets the thinnest flag and resends; the message is shown without going through
     * regular.
     */
    public void showOptionErrorDialog(String message) {

        String leftStr = isDoctorSide ? strSpeakLatter : backToEdit;
        new DialogUtil(mContext, message, leftStr, getString(R.string.goOn), new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
                SignHerbSingle.getInstance().setThinnestConfirmed(true);
                tvNextStep.performClick();
            }
        }, new DialogUtil.NativeInterface() {
            @Override
            public void NativeTodo() {
                if (!isDoctorSide) {
                    DiagRouter.Companion.jumpFromStuDiag(DPreviewFragment.this.patientId, DPreviewFragment.this.topicId, DPreviewFragment.this.photoPrescId, DPreviewFragment.this.mContext);
                }
            }
        }).showCustomDialog();
    }

    /**
     * 停诊提示弹框
     */
    public void showStopDialog(String message) {
        // A single-button dialog: on the student side the button opens the edit screen, on the
        // doctor side it triggers nothing further.
        String leftStr = isDoctorSide ? strSpeakLatter : strModifyHerb;
        SpannableStringBuilder sp = regular(message);
        new DialogUtil(mContext, sp, leftStr, new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
                if (!isDoctorSide) {
                    DiagRouter.Companion.jumpFromStuDiag(DPreviewFragment.this.patientId, DPreviewFragment.this.topicId, DPreviewFragment.this.photoPrescId, DPreviewFragment.this.mContext);
                }
            }
        }).showCustomDialog();

    }

    /**
     * 继续发送确认弹窗
     */
    public void showSendConfirmDialog(String message) {
        // Only the right button has a listener; it confirms the doctor advice and resends, while
        // the left button just closes.
        new DialogHelper.Builder(mContext)
                .setContent(message)
                .setLeftStr(noSendAtMoment)
                .setRightStr(sendPrescribe)
                .setRightClickListener(() -> {
                    confirmAdviceAndSend();
                })
                .create()
                .show();
    }

    /**
     * The advice flag must be set before the click, because onClick reads it while building the
     * send request.
     */
    private void confirmAdviceAndSend() {
        SignHerbSingle.getInstance().setDoctorAdviceConfirm(true);
        tvNextStep.performClick();
    }

    /**
     * Makes the dot count match the adapter and checks the dot at position. Dots are only added,
     * never removed here, so onItemClick clears the group first; ids start at the current count,
     * giving ids equal to child positions after a clear.
     */
    private void checkPhotoIndicator(int position) {
        int currentCount = radioGroupPicture.getChildCount();
        int targetCount = pagerAdapter.getCount();
        if (currentCount < targetCount) {
            int addOnCount = targetCount - currentCount;
            for (int i = 0; i < addOnCount; i++) {
                RadioButton radioButton = new RadioButton(mContext);
                // Each dot is 8dp square with 4dp side margins and uses the background drawable
                // instead of the default radio button.
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(DeviceUtil.dip2px(8), DeviceUtil.dip2px(8));
                layoutParams.setMargins(DeviceUtil.dip2px(4), DeviceUtil.dip2px(0), DeviceUtil.dip2px(4), DeviceUtil.dip2px(0));
                radioButton.setBackgroundResource(R.drawable.radio_button_bg);
                radioButton.setId(currentCount + i);
                radioButton.setButtonDrawable(null);
                radioGroupPicture.addView(radioButton, layoutParams);
            }
        }

        RadioButton selectedRadioButton = (RadioButton) radioGroupPicture.getChildAt(position);
        int currentRadioGroupId = radioGroupPicture.getCheckedRadioButtonId();
        int radioCount = radioGroupPicture.getChildCount();
        // If the target dot is not the group's checked id, every checked dot is unchecked before
        // the target is checked.
        if (selectedRadioButton.getId() != currentRadioGroupId) {
            for (int i = 0; i < radioCount; i++) {
                RadioButton tempRadioButton = (RadioButton) radioGroupPicture.getChildAt(i);
                if (tempRadioButton.isChecked()) {
                    tempRadioButton.setChecked(false);
                }
            }
        }
        selectedRadioButton.setChecked(true);
        // A single photo needs no indicator, so the group is hidden; two or more show it.
        if (radioGroupPicture.getChildCount() == 1) {
            radioGroupPicture.setVisibility(View.GONE);
        } else {
            radioGroupPicture.setVisibility(View.VISIBLE);
        }
    }

    public void hideBigPic() {
        layoutBigPicture.setVisibility(View.GONE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The instanceof test also skips positions beyond the dot count, where getChildAt returns
        // null; the RadioGroup unchecks the other dots when this one is checked.
        View childView = radioGroupPicture.getChildAt(position);
        if (childView instanceof RadioButton) {
            ((RadioButton) childView).setChecked(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 显示上传到服务器上面的照片列表
     */
    private void showPhotos(PrescribeModel.PhotoInfoBean json) {
        // Without photo info the photo section keeps its layout visibility and the pager adapter
        // stays unset.
        if (json == null) return;

        layoutPhotos.setVisibility(View.VISIBLE);

        // The same list feeds both the grid and the pager, so a grid position is also the pager
        // page opened by onItemClick.
        photos = json.getPhotos();
        tvPhotoTime.setText("上传时间：" + json.getUploadTime());
        pagerAdapter = new MyViewPagerAdapter(mContext, photos);
        viewPager.setAdapter(pagerAdapter);

        gridview.setOnItemClickListener(this);
        gridview.setAdapter(new ImageAdapter(mContext, photos));
    }

    private void showHerbFlow(List<CutHerbPresc.HerbInfosBean> infos, String unit, FlowLayout flowLayout) {
        // A null or empty herb list hides the flow block; otherwise its old items are removed and
        // one item is inflated per herb.
        if (infos != null && infos.size() != 0) {
            flowLayout.setVisibility(View.VISIBLE);

            StringBuilder builder = new StringBuilder();
            flowLayout.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            for (CutHerbPresc.HerbInfosBean bean : infos) {
                LinearLayout flowItemView = (LinearLayout) inflater.inflate(R.layout.item_flow_herb, flowLayout, false);
                TextView tvFlow = flowItemView.findViewById(R.id.tv_herb_flow);
                //一句话解决跑马灯失灵问题
                tvFlow.setSelected(true);
                tvFlow.setText(ZhongYiBangUtil.setUnit(bean, unit));
                String hint = bean.getHint();
                if (!TextUtils.isEmpty(hint)) {//有异常提示
                    builder.append(bean.getTitle() + ":" + hint + ";");
                }
                flowLayout.addView(flowItemView);
            }
        } else {
            flowLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Rows are added only when hideDetailFee is 0; they are appended to layoutFees, which
     * readArguments clears once, so several prescription entries each add their rows while the
     * total shows the last entry's cost.
     */
    private void showFeeDetails(ConsultInfo.FollowupTreatDetailBean bean, CutParent.CostDetailBean costBeanss, boolean isFromSale) {
        if (prescribeModel.getHideDetailFee() == 0) {
            // When processing cost is hidden but positive, it is folded into the herb fee row, for
            // example herb 20.5 and processing 5 give one row of 25.5; otherwise the herb cost is
            // shown alone.
            if (costBeanss.isHideProcessingCost() && Double.valueOf(costBeanss.getProcessingCost()) > 0) {
                double cost = DoubleUtil.add(costBeanss.getHerbCost(), costBeanss.getProcessingCost());
                addFeeRow(strYaofei, "", String.valueOf(cost));
            } else {
                addFeeRow(strYaofei, "", costBeanss.getHerbCost());
            }

            // The processing row is added only when not hidden, and addFeeRow drops it again when
            // its value is 0.
            if (!costBeanss.isHideProcessingCost()) {
                addFeeRow(strMaking, costBeanss.getProcessingCostTip(), costBeanss.getProcessingCost());
            }
            // The additional fee row appears when the prescription allows added fees and there is
            // either no follow-up detail or one with a non-zero level, the same level test that
            // hides the other fee block in showOtherFee.
            if (prescribeModel.isPrescCanAddFee()) {
                if (bean != null) {
                    if (bean.getLevelId() != 0) {
                        addFeeRow(strFujia, "", costBeanss.getPrescFeeX());
                    }
                } else {
                    addFeeRow(strFujia, "", costBeanss.getPrescFeeX());
                }
            }
            if (isFromSale) {
                addFeeRow(strConsultFee, "", costBeanss.getConsultFee());
            }
            // The clinic row is dropped by addFeeRow when its fee is empty or 0.
            addFeeRow(strClinicFee, strClinicTips, costBeanss.getClinicCost());

            viewXu.setVisibility(View.VISIBLE);
        } else {
            viewXu.setVisibility(View.GONE);
        }

        tvPriceTotal.setText("¥ " + costBeanss.getTotalCost());
    }


    /**
     * Skips zero making fees and empty or zero clinic fees; the making fee must parse as a number.
     * The tip, when present, is shown in parentheses next to the label.
     */
    private void addFeeRow(String label, String strCareful, String fee) {
        if (label.equals(strMaking) && Double.valueOf(fee) == 0) {
            return;
        }

        if (label.equals(strClinicFee) && (TextUtils.isEmpty(fee) || Double.valueOf(fee) == 0)) {
            return;
        }

        View feeRowView = LayoutInflater.from(mContext).inflate(R.layout.item_preview_fee, null);
        TextView tvLabel = feeRowView.findViewById(com.zenmerix.im.R.id.tv_left);
        TextView tvCareful = feeRowView.findViewById(R.id.tv_left_tip);
        TextView tvFee = feeRowView.findViewById(R.id.tv_fee);
        tvLabel.setText(label);
        if (!TextUtils.isEmpty(strCareful)) {
            tvCareful.setText("(" + strCareful + ")");
            tvCareful.setVisibility(View.VISIBLE);
        } else {
            tvCareful.setVisibility(View.GONE);
        }
        tvFee.setText("¥ " + fee);

        layoutFees.addView(feeRowView);
    }

    /**
     * Shows the consult fee title followed by "¥ " and the fee, or hides the line.
     */
    private void showConsultFee(boolean consultFeeShow, String consultFee) {
        if (consultFeeShow) {
            tvConsultFee.setText(strConsultFeeTitle.concat("¥ ").concat(consultFee));
            tvConsultFee.setVisibility(View.VISIBLE);
        } else {
            tvConsultFee.setVisibility(View.GONE);
        }


    }

    /**
     * With hideDetailFee 1 the block is hidden; otherwise it shows only when the prescription
     * allows added fees, and a follow-up detail with level 0 hides it as well.
     */
    private void showOtherFee(String prescFee, ConsultInfo.FollowupTreatDetailBean consultBean) {
        if (prescribeModel.getHideDetailFee() == 1) {
            layoutOtherFee.setVisibility(View.GONE);
            return;
        }

        if (prescribeModel.isPrescCanAddFee()) {//电子处方可调价
            if (consultBean != null) {
                if (consultBean.getLevelId() == 0) {
                    layoutOtherFee.setVisibility(View.GONE);
                    return;
                }
                final int type = prescribeModel.getFollowupServiceDoctorType();
                switch (type) {
                    case 0:
                    case 1:
                        String price;
                        // A negative unit price is shown as 0. Example: unit price 15 and 7 days
                        // give a total of 105 from the two-decimal multiply, and the three values
                        // fill the price format string.
                        if (Double.valueOf(consultBean.getUnitPrice()) < 0) {
                            price = "0";
                        } else {
                            price = consultBean.getUnitPrice();
                        }

                        double unitPrice = Double.parseDouble(price);

                        String days = String.valueOf(consultBean.getTakeDays());
                        double takeDays = Double.parseDouble(days);

                        double total = DoubleUtil.multiply(takeDays, unitPrice, 2);
                        tvOtherFee.setText(SpannableStringUtils.getBuilder("").append(consultBean.getName() + "  ")
                                .setForegroundColor(mContext.getResources().getColor(com.zenmerix.im.R.color.cool_grey)).append(String.format(strHerbExternalPrice, unitPrice, days, total)).create());
                        break;
                    // Type 2 shows the take days and the prescription fee instead of a computed
                    // total; any other type leaves the text unchanged but still shows the block.
                    case 2:
                        tvOtherFee.setText(SpannableStringUtils.getBuilder("").append(consultBean.getTakeDays() + "天  ")
                                .setForegroundColor(mContext.getResources().getColor(com.zenmerix.im.R.color.cool_grey)).append(mContext.getResources().getString(R.string.rmb) + prescFee).create());
                        break;
                }
                layoutOtherFee.setVisibility(View.VISIBLE);
            } else {
                // Without follow-up detail the block shows only the prescription fee.
                layoutOtherFee.setVisibility(View.VISIBLE);
                tvOtherFee.setText("¥ " + prescFee);
            }
        } else {
            layoutOtherFee.setVisibility(View.GONE);
        }
    }

    /**
     * 可选信息都不显示时隐藏整块区域
     */
    private void hideOptionalIfEmpty() {
        // Runs after each prescription entry and only ever hides the optional block; nothing here
        // makes it visible again.
        if (layoutOtherFee.getVisibility() == View.GONE && tvConsultFee.getVisibility() == View.GONE
                && tvCant.getVisibility() == View.GONE && tvDecoction.getVisibility() == View.GONE
                && tvAdvice.getVisibility() == View.GONE) {
            layoutOptional.setVisibility(View.GONE);
        }
    }


    /**
     * Expects arguments to be set, with a "from" string present; "topicId", "patientId", "json"
     * and "photoPrescId" are optional here.
     */
    private void readArguments() {
        Bundle arguments = getArguments();

        topicId = arguments.getString("topicId");
        patientId = arguments.getString("patientId");
        String json = arguments.getString("json");
        from = arguments.getString("from");

        if (!TextUtils.isEmpty(json)) {
            try {
                prescJson = new JSONObject(json);
            } catch (JSONException e) {
                // A parse failure is only logged; prescJson stays null and the next check closes
                // the screen.
                e.printStackTrace();
            }
        }

        if (prescJson == null) {
            mContext.finish();
            return;
        }

        Gson gson = new Gson();
        prescribeModel = gson.fromJson(prescJson.toString(), PrescribeModel.class);

        // Clears fee rows once before the loop, so every entry's rows add up in the same
        // container.
        layoutFees.removeAllViews();

        JSONArray array = prescJson.optJSONArray("prescInfos");
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                String prescType = object.optString("prescType");

                // Each prescType picks its model class and show method; the last entry processed
                // sets prescFee and the total label, and types not listed are skipped.
                switch (prescType) {
                    case "externalPresc": {
                        PreviewExternal external = gson.fromJson(object.toString(), PreviewExternal.class);
                        prescFee = external.getPrescFee();
                        showExternalPrescribe(external);
                        tvTotalTip.setText(tipTotal);
                        break;
                    }
                    case "herbPresc": {
                        PreviewExternal herbPreview = gson.fromJson(object.toString(), PreviewExternal.class);
                        prescFee = herbPreview.getPrescFee();
                        showHerbPrescribe(herbPreview);
                        tvTotalTip.setText(tipTotal);
                        break;
                    }
                    case "tcmppPresc": {
                        CutTcmpp tcmpp = gson.fromJson(object.toString(), CutTcmpp.class);
                        // A null model ends readArguments here, before isDoctorSide, photoPrescId
                        // and furtherPrices are set.
                        if (tcmpp == null) {
                            return;
                        }
                        prescFee = tcmpp.getPrescFee();
                        showTcmppPrescribe(tcmpp, prescType);
                        tvTotalTip.setText(tipTotal2);
                        break;
                    }
                    case "concentratedPresc":
                        CutCentra centra = gson.fromJson(object.toString(), CutCentra.class);
                        if (centra == null)
                            return;
                        prescFee = centra.getPrescFee();
                        showConcentratedPrescribe(centra);
                        tvTotalTip.setText(tipTotal2);
                        break;
                    case "powderPresc": {
                        CutPowder powder = gson.fromJson(object.toString(), CutPowder.class);
                        if (powder == null) {
                            return;
                        }
                        prescFee = powder.getPrescFee();
                        showPowderPrescribe(powder);
                        tvTotalTip.setText(tipTotal2);
                        break;
                    }
                    case "herbalPastePresc": {
                        PreviewExternal json1 = gson.fromJson(object.toString(), PreviewExternal.class);
                        prescFee = json1.getPrescFee();
                        showHerbalPastePrescribe(json1);
                        tvTotalTip.setText(tipTotal2);
                        break;
                    }
                    // The three pill types share one model and show method, with prescType passed
                    // on to choose the wording.
                    case "waterPresc":
                    case "honeyedPresc":
                    case "littleHoneyPresc": {
                        CutPill json1 = gson.fromJson(object.toString(), CutPill.class);
                        if (json1 == null) {
                            return;
                        }
                        prescFee = json1.getPrescFee();
                        showPillPrescribe(json1, prescType);
                        tvTotalTip.setText(tipTotal2);
                        break;
                    }

                }
                hideOptionalIfEmpty();
            }
        }

        if (prescribeModel == null) {
            mContext.finish();
        }

        //防空指针
        if (TextUtils.isEmpty(prescFee)) {
            prescFee = "0";
        }

        // "StuDiag" marks the student side; any other value is treated as the doctor side.
        isDoctorSide = (!from.equals("StuDiag"));

        photoPrescId = arguments.getString("photoPrescId", "");

        // May be null; initViews then creates the list and requests the prices.
        furtherPrices = ZhongYiBangApplication.getInstance().getFurtherPrice();


    }


    /**
     * Called only after readArguments has checked centra for null. The make method and packaging
     * rows are added even when empty, followed by the dosage row.
     */
    private void showConcentratedPrescribe(CutCentra centra) {
        showHerbFlow(centra.getHerbInfos(), centra.getHerbUnit(), flowLayoutMedicine);
        showOtherFee(centra.getPrescFee(), centra.getFollowupTreatDetail());
        showFeeDetails(centra.getFollowupTreatDetail(), centra.getCostDetail(), centra.isConsultFeeShow());
        showConsultFee(centra.isConsultFeeShow(), centra.getCostDetail().getConsultFee());

        tvRightMed.setVisibility(View.GONE);
        listViewMed.setVisibility(View.VISIBLE);
        List<StrStr> descList = new ArrayList<>();


        String madeMethod = getConcentratedMethod(centra);
        descList.add(new StrStr("【制法】", "#" + madeMethod + "#"));
        descList.add(new StrStr("【包装】", centra.getPackageIdLabel()));
        //用量
        String dosage = buildConcentratedUsage(centra);

        descList.add(new StrStr("【用量】", dosage));
        listViewMed.setDivider(null);
        listViewMed.setAdapter(new StrStrAdapter(descList, mContext, R.layout.item_strs));
        listViewMed.setPadding(DensityUtil.dip2px(mContext, mContext.getResources().getDimension(com.zenmerix.im.R.dimen.x3)), 0, 0, 0);

        tvHerbPharmacy.setText(centra.getPrescLabel() + " · " + centra.getPharmacyName());

        List<StrStr> adviceList = new ArrayList<>();
        if (!TextUtils.isEmpty(centra.getTaboos())) {
            adviceList.add(new StrStr("用药禁忌", centra.getTaboos()));
        }
        if (!TextUtils.isEmpty(centra.getWhen())) {
            adviceList.add(new StrStr("服药时间", centra.getWhen()));
        }
        if (!TextUtils.isEmpty(centra.getSupplement())) {
            adviceList.add(new StrStr("补充说明", centra.getSupplement()));
        }

        tvAdvice.setVisibility(adviceList.size() == 0 ? View.GONE : View.VISIBLE);


        medicineAdapter = new StrStrAdapter(adviceList, mContext);
        scrollViewMedicine.setAdapter(medicineAdapter);
        layoutFlowMed.setVisibility(View.VISIBLE);

        layoutDynamicMedicine.setVisibility(View.VISIBLE);
    }

    //监听消息
    private void onMsgEvent(Object objs, final String msg, Object... arg) {
        // Hides the progress dialog and opens the chat for topicId from the local topic store; if
        // the topic is missing, a toast is shown and the next button tap refreshes contacts
        // instead of sending.
        if (msg.equals("ContactGotoIm")) {//跳转会话页
            hideProgressDialog();
            DBTopic bean = TopicManager.getInstance(mContext).getTopicByTopicId(topicId);
            if (bean != null) {
                Intent intent = new Intent(mContext, DoctorConsultIMActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("topicBean", bean);
                intent.putExtra("bundle", bundle);
                mContext.startActivity(intent);
            } else {
                ToastUtil.showCenter(mContext.getApplicationContext(), "code:2;请求会话列表失败，请重新尝试");
                nextStepAction = "pollmeta";
            }
        } else if (msg.equals("hide_big_pic")) {//隐藏大图
            hideBigPic();
        }
    }

    @Override
    public void robotSay(Message message) {
        // Forwards the message only when topicId contains the guide string; topicId must not be
        // null here.
        if (topicId.contains(mContext.getResources().getString(R.string.guide))) {
            MsgCenter.fireNull("robotSay", message);
        }
    }


    private void registerMsgListener() {
        // Kept in a field so onDestroyView can pass the same listener object to MsgCenter.remove.
        msgListener = this::onMsgEvent;
        MsgCenter.addListener(msgListener, "ContactGotoIm", "hide_big_pic");
    }

    /**
     * Runs after readArguments, since it needs prescribeModel, isDoctorSide and furtherPrices,
     * which that method sets.
     */
    private void initViews() {

        if (furtherPrices == null) {
            furtherPrices = new ArrayList<>();
            DoctorAPI.getFurtherMoneyList(stringCallback);
        }

        showPatientInfo();
        showDoctorSign();

        setCallService(prescribeModel.getToastInfo());
        showPhotos(prescribeModel.getPhotoInfo());

        tvNextStep.setOnClickListener(this);
        tvDelDiag.setOnClickListener(this);
        tvModifyDiag.setOnClickListener(this);
        // Student and consultant doctor types get no bottom bar at all; other types get the
        // doctor-side or student-side button set.
        if (BaseConfigration.doctorType.equals("student") || BaseConfigration.doctorType.equals("consultant")) {
            layoutBottom.setVisibility(View.GONE);
        } else {
            // The doctor side signs and sends only, without delete or modify; the student side can
            // send, delete or modify.
            if (isDoctorSide) {//sign
                tvNextStep.setText("签名确认并发送给患者");
                tvDelDiag.setVisibility(View.GONE);
                tvModifyDiag.setVisibility(View.GONE);
            } else {// not sign
                tvNextStep.setText("发送给患者");
                tvDelDiag.setVisibility(View.VISIBLE);
                tvModifyDiag.setVisibility(View.VISIBLE);
            }
        }
    }
}
