/*
 * Shows one medical record read-only. jumpIntent packs the record's identifiers into an Intent,
 * onCreate reads them back and requests the record detail, and onSuccess parses the reply with
 * Gson and fills the screen. bindRecordDetail sets the header, the optional text sections and the
 * picture grid, then calls bindPrescription, which builds one styled prescription text and
 * rebuilds the advice and fee rows through addAdviceItem and addFeeItem. recordDetail is the
 * shared state that these binders and the picture click listener read, so none of them can run
 * before a successful response.
 */
package activity;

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
import com.zenmerix.doctor.activities.BaseActivity;
import com.zenmerix.doctor.activities.PicsViewActivity;
import com.zenmerix.doctor.adapter.ImageAdapter;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.utils.DateParseUtil;
import com.zenmerix.doctor.utils.DiagRouter;
import com.zenmerix.doctor.utils.DoubleUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.im.R;
import com.zenmerix.im.util.AgeUtil;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.single.DoctorInfoSingle;

import java.util.Date;

import model.RecordDetail;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.SpannableStringUtils;

public class ViewRecordActivity extends BaseActivity {
    @BindView(com.zenmerix.doctor.R.id.img_head)
    public CircleImageView imgHead;
    @BindView(com.zenmerix.doctor.R.id.tv_name)
    public TextView tvName;
    @BindView(com.zenmerix.doctor.R.id.tv_own)
    public TextView tvOwn;
    @BindView(com.zenmerix.doctor.R.id.tv_time)
    public TextView tvTime;
    @BindView(com.zenmerix.doctor.R.id.tv_age)
    public TextView tvAge;
    @BindView(com.zenmerix.doctor.R.id.tv_main)
    public TextView tvMain;
    @BindView(com.zenmerix.doctor.R.id.layout_main)
    public LinearLayout layoutMain;
    @BindView(com.zenmerix.doctor.R.id.tv_sick_his)
    public TextView tvSickHis;
    @BindView(com.zenmerix.doctor.R.id.layout_sick_his)
    public LinearLayout layoutSickHis;
    @BindView(com.zenmerix.doctor.R.id.tv_diag_content)
    public TextView tvDiagContent;
    @BindView(com.zenmerix.doctor.R.id.layout_diag_content)
    public LinearLayout layoutDiagContent;
    @BindView(com.zenmerix.doctor.R.id.tv_thought)
    public TextView tvThought;
    @BindView(com.zenmerix.doctor.R.id.layout_thought)
    public LinearLayout layoutThought;
    @BindView(com.zenmerix.doctor.R.id.tv_pic_title)
    public TextView tvPicTitle;
    @BindView(com.zenmerix.doctor.R.id.gridview_pics)
    public GridViewForScrollview gridviewPics;
    @BindView(com.zenmerix.doctor.R.id.tv_presc_details)
    public TextView tvPrescDetails;
    @BindView(com.zenmerix.doctor.R.id.layout_presc)
    public LinearLayout layoutPresc;
    @BindView(com.zenmerix.doctor.R.id.layout_doctor_advice)
    public LinearLayout layoutDoctorAdvice;
    @BindView(com.zenmerix.doctor.R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(com.zenmerix.doctor.R.id.tv_fee_title)
    public TextView tvFeeTitle;
    @BindView(com.zenmerix.doctor.R.id.tv_recognize_result)
    public TextView tvRecognizeResult;
    @BindView(com.zenmerix.doctor.R.id.layout_fees)
    public LinearLayout layoutFees;

    /**
     * Copied from the launching Intent in initData. isOwn stays a string and is later compared
     * with "true". withdraw falls back to false when the extra is absent.
     */
    public String diagnosisId;
    public String patientId;
    public String isOwn;
    public boolean withdraw;
    /**
     * Null until onSuccess parses a response. The binding methods and the picture click listener
     * dereference it without checks.
     */
    public RecordDetail recordDetail;

    /**
     * Besides serving as row labels, strMaking, strConsultFee and strClinicFee act as keys:
     * addFeeItem compares the passed name against them to decide whether a zero fee is hidden.
     */
    @BindString(com.zenmerix.doctor.R.string.consult_fee)
    public String strConsultFee;
    @BindString(com.zenmerix.doctor.R.string.clinicFee)
    public String strClinicFee;
    @BindString(com.zenmerix.doctor.R.string.making_fee)
    public String strMaking;
    @BindString(com.zenmerix.doctor.R.string.additional_fee)
    public String strFujia;
    @BindString(com.zenmerix.doctor.R.string.tipTotalNo)
    public String tipTotal;
    @BindString(com.zenmerix.doctor.R.string.costTotal)
    public String costTotal;
    @BindString(com.zenmerix.doctor.R.string.herbFee)
    public String strYaofei;
    /**
     * colorOrange highlights the prescription type in the header. slateGrey and colorCoolGrey are
     * the two colours passed to regularWithLeading for the herb list of tcmppPresc prescriptions.
     */
    @BindColor(R.color.main_color_orange)
    public int colorOrange;
    @BindColor(R.color.cool_grey)
    public int colorCoolGrey;
    @BindColor(com.zenmerix.amap.R.color.slate_grey)
    public int slateGrey;


    public Gson gson = new Gson();

    /**
     * The extra keys must match the ones initData reads. The own flag travels under "IS_OWN",
     * while the others use their field names.
     */
    public static void jumpIntent(Context context, String isOwn, String patientId, String diagnosisId, boolean withdraw) {
        Intent intent = new Intent(context, ViewRecordActivity.class);
        intent.putExtra("diagnosisId", diagnosisId);
        intent.putExtra("patientId", patientId);
        intent.putExtra("IS_OWN", isOwn);
        intent.putExtra("withdraw", withdraw);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind so the annotated fields can be resolved.
        // Binding comes before initData because the response handler writes into those views.
        setContentView(com.zenmerix.doctor.R.layout.activity_view_record);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    public final void initData() {
        diagnosisId = getIntent().getStringExtra("diagnosisId");
        patientId = getIntent().getStringExtra("patientId");
        isOwn = getIntent().getStringExtra("IS_OWN");
        withdraw = getIntent().getBooleanExtra("withdraw", false);
        // The request completes later. onSuccess picks out the record-detail reply by its URL
        // path, and only then are the views filled.
        DoctorAPI.getRecordDetail(okHttpCallback, isOwn, patientId, diagnosisId);
        showProgressDialog();
    }

    public final void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume: the first one after onCreate, and each return from the picture
        // viewer or the diagnosis screen.
        ZhongYiBangUtil.jumpToDiagnosis(this);
    }

    @Override
    public void onSuccess(JSONObject jb, String url) {
        // The base handler runs first. Only replies whose URL contains the record-detail path are
        // handled here, and any other URL falls through untouched.
        super.onSuccess(jb, url);
        if (url.contains("v2p7/doctor/getMedicalRecordDetail")) {
            JSONObject jsonObject = jb.optJSONObject("datas");
            // A missing or non-object "datas" ends handling quietly and leaves the screen unbound.
            if (jsonObject == null) {
                return;
            }
            // The object is re-serialised to text so Gson can map it onto RecordDetail. The null
            // check guards bindRecordDetail, which uses recordDetail throughout.
            recordDetail = gson.fromJson(jsonObject.toString(), RecordDetail.class);
            if (recordDetail == null) {
                return;
            }
            bindRecordDetail();
        }
    }

    public final void bindRecordDetail() {
        ImgLoadUtil.loadDefaultCircle(this, recordDetail.getHeadUrl(), imgHead);
        tvName.setText(recordDetail.getNickName());
        // Own records get the self-built tag, and the right title action is hidden. For other
        // records the action is hidden when the doctor is consult-only (getOnlyConsult() == 1) or
        // when the screen was opened with withdraw set. Otherwise it is shown.
        if (isOwn.equals("true")) {
            tvOwn.setText("自建病历");
            tvOwn.setVisibility(View.VISIBLE);
            tvTitleRight.setVisibility(View.GONE);
        } else {
            tvOwn.setVisibility(View.GONE);
            if (DoctorInfoSingle.getInstance(getApplicationContext()).getDoctorInfo().getOnlyConsult() == 1
                    || withdraw) {
                tvTitleRight.setVisibility(View.GONE);
            } else {
                tvTitleRight.setVisibility(View.VISIBLE);
            }
        }
        // If the date does not parse, tvTime keeps its layout text. Own records show the date
        // without the hour and other records with it. Then the prescribing doctor's name plus the
        // doctor suffix is added when present, and the status last. Example: a non-own record with
        // name <n> gives "<date with hour> <n>医生<status>", with no separator before the status.
        Date date = DateParseUtil.getFormatDateWithHour(recordDetail.getDate());
        if (date != null) {
            StringBuilder builder = new StringBuilder();
            builder.append(isOwn.equals("true") ? DateParseUtil.setFormatDateNoHour(date) + " " : DateParseUtil.setFormatDateWithHour(date) + " ");
            if (!TextUtils.isEmpty(recordDetail.getPrescDoctorName())) {
                builder.append(recordDetail.getPrescDoctorName());
                builder.append("医生");
            }
            builder.append(recordDetail.getStatus());
            tvTime.setText(builder.toString());
        }
        tvAge.setText(recordDetail.getSex() + " " + AgeUtil.convertAge(recordDetail.getAge()));


        // Each optional text section follows the same rule. When its text is empty the whole
        // container is hidden, so no heading is left over an empty body.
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

            // The reasoning line sits inside the diagnosis section, so it is only considered when
            // diagnosis content exists. When that content is empty the enclosing layout is hidden
            // and tvRecognizeResult is left as it was.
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

        // Runs before the picture grid is bound. It reads getPrescContent() directly, so the
        // parsed record must carry a prescription object.
        bindPrescription();

        // A null or empty picture list hides both the title and the grid. A tap passes the same
        // list and the tapped position to the viewer, with an empty string as the last argument.
        if (recordDetail.getPictures() != null && recordDetail.getPictures().size() > 0) {
            tvPicTitle.setVisibility(View.VISIBLE);
            gridviewPics.setVisibility(View.VISIBLE);
            gridviewPics.setAdapter(new ImageAdapter(this, recordDetail.getPictures()));

            gridviewPics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    PicsViewActivity.jumpIntent(ViewRecordActivity.this, recordDetail.getPictures(), position, "");
                }
            });
        } else {
            tvPicTitle.setVisibility(View.GONE);
            gridviewPics.setVisibility(View.GONE);
        }
    }

    /**
     * Works in one of two modes. When the record holds its own prescription text, that text alone
     * is shown with 22/22 leading margins, and the advice and fee layouts are not touched.
     * Otherwise sections are appended in a fixed order: header, herbs, decocting, usage by type,
     * type-specific extras, the decoction hint and the advice heading. Advice rows and fee rows
     * follow. Both modes end by hiding layoutPresc when the final text is blank.
     */
    public final void bindPrescription() {
        RecordDetail.PrescContentBean prescContent = recordDetail.getPrescContent();
        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("");
        if (!TextUtils.isEmpty(prescContent.getOwnPrescContent())) {
            builder.append(prescContent.getOwnPrescContent()).setLeadingMargin(22, 22);
            tvPrescDetails.setText(builder.create());
        } else {
            // When a type is present the header reads "【方案】<type> · <pharmacy>", all bold, with
            // the type in orange.
            if (!TextUtils.isEmpty(prescContent.getPrescType())) {
                builder.append("【方案】")
                        .setBold()
                        .append(prescContent.getPrescType())
                        .setBold()
                        .setForegroundColor(colorOrange)
                        .append(" · " + prescContent.getPharmacy())
                        .setBold();
            }
            // The type id is dereferenced with equals and switch from here on, so this branch
            // requires it to be non-null. tcmppPresc always appends its herbs through
            // regularWithLeading with the two grey tones. Other types append herbs only when
            // present, on a new line with 22/22 margins.
            if (prescContent.getPrescTypePid().equals("tcmppPresc")) {
                builder.append("\n");
                builder.regularWithLeading(prescContent.getHerbs(), slateGrey, colorCoolGrey);
            } else {
                if (!TextUtils.isEmpty(prescContent.getHerbs())) {
                    builder.append("\n")
                            .append(prescContent.getHerbs()).setLeadingMargin(22, 22);
                }
            }
            if (!TextUtils.isEmpty(prescContent.getDecocting())) {
                builder.append("\n")
                        .append("【代煎设置】\n").setBold()
                        .append(prescContent.getDecocting()).setLeadingMargin(22, 22);
            }
            // The usage block depends on the type id. concentratedPresc always adds the usage
            // heading, then the make-method and package labels joined by four spaces, then the
            // medication method. herbalPastePresc adds usage only when a medication method exists,
            // then the package label. tcmppPresc adds nothing. Any other id adds usage only when a
            // medication method exists.
            switch (prescContent.getPrescTypePid()) {
                case "concentratedPresc":
                    builder.append("\n")
                            .append("【用法】\n").setBold();
                    builder.append(prescContent.getMakeMethodLabel() + "    " + prescContent.getPackageIdLabel()).setLeadingMargin(22, 22);
                    builder.append("\n")
                            .append(prescContent.getMedicationMethod()).setLeadingMargin(22, 22);
                    break;
                case "powderPresc":
                    builder.append("\n")
                            .append("【用法】\n").setBold();
                    // Only "orally" and "external" map to a string resource. Any other use-method
                    // value adds no usage text under the heading.
                    if (!TextUtils.isEmpty(prescContent.getUseMethod())) {
                        switch (prescContent.getUseMethod()) {
                            case "orally":
                                builder.append(getResources().getString(com.zenmerix.doctor.R.string.usageOrally)).setLeadingMargin(22, 22);
                                break;
                            case "external":
                                builder.append(getResources().getString(com.zenmerix.doctor.R.string.usageExternal)).setLeadingMargin(22, 22);
                                break;
                        }
                    }
                    // Example: mesh "100" appends "，<make label>，100目      <package label>" on the
                    // same line as the usage text.
                    if (!TextUtils.isEmpty(prescContent.getMeshNumber())) {
                        builder.append("，").append(prescContent.getMakeMethodLabel() + "，").append(prescContent.getMeshNumber() + "目      "
                                + prescContent.getPackageIdLabel());
                    }
                    builder.append("\n")
                            .append(prescContent.getMedicationMethod()).setLeadingMargin(22, 22);
                    break;
                case "herbalPastePresc":
                    if (!TextUtils.isEmpty(prescContent.getMedicationMethod())) {
                        builder.append("\n")
                                .append("【用法】\n").setBold()
                                .append(prescContent.getMedicationMethod()).setLeadingMargin(22, 22);
                    }
                    if (!TextUtils.isEmpty(prescContent.getPackageIdLabel())) {
                        builder.append("\n")
                                .append(prescContent.getPackageIdLabel()).setLeadingMargin(22, 22);
                    }
                    break;
                case "tcmppPresc":
                    break;
                default:
                    if (!TextUtils.isEmpty(prescContent.getMedicationMethod())) {
                        builder.append("\n")
                                .append("【用法】\n").setBold()
                                .append(prescContent.getMedicationMethod()).setLeadingMargin(22, 22);
                    }
                    break;
            }
            // The two type-specific extras that follow come after the usage block: the medication
            // note for externalPresc and the excipient list for herbalPastePresc. Each appears
            // only when its text is non-empty.
            if (prescContent.getPrescTypePid().equals("externalPresc")) {
                if (!TextUtils.isEmpty(prescContent.getExtSupplement())) {
                    builder.append("\n")
                            .append("【用药说明】\n").setBold()
                            .append(prescContent.getExtSupplement()).setLeadingMargin(22, 22);
                }
            }

            if (prescContent.getPrescTypePid().equals("herbalPastePresc")) {
                if (!TextUtils.isEmpty(prescContent.getAddition())) {
                    builder.append("\n")
                            .append("【辅料】\n").setBold()
                            .append(prescContent.getAddition()).setLeadingMargin(22, 22);
                }
            }

            if (!TextUtils.isEmpty(prescContent.getHint())) {
                builder.append("\n")
                        .append("【煎药说明】\n").setBold()
                        .append(prescContent.getHint()).setLeadingMargin(22, 22);
            }

            // Only the heading goes into the text, and it is added when any of taboo, supplement
            // or time is present. The matching rows go into layoutDoctorAdvice below in the order
            // taboo, time, supplement.
            if (!TextUtils.isEmpty(prescContent.getTaboo()) || !TextUtils.isEmpty(prescContent.getSupplement())
                    || !TextUtils.isEmpty(prescContent.getTime())) {
                builder.append("\n")
                        .append("【医嘱提醒】").setBold();
            }

            tvPrescDetails.setText(builder.create());


            // Clearing first keeps advice rows from piling up if bindPrescription runs again.
            layoutDoctorAdvice.removeAllViews();

            if (!TextUtils.isEmpty(prescContent.getTaboo())) {
                addAdviceItem("用药禁忌", prescContent.getTaboo());
            }
            if (!TextUtils.isEmpty(prescContent.getTime())) {
                addAdviceItem("服药时间", prescContent.getTime());
            }
            if (!TextUtils.isEmpty(prescContent.getSupplement())) {
                addAdviceItem("补充说明", prescContent.getSupplement());
            }

            // With the LOCAL_DOCTOR flag set, the fee title and all fee rows are hidden and the
            // charges object is never read.
            if (BaseConfigration.LOCAL_DOCTOR) {
                tvFeeTitle.setVisibility(View.GONE);
                layoutFees.setVisibility(View.GONE);
            } else {
                layoutFees.setVisibility(View.VISIBLE);
                // chargesDetail is dereferenced without a check, so this path needs the charges
                // object. The fee title shows only when a total cost string is present.
                RecordDetail.PrescContentBean.ChargesDetailBean chargesDetail = prescContent.getChargesDetail();

                if (!TextUtils.isEmpty(chargesDetail.getTotalCost())) {

                    tvFeeTitle.setVisibility(View.VISIBLE);
                } else {
                    tvFeeTitle.setVisibility(View.GONE);
                }
                // Cleared for the same reason as the advice rows: a repeated bind must not
                // duplicate fee lines.
                layoutFees.removeAllViews();

                // When getHideDetailFee() is 0, itemised rows come first. Any other value leaves
                // only the total row, which is added last in both cases.
                if (recordDetail.getHideDetailFee() == 0) {
                    // A hidden but positive processing cost is folded into the herb row. Example:
                    // herb "30.5" and processing "12" give a single herb row of "42.5" via
                    // String.valueOf on the double sum, and no processing row. A hidden cost of
                    // zero leaves the herb cost as is. The processing cost must parse as a number
                    // here.
                    if (chargesDetail.isHideProcessingCost()
                            && Double.valueOf(chargesDetail.getProcessingCost()) > 0) {

                        double herbCost = DoubleUtil.add(chargesDetail.getHerbCost(), chargesDetail.getProcessingCost());

                        addFeeItem(strYaofei, "", String.valueOf(herbCost));
                    } else {
                        addFeeItem(strYaofei, "", chargesDetail.getHerbCost());
                    }

                    // 制法费
                    if (!chargesDetail.isHideProcessingCost()) {
                        // Only non-hidden processing costs get their own row, and addFeeItem still
                        // drops it when the value is zero.
                        addFeeItem(strMaking, chargesDetail.getProcessingCostTip(),
                                chargesDetail.getProcessingCost());
                    }

                    // The additional fee row needs isPrescCanAddFee(). It then shows when there is
                    // no follow-up detail, or when the follow-up's level id is non-zero. A
                    // follow-up with level 0 suppresses it.
                    if (prescContent.isPrescCanAddFee()) {
                        ConsultInfo.FollowupTreatDetailBean followupTreat = prescContent.getFollowupTreatDetail();
                        if (followupTreat == null) {
                            addFeeItem(strFujia, "",
                                    chargesDetail.getPrescFee());
                        } else {
                            if (followupTreat.getLevelId() != 0) {
                                addFeeItem(strFujia, "",
                                        chargesDetail.getPrescFee());
                            }
                        }
                    }

                    // 咨询费
                    addFeeItem(strConsultFee, "",
                            chargesDetail.getConsultFee());
                }
                // 总费用
                addFeeItem(costTotal, tipTotal, chargesDetail.getTotalCost());
            }

        }

        // Applies to both modes. Text that trims to nothing, for example own content made only of
        // spaces, hides the whole prescription block.
        layoutPresc.setVisibility(TextUtils.isEmpty(tvPrescDetails.getText().toString().trim()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Empty fee strings are skipped for every row. For the processing, consult and clinic names a
     * value that parses to zero is also skipped, so "0.00" hides the row. Herb, additional and
     * total rows still show at zero. The zero checks need strFee to parse as a number.
     */
    public final void addFeeItem(String strFeeName, String strTip, String strFee) {
        if (TextUtils.isEmpty(strFee)) {
            return;
        }

        // 制法费为0不再展示
        if (strFeeName.equals(strMaking)) {
            if (Double.valueOf(strFee) == 0D) {
                return;
            }
        }
        // 咨询费为0不展示
        if (strFeeName.equals(strConsultFee)) {
            if (Double.valueOf(strFee) == 0D) {
                return;
            }
        }
        // 诊金为0不展示
        if (strFeeName.equals(strClinicFee)) {
            if (TextUtils.isEmpty(strFee) || Double.valueOf(strFee) == 0D) {
                return;
            }
        }

        // Inflated without a parent. The final addView attaches it to layoutFees in call order,
        // which fixes the row order on screen.
        View item_preview_fee = LayoutInflater.from(this).inflate(com.zenmerix.doctor.R.layout.item_preview_fee, null);

        TextView tvLeft = item_preview_fee.findViewById(R.id.tv_left);
        TextView tvLeftTip = item_preview_fee.findViewById(com.zenmerix.doctor.R.id.tv_left_tip);
        TextView tvFee = item_preview_fee.findViewById(com.zenmerix.doctor.R.id.tv_fee);

        tvLeft.setText(strFeeName);

        if (!TextUtils.isEmpty(strTip)) {
            tvLeftTip.setText("(" + strTip + ")");
            tvLeftTip.setVisibility(View.VISIBLE);
        } else {
            tvLeftTip.setVisibility(View.GONE);
        }
        tvFee.setText("¥ " + strFee);
        // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x14));
        tvFee.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x14));

        layoutFees.addView(item_preview_fee);
    }

    /**
     * Builds one label/detail row in layoutDoctorAdvice, using the same pixel text size as the fee
     * rows. Callers filter out empty details, so this method shows whatever it is given.
     */
    public final void addAdviceItem(String strName, String strDetail) {
        View item_advice = LayoutInflater.from(this).inflate(com.zenmerix.doctor.R.layout.item_advice, null);
        TextView tvLeft = item_advice.findViewById(R.id.tv_left);
        TextView tvDetail = item_advice.findViewById(com.zenmerix.amap.R.id.tv_content);

        tvLeft.setText(strName);
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x14));
        tvDetail.setText(strDetail);
        tvDetail.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.x14));

        layoutDoctorAdvice.addView(item_advice);
    }

    /**
     * Back closes the screen. The right title opens the diagnosis route with the stored patient
     * and diagnosis ids. After a response, bindRecordDetail shows that button only for non-own
     * records when the doctor is not consult-only and withdraw is false.
     */
    @OnClick({com.zenmerix.doctor.R.id.img_back, com.zenmerix.doctor.R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zenmerix.doctor.R.id.img_back:
                finish();
                break;
            case com.zenmerix.doctor.R.id.tv_title_right:
                DiagRouter.Companion.jumpIntent(patientId, diagnosisId, this);
                break;
        }
    }

    /**
     * Returns the same layout that onCreate passes to setContentView.
     */
    @Override
    public int getLayout() {
        return com.zenmerix.doctor.R.layout.activity_view_record;
    }
}
