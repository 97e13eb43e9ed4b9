package com.zenmerix.mvp.fragment.prescribe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.activities.ChooseTemplateActivity;
import com.zenmerix.doctor.activities.DetailedActivity;
import com.zenmerix.doctor.activities.DiagnosisActivity;
import com.zenmerix.doctor.activities.DoctorAdviceActivity;
import com.zenmerix.doctor.activities.DoctorEntryActivity;
import com.zenmerix.doctor.activities.EditHerbAct;
import com.zenmerix.doctor.activities.OrderDetailActivity;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.doctor.models.Unsupport;
import com.zenmerix.doctor.utils.AccountUtil;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.utils.DoubleUtil;
import com.zenmerix.doctor.utils.IssueSolveKit;
import com.zenmerix.doctor.utils.XLUtil;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.activity.followup.FollowupManagerActivity;
import com.zenmerix.mvp.activity.template.TemplateActivity;
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter;
import com.zenmerix.mvp.bean.enumBean.EnumRemoteType;
import com.zenmerix.mvp.bean.enumBean.EnumUserType;
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum;
import com.zenmerix.mvp.bean.followup.TreatPlanBean;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoConcentrated;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoHerbExternal;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPaste;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPill;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPowder;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoTcmpp;
import com.zenmerix.mvp.bean.prescribe.CostDetailBean;
import com.zenmerix.mvp.bean.prescribe.DiagnosisFeeBean;
import com.zenmerix.mvp.bean.prescribe.PharmacyAndTypeBean;
import com.zenmerix.mvp.bean.prescribe.PrescribeDetailBean;
import com.zenmerix.mvp.bean.prescribe.SpecialUseMap;
import com.zenmerix.mvp.bean.prescribe.UsageSetting;
import com.zenmerix.mvp.db.MultipleManager;
import com.zenmerix.mvp.db.TopicManager;
import com.zenmerix.mvp.function.prescribe.detailAndSend.PrescribePresenter;
import com.zenmerix.mvp.function.prescribe.picker.IPickerView;
import com.zenmerix.mvp.function.prescribe.picker.PickerPresenter;
import com.zenmerix.mvp.function.prescribe.v2p7.IPrescribeV2p7View;
import com.zenmerix.mvp.function.prescribe.v2p7.PrescribePresenterV2p7;
import com.zenmerix.mvp.function.template.TemplatePresenter;
import com.zenmerix.mvp.single.ReportDataSingle;
import com.zenmerix.mvp.single.SignHerbSingle;
import com.zenmerix.mvp.util.DialogDataUtil;
import com.zenmerix.mvp.util.LogUtil;
import com.zenmerix.mvp.util.SpanClick;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

import com.zenmerix.basemodule.config.BaseConfig;

import com.zenmerix.basemodule.extension.ViewExtKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.DialogBuilder;
import com.zenmerix.basemodule.utils.DialogHelper;
import com.zenmerix.basemodule.utils.SpannableStringUtils;
import com.zenmerix.basemodule.utils.SpannableUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * desc 中药，颗粒，膏方，水丸处方及模板通用Fragment
 */
public abstract class CommonTemplateFragment<T extends ConsultInfo> extends BaseTemplateFragment<T>
        implements View.OnClickListener, IPrescribeV2p7View, IPickerView {

    /**
     * Fee the doctor picked in the consult-fee dialog, with the free option already mapped back to
     * "0". It is kept so that successSaveConsultFee can show it and add it to the cost only after
     * the server accepts the save.
     */
    public String selectedConsultFee;

    /**
     * Usage key ("totalNum", "gramNum", "dailyNum", "times" or "courseNum") set by
     * bindTouchListener just before srGetPicker. successGetPicker switches on it to pick the field
     * that receives the options.
     */
    public String pickerType;

    /**
     * Wall-clock time taken right after prescribeSend is issued. successSend passes it to
     * ReportDataSingle as the start of the send interval.
     */
    public long sendStartTime;

    /**
     * Kept as a field because the save result arrives asynchronously in successSaveConsultFee,
     * which dismisses it there.
     */
    public DialogDataUtil consultFeeDialog;

    /**
     * Rebuilt on every showPickerDialog call and held so that the item click lambda can dismiss
     * it.
     */
    public DialogDataUtil pickerDialog;

    /**
     * Found in addCostView and shown only when prescribeDetailBean reports a follow-up service
     * doctor. Tapping it opens follow-up management.
     */
    public TextView tvSettingFollowup;

    /**
     * Created in initPresenter. onDestroy calls destroy() on it without a null check, so
     * initPresenter must have run before the fragment is destroyed.
     */
    public PrescribePresenterV2p7 prescribePresenter;

    /**
     * True from the moment srSendPrescribeBefore posts a changed total until successPostTotalNum
     * or errorPostTotalNum clears it. While it is true, every send attempt stops with the
     * "calculating fee" toast.
     */
    public boolean feeCalculating = false;

    /**
     * Created in initPresenter. It serves only usage-option requests, whose results arrive in
     * successGetPicker.
     */
    public PickerPresenter pickerPresenter;

    /**
     * Held so that dismissContinueDialog can close the dialog opened by showPatientRefused.
     */
    public DialogUtil patientRefusedDialog;

    /**
     * Held so that dismissConfirmDialog can close the dialog opened by showPatientToConfirm.
     */
    public DialogUtil patientConfirmDialog;

    /**
     * Dismissed by successSaveTpl, and also by successChangePharmacy in case a pharmacy switch
     * happens while it is open.
     */
    public DialogHelper saveTplDialog;

    /**
     * The "from" field of the last send-error payload, parsed in errorSend. When it equals
     * "template", saveOrSend re-saves through srSaveTplPresc instead of sending.
     * srSendPrescribeBefore(true) resets it to "".
     */
    public String errorFrom;

    @BindColor(com.zenmerix.im.R.color.cool_grey)
    public int colorCoolGrey;

    /**
     * Name last accepted by the save-template dialog. srSaveTplPresc sends it as templateTitle.
     */
    public String tplName;

    /**
     * Dialog built for error code 1078 in errorChangePharmacy. switchPharmacyRetainHerbs dismisses
     * it before re-requesting.
     */
    public DialogHelper retainHerbsDialog;

    /**
     * Starts true and is replaced by the "overlayUsage" extra from the merge-template result. A
     * result without that extra sets it to false.
     */
    public boolean overlayUsage = true;

    /**
     * One TextWatcher per usage key, created lazily in bindFocusWatcher and reused. Keeping the
     * instance lets a later setEditable pass remove the old watcher before adding it again, so
     * repeated calls never stack duplicate watchers on one field.
     */
    public HashMap<String, TextWatcher> textWatchers = new HashMap<>();

    /**
     * Copied from consultInfo in commonUI. When true, checkData skips the total, daily and times
     * checks, srGetPicker sends the total as specialNum, and the daily-number focus listener
     * compares daily with total.
     */
    public boolean isSpecialUse;

    /**
     * Read only from the template-mode arguments and passed on to the herb-edit and price-detail
     * screens.
     */
    public String tplId;

    public DialogDataUtil seeBeforeBuyDialog;

    /**
     * Set only in prescription mode, from the "prescribeModel" argument or the "prescrible"
     * saved-state key. It holds the patient, fee and follow-up settings that the cost and
     * follow-up views read.
     */
    public PrescribeDetailBean<T> prescribeDetailBean;

    /**
     * Marks that the total dose count may differ from what the server last priced. The next send
     * attempt then posts the total first, and successPostTotalNum clears the flag.
     */
    public boolean totalNumChanged = false;

    /**
     * Used as the title line spacing in the keep/discard-herbs dialog.
     */
    @BindDimen(com.zenmerix.im.R.dimen.x5)
    public int x5;

    /**
     * Shown as the total caption by fillCostDetail for herbPresc and externalPresc. tipTotal2 is
     * used for every other type.
     */
    @BindString(com.zenmerix.doctor.R.string.tipTotal)
    public String tipTotal;

    @BindString(com.zenmerix.doctor.R.string.tipTotal2)
    public String tipTotal2;

    @BindString(com.zenmerix.doctor.R.string.noSupportSpecial)
    public String noSupportSpecial;
    @BindString(com.zenmerix.doctor.R.string.noSupportTime)
    public String noSupportTime;
    @BindString(com.zenmerix.doctor.R.string.modifyHerb)
    public String strModifyHerb;
    @BindString(com.zenmerix.doctor.R.string.sureHerb)
    public String strSureHerb;
    @BindString(com.zenmerix.doctor.R.string.IKnow)
    public String strIKnow;

    @BindString(com.zenmerix.doctor.R.string.saveTemplateSuccess)
    public String strSaveTplSuccess;

    @BindString(com.zenmerix.doctor.R.string.clearHerbs)
    public String clearHerbs;
    @BindString(com.zenmerix.doctor.R.string.clearAlert)
    public String clearAlert;
    @BindString(com.zenmerix.doctor.R.string.noClear)
    public String noClear;

    @BindString(com.zenmerix.doctor.R.string.cancel)
    public String strCancel;
    @BindString(com.zenmerix.doctor.R.string.noSend)
    public String strNoSend;

    @BindString(com.zenmerix.doctor.R.string.noSendAtMoment)
    public String noSendAtMoment;
    @BindString(com.zenmerix.doctor.R.string.sendPrescribe)
    public String sendPrescribe;

    @BindString(com.zenmerix.doctor.R.string.continueSend)
    public String strContinueSend;
    @BindString(com.zenmerix.doctor.R.string.waitPatientConfirm)
    public String strToConfirm;
    @BindString(com.zenmerix.doctor.R.string.i_get_it)
    public String strIGet;
    @BindString(com.zenmerix.doctor.R.string.reservistContent)
    public String strReservistContent;
    @BindString(com.zenmerix.doctor.R.string.reservistContentTwo)
    public String strReservistContentTwo;
    @BindString(com.zenmerix.doctor.R.string.rmb)
    public String strRmb;
    @BindString(com.zenmerix.doctor.R.string.reUpload)
    public String strReUpload;

    @BindString(com.zenmerix.doctor.R.string.costGone)
    public String strCostGone;
    @BindString(com.zenmerix.doctor.R.string.costVisible)
    public String strCostVisible;
    @BindString(com.zenmerix.doctor.R.string.sureSend)
    public String strSureSend;
    @BindString(com.zenmerix.doctor.R.string.gotoSetting)
    public String strGotoSetting;
    @BindString(com.zenmerix.doctor.R.string.dialogContentFollowup)
    public String strDialogContentFollowup;
    @BindString(com.zenmerix.doctor.R.string.dialogContentFollowupExternal)
    public String dialogContentFollowupExternal;

    @BindString(com.zenmerix.doctor.R.string.calculationPrescFee)
    public String strCalculationPrescFee;
    @BindString(com.zenmerix.doctor.R.string.consultFeeFail)
    public String strConsultFeeFail;

    @BindString(com.zenmerix.doctor.R.string.herbExternalPrice)
    public String strHerbExternalPrice;
    @BindString(com.zenmerix.doctor.R.string.herbFormatPrice)
    public String strHerbFormatPrice;
    @BindString(com.zenmerix.doctor.R.string.settingFollowup)
    public String strFollowupOpen;
    @BindString(com.zenmerix.doctor.R.string.dailyMinTotal)
    public String strDailyMinTotal;

    @BindString(com.zenmerix.doctor.R.string.ok)
    public String strOk;

    /**
     * The toast* strings below are the validation messages used by checkData and the touch
     * listeners. Each is shown centred through toast(), which also marks the offending field.
     */
    @BindString(com.zenmerix.doctor.R.string.toastAddHerb)
    public String toastAddHerb;
    @BindString(com.zenmerix.doctor.R.string.toastCourseNum)
    public String toastCourseNum;
    @BindString(com.zenmerix.doctor.R.string.toastDailyGTTotal)
    public String toastDailyGTTotal;
    @BindString(com.zenmerix.doctor.R.string.toastDailyNum)
    public String toastDailyNum;
    @BindString(com.zenmerix.doctor.R.string.toastGramNum)
    public String toastGramNum;
    @BindString(com.zenmerix.doctor.R.string.toastMinCourseNum)
    public String toastMinCourseNum;
    @BindString(com.zenmerix.doctor.R.string.toastMinDailyNum)
    public String toastMinDailyNum;
    @BindString(com.zenmerix.doctor.R.string.toastMinGramNum)
    public String toastMinGramNum;
    @BindString(com.zenmerix.doctor.R.string.toastMinTime)
    public String toastMinTime;
    @BindString(com.zenmerix.doctor.R.string.toastMinTotalNum)
    public String toastMinTotalNum;
    @BindString(com.zenmerix.doctor.R.string.toastTake)
    public String toastTake;
    @BindString(com.zenmerix.doctor.R.string.toastTemplate)
    public String toastTemplate;
    @BindString(com.zenmerix.doctor.R.string.toastTime)
    public String toastTime;
    @BindString(com.zenmerix.doctor.R.string.toastTimeHoney)
    public String toastTimeHoney;
    @BindString(com.zenmerix.doctor.R.string.toastTotalNum)
    public String toastTotalNum;
    @BindString(com.zenmerix.doctor.R.string.toastWriteSpecialUsage)
    public String toastWriteSpecialUsage;
    @BindString(com.zenmerix.doctor.R.string.toastWriteTotalNum)
    public String toastWriteTotalNum;

    /**
     * 编辑模式
     *
     * @param statusType
     * @param patientId
     * @param phoneNumber
     * @param prescribeModel
     * @param inquiryUrl
     * @param topicId
     * @return
     */
    public static <A extends ConsultInfo,C extends CommonTemplateFragment<?>> C newInstance(
            String statusType, String patientId, String phoneNumber,
            PrescribeDetailBean<A> prescribeModel, String inquiryUrl, String topicId, Class<C> cClass) {
        // Uses reflection, so cClass needs an accessible no-argument constructor. On failure the
        // stack trace is printed and null is returned, so callers must handle a null fragment. The
        // "tpl" key is never written here, so onCreate reads it as false and starts in
        // prescription mode.
        C fragment = null;
        try {
            fragment = cClass.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("statusType", statusType);
            bundle.putString("patientId", patientId);
            bundle.putString("phoneNumber", phoneNumber);
            bundle.putString("inquiryUrl", inquiryUrl);
            bundle.putString("topicId", topicId);
            // Stored under "prescribeModel", which onCreate reads on first creation. After a
            // restart onCreate reads the "prescrible" saved-state key instead.
            bundle.putSerializable("prescribeModel", prescribeModel);
            fragment.setArguments(bundle);
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
        return fragment;

    }

    /**
     * 模板模式
     *
     * @param isTemplate
     * @param statusType
     * @param tplId
     * @param consultInfoModel
     * @return
     */
    public static <C,T> C newInstance(boolean isTemplate, String statusType,
                                                    String tplId, T consultInfoModel, Class<C> cClass) {
        // Template-mode factory. It writes "tpl" = true, so onCreate takes the template branch and
        // reads "consultInfoModel", "statusType" and "tplId".
        C fragment = null;
        try {
            fragment = cClass.newInstance();
            Bundle bundle = new Bundle();
            bundle.putBoolean("tpl", isTemplate);
            bundle.putString("statusType", statusType);
            bundle.putString("tplId", tplId);
            // The cast requires the model to be Serializable. The later cast of the instance to
            // CommonTemplateFragment requires cClass to be a subclass of this fragment; otherwise
            // a ClassCastException escapes, because only reflection exceptions are caught.
            bundle.putSerializable("consultInfoModel", (Serializable) consultInfoModel);
            ((CommonTemplateFragment)fragment).setArguments(bundle);
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        LogUtil.Companion.dMethodName("lifeCycle", true);
        // Registers for the @Subscribe method event(). onDestroy unregisters it, so each create is
        // paired with exactly one unregister.
        EventBus.getDefault().register(this);
        if (arguments != null) {
            // A missing "tpl" key defaults to false, which selects prescription mode.
            isTemplate = arguments.getBoolean("tpl", false);
            if (isTemplate) {
                // Saved state takes priority over the original arguments, so values written back
                // in onSaveInstanceState (herbPrice, pharmacyId) survive recreation. tplId is
                // always re-read from the arguments because it is never saved.
                if (savedInstanceState != null) {
                    consultInfo = (T) savedInstanceState.getSerializable("consultInfo");
                    prescType = savedInstanceState.getString("prescType");
                } else {
                    consultInfo = (T) arguments.getSerializable("consultInfoModel");
                    prescType = arguments.getString("statusType");
                }
                tplId = arguments.getString("tplId");
                // Assumes consultInfo is non-null here; the pharmacy fields and prescLabel are
                // cached from it for later requests.
                pharmacyName = consultInfo.getPharmacyName();
                pharmacyId = consultInfo.getPharmacyId();
                prescLabel = consultInfo.getPrescLabel();
            } else {
                if (savedInstanceState != null) {
                    prescribeDetailBean = (PrescribeDetailBean<T>) savedInstanceState.getSerializable("prescrible");
                    prescType = savedInstanceState.getString("prescType");
                } else {
                    prescribeDetailBean = (PrescribeDetailBean<T>) arguments.getSerializable("prescribeModel");
                    prescType = arguments.getString("statusType");
                }
                inquiryUrl = arguments.getString("inquiryUrl");
                topicId = arguments.getString("topicId");
                phoneNumber = arguments.getString("phoneNumber");
                patientId = arguments.getString("patientId");
                // Turns a missing or empty patient id into "", so later equals() checks in
                // onSendSuccess and the request maps get a non-null value.
                patientId = TextUtils.isEmpty(patientId) ? "" : patientId;
                // In prescription mode the working consultInfo is the one nested inside the bean,
                // so updates to either object are seen by both.
                consultInfo = prescribeDetailBean.getConsultInfo();
                pharmacyName = consultInfo.getPharmacyName();
                pharmacyId = consultInfo.getPharmacyId();
                prescLabel = consultInfo.getPrescLabel();
                // The snapshot id and both follow-up flags are copied from the bean.
                // onSaveInstanceState writes the flags back so that this same code restores them
                // after a restart.
                snapshotId = prescribeDetailBean.getPatientInfo().getSnapshotId();
                isFollowupServiceDoctor = prescribeDetailBean.isFollowupServiceDoctor();
                followupSwitch = prescribeDetailBean.isFollowupSwitch();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the current herbPrice and pharmacyId into consultInfo before serialising it,
        // because onCreate rebuilds state only from the serialised object.
        if (consultInfo != null) {
            consultInfo.setHerbPrice(herbPrice);
            consultInfo.setPharmacyId(pharmacyId);
            outState.putSerializable("consultInfo", consultInfo);
        }
        if (prescribeDetailBean != null) {
            // The follow-up flags live in fields during editing and are copied into the bean here,
            // since onCreate reads them back from the bean.
            prescribeDetailBean.setFollowupSwitch(followupSwitch);
            prescribeDetailBean.setFollowupServiceDoctor(isFollowupServiceDoctor);
            outState.putSerializable("prescrible", prescribeDetailBean);
        }
        outState.putString("prescType", prescType);
        LogUtil.Companion.dMethodName("lifeCycle", true);
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus before tearing down the presenter, matching the registration
        // in onCreate.
        EventBus.getDefault().unregister(this);
        LogUtil.Companion.dMethodName("lifeCycle", true);
        prescribePresenter.destroy();
        super.onDestroy();
    }

    @Override
    public void initPresenter() {
        // Both presenters receive this fragment as their view. Their results come back through
        // IPrescribeV2p7View and IPickerView callbacks on this class.
        super.initPresenter();
        prescribePresenter = new PrescribePresenterV2p7(mContext, this);
        pickerPresenter = new PickerPresenter(mContext, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Three request codes are handled, each only with RESULT_OK. The merge-template branch
        // reads data without a null check, unlike the doctor-advice branch below.
        if (requestCode == Constants.REQUEST_CODE_MERGE_TPL && resultCode == Activity.RESULT_OK) {
            overlayUsage = data.getBooleanExtra("overlayUsage", false);
        } else if (requestCode == Constants.REQUEST_FOLLOW_UP_SETTING && resultCode == Activity.RESULT_OK) {
            // Returns from the follow-up manager. updateFollowupSetting itself ignores a null
            // bundle.
            updateFollowupSetting(data.getExtras());
        } else if (requestCode == Constants.REQUEST_DOCTOR_ADVICE && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            // An empty or missing "advice" extra clears the advice field rather than keeping the
            // old text.
            String advice = data.getStringExtra("advice");
            if (!TextUtils.isEmpty(advice)) {
                etDoctorAdvice.setText(advice);
            } else {
                etDoctorAdvice.setText("");
            }
        }
    }

    @Override
    public void onClick(View view) {
        // These ids are wired to this listener in addHerbView. The multiple-change button reaches
        // the same herb editor with isMultiple set to true.
        int id = view.getId();
        if (id == com.zenmerix.doctor.R.id.tv_clear_herb) {
            showClearHerbDialog();
        } else if (id == com.zenmerix.doctor.R.id.tv_edit_herb) {
            jumpEditHerb();
        } else if (id == com.zenmerix.doctor.R.id.tv_multiple_change) {
            jumpEditHerb(true);
        }
    }

    /**
     * Reacts only on ACTION_UP. State 2 is the disabled state set by showOrHideConsultFee and
     * updateFollowupFeeView. For any bound field other than the two fee fields, state 2 consumes
     * the touch and does nothing more. For the fee fields, state 2 shows the hint (the server's
     * reason) as a toast. Every other path returns false, so the EditText keeps its default touch
     * handling.
     */
    @OnTouch({2131296616, 2131296584, 2131296564, 2131296590})
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The bound views must be FocusChangeEditText; getState is read before the switch so
            // that both fee branches can use it.
            int state = ((FocusChangeEditText) view).getState();
            if (state == 2 && view.getId() != com.zenmerix.doctor.R.id.edit_presc_fee
                    && view.getId() != com.zenmerix.doctor.R.id.edit_consult_fee) {
                return true;
            }
            switch (view.getId()) {
                case com.zenmerix.doctor.R.id.edit_consult_fee:
                    // Without the account permission the touch falls through silently; the fee
                    // request is never made.
                    if (AccountUtil.getInstance()
                            .cantUse(getString(com.zenmerix.doctor.R.string.Consultation_PrescribeConsultFee))) {
                        break;
                    }
                    if (state == 2) {
                        ToastUtil.showCenter(mContext.getApplicationContext(), ((EditText) view).getHint().toString());
                        return true;
                    }
                    // Fetches the fee options; the reply arrives in successGetConsultFee, which
                    // opens showConsultFeeDialog.
                    prescribePresenter.getConsultFee();
                    break;
                case com.zenmerix.doctor.R.id.edit_presc_fee:
                    // Tapping the prescription fee does nothing without the account permission,
                    // and nothing while isHerbListEmpty() is true. In that state
                    // updateFollowupFeeView has already disabled the field.
                    if (AccountUtil.getInstance()
                            .cantUse(getString(com.zenmerix.doctor.R.string.Consultation_PrescribeTreatDetai))
                            || isHerbListEmpty()) {
                        break;
                    }
                    if (state == 2) {
                        ToastUtil.showCenter(mContext.getApplicationContext(), ((EditText) view).getHint().toString());
                        return true;
                    }
                    // Opens follow-up management, where the result returns through
                    // onActivityResult with REQUEST_FOLLOW_UP_SETTING.
                    jumpFollowupManage();
                    break;
                case com.zenmerix.doctor.R.id.edit_see_before_buy:
                    List<String> options = new ArrayList<>();
                    options.add("是");
                    options.add("否");
                    seeBeforeBuyDialog = new DialogDataUtil.Builder(mContext)
                            .setStrLeft(strCancel)
                            .setHeightPercentage(options.size() >= 8 ? 0.8 : 0)
                            .setAdapter(new DialogStringAdapter(options, editSeeBeforeBuy.getText().toString()))
                            .setItemClickListener((o, position) -> {
                                editSeeBeforeBuy.setText((String) o);
                                // Choosing "是" stores hideWeight 0 and anything else stores 1.
                                // putHideWeight later derives the same value from this field's
                                // text, so the bean and the request stay consistent.
                                prescribeDetailBean.setHideWeight(!getString(editSeeBeforeBuy).equals("是") ? 1 : 0);
                                seeBeforeBuyDialog.dismiss();
                            }).create();
                    seeBeforeBuyDialog.show();
                    break;
                case com.zenmerix.doctor.R.id.et_doctor_advice:
                    jumpDoctorAdvice();
                    break;
                default:
                    break;
            }
        }
        return false;
    }

    @OnClick({2131298553, 2131298053, 2131297225, 2131297968})
    public void viewClick(View view) {
        switch (view.getId()) {
            case com.zenmerix.doctor.R.id.layout_pharmacy:
                // The pharmacy list reply is handled by the inherited pharmacyPresenter flow, not
                // by this method.
                requestPharmacyList();
                break;
            case com.zenmerix.doctor.R.id.tv_choose_template:
                jumpChooseTemplate();
                break;
            case com.zenmerix.doctor.R.id.tv_detailed:
                jumpHerbPriceDetail();
                break;
            case com.zenmerix.doctor.R.id.tv_save_template_title:
                // The save-template dialog opens only after the same validation used before
                // sending; checkData has already shown a toast on failure.
                if (!checkData()) {
                    return;
                }
                showSaveTplDialog();
                break;
            default:
                break;
        }
    }

    /**
     * One-button notice whose button leaves the diagnosis. isFinish picks between going to the
     * home entry screen and closing the current DiagnosisActivity.
     */
    public final void showReservistDialog(String tip, final boolean isFinish) {
        new DialogUtil(mContext, tip, strIGet, () -> {
            leaveDiagnosis(isFinish);
        }).showCustomDialog();
    }

    private void leaveDiagnosis(boolean isFinish) {
        // With isFinish true, the entry activity is started and "changeToHome" is broadcast.
        // Otherwise the host is cast to DiagnosisActivity, so that path requires the fragment to
        // live inside one.
        if (isFinish) {
            startActivity(new Intent(mContext, DoctorEntryActivity.class));
            MsgCenter.fireNull("changeToHome");
        } else {
            DiagnosisActivity activity = (DiagnosisActivity) mContext;
            activity.solveTopBack();
            ((Activity) mContext).finish();
        }
    }

    public final void showNoSendDialog(String tip) {
        // Two choices: one records the confirmation and continues through confirmAdviceSend, the
        // other opens the doctor-advice editor so the doctor can write advice first.
        new DialogUtil(mContext, tip, noSendAtMoment, sendPrescribe, () -> {
            confirmAdviceSend();

        }, () -> {
            jumpDoctorAdvice();
        }).showCustomDialog();
    }

    private void confirmAdviceSend() {
        // The flag sits on the shared SignHerbSingle and persists for the next attempt.
        // onSendSuccess clears it with setInstanceNull.
        SignHerbSingle.getInstance().setDoctorAdviceConfirm(true);
        //模板模式，需要保存模板在调用方案
        if (isTemplate && saveTplListener != null) {
            saveTplListener.toSaveTpl();
        } else {
            srSendPrescribeBefore();
        }
    }

    public final void jumpDoctorAdvice() {
        // "robot" is passed as the source only when topicId contains the localised guide string;
        // otherwise the source is empty.
        String from = !TextUtils.isEmpty(topicId) && topicId.contains(getString(com.zenmerix.doctor.R.string.guide))
                ? "robot" : "";
        // External prescriptions have no advice section (showOptionalView hides it), so no editor
        // is opened for them.
        if (!prescType.equals("externalPresc")) {
            DoctorAdviceActivity.jumpIntent(mContext, patientId, phoneNumber, from, isTemplate);
        }
    }

    public void jumpChooseTemplate() {
        // The flags tell the chooser whether this is a prescription (not a template) and whether
        // herbs already exist, so the chooser can decide how to merge.
        List<PrescribeDetailBean.MultiPatient> multiPatients = multiPatientList();
        ChooseTemplateActivity.JumpIntent(mContext, patientId, prescType, phoneNumber, pharmacyId, !isTemplate,
                multiPatients, !isHerbListEmpty());
    }

    public final void formatConsultFeeJson(Object consultFee) {
        // The server payload is serialised with Gson and re-parsed as org.json for IssueSolveKit.
        // If that parse fails the dialog is silently skipped.
        String consultFeeJson = gson.toJson(consultFee);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(consultFeeJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null == jsonObject) {
            return;
        }
        IssueSolveKit.Companion.allInPharmacyDialog(jsonObject, (Activity) mContext, new IssueSolveKit.AllInInterface() {
            @Override
            public void chooseTodo(@Nullable PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean info) {
                // A null choice means nothing was picked, so no switch request is sent.
                if (null == info) {
                    return;
                }
                //change presc
                HashMap<String, Object> params = new HashMap<>();
                params.put("drugTypeId", info.getDrugTypeId());
                // Switches only the pharmacy, keeping the current prescType, and passes the chosen
                // drug type id. The reply goes through successChangePharmacy or
                // errorChangePharmacy.
                params.put("pharmacyOnly", true);
                srPharmacyAndTypeSwitch(prescType, info.getPid(), params);
            }

            @Override
            public void cancel() {

            }
        });
    }

    public final void showClearHerbDialog() {
        // The left button runs requestClearHerb and the right button only closes the dialog.
        new DialogBuilder(mContext)
                .setContent(clearAlert)
                .setLeftStr(clearHerbs)
                .setRightStr(noClear)
                .setCloseClickRight(true)
                .setLeftClickListener(() -> {
                    requestClearHerb();
                }).create().show();

    }

    private void requestClearHerb() {
        // "tpl" tells the server the herbs belong to a template; prescription mode sends "". The
        // reply arrives in successClearHerb.
        String from = isTemplate ? "tpl" : "";
        HashMap<String, Object> params = new HashMap<>();
        params.put("patientId", patientId);
        params.put("phoneNumber", phoneNumber);
        params.put("from", from);
        prescribePresenter.clearHerb(params);
    }

    public final void showPickerDialog(List<List<String>> list, FocusChangeEditText editText) {
        // Each picker row is a list of columns, and only the first column of each row is offered.
        // For example, [["3","a"],["5","b"]] shows "3" and "5".
        List<String> temp = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            temp.add(list.get(i).get(0));
        }

        pickerDialog = new DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setHeightPercentage(temp.size() >= 8 ? 0.8 : 0)
                .setAdapter(new DialogStringAdapter(temp, getString(editText)))
                .setItemClickListener((o, position) -> {
                    // Only the text is set here. For picker-driven fields the TextWatcher added in
                    // bindFocusWatcher then posts the new value.
                    editText.setText((String) o);
                    pickerDialog.dismiss();
                }).create();
        pickerDialog.show();
    }

    /**
     * Does nothing here, so gram-number picker results routed to it from successGetPicker are
     * dropped unless a subclass handles them.
     */
    public void getGramPickerList(List<List<String>> list) {

    }

    public final void showConsultFeeDialog(DiagnosisFeeBean data) {
        // Builds the dialog tip by joining the server tips with newlines, for example ["a","b"]
        // becomes "a\nb".
        final String free = "免费";
        List<String> tipList = data.getTipList();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < tipList.size(); i++) {
            String tip = tipList.get(i);
            sb.append(tip);
            if (i != tipList.size() - 1) {
                sb.append("\n");
            }
        }
        String content = sb.toString();
        List<String> temp = data.getOptionList();
        // Requires at least one option. A leading "0" option is shown as the free label and mapped
        // back to "0" when picked.
        if (temp.get(0).equals("0")) {
            temp.set(0, free);
        }
        // The right-hand label shows the herb price parsed from the visible herb-cost text. The
        // current fee, or the free label when it is "0", is passed as the preselected entry.
        consultFeeDialog = new DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setStrRight("药价 " + parseAmount(costHerbView) + "元")
                .setStrTip(content)
                .setHeightPercentage(temp.size() >= 8 ? 0.8 : 0)
                .setAdapter(new DialogStringAdapter(temp, !getConsultFee().equals("0") ? getConsultFee() : free))
                .setItemClickListener((data1, position) -> {
                    selectedConsultFee = (data1.equals(free)) ? "0" : (String) data1;
                    // Only asks the server to save. The field, cost row and total are updated in
                    // successSaveConsultFee once the save succeeds.
                    prescribePresenter.saveConsultFee(patientId, phoneNumber, selectedConsultFee);
                }).create();
        consultFeeDialog.show();
    }

    public String getConsultFee() {
        // Reads the fee back from the display text and expects "<prefix> <amount>". The part after
        // the first space is returned, for example "X 30" gives "30". Text containing the free
        // label, text with no space, or an amount equal to the free label all give "0".
        String result = DoubleUtil.subZeroAndDot(getString(editConsultFee));
        if (result.contains("免费")) {
            return "0";
        }
        int index = result.indexOf(" ");
        if (index >= 0) {
            result = result.substring(index + 1);
            if (result.equals("免费")) {
                result = "0";
            }
        } else {
            result = "0";
        }
        return result;
    }

    public final void showNoPharmacyDialog(Object data) {
        // Same Gson-to-org.json conversion as formatConsultFeeJson; an unparsable payload shows
        // nothing.
        String dataJson = gson.toJson(data);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(dataJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null == jsonObject) {
            return;
        }
        IssueSolveKit.Companion.noPharmacyDialog(jsonObject, (Activity) mContext, new IssueSolveKit.AllInInterface() {
            @Override
            public void chooseTodo(@Nullable PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean info) {
                // Whatever was chosen, the herb editor opens with the herbIds array taken from the
                // error payload, with an empty type.
                jumpEditHerb("", herbIdsOf(CommonTemplateFragment.this,data));
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Static bridge used by the anonymous callback above; it only delegates to herbIdsJson.
     */
    public static String herbIdsOf(CommonTemplateFragment commonTemplateFragment, Object data) {
        return commonTemplateFragment.herbIdsJson(data);
    }


    public final void showFollowupDialog() {
        // Shown when needFollowupPrompt is true. One button opens follow-up setup; the other
        // records the no-fee confirmation and sends at once through confirmNoFee.
        DialogBuilder dialogBuilder = new DialogBuilder(mContext)
                .setShowTitle(false)
                .setContent(isExternalPatient3() ? dialogContentFollowupExternal : strDialogContentFollowup)
                .setLeftStr(strGotoSetting)
                .setRightStr(strSureSend)
                .setCloseClickRight(true)
                .setLeftClickListener(this::jumpFollowupManage)
                .setRightClickListener(this::confirmNoFee);
        dialogBuilder.create().show();
    }

    private void confirmNoFee() {
        // With this flag set, needFollowupPrompt returns false, so sendPrescribe is called
        // directly and later send attempts skip the prompt as well.
        SignHerbSingle.getInstance().setNoFeeConfirmed(true);
        sendPrescribe();
    }

    private void dismissContinueDialog() {
        patientRefusedDialog.dismiss();
    }


    /**
     * prescType and herbId go straight to jumpEditHerb(type, herbIds). errorSend passes the
     * payload's herbIds JSON as herbId for most codes, and as the type argument for code 1040.
     */
    public final void showModifyHerbDialog(String content, String prescType, String herbId) {
        DialogBuilder dialogBuilder = new DialogBuilder(mContext)
                .setContent(content)
                .setLeftStr(getString(com.zenmerix.doctor.R.string.modifyHerb))
                .setLeftSize(getResources().getDimension(com.zenmerix.im.R.dimen.x17))
                .setShowOneBtn(true)
                .setFirstBtnSelected(true)
                .setLeftClickListener(() -> {
                    editHerbFromDialog(prescType, herbId);
                });
        dialogBuilder.create().show();

    }

    private void editHerbFromDialog(String prescType, String herbId) {
        jumpEditHerb(prescType, herbId);
    }

    private void editHerbWithMessage(String herbId) {
        jumpEditHerb("", herbId);
    }


    public final void showKnowDialog(String content, final View view) {
        new DialogBuilder(mContext)
                .setContent(content)
                .setLeftStr(strIKnow)
                .setFirstBtnSelected(true)
                .setShowOneBtn(true)
                .setContentGravity(Gravity.CENTER)
                .create().show();
        // After the notice, an edit field is put into state -1 (the same marking toast() applies)
        // and focused, so the doctor lands on the field in question. Other views are left
        // untouched.
        if (view instanceof FocusChangeEditText) {
            ((FocusChangeEditText) view).changeState(-1);
            view.requestFocus();
        }
    }

    public final void showOneBtnDialog(String content, final View view) {
        new DialogBuilder(mContext)
                .setContent(content)
                .setLeftStr(strIKnow)
                .setShowClosedBtn(true)
                .setFirstBtnSelected(true)
                .setShowOneBtn(true)
                .setLeftClickListener(() -> {
                    // Closing the dialog scrolls the parent to the view, which errorSend passes as
                    // herbView for code 1127.
                    scrollParentToView(view);
                }).create().show();
    }

    private void scrollParentToView(View view) {
        scrollToParentView(view);
    }

    public final void showCustomListDialog(String title, String herbId) {
        // The list content is empty. The title is split on "#" by regular() into styled segments,
        // and the dialog's action opens the herb editor with the payload's herb ids.
        List<String> content = new LinkedList<>();
        //处理富文本
        SpannableStringBuilder sb = regular(title, "#");
        DialogUtil dialogUtil = new DialogUtil(mContext, sb, content, () -> {
            editHerbWithMessage(herbId);
        });
        dialogUtil.showCustomDialog();
    }

    public final void showModifyHerbSureDialog(String tip) {
        SpannableStringBuilder sb = regular(tip, "#");
        // Confirming records the sign confirmation and retries through saveOrSend; the other
        // choice returns to herb editing.
        DialogUtil dialogUtil = new DialogUtil(mContext, sb, strModifyHerb, strSureHerb, () -> {
            confirmSignAndSend();
        }, () -> {
            jumpEditHerb();
        });
        dialogUtil.showCustomDialog();
    }

    private void confirmSignAndSend() {
        SignHerbSingle.getInstance().setSignConfirmed(true);
        saveOrSend();

    }

    public final void showOptionErrorDialog(String tip) {
        // Continuing records the thinnest confirmation and retries through saveOrSend; the
        // back-to-edit choice opens the herb editor.
        DialogUtil dialogUtil = new DialogUtil(mContext, tip, getString(com.zenmerix.doctor.R.string.backToEdit),
                getString(com.zenmerix.doctor.R.string.goOn),
                () -> {
                    confirmThinnest();
                },
                () -> {
                    jumpEditHerb();
                });
        dialogUtil.showCustomDialog();
    }

    private void confirmThinnest() {
        SignHerbSingle.getInstance().setThinnestConfirmed(true);
        saveOrSend();
    }

    private void confirmEntityImageAndSend() {
        // Records the entity/organ image confirmation and runs the full send checks again, not
        // sendPrescribe directly.
        SignHerbSingle.getInstance().setEntityOrganImageConfirm(true);
        srSendPrescribeBefore();
    }

    private void dismissConfirmDialog() {
        patientConfirmDialog.dismiss();
    }

    public final void showMedicalRules(String tip) {
        // Custom layout dialog. The rules text is split on "#" by regular(). Confirming dismisses
        // the dialog, records the rules confirmation and repeats srSendPrescribeBefore; cancelling
        // only dismisses.
        DialogUtil medicalRulesDialog = new DialogUtil(mContext, com.zenmerix.doctor.R.layout.dialog_medical_rules);
        View view = medicalRulesDialog.getLayout();
        TextView tvRules = view.findViewById(com.zenmerix.doctor.R.id.tv_rules);
        TextView tvSend = view.findViewById(com.zenmerix.doctor.R.id.tv_sure_send);
        TextView tvCancel = view.findViewById(com.zenmerix.doctor.R.id.tv_cancel);
        tvRules.setText(regular(tip, "#"));
        tvSend.setOnClickListener(v -> {
            medicalRulesDialog.dismiss();
            confirmRules(v);
        });
        tvCancel.setOnClickListener(v -> {
            medicalRulesDialog.dismiss();
        });
        medicalRulesDialog.showDialog(0.9, 0.75, Gravity.CENTER, 0, 0);
    }

    private void confirmRules(View view) {
        SignHerbSingle.getInstance().setUnderstandTheRules(true);
        srSendPrescribeBefore();
    }

    public final void showModifyHerbOnlyDialog(String content) {
        SpannableStringBuilder sb = regular(content, "#");
        // Information-only dialog: its button action is empty, so pressing it just closes the
        // dialog.
        DialogUtil modifyHerbOnyDialog = new DialogUtil(mContext, sb,
                getString(com.zenmerix.doctor.R.string.modifyHerb), () -> {
        });
        modifyHerbOnyDialog.showCustomDialog();
    }


    public final void showPatientRefused(String tip) {
        // Stored in a field so that dismissContinueDialog can close it. The other action records
        // the image confirmation and sends again.
        patientRefusedDialog = new DialogUtil(mContext, tip, strContinueSend, strNoSend, () -> {
            dismissContinueDialog();
        }, () -> {
            confirmEntityImageAndSend();
        });
        patientRefusedDialog.showCustomDialog();
    }

    public final void showPatientToConfirm(String tip) {
        // Same structure as showPatientRefused with different wording; confirming runs
        // onEntityOrganConfirmed, which sets the same flag and repeats the send checks.
        patientConfirmDialog = new DialogUtil(mContext, tip, strContinueSend, strToConfirm, () -> {
            dismissConfirmDialog();
        }, () -> {
            onEntityOrganConfirmed();
        });
        patientConfirmDialog.showCustomDialog();
    }

    private void onEntityOrganConfirmed() {
        SignHerbSingle.getInstance().setEntityOrganImageConfirm(true);
        srSendPrescribeBefore();
    }


    public final void showOverDialog(Object data) {
        // Same payload conversion as the other IssueSolveKit dialogs. go() returns to herb
        // editing; sureTodo() records the dosage confirmation and retries through saveOrSend.
        String dataJson = gson.toJson(data);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(dataJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null == jsonObject) {
            return;
        }
        IssueSolveKit.Companion.overDialog(jsonObject, (Activity) mContext, new IssueSolveKit.SureInterface() {
            @Override
            public void go() {
                jumpEditHerb();
            }

            @Override
            public void sureTodo() {
                // onSuccess resets this flag to false after a successful herb-weight edit, so a
                // later send is checked again.
                SignHerbSingle.getInstance().setDosageConfirmed(true);
                sendAfterConfirm(CommonTemplateFragment.this);
            }
        });
    }


    /**
     * Static bridge used from the anonymous callback; it only calls saveOrSend on the given
     * fragment.
     */
    public static void sendAfterConfirm(CommonTemplateFragment commonTemplateFragment) {
        commonTemplateFragment.saveOrSend();
    }

    public final void showUnsupportDialog(Object data) {
        String dataJson = gson.toJson(data);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(dataJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null == jsonObject) {
            return;
        }
        // The dialog receives the current herbs. On confirmation each returned Unsupport replaces
        // the weight of its matching herb, the herb display is refilled, and the whole list is
        // posted to editHerbWeight. The reply is handled in onSuccess by URL.
        IssueSolveKit.Companion.unsupportDialog(jsonObject, (Activity) mContext, herbs, new IssueSolveKit.UnsupportInterface() {
            @Override
            public void sureTodo(@NotNull List<Unsupport> unsupport) {
                for (int i = 0; i < unsupport.size(); i++) {
                    Unsupport item = unsupport.get(i);
                    applyUnsupport(CommonTemplateFragment.this, item);
                }
                fillHerb(herbPrice, herbs);
                String herbsJson = gson.toJson(herbs);
                DoctorAPI.editHerbWeight(herbsJson, patientId, phoneNumber, isTemplate, stringCallback);
                showProgressDialog();
            }

            @Override
            public void cancel() {

            }

        });
    }

    /**
     * Static bridge from the anonymous callback to applyUnsupportWeight.
     */
    public static void applyUnsupport(CommonTemplateFragment commonTemplateFragment, Unsupport unsupport) {
        commonTemplateFragment.applyUnsupportWeight(unsupport);
    }

    public final void applyUnsupportWeight(Unsupport unsupport) {
        // Linear search by herbId. Only the first match is updated, with both weight and
        // gramWeight set to the returned weight; an unknown id leaves the list unchanged.
        for (int i = 0; i < herbs.size(); i++) {
            if (herbs.get(i).getHerbId().equals(unsupport.getHerbId())) {
                herbs.get(i).setWeight(unsupport.getWeight());
                herbs.get(i).setGramWeight(unsupport.getWeight());
                break;
            }
        }
    }

    /**
     * Closes the dialog before requesting, so a second tap cannot reach the same dialog again.
     */
    private void switchPharmacyConfirmed(DialogUtil dialogUtil, String prescType, String pharmacyId, HashMap<String, Object> params, View view) {
        dialogUtil.dismiss();
        srPharmacyAndTypeSwitch(prescType, pharmacyId, params);
    }

    /**
     * 共服处理
     */
    public final void showSpecialUsageDialog(final String prescType, final String pharmacyId, final HashMap<String, Object> params, String content, String titleStr) {
        // Both the title and content are split on "#" through regular(). Confirming re-requests
        // the switch with the given params, which replace the defaults from buildPharmacyParams.
        DialogUtil dialogUtil = new DialogUtil(mContext, com.zenmerix.doctor.R.layout.dialog_special_usage);
        View view = dialogUtil.getLayout();
        TextView title = view.findViewById(com.zenmerix.doctor.R.id.tv_title);
        TextView tvContent = view.findViewById(com.zenmerix.amap.R.id.tv_content);
        TextView cancel = view.findViewById(com.zenmerix.im.R.id.tv_left);
        TextView sure = view.findViewById(com.zenmerix.im.R.id.tv_right);
        tvContent.setText(regular(content, "#"));
        title.setText(regular(titleStr, "#"));
        cancel.setOnClickListener(v -> dialogUtil.dismiss());
        sure.setOnClickListener((v) -> {
            switchPharmacyConfirmed(dialogUtil, prescType, pharmacyId, params, v);
        });
        dialogUtil.showCustomDialog();
    }

    private void switchPharmacyDiscardHerbs(String prescType, String pharmacyId) {
        // retainHerbsConfirm 1 asks the server to switch without keeping the herbs.
        // successChangePharmacy performs the local multi-record move only for value 2.
        HashMap<String, Object> params = new HashMap<>();
        params.put("retainHerbsConfirm", 1);
        srPharmacyAndTypeSwitch(prescType, pharmacyId, params);
    }

    /**
     * retainHerbsConfirm 2 keeps the herbs. On success, successChangePharmacy also moves the
     * locally stored multi-patient records to the new prescription type.
     */
    private void switchPharmacyRetainHerbs(String prescType, String pharmacyId) {
        retainHerbsDialog.dismiss();
        HashMap<String, Object> params = new HashMap<>();
        params.put("retainHerbsConfirm", 2);
        srPharmacyAndTypeSwitch(prescType, pharmacyId, params);
    }

    @Override
    public void errorChangePharmacy(String errCode, String errMessage, JsonObject data, HashMap<String, Object> params) {
        // params are the parameters of the failed request. A missing pharmacyId or prescType
        // becomes "" before being reused in the retry.
        Object pharmacyIdObj = params.get("pharmacyId");
        Object prescTypeObj = params.get("prescType");
        String pharmacyId = pharmacyIdObj != null ? (String) pharmacyIdObj : "";
        String prescType = prescTypeObj != null ? (String) prescTypeObj : "";
        switch (errCode) {
            case "1067":
            case "1068": {
                // For codes 1067 and 1068 the data object must carry errTitle and errMessage.
                // canNotDecoct comes from the failed request if present, otherwise from
                // consultInfo, and must be an Integer.
                String errTitle = data.get("errTitle").getAsString();
                String errMsg = data.get("errMessage").getAsString();
                Object canNotDecoctObj = params.get("canNotDecoct");
                Object onlyDecoctRegionObj = params.get("onlyDecoctRegion");
                int canNotDecoctIdx = consultInfo.getCanNotDecoctIdx();
                int canNotDecoct = canNotDecoctObj != null ? (Integer) canNotDecoctObj : canNotDecoctIdx;
                String onlyDecoctRegion = onlyDecoctRegionObj != null ? (String) onlyDecoctRegionObj : "";
                HashMap<String, Object> others = new HashMap<>();
                // The retry turns off the special-use check and the new-switch flag and repeats
                // the decoction options, so the same dialog is not raised again for these
                // settings.
                others.put("checkSpecialUse", false);
                others.put("pharmacySwitchNew", false);
                others.put("canNotDecoct", canNotDecoct);
                others.put("onlyDecoctRegion", onlyDecoctRegion);
                showSpecialUsageDialog(prescType, pharmacyId, others, errMsg, errTitle);
                break;
            }
            case "1078": {
                // The message is expected to hold at least two lines: the first becomes the title
                // and the second the content. For example "T\nC" gives title T and content C.
                String[] lines = errMessage.split("\n");
                retainHerbsDialog = new DialogBuilder(mContext)
                        .setTitle(lines[0])
                        .setShowTitle(true)
                        .setTitleLineSpace(x5)
                        .setContent(lines[1])
                        .setLeftStr("不保留")
                        .setRightStr("保留")
                        .setLeftClickListener(() -> switchPharmacyDiscardHerbs(prescType, pharmacyId))
                        .setRightClickListener(() -> switchPharmacyRetainHerbs(prescType, pharmacyId))
                        .create().show();
                break;
            }
            default:
                // Any other code is shown as a centred toast of the raw server message.
                ToastUtil.showCenter(mContext.getApplicationContext(), errMessage);
                break;
        }
    }

    @Override
    public void addHerbView() {
        // tcmppPresc herbs use a vertical container layout. Every other type uses the flow layout,
        // which also provides the title, header and multiple-change button.
        if ("tcmppPresc".equals(prescType)) {
            herbView = LayoutInflater.from(getActivity()).inflate(com.zenmerix.doctor.R.layout.layout_herb_vertical, layoutHerbTake, false);
            layoutHerbTake.addView(herbView);
            herbContainer = herbView.findViewById(com.zenmerix.doctor.R.id.layout_container_tcmpp);
        } else {
            herbView = LayoutInflater.from(getActivity()).inflate(com.zenmerix.doctor.R.layout.layout_herb_flow, layoutHerbTake, false);
            layoutHerbTake.addView(herbView);
            herbFlow = herbView.findViewById(com.zenmerix.doctor.R.id.flowLayout_herb);
            tvHerbTitle = herbView.findViewById(com.zenmerix.doctor.R.id.tv_herb_title);
            tvHerbHeader = herbView.findViewById(com.zenmerix.doctor.R.id.tv_herb_header);
            multipleChangeView = herbView.findViewById(com.zenmerix.doctor.R.id.tv_multiple_change);
            multipleChangeView.setOnClickListener(this);
        }
        // These three views exist in both layouts and are wired to onClick.
        clearHerbView = herbView.findViewById(com.zenmerix.doctor.R.id.tv_clear_herb);
        herbTipView = herbView.findViewById(com.zenmerix.doctor.R.id.tv_herb_tip);
        editHerbView = herbView.findViewById(com.zenmerix.doctor.R.id.tv_edit_herb);
        editHerbView.setOnClickListener(this);
        clearHerbView.setOnClickListener(this);
        // The see-before-buy row is shown only in prescription mode, because its value becomes
        // hideWeight in the prescription request.
        layoutSeeBeforeBuy.setVisibility(isTemplate ? View.GONE : View.VISIBLE);
    }

    @Override
    public void addTakeView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // takeId stays 0 for types not listed (tcmppPresc, for example), and then no usage view is
        // added.
        int takeId = 0;
        switch (prescType) {
            case "honeyedPresc":
                takeId = com.zenmerix.doctor.R.layout.layout_take_honeyed;
                break;
            case "littleHoneyPresc":
            case "waterPresc":
                takeId = com.zenmerix.doctor.R.layout.layout_take_pill;
                break;
            case "concentratedPresc":
                takeId = com.zenmerix.doctor.R.layout.layout_take_concentrated;
                break;
            case "powderPresc":
                takeId = com.zenmerix.doctor.R.layout.layout_take_powder;
                break;
            case "herbalPastePresc":
                takeId = com.zenmerix.doctor.R.layout.layout_take_paste;
                break;
            case "herbPresc":
            case "externalPresc":
                //中草药&外敷剂
                takeId = com.zenmerix.doctor.R.layout.layout_take_external;
                break;
            default:
                break;
        }
        if (takeId != 0) {
            takeView = inflater.inflate(takeId, layoutHerbTake, false);
            layoutHerbTake.addView(takeView);
        }
    }

    public final void showSaveTplDialog() {
        // Prefilled with the last name stored in SignHerbSingle and limited to 64 characters. The
        // right button hands the text to saveTemplateWithName.
        saveTplDialog = new DialogBuilder(mContext)
                .setShowTitle(false)
                .setContent(SignHerbSingle.getInstance().getTplName())
                .setHintText("请填写模板名称")
                .setLeftStr(strCancel)
                .setRightStr(strOk)
                .setEditDialog(true)
                .setMaxLength(64)
                .setRightEditListener(this::saveTemplateWithName)
                .create().show();
    }

    private void saveTemplateWithName(String name) {
        // An empty name only shows a toast and never saves. A valid name is stored on
        // SignHerbSingle so the next dialog is prefilled with it.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showCenter(mContext, "请填写模板名称");
            return;
        }
        SignHerbSingle.getInstance().setTplName(name);
        this.tplName = name;
        srSaveTplPresc();
    }

    private void toggleCostDetail(LinearLayout linearLayout, LinearLayout layoutTop, View v) {
        // Toggles the detail list and swaps the label. The top section reappears only when
        // hideDetailFee is 0.
        if (linearLayout.getVisibility() == View.VISIBLE) {
            linearLayout.setVisibility(View.GONE);
            showCostView.setText(strCostVisible);
        } else {
            showCostView.setText(strCostGone);
            linearLayout.setVisibility(View.VISIBLE);
            if (prescribeDetailBean.getHideDetailFee() == 0) {
                layoutTop.setVisibility(View.VISIBLE);
            } else {
                layoutTop.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void addCostView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflates the cost section and caches all its children. fillCostDetail, updateHerbCost
        // and updateTotalCost read these views, so this must run before them.
        costView = inflater.inflate(com.zenmerix.doctor.R.layout.layout_cost_detail, layoutPresc, false);
        costTotalView = costView.findViewById(com.zenmerix.doctor.R.id.tv_cost_total);
        totalTipView = costView.findViewById(com.zenmerix.doctor.R.id.tv_total_tip);
        costHerbView = costView.findViewById(com.zenmerix.doctor.R.id.tv_cost_herb);
        costPrescView = costView.findViewById(com.zenmerix.doctor.R.id.tv_cost_presc);
        subDiagnosisFeeView = costView.findViewById(com.zenmerix.doctor.R.id.tv_sub_diagnosis_Fee);
        costConsultView = costView.findViewById(com.zenmerix.doctor.R.id.tv_cost_consult);
        progressLayout = costView.findViewById(com.zenmerix.doctor.R.id.layout_cost_progress);
        specContainer = costView.findViewById(com.zenmerix.doctor.R.id.layout_cost_presc);
        consultLayout = costView.findViewById(com.zenmerix.doctor.R.id.layout_cost_consult);
        progressView = costView.findViewById(com.zenmerix.doctor.R.id.tv_cost_progress);
        tipProcessView = costView.findViewById(com.zenmerix.doctor.R.id.tv_tip_process);
        showCostView = costView.findViewById(com.zenmerix.doctor.R.id.tv_show_cost);//显示/隐藏费用详情
        tvSettingFollowup = costView.findViewById(com.zenmerix.doctor.R.id.tv_setting_followup);//费用详情:开启处方单跟进
        prescFeeTipView = costView.findViewById(com.zenmerix.doctor.R.id.tv_presc_fee_tip);//费用详情:提示
        tipsView = costView.findViewById(com.zenmerix.doctor.R.id.tv_tips);
        LinearLayout linearLayout = costView.findViewById(com.zenmerix.doctor.R.id.layout_cost);
        LinearLayout layoutTop = costView.findViewById(com.zenmerix.doctor.R.id.layout_cost_top);
        layoutPresc.addView(costView);
        showCostView.setOnClickListener(v -> {
            toggleCostDetail(linearLayout, layoutTop, v);
        });
        // Visible only for follow-up service doctors. This reads prescribeDetailBean, which is set
        // only in prescription mode.
        tvSettingFollowup.setVisibility(prescribeDetailBean.isFollowupServiceDoctor() ? View.VISIBLE : View.GONE);
        tvSettingFollowup.setOnClickListener(v -> {
            onFollowupSettingClick(v);
        });
    }


    private void onFollowupSettingClick(View v) {
        jumpFollowupManage();
    }

    public void commonUI() {
        // A non-empty fixDailyNumStr is shown as a toast. The special-use flag is copied before
        // the pharmacy and herb tip are filled.
        if (!TextUtils.isEmpty(consultInfo.getFixDailyNumStr())) {
            ToastUtil.showCenter(mContext.getApplicationContext(), consultInfo.getFixDailyNumStr());
        }
        isSpecialUse = consultInfo.isSpecialUse();
        showMessageDialog(consultInfo.getToast());
        updateHerbUnit(consultInfo.getHerbUnit());//herbal unit
        fillPharmacy();
        updateHerbTip();
    }

    public void fillCostDetail(String herbCost, CostDetailBean costCostDetailBean, boolean consultFeeShow, String consultFee) {
        // The processing cost is parsed as a number below, and a negative herb cost is clamped to
        // "0".
        String processingCost = costCostDetailBean.getProcessingCost();
        String processingCostTip = costCostDetailBean.getProcessingCostTip();
        if (Double.parseDouble(herbCost) < 0) {
            herbCost = "0";
        }
        List<String> tips = costCostDetailBean.getTips();
        updatePrescFeeDetail();
        updateContainerVisibility();

        // The consult-fee row appears only when the server says so, showing the fee after
        // DoubleUtil.subZeroAndDot.
        if (consultFeeShow) {
            consultLayout.setVisibility(View.VISIBLE);
            costConsultView.setText(strRmb.concat(DoubleUtil.subZeroAndDot(consultFee)));

        } else {
            consultLayout.setVisibility(View.GONE);
        }

        // A positive processing cost shows its amount. A zero cost still shows ¥0 for the six
        // pill, powder, paste and concentrated types. For other types the row's visibility is left
        // unchanged. When processing is hidden the row is removed and updateHerbCost folds the
        // processing cost into the herb cost instead.
        if (!costCostDetailBean.isHideProcessingCost()) {
            ViewExtKt.setTV(tipProcessView, processingCostTip);
            if (Double.parseDouble(processingCost) > 0) {
                progressView.setText(strRmb.concat(DoubleUtil.subZeroAndDot(processingCost)));
                progressLayout.setVisibility(View.VISIBLE);
            } else if (this.prescType.equals("powderPresc") ||
                    this.prescType.equals("honeyedPresc") ||
                    this.prescType.equals("waterPresc") ||
                    this.prescType.equals("herbalPastePresc") ||
                    this.prescType.equals("littleHoneyPresc") ||
                    this.prescType.equals("concentratedPresc")) {
                progressLayout.setVisibility(View.VISIBLE);
                progressView.setText(strRmb.concat("0"));
            }
        } else {
            progressLayout.setVisibility(View.GONE);
        }

        // updateHerbCost recomputes the total itself, which is why the processing row's visibility
        // is decided before it runs. The final updateTotalCost runs after the caption is set.
        updateHerbCost(herbCost);
        showCostTips(tips);
        String prescType = this.prescType;
        switch (prescType) {
            case "herbPresc":
            case "externalPresc":
                totalTipView.setText(tipTotal);
                break;
            default:
                totalTipView.setText(tipTotal2);
                break;
        }
        updateTotalCost();
    }

    public void fillOptional() {
        // Prescription-mode entry point that pulls every optional value from prescribeDetailBean
        // and its consultInfo.
        fillOptional(prescribeDetailBean.isPrescCanAddFee(),
                prescribeDetailBean.getConsultInfo().getCostDetail().getPrescFee(),
                prescribeDetailBean.isConsultFeeShow(), prescribeDetailBean.getConsultFee(),
                consultInfo.getDoctorAdvice(), prescribeDetailBean.getHideWeight());
    }

    public void fillOptionalTpl() {
        // Template variant: applies the template visibility rules and fills the advice field,
        // except for external prescriptions, which have no advice section.
        showOptionalView();
        if (prescType.equals("externalPresc")) {
            layoutDoctorAdvice.setVisibility(View.GONE);
        } else {
            layoutDoctorAdvice.setVisibility(View.VISIBLE);
            etDoctorAdvice.setText(consultInfo.getDoctorAdvice());
        }
    }

    @Override
    public void fillPharmacy() {
        // The label reads type and pharmacy through strPharmacyAndType.
        String imgUrl = consultInfo.getPrescPic();
        String type = consultInfo.getPrescLabel();
        String pharmacy = consultInfo.getPharmacyName();
        String tip = consultInfo.getPrescTip();
        ImgLoadUtil.loadDefaultSquare(this, imgUrl, imgPharmacy);
        tvPharmacy.setText(String.format(strPharmacyAndType, type, pharmacy));
        if (!TextUtils.isEmpty(tip)) {
            if (isTemplate) {
                // In template mode, a tip containing "药态" is not shown; prescription mode shows
                // any non-empty tip. An empty tip leaves the previous text in place.
                if (!tip.contains("药态")) {
                    tvSurplusPharmacy.setText(tip);
                }
            } else {
                tvSurplusPharmacy.setText(tip);
            }
        }

    }

    @Override
    public void showOptionalView() {
        // Template mode hides every fee, decoction and save-as-template section. For external
        // prescriptions the optional block is hidden as well.
        if (isTemplate) {
            layoutPrescFee.setVisibility(View.GONE);
            tvSaveTemplateTitle.setVisibility(View.GONE);
            layoutConsultFee.setVisibility(View.GONE);
            tvDetailed.setVisibility(View.GONE);
            layoutDecoction.setVisibility(View.GONE);
            if ("externalPresc".equals(prescType)) {
                layoutOptional.setVisibility(View.GONE);
            }
        }
        if ("externalPresc".equals(prescType)) {
            layoutDoctorAdvice.setVisibility(View.GONE);
        }
    }

    /**
     * @param consultFee 处方费
     */
    public final void showOrHideConsultFee(String consultFee) {
        // When the section is shown and enabled, the field is filled only for a fee above 0, so a
        // zero fee keeps the existing text. When disabled, the field is cleared, given the
        // server's hint and set to state 2; onTouch then shows that hint as a toast.
        if (prescribeDetailBean.isConsultFeeShow()){
            layoutConsultFee.setVisibility(View.VISIBLE);
            if (prescribeDetailBean.isConsultFeeEnable()){
                if (Double.parseDouble(consultFee)>0){
                    editConsultFee.setText(formatConsultFee(consultFee));
                }
            }else {
                editConsultFee.setText("");
                editConsultFee.setHint(prescribeDetailBean.getConsultFeeHint());
                editConsultFee.changeState(2);
            }
        }else {
            layoutConsultFee.setVisibility(View.GONE);
        }
    }


    @Override
    public void successGetConsultFee(DiagnosisFeeBean model2) {
        showConsultFeeDialog(model2);
    }


    @Override
    public void successSaveConsultFee() {
        // Runs only after the server confirms the save: it shows the formatted fee, closes the
        // dialog and adds the fee to the cost total.
        editConsultFee.setText(formatConsultFee(selectedConsultFee));
        consultFeeDialog.dismiss();
        updateConsultFee(selectedConsultFee);
    }

    @Override
    public void errorSaveTpl(String from, String errMessage, Object data) {
        // Template-save errors go through the same code-to-dialog mapping as send errors.
        errorSend(from, errMessage, data);
    }

    @Override
    public void successSaveTpl() {
        ToastUtil.showCenter(mContext, strSaveTplSuccess);
        saveTplDialog.dismiss();
    }

    public final String formatConsultFee(String consultFee) {
        // "0" or any value that parses to zero, such as "0.00", shows "免費". Any other value is
        // formatted through strRMB. The value must be numeric, because it goes to
        // Double.parseDouble.
        if (!consultFee.equals("0") && Double.parseDouble(consultFee) != 0) {
            return String.format(strRMB, consultFee);
        }
        return "免费";
    }

    public final void updateConsultFee(String consultFee) {//处方费变化
        // No-op in template mode, which has no cost view. Otherwise the fee is written into the
        // bean and the cost row, and the total is recomputed.
        if (isTemplate) {
            return;
        }
        prescribeDetailBean.setConsultFee(consultFee);
        costConsultView.setText(strRmb.concat(consultFee));
        updateTotalCost();
    }

    public void fillOptional(boolean followupEnable, String prescFee,
                               boolean consultFeeShow, String consultFee, String advice, int hideWeight) {
        // External patients get the follow-up service title; others get the prescription cost
        // title.
        if (isExternalPatient3()) {
            tvServiceTitle.setText(mContext.getResources().getString(com.zenmerix.doctor.R.string.titleFollowupService));
        } else {
            tvServiceTitle.setText(mContext.getResources().getString(com.zenmerix.doctor.R.string.costPresc));
        }
        this.followupEnable = followupEnable;
        if (followupEnable && prescribeDetailBean.getHideDetailFee() == 0) {//设置为不显示时，处方跟进费用与处方费 都不显示
            layoutPrescFee.setVisibility(View.VISIBLE);
        } else {
            layoutPrescFee.setVisibility(View.GONE);
        }

        // For patients whose source equals EnumUserType.USER_BAIDU, the fee row is forced visible
        // whatever the previous check decided.
        if (prescribeDetailBean.getPatientInfo().getPatientSource().equals(EnumUserType.USER_BAIDU.getSource())){
            layoutPrescFee.setVisibility(View.VISIBLE);
        }

        // The fee line inside the cost detail follows followupEnable only. prescFee is stored
        // before updateFollowupFeeView, which reads it.
        specContainer.setVisibility(this.followupEnable ? View.VISIBLE : View.GONE);
        this.prescFee = prescFee;
        updateFollowupFeeView();
        showOrHideConsultFee(consultFee);
        // hideWeight 1 shows "否" and any other value shows "是", the reverse of putHideWeight.
        editSeeBeforeBuy.setText(hideWeight == 1 ? "否" : "是");
        if (prescType.equals("externalPresc")) {
            layoutDoctorAdvice.setVisibility(View.GONE);
        } else {
            layoutDoctorAdvice.setVisibility(View.VISIBLE);
            etDoctorAdvice.setText(advice);
        }
        showOptionalView();
    }

    /**
     * 是否为外部患者
     */
    public final boolean isExternalPatient3() {
        // Reads from prescribeDetailBean, so it is only meaningful in prescription mode.
        return prescribeDetailBean.getPatientInfo().isExternalPatient();
    }


    @Override
    public boolean checkData() {
        //herbs check
        if ("tcmppPresc".equals(prescType)) {
            if (getTcmppHerb() == null || getTcmppHerb().size() == 0) {
                toast(toastAddHerb, null);
                return false;
            }
        } else {
            if (getHerbs() == null || getHerbs().size() == 0) {
                toast(toastAddHerb, null);
                return false;
            }
        }
        //num check
        if (!isSpecialUse) {//非共服
            // A value that parses to zero, such as "0" or "0.0", fails with the minimum-value
            // message. A non-numeric value makes parseDouble throw.
            if (editTotalNum != null) {
                if (TextUtils.isEmpty(getString(editTotalNum))) {
                    toast(toastTake, editTotalNum);
                    return false;
                } else if (Double.parseDouble(getString(editTotalNum)) == 0) {
                    toast(toastMinTotalNum, editTotalNum);
                    return false;
                }
            }

            if (editDailyNum != null) {
                if (TextUtils.isEmpty(getString(editDailyNum))) {
                    toast(toastTake, editDailyNum);
                    return false;
                } else if (Double.parseDouble(getString(editDailyNum)) == 0) {
                    toast(toastMinDailyNum, editDailyNum);
                    return false;
                } else if (prescType.equals("externalPresc") && editTotalNum != null
                        && Double.parseDouble(getString(editDailyNum)) > Double.parseDouble(getString(editTotalNum))) {
                    toast("每日剂数需小于等于总剂数", editDailyNum);
                    return false;
                }
            }

            if (editTime != null) {
                if (TextUtils.isEmpty(getString(editTime))) {
                    toast(toastTake, editTime);
                    return false;
                } else if (Double.parseDouble(getString(editTime)) == 0) {
                    toast(toastMinTime, editTime);
                    return false;
                }
            }
        }

        // The gram check runs even for special use, unlike the three checks above.
        if (editGramNum != null) {
            if (TextUtils.isEmpty(getString(editGramNum))) {
                toast(toastTake, editGramNum);
                return false;
            } else if (Double.parseDouble(getString(editGramNum)) == 0) {
                toast(toastMinGramNum, editGramNum);
                return false;
            }
        }

        return true;
    }

    public String getString(FocusChangeEditText editText) {
        // Null-safe trimmed text: a missing field or missing text gives "". Most request maps rely
        // on this to send "" instead of null.
        return (editText != null ? ((editText.getText() != null) ? editText.getText().toString().trim() : "") : "");
    }

    public void toast(String msg, FocusChangeEditText editText) {
        // Also puts the field into state -1, the same marking showKnowDialog uses, so the field
        // that failed is flagged.
        ToastUtil.showCenter(mContext.getApplicationContext(), msg);
        if (editText != null) {
            editText.changeState(-1);
        }
    }

    public void toastAndClear(String msg, FocusChangeEditText editText) {
        // Same as toast, and it also empties the field. Used for code 1088 on the gram field.
        ToastUtil.showCenter(mContext.getApplicationContext(), msg);
        if (editText != null) {
            editText.changeState(-1);
            editText.setText("");
        }
    }

    public void postNumParam(String type) {
        // Template mode never posts usage values. An unknown type still posts, with an empty
        // number.
        if (isTemplate) {
            return;
        }
        String num;
        switch (type) {
            case "times":
                num = getString(editTime);
                break;
            case "gramNum":
                num = getString(editGramNum);
                break;
            case "courseNum":
                num = getString(editCourseNum);
                break;
            case "dailyNum":
                num = getString(editDailyNum);
                break;
            default:
                num = "";
                break;
        }
        // Fee replies arrive in successPostNumParam, which routes them to updatePrescFee.
        prescribePresenter.postNumParam(patientId, phoneNumber, type, num, isTemplate);
    }

    public final String herbIdsJson(Object errorCode) {
        // Reads the "herbIds" array of an error payload as compact JSON text, for example
        // ["a","b"] becomes "[\"a\",\"b\"]". A null payload or one without the key gives "". The
        // payload must serialise to a JSON object.
        if (errorCode == null) {
            return "";
        }
        JsonObject temp = gson.toJsonTree(errorCode).getAsJsonObject();
        if (temp.has("herbIds")) {
            return temp.getAsJsonArray("herbIds").toString();
        }
        return "";
    }

    /**
     * 获取药房及药态列表
     */
    public void requestPharmacyList() {
        // completePharmacies 0 and onlyPrescType limit the list to the current prescription type.
        // Template mode also sends the herbs and from "tpl".
        HashMap<String, Object> params = new HashMap<>();
        params.put("patientId", patientId);
        params.put("phoneNumber", phoneNumber);
        params.put("selectedArea", getSelectedArea());
        params.put("herbUnit", herbUnit);
        params.put("completePharmacies", 0);
        params.put("onlyPrescType", prescType);
        if (isTemplate) {
            params.put("prescType", prescType);
            params.put("herbs", getHerbJsonString());
            params.put("from", "tpl");
        }
        pharmacyPresenter.getPharmacyAndType(params);
    }

    @Override
    public <A extends ConsultInfo> void successChangePharmacy(PrescribeDetailBean<A> model, String prescType, Map<String, Object> params) {
        // A save-template dialog still open is closed, because this fragment is about to be
        // replaced.
        if (this.saveTplDialog != null) {
            this.saveTplDialog.dismiss();
        }
        // The parent must be a DDescFragment, and params must carry retainHerbsConfirm as an int.
        // buildPharmacyParams provides the default 0.
        DDescFragment father = (DDescFragment) getParentFragment();
        int confirm = (int) params.get("retainHerbsConfirm");
        if (confirm == 2) {
            // Only when herbs were kept (2) are the local multi-patient records moved from the old
            // type (this.prescType) to the new one.
            MultipleManager.Companion.getInstance(mContext).replace(this.prescType, prescType, patientId, BaseConfig.EUID);
        }
        father.changeFragment(prescType, model);
    }

    public void srPharmacyAndTypeSwitch(String prescType, String pharmacyId, final HashMap<String, Object> others) {
        // Defaults from buildPharmacyParams come first, then the target prescType and pharmacyId,
        // then others. putAll lets others replace defaults, for example retainHerbsConfirm 2 over
        // 0.
        HashMap<String, Object> temp = buildPharmacyParams();
        temp.put("prescType", prescType);
        temp.put("pharmacyId", pharmacyId);
        if (others != null) {
            temp.putAll(others);
        }
        pharmacyPresenter.gotoChangePharmacyPresc(temp, null);
    }

    @Override
    public void srPharmacySwitch(String prescType, String pharmacyId) {
        // Plain switch without extra options; the default retainHerbsConfirm 0 is sent.
        srPharmacyAndTypeSwitch(prescType, pharmacyId, null);
    }

    @Override
    public void srChangePharmacyTplBefore(PharmacyAndTypeBean.PrescTypesBean prescTypesBean,
            PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean pharmacyInfo) {
        // Updates only the local pharmacy fields and notifies the listener; the actual change
        // request goes out through srChangePharmacyTpl.
        pharmacyId = pharmacyInfo.getPid();
        pharmacyName = pharmacyInfo.getPharmacyName();
        if (fragmentListener != null) {
            fragmentListener.onFragmentInteraction();
        }
    }

    public void srChangePharmacyTpl(TemplatePresenter presenter) {
        // The usage numbers are added first and the type-specific values second, so a special key
        // with the same name overrides the plain field value.
        HashMap<String, Object> numParams = buildNumParams();
        HashMap<String, Object> special = paramsSpecialChangePharmacy();
        HashMap<String, Object> temp = new HashMap<>();
        temp.put("prescType", prescType);
        temp.put("pharmacyId", pharmacyId);
        temp.put("from", "presc");
        temp.put("fromTpl", isTemplate);
        temp.putAll(numParams);
        temp.putAll(special);
        presenter.gotoChangePharmacyTpl(temp);
    }

    public final HashMap<String, Object> buildNumParams() {
        // Always sends all four keys. A field that does not exist for this type sends "".
        HashMap<String, Object> params = new HashMap<>();
        params.put("totalNum", getString(editTotalNum));
        params.put("dailyNum", getString(editDailyNum));
        params.put("gramNum", getString(editGramNum));
        params.put("times", getString(editTime));
        return params;
    }

    /**
     * 病人信息参数汇集
     */
    public final HashMap<String, Object> buildPatientParams() {
        // Without a DDescFragment parent the map stays empty, so not even patientId or phoneNumber
        // is included.
        HashMap<String, Object> params = new HashMap<>();
        DDescFragment descFragment = (DDescFragment) getParentFragment();
        if (descFragment == null) {
            return params;
        }
        String age = descFragment.getPatientAge();
        String sex = descFragment.getPatientSex();
        String patientPhone = descFragment.getPatientPhoneNumber();
        String patientName = descFragment.getPatientName();
        String patientSymptom = descFragment.getPatientSymptom();
        String patientBianBing = descFragment.getBianbing();
        params.put("patientName", patientName);
        params.put("patientSex", sex);
        params.put("patientAge", age);
        params.put("patientPhoneNumber", patientPhone);
        params.put("symptom", patientSymptom);
        params.put("bianBing", patientBianBing);
        params.put("thought", descFragment.getThought().trim());
        params.put("patientId", patientId);
        params.put("phoneNumber", phoneNumber);
        return params;
    }

    /**
     * 提交/修改用参数组合
     */
    public HashMap<String, Object> buildPharmacyParams() {
        // The fixed keys go in first, then hideWeight, patient, usage and special values. Later
        // putAll calls override earlier keys with the same name.
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> patientParams = buildPatientParams();
        HashMap<String, Object> numParams = buildNumParams();
        HashMap<String, Object> numSpecial = paramsSpecialChangePharmacy();

        params.put("from", "presc");
        params.put("fromTpl", isTemplate);
        params.put("selectedAreaId", getSelectedArea());
        params.put("retainHerbsConfirm", 0);
        params.put("pharmacySwitchNew", false);
        params.put("pharmacyId", pharmacyId);
        params.put("herbUnit", herbUnit);
        putHideWeight(params);
        params.putAll(patientParams);
        params.putAll(numParams);
        params.putAll(numSpecial);
        return params;
    }

    /**
     * 保存模板用参数组合
     */
    public final void fillSaveTplParams(HashMap<String, Object> params) {
        // Special and usage values are added first, then the sign parameters. The fixed keys for
        // type, pharmacy, herbs and unit are put last and so cannot be overridden.
        HashMap<String, Object> temp = paramsSpecialSaveTpl();
        HashMap<String, Object> numParams = buildNumParams();
        params.putAll(temp);
        params.putAll(numParams);
        XLUtil.Companion.putSignParams(params);
        params.put("prescType", prescType);
        params.put("pharmacyId", pharmacyId);
        params.put("herbs", getHerbJsonString());
        params.put("herbUnit", herbUnit);
    }

    /**
     * 处方参数组合
     */
    @NotNull
    public final LinkedHashMap<String, Object> buildPrescribeParams() {
        // LinkedHashMap keeps insertion order: hideWeight, then patient, usage and special values,
        // with later duplicates overriding earlier ones.
        HashMap<String, Object> patientParams = buildPatientParams();
        HashMap<String, Object> numParams = buildNumParams();
        HashMap<String, Object> numSpecial = paramsSpecialPrescribe();
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        putHideWeight(params);
        params.putAll(patientParams);
        params.putAll(numParams);
        params.putAll(numSpecial);
        return params;
    }

    public final void putHideWeight(Map<String, Object> params) {
        // "是" maps to 0 and any other text, including empty, maps to 1.
        String seeBefore = getString(editSeeBeforeBuy);
        params.put("hideWeight", seeBefore.equals("是") ? 0 : 1);
    }

    /**
     * 获取用法选项
     */
    public void srGetPicker(String requestType) {
        // specialNum carries the total dose count only for special use; otherwise it is "".
        // Type-specific picker params are added last.
        String temp = "";
        if (isSpecialUse && editTotalNum != null) {
            temp = editTotalNum.getText().toString().trim();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("pharmacyId", pharmacyId);
        params.put("prescType", prescType);
        params.put("usageType", requestType);
        params.put("specialUse", isSpecialUse);
        params.put("specialNum", temp);
        params.putAll(paramsSpecialPicker());
        pickerPresenter.getPicker(params);
    }

    @Override
    public void successGetPicker(List<List<String>> items) {
        // pickerType was set by bindTouchListener. The options fill the matching field, and gram
        // options go to getGramPickerList instead.
        switch (pickerType) {
            case "totalNum":
                showPickerDialog(items, editTotalNum);
                break;
            case "gramNum":
                getGramPickerList(items);
                break;
            case "dailyNum":
                showPickerDialog(items, editDailyNum);
                break;
            case "times":
                showPickerDialog(items, editTime);
                break;
            case "courseNum":
                showPickerDialog(items, editCourseNum);
                break;
            default:
                break;
        }

    }

    public void srSavePrescribe(PrescribePresenter presenter, Boolean showToast) {
        presenter.savePrescribeOnLine(buildPrescribeParams(), showToast);
    }

    public void srSendPrescribeBefore(boolean isChanged) {
        // A changed prescription clears errorFrom, so saveOrSend no longer re-saves as a template.
        if (isChanged) {
            errorFrom = "";
        }
        srSendPrescribeBefore();
    }

    /**
     * 发送处方操作
     */
    public void srSendPrescribeBefore() {
        // Gates run in a fixed order: total changed, fee calculating, fee failed, follow-up
        // prompt, send. Each blocking gate returns without sending, and the doctor has to tap send
        // again later.
        ReportDataSingle.getInstance().setApiType("Statistic_prescribeSend");
        // A total field that still has focus is treated as changed, because its new value may not
        // have been posted yet.
        if (editTotalNum != null && editTotalNum.hasFocus()) {
            totalNumChanged = true;
        }
        // With follow-up fees enabled, a changed total is posted for re-pricing first. The send
        // stops here and feeCalculating blocks further attempts until the reply.
        if (editTotalNum != null && totalNumChanged && followupEnable) {
            String total = getString(editTotalNum);
            prescribePresenter.postTotalNum(patientId, phoneNumber, total, isTemplate);
            feeCalculating = true;
            clearEditFocus(editTotalNum);
            ToastUtil.showCenter(mContext.getApplicationContext(), strCalculationPrescFee);
            return;
        }
        if (feeCalculating) {
            ToastUtil.show(mContext.getApplicationContext(), strCalculationPrescFee);
            return;
        }

        // Set by errorPostTotalNum. It is cleared only by a successful total post or a follow-up
        // setting update.
        if (consultFeeFailed) {//处方费用接口失败
            ToastUtil.show(mContext.getApplicationContext(), strConsultFeeFail);
            return;
        }

        if (needFollowupPrompt()) {
            showFollowupDialog();
            return;
        }
        sendPrescribe();
    }

    /**
     * 费用接口失败，处方单提示增加
     */
    @Override
    public void errorPostTotalNum() {
        // The prescription-fee field goes to state 3, the calculation flags are cleared, and
        // consultFeeFailed now blocks sending.
        if (editPrescFee != null) {
            editPrescFee.changeState(3);
        }
        totalNumChanged = false;
        feeCalculating = false;
        consultFeeFailed = true;
    }

    /**
     * 是否需要提示设置处方跟进
     */
    public final boolean needFollowupPrompt() {
        // Returns false once the doctor accepted no fee or when follow-up is not enabled. External
        // patients and service doctors are prompted when the switch is off. Other doctors are
        // prompted when there is no treatment detail or its level is 0.
        boolean needPrompt = false;
        if (SignHerbSingle.getInstance().isNoFeeConfirmed() || !prescribeDetailBean.isFollowupEnable()) {
            return needPrompt;
        }
        if (isExternalPatient3()) {//外部下单需要用prescribeDetail内followupSwitch 设置
            return !followupSwitch;
        }

        if (isFollowupServiceDoctor) {
            return !followupSwitch;
        } else {
            ConsultInfo.FollowupTreatDetailBean followupTreatDetailBean = consultInfo.getFollowupTreatDetail();
            if (null == followupTreatDetailBean || (followupTreatDetailBean.getLevelId() == 0)) {
                return true;
            }
        }
        return needPrompt;
    }


    /**
     * 真正发送处方时的接口调用，将参数传入，调用接口
     */
    public final void sendPrescribe() {
        // Adds the sign parameters and the send-only sign parameters to the prescription map. A
        // student diagnosis id is added only when present.
        Map<String, Object> params = buildPrescribeParams();
        XLUtil.Companion.putSignParams(params);
        XLUtil.Companion.putSignParamSendOnly(params, mContext);
        if (!TextUtils.isEmpty(prescribeDetailBean.getStudentDiagnosisId())) {
            params.put("studentDiagnosisId", prescribeDetailBean.getStudentDiagnosisId());
        }
        prescribePresenter.prescribeSend(params);
        // The timestamp is taken after the request is issued and is later reported by successSend.
        sendStartTime = System.currentTimeMillis();
    }

    @Override
    public void successPostTotalNum(ConsultInfo.FollowupTreatDetailBean followupTreatDetailBean, String consultFee, String followupFee, boolean followupTreatSwitch) {
        // The returned value is compared with the current field text (empty counts as "0"). If the
        // doctor changed the total while the request was in flight, for example posted "10" but
        // the field now shows "12", the new total is posted again and the flags stay set.
        String total = getString(editTotalNum);
        if (TextUtils.isEmpty(total)) {
            total = "0";
        }

        if (!total.equals(consultFee)) {
            prescribePresenter.postTotalNum(patientId, phoneNumber, total, isTemplate);
            return;
        }
        updatePrescFee(followupTreatDetailBean, followupFee, followupTreatSwitch);
        totalNumChanged = false;
        consultFeeFailed = false;
        feeCalculating = false;
    }

    @Override
    public void successPostNumParam(ConsultInfo.FollowupTreatDetailBean consultInfo,
                                    String prescFee, boolean followupTreatSwitch) {
        // Usage-number changes update the follow-up fee exactly like the total-number reply.
        updatePrescFee(consultInfo, prescFee, followupTreatSwitch);
    }

    @Override
    public void errorPostNumParam() {
    }

    @Override
    public void successChangeSpecialUse(SpecialUseMap map) {

    }

    @Override
    public void successOralAndExternalChange(Object object) {

    }

    public final void refreshCost() {
        // Template mode has no cost views, so nothing is refreshed there.
        if (!isTemplate) {
            updatePrescFeeDetail();
            updateTotalCost();
        }
    }

    public final void updatePrescFeeDetail() {
        // External patients get the service-fee label and the accent colours; others get the
        // surcharge label.
        ViewExtKt.setTV(prescFeeTipView, consultInfo.getCostDetail().getPrescFeeTip());
        if (isExternalPatient3()){
            subDiagnosisFeeView.setText(strPrescServiceFee);
            subDiagnosisFeeView.setTextColor(mContext.getResources().getColor(com.zenmerix.im.R.color.brown_grey));
            costPrescView.setTextColor(mContext.getResources().getColor(com.zenmerix.im.R.color.brown_grey));
            prescFeeTipView.setTextColor(mContext.getResources().getColor(com.zenmerix.im.R.color.main_color_orange));
        } else {
            subDiagnosisFeeView.setText(strFujia);
        }
        // Service doctors show prescFee directly. Others show unit price × take days, with a
        // negative price clamped to 0. For example "5.5" over 3 days becomes 16.5, formatted as
        // price, days and total through strHerbExternalPrice. That path needs a non-null
        // FollowupTreatDetail.
        if (isFollowupServiceDoctor) {
            costPrescView.setText(String.format(strRMB, DoubleUtil.subZeroAndDot(prescFee)));
        } else {
            String price = consultInfo.getFollowupTreatDetail().getUnitPrice();
            double price1 = (Double.parseDouble(price) < 0) ? 0 : Double.parseDouble(price);
            String day = String.valueOf(consultInfo.getFollowupTreatDetail().getTakeDays());
            double price2 = DoubleUtil.multiply(Double.parseDouble(day), price1, 2);
            costPrescView.setText(String.format(strHerbExternalPrice, DoubleUtil.subZeroAndDot(price1), day, DoubleUtil.subZeroAndDot(price2)));
        }
    }

    public final void updateFollowupFeeView() {
        if (prescribeDetailBean.getHideDetailFee() == 0){//都不隐藏才显示
            //处方跟进费用:提示
            ViewExtKt.setTV(tvFeeRedTip, consultInfo.getFollowUpSettingTip());
        }
        // Disabled follow-up puts the field into state 2 with the server hint, so onTouch only
        // toasts the hint.
        if (!prescribeDetailBean.isFollowupEnable()){
            editPrescFee.changeState(2);
            editPrescFee.setHint(prescribeDetailBean.getFollowupHint());
            editPrescFee.setText("");
        } else if (isHerbListEmpty()) {
            editPrescFee.changeState(2);
            editPrescFee.setHint(strNoHerbsNotSupport);
            editPrescFee.setText("");
        } else {
            if (isExternalPatient3()) {//外部下单需要用prescribeDetail内followupSwitch 设置
                if (!followupSwitch) {
                    editPrescFee.changeState(3);
                    editPrescFee.setText("未开启");
                    editPrescFee.setTextColor(mainOrange);
                } else {
                    editPrescFee.changeState(3);
                    editPrescFee.setTextColor(colorSlate);
                    editPrescFee.setText(com.zenmerix.doctor.R.string.click_go_see);
                }
                return;
            }
            // Switch off shows "未开启" in orange; unlike the branches around it, this does not
            // change the field's state.
            if (!followupSwitch) {
                editPrescFee.setText("未开启");
                editPrescFee.setTextColor(mainOrange);
            } else {
                if (isFollowupServiceDoctor) {
                    editPrescFee.changeState(3);
                    editPrescFee.setTextColor(colorSlate);
                    editPrescFee.setText("点此设置");
                } else {
                    editPrescFee.changeState(3);
                    // A treatment level of 0 means no plan is chosen; otherwise the plan title is
                    // shown in bold.
                    if (consultInfo.getFollowupTreatDetail().getLevelId()==0){
                        editPrescFee.setText("未开启");
                        editPrescFee.setTextColor(mainOrange);
                    }
                    else {
                        editPrescFee.setTextColor(colorSlate);
                        editPrescFee.setText(SpannableStringUtils.getBuilder(consultInfo.getFollowupTreatDetail().getTitle()).setBold().create());
                    }
                }
            }
        }
    }

    @Override
    public void successSend(String consultInfoType) {
        // Navigation and broadcasts happen in onSendSuccess before the local multi-patient records
        // for this patient are deleted and the send time is reported.
        onSendSuccess(consultInfoType);
        // 成功后将处方单本地共服信息，删除
        MultipleManager.Companion.getInstance(mContext).deleteAllByPatientId(patientId, BaseConfig.EUID);
        ReportDataSingle.getInstance().reportData(mContext, sendStartTime, System.currentTimeMillis(),
                System.currentTimeMillis(), "Statistic_prescribeSend");
    }

    @Override
    public void successClearHerb(Object o) {
        // The reply must contain prescFee, followupTreatSwitch and followupTreatDetail. The switch
        // is updated before type-specific clearing, and the fee refresh comes last.
        JsonElement feeEle = gson.toJsonTree(o);
        JsonObject feeJo = feeEle.getAsJsonObject();
        String costStr = feeJo.get("prescFee").getAsString();
        followupSwitch = feeJo.get("followupTreatSwitch").getAsBoolean();
        JsonElement treatEle = feeJo.get("followupTreatDetail");
        ConsultInfo.FollowupTreatDetailBean model = gson.fromJson(treatEle, ConsultInfo.FollowupTreatDetailBean.class);
        clearHerbSpecial(feeJo);
        updatePrescFee(model, costStr, followupSwitch);
    }

    public void srSaveAsTpl(String name, String idStr, TemplatePresenter templatePresenter) {
        // supplement defaults to the advice text only when the type-specific params have not
        // already set it.
        HashMap<String, Object> params = new HashMap<>();
        fillSaveTplParams(params);
        params.put("templateTitle", name);
        params.put("templateId", idStr);
        if (!params.containsKey("supplement")) {
            params.put("supplement", getString(etDoctorAdvice));
        }
        templatePresenter.saveTemplate(params);
    }

    @Override
    public void errorCheckTemplate(String errCode, String errName, Object object) {

    }

    @Override
    public void successCheckTemplate() {

    }

    public void srSaveTplPresc() {
        // saveAsTemplate 1 with the patient ids saves the current prescription as a named
        // template. Errors go to errorSaveTpl.
        HashMap<String, Object> params = new HashMap<>();
        fillSaveTplParams(params);
        params.put("saveAsTemplate", 1);
        params.put("templateTitle", tplName);
        params.put("patientId", patientId);
        params.put("phoneNumber", phoneNumber);
        prescribePresenter.saveTplPresc(params);
    }

    @Override
    public <T extends ConsultInfo> void successChangePharmacyTpl(T model, String prescType, Map<String, Object> params) {
        // The host must be a TemplateActivity, which receives the switched model.
        TemplateActivity parentActivity = (TemplateActivity) mContext;
        parentActivity.successCreateTpl(prescType, model);
    }

    public final void onSendSuccess(String consultInfoType) {
        // Broadcasts the refresh events, then clears every SignHerbSingle confirmation so the next
        // prescription starts over. The branches handle a NOPATIENT id, "emptyPatient", student
        // doctors, a conversation topic, and everything else.
        MsgCenter.fireNull("UPDATE_TOPIC_MSG");
        EventBus.getDefault().post(new MessageEvent<>("UPDATE_ORDER_LIST"));
        MsgCenter.fireNull("close_ungenerate");
        SignHerbSingle.getInstance().setInstanceNull();
        // NOPATIENT and "emptyPatient" orders open the order detail unless the doctor is a
        // student, who only gets a submitted toast. All branches finish the host activity.
        if (this.patientId.equals(EnumRemoteType.NOPATIENT.getType())) {
            ToastUtil.showCenter(mContext.getApplicationContext(), getString(com.zenmerix.doctor.R.string.send_ok_toast_simple));
            MsgCenter.fireNull("CLOSE_DIRECT");
            if (BaseConfigration.doctorType.equals("student")) {
                ToastUtil.showCenter(mContext.getApplicationContext(), getString(com.zenmerix.doctor.R.string.diag_submit));
                ((Activity) mContext).finish();
                return;
            }
            OrderDetailActivity.jumpIntent(EnumRemoteType.NOPATIENT.getType(), mContext, this.patientId, "", consultInfoType);
            ((Activity) mContext).finish();
        } else if (this.patientId.equals("emptyPatient")) {
            if (BaseConfigration.doctorType.equals("student")) {
                ToastUtil.showCenter(mContext.getApplicationContext(), getString(com.zenmerix.doctor.R.string.diag_submit));
                ((Activity) mContext).finish();
                return;
            }
            OrderDetailActivity.jumpIntent("emptyPatient", mContext, this.patientId, "", consultInfoType);
            ((Activity) mContext).finish();
        } else if (BaseConfigration.doctorType.equals("student")) {
            ((Activity) mContext).finish();
            ToastUtil.showCenter(mContext.getApplicationContext(), getString(com.zenmerix.doctor.R.string.diag_submit));
        } else if (!TextUtils.isEmpty(topicId)) {
            TopicManager.getInstance(mContext).enterTopicById(mContext, topicId);
            MsgCenter.fireNull("UpdateReminder");
            ((Activity) mContext).finish();
        } else {
            ((Activity) mContext).finish();
            MsgCenter.fireNull("CLOSE_DIRECT");
            ToastUtil.showCenter(mContext.getApplicationContext(), getString(com.zenmerix.doctor.R.string.send_ok_toast));
        }
    }

    @Override
    public void updatePrescFee(ConsultInfo.FollowupTreatDetailBean model, String prescFee, boolean followupTreatSwitch) {
        // Template mode keeps no fee state. Service doctors store the flat fee; other doctors
        // store the treatment detail. updateFollowupSetting passes a null model only on the
        // service-doctor path, where the model is not used.
        if (isTemplate) {
            return;
        }
        followupSwitch = followupTreatSwitch;
        prescribeDetailBean.setFollowupSwitch(followupSwitch);
        if (isFollowupServiceDoctor) {
            prescribeDetailBean.setPrescFee(prescFee);
            this.prescFee = prescFee;
        } else {
            consultInfo.setFollowupTreatDetail(model);
        }
        if (!isTemplate) {
            // The fee text, container visibility and cost total are redrawn from the new values.
            updateFollowupFeeView();
            updateContainerVisibility();
            refreshCost();
        }
    }

    public void jumpHerbPriceDetail() {
        // No price detail for tcmppPresc. The detail screen gets the same pharmacy parameter map
        // as a pharmacy switch.
        if ("tcmppPresc".equals(prescType)) {
            return;
        }
        String symptom = symptomSummary();
        HashMap<String, Object> specialParams = buildPharmacyParams();
        DetailedActivity.Companion.JumpIntent(false, mContext, getHerbs(),
                inquiryUrl, snapshotId, topicId,
                prescType, pharmacyName, prescLabel, getSelectedArea(), false, tplId, symptom, specialParams, true);
    }

    @NotNull
    public final String symptomSummary() {
        // Joins symptom and bianbing with a comma, for example "cough" and "X" give "cough,X".
        // Without a parent it returns "".
        String symptom = "";
        DDescFragment descFragment = (DDescFragment) getParentFragment();
        if (descFragment != null) {
            symptom = descFragment.getPatientSymptom() + "," + descFragment.getBianbing();
        }
        return symptom;
    }

    public void jumpEditHerb() {
        jumpEditHerb(false);
    }

    /**
     * 跳转编辑页面的整合
     *
     * @param isMultiple 是否一键变化
     */
    public void jumpEditHerb(boolean isMultiple) {
        // Both overloads funnel into jumpEditHerbPage; empty type and herbIds mean no specific
        // herbs are highlighted.
        jumpEditHerbPage(isMultiple, "", "");
    }

    public void jumpEditHerb(String type, String herbIds) {
        jumpEditHerbPage(false, type, herbIds);
    }

    public final void jumpEditHerbPage(boolean isMultiple, String type, String herbIds) {
        // The editor receives the herbs, context ids, area, supplement text and the filtered
        // multi-patient list, plus the pharmacy parameters it needs for its own requests.
        String symptom = symptomSummary();
        HashMap<String, Object> specialParams = buildPharmacyParams();
        EditHerbAct.JumpIntent(false, mContext, getHerbs(), inquiryUrl, snapshotId, topicId,
                prescType, pharmacyName, prescLabel, getSelectedArea(), getString(editSupplement), isMultiple, tplId,
                symptom, specialParams, multiPatientList(), type, herbIds);
    }

    @NotNull
    public final List<PrescribeDetailBean.MultiPatient> multiPatientList() {
        // Copies the parent's list, then drops entries whose presc is 0. The TCMPP type string is
        // parsed as an integer t. tcmppPresc keeps entries sharing any bit with t; other types
        // keep entries whose presc is not exactly t. An entry with presc = t | other bits is kept
        // in both modes.
        List<PrescribeDetailBean.MultiPatient> temp = new ArrayList<>();
        DDescFragment descFragment = (DDescFragment) getParentFragment();
        if (descFragment != null) {
            List<PrescribeDetailBean.MultiPatient> originalList = descFragment.getMultiPatient();
            temp.addAll(originalList);
        }
        List<PrescribeDetailBean.MultiPatient> list = new ArrayList<>();
        for (PrescribeDetailBean.MultiPatient tempModel : temp) {
            int presc = tempModel.getPresc();
            if (presc == 0) {
                continue;
            }
            PrescTypeEnum tcmpp = PrescTypeEnum.TCMPP;
            if (prescType.equals(tcmpp.getPid())) {
                if ((presc & Integer.parseInt(tcmpp.getType())) != 0) {
                    list.add(tempModel);
                }
            } else {
                if (presc != Integer.parseInt(tcmpp.getType())) {
                    list.add(tempModel);
                }
            }
        }
        return list;
    }

    public final void saveOrSend() {
        // Template mode hands saving to the listener. A prescription whose last error came from
        // "template" re-saves as a template; otherwise the full send checks run.
        if (isTemplate && saveTplListener != null) {
            saveTplListener.toSaveTpl();
            return;
        }
        if (errorFrom != null && errorFrom.equals("template")) {
            srSaveTplPresc();
        } else {
            srSendPrescribeBefore();
        }
    }

    public void scrollToParentView(View view) {
        // Without a DDescFragment parent no scroll happens.
        DDescFragment descFragment = (DDescFragment) getParentFragment();
        if (descFragment == null) {
            return;
        }
        descFragment.scrollToView(view);
    }

    public final void jumpFollowupManage() {
        // External patients open the external course manager. Others must fill the total dose
        // count first, then focus is cleared and the manager opens. Its result comes back through
        // onActivityResult and updateFollowupSetting.
        if (isExternalPatient3()) {
            XLUtil.Companion.goExternalCourseManage(patientId, phoneNumber, prescribeDetailBean.getPrescMode(), mContext);
        } else {
            if (editTotalNum != null && TextUtils.isEmpty(getString(editTotalNum))) {
                editTotalNum.changeState(-1);
                ToastUtil.showCenter(mContext.getApplicationContext(), "请先填写共服用剂数");
                return;
            }
            clearEditFocus(editTotalNum);
            FollowupManagerActivity.jumpIntent(mContext, true, patientId, phoneNumber, "online", Constants.REQUEST_FOLLOW_UP_SETTING, followupParams());
        }
    }

    public final HashMap<String, Object> followupParams() {
        // Only keys for fields present on this type are sent. The course-number field's presence
        // also adds the type-specific prescription params.
        HashMap<String, Object> params = new HashMap<>();
        if (editTotalNum != null) {
            params.put("totalNum", getString(editTotalNum));
        }
        if (editDailyNum != null) {
            params.put("dailyNum", getString(editDailyNum));
        }
        if (editGramNum != null) {
            params.put("gramNum", getString(editGramNum));
        }
        if (editTime != null) {
            params.put("times", getString(editTime));
        }
        if (editCourseNum != null) {
            HashMap<String, Object> specialParams = paramsSpecialPrescribe();
            params.putAll(specialParams);
        }
        return params;
    }

    @Override
    public void errorSend(String from, String errName, Object object) {
        // errorFrom comes from the payload's "from" field. If the payload is not parsable JSON the
        // previous errorFrom is kept and only the stack trace is printed.
        try {
            JSONObject temp = new JSONObject(object.toString());
            errorFrom = temp.getString("from");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null or empty message becomes "" so dialogs and toasts never get null.
        String msg = errName;
        if (TextUtils.isEmpty(msg)) {
            msg = "";
        }
        switch (from) {
            // Codes 1018 and 4001 both end the diagnosis; only 4001 returns to the home entry
            // screen.
            case "1018":
                showReservistDialog(strReservistContent, false);
                break;
            case "4001":
                showReservistDialog(strReservistContentTwo, true);
                break;
            case "1026":
                String herbId = herbIdsJson(object);
                showCustomListDialog(msg, herbId);
                break;
            case "1029":
            case "1030":
            case "1037":
            // These codes all offer a single modify-herb button that opens the editor with the
            // payload's herb ids.
            case "1041":
            case "1042":
            case "1045":
            case "1084":
                String id = herbIdsJson(object);
                showModifyHerbDialog(msg, "", id);
                break;
            case "1046":
                showNoSendDialog(msg);
                break;
            case "1038":
                showModifyHerbSureDialog(msg);
                break;
            case "1040":
                String type = herbIdsJson(object);
                showModifyHerbDialog(msg, type, "");
                break;
            case "1027":
                showOptionErrorDialog(msg);
                break;
            case "1083":
                showKnowDialog(msg, editTotalNum);
                break;
            case "1063":
                showMedicalRules(msg);
                break;
            case "1065":
                showPatientRefused(msg);
                break;
            case "1066":
                showPatientToConfirm(msg);
                break;
            case "1043":
                showModifyHerbOnlyDialog(msg);
                break;
            case "1082":
                // The parent must be a DDescFragment. The notice is shown and the parent scrolls
                // to its name field.
                DDescFragment dDescFragment = (DDescFragment) getParentFragment();
                showKnowDialog(msg, null);
                dDescFragment.scrollToView(dDescFragment.getEtName());
                break;
            case "1085":
                showKnowDialog(msg, null);
                break;
            case "1103":
                showOverDialog(object);
                break;
            case "1127":
                showOneBtnDialog(msg, herbView);
                break;
            case "1105":
                showUnsupportDialog(object);
                break;
            case "1088":
                toastAndClear(msg, editGramNum);
                break;
            case "1106":
                showNoPharmacyDialog(object);
                break;
            case "1104":
                formatConsultFeeJson(object);
                break;
            case "1121":
                IssueSolveKit.Companion.exitDialog(mContext, msg, null);
                break;
            // Shows the message, then applies the fee data in the payload, which must contain
            // followupServiceDoctor, prescFee, followupTreatSwitch and a followupTreatDetail
            // object.
            case "1072":
                ToastUtil.showCenter(mContext.getApplicationContext(), msg);
                JsonElement element = gson.toJsonTree(object);
                JsonObject temp = element.getAsJsonObject();
                isFollowupServiceDoctor = temp.get("followupServiceDoctor").getAsBoolean();
                String consultFee = temp.get("prescFee").getAsString();
                boolean followupTreatSwitch = temp.get("followupTreatSwitch").getAsBoolean();
                JsonElement treatEle = temp.get("followupTreatDetail");
                JsonObject treatJo = treatEle.getAsJsonObject();
                String tempStr = treatJo.toString();
                ConsultInfo.FollowupTreatDetailBean model = gson.fromJson(tempStr, ConsultInfo.FollowupTreatDetailBean.class);
                updatePrescFee(model, consultFee, followupTreatSwitch);
                break;
            default:
                // Unlisted codes first go to errorSendSpecialCode; the message is toasted only
                // when that returns false.
                if (!errorSendSpecialCode(from, msg, object)) {
                    ToastUtil.showCenter(mContext.getApplicationContext(), msg);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent<Bundle> messageEvent) {
        String action = messageEvent.getAction();
        switch (action) {
            case "1029":
                Bundle followupBundle = messageEvent.getT();
                updateFollowupSetting(followupBundle);
                break;
            default:
                break;
        }
    }

    public final void updateFollowupSetting(Bundle bundle) {

        // Fills the tip texts, then one of two paths. For a non-service doctor, the treatment
        // detail is rebuilt from the bundle. For a service doctor, the flat fee is taken from the
        // bundle. Template mode updates the data objects but skips the fee refresh.
        if (null == bundle) {
            return;
        }
        isFollowupServiceDoctor = bundle.getBoolean("followupServiceDoctor", false);
        boolean isSwitch = bundle.getBoolean("followupServiceSwitch", false);
        String tip = bundle.getString("followUpSettingTip", "");
        consultInfo.setFollowUpSettingTip(tip);
        String temp = bundle.getString("prescFeeTip", "");
        consultInfo.getCostDetail().setPrescFeeTip(temp);
        if (!isFollowupServiceDoctor) {//个人医生 非服务医生
            TreatPlanBean model = (TreatPlanBean) bundle.getSerializable("followupFee");
            int takeDays = bundle.getInt("takeDays", 0);//用药天数
            ConsultInfo.FollowupTreatDetailBean temp2 = consultInfo.getFollowupTreatDetail() != null
                    ? consultInfo.getFollowupTreatDetail()
                    : new ConsultInfo.FollowupTreatDetailBean();
            // A plan is copied only when it exists and the switch is on. Otherwise the detail is
            // reset to level 0 and price "0", which updateFollowupFeeView shows as "未开启" and
            // followupFeeAmount as 0.
            if (model != null && isSwitch) {
                temp2.setLevelId(model.getLevelId());
                temp2.setUnitPrice(model.getUnitPrice());
                temp2.setTitle(model.getTitle());
                temp2.setName(model.getName());
            } else {
                temp2.setLevelId(0);
                temp2.setUnitPrice("0");
                temp2.setTitle("");
                temp2.setName("");
            }
            temp2.setTakeDays(takeDays);
            if (!isTemplate) {
                // A successful setting update also clears the fee-failure block on sending.
                updatePrescFee(temp2, "", isSwitch);
                consultFeeFailed = false;
            }
        } else {
            // A missing "followupFee" keeps the current prescFee, and the result is stored both in
            // the field and in the local value.
            String prescFee = this.prescFee = bundle.getString("followupFee", this.prescFee);
            if (!isTemplate) {
                updatePrescFee(null, prescFee, isSwitch);
                consultFeeFailed = false;
            }
        }
    }

    public final void updateUIWithConsultInfo(ConsultInfo info, boolean followServiceDoctor, boolean followSwitch) {
        // Packs the new consult data and follow-up flags into an Intent for the inherited
        // updateUI.
        Intent intent = new Intent();
        intent.putExtra("followServiceDoctor", followServiceDoctor);
        intent.putExtra("followSwitch", followSwitch);
        intent.putExtra("consultInfo", info);
        updateUI(intent);
    }

    @Override
    public void onSuccess(JSONObject object, String url) {
        super.onSuccess(object, url);
        // Handles only the herb-weight edit started in showUnsupportDialog. The dosage
        // confirmation is reset so the new weights are checked again on the next send.
        if (url.contains("v2/doctor/presc/editHerbWeight")) {
            SignHerbSingle.getInstance().setDosageConfirmed(false);
            ToastUtil.showCenter(mContext.getApplicationContext(), "克数修改成功");
            JSONObject datas = object.optJSONObject("datas");
            boolean followupServiceDoctor = datas.optBoolean("followupServiceDoctor", false);
            boolean followupTreatSwitch = datas.optBoolean("followupTreatSwitch", false);
            JSONObject consultInfoJson = datas.optJSONObject("consultInfo");
            if (consultInfoJson != null) {
                ConsultInfo info;
                // The JSON is parsed into the ConsultInfo subclass that matches prescType. Herb,
                // external and any other type fall to ConsultInfoHerbExternal.
                switch (prescType) {
                    case "herbalPastePresc":
                        info = gson.fromJson(consultInfoJson.toString(), ConsultInfoPaste.class);
                        break;
                    case "honeyedPresc":
                    case "waterPresc":
                    case "littleHoneyPresc":
                        info = gson.fromJson(consultInfoJson.toString(), ConsultInfoPill.class);
                        break;
                    case "tcmppPresc":
                        info = gson.fromJson(consultInfoJson.toString(), ConsultInfoTcmpp.class);
                        break;
                    case "concentratedPresc":
                        info = gson.fromJson(consultInfoJson.toString(), ConsultInfoConcentrated.class);
                        break;
                    case "powderPresc":
                        info = gson.fromJson(consultInfoJson.toString(), ConsultInfoPowder.class);
                        break;
                    default:
                        info = gson.fromJson(consultInfoJson.toString(), ConsultInfoHerbExternal.class);
                        break;
                }
                updateUIWithConsultInfo(info, followupServiceDoctor, followupTreatSwitch);
            }
        }
    }

    @Override
    public void updateHerbUnit(String herbUnit) {
        // Keeps the field and consultInfo in step, because request maps read the field while saved
        // state carries consultInfo.
        this.herbUnit = herbUnit;
        consultInfo.setHerbUnit(herbUnit);
    }

    public void updateHerbTip() {
        String herbTip = consultInfo.getHerbTip();
        // An empty herb tip hides the view. Otherwise the tip is styled by SpannableUtil with cool
        // grey as the default colour.
        if (!TextUtils.isEmpty(herbTip)) {
            herbTipView.setVisibility(View.VISIBLE);
            SpannableUtil.Builder arrayBuilder = SpannableUtil.getArrayBuilder();
            arrayBuilder.setDefaultColor(colorCoolGrey);
            herbTipView.setText(arrayBuilder.regular(herbTip));
        } else {
            herbTipView.setVisibility(View.GONE);
        }
    }

    public void updateTotalCost() {
        // Sums the displayed herb cost, the follow-up fee, the processing cost when its row is
        // visible and the consult fee, clamping negatives to 0. For example 30 + 16.5 + 5 + 0 =
        // 51.5.
        if (!isTemplate) {
            double herb = parseAmount(costHerbView);
            double prescFee = followupFeeAmount();
            double consultFee = parseAmount(costConsultView);
            double progress = 0;
            if (progressLayout.getVisibility() == View.VISIBLE) {
                progress = parseAmount(progressView);
            }
            double tp = DoubleUtil.add(new double[]{herb, prescFee, progress, consultFee});
            double total = tp > 0 ? tp : 0;
            costTotalView.setText(strRmb.concat(DoubleUtil.subZeroAndDot(Double.valueOf(total))));
        }
    }

    public final double followupFeeAmount() {
        // Zero for external patients, switch off or follow-up disabled. Service doctors use
        // prescFee. Others use unit price × take days, for example "10" over 7 days gives 70, or 0
        // without a treatment detail.
        if (isExternalPatient3()) {
            return 0;
        }
        if (!followupSwitch) {
            return 0;
        }
        if (!followupEnable) {
            return 0;
        }
        if (isFollowupServiceDoctor) {
            return Double.parseDouble(prescFee);
        } else {
            if (consultInfo.getFollowupTreatDetail() == null) {
                return 0;
            }
            String sPrice = consultInfo.getFollowupTreatDetail().getUnitPrice();
            double price = Double.parseDouble(sPrice);
            String sTakeDays = String.valueOf(consultInfo.getFollowupTreatDetail().getTakeDays());
            return DoubleUtil.multiply(Double.parseDouble(sTakeDays), price, 2);

        }
    }

    public final double parseAmount(TextView textView) {
        // Splits the visible text on strRmb and parses the last piece, for example strRmb + "12.5"
        // gives 12.5. Hidden views or text without the symbol give 0, and the last piece must be a
        // plain number.
        double temp = 0;
        String value;
        if (textView != null && textView.getVisibility() == View.VISIBLE) {
            String[] values = textView.getText().toString().split(strRmb);
            if (values.length >= 2) {
                value = values[values.length - 1];
                temp = Double.parseDouble(value);
            }
        }
        return temp;
    }

    @Override
    public void updateHerbCost(String herbCost) {
        // A cost that is not above 0, including NaN, is stored as 0. The cost detail is updated
        // even in template mode.
        CostDetailBean costCostDetailBean = consultInfo.getCostDetail();
        double cost = Double.parseDouble(herbCost);
        if (!(cost > 0)) {
            cost = 0;
        }
        costCostDetailBean.setHerbCost(String.valueOf(cost));
        if (!isTemplate) {
            String prescType = this.prescType;
            // Types other than herb and external show the cost itself, or cost plus processing
            // when processing is hidden.
            if (!prescType.equals("externalPresc") && !prescType.equals("herbPresc")) {
                if (costCostDetailBean.isHideProcessingCost()) {
                    costHerbView.setText(strRmb.concat(DoubleUtil.subZeroAndDot(Double.valueOf(
                            DoubleUtil.add(String.valueOf(cost), costCostDetailBean.getProcessingCost(), 2)))));
                } else {
                    costHerbView.setText(strRmb.concat(DoubleUtil.subZeroAndDot(Double.valueOf(cost))));
                }
            } else {
                // Herb and external costs are per dose and multiplied by the total count (empty
                // counts as "0"), for example 12.5 × 7 = 87.5. A hidden processing cost is added,
                // and a total of 0 shows strRmb + "0".
                String totalNum = getString(editTotalNum);
                if (TextUtils.isEmpty(totalNum)) {
                    totalNum = "0";
                }
                double total = DoubleUtil.multiply(Double.parseDouble(totalNum), cost, 2);
                if (costCostDetailBean.isHideProcessingCost()) {
                    total = DoubleUtil.add(Double.parseDouble(costCostDetailBean.getProcessingCost()), total, 2);
                }
                if (total > 0) {
                    costHerbView.setText(String.format(strHerbFormatPrice, DoubleUtil.subZeroAndDot(Double.valueOf(cost)),
                            totalNum, DoubleUtil.subZeroAndDot(Double.valueOf(total))));
                } else {
                    costHerbView.setText(strRmb.concat("0"));
                }
            }
            updateTotalCost();
        }
    }

    public final void showCostTips(List<String> advice) {
        // Joins the tips with newlines and splits on "$". All segments but the last are shown, and
        // the last is handed to SpanClick. For example "a$b$c" shows "ab" with a clickable span
        // over "b" carrying "c". Nothing changes when the list is empty.
        int size = advice.size();
        if (size > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < size; i++) {
                String content = advice.get(i);
                sb.append(content);
                if (i != size - 1) {
                    sb.append("\n");
                }
            }
            String[] temp2 = Pattern.compile("\\$").split(sb);  //split$
            SpannableStringBuilder result = new SpannableStringBuilder();
            for (int i = 0; i < temp2.length; i++) {
                if (i != temp2.length - 1) {
                    result.append(temp2[i]);
                }
            }
            if (!TextUtils.isEmpty(result)) {
                result.setSpan(new SpanClick(mContext, temp2[temp2.length - 1]), temp2[0].length(),
                        result.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tipsView.setMovementMethod(LinkMovementMethod.getInstance());
                tipsView.setText(result);
                tipsView.setVisibility(View.VISIBLE);
            }
        }
    }

    public SpannableStringBuilder regular(@NotNull String content, String regular) {
        // Splits content on the given regular expression, for example "a#b#c" gives ["a","b","c"],
        // and lets SpannableUtil style the segments.
        Pattern pattern = Pattern.compile(regular);
        String[] temp = pattern.split(content);
        return SpannableUtil.getArrayBuilder().arraySetting(temp);
    }

    public void setEditable() {
        // Each usage field is configured from its server option. The watchers are then rebound,
        // which is skipped when there is no usage setting.
        UsageSetting usageSetting = consultInfo.getUsageSetting();
        if (usageSetting != null) {
            setViewOption(editTotalNum, "totalNum", usageSetting.getTotalNumType());
            setViewOption(editDailyNum, "dailyNum", usageSetting.getDailyNumType());
            setViewOption(editGramNum, "gramNum", usageSetting.getGramNumType());
            setViewOption(editTime, "times", usageSetting.getTimesType());
            setTextMonitor();
        }
    }

    public void setTextMonitor() {
        // The total field is not watched here; its changes go through totalNumChanged and
        // srSendPrescribeBefore.
        bindFocusWatcher(editDailyNum, "dailyNum");
        bindFocusWatcher(editGramNum, "gramNum");
        bindFocusWatcher(editTime, "times");
    }

    public void bindFocusWatcher(FocusChangeEditText v, final String ty) {
        // Clears the previous focus listener and the cached watcher first, so repeated calls never
        // stack listeners. Typed fields post on focus loss; picker fields post on every non-empty
        // text change.
        if (v == null) {
            return;
        }

        v.setOnFocusChangeListener(null);
        TextWatcher watcher = textWatchers.get(ty);
        if (watcher != null) {
            v.removeTextChangedListener(watcher);
        }

        if (v.isEditable()) {
            v.setOnFocusChangeListener((view, hasFocus) -> {
                if (!hasFocus) {
                    postNumParam(ty);
                }

                // For special use, a daily count below the total shows a long toast on each focus
                // change, but does not stop anything.
                if (ty.equals("dailyNum") && isSpecialUse && editTotalNum != null) {
                    double dailyNum = DoubleUtil.parseDouble(getString(editDailyNum));
                    double totalNum = DoubleUtil.parseDouble(getString(editTotalNum));

                    if (dailyNum < totalNum) {
                        ToastUtil.showCenterLong(mContext.getApplicationContext(), toastDailyGTTotal);
                    }
                }
            });

        } else {
            // The watcher is created once per key and cached in textWatchers so that it can be
            // removed next time.
            if (watcher == null) {
                watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!TextUtils.isEmpty(s.toString())) {
                            postNumParam(ty);
                        }
                    }
                };

                textWatchers.put(ty, watcher);
            }

            v.addTextChangedListener(watcher);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setViewOption(FocusChangeEditText v, final String ty, String option) {
        // "disable" makes the field read-only with no underline and no touch handling. "input"
        // makes it typeable. Any other option leaves it read-only but underlined and opens a
        // picker on tap.
        if (v == null) {
            return;
        }

        if (option.equals("disable")) {
            v.setEditable(false);
            v.setShowLine(false);
            v.setOnTouchListener(null);
        } else {
            v.setEditable(option.equals("input"));
            v.setShowLine(true);
            bindTouchListener(v, ty);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindTouchListener(FocusChangeEditText v, final String ty) {
        if (v == null) {
            return;
        }

        // Only non-editable fields open a picker on ACTION_UP. The daily field under special use
        // first asks for the total. Returning false keeps the default touch handling.
        v.setOnTouchListener((v1, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (!((FocusChangeEditText) v1).isEditable()) {
                    if (v1.getId() == com.zenmerix.doctor.R.id.edit_dailyNum
                            && isSpecialUse
                            && TextUtils.isEmpty(getString(editTotalNum))) {
                        toast(toastWriteTotalNum, editTotalNum);
                    } else {
                        pickerType = ty;
                        srGetPicker(ty);
                    }
                }
            }
            return false;
        });
    }

    /**
     * tcmppPresc herbs come from getTcmppHerb, all others from getHerbs, serialised with Gson.
     */
    public String getHerbJsonString() {
        String herbStr;
        if ("tcmppPresc".equals(prescType)) {
            herbStr = gson.toJson(getTcmppHerb());
        } else {
            herbStr = gson.toJson(getHerbs());
        }
        return herbStr;
    }

    public String getSelectedArea() {
        // Template mode reads the area from the host TemplateActivity. Otherwise it comes from the
        // parent DDescFragment, or "" without one.
        String selectedArea;
        if (isTemplate) {
            TemplateActivity parentActivity = (TemplateActivity) mContext;
            selectedArea = parentActivity.getSelectedArea();
        } else {
            DDescFragment descFragment = (DDescFragment) getParentFragment();
            selectedArea = descFragment != null ? descFragment.getSelectedArea() : "";
        }
        return selectedArea;
    }

}
