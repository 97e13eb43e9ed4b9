/*
 * Renders a read-only preview of a prescription and lets the doctor send or confirm it.
 * readArguments parses the "json" argument with Gson into a PrescribeModel, then walks its
 * prescInfos array and hands each entry, by prescType, to a bind method that fills the shared
 * medicine, dosage, fee and advice views. initViews then fills patient info, signature, contact
 * header, photos and the bottom buttons. Tapping the next-step button calls DoctorAPI with
 * stringCallback, and onSuccess and onError branch on a substring of the API path. Error dialogs
 * set confirmation flags on SignHerbSingle and re-click the button, so the send repeats with those
 * flags set.
 */
package com.zenmerix.doctor.fragments;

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
import com.zenmerix.doctor.databinding.LayoutExternalPrescFeeBinding;
import com.zenmerix.doctor.models.CutCentra;
import com.zenmerix.doctor.models.CutHerbPresc;
import com.zenmerix.doctor.models.CutParent;
import com.zenmerix.doctor.models.CutPill;
import com.zenmerix.doctor.models.CutPowder;
import com.zenmerix.doctor.models.CutTcmpp;
import com.zenmerix.doctor.models.MessageEvent;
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
import com.zenmerix.doctor.utils.IssueSolveKit;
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
import com.zenmerix.mvp.activity.followup.FollowupExternalActivity;
import com.zenmerix.mvp.bean.enumBean.ConcentratedMethodEnum;
import com.zenmerix.mvp.bean.enumBean.EnumRemoteType;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.db.DBTopic;
import com.zenmerix.mvp.db.TopicManager;
import com.zenmerix.mvp.function.BeforeApi;
import com.zenmerix.mvp.single.ReportDataSingle;
import com.zenmerix.mvp.single.SignHerbSingle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.DialogBuilder;
import com.zenmerix.basemodule.utils.SpannableStringUtils;
import com.zenmerix.basemodule.utils.ToastUtil;

public class DoctorConfirmFragment extends BackHandledFragment implements RobotSayCallback, AdapterView.OnItemClickListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.layout_other_fee)
    public RelativeLayout layoutOtherFee;
    @BindView(R.id.tv_consult_fee)
    public TextView tvConsultFee;
    @BindView(R.id.tv_cant)
    public TextView tvCant;
    @BindView(R.id.tv_decoction)
    public TextView tvDecoction;
    @BindView(R.id.tv_advice)
    public TextView tvAdvice;
    @BindView(R.id.layout_optional)
    public LinearLayout layoutOptional;
    @BindView(R.id.list_view_med)
    public ListViewForScrollView listViewMed;
    @BindView(R.id.tv_paste_accessoryRight)
    public TextView tvPasteAccessoryRight;
    @BindView(R.id.img_doctor_sign)
    public ImageView imgDoctorSign;
    /**
     * Colors and strings are injected by ButterKnife.bind in onCreateView, so they are only valid
     * after that call. gray and orange alternate through the spannable dosage sentences that the
     * bind methods build.
     */
    @BindColor(R.color.light_bg)
    public int lightBg;
    @BindColor(R.color.main_color_orange)
    public int orange;
    @BindColor(R.color.slate_grey)
    public int gray;
    @BindView(R.id.scroll_view_medicine)
    public ListViewForScrollView scrollViewMedicine;
    @BindString(R.string.clinicFee)
    public String strClinicFee;
    @BindString(R.string.clinicTips)
    public String strClinicTips;
    @BindView(R.id.order_status)
    public XLOrderStatus xlOrderStatus;
    @BindString(R.string.tipTotal)
    public String tipTotal;
    @BindString(R.string.tipTotal2)
    public String tipTotal2;
    @BindView(R.id.tv_doctor_name)
    public TextView tvDoctorName;
    @BindView(R.id.tv_herb_pharmacy)
    public TextView tvHerbPharmacy;
    @BindView(R.id.tv_current_day)
    public TextView tvCurrentDay;
    @BindView(R.id.tv_del_diag)
    public TextView tvDelDiag;
    @BindView(R.id.tv_modify_diag)
    public TextView tvModifyDiag;
    @BindView(R.id.tv_next_step)
    public TextView tvNextStep;
    @BindView(R.id.bottom)
    public LinearLayout layoutBottom;
    @BindView(R.id.flowLayout_medicine)
    public FlowLayout flowLayoutMedicine;
    @BindView(R.id.tv_right_med)
    public TextView tvRightMed;
    @BindView(R.id.header_generated)
    public LinearLayout headerGenerated;
    @BindView(R.id.tv_pharmacist_alert)
    public TextView tvPharmacistAlert;
    @BindView(R.id.tv_pharmacist)
    public TextView tvPharmacist;
    @BindView(R.id.tv_contact)
    public TextView tvContact;
    @BindView(R.id.layout_dynamic_medicine)
    public LinearLayout layoutDynamicMedicine;
    @BindView(R.id.tv_price_total)
    public TextView tvPriceTotal;
    @BindView(R.id.scroll_view_desc)
    public ListViewForScrollView scrollViewDesc;
    @BindString(R.string.subTitleFollowupExternal)
    public String TTFollowupExternal;
    @BindView(R.id.tv_other_fee)
    public TextView tvOtherFee;
    @BindView(R.id.view_xu)
    public View viewXu;
    /**
     * Pieces of the external-prescription dosage sentence, used only by bindExternalPresc.
     * externalTakeTwo3 and externalTakeThree2 replace externalTakeTwo and externalTakeThree when
     * the prescription is marked special use.
     */
    @BindString(R.string.externalOne)
    public String externalTakeOne;
    @BindString(R.string.externalNormalTwo)
    public String externalTakeTwo;
    @BindString(R.string.externalSpecialTwo)
    public String externalTakeTwo3;
    @BindString(R.string.externalNormalThree)
    public String externalTakeThree;
    @BindString(R.string.externalSpecialThree)
    public String externalTakeThree2;
    @BindString(R.string.externalFour)
    public String externalTakeFour;
    @BindString(R.string.herbFee)
    public String strYaofei;
    @BindString(R.string.making_fee)
    public String strMaking;
    @BindString(R.string.consult_fee)
    public String strConsultFee;
    @BindString(R.string.additional_fee)
    public String strFujia;
    @BindString(R.string.consult_fee_title)
    public String strConsultFeeTitle;
    @BindView(R.id.tv_other_fee_title)
    public TextView tvOtherFeeTitle;
    @BindView(R.id.tv_look_presc)
    public TextView tvLookPresc;
    @BindView(R.id.layout_fees)
    public LinearLayout layoutFees;
    @BindView(R.id.layout_big_picture)
    public RelativeLayout layoutBigPicture;
    @BindView(R.id.layout_photos)
    public LinearLayout layoutPhotos;
    @BindView(R.id.viewPager_picture)
    public ViewPager viewPager;
    @BindString(R.string.add_hide)
    public String addHide;
    @BindString(R.string.no_hide)
    public String noHide;
    @BindView(R.id.layout_flow_med)
    public LinearLayout layoutFlowMed;
    @BindView(R.id.layout_sign_time)
    public LinearLayout layoutSignTime;
    @BindView(R.id.tv_total_tip)
    public TextView tvTotalTip;
    @BindString(R.string.hint_add_fee)
    public String pickerFeeHint;
    @BindString(R.string.price_picker_hint)
    public String pickerHint;
    @BindView(R.id.gridview)
    public GridViewForScrollview gridview;
    @BindView(R.id.tv_photo_time)
    public TextView tvPhotoTime;
    @BindView(R.id.radioGroup_picture)
    public RadioGroup radioGroupPicture;
    @BindString(R.string.noWrite)
    public String noContent;
    @BindString(R.string.call_yaoshi)
    public String callYaoshi;
    @BindString(R.string.speakLatter)
    public String strSpeakLatter;
    @BindString(R.string.sureHerb)
    public String strSureHerb;
    @BindString(R.string.modifyHerb)
    public String strModifyHerb;
    @BindString(R.string.presc_service_fee)
    public String strExternalPrescTitle;
    @BindString(R.string.herbExternalPrice)
    public String strHerbExternalPrice;
    @BindString(R.string.backToEdit)
    public String backToEdit;
    @BindString(R.string.contactPharmacist)
    public String contactPharmacist;
    @BindString(R.string.contactService)
    public String contactService;
    @BindString(R.string.no_see_yaofang)
    public String noSeeYaofangStr;
    @BindString(R.string.noSendAtMoment)
    public String noSendAtMoment;
    @BindString(R.string.sendPrescribe)
    public String sendPrescribe;
    @BindString(R.string.cancel)
    public String strCancel;
    @BindString(R.string.dial)
    public String strDial;

    /**
     * patientId and topicId come straight from the fragment arguments. topicId decides, after a
     * successful send, whether the app opens that chat topic or just closes the screen.
     */
    public String patientId;
    public String topicId;
    /**
     * Value of the "from" argument. "photoConfirm", "customerEditConfirm" and
     * "studentDiagnosisConfirm" each change button labels, the send call, the dialogs and whether
     * the signature shows. Any other value gets the default send flow.
     */
    public String fromPage;
    /**
     * Read from the "photoPrescId" argument, defaulting to "". Used as the target of delete,
     * modify, follow-up and the confirm-edited call.
     */
    public String photoPrescId;

    /**
     * Stays null when the "json" argument is empty or cannot be parsed. onCreateView then skips
     * initViews, because nothing was bound.
     */
    public JSONObject argsJson;
    /**
     * Shared with the application object. When it is null, initViews creates an empty list and
     * requests the values. onSuccess then refills this same list in place and stores it back.
     */
    public List<String> furtherPrice;
    /**
     * Overwritten by every prescInfos entry, so after readArguments it holds the fee of the last
     * entry. It falls back to "0" when empty.
     */
    public String prescFee;
    public boolean externalPatient;
    public MyViewPagerAdapter photoPagerAdapter;
    public List<String> photos;
    public StrStrAdapter medicineAdapter, patientInfoAdapter;
    public MsgListener msgListener;
    /**
     * Taken right after the send request is issued. On success it is reported with the end times
     * so the statistic covers the round trip.
     */
    public long sendStartTime;
    /**
     * Chooses what the next-step button does. "sendDiagnosis" sends the prescription. "pollmeta"
     * is set when the chat topic could not be found locally, and makes the next tap fire
     * UPDATE_CONTACTS instead. onFail resets it to "sendDiagnosis".
     */
    public String nextAction = "sendDiagnosis";
    /**
     * Holds the photo-status dialog, so a repeated status response can dismiss the old one before
     * showing a new one.
     */
    public DialogUtil dialog;
    /**
     * Both are set by setCallService from the prescription's toast info. They feed the contact
     * chooser and the dial action, and stay null when that info is absent.
     */
    public String contactPhone;
    public String contactType;

    public PrescribeModel prescribe;
    public Unbinder unbinder;

    /**
     * The return type matches a Kotlin function callback; the method returns null. It is passed to
     * IssueSolveKit.exitDialog for error code 1121 so that confirming the dialog closes the host
     * activity.
     */
    private Unit finishActivity() {
        mContext.finish();
        return null;
    }

    /**
     * Callback for BeforeApi.srFollowup. It serializes whatever data the follow-up request
     * returned with Gson and opens the external follow-up screen in photo mode, pointing back to
     * confirmation.
     */
    private Unit jumpToPhotoFollowup(Object datas) {
        FollowupExternalActivity.Companion.jumpIntent(mContext, patientId, "photo", "toConfirm", photoPrescId, new Gson().toJson(datas));
        return null;
    }

    /**
     * Static accessors used inside the anonymous dialog callbacks below, which need the outer
     * fragment's state without touching the fields directly.
     */
    public static String getPhotoPrescId(DoctorConfirmFragment fragment) {
        return fragment.photoPrescId;
    }

    public static String getFromPage(DoctorConfirmFragment fragment) {
        return fragment.fromPage;
    }

    public static String getPatientId(DoctorConfirmFragment fragment) {
        return fragment.patientId;
    }

    public static String getTopicId(DoctorConfirmFragment fragment) {
        return fragment.topicId;
    }

    public static void callContactPhone(DoctorConfirmFragment fragment) {
        fragment.callPatientPhone();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * While the full-size photo overlay is visible, back only hides it and consumes the event.
     * Otherwise it returns false so the host handles back as usual.
     */
    @Override
    public boolean onBackPressed() {
        if (layoutBigPicture.getVisibility() == View.VISIBLE) {
            layoutBigPicture.setVisibility(View.GONE);
        } else {
            return false;
        }
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_preview, container, false);
        // Binding must come before readArguments, because readArguments clears layoutFees and
        // calls the bind methods, which all write to injected views.
        unbinder = ButterKnife.bind(this, view);
        registerMsgListener();

        // readArguments finishes the activity when the json argument is missing or bad. argsJson
        // is then null, and the bare view is returned without initViews.
        readArguments();
        if (null == argsJson) {
            return view;
        }
        initViews();
        return view;
    }

    /**
     * Click handler for tvLookPresc, set in initViews. prescMode is "photo" for the
     * studentDiagnosisConfirm and customerEditConfirm flows and "online" otherwise. The response
     * goes to jumpToPhotoFollowup.
     */
    private void requestFollowup(View view) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("patientId", patientId);
        paramsMap.put("prescMode", "studentDiagnosisConfirm".equals(fromPage) || "customerEditConfirm".equals(fromPage) ? "photo" : "online");
        paramsMap.put("photoPrescId", photoPrescId);
        BeforeApi.srFollowup(mContext, paramsMap, this::jumpToPhotoFollowup);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are unbound before the listener is removed. Removing the listener stops
        // MsgCenter from calling hideBigPic or the IM jump on a destroyed view, and clearing the
        // field prevents a second removal.
        unbinder.unbind();

        if (null != msgListener) {
            MsgCenter.remove(msgListener);
            msgListener = null;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Asks for confirmation first. Only the sure button calls delStudentDiag, and the
            // cancel callback does nothing. A successful delete is handled in onSuccess, which
            // finishes the screen.
            case R.id.tv_del_diag: {
                new DialogUtil(mContext, "是否确认删除该电子处方",
                        "取消",
                        "删除",
                        new DialogUtil.SureInterface() {
                            @Override
                            public void sureTodo() {
                                DoctorAPI.delStudentDiag(getPhotoPrescId(DoctorConfirmFragment.this), stringCallback);
                                showProgressDialog();
                            }
                        }, new DialogUtil.NativeInterface() {
                    @Override
                    public void NativeTodo() {

                    }
                }).showCustomDialog();
                break;
            }
            case R.id.tv_modify_diag: {
                // Goes back to the diagnosis editing screen for the same patient, topic and photo
                // prescription.
                DiagRouter.Companion.jumpFromStuDiag(patientId, topicId, photoPrescId, mContext);
                break;
            }
            case R.id.tv_next_step: {
                // The progress dialog below opens for both actions. For "pollmeta" it stays until
                // ContactGotoIm arrives through onMsgEvent, which hides it.
                switch (nextAction) {
                    case "pollmeta":
                        MsgCenter.fireNull("UPDATE_CONTACTS");
                        break;

                    case "sendDiagnosis":
                        System.currentTimeMillis();
                        // Marks the statistic type now; onSuccess later reports the same type with
                        // the timing collected here.
                        ReportDataSingle.getInstance().setApiType("Statistic_prescribeSend");
                        // 此时根据 fromPage 来标记是 "生成"还是"未生成"
                        if ("photoConfirm".equals(fromPage)) {
                            DoctorAPI.sendPrescribe(patientId, photoPrescId, "", SignHerbSingle.getInstance().getSignConfirmed(), SignHerbSingle.getInstance().getThinnestConfirmed(), String.valueOf(prescribe.getLastSubmitTime()), SignHerbSingle.getInstance()
                                    .isDoctorAdviceConfirm(), SignHerbSingle.getInstance().isDosageConfirmed(), stringCallback);
                        } else if ("customerEditConfirm".equals(fromPage)) {
                            // Customer-edited prescriptions are only confirmed by id, without the
                            // confirmation flags. Error code 1128 from this call is handled
                            // separately in onError.
                            DoctorAPI.confirmEditedPresc(photoPrescId, stringCallback);
                        } else {
                            DoctorAPI.sendPrescribe(patientId, "", photoPrescId, SignHerbSingle.getInstance().getSignConfirmed(), SignHerbSingle.getInstance().getThinnestConfirmed(), String.valueOf(prescribe.getLastSubmitTime()), SignHerbSingle.getInstance()
                                    .isDoctorAdviceConfirm(), SignHerbSingle.getInstance().isDosageConfirmed(), stringCallback);
                        }
                        sendStartTime = System.currentTimeMillis();
                        break;
                }

                showProgressDialog();
                break;
            }
            case R.id.header_generated: {
                // The call permission is asked for (if missing) and the contact chooser opens
                // at once, as the other contact links do.
                CallPhoneUtils.requestCallPermission(mContext);
                // contactType and contactPhone were set by setCallService. The header only gets
                // this click listener in the photoConfirm and customerEditConfirm flows.
                showContactChooser();
                break;
            }
        }
    }

    /**
     * Shows the contact options for the current contact type. The dial choice calls
     * callPatientPhone with the stored contactPhone.
     */
    private void showContactChooser() {
        ContactModeRouter.showContactDialog(mContext, contactType, contactPhone,
                strCancel, strDial, () -> callPatientPhone());
    }

    /**
     * Errors are told apart by a substring of the API path, so both the send call and the
     * confirm-edited call land here with their own code tables. Any other API produces no message
     * from this method.
     */
    @Override
    public void onError(JSONObject response, String api) {
        final String code = response.optString("code");
        final String message = response.optString("message");

        if (api.contains("v2p7/doctor/presc/prescribeSend")) {
            response.optString("datas");

            // Codes 1027, 1038, 1103 and 1046 open dialogs whose sure button sets a matching
            // SignHerbSingle flag and taps next step again. 1071 only offers to go back. 1121
            // closes the activity. Any other code is shown as a toast.
            switch (code) {
                case "1027": {
                    showOptionErrorDialog(message);
                    break;
                }
                case "1038": {
                    showOptionConfirmDialog(message, "sign");
                    break;
                }
                case "1071": {
                    showStopDialog(message);
                    break;
                }
                case "1103":
                    showOptionConfirmDialog(message, "dosage");
                    break;
                case "1121":
                    IssueSolveKit.Companion.exitDialog(mContext, message, () -> finishActivity());
                    break;
                case "1046":
                    showSendConfirmDialog(message);
                    break;
                default:
                    ToastUtil.showCenter(mContext.getApplicationContext(), message);
                    break;
            }
        } else if (api.contains("v2p7/doctor/presc/confirmEditedPresc")) {
            // 1128 gets a one-button dialog whose button fires refresh_ungenerate. Every other
            // code from this call is shown as a toast.
            if ("1128".equals(code)) {
                new DialogBuilder(mContext)
                        .setContent(message)
                        .setShowOneBtn(true)
                        .setShowClosedBtn(true)
                        .setFirstBtnSelected(true)
                        .setLeftStr("确定")
                        .setLeftClickListener(() -> MsgCenter.fireNull("refresh_ungenerate"))
                        .create().show();
            } else {
                ToastUtil.showCenter(mContext.getApplicationContext(), message);
            }

        }
    }

    /**
     * Resets nextAction so that the next tap sends again instead of polling contacts.
     */
    @Override
    public void onFail(String errorMessage) {
        super.onFail(errorMessage);
        nextAction = "sendDiagnosis";

        ToastUtil.showCenter(mContext.getApplicationContext(), "发送失败, 请稍后重试");
    }

    /**
     * Clearing every indicator dot first makes updatePhotoIndicator rebuild them from zero, so the
     * count always matches the adapter. The pager is moved to the tapped grid cell, since both
     * share the same photos list.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        radioGroupPicture.removeAllViews();
        photoPagerAdapter.notifyDataSetChanged();
        layoutBigPicture.setVisibility(View.VISIBLE);
        viewPager.setCurrentItem(position);
        updatePhotoIndicator(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // getChildAt returns null for an index with no dot, and the instanceof test fails on null,
        // so a page without a dot is skipped.
        View child = radioGroupPicture.getChildAt(position);
        if (child instanceof RadioButton) {
            ((RadioButton) child).setChecked(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onSuccess(JSONObject response, String api) {
        // endTime is taken before super.onSuccess runs, so the reported end stamp does not include
        // that work.
        final long endTime = System.currentTimeMillis();
        super.onSuccess(response, api);

        // After a delete, the screen closes and both the unfinished-notice listeners and the order
        // list (over EventBus) are told to refresh.
        if (api.contains("v2p7/doctor/presc/delStudentDiagnosis")) {
            mContext.finish();
            MsgCenter.fireNull("MsgPaifangUnfinishNotice");
            EventBus.getDefault().post(new MessageEvent<>("UPDATE_ORDER_LIST"));

        } else if (api.contains("doctor/getFurtherConsultMoney")) {
            // datas is expected to be an array of strings; each entry is cast to String. A missing
            // array leaves the previous prices untouched.
            JSONArray info = response.optJSONArray("datas");
            if (null == info) {
                return;
            }
            List<String> temp = new ArrayList<>();
            for (int i = 0; i < info.length(); i++) {
                String price = (String) info.opt(i);
                temp.add(price);
            }
            // The list is refilled in place rather than replaced, so any holder of this same list
            // instance sees the new prices.
            furtherPrice.clear();
            furtherPrice.addAll(temp);
            ZhongYiBangApplication.getInstance().setFurtherPrice(furtherPrice);
        } else if (api.contains("v2p7/doctor/presc/prescribeSend") || api.contains("v2p7/doctor/presc/confirmEditedPresc")) {
            EventBus.getDefault().post(new MessageEvent<>("UPDATE_ORDER_LIST"));
            MsgCenter.fireNull("MsgPaifangUnfinishNotice");

            // Clears the confirmation flags so they do not carry over to the next prescription.
            SignHerbSingle.getInstance().setInstanceNull();
            // With the no-patient marker or an empty topicId there is no chat to open, so the
            // screen closes, CLOSE_DIRECT is fired and a success toast is shown. Neither branch
            // reports timing.
            if (patientId.equals(EnumRemoteType.NOPATIENT.getType())) {
                mContext.finish();
                MsgCenter.fireNull("CLOSE_DIRECT");
                ToastUtil.showCenter(mContext.getApplicationContext(), getString(R.string.send_ok_toast));
                return;
            } else if (TextUtils.isEmpty(topicId)) {
                mContext.finish();
                MsgCenter.fireNull("CLOSE_DIRECT");
                ToastUtil.showCenter(mContext.getApplicationContext(), getString(R.string.send_ok_toast));
                return;
            }
            // Otherwise the chat topic is opened and the send timing is reported: start
            // (sendStartTime), response (endTime) and the moment after navigation.
            mContext.finish();
            TopicManager.getInstance(mContext).enterTopicById(mContext, topicId);
            ReportDataSingle.getInstance().reportData(mContext, sendStartTime, endTime, System.currentTimeMillis(), "Statistic_prescribeSend");
        } else if (api.contains("doctor/new/info/getPhotoPrescStatus")) {
            String message = response.optString("message");
            JSONObject datas = response.optJSONObject("datas");
            // Only "Cancelled" and "Confirmed" react; other statuses are ignored. Any earlier
            // status dialog is dismissed first, so at most one stays on screen, and its button
            // closes the activity.
            String photoPrescStatus = datas.optString("photoPrescStatus");
            switch (photoPrescStatus) {
                case "Cancelled":
                case "Confirmed":
                    if (null != dialog) {
                        dialog.dismiss();
                    }
                    dialog = new DialogUtil(mContext, message,
                            getString(R.string.i_get_it),
                            new DialogUtil.SureInterface() {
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

    public final void setupPatientInfo() {
        // hideWeight equal to 1 selects the "not visible" suffix; every other value selects
        // "visible".
        tvCant.setText(noSeeYaofangStr + (prescribe.getHideWeight() == 1 ? "不可看" : "可看"));

        // Rows appear in a fixed order: patient summary (name, sex, converted age), phone if
        // present, diagnosis, then treatment thought if present. Without patient info the list
        // stays empty.
        PrescribeModel.PatientInfoBean patientInfo = prescribe.getPatientInfo();
        List<StrStr> patient = new ArrayList<>();
        if (null != patientInfo) {
            String desc = patientInfo.getPatientName() + " " + patientInfo.getPatientSex() + " " + AgeUtil.convertAge(patientInfo.getPatientAge());
            patient.add(new StrStr("【患者信息】", desc));
            if (!TextUtils.isEmpty(patientInfo.getPatientPhoneNumber()))
                patient.add(new StrStr("【电话】", patientInfo.getPatientPhoneNumber()));
        }

        PrescribeModel.PatientInfoBean info = prescribe.getPatientInfo();
        if (null != info) {
            patient.add(new StrStr("【诊断】", info.getSymptom()));
            String thought = info.getThought();
            if (!TextUtils.isEmpty(thought)) {
                patient.add(new StrStr("【思路】", thought));
            }
        }

        patientInfoAdapter = new StrStrAdapter(patient, mContext, R.layout.item_strs);
        scrollViewDesc.setAdapter(patientInfoAdapter);
    }

    /**
     * 显示处方附加费 / 随访服务费
     */
    public final void bindPrescFee(String fee, ConsultInfo.FollowupTreatDetailBean detail, boolean followupTreatSwitch) {
        // The extra-fee row is shown only when detail fees are not hidden (hideDetailFee != 1),
        // the follow-up switch is on and the prescription may carry an added fee. Every other
        // combination hides it.
        if (prescribe.getHideDetailFee() != 1 && followupTreatSwitch) {
            if (prescribe.isPrescCanAddFee()) {
                if (detail != null) {
                    // A detail at level 0 hides the row, except for external patients.
                    if (detail.getLevelId() == 0 && !externalPatient) {
                        layoutOtherFee.setVisibility(View.GONE);
                    } else {
                        SpannableStringUtils.Builder sb = SpannableStringUtils.getBuilder("");
                        int doctorType = prescribe.getFollowupServiceDoctorType();
                        // For doctor types 0 and 1 the total is unit price times days, with scale
                        // argument 2. For example, unitPrice "12.5" and takeDays 7 give 87.5; a
                        // negative unitPrice such as "-3" is treated as 0, giving 0.
                        if (doctorType == 0 || doctorType == 1) {
                            String unitPrice = detail.getUnitPrice();
                            // 单价小于 0 时按 0 计算
                            double price = Double.parseDouble(Double.parseDouble(unitPrice) < 0.0 ? "0" : unitPrice);
                            String takeDays = String.valueOf(detail.getTakeDays());
                            double total = DoubleUtil.multiply(Double.parseDouble(takeDays), price, 2);
                            if (!TextUtils.isEmpty(detail.getName())) {
                                sb.append(detail.getName() + "  ")
                                        .setForegroundColor(mContext.getResources().getColor(R.color.cool_grey));
                            }
                            tvOtherFee.setText(sb.append(String.format(strHerbExternalPrice,
                                    Double.valueOf(price), takeDays, Double.valueOf(total))).create());
                        } else if (doctorType == 2) {
                            tvOtherFee.setText(sb.append(detail.getTakeDays() + "天  ")
                                    .setForegroundColor(mContext.getResources().getColor(R.color.cool_grey))
                                    .append(mContext.getResources().getString(R.string.rmb) + fee).create());
                        }
                        if (externalPatient) {
                            tvOtherFeeTitle.setText(TTFollowupExternal);
                        }
                        layoutOtherFee.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Without a follow-up detail the row shows the raw fee string.
                    layoutOtherFee.setVisibility(View.VISIBLE);
                    tvOtherFee.setText("¥ " + fee);
                }
            } else {
                layoutOtherFee.setVisibility(View.GONE);
            }
            return;
        }
        layoutOtherFee.setVisibility(View.GONE);
    }

    public final void bindCostDetail(ConsultInfo.FollowupTreatDetailBean detail, CutParent.CostDetailBean costDetail, boolean isConsultFeeShow, boolean followupTreatSwitch) {
        // The list is shown only when hideDetailFee is exactly 0, while bindPrescFee shows its row
        // for any value other than 1. The total line below is set in both cases.
        boolean showList = prescribe.getHideDetailFee() == 0;

        if (showList) {
            // When processing cost is hidden but positive, it is folded into the herb row. For
            // example, herb "30.00" and processing "5.00" give a herb row of "35.0", built with
            // String.valueOf on the double sum.
            if (costDetail.isHideProcessingCost() && Double.parseDouble(costDetail.getProcessingCost()) > 0) {   //隐藏炮制费, 并入药费
                double herbCostWithCourse = DoubleUtil.add(costDetail.getHerbCost(), costDetail.getProcessingCost());
                addFeeRow(strYaofei, "", String.valueOf(herbCostWithCourse));
            } else {
                addFeeRow(strYaofei, "", costDetail.getHerbCost());
            }

            // addFeeRow itself drops the processing row when its value is zero.
            if (!costDetail.isHideProcessingCost()) {
                addFeeRow(strMaking, costDetail.getProcessingCostTip(), costDetail.getProcessingCost());
            }
            // External patients get the dedicated row with a tip. Other patients get the plain
            // additional-fee row only when the detail's level is not 0. With no detail at all, the
            // plain row is always added.
            if (prescribe.isPrescCanAddFee() && followupTreatSwitch) {
                if (detail != null) {
                    if (externalPatient) {
                        addExternalFeeRow(strExternalPrescTitle, costDetail.getPrescFeeTip(), costDetail.getPrescFeeX());
                    } else if (detail.getLevelId() != 0) {
                        addFeeRow(strFujia, "", costDetail.getPrescFeeX());
                    }
                } else {
                    addFeeRow(strFujia, "", costDetail.getPrescFeeX());
                }
            }
            if (isConsultFeeShow) {
                addFeeRow(strConsultFee, "", costDetail.getConsultFee());
            }
            // The clinic row is always offered; addFeeRow drops it when the fee is empty or zero.
            addFeeRow(strClinicFee, strClinicTips, costDetail.getClinicCost());
            viewXu.setVisibility(View.VISIBLE);
        } else
            viewXu.setVisibility(View.GONE);

        tvPriceTotal.setText("¥ " + costDetail.getTotalCost());
    }

    /**
     * When shown, the text is the title followed by "¥ " and the money string.
     */
    public final void bindConsultFee(boolean show, String money) {
        if (show) {
            tvConsultFee.setText(strConsultFeeTitle.concat("¥ ").concat(money));
            tvConsultFee.setVisibility(View.VISIBLE);
        } else
            tvConsultFee.setVisibility(View.GONE);
    }

    /**
     * 在费用列表中添加一行费用
     *
     * @param key  费用名称
     * @param tips 费用提示
     * @param fee  费用值
     */
    public final void addFeeRow(String key, String tips, String fee) {
        // Zero is compared numerically, so "0" and "0.00" are both skipped. The processing fee is
        // skipped only when zero, while the clinic fee is also skipped when empty.
        if (key.equals(strMaking) && Double.valueOf(fee) == 0) {
            return;
        }
        if (key.equals(strClinicFee) && (TextUtils.isEmpty(fee) || Double.valueOf(fee) == 0)) {
            return;
        }

        // Inflated without a parent, so the item's root layout params are ignored and the
        // container's default params apply when it is added.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_preview_fee, null);

        TextView left_title = (TextView) v.findViewById(R.id.tv_left);
        TextView left_tip = (TextView) v.findViewById(R.id.tv_left_tip);
        TextView right_fees = (TextView) v.findViewById(R.id.tv_fee);

        left_title.setText(key);
        if (!TextUtils.isEmpty(tips)) {
            left_tip.setText("(" + tips + ")");
            left_tip.setVisibility(View.VISIBLE);
        } else {
            left_tip.setVisibility(View.GONE);
        }

        //动态加控件
        right_fees.setText("¥ " + fee);
        layoutFees.addView(v);
    }

    public final void addExternalFeeRow(String key, String tips, String fee) {
        // Unlike addFeeRow, the binding is attached to layoutFees at inflation and has no zero
        // check, so the row always appears.
        LayoutExternalPrescFeeBinding externalPrescFeeBinding = LayoutExternalPrescFeeBinding.inflate(LayoutInflater.from(mContext), layoutFees, true);
        externalPrescFeeBinding.tvTitle.setText(key);
        if (!TextUtils.isEmpty(tips)) {
            externalPrescFeeBinding.tvTip.setVisibility(View.VISIBLE);
            externalPrescFeeBinding.tvTip.setText(tips);
        } else {
            externalPrescFeeBinding.tvTip.setVisibility(View.GONE);
        }
        externalPrescFeeBinding.tvContent.setText("¥ " + fee);
    }

    @SuppressWarnings("all")
    public final void bindHerbFlow(List<CutHerbPresc.HerbInfosBean> presList, String unit, FlowLayout flowLayout) {
        // An empty or null herb list hides the flow section and leaves any earlier chips in place.
        if (presList == null || presList.size() == 0) {
            flowLayout.setVisibility(View.GONE);
            return;
        }
        flowLayout.setVisibility(View.VISIBLE);

        StringBuilder stringBuilder = new StringBuilder();
        // Old chips are removed first, so calling this again replaces the herbs instead of
        // appending them.
        flowLayout.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(mContext);

        for (CutHerbPresc.HerbInfosBean item : presList) {
            LinearLayout child = (LinearLayout) inflater.inflate(R.layout.item_flow_herb, flowLayout, false);
            TextView herbFlow = (TextView) child.findViewById(R.id.tv_herb_flow);
            herbFlow.setSelected(true);

            // Each chip's text is built by ZhongYiBangUtil.setUnit from the herb and the
            // prescription's unit.
            herbFlow.setText(ZhongYiBangUtil.setUnit(item, unit));

            String hint = item.getHint();
            if (!TextUtils.isEmpty(hint)) {
                stringBuilder.append(item.getTitle() + ":" + hint + ";");
            }
            flowLayout.addView(child);
        }
    }

    /**
     * 绑定医生签名
     */
    public final void bindDoctorSign() {
        // Without doctor info, the signature row is left exactly as inflated.
        if (prescribe.getDoctorInfo() == null) return;

        // 仅拍照确认和客服修改确认时显示签名和时间
        if ("photoConfirm".equals(fromPage) || "customerEditConfirm".equals(fromPage)) {
            layoutSignTime.setVisibility(View.VISIBLE);
            String signUrl = prescribe.getDoctorInfo().getDoctorSignUrl();

            // 签名是图片地址时显示图片, 否则显示医生名字
            if (!TextUtils.isEmpty(signUrl)) {
                // A value that starts with "http" is loaded as a circular image. Any other
                // non-empty value is shown as text after the label. An empty value changes neither
                // view.
                if (signUrl.startsWith("http")) {
                    imgDoctorSign.setVisibility(View.VISIBLE);
                    tvDoctorName.setText("【医生签名】");
                    ImgLoadUtil.loadDefaultCircle(this, signUrl, imgDoctorSign);
                } else {    //显示医生名字
                    imgDoctorSign.setVisibility(View.GONE);
                    tvDoctorName.setText("【医生签名】" + signUrl);
                }
            }
            // 继续动态设置  时间戳
            String currentDay = prescribe.getDoctorInfo().getSendTime();
            if (!TextUtils.isEmpty(currentDay)) {
                tvCurrentDay.setText("时间:  " + currentDay);
            }
        } else {
            layoutSignTime.setVisibility(View.GONE);
        }
    }

    /**
     * Dials whatever contactPhone setCallService stored; it is null if no toast info arrived.
     */
    public final void callPatientPhone() {
        CallPhoneUtils.callPhone(mContext, contactPhone);
    }

    @Override
    public void robotSay(Message e) {
        // Robot messages are forwarded only when topicId contains the guide string resource.
        if (topicId.contains(mContext.getResources().getString(R.string.guide))) {
            MsgCenter.fireNull("robotSay", e);
        }
    }

    public final void showSignDialog(String content) {
        // The right button dials the stored contact. The left one has an empty callback.
        new DialogUtil(mContext, content, strSpeakLatter, callYaoshi, new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
                callContactPhone(DoctorConfirmFragment.this);
            }

        }, new DialogUtil.NativeInterface() {
            @Override
            public void NativeTodo() {
            }
        }).showCustomDialog();
    }

    /**
     * Used for error 1046. Only the right button acts: it confirms the doctor's advice and
     * resends.
     */
    public final void showSendConfirmDialog(String content) {
        new DialogBuilder(mContext)
                .setContent(content)
                .setLeftStr(noSendAtMoment)
                .setRightStr(sendPrescribe)
                .setRightClickListener(this::confirmDoctorAdvice)
                .create().show();
    }

    private void confirmDoctorAdvice() {
        // The flag must be set before performClick, because the next-step branch reads
        // isDoctorAdviceConfirm while building the send call.
        SignHerbSingle.getInstance().setDoctorAdviceConfirm(true);
        tvNextStep.performClick();
    }

    public final void updatePhotoIndicator(int position) {
        // 初始点个数
        int initIndicatorLength = radioGroupPicture.getChildCount();
        int actualIndicatorLength = photoPagerAdapter.getCount();
        if (initIndicatorLength < actualIndicatorLength) {
            // 添加点数
            int appendLength = actualIndicatorLength - initIndicatorLength;
            for (int i = 0; i < appendLength; i++) {
                RadioButton rbtn = new RadioButton(mContext);
                ViewGroup.LayoutParams lp = new RadioGroup.LayoutParams(DeviceUtil.dip2px(8), DeviceUtil.dip2px(8));
                ((RadioGroup.LayoutParams) lp).setMargins(DeviceUtil.dip2px(4), DeviceUtil.dip2px(0), DeviceUtil.dip2px(4), DeviceUtil.dip2px(0));
                rbtn.setBackgroundResource(R.drawable.radio_button_bg);
                // Each dot's id equals its index, which lets the checked id be compared with the
                // target dot's id. For example, 3 photos and no dots give ids 0, 1 and 2.
                rbtn.setId(initIndicatorLength + i);
                rbtn.setButtonDrawable(null);

                radioGroupPicture.addView(rbtn, lp);
            }
        }

        RadioButton rButton = (RadioButton) radioGroupPicture.getChildAt(position);
        int cureentId = radioGroupPicture.getCheckedRadioButtonId();

        int indicatorLength = radioGroupPicture.getChildCount();
        // If the target dot is not the checked one, every dot is unchecked first, then the target
        // is checked.
        if (rButton.getId() != cureentId) {
            for (int i = 0; i < indicatorLength; i++) {
                RadioButton rbtn = (RadioButton) radioGroupPicture.getChildAt(i);
                if (rbtn.isChecked()) {
                    rbtn.setChecked(false);
                }
            }
        }
        rButton.setChecked(true);
        // A single dot is hidden, since one photo needs no indicator.
        if (radioGroupPicture.getChildCount() == 1) {
            radioGroupPicture.setVisibility(View.GONE);
        } else {
            radioGroupPicture.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reached through the hide_big_pic message as well as directly.
     */
    public void hideBigPic() {
        layoutBigPicture.setVisibility(View.GONE);
    }

    /**
     * 显示"联系药师"数据
     *
     * @param toastInfo 包含联系药师信息的实体类
     */
    @SuppressWarnings("deprecation")
    public void setCallService(ToastInfoModel toastInfo) {
        // Without toast info, the header, contact text and contact fields all stay as they were.
        if (toastInfo == null)
            return;

        tvPharmacistAlert.setText(toastInfo.getMsgTip());
        tvPharmacist.setText(regular(toastInfo.getMsgStatus()));

        contactType = toastInfo.getContactType();
        contactPhone = toastInfo.getPhone();

        // "apothecary" selects the pharmacist label. "customerService" and any other value select
        // the customer-service label.
        switch (contactType) {
            case "customerService":
                tvContact.setText(contactService); //"联系客服"
                break;
            case "apothecary":
                tvContact.setText(contactPharmacist); //"联系药师",
                break;
            default:
                tvContact.setText(contactService); //"联系客服"
                break;
        }

        headerGenerated.setVisibility(View.VISIBLE);

        // The order status step and the clickable contact link depend on the flow: 1 for
        // photoConfirm, 3 for customerEditConfirm, and 0 with the link hidden for everything else.
        if ("photoConfirm".equals(fromPage)) {
            xlOrderStatus.setStatus(1);
            tvContact.setVisibility(View.VISIBLE);
            headerGenerated.setOnClickListener(this);
        } else if ("customerEditConfirm".equals(fromPage)) {
            xlOrderStatus.setStatus(3);
            tvContact.setVisibility(View.VISIBLE);
            headerGenerated.setOnClickListener(this);
        } else {
            xlOrderStatus.setStatus(0);
            tvContact.setVisibility(View.GONE);
        }
    }

    /**
     * 显示只有一个按钮的对话框
     */
    @SuppressWarnings("deprecation")
    public void showOneButton(String content) {
        // The confirm flows pass the raw text to showSignDialog, not the spans produced by
        // regular(). Other flows get a single-button dialog whose action is empty.
        SpannableStringBuilder spanContent = regular(content);

        if ("photoConfirm".equals(fromPage) || "customerEditConfirm".equals(fromPage)) {
            showSignDialog(content);
        } else {
            new DialogUtil(mContext, spanContent, getString(R.string.gotoModify), new DialogUtil.SureInterface() {
                @Override
                public void sureTodo() {

                }
            }).showCustomDialog();
        }
    }

    public void showOneButtonScroll(String scrollTitle) {
        List<String> scrollList = new LinkedList<>();
        // When the title contains the noMeet text, an alert line is added to the list and the
        // title is cut at the last '#' found when searching back from length-2. This skips a
        // trailing '#'. For example, "A#B#C#" (length 6) finds index 3 and becomes "A#B".
        if (scrollTitle.contains(getString(R.string.noMeet))) {
            scrollList.add(getString(R.string.AlertNoMeet));
            int i = scrollTitle.lastIndexOf("#", scrollTitle.length() - 2);
            scrollTitle = scrollTitle.substring(0, i);
        }
        SpannableStringBuilder spanScrollTitle = regular(scrollTitle);

        if ("photoConfirm".equals(fromPage) || "customerEditConfirm".equals(fromPage)) {
            showSignDialog(scrollTitle);
        } else {
            new DialogUtil(mContext, spanScrollTitle, scrollList, new DialogUtil.SureInterface() {
                @Override
                public void sureTodo() {
                }
            }).showCustomDialog();
        }
    }

    public void showOptionConfirmDialog(String dialogTitle, String param) {
        // The confirm flows label the left button "speak later", while others label it "modify
        // herbs".
        String toChange = "photoConfirm".equals(fromPage) || "customerEditConfirm".equals(fromPage) ? strSpeakLatter : strModifyHerb;
        SpannableStringBuilder spanDialogTitle = regular(dialogTitle);
        new DialogUtil(mContext, spanDialogTitle, toChange, strSureHerb, new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
                // Only "sign" sets the signature flag; any other param, including "dosage", sets
                // the dosage flag. The flag is then read by the re-triggered next-step click.
                if (param.equals("sign")) {
                    SignHerbSingle.getInstance().setSignConfirmed(true);
                } else {
                    SignHerbSingle.getInstance().setDosageConfirmed(true);
                }
                tvNextStep.performClick();
            }

        }, new DialogUtil.NativeInterface() {
            @Override
            public void NativeTodo() {
                // Declining goes back to the diagnosis page only in the studentDiagnosisConfirm
                // flow; other flows just close the dialog.
                if ("studentDiagnosisConfirm".equals(getFromPage(DoctorConfirmFragment.this))) {
                    // 辨证页 有 "我要开方", 需要更新辨证页的数据
                    DiagRouter.Companion.jumpFromStuDiag(getPatientId(DoctorConfirmFragment.this),
                            getTopicId(DoctorConfirmFragment.this),
                            getPhotoPrescId(DoctorConfirmFragment.this),
                            mContext);
                }
            }
        }).showCustomDialog();
    }

    /**
     * Handles error 1027. The title is passed as plain text, without regular(). Continuing sets
     * the thinnest flag and resends.
     */
    public void showOptionErrorDialog(String dialogTitle) {
        String toChange = "photoConfirm".equals(fromPage) || "customerEditConfirm".equals(fromPage) ? strSpeakLatter : backToEdit;

        new DialogUtil(mContext, dialogTitle, toChange, getString(R.string.goOn), new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
                SignHerbSingle.getInstance().setThinnestConfirmed(true);
                tvNextStep.performClick();
            }

        }, new DialogUtil.NativeInterface() {
            @Override
            public void NativeTodo() {
                if ("studentDiagnosisConfirm".equals(getFromPage(DoctorConfirmFragment.this))) {
                    // 辨证页 有 "我要开方", 需要更新辨证页的数据
                    DiagRouter.Companion.jumpFromStuDiag(getPatientId(DoctorConfirmFragment.this),
                            getTopicId(DoctorConfirmFragment.this),
                            getPhotoPrescId(DoctorConfirmFragment.this),
                            mContext);
                }
            }
        }).showCustomDialog();
    }

    /**
     * Handles error 1071, which offers no way to continue. The single button returns to diagnosis
     * editing only in the studentDiagnosisConfirm flow.
     */
    public void showStopDialog(String dialogTitle) {
        String toChange = !"photoConfirm".equals(fromPage) && !"customerEditConfirm".equals(fromPage) ? strModifyHerb : strSpeakLatter;
        SpannableStringBuilder spanDialogTitle = regular(dialogTitle);

        new DialogUtil(mContext, spanDialogTitle, toChange, new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
                if ("studentDiagnosisConfirm".equals(getFromPage(DoctorConfirmFragment.this))) {
                    // 辨证页 有 "我要开方", 需要更新辨证页的数据
                    DiagRouter.Companion.jumpFromStuDiag(getPatientId(DoctorConfirmFragment.this),
                            getTopicId(DoctorConfirmFragment.this),
                            getPhotoPrescId(DoctorConfirmFragment.this),
                            mContext);
                }
            }

        }).showCustomDialog();
    }

    @NotNull
    public final String getConcentratedMethod(CutCentra concentrated) {
        // Only the WATER and HONEY indices have labels; any other makeMethod yields an empty
        // string.
        if (concentrated.getMakeMethod() == ConcentratedMethodEnum.WATER.getIdx()) {
            return ConcentratedMethodEnum.WATER.getContent();
        } else if (concentrated.getMakeMethod() == ConcentratedMethodEnum.HONEY.getIdx()) {
            return ConcentratedMethodEnum.HONEY.getContent();
        } else {
            return "";
        }
    }

    @NotNull
    public final String buildConcentratedDosage(CutCentra concentrated) {
        StringBuilder stringBuilder = new StringBuilder();
        // Values are wrapped in '#' pairs, the same markup the other dosage strings use. For
        // example, daily 3, gram 6, course 7 and ceiling 10 give "每日  #3#  次，每次  #6#  克，\n约用
        // #7-10#  天".
        String dosageLabel = "每日  " + "#" + concentrated.getDailyNum() + "#" + "  次，每次  "
                + "#" + concentrated.getGramNum() + "#" + "  克，\n约用  " +
                "#" + concentrated.getCourseNum();
        stringBuilder.append(dosageLabel);
        // The range is added only when the ceiling is non-empty and differs from the course, so a
        // ceiling equal to the course shows a single number.
        if (!TextUtils.isEmpty(concentrated.getCourseNumCeiling()) && !concentrated.getCourseNum().equals(concentrated.getCourseNumCeiling())) {
            stringBuilder.append("-");
            stringBuilder.append(concentrated.getCourseNumCeiling());
        }
        stringBuilder.append("#");
        stringBuilder.append("  ");
        stringBuilder.append("天");
        return stringBuilder.toString();
    }

    public final String buildExternalDosage(PreviewExternal external) {
        String iInputTotalSevenNumStr = external.getCourseNum();
        String iInputTotalSevenNumStrCeiling = external.getCourseNumCeiling();
        String gram = external.getGramNum();
        String days = external.getDailyNum();

        StringBuilder stringBuilder = new StringBuilder();
        // All three values "0" mean nothing was entered, so the placeholder is returned instead of
        // a sentence.
        if (iInputTotalSevenNumStr.equals("0") && gram.equals("0") && days.equals("0")) {
            stringBuilder.append("暂未填写");
        } else {
            String total = "";
            // For example, days 2, gram 10, course 5 and ceiling 5 give "每日 #2# 次，1 次 #10# 克，约服
            // #5# 天". A ceiling of 8 would make it "#5-8#".
            if (!iInputTotalSevenNumStr.equals(iInputTotalSevenNumStrCeiling)) {
                total += iInputTotalSevenNumStr + "-" + iInputTotalSevenNumStrCeiling;
            } else {
                total += iInputTotalSevenNumStr;
            }
            stringBuilder.append("每日 ");
            stringBuilder.append("#").append(days).append("#");
            stringBuilder.append(" 次，1 次 ").append("#").append(gram).append("#");
            stringBuilder.append(" 克，约服 ");
            stringBuilder.append("#").append(total).append("#");
            stringBuilder.append(" 天");
        }
        return stringBuilder.toString();
    }

    public final void readArguments() {
        // Expects arguments to be set. The keys read are topicId, patientId, json, from and
        // photoPrescId.
        Bundle args = getArguments();
        topicId = args.getString("topicId");
        patientId = args.getString("patientId");

        String json = args.getString("json");
        fromPage = args.getString("from");

        if (!TextUtils.isEmpty(json)) {
            try {
                argsJson = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // A missing or unparsable json argument closes the host activity, and the method returns
        // before touching any view.
        if (argsJson == null) {
            mContext.finish();
            return;
        }

        // == 开始解析
        final Gson gson = new Gson();

        // The whole argument object is parsed as the shared model, then the prescInfos array is
        // read from it again, entry by entry.
        prescribe = gson.fromJson(argsJson.toString(), PrescribeModel.class);

        externalPatient = prescribe.isExternalPatient();

        // Cleared first, so fee rows from an earlier binding are not duplicated.
        layoutFees.removeAllViews();
        JSONArray prescInfos = argsJson.optJSONArray("prescInfos");

        if (null != prescInfos && prescInfos.length() > 0) {
            int length = prescInfos.length();

            // Each entry writes to the same shared views, so with several entries the later ones
            // overwrite the earlier ones.
            for (int i = 0; i < length; i++) {
                JSONObject item = prescInfos.optJSONObject(i);
                String prescType = item.optString("prescType");
                // Water, honeyed and little-honey pills share bindPill, which branches on
                // prescType. External and herb prescriptions use tipTotal; every other type uses
                // tipTotal2. Unknown types bind nothing.
                switch (prescType) {
                    case "waterPresc":
                    case "honeyedPresc":
                    case "littleHoneyPresc": {
                        final CutPill pill = gson.fromJson(item.toString(), CutPill.class);
                        // A null parse result leaves readArguments entirely, so photoPrescId and
                        // furtherPrice are not read for this screen.
                        if (null == pill)
                            return;

                        prescFee = pill.getPrescFee();
                        bindPill(pill, prescType);
                        tvTotalTip.setText(tipTotal2);
                        break;
                    }
                    case "powderPresc": {
                        final CutPowder powder = gson.fromJson(item.toString(), CutPowder.class);
                        if (null == powder)
                            return;
                        prescFee = powder.getPrescFee();
                        bindPowder(powder);
                        tvTotalTip.setText(tipTotal2);
                        break;
                    }
                    case "tcmppPresc": {
                        final CutTcmpp tcmpp = gson.fromJson(item.toString(), CutTcmpp.class);
                        if (null == tcmpp)
                            return;
                        prescFee = tcmpp.getPrescFee();
                        bindTcmpp(tcmpp, prescType);
                        tvTotalTip.setText(tipTotal2);
                        break;
                    }
                    case "externalPresc": {
                        final PreviewExternal external = gson.fromJson(item.toString(), PreviewExternal.class);
                        prescFee = external.getPrescFee();
                        bindExternalPresc(external);
                        tvTotalTip.setText(tipTotal);
                        break;
                    }
                    case "herbalPastePresc":
                        PreviewExternal pasteExternal = gson.fromJson(item.toString(), PreviewExternal.class);
                        prescFee = pasteExternal.getPrescFee();
                        bindHerbalPaste(pasteExternal);
                        tvTotalTip.setText(tipTotal2);
                        break;
                    case "herbPresc":
                        PreviewExternal herbPreview = gson.fromJson(item.toString(), PreviewExternal.class);
                        prescFee = herbPreview.getPrescFee();
                        bindHerbPresc(herbPreview);
                        tvTotalTip.setText(tipTotal);
                        break;
                    case "concentratedPresc": {
                        final CutCentra concentrated = gson.fromJson(item.toString(), CutCentra.class);
                        if (null == concentrated)
                            return;
                        prescFee = concentrated.getPrescFee();
                        bindConcentrated(concentrated);
                        tvTotalTip.setText(tipTotal2);
                        break;
                    }
                }
                //对没有数据的显示项进行加工
                updateOptionalVisibility();
            }
        }

        if (null == prescribe) {
            mContext.finish();
        }

        // The fee defaults to "0" when no entry supplied one.
        if (TextUtils.isEmpty(prescFee))
            prescFee = "0";

        photoPrescId = args.getString("photoPrescId", "");

        // May be null. initViews treats null as "not loaded yet" and requests the list.
        furtherPrice = ZhongYiBangApplication.getInstance().getFurtherPrice();
    }

    /**
     * Hides the optional block only when all five children are gone; it never shows the block
     * again.
     */
    public final void updateOptionalVisibility() {
        if (layoutOtherFee.getVisibility() == View.GONE && tvConsultFee.getVisibility() == View.GONE && tvCant.getVisibility() == View.GONE &&
                tvDecoction.getVisibility() == View.GONE && tvAdvice.getVisibility() == View.GONE) {
            layoutOptional.setVisibility(View.GONE);
        }
    }

    public final void bindPhotos(PrescribeModel.PhotoInfoBean photoInfoBean) {
        if (null == photoInfoBean)
            return;
        // The same photos list feeds both the pager and the grid, so a grid position is also the
        // pager page.
        layoutPhotos.setVisibility(View.VISIBLE);
        photos = photoInfoBean.getPhotos();
        tvPhotoTime.setText("上传时间：" + photoInfoBean.getUploadTime());

        photoPagerAdapter = new MyViewPagerAdapter(mContext, photos);
        viewPager.setAdapter(photoPagerAdapter);
        gridview.setOnItemClickListener(this);
        gridview.setAdapter(new ImageAdapter(mContext, photos));
    }

    public final void bindExternalPresc(PreviewExternal presc) {
        if (null == presc)
            return;

        // Every prescription binder starts with the same fee sequence: herb chips, extra-fee row,
        // cost rows, then consult fee. bindCostDetail fills layoutFees after readArguments has
        // cleared it.
        bindHerbFlow(presc.getHerbInfos(), presc.getHerbUnit(), flowLayoutMedicine);
        bindPrescFee(presc.getPrescFee(), presc.getFollowupTreatDetail(), presc.isFollowupTreatSwitch());
        bindCostDetail(presc.getFollowupTreatDetail(), presc.getCostDetail(), presc.isConsultFeeShow(), presc.isFollowupTreatSwitch());

        bindConsultFee(presc.isConsultFeeShow(), presc.getCostDetail().getConsultFee());

        String times = presc.getTotalNum();   //  多少剂
        String days = presc.getDailyNum();
        String supplement = presc.getSupplement();
        String timesPerDose = presc.getTimes();
        // The placeholder is used only when both the dose count and the daily number are "0";
        // times per dose is not checked.
        if (times.equals("0") && days.equals("0")) {
            tvRightMed.setText("暂未填写");
        } else {
            SpannableStringUtils.Builder sb = SpannableStringUtils.getBuilder(externalTakeOne);
            // Special use fills the sentence with times, days and times per dose. The normal form
            // either adds the per-dose part or ends with a doses suffix when times per dose is
            // empty.
            if (presc.isSpecialUse()) {
                sb.setForegroundColor(gray).append(" " + times + " ").setForegroundColor(orange).append(externalTakeTwo3);
                sb.setForegroundColor(gray).append(" " + days + " ").setForegroundColor(orange).append(externalTakeThree2);
                sb.setForegroundColor(gray).append(" " + timesPerDose + " ").setForegroundColor(orange).append(externalTakeFour).setForegroundColor(gray);
            } else {
                sb.setForegroundColor(gray).append(" " + times + " ").setForegroundColor(orange).append(externalTakeTwo);
                sb.setForegroundColor(gray).append(" " + days + " ").setForegroundColor(orange);
                if (!TextUtils.isEmpty(timesPerDose)) {
                    sb.append(externalTakeThree).setForegroundColor(gray).append(" " + timesPerDose + " ").setForegroundColor(orange).append(externalTakeFour).setForegroundColor(gray);
                } else {
                    sb.append("剂。").setForegroundColor(gray);
                }
            }

            // Any supplement goes on its own line inside the dosage text, so it is not added to
            // the advice rows here.
            sb.append(TextUtils.isEmpty(supplement) ? "" : "\n用药说明：" + supplement).setForegroundColor(gray);
            tvRightMed.setText(sb.create());
        }
        if (!TextUtils.isEmpty(presc.getDecoction())) {
            tvDecoction.setVisibility(View.VISIBLE);
            tvDecoction.setText("【 煎药说明 】" + presc.getDecoction());
        }

        List<StrStr> types = new ArrayList<>();
        if (!TextUtils.isEmpty(presc.getTaboos())) {
            types.add(new StrStr("用药禁忌", presc.getTaboos()));
        }
        if (!TextUtils.isEmpty(presc.getWhen())) {
            types.add(new StrStr("服药时间", presc.getWhen()));
        }
        // Advice shows only when taboos or timing exist; for external prescriptions the supplement
        // is not part of the advice list.
        tvAdvice.setVisibility(types.size() == 0 ? View.GONE : View.VISIBLE);

        tvHerbPharmacy.setText(presc.getPrescLabel() + " · " + presc.getPharmacyName());
        medicineAdapter = new StrStrAdapter(types, mContext);
        scrollViewMedicine.setAdapter(medicineAdapter);

        layoutFlowMed.setVisibility(View.VISIBLE);
        layoutDynamicMedicine.setVisibility(View.VISIBLE);
    }

    public final void bindHerbalPaste(PreviewExternal herbalPaste) {
        if (null == herbalPaste)
            return;

        bindHerbFlow(herbalPaste.getHerbInfos(), herbalPaste.getHerbUnit(), flowLayoutMedicine);
        bindPrescFee(herbalPaste.getPrescFee(), herbalPaste.getFollowupTreatDetail(), herbalPaste.isFollowupTreatSwitch());
        bindCostDetail(herbalPaste.getFollowupTreatDetail(), herbalPaste.getCostDetail(), herbalPaste.isConsultFeeShow(), herbalPaste.isFollowupTreatSwitch());

        bindConsultFee(herbalPaste.isConsultFeeShow(), herbalPaste.getCostDetail().getConsultFee());

        // Paste dosage goes in the list rows instead of the sentence view. buildExternalDosage
        // always returns text, so the dosage row is always added.
        tvRightMed.setVisibility(View.GONE);
        listViewMed.setVisibility(View.VISIBLE);

        List<StrStr> list = new ArrayList<>();
        //用量
        String herbalPasteUseAmount = buildExternalDosage(herbalPaste);
        if (!TextUtils.isEmpty(herbalPasteUseAmount))
            list.add(new StrStr("【用量】", herbalPasteUseAmount));
        //包装
        if (!TextUtils.isEmpty(herbalPaste.getPackageIdLabel()))
            list.add(new StrStr("【包装】", herbalPaste.getPackageIdLabel()));

        listViewMed.setDivider(null);
        StrStrAdapter infoAdapter = new StrStrAdapter(list, mContext, R.layout.item_strs);
        listViewMed.setAdapter(infoAdapter);
        listViewMed.setPadding(DensityUtil.dip2px(mContext, mContext.getResources().getDimension(R.dimen.x3)), 0, 0, 0);

        // 辅料: 名称（#重量g#）, 重量为 0 时显示"适量"
        String herbalPasteAssistant = "";
        // Each accessory becomes "title（#weight g#）" with "，" between items; a weight of "0"
        // becomes the "appropriate amount" string without the g. For example, A 10 and B 0 give
        // "A（#10g#），B（#…#）", with B showing the appropriate-amount text.
        List<PreviewExternal.AdditionBean> additionArray = herbalPaste.getAddition();
        if (null != additionArray) {
            for (int i = 0; i < additionArray.size(); i++) {
                PreviewExternal.AdditionBean item = additionArray.get(i);
                final String title = item.getTitle();
                String weight = item.getWeight();
                String amount = herbalPasteAssistant.concat(title).concat("（#");
                if (weight.equals("0"))
                    weight = mContext.getResources().getString(R.string.appropriate);
                amount = amount.concat(weight);
                if (i != additionArray.size() - 1) {
                    if (weight.equals(mContext.getResources().getString(R.string.appropriate))){
                        amount = amount.concat("#），");
                    } else {
                        amount = amount.concat("g#），");
                    }
                }  else {
                    if (weight.equals(mContext.getResources().getString(R.string.appropriate))){
                        amount = amount.concat("#）");
                    } else {
                        amount = amount.concat("g#）");
                    }
                }
                herbalPasteAssistant = amount;
            }
        }
        SpannableStringBuilder sbForMuHerb = regular(herbalPasteAssistant);

        // With no accessories the string is empty, and the label falls back to the not-filled
        // placeholder.
        if (!TextUtils.isEmpty(sbForMuHerb.toString()))
            tvPasteAccessoryRight.setText("辅料：" + sbForMuHerb);
        else
            tvPasteAccessoryRight.setText("辅料：暂未填写");
        tvPasteAccessoryRight.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(herbalPaste.getDecoction())) {
            tvDecoction.setVisibility(View.VISIBLE);
            tvDecoction.setText("【煎药说明】" + herbalPaste.getDecoction());
            tvDecoction.setText("【煎药说明】" + herbalPaste.getDecoction());
        }

        List<StrStr> types = new ArrayList<>();
        if (!TextUtils.isEmpty(herbalPaste.getTaboos())) {
            types.add(new StrStr("用药禁忌", herbalPaste.getTaboos()));
        }
        if (!TextUtils.isEmpty(herbalPaste.getWhen())) {
            types.add(new StrStr("服药时间", herbalPaste.getWhen()));
        }
        if (!TextUtils.isEmpty(herbalPaste.getSupplement())) {
            types.add(new StrStr("补充说明", herbalPaste.getSupplement()));
        }
        tvAdvice.setVisibility(types.size() == 0 ? View.GONE : View.VISIBLE);

        tvHerbPharmacy.setText(herbalPaste.getPrescLabel() + " · " + herbalPaste.getPharmacyName());
        medicineAdapter = new StrStrAdapter(types, mContext);
        scrollViewMedicine.setAdapter(medicineAdapter);

        layoutFlowMed.setVisibility(View.VISIBLE);
        layoutDynamicMedicine.setVisibility(View.VISIBLE);
    }

    public final void bindHerbPresc(PreviewExternal herbPreview) {
        if (null == herbPreview)
            return;

        bindHerbFlow(herbPreview.getHerbInfos(), herbPreview.getHerbUnit(), flowLayoutMedicine);
        bindPrescFee(herbPreview.getPrescFee(), herbPreview.getFollowupTreatDetail(), herbPreview.isFollowupTreatSwitch());
        bindCostDetail(herbPreview.getFollowupTreatDetail(), herbPreview.getCostDetail(), herbPreview.isConsultFeeShow(), herbPreview.isFollowupTreatSwitch());

        bindConsultFee(herbPreview.isConsultFeeShow(), herbPreview.getCostDetail().getConsultFee());

        String times = herbPreview.getTotalNum();   //  多少剂
        String timesPerDose = herbPreview.getTimes();
        String days = herbPreview.getDailyNum();
        // The placeholder needs all three numbers to be "0".
        if (times.equals("0") && days.equals("0") && timesPerDose.equals("0")) {
            tvRightMed.setText("暂未填写");
        } else {
            // Special use reads as total doses, days taken and times per day. The normal form
            // reads as total doses, doses per day and times per dose.
            if (herbPreview.isSpecialUse()) {
                tvRightMed.setText(SpannableStringUtils.getBuilder("共 ").setForegroundColor(gray).append(times)
                        .setForegroundColor(orange).append(" 剂，共服 ").setForegroundColor(gray).append(days)
                        .setForegroundColor(orange).append(" 日，每日分 ").setForegroundColor(gray)
                        .append(timesPerDose).setForegroundColor(orange).append(" 次服用。").setForegroundColor(gray).create());
            } else {
                tvRightMed.setText(SpannableStringUtils.getBuilder("共 ").setForegroundColor(gray).append(times)
                        .setForegroundColor(orange).append(" 剂，每日 ").setForegroundColor(gray)
                        .append(days).setForegroundColor(orange).append(" 剂，1剂分 ").setForegroundColor(gray)
                        .append(timesPerDose).setForegroundColor(orange).append(" 次服用。").setForegroundColor(gray).create());

            }
        }
        if (!TextUtils.isEmpty(herbPreview.getDecoction())) {
            tvDecoction.setVisibility(View.VISIBLE);
            tvDecoction.setText("【 煎药说明 】" + herbPreview.getDecoction());
        }
        List<StrStr> types = new ArrayList<>();
        if (!TextUtils.isEmpty(herbPreview.getTaboos())) {
            types.add(new StrStr("用药禁忌", herbPreview.getTaboos()));
        }
        if (!TextUtils.isEmpty(herbPreview.getWhen())) {
            types.add(new StrStr("服药时间", herbPreview.getWhen()));
        }
        if (!TextUtils.isEmpty(herbPreview.getSupplement())) {
            types.add(new StrStr("补充说明", herbPreview.getSupplement()));
        }
        tvAdvice.setVisibility(types.size() == 0 ? View.GONE : View.VISIBLE);

        tvHerbPharmacy.setText(herbPreview.getPrescLabel() + " · " + herbPreview.getPharmacyName());
        medicineAdapter = new StrStrAdapter(types, mContext);
        scrollViewMedicine.setAdapter(medicineAdapter);

        layoutFlowMed.setVisibility(View.VISIBLE);
        layoutDynamicMedicine.setVisibility(View.VISIBLE);
    }

    /**
     * Reached for water, honeyed and little-honey pills. prescType picks the unit words in the
     * sentence.
     */
    public final void bindPill(CutPill pill, String prescType) {
        if (null == pill)
            return;

        bindHerbFlow(pill.getHerbInfos(), pill.getHerbUnit(), flowLayoutMedicine);
        bindPrescFee(pill.getPrescFee(), pill.getFollowupTreatDetail(), pill.isFollowupTreatSwitch());
        bindCostDetail(pill.getFollowupTreatDetail(), pill.getCostDetail(), pill.isConsultFeeShow(), pill.isFollowupTreatSwitch());

        bindConsultFee(pill.isConsultFeeShow(), pill.getCostDetail().getConsultFee());

        final String iInputTotalSevenNumStr = pill.getCourseNum();
        String iInputTotalSevenNumStrCeiling = pill.getCourseNumCeiling();
        String gram = pill.getGramNum();
        String days = pill.getDailyNum();

        // The placeholder shows when course, gram and daily numbers are all "0". Otherwise the
        // course becomes a range when it differs from its ceiling, as in buildExternalDosage.
        if (iInputTotalSevenNumStr.equals("0") && gram.equals("0") && days.equals("0")) {
            tvRightMed.setText("暂未填写");
        } else {
            String total = "";
            if (!iInputTotalSevenNumStr.equals(iInputTotalSevenNumStrCeiling)) {
                total += iInputTotalSevenNumStr + "-" + iInputTotalSevenNumStrCeiling;
            } else {
                total += iInputTotalSevenNumStr;
            }

            int gray = getResources().getColor(R.color.slate_grey);
            int orange = getResources().getColor(R.color.main_color_orange);

            SpannableStringUtils.Builder sb = SpannableStringUtils.getBuilder("每日 ");

            sb.setForegroundColor(gray).append(days).setForegroundColor(orange);

            if (prescType.equals("powderPresc")) {
                sb.append(" 次，每次 ").setForegroundColor(gray).append(gram).setForegroundColor(orange).append(" 克，约用 ").setForegroundColor(gray);
            } else if (prescType.equals("honeyedPresc")) {
                sb.append(" 丸，每丸 ").setForegroundColor(gray).append(gram).setForegroundColor(orange);
                if(!TextUtils.isEmpty(pill.getTimes())){
                    sb.append(" 克，分 ").setForegroundColor(gray).append(String.valueOf(pill.getTimes())).setForegroundColor(orange)
                            .append(" 次服用，约服 ").setForegroundColor(gray);
                }else {
                    sb.append(" 克，约服 ").setForegroundColor(gray);
                }
            } else {
                sb.append(" 次，每次 ").setForegroundColor(gray).append(gram).setForegroundColor(orange).append(" 克，约服 ").setForegroundColor(gray);
            }
            sb.append(total).setForegroundColor(orange).append(" 天").setForegroundColor(gray);

            // Only "orally" and "external" add a usage line; other values add nothing.
            if(!TextUtils.isEmpty(pill.getUseMethod())){
                String methodLabel = pill.getUseMethod();
                switch (methodLabel) {
                    case "orally":
                        sb.append("\n【 ").append(mContext.getResources().getString(R.string.powderUse)).append(" 】").append(mContext.getResources().getString(R.string.usageOrally));
                        break;
                    case "external":
                        sb.append("\n【 ").append(mContext.getResources().getString(R.string.powderUse)).append(" 】").append(mContext.getResources().getString(R.string.usageExternal));
                        break;
                }
            }

            tvRightMed.setText(sb.create());
        }

        List<StrStr> types = new ArrayList<>();
        if (!TextUtils.isEmpty(pill.getTaboos())) {
            types.add(new StrStr("用药禁忌", pill.getTaboos()));
        }
        if (!TextUtils.isEmpty(pill.getWhen())) {
            types.add(new StrStr("服药时间", pill.getWhen()));
        }
        if (!TextUtils.isEmpty(pill.getSupplement())) {
            types.add(new StrStr("补充说明", pill.getSupplement()));
        }
        tvAdvice.setVisibility(types.size() == 0 ? View.GONE : View.VISIBLE);

        tvHerbPharmacy.setText(pill.getPrescLabel() + " · " + pill.getPharmacyName());
        medicineAdapter = new StrStrAdapter(types, mContext);
        scrollViewMedicine.setAdapter(medicineAdapter);

        layoutFlowMed.setVisibility(View.VISIBLE);
        layoutDynamicMedicine.setVisibility(View.VISIBLE);
    }

    public final void bindPowder(CutPowder powder) {
        if (null == powder)
            return;

        bindHerbFlow(powder.getHerbInfos(), powder.getHerbUnit(), flowLayoutMedicine);
        bindPrescFee(powder.getPrescFee(), powder.getFollowupTreatDetail(), powder.isFollowupTreatSwitch());
        bindCostDetail(powder.getFollowupTreatDetail(), powder.getCostDetail(), powder.isConsultFeeShow(), powder.isFollowupTreatSwitch());

        bindConsultFee(powder.isConsultFeeShow(), powder.getCostDetail().getConsultFee());

        // Powders show their details in the list rows; the sentence view is hidden.
        tvRightMed.setVisibility(View.GONE);
        listViewMed.setVisibility(View.VISIBLE);
        List<StrStr> list = new ArrayList<>();

        //使用方法
        String method = "";
        if (!TextUtils.isEmpty(powder.getUseMethod())) {
            String methodLabel = powder.getUseMethod();

            switch (methodLabel) {
                case "orally":
                    method = "#" + mContext.getResources().getString(R.string.usageOrally) + "#";
                    break;
                case "external":
                    method = "#" + mContext.getResources().getString(R.string.usageExternal) + "#";
                    break;
            }
        }
        if (!TextUtils.isEmpty(method))
            list.add(new StrStr("【用法】", method));

        //制法
        if (!TextUtils.isEmpty(powder.getMakeMethodLabel()))
            list.add(new StrStr("【制法】", "#" + powder.getMakeMethodLabel() + "，" + powder.getMeshNumber() + "目#"));

        //包装
        if (!TextUtils.isEmpty(powder.getPackageIdLabel()))
            list.add(new StrStr("【包装】", powder.getPackageIdLabel()));

        //用量
        StringBuilder amount = new StringBuilder();
        // usageType 1 counts times and grams per day, 2 counts packs, 3 shows only grams per pack,
        // and 4 counts pieces. For example, type 2 with gram 5, daily 3, times 2 and course 7
        // gives "每包  #5#  克，每日  #3#  次，\n每次  #2#  包，约用  #7#  天". Any other type leaves the text
        // empty, yet the row is still added.
        switch (powder.getUsageType()) {
            case 1:
                amount.append("每日  #").append(powder.getDailyNum()).append("#  次，每次  #").append(powder.getGramNum()).append("#  克，\n约用  #").append(powder.getCourseNum());
                if (!TextUtils.isEmpty(powder.getCourseNumCeiling())) {
                    if (!powder.getCourseNum().equals(powder.getCourseNumCeiling())) {
                        amount.append("-").append(powder.getCourseNumCeiling());
                    }
                }
                amount.append("#  天");
                break;
            case 2:
                amount.append("每包  #").append(powder.getGramNum()).append("#  克，每日  #").append(powder.getDailyNum()).append("#  次，\n每次  #")
                        .append(powder.getTimes()).append("#  包，约用  #").append(powder.getCourseNum());
                if (!TextUtils.isEmpty(powder.getCourseNumCeiling())) {
                    if (!powder.getCourseNum().equals(powder.getCourseNumCeiling())) {
                        amount.append("-").append(powder.getCourseNumCeiling());
                    }
                }
                amount.append("#  天");
                break;
            case 3:
                amount.append("每包  #").append(powder.getGramNum()).append("#  克");
                break;
            case 4:
                amount.append("每日  #").append(powder.getDailyNum()).append("#  次，每次  #").append(powder.getGramNum()).append("#  粒，\n约用  #").append(powder.getCourseNum());
                if (!TextUtils.isEmpty(powder.getCourseNumCeiling())) {
                    if (!powder.getCourseNum().equals(powder.getCourseNumCeiling())) {
                        amount.append("-").append(powder.getCourseNumCeiling());
                    }
                }
                amount.append("#  天");
                break;
            default:
                break;
        }
        list.add(new StrStr("【用量】", amount.toString()));

        listViewMed.setDivider(null);
        StrStrAdapter powderAdapter = new StrStrAdapter(list, mContext, R.layout.item_strs);
        listViewMed.setAdapter(powderAdapter);
        listViewMed.setPadding(DensityUtil.dip2px(mContext, mContext.getResources().getDimension(R.dimen.x3)), 0, 0, 0);


        List<StrStr> types = new ArrayList<>();
        if (!TextUtils.isEmpty(powder.getTaboos()))
            types.add(new StrStr("用药禁忌", powder.getTaboos()));

        if (!TextUtils.isEmpty(powder.getWhen()))
            types.add(new StrStr("服药时间", powder.getWhen()));

        if (!TextUtils.isEmpty(powder.getSupplement()))
            types.add(new StrStr("补充说明", powder.getSupplement()));

        tvAdvice.setVisibility(types.size() == 0 ? View.GONE : View.VISIBLE);

        tvHerbPharmacy.setText(powder.getPrescLabel() + " · " + powder.getPharmacyName());
        medicineAdapter = new StrStrAdapter(types, mContext);
        scrollViewMedicine.setAdapter(medicineAdapter);

        layoutFlowMed.setVisibility(View.VISIBLE);
        layoutDynamicMedicine.setVisibility(View.VISIBLE);
    }

    /**
     * Has no null check of its own; readArguments returns before calling it with a null model.
     * Method, package and dosage rows are always added, even when their text is empty.
     */
    public final void bindConcentrated(CutCentra concentrated) {
        bindHerbFlow(concentrated.getHerbInfos(), concentrated.getHerbUnit(), flowLayoutMedicine);
        bindPrescFee(concentrated.getPrescFee(), concentrated.getFollowupTreatDetail(), concentrated.isFollowupTreatSwitch());
        bindCostDetail(concentrated.getFollowupTreatDetail(), concentrated.getCostDetail(), concentrated.isConsultFeeShow(), concentrated.isFollowupTreatSwitch());
        bindConsultFee(concentrated.isConsultFeeShow(), concentrated.getCostDetail().getConsultFee());

        tvRightMed.setVisibility(View.GONE);
        listViewMed.setVisibility(View.VISIBLE);

        List<StrStr> list = new ArrayList<>();
        // 制法
        String concentratedMethod = getConcentratedMethod(concentrated);
        list.add(new StrStr("【制法】", "#" + concentratedMethod + "#"));

        // 包装
        list.add(new StrStr("【包装】", concentrated.getPackageIdLabel()));

        // 用量
        String concentratedDosage = buildConcentratedDosage(concentrated);
        list.add(new StrStr("【用量】", concentratedDosage));

        listViewMed.setDivider(null);
        StrStrAdapter adapter = new StrStrAdapter(list, mContext, R.layout.item_strs);
        listViewMed.setAdapter(adapter);
        listViewMed.setPadding(DensityUtil.dip2px(mContext, mContext.getResources().getDimension(R.dimen.x3)), 0, 0, 0);

        tvHerbPharmacy.setText(concentrated.getPrescLabel() + " · " + concentrated.getPharmacyName());

        List<StrStr> types = new ArrayList<>();
        if (!TextUtils.isEmpty(concentrated.getTaboos()))
            types.add(new StrStr("用药禁忌", concentrated.getTaboos()));

        if (!TextUtils.isEmpty(concentrated.getWhen()))
            types.add(new StrStr("服药时间", concentrated.getWhen()));

        if (!TextUtils.isEmpty(concentrated.getSupplement()))
            types.add(new StrStr("补充说明", concentrated.getSupplement()));

        tvAdvice.setVisibility(types.size() == 0 ? View.GONE : View.VISIBLE);
        medicineAdapter = new StrStrAdapter(types, mContext);
        scrollViewMedicine.setAdapter(medicineAdapter);

        layoutFlowMed.setVisibility(View.VISIBLE);
        layoutDynamicMedicine.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("all")
    public final void bindTcmpp(CutTcmpp tcmpp, String prescType) {
        if (null == tcmpp)
            return;
        // Herbs are listed in rows by DetailTcmppAdapter instead of as flow chips, so the flow
        // section is hidden.
        bindPrescFee(tcmpp.getPrescFee(), tcmpp.getFollowupTreatDetail(), tcmpp.isFollowupTreatSwitch());
        bindCostDetail(tcmpp.getFollowupTreatDetail(), tcmpp.getCostDetail(), tcmpp.isConsultFeeShow(), tcmpp.isFollowupTreatSwitch());
        bindConsultFee(tcmpp.isConsultFeeShow(), tcmpp.getCostDetail().getConsultFee());

        layoutFlowMed.setVisibility(View.GONE);
        listViewMed.setVisibility(View.VISIBLE);

        listViewMed.setAdapter(new DetailTcmppAdapter(tcmpp.getHerbInfos(), mContext));

        tvHerbPharmacy.setText(tcmpp.getPrescLabel() + " · " + tcmpp.getPharmacyName());

        List<StrStr> types = new ArrayList<>();
        if (!TextUtils.isEmpty(tcmpp.getTaboos())) {
            types.add(new StrStr("用药禁忌", tcmpp.getTaboos()));
        }
        if (!TextUtils.isEmpty(tcmpp.getWhen())) {
            types.add(new StrStr("服药时间", tcmpp.getWhen()));
        }
        if (!TextUtils.isEmpty(tcmpp.getSupplement())) {
            types.add(new StrStr("补充说明", tcmpp.getSupplement()));
        }
        tvAdvice.setVisibility(types.size() == 0 ? View.GONE : View.VISIBLE);

        tvHerbPharmacy.setText(tcmpp.getPrescLabel() + " · " + tcmpp.getPharmacyName());

        medicineAdapter = new StrStrAdapter(types, mContext);
        scrollViewMedicine.setAdapter(medicineAdapter);

        layoutDynamicMedicine.setVisibility(View.VISIBLE);
    }

    public final void registerMsgListener() {
        // The listener is kept in the field so onDestroyView can remove this exact instance. Only
        // the two named events reach onMsgEvent.
        MsgCenter.addListener(msgListener = (data, event, args) -> onMsgEvent(data, event, args), "ContactGotoIm", "hide_big_pic");
    }

    private void onMsgEvent(Object data, String event, Object[] args) {
        switch (event) {
            case "ContactGotoIm":
                // Ends the progress dialog opened by the next-step tap.
                hideProgressDialog();
                DBTopic topicBean = TopicManager.getInstance(mContext).getTopicByTopicId(topicId);
                // With the topic stored locally, the chat screen opens with it. Otherwise an error
                // toast is shown and nextAction switches to "pollmeta", so the next tap asks for a
                // contacts update instead of sending.
                if (null != topicBean) {
                    final Intent intent = new Intent(mContext, DoctorConsultIMActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("topicBean", topicBean);
                    intent.putExtra("bundle", bundle);
                    mContext.startActivity(intent);
                } else {
                    String err = "code:2;请求会话列表失败，请重新尝试";
                    ToastUtil.showCenter(mContext.getApplicationContext(), err);
                    nextAction = "pollmeta";
                }
                break;
            case "hide_big_pic":
                hideBigPic();
                break;
        }
    }

    public final void initViews() {
        // Requests further prices only when the application had none. The empty list created here
        // is filled in onSuccess.
        if (null == furtherPrice) {
            furtherPrice = new ArrayList<>();
            DoctorAPI.getFurtherMoneyList(stringCallback);
        }
        setupPatientInfo();

        //动态设置医生签名和日期
        bindDoctorSign();

        // Can be skipped: setCallService returns at once on null, leaving the header as inflated.
        setCallService(prescribe.getToastInfo());

        bindPhotos(prescribe.getPhotoInfo());

        tvNextStep.setOnClickListener(this);
        tvDelDiag.setOnClickListener(this);
        tvModifyDiag.setOnClickListener(this);

        // Student and consultant doctor types get no bottom buttons. Other types see delete and
        // modify only in the default flow, and a button label chosen by fromPage.
        boolean isStudent = BaseConfigration.doctorType.equals("student");
        if (isStudent || BaseConfigration.doctorType.equals("consultant")) {
            layoutBottom.setVisibility(View.GONE);
        } else {
            if ("photoConfirm".equals(fromPage)) {
                tvNextStep.setText("签名确认并发送给患者");
                tvDelDiag.setVisibility(View.GONE);
                tvModifyDiag.setVisibility(View.GONE);
            } else if ("customerEditConfirm".equals(fromPage)) {
                tvNextStep.setText("签名并确认");
                tvDelDiag.setVisibility(View.GONE);
                tvModifyDiag.setVisibility(View.GONE);
            } else {
                tvNextStep.setText("发送给患者");
                tvDelDiag.setVisibility(View.VISIBLE);
                tvModifyDiag.setVisibility(View.VISIBLE);
            }
        }

        // The follow-up prescription link shows only for external patients.
        tvLookPresc.setVisibility(externalPatient ? View.VISIBLE : View.GONE);

        tvLookPresc.setOnClickListener(this::requestFollowup);
    }

}
