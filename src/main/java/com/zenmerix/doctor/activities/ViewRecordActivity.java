/*
 * Loads one medical record from the server and shows it read-only: patient header, complaint,
 * history, diagnosis, reasoning, a formatted prescription, advice rows, fee rows and a picture
 * grid. jumpIntent packs four extras; onCreate binds views, initData reads the extras and sends
 * the detail request, and onSuccess parses the reply with Gson into recordDetail. bindRecordDetail
 * then fills the views and calls showPrescContent, which builds the prescription text and the
 * advice and fee rows through the add* helpers. The fields isOwn, withdraw, patientId and
 * diagnosisId are shared between loading, binding and the title-right click. While the screen
 * exists, an "appFront" message sends the user to the diagnosis screen.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.ImageAdapter;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.databinding.LayoutExternalPrescFeeBinding;
import com.zenmerix.doctor.models.RecordDetail;
import com.zenmerix.doctor.utils.ActivityTaskUtil;
import com.zenmerix.doctor.utils.DateParseUtil;
import com.zenmerix.doctor.utils.DiagRouter;
import com.zenmerix.doctor.utils.DoubleUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.im.util.AgeUtil;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.single.DoctorInfoSingle;

import java.util.Date;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.SpannableStringUtils;

public class ViewRecordActivity extends BaseActivity {

    @BindView(R.id.img_head)
    public CircleImageView imgHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_own)
    public TextView tvOwn;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.tv_age)
    public TextView tvAge;
    @BindView(R.id.layout_main)
    public LinearLayout layoutMain;
    @BindView(R.id.tv_main)
    public TextView tvMain;
    @BindView(R.id.layout_sick_his)
    public LinearLayout layoutSickHis;
    @BindView(R.id.tv_sick_his)
    public TextView tvSickHis;
    @BindView(R.id.layout_diag_content)
    public LinearLayout layoutDiagContent;
    @BindView(R.id.tv_diag_content)
    public TextView tvDiagContent;
    @BindView(R.id.tv_recognize_result)
    public TextView tvRecognizeResult;
    @BindView(R.id.layout_thought)
    public LinearLayout layoutThought;
    @BindView(R.id.tv_thought)
    public TextView tvThought;
    @BindView(R.id.tv_presc_details)
    public TextView tvPrescDetails;
    @BindView(R.id.tv_pic_title)
    public TextView tvPicTitle;
    @BindView(R.id.gridview_pics)
    public GridViewForScrollview gridviewPics;
    @BindView(R.id.layout_presc)
    public LinearLayout layoutPresc;
    @BindView(R.id.layout_doctor_advice)
    public LinearLayout layoutDoctorAdvice;
    @BindView(R.id.tv_fee_title)
    public TextView tvFeeTitle;
    @BindView(R.id.layout_fees)
    public LinearLayout layoutFees;
    @BindColor(R.color.slate_grey)
    public int slateGrey;
    @BindColor(R.color.cool_grey)
    public int colorCoolGrey;
    @BindColor(R.color.main_color_orange)
    public int colorOrange;
    @BindString(R.string.herbFee)
    public String strYaofei;
    @BindString(R.string.making_fee)
    public String strMaking;
    @BindString(R.string.consult_fee)
    public String strConsultFee;
    @BindString(R.string.clinicFee)
    public String strClinicFee;
    @BindString(R.string.additional_fee)
    public String strFujia;
    @BindString(R.string.costTotal)
    public String costTotal;
    @BindString(R.string.tipTotalNo)
    public String tipTotal;
    @BindString(R.string.presc_service_fee)
    public String strPrescServiceFee;

    /**
     * Stays null until onSuccess parses a reply. bindRecordDetail and showPrescContent read it
     * without a null check, so they may only run after it is assigned.
     */
    public RecordDetail recordDetail;
    public String diagnosisId;
    public String patientId;
    /**
     * Compared with the literal "true" in bindRecordDetail. Any other value takes the non-own
     * branch, which shows the full date with hour and may show the title-right action.
     */
    public String isOwn;
    public Gson gson = new Gson();
    //不显示 查看开方
    public boolean withdraw;
    /**
     * Kept in a field so onDestroy can remove the exact instance that onCreate registered.
     */
    public MsgListener msgListener;


    /**
     * Names the same layout that onCreate also sets explicitly with setContentView.
     */
    @Override
    public int getLayout() {
        return R.layout.activity_view_record;
    }

    /**
     * Empty. onCreate calls it after initData, so any view setup placed here runs before the
     * network reply arrives.
     */
    public final void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, or the @BindView lookups would
        // have no views to find.
        setContentView(R.layout.activity_view_record);
        ButterKnife.bind(this);
        // Only starts the request. The views are filled later, when onSuccess receives the
        // matching reply.
        initData();
        initView();
        // On every "appFront" message this screen jumps to the diagnosis screen, until onDestroy.
        msgListener = (sender, msg, args) -> onAppFrontMsg(sender, msg, args);
        // The registration key "appFront" must match the case in onAppFrontMsg; the handler
        // ignores any other message.
        MsgCenter.addListener(msgListener, "appFront");

    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy. Otherwise the listener, which holds this activity, would
        // keep starting the diagnosis screen from a finished screen.
        MsgCenter.remove(msgListener);
        super.onDestroy();
    }

    private void onAppFrontMsg(Object sender, String msg, Object[] args) {
        switch (msg) {
            case "appFront":
                /**
                 * 诊断界面
                 */
                ZhongYiBangUtil.jumpToDiagnosis(this);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the extras under the same keys jumpIntent writes. The request is keyed by isOwn,
     * patientId and diagnosisId, and the progress dialog is shown right after the request is sent.
     */
    public final void initData() {
        diagnosisId = getIntent().getStringExtra("diagnosisId");
        patientId = getIntent().getStringExtra("patientId");
        isOwn = getIntent().getStringExtra("IS_OWN");
        withdraw = getIntent().getBooleanExtra("withdraw", false);
        DoctorAPI.getRecordDetail(okHttpCallback, isOwn, patientId, diagnosisId);
        showProgressDialog();
    }

    /**
     * The entry point for opening this screen. The extra keys here and in initData must stay
     * identical, or initData reads null or the false default.
     */
    public static void jumpIntent(Context context, String isOwn, String patientId,
                                  String diagnosisId, boolean withdraw) {
        Intent intent = new Intent(context, ViewRecordActivity.class);
        intent.putExtra("diagnosisId", diagnosisId);
        intent.putExtra("patientId", patientId);
        intent.putExtra("IS_OWN", isOwn);
        intent.putExtra("withdraw", withdraw);
        context.startActivity(intent);
    }

    @Override
    public void onSuccess(JSONObject object, String url) {
        super.onSuccess(object, url);
        // Replies are matched by a substring of the request URL, so replies from other endpoints
        // pass through to super only. A missing "datas" object or a null parse returns early and
        // leaves every view unbound.
        if (url.contains("v2p7/doctor/getMedicalRecordDetail")) {
            JSONObject datas = object.optJSONObject("datas");
            if (datas == null) {
                return;
            }
            recordDetail = gson.fromJson(datas.toString(), RecordDetail.class);
            if (recordDetail == null) {
                return;
            }
            bindRecordDetail();
        }
    }

    /**
     * Each optional text section is shown only when its field is non-empty and is set to GONE
     * otherwise. Binding the same record twice therefore gives the same layout.
     */
    public final void bindRecordDetail() {
        //load head pic
        ImgLoadUtil.loadDefaultCircle(this, recordDetail.getHeadUrl(), imgHead);
        tvName.setText(recordDetail.getNickName());

        // Own records show the own-record label and always hide the title-right action. Other
        // records hide the action when the doctor's only-consult flag is 1 or withdraw is true,
        // and show it otherwise.
        if (isOwn.equals("true")) {
            tvOwn.setText("自建病历");
            tvOwn.setVisibility(View.VISIBLE);
            tvTitleRight.setVisibility(View.GONE);
        } else {
            tvOwn.setVisibility(View.GONE);
            if (DoctorInfoSingle.getInstance(getApplicationContext()).getDoctorInfo()
                    .getOnlyConsult() == 1 || withdraw) {
                tvTitleRight.setVisibility(View.GONE);
            } else
                tvTitleRight.setVisibility(View.VISIBLE);
        }

        // If the date cannot be parsed, tvTime keeps its layout text. Own records print the date
        // without the hour. The doctor name, when present, gets "医生" appended, and the status
        // follows with no separator, e.g. "<date> N医生S" for name N and status S.
        Date date = DateParseUtil.getFormatDateWithHour(recordDetail.getDate());
        if (date != null) {
            StringBuilder sbTime = new StringBuilder();
            if (isOwn.equals("true")) {
                sbTime.append(DateParseUtil.setFormatDateNoHour(date)).append(" ");
            } else {
                sbTime.append(DateParseUtil.setFormatDateWithHour(date)).append(" ");
            }
            if (!TextUtils.isEmpty(recordDetail.getPrescDoctorName())) {
                sbTime.append(recordDetail.getPrescDoctorName());
                sbTime.append("医生");
            }
            sbTime.append(recordDetail.getStatus());
            tvTime.setText(sbTime.toString());
        }
        // Sex and the converted age are joined by one space, with no check for empty values.
        tvAge.setText(recordDetail.getSex() + " " + AgeUtil.convertAge(recordDetail.getAge()));
        if (!TextUtils.isEmpty(recordDetail.getMainComplaint())) {
            layoutMain.setVisibility(View.VISIBLE);
            tvMain.setText(recordDetail.getMainComplaint());
        } else {
            layoutMain.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(recordDetail.getSickHistory())) {
            layoutSickHis.setVisibility(View.VISIBLE);
            tvSickHis.setText(recordDetail.getSickHistory());
        } else {
            layoutSickHis.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(recordDetail.getDiagnosisContent())) {
            layoutDiagContent.setVisibility(View.VISIBLE);
            tvDiagContent.setText(recordDetail.getDiagnosisContent());
            // The recognition result is only considered when diagnosis content exists. An empty
            // diagnosis hides the whole block even if a recognition result is present.
            if (!TextUtils.isEmpty(recordDetail.getRecognizeResult())) {
                tvRecognizeResult.setText("辨证思路：" + recordDetail.getRecognizeResult());
                tvRecognizeResult.setVisibility(View.VISIBLE);
            } else {
                tvRecognizeResult.setVisibility(View.GONE);
            }
        } else {
            layoutDiagContent.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(recordDetail.getThought())) {
            tvThought.setText(recordDetail.getThought());
            layoutThought.setVisibility(View.VISIBLE);
        } else {
            layoutThought.setVisibility(View.GONE);
        }

        showPrescContent();

        // A null or empty picture list hides both the title and the grid. A tap passes the whole
        // list and the tapped position to the viewer.
        if (recordDetail.getPictures() != null && recordDetail.getPictures().size() > 0) {
            tvPicTitle.setVisibility(View.VISIBLE);
            gridviewPics.setVisibility(View.VISIBLE);
            gridviewPics.setAdapter(new ImageAdapter(this, recordDetail.getPictures()));
            gridviewPics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    PicsViewActivity.jumpIntent(ViewRecordActivity.this, recordDetail.getPictures(),
                            position, "");
                }
            });
        } else {
            tvPicTitle.setVisibility(View.GONE);
            gridviewPics.setVisibility(View.GONE);
        }
    }

    /**
     * Has two modes. Non-empty own prescription text is shown alone, and the advice and fee
     * layouts are left untouched. Otherwise the text is assembled section by section, the advice
     * rows are rebuilt, and the fee rows are rebuilt unless LOCAL_DOCTOR hides them. The
     * prescription block is finally hidden if the built text is blank after trimming.
     */
    public final void showPrescContent() {
        RecordDetail.PrescContentBean prescContentBean = recordDetail.getPrescContent();
        SpannableStringUtils.Builder prescBuider = SpannableStringUtils.getBuilder("");
        if (!TextUtils.isEmpty(prescContentBean.getOwnPrescContent())) {
            prescBuider.append(prescContentBean.getOwnPrescContent())
                    .setLeadingMargin(22, 22);
            tvPrescDetails.setText(prescBuider.create());
        } else {
            if (!TextUtils.isEmpty(prescContentBean.getPrescType())) {
                // The header line reads "【方案】" + type + " · " + pharmacy and is only added when
                // the type is non-empty.
                prescBuider
                        .append("【方案】").setBold()
                        .append(prescContentBean.getPrescType()).setBold()
                        .setForegroundColor(colorOrange)
                        .append(" \u00B7 " + prescContentBean.getPharmacy()).setBold();
            }
            // herbs
            if (prescContentBean.getPrescTypePid().equals("tcmppPresc")) {
                prescBuider.append("\n");
                prescBuider.regularWithLeading(prescContentBean.getHerbs(), slateGrey, colorCoolGrey);
            } else {
                if (!TextUtils.isEmpty(prescContentBean.getHerbs())) {
                    prescBuider.append("\n").append(prescContentBean.getHerbs()).setLeadingMargin(22,
                            22);
                }
            }
            if (!TextUtils.isEmpty(prescContentBean.getDecocting())) {
                prescBuider.append("\n")
                        .append("【代煎设置】\n").setBold()
                        .append(prescContentBean.getDecocting()).setLeadingMargin(22, 22);
            }
            // The usage section depends on the type. "powderPresc" and "concentratedPresc" always
            // add the 【用法】 header. "herbalPastePresc" and the default case add it only with a
            // medication method, and "tcmppPresc" adds nothing.
            switch (prescContentBean.getPrescTypePid()) {
                case "powderPresc":
                    prescBuider.append("\n").append("【用法】\n").setBold();
                    if (!TextUtils.isEmpty(prescContentBean.getUseMethod())) {
                        // Only "orally" and "external" map to a string resource; any other use
                        // method adds no text after the header.
                        switch (prescContentBean.getUseMethod()) {
                            case "orally":
                                prescBuider.append(getResources().getString(R.string.usageOrally))
                                        .setLeadingMargin(22, 22);
                                break;
                            case "external":
                                prescBuider.append(getResources().getString(R.string.usageExternal))
                                        .setLeadingMargin(22, 22);
                                break;
                            default:
                                break;
                        }
                    }
                    // With a mesh number N this appends "，<make label>，N目      <package label>" on
                    // the same line as the usage text.
                    if (!TextUtils.isEmpty(prescContentBean.getMeshNumber())) {
                        prescBuider.append("，").append(prescContentBean.getMakeMethodLabel() + "，")
                                .append(prescContentBean.getMeshNumber() + "目      " +
                                        prescContentBean.getPackageIdLabel());
                    }
                    prescBuider.append("\n").append(prescContentBean.getMedicationMethod()).setLeadingMargin(22,
                            22);
                    break;
                case "concentratedPresc": {
                    prescBuider.append("\n").append("【用法】\n").setBold();
                    prescBuider.append(prescContentBean.getMakeMethodLabel() + "    " +
                            prescContentBean.getPackageIdLabel()).setLeadingMargin(22, 22);
                    prescBuider.append("\n").append(
                            prescContentBean.getMedicationMethod()).setLeadingMargin(22, 22);
                }
                break;
                case "herbalPastePresc":
                    if (!TextUtils.isEmpty(prescContentBean.getMedicationMethod())) {
                        prescBuider.append("\n").append("【用法】\n").setBold().append(
                                prescContentBean.getMedicationMethod()).setLeadingMargin(22, 22);
                    }
                    if (!TextUtils.isEmpty(prescContentBean.getPackageIdLabel())) {
                        prescBuider.append("\n").append(
                                prescContentBean.getPackageIdLabel()).setLeadingMargin(22, 22);
                    }
                    break;
                case "tcmppPresc":
                    break;
                default:
                    if (!TextUtils.isEmpty(prescContentBean.getMedicationMethod())) {
                        prescBuider.append("\n").append("【用法】\n").setBold().append(
                                prescContentBean.getMedicationMethod()).setLeadingMargin(22, 22);
                    }
                    break;
            }
            // 用药说明
            if (prescContentBean.getPrescTypePid().equals("externalPresc") &&
                    !TextUtils.isEmpty(prescContentBean.getExtSupplement())) {
                prescBuider.append("\n【用药说明】\n").setBold()
                        .append(prescContentBean.getExtSupplement()).setLeadingMargin(22, 22);
            }
            //选填 【辅料】
            if (prescContentBean.getPrescTypePid().equals("herbalPastePresc") &&
                    !TextUtils.isEmpty(prescContentBean.getAddition())) {
                prescBuider.append("\n【辅料】\n").setBold()
                        .append(prescContentBean.getAddition()).setLeadingMargin(22, 22);
            }
            if (!TextUtils.isEmpty(prescContentBean.getHint())) {
                prescBuider.append("\n【煎药说明】\n").setBold()
                        .append(prescContentBean.getHint()).setLeadingMargin(22, 22);
            }

            // The 【医嘱提醒】 header is added if any one of taboo, supplement or time is non-empty. The
            // matching rows go into layoutDoctorAdvice in the order taboo, time, supplement.
            if (!TextUtils.isEmpty(prescContentBean.getTaboo())
                    || !TextUtils.isEmpty(prescContentBean.getSupplement())
                    || !TextUtils.isEmpty(prescContentBean.getTime())) {
                prescBuider.append("\n").append("【医嘱提醒】").setBold();
            }
            tvPrescDetails.setText(prescBuider.create());
            // Clearing first stops rows from stacking up if the record is bound again.
            layoutDoctorAdvice.removeAllViews();
            if (!TextUtils.isEmpty(prescContentBean.getTaboo())) {
                addAdviceItem("用药禁忌", prescContentBean.getTaboo());
            }
            if (!TextUtils.isEmpty(prescContentBean.getTime())) {
                addAdviceItem("服药时间", prescContentBean.getTime());
            }
            if (!TextUtils.isEmpty(prescContentBean.getSupplement())) {
                addAdviceItem("补充说明", prescContentBean.getSupplement());
            }

            // With LOCAL_DOCTOR set, both the fee title and the fee list are hidden and no fee row
            // is built.
            if (BaseConfigration.LOCAL_DOCTOR) {
                tvFeeTitle.setVisibility(View.GONE);
                layoutFees.setVisibility(View.GONE);
            } else {
                layoutFees.setVisibility(View.VISIBLE);
                RecordDetail.PrescContentBean.ChargesDetailBean chargesDetailBean =
                        prescContentBean.getChargesDetail();

                // The fee title follows the total cost only. The list itself is made visible even
                // when the total is empty.
                if (!TextUtils.isEmpty(chargesDetailBean.getTotalCost())) {
                    tvFeeTitle.setVisibility(View.VISIBLE);
                } else {
                    tvFeeTitle.setVisibility(View.GONE);
                }
                layoutFees.removeAllViews();
                // A hide-detail flag other than 0 skips every itemised row and leaves only the
                // total row.
                if (recordDetail.getHideDetailFee() == 0) {
                    // A hidden but positive processing cost is folded into the herb fee, e.g. herb
                    // "30.5" and processing "5" show one herb-fee row of 35.5. A hidden cost of 0
                    // shows the herb cost alone.
                    if (chargesDetailBean.isHideProcessingCost() &&
                            Double.valueOf(chargesDetailBean.getProcessingCost()) > 0) {
                        double total = DoubleUtil.add(chargesDetailBean.getHerbCost(),
                                chargesDetailBean.getProcessingCost());
                        addFeeItem(strYaofei, "", String.valueOf(total));
                    } else {
                        addFeeItem(strYaofei, "", chargesDetailBean.getHerbCost());
                    }
                    // The processing row only appears when it is not hidden, and addFeeItem still
                    // drops it when the amount is 0.
                    if (!chargesDetailBean.isHideProcessingCost()) {
                        addFeeItem(strMaking, chargesDetailBean.getProcessingCostTip(),
                                chargesDetailBean.getProcessingCost());
                    }
                    // The extra-fee row needs both flags. With no follow-up detail it is always
                    // added as the additional fee. External patients get the service-fee layout
                    // with its tip, and other patients get it only when the level id is not 0.
                    if (prescContentBean.isPrescCanAddFee() &&
                            prescContentBean.isFollowupTreatSwitch()) {
                        ConsultInfo.FollowupTreatDetailBean followupTreatDetail = prescContentBean
                                .getFollowupTreatDetail();
                        if (followupTreatDetail == null) {
                            addFeeItem(strFujia, "", chargesDetailBean.getPrescFee());
                        } else {
                            if (recordDetail.isExternalPatient()) {
                                addExternalPrescFee(strPrescServiceFee,
                                        chargesDetailBean.getPrescFeeTip(), chargesDetailBean.getPrescFee());
                            } else {
                                if (followupTreatDetail.getLevelId() != 0) {
                                    addFeeItem(strFujia, "", chargesDetailBean.getPrescFee());
                                }
                            }
                        }
                    }
                    addFeeItem(strConsultFee, "", chargesDetailBean.getConsultFee());
                }
                // The total row is always attempted, even with hidden details. addFeeItem skips it
                // when the total is empty.
                addFeeItem(costTotal, tipTotal, chargesDetailBean.getTotalCost());
            }
        }
        // Also covers the own-content branch, so a record with no prescription text of either kind
        // hides the whole prescription block.
        layoutPresc.setVisibility(TextUtils.isEmpty(tvPrescDetails.getText().toString().trim()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Inflating with a null parent means LayoutInflater drops the root layout_ attributes from the
     * XML. The text size is set in pixels from a dimension resource and overrides the XML size.
     */
    public final void addAdviceItem(String title, String content) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_advice, null);
        TextView tv_left = (TextView) view.findViewById(R.id.tv_left);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_left.setText(title);
        tv_left.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x14));
        tv_content.setText(content);
        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x14));
        layoutDoctorAdvice.addView(view);
    }

    /**
     * Rows are skipped when the amount is empty. The making fee, consult fee and clinic fee rows
     * are also skipped when the amount parses to 0. Labels are matched by string equality with the
     * bound resources, so those checks depend on the label text. A non-numeric amount for those
     * labels throws NumberFormatException from parseDouble.
     */
    public final void addFeeItem(String leftText, String leftTipText, String rightText) {

        if (TextUtils.isEmpty(rightText)) {
            return;
        }

        if (leftText.equals(strMaking) && Double.parseDouble(rightText) == 0) {
            return;
        }
        if (leftText.equals(strConsultFee) && Double.parseDouble(rightText) == 0) {
            return;
        }
        if (leftText.equals(strClinicFee)) {
            if (TextUtils.isEmpty(rightText) || Double.parseDouble(rightText) == 0) {
                return;
            }
        }
        View view = LayoutInflater.from(this).inflate(R.layout.item_preview_fee, null);
        TextView tv_left = (TextView) view.findViewById(R.id.tv_left);
        TextView tv_left_tip = (TextView) view.findViewById(R.id.tv_left_tip);
        TextView tv_right = (TextView) view.findViewById(R.id.tv_fee);
        tv_left.setText(leftText);
        if (!TextUtils.isEmpty(leftTipText)) {
            tv_left_tip.setText("(" + leftTipText + ")");
            tv_left_tip.setVisibility(View.VISIBLE);
        } else {
            tv_left_tip.setVisibility(View.GONE);
        }
        // The amount is shown exactly as received after "¥ ", with no rounding or reformatting.
        tv_right.setText("\u00A5 " + rightText);
        tv_left.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x14));
        tv_right.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x14));

        layoutFees.addView(view);

    }

    /**
     * The binding attaches itself to layoutFees, so no addView call is needed. Unlike addFeeItem,
     * there is no empty or zero check, so an empty amount still shows as "¥ ".
     */
    public final void addExternalPrescFee(String leftText, String leftTipText, String rightText){
        LayoutExternalPrescFeeBinding binding = LayoutExternalPrescFeeBinding.inflate(LayoutInflater.from(this), layoutFees, true);
        binding.tvTitle.setText(leftText);
        if(!TextUtils.isEmpty(leftTipText)){
            binding.tvTip.setVisibility(View.VISIBLE);
            binding.tvTip.setText(leftTipText);
        }
        else{
            binding.tvTip.setVisibility(View.GONE);
        }
        binding.tvContent.setText("\u00A5 " + rightText);
    }

    /**
     * Back only finishes this screen. The title-right action first finishes the chat screen
     * through ActivityTaskUtil and then opens the diagnosis info for this patientId and
     * diagnosisId, with the flag true and -1 as the last argument.
     */
    @OnClick({R.id.img_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_title_right:
                //判断是否聊天界面
                ActivityTaskUtil.finishChat(ViewRecordActivity.this);
                DiagRouter.Companion.getDiagnosisInfo(this, DiagRouter.paramsDiagnosis(patientId, "",
                        "", true, diagnosisId,
                        ""), "", -1);
                break;
        }
    }

}
