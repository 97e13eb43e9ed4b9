/*
 * Abstract base fragment for writing one prescription, or a prescription template when the "tpl"
 * argument is set, built on BaseTemplateFragment and shared by per-type subclasses. It restores
 * its model in onCreate, inflates the herb, usage and cost sections, and posts each dose edit to
 * PrescribePresenterV2p7. Those callbacks update prescFee, isVisibleArea, isFollowupServiceDoctor
 * and the feeCalculating, totalNumEdited and isInitialized flags that needBlockSend reads before
 * sending. Send, template save, arcana preview and pharmacy switch all build request maps from the
 * same helpers plus type-specific hooks. Server errors go through handleErrorCode, whose dialogs
 * set SignHerbSingle confirmations and re-enter sendPrescribeFlow, which routes by fromType.
 */
package fragment.prescNew;

import com.zenmerix.mvp.fragment.prescNew.ArcanaPreviewAct;

import com.zenmerix.mvp.fragment.prescNew.BaseTemplateFragment;

import activity.DetailedActivity;
import activity.DiagNewAct;
import com.zenmerix.doctor.activities.DoctorAdviceActivity;
import activity.EditHerbAct;
import activity.followup.FollowupManagerActivity;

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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import bean.prescribe.MfPreview;
import bean.prescribe.PharmacyAndTypeBean;
import bean.prescribe.PrescribeDetailBean;
import com.zenmerix.mvp.bean.prescribe.SecretRecipe;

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
import com.zenmerix.doctor.activities.DoctorEntryActivity;
import com.zenmerix.doctor.activities.OrderDetailActivity;
import com.zenmerix.doctor.activities.PharmacyActivity;
import com.zenmerix.doctor.activities.PicsViewDialogActivity;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.Unsupport;
import com.zenmerix.doctor.utils.AccountUtil;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.utils.DoubleUtil;
import com.zenmerix.doctor.utils.IssueSolveKit;
import com.zenmerix.doctor.utils.XLUtil;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.activity.diagnosis.BoughtLimitActivity;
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
import com.zenmerix.mvp.widgets.FocusChangeEditText2;
import com.zenmerix.mvp.widgets.FocusChangeTextView2;

import com.zenmerix.basemodule.config.BaseConfig;

import com.zenmerix.basemodule.extension.ViewExtKt;

import function.prescribe.detailAndSend.ISaveArcanaView;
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
import java.util.Objects;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.DialogHelper;
import com.zenmerix.basemodule.utils.SpannableStringUtils;
import com.zenmerix.basemodule.utils.SpannableUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * Generic over the consult-info type T, so each prescription-type subclass gets a typed
 * consultInfo. The class handles clicks on the herb edit link and receives callbacks from the V2p7
 * presenter, the arcana save presenter and the picker presenter. For type-specific request fields
 * and error handling it relies on hooks such as paramsSpecialPrescribe,
 * paramsSpecialChangePharmacy, paramsSpecialSaveTpl, paramsSpecialPicker, clearHerbSpecial and
 * errorSendSpecialCode.
 */
public abstract class CommonTemplateFragment<T extends ConsultInfo>
        extends BaseTemplateFragment<T>
        implements View.OnClickListener, IPrescribeV2p7View, ISaveArcanaView, IPickerView {

    //处方信息
    public PrescribeDetailBean<T> prescribeDetailBean;
    /**
     * Kept in fields so the dialog callbacks in showPatientRefused and showPatientToConfirm can
     * dismiss the same instance they were created from.
     */
    public DialogUtil refusedDialog;
    public DialogUtil toConfirmDialog;
    /**
     * Set to true when needBlockSend posts the total dose count. It is cleared when
     * successPostTotalNum sees a matching value or when errorPostTotalNum runs. While it is true,
     * every send attempt is blocked with the fee-calculation toast.
     */
    public boolean feeCalculating = false;
    /**
     * Set when the total-dose field still has focus at send time. Together with showHerbArea, it
     * makes needBlockSend save the total first instead of sending.
     */
    public boolean totalNumEdited = false;
    public DialogHelper tplNameDialog;
    /**
     * Timestamp taken right after the send request is issued; successSend passes it to
     * ReportDataSingle as the start of the measured interval.
     */
    public long sendTimeMillis;
    /**
     * Starts as true and is only written from the result of request code 1010 in onActivityResult.
     */
    public boolean overlayUsage = true;
    /**
     * Remembers which usage field opened the picker. successGetPicker only receives the option
     * rows, so it uses this key to choose the target field.
     */
    public String pickerUsageType;
    public DialogDataUtil pickerDialog;
    public DialogDataUtil consultFeeDialog;
    public DialogDataUtil optionDialog;
    /**
     * Records which flow produced the last error: "arcana", "template", or a value taken from the
     * send error payload. sendPrescribeFlow uses it to retry the same flow after a confirmation
     * dialog; a null or unknown value falls back to a plain send.
     */
    public String fromType;
    /**
     * Only set in template mode, from the arguments; it is passed along when jumping to herb
     * editing and to price detail.
     */
    public String tplId;

    @BindColor(com.zenmerix.im.R.color.cool_grey)
    public int colorCoolGrey;
    @BindString(com.zenmerix.doctor.R.string.clearHerbs)
    public String clearHerbs;
    @BindString(com.zenmerix.doctor.R.string.noClear)
    public String noClear;
    @BindString(com.zenmerix.doctor.R.string.clearAlert)
    public String clearAlert;
    @BindString(com.zenmerix.doctor.R.string.toastWriteTotalNum)
    public String toastWriteTotalNum;
    @BindString(com.zenmerix.doctor.R.string.toastWriteSpecialUsage)
    public String toastWriteSpecialUsage;
    @BindString(com.zenmerix.doctor.R.string.toastDailyGTTotal)
    public String toastDailyGTTotal;
    @BindString(com.zenmerix.doctor.R.string.saveTemplateSuccess)
    public String strSaveTplSuccess;
    @BindString(com.zenmerix.doctor.R.string.reservistContent)
    public String strReservistContent;
    @BindString(com.zenmerix.doctor.R.string.ok)
    public String strOk;
    @BindString(com.zenmerix.doctor.R.string.cancel)
    public String strCancel;
    @BindString(com.zenmerix.doctor.R.string.IKnow)
    public String strIKnow;
    /**
     * Found in addCostView and shown only when the prescription bean marks the doctor as a
     * follow-up service doctor. It opens the same follow-up settings flow as the fee field.
     */
    public TextView followupSettingText;
    @BindString(com.zenmerix.doctor.R.string.i_get_it)
    public String strIGet;
    @BindString(com.zenmerix.doctor.R.string.modifyHerb)
    public String strModifyHerb;
    @BindString(com.zenmerix.doctor.R.string.reservistContentTwo)
    public String strReservistContentTwo;
    @BindString(com.zenmerix.doctor.R.string.sureHerb)
    public String strSureHerb;
    @BindDimen(com.zenmerix.im.R.dimen.x5)
    public int x5;
    @BindString(com.zenmerix.doctor.R.string.toastMinTime)
    public String toastMinTime;
    @BindString(com.zenmerix.doctor.R.string.toastMinTotalNum)
    public String toastMinTotalNum;
    @BindString(com.zenmerix.doctor.R.string.toastMinGramNum)
    public String toastMinGramNum;
    @BindString(com.zenmerix.doctor.R.string.toastMinDailyNum)
    public String toastMinDailyNum;
    @BindString(com.zenmerix.doctor.R.string.toastTake)
    public String toastTake;
    @BindString(com.zenmerix.doctor.R.string.toastAddHerb)
    public String toastAddHerb;
    @BindString(com.zenmerix.doctor.R.string.waitPatientConfirm)
    public String strToConfirm;
    @BindString(com.zenmerix.doctor.R.string.continueSend)
    public String strContinueSend;
    @BindString(com.zenmerix.doctor.R.string.noSend)
    public String strNoSend;
    @BindString(com.zenmerix.doctor.R.string.sendPrescribe)
    public String sendPrescribe;

    @BindString(com.zenmerix.doctor.R.string.sureSend)
    public String strSureSend;
    @BindString(com.zenmerix.doctor.R.string.calculationPrescFee)
    public String strCalculationPrescFee;

    @BindString(com.zenmerix.doctor.R.string.consultFeeFail)
    public String strConsultFeeFail;

    @BindString(com.zenmerix.doctor.R.string.costVisible)
    public String strCostVisible;

    @BindString(com.zenmerix.doctor.R.string.costGone)
    public String strCostGone;

    @BindString(com.zenmerix.doctor.R.string.tipTotal)
    public String tipTotal;

    @BindString(com.zenmerix.doctor.R.string.tipTotal2)
    public String tipTotal2;
    @BindString(com.zenmerix.doctor.R.string.dailyMinTotal)
    public String strDailyMinTotal;
    @BindString(com.zenmerix.doctor.R.string.dialogContentFollowup)
    public String strDialogContentFollowup;
    @BindString(com.zenmerix.doctor.R.string.noSendAtMoment)
    public String noSendAtMoment;
    @BindString(com.zenmerix.doctor.R.string.gotoSetting)
    public String strGotoSetting;
    @BindString(com.zenmerix.doctor.R.string.herbFormatPrice)
    public String strHerbFormatPrice;
    @BindString(com.zenmerix.doctor.R.string.herbExternalPrice)
    public String strHerbExternalPrice;
    @BindString(com.zenmerix.doctor.R.string.rmb)
    public String strRmb;
    /**
     * Holds one watcher per usage key, so bindNumFocusWatcher can remove the earlier instance
     * before adding it again. Without this map, a second bind would add a duplicate listener that
     * posts every change twice.
     */
    public HashMap<String, TextWatcher> textWatchers = new HashMap<>();
    /**
     * Created lazily by goArcanaPreview and srSaveArcana for the arcana save calls. Other flows
     * use prescribeV2p7Presenter, which initPresenter creates.
     */
    public PrescribePresenter prescribePresenter;
    public PrescribePresenterV2p7 prescribeV2p7Presenter;
    public PickerPresenter pickerPresenter;

    /**
     * Holds the fee chosen in the consultation fee dialog ("0" for the free option) until
     * successSaveConsultFee writes it to the field and the cost panel.
     */
    public String consultFee;
    public String tplName;
    /**
     * Copied from consultInfo in commonUI. When true, checkData skips the total, daily and times
     * checks, the daily picker needs the total filled first, and srGetPicker sends the total as
     * specialNum.
     */
    public boolean isSpecialUse;
    public DialogHelper retainHerbsDialog;

    /**
     * Builds a template-mode instance by reflection. The class needs a public no-argument
     * constructor and must extend CommonTemplateFragment, or the cast throws ClassCastException;
     * consultInfoModel must be Serializable. If instantiation fails, the stack trace is printed
     * and null is returned.
     */
    public static <C, T> C newInstance(boolean tpl, String statusType, String tplId, T consultInfoModel, final Class<C> template) {
        C fragment = null;
        try {
            fragment = template.newInstance();
            Bundle args = new Bundle();
            args.putBoolean("tpl", tpl);
            args.putString("statusType", statusType);
            args.putString("tplId", tplId);
            args.putSerializable("consultInfoModel", (Serializable) consultInfoModel);
            ((CommonTemplateFragment<?>)fragment).setArguments(args);
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return fragment;
    }
    /**
     * Builds an instance for a real prescription. The tpl flag is not put, so onCreate reads it as
     * false; the prescription bean goes in under "prescribeModel". On reflection failure the
     * result is null.
     */
    public static <A extends ConsultInfo, C extends CommonTemplateFragment<?>> C newInstance(String statusType, String patientId, String phoneNumber, PrescribeDetailBean<A> prescribeDetailBean, String inquiryUrl, String topicId, final Class<C> clazz) {
        C fragment = null;
        try {
            fragment = clazz.newInstance();
            Bundle args = new Bundle();
            args.putString("statusType", statusType);
            args.putString("patientId", patientId);
            args.putString("phoneNumber", phoneNumber);
            args.putString("inquiryUrl", inquiryUrl);
            args.putString("topicId", topicId);
            args.putSerializable("prescribeModel", prescribeDetailBean);
            fragment.setArguments(args);
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return fragment;
    }

    /**
     * Reads the arguments into inherited state. Saved state, when present, wins for the model and
     * prescType so edits survive recreation. The other argument values always come from the
     * arguments, since onSaveInstanceState does not store them. Without arguments nothing is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        LogUtil.Companion.dMethodName("lifeCycle", true);
        if (args != null) {
            simplified = args.getBoolean("tpl", false);
            if (simplified) {
                //处方模板
                if (savedInstanceState != null) {
                    // These keys match those written in onSaveInstanceState. consultInfo must be
                    // non-null here, since its pharmacy fields are read just below.
                    consultInfo = (T) savedInstanceState.getSerializable("consultInfo");
                    prescType = savedInstanceState.getString("prescType");
                } else {
                    consultInfo = (T) args.getSerializable("consultInfoModel");
                    prescType = args.getString("statusType");
                }
                tplId = args.getString("tplId");
                pharmacyName = consultInfo.getPharmacyName();
                pharmacyId = consultInfo.getPharmacyId();
                prescLabel = consultInfo.getPrescLabel();
            } else {
                if (savedInstanceState != null) {
                    // "prescrible" is the key onSaveInstanceState uses for the bean. The bean must
                    // be present, because getPrescMode and getConsultInfo are called on it below.
                    prescribeDetailBean = (PrescribeDetailBean<T>) savedInstanceState.getSerializable("prescrible");
                    prescType = savedInstanceState.getString("prescType");
                }else {
                    prescribeDetailBean = (PrescribeDetailBean<T>) args.getSerializable("prescribeModel");
                    //处方类型
                    prescType = args.getString("statusType");
                }
                // Identity and navigation values are not saved with the instance, so they are
                // always re-read from the arguments.
                inquiryUrl = args.getString("inquiryUrl");
                topicId = args.getString("topicId");
                phoneNumber = args.getString("phoneNumber");
                patientId = args.getString("patientId");
                // Normalised to an empty string so later equals calls and request maps never see
                // null.
                if (TextUtils.isEmpty(patientId)) {
                    patientId = "";
                }
                // The arcana flag comes only from the prescription mode string. It selects
                // ArcanaFragment instead of DDescFragment as the parent and enables the buy-limit
                // and publish handling.
                arcana = prescribeDetailBean.getPrescMode().equals("secretb");
                consultInfo = prescribeDetailBean.getConsultInfo();
                pharmacyName = consultInfo.getPharmacyName();
                pharmacyId = consultInfo.getPharmacyId();
                prescLabel = consultInfo.getPrescLabel();
                // isFollowupServiceDoctor and isVisibleArea start from the bean here. Server
                // responses and the follow-up settings result replace them later.
                snapshotId = prescribeDetailBean.getPatientInfo().getSnapshotId();
                isFollowupServiceDoctor=prescribeDetailBean.isFollowupServiceDoctor();
                isVisibleArea =prescribeDetailBean.isFollowupSwitch();
            }
        }
    }

    /**
     * Creates the two presenters this class calls directly; the arcana PrescribePresenter is
     * created on first use instead.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        prescribeV2p7Presenter = new PrescribePresenterV2p7(mContext, this);
        pickerPresenter = new PickerPresenter(mContext, this);
    }

    /**
     * Inflates the cost panel into layoutPresc and caches its views in the inherited fields used
     * by fillCostDetail, updateHerbCost and updateTotalCost. It reads prescribeDetailBean, so it
     * needs that bean to exist, which is only the case outside template mode.
     */
    @Override
    public void addCostView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        costView = inflater.inflate(com.zenmerix.doctor.R.layout.layout_cost_detail2, layoutPresc, false);
        tvCostTotal = costView.findViewById(com.zenmerix.doctor.R.id.tv_cost_total);
        tvSpecTitle = costView.findViewById(com.zenmerix.doctor.R.id.tv_total_tip);
        tvCostHerb = costView.findViewById(com.zenmerix.doctor.R.id.tv_cost_herb);
        tvCostPresc = costView.findViewById(com.zenmerix.doctor.R.id.tv_cost_presc);
        tvSubDiagnosisFee = costView.findViewById(com.zenmerix.doctor.R.id.tv_sub_diagnosis_Fee);
        tvCostConsult = costView.findViewById(com.zenmerix.doctor.R.id.tv_cost_consult);
        layoutCostProgress = costView.findViewById(com.zenmerix.doctor.R.id.layout_cost_progress);
        herbAreaLayout = costView.findViewById(com.zenmerix.doctor.R.id.layout_cost_presc);
        layoutCostConsult = costView.findViewById(com.zenmerix.doctor.R.id.layout_cost_consult);
        tvCostProgress = costView.findViewById(com.zenmerix.doctor.R.id.tv_cost_progress);
        tvTipProcess = costView.findViewById(com.zenmerix.doctor.R.id.tv_tip_process);
        tvShowCost = costView.findViewById(com.zenmerix.doctor.R.id.tv_show_cost);
        followupSettingText = costView.findViewById(com.zenmerix.doctor.R.id.tv_setting_followup);
        tvPrescFeeTip = costView.findViewById(com.zenmerix.doctor.R.id.tv_presc_fee_tip);
        tvTips = costView.findViewById(com.zenmerix.doctor.R.id.tv_tips);
        tvExplain = costView.findViewById(com.zenmerix.doctor.R.id.tv_explain);
        LinearLayout layoutCost = costView.findViewById(com.zenmerix.doctor.R.id.layout_cost);
        LinearLayout layoutCostTop = costView.findViewById(com.zenmerix.doctor.R.id.layout_cost_top);
        layoutPresc.addView(costView);
        // The two layouts are captured by the listener rather than stored in fields.
        tvShowCost.setOnClickListener(v -> toggleCostDetail(layoutCost, layoutCostTop));
        followupSettingText.setVisibility(prescribeDetailBean.isFollowupServiceDoctor() ? View.VISIBLE : View.GONE);
        followupSettingText.setOnClickListener(v -> showFollowupSettingDialog());
    }

    //展开或收起费用明细
    private void toggleCostDetail(LinearLayout layoutCost, LinearLayout layoutCostTop) {
        // Collapsing only hides the detail block. Expanding also shows its top part unless the
        // bean's hideDetailFee is nonzero; for example, hideDetailFee 1 keeps layoutCostTop gone.
        if (layoutCost.getVisibility() == View.VISIBLE) {
            layoutCost.setVisibility(View.GONE);
            tvShowCost.setText(strCostVisible);
        } else {
            tvShowCost.setText(strCostGone);
            layoutCost.setVisibility(View.VISIBLE);
            if (prescribeDetailBean.getHideDetailFee() == 0) {
                layoutCostTop.setVisibility(View.VISIBLE);
            } else {
                layoutCostTop.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The "tcmppPresc" type uses a vertical container; every other type uses a flow layout plus a
     * line list. Both share the herb tip and the edit link, whose clicks come to onClick.
     */
    @Override
    public void addHerbView() {
        if ("tcmppPresc".equals(prescType)) {
            herbView = LayoutInflater.from(getActivity()).inflate(com.zenmerix.doctor.R.layout.layout_herb_vertical2, layoutHerbTake, false);
            layoutHerbTake.addView(herbView);
            tcmppContainer = herbView.findViewById(com.zenmerix.doctor.R.id.layout_container_tcmpp);
        } else {
            herbView = LayoutInflater.from(getActivity()).inflate(com.zenmerix.doctor.R.layout.layout_herb_flow2, layoutHerbTake, false);
            layoutHerbTake.addView(herbView);
            herbFlowLayout = herbView.findViewById(com.zenmerix.doctor.R.id.flowLayout_herb);
            herbListView = herbView.findViewById(com.zenmerix.doctor.R.id.list_lines);
        }
        tvHerbCount = herbView.findViewById(com.zenmerix.doctor.R.id.tv_herb_tip);
        tvEditHerb = herbView.findViewById(com.zenmerix.doctor.R.id.tv_edit_herb);
        tvEditHerb.setOnClickListener(this);
    }

    @Override
    public void addTakeView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Zero means no take layout, so an unknown prescType adds nothing and takeView stays
        // unset. "externalPresc" and "herbPresc" share one layout, as do "littleHoneyPresc" and
        // "waterPresc".
        int layoutId = 0;
        switch (prescType) {
            case "externalPresc":
            case "herbPresc":
                layoutId = com.zenmerix.doctor.R.layout.layout_take_external2;
                break;
            case "honeyedPresc":
                layoutId = com.zenmerix.doctor.R.layout.layout_take_honeyed2;
                break;
            case "concentratedPresc":
                layoutId = com.zenmerix.doctor.R.layout.layout_take_concentrated2;
                break;
            case "powderPresc":
                layoutId = com.zenmerix.doctor.R.layout.layout_take_powder2;
                break;
            case "herbalPastePresc":
                layoutId = com.zenmerix.doctor.R.layout.layout_take_paste2;
                break;
            case "littleHoneyPresc":
            case "waterPresc":
                layoutId = com.zenmerix.doctor.R.layout.layout_take_pill2;
                break;
            case "tcmppPresc":
                layoutId = com.zenmerix.doctor.R.layout.layout_take_tcmpp2;
                break;
            default:
                break;
        }
        if (layoutId != 0) {
            takeView = inflater.inflate(layoutId, layoutHerbTake, false);
            layoutHerbTake.addView(takeView);
        }
    }

    /**
     * Validates in order and stops at the first failure, toasting and marking the field through
     * toast. The order is: herbs; then total, daily and times unless special use; then the gram
     * count; then the buy limit for arcana. Fields that a layout lacks are skipped. Only empty and
     * zero values are rejected, so "0.0" fails as zero.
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
            // The total field is absent from some layouts, hence the null check before validating
            // it.
            if (editTotalNum != null) {
                if (TextUtils.isEmpty(getString(editTotalNum))) {
                    toast(toastTake, editTotalNum);
                    return false;
                } else if (Double.parseDouble(getString(editTotalNum)) == 0) {
                    toast(toastMinTotalNum, editTotalNum);
                    return false;
                }
            }
            // For "externalPresc" only, the daily count may not exceed the total: daily 3 with
            // total 2 is rejected, while daily 2 with total 2 passes.
            if (editDailyNum != null) {
                if (TextUtils.isEmpty(getString(editDailyNum))) {
                    toast(toastTake, editDailyNum);
                    return false;
                } else if (Double.parseDouble(getString(editDailyNum)) == 0) {
                    toast(toastMinDailyNum, editDailyNum);
                    return false;
                } else if (
                        prescType.equals("externalPresc")
                                && editTotalNum != null
                                && (Double.parseDouble(getString(editDailyNum)) >
                                Double.parseDouble(getString(editTotalNum)))) {
                    toast("每日剂数需小于等于总剂数", editDailyNum);
                    return false;
                }
            }
            if (editTimes != null) {
                if (TextUtils.isEmpty(getString(editTimes))) {
                    toast(toastTake, editTimes);
                    return false;
                } else if (Double.parseDouble(getString(editTimes)) == 0) {
                    toast(toastMinTime, editTimes);
                    return false;
                }
            }
        }
        // The gram count is checked even under special use.
        if (editGramNum != null) {
            if (TextUtils.isEmpty(getString(editGramNum))) {
                toast(toastTake, editGramNum);
                return false;
            } else if (Double.parseDouble(getString(editGramNum)) == 0) {
                toast(toastMinGramNum, editGramNum);
                return false;
            }
        }
        //协定方必须填写购买限制
        if (arcana) {
            // The buy limit is a FocusChangeTextView2, so it is marked through toast2 rather than
            // toast.
            if (TextUtils.isEmpty(getString(editBuyLimit).trim())) {
                toast2(getString(com.zenmerix.doctor.R.string.toastBuyLimit),editBuyLimit);
                return false;
            }
        }
        return true;
    }

    /**
     * Applies the consult-info state every prescription type shares: an optional centred notice,
     * the special-use flag, the herb notice dialog, the herb unit, the pharmacy header and the
     * herb tip.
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
     * Without a usage setting, no field is configured and no watchers are bound.
     */
    public void setEditable() {
        UsageSetting usageSetting = consultInfo.getUsageSetting();
        if (null != usageSetting) {
            setViewOption(editTotalNum, "totalNum", usageSetting.getTotalNumType());
            setViewOption(editDailyNum, "dailyNum", usageSetting.getDailyNumType());
            setViewOption(editGramNum, "gramNum", usageSetting.getGramNumType());
            setViewOption(editTimes, "times", usageSetting.getTimesType());
            setTextMonitor();
        }
    }

    /**
     * "disable" makes the field read-only with no touch listener, so tapping does nothing. "input"
     * allows typing. Any other value makes the field read-only but opens a picker on tap through
     * bindNumTouchListener. type must not be null. For the daily field of the external and herb
     * types, the widget's setUnEdit or setEdit is also called.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setViewOption(final FocusChangeEditText2 editText,
                              String paramsName, final String type) {
        if (null == editText) {
            return;
        }
        if (type.equals("disable")) {
            editText.setEditable(false);
            editText.setOnTouchListener(null);
            if (editText == editDailyNum && (prescType.equals(PrescTypeEnum.EXTERNAL.getPid()) ||
                    prescType.equals(PrescTypeEnum.HERB.getPid()))) {
                editText.setUnEdit();
            }
        } else {
            editText.setEditable(type.equals("input"));
            bindNumTouchListener(editText, paramsName);
            if (editText == editDailyNum && (prescType.equals(PrescTypeEnum.EXTERNAL.getPid()) ||
                    prescType.equals(PrescTypeEnum.HERB.getPid()))) {
                editText.setEdit();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindNumTouchListener(final FocusChangeEditText2 editText, String paramsName) {
        if (null == editText) {
            return;
        }
        // Returns false so the touch still reaches default handling. Only a release on a
        // non-editable field opens the picker; editable fields are typed into directly.
        editText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && !((FocusChangeEditText2) v).isEditable()) {
                //当前不可编辑
                if (v.getId() == com.zenmerix.doctor.R.id.edit_dailyNum && isSpecialUse) {
                    //需要先填写特殊用法剂数
                    if (TextUtils.isEmpty(getString(editTotalNum))) {
                        // Under special use, the daily picker depends on the total, so an empty
                        // total sends the user to fill it first.
                        toast(toastWriteTotalNum, editTotalNum);
                    } else {
                        // pickerUsageType must be set before the request, because successGetPicker
                        // reads it to route the answer.
                        pickerUsageType = paramsName;
                        srGetPicker(pickerUsageType);
                    }
                } else {
                    pickerUsageType = paramsName;
                    srGetPicker(pickerUsageType);
                }
            }
            return false;
        });
    }

    /**
     * The total field is not bound here; it is saved through needBlockSend and successPostTotalNum
     * instead.
     */
    public void setTextMonitor() {
        bindNumFocusWatcher(editDailyNum, "dailyNum");
        bindNumFocusWatcher(editGramNum, "gramNum");
        bindNumFocusWatcher(editTimes, "times");
    }

    /**
     * Removes the existing focus listener and stored watcher first, so rebinding after a
     * usage-setting change leaves exactly one. Typed fields post their value when focus leaves.
     * Picker-only fields post on every non-empty text change, since their text is only set by the
     * picker.
     */
    public void bindNumFocusWatcher(final FocusChangeEditText2 editText, final String paramsName) {
        if (null == editText) {
            return;
        }
        editText.setOnFocusChangeListener(null);
        TextWatcher textWatcher = textWatchers.get(paramsName);
        if (null != textWatcher) {
            editText.removeTextChangedListener(textWatcher);
        }
        if (editText.isEditable()) {
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    postNumParamForField(paramsName);
                }
                //特殊用法下，每日剂数小于共服剂数时提示
                if (paramsName.equals("dailyNum") && isSpecialUse) {
                    if (null == editTotalNum) {
                        return;
                    }
                    // Runs on both focus gain and focus loss. Under special use, daily 2 with
                    // total 4 shows the long toast.
                    if (DoubleUtil.parseDouble(getString(editDailyNum)) < DoubleUtil.parseDouble(getString(editTotalNum))) {
                        ToastUtil.showCenterLong(mContext.getApplicationContext(), toastDailyGTTotal);
                    }
                }
            });
        } else {
            if (null == textWatcher) {
                textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String value = s.toString();
                        if (!TextUtils.isEmpty(value)) {
                            postNumParamForField(paramsName);
                        }
                    }
                };
                textWatchers.put(paramsName, textWatcher);
            }
            editText.addTextChangedListener(textWatcher);
        }
    }

    /**
     * Template mode never calls the server. An unrecognised key posts an empty value. "courseNum"
     * reads editCourseNum, which setTextMonitor does not bind.
     */
    public void postNumParamForField(String paramsName) {
        if (simplified) {
            //处方模板不调用接口
            return;
        }
        String value = "";
        switch (paramsName) {
            case "dailyNum":
                value = getString(editDailyNum);
                break;
            case "gramNum":
                value = getString(editGramNum);
                break;
            case "courseNum":
                value = getString(editCourseNum);
                break;
            case "times":
                value = getString(editTimes);
                break;
            default:
                break;
        }
        prescribeV2p7Presenter.postNumParam(patientId, phoneNumber, paramsName, value);
    }

    /**
     * Fills the cost panel from the server's cost detail, showing a negative herb cost as 0. The
     * consultation row appears only when onlyFollowup is true. updateHerbCost runs before
     * updateTotalCost so the total reads the new herb text.
     */
    public void fillCostDetail(String herbCost, CostDetailBean costDetail, boolean onlyFollowup, String consultFee) {
        String processingCost = costDetail.getProcessingCost();
        String processingCostTip = costDetail.getProcessingCostTip();
        if (Double.parseDouble(herbCost) < 0) {
            herbCost = "0";
        }
        List<String> tips = costDetail.getTips();
        updateFollowupPrice();
        updateFollowupPriceAndTotal();
        tvPrescFeeTip.setText(costDetail.getPrescFeeTip());
        // The consultation amount is shown with trailing zeros removed by
        // DoubleUtil.subZeroAndDot.
        if (onlyFollowup) {
            layoutCostConsult.setVisibility(View.VISIBLE);
            tvCostConsult.setText(strRmb.concat(DoubleUtil.subZeroAndDot(consultFee)));
        } else {
            layoutCostConsult.setVisibility(View.GONE);
        }
        //处理费
        if (costDetail.isHideProcessingCost()) {
            layoutCostProgress.setVisibility(View.GONE);
        } else {
            ViewExtKt.setTV(tvTipProcess, processingCostTip);
            // A positive processing cost shows its amount. A zero cost still shows a 0 row for the
            // listed processed types. For any other type, the row keeps its previous visibility.
            if (Double.parseDouble(processingCost) > 0) {
                tvCostProgress.setText(strRmb.concat(DoubleUtil.subZeroAndDot(processingCost)));
                layoutCostProgress.setVisibility(View.VISIBLE);
            } else if (prescType.equals("powderPresc") || prescType.equals("honeyedPresc") ||
                    prescType.equals("waterPresc") || prescType.equals("herbalPastePresc") ||
                    prescType.equals("littleHoneyPresc") || prescType.equals("concentratedPresc")
            ) {
                layoutCostProgress.setVisibility(View.VISIBLE);
                tvCostProgress.setText(strRmb.concat("0"));
            }
        }
        updateHerbCost(herbCost);
        updateTipsView(tips);
        //合计提示文字
        switch (prescType) {
            // External and herb types use tipTotal as the total caption; all others use tipTotal2.
            case "externalPresc":
            case "herbPresc":
                tvSpecTitle.setText(tipTotal);
                break;
            default:
                tvSpecTitle.setText(tipTotal2);
                break;
        }
        updateTotalCost();
    }

    /**
     * Ignored in template mode. Otherwise it stores the follow-up switch in both the field and the
     * bean, then keeps prescFee for a service doctor or the treat detail for others. Finally it
     * redraws the fee field, the follow-up price line and the total.
     */
    @Override
    public void updatePrescFee(ConsultInfo.FollowupTreatDetailBean detailBean, String prescFee, boolean followSwitch) {
        if (simplified) {
            //模板没有此项
            return;
        }
        isVisibleArea = followSwitch;
        //更新是否展示审方费价格
        prescribeDetailBean.setFollowupSwitch(isVisibleArea);
        if (isFollowupServiceDoctor) {
            prescribeDetailBean.setPrescFee(prescFee);
            this.prescFee=prescFee;
        } else {
            consultInfo.setFollowupTreatDetail(detailBean);
        }
        if (!simplified) {
            updatePrescFeeView();
            updateFollowupPriceAndTotal();
            refreshPrices();
        }
    }

    /**
     * Writes the fee into the bean as well as the row, so a later save or state restore carries
     * it.
     */
    public final void updateConsultFeeText(String consultFee) {
        if (simplified) {
            return;
        }
        prescribeDetailBean.setConsultFee(consultFee);
        tvCostConsult.setText(strRmb.concat(consultFee));
        updateTotalCost();
    }

    /**
     * Total = herb line + follow-up fee + processing row (only when visible) + consultation row,
     * floored at 0. For example, herb 30, follow-up 24.5, hidden processing and consultation 10
     * give 64.5. Amounts are parsed back from the displayed texts, so those texts must keep the
     * format parsePriceText reads.
     */
    public void updateTotalCost() {
        if (simplified) {
            return;
        }
        double herbCost = parsePriceText(tvCostHerb);
        double prescFee = calcFollowupFee();
        double progressFee = layoutCostProgress.getVisibility() == View.VISIBLE ? parsePriceText(tvCostProgress) : 0;
        double consultFee = parsePriceText(tvCostConsult);
        double total = DoubleUtil.add(herbCost, prescFee, progressFee, consultFee);
        total = total > 0 ? total : 0;
        tvCostTotal.setText(strRmb.concat(DoubleUtil.subZeroAndDot(Double.valueOf(total))));
    }

    //更新价格
    public final void refreshPrices() {
        // Skipped in template mode, like the other price updates.
        if (!simplified) {
            updateFollowupPrice();
            updateTotalCost();
        }
    }

    /**
     * Server-side check before saving a template. Success opens the name dialog; failure goes to
     * errorCheckTemplate.
     */
    public void srCheckTemplate() {
        Map<String, Object> paramsMap = buildTemplateParams();
        prescribeV2p7Presenter.checkTemplate(paramsMap);
    }

    /**
     * The name is prefilled from SignHerbSingle and written back there, so the next open shows the
     * last name. Empty input only shows a toast and does not save. successSaveTpl dismisses the
     * dialog after a successful save.
     */
    public final void showTplNameDialog() {
        tplNameDialog = new DialogHelper.Builder(mContext)
                .setShowTitle(false)
                .setContent(SignHerbSingle.getInstance().getTplName())
                .setHintText("请填写模板名称")
                .setLeftStr(strCancel)
                .setRightStr(strOk)
                .setEditDialog(true)
                .setMaxLength(64)
                .setRightEditListener(content -> {
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.showCenter(mContext, "请填写模板名称");
                    } else {
                        SignHerbSingle.getInstance().setTplName(content);
                        tplName = content;
                        srSaveTplPresc();
                    }
                })
                .create()
                .show();
    }

    /**
     * Adds patient identity on top of putSaveTplParams. It is used for both the check and the
     * save, so both requests see the same fields.
     */
    @NotNull
    public final Map<String, Object> buildTemplateParams() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        putSaveTplParams(paramsMap);
        paramsMap.put("patientId", patientId);
        paramsMap.put("phoneNumber", phoneNumber);
        return paramsMap;
    }

    /**
     * Name and effect come from the parent ArcanaFragment. publishConfirmed is always added and
     * becomes true once the publish dialog of code 1048 is confirmed.
     */
    public final void putArcanaInfoParams(Map<String, Object> paramsMap) {
        ArcanaFragment arcanaFragment = (ArcanaFragment) getParentFragment();
        if (arcanaFragment != null) {
            paramsMap.put("name", arcanaFragment.getMfName());
            paramsMap.put("effect", arcanaFragment.getMfEffect());
        }
        paramsMap.put("publishConfirmed", SignHerbSingle.getInstance().isPublishConfirmed());
    }

    /**
     * Subclass-specific fields go in first, then the dose fields override any same-named keys,
     * then signing parameters and the fixed fields.
     */
    public final void putSaveTplParams(HashMap<String, Object> paramsMap) {
        HashMap<String, Object> specialParams = paramsSpecialSaveTpl();
        HashMap<String, Object> numParams = buildNumParams();
        paramsMap.putAll(specialParams);
        paramsMap.putAll(numParams);
        XLUtil.Companion.putSignParams(paramsMap);
        paramsMap.put("prescType", prescType);
        paramsMap.put("pharmacyId", pharmacyId);
        paramsMap.put("herbs", getHerbJsonString());
        paramsMap.put("herbUnit", herbUnit);
    }

    /**
     * Returns an empty map when there is no parent fragment.
     */
    public final HashMap<String, Object> buildArcanaParams() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        ArcanaFragment arcanaFragment = (ArcanaFragment) getParentFragment();
        if (arcanaFragment == null) {
            return paramsMap;
        }
        String patientSymptom = arcanaFragment.getPatientSymptom();
        String bianbing = arcanaFragment.getBianbing();
        paramsMap.put("symptom", patientSymptom);
        paramsMap.put("bianBing", bianbing);
        return paramsMap;
    }

    /**
     * Collects patient details from the parent DDescFragment, returning an empty map when there is
     * no parent. The thought text is trimmed.
     */
    public final HashMap<String, Object> buildPatientParams() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        DDescFragment dDescFragment = (DDescFragment) getParentFragment();
        if (dDescFragment == null) {
            return paramsMap;
        }
        String patientAge = dDescFragment.getPatientAge();
        String patientSex = dDescFragment.getPatientSex();
        String patientPhoneNumber = dDescFragment.getPatientPhoneNumber();
        String patientName = dDescFragment.getPatientName();
        String patientSymptom = dDescFragment.getPatientSymptom();
        String bianbing = dDescFragment.getBianbing();
        paramsMap.put("patientName", patientName);
        paramsMap.put("patientSex", patientSex);
        paramsMap.put("patientAge", patientAge);
        paramsMap.put("patientPhoneNumber", patientPhoneNumber);
        paramsMap.put("symptom", patientSymptom);
        paramsMap.put("bianBing", bianbing);
        paramsMap.put("thought", dDescFragment.getThought().trim());
        paramsMap.put("phoneNumber", phoneNumber);
        return paramsMap;
    }

    /**
     * Fields a layout lacks are sent as empty strings, because getString(TextView) maps null to
     * "".
     */
    public final HashMap<String, Object> buildNumParams() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("totalNum", getString(editTotalNum));
        paramsMap.put("dailyNum", getString(editDailyNum));
        paramsMap.put("gramNum", getString(editGramNum));
        paramsMap.put("times", getString(editTimes));
        return paramsMap;
    }

    /**
     * Arcana prescriptions carry only symptom and disease fields; normal ones carry full patient
     * details. patientId is added either way.
     */
    public final HashMap<String, Object> buildBaseParams() {
        HashMap<String, Object> paramsMap;
        if (arcana) {
            paramsMap = buildArcanaParams();
        } else {
            paramsMap = buildPatientParams();
        }
        paramsMap.put("patientId", patientId);
        return paramsMap;
    }

    /**
     * Request map for changing pharmacy or type. retainHerbsConfirm starts at 0 and
     * pharmacySwitchNew at true. srPharmacyAndTypeSwitch later overwrites prescType and pharmacyId
     * and may override these through extra params. The later putAll calls win on shared keys, so
     * subclass-specific fields have the last word.
     */
    public HashMap<String, Object> buildPharmacyParams() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        HashMap<String, Object> baseParams = buildBaseParams();
        HashMap<String, Object> numParams = buildNumParams();
        HashMap<String, Object> specialParams = paramsSpecialChangePharmacy();
        paramsMap.put("from", "presc");
        paramsMap.put("fromTpl", simplified);
        paramsMap.put("selectedAreaId", getSelectedArea());
        paramsMap.put("retainHerbsConfirm", 0);
        paramsMap.put("pharmacySwitchNew", Boolean.TRUE);
        paramsMap.put("pharmacyId", pharmacyId);
        paramsMap.put("herbUnit", herbUnit);
        putHideParams(paramsMap);
        paramsMap.putAll(baseParams);
        paramsMap.putAll(numParams);
        paramsMap.putAll(specialParams);
        return paramsMap;
    }

    /**
     * templateTitle comes from the name dialog. saveAsTemplate 1 separates this save from the
     * template check, which uses the same base map.
     */
    public void srSaveTplPresc() {
        Map<String, Object> paramsMap = buildTemplateParams();
        paramsMap.put("templateTitle", tplName);
        paramsMap.put("saveAsTemplate", 1);
        prescribeV2p7Presenter.saveTplPresc(paramsMap);
    }

    @Override
    public void successGetConsultFee(DiagnosisFeeBean response) {
        showConsultFeeDialog(response);
    }

    /**
     * 展示选择问诊费弹窗
     */
    public final void showConsultFeeDialog(DiagnosisFeeBean response) {
        // Tips are joined with newlines, with no trailing newline. A first option of "0" is shown
        // as the free label, and the current field value is preselected the same way. The dialog
        // becomes 80% height once there are 8 or more options.
        List<String> tipList = response.getTipList();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < tipList.size(); i++) {
            sb.append(tipList.get(i));
            if (i != tipList.size() - 1) {
                sb.append("\n");
            }
        }
        List<String> optionList = response.getOptionList();
        if (optionList.get(0).equals("0")) {
            optionList.set(0, "免费");
        }
        //药方费用
        String herbFee = String.valueOf(parsePriceText(tvCostHerb));
        consultFeeDialog = new DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setStrRight("药价 ".concat(herbFee).concat("元"))
                .setStrTip(sb.toString())
                .setHeightPercentage(optionList.size() < 8 ? 0 : 0.8)
                .setAdapter(new DialogStringAdapter(optionList, getConsultFee().equals("0") ? "免费" : getConsultFee()))
                .setItemClickListener((o, position) -> {
                    // The free label is mapped back to "0" before saving. The field itself is only
                    // updated once successSaveConsultFee confirms.
                    String str = (String) o;
                    if (o.equals("免费")) {
                        str = "0";
                    }
                    consultFee = str;
                    //保存问诊费
                    prescribeV2p7Presenter.saveConsultFee(patientId, phoneNumber, consultFee);
                })
                .create()
                .show();
    }

    /**
     * Updates the field, closes the dialog, and refreshes the cost row and total, in that order.
     */
    @Override
    public void successSaveConsultFee() {
        editConsultFee.setText(formatConsultFee(consultFee));
        consultFeeDialog.dismiss();
        updateConsultFeeText(consultFee);
    }

    /**
     * specialNum is the trimmed total only under special use; otherwise an empty string is sent.
     * requireNonNull throws if the total field has no editable text.
     */
    public void srGetPicker(String usageType) {
        String heightNum = "";
        if (isSpecialUse) {
            if (null != editTotalNum) {
                Editable editable = editTotalNum.getText();
                Objects.requireNonNull(editable);
                heightNum = editable.toString().trim();
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pharmacyId", pharmacyId);
        map.put("prescType", prescType);
        map.put("usageType", usageType);
        map.put("specialUse", isSpecialUse);
        //特殊用法时为共服剂数
        map.put("specialNum", heightNum);
        map.putAll(paramsSpecialPicker());
        pickerPresenter.getPicker(map);
    }

    @Override
    public void successPostNumParam(ConsultInfo.FollowupTreatDetailBean detailBean, String prescFee, boolean isShowFollowup) {
        updatePrescFee(detailBean, prescFee, isShowFollowup);
    }

    /**
     * The save can race with further typing. If the field now differs from the total the server
     * saved (for example, "10" was sent but the field shows "12"), it posts again and keeps the
     * blocking flags. Only a matching echo applies the fee and clears totalNumEdited,
     * isInitialized and feeCalculating. An empty field is compared as "0".
     */
    @Override
    public void successPostTotalNum(ConsultInfo.FollowupTreatDetailBean detailBean, String totalNum, String prescFee, boolean isShowFollowup) {
        String totalNumAfter = getString(editTotalNum);
        if (TextUtils.isEmpty(totalNumAfter)) {
            totalNumAfter = "0";
        }
        if (!totalNumAfter.equals(totalNum)) {
            //保存过程中总剂数更改，再次请求保存共服用剂数接口，保存最新数据
            prescribeV2p7Presenter.postTotalNum(patientId, phoneNumber, totalNumAfter);
        } else {
            updatePrescFee(detailBean, prescFee, isShowFollowup);
            totalNumEdited = false;
            isInitialized = false;
            feeCalculating = false;
        }
    }

    /**
     * The first column of each row becomes one option, with the current field text preselected.
     * Choosing sets the field text; for picker-only fields this triggers the watcher from
     * bindNumFocusWatcher, which posts the value.
     */
    public final void showPickerDialog(List<List<String>> list, FocusChangeEditText2 editText2) {
        List<String> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            list1.add(list.get(i).get(0));
        }
        pickerDialog = new DialogDataUtil.Builder(mContext)
                .setStrLeft(strCancel)
                .setHeightPercentage(list1.size() < 8 ? 0 : 0.8)
                .setAdapter(new DialogStringAdapter(list1, getString(editText2)))
                .setItemClickListener((o, position) -> {
                    editText2.setText((String) o);
                    pickerDialog.dismiss();
                })
                .create()
                .show();
    }

    @Override
    public void successGetPicker(List<List<String>> response) {
        switch (pickerUsageType) {
            case "totalNum":
                showPickerDialog(response, editTotalNum);
                break;
            case "dailyNum":
                showPickerDialog(response, editDailyNum);
                break;
            case "gramNum":
                // Gram picker data is handed to getGramPickerList, which does nothing in this
                // class.
                getGramPickerList(response);
                break;
            case "times":
                showPickerDialog(response, editTimes);
                break;
            case "courseNum":
                showPickerDialog(response, editCourseNum);
                break;
            default:
                break;
        }
    }

    /**
     * 费用详情
     */
    public void jumpHerbPriceDetail() {
        // There is no price detail page for "tcmppPresc".
        if ("tcmppPresc".equals(prescType)) {
            return;
        }
        String symptom = buildSymptomText();
        String area = getSelectedArea();
        HashMap<String, Object> paramsMap = buildPharmacyParams();
        // Passes the same pharmacy request map the pharmacy page uses, together with the herbs,
        // the area and the symptom text.
        DetailedActivity.Companion.JumpIntent(arcana, mContext, getHerbs(), inquiryUrl, snapshotId,
                topicId, prescType, pharmacyName, prescLabel, area, false, tplId, symptom, paramsMap, true);
    }

    /**
     * Joined as "symptom,disease" from whichever parent matches the arcana flag; empty when there
     * is no parent.
     */
    @NotNull
    public final String buildSymptomText() {
        String symptom = "";
        if (arcana) {
            ArcanaFragment arcanaFragment = (ArcanaFragment) getParentFragment();
            if (null != arcanaFragment) {
                //主诉,辨病
                symptom = arcanaFragment.getPatientSymptom() + "," + arcanaFragment.getBianbing();
            }
        } else {
            DDescFragment dDescFragment = (DDescFragment) getParentFragment();
            if (null != dDescFragment) {
                //主诉,辨病
                symptom = dDescFragment.getPatientSymptom() + "," + dDescFragment.getBianbing();
            }
        }
        return symptom;
    }

    public void jumpEditHerb() {
        jumpEditHerb(false);
    }

    /**
     * The paste type first fires "saveDataCache" through MsgCenter before leaving the screen.
     * multipleChange is true only when opened from the same-prescription patients entry.
     */
    public void jumpEditHerb(boolean multipleChange) {
        String symptom = buildSymptomText();
        if (prescType.equals(PrescTypeEnum.PASTE.getPid())) {
            MsgCenter.fireNull("saveDataCache");
        }
        String area = getSelectedArea();
        HashMap<String, Object> paramsMap = buildPharmacyParams();
        EditHerbAct.JumpIntent(arcana, mContext,
                getHerbs(), inquiryUrl, snapshotId,
                topicId, prescType, pharmacyName,
                prescLabel, area, getString(editSupplement), multipleChange, tplId, symptom, paramsMap, getMultiPatientList());
    }

    /**
     * Arcana prescriptions return an empty list. Otherwise, patients whose presc bits are 0 are
     * dropped. For the tcmpp type, a patient is kept when its bits include the tcmpp type value t;
     * for other types, when its bits are not exactly t. With another bit o, a patient with t|o is
     * kept for both kinds, while one with only t is kept only for tcmpp.
     */
    @NotNull
    public final List<PrescribeDetailBean.MultiPatient> getMultiPatientList() {
        List<PrescribeDetailBean.MultiPatient> multiPatientList = new ArrayList<>();
        if (arcana) {
            return multiPatientList; //协定方没有多人同方

        } else {
            DDescFragment dDescFragment = (DDescFragment) getParentFragment();
            if (null != dDescFragment) {
                multiPatientList.addAll(dDescFragment.getMultiPatient());
            }

        }
        List<PrescribeDetailBean.MultiPatient> copyOfList = new ArrayList<>();
        for (PrescribeDetailBean.MultiPatient multiPatient : multiPatientList) {
            int res = multiPatient.getPresc();
            if (res == 0) {
                continue;
            }
            if (prescType.equals(PrescTypeEnum.TCMPP.getPid())) {
                if ((res & Integer.parseInt(PrescTypeEnum.TCMPP.getType())) != 0) {
                    copyOfList.add(multiPatient);
                }
            } else {
                if (res != Integer.parseInt(PrescTypeEnum.TCMPP.getType())) {
                    copyOfList.add(multiPatient);
                }
            }
        }
        multiPatientList = copyOfList;
        return multiPatientList;
    }

    /**
     * Pulls every optional-section value from the prescription bean; template mode uses
     * fillOptionalTpl instead.
     */
    public void fillOptional() {
        fillOptional(prescribeDetailBean.isPrescCanAddFee(),
                prescribeDetailBean.getConsultInfo().getCostDetail().getPrescFee(),
                prescribeDetailBean.isConsultFeeShow(), prescribeDetailBean.getConsultFee(), consultInfo.getDoctorAdvice(), prescribeDetailBean.getHideWeight());
    }

    /**
     * Template variant: applies the optional-section layout and fills the advice text, hiding
     * advice for external prescriptions.
     */
    public void fillOptionalTpl() {
        showOptionalView();
        //外用处方不显示医嘱
        if (prescType.equals("externalPresc")) {
            layoutDoctorAdvice.setVisibility(View.GONE);
        } else {
            layoutDoctorAdvice.setVisibility(View.VISIBLE);
            etDoctorAdvice.setText(consultInfo.getDoctorAdvice());
        }
    }

    /**
     * 可选项
     */
    public void fillOptional(boolean showHerbArea, String prescFee, boolean isConsultFee,
                                String consultFee, String doctorAdvice, int hideWeight) {
        this.showHerbArea = showHerbArea;
        // The fee row needs both showHerbArea and a zero hideDetailFee, except that one patient
        // source from EnumUserType always shows it.
        if (this.showHerbArea && (prescribeDetailBean.getHideDetailFee() == 0)) {
            layoutPrescFee.setVisibility(View.VISIBLE);
        } else {
            layoutPrescFee.setVisibility(View.GONE);
        }
        if (prescribeDetailBean.getPatientInfo().getPatientSource().equals(EnumUserType.USER_BAIDU.getSource())) {
            layoutPrescFee.setVisibility(View.VISIBLE);
        }
        herbAreaLayout.setVisibility(this.showHerbArea ? View.VISIBLE : View.GONE);
        this.prescFee=prescFee;
        updatePrescFeeView();
        updateConsultFeeView(consultFee);
        // hideWeight 1 shows the no label and anything else the yes label; putHideParams maps back
        // the same way.
        editSeeBeforeBuy.setText(hideWeight == 1 ? "否" : "是");
        if (arcana) {
            SecretRecipe secretRecipe = prescribeDetailBean.getSecretRecipe();
            if (null != secretRecipe) {
                editBuyLimit.setText(secretRecipe.getBuyLimits());
                editShowOnDetail.setText(secretRecipe.getDoctorDetailShow() ? "是" : "否");
                tvViewShowOn.setOnClickListener(v -> PicsViewDialogActivity.jumpIntent(mContext, secretRecipe.getExampleUrl()));
            }
        }
        //外用处方不显示医嘱
        if (prescType.equals("externalPresc")) {
            layoutDoctorAdvice.setVisibility(View.GONE);
        } else {
            layoutDoctorAdvice.setVisibility(View.VISIBLE);
            etDoctorAdvice.setText(doctorAdvice);
        }
        showOptionalView();
    }

    /**
     * 展示可选项部分
     */
    @Override
    public void showOptionalView() {
        // In template mode, the fee, decoction and save-as-template rows are hidden; for external
        // prescriptions, every child is hidden except the supplement row. The buy-limit and
        // detail-display rows follow the arcana flag. The see-before-buy row only shows for real,
        // non-arcana prescriptions.
        if (simplified) {
            layoutOptional.setBackground(mContext.getResources().getDrawable(com.zenmerix.doctor.R.drawable.bg_bottom_r4_white));
            layoutPrescFee.setVisibility(View.GONE);
            tvSaveTemplateTitle.setVisibility(View.GONE);
            layoutConsultFee.setVisibility(View.GONE);
            tvDetailed.setVisibility(View.GONE);
            layoutDecoction.setVisibility(View.GONE);
            if ("externalPresc".equals(prescType)) {
                //隐藏以下布局
                for (int i = 0; i < layoutOptional.getChildCount(); i++) {
                    layoutOptional.getChildAt(i).setVisibility(View.GONE);
                }
                layoutSupplement.setVisibility(View.VISIBLE);
            }
            layoutOptional.findViewById(com.zenmerix.doctor.R.id.tv_optional_title).setVisibility(View.GONE);
        }
        layoutSeeBeforeBuy.setVisibility(!simplified && !arcana ? View.VISIBLE : View.GONE);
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
     * When the fee is enabled, only a positive value replaces the field text, so a zero fee leaves
     * the field as it was. When disabled, the text is cleared and the bean's hint shown. State 2
     * then makes onTouch only toast that hint.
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
     * Branches are checked in order: follow-up disabled, empty herb list, area hidden, service
     * doctor, then the treat detail. A missing detail or a level id of 0 shows the not-enabled
     * text; otherwise the detail title is shown in bold.
     */
    public final void updatePrescFeeView() {
        if (!prescribeDetailBean.isFollowupEnable()) {
            editPrescFee.changeState(2);
            editPrescFee.setHint(prescribeDetailBean.getFollowupHint());
            editPrescFee.setText("");
        } else if (isHerbListEmpty()) {
            editPrescFee.changeState(2);
            editPrescFee.setHint(strNoHerbsNotSupport);
            editPrescFee.setText("");
        } else if (!isVisibleArea) {
            //隐藏审方区域
            editPrescFee.changeState(3);
            editPrescFee.setText("未开启");
            editPrescFee.setTextColor(mainOrange);
        } else {
            if (isFollowupServiceDoctor) {
                //设置了复诊服务医生
                editPrescFee.changeState(3);
                editPrescFee.setTextColor(colorSlate);
                editPrescFee.setText("点此设置");
            } else {
                editPrescFee.changeState(3);
                if (consultInfo.getFollowupTreatDetail() == null
                        || consultInfo.getFollowupTreatDetail().getLevelId() == 0) {
                    //未开启
                    editPrescFee.setText("未开启");
                    editPrescFee.setTextColor(mainOrange);
                } else {
                    editPrescFee.setTextColor(colorSlate);
                    editPrescFee.setText(SpannableStringUtils.getBuilder(consultInfo.getFollowupTreatDetail().getTitle()).setBold().create());
                }
            }
        }
    }

    /**
     * 计算审方费
     *
     * @return double类型
     */
    public final double calcFollowupFee() {
        // Returns zero unless both the follow-up area and the herb area are shown. A service
        // doctor charges the flat prescFee. Otherwise the fee is take days times unit price: 7
        // days at 3.5 gives 24.5, via DoubleUtil.multiply with a scale of 2.
        if (isVisibleArea) {
            if (showHerbArea) {
                if (isFollowupServiceDoctor) {
                    return Double.parseDouble(prescFee);
                } else {
                    if (consultInfo.getFollowupTreatDetail() == null)
                        return 0;
                    double unitPrice = Double.parseDouble(consultInfo.getFollowupTreatDetail().getUnitPrice());
                    return DoubleUtil.multiply(Double.parseDouble(String.valueOf(consultInfo.getFollowupTreatDetail().getTakeDays())), unitPrice, 2);
                }
            }
        }
        return 0;
    }

    /**
     * A negative unit price is shown as 0. The unit price, days and product are formatted into
     * strHerbExternalPrice; for example, 7 days at 3.5 fills in 3.5, 7 and 24.5.
     */
    public final void updateFollowupPrice() {
        if (isFollowupServiceDoctor) {
            tvCostPresc.setText(String.format(strRMB, DoubleUtil.subZeroAndDot(prescFee)));
        } else if (consultInfo.getFollowupTreatDetail() == null) {
            tvCostPresc.setText(strRmb.concat("0"));
        } else {
            String unitPrice = consultInfo.getFollowupTreatDetail().getUnitPrice();
            unitPrice = Double.parseDouble(unitPrice) < 0 ? "0" : unitPrice;
            String days = String.valueOf(consultInfo.getFollowupTreatDetail().getTakeDays());
            double fee = DoubleUtil.multiply(Double.parseDouble(days), Double.parseDouble(unitPrice), 2);
            tvCostPresc.setText(String.format(strHerbExternalPrice, DoubleUtil.subZeroAndDot(Double.valueOf(Double.parseDouble(unitPrice))), days, DoubleUtil.subZeroAndDot(Double.valueOf(fee))));
        }
        tvSubDiagnosisFee.setText(strFujia);
    }

    /**
     * Any value that parses to zero, such as "0.00", becomes the free label.
     */
    public final String formatConsultFee(String consultFee) {
        if (consultFee.equals("0") || Double.parseDouble(consultFee) == 0) {
            return "免费";
        } else {
            return String.format(strRMB, consultFee);
        }
    }

    /**
     * changeState(-1) is the marker these error paths put on the offending field.
     */
    public void toast(String str, FocusChangeEditText2 editText) {
        ToastUtil.showCenter(mContext.getApplicationContext(), str);
        if (null != editText) {
            editText.changeState(-1);
        }
    }

    public void toast2(String str, FocusChangeTextView2 editText) {
        ToastUtil.showCenter(mContext.getApplicationContext(), str);
        if (null != editText) {
            editText.changeState(-1);
        }
    }

    /**
     * Only the herb edit link is routed here. A published arcana asks for confirmation before herb
     * editing opens.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.zenmerix.doctor.R.id.tv_edit_herb:
                if (isArcanaPublished()) {

                    DialogHelper dialogHelper = new DialogHelper.Builder(mContext)
                            .setShowClosedBtn(true)
                            .setShowTitle(true)
                            .setTitle("此协定方已成功发布，您确认要修改处方？")
                            .setContent(getString(com.zenmerix.doctor.R.string.warn_arcana2))
                            .setContentColorId(com.zenmerix.im.R.color.main_color_orange)
                            .setLeftStr("取消")
                            .setRightStr("确定")
                            .setRightClickListener(this::jumpEditHerb)
                            .setCloseClickRight(true)
                            .create();
                    dialogHelper.show();
                } else jumpEditHerb();
                break;
            default:
                break;
        }
    }

    /**
     * Saving as a template first runs checkData locally, then the server-side check.
     */
    @OnClick({com.zenmerix.doctor.R.id.tv_multiple_change, com.zenmerix.doctor.R.id.tv_detailed, com.zenmerix.doctor.R.id.tv_choose_template, com.zenmerix.doctor.R.id.tv_clear_herb, com.zenmerix.doctor.R.id.layout_pharmacy, com.zenmerix.doctor.R.id.tv_save_template_title})
    public void viewClick(View view) {
        switch (view.getId()) {
            case com.zenmerix.doctor.R.id.layout_pharmacy://更换其他药房
                String area = getSelectedArea();
                PharmacyActivity.Companion.jumpIntent(arcana, mContext, prescType,
                        getHerbJsonString(), simplified, false,
                        "", buildPharmacyParams(), false, area);
                break;
            case com.zenmerix.doctor.R.id.tv_clear_herb://清空药方
                showClearHerbDialog();
                break;
            case com.zenmerix.doctor.R.id.tv_detailed://费用详情
                jumpHerbPriceDetail();
                break;
            case com.zenmerix.doctor.R.id.tv_multiple_change://同方患者
                jumpEditHerb(true);
                break;
            case com.zenmerix.doctor.R.id.tv_choose_template://选择模板
                jumpChooseTemplate();
                break;
            case com.zenmerix.doctor.R.id.tv_save_template_title:
                if (!checkData()) {
                    break;
                }
                srCheckTemplate();
                break;
            default:
                break;
        }
    }

    /**
     * The left button clears the herbs and the right one keeps them.
     */
    public final void showClearHerbDialog() {
        new DialogHelper.Builder(mContext)
                .setContent(clearAlert)
                .setLeftStr(clearHerbs)
                .setRightStr(noClear)
                .setCloseClickRight(true)
                .setLeftClickListener(() -> clearHerbRequest())
                .create()
                .show();
    }

    /**
     * from is "tpl" for a template and empty otherwise.
     */
    private void clearHerbRequest() {
        String from = "";
        if (simplified) {
            from = "tpl";
        }
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("patientId", patientId);
        stringObjectHashMap.put("phoneNumber", phoneNumber);
        stringObjectHashMap.put("from", from);
        prescribeV2p7Presenter.clearHerb(stringObjectHashMap);
    }

    /**
     * The response must contain prescFee, followupTreatSwitch and followupTreatDetail.
     * clearHerbSpecial runs before updatePrescFee, so type-specific fields are reset before the
     * fee is redrawn.
     */
    @Override
    public void successClearHerb(Object response) {
        JsonObject root = gson.toJsonTree(response).getAsJsonObject();
        String prescFee = root.get("prescFee").getAsString();
        JsonElement treatSwitch = root.get("followupTreatSwitch");
        isVisibleArea= treatSwitch.getAsBoolean();
        JsonElement treatDetail = root.get("followupTreatDetail");
        ConsultInfo.FollowupTreatDetailBean detailBean = gson.fromJson(treatDetail, ConsultInfo.FollowupTreatDetailBean.class);
        clearHerbSpecial(root);
        updatePrescFee(detailBean,prescFee,isVisibleArea);
    }

    /**
     * Only acts on a release. Every view bound here must be a FocusChangeEditText2 for the state
     * cast. Returns false except where it consumes the touch below.
     */
    @OnTouch({2131296599, 2131296568, 2131296547, 2131296576, 2131296577})
    public boolean onTouch(View v, MotionEvent event) {
        if ((event.getAction()==MotionEvent.ACTION_UP)) {
            int state = ((FocusChangeEditText2) v).getState();
            //不可点击状态下只有审方费和问诊费继续处理
            if (state == 2 && v.getId() != com.zenmerix.doctor.R.id.edit_presc_fee && v.getId() != com.zenmerix.doctor.R.id.edit_consult_fee) {
                // State 2 swallows the touch, except on the consultation and follow-up fee fields,
                // which toast their hint instead.
                return true;
            }
            switch (v.getId()) {
                case com.zenmerix.doctor.R.id.edit_consult_fee://问诊费
                    // Stops when AccountUtil reports this feature unavailable.
                    if (AccountUtil.getInstance().cantUse(getString(com.zenmerix.doctor.R.string.Consultation_PrescribeConsultFee))) {
                        break;
                    }
                    if (state == 2) {
                        ToastUtil.showCenter(mContext.getApplicationContext(), ((EditText) v).getHint().toString());
                        return true;
                    }
                    prescribeV2p7Presenter.getConsultFee();
                    break;
                case com.zenmerix.doctor.R.id.edit_presc_fee://审方费
                    if (AccountUtil.getInstance().cantUse(getString(com.zenmerix.doctor.R.string.Consultation_PrescribeTreatDetai))) {
                        break;
                    }
                    if (state == 2) {
                        ToastUtil.showCenter(mContext.getApplicationContext(), ((EditText) v).getHint().toString());
                        return true;
                    }
                    showFollowupSettingDialog();
                    break;
                case com.zenmerix.doctor.R.id.edit_see_before_buy: {
                    List<String> yesOrNo = new ArrayList<>();
                    yesOrNo.add("是");
                    yesOrNo.add("否");
                    optionDialog = new DialogDataUtil.Builder(mContext)
                            .setStrLeft(strCancel)
                            .setHeightPercentage(yesOrNo.size() < 8 ? 0 : 0.8)
                            .setAdapter(new DialogStringAdapter(yesOrNo, editSeeBeforeBuy.getText().toString()))
                            .setItemClickListener((o, position) -> {
                                editSeeBeforeBuy.setText((String) o);
                                // The yes label maps to hideWeight 0 and no to 1, matching
                                // putHideParams.
                                prescribeDetailBean.setHideWeight(getString(editSeeBeforeBuy).equals("是")?0:1);
                                optionDialog.dismiss();
                            })
                            .create();
                    optionDialog.show();
                    break;
                }
                case com.zenmerix.doctor.R.id.edit_show_on_detail: {
                    List<String> yesOrNo = new ArrayList<>();
                    yesOrNo.add("是");
                    yesOrNo.add("否");
                    optionDialog = new DialogDataUtil.Builder(mContext)
                            .setStrLeft(strCancel)
                            .setHeightPercentage(yesOrNo.size() < 8 ? 0 : 0.8)
                            .setAdapter(new DialogStringAdapter(yesOrNo, editShowOnDetail.getText().toString()))
                            .setItemClickListener((o, position) -> {
                                editShowOnDetail.setText((String) o);
                                // Writes straight into the secret recipe, which putHideParams
                                // reads as doctorDetailShow.
                                prescribeDetailBean.getSecretRecipe().setDoctorDetailShow(getString(editShowOnDetail).equals("是"));
                                optionDialog.dismiss();
                            })
                            .create();
                    optionDialog.show();
                    break;
                }
                case com.zenmerix.doctor.R.id.et_doctor_advice:
                    jumpDoctorAdvice();
                    break;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * from is "robot" when the topic id contains the guide string resource. External prescriptions
     * never open the advice page.
     */
    public final void jumpDoctorAdvice() {
        String from = !TextUtils.isEmpty(topicId) && topicId.contains(getString(com.zenmerix.doctor.R.string.guide))
                ? "robot" : "";
        if (!prescType.equals("externalPresc")) {
            DoctorAdviceActivity.jumpIntent(mContext, patientId, phoneNumber, from, simplified);
        }
    }

    /**
     * A published arcana needs explicit confirmation before follow-up settings change.
     */
    public final void showFollowupSettingDialog() {
        if (isArcanaPublished()) {
            new DialogHelper.Builder(mContext)
                    .setShowClosedBtn(true)
                    .setShowTitle(true)
                    .setTitle("此协定方已成功发布，您确认要修改病程管理费设置？")
                    .setContent(getString(com.zenmerix.doctor.R.string.warn_arcana))
                    .setContentColorId(com.zenmerix.im.R.color.main_color_orange)
                    .setLeftStr("取消")
                    .setRightStr("确定")
                    .setRightClickListener(this::jumpFollowupSetting)
                    .setCloseClickRight(true)
                    .create()
                    .show();
        } else {
            jumpFollowupSetting();
        }
    }

    /**
     * Published means an arcana with a non-empty secret recipe version. The recipe must exist
     * whenever arcana is true.
     */
    public final boolean isArcanaPublished() {
        return arcana && !TextUtils.isEmpty(prescribeDetailBean.getSecretRecipe().getVersion());
    }

    /**
     * The total dose count must be filled first when that field exists. Request code 1029 matches
     * the onActivityResult branch that applies the result.
     */
    public final void jumpFollowupSetting() {
        if (null != editTotalNum && TextUtils.isEmpty(getString(editTotalNum))) {
            editTotalNum.changeState(-1);
            ToastUtil.showCenter(mContext.getApplicationContext(), "请先填写共服用剂数");
        } else {
            clearEditFocus(editTotalNum);
            FollowupManagerActivity.jumpIntent(mContext, true, patientId, phoneNumber, "online", 1029);
        }
    }

    /**
     * Passes the template flag both inverted and plain, and whether any herbs exist, to the
     * chooser.
     */
    public void jumpChooseTemplate() {
        ChooseTplActivity.Companion.jumpIntent(mContext, patientId, prescType,
                phoneNumber, pharmacyId, !simplified, !isHerbListEmpty(), 2, simplified);
    }

    /**
     * State 2 ignores the click, and only the buy limit field opens a page. onActivityResult's
     * 1037 branch reads a boughtLimit extra into the field and the secret recipe.
     */
    @OnClick(2131296545)
    public void solveTextViewClick(View v) {
        int state = ((FocusChangeTextView2) v).getState();
        //不可点击状态不响应
        if (state == 2) {
            return;
        }
        if (v.getId() == com.zenmerix.doctor.R.id.edit_buy_limit) {
            BoughtLimitActivity.Companion.jumpIntent(mContext, patientId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, keyed by request code.
        if (requestCode == 1037 && resultCode == Activity.RESULT_OK) {//编辑购买限制
            String buyLimit = data.getStringExtra("boughtLimit");
            editBuyLimit.setText(buyLimit);
            prescribeDetailBean.getSecretRecipe().setBuyLimits(buyLimit);
        } else if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            // A missing extra reads as false.
            overlayUsage = data.getBooleanExtra("overlayUsage", false);
        } else if (requestCode == 1029 && resultCode == Activity.RESULT_OK) {//审方费设置
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // The settings result either names a service doctor with a flat fee or a tiered plan.
            // For a tiered plan, the existing detail bean is updated in place or created, with
            // every field zeroed when no plan was chosen, and prescFee is passed as empty.
            isFollowupServiceDoctor = bundle.getBoolean("followupServiceDoctor", false);
            boolean followupSwitch = bundle.getBoolean("followupServiceSwitch", false);
            if (!isFollowupServiceDoctor) {
                TreatPlanBean followupFee = (TreatPlanBean) bundle.getSerializable("followupFee");
                int takeDays = bundle.getInt("takeDays", 0);
                ConsultInfo.FollowupTreatDetailBean detailBean = consultInfo.getFollowupTreatDetail();
                if (null == detailBean) {
                    detailBean = new ConsultInfo.FollowupTreatDetailBean();
                }
                if (null != followupFee) {
                    detailBean.setLevelId(followupFee.getLevelId());
                    detailBean.setUnitPrice(followupFee.getUnitPrice());
                    detailBean.setTitle(followupFee.getTitle());
                    detailBean.setName(followupFee.getName());
                } else {
                    detailBean.setLevelId(0);
                    detailBean.setUnitPrice("0");
                    detailBean.setTitle("");
                    detailBean.setName("");
                }
                detailBean.setTakeDays(takeDays);
                if (!simplified) {
                    //模板没有审方费
                    updatePrescFee(detailBean,"",followupSwitch);
                    // Clearing isInitialized lets needBlockSend stop blocking after an earlier
                    // total-dose save failure.
                    isInitialized = false;
                }
            } else {
                // Keeps the previous fee when the extra is missing.
                prescFee = bundle.getString("followupFee",prescFee);
                if (!simplified) {
                    //模板没有审方费
                    updatePrescFee(null,prescFee,followupSwitch);
                    isInitialized = false;
                }
            }
        } else if (requestCode == 1030 && resultCode == Activity.RESULT_OK) {
            // The advice field is cleared when no advice comes back.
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
     * herbPrice and pharmacyId are copied into consultInfo first, so the restored object reflects
     * the latest pharmacy and price. The follow-up flags are copied into the bean for the same
     * reason. The keys match those read in onCreate.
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
            prescribeDetailBean.setFollowupSwitch(isVisibleArea);
            prescribeDetailBean.setFollowupServiceDoctor(isFollowupServiceDoctor);
            outState.putSerializable("prescrible", prescribeDetailBean);
        }
        outState.putString("prescType", prescType);
        LogUtil.Companion.dMethodName("lifeCycle", true);
    }

    @Override
    public void onDestroy() {
        LogUtil.Companion.dMethodName("lifeCycle", true);
        // The presenter is released before the base class tears down.
        prescribeV2p7Presenter.destroy();
        super.onDestroy();
    }

    /**
     * Only the herb weight edit response is handled here. It clears the dosage confirmation, then
     * deserialises the consult info into the class matching prescType. The three honey and water
     * pill types share ConsultInfoPill, and any unlisted type uses ConsultInfoHerbExternal.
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
                ConsultInfo info;
                switch (prescType) {
                    case "herbalPastePresc":
                        info = gson.fromJson(consultInfoJson.toString(), ConsultInfoPaste.class);
                        break;
                    case "littleHoneyPresc":
                    case "honeyedPresc":
                    case "waterPresc":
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
                updateUIByConsultInfo(info, followupServiceDoctor, followupTreatSwitch);
            }
        }
    }

    /**
     * Packs the values into an Intent with the extras updateUI reads, so the refresh goes through
     * updateUI.
     */
    public final void updateUIByConsultInfo(ConsultInfo info, boolean followServiceDoctor, boolean followSwitch) {
        Intent intent = new Intent();
        intent.putExtra("followServiceDoctor", followServiceDoctor);
        intent.putExtra("followSwitch", followSwitch);
        intent.putExtra("consultInfo", info);
        updateUI(intent);
    }

    /**
     * Null-safe and trimmed: a missing view or text gives "". Many request builders rely on this
     * for fields a layout lacks.
     */
    public String getString(TextView textView) {
        if (textView == null) {
            return "";
        }
        if (textView.getText() == null) {
            return "";
        }
        return textView.getText().toString().trim();
    }

    /**
     * Returns 0 for a null or hidden view. The text is split on strRmb, which String.split treats
     * as a regular expression, and the last piece is parsed. So strRmb followed by 12.5 gives
     * 12.5, while text without strRmb gives 0.
     */
    public final double parsePriceText(TextView tv) {
        double value = 0;
        if (tv != null) {
            if (tv.getVisibility() == View.VISIBLE) {
                String[] split = tv.getText().toString().split(strRmb);
                if (split.length >= 2) {
                    value = Double.parseDouble(split[split.length - 1]);
                }
            }
        }
        return value;
    }

    /**
     * The tcmpp type keeps its herbs in a separate list, so serialisation picks the matching one.
     */
    public String getHerbJsonString() {
        if ("tcmppPresc".equals(prescType)) {
            return gson.toJson(getTcmppHerb());
        } else {
            return gson.toJson(getHerbs());
        }
    }

    /**
     * Template mode asks the hosting TemplateActivity, so mContext must be one there. Otherwise,
     * the parent fragment matching the arcana flag supplies the area; with no parent the result is
     * "".
     */
    public String getSelectedArea() {
        String area = "";
        if (simplified) {

            area = ((TemplateActivity) mContext).getSelectedArea();
        } else {
            if (arcana) {
                ArcanaFragment fragment = (ArcanaFragment) getParentFragment();
                if (null != fragment) {
                    area = fragment.getSelectedArea();
                }
            } else {
                DDescFragment dDescFragment = (DDescFragment) getParentFragment();
                if (null != dDescFragment) {
                    area = dDescFragment.getSelectedArea();
                }
            }
        }
        return area;

    }

    @Override
    public void fillPharmacy() {
        String prescPic = consultInfo.getPrescPic();
        String prescLabel = consultInfo.getPrescLabel();
        String pharmacyName = consultInfo.getPharmacyName();
        ImgLoadUtil.loadDefaultSquare(this, prescPic, imgPharmacy);
        String pharmacyLogo = consultInfo.getPharmacyLogo();
        // An empty logo clears the image with resource 0, so an earlier pharmacy's logo is not
        // left showing.
        if (TextUtils.isEmpty(pharmacyLogo)) {
            imgLogo.setImageResource(0);
        } else {
            ImgLoadUtil.loadDefaultSquare(this, pharmacyLogo, imgLogo);
        }
        tvPharmacy.setText(prescLabel);
        tvSurplusPharmacy.setText(pharmacyName);
    }

    /**
     * The tip view is hidden when there is no tip text.
     */
    public void updateHerbTip() {
        String herbTip = consultInfo.getHerbTip();
        if (!TextUtils.isEmpty(herbTip)) {
            tvHerbCount.setVisibility(View.VISIBLE);
            SpannableUtil.Builder builder = SpannableUtil.getArrayBuilder();
            builder.setDefaultColor(colorCoolGrey);
            tvHerbCount.setText(builder.regular(herbTip));
        } else {
            tvHerbCount.setVisibility(View.GONE);
        }
    }

    /**
     * Kept in both places: requests read the field, and saved state carries the unit inside
     * consultInfo.
     */
    @Override
    public void updateHerbUnit(String herbUnit) {
        this.herbUnit = herbUnit;
        consultInfo.setHerbUnit(herbUnit);
    }

    /**
     * 更新统计药材费用
     *
     * @param herbCost
     */
    @Override
    public void updateHerbCost(String herbCost) {

        // Stores the clamped herb price in the cost detail even in template mode; only real
        // prescriptions redraw the line. For external and herb types the price is per dose: 12.5
        // per dose with total "4" gives 50. When the processing row is hidden its cost is folded
        // in here (processing 5 gives 55), so the total still counts it. An empty total counts as
        // 0.
        CostDetailBean costDetail = consultInfo.getCostDetail();
        double herbPrice = Double.parseDouble(herbCost) > 0 ? Double.parseDouble(herbCost) : 0;
        costDetail.setHerbCost(String.valueOf(herbPrice));
        if (!simplified) {
            switch (prescType) {
                case "externalPresc":
                case "herbPresc":
                    String days = getString(editTotalNum);
                    days = TextUtils.isEmpty(days) ? "0" : days;
                    double fee = DoubleUtil.multiply(Double.parseDouble(days), herbPrice, 2);
                    if (costDetail.isHideProcessingCost()) {
                        fee = DoubleUtil.add(Double.parseDouble(costDetail.getProcessingCost()), fee, 2);
                    }
                    if (fee > 0) {
                        tvCostHerb.setText(String.format(strHerbFormatPrice, DoubleUtil.subZeroAndDot(Double.valueOf(herbPrice)), days, DoubleUtil.subZeroAndDot(Double.valueOf(fee))));
                    } else {
                        tvCostHerb.setText(strRmb.concat("0"));
                    }
                    break;
                default:
                    // Other types show the price as a whole, again with a hidden processing cost
                    // added in.
                    if (costDetail.isHideProcessingCost()) {
                        tvCostHerb.setText(strRmb.concat(DoubleUtil.subZeroAndDot(Double.valueOf(DoubleUtil.add(String.valueOf(herbPrice), costDetail.getProcessingCost(), 2)))));
                    } else {
                        tvCostHerb.setText(strRmb.concat(DoubleUtil.subZeroAndDot(Double.valueOf(herbPrice))));
                    }
                    break;
            }
            updateTotalCost();
        }

    }

    /**
     * 展示费用提示和说明链接
     *
     * @param tipList
     */
    public final void updateTipsView(List<String> tipList) {
        // An empty list changes nothing. The last tip may carry a link as text$label$url: "see
        // $fee rules$help/fee" shows "fee rules" and opens help/fee. The first tip is shown only
        // when there are at least two tips.
        if (tipList.size() == 0) {
            return;
        }
        String s = tipList.get(tipList.size() - 1);
        String[] split = Pattern.compile("\\$").split(s);
        if (split.length >= 3) {
            tvExplain.setText(split[1]);
            String url = split[2];
            tvExplain.setOnClickListener(v -> openWebUrl(url));
        }
        if (tipList.size() > 1) {
            tvTips.setText(tipList.get(0));
            tvTips.setVisibility(View.VISIBLE);
        } else {
            tvTips.setVisibility(View.GONE);
        }
    }

    //相对地址拼接到服务器地址
    private void openWebUrl(String url) {
        // Relative paths are joined to BaseConfigration.HOST with a slash, so "help/fee" becomes
        // HOST + "/help/fee".
        if (url.startsWith("http")) {
            BaseWebViewActivity.Jump(mContext, url);
        } else {
            BaseWebViewActivity.Jump(mContext, BaseConfigration.HOST.concat("/").concat(url));
        }
    }

    /**
     * 解析问诊费输入框中的金额，免费时返回"0"
     */
    public String getConsultFee() {
        // Reverses formatConsultFee. The free label gives "0"; otherwise the amount is the text
        // after the first space, so a prefix, a space and 30 yield "30". Text without a space
        // yields "0".
        String text = DoubleUtil.subZeroAndDot(getString(editConsultFee));
        if (text.contains("免费")) {
            return "0";
        }
        String fee = "0";
        int pos = text.indexOf(" ");
        if (pos >= 0) {
            String value = text.substring(pos + 1);
            if (!value.equals("免费")) {
                fee = value;
            }
        }
        return fee;
    }

    /**
     * Same as toast, but also empties the field.
     */
    public void toastAndClear(String str, FocusChangeEditText2 editText) {
        ToastUtil.showCenter(mContext.getApplicationContext(), str);
        if (null != editText) {
            editText.changeState(-1);
            editText.setText("");
        }
    }

    public void srSendPrescribeBefore() {
        // Sets the statistics API type, then stops if any blocking condition holds. A block that
        // shows a dialog resumes the send from that dialog.
        ReportDataSingle.getInstance().setApiType("Statistic_prescribeSend");
        if (needBlockSend("")) {
            return;
        }
        doPrescribeSend();
    }

    /**
     * Clearing fromType makes later retries fall back to a plain send.
     */
    public void srSendPrescribeBefore(boolean resetfromType) {
        if(resetfromType)fromType = "";
        srSendPrescribeBefore();
    }
     /**
     * 执行发送处方逻辑
     */
    public final void doPrescribeSend() {
        // studentDiagnosisId is added only when the bean carries one. sendTimeMillis is recorded
        // after the request is issued and read later in successSend.
        Map<String, Object> paramsMap = buildPrescribeParams();
        XLUtil.Companion.putSignParams(paramsMap);
        XLUtil.Companion.putSignParamSendOnly(paramsMap,mContext);
        if(!TextUtils.isEmpty(prescribeDetailBean.getStudentDiagnosisId())){
            paramsMap.put("studentDiagnosisId", prescribeDetailBean.getStudentDiagnosisId());
        }

        prescribeV2p7Presenter.prescribeSend(paramsMap);
        sendTimeMillis = System.currentTimeMillis();
    }

    /**
     * 校验各种需要阻挡发送的情况，满足则阻挡，需要继续发送才返回false
     * @return
     */
    public final boolean needBlockSend(String fromType) {
        // Focus still in the total field means the user may have typed without leaving it, so the
        // value is treated as edited.
        if (null != editTotalNum && editTotalNum.hasFocus()) {
            totalNumEdited = true;
        }
        // Checks run in this order, and the first match blocks. First, an unsaved total is saved
        // now and focus cleared. Next, a fee calculation in progress blocks. Then a failed earlier
        // total save (isInitialized, set by errorPostTotalNum). Last, a service doctor with the
        // follow-up area off who has not confirmed sending without the fee. Only false lets the
        // caller send.
        if (null != editTotalNum && totalNumEdited
                && showHerbArea) {
            String totalNum = getString(editTotalNum);
            prescribeV2p7Presenter.postTotalNum(patientId, phoneNumber, totalNum);
            feeCalculating = true;
            clearEditFocus(editTotalNum);
            ToastUtil.showCenter(mContext.getApplicationContext(), strCalculationPrescFee);
            return true;
        } else if (feeCalculating) {
            ToastUtil.show(mContext.getApplicationContext(), strCalculationPrescFee);
            return true;
        } else if (isInitialized) {
            ToastUtil.show(mContext.getApplicationContext(), strConsultFeeFail);
            return true;
        } else if (isFollowupServiceDoctor && !isVisibleArea && !SignHerbSingle.getInstance().isNoFeeConfirmed() && prescribeDetailBean.isFollowupEnable()) {
            showFollowupDialog(fromType);
            return true;
        }
        return false;
    }

    /**
     * Confirming records the no-fee choice in SignHerbSingle, so the last check in needBlockSend
     * passes next time, then resumes preview or send according to fromType. The other button opens
     * follow-up settings.
     */
    public final void showFollowupDialog(String fromType) {
        new DialogUtil(mContext, strDialogContentFollowup, strGotoSetting, strSureSend, () -> {
            //确认不收审方费直接发送
            SignHerbSingle.getInstance().setNoFeeConfirmed(true);
            switch (fromType) {
                case "arcana":
                    goArcanaPreview();
                    break;
                default:
                    doPrescribeSend();
                    break;
            }
        }, () -> {
            jumpFollowupSetting();
        }).showCustomDialog();
    }
     /**
     * 构建发送处方的参数map
     *
     * @return
     */
    @NotNull
    public final LinkedHashMap<String, Object> buildPrescribeParams() {

        // Insertion order is hide flags, base fields, dose fields, then the subclass prescribe
        // fields; later groups overwrite earlier keys.
        Map<String, Object> paramsMap = buildBaseParams();
        Map<String, Object> numParams = buildNumParams();
        Map<String, Object> storeParams = paramsSpecialPrescribe();
        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
        putHideParams(linkedHashMap);
        linkedHashMap.putAll(paramsMap);
        linkedHashMap.putAll(numParams);
        linkedHashMap.putAll(storeParams);
        return linkedHashMap;
    }
     /**
     * 是否隐藏克重，协定方另加是否在详情展示
     */
    public final void putHideParams(Map<String, Object> params) {
        // doctorDetailShow is sent only for arcana and reads the secret recipe, which must exist
        // then.
        params.put("hideWeight", getString(editSeeBeforeBuy).equals("是") ? 0 : 1);
        if (arcana) {
            params.put("doctorDetailShow", prescribeDetailBean.getSecretRecipe().getDoctorDetailShow() ? 1 : 0);
        }
    }

    /**
     * The parameter map is built and signed before the block check. If the send is blocked, the
     * dialogs route back here through fromType "arcana".
     */
    public void goArcanaPreview() {
        fromType = "arcana";
        if (prescribePresenter == null) {
            prescribePresenter = new PrescribePresenter(mContext, null, null, this, null);
        }
        LinkedHashMap<String, Object> paramsMap = buildPrescribeParams();
        putArcanaInfoParams(paramsMap);
        paramsMap.put("preview", 1);
        XLUtil.Companion.putSignParams(paramsMap);
        if (needBlockSend(fromType)) {
            return;
        }
        // checkDialogFlag carries the sign flags accumulated by addSignArcana.
        paramsMap.put("checkDialogFlag", SignHerbSingle.getInstance().getSignArcana());
        prescribePresenter.savePrescribeArcana(paramsMap, false);
    }

    /**
     * finish is passed through so the save callbacks close the activity instead of continuing.
     */
    public void srSaveArcana(boolean finish) {
        if (prescribePresenter == null) {
            prescribePresenter = new PrescribePresenter(mContext, null, null, this, null);
        }
        LinkedHashMap<String, Object> paramsMap = buildPrescribeParams();
        putArcanaInfoParams(paramsMap);
        prescribePresenter.savePrescribeArcana(paramsMap, finish);
    }

    /**
     * With finish set, the activity closes whatever the error. Otherwise fromType becomes
     * "arcana", so confirmation dialogs retry through goArcanaPreview.
     */
    @Override
    public void saveArcanaError(String code, String msg, Object data, boolean finish) {
        if (finish) {
            ((Activity) mContext).finish();
            return;
        }
        fromType = "arcana";
        handleErrorCode(code, msg, data);
    }

    /**
     * The response is converted to MfPreview through a JSON round trip; a null at either step
     * stops without a message.
     */
    @Override
    public void saveArcanaSuccess(Object response, boolean finish) {
        if (finish) {
            ((Activity) mContext).finish();
            return;
        }
        if (response == null) {
            return;
        }
        String json = gson.toJson(response);
        MfPreview preview = gson.fromJson(json, MfPreview.class);
        if (preview == null) {
            return;
        }
        ArcanaPreviewAct.Companion.goPreview(preview, mContext, patientId);
    }

    /**
     * Template-mode pharmacy change: no patient or hide fields, only type, pharmacy, doses and
     * subclass fields.
     */
    public void srChangePharmacyTpl(TemplatePresenter presenter) {
        HashMap<String, Object> numParams = buildNumParams();
        HashMap<String, Object> specialParams = paramsSpecialChangePharmacy();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("prescType", prescType);
        paramsMap.put("pharmacyId", pharmacyId);
        paramsMap.put("from", "presc");
        paramsMap.put("fromTpl", simplified);
        paramsMap.putAll(numParams);
        paramsMap.putAll(specialParams);
        presenter.gotoChangePharmacyTpl(paramsMap);
    }

    /**
     * Records the chosen pharmacy and notifies the host listener if one is set.
     */
    @Override
    public void srChangePharmacyTplBefore(PharmacyAndTypeBean.PrescTypesBean prescTypesBean,
            PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean pharmacyInfosBean) {
        pharmacyId = pharmacyInfosBean.getPid();
        pharmacyName = pharmacyInfosBean.getPharmacyName();
        if (fragmentInteractionListener != null) {
            fragmentInteractionListener.onFragmentInteraction();
        }
    }

    /**
     * The targets overwrite prescType and pharmacyId from buildPharmacyParams. extraParams are
     * applied last so they can override retainHerbsConfirm, pharmacySwitchNew and similar keys.
     * errorChangePharmacy reads these keys back from its params map to retry.
     */
    public void srPharmacyAndTypeSwitch(String drugTypeId, String targetPrescType, String targetPharmacyId,
            boolean pharmacyOnly, HashMap<String, Object> extraParams) {
        HashMap<String, Object> paramsMap = buildPharmacyParams();
        paramsMap.put("prescType", targetPrescType);
        paramsMap.put("pharmacyId", targetPharmacyId);
        paramsMap.put("drugTypeId", drugTypeId);
        paramsMap.put("pharmacyOnly", pharmacyOnly);
        if (extraParams != null) {
            paramsMap.putAll(extraParams);
        }
        pharmacyPresenter.gotoChangePharmacyPresc(paramsMap, null);
    }

    @Override
    public void srPharmacySwitch(String targetPrescType, String targetPharmacyId) {
        srPharmacyAndTypeSwitch("", targetPrescType, targetPharmacyId, false, null);
    }

    public void srSaveAsTpl(String templateTitle, String templateId, TemplatePresenter presenter) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        putSaveTplParams(paramsMap);
        paramsMap.put("templateTitle", templateTitle);
        paramsMap.put("templateId", templateId);
        // supplement falls back to the doctor advice text when the subclass fields did not supply
        // one.
        if (!paramsMap.containsKey("supplement")) {
            paramsMap.put("supplement", getString(etDoctorAdvice));
        }
        presenter.saveTemplate(paramsMap);
    }

    public void srSavePrescribe(PrescribePresenter presenter) {
        presenter.savePrescribeOnLine(buildPrescribeParams());
    }

    @Override
    public void successSend(String topicId) {
        onSendSuccess(topicId);
        //清空该患者的缓存
        MultipleManager.Companion.getInstance(mContext).deleteAllByPatientId(patientId, BaseConfig.EUID);
        // After navigation and clearing this patient's MultipleManager records, the send duration
        // is reported from sendTimeMillis.
        ReportDataSingle.getInstance().reportData(mContext, sendTimeMillis, System.currentTimeMillis(), System.currentTimeMillis(), "Statistic_prescribeSend");
    }

    /**
     * Relies on tplNameDialog from showTplNameDialog, the only caller of srSaveTplPresc in this
     * class.
     */
    @Override
    public void successSaveTpl() {
        ToastUtil.showCenter(mContext, strSaveTplSuccess);
        tplNameDialog.dismiss();
    }

    @Override
    public void successCheckTemplate() {
        showTplNameDialog();
    }

    /**
     * The single button leaves the page, going home or back according to homePage.
     */
    public final void showReservistDialog(String msg, final boolean homePage) {
        DialogUtil dialogUtil = new DialogUtil(mContext, msg, strIGet, () -> exitPage(homePage));
        dialogUtil.showCustomDialog();
    }

    /**
     * The non-home path requires the host activity to be a DiagNewAct.
     */
    private void exitPage(boolean homePage) {
        if (homePage) {
            startActivity(new Intent(mContext, DoctorEntryActivity.class));
            MsgCenter.fireNull("changeToHome");
        } else {
            ((DiagNewAct) mContext).solveTopBack();
            ((Activity) mContext).finish();
        }
    }

    @Override
    public void errorSend(String code, String msg, Object data) {
        // Reads "from" out of the error payload into fromType. Any failure, including null data,
        // is caught and keeps the previous value.
        try {
            JSONObject o = new JSONObject(data.toString());
            fromType = o.getString("from");
        } catch (Exception e) {
            e.printStackTrace();
        }
        handleErrorCode(code, msg, data);
    }

    @Override
    public void errorSaveTpl(String code, String msg, Object data) {
        errorSend(code, msg, data);
    }

    /**
     * Marks the failure in isInitialized, so needBlockSend keeps blocking with the
     * consultation-fee failure toast until a later success or follow-up settings result clears it.
     */
    @Override
    public void errorPostTotalNum() {
        if (editPrescFee != null) {
            editPrescFee.changeState(3);
        }
        totalNumEdited = false;
        feeCalculating = false;
        isInitialized = true;
    }

    /**
     * Retry values are read back from the request map, with empty defaults. The first pair of
     * codes asks through showSpecialUsageDialog, then retries with checkSpecialUse and
     * pharmacySwitchNew off; canNotDecoct falls back to the consult info index. Code "1078" asks
     * whether to keep the herbs, and other codes only toast.
     */
    @Override
    public void errorChangePharmacy(String code, String msg, JsonObject data, HashMap<String, Object> paramsMap) {
        Object pharmacyIdValue = paramsMap.get("pharmacyId");
        Object prescTypeValue = paramsMap.get("prescType");
        Object drugTypeIdValue = paramsMap.get("drugTypeId");
        Object pharmacyOnlyValue = paramsMap.get("pharmacyOnly");
        String targetPharmacyId = pharmacyIdValue != null ? (String) pharmacyIdValue : "";
        String targetPrescType = prescTypeValue != null ? (String) prescTypeValue : "";
        String drugTypeId = drugTypeIdValue != null ? (String) drugTypeIdValue : "";
        boolean pharmacyOnly = pharmacyOnlyValue != null ? (Boolean) pharmacyOnlyValue : false;
        switch (code) {
            case "1067":
            case "1068": {
                String errTitle = data.get("errTitle").getAsString();
                String errMessage = data.get("errMessage").getAsString();
                Object canNotDecoctValue = paramsMap.get("canNotDecoct");
                Object onlyDecoctRegionValue = paramsMap.get("onlyDecoctRegion");
                int canNotDecoct = canNotDecoctValue != null ? (Integer) canNotDecoctValue : consultInfo.getCanNotDecoctIdx();
                String onlyDecoctRegion = onlyDecoctRegionValue != null ? (String) onlyDecoctRegionValue : "";
                HashMap<String, Object> extraParams = new HashMap<>();
                extraParams.put("checkSpecialUse", Boolean.FALSE);
                extraParams.put("pharmacySwitchNew", Boolean.FALSE);
                extraParams.put("canNotDecoct", canNotDecoct);
                extraParams.put("onlyDecoctRegion", onlyDecoctRegion);
                showSpecialUsageDialog(drugTypeId, targetPrescType, targetPharmacyId, pharmacyOnly, extraParams, errMessage, errTitle);
                break;
            }
            case "1078": {
                //是否保留当前药材
                String[] lines = msg.split("\n");
                // msg must contain at least two lines: the first becomes the title and the second
                // the content.
                retainHerbsDialog = new DialogHelper.Builder(mContext)
                        .setTitle(lines[0])
                        .setShowTitle(true)
                        .setTitleLineSpace(x5)
                        .setContent(lines[1])
                        .setLeftStr("不保留")
                        .setRightStr("保留")
                        .setLeftClickListener(() -> {
                            HashMap<String, Object> retainParams = new HashMap<>();
                            // The left button retries with 1 and the right with 2.
                            // successChangePharmacy replaces the cached multiple records only for
                            // 2.
                            retainParams.put("retainHerbsConfirm", 1);
                            srPharmacyAndTypeSwitch(drugTypeId, targetPrescType, targetPharmacyId, pharmacyOnly, retainParams);
                        })
                        .setRightClickListener(() -> {
                            retainHerbsDialog.dismiss();
                            HashMap<String, Object> retainParams = new HashMap<>();
                            retainParams.put("retainHerbsConfirm", 2);
                            srPharmacyAndTypeSwitch(drugTypeId, targetPrescType, targetPharmacyId, pharmacyOnly, retainParams);
                        })
                        .create()
                        .show();
                break;
            }
            default:
                ToastUtil.showCenter(mContext.getApplicationContext(), msg);
                break;
        }
    }

    /**
     * Title and content are split on "#" into styled segments by regular. Cancelling does nothing;
     * confirming retries the switch with the given extra params.
     */
    public final void showSpecialUsageDialog(String drugTypeId, String targetPrescType, String targetPharmacyId,
            boolean pharmacyOnly, HashMap<String, Object> extraParams, String content, String title) {
        DialogUtil dialogUtil = new DialogUtil(mContext, com.zenmerix.doctor.R.layout.dialog_special_usage);
        View layout = dialogUtil.getLayout();
        TextView tvTitle = layout.findViewById(com.zenmerix.doctor.R.id.tv_title);
        TextView tvContent = layout.findViewById(com.zenmerix.amap.R.id.tv_content);
        TextView tvLeft = layout.findViewById(com.zenmerix.im.R.id.tv_left);
        TextView tvRight = layout.findViewById(com.zenmerix.im.R.id.tv_right);
        tvContent.setText(regular(content, "#"));
        tvTitle.setText(regular(title, "#"));
        tvLeft.setOnClickListener(v -> dialogUtil.dismiss());
        tvRight.setOnClickListener(v -> {
            dialogUtil.dismiss();
            srPharmacyAndTypeSwitch(drugTypeId, targetPrescType, targetPharmacyId, pharmacyOnly, extraParams);
        });
        dialogUtil.showCustomDialog();
    }

    /**
     * Empty here, so gram picker data has no effect unless a subclass overrides this.
     */
    public void getGramPickerList(List<List<String>> mRowList) {
    }

    /**
     * An empty option list is passed, and the button opens herb editing.
     */
    public final void showOneButtonScroll(String msg) {
        LinkedList linkedList = new LinkedList<>();
        SpannableStringBuilder tipRegular = regular(msg, "#");
        DialogUtil dialogUtil = new DialogUtil(mContext, tipRegular, linkedList, this::jumpEditHerb);
        dialogUtil.showCustomDialog();
    }

    /**
     * Splits msg on the regex and hands the pieces to SpannableUtil's arraySetting to build the
     * styled text.
     */
    public SpannableStringBuilder regular(String msg, String regex) {
        String[] split = Pattern.compile(regex).split(msg);
        return SpannableUtil.getArrayBuilder()
                .arraySetting(split);
    }

    /**
     * "template" makes the confirmation dialogs retry through srCheckTemplate.
     */
    @Override
    public void errorCheckTemplate(String code, String msg, Object o) {
        fromType = "template";
        handleErrorCode(code, msg, o);
    }

    @Override
    public <A extends ConsultInfo> void successChangePharmacy(PrescribeDetailBean<A> prescribeDetailBean, String presType, Map<String, Object> consultMode) {
        // When herbs were kept (retainHerbsConfirm 2), the cached records move from the old type
        // to the new one. The parent must be ArcanaFragment or DDescFragment to match the arcana
        // flag; it swaps in the fragment for the new type.
        if(((Integer) consultMode.get("retainHerbsConfirm")) == 2) {
            MultipleManager.Companion.getInstance(mContext).replace(prescType, presType, patientId, BaseConfig.EUID);
        }
        if(arcana){
            ((ArcanaFragment)getParentFragment()).changeFragment(presType,prescribeDetailBean);
        }else{
            ((DDescFragment)getParentFragment()).changeFragment(presType,prescribeDetailBean);
        }
    }

    @Override
    public <C extends ConsultInfo> void successChangePharmacyTpl(C consultInfo, String prescType, Map<String, Object> consultMode) {
        //更改处方类型后
        ((TemplateActivity) mContext).successCreateTpl(prescType,consultInfo);
    }

    /**
     * Fires refresh events and clears SignHerbSingle, so confirmations do not carry over to the
     * next prescription. Navigation then depends on patientId. The no-patient type and
     * "emptyPatient" open the order detail. A normal patient with a topic re-enters that topic,
     * and one without a topic closes with a toast. Student doctors always just close with a submit
     * toast.
     */
    public final void onSendSuccess(String topicId) {
        MsgCenter.fireNull("UPDATE_TOPIC_MSG");
        MsgCenter.fireNull("UPDATE_ORDER_LIST");
        MsgCenter.fireNull("close_ungenerate");
        SignHerbSingle.getInstance().setInstanceNull();

        if (patientId.equals(EnumRemoteType.NOPATIENT.getType())) {
            ToastUtil.showCenter(mContext.getApplicationContext(), getString(com.zenmerix.doctor.R.string.send_ok_toast_simple));
            MsgCenter.fireNull("CLOSE_DIRECT");
            if (BaseConfigration.doctorType.equals("student")) {
                ToastUtil.showCenter(mContext.getApplicationContext(), getString(com.zenmerix.doctor.R.string.diag_submit));
                ((Activity) mContext).finish();
            } else {
                OrderDetailActivity.jumpIntent(EnumRemoteType.NOPATIENT.getType(), mContext, patientId, "", topicId);
                ((Activity) mContext).finish();
            }
        } else if (patientId.equals("emptyPatient")) {
            if (BaseConfigration.doctorType.equals("student")) {
                ToastUtil.showCenter(mContext.getApplicationContext(), getString(com.zenmerix.doctor.R.string.diag_submit));
                ((Activity) mContext).finish();
            } else {
                OrderDetailActivity.jumpIntent("emptyPatient", mContext, patientId, "", topicId);
                ((Activity) mContext).finish();
            }
        } else {
            if (BaseConfigration.doctorType.equals("student")) {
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
    }

    /**
     * An empty msg becomes "" for the toasts. Some codes open dialogs whose confirm sets a
     * SignHerbSingle flag and re-enters sendPrescribeFlow. Others redirect to herb editing, and
     * others open DoctorEntryActivity. Unlisted codes go to errorSendSpecialCode and are toasted
     * only if it returns false.
     */
    public final void handleErrorCode(String code, String msg, Object data) {
        if (TextUtils.isEmpty(msg)) {
            msg = "";
        }
        switch (code) {
            case "1018":
                showReservistDialog(strReservistContent, false);
                break;
            case "1025":
            case "1115":
                ToastUtil.showCenter(mContext.getApplicationContext(), msg);
                startActivity(new Intent(mContext, DoctorEntryActivity.class));
                MsgCenter.fireNull("changeToHome");
                break;
            case "1026":
                showOneButtonScroll(msg);
                break;
            case "1027":
                showOptionErrorDialog(msg);
                break;
            case "1029":
            case "1030":
            case "1037":
            case "1040":
            case "1041":
            case "1042":
            case "1045":
            case "1084":
                showModifyHerbNotice(msg);
                break;
            case "1038":
                showHerbEditDialog(msg);
                break;
            case "1043":
                showModifyHerbOnlyDialog(msg);
                break;
            case "1046":
                showDoctorAdviceDialog(msg);
                break;
            case "1048":
                //确认协定方是否发布
                new DialogHelper.Builder(mContext)
                        .setShowClosedBtn(true)
                        .setShowTitle(true)
                        .setTitle("请您确认协定方是否发布")
                        .setContent(msg)
                        .setLeftStr("取消")
                        .setRightStr("确认发布")
                        .setRightClickListener(() -> {
                            // Publishing is confirmed in SignHerbSingle and sent as
                            // publishConfirmed by putArcanaInfoParams on the next preview.
                            SignHerbSingle.getInstance().setPublishConfirmed(true);
                            goArcanaPreview();
                        })
                        .setCloseClickRight(true)
                        .create()
                        .show();
                break;
            case "1065":
                showPatientRefused(msg);
                break;
            case "1066":
                showPatientToConfirm(msg);
                break;
            // Besides the toast, this payload carries fresh follow-up data that updates
            // isFollowupServiceDoctor and the fee display.
            case "1072": {
                ToastUtil.showCenter(mContext.getApplicationContext(), msg);
                JsonObject root = gson.toJsonTree(data).getAsJsonObject();
                isFollowupServiceDoctor = root.get("followupServiceDoctor").getAsBoolean();
                String newPrescFee = root.get("prescFee").getAsString();
                boolean treatSwitch = root.get("followupTreatSwitch").getAsBoolean();
                JsonElement treatDetail = root.get("followupTreatDetail").getAsJsonObject();
                updatePrescFee(gson.fromJson(treatDetail.toString(), ConsultInfo.FollowupTreatDetailBean.class),
                        newPrescFee, treatSwitch);
                break;
            }
            // Requires a DDescFragment parent so it can scroll to its name field.
            case "1082": {
                DDescFragment dDescFragment = (DDescFragment) getParentFragment();
                showKnownDialog(msg, null);
                dDescFragment.scrollToView(dDescFragment.getEtName());
                break;
            }
            case "1083":
                showKnownDialog(msg, editTotalNum);
                break;
            case "1085":
                showKnownDialog(msg, null);
                break;
            case "1088":
                toastAndClear(msg, editGramNum);
                break;
            case "1103":
                showOverDialog(data);
                break;
            case "1104":
                showAllInPharmacyDialog(data);
                break;
            case "1105":
                showUnsupportDialog(data);
                break;
            case "1106":
                showNoPharmacyDialog(data);
                break;
            case "1114":
                showCheckResultDialog(msg, data);
                break;
            case "4001":
                showReservistDialog(strReservistContentTwo, true);
                break;
            default:
                if (!errorSendSpecialCode(code, msg, data)) {
                    ToastUtil.showCenter(mContext.getApplicationContext(), msg);
                }
                break;
        }
    }

    public final void showCheckResultDialog(String msg, Object data) {
        String json = gson.toJson(data);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            return;
        }
        // checkResult defaults to 0 when missing; confirming combines it into the arcana sign
        // flags.
        int checkResult = jsonObject.optInt("checkResult");
        new DialogHelper.Builder(mContext)
                .setShowClosedBtn(true)
                .setContent(msg)
                .setLeftStr("取消")
                .setRightStr("确认选择")
                .setRightClickListener(() -> addSignArcana(checkResult))
                .setCloseClickRight(true)
                .create()
                .show();
    }

    private void addSignArcana(int checkResult) {
        // The value combined by XLUtil.add is stored in SignHerbSingle, which goArcanaPreview
        // sends as checkDialogFlag.
        int checkDialogFlag = XLUtil.Companion.add(SignHerbSingle.getInstance().getSignArcana(), checkResult);
        SignHerbSingle.getInstance().setSignArcana(checkDialogFlag);
        goArcanaPreview();
    }

    public final void showDoctorAdviceDialog(String msg) {
        new DialogUtil(mContext, msg, noSendAtMoment, sendPrescribe, () -> confirmDoctorAdvice(),
                () -> jumpDoctorAdvice()).showCustomDialog();
    }

    private void confirmDoctorAdvice() {
        SignHerbSingle.getInstance().setDoctorAdviceConfirm(true);
        // In template mode with a save listener, the template is saved instead of sent.
        if (simplified) {
            if (saveTplListener != null) {
                saveTplListener.toSaveTpl();
                return;
            }
        }
        srSendPrescribeBefore();
    }

    public final void showModifyHerbNotice(String msg) {
        new DialogHelper.Builder(mContext)
                .setContent(msg)
                .setLeftStr(getString(com.zenmerix.doctor.R.string.modifyHerb))
                .setLeftSize(getResources().getDimension(com.zenmerix.im.R.dimen.x17))
                .setShowOneBtn(true)
                .setFirstBtnSelected(true)
                .setLeftClickListener(this::jumpEditHerb)
                .create()
                .show();
    }

    public final void showKnownDialog(String msg, View view) {
        new DialogHelper.Builder(mContext)
                .setContent(msg)
                .setLeftStr(strIKnow)
                .setFirstBtnSelected(true)
                .setShowOneBtn(true)
                .setContentGravity(Gravity.CENTER)
                .create()
                .show();
        // When a usage field is given, it is marked and focused after the dialog opens.
        if (view instanceof FocusChangeEditText2) {
            ((FocusChangeEditText2) view).changeState(-1);
            view.requestFocus();
        }
    }

    public final void showModifyHerbOnlyDialog(String msg) {
        SpannableStringBuilder builder = regular(msg, "#");
        new DialogUtil(mContext, builder, getString(com.zenmerix.doctor.R.string.modifyHerb), () -> {
        }).showCustomDialog();
    }

    /**
     * Continuing sets the thinnest confirmation and resumes the flow; the other action opens herb
     * editing.
     */
    public final void showOptionErrorDialog(String msg) {
        new DialogUtil(mContext, msg, getString(com.zenmerix.doctor.R.string.backToEdit), getString(com.zenmerix.doctor.R.string.goOn),
                () -> {
                    SignHerbSingle.getInstance().setThinnestConfirmed(true);
                    sendPrescribeFlow();
                }, this::jumpEditHerb).showCustomDialog();
    }

    public final void showHerbEditDialog(String msg) {
        SpannableStringBuilder builder = regular(msg, "#");
        new DialogUtil(mContext, builder, strModifyHerb, strSureHerb,
                () -> confirmSign(), this::jumpEditHerb).showCustomDialog();
    }

    /**
     * Setting the sign confirmation before resuming lets the retried request carry it.
     */
    private void confirmSign() {
        SignHerbSingle.getInstance().setSignConfirmed(true);
        sendPrescribeFlow();
    }

    /**
     * Single re-entry point for the confirmation dialogs. Template mode with a save listener saves
     * the template. Otherwise fromType picks arcana preview, the template check or a plain send,
     * and null counts as a plain send.
     */
    public final void sendPrescribeFlow() {
        if (simplified) {
            if (saveTplListener != null) {
                saveTplListener.toSaveTpl();
                return;
            }
        }
        if (fromType != null) {
            switch (fromType) {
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
        } else {
            srSendPrescribeBefore();
        }

    }

    public final void showOverDialog(Object o) {
        String s = gson.toJson(o);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(s);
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
                // Accepting keeps the doses: the dosage confirmation is set and sendPrescribeFlow
                // retries. The other choice opens herb editing.
                SignHerbSingle.getInstance().setDosageConfirmed(true);
                invokeSend(CommonTemplateFragment.this);
            }
        });
    }

    public final void showAllInPharmacyDialog(Object o) {
        String s = gson.toJson(o);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            return;
        }
        IssueSolveKit.Companion.allInPharmacyDialog(jsonObject, (Activity) mContext, pharmacyInfo -> {
            if (pharmacyInfo == null) {
                return;
            }
            // A chosen pharmacy switches only the pharmacy (pharmacyOnly true) and keeps the
            // current type; a null choice does nothing.
            srPharmacyAndTypeSwitch(pharmacyInfo.getDrugTypeId(), prescType, pharmacyInfo.getPid(), true, null);
        });
    }

    public final void showNoPharmacyDialog(Object o) {
        String s = gson.toJson(o);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            return;
        }
        IssueSolveKit.Companion.noPharmacyDialog(jsonObject, (Activity) mContext, pharmacyInfo -> jumpEditHerb());
    }

    public final void showUnsupportDialog(Object o) {
        String s = gson.toJson(o);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            return;
        }
        // Passes the current herbs; confirming applies the suggested weights.
        IssueSolveKit.Companion.unsupportDialog(jsonObject, (Activity) mContext, herbs, list -> confirmUnsupportWeight(list));
    }

    //按建议克数修改药材后提交
    private void confirmUnsupportWeight(List list) {
        // Each suggestion updates the matching herb, the herb view is redrawn, and the list goes
        // to the weight edit API. onSuccess handles the URL containing
        // v2/doctor/presc/editHerbWeight.
        for (int i = 0; i < list.size(); i++) {
            updateUnsupportWeight((Unsupport) list.get(i));
        }
        fillHerb(herbPrice, herbs);
        DoctorAPI.editHerbWeight(gson.toJson(herbs), patientId, phoneNumber, simplified, stringCallback);
        showProgressDialog();
    }

    /**
     * Only the first herb with the same id changes, and both weight fields get the suggested
     * value. A suggestion with no matching herb is ignored.
     */
    public final void updateUnsupportWeight(Unsupport unsupport) {
        for (int i = 0; i < herbs.size(); i++) {
            if (herbs.get(i).getHerbId().equals(unsupport.getHerbId())) {
                herbs.get(i).setWeight(unsupport.getWeight());
                herbs.get(i).setGramWeight(unsupport.getWeight());
                break;
            }
        }
    }

    public final void showPatientRefused(String msg) {
        // One button only closes the dialog; the other sets the entity image confirmation and
        // sends again.
        refusedDialog = new DialogUtil(mContext, msg, strContinueSend, strNoSend,
                () -> refusedDialog.dismiss(), () -> confirmRefusedSend());
        refusedDialog.showCustomDialog();
    }

    private void confirmRefusedSend() {
        SignHerbSingle.getInstance().setEntityOrganImageConfirm(true);
        srSendPrescribeBefore();
    }

    /**
     * Same shape as showPatientRefused, with its own dialog field so its callback can dismiss it.
     */
    public final void showPatientToConfirm(String msg) {
        toConfirmDialog = new DialogUtil(mContext, msg, strContinueSend, strToConfirm,
                () -> {
                    //医生继续开方
                    dismissToConfirmDialog();
                }, () -> {
            confirmToConfirmSend();
        });
        toConfirmDialog.showCustomDialog();
    }

    private void confirmToConfirmSend() {
        SignHerbSingle.getInstance().setEntityOrganImageConfirm(true);
        srSendPrescribeBefore();
    }

    private void dismissToConfirmDialog() {
        toConfirmDialog.dismiss();
    }

    /**
     * No action here; a subclass can override it.
     */
    @Override
    public void successOralAndExternalChange(Object response) {

    }

    /**
     * Static entry used by the over-dose dialog callback to resume the flow.
     */
    public static void invokeSend(CommonTemplateFragment fragment){
        fragment.sendPrescribeFlow();
    }

    /**
     * No action here; a subclass can override it.
     */
    @Override
    public void errorPostNumParam() {

    }

    /**
     * No action here; a subclass can override it.
     */
    @Override
    public void successChangeSpecialUse(SpecialUseMap specialUseMap) {

    }

}
