package com.zenmerix.mvp.fragment.prescNew;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.zenmerix.doctor.activities.BaseWebViewActivity;
import com.zenmerix.doctor.activities.ChooseTplActivity;
import com.zenmerix.doctor.activities.DetailedActivity;
import com.zenmerix.doctor.activities.DiagNewAct;
import com.zenmerix.doctor.activities.DoctorAdviceActivity;
import com.zenmerix.doctor.activities.DoctorEntryActivity;
import com.zenmerix.doctor.activities.EditHerbAct;
import com.zenmerix.doctor.activities.OrderDetailActivity;
import com.zenmerix.doctor.activities.PharmacyActivity;
import com.zenmerix.doctor.activities.PicsViewDialogActivity;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.doctor.models.Unsupport;
import com.zenmerix.doctor.utils.AccountUtil;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.utils.DoubleUtil;
import com.zenmerix.doctor.utils.IssueSolveKit;
import com.zenmerix.doctor.utils.XLUtil;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.doctor.widgets.ListViewForScrollView;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.activity.diagnosis.BoughtLimitActivity;
import com.zenmerix.mvp.activity.followup.FollowupManagerActivity;
import com.zenmerix.mvp.activity.template.TemplateActivity;
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter;
import com.zenmerix.mvp.bean.enumBean.EnumRemoteType;
import com.zenmerix.mvp.bean.enumBean.EnumUserType;
import com.zenmerix.mvp.bean.enumBean.PrescTypeEnum;
import com.zenmerix.mvp.bean.followup.TreatPlanBean;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.bean.prescribe.SlicePasteErrorBean;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoConcentrated;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoHerbExternal;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPaste;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPill;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoPowder;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoTcmpp;
import com.zenmerix.mvp.bean.prescribe.CostDetailBean;
import com.zenmerix.mvp.bean.prescribe.DiagnosisFeeBean;
import com.zenmerix.mvp.bean.prescribe.MfPreview;
import com.zenmerix.mvp.bean.prescribe.PharmacyAndTypeBean;
import com.zenmerix.mvp.bean.prescribe.PrescribeDetailBean;
import com.zenmerix.mvp.bean.prescribe.SecretRecipe;
import com.zenmerix.mvp.bean.prescribe.SpecialUseMap;
import com.zenmerix.mvp.bean.prescribe.UsageSetting;
import com.zenmerix.mvp.db.MultipleManager;
import com.zenmerix.mvp.db.TopicManager;
import com.zenmerix.mvp.function.prescribe.detailAndSend.ISaveArcanaView;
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
import com.zenmerix.mvp.widgets.FocusChangeEditText2;
import com.zenmerix.mvp.widgets.FocusChangeTextView2;

import com.zenmerix.basemodule.config.BaseConfig;

import com.zenmerix.basemodule.extension.ViewExtKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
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
 * Base for the prescription-type screens; T is the ConsultInfo subclass for that type. It calls
 * type-specific hooks declared outside this class, such as paramsSpecialPrescribe,
 * paramsSpecialChangePharmacy, clearHerbSpecial and errorSendSpecialCode. The views and state it
 * reads but does not declare, such as editTotalNum, consultInfo and isTemplate, are inherited from
 * BaseTemplateFragment.
 */
public abstract class CommonTemplateFragment<T extends ConsultInfo> extends BaseTemplateFragment<T> implements View.OnClickListener, IPrescribeV2p7View, ISaveArcanaView, IPickerView {
    /**
     * ButterKnife fills these resource fields when the fragment is bound, so before binding they
     * hold 0 or null.
     */
    @BindColor(com.zenmerix.im.R.color.cool_grey)
    public int colorCoolGrey;
    @BindDimen(com.zenmerix.im.R.dimen.x5)
    public int x5;
    @BindString(com.zenmerix.doctor.R.string.clearHerbs)
    public String clearHerbs;
    @BindString(com.zenmerix.doctor.R.string.noClear)
    public String noClear;
    @BindString(com.zenmerix.doctor.R.string.clearAlert)
    public String clearAlert;
    @BindString(com.zenmerix.doctor.R.string.waitPatientConfirm)
    public String strToConfirm;
    @BindString(com.zenmerix.doctor.R.string.continueSend)
    public String strContinueSend;
    @BindString(com.zenmerix.doctor.R.string.noSend)
    public String strNoSend;
    @BindString(com.zenmerix.doctor.R.string.reservistContent)
    public String strReservistContent;
    @BindString(com.zenmerix.doctor.R.string.i_get_it)
    public String strIGet;
    @BindString(com.zenmerix.doctor.R.string.sureSend)
    public String strSureSend;
    @BindString(com.zenmerix.doctor.R.string.reservistContentTwo)
    public String strReservistContentTwo;
    @BindString(com.zenmerix.doctor.R.string.noSendAtMoment)
    public String noSendAtMoment;
    @BindString(com.zenmerix.doctor.R.string.sendPrescribe)
    public String sendPrescribe;
    @BindString(com.zenmerix.doctor.R.string.gotoSetting)
    public String strGotoSetting;
    @BindString(com.zenmerix.doctor.R.string.dialogContentFollowup)
    public String strDialogContentFollowup;
    @BindString(com.zenmerix.doctor.R.string.dialogContentFollowupExternal)
    public String dialogContentFollowupExternal;
    @BindString(com.zenmerix.doctor.R.string.sureHerb)
    public String strSureHerb;
    @BindString(com.zenmerix.doctor.R.string.ok)
    public String strOk;
    @BindString(com.zenmerix.doctor.R.string.cancel)
    public String strCancel;
    @BindString(com.zenmerix.doctor.R.string.consultFeeFail)
    public String strConsultFeeFail;
    @BindString(com.zenmerix.doctor.R.string.modifyHerb)
    public String strModifyHerb;
    @BindString(com.zenmerix.doctor.R.string.IKnow)
    public String strIKnow;
    @BindString(com.zenmerix.doctor.R.string.saveTemplateSuccess)
    public String strSaveTplSuccess;
    @BindString(com.zenmerix.doctor.R.string.rmb)
    public String strRmb;
    @BindString(com.zenmerix.doctor.R.string.herbExternalPrice)
    public String strHerbExternalPrice;
    @BindString(com.zenmerix.doctor.R.string.herbFormatPrice)
    public String strHerbFormatPrice;
    @BindString(com.zenmerix.doctor.R.string.tipTotal2)
    public String tipTotal2;
    @BindString(com.zenmerix.doctor.R.string.tipTotal)
    public String tipTotal;
    @BindString(com.zenmerix.doctor.R.string.costVisible)
    public String strCostVisible;
    @BindString(com.zenmerix.doctor.R.string.costGone)
    public String strCostGone;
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
    @BindString(com.zenmerix.doctor.R.string.toastWriteTotalNum)
    public String toastWriteTotalNum;
    @BindString(com.zenmerix.doctor.R.string.toastDailyGTTotal)
    public String toastDailyGTTotal;
    @BindString(com.zenmerix.doctor.R.string.toastWriteSpecialUsage)
    public String toastWriteSpecialUsage;
    @BindString(com.zenmerix.doctor.R.string.dailyMinTotal)
    public String strDailyMinTotal;
    @BindString(com.zenmerix.doctor.R.string.calculationPrescFee)
    public String strCalculationPrescFee;
    @BindString(com.zenmerix.doctor.R.string.toastAddHerb)
    public String toastAddHerb;

    /**
     * Kept as a field so switchPharmacyReplaceHerbs can dismiss it from the button callback;
     * errorChangePharmacy replaces it each time it handles code 1078.
     */
    public DialogHelper herbErrorDialog;
    /**
     * Set by showPatientRefused and dismissed by its own button callback; it is null until that
     * dialog has been shown once.
     */
    public DialogUtil patientRefusedDialog;
    /**
     * Same pattern as patientRefusedDialog, set by showPatientToConfirm.
     */
    public DialogUtil patientToConfirmDialog;

    /**
     * Template id from the arguments; passed to the herb editor and price-detail screens. It stays
     * null in prescription mode because only the template branch of onCreate reads it.
     */
    public String tplId;
    /**
     * Name dialog created by showTemplateNameDialog; successSaveTpl dismisses it, so a save
     * success is expected only after this dialog exists.
     */
    public DialogHelper templateNameDialog;

    /**
     * Which flow produced the last send attempt: "arcana" from goArcanaPreview or saveArcanaError,
     * "template" from errorCheckTemplate, or the server's "from" field read in errorSend.
     * sendPrescribeFlow uses it to resume the same flow after the doctor confirms a warning
     * dialog.
     */
    public String sendSource;
    /**
     * Name typed into the template-name dialog; saveTemplateWithName sets it just before
     * srSaveTplPresc sends it as templateTitle.
     */
    public String templateName;
    /**
     * Fee chosen in the consult-fee dialog, with "免费" already turned into "0"; the field and the
     * cost row are updated from it only after successSaveConsultFee confirms the save.
     */
    public String consultFeeValue;
    /**
     * Key of the field whose picker request is in flight; successGetPicker switches on it, so a
     * second tap before the first response arrives sends that response to the newer field.
     */
    public String pickerKey;

    /**
     * Set at the end of submitPrescribe and read in successSend as the start time of the send
     * statistic.
     */
    public long submitTimeMillis;                  //提交处方的本地时间，用于统计耗时

    /**
     * Link in the cost panel, bound in addCostView; shown only for follow-up service doctors and
     * opens the same flow as tapping the prescription-fee field.
     */
    public TextView followupSettingLink;
    /**
     * Shared by the two yes/no pickers; each selection callback dismisses whichever dialog is
     * currently stored here.
     */
    public DialogDataUtil optionDialog;
    /**
     * Created lazily by goArcanaPreview or srSaveArcana on first use; only those arcana save paths
     * go through it.
     */
    public PrescribePresenter prescribePresenter;
    /**
     * Created in initPresenter and destroyed in onDestroy, so onDestroy relies on initPresenter
     * having run.
     */
    public PrescribePresenterV2p7 prescribePresenterV2;
    /**
     * Picker presenter; its option lists come back through successGetPicker.
     */
    public PickerPresenter pickerPresenter;
    /**
     * Kept so successSaveConsultFee can close the dialog once the server accepts the chosen fee.
     */
    public DialogDataUtil consultFeeDialog;
    /**
     * Current number picker; applyPickedValue dismisses it after writing the chosen value.
     */
    public DialogDataUtil pickerDialog;
    /**
     * Together with totalNumDirty and consultFeeFailed these flags decide whether checkBeforeSend
     * lets a send through: a dirty total is posted first, a posted total blocks until
     * successPostTotalNum sees its echo, and errorPostTotalNum clears both but sets
     * consultFeeFailed.
     */
    public boolean totalNumPosted = false;                 //总口数接口是否调用过
    public boolean totalNumDirty = false;                  //总口数是否修改过
    /**
     * Full prescription model in prescription mode; it stays null in template mode, so methods
     * that dereference it, such as isExternalPatient2, addCostView and needFollowupSetting, need
     * prescription mode.
     */
    public PrescribeDetailBean<T> prescribeDetailBean;
    /**
     * Copied from consultInfo in commonUI; when true checkData skips the total, daily and times
     * checks, the daily-dose picker needs a total first, and srGetPicker sends the total as
     * specialNum.
     */
    public boolean isSpecialUse;
    /**
     * Starts true and is overwritten from the merge-template result; a result without the
     * "overlayUsage" extra sets it to false.
     */
    public boolean overlayUsage = true;
    /**
     * One watcher per field key, kept so bindFocusWatcher can remove the previous watcher before
     * adding it again; without this each re-binding would stack another listener and post the same
     * value several times.
     */
    public HashMap<String, TextWatcher> textWatchers = new HashMap<>();

    /**
     * Runs when the doctor sends despite the follow-up fee prompt. Setting noFeeConfirmed makes
     * needFollowupSetting return false from then on. "arcana" returns to the preview flow; any
     * other source calls submitPrescribe directly, so checkBeforeSend is not run again for that
     * attempt.
     */
    private void confirmNoFeeAndSend(String from) {
        SignHerbSingle.getInstance().setNoFeeConfirmed(true);
        switch (from) {
            case "arcana":
                goArcanaPreview();
                break;
            default:
                submitPrescribe();
                break;
        }
    }

    /**
     * Records that the doctor accepted the warning from showOptionErrorDialog, then resends
     * through sendPrescribeFlow, which returns to the flow named by sendSource.
     */
    private void confirmThinnestAndSend() {
        SignHerbSingle.getInstance().setThinnestConfirmed(true);
        sendPrescribeFlow();
    }

    /**
     * Accepts the doctor-advice warning from showNoSendDialog; in template mode with a save
     * listener it continues the template save instead of sending.
     */
    private void confirmDoctorAdviceSend() {
        SignHerbSingle.getInstance().setDoctorAdviceConfirm(true);
        if (isTemplate && saveTplListener != null) {
            saveTplListener.toSaveTpl();
            return;
        }
        srSendPrescribeBefore();
    }

    /**
     * Applies a follow-up setting result, either from the screen opened by goFollowupSetting or
     * from an EventBus message with action "1029". The tips are copied first; the fee part depends
     * on the doctor kind: a service doctor only gets a fee string, others get a
     * FollowupTreatDetailBean filled from the "followupFee" plan or zeroed when the switch is off.
     * Example: switch on, plan levelId 3, unitPrice "5", takeDays 7 gives a bean of level 3 priced
     * 5 for 7 days, which updateCostLabels later shows as 35. A null bundle does nothing.
     */
    public final void applyFollowupBundle(Bundle data) {
        if (data == null) {
            return;
        }

        isFollowupServiceDoctor = data.getBoolean("followupServiceDoctor", false);
        boolean followupServiceSwitch = data.getBoolean("followupServiceSwitch", false);

        String followupSettingTip = data.getString("followUpSettingTip", "");
        consultInfo.setFollowUpSettingTip(followupSettingTip);

        String prescFeeTip = data.getString("prescFeeTip", "");
        consultInfo.getCostDetail().setPrescFeeTip(prescFeeTip);

        if (!isFollowupServiceDoctor) {
            TreatPlanBean followupFeeBean = (TreatPlanBean) data.getSerializable("followupFee");
            int takeDays = data.getInt("takeDays", 0);
            ConsultInfo.FollowupTreatDetailBean bean = consultInfo.getFollowupTreatDetail();
            // A freshly created bean reaches consultInfo only through updatePrescFee, which
            // template mode skips.
            if (null == bean) {
                bean = new ConsultInfo.FollowupTreatDetailBean();
            }

            if (followupFeeBean != null && followupServiceSwitch) {
                bean.setLevelId(followupFeeBean.getLevelId());
                bean.setUnitPrice(followupFeeBean.getUnitPrice());
                bean.setTitle(followupFeeBean.getTitle());
                bean.setName(followupFeeBean.getName());
            } else {
                bean.setLevelId(0);
                bean.setUnitPrice("0");
                bean.setTitle("");
                bean.setName("");
            }

            bean.setTakeDays(takeDays);

            // Template mode keeps no fee, so only prescription mode refreshes the fee views and
            // clears a previous fee failure so checkBeforeSend stops blocking on it.
            if (!isTemplate) {
                updatePrescFee(bean, "", followupServiceSwitch);
                consultFeeFailed = false;
            }
        } else {
            // Keeps the current prescFee when the bundle has no "followupFee" string.
            prescFee = data.getString("followupFee", prescFee);
            if (!isTemplate) {
                updatePrescFee(null, prescFee, followupServiceSwitch);
                consultFeeFailed = false;
            }
        }
    }

    private void dismissPatientRefusedDialog() {
        patientRefusedDialog.dismiss();
    }

    private void dismissPatientToConfirmDialog() {
        patientToConfirmDialog.dismiss();
    }

    /**
     * Confirms publishing after code 1048 and repeats the preview request, where putArcanaParams
     * now sends publishConfirmed as true.
     */
    private void confirmPublishAndPreview() {
        SignHerbSingle.getInstance().setPublishConfirmed(true);
        goArcanaPreview();
    }

    /**
     * Accepts the herb warning of code 1038, records the sign confirmation and resends.
     */
    private void confirmSignAndSend() {
        SignHerbSingle.getInstance().setSignConfirmed(true);
        sendPrescribeFlow();
    }

    /**
     * Used by the patient-refused dialog; it sets the same flag as confirmEntityOrganImageAndSend
     * and resends through srSendPrescribeBefore, so the checks in checkBeforeSend run again.
     */
    private void confirmEntityOrganImage() {
        SignHerbSingle.getInstance().setEntityOrganImageConfirm(true);
        srSendPrescribeBefore();
    }

    private void confirmEntityOrganImageAndSend() {
        SignHerbSingle.getInstance().setEntityOrganImageConfirm(true);
        srSendPrescribeBefore();
    }

    /**
     * Asks the server to clear the herb list; "from" is "tpl" in template mode and empty
     * otherwise, and the reply arrives in successClearHerb.
     */
    private void clearHerbRequest() {
        String from = isTemplate ? "tpl" : "";
        HashMap<String, Object> params = new HashMap<>();
        params.put("patientId", patientId);
        params.put("phoneNumber", phoneNumber);
        params.put("from", from);
        prescribePresenterV2.clearHerb(params);
    }

    private void jumpEditHerbWithTip(String strs) {
        jumpEditHerb("", strs);
    }

    private void jumpEditHerbWithTexts(String text, String strs) {
        jumpEditHerb(text, strs);
    }


    /**
     * Toggles the cost panel body; when opening, the top summary shows only if hideDetailFee is 0,
     * so a hidden-fee prescription still shows the rest of the panel.
     */
    private void toggleCostDetail(LinearLayout layoutCost, LinearLayout layoutCostTop, View view) {
        if (layoutCost.getVisibility() == View.VISIBLE) {
            layoutCost.setVisibility(View.GONE);
            showCostView.setText(strCostVisible);
        } else {
            showCostView.setText(strCostGone);
            layoutCost.setVisibility(View.VISIBLE);
            if (prescribeDetailBean.getHideDetailFee() == 0)
                layoutCostTop.setVisibility(View.VISIBLE);
            else
                layoutCostTop.setVisibility(View.GONE);
        }
    }

    private void onFollowupSettingClick(View view) {
        onPrescFeeClick();
    }

    /**
     * Right-button handler of the template-name dialog: an empty name only shows a toast; a name
     * is stored in SignHerbSingle, which pre-fills the dialog next time, and sent by
     * srSaveTplPresc.
     */
    private void saveTemplateWithName(String str) {
        if (TextUtils.isEmpty(str)) {
            ToastUtil.showCenter(mContext, "请填写模板名称");
            return;
        }

        SignHerbSingle.getInstance().setTplName(str);
        templateName = str;
        srSaveTplPresc();
    }

    /**
     * Left button of the code-1078 dialog, labelled "不保留": repeats the same switch with
     * retainHerbsConfirm 1.
     */
    private void switchPharmacyRetainHerbs(String drugTypeId, String prescType, String pharmacyId, boolean pharmacyOnly) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("retainHerbsConfirm", 1);
        srPharmacyAndTypeSwitch(drugTypeId, prescType, pharmacyId, pharmacyOnly, params);
    }

    /**
     * Right button, labelled "保留": closes the dialog and repeats the switch with
     * retainHerbsConfirm 2, the value for which successChangePharmacy replaces the stored
     * MultipleManager entry with the server response.
     */
    private void switchPharmacyReplaceHerbs(String drugTypeId, String prescType, String pharmacyId, boolean pharmacyOnly) {
        herbErrorDialog.dismiss();
        HashMap<String, Object> params = new HashMap<>();
        params.put("retainHerbsConfirm", 2);
        srPharmacyAndTypeSwitch(drugTypeId, prescType, pharmacyId, pharmacyOnly, params);
    }

    /**
     * Confirm button of showSpecialUsageDialog; the extra map carries the overrides built in
     * errorChangePharmacy.
     */
    private void switchPharmacyAfterDialog(DialogUtil dialog, String drugTypeId, String prescType, String pharmacyId, boolean pharmacyOnly, HashMap<String, Object> map, View view) {
        dialog.dismiss();
        srPharmacyAndTypeSwitch(drugTypeId, prescType, pharmacyId, pharmacyOnly, map);
    }

    /**
     * Links starting with "http" (which also covers "https") open as given; others are joined to
     * BaseConfigration.HOST, so "help/fee" opens HOST + "/help/fee".
     */
    private void openLinkUrl(String url, View view) {
        if (url.startsWith("http")) {
            BaseWebViewActivity.Jump(mContext, url);
        } else {
            BaseWebViewActivity.Jump(mContext, BaseConfigration.HOST.concat("/").concat(url));
        }
    }

    private void showExamplePic(SecretRecipe mfInfoBean, View v) {
        PicsViewDialogActivity.jumpIntent(mContext, mfInfoBean.getExampleUrl());
    }

    /**
     * Merges the server's checkResult into the accumulated signArcana value through XLUtil.add and
     * asks for the preview again; goArcanaPreview sends that value as checkDialogFlag.
     */
    private void addArcanaSign(int result) {
        int newCheckBox = XLUtil.Companion.add(SignHerbSingle.getInstance().getSignArcana(), result);
        SignHerbSingle.getInstance().setSignArcana(newCheckBox);
        goArcanaPreview();
    }

    /**
     * Stores "是" as true and anything else as false on the secret recipe; the value is read back
     * from the field through getString, so the model follows the displayed text.
     */
    private void selectDetailShow(Object value, int position) {
        String showOnDetail = (String) value;
        editShowOnDetail.setText(showOnDetail);
        prescribeDetailBean.getSecretRecipe().setDoctorDetailShow(getString(editShowOnDetail).equals("是"));
        optionDialog.dismiss();

    }

    /**
     * Inverse mapping: "是" sets hideWeight 0 and "否" sets 1, the same rule putHideWeightParams
     * applies when building requests.
     */
    private void selectSeeBeforeBuy(Object value, int position) {
        String state = (String) value;
        editSeeBeforeBuy.setText(state);
        int hideWeight = !getString(editSeeBeforeBuy).equals("是") ? 1 : 0;
        prescribeDetailBean.setHideWeight(hideWeight);
        optionDialog.dismiss();
    }


    /**
     * Touch handler for the usage fields set up by bindEditTouch. Only a finger lift on a
     * non-editable field acts: it opens the server picker for viewKey, except that in special-use
     * mode the daily-dose picker first needs a total, so the total field is flagged instead.
     * Returning false lets the view's own touch handling continue.
     */
    private boolean handleEditTouch(String viewKey, View view, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP && !((FocusChangeEditText2) view).isEditable()) {
            if (view.getId() == com.zenmerix.doctor.R.id.edit_dailyNum && isSpecialUse && TextUtils.isEmpty(getString(editTotalNum))) {
                toast(toastWriteTotalNum, editTotalNum);
            } else {
                pickerKey = viewKey;
                srGetPicker(viewKey);
            }
        }
        return false;
    }

    /**
     * Editable usage fields post their value when they lose focus. In special-use mode any focus
     * change on the daily field also compares it with the total and warns when the daily value is
     * smaller.
     */
    private void onEditFocusChange(String viewKey, View view, boolean hasFocus) {
        if (!hasFocus)
            postNumParamByKey(viewKey);
        if (viewKey.equals("dailyNum") && isSpecialUse && editTotalNum != null) {
            if (DoubleUtil.parseDouble(getString(editDailyNum)) < DoubleUtil.parseDouble(getString(editTotalNum)))
                ToastUtil.showCenterLong(mContext.getApplicationContext(), toastDailyGTTotal);
        }
    }

    /**
     * Closes after the reservist dialog: end true (code 4001) opens the doctor home and fires
     * "changeToHome"; end false (code 1018) calls solveTopBack on the host and finishes it, so
     * that branch needs a DiagNewAct host.
     */
    private void finishAfterSend(boolean end) {
        if (end) {
            startActivity(new Intent(mContext, DoctorEntryActivity.class));
            MsgCenter.fireNull("changeToHome");
        } else {
            ((DiagNewAct) mContext).solveTopBack();
            ((Activity) mContext).finish();
        }
    }

    /**
     * Template-mode factory. It builds the subclass by reflection, which needs an accessible
     * no-argument constructor, and returns null if that fails. consultInfo must be Serializable
     * because it travels in the arguments Bundle, whose keys onCreate reads back.
     */
    public static <C, T> C newInstance(boolean isTemplate, String prescType,
                                       String tplId, T consultInfo, Class<C> typeClass) {
        try {
            C fragment = typeClass.newInstance();

            Bundle bundle = new Bundle();
            bundle.putBoolean("tpl", isTemplate);
            bundle.putString("statusType", prescType);
            bundle.putString("tplId", tplId);
            bundle.putSerializable("consultInfoModel", (Serializable) consultInfo);
            ((CommonTemplateFragment) fragment).setArguments(bundle);

            return fragment;
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Prescription-mode factory; it sets no "tpl" flag, so onCreate takes the prescription branch.
     * A reflection failure also returns null.
     */
    public static <A extends ConsultInfo, C extends CommonTemplateFragment<?>> C newInstance(String prescType,
                                                                                         String patientId,
                                                                                         String phoneNumber,
                                                                                         PrescribeDetailBean<A> prescribeDetailBean,
                                                                                         String inquiryUrl, String topicId, Class<C> typeClass) {
        try {
            CommonTemplateFragment fragment = typeClass.newInstance();

            Bundle bundle = new Bundle();
            bundle.putString("statusType", prescType);
            bundle.putString("patientId", patientId);
            bundle.putString("phoneNumber", phoneNumber);
            bundle.putString("inquiryUrl", inquiryUrl);
            bundle.putString("topicId", topicId);
            bundle.putSerializable("prescribeModel", prescribeDetailBean);
            fragment.setArguments(bundle);

            return (C) fragment;
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Called after a pharmacy or type switch succeeds. params must hold retainHerbsConfirm as an
     * Integer, which buildPharmacyParams starts at 0; with value 2 the MultipleManager entry for
     * this type and patient is replaced with the response. The response then goes to the parent
     * fragment's changeFragment, ArcanaFragment or DDescFragment depending on arcana.
     */
    @Override
    public <A extends ConsultInfo> void successChangePharmacy(PrescribeDetailBean<A> prescribeDetailBean,
                                                              String responseJson, Map<String, Object> params) {
        if (((Integer) params.get("retainHerbsConfirm")).intValue() == 2) {
            MultipleManager.Companion.getInstance(mContext)
                    .replace(prescType, responseJson, patientId, BaseConfig.EUID);
        }

        if (arcana) {
            ArcanaFragment fragment = (ArcanaFragment) getParentFragment();
            fragment.changeFragment(responseJson, prescribeDetailBean);
        } else {
            DDescFragment fragment = (DDescFragment) getParentFragment();
            fragment.changeFragment(responseJson, prescribeDetailBean);
        }
    }

    /**
     * Dereferences prescribeDetailBean, so it needs prescription mode.
     */
    public final boolean isExternalPatient2() {
        return prescribeDetailBean.getPatientInfo().isExternalPatient();
    }

    /**
     * A field in state 2 ignores clicks; among the bound views only the buy-limit field acts,
     * opening the purchase-limit screen for this patient.
     */
    @OnClick(2131296562)
    public void solveTextViewClick(View view) {
        FocusChangeTextView2 textView = (FocusChangeTextView2) view;
        if (textView.getState() == 2)
            return;
        if (view.getId() == com.zenmerix.doctor.R.id.edit_buy_limit) {
            BoughtLimitActivity.Companion.jumpIntent(mContext, patientId);
        }
    }

    /**
     * Handles a finger lift on the option fields; any other action returns false untouched. State
     * 2 blocks every field except the two fee fields, which instead show their hint as a toast and
     * consume the event. Returning false for the handled cases leaves the event to the view as
     * well.
     */
    @OnTouch({com.zenmerix.doctor.R.id.et_doctor_advice, com.zenmerix.doctor.R.id.edit_presc_fee, com.zenmerix.doctor.R.id.edit_consult_fee, com.zenmerix.doctor.R.id.edit_see_before_buy, com.zenmerix.doctor.R.id.edit_show_on_detail})
    public boolean onTouch(View v, MotionEvent e) {

        if (e.getAction() != MotionEvent.ACTION_UP)
            return false;

        int stateValue = ((FocusChangeEditText2) v).getState();
        if (stateValue == 2) {
            if (v.getId() != com.zenmerix.doctor.R.id.edit_presc_fee && v.getId() != com.zenmerix.doctor.R.id.edit_consult_fee) {
                return true;
            }
        }
        switch (v.getId()) {
            case com.zenmerix.doctor.R.id.et_doctor_advice:
                jumpDoctorAdvice();
                break;
            case com.zenmerix.doctor.R.id.edit_presc_fee:
                // The permission and empty-herb checks come before the state-2 hint, so without
                // permission or herbs the tap does nothing at all.
                if (AccountUtil.getInstance().cantUse(getString(com.zenmerix.doctor.R.string.Consultation_PrescribeTreatDetai))
                        || isHerbListEmpty()) {
                    break;
                }
                if (stateValue == 2) {
                    EditText editText = (EditText) v;
                    ToastUtil.showCenter(mContext.getApplicationContext(), editText.getHint().toString());
                    return true;
                }
                onPrescFeeClick();
                break;
            case com.zenmerix.doctor.R.id.edit_consult_fee:
                if (AccountUtil.getInstance().cantUse(getString(com.zenmerix.doctor.R.string.Consultation_PrescribeConsultFee))) {
                    return false;
                }
                if (stateValue == 2) {
                    EditText editText = (EditText) v;
                    ToastUtil.showCenter(mContext.getApplicationContext(), editText.getHint().toString());
                    return true;
                }
                // The consult-fee options come back in successGetConsultFee, which opens the
                // picker dialog.
                prescribePresenterV2.getConsultFee();
                break;
            case com.zenmerix.doctor.R.id.edit_see_before_buy: {
                List<String> optList = new ArrayList<>();
                optList.add("是");
                optList.add("否");
                // Two options fit without scrolling, so the height percentage is 0; 0.8 is used
                // only from eight options on, the same rule as the other pickers.
                optionDialog = new DialogDataUtil.Builder(mContext)
                        .setStrLeft(strCancel)
                        .setHeightPercentage(optList.size() < 8 ? 0 : 0.8)
                        .setAdapter(new DialogStringAdapter(optList, editSeeBeforeBuy.getText().toString()))
                        .setItemClickListener(this::selectSeeBeforeBuy)
                        .create();
                optionDialog.show();
                break;
            }
            case com.zenmerix.doctor.R.id.edit_show_on_detail: {
                List<String> okList = new ArrayList<>();
                okList.add("是");
                okList.add("否");
                optionDialog = new DialogDataUtil.Builder(mContext)
                        .setStrLeft(strCancel)
                        .setHeightPercentage(okList.size() < 8 ? 0 : 0.8)
                        .setAdapter(new DialogStringAdapter(okList, editShowOnDetail.getText().toString()))
                        .setItemClickListener(this::selectDetailShow)
                        .create();
                optionDialog.show();
                break;
            }
        }

        return false;
    }

    /**
     * Registers on EventBus first so event() can receive follow-up updates. Saved state wins over
     * the arguments for the model and prescType, but tplId and the patient and topic fields always
     * come from the arguments. Prescription mode also derives arcana from prescMode "secretb" and
     * copies pharmacy, snapshot and follow-up state from the model.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        LogUtil.Companion.dMethodName("lifeCycle", true);

        //注册广播
        EventBus.getDefault().register(this);

        if (bundle != null) {
            isTemplate = bundle.getBoolean("tpl", false);

            if (isTemplate) {
                if (savedInstanceState != null) {
                    consultInfo = (T) savedInstanceState.getSerializable("consultInfo");
                    prescType = savedInstanceState.getString("prescType");
                } else {
                    consultInfo = (T) bundle.getSerializable("consultInfoModel");
                    prescType = bundle.getString("statusType");
                }

                tplId = bundle.getString("tplId");
                pharmacyName = consultInfo.getPharmacyName();
                pharmacyId = consultInfo.getPharmacyId();
                prescLabel = consultInfo.getPrescLabel();
            } else {
                if (savedInstanceState != null) {
                    prescribeDetailBean = (PrescribeDetailBean<T>) savedInstanceState.getSerializable("prescrible");
                    prescType = savedInstanceState.getString("prescType");
                } else {
                    prescribeDetailBean = (PrescribeDetailBean<T>) bundle.getSerializable("prescribeModel");
                    prescType = bundle.getString("statusType");
                }

                //将咨询地址传过来
                inquiryUrl = bundle.getString("inquiryUrl");
                topicId = bundle.getString("topicId");
                phoneNumber = bundle.getString("phoneNumber");
                patientId = bundle.getString("patientId");
                // A null patientId becomes "" because onSendSuccess and other code call equals on
                // it.
                if (TextUtils.isEmpty(patientId)) {
                    patientId = "";
                }

                arcana = prescribeDetailBean.getPrescMode().equals("secretb");
                consultInfo = prescribeDetailBean.getConsultInfo();
                pharmacyName = consultInfo.getPharmacyName();
                pharmacyId = consultInfo.getPharmacyId();
                prescLabel = consultInfo.getPrescLabel();
                snapshotId = prescribeDetailBean.getPatientInfo().getSnapshotId();
                isFollowupServiceDoctor = prescribeDetailBean.isFollowupServiceDoctor();
                followupSwitch = prescribeDetailBean.isFollowupSwitch();

            }
        }


    }

    /**
     * Unregisters from EventBus to match the registration in onCreate, then destroys the presenter
     * created in initPresenter.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);

        LogUtil.Companion.dMethodName("lifeCycle", true);

        prescribePresenterV2.destroy();

        super.onDestroy();
    }


    /**
     * REQUEST_BOUGHT_LIMIT copies the limit into the field and the secret recipe;
     * REQUEST_CODE_MERGE_TPL stores the overlay choice; REQUEST_FOLLOW_UP_SETTING applies the
     * returned extras; REQUEST_DOCTOR_ADVICE replaces the advice text, clearing it when the result
     * has none. Other codes and non-OK results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REQUEST_BOUGHT_LIMIT && resultCode == Activity.RESULT_OK) {
            String value = data.getStringExtra("boughtLimit");
            editBuyLimit.setText(value);
            prescribeDetailBean.getSecretRecipe().setBuyLimits(value);
        } else if (requestCode == Constants.REQUEST_CODE_MERGE_TPL && resultCode == Activity.RESULT_OK) {
            overlayUsage = data.getBooleanExtra("overlayUsage", false);
        } else if (requestCode == Constants.REQUEST_FOLLOW_UP_SETTING && resultCode == Activity.RESULT_OK) {
            applyFollowupBundle(data.getExtras());
        }else if (requestCode == Constants.REQUEST_DOCTOR_ADVICE && resultCode == Activity.RESULT_OK){
            if(data == null) return;
            String advice = data.getStringExtra("advice");
            if(!TextUtils.isEmpty(advice)){
                etDoctorAdvice.setText(advice);
            }else {
                etDoctorAdvice.setText("");
            }
        }
    }

    /**
     * herbPrice and pharmacyId live in separate fields while editing, so they are written back
     * into consultInfo before it is serialized; the follow-up flags are written into
     * prescribeDetailBean the same way. The keys match what onCreate reads.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        if (null != consultInfo) {
            consultInfo.setHerbPrice(herbPrice);
            consultInfo.setPharmacyId(pharmacyId);
            outState.putSerializable("consultInfo", consultInfo);
        }
        if (null != prescribeDetailBean) {
            prescribeDetailBean.setFollowupSwitch(followupSwitch);
            prescribeDetailBean.setFollowupServiceDoctor(isFollowupServiceDoctor);
            outState.putSerializable("prescrible", prescribeDetailBean);
        }
        outState.putString("prescType", prescType);

        LogUtil.Companion.dMethodName("lifeCycle", true);
    }

    /**
     * Handles the reply to editHerbWeight sent from showUnsupportDialog. Changed weights void an
     * earlier dosage confirmation, so that flag is cleared; the returned consultInfo is parsed
     * into the subclass that matches prescType and passed on to updateUI.
     */
    @Override
    public void onSuccess(JSONObject object, String url) {
        super.onSuccess(object, url);
        if (url.contains("v2/doctor/presc/editHerbWeight")) {
            SignHerbSingle.getInstance().setDosageConfirmed(false);
            ToastUtil.showCenter(mContext.getApplicationContext(), "克数修改成功");
            JSONObject datas = object.optJSONObject("datas");
            boolean followupServiceDoctor = datas.optBoolean("followupServiceDoctor", false);
            boolean followupTreatSwitch = datas.optBoolean("followupTreatSwitch", false);
            JSONObject consultInfoJson = datas.optJSONObject("consultInfo");
            if (consultInfoJson != null) {
                // 按处方类型解析对应的 ConsultInfo 子类
                ConsultInfo info;
                // Example: "waterPresc" maps to ConsultInfoPill, while "herbPresc" and
                // "externalPresc" have no case and fall to ConsultInfoHerbExternal.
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
                updateFromConsultInfo(info, followupServiceDoctor, followupTreatSwitch);
            }
        }
    }

    /**
     * Packs the values into an Intent and hands it to updateUI, so this path reuses the screen's
     * normal refresh.
     */
    public final void updateFromConsultInfo(ConsultInfo info, boolean followServiceDoctor, boolean followSwitch) {
        Intent intent = new Intent();
        intent.putExtra("followServiceDoctor", followServiceDoctor);
        intent.putExtra("followSwitch", followSwitch);
        intent.putExtra("consultInfo", info);
        updateUI(intent);
    }

    /**
     * Validates before saving or sending and stops at the first problem, showing a toast and
     * marking the field. A herb list is always required. In special-use mode the total, daily and
     * times checks are skipped, but the gram quantity and the arcana buy limit are still checked.
     * Each present field must be non-empty and not zero.
     */
    @Override
    public boolean checkData() {
        if ("tcmppPresc".equals(prescType)) {
            if (getTcmppHerb() == null || getTcmppHerb().size() == 0) {
                toast(toastAddHerb, null);
                return false;
            }
        } else if (getHerbs() == null || getHerbs().size() == 0) {
            toast(toastAddHerb, null);
            return false;
        }

        if (!isSpecialUse) {
            if (editTotalNum != null) {
                if (TextUtils.isEmpty(getString(editTotalNum))) {
                    toast(toastTake, editTotalNum);
                    return false;
                }
                if (Double.parseDouble(getString(editTotalNum)) == 0) {
                    toast(toastMinTotalNum, editTotalNum);
                    return false;
                }
            }
            if (editDailyNum != null) {
                if (TextUtils.isEmpty(getString(editDailyNum))) {
                    toast(toastTake, editDailyNum);
                    return false;
                }
                if (Double.parseDouble(getString(editDailyNum)) == 0) {
                    toast(toastMinDailyNum, editDailyNum);
                    return false;
                }
                // External prescriptions also need daily ≤ total: daily 3 with total 2 is
                // rejected, daily 2 with total 2 passes.
                if (prescType.equals("externalPresc") && editTotalNum != null
                        && Double.parseDouble(getString(editDailyNum)) > Double.parseDouble(getString(editTotalNum))) {
                    toast("每日剂数需小于等于总剂数", editDailyNum);
                    return false;
                }
            }
            if (editTime != null) {
                if (TextUtils.isEmpty(getString(editTime))) {
                    toast(toastTake, editTime);
                    return false;
                }
                if (Double.parseDouble(getString(editTime)) == 0) {
                    toast(toastMinTime, editTime);
                    return false;
                }
            }
        }
        if (editGramNum != null) {
            if (TextUtils.isEmpty(getString(editGramNum))) {
                toast(toastTake, editGramNum);
                return false;
            }
            if (Double.parseDouble(getString(editGramNum)) == 0) {
                toast(toastMinGramNum, editGramNum);
                return false;
            }
        }
        if (arcana && TextUtils.isEmpty(getString(editBuyLimit).trim())) {
            toast2(getString(com.zenmerix.doctor.R.string.toastBuyLimit), editBuyLimit);
            return false;
        }
        return true;
    }

    /**
     * Inflates the cost panel into layoutPresc and caches its text views, which updateCostLabels,
     * updateHerbCost and updateTotalCost write later. The toggle lambda captures the two layouts,
     * so they need no fields. The follow-up link's visibility reads prescribeDetailBean.
     */
    @Override
    public void addCostView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        costView = inflater.inflate(com.zenmerix.doctor.R.layout.layout_cost_detail2, layoutPresc, false);
        costTotalView = (TextView) costView.findViewById(com.zenmerix.doctor.R.id.tv_cost_total);
        totalTipView = (TextView) costView.findViewById(com.zenmerix.doctor.R.id.tv_total_tip);
        herbCostView = (TextView) costView.findViewById(com.zenmerix.doctor.R.id.tv_cost_herb);
        prescCostView = (TextView) costView.findViewById(com.zenmerix.doctor.R.id.tv_cost_presc);
        diagFeeView = (TextView) costView.findViewById(com.zenmerix.doctor.R.id.tv_sub_diagnosis_Fee);
        consultCostView = (TextView) costView.findViewById(com.zenmerix.doctor.R.id.tv_cost_consult);
        layoutCostProgress = (ViewGroup) costView.findViewById(com.zenmerix.doctor.R.id.layout_cost_progress);
        layoutCostPresc = (ViewGroup) costView.findViewById(com.zenmerix.doctor.R.id.layout_cost_presc);
        layoutCostConsult = (ViewGroup) costView.findViewById(com.zenmerix.doctor.R.id.layout_cost_consult);
        progressCostView = (TextView) costView.findViewById(com.zenmerix.doctor.R.id.tv_cost_progress);
        processTipView = (TextView) costView.findViewById(com.zenmerix.doctor.R.id.tv_tip_process);
        showCostView = (TextView) costView.findViewById(com.zenmerix.doctor.R.id.tv_show_cost);
        followupSettingLink = (TextView) costView.findViewById(com.zenmerix.doctor.R.id.tv_setting_followup);
        prescFeeTipView = (TextView) costView.findViewById(com.zenmerix.doctor.R.id.tv_presc_fee_tip);
        tipsView = (TextView) costView.findViewById(com.zenmerix.doctor.R.id.tv_tips);
        explainView = (TextView) costView.findViewById(com.zenmerix.doctor.R.id.tv_explain);
        LinearLayout layoutCost = (LinearLayout) costView.findViewById(com.zenmerix.doctor.R.id.layout_cost);
        LinearLayout layoutCostTop = (LinearLayout) costView.findViewById(com.zenmerix.doctor.R.id.layout_cost_top);
        layoutPresc.addView(costView);
        showCostView.setOnClickListener(v -> toggleCostDetail(layoutCost, layoutCostTop, v));
        followupSettingLink.setVisibility(prescribeDetailBean.isFollowupServiceDoctor() ? View.VISIBLE : View.GONE);
        followupSettingLink.setOnClickListener(this::onFollowupSettingClick);
    }

    /**
     * tcmppPresc uses a vertical container; every other type uses a flow layout with a line list.
     * Both layouts provide the tip and edit views looked up afterwards.
     */
    @Override
    public void addHerbView() {
        if ("tcmppPresc".equals(prescType)) {
            herbView = LayoutInflater.from(getActivity())
                    .inflate(com.zenmerix.doctor.R.layout.layout_herb_vertical2, layoutHerbTake, false);
            layoutHerbTake.addView(herbView);
            herbContainerB = (ViewGroup) herbView.findViewById(com.zenmerix.doctor.R.id.layout_container_tcmpp);
        } else {
            herbView = LayoutInflater.from(getActivity())
                    .inflate(com.zenmerix.doctor.R.layout.layout_herb_flow2, layoutHerbTake, false);
            layoutHerbTake.addView(herbView);
            herbFlowLayout = (FlowLayout) herbView.findViewById(com.zenmerix.doctor.R.id.flowLayout_herb);
            herbListView = (ListViewForScrollView) herbView.findViewById(com.zenmerix.doctor.R.id.list_lines);
        }
        herbTipView = (TextView) herbView.findViewById(com.zenmerix.doctor.R.id.tv_herb_tip);
        editHerbView = (TextView) herbView.findViewById(com.zenmerix.doctor.R.id.tv_edit_herb);
        editHerbView.setOnClickListener(this);
    }

    /**
     * Picks the usage layout by prescType; several types share one layout, and an unknown type
     * adds no view and leaves takeView as it was.
     */
    @Override
    public void addTakeView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        int layoutId;
        switch (prescType) {
            case "herbalPastePresc":
                layoutId = com.zenmerix.doctor.R.layout.layout_take_paste2;
                break;
            case "littleHoneyPresc":
            case "waterPresc":
                layoutId = com.zenmerix.doctor.R.layout.layout_take_pill2;
                break;
            case "honeyedPresc":
                layoutId = com.zenmerix.doctor.R.layout.layout_take_honeyed2;
                break;
            case "externalPresc":
            case "herbPresc":
                layoutId = com.zenmerix.doctor.R.layout.layout_take_external2;
                break;
            case "tcmppPresc":
                layoutId = com.zenmerix.doctor.R.layout.layout_take_tcmpp2;
                break;
            case "powderPresc":
                layoutId = com.zenmerix.doctor.R.layout.layout_take_powder2;
                break;
            case "concentratedPresc":
                layoutId = com.zenmerix.doctor.R.layout.layout_take_concentrated2;
                break;
            default:
                layoutId = 0;
                break;
        }
        if (layoutId != 0) {
            takeView = inflater.inflate(layoutId, layoutHerbTake, false);
            layoutHerbTake.addView(takeView);
        }
    }

    /**
     * Runs after the superclass presenters are made; onDestroy depends on prescribePresenterV2
     * being created here.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();

        prescribePresenterV2 = new PrescribePresenterV2p7(mContext, this);
        pickerPresenter = new PickerPresenter(mContext, this);
    }

    /**
     * Shared first fill from consultInfo: a fixed daily-dose message is shown as a toast when
     * present, isSpecialUse is copied, and the notice dialog, herb unit, pharmacy and herb tip are
     * applied.
     */
    public void commonUI() {
        if (!TextUtils.isEmpty(consultInfo.getFixDailyNumStr())) {
            ToastUtil.showCenter(mContext.getApplicationContext(), consultInfo.getFixDailyNumStr());
        }
        isSpecialUse = consultInfo.isSpecialUse();

        showHerbNoticeDialog(consultInfo.getToast());
        updateHerbUnit(consultInfo.getHerbUnit());
        fillPharmacy();
        updateHerbTip();
    }

    /**
     * Returns true when the send has to wait, false when it may proceed. A changed total is posted
     * first and the send stops; while that post is pending every attempt stops; a failed fee
     * calculation stops it with its own message; a missing follow-up choice opens
     * showFollowupDialog with from, so confirming there resumes the right flow.
     */
    public final boolean checkBeforeSend(String from) {

        // A focused total field counts as changed even when its text is the same.
        if (editTotalNum != null && editTotalNum.hasFocus()) {
            totalNumDirty = true;
        }

        // When prescCanAddFee is false a changed total is not posted and the send moves on to the
        // other checks.
        if (editTotalNum != null && totalNumDirty && prescCanAddFee) {
            String prescOnTime = getString(editTotalNum);
            prescribePresenterV2.postTotalNum(patientId, phoneNumber, prescOnTime, isTemplate);
            // Example: total changed from 7 to 10 posts "10", sets this flag and returns true;
            // when successPostTotalNum receives "10" it clears the flags and the next tap
            // continues.
            totalNumPosted = true;
            focusEditText(editTotalNum);
            ToastUtil.showCenter(mContext.getApplicationContext(), strCalculationPrescFee);
            return true;
        }

        if (totalNumPosted) {
            ToastUtil.show(mContext.getApplicationContext(), strCalculationPrescFee);
            return true;
        }

        if (consultFeeFailed) {
            ToastUtil.show(mContext.getApplicationContext(), strConsultFeeFail);
            return true;
        }

        if (needFollowupSetting()) {
            showFollowupDialog(from);
            return true;
        }

        return false;
    }

    /**
     * Template variant of the optional section; external prescriptions hide the doctor-advice row,
     * others show the advice stored in consultInfo.
     */
    public void fillOptionalTpl() {
        showOptionalView();
        if (prescType.equals("externalPresc")) {
            layoutDoctorAdvice.setVisibility(View.GONE);
        } else {
            layoutDoctorAdvice.setVisibility(View.VISIBLE);
            etDoctorAdvice.setText(consultInfo.getDoctorAdvice());
        }
    }

    /**
     * Serializes the error data with Gson and returns its "herbIds" array as JSON text, for
     * example ["h1","h2"]; null data or a missing key gives "". The data has to serialize to a
     * JSON object.
     */
    public final String getHerbIdsJson(Object result) {
        if (null == result) {
            return "";
        }

        JsonObject jo = gson.toJsonTree(result).getAsJsonObject();
        if (jo.has("herbIds")) {
            return jo.getAsJsonArray("herbIds").toString();
        }

        return "";
    }

    /**
     * Updates only the first herb with the same id, setting both weight fields to the suggested
     * weight; an id not in the list changes nothing.
     */
    public final void applyUnsupport(Unsupport unsupport) {
        for (int i = 0; i < herbs.size(); i++) {
            if (herbs.get(i).getHerbId().equals(unsupport.getHerbId())) {
                herbs.get(i).setWeight(unsupport.getWeight());
                herbs.get(i).setGramWeight(unsupport.getWeight());
                break;
            }
        }
    }

    /**
     * Error path of a pharmacy or type switch. The request values are read back from params with
     * empty defaults, so a retry can repeat the same switch. Codes 1067 and 1068 offer a
     * special-usage retry, 1078 asks whether to keep the herbs, and any other code is a toast.
     */
    @Override
    public void errorChangePharmacy(String code, String errorInfo, JsonObject data, HashMap<String, Object> params) {
        Object pharmacyIdValue = params.get("pharmacyId");
        Object prescTypeValue = params.get("prescType");
        Object drugTypeIdValue = params.get("drugTypeId");
        Object pharmacyOnlyValue = params.get("pharmacyOnly");
        String newPharmacyId = pharmacyIdValue != null ? (String) pharmacyIdValue : "";
        String newPrescType = prescTypeValue != null ? (String) prescTypeValue : "";
        String drugTypeId = drugTypeIdValue != null ? (String) drugTypeIdValue : "";
        boolean pharmacyOnly = pharmacyOnlyValue != null ? (Boolean) pharmacyOnlyValue : false;

        switch (code) {
            case "1067":
            case "1068": {
                String errTitle = data.get("errTitle").getAsString();
                String errMessage = data.get("errMessage").getAsString();
                Object canNotDecoctValue = params.get("canNotDecoct");
                Object onlyDecoctRegionValue = params.get("onlyDecoctRegion");
                int canNotDecoctIdx = consultInfo.getCanNotDecoctIdx();
                // canNotDecoct from the failed request wins; otherwise the current index from
                // consultInfo is reused.
                int canNotDecoct = canNotDecoctValue != null ? ((Integer) canNotDecoctValue).intValue() : canNotDecoctIdx;
                String onlyDecoctRegion = onlyDecoctRegionValue != null ? (String) onlyDecoctRegionValue : "";
                HashMap<String, Object> switchParams = new HashMap<>();
                // The retry sets checkSpecialUse and pharmacySwitchNew to false, overriding the
                // true value buildPharmacyParams puts for pharmacySwitchNew, and carries the
                // decoction settings along.
                switchParams.put("checkSpecialUse", Boolean.FALSE);
                switchParams.put("pharmacySwitchNew", Boolean.FALSE);
                switchParams.put("canNotDecoct", canNotDecoct);
                switchParams.put("onlyDecoctRegion", onlyDecoctRegion);
                showSpecialUsageDialog(drugTypeId, newPrescType, newPharmacyId, pharmacyOnly, switchParams, errMessage, errTitle);
                break;
            }
            case "1078": {
                // errorInfo needs at least two lines: the first becomes the title and the second
                // the content.
                String[] lines = errorInfo.split("\n");
                herbErrorDialog = new DialogBuilder(mContext)
                        .setTitle(lines[0])
                        .setShowTitle(true)
                        .setTitleLineSpace(x5)
                        .setContent(lines[1])
                        .setLeftStr("不保留")
                        .setRightStr("保留")
                        .setLeftClickListener(() -> switchPharmacyRetainHerbs(drugTypeId, newPrescType, newPharmacyId, pharmacyOnly))
                        .setRightClickListener(() -> switchPharmacyReplaceHerbs(drugTypeId, newPrescType, newPharmacyId, pharmacyOnly))
                        .create()
                        .show();
                break;
            }
            default:
                ToastUtil.showCenter(mContext.getApplicationContext(), errorInfo);
                break;
        }
    }

    /**
     * Content and title are split on "#" by regular for styling. Cancel only dismisses; confirm
     * dismisses and repeats the switch with params added.
     */
    public final void showSpecialUsageDialog(String drugTypeId, String prescType, String pharmacyId, boolean pharmacyOnly,
                                             HashMap<String, Object> params, String content, String title) {
        DialogUtil dialog = new DialogUtil(mContext, com.zenmerix.doctor.R.layout.dialog_special_usage);
        View layout = dialog.getLayout();
        TextView titleView = (TextView) layout.findViewById(com.zenmerix.doctor.R.id.tv_title);
        TextView contentView = (TextView) layout.findViewById(com.zenmerix.amap.R.id.tv_content);
        TextView leftView = (TextView) layout.findViewById(com.zenmerix.im.R.id.tv_left);
        TextView rightView = (TextView) layout.findViewById(com.zenmerix.im.R.id.tv_right);
        contentView.setText(regular(content, "#"));
        titleView.setText(regular(title, "#"));
        leftView.setOnClickListener(v -> dialog.dismiss());
        rightView.setOnClickListener(v -> switchPharmacyAfterDialog(dialog, drugTypeId, prescType, pharmacyId, pharmacyOnly, params, v));
        dialog.showCustomDialog();
    }

    /**
     * Before handling, the "from" field of the request data is stored as sendSource so a later
     * confirmation resumes the same flow; if the data is not JSON with that field, the previous
     * sendSource stays.
     */
    @Override
    public void errorSend(String errorCode, String errorInfo, Object originData) {
        try {
            JSONObject object = new JSONObject(originData.toString());
            sendSource = object.getString("from");
        } catch (Exception e) {
            e.printStackTrace();
        }

        handleSendError(errorCode, errorInfo, originData);
    }

    /**
     * Template checks set the source directly instead of reading a "from" field.
     */
    @Override
    public void errorCheckTemplate(String errorCode, String errorInfo, Object originData) {
        sendSource = "template";
        handleSendError(errorCode, errorInfo, originData);
    }

    /**
     * Reuses errorSend, so the save's request data decides sendSource.
     */
    @Override
    public void errorSaveTpl(String errorCode, String errorInfo, Object originData) {
        errorSend(errorCode, errorInfo, originData);
    }

    /**
     * 当post输入框接口失败
     */
    @Override
    public void errorPostTotalNum() {
        // Clearing both flags ends the wait for a calculation; consultFeeFailed makes
        // checkBeforeSend stop with strConsultFeeFail instead, until applyFollowupBundle or a
        // matching successPostTotalNum clears it.
        if (editPrescFee != null)
            editPrescFee.changeState(3);
        totalNumDirty = totalNumPosted = false;
        consultFeeFailed = true;
    }

    @Override
    public void errorPostNumParam() {

    }

    /**
     * Runs the shared success steps, removes the MultipleManager entries for this patient and
     * reports the send duration from submitTimeMillis to now.
     */
    @Override
    public void successSend(String celNumber) {

        onSendSuccess(celNumber);

        MultipleManager.Companion.getInstance(mContext).deleteAllByPatientId(patientId, BaseConfig.EUID);

        //添加耗时统计
        ReportDataSingle.getInstance().reportData(mContext,
                submitTimeMillis, System.currentTimeMillis(), System.currentTimeMillis(), "Statistic_prescribeSend");
    }

    /**
     * Fires refresh events and resets SignHerbSingle, since the confirmation flags live there. It
     * then closes the screen by case, first match winning: the no-patient type and "emptyPatient"
     * open the order detail (students just finish), students otherwise finish with a toast, a
     * topicId reopens that conversation, and anything else finishes with a toast.
     */
    public final void onSendSuccess(String orderId) {
        MsgCenter.fireNull("UPDATE_TOPIC_MSG");
        EventBus.getDefault().post(new MessageEvent<>("UPDATE_ORDER_LIST"));
        MsgCenter.fireNull("close_ungenerate");
        SignHerbSingle.getInstance().setInstanceNull();
        EnumRemoteType type = EnumRemoteType.NOPATIENT;
        if (patientId.equals(type.getType())) {
            ToastUtil.showCenter(mContext.getApplicationContext(),
                    getString(com.zenmerix.doctor.R.string.send_ok_toast_simple));
            MsgCenter.fireNull("CLOSE_DIRECT");
            if (BaseConfigration.doctorType.equals("student")) {
                ToastUtil.showCenter(mContext.getApplicationContext(),
                        getString(com.zenmerix.doctor.R.string.diag_submit));
                ((Activity) mContext).finish();
                return;
            }
            OrderDetailActivity.jumpIntent(type.getType(), mContext, patientId, "", orderId);
            ((Activity) mContext).finish();
            return;
        }
        if (patientId.equals("emptyPatient")) {
            if (BaseConfigration.doctorType.equals("student")) {
                ToastUtil.showCenter(mContext.getApplicationContext(),
                        getString(com.zenmerix.doctor.R.string.diag_submit));
                ((Activity) mContext).finish();
                return;
            }
            OrderDetailActivity.jumpIntent("emptyPatient", mContext, patientId, "", orderId);
            ((Activity) mContext).finish();
            return;
        }
        if (BaseConfigration.doctorType.equals("student")) {
            ((Activity) mContext).finish();
            ToastUtil.showCenter(mContext.getApplicationContext(), getString(com.zenmerix.doctor.R.string.diag_submit));
            return;
        }
        if (!TextUtils.isEmpty(topicId)) {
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
    public void successSaveTpl() {

        ToastUtil.showCenter(mContext, strSaveTplSuccess);
        templateNameDialog.dismiss();

    }

    @Override
    public void successGetConsultFee(DiagnosisFeeBean diagnosisFeeBean) {

        showConsultFeeDialog(diagnosisFeeBean);

    }

    @Override
    public void successSaveConsultFee() {
        // The field shows the formatted fee while the cost row shows the raw value, so "0" appears
        // as "免费" in the field.
        editConsultFee.setText(formatConsultFee(consultFeeValue));
        consultFeeDialog.dismiss();
        setConsultFeeValue(consultFeeValue);
    }

    @Override
    public void successPostTotalNum(ConsultInfo.FollowupTreatDetailBean detailBean, String totalNum,
                                    String prescFee, boolean followupTreatSwitch) {
        // An empty field compares as "0", so a cleared total still settles once the server prices
        // zero. Example: the server echoes "7" while the field now reads "10"; "10" is posted and
        // the flags stay set until an echo of "10".
        String total = getString(editTotalNum);
        if (TextUtils.isEmpty(total)) {
            total = "0";
        }

        // The server echoes back the total it priced (totalNum). If the field changed while that
        // request was in flight, the new value is posted again. The dirty and posted flags then
        // stay set, so checkBeforeSend keeps blocking the send until the echo matches.
        if (!total.equals(totalNum)) {
            prescribePresenterV2.postTotalNum(patientId, phoneNumber, total, isTemplate);
        } else {
            updatePrescFee(detailBean, prescFee, followupTreatSwitch);
            totalNumDirty = false;
            consultFeeFailed = false;
            totalNumPosted = false;
        }

    }

    @Override
    public void successPostNumParam(ConsultInfo.FollowupTreatDetailBean detailBean, String prescFee,
                                    boolean followupTreatSwitch) {
        updatePrescFee(detailBean, prescFee, followupTreatSwitch);
    }

    /**
     * Routes options to the field that asked; gram quantities go through getGramPickerList, and an
     * unknown key is ignored.
     */
    @Override
    public void successGetPicker(List<List<String>> options) {

        switch (pickerKey) {
            case "totalNum":
                showNumPicker(options, editTotalNum);
                break;
            case "gramNum":
                getGramPickerList(options);
                break;
            case "dailyNum":
                showNumPicker(options, editDailyNum);
                break;
            case "courseNum":
                showNumPicker(options, editCourseNum);
                break;
            case "times":
                showNumPicker(options, editTime);
                break;
        }

    }

    /**
     * Empty here, so gram-quantity picker results show nothing unless a subclass overrides it.
     */
    public void getGramPickerList(List<List<String>> options) {

    }

    /**
     * Reads the clear-herb reply, which must contain "prescFee", "followupTreatSwitch" and
     * "followupTreatDetail". followupSwitch is set before clearHerbSpecial and updatePrescFee run.
     */
    @Override
    public void successClearHerb(Object data) {
        JsonObject jo = gson.toJsonTree(data).getAsJsonObject();
        String prescFee = jo.get("prescFee").getAsString();
        followupSwitch = jo.get("followupTreatSwitch").getAsBoolean();

        ConsultInfo.FollowupTreatDetailBean detailBean =
                gson.fromJson(jo.get("followupTreatDetail"), ConsultInfo.FollowupTreatDetailBean.class);

        clearHerbSpecial(jo);
        updatePrescFee(detailBean, prescFee, followupSwitch);
    }

    /**
     * A passed template check opens the name dialog; a failed one goes to errorCheckTemplate.
     */
    @Override
    public void successCheckTemplate() {
        showTemplateNameDialog();
    }

    /**
     * Edit dialog limited to 64 characters and pre-filled with the last name stored in
     * SignHerbSingle.
     */
    public final void showTemplateNameDialog() {
        templateNameDialog = new DialogBuilder(mContext)
                .setShowTitle(false)
                .setContent(SignHerbSingle.getInstance().getTplName())
                .setHintText("请填写模板名称")
                .setLeftStr(strCancel)
                .setRightStr(strOk)
                .setEditDialog(true)
                .setMaxLength(64)
                .setRightEditListener(this::saveTemplateWithName)
                .create()
                .show();
    }

    @Override
    public void successOralAndExternalChange(Object result) {
    }

    /**
     * Needs a TemplateActivity host, which receives the response through successCreateTpl.
     */
    @Override
    public <T extends ConsultInfo> void successChangePharmacyTpl(T consultInfo,
                                                                 String responseJson, Map<String, Object> params) {
        TemplateActivity activity = (TemplateActivity) mContext;
        activity.successCreateTpl(responseJson, consultInfo);
    }

    /**
     * After an upload the screen just closes. Otherwise the reply is the preview: a Gson round
     * trip turns it into MfPreview and the preview screen opens; null data or a failed conversion
     * does nothing.
     */
    @Override
    public void saveArcanaSuccess(Object datas, boolean uploadSuccess) {
        if (uploadSuccess) {
            ((Activity) mContext).finish();
        } else {
            if (datas == null) return;

            String json = gson.toJson(datas);
            MfPreview preview = gson.fromJson(json, MfPreview.class);
            if (preview == null) return;
            ArcanaPreviewAct.Companion.goPreview(preview, mContext, patientId);

        }
    }

    /**
     * An error after upload just closes the screen; otherwise the code goes through
     * handleSendError with sendSource "arcana" so confirmations return to the preview.
     */
    @Override
    public void saveArcanaError(String code, String errorInfo, Object datas, boolean uploadSuccess) {
        if (uploadSuccess) {
            ((Activity) mContext).finish();
        } else {
            sendSource = "arcana";
            handleSendError(code, errorInfo, datas);
        }
    }

    @Override
    public void successChangeSpecialUse(SpecialUseMap datas) {

    }

    /**
     * Returns the parent's symptom and bianbing text joined by a comma, for example "cough,cold";
     * without a parent it returns "".
     */
    @NotNull
    public final String getSymptomText() {
        String bianbing = "";
        if (arcana) {
            ArcanaFragment mFragment = (ArcanaFragment) getParentFragment();
            if (mFragment != null) {
                bianbing = mFragment.getPatientSymptom() + "," +
                        mFragment.getBianbing();
            }
        } else {
            DDescFragment mFragment = (DDescFragment) getParentFragment();
            if (mFragment != null) {

                bianbing = mFragment.getPatientSymptom() + "," +
                        mFragment.getBianbing();
            }
        }

        return bianbing;
    }

    /**
     * Template mode asks the TemplateActivity host, prescription mode the parent fragment chosen
     * by arcana; "" without a parent.
     */
    public String getSelectedArea() {

        String selectedArea = "";
        if (isTemplate) {
            selectedArea = ((TemplateActivity) mContext).getSelectedArea();
        } else if (arcana) {
            ArcanaFragment mFragment = (ArcanaFragment) getParentFragment();
            if (mFragment != null) {
                selectedArea = mFragment.getSelectedArea();
            }
        } else {
            DDescFragment mFragment = (DDescFragment) getParentFragment();
            if (mFragment != null) {
                selectedArea = mFragment.getSelectedArea();
            }
        }
        return selectedArea;
    }

    /**
     * Reads the fee back from the display text rather than the model. Text containing "免费" gives
     * "0"; otherwise the part after the first space is the amount, so a label followed by " 20"
     * gives "20", and text with no space gives "0".
     */
    public String getConsultFee() {
        String consultFee = getString(editConsultFee);
        consultFee = DoubleUtil.subZeroAndDot(consultFee);
        if (consultFee.contains("免费")) {
            return "0";
        }

        int index = consultFee.indexOf(" ");
        if (index >= 0) {
            consultFee = consultFee.substring(index + 1);
            consultFee = consultFee.equals("免费") ? "0" : consultFee;
        } else {
            consultFee = "0";
        }
        return consultFee;
    }

    /**
     * Trimmed text of the view; a null view or null text gives "".
     */
    public String getString(TextView textView) {

        return textView != null && textView.getText() != null ? textView.getText().toString().trim() : "";

    }

    /**
     * Sends the arcana save in preview mode. sendSource is set first so the follow-up dialog from
     * checkBeforeSend resumes here. checkDialogFlag is added after the check, carrying the
     * signArcana value merged by addArcanaSign.
     */
    public void goArcanaPreview() {

        sendSource = "arcana";
        if (null == prescribePresenter) {
            prescribePresenter = new PrescribePresenter(mContext, null, null, this, null);
        }
        LinkedHashMap<String, Object> parameters = buildPrescribeParams();
        putArcanaParams(parameters);
        parameters.put("preview", 1);
        XLUtil.Companion.putSignParams(parameters);
        if (checkBeforeSend(sendSource)) return;
        parameters.put("checkDialogFlag", SignHerbSingle.getInstance().getSignArcana());


        prescribePresenter.savePrescribeArcana(parameters, false);

    }

    /**
     * Template mode keeps no consult fee, so only prescription mode stores it and refreshes the
     * total.
     */
    public final void setConsultFeeValue(@NonNull String consultFee) {
        if (isTemplate) return;

        prescribeDetailBean.setConsultFee(consultFee);
        consultCostView.setText(strRmb.concat(consultFee));
        updateTotalCost();
    }

    /**
     * Applies the server's usage setting to each usage field, then binds the focus and text
     * listeners; without a usage setting the fields keep their current mode. The total field gets
     * a mode but no listener here; its changes reach the server through checkBeforeSend.
     */
    public void setEditable() {
        UsageSetting usage = consultInfo.getUsageSetting();
        if (null != usage) {
            setViewOption(editTotalNum, "totalNum", usage.getTotalNumType());
            setViewOption(editDailyNum, "dailyNum", usage.getDailyNumType());
            setViewOption(editGramNum, "gramNum", usage.getGramNumType());
            setViewOption(editTime, "times", usage.getTimesType());
            setTextMonitor();
        }
    }

    public void setTextMonitor() {
        bindFocusWatcher(editDailyNum, "dailyNum");
        bindFocusWatcher(editGramNum, "gramNum");
        bindFocusWatcher(editTime, "times");
    }

    /**
     * Central table for send, save and preview errors. Most codes open a dialog whose confirm
     * button sets a flag and resends through sendPrescribeFlow; some only inform or open the herb
     * editor. Unknown codes go to errorSendSpecialCode first and fall back to a toast when it
     * returns false. A null errorInfo becomes "".
     */
    public final void handleSendError(@NonNull String responseCode, @Nullable String errorInfo,
                                      @NonNull Object originData) {

        if (TextUtils.isEmpty(errorInfo)) {
            errorInfo = "";
        }

        switch (responseCode) {
            case "1018":
                showReservistDialog(strReservistContent, false);
                break;
            case "1115":
            case "1025":
                ToastUtil.showCenter(mContext.getApplicationContext(), errorInfo);
                startActivity(new Intent(mContext, DoctorEntryActivity.class));
                MsgCenter.fireNull("changeToHome");
                break;
            case "1026":
                showPharmacyTipDialog(errorInfo, getHerbIdsJson(originData));
                break;
            case "1027":
                showOptionErrorDialog(errorInfo);
                break;
            case "1029":
            case "1030":
            case "1037":
            case "1041":
            case "1042":
            case "1045":
            case "1084":
                // These codes open a single-button dialog to the herb editor with the herb ids as
                // its second extra string, while 1040 passes them as the first.
                showModifyHerbLeftDialog(errorInfo, "", getHerbIdsJson(originData));
                break;
            case "1038":
                showModifyHerbSureDialog(errorInfo);
                break;
            case "1040":
                showModifyHerbLeftDialog(errorInfo, getHerbIdsJson(originData), "");
                break;
            case "1043":
                showModifyHerbOnlyDialog(errorInfo);
                break;
            case "1046":
                showNoSendDialog(errorInfo);
                break;
            case "1048":
                new DialogBuilder(mContext)
                        .setShowClosedBtn(true)
                        .setShowTitle(true)
                        .setTitle("请您确认协定方是否发布")
                        .setContent(errorInfo)
                        .setLeftStr("取消")
                        .setRightStr("确认发布")
                        .setRightClickListener(this::confirmPublishAndPreview)
                        .setCloseClickRight(true)
                        .create()
                        .show();
                break;
            case "1065":
                showPatientRefused(errorInfo);
                break;
            case "1066":
                showPatientToConfirm(errorInfo);
                break;
            case "1072": {
                ToastUtil.showCenter(mContext.getApplicationContext(), errorInfo);
                // Code 1072 carries fresh follow-up data; originData must contain all four keys
                // read here.
                JsonObject jo = gson.toJsonTree(originData).getAsJsonObject();
                isFollowupServiceDoctor = jo.get("followupServiceDoctor").getAsBoolean();
                String prescFee = jo.get("prescFee").getAsString();
                boolean switchs = jo.get("followupTreatSwitch").getAsBoolean();

                JsonElement element = jo.get("followupTreatDetail");
                JsonObject jo2 = element.getAsJsonObject();
                ConsultInfo.FollowupTreatDetailBean detailBean = gson.fromJson(jo2.toString(),
                        ConsultInfo.FollowupTreatDetailBean.class);

                updatePrescFee(detailBean, prescFee, switchs);
                break;
            }
            case "1082": {
                // Needs a DDescFragment parent and scrolls it to its name field.
                DDescFragment desFragment = (DDescFragment) getParentFragment();
                showKnowDialog(errorInfo, null);
                desFragment.scrollToView(desFragment.getEtName());
                break;
            }
            case "1083":
                showKnowDialog(errorInfo, editTotalNum);
                break;
            case "1085":
                showKnowDialog(errorInfo, null);
                break;
            case "1088":
                toastAndClear(errorInfo, editGramNum);
                break;
            case "1103":
                showOverDialog(originData);
                break;
            case "1104":
                showAllInPharmacyDialog(originData);
                break;
            case "1105":
                showUnsupportDialog(originData);
                break;
            case "1106":
                showNoPharmacyDialog(originData);
                break;
            case "1114":
                showCheckResultDialog(errorInfo, originData);
                break;
            case "1121":
                IssueSolveKit.Companion.exitDialog(mContext, errorInfo, null);
                break;
            case "1127":
                showIKnowClosableDialog(errorInfo, herbView);
                break;
            case "4001":
                showReservistDialog(strReservistContentTwo, true);
                break;
            default:
                if (!errorSendSpecialCode(responseCode, errorInfo, originData))
                    ToastUtil.showCenter(mContext.getApplicationContext(), errorInfo);
                break;
        }
    }

    /**
     * Offers returning to the herb editor or continuing; continuing records the confirmation and
     * resends.
     */
    public final void showOptionErrorDialog(String errorInfo) {
        new DialogUtil(mContext, errorInfo, getString(com.zenmerix.doctor.R.string.backToEdit),
                getString(com.zenmerix.doctor.R.string.goOn), this::confirmThinnestAndSend, this::jumpEditHerb).showCustomDialog();
    }

    /**
     * Lets the doctor pick a pharmacy from the server's list; a choice switches to it keeping the
     * current prescType with pharmacyOnly true, and cancel does nothing.
     */
    public final void showAllInPharmacyDialog(Object originData) {

        JSONObject jobj = null;
        // Gson then JSONObject converts the data into the org.json form IssueSolveKit takes; a
        // parse failure makes the method do nothing, and the other IssueSolveKit dialogs below
        // repeat this pattern.
        String json = gson.toJson(originData);
        try {
            jobj = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jobj == null) return;
        IssueSolveKit.Companion.allInPharmacyDialog(jobj, ((Activity) mContext), new IssueSolveKit.AllInInterface() {
            @Override
            public void chooseTodo(@Nullable PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean bean) {
                if (bean == null) return;
                CommonTemplateFragment.this.srPharmacyAndTypeSwitch(bean.getDrugTypeId(), prescType, bean.getPid(),
                        true, null);
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Any choice opens the herb editor with the herb ids from the error data; no pharmacy switch
     * happens.
     */
    public final void showNoPharmacyDialog(Object originData) {

        JSONObject jobj = null;
        String json = gson.toJson(originData);
        try {
            jobj = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jobj == null) return;
        IssueSolveKit.Companion.noPharmacyDialog(jobj, ((Activity) mContext), new IssueSolveKit.AllInInterface() {
            @Override
            public void chooseTodo(@Nullable PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean bean) {
                jumpEditHerb("", getHerbIdsJson(originData));
            }

            @Override
            public void cancel() {

            }
        });

    }

    /**
     * On confirmation applies each suggested weight, redraws the herbs and posts the new list to
     * editHerbWeight with a progress dialog; onSuccess handles replies whose URL contains that
     * path.
     */
    public final void showUnsupportDialog(Object originData) {
        JSONObject jobj = null;
        String json = gson.toJson(originData);
        try {
            jobj = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jobj == null) return;
        IssueSolveKit.Companion.unsupportDialog(jobj, ((Activity) mContext), herbs, new IssueSolveKit.UnsupportInterface() {
            @Override
            public void sureTodo(@NotNull List<Unsupport> list) {
                for (int i = 0; i < list.size(); i++) {
                    Unsupport unsupport = list.get(i);
                    applyUnsupport(unsupport);
                }
                fillHerb(herbPrice, herbs);
                String s = gson.toJson(herbs);
                DoctorAPI.editHerbWeight(s, patientId, phoneNumber, isTemplate, stringCallback);
                showProgressDialog();
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * The send option records the doctor-advice confirmation and resends; the other option opens
     * the doctor-advice screen.
     */
    public final void showNoSendDialog(String errorInfo) {
        new DialogUtil(mContext, errorInfo, noSendAtMoment, sendPrescribe,
                this::confirmDoctorAdviceSend, this::jumpDoctorAdvice).showCustomDialog();
    }

    /**
     * Styled by "#" pieces; confirming records the sign confirmation and resends, the other option
     * opens the herb editor.
     */
    public final void showModifyHerbSureDialog(String errorInfo) {
        SpannableStringBuilder spannable = regular(errorInfo, "#");
        new DialogUtil(mContext, spannable, strModifyHerb, strSureHerb, this::confirmSignAndSend,
                this::jumpEditHerb).showCustomDialog();
    }

    /**
     * Information only: its button callback is empty.
     */
    public final void showModifyHerbOnlyDialog(String errorInfo) {
        SpannableStringBuilder spannable = regular(errorInfo, "#");
        new DialogUtil(mContext, spannable, getString(com.zenmerix.doctor.R.string.modifyHerb), () -> {

        }).showCustomDialog();
    }

    /**
     * Single highlighted button to the herb editor; leftText and strs are passed on as its two
     * extra strings.
     */
    public final void showModifyHerbLeftDialog(String errorInfo, String leftText, String strs) {
        new DialogBuilder(mContext)
                .setContent(errorInfo)
                .setLeftStr(getString(com.zenmerix.doctor.R.string.modifyHerb))
                .setLeftSize(getResources().getDimension(com.zenmerix.im.R.dimen.x17))
                .setShowOneBtn(true)
                .setFirstBtnSelected(true)
                .setLeftClickListener(() -> jumpEditHerbWithTexts(leftText, strs))
                .create()
                .show();
    }

    /**
     * Single action with an empty option list; it opens the herb editor with strs as the second
     * extra string.
     */
    public final void showPharmacyTipDialog(String errorInfo, String strs) {
        LinkedList<String> strings = new LinkedList<>();
        SpannableStringBuilder spannable = regular(errorInfo, "#");
        new DialogUtil(mContext, spannable, strings, () -> jumpEditHerbWithTip(strs)).showCustomDialog();
    }

    /**
     * Closable notice; the button scrolls the parent fragment to herbView.
     */
    public final void showIKnowClosableDialog(String errorInfo, View herbView) {
        new DialogBuilder(mContext)
                .setContent(errorInfo)
                .setLeftStr(strIKnow)
                .setShowClosedBtn(true)
                .setFirstBtnSelected(true)
                .setShowOneBtn(true)
                .setLeftClickListener(() -> scrollToViewFromDialog(herbView))
                .create()
                .show();
    }

    /**
     * Code 1018 passes end false and 4001 passes true; finishAfterSend decides where to go.
     */
    public final void showReservistDialog(String errorInfo, boolean end) {
        new DialogUtil(mContext, errorInfo, strIGet, () -> finishAfterSend(end)).showCustomDialog();
    }

    /**
     * Code 1066: one button only dismisses, the other records the confirmation and resends. The
     * dialog is kept in a field so its callback can dismiss it.
     */
    public final void showPatientToConfirm(String errorInfo) {

        patientToConfirmDialog = new DialogUtil(mContext, errorInfo, strContinueSend, strToConfirm,
                this::dismissPatientToConfirmDialog,
                this::confirmEntityOrganImageAndSend);
        patientToConfirmDialog.showCustomDialog();

    }

    /**
     * Code 1065, the same pattern with the refused wording.
     */
    public final void showPatientRefused(String errorInfo) {

        patientRefusedDialog = new DialogUtil(mContext, errorInfo,
                strContinueSend, strNoSend, this::dismissPatientRefusedDialog, this::confirmEntityOrganImage);
        patientRefusedDialog.showCustomDialog();
    }

    /**
     * "checkResult" defaults to 0 when absent; confirming merges it into signArcana and previews
     * again.
     */
    public final void showCheckResultDialog(String errorInfo, Object originData) {
        JSONObject jobj = null;
        String json = gson.toJson(originData);
        try {
            jobj = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jobj == null) return;
        int result = jobj.optInt("checkResult");
        new DialogBuilder(mContext)
                .setShowClosedBtn(true)
                .setContent(errorInfo)
                .setLeftStr("取消")
                .setRightStr("确认选择")
                .setRightClickListener(() -> this.addArcanaSign(result))
                .setCloseClickRight(true)
                .create()
                .show();
    }

    /**
     * Confirming accepts the dosage and resends; the other action opens the herb editor. A later
     * weight edit clears the dosage confirmation again in onSuccess.
     */
    public final void showOverDialog(Object originData) {
        JSONObject jobj = null;
        String json = gson.toJson(originData);
        try {
            jobj = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jobj == null) return;
        IssueSolveKit.Companion.overDialog(jobj, ((Activity) mContext), new IssueSolveKit.SureInterface() {
            @Override
            public void sureTodo() {
                SignHerbSingle.getInstance().setDosageConfirmed(true);
                sendPrescribeFlow();
            }

            @Override
            public void go() {
                jumpEditHerb();
            }
        });
    }

    /**
     * The left button sends the clear request; the right one only closes.
     */
    public final void showClearHerbDialog() {
        new DialogBuilder(mContext)
                .setContent(clearAlert)
                .setLeftStr(clearHerbs)
                .setRightStr(noClear)
                .setCloseClickRight(true)
                .setLeftClickListener(this::clearHerbRequest)
                .create()
                .show();
    }

    /**
     * After showing the notice, a FocusChangeEditText2 is put in state -1 and focused so the
     * doctor lands on that field; other views and null are left alone.
     */
    public final void showKnowDialog(String errorInfo, View v) {
        new DialogBuilder(mContext)
                .setContent(errorInfo)
                .setLeftStr(strIKnow)
                .setFirstBtnSelected(true)
                .setShowOneBtn(true)
                .setContentGravity(Gravity.CENTER)
                .create()
                .show();
        if (v instanceof FocusChangeEditText2) {
            ((FocusChangeEditText2) v).changeState(-1);
            v.requestFocus();
        }
    }

    /**
     * External patients get the external wording. Going to settings runs goFollowupSetting;
     * sending anyway records the no-fee choice and resumes the flow named by from.
     */
    public final void showFollowupDialog(String from) {
        DialogBuilder builder = new DialogBuilder(mContext).setShowTitle(false);
        String content = isExternalPatient2() ? dialogContentFollowupExternal : strDialogContentFollowup;
        builder.setContent(content)
                .setLeftStr(strGotoSetting)
                .setRightStr(strSureSend)
                .setLeftClickListener(this::goFollowupSetting)
                .setCloseClickRight(true)
                .setRightClickListener(() -> confirmNoFeeAndSend(from))
                .create()
                .show();
    }

    private void scrollToViewFromDialog(View herbView) {
        scrollToViewInParent(herbView);
    }

    /**
     * Scrolls in the parent fragment chosen by arcana; does nothing without a parent.
     */
    public void scrollToViewInParent(View view) {
        if (arcana) {
            ArcanaFragment fragment = (ArcanaFragment) getParentFragment();
            if (fragment == null) {
                return;
            }

            fragment.scrollToView(view);
        } else {
            DDescFragment fragment = (DDescFragment) getParentFragment();
            if (fragment == null) {
                return;
            }

            fragment.scrollToView(view);
        }
    }

    /**
     * Like toast, but also empties the field.
     */
    public void toastAndClear(String errorInfo, FocusChangeEditText2 v) {
        ToastUtil.showCenter(mContext.getApplicationContext(), errorInfo);
        if (v != null) {
            v.changeState(-1);
            v.setText("");
        }
    }

    /**
     * Puts the field in state -1, the same marking showKnowDialog and goFollowupSetting use; a
     * null field only gets the toast.
     */
    public void toast(String msg, FocusChangeEditText2 v) {
        ToastUtil.showCenter(mContext.getApplicationContext(), msg);
        if (v != null) {
            v.changeState(-1);
        }
    }

    public void toast2(String msg, FocusChangeTextView2 v) {
        ToastUtil.showCenter(mContext.getApplicationContext(), msg);
        if (v != null) {
            v.changeState(-1);
        }
    }

    /**
     * "免费" is saved as "0". The choice goes to the server; the field is only updated in
     * successSaveConsultFee.
     */
    private void selectConsultFee(Object value, int position) {
        consultFeeValue = (String) (value.equals("免费") ? "0" : value);

        prescribePresenterV2.saveConsultFee(patientId, phoneNumber, consultFeeValue);
    }

    /**
     * setText on a read-only usage field fires the watcher from bindFocusWatcher, which posts the
     * value, so no explicit post is needed here.
     */
    private void applyPickedValue(FocusChangeEditText2 v, Object value, int position) {
        String num = (String) value;
        v.setText(num);
        pickerDialog.dismiss();
    }

    /**
     * Resumes a flow after a confirmation: a template with a save listener saves, otherwise
     * sendSource picks preview, template check or normal send, and a null source also sends
     * normally.
     */
    public final void sendPrescribeFlow() {
        if (isTemplate && saveTplListener != null) {
            saveTplListener.toSaveTpl();
        } else if (sendSource != null) {
            switch (sendSource) {
                case "arcana":
                    goArcanaPreview();
                    break;
                case "template":
                    srCheckTemplate();
                    break;
                default:
                    srSendPrescribeBefore();
                    break;
            }
        } else
            srSendPrescribeBefore();
    }

    /**
     * Topics whose id contains the guide string mark the source as "robot". External prescriptions
     * open nothing.
     */
    public final void jumpDoctorAdvice() {
        String fromWhere = "";
        if (!TextUtils.isEmpty(topicId) && topicId.contains(getString(com.zenmerix.doctor.R.string.guide))) {
            fromWhere = "robot";
        }

        if (!prescType.equals("externalPresc")) {
            DoctorAdviceActivity.jumpIntent(mContext, patientId, phoneNumber, fromWhere, isTemplate);
        }

    }

    /**
     * Passes !isTemplate and !isHerbListEmpty() as flags, together with the current patient, type
     * and pharmacy.
     */
    public void jumpChooseTemplate() {
        ChooseTplActivity.Companion.jumpIntent(mContext, patientId, prescType, phoneNumber,
                pharmacyId, !isTemplate, !isHerbListEmpty(), 2, isTemplate);

    }

    public void jumpEditHerb(boolean merge) {
        jumpEditHerbActivity(merge, "", "");
    }

    /**
     * Collects what the herb editor needs: symptom text, area, pharmacy parameters, supplement and
     * the filtered multi-patient list. str1 and str2 are the extra strings from error dialogs.
     */
    public final void jumpEditHerbActivity(boolean merge, String str1, String str2) {
        String bian = getSymptomText();
        String area = getSelectedArea();
        HashMap<String, Object> parameters = buildPharmacyParams();

        EditHerbAct.JumpIntent(arcana, mContext, getHerbs(), inquiryUrl, snapshotId, topicId,
                prescType, pharmacyName, prescLabel, area, getString(editSupplement)
                , merge, tplId, bian, parameters, getMultiPatientList(), str1, str2);
    }

    /**
     * Arcana prescriptions never list extra patients. Otherwise patients with presc 0 are skipped;
     * for the tcmpp type a patient is kept when its presc shares any bit with the tcmpp value, for
     * other types unless presc equals that value exactly. Example with tcmpp value t and another
     * bit o: presc t|o is kept for both kinds, presc t only for tcmpp.
     */
    @NotNull
    public final List<PrescribeDetailBean.MultiPatient> getMultiPatientList() {
        List<PrescribeDetailBean.MultiPatient> multiPatients = new ArrayList<>();
        if (arcana) {
            return multiPatients;
        }

        DDescFragment ddescFragment = (DDescFragment) getParentFragment();
        if (ddescFragment != null) {
            multiPatients.addAll(ddescFragment.getMultiPatient());
        }

        List<PrescribeDetailBean.MultiPatient> multiPatientList = new ArrayList<>();
        for (PrescribeDetailBean.MultiPatient multi : multiPatients) {
            int multiPresc = multi.getPresc();
            if (multiPresc == 0) {
                continue;
            }

            if (prescType.equals(PrescTypeEnum.TCMPP.getPid())) {
                if ((multiPresc & Integer.parseInt(PrescTypeEnum.TCMPP.getType())) != 0) {
                    multiPatientList.add(multi);
                }
            } else {
                if (multiPresc != Integer.parseInt(PrescTypeEnum.TCMPP.getType())) {
                    multiPatientList.add(multi);
                }
            }

        }

        return multiPatientList;
    }

    public final void refreshCostDetail() {
        if (!isTemplate) {
            updateCostLabels();
            updateTotalCost();
        }
    }

    /**
     * Fills the fee label rows. Service doctors show prescFee; others with no follow-up detail
     * show 0; otherwise unit price times days.
     */
    public final void updateCostLabels() {
        ViewExtKt.setTV(prescFeeTipView, consultInfo.getCostDetail().getPrescFeeTip());
        //初始化金额信息
        if (isExternalPatient2()) {
            diagFeeView.setText(strPrescServiceFee);
            diagFeeView.setTextColor(mContext.getResources().getColor(com.zenmerix.im.R.color.brown_grey));
            prescCostView.setTextColor(mContext.getResources().getColor(com.zenmerix.im.R.color.brown_grey));
            prescFeeTipView.setTextColor(mContext.getResources().getColor(com.zenmerix.im.R.color.main_color_orange));
        } else {
            diagFeeView.setText(strFujia);
        }

        if (isFollowupServiceDoctor) {
            prescCostView.setText(String.format(strRMB, DoubleUtil.subZeroAndDot(prescFee)));
        } else if (consultInfo.getFollowupTreatDetail() == null) {
            prescCostView.setText(strRmb.concat("0"));
        } else {
            String priceStr = consultInfo.getFollowupTreatDetail().getUnitPrice();
            // A negative unit price shows as 0. Example: "12.5" for 4 days formats 12.5, 4 and 50
            // into strHerbExternalPrice.
            double unitPrice = Double.parseDouble(Double.parseDouble(priceStr) < 0 ? "0" : priceStr);
            String daysStr = String.valueOf(consultInfo.getFollowupTreatDetail().getTakeDays());
            double totalPrice = DoubleUtil.multiply(Double.parseDouble(daysStr), unitPrice, 2);
            prescCostView.setText(String.format(strHerbExternalPrice, DoubleUtil.subZeroAndDot(Double.valueOf(unitPrice)), daysStr,
                    DoubleUtil.subZeroAndDot(Double.valueOf(totalPrice))));
        }
    }

    /**
     * A published arcana asks for confirmation before the setting opens; otherwise it opens
     * directly.
     */
    public final void onPrescFeeClick() {
        if (isArcanaPublished()) {   //已发布的协定方点击修改进入二次确认弹窗
            new DialogBuilder(mContext)
                    .setShowClosedBtn(true)
                    .setShowTitle(true)
                    .setTitle("此协定方已成功发布，您确认要修改病程管理费设置？")
                    .setContent(getString(com.zenmerix.doctor.R.string.warn_arcana))
                    .setContentColorId(com.zenmerix.im.R.color.main_color_orange)
                    .setLeftStr("取消")
                    .setRightStr("确定")
                    .setRightClickListener(this::goFollowupSetting)
                    .setCloseClickRight(true)
                    .create()
                    .show();
        } else {
            goFollowupSetting();
        }
    }

    /**
     * 重新获取焦点: the field takes the focus again with the cursor after its text.
     */
    public final void focusEditText(FocusChangeEditText2 editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setSelection(editText.length());
        editText.requestFocus();
    }

    /**
     * External patients go to the external course screen. Others need a total first; without one
     * the total field is marked and nothing opens. With one, the total field takes focus and the
     * setting screen opens for REQUEST_FOLLOW_UP_SETTING with the current usage values.
     */
    public final void goFollowupSetting() {
        if (isExternalPatient2()) {
            XLUtil.Companion.goExternalCourseManage(patientId, phoneNumber, prescribeDetailBean.getPrescMode(),
                    mContext);
        } else {
            if (editTotalNum != null && TextUtils.isEmpty(getString(editTotalNum))) {
                editTotalNum.changeState(-1);
                ToastUtil.showCenter(mContext.getApplicationContext(), "请先填写共服用剂数");
            } else {
                if (editTotalNum != null) {
                    focusEditText(editTotalNum);
                }
                FollowupManagerActivity.jumpIntent(mContext, true, patientId, phoneNumber, "online", Constants.REQUEST_FOLLOW_UP_SETTING,
                        buildFollowupParams());
            }
        }
    }

    /**
     * Published means the secret recipe has a version; outside arcana the recipe is not read and
     * the result is false.
     */
    public final boolean isArcanaPublished() {
        return arcana && !TextUtils.isEmpty(prescribeDetailBean.getSecretRecipe().getVersion());
    }

    /**
     * True when the doctor still has to choose a follow-up fee, which is only possible before the
     * no-fee confirmation and when follow-up is enabled. External patients and service doctors
     * need it when the switch is off; others when there is no detail or its levelId is 0, as
     * applyFollowupBundle sets when the switch is off.
     */
    public final boolean needFollowupSetting() {

        if (!SignHerbSingle.getInstance().isNoFeeConfirmed() && prescribeDetailBean.isFollowupEnable()) {
            if (isExternalPatient2()) {
                return !followupSwitch;
            }

            if (isFollowupServiceDoctor)
                return !followupSwitch;

            ConsultInfo.FollowupTreatDetailBean detailBean = consultInfo.getFollowupTreatDetail();
            if (detailBean == null) {
                return true;
            }

            return detailBean.getLevelId() == 0;
        }
        return false;
    }

    /**
     * Arcana patient fields; an empty map without a parent.
     */
    public final HashMap<String, Object> buildArcanaParams() {
        HashMap<String, Object> params = new HashMap<>();
        ArcanaFragment fragment = (ArcanaFragment) getParentFragment();
        if (fragment == null) {
            return params;
        }
        String patientSymptom = fragment.getPatientSymptom();
        String bianbing = fragment.getBianbing();
        params.put("symptom", patientSymptom);
        params.put("bianBing", bianbing);
        return params;
    }

    /**
     * Patient form fields from the DDescFragment parent; the thought text is trimmed, and an empty
     * map comes back without a parent.
     */
    public final HashMap<String, Object> buildDescParams() {
        HashMap<String, Object> params = new HashMap<>();
        DDescFragment fragment = (DDescFragment) getParentFragment();
        if (fragment == null) {
            return params;
        }
        String patientAge = fragment.getPatientAge();
        String patientSex = fragment.getPatientSex();
        String patientPhoneNumber = fragment.getPatientPhoneNumber();
        String patientName = fragment.getPatientName();
        String patientSymptom = fragment.getPatientSymptom();
        String bianbing = fragment.getBianbing();
        params.put("patientName", patientName);
        params.put("patientSex", patientSex);
        params.put("patientAge", patientAge);
        params.put("patientPhoneNumber", patientPhoneNumber);
        params.put("symptom", patientSymptom);
        params.put("bianBing", bianbing);
        params.put("thought", fragment.getThought().trim());
        params.put("phoneNumber", phoneNumber);
        return params;
    }

    /**
     * Missing usage fields give "" through getString, so the four keys are always present.
     */
    public final HashMap<String, Object> buildUsageParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("totalNum", getString(editTotalNum));
        params.put("dailyNum", getString(editDailyNum));
        params.put("gramNum", getString(editGramNum));
        params.put("times", getString(editTime));
        return params;
    }

    /**
     * Picks the patient part by arcana and always adds patientId, even when the parent is missing.
     */
    public final HashMap<String, Object> buildPatientParams() {
        HashMap<String, Object> params;
        if (arcana) {
            params = buildArcanaParams();
        } else {
            params = buildDescParams();
        }
        params.put("patientId", patientId);
        return params;
    }

    /**
     * Base map for pharmacy switches and the herb editors. Later putAll calls overwrite earlier
     * keys, so patient, then usage, then type-specific values win over the defaults set first;
     * retainHerbsConfirm starts at 0 and pharmacySwitchNew at true.
     */
    public HashMap<String, Object> buildPharmacyParams() {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> patientParams = buildPatientParams();
        HashMap<String, Object> usageParams = buildUsageParams();
        HashMap<String, Object> specialParams = paramsSpecialChangePharmacy();
        params.put("from", "presc");
        params.put("fromTpl", isTemplate);
        params.put("selectedAreaId", getSelectedArea());
        params.put("retainHerbsConfirm", 0);
        params.put("pharmacySwitchNew", Boolean.TRUE);
        params.put("pharmacyId", pharmacyId);
        params.put("herbUnit", herbUnit);
        putHideWeightParams(params);
        params.putAll(patientParams);
        params.putAll(usageParams);
        params.putAll(specialParams);
        return params;
    }

    /**
     * Template-check payload: the save-template fields plus patient and phone.
     */
    @NotNull
    public final Map<String, Object> buildCheckTemplateParams() {
        HashMap<String, Object> params = new HashMap<>();
        putSaveTplParams(params);
        params.put("patientId", patientId);
        params.put("phoneNumber", phoneNumber);
        return params;
    }

    /**
     * Arcana name and effect are added only with a parent; publishConfirmed is always sent.
     */
    public final void putArcanaParams(Map<String, Object> params) {
        ArcanaFragment fragment = (ArcanaFragment) getParentFragment();
        if (fragment != null) {
            params.put("name", fragment.getMfName());
            params.put("effect", fragment.getMfEffect());
        }
        params.put("publishConfirmed", SignHerbSingle.getInstance().isPublishConfirmed());
    }

    /**
     * Special fields first, then usage, then the fixed keys, so the fixed keys overwrite any of
     * the same name. The herb list is JSON text from getHerbJsonString.
     */
    public final void putSaveTplParams(HashMap<String, Object> params) {
        HashMap<String, Object> specialParams = paramsSpecialSaveTpl();
        HashMap<String, Object> usageParams = buildUsageParams();
        params.putAll(specialParams);
        params.putAll(usageParams);
        XLUtil.Companion.putSignParams(params);
        params.put("prescType", prescType);
        params.put("pharmacyId", pharmacyId);
        params.put("herbs", getHerbJsonString());
        params.put("herbUnit", herbUnit);
    }

    /**
     * hideWeight is the flip of the yes/no field: "是" gives 1 ^ 1 = 0, anything else 0 ^ 1 = 1.
     * Arcana requests also carry doctorDetailShow as 1 or 0.
     */
    public final void putHideWeightParams(Map<String, Object> params) {
        int seeBeforeBuy = getString(editSeeBeforeBuy).equals("是") ? 1 : 0;
        params.put("hideWeight", seeBeforeBuy ^ 1);
        if (arcana) {
            params.put("doctorDetailShow", prescribeDetailBean.getSecretRecipe().getDoctorDetailShow() ? 1 : 0);
        }
    }

    /**
     * A LinkedHashMap keeps the keys in insertion order, hideWeight first and type-specific values
     * last, with later maps overwriting earlier keys.
     */
    @NotNull
    public final LinkedHashMap<String, Object> buildPrescribeParams() {
        HashMap<String, Object> patientParams = buildPatientParams();
        HashMap<String, Object> usageParams = buildUsageParams();
        HashMap<String, Object> specialParams = paramsSpecialPrescribe();
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        putHideWeightParams(params);
        params.putAll(patientParams);
        params.putAll(usageParams);
        params.putAll(specialParams);
        return params;
    }

    /**
     * Only the usage fields present in this layout are sent; when the layout has a course field,
     * the type-specific prescribe parameters are added as well.
     */
    public final HashMap<String, Object> buildFollowupParams() {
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
            params.putAll(paramsSpecialPrescribe());
        }
        return params;
    }

    /**
     * Stores the herb fee clamped at 0 in the cost detail, then, outside template mode, writes the
     * herb cost row and refreshes the total.
     */
    @Override
    public void updateHerbCost(@NonNull String cost) {
        CostDetailBean costDetail = consultInfo.getCostDetail();

        double herbFee = Double.parseDouble(cost);
        herbFee = herbFee > 0 ? herbFee : 0;
        costDetail.setHerbCost(String.valueOf(herbFee));

        if (!isTemplate) {
            String totalSurplus;
            double herbCost;
            switch (prescType) {
                case "herbPresc":
                case "externalPresc":
                    String surplues = getString(editTotalNum);
                    totalSurplus = TextUtils.isEmpty(surplues) ? "0" : surplues;
                    // For herbPresc and externalPresc the fee is multiplied by the total: fee 12.5
                    // with total 7 gives 87.5, plus the processing cost when its row is hidden; an
                    // empty total counts as 0.
                    herbCost = DoubleUtil.multiply(Double.parseDouble(totalSurplus), herbFee, 2);
                    herbCost = costDetail.isHideProcessingCost() ?
                            DoubleUtil.add(Double.parseDouble(costDetail.getProcessingCost()), herbCost, 2)
                            : herbCost;
                    if (herbCost > 0) {
                        // updateTotalCost reads this row through parseCostText, which takes the
                        // number after the last strRmb in this text.
                        herbCostView.setText(String.format(strHerbFormatPrice, DoubleUtil.subZeroAndDot(Double.valueOf(herbFee)),
                                totalSurplus, DoubleUtil.subZeroAndDot(Double.valueOf(herbCost))));
                    } else {
                        herbCostView.setText(strRmb.concat("0"));
                    }
                    break;
                default:
                    // Other types show the fee alone, or fee plus processing when the processing
                    // row is hidden, so the total still includes that cost.
                    if (costDetail.isHideProcessingCost()) {
                        herbCost = DoubleUtil.add(String.valueOf(herbFee), costDetail.getProcessingCost(), 2);
                        herbCostView.setText(strRmb.concat(DoubleUtil.subZeroAndDot(Double.valueOf(herbCost))));
                    } else {
                        herbCostView.setText(strRmb.concat(DoubleUtil.subZeroAndDot(Double.valueOf(herbFee))));
                    }
                    break;
            }

            updateTotalCost();
        }
    }

    /**
     * Shows the consult-fee row only when allowed. When enabled a positive fee is formatted and a
     * zero fee leaves the field as it was; when disabled the field is emptied, shows the hint and
     * goes to state 2, which onTouch treats as hint-only.
     */
    public final void updateConsultFeeLayout(String consultFee) {
        //收费项处理
        if (prescribeDetailBean.isConsultFeeShow()) {

            layoutConsultFee.setVisibility(View.VISIBLE);

            if (prescribeDetailBean.isConsultFeeEnable()) {
                if (Double.parseDouble(consultFee) > 0)
                    editConsultFee.setText(formatConsultFee(consultFee));
            } else {
                editConsultFee.setText("");
                editConsultFee.setHint(prescribeDetailBean.getConsultFeeHint());
                editConsultFee.changeState(2);
            }
        } else {
            layoutConsultFee.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateHerbUnit(String unit) {
        herbUnit = unit;
        this.consultInfo.setHerbUnit(unit);
    }

    /**
     * Template mode keeps no fee. The switch is stored in both the fragment and the model; a
     * service doctor's fee is a plain string, anyone else's lives in the detail bean, which may be
     * null. The fee field, herb area and cost panel are then refreshed.
     */
    @Override
    public void updatePrescFee(ConsultInfo.FollowupTreatDetailBean bean,
                               String prescFee, boolean followupTreatSwitch) {

        if (isTemplate) return;
        followupSwitch = followupTreatSwitch;
        prescribeDetailBean.setFollowupSwitch(followupTreatSwitch);

        if (isFollowupServiceDoctor) {
            prescribeDetailBean.setPrescFee(prescFee);
            this.prescFee = prescFee;
        } else {
            consultInfo.setFollowupTreatDetail(bean);
        }

        if (!isTemplate) {
            updatePrescFeeView();
            updateHerbAreaVisibility();
            refreshCostDetail();
        }

    }

    /**
     * Fee counted into the total: 0 for external patients, with the switch off, or when fees
     * cannot be added. Service doctors use prescFee directly; others multiply unit price by days,
     * for example 5 × 7 = 35.00, and no detail gives 0.
     */
    public final double getFollowupTreatFee() {
        if (isExternalPatient2()) {
            return 0;
        }

        if (!followupSwitch) {
            return 0;
        }

        if (!prescCanAddFee) {
            return 0;
        }

        if (isFollowupServiceDoctor) {
            return Double.parseDouble(prescFee);
        } else {
            if (consultInfo.getFollowupTreatDetail() == null)
                return 0;
            double treatFee = Double.parseDouble(consultInfo.getFollowupTreatDetail().getUnitPrice());
            return DoubleUtil.multiply(Double.parseDouble(
                    String.valueOf(consultInfo.getFollowupTreatDetail().getTakeDays())),
                    treatFee,
                    2);
        }

    }

    /**
     * Opens the price detail for every type except tcmppPresc, with the same context as the herb
     * editor.
     */
    public void jumpHerbPriceDetail() {

        if (!"tcmppPresc".equals(prescType)) {
            String bian = getSymptomText();
            String area = getSelectedArea();
            HashMap<String, Object> parameters = buildPharmacyParams();

            DetailedActivity.Companion.JumpIntent(arcana, mContext, getHerbs(), inquiryUrl,
                    snapshotId, topicId, prescType, pharmacyName, prescLabel,
                    area, false, tplId, bian, parameters, true);
        }
    }

    /**
     * tcmppPresc keeps its herbs in a separate list, so its JSON comes from getTcmppHerb.
     */
    public String getHerbJsonString() {
        if ("tcmppPresc".equals(prescType)) {
            return gson.toJson(getTcmppHerb());
        }

        return gson.toJson(getHerbs());
    }

    /**
     * Adds the cost rows as displayed: herb cost, follow-up fee, processing cost when its row is
     * visible, and consult fee; a negative sum shows as 0. Example: 87.5 + 35 + 10 + 20 shows
     * 152.5.
     */
    public void updateTotalCost() {
        if (!isTemplate) {
            double herbCost = parseCostText(herbCostView);
            double treatFee = getFollowupTreatFee();
            double consultCost = parseCostText(consultCostView);
            double proCost = layoutCostProgress.getVisibility() == View.VISIBLE ? parseCostText(progressCostView) : 0;
            double totalFee = DoubleUtil.add(new double[]{herbCost, treatFee, proCost, consultCost});

            totalFee = totalFee > 0 ? totalFee : 0;
            costTotalView.setText(strRmb.concat(DoubleUtil.subZeroAndDot(Double.valueOf(totalFee))));
        }
    }

    /**
     * Reads a number back from a cost row: the text is split on strRmb, which String.split treats
     * as a regex, and the last piece is parsed. strRmb + "87.5" splits into "" and "87.5" and
     * gives 87.5; a hidden view or text without strRmb gives 0.
     */
    public final double parseCostText(TextView tv) {
        double cost = 0;
        if (tv != null && tv.getVisibility() == View.VISIBLE) {
            String[] str = tv.getText().toString().split(strRmb);
            if (str.length >= 2) {
                cost = Double.parseDouble(str[str.length - 1]);
            }
        }
        return cost;
    }

    /**
     * Sets the prescription-fee field: state 2 with a hint when follow-up is disabled or there are
     * no herbs; otherwise state 3 with "未开启" in orange when the switch is off (or, for a regular
     * doctor, when no level is chosen), and the see or setting prompt or the bold plan title when
     * it is on.
     */
    public final void updatePrescFeeView() {
        if (prescribeDetailBean.getHideDetailFee() == 0)
            ViewExtKt.setTV(tvFeeRedTip, consultInfo.getFollowUpSettingTip());

        if (!prescribeDetailBean.isFollowupEnable()) {
            editPrescFee.changeState(2);
            editPrescFee.setHint(prescribeDetailBean.getFollowupHint());
            editPrescFee.setText("");
        } else if (isHerbListEmpty()) {
            editPrescFee.changeState(2);
            editPrescFee.setHint(strNoHerbsNotSupport);
            editPrescFee.setText("");
        } else {
            if (isExternalPatient2()) {
                if (!followupSwitch) {
                    editPrescFee.changeState(3);
                    editPrescFee.setText("未开启");
                    editPrescFee.setTextColor(mainOrange);
                } else {
                    editPrescFee.changeState(3);
                    editPrescFee.setTextColor(colorSlate);
                    editPrescFee.setText(com.zenmerix.doctor.R.string.click_go_see);
                }
            }else {//非外方
                if (!followupSwitch) {
                    editPrescFee.changeState(3);
                    editPrescFee.setText("未开启");
                    editPrescFee.setTextColor(mainOrange);
                } else {
                    if (isFollowupServiceDoctor) {
                        editPrescFee.changeState(3);
                        editPrescFee.setTextColor(colorSlate);
                        editPrescFee.setText("点此设置");
                    } else {
                        editPrescFee.changeState(3);
                        if (consultInfo.getFollowupTreatDetail() == null
                                || consultInfo.getFollowupTreatDetail().getLevelId() == 0) {
                            editPrescFee.setText("未开启");
                            editPrescFee.setTextColor(mainOrange);
                        } else {
                            editPrescFee.setTextColor(colorSlate);
                            editPrescFee.setText(SpannableStringUtils.getBuilder(consultInfo.getFollowupTreatDetail().getTitle())
                                    .setBold().create());
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the herb tip styled with the default grey, hiding the view when there is none.
     */
    public void updateHerbTip() {
        String herbTip = consultInfo.getHerbTip();
        if (!TextUtils.isEmpty(herbTip)) {
            herbTipView.setVisibility(View.VISIBLE);
            SpannableUtil.Builder builder = SpannableUtil.getArrayBuilder();
            builder.setDefaultColor(colorCoolGrey);
            herbTipView.setText(builder.regular(herbTip));
        } else {
            herbTipView.setVisibility(View.GONE);
        }

    }

    /**
     * Loads images and labels from consultInfo; an empty logo URL clears the image so an earlier
     * logo does not stay.
     */
    @Override
    public void fillPharmacy() {
        String imgUrl = consultInfo.getPrescPic();
        String prescLabel = consultInfo.getPrescLabel();
        String pharmacyName = consultInfo.getPharmacyName();

        ImgLoadUtil.loadDefaultSquare(this, imgUrl, imgPharmacy);

        String logoUrl = consultInfo.getPharmacyLogo();
        if (TextUtils.isEmpty(logoUrl)) {
            imgLogo.setImageResource(0);
        } else {
            ImgLoadUtil.loadDefaultSquare(this, logoUrl, imgLogo);
        }

        tvPharmacy.setText(prescLabel);
        tvSurplusPharmacy.setText(pharmacyName);
    }

    /**
     * Prescription-mode fill that takes every value from prescribeDetailBean and consultInfo.
     */
    public void fillOptional() {
        fillOptional(prescribeDetailBean.isPrescCanAddFee(),
                prescribeDetailBean.getConsultInfo().getCostDetail().getPrescFee(),
                prescribeDetailBean.isConsultFeeShow(),
                prescribeDetailBean.getConsultFee(),
                consultInfo.getDoctorAdvice(),
                prescribeDetailBean.getHideWeight()
        );
    }

    /**
     * Fills the cost panel in order: labels, consult row, processing row, herb cost, tips, total
     * label, and last the total, so the sum reads every row in its final state. A negative herb
     * price becomes "0".
     */
    public void fillCostDetail(String herbPrice, CostDetailBean bean, boolean showConsultFee, String consultFee) {

        String procCost = bean.getProcessingCost();
        String tipName = bean.getProcessingCostTip();
        if (Double.parseDouble(herbPrice) < 0) {
            herbPrice = "0";
        }

        List<String> tips = bean.getTips();

        updateCostLabels();
        updateHerbAreaVisibility();

        //收费项处理
        if (showConsultFee) {
            layoutCostConsult.setVisibility(View.VISIBLE);
            consultCostView.setText(strRmb.concat(DoubleUtil.subZeroAndDot(consultFee)));
        } else {
            layoutCostConsult.setVisibility(View.GONE);
        }

        if (!bean.isHideProcessingCost()) {
            ViewExtKt.setTV(processTipView, tipName);
            // A positive processing cost shows its row; zero still shows a 0 row for the listed
            // types; for other types the row keeps its previous visibility.
            if (Double.parseDouble(procCost) > 0) {
                progressCostView.setText(strRmb.concat(DoubleUtil.subZeroAndDot(procCost)));
                layoutCostProgress.setVisibility(View.VISIBLE);
            } else if (prescType.equals("powderPresc") ||
                    prescType.equals("honeyedPresc") ||
                    prescType.equals("waterPresc") ||
                    prescType.equals("herbalPastePresc") ||
                    prescType.equals("littleHoneyPresc") ||
                    prescType.equals("concentratedPresc")) {
                //这些剂型调剂费为0时也显示
                layoutCostProgress.setVisibility(View.VISIBLE);
                progressCostView.setText(strRmb.concat("0"));
            }
        } else {
            layoutCostProgress.setVisibility(View.GONE);
        }

        updateHerbCost(herbPrice);

        updateTipAndLink(tips);

        if (prescType.equals("externalPresc") || prescType.equals("herbPresc")) {
            totalTipView.setText(tipTotal);
        } else {
            totalTipView.setText(tipTotal2);
        }

        updateTotalCost();
    }

    /**
     * Uses the last tip as the explanation link in the form $text$URL$: splitting "$Fee
     * rules$help/fee$" gives "", "Fee rules" and "help/fee", so the label is the second piece and
     * the link the third. The first tip is shown only when there are two or more; an empty list
     * changes nothing.
     */
    public final void updateTipAndLink(List<String> tips) {
        if (tips.size() == 0) return;

        //$文本1$URL$

        String link = tips.get(tips.size() - 1);
        Pattern p = Pattern.compile("\\$");
        String[] strs = p.split(link);
        if (strs.length >= 3) {
            final String url = strs[2];
            explainView.setText(strs[1]);
            explainView.setOnClickListener(v -> openLinkUrl(url, v));
        }

        if (tips.size() > 1) {
            tipsView.setText(tips.get(0));
            tipsView.setVisibility(View.VISIBLE);
        } else {
            tipsView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the optional section: service title, fee rows, consult fee, see-before-buy text,
     * arcana fields and doctor advice, with showOptionalView applying the mode-based visibility
     * last.
     */
    public void fillOptional(boolean prescCanAddFee, String prescFee, boolean consultFeeShow,
                             String consultFee, String doctorAdvice, int hideWeight) {

        if (isExternalPatient2()) {
            tvServiceTitle.setText(mContext.getResources().getString(com.zenmerix.doctor.R.string.titleFollowupService));
        } else {
            tvServiceTitle.setText("诊后病程管理");
        }

        this.prescCanAddFee = prescCanAddFee;
        int hideFee = prescribeDetailBean.getHideDetailFee();
        // The fee row shows only when fees can be added and detail fees are not hidden; the next
        // check forces it visible for one patient source regardless.
        if (prescCanAddFee && hideFee == 0) {
            layoutPrescFee.setVisibility(View.VISIBLE);
        } else {
            layoutPrescFee.setVisibility(View.GONE);
        }

        if (prescribeDetailBean.getPatientInfo().getPatientSource().equals(EnumUserType.USER_BAIDU.getSource())) {
            layoutPrescFee.setVisibility(View.VISIBLE);
        }

        if (prescCanAddFee) {
            layoutCostPresc.setVisibility(View.VISIBLE);
        } else {
            layoutCostPresc.setVisibility(View.GONE);
        }

        this.prescFee = prescFee;

        updatePrescFeeView();

        updateConsultFeeLayout(consultFee);

        // hideWeight 1 shows "否", anything else "是", the reverse of putHideWeightParams.
        editSeeBeforeBuy.setText(hideWeight == 1 ? "否" : "是");

        if (arcana) {
            SecretRecipe secretRecipe = prescribeDetailBean.getSecretRecipe();
            if (secretRecipe != null) {
                editBuyLimit.setText(secretRecipe.getBuyLimits());
                editShowOnDetail.setText(secretRecipe.getDoctorDetailShow() ? "是" : "否");
                tvViewShowOn.setOnClickListener(v -> showExamplePic(secretRecipe, v));
            }
        }

        if (prescType.equals("externalPresc")) {
            layoutDoctorAdvice.setVisibility(View.GONE);
        } else {
            layoutDoctorAdvice.setVisibility(View.VISIBLE);
            etDoctorAdvice.setText(doctorAdvice);
        }

        showOptionalView();

    }

    public void jumpEditHerb(String str1, String str2) {
        jumpEditHerbActivity(false, str1, str2);
    }

    public void jumpEditHerb() {
        jumpEditHerb(false);
    }

    /**
     * Asks the server for picker options for the field key; in special-use mode the current total
     * is sent as specialNum, otherwise "". The reply lands in successGetPicker.
     */
    public void srGetPicker(String type) {
        String totalNum = "";
        if (isSpecialUse && editTotalNum != null) {
            Editable text = editTotalNum.getText();
            Objects.requireNonNull(text);
            totalNum = text.toString().trim();
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("pharmacyId", pharmacyId);
        params.put("prescType", prescType);
        params.put("usageType", type);
        params.put("specialUse", isSpecialUse);
        params.put("specialNum", totalNum);
        params.putAll(paramsSpecialPicker());

        pickerPresenter.getPicker(params);
    }

    /**
     * Saves the arcana without preview; uploadSuccess is passed through and comes back in
     * saveArcanaSuccess or saveArcanaError.
     */
    public void srSaveArcana(boolean uploadSuccess) {

        if (null == prescribePresenter) {
            prescribePresenter = new PrescribePresenter(mContext, null, null, this, null);
        }
        LinkedHashMap<String, Object> parameters = buildPrescribeParams();
        putArcanaParams(parameters);
        prescribePresenter.savePrescribeArcana(parameters, uploadSuccess);
    }

    /**
     * The explicit target values overwrite those from buildPharmacyParams, and the optional map
     * overwrites both; errorChangePharmacy reads these same keys back from params.
     */
    public void srPharmacyAndTypeSwitch(String drugTypeId, String prescType, String pharmacyId, boolean pharmacyOnly, HashMap<String, Object> map) {
        HashMap<String, Object> parameters = buildPharmacyParams();
        parameters.put("prescType", prescType);
        parameters.put("pharmacyId", pharmacyId);
        parameters.put("drugTypeId", drugTypeId);
        parameters.put("pharmacyOnly", pharmacyOnly);
        if (map != null)
            parameters.putAll(map);

        pharmacyPresenter.gotoChangePharmacyPresc(parameters, null);
    }

    /**
     * A plain pharmacy switch: no drug type, not pharmacy-only, no extras.
     */
    @Override
    public void srPharmacySwitch(String preType, String pharmacyId) {
        srPharmacyAndTypeSwitch("", preType, pharmacyId, false, null);

    }

    /**
     * Template pharmacy switch with only usage and type-specific values; the type-specific values
     * overwrite usage ones.
     */
    public void srChangePharmacyTpl(TemplatePresenter presenter) {
        HashMap<String, Object> usageParams = buildUsageParams();
        HashMap<String, Object> specialParams = paramsSpecialChangePharmacy();
        HashMap<String, Object> params = new HashMap<>();
        params.put("prescType", prescType);
        params.put("pharmacyId", pharmacyId);
        params.put("from", "presc");
        params.put("fromTpl", isTemplate);
        params.putAll(usageParams);
        params.putAll(specialParams);
        presenter.gotoChangePharmacyTpl(params);
    }

    /**
     * The supplement falls back to the doctor-advice text when the special fields did not supply
     * one.
     */
    public void srSaveAsTpl(String templateTitle, String tplId, TemplatePresenter createPrescPresenter) {
        HashMap<String, Object> params = new HashMap<>();
        putSaveTplParams(params);
        params.put("templateTitle", templateTitle);
        params.put("templateId", tplId);
        if (!params.containsKey("supplement")) {
            params.put("supplement", getString(etDoctorAdvice));
        }

        createPrescPresenter.saveTemplate(params);

    }

    public void srSavePrescribe(PrescribePresenter prescribePresenter, Boolean uploadSuccess) {

        prescribePresenter.savePrescribeOnLine(buildPrescribeParams(), uploadSuccess);
    }

    /**
     * Sends the template fields with saveAsTemplate 1 and the name from templateName; success
     * lands in successSaveTpl.
     */
    public void srSaveTplPresc() {
        Map<String, Object> parameters = buildCheckTemplateParams();
        parameters.put("templateTitle", templateName);
        parameters.put("saveAsTemplate", 1);
        prescribePresenterV2.saveTplPresc(parameters);
    }

    /**
     * Stores the chosen pharmacy and notifies the listener, if any.
     */
    @Override
    public void srChangePharmacyTplBefore(PharmacyAndTypeBean.PrescTypesBean prescTypesBean, PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean infosBean) {
        pharmacyId = infosBean.getPid();
        pharmacyName = infosBean.getPharmacyName();

        if (fragmentListener != null) {
            fragmentListener.onFragmentInteraction();
        }
    }

    /**
     * Sets the statistic type before checkBeforeSend, so it is set even when the send has to wait.
     */
    public void srSendPrescribeBefore() {

        ReportDataSingle.getInstance().setApiType("Statistic_prescribeSend");

        if (checkBeforeSend("")) return;

        submitPrescribe();
    }

    /**
     * needEmpty clears sendSource so a later confirmation takes the default send path.
     */
    public void srSendPrescribeBefore(boolean needEmpty) {
        if (needEmpty) {
            sendSource = "";
        }
        srSendPrescribeBefore();
    }

    public void srCheckTemplate() {
        Map<String, Object> parameters = buildCheckTemplateParams();
        prescribePresenterV2.checkTemplate(parameters);
    }

    /**
     * Adds the sign and send-only parameters and any student diagnosis id, then sends; the start
     * time is recorded after the request is issued.
     */
    public final void submitPrescribe() {

        Map<String, Object> parameters = buildPrescribeParams();
        XLUtil.Companion.putSignParams(parameters);
        XLUtil.Companion.putSignParamSendOnly(parameters, mContext);

        //将studentDiagnosisId传过去
        if (!TextUtils.isEmpty(prescribeDetailBean.getStudentDiagnosisId())) {
            parameters.put("studentDiagnosisId", prescribeDetailBean.getStudentDiagnosisId());
        }

        prescribePresenterV2.prescribeSend(parameters);

        submitTimeMillis = System.currentTimeMillis();
    }

    /**
     * Runs on the main thread; only action "1029" is handled, applying its bundle like a follow-up
     * setting result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent<Bundle> messageEvent) {
        switch (messageEvent.getAction()) {
            case "1029":

                applyFollowupBundle(messageEvent.getT());

                break;
        }
    }

    /**
     * Shows "免费" for "0" or any value that parses as 0, such as "0.00", and formats other values
     * with strRMB.
     */
    public final String formatConsultFee(String consultFee) {
        return !consultFee.equals("0") && Double.parseDouble(consultFee) != 0 ?
                String.format(strRMB, consultFee) : "免费";
    }

    /**
     * Joins the tips with line breaks, with none after the last. A first option "0" is shown as
     * "免费", and the current fee is preselected; the right label shows the herb cost parsed from
     * its row. The option list must not be empty.
     */
    public final void showConsultFeeDialog(DiagnosisFeeBean diagnosisFeeBean) {
        List<String> tipList = diagnosisFeeBean.getTipList();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < tipList.size(); i++) {
            builder.append(tipList.get(i));
            if (i != tipList.size() - 1) {
                builder.append("\n");
            }
        }
        List<String> optionList = diagnosisFeeBean.getOptionList();
        if (optionList.get(0).equals("0")) {
            optionList.set(0, "免费");
        }
        consultFeeDialog = new DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setStrRight("药价 ".concat(String.valueOf(parseCostText(herbCostView))).concat("元"))
                .setStrTip(builder.toString())
                .setHeightPercentage(optionList.size() >= 8 ? 0.8 : 0)
                .setAdapter(new DialogStringAdapter(optionList, !getConsultFee().equals("0") ? getConsultFee() : "免费"))
                .setItemClickListener(this::selectConsultFee)
                .create()
                .show();
    }

    /**
     * Template mode hides the fee, save, detail and decoction rows, and external templates hide
     * every optional row except the supplement. See-before-buy appears only for non-template,
     * non-arcana prescriptions, buy limit and show-on-detail only for arcana.
     */
    @Override
    public void showOptionalView() {
        if (isTemplate) {
            layoutOptional.setBackground(mContext.getResources().getDrawable(com.zenmerix.doctor.R.drawable.bg_bottom_r4_white));
            layoutPrescFee.setVisibility(View.GONE);
            tvSaveTemplateTitle.setVisibility(View.GONE);
            layoutConsultFee.setVisibility(View.GONE);
            tvDetailed.setVisibility(View.GONE);
            layoutDecoction.setVisibility(View.GONE);
            if ("externalPresc".equals(prescType)) {
                for (int i = 0; i < layoutOptional.getChildCount(); i++) {
                    layoutOptional.getChildAt(i).setVisibility(View.GONE);
                }

                layoutSupplement.setVisibility(View.VISIBLE);
            }
            layoutOptional.findViewById(com.zenmerix.doctor.R.id.tv_optional_title).setVisibility(View.GONE);
        }

        layoutSeeBeforeBuy.setVisibility(!isTemplate && !arcana ? View.VISIBLE : View.GONE);

        if ("externalPresc".equals(prescType)) {
            layoutDoctorAdvice.setVisibility(View.GONE);
        }

        if (arcana) {
            layoutBuyLimit.setVisibility(View.VISIBLE);
            layoutShowOnDetail.setVisibility(View.VISIBLE);
        } else {
            layoutBuyLimit.setVisibility(View.GONE);
            layoutShowOnDetail.setVisibility(View.GONE);
        }
    }

    /**
     * The edit-herb link asks for confirmation on a published arcana before opening the editor.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == com.zenmerix.doctor.R.id.tv_edit_herb) {
            if (isArcanaPublished()) {
                new DialogBuilder(mContext)
                        .setShowClosedBtn(true)
                        .setShowTitle(true)
                        .setTitle("此协定方已成功发布，您确认要修改处方？")
                        .setContent(getString(com.zenmerix.doctor.R.string.warn_arcana2))
                        .setContentColorId(com.zenmerix.im.R.color.main_color_orange)
                        .setLeftStr("取消")
                        .setRightStr("确定")
                        .setRightClickListener(this::jumpEditHerb)
                        .setCloseClickRight(true)
                        .create()
                        .show();
            } else {
                jumpEditHerb();
            }
        }
    }

    /**
     * Routes clicks on the pharmacy row, template chooser, clear, price detail, multiple change
     * and save-as-template views; saving validates with checkData before the template check.
     */
    @OnClick({2131298553, 2131298053, 2131297225, 2131297968, 2131297973, 2131298329})
    public void viewClick(View view) {
        switch (view.getId()) {
            case com.zenmerix.doctor.R.id.layout_pharmacy: {
                String selectedArea = getSelectedArea();
                PharmacyActivity.Companion.jumpIntent(arcana, mContext, prescType, getHerbJsonString(), isTemplate, false,
                        "", buildPharmacyParams(), false, selectedArea);
                break;
            }
            case com.zenmerix.doctor.R.id.tv_choose_template:
                jumpChooseTemplate();
                break;
            case com.zenmerix.doctor.R.id.tv_clear_herb:
                showClearHerbDialog();
                break;
            case com.zenmerix.doctor.R.id.tv_detailed:
                jumpHerbPriceDetail();
                break;
            case com.zenmerix.doctor.R.id.tv_multiple_change:
                jumpEditHerb(true);
                break;
            case com.zenmerix.doctor.R.id.tv_save_template_title:
                if (!checkData()) {
                    return;
                }
                srCheckTemplate();
                break;
            default:
                break;
        }
    }

    /**
     * 将字符串转String，方便动态改变字体的颜色
     */
    public SpannableStringBuilder regular(String text, String regex) {
        // Splits text on the regex and hands the pieces to SpannableUtil: "a#b#c" with "#" gives
        // "a", "b" and "c".
        Pattern pattern = Pattern.compile(regex);
        String[] textList = pattern.split(text);
        return SpannableUtil.getArrayBuilder().arraySetting(textList);
    }

    /**
     * Shows the first column of each option row, preselecting the field's current text.
     */
    public final void showNumPicker(List<List<String>> picker, FocusChangeEditText2 editText) {
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < picker.size(); i++) {
            stringList.add(picker.get(i).get(0));
        }

        pickerDialog = new DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setHeightPercentage(stringList.size() >= 8 ? 0.8 : 0)
                .setAdapter(new DialogStringAdapter(stringList, getString(editText)))
                .setItemClickListener((value, position) -> applyPickedValue(editText, value, position))
                .create()
                .show();
    }

    /**
     * Mode "disable" makes the field read-only with no touch handler; "input" makes it typeable;
     * any other mode keeps it read-only but opens the picker on touch. The daily field of external
     * and herb prescriptions also gets setUnEdit or setEdit to match.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setViewOption(FocusChangeEditText2 editText, String viewKey, String option) {
        if (editText == null)
            return;

        if (option.equals("disable")) {
            editText.setEditable(false);
            editText.setOnTouchListener(null);
            if (editText == editDailyNum &&
                    (prescType.equals(PrescTypeEnum.EXTERNAL.getPid()) || prescType.equals(PrescTypeEnum.HERB.getPid()))) {
                editText.setUnEdit();
            }
        } else {
            editText.setEditable(option.equals("input"));
            bindEditTouch(editText, viewKey);
            if (editText == editDailyNum &&
                    (prescType.equals(PrescTypeEnum.EXTERNAL.getPid()) || prescType.equals(PrescTypeEnum.HERB.getPid()))) {
                editText.setEdit();
            }
        }
    }

    /**
     * Touch goes to handleEditTouch with the field key.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void bindEditTouch(FocusChangeEditText2 v, String viewKey) {
        if (v == null) return;
        v.setOnTouchListener((v1, event) -> handleEditTouch(viewKey, v1, event));
    }

    /**
     * Posts one usage value by key; an unknown key, including "totalNum", posts "".
     */
    public void postNumParamByKey(String viewKey) {
        String text;
        switch (viewKey) {
            case "times":
                text = getString(editTime);
                break;
            case "gramNum":
                text = getString(editGramNum);
                break;
            case "courseNum":
                text = getString(editCourseNum);
                break;
            case "dailyNum":
                text = getString(editDailyNum);
                break;
            default:
                text = "";
                break;
        }
        prescribePresenterV2.postNumParam(patientId, phoneNumber, viewKey, text, isTemplate);
    }

    /**
     * Rebinds one field: the old focus listener and watcher go first so repeated calls do not
     * stack. An editable field posts on focus loss; a read-only one posts after each non-empty
     * text change, which comes from picker selections.
     */
    public void bindFocusWatcher(FocusChangeEditText2 v, String name) {
        if (v == null) return;
        v.setOnFocusChangeListener(null);
        TextWatcher watcher = textWatchers.get(name);
        if (watcher != null) {
            v.removeTextChangedListener(watcher);
        }
        if (v.isEditable()) {
            v.setOnFocusChangeListener((view, hasFocus) -> onEditFocusChange(name, view, hasFocus));
        } else {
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
                        // Empty text, such as after toastAndClear, posts nothing.
                        if (!TextUtils.isEmpty(s.toString())) {
                            postNumParamByKey(name);
                        }
                    }
                };

                textWatchers.put(name, watcher);
            }

            v.addTextChangedListener(watcher);
        }
    }

    /**
     * Static access points that forward to the instance methods of the given fragment.
     */
    public static void applyUnsupportTo(@NonNull CommonTemplateFragment fragment, @NonNull Unsupport unsupport) {
        fragment.applyUnsupport(unsupport);
    }

    public static String herbIdsOf(@NonNull CommonTemplateFragment fragment, @NonNull Object result) {
        return fragment.getHerbIdsJson(result);
    }

    public static void sendPrescribeOf(@NonNull CommonTemplateFragment fragment) {
        fragment.sendPrescribeFlow();
    }

    /**
     * 切片膏方相关错误弹窗的按钮回调，收到弹窗的错误信息
     */
    public interface SlicePasteErrorCodeListener {
        void btnClick(SlicePasteErrorBean errorBean);
    }
}
