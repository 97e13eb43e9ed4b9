/*
 * Drives a prescription editing screen that runs in two modes chosen by the "tpl" argument. With
 * isCostHidden true it edits a saved template built from a ConsultInfo; with it false it writes a
 * real prescription from a PrescribeDetailBean. It inflates the herb, usage and cost views into
 * containers from the base class and binds each usage field to a picker or to typed input. Usage
 * numbers are posted to PrescribePresenterV2p7, and its callbacks refresh the follow-up fee and
 * the cost total. Sending passes through srSendPrescribeBefore, which holds the send while a
 * total-dose fee calculation is pending, and errorSend turns server codes into dialogs whose
 * confirmations set SignHerbSingle flags and re-enter the send path.
 */
package fragment.prescribe;

import com.zenmerix.mvp.fragment.prescribe.BaseTemplateFragment;

import activity.DetailedActivity;
import activity.DiagnosisActivity;
import com.zenmerix.doctor.activities.DoctorAdviceActivity;
import activity.EditHerbAct;
import activity.followup.FollowupManagerActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import bean.prescribe.PharmacyAndTypeBean;
import bean.prescribe.PrescribeDetailBean;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.activities.ChooseTemplateActivity;
import com.zenmerix.doctor.activities.DoctorEntryActivity;
import com.zenmerix.doctor.activities.OrderDetailActivity;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.interfaces.OnFragmentInteractionListener;
import com.zenmerix.doctor.interfaces.SaveTplListener;
import com.zenmerix.doctor.models.Unsupport;
import com.zenmerix.doctor.utils.AccountUtil;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.utils.DoubleUtil;
import com.zenmerix.doctor.utils.IssueSolveKit;
import com.zenmerix.doctor.utils.XLUtil;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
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
import com.zenmerix.mvp.bean.prescribe.SpecialUseMap;
import com.zenmerix.mvp.bean.prescribe.UsageSetting;
import com.zenmerix.mvp.db.MultipleManager;
import com.zenmerix.mvp.db.TopicManager;
import com.zenmerix.mvp.function.prescribe.picker.IPickerView;
import com.zenmerix.mvp.function.prescribe.picker.PickerPresenter;
import com.zenmerix.mvp.single.ReportDataSingle;
import com.zenmerix.mvp.single.SignHerbSingle;
import com.zenmerix.mvp.util.DialogDataUtil;
import com.zenmerix.mvp.util.LogUtil;
import com.zenmerix.mvp.util.SpanClick;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

import com.zenmerix.basemodule.config.BaseConfig;

import com.zenmerix.basemodule.extension.ViewExtKt;

import function.prescribe.detailAndSend.PrescribePresenter;
import function.prescribe.v2p7.IPrescribeV2p7View;
import function.prescribe.v2p7.PrescribePresenterV2p7;
import function.template.TemplatePresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.DialogHelper;
import com.zenmerix.basemodule.utils.SpannableStringUtils;
import com.zenmerix.basemodule.utils.SpannableUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * Generic over the ConsultInfo subtype T that describes one dosage form. The view fields
 * (editHerbPriceOne, tvValueOne and the like), isCostHidden, consultInfo and pharmacyPresenter are
 * inherited. Usage fields are addressed by string keys: editHerbPriceOne is "totalNum",
 * editHerbPriceTwo is "dailyNum", editHerbNoteTwo is "gramNum", editHerbPriceThree is "times" and
 * editHerbNoteOne is "courseNum". setEditable, postNumParam and successGetPicker all use this same
 * mapping.
 */
public abstract class CommonTemplateFragment<T extends ConsultInfo> extends BaseTemplateFragment<T> implements
        View.OnClickListener, IPrescribeV2p7View, IPickerView {
    /**
     * Key of the usage field whose picker was last requested. onPickerTouch sets it just before
     * srGetPicker, and successGetPicker reads it to choose which field receives the options, so
     * the key in force when the reply arrives decides the target.
     */
    public String usageType;

    @BindDimen(com.zenmerix.im.R.dimen.x5)
    public int x5;
    public DialogHelper templateDialog;
    /**
     * Milliseconds captured by sendPrescribe right after the send request is issued; successSend
     * reports the span from this value to the moment of success.
     */
    public long sendStartTime;
    /**
     * Template id read from the template-mode arguments in onCreate and passed on to EditHerbAct
     * and DetailedActivity; it stays null in prescription mode.
     */
    public String tplId;
    @BindString(R.string.clearHerbs)
    public String clearHerbs;
    @BindString(R.string.clearAlert)
    public String clearAlert;
    @BindString(R.string.noClear)
    public String noClear;
    public DialogUtil refusedDialog;
    @BindString(R.string.noSendAtMoment)
    public String noSendAtMoment;
    @BindString(R.string.sendPrescribe)
    public String sendPrescribe;
    public DialogUtil confirmDialog;
    /**
     * The "from" value parsed out of the last send or template-save error payload. sendOrSaveTpl
     * retries through srSaveTplPresc when it equals "template", and srSendPrescribeBefore(true)
     * clears it to "".
     */
    public String fromSource;
    /**
     * Prescription data loaded in onCreate only in prescription mode; in template mode it stays
     * null, so methods that dereference it (fillOptional, toggleCostDetail, sendPrescribe,
     * onSeeBeforeBuySelected) need prescription mode.
     */
    public PrescribeDetailBean<T> prescribeDetailBean;
    public String templateName;

    /**
     * Copied from consultInfo.isSpecialUse() in commonUI. When true, checkData skips the total,
     * daily and times checks, srGetPicker sends totalNum as specialNum, and the daily picker
     * refuses to open while totalNum is empty.
     */
    public boolean isSpecialUse;
    @BindString(R.string.noSupportTime)
    public String noSupportTime;
    @BindString(R.string.modifyHerb)
    public String strModifyHerb;
    @BindString(R.string.herbFormatPrice)
    public String strHerbFormatPrice;
    @BindString(R.string.sureHerb)
    public String strSureHerb;
    @BindString(R.string.herbExternalPrice)
    public String strHerbExternalPrice;
    @BindString(R.string.settingFollowup)
    public String strFollowupOpen;
    @BindString(R.string.IKnow)
    public String strIKnow;
    @BindString(R.string.noSupportSpecial)
    public String noSupportSpecial;
    @BindString(R.string.reUpload)
    public String strReUpload;
    @BindString(R.string.ok)
    public String strOk;
    @BindString(R.string.noSend)
    public String strNoSend;
    @BindString(R.string.i_get_it)
    public String strIGet;
    @BindString(R.string.dialogContentFollowup)
    public String strDialogContentFollowup;
    @BindString(R.string.gotoSetting)
    public String strGotoSetting;
    @BindString(R.string.reservistContent)
    public String strReservistContent;
    @BindString(R.string.reservistContentTwo)
    public String strReservistContentTwo;
    @BindString(R.string.costVisible)
    public String strCostVisible;
    @BindString(R.string.costGone)
    public String strCostGone;
    @BindString(R.string.toastWriteSpecialUsage)
    public String toastWriteSpecialUsage;
    @BindString(R.string.dailyMinTotal)
    public String strDailyMinTotal;
    @BindString(R.string.toastAddHerb)
    public String toastAddHerb;
    @BindString(R.string.toastTake)
    public String toastTake;
    @BindString(R.string.calculationPrescFee)
    public String strCalculationPrescFee;
    @BindString(R.string.waitPatientConfirm)
    public String strToConfirm;
    @BindString(R.string.continueSend)
    public String strContinueSend;
    @BindString(R.string.sureSend)
    public String strSureSend;
    @BindString(R.string.cancel)
    public String strCancel;
    @BindString(R.string.toastTime)
    public String toastTime;
    @BindString(R.string.toastWriteTotalNum)
    public String toastWriteTotalNum;
    @BindString(R.string.toastMinCourseNum)
    public String toastMinCourseNum;
    @BindString(R.string.toastCourseNum)
    public String toastCourseNum;
    @BindString(R.string.toastMinTotalNum)
    public String toastMinTotalNum;
    @BindString(R.string.toastTotalNum)
    public String toastTotalNum;
    @BindString(R.string.toastMinGramNum)
    public String toastMinGramNum;
    @BindString(R.string.toastGramNum)
    public String toastGramNum;
    @BindString(R.string.toastDailyNum)
    public String toastDailyNum;
    @BindString(R.string.toastMinDailyNum)
    public String toastMinDailyNum;
    @BindString(R.string.toastDailyGTTotal)
    public String toastDailyGTTotal;
    @BindString(R.string.toastMinTime)
    public String toastMinTime;
    @BindString(R.string.tipTotal)
    public String tipTotal;
    @BindString(R.string.tipTotal2)
    public String tipTotal2;
    public DialogHelper herbConfirmDialog;
    @BindString(R.string.toastTimeHoney)
    public String toastTimeHoney;
    @BindString(R.string.toastTemplate)
    public String toastTemplate;
    @BindString(R.string.saveTemplateSuccess)
    public String strSaveTplSuccess;
    /**
     * isCalculatingFee is true from the moment srSendPrescribeBefore posts the total dose until
     * successPostTotalNum settles or errorPostTotalNum fires; meanwhile each send attempt only
     * shows strCalculationPrescFee. totalNumEdited records that the total dose field held focus
     * when send was pressed.
     */
    public boolean isCalculatingFee = false;
    public boolean totalNumEdited = false;
    @BindString(R.string.rmb)
    public String strRmb;
    public DialogDataUtil seeBeforeBuyDialog;
    /**
     * Updated from the overlayUsage extra of a successful 1010 activity result; defaults to true
     * until such a result arrives.
     */
    public boolean overlayUsage = true;
    public PrescribePresenterV2p7 prescribePresenter;
    public PickerPresenter pickerPresenter;
    /**
     * Last consult fee chosen in the fee dialog, with "免费" already turned into "0";
     * successSaveConsultFee shows it only after the server has saved it.
     */
    public String consultFee;
    public DialogDataUtil feeDialog;
    @BindString(R.string.consultFeeFail)
    public String strConsultFeeFail;
    /**
     * One TextWatcher per usage key, reused so bindNumTextWatcher can remove the exact instance it
     * added before. A new watcher on every rebind would leave old ones attached and post the same
     * change several times.
     */
    public HashMap<String, TextWatcher> textWatchers = new HashMap<>();
    @BindColor(com.zenmerix.im.R.color.cool_grey)
    public int colorCoolGrey;
    public DialogDataUtil pickerDialog;

    /**
     * Keeps the field and consultInfo in step; requestPharmacyList, buildSwitchParams and
     * fillSaveTplParams send the field value as herbUnit.
     */
    @Override
    public void updateHerbUnit(String herbUnit) {
        this.herbUnit = herbUnit;
        consultInfo.setHerbUnit(herbUnit);
    }

    public TextView tvSettingFollowup;

    /**
     * Inflates the cost block into layoutPresc and caches its views in fields. fillCostDetail,
     * updateHerbCost, updateFollowupPrice and updateTotalCost write into these views, so this must
     * run before any of them. tvValueSix toggles the detail area and tvSettingFollowup opens the
     * follow-up settings screen.
     */
    @Override
    public void addCostView() {
        viewThree = LayoutInflater.from(mContext).inflate(R.layout.layout_cost_detail, layoutPresc, false);
        tvLabelThree = viewThree.findViewById(R.id.tv_cost_total);
        tvLabelFour = viewThree.findViewById(R.id.tv_total_tip);
        tvValueOne = viewThree.findViewById(R.id.tv_cost_herb);
        tvValueTwo = viewThree.findViewById(R.id.tv_cost_presc);
        tvValueThree = viewThree.findViewById(R.id.tv_sub_diagnosis_Fee);
        tvValueFour = viewThree.findViewById(R.id.tv_cost_consult);
        containerTwo = viewThree.findViewById(R.id.layout_cost_progress);
        specContainer = viewThree.findViewById(R.id.layout_cost_presc);
        containerThree = viewThree.findViewById(R.id.layout_cost_consult);
        tvValueFive = viewThree.findViewById(R.id.tv_cost_progress);
        tvValueSeven = viewThree.findViewById(R.id.tv_tip_process);
        tvValueSix = viewThree.findViewById(R.id.tv_show_cost);
        tvSettingFollowup = viewThree.findViewById(R.id.tv_setting_followup);
        tvValueNine = viewThree.findViewById(R.id.tv_presc_fee_tip);
        tvValueEight = viewThree.findViewById(R.id.tv_tips);
        LinearLayout costLayout = viewThree.findViewById(R.id.layout_cost);
        LinearLayout costTopLayout = viewThree.findViewById(R.id.layout_cost_top);
        layoutPresc.addView(viewThree);

        tvValueSix.setOnClickListener(view -> toggleCostDetail(costLayout, costTopLayout, view));

        //复诊设置
        tvSettingFollowup.setOnClickListener(view -> onFollowupSettingClick(view));
    }

    @Override
    public void errorPostNumParam() {
    }

    /**
     * Template-mode callback: mContext must be a TemplateActivity or the cast throws
     * ClassCastException; the new template data goes to successCreateTpl.
     */
    @Override
    public <T extends ConsultInfo> void successChangePharmacyTpl(T consultInfoModel, String pharmacyId, Map<String, Object> result) {
        TemplateActivity activity = (TemplateActivity) mContext;
        activity.successCreateTpl(pharmacyId, consultInfoModel);
    }

    /**
     * Closes the template dialog if it is showing, then passes the new pharmacy and prescription
     * data to the parent, which must be a DDescFragment. When result carries retainHerbsConfirm
     * equal to 2, MultipleManager first replaces the cached record for this patient and prescType.
     * The entry must be present as an int, since unboxing a missing value throws
     * NullPointerException.
     */
    @Override
    public <A extends ConsultInfo> void successChangePharmacy(PrescribeDetailBean<A> prescribeDetailBean, String pharmacyId, Map<String, Object> result) {
        if (templateDialog != null) {
            templateDialog.dismiss();
        }
        DDescFragment dDescFragment = (DDescFragment) getParentFragment();
        if ((int) result.get("retainHerbsConfirm") == 2) {
            MultipleManager.Companion.getInstance(mContext).replace(prescType, pharmacyId, patientId, BaseConfig.EUID);
        }
        dDescFragment.changeFragment(pharmacyId, prescribeDetailBean);
    }

    @Override
    public void successCheckTemplate() {
    }

    @Override
    public void successChangeSpecialUse(SpecialUseMap result) {
    }

    @Override
    public void successOralAndExternalChange(Object result) {

    }

    /**
     * Flips costLayout and swaps the label between strCostVisible and strCostGone. On opening, the
     * top part shows only when the bean's hideDetailFee is 0, so this reads prescribeDetailBean
     * and needs prescription mode.
     */
    private void toggleCostDetail(LinearLayout costLayout, LinearLayout costTopLayout, View view) {
        if (costLayout.getVisibility() == View.VISIBLE) {
            costLayout.setVisibility(View.GONE);
            tvValueSix.setText(strCostVisible);
        } else {
            tvValueSix.setText(strCostGone);
            costLayout.setVisibility(View.VISIBLE);
            if (prescribeDetailBean.getHideDetailFee() == 0) {
                costTopLayout.setVisibility(View.VISIBLE);
            } else {
                costTopLayout.setVisibility(View.GONE);
            }
        }
    }

    private void onFollowupSettingClick(View view) {
        jumpFollowupManager();
    }


    /**
     * Resends the switch with retainHerbsConfirm 1. That value replaces the 0 put in by
     * buildSwitchParams, because srPharmacyAndTypeSwitch merges the caller map last.
     */
    private void switchKeepHerbs(String typeId, String pharmacyId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("retainHerbsConfirm", 1);
        srPharmacyAndTypeSwitch(typeId, pharmacyId, map);
    }

    /**
     * Closes the herb confirm dialog before resending the same switch with retainHerbsConfirm 2.
     */
    private void switchDiscardHerbs(String typeId, String pharmacyId) {
        herbConfirmDialog.dismiss();
        HashMap<String, Object> map = new HashMap<>();
        map.put("retainHerbsConfirm", 2);
        srPharmacyAndTypeSwitch(typeId, pharmacyId, map);
    }

    /**
     * Writes the chosen option into editSeeBeforeBuy and stores hideWeight 0 for "是" and 1 for
     * anything else, the same mapping putHideWeight uses when building requests.
     */
    private void onSeeBeforeBuySelected(Object strEntity, int i) {
        String value = (String) strEntity;
        editSeeBeforeBuy.setText(value);
        prescribeDetailBean.setHideWeight(getString(editSeeBeforeBuy).equals("是") ? 0 : 1);
        seeBeforeBuyDialog.dismiss();
    }

    /**
     * Opens a server picker on finger lift, but only for fields that cannot be typed into. For
     * dailyNum in special use, an empty totalNum blocks the picker with toastWriteTotalNum,
     * because srGetPicker sends totalNum as specialNum. Returns false so the touch still reaches
     * the EditText's own handling.
     */
    private boolean onPickerTouch(String key, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            FocusChangeEditText focusChangeEditText = (FocusChangeEditText) v;
            if (!focusChangeEditText.isEditable()) {
                if (v.getId() == R.id.edit_dailyNum && isSpecialUse && TextUtils.isEmpty(getString(editHerbPriceOne))) {
                    toast(toastWriteTotalNum, editHerbPriceOne);
                } else {
                    usageType = key;
                    srGetPicker(key);
                }
            }
        }
        return false;
    }

    /**
     * Editable fields post their value only when they lose focus, so typing does not fire one
     * request per keystroke. The dailyNum check runs on both focus gain and focus loss: in special
     * use, a parsed daily count below the total, such as 1 against 3, shows toastDailyGTTotal.
     */
    private void onFieldFocusChanged(String key, View v, boolean hasFocus) {
        if (!hasFocus) {
            postNumParam(key);
        }
        if (key.equals("dailyNum")) {
            if (isSpecialUse && editHerbPriceOne != null &&
                    DoubleUtil.parseDouble(getString(editHerbPriceTwo)) < DoubleUtil.parseDouble(getString(editHerbPriceOne))) {
                ToastUtil.showCenterLong(mContext.getApplicationContext(), toastDailyGTTotal);
            }
        }
    }

    /**
     * For a student diagnosis it opens DoctorEntryActivity and fires "changeToHome". Otherwise
     * mContext must be a DiagnosisActivity, whose solveTopBack runs before the activity finishes.
     */
    private void exitAfterSave(boolean isStudentDiagnosis) {
        if (isStudentDiagnosis) {
            startActivity(new Intent(mContext, DoctorEntryActivity.class));
            MsgCenter.fireNull("changeToHome");
        } else {
            ((DiagnosisActivity) mContext).solveTopBack();
            ((Activity) mContext).finish();
        }
    }

    /**
     * Marks doctor advice as confirmed. In template mode with a listener it hands over to
     * toSaveTpl; otherwise it re-enters srSendPrescribeBefore rather than calling sendPrescribe
     * directly, so the pending fee checks still apply.
     */
    private void confirmSendPrescribe() {
        SignHerbSingle.getInstance().setDoctorAdviceConfirm(true);
        if (isCostHidden && saveTplListener != null) {
            saveTplListener.toSaveTpl();
        } else {
            srSendPrescribeBefore();
        }
    }

    /**
     * Missing pharmacyId or prescType entries fall back to empty strings. For 1067 and 1068 the
     * JSON payload must hold errTitle and errMessage. canNotDecoct falls back to consultInfo's
     * current index, and the retry map sets checkSpecialUse and pharmacySwitchNew to false before
     * the dialog can resend the switch.
     */
    @Override
    public void errorChangePharmacy(String errorCode, String message, JsonObject jsonObject, HashMap<String, Object> hashMap) {
        String pharmacyId = hashMap.get("pharmacyId") != null ? (String) hashMap.get("pharmacyId") : "";
        String prescType = hashMap.get("prescType") != null ? (String) hashMap.get("prescType") : "";
        switch (errorCode) {
            case "1067":
            case "1068":
                String errTitle = jsonObject.get("errTitle").getAsString();
                String errMessage = jsonObject.get("errMessage").getAsString();
                int canNotDecoct = hashMap.get("canNotDecoct") != null ? (int) hashMap.get("canNotDecoct") :
                        consultInfo.getCanNotDecoctIdx();
                String onlyDecoctRegion = hashMap.get("onlyDecoctRegion") != null ? (String) hashMap.get("onlyDecoctRegion") : "";
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("checkSpecialUse", false);
                paramsMap.put("pharmacySwitchNew", false);
                paramsMap.put("canNotDecoct", canNotDecoct);
                paramsMap.put("onlyDecoctRegion", onlyDecoctRegion);
                showSpecialUsageDialog(prescType, pharmacyId, paramsMap, errMessage, errTitle);
                break;
            case "1078":
                // The message must hold a title line and a content line separated by a newline;
                // without a newline, split[1] throws ArrayIndexOutOfBoundsException. The left
                // button resends with retainHerbsConfirm 1; the right button closes the dialog and
                // resends with 2.
                String[] split = message.split("\n");
                herbConfirmDialog = new DialogHelper.Builder(mContext)
                        .setTitle(split[0]).setShowTitle(true).setTitleLineSpace(x5)
                        .setContent(split[1])
                        .setLeftStr("不保留")
                        .setRightStr("保留")
                        .setLeftClickListener(() -> switchKeepHerbs(prescType, pharmacyId))
                        .setRightClickListener(() -> switchDiscardHerbs(prescType, pharmacyId)).create().show();
                break;
            default:
                ToastUtil.showCenter(mContext.getApplicationContext(), message);
        }
    }

    /**
     * Keeps the current prescType and switches only the pharmacy, sending the chosen drugTypeId
     * with pharmacyOnly true; a null selection does nothing.
     */
    private void switchPharmacyOnly(PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean pharmacyInfosBean) {
        if (pharmacyInfosBean == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("drugTypeId", pharmacyInfosBean.getDrugTypeId());
        map.put("pharmacyOnly", true);
        srPharmacyAndTypeSwitch(prescType, pharmacyInfosBean.getPid(), map);
    }

    /**
     * Applies each suggested weight to its matching herb, redraws the herb list, then posts all
     * herbs to editHerbWeight. The reply comes back through stringCallback to onSuccess, which
     * rebuilds consultInfo. The progress dialog is shown after the request call returns.
     */
    private void applyUnsupportHerbs(List unsupportList) {
        for (int i = 0; i < unsupportList.size(); i++) {
            applyUnsupportHerb((Unsupport) unsupportList.get(i));
        }

        fillHerb(herbPrice, herbs);
        DoctorAPI.editHerbWeight(gson.toJson(herbs), patientId, phoneNumber, isCostHidden, stringCallback);
        showProgressDialog();
    }

    private void onNoPharmacyEditHerb(PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean pharmacyInfosBean) {
        jumpEditHerb();
    }

    /**
     * Calls sendPrescribe directly and skips the srSendPrescribeBefore gate, since its only caller
     * is the follow-up dialog that gate itself opened. The no-fee flag stops that dialog from
     * reopening on a later pass.
     */
    private void onNoFeeConfirmed() {
        SignHerbSingle.getInstance().setNoFeeConfirmed(true);
        sendPrescribe();
    }

    /**
     * Sets the flag and resumes through sendOrSaveTpl, so a confirmation raised while saving a
     * template resumes the save rather than a send; onThinnestConfirmed below works the same way.
     */
    private void onSignConfirmed() {
        SignHerbSingle.getInstance().setSignConfirmed(true);
        sendOrSaveTpl();
    }

    private void onThinnestConfirmed() {
        SignHerbSingle.getInstance().setThinnestConfirmed(true);
        sendOrSaveTpl();
    }

    /**
     * Static entry point for callbacks that hold only a fragment reference; the overdosage dialog
     * uses it to resume after confirmation.
     */
    public static void resumeSend(CommonTemplateFragment clazz) {
        clazz.sendOrSaveTpl();
    }

    private void dismissRefusedDialog() {
        refusedDialog.dismiss();
    }

    /**
     * Factory for template mode: "tpl" carries isCostHidden, and "consultInfoModel" carries the
     * ConsultInfo that onCreate reads when there is no saved state. clazz must be a
     * CommonTemplateFragment subclass with an accessible no-arg constructor; reflection failures
     * are printed and return null. infoModel must be Serializable or the cast throws
     * ClassCastException.
     */
    public static <C, T> C newInstance(boolean isCostHidden, String prescType, String tplId, T infoModel, Class<C> clazz) {
        try {
            C fragment = clazz.newInstance();
            Bundle args = new Bundle();
            args.putBoolean("tpl", isCostHidden);
            args.putString("statusType", prescType);
            args.putString("tplId", tplId);
            args.putSerializable("consultInfoModel", (Serializable) infoModel);
            ((CommonTemplateFragment) fragment).setArguments(args);
            return fragment;
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Records the entity organ image confirmation and re-enters the full send gate; the
     * patient-refused dialog reaches this path.
     */
    private void sendAfterEntityOrganConfirm() {
        SignHerbSingle.getInstance().setEntityOrganImageConfirm(true);
        srSendPrescribeBefore();
    }

    private void dismissConfirmDialog() {
        confirmDialog.dismiss();
    }

    /**
     * Same steps as sendAfterEntityOrganConfirm, reached from the waiting-for-patient dialog.
     */
    private void sendAfterEntityOrganConfirmAlt() {
        SignHerbSingle.getInstance().setEntityOrganImageConfirm(true);
        srSendPrescribeBefore();
    }

    /**
     * An empty name only shows a toast. A non-empty name is stored in SignHerbSingle, so
     * showSaveTplDialog can prefill it next time, and in templateName, which srSaveTplPresc sends
     * as templateTitle.
     */
    private void saveTemplateWithName(String name) {
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showCenter(mContext, "请填写模板名称");
            return;
        }
        SignHerbSingle.getInstance().setTplName(name);
        templateName = name;
        srSaveTplPresc();
    }

    /**
     * Sets weight and gram weight to the suggested value on the first herb whose id matches. Later
     * herbs with the same id are left alone, and an id missing from herbs changes nothing.
     */
    public final void applyUnsupportHerb(Unsupport unsupport) {
        for (int i = 0; i < herbs.size(); i++) {
            if (herbs.get(i).getHerbId().equals(unsupport.getHerbId())) {
                herbs.get(i).setWeight(unsupport.getWeight());
                herbs.get(i).setGramWeight(unsupport.getWeight());
                break;
            }
        }
    }

    /**
     * Closes the special usage dialog before resending the switch with the map prepared in
     * errorChangePharmacy.
     */
    private void switchPharmacyAndDismiss(DialogUtil dialogUtil, String typeId, String pharmacyId, HashMap<String, Object> paramsMap, View v) {
        dialogUtil.dismiss();
        srPharmacyAndTypeSwitch(typeId, pharmacyId, paramsMap);
    }

    /**
     * Sends patient, area and herb unit with completePharmacies 0 and onlyPrescType set to the
     * current form. Template mode also sends prescType, the herbs as JSON and from "tpl". The
     * result goes to pharmacyPresenter's view callbacks.
     */
    public void requestPharmacyList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("patientId", patientId);
        map.put("phoneNumber", phoneNumber);
        map.put("selectedArea", getSelectedArea());
        map.put("herbUnit", herbUnit);
        map.put("completePharmacies", 0);
        map.put("onlyPrescType", prescType);

        if (isCostHidden) {
            map.put("prescType", prescType);
            map.put("herbs", getHerbJsonString());
            map.put("from", "tpl");
        }
        pharmacyPresenter.getPharmacyAndType(map);
    }

    /**
     * Rebinds a usage field whose editability may have changed. Both listeners are detached first,
     * so the field ends with exactly one. Editable fields post when they lose focus. Read-only,
     * picker-filled fields post from afterTextChanged whenever the picker writes a value, using
     * the cached watcher for that key.
     */
    public void bindNumTextWatcher(FocusChangeEditText editText, final String key) {
        if (editText == null) {
            return;
        }
        editText.setOnFocusChangeListener(null);
        TextWatcher textWatcher = textWatchers.get(key);
        if (textWatcher != null) {
            editText.removeTextChangedListener(textWatcher);
        }
        if (editText.isEditable()) {
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                onFieldFocusChanged(key, v, hasFocus);
            });
        } else {
            if (textWatcher == null) {
                textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Empty text, for example after toastAndClear wipes the field, is not
                        // posted.
                        if (!TextUtils.isEmpty(s.toString())) {
                            postNumParam(key);
                        }
                    }
                };
                textWatchers.put(key, textWatcher);
            }
            editText.addTextChangedListener(textWatcher);
        }
    }

    /**
     * Prescription mode only. Maps the key to its field and posts the trimmed text; any key
     * outside the four cases posts an empty value. The total dose goes through postTotalNum
     * instead, and the reply arrives in successPostNumParam, which refreshes the follow-up fee.
     */
    public void postNumParam(String key) {
        if (!isCostHidden) {
            String value;
            switch (key) {
                case "courseNum":
                    value = getString(editHerbNoteOne);
                    break;
                case "gramNum":
                    value = getString(editHerbNoteTwo);
                    break;
                case "dailyNum":
                    value = getString(editHerbPriceTwo);
                    break;
                case "times":
                    value = getString(editHerbPriceThree);
                    break;
                default:
                    value = "";
                    break;
            }
            prescribePresenter.postNumParam(patientId, phoneNumber, key, value);
        }
    }

    /**
     * In template mode, a tip that contains "药态" is not shown; in prescription mode, any non-empty
     * tip is. An empty tip leaves whatever tvSurplusPharmacy already shows.
     */
    @Override
    public void fillPharmacy() {
        String prescPic = consultInfo.getPrescPic();
        String prescLabel = consultInfo.getPrescLabel();
        String pharmacyName = consultInfo.getPharmacyName();
        String prescTip = consultInfo.getPrescTip();
        ImgLoadUtil.loadDefaultSquare(this, prescPic, imgPharmacy);
        tvPharmacy.setText(String.format(strPharmacyAndType, prescLabel, pharmacyName));
        if (!TextUtils.isEmpty(prescTip)) {
            if (isCostHidden) {
                if (!prescTip.contains("药态")) {
                    tvSurplusPharmacy.setText(prescTip);
                }
            } else {
                tvSurplusPharmacy.setText(prescTip);
            }
        }
    }

    /**
     * Shows the server herb tip in cool grey, or hides the label when the tip is empty or null.
     */
    public void updateHerbTip() {
        String herbTip = consultInfo.getHerbTip();
        if (!TextUtils.isEmpty(herbTip)) {
            tvLabelOne.setVisibility(View.VISIBLE);
            SpannableUtil.Builder arrayBuilder = SpannableUtil.getArrayBuilder();
            arrayBuilder.setDefaultColor(colorCoolGrey);
            tvLabelOne.setText(arrayBuilder.regular(herbTip));
        } else {
            tvLabelOne.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the per-dose herb cost, clamped at 0, then in prescription mode redraws tvValueOne
     * and the total; herbCost must parse as a number. For herbPresc and externalPresc the line
     * shows price times totalNum, with an empty totalNum counted as 0. When the processing row is
     * hidden, its cost is added here instead: 12.3 × 7 = 86.1, plus processing 20, gives 106.1.
     */
    @Override
    public void updateHerbCost(String herbCost) {
        CostDetailBean costDetailBean = consultInfo.getCostDetail();
        costDetailBean.setHerbCost(String.valueOf(Double.parseDouble(herbCost) > 0 ? Double.parseDouble(herbCost) : 0.0));

        if (!isCostHidden) {
            switch (prescType) {
                case "externalPresc":
                case "herbPresc":
                    String herbTotalNum = getString(editHerbPriceOne);
                    if (TextUtils.isEmpty(herbTotalNum)) herbTotalNum = "0";
                    double totalHerbCost = DoubleUtil.multiply(Double.parseDouble(herbTotalNum), Double.parseDouble(herbCost) > 0 ? Double.parseDouble(herbCost) : 0.0, 2);
                    if (costDetailBean.isHideProcessingCost()) {
                        totalHerbCost = DoubleUtil.add(Double.parseDouble(costDetailBean.getProcessingCost()), totalHerbCost, 2);
                    }
                    // A zero product, for example while totalNum is still empty, shows only strRmb
                    // and 0 instead of the formatted breakdown.
                    if (totalHerbCost > 0) {
                        tvValueOne.setText(String.format(strHerbFormatPrice, DoubleUtil.subZeroAndDot(Double.parseDouble(herbCost) > 0 ? Double.parseDouble(herbCost) : 0.0), herbTotalNum, DoubleUtil.subZeroAndDot(totalHerbCost)));
                    } else {
                        tvValueOne.setText(strRmb.concat("0"));
                    }
                    break;
                default:
                    // Forms other than herbPresc and externalPresc show one price with no dose
                    // count, plus processing when its own row is hidden: 30 plus 15 shows 45.
                    if (costDetailBean.isHideProcessingCost()) {
                        tvValueOne.setText(strRmb.concat(DoubleUtil.subZeroAndDot(
                                DoubleUtil.add(String.valueOf(Double.parseDouble(herbCost) > 0 ? Double.parseDouble(herbCost) : 0.0), costDetailBean.getProcessingCost(), 2))));
                    } else {
                        tvValueOne.setText(strRmb.concat(
                                DoubleUtil.subZeroAndDot(Double.parseDouble(herbCost) > 0 ? Double.parseDouble(herbCost) : 0.0)));
                    }
                    break;
            }
            updateTotalCost();
        }
    }

    /**
     * Reads a money value back out of a label. A null or hidden view counts as 0; otherwise the
     * text is split on strRmb, used as a regular expression, and the last piece is parsed. A label
     * holding strRmb followed by 25.5 yields an empty piece and 25.5, giving 25.5; text without
     * strRmb gives 0. The last piece must be a plain number or parseDouble throws.
     */
    public final double parseTextAmount(TextView textView) {
        double total = 0.0;
        if (textView == null) return total;
        if (textView.getVisibility() == View.VISIBLE) {
            String text = textView.getText().toString();
            String[] split = text.split(strRmb);
            if (split.length >= 2) {
                total = Double.parseDouble(split[split.length - 1]);
            }
        }
        return total;
    }

    /**
     * Zero when the follow-up switch is off or the prescription cannot carry a fee (canSendHerb
     * false). A follow-up service doctor charges prescFee as a whole. Otherwise the fee is
     * takeDays times unitPrice, so 7 days at 3.5 gives 24.5. It is computed from state, not read
     * back from the tvValueTwo label.
     */
    public final double calcFollowupFee() {
        double total = 0.0;
        if (!isFollowSwitchOn) {
            return total;
        }
        if (!canSendHerb) {
            return total;
        }
        if (isFollowupServiceDoctor) {
            total = Double.parseDouble(prescFee);
        } else {
            double unitPrice = Double.parseDouble(consultInfo.getFollowupTreatDetail().getUnitPrice());
            double takeDays = Double.parseDouble(String.valueOf(consultInfo.getFollowupTreatDetail().getTakeDays()));
            total = DoubleUtil.multiply(takeDays, unitPrice, 2);
        }
        return total;
    }

    /**
     * Does nothing in template mode. Otherwise it stores the fee on the bean and redraws the
     * consult line and the total; the fee is shown as given, without the subZeroAndDot trimming
     * that fillCostDetail applies.
     */
    public final void updateConsultFeeDisplay(String fee) {
        if (isCostHidden) {
            return;
        }
        prescribeDetailBean.setConsultFee(fee);
        tvValueFour.setText(strRmb.concat(fee));
        updateTotalCost();
    }

    /**
     * Prescription mode only: redraws the follow-up line, then the total that includes it.
     */
    public final void refreshFollowupAndCost() {
        if (!isCostHidden) {
            updateFollowupPrice();
            updateTotalCost();
        }
    }

    /**
     * Sums the herb line, the follow-up fee, processing (only while containerTwo is visible) and
     * the consult line. The herb, processing and consult amounts are read back from their labels,
     * so those labels must be current first. Example: 106.1 + 24.5 + 0 + 20 = 150.6; a negative
     * sum shows 0.
     */
    public void updateTotalCost() {
        if (!isCostHidden) {
            double total = DoubleUtil.add(new double[]{parseTextAmount(tvValueOne),
                    calcFollowupFee(),
                    containerTwo.getVisibility() == View.VISIBLE ? parseTextAmount(tvValueFive) : 0.0,
                    parseTextAmount(tvValueFour)});
            tvLabelThree.setText(strRmb.concat(DoubleUtil.subZeroAndDot(total > 0 ? total : 0.0)));
        }
    }

    /**
     * tcmppPresc gets a vertical container in containerOne with no multi-change header; every
     * other form gets a flow layout with tvHerbHeader. Both layouts provide the clear, edit and
     * tip labels, and the see-before-buy row is hidden in template mode.
     */
    @Override
    public void addHerbView() {
        if ("tcmppPresc".equals(prescType)) {
            viewTwo = LayoutInflater.from(getActivity()).inflate(R.layout.layout_herb_vertical, layoutHerbTake, false);
            layoutHerbTake.addView(viewTwo);
            containerOne = viewTwo.findViewById(R.id.layout_container_tcmpp);
        } else {
            viewTwo = LayoutInflater.from(getActivity()).inflate(R.layout.layout_herb_flow, layoutHerbTake, false);
            layoutHerbTake.addView(viewTwo);
            herbFlow = viewTwo.findViewById(R.id.flowLayout_herb);
            tvHerbHeader = viewTwo.findViewById(R.id.tv_multiple_change);
            tvHerbHeader.setOnClickListener(CommonTemplateFragment.this);
        }
        tvHerbTitle = viewTwo.findViewById(R.id.tv_clear_herb);
        tvLabelOne = viewTwo.findViewById(R.id.tv_herb_tip);
        tvLabelTwo = viewTwo.findViewById(R.id.tv_edit_herb);
        tvLabelTwo.setOnClickListener(CommonTemplateFragment.this);
        tvHerbTitle.setOnClickListener(CommonTemplateFragment.this);

        layoutSeeBeforeBuy.setVisibility(isCostHidden ? View.GONE : View.VISIBLE);
    }

    /**
     * A topicId that contains the R.string.guide text marks the source as "robot". For
     * externalPresc nothing opens; its advice row is hidden by showOptionalView and fillOptional.
     */
    public final void jumpDoctorAdvice() {
        String from = "";
        if (!TextUtils.isEmpty(topicId) && topicId.contains(getString(R.string.guide))) {
            from = "robot";
        }
        if (!prescType.equals("externalPresc")) {
            DoctorAdviceActivity.jumpIntent(mContext, patientId, phoneNumber, from, isCostHidden);
        }
    }

    /**
     * Fills the whole cost block from a server CostDetailBean; a negative herbCost is passed on as
     * "0". The processing row's visibility is settled before updateHerbCost and updateTotalCost
     * run, because they check isHideProcessingCost and containerTwo's visibility. The total is
     * recomputed once more at the end, after the labels are final.
     */
    public void fillCostDetail(String herbCost, CostDetailBean costDetailBean,
                               boolean isConsultFeeShow, String consultFee) {
        String processingCost = costDetailBean.getProcessingCost();
        String processingCostTip = costDetailBean.getProcessingCostTip();
        if (Double.parseDouble(herbCost) < 0.0) {
            herbCost = "0";
        }
        List<String> tips = costDetailBean.getTips();

        //复诊设置
        updateFollowupPrice();


        updateContainerVisibility();

        tvValueNine.setText(costDetailBean.getPrescFeeTip());
        //咨询费
        if (isConsultFeeShow) {
            containerThree.setVisibility(View.VISIBLE);
            tvValueFour.setText(strRmb.concat(DoubleUtil.subZeroAndDot(consultFee)));
        } else {
            containerThree.setVisibility(View.GONE);
        }

        if (!costDetailBean.isHideProcessingCost()) {

            ViewExtKt.setTV(tvValueSeven, processingCostTip);
            // A positive processing cost shows its row. For the six listed forms a zero cost still
            // shows the row with 0; for other forms the row keeps its previous visibility.
            if (Double.parseDouble(processingCost) > 0.0) {
                tvValueFive.setText(strRmb.concat(DoubleUtil.subZeroAndDot(processingCost)));
                containerTwo.setVisibility(View.VISIBLE);
            } else {
                if (prescType.equals("powderPresc") || prescType.equals("honeyedPresc")
                        || prescType.equals("waterPresc") || prescType.equals("herbalPastePresc")
                        || prescType.equals("littleHoneyPresc") || prescType.equals("concentratedPresc")) {
                    containerTwo.setVisibility(View.VISIBLE);
                    tvValueFive.setText(strRmb.concat("0"));
                }
            }
        } else {
            containerTwo.setVisibility(View.GONE);
        }
        updateHerbCost(herbCost);
        showProcessingTips(tips);

        //总计
        switch (prescType) {
            case "externalPresc":
            case "herbPresc":
                // herbPresc and externalPresc show tipTotal beside the total; every other form
                // shows tipTotal2.
                tvLabelFour.setText(tipTotal);
                break;
            default:
                tvLabelFour.setText(tipTotal2);
                break;
        }
        updateTotalCost();
    }

    /**
     * Joins the tips with newlines, splits on "$", shows every piece except the last, and makes
     * the span from the end of the first piece to the end clickable, with the last piece as the
     * SpanClick target. Example: "A$B" and "C$x" join to "A$B\nC$x", split into A, "B\nC" and x,
     * and show "AB\nC" with "B\nC" clickable toward x. Without any "$" the content is empty and
     * tvValueEight is left as it was.
     */
    public final void showProcessingTips(List<String> tips) {
        if (tips.size() > 0) {
            StringBuilder tipString = new StringBuilder();
            for (int i = 0; i < tips.size(); i++) {
                tipString.append(tips.get(i));
                if (i != tips.size() - 1) {
                    tipString.append("\n");
                }
            }
            String keyType = "\\$";
            String[] split = Pattern.compile(keyType).split(tipString);
            SpannableStringBuilder content = new SpannableStringBuilder();
            // the last "$"-separated part is the click target, not shown text
            for (int i = 0; i < split.length; i++) {
                if (i != split.length - 1) {
                    content.append(split[i]);
                }
            }
            if (!TextUtils.isEmpty(content)) {
                content.setSpan(new SpanClick(mContext, split[split.length - 1]),
                        split[0].length(),
                        content.toString().length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvValueEight.setMovementMethod(LinkMovementMethod.getInstance());
                tvValueEight.setText(content);
                tvValueEight.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Template-mode counterpart of fillOptional: only the optional rows and the doctor advice text
     * are set, with no fee views.
     */
    public void fillOptionalTpl() {
        showOptionalView();
        if (prescType.equals("externalPresc")) layoutDoctorAdvice.setVisibility(View.GONE);
        else {
            layoutDoctorAdvice.setVisibility(View.VISIBLE);
            etDoctorAdvice.setText(consultInfo.getDoctorAdvice());
        }
    }

    /**
     * Prescription-mode overload that takes every argument from prescribeDetailBean and its
     * consultInfo.
     */
    public void fillOptional() {
        fillOptional(prescribeDetailBean.isPrescCanAddFee(), prescribeDetailBean.getConsultInfo().getCostDetail().getPrescFee(),
                prescribeDetailBean.isConsultFeeShow(), prescribeDetailBean.getConsultFee(), consultInfo.getDoctorAdvice(),
                prescribeDetailBean.getHideWeight());
    }

    /**
     * Sets the follow-up fee field from cases checked in order. Follow-up disabled gives state 2
     * with the server hint. No herbs gives state 2 with strNoHerbsNotSupport. Switch off shows
     * "未开启" in orange. With the switch on, a service doctor sees "点此设置", and other doctors see the
     * plan title in bold, or "未开启" when levelId is 0. In state 2, onTouch toasts the hint instead
     * of opening settings.
     */
    public final void updateFollowupFee() {
        if (!prescribeDetailBean.isFollowupEnable()) {
            editPrescFee.changeState(2);
            editPrescFee.setHint(prescribeDetailBean.getFollowupHint());
            editPrescFee.setText("");
        } else {
            if (isHerbListEmpty()) {
                editPrescFee.changeState(2);
                editPrescFee.setHint(strNoHerbsNotSupport);
                editPrescFee.setText("");
            } else {
                if (!isFollowSwitchOn) {
                    editPrescFee.setText("未开启");
                    editPrescFee.setTextColor(mainOrange);
                } else {
                    if (isFollowupServiceDoctor) {
                        editPrescFee.changeState(3);
                        editPrescFee.setTextColor(colorSlate);
                        editPrescFee.setText("点此设置");
                    } else {
                        editPrescFee.changeState(3);
                        if (consultInfo.getFollowupTreatDetail().getLevelId() == 0) {
                            editPrescFee.setText("未开启");
                            editPrescFee.setTextColor(mainOrange);
                        } else {
                            editPrescFee.setTextColor(colorSlate);
                            editPrescFee.setText(SpannableStringUtils.getBuilder(consultInfo.getFollowupTreatDetail().getTitle()).setBold().create());
                        }
                    }
                }
            }
        }
    }

    /**
     * Prescription mode only. A service doctor's fee is kept in prescFee and on the bean;
     * otherwise the plan detail is kept in consultInfo, so callers pass "" or null for whichever
     * part their case ignores, as onActivityResult does. The fee field, container visibility,
     * follow-up line and total are then refreshed.
     */
    @Override
    public void updatePrescFee(ConsultInfo.FollowupTreatDetailBean followupFee, String finalPrescFee, boolean followSwitch) {
        if (!isCostHidden) {
            isFollowSwitchOn = followSwitch;
            prescribeDetailBean.setFollowupSwitch(followSwitch);
            if (isFollowupServiceDoctor) {
                prescribeDetailBean.setPrescFee(finalPrescFee);
                prescFee = finalPrescFee;
            } else {
                consultInfo.setFollowupTreatDetail(followupFee);
            }

            if (!isCostHidden) {
                updateFollowupFee();
                updateContainerVisibility();
                refreshFollowupAndCost();
            }
        }
    }

    /**
     * Packs the rebuilt consultInfo and the follow-up flags into an Intent so the existing
     * updateUI path applies them.
     */
    public final void updateConsultInfo(ConsultInfo consultInfo, boolean followupServiceDoctor, boolean followupSwitch) {
        Intent intent = new Intent();
        intent.putExtra("followServiceDoctor", followupServiceDoctor);
        intent.putExtra("followSwitch", followupSwitch);
        intent.putExtra("consultInfo", consultInfo);
        updateUI(intent);
    }

    /**
     * Runs after the fee chosen in showConsultFeeDialog has been saved. Only at this point do the
     * field, the bean and the total change, so a failed save leaves the old fee in view.
     */
    @Override
    public void successSaveConsultFee() {
        editConsultFee.setText(formatConsultFee(consultFee));
        feeDialog.dismiss();
        updateConsultFeeDisplay(consultFee);
    }

    @Override
    public void successPostNumParam(ConsultInfo.FollowupTreatDetailBean followupFee, String prescFee, boolean followupSwitch) {
        updatePrescFee(followupFee, prescFee, followupSwitch);
    }

    /**
     * The server echoes the total it priced. If the field now differs, the current value is posted
     * again: the user typed 7, then 10 before the reply arrived, so 10 is posted. When they match,
     * fees are applied and all three pending flags are cleared, which reopens
     * srSendPrescribeBefore. An empty field is compared as "0".
     */
    @Override
    public void successPostTotalNum(ConsultInfo.FollowupTreatDetailBean followupFee, String totalNum, String prescFee, boolean followupSwitch) {
        String currNum = getString(editHerbPriceOne);
        if (TextUtils.isEmpty(currNum)) {
            currNum = "0";
        }
        if (!currNum.equals(totalNum)) {
            prescribePresenter.postTotalNum(patientId, phoneNumber, currNum);
        } else {
            updatePrescFee(followupFee, prescFee, followupSwitch);
            totalNumEdited = false;
            isPendingInit = false;
            isCalculatingFee = false;
        }
    }

    /**
     * Releases the calculation gate but sets isPendingInit, so srSendPrescribeBefore shows
     * strConsultFeeFail until a later successPostTotalNum or follow-up result clears it. The fee
     * field is moved to state 3, the state updateFollowupFee uses when the switch is on.
     */
    @Override
    public void errorPostTotalNum() {
        if (editPrescFee != null) {
            editPrescFee.changeState(3);
        }
        totalNumEdited = false;
        isCalculatingFee = false;

        isPendingInit = true;
    }

    /**
     * The reply must hold prescFee, followupTreatSwitch and followupTreatDetail. clearHerbSpecial
     * receives the same JSON before the fee refresh.
     */
    @Override
    public void successClearHerb(Object object) {
        JsonObject jsonObject = gson.toJsonTree(object).getAsJsonObject();
        String finalPrescFee = jsonObject.get("prescFee").getAsString();
        isFollowSwitchOn = jsonObject.get("followupTreatSwitch").getAsBoolean();
        ConsultInfo.FollowupTreatDetailBean followupFee = gson.fromJson(jsonObject.get("followupTreatDetail"), ConsultInfo.FollowupTreatDetailBean.class);
        clearHerbSpecial(jsonObject);
        updatePrescFee(followupFee, finalPrescFee, isFollowSwitchOn);
    }

    @Override
    public void successGetConsultFee(DiagnosisFeeBean diagnosisFeeBean) {
        showConsultFeeDialog(diagnosisFeeBean);
    }

    /**
     * Chooses the usage layout by form: waterPresc and littleHoneyPresc share the pill layout, and
     * herbPresc shares externalPresc's. tcmppPresc and any other form add nothing, leaving viewOne
     * untouched.
     */
    @Override
    public void addTakeView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        int layoutRes = 0;
        switch (prescType) {
            case "powderPresc":
                layoutRes = R.layout.layout_take_powder;
                break;
            case "concentratedPresc":
                layoutRes = R.layout.layout_take_concentrated;
                break;
            case "honeyedPresc":
                layoutRes = R.layout.layout_take_honeyed;
                break;
            case "waterPresc":
            case "littleHoneyPresc":
                layoutRes = R.layout.layout_take_pill;
                break;
            case "externalPresc":
            case "herbPresc":
                layoutRes = R.layout.layout_take_external;
                break;
            case "herbalPastePresc":
                layoutRes = R.layout.layout_take_paste;
                break;
        }
        if (layoutRes != 0) {
            viewOne = inflater.inflate(layoutRes, layoutHerbTake, false);
            layoutHerbTake.addView(viewOne);
        }
    }

    /**
     * Handles the herb block labels registered in addHerbView; the multi-change header opens the
     * herb editor in multiple mode.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_multiple_change:
                jumpEditHerb(true);
                break;
            case R.id.tv_edit_herb:
                jumpEditHerb();
                break;
            case R.id.tv_clear_herb:
                showClearHerbDialog();
                break;
            default:
                break;
        }
    }

    /**
     * ButterKnife click handler for the fixed layout. Saving a template runs checkData first, so
     * an incomplete prescription never reaches the name dialog.
     */
    @OnClick({R.id.tv_detailed, R.id.tv_choose_template, R.id.tv_save_template_title, R.id.layout_pharmacy})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_detailed:
                jumpHerbPriceDetail();
                break;
            //选择模板
            case R.id.tv_choose_template:
                jumpChooseTemplate();
                break;
            case R.id.tv_save_template_title:
                //校验数据
                if (!checkData()) {
                    return;
                }
                showSaveTplDialog();
                break;
            case R.id.layout_pharmacy:
                requestPharmacyList();
                break;
        }
    }

    /**
     * Validates in a fixed order and stops at the first failure, toasting and putting the field
     * into state -1. Order: herbs present; unless special use, total, daily and times filled and
     * non-zero, with daily not above total for externalPresc (daily 3 against total 2 fails);
     * finally gram count. Fields that are null for the current form are skipped, and filled values
     * must be numeric because parseDouble throws otherwise.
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
            if (editHerbPriceOne != null) {
                if (TextUtils.isEmpty(getString(editHerbPriceOne))) {
                    toast(toastTake, editHerbPriceOne);
                    return false;
                }
                if (Double.parseDouble(getString(editHerbPriceOne)) == 0.0) {
                    toast(toastMinTotalNum, editHerbPriceOne);
                    return false;
                }
            }
            if (editHerbPriceTwo != null) {
                if (TextUtils.isEmpty(getString(editHerbPriceTwo))) {
                    toast(toastTake, editHerbPriceTwo);
                    return false;
                }
                if (Double.parseDouble(getString(editHerbPriceTwo)) == 0.0) {
                    toast(toastMinDailyNum, editHerbPriceTwo);
                    return false;
                }
                if (prescType.equals("externalPresc") && editHerbPriceOne != null
                        && Double.parseDouble(getString(editHerbPriceTwo)) > Double.parseDouble(getString(editHerbPriceOne))) {
                    toast("每日剂数需小于等于总剂数", editHerbPriceTwo);
                    return false;
                }
            }
            if (editHerbPriceThree != null) {
                if (TextUtils.isEmpty(getString(editHerbPriceThree))) {
                    toast(toastTake, editHerbPriceThree);
                    return false;
                }
                if (Double.parseDouble(getString(editHerbPriceThree)) == 0.0) {
                    toast(toastMinTime, editHerbPriceThree);
                    return false;
                }
            }
        }
        if (editHerbNoteTwo != null) {
            if (TextUtils.isEmpty(getString(editHerbNoteTwo))) {
                toast(toastTake, editHerbNoteTwo);
                return false;
            }
            if (Double.parseDouble(getString(editHerbNoteTwo)) == 0.0) {
                toast(toastMinGramNum, editHerbNoteTwo);
                return false;
            }
        }
        return true;
    }

    /**
     * Passes !isCostHidden and whether herbs exist, along with the other patients whose
     * prescriptions include this form.
     */
    public void jumpChooseTemplate() {
        List<PrescribeDetailBean.MultiPatient> multiPatient = getMultiPatientsWithPresc();
        ChooseTemplateActivity.JumpIntent(mContext, patientId, prescType,
                phoneNumber, pharmacyId, !isCostHidden, multiPatient, !isHerbListEmpty());
    }

    public void jumpEditHerb() {
        jumpEditHerb(false);
    }

    /**
     * When the total dose field exists, it must be filled first; otherwise it is flagged and a
     * toast is shown. Opens FollowupManagerActivity with request code 1029, which onActivityResult
     * answers.
     */
    public final void jumpFollowupManager() {
        if (editHerbPriceOne != null && TextUtils.isEmpty(getString(editHerbPriceOne))) {
            editHerbPriceOne.changeState(-1);
            ToastUtil.showCenter(mContext.getApplicationContext(), "请先填写共服用剂数");
        } else {
            clearEditFocus(editHerbPriceOne);
            FollowupManagerActivity.jumpIntent(mContext, true, patientId, phoneNumber, "online", 1029);
        }
    }

    /**
     * Paste prescriptions fire "saveDataCache" before leaving. The editor receives the herbs, the
     * current switch parameters, the note text and the multi-patient list.
     */
    public void jumpEditHerb(boolean isMultiple) {
        String tcmSyndrome = getPatientDesc();
        if (prescType.equals(PrescTypeEnum.PASTE.getPid())) {
            MsgCenter.fireNull("saveDataCache");
        }
        HashMap<String, Object> paramsMap = buildSwitchParams();
        EditHerbAct.JumpIntent(false, mContext, getHerbs(), inquiryUrl, snapshotId,
                topicId, prescType, pharmacyName, prescLabel, getSelectedArea(),
                getString(editHerbNoteThree), isMultiple, tplId, tcmSyndrome, paramsMap, getMultiPatientsWithPresc());
    }

    /**
     * presc is treated as a bit set of forms, and patients with 0 are dropped. On tcmppPresc only
     * patients carrying the TCMPP bit are kept. On any other form, a patient whose presc is
     * exactly the TCMPP value is dropped, while one with the TCMPP bit plus other bits is kept.
     * Without a parent DDescFragment the list is empty.
     */
    @NotNull
    public final List<PrescribeDetailBean.MultiPatient> getMultiPatientsWithPresc() {
        List<PrescribeDetailBean.MultiPatient> patients = new ArrayList<>();
        DDescFragment fragment = (DDescFragment) getParentFragment();
        if (fragment != null) {
            List<PrescribeDetailBean.MultiPatient> multiPatient = fragment.getMultiPatient();
            patients.addAll(multiPatient);
        }
        List<PrescribeDetailBean.MultiPatient> list = new ArrayList<>();
        for (PrescribeDetailBean.MultiPatient patient : patients) {
            int presc = patient.getPresc();
            if (presc == 0) {
                continue;
            }
            if (prescType.equals(PrescTypeEnum.TCMPP.getPid())) {
                int ppFlag = Integer.parseInt(PrescTypeEnum.TCMPP.getType());
                if ((presc & ppFlag) != 0) {
                    list.add(patient);
                }
            } else {
                if (presc == Integer.parseInt(PrescTypeEnum.TCMPP.getType())) {
                    continue;
                }
                list.add(patient);
            }
        }
        return list;
    }

    /**
     * Joins symptom and disease from the parent as "symptom,disease" and returns "" when there is
     * no parent; an empty side still leaves the comma.
     */
    @NotNull
    public final String getPatientDesc() {
        String tcmSyndrome = "";
        DDescFragment fragment = (DDescFragment) getParentFragment();
        if (fragment != null) {
            String tcmSymptom = fragment.getPatientSymptom();
            String tcmDisease = fragment.getBianbing();
            tcmSyndrome = tcmSymptom + "," + tcmDisease;
        }
        return tcmSyndrome;
    }

    /**
     * Factory for prescription mode. No "tpl" entry is written, so onCreate reads isCostHidden as
     * false and loads "prescribeModel". Reflection failures are printed and return null.
     */
    public static <A extends ConsultInfo, C extends CommonTemplateFragment<?>> C newInstance(String statusType, String patientId, String phoneNumber,
                                                                                             PrescribeDetailBean<A> prescribeDetailBean, String inquiryUrl, String topicId, Class<C> clazz) {
        try {
            C fragment = clazz.newInstance();
            Bundle args = new Bundle();
            args.putString("statusType", statusType);
            args.putString("patientId", patientId);
            args.putString("phoneNumber", phoneNumber);
            args.putString("inquiryUrl", inquiryUrl);
            args.putString("topicId", topicId);
            args.putSerializable("prescribeModel", prescribeDetailBean);
            fragment.setArguments(args);
            return fragment;
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Applies the server's UsageSetting to the four usage fields, then rebinds the listeners; with
     * no UsageSetting the fields keep their current setup. totalNum gets a type but no watcher,
     * because its value is sent through postTotalNum at send time.
     */
    public void setEditable() {
        UsageSetting usageSetting = consultInfo.getUsageSetting();
        if (usageSetting != null) {
            setViewOption(editHerbPriceOne, "totalNum", usageSetting.getTotalNumType());
            setViewOption(editHerbPriceTwo, "dailyNum", usageSetting.getDailyNumType());
            setViewOption(editHerbNoteTwo, "gramNum", usageSetting.getGramNumType());
            setViewOption(editHerbPriceThree, "times", usageSetting.getTimesType());
            setTextMonitor();
        }
    }

    public void setTextMonitor() {
        bindNumTextWatcher(editHerbPriceTwo, "dailyNum");
        bindNumTextWatcher(editHerbNoteTwo, "gramNum");
        bindNumTextWatcher(editHerbPriceThree, "times");
    }

    /**
     * Routes each touch to onPickerTouch with the field's key; the returned false lets normal
     * touch handling continue.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void bindHerbTouchListener(FocusChangeEditText editText, final String key) {
        if (editText == null) return;
        editText.setOnTouchListener((v, event) -> {
            boolean onPickerTouch = onPickerTouch(key, v, event);
            return onPickerTouch;
        });
    }

    /**
     * "disable" turns the field off, with no underline and no touch listener. "input" makes it
     * typeable. Any other type leaves it read-only but touchable, so a touch opens the picker.
     * This runs before setTextMonitor, which reads isEditable to choose between focus and text
     * listening.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setViewOption(FocusChangeEditText editText, final String key, String type) {
        if (editText == null) return;
        if (type.equals("disable")) {
            editText.setEditable(false);
            editText.setShowLine(false);
            editText.setOnTouchListener(null);
        } else {
            editText.setEditable(type.equals("input"));
            editText.setShowLine(true);
            bindHerbTouchListener(editText, key);
        }
    }

    /**
     * Null-safe trimmed text: a missing field or null text yields "", which checkData treats as an
     * empty entry.
     */
    public String getString(FocusChangeEditText editText) {
        String result = "";
        if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
                result = text.toString().trim();
            }
        }
        return result;
    }

    /**
     * canSendHerb is set first because calcFollowupFee and specContainer depend on it. The fee row
     * shows only when fees are allowed and hideDetailFee is 0.
     */
    public void fillOptional(boolean isCanAddFee, String prescFee, boolean isConsultFeeShow, String consultFee, String doctorAdvice, int hideWeight) {
        canSendHerb = isCanAddFee;
        if (isCanAddFee && prescribeDetailBean.getHideDetailFee() == 0) {
            layoutPrescFee.setVisibility(View.VISIBLE);
        } else {
            layoutPrescFee.setVisibility(View.GONE);
        }

        // One patient source from EnumUserType always shows the fee row, overriding the check
        // above.
        if (prescribeDetailBean.getPatientInfo().getPatientSource().equals(EnumUserType.USER_BAIDU.getSource())) {
            layoutPrescFee.setVisibility(View.VISIBLE);
        }

        specContainer.setVisibility(canSendHerb ? View.VISIBLE : View.GONE);
        // prescFee is stored before updateFollowupFee, and updateFollowupPrice and calcFollowupFee
        // read it later.
        this.prescFee = prescFee;

        updateFollowupFee();

        updateConsultFeeView(consultFee);
        // hideWeight 1 shows "否" and any other value shows "是", the inverse of putHideWeight.
        editSeeBeforeBuy.setText(hideWeight == 1 ? "否" : "是");
        if (prescType.equals("externalPresc")) layoutDoctorAdvice.setVisibility(View.GONE);
        else {
            layoutDoctorAdvice.setVisibility(View.VISIBLE);
            etDoctorAdvice.setText(doctorAdvice);
        }
        showOptionalView();
    }

    /**
     * Hides the consult fee row unless the bean says to show it. When enabled, a positive fee is
     * formatted and a zero fee leaves the field's text as it is; when disabled, the field is
     * cleared, given the server hint and set to state 2.
     */
    public final void updateConsultFeeView(String consultFee) {
        if (prescribeDetailBean.isConsultFeeShow()) {
            layoutConsultFee.setVisibility(View.VISIBLE);
            if (prescribeDetailBean.isConsultFeeEnable()) {
                if (Double.parseDouble(consultFee) > 0) {
                    editConsultFee.setText(formatConsultFee(consultFee));
                }
            } else {
                editConsultFee.setText("");
                editConsultFee.setHint(prescribeDetailBean.getConsultFeeHint());
                editConsultFee.changeState(2);
            }

        } else {
            layoutConsultFee.setVisibility(View.GONE);
        }
    }

    /**
     * "0", or any value that parses to zero, shows "免费"; other values are formatted into strRMB.
     * consultFee must be numeric or parseDouble throws.
     */
    public final String formatConsultFee(String consultFee) {
        String result;
        result = ((consultFee.equals("0") || Double.parseDouble(consultFee) == 0) ? "免费" : String.format(strRMB, consultFee));
        return result;
    }

    /**
     * Template mode hides every fee, detail and decoction view, and for externalPresc the whole
     * optional block. Doctor advice is hidden for externalPresc in both modes.
     */
    @Override
    public void showOptionalView() {
        if (isCostHidden) {
            layoutPrescFee.setVisibility(View.GONE);
            tvSaveTemplateTitle.setVisibility(View.GONE);
            layoutConsultFee.setVisibility(View.GONE);
            tvDetailed.setVisibility(View.GONE);
            layoutDecoction.setVisibility(View.GONE);
            if ("externalPresc".equals(prescType)) {
                layoutOptional.setVisibility(View.GONE);
            }
        }
        if ("externalPresc".equals(prescType)) layoutDoctorAdvice.setVisibility(View.GONE);
    }

    /**
     * super runs first so the base presenters exist before these two are created with this
     * fragment as their view.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        prescribePresenter = new PrescribePresenterV2p7(mContext, this);
        pickerPresenter = new PickerPresenter(mContext, this);
    }

    /**
     * Message and title are each split on "#" and styled by SpannableUtil's array builder. Cancel
     * only closes the dialog; confirm closes it and resends the switch with map, whose entries
     * override the defaults from buildSwitchParams.
     */
    public final void showSpecialUsageDialog(String prescType, String pharmacyId, HashMap<String, Object> map, String message, String dialogTitle) {
        DialogUtil dialogUtil = new DialogUtil(mContext, R.layout.dialog_special_usage);
        View dialogView = dialogUtil.getLayout();
        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        TextView tvContent = dialogView.findViewById(com.zenmerix.amap.R.id.tv_content);
        TextView tvLeft = dialogView.findViewById(com.zenmerix.im.R.id.tv_left);
        TextView tvRight = dialogView.findViewById(com.zenmerix.im.R.id.tv_right);
        SpannableStringBuilder content = regular(message, "#");
        tvContent.setText(content);
        SpannableStringBuilder title = regular(dialogTitle, "#");
        tvTitle.setText(title);
        tvLeft.setOnClickListener(v -> dialogUtil.dismiss());
        tvRight.setOnClickListener(v -> switchPharmacyAndDismiss(dialogUtil, prescType, pharmacyId, map, v));
        dialogUtil.showCustomDialog();
    }

    @Override
    public void errorCheckTemplate(String code, String message, Object object) {
    }

    /**
     * Closes the name dialog opened by showSaveTplDialog; templateDialog must still reference it.
     */
    @Override
    public void successSaveTpl() {
        ToastUtil.showCenter(mContext, strSaveTplSuccess);
        templateDialog.dismiss();
    }

    /**
     * Navigates away first, then deletes the cached multi-patient records for this patient and
     * reports the time since sendStartTime.
     */
    @Override
    public void successSend(String storeCode) {
        finishAfterSend(storeCode);
        MultipleManager.Companion.getInstance(mContext).deleteAllByPatientId(patientId, BaseConfig.EUID);
        ReportDataSingle.getInstance().reportData(mContext, sendStartTime, System.currentTimeMillis(), System.currentTimeMillis(), "Statistic_prescribeSend");
    }

    /**
     * usageType was set by onPickerTouch just before the request, so it names the field these
     * options belong to.
     */
    @Override
    public void successGetPicker(List<List<String>> options) {
        switch (usageType) {
            case "dailyNum":
                showPickerDialog(options, editHerbPriceTwo);
                break;
            case "totalNum":
                showPickerDialog(options, editHerbPriceOne);
                break;
            case "courseNum":
                showPickerDialog(options, editHerbNoteOne);
                break;
            case "gramNum":
                getGramPickerList(options);
                break;
            case "times":
                showPickerDialog(options, editHerbPriceThree);
                break;
        }
    }

    /**
     * Does nothing in this class, so gram options are not shown unless a subclass overrides this
     * method.
     */
    public void getGramPickerList(List<List<String>> options) {

    }

    /**
     * Uses the first entry of each option row as its label and marks the field's current text as
     * selected; every row must have at least one entry. Lists of 8 or more get 80 percent height;
     * otherwise 0 is passed.
     */
    public final void showPickerDialog(List<List<String>> options, FocusChangeEditText editText) {
        List<String> prototype = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            prototype.add(options.get(i).get(0));
        }
        pickerDialog = new DialogDataUtil.Builder(mContext).setStrLeft(strCancel)
                .setHeightPercentage(prototype.size() >= 8 ? .8 : 0)
                .setAdapter(new DialogStringAdapter(prototype, getString(editText)))
                .setItemClickListener((strEntity, i) -> applyPickedValue(editText, strEntity, i))
                .create().show();
    }

    /**
     * Writing the text fires the field's TextWatcher from bindNumTextWatcher, which posts the new
     * value.
     */
    private void applyPickedValue(FocusChangeEditText editText, Object strEntity, int i) {
        editText.setText((String) strEntity);
        pickerDialog.dismiss();
    }

    /**
     * Template save errors share the send error handling, including fromSource, so a confirmation
     * resumes the save.
     */
    @Override
    public void errorSaveTpl(String code, String message, Object object) {
        errorSend(code, message, object);
    }

    /**
     * object's string form must be JSON for fromSource to update; a parse failure or missing
     * "from" is printed and fromSource keeps its previous value. A null message becomes "". Each
     * code maps to a dialog or a toast, and most confirmations set a SignHerbSingle flag and
     * resume the send. Unknown codes go to errorSendSpecialCode first and are toasted only when it
     * returns false.
     */
    @Override
    public void errorSend(String code, String message, Object object) {
        try {
            JSONObject jsonObject = new JSONObject(object.toString());
            fromSource = jsonObject.getString("from");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(message)) message = "";
        switch (code) {
            case "1018":
                showReservistDialog(strReservistContent, false);
                break;
            case "1026":
                showOneButtonScroll(message);
                break;
            case "1027":
                showOptionErrorDialog(message);
                break;
            case "1037":
            case "1040":
            case "1045":
            case "1084":
            case "1041":
            case "1042":
            case "1029":
            case "1030":
                showModifyHerbDialog(message);
                break;
            case "1038":
                showModifyHerbConfirm(message);
                break;
            case "1043":
                showModifyHerbHint(message);
                break;
            case "1046":
                showSendConfirmDialog(message);
                break;
            case "1063":
                showMedicalRules(message);
                break;
            case "1065":
                showPatientRefused(message);
                break;
            case "1066":
                showPatientToConfirm(message);
                break;
            case "1072":
                ToastUtil.showCenter(mContext.getApplicationContext(), message);
                // The payload must hold followupServiceDoctor, prescFee, followupTreatSwitch and
                // followupTreatDetail. The refreshed fees show only after the toast, and the send
                // is not retried.
                JsonObject jsonObj = gson.toJsonTree(object).getAsJsonObject();
                isFollowupServiceDoctor = jsonObj.get("followupServiceDoctor").getAsBoolean();
                String finalPrescFee = jsonObj.get("prescFee").getAsString();
                boolean followupTreatSwitch = jsonObj.get("followupTreatSwitch").getAsBoolean();
                JsonElement jsonElements = jsonObj.get("followupTreatDetail").getAsJsonObject();
                ConsultInfo.FollowupTreatDetailBean followupTreatDetailBean = gson.fromJson(jsonElements.toString(), ConsultInfo.FollowupTreatDetailBean.class);
                updatePrescFee(followupTreatDetailBean, finalPrescFee, followupTreatSwitch);
                break;
            case "1085":
                showKnowDialog(message, null);
                break;
            case "1083":
                showKnowDialog(message, editHerbPriceOne);
                break;
            case "1082":
                // Requires a parent DDescFragment; after the dialog opens, the parent scrolls to
                // its name field.
                DDescFragment ddFragment = (DDescFragment) getParentFragment();
                showKnowDialog(message, null);
                ddFragment.scrollToView(ddFragment.getEtName());
                break;
            case "1103":
                showOverDosageDialog(object);
                break;
            case "1104":
                showPharmacyAllInDialog(object);
                break;
            case "1105":
                showUnsupportDialog(object);
                break;
            case "1106":
                showNoPharmacyDialog(object);
                break;
            case "1088":
                toastAndClear(message, editHerbNoteTwo);
                break;
            case "4001":
                showReservistDialog(strReservistContentTwo, true);
                break;
            default:
                if (!errorSendSpecialCode(code, message, object)) {
                    ToastUtil.showCenter(mContext.getApplicationContext(), message);
                }
                break;
        }
    }

    /**
     * Converts the payload through Gson into an org.json object, and returns without a dialog if
     * that fails. "go" opens the herb editor; "sureTodo" records the dosage confirmation and
     * resumes the send or save.
     */
    public final void showOverDosageDialog(Object object) {
        String json = gson.toJson(object);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            return;
        }
        IssueSolveKit.Companion.overDialog(jsonObject, (Activity) mContext, new IssueSolveKit.SureInterface() {
            @Override
            public void go() {
                jumpEditHerb();
            }

            @Override
            public void sureTodo() {
                SignHerbSingle.getInstance().setDosageConfirmed(true);
                resumeSend(CommonTemplateFragment.this);
            }
        });
    }

    /**
     * Shown at 90 percent width and 75 percent height. Confirming closes the dialog, records the
     * rules flag and re-enters the send gate.
     */
    public final void showMedicalRules(String message) {
        DialogUtil dialogUtil = new DialogUtil(mContext, R.layout.dialog_medical_rules);
        View dialogView = dialogUtil.getLayout();
        TextView tvRules = dialogView.findViewById(R.id.tv_rules);
        TextView tvSure = dialogView.findViewById(R.id.tv_sure_send);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        SpannableStringBuilder content = regular(message, "#");
        tvRules.setText(content);
        tvSure.setOnClickListener(v -> {
            dialogUtil.dismiss();
            onMedicalRulesConfirmed(v);
        });
        tvCancel.setOnClickListener(v -> dialogUtil.dismiss());
        dialogUtil.showDialog(.9, .75, Gravity.CENTER, 0, 0);
    }

    /**
     * Same JSON conversion as the overdosage dialog; its action opens the herb editor.
     */
    public final void showNoPharmacyDialog(Object object) {
        String json = gson.toJson(object);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            return;
        }
        IssueSolveKit.Companion.noPharmacyDialog(jsonObject, (Activity) mContext, this::onNoPharmacyEditHerb);
    }

    /**
     * Passes the current herbs along with the payload; the weights confirmed in the dialog come
     * back to applyUnsupportHerbs.
     */
    public final void showUnsupportDialog(Object object) {
        String json = gson.toJson(object);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            return;
        }
        IssueSolveKit.Companion.unsupportDialog(jsonObject, (Activity) mContext, herbs, list -> applyUnsupportHerbs(list));
    }

    /**
     * The pharmacy picked in this dialog goes to switchPharmacyOnly, which keeps the current form.
     */
    public final void showPharmacyAllInDialog(Object object) {
        String json = gson.toJson(object);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            return;
        }
        IssueSolveKit.Companion.allInPharmacyDialog(jsonObject, (Activity) mContext, this::switchPharmacyOnly);
    }

    /**
     * One action goes through confirmSendPrescribe; the other opens doctor advice.
     */
    public final void showSendConfirmDialog(String message) {
        new DialogUtil(mContext, message, noSendAtMoment, sendPrescribe,
                () -> confirmSendPrescribe(),
                () -> jumpDoctorAdvice())
                .showCustomDialog();
    }

    /**
     * Only the left button clears herbs; the right button closes the dialog.
     */
    public final void showClearHerbDialog() {
        new DialogHelper.Builder(mContext).setContent(clearAlert).setLeftStr(clearHerbs).setRightStr(noClear).setCloseClickRight(true)
                .setLeftClickListener(() -> requestClearHerb())
                .create().show();
    }

    /**
     * Prefills the name last stored in SignHerbSingle, limits input to 64 characters, and passes
     * the confirmed text to saveTemplateWithName.
     */
    public final void showSaveTplDialog() {
        templateDialog = new DialogHelper.Builder(mContext).setShowTitle(false)
                .setContent(SignHerbSingle.getInstance().getTplName())
                .setHintText("请填写模板名称")
                .setLeftStr(strCancel)
                .setRightStr(strOk)
                .setEditDialog(true)
                .setMaxLength(64)
                .setRightEditListener(name -> saveTemplateWithName(name))
                .create().show();
    }

    /**
     * from is "tpl" in template mode and "" otherwise; the reply arrives in successClearHerb.
     */
    private void requestClearHerb() {
        String from = "";
        if (isCostHidden) {
            from = "tpl";
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("patientId", patientId);
        params.put("phoneNumber", phoneNumber);
        params.put("from", from);
        prescribePresenter.clearHerb(params);
    }

    /**
     * Confirming records the sign flag and resumes through sendOrSaveTpl; the other action opens
     * the herb editor.
     */
    public final void showModifyHerbConfirm(String message) {
        SpannableStringBuilder content = regular(message, "#");
        new DialogUtil(mContext, content, strModifyHerb, strSureHerb, () -> onSignConfirmed(), () -> jumpEditHerb()).showCustomDialog();
    }

    /**
     * A single-button dialog with an empty button list whose action opens the herb editor.
     */
    public final void showOneButtonScroll(String message) {
        LinkedList btnStr = new LinkedList();
        SpannableStringBuilder content = regular(message, "#");
        new DialogUtil(mContext, content, btnStr, this::jumpEditHerb).showCustomDialog();
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String url) {
        super.onSuccess(jsonObject, url);
        // Only editHerbWeight replies are handled here. They clear the dosage confirmation set by
        // showOverDosageDialog, and both follow-up flags default to false when they are missing.
        if (url.contains("v2/doctor/presc/editHerbWeight")) {
            SignHerbSingle.getInstance().setDosageConfirmed(false);
            ToastUtil.showCenter(mContext.getApplicationContext(), "克数修改成功");
            JSONObject datasObj = jsonObject.optJSONObject("datas");
            boolean followupServiceDoctor = datasObj.optBoolean("followupServiceDoctor", false);
            boolean followupTreatSwitch = datasObj.optBoolean("followupTreatSwitch", false);
            JSONObject consultInfoObj = datasObj.optJSONObject("consultInfo");
            if (consultInfoObj != null) {
                ConsultInfo consultInfo;
                // Chooses the ConsultInfo subtype by form; herbPresc, externalPresc and any
                // unknown form use ConsultInfoHerbExternal.
                switch (prescType) {
                    case "tcmppPresc":
                        consultInfo = gson.fromJson(consultInfoObj.toString(), ConsultInfoTcmpp.class);
                        break;
                    case "powderPresc":
                        consultInfo = gson.fromJson(consultInfoObj.toString(), ConsultInfoPowder.class);
                        break;
                    case "concentratedPresc":
                        consultInfo = gson.fromJson(consultInfoObj.toString(), ConsultInfoConcentrated.class);
                        break;
                    case "herbalPastePresc":
                        consultInfo = gson.fromJson(consultInfoObj.toString(), ConsultInfoPaste.class);
                        break;
                    case "honeyedPresc":
                    case "littleHoneyPresc":
                    case "waterPresc":
                        consultInfo = gson.fromJson(consultInfoObj.toString(), ConsultInfoPill.class);
                        break;
                    default:
                        consultInfo = gson.fromJson(consultInfoObj.toString(), ConsultInfoHerbExternal.class);
                        break;
                }
                updateConsultInfo(consultInfo, followupServiceDoctor, followupTreatSwitch);
            }
        }
    }

    public final void showKnowDialog(String message, View view) {
        new DialogHelper.Builder(mContext)
                .setContent(message)
                .setLeftStr(strIKnow)
                .setFirstBtnSelected(true)
                .setShowOneBtn(true)
                .setContentGravity(Gravity.CENTER)
                .create().show();
        if (view instanceof FocusChangeEditText) {
            ((FocusChangeEditText) view).changeState(-1);
            view.requestFocus();
        }
    }

    public final void showModifyHerbDialog(String message) {
        new DialogHelper.Builder(mContext)
                .setContent(message)
                .setLeftStr(getString(R.string.modifyHerb))
                .setLeftSize(getResources().getDimension(com.zenmerix.im.R.dimen.x17))
                .setShowOneBtn(true)
                .setFirstBtnSelected(true)
                .setLeftClickListener(() -> jumpEditHerb())
                .create().show();
    }

    /**
     * The only button's action is empty, so it just ends the dialog.
     */
    public final void showModifyHerbHint(String message) {
        SpannableStringBuilder content = regular(message, "#");
        new DialogUtil(mContext, content, getString(R.string.modifyHerb), () -> {
        }).showCustomDialog();
    }

    /**
     * Continuing records the thinnest flag and resumes; going back opens the herb editor.
     */
    public final void showOptionErrorDialog(String message) {
        new DialogUtil(mContext, message,
                getString(R.string.backToEdit),
                getString(R.string.goOn), () -> onThinnestConfirmed(), () -> jumpEditHerb()).showCustomDialog();
    }

    /**
     * The single button leaves the screen through exitAfterSave; isStudentDiagnosis chooses the
     * destination.
     */
    public final void showReservistDialog(String message, boolean isStudentDiagnosis) {
        new DialogUtil(mContext, message, strIGet, () -> exitAfterSave(isStudentDiagnosis)).showCustomDialog();
    }

    /**
     * The dialog is kept in refusedDialog so its own button can dismiss it; the other button
     * records the image confirmation and sends.
     */
    public final void showPatientRefused(String message) {
        refusedDialog = new DialogUtil(mContext, message, strContinueSend, strNoSend, () -> dismissRefusedDialog(), () -> sendAfterEntityOrganConfirm());
        refusedDialog.showCustomDialog();
    }

    /**
     * Same structure as showPatientRefused, with the dialog kept in confirmDialog.
     */
    public final void showPatientToConfirm(String message) {
        confirmDialog = new DialogUtil(mContext, message, strContinueSend, strToConfirm, () -> dismissConfirmDialog(), () -> sendAfterEntityOrganConfirmAlt());
        confirmDialog.showCustomDialog();
    }

    /**
     * Puts the field into state -1, the marker that checkData uses for failed fields.
     */
    public void toast(String message, FocusChangeEditText editText) {
        ToastUtil.showCenter(mContext.getApplicationContext(), message);
        if (editText != null) {
            editText.changeState(-1);
        }
    }

    /**
     * The cleared text is not posted, because the watcher skips empty text.
     */
    public void toastAndClear(String message, FocusChangeEditText editText) {
        ToastUtil.showCenter(mContext.getApplicationContext(), message);
        if (editText != null) {
            editText.changeState(-1);
            editText.setText("");
        }
    }

    /**
     * Template mode with a listener hands over to toSaveTpl. Otherwise, a last error that came
     * from a template save resumes the save; everything else resumes the send gate.
     */
    public final void sendOrSaveTpl() {
        if (isCostHidden) {
            SaveTplListener listener = saveTplListener;
            if (listener != null) {
                listener.toSaveTpl();
                return;
            }
        }
        if (fromSource != null && fromSource.equals("template")) {
            srSaveTplPresc();
        } else {
            srSendPrescribeBefore();
        }
    }

    /**
     * true clears fromSource, so a later sendOrSaveTpl sends instead of saving a template.
     */
    public void srSendPrescribeBefore(boolean from) {
        if (from) {
            fromSource = "";
        }
        srSendPrescribeBefore();
    }

    /**
     * Gate in front of sendPrescribe, checked in order: a total dose not yet priced, a calculation
     * in progress, a failed calculation, and a follow-up service doctor with the switch off. Only
     * when all four pass does the prescription go out.
     */
    public void srSendPrescribeBefore() {
        ReportDataSingle.getInstance().setApiType("Statistic_prescribeSend");
        // Focus on the total field means its latest value may not have been posted yet.
        if (editHerbPriceOne != null && editHerbPriceOne.hasFocus()) {
            totalNumEdited = true;
        }
        // Posts the total, drops focus and returns without sending; successPostTotalNum clears the
        // flags so a later call gets through.
        if (editHerbPriceOne != null && totalNumEdited && canSendHerb) {
            String totalNum = getString(editHerbPriceOne);
            prescribePresenter.postTotalNum(patientId, phoneNumber, totalNum);
            isCalculatingFee = true;
            clearEditFocus(editHerbPriceOne);
            ToastUtil.showCenter(mContext.getApplicationContext(), strCalculationPrescFee);
        } else if (isCalculatingFee) {
            ToastUtil.show(mContext.getApplicationContext(), strCalculationPrescFee);
        } else if (isPendingInit) {
            ToastUtil.show(mContext.getApplicationContext(), strConsultFeeFail);
        } else if (isFollowupServiceDoctor && !isFollowSwitchOn
                && !SignHerbSingle.getInstance().isNoFeeConfirmed()
                && prescribeDetailBean.isFollowupEnable()) { //复诊医生模式并未开启复诊按钮
            showFollowupSetDialog();
        } else {
            sendPrescribe();
        }
    }

    /**
     * Broadcasts the refresh events and resets SignHerbSingle, then chooses the exit by patient.
     * For no-patient sends, a student just finishes; others open OrderDetailActivity. For
     * "emptyPatient", students also just finish, while others open the order detail. With a real
     * patient, students just finish, a topic is re-entered, or otherwise the activity closes with
     * a toast.
     */
    public final void finishAfterSend(String storeCode) {
        MsgCenter.fireNull("UPDATE_TOPIC_MSG");
        MsgCenter.fireNull("UPDATE_ORDER_LIST");
        MsgCenter.fireNull("close_ungenerate");
        SignHerbSingle.getInstance().setInstanceNull();
        if (patientId.equals(EnumRemoteType.NOPATIENT.getType())) {
            ToastUtil.showCenter(mContext.getApplicationContext(), getString(R.string.send_ok_toast_simple));
            MsgCenter.fireNull("CLOSE_DIRECT");
            if (BaseConfigration.doctorType.equals("student")) {
                ToastUtil.showCenter(mContext.getApplicationContext(), getString(R.string.diag_submit));
                ((Activity) mContext).finish();
                return;
            }
            OrderDetailActivity.jumpIntent(EnumRemoteType.NOPATIENT.getType(), mContext, patientId, "", storeCode);
            ((Activity) mContext).finish();
        } else if (patientId.equals("emptyPatient")) {
            if (BaseConfigration.doctorType.equals("student")) {
                ToastUtil.showCenter(mContext.getApplicationContext(), getString(R.string.diag_submit));
                ((Activity) mContext).finish();
                return;
            }
            OrderDetailActivity.jumpIntent("emptyPatient", mContext, patientId, "", storeCode);
            ((Activity) mContext).finish();
        } else {
            if (BaseConfigration.doctorType.equals("student")) {
                ((Activity) mContext).finish();
                ToastUtil.showCenter(mContext.getApplicationContext(), getString(R.string.diag_submit));
                return;
            }
            if (!TextUtils.isEmpty(topicId)) {
                TopicManager.getInstance(mContext).enterTopicById(mContext, topicId);
                MsgCenter.fireNull("UpdateReminder");
                ((Activity) mContext).finish();
            } else {
                ((Activity) mContext).finish();
                MsgCenter.fireNull("CLOSE_DIRECT");
                ToastUtil.showCenter(mContext.getApplicationContext(), getString(R.string.send_ok_toast));
            }
        }
    }

    /**
     * Builds the full parameter map, adds the sign values and the studentDiagnosisId when present,
     * and sends. sendStartTime is taken after the request call.
     */
    public final void sendPrescribe() {
        Map<String, Object> paramsMap = buildPrescribeParams();
        XLUtil.Companion.putSignParams(paramsMap);
        XLUtil.Companion.putSignParamSendOnly(paramsMap, mContext);
        if (!TextUtils.isEmpty(prescribeDetailBean.getStudentDiagnosisId())) {
            paramsMap.put("studentDiagnosisId", prescribeDetailBean.getStudentDiagnosisId());
        }
        prescribePresenter.prescribeSend(paramsMap);
        sendStartTime = System.currentTimeMillis();
    }

    /**
     * One action confirms sending without a follow-up fee; the other opens the follow-up settings.
     */
    public final void showFollowupSetDialog() {
        new DialogUtil(mContext, strDialogContentFollowup, strGotoSetting, strSureSend, () -> onNoFeeConfirmed(), () -> jumpFollowupManager())
                .showCustomDialog();
    }

    /**
     * LinkedHashMap keeps insertion order, with hideWeight first. Later putAll calls overwrite
     * earlier keys, so patient values override hideWeight, usage values override patient values,
     * and the form-specific map wins over everything.
     */
    @NonNull
    public final LinkedHashMap<String, Object> buildPrescribeParams() {
        HashMap<String, Object> patientParams = collectPatientParams();
        HashMap<String, Object> usageParams = collectUsageParams();
        HashMap<String, Object> specialParams = paramsSpecialPrescribe();
        LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
        putHideWeight(paramsMap);
        paramsMap.putAll(patientParams);
        paramsMap.putAll(usageParams);
        paramsMap.putAll(specialParams);
        return paramsMap;
    }

    /**
     * Form-specific values go in first and usage values overwrite them; the explicit prescType,
     * pharmacyId, herbs and herbUnit then override both.
     */
    public final void fillSaveTplParams(HashMap<String, Object> params) {
        HashMap<String, Object> specialParams = paramsSpecialSaveTpl();
        HashMap<String, Object> usageParams = collectUsageParams();
        params.putAll(specialParams);
        params.putAll(usageParams);
        XLUtil.Companion.putSignParams(params);
        params.put("prescType", prescType);
        params.put("pharmacyId", pharmacyId);
        params.put("herbs", getHerbJsonString());
        params.put("herbUnit", herbUnit);
    }

    /**
     * tcmppPresc keeps its herbs in getTcmppHerb; every other form uses getHerbs.
     */
    public String getHerbJsonString() {
        if ("tcmppPresc".equals(prescType)) {
            return gson.toJson(getTcmppHerb());
        }
        return gson.toJson(getHerbs());
    }

    /**
     * Template mode requires mContext to be a TemplateActivity; prescription mode asks the parent
     * DDescFragment, or returns "" without one.
     */
    public String getSelectedArea() {
        String selectedArea;
        if (isCostHidden) {
            selectedArea = ((TemplateActivity) mContext).getSelectedArea();
        } else {
            DDescFragment fragment = (DDescFragment) getParentFragment();
            selectedArea = fragment != null ? fragment.getSelectedArea() : "";
        }
        return selectedArea;
    }

    /**
     * saveAsTemplate 1 with templateTitle turns the prescription into a template; reached from
     * saveTemplateWithName or from sendOrSaveTpl after a template-source error.
     */
    public void srSaveTplPresc() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        fillSaveTplParams(paramsMap);
        paramsMap.put("saveAsTemplate", 1);
        paramsMap.put("templateTitle", templateName);
        paramsMap.put("patientId", patientId);
        paramsMap.put("phoneNumber", phoneNumber);
        prescribePresenter.saveTplPresc(paramsMap);
    }

    /**
     * tcmppPresc has no price detail screen. Other forms open DetailedActivity with the same
     * parameters the herb editor gets, except that multiple mode is false.
     */
    public void jumpHerbPriceDetail() {
        if (!"tcmppPresc".equals(prescType)) {
            String tcmSyndrome = getPatientDesc();
            HashMap<String, Object> params = buildSwitchParams();
            DetailedActivity.Companion.JumpIntent(false, mContext, getHerbs(), inquiryUrl, snapshotId,
                    topicId, prescType, pharmacyName, prescLabel, getSelectedArea(), false, tplId, tcmSyndrome,
                    params, true);
        }
    }

    //通用界面设置
    public void commonUI() {
        // A non-empty fixed-daily-count message from the server is shown as a toast before the
        // views are refreshed.
        if (!TextUtils.isEmpty(consultInfo.getFixDailyNumStr())) {
            ToastUtil.showCenter(mContext.getApplicationContext(), consultInfo.getFixDailyNumStr());
        }

        // Refreshed from each new consultInfo; checkData, onPickerTouch, onFieldFocusChanged and
        // srGetPicker read it.
        isSpecialUse = consultInfo.isSpecialUse();
        showMessageDialog(consultInfo.getToast());
        updateHerbUnit(consultInfo.getHerbUnit());
        fillPharmacy();
        updateHerbTip();
    }

    /**
     * Loads state from the arguments, or from the saved state after recreation. The mode flag
     * always comes from the arguments, while the beans and prescType prefer the saved bundle. Both
     * branches then copy pharmacy name, id and label out of consultInfo.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        LogUtil.Companion.dMethodName("lifeCycle", true);
        if (bundle != null) {
            isCostHidden = bundle.getBoolean("tpl", false);
            // Template mode keeps only a ConsultInfo; patientId, phoneNumber and the follow-up
            // flags are not set here.
            if (isCostHidden) {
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
                inquiryUrl = bundle.getString("inquiryUrl");
                topicId = bundle.getString("topicId");
                phoneNumber = bundle.getString("phoneNumber");
                // patientId becomes "" rather than null, so the equals calls in finishAfterSend
                // are safe to make.
                patientId = TextUtils.isEmpty(bundle.getString("patientId")) ? "" : bundle.getString("patientId");
                consultInfo = prescribeDetailBean.getConsultInfo();
                pharmacyName = consultInfo.getPharmacyName();
                pharmacyId = consultInfo.getPharmacyId();
                prescLabel = consultInfo.getPrescLabel();
                // The follow-up flags start from the bean; onSaveInstanceState writes the current
                // values back before saving.
                snapshotId = prescribeDetailBean.getPatientInfo().getSnapshotId();
                isFollowupServiceDoctor = prescribeDetailBean.isFollowupServiceDoctor();
                isFollowSwitchOn = prescribeDetailBean.isFollowupSwitch();
            }
        }
    }

    /**
     * prescribePresenter is released before the fragment's own teardown.
     */
    @Override
    public void onDestroy() {
        LogUtil.Companion.dMethodName("lifeCycle", true);
        prescribePresenter.destroy();
        super.onDestroy();
    }

    /**
     * Each branch needs RESULT_OK. The 1010 branch reads data without a null check; 1029 and 1030
     * return early when the extras or the data are missing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1010: usage overlay, 1029: follow-up settings, 1030: doctor advice
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            overlayUsage = data.getBooleanExtra("overlayUsage", false);
        } else if (requestCode == 1029 && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }
            isFollowupServiceDoctor = extras.getBoolean("followupServiceDoctor", false);
            boolean followupSwitch = extras.getBoolean("followupServiceSwitch", false);
            // For a non-service doctor the plan detail is rebuilt in place. A null plan resets it
            // to level 0 with price "0", which updateFollowupFee then shows as "未开启". "" is passed
            // as the fee because updatePrescFee ignores it in this case.
            if (!isFollowupServiceDoctor) {
                TreatPlanBean treatPlan = (TreatPlanBean) extras.getSerializable("followupFee");
                int takeDays = extras.getInt("takeDays", 0);
                ConsultInfo.FollowupTreatDetailBean followupTreatDetail = consultInfo.getFollowupTreatDetail();
                if (followupTreatDetail == null) {
                    followupTreatDetail = new ConsultInfo.FollowupTreatDetailBean();
                }
                if (treatPlan != null) {
                    followupTreatDetail.setLevelId(treatPlan.getLevelId());
                    followupTreatDetail.setUnitPrice(treatPlan.getUnitPrice());
                    followupTreatDetail.setTitle(treatPlan.getTitle());
                    followupTreatDetail.setName(treatPlan.getName());
                } else {
                    followupTreatDetail.setLevelId(0);
                    followupTreatDetail.setUnitPrice("0");
                    followupTreatDetail.setTitle("");
                    followupTreatDetail.setName("");
                }
                followupTreatDetail.setTakeDays(takeDays);
                if (!isCostHidden) {
                    updatePrescFee(followupTreatDetail, "", followupSwitch);
                    isPendingInit = false;
                }
            } else {
                // A service doctor keeps the previous prescFee when no "followupFee" extra is
                // present; null is passed for the plan because updatePrescFee ignores it in this
                // case.
                prescFee = extras.getString("followupFee", prescFee);
                if (!isCostHidden) {
                    updatePrescFee(null, prescFee, followupSwitch);
                    isPendingInit = false;
                }
            }
        } else if (requestCode == 1030 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            String advice = data.getStringExtra("advice");
            if (!TextUtils.isEmpty(advice)) {
                etDoctorAdvice.setText(advice);
            } else {
                etDoctorAdvice.setText("");
            }
        }
    }

    /**
     * Keys match those read in onCreate: "consultInfo" for template mode, "prescrible" for
     * prescription mode, and "prescType". herbPrice, pharmacyId and the follow-up flags are copied
     * into the beans first, so a restore sees current values.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (consultInfo != null) {
            consultInfo.setHerbPrice(herbPrice);
            consultInfo.setPharmacyId(pharmacyId);
            outState.putSerializable("consultInfo", consultInfo);
        }
        if (prescribeDetailBean != null) {
            prescribeDetailBean.setFollowupSwitch(isFollowSwitchOn);
            prescribeDetailBean.setFollowupServiceDoctor(isFollowupServiceDoctor);
            outState.putSerializable("prescrible", prescribeDetailBean);
        }
        outState.putString("prescType", prescType);
        LogUtil.Companion.dMethodName("lifeCycle", true);
    }

    /**
     * Returns true only to swallow a touch; false lets the EditText handle it as usual.
     */
    @OnTouch({R.id.et_doctor_advice, R.id.edit_presc_fee, R.id.edit_consult_fee, R.id.edit_see_before_buy})
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            FocusChangeEditText focusChangeEditText = (FocusChangeEditText) v;
            int state = focusChangeEditText.getState();
            // State 2 fields other than the two fee fields swallow the touch. The fee fields
            // handle state 2 below by toasting their hint.
            if (state == 2 && v.getId() != R.id.edit_presc_fee && v.getId() != R.id.edit_consult_fee) {
                return true;
            }
            switch (v.getId()) {
                case R.id.edit_presc_fee:
                    // A permission denied by AccountUtil lets the touch pass on without opening
                    // anything.
                    if (AccountUtil.getInstance().cantUse(getString(R.string.Consultation_PrescribeTreatDetai))) {
                        return false;
                    }
                    if (state == 2) {
                        ToastUtil.showCenter(mContext.getApplicationContext(), ((EditText) v).getHint().toString());
                        return true;
                    }
                    jumpFollowupManager();
                    break;
                case R.id.edit_consult_fee:
                    if (AccountUtil.getInstance().cantUse(getString(R.string.Consultation_PrescribeConsultFee))) {
                        return false;
                    }
                    if (state == 2) {
                        ToastUtil.showCenter(mContext.getApplicationContext(), ((EditText) v).getHint().toString());
                        return true;
                    }
                    prescribePresenter.getConsultFee();
                    break;
                case R.id.et_doctor_advice:
                    jumpDoctorAdvice();
                    break;
                case R.id.edit_see_before_buy:
                    // Two fixed options; the 8-item height rule never applies to this list.
                    List<String> strings = new ArrayList<>();
                    strings.add("是");
                    strings.add("否");
                    seeBeforeBuyDialog = new DialogDataUtil.Builder(mContext).setStrLeft(strCancel)
                            .setHeightPercentage(strings.size() >= 8 ? .8 : 0)
                            .setAdapter(new DialogStringAdapter(strings, editSeeBeforeBuy.getText().toString()))
                            .setItemClickListener((strEntity, i) -> onSeeBeforeBuySelected(strEntity, i))
                            .create();
                    seeBeforeBuyDialog.show();
                    break;
                default:
                    break;
            }
        }
        return false;
    }

    private void onMedicalRulesConfirmed(View v) {
        SignHerbSingle.getInstance().setUnderstandTheRules(true);
        srSendPrescribeBefore();
    }

    /**
     * Splits text on the regular expression regex and hands the pieces to SpannableUtil's array
     * builder, which styles them.
     */
    public SpannableStringBuilder regular(String text, String regex) {
        String[] parts = Pattern.compile(regex).split(text);
        return SpannableUtil.getArrayBuilder().arraySetting(parts);
    }

    /**
     * A service doctor shows prescFee alone. Otherwise tvValueTwo shows the unit price clamped at
     * 0, the days and their product: 3.5 × 7 = 24.5. unitPrice must be numeric and the follow-up
     * detail non-null.
     */
    public final void updateFollowupPrice() {
        if (isFollowupServiceDoctor) {
            tvValueTwo.setText(String.format(strRMB, DoubleUtil.subZeroAndDot(prescFee)));
        } else {
            String unitPrice = consultInfo.getFollowupTreatDetail().getUnitPrice();
            double unitPriceDouble = Double.parseDouble(Double.parseDouble(unitPrice) < 0.0 ? "0" : unitPrice);
            String takeDays = String.valueOf(consultInfo.getFollowupTreatDetail().getTakeDays());
            double totalPriceDouble = DoubleUtil.multiply(Double.parseDouble(takeDays), unitPriceDouble, 2);
            tvValueTwo.setText(String.format(strHerbExternalPrice, DoubleUtil.subZeroAndDot(unitPriceDouble), takeDays, DoubleUtil.subZeroAndDot(totalPriceDouble)));
        }
        tvValueThree.setText(strFujia);
    }

    /**
     * Fixed defaults come first: retainHerbsConfirm 0, pharmacySwitchNew false, and the current
     * pharmacy and herb unit. Patient, usage and form-specific maps are then merged in that order,
     * so a later map overrides an earlier one for the same key.
     */
    public HashMap<String, Object> buildSwitchParams() {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> patientParams = collectPatientParams();
        HashMap<String, Object> usageParams = collectUsageParams();
        HashMap<String, Object> specialParams = paramsSpecialChangePharmacy();
        params.put("from", "presc");
        params.put("fromTpl", isCostHidden);
        params.put("selectedAreaId", getSelectedArea());
        params.put("retainHerbsConfirm", 0);
        params.put("pharmacySwitchNew", false);
        params.put("pharmacyId", pharmacyId);
        params.put("herbUnit", herbUnit);
        putHideWeight(params);
        params.putAll(patientParams);
        params.putAll(usageParams);
        params.putAll(specialParams);
        return params;
    }

    /**
     * "是" maps to 0; anything else, including an empty or missing field, maps to 1.
     */
    public final void putHideWeight(Map<String, Object> params) {
        params.put("hideWeight", getString(editSeeBeforeBuy).equals("是") ? 0 : 1);
    }

    /**
     * Saves the prescription using the same map that a send would post.
     */
    public void srSavePrescribe(PrescribePresenter presenter) {
        HashMap<String, Object> params = buildPrescribeParams();
        presenter.savePrescribeOnLine(params);
    }

    /**
     * Reads the fee back from the field. Text containing "免费" gives "0". Otherwise the text after
     * the first space is returned, or "0" if that text is "免费"; text with no space gives "0". For
     * example, "X 30" gives "30".
     */
    public String getConsultFee() {
        String text = DoubleUtil.subZeroAndDot(getString(editConsultFee));
        if (text.contains("免费")) {
            return "0";
        }
        int pos = text.indexOf(" ");
        if (pos >= 0) {
            return (text = text.substring(pos + 1)).equals("免费") ? "0" : text;
        } else {
            return "0";
        }
    }

    /**
     * Joins the server tips with newlines and replaces a leading "0" option with "免费"; optionList
     * must be non-empty. The right label shows the current herb amount read from tvValueOne, and
     * the current fee is marked as selected.
     */
    public final void showConsultFeeDialog(DiagnosisFeeBean diagnosisFeeBean) {
        List<String> tipList = diagnosisFeeBean.getTipList();
        StringBuilder feeTip = new StringBuilder();
        for (int i = 0; i < tipList.size(); i++) {
            feeTip.append(tipList.get(i));
            if (i != tipList.size() - 1) {
                feeTip.append("\n");
            }
        }
        List<String> optionList = diagnosisFeeBean.getOptionList();
        if (optionList.get(0).equals("0")) {
            optionList.set(0, "免费");
        }
        feeDialog = new DialogDataUtil.Builder(mContext).setStrLeft(strCancel)
                .setStrRight("药价 " + parseTextAmount(tvValueOne) + "元")
                .setStrTip(feeTip.toString())
                .setHeightPercentage(optionList.size() >= 8 ? .8 : 0)
                .setAdapter(new DialogStringAdapter(optionList, !getConsultFee().equals("0") ? getConsultFee() : "免费"))
                .setItemClickListener((strEntity, i) -> onConsultFeePicked(strEntity, i))
                .create().show();
    }

    /**
     * "免费" is stored as "0" before saving. The field changes only in successSaveConsultFee, once
     * the server accepts.
     */
    private void onConsultFeePicked(Object strEntity, int i) {
        consultFee = (String) strEntity;
        if (consultFee.equals("免费")) {
            consultFee = "0";
        }
        prescribePresenter.saveConsultFee(patientId, phoneNumber, consultFee);
    }

    /**
     * In special use, the typed total is sent as specialNum so the server can size the options;
     * the form-specific picker map is merged last.
     */
    public void srGetPicker(String usageType) {
        String specialNum = "";
        if (isSpecialUse && editHerbPriceOne != null) {
            specialNum = editHerbPriceOne.getText().toString().trim();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pharmacyId", pharmacyId);
        map.put("prescType", prescType);
        map.put("usageType", usageType);
        map.put("specialUse", isSpecialUse);
        map.put("specialNum", specialNum);
        map.putAll(paramsSpecialPicker());
        pickerPresenter.getPicker(map);
    }

    /**
     * A plain switch with no extra map keeps the defaults from buildSwitchParams.
     */
    @Override
    public void srPharmacySwitch(String drugType, String pharmacyId) {
        srPharmacyAndTypeSwitch(drugType, pharmacyId, null);
    }

    /**
     * Updates the pharmacy id and name locally, then tells the host through the interaction
     * listener, if one is set.
     */
    @Override
    public void srChangePharmacyTplBefore(PharmacyAndTypeBean.PrescTypesBean prescTypesBean,
                                          PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean pharmacyInfosBean) {
        pharmacyId = pharmacyInfosBean.getPid();
        pharmacyName = pharmacyInfosBean.getPharmacyName();
        OnFragmentInteractionListener listener = fragmentInteractionListener;
        if (listener != null) {
            listener.onFragmentInteraction();
        }
    }

    /**
     * Builds the shared parameters, then sets the target prescType and pharmacyId, and merges the
     * caller map last so its entries win over both.
     */
    public void srPharmacyAndTypeSwitch(String drugType, String pharmacyId, HashMap<String, Object> paramsMap) {
        HashMap<String, Object> params = buildSwitchParams();
        params.put("prescType", drugType);
        params.put("pharmacyId", pharmacyId);
        if (paramsMap != null) {
            params.putAll(paramsMap);
        }
        pharmacyPresenter.gotoChangePharmacyPresc(params, null);
    }

    /**
     * Trimmed text of the four usage fields; a field that is null for the current form is sent as
     * "".
     */
    public final HashMap<String, Object> collectUsageParams() {
        HashMap<String, Object> usageMap = new HashMap<>();
        usageMap.put("totalNum", getString(editHerbPriceOne));
        usageMap.put("dailyNum", getString(editHerbPriceTwo));
        usageMap.put("gramNum", getString(editHerbNoteTwo));
        usageMap.put("times", getString(editHerbPriceThree));
        return usageMap;
    }

    /**
     * Returns an empty map without a parent DDescFragment. "symptom" takes the parent's patient
     * symptom, and "thought" is trimmed.
     */
    public final HashMap<String, Object> collectPatientParams() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        DDescFragment ddFragment = (DDescFragment) getParentFragment();
        if (ddFragment == null) {
            return paramsMap;
        }
        String age = ddFragment.getPatientAge();
        String gender = ddFragment.getPatientSex();
        String patientPhone = ddFragment.getPatientPhoneNumber();
        String name = ddFragment.getPatientName();
        String vocation = ddFragment.getPatientSymptom();
        String bianbing = ddFragment.getBianbing();
        paramsMap.put("patientName", name);
        paramsMap.put("patientSex", gender);
        paramsMap.put("patientAge", age);
        paramsMap.put("patientPhoneNumber", patientPhone);
        paramsMap.put("symptom", vocation);
        paramsMap.put("bianBing", bianbing);
        paramsMap.put("thought", ddFragment.getThought().trim());
        paramsMap.put("patientId", patientId);
        paramsMap.put("phoneNumber", phoneNumber);
        return paramsMap;
    }

    /**
     * The form-specific map may already supply "supplement"; only when it does not is the doctor
     * advice text used.
     */
    public void srSaveAsTpl(String tplName, String tplId, TemplatePresenter presenter) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        fillSaveTplParams(paramsMap);
        paramsMap.put("templateTitle", tplName);
        paramsMap.put("templateId", tplId);
        if (!paramsMap.containsKey("supplement")) {
            paramsMap.put("supplement", getString(etDoctorAdvice));
        }
        presenter.saveTemplate(paramsMap);
    }

    /**
     * Sends only the usage, form-specific and identity values, without patient data, to the
     * template presenter for a pharmacy change.
     */
    public void srChangePharmacyTpl(TemplatePresenter presenter) {
        HashMap<String, Object> params = collectUsageParams();
        HashMap<String, Object> specialParams = paramsSpecialChangePharmacy();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("prescType", prescType);
        paramsMap.put("pharmacyId", pharmacyId);
        paramsMap.put("from", "presc");
        paramsMap.put("fromTpl", isCostHidden);
        paramsMap.putAll(params);
        paramsMap.putAll(specialParams);
        presenter.gotoChangePharmacyTpl(paramsMap);
    }

}
