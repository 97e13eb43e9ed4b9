/*
 * Renders one prescription of an order on a scrolling page: its herbs, usage and dosage text, fee
 * breakdown and total, patient description, and the buttons for sending or paying. onCreateView
 * binds the views and then calls loadPrescription. That method reads the prescription type, the
 * matching prescription object and the order from the arguments, and dispatches to one fill method
 * per type. It finishes with the send buttons and the optional-section check. Each fill method
 * first calls showCostDetail, which appends fee rows and sets tips, consult fee and total, and
 * then writes its own herb chips, dosage text and pharmacy label. Clicks on the send buttons and
 * the expand controls are passed on as MsgCenter events.
 */
package com.zenmerix.doctor.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.DetailTcmppAdapter;
import com.zenmerix.doctor.adapter.StrStrAdapter;
import com.zenmerix.doctor.fragments.ScrollableFragment;
import com.zenmerix.doctor.models.CutCentra;
import com.zenmerix.doctor.models.CutExternal;
import com.zenmerix.doctor.models.CutHerbPaste;
import com.zenmerix.doctor.models.CutHerbPresc;
import com.zenmerix.doctor.models.CutParent;
import com.zenmerix.doctor.models.CutPill;
import com.zenmerix.doctor.models.CutPowder;
import com.zenmerix.doctor.models.CutTcmpp;
import com.zenmerix.doctor.models.OrderCommon;
import com.zenmerix.doctor.models.StrStr;
import com.zenmerix.doctor.utils.DoubleUtil;
import com.zenmerix.doctor.utils.XLUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.doctor.widgets.ListViewForScrollView;
import com.zenmerix.im.util.AgeUtil;
import com.zenmerix.basemodule.utils.DensityUtil;
import com.zenmerix.mvp.bean.enumBean.ConcentratedMethodEnum;
import com.zenmerix.mvp.bean.enumBean.EnumFuncType;
import com.zenmerix.mvp.bean.enumBean.EnumUserType;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.single.DoctorInfoSingle;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.zenmerix.basemodule.utils.SpannableStringUtils;

/**
 * Views and string resources are bound by ButterKnife in onCreateView and released in
 * onDestroyView. Every fill method writes straight into these views, so none of them may run
 * outside that window.
 */
public class OrderItemFragment extends ScrollableFragment {
    /**
     * Detail list under the herbs. It holds herb rows through DetailTcmppAdapter for the tcmpp
     * type, and label/value rows for the paste, powder and concentrated types. The herb, external
     * and pill types leave it as the layout sets it.
     */
    @BindView(R.id.list_view_med) public ListViewForScrollView listViewMed;
    /**
     * Receives the taboo, time and supplement rows that the fill methods collect into
     * loadPrescription's list, through medicineAdapter.
     */
    @BindView(R.id.scroll_view_medicine) public ListViewForScrollView scrollViewMedicine;
    @BindView(R.id.scroll_view_container) public ScrollView scrollViewContainer;
    @BindView(R.id.scroll_view_desc) public ListViewForScrollView scrollViewDesc;
    /**
     * Its text is set in fillPatientInfo from the order's hideWeight. Its visibility is one of the
     * inputs hideOptionalLayout checks.
     */
    @BindView(R.id.tv_cant) public TextView tvCant;
    @BindString(R.string.no_see_yaofang)
    public String noSeeYaofangStr;
    @BindView(R.id.tv_consult_fee) public TextView tvConsultFee;
    /**
     * Holds the spanned dosage sentence for the herb, external and pill types. The paste, powder
     * and concentrated types hide it and show listViewMed rows instead.
     */
    @BindView(R.id.tv_right_med) public TextView tvRightMed;
    /**
     * Shown only while the fee breakdown rows are shown; showCostDetail hides it when the order
     * hides detailed fees.
     */
    @BindView(R.id.view_xu) public View viewXu;
    @BindView(R.id.tv_price_total) public TextView tvPriceTotal;
    @BindView(R.id.layout_tips) public LinearLayout layoutTips;
    @BindView(R.id.tv_tip1) public TextView tvTip1;
    @BindView(R.id.tv_tip2) public TextView tvTip2;
    @BindView(R.id.layout_send_to) public LinearLayout layoutSendTo;
    @BindColor(com.zenmerix.amap.R.color.slate_grey) public int gray;
    @BindColor(com.zenmerix.im.R.color.main_color_orange) public int orange;
    /**
     * Expand control. Together with layoutExpandBottom and layoutCollapse it forms a three-view
     * toggle that setupSendWay sets to the collapsed state and onClick switches between states.
     */
    @BindView(R.id.layout_expand) public LinearLayout layoutExpand;
    @BindView(R.id.layout_expand_bottom) public LinearLayout layoutExpandBottom;
    @BindView(R.id.layout_collapse) public LinearLayout layoutCollapse;
    /**
     * Other-fee row filled by showOtherFee, or hidden by showCostDetail when detailed fees are
     * hidden or the patient source is excluded.
     */
    @BindView(R.id.layout_other_fee) public LinearLayout layoutOtherFee;
    @BindView(R.id.tv_other_fee) public TextView tvOtherFee;
    /**
     * Container that addFeeRow appends fee rows to, in the order showCostDetail calls it.
     */
    @BindView(R.id.layout_fees) public LinearLayout layoutFees;
    @BindString(R.string.clinicFee) public String strClinicFee;
    @BindString(R.string.clinicTips) public String strClinicTips;
    @BindString(R.string.making_fee) public String strMaking;
    @BindString(R.string.consult_fee) public String strConsultFee;
    @BindString(R.string.additional_fee) public String strFujia;
    @BindString(R.string.herbFee) public String strYaofei;
    /**
     * Optional section. hideOptionalLayout hides it once all five of the views it checks are gone.
     */
    @BindView(R.id.layout_optional) public LinearLayout layoutOptional;
    @BindView(R.id.tv_decoction) public TextView tvDecoction;
    @BindView(R.id.layout_dynamic_medicine) public LinearLayout layoutDynamicMedicine;
    @BindView(R.id.tv_advice) public TextView tvAdvice;
    @BindView(R.id.flowLayout_medicine) public FlowLayout flowLayoutMedicine;
    @BindView(R.id.layout_flow_med) public LinearLayout layoutFlowMed;
    @BindView(R.id.tv_herb_pharmacy) public TextView tvHerbPharmacy;
    /**
     * Set per type to tipTotal or tipTotal2 in loadPrescription. The concentrated type leaves
     * whatever the layout provides.
     */
    @BindView(R.id.tv_total_tip) public TextView tvTotalTip;
    @BindString(R.string.tipTotal) public String tipTotal;
    @BindString(R.string.tipTotal2) public String tipTotal2;
    @BindView(R.id.tv_paste_accessoryRight) public TextView tvPasteAccessoryRight;
    @BindView(R.id.tv_presc_title) public TextView tvPrescTitle;
    @BindString(R.string.subTitleFollowupExternal) public String TTFollowupExternal;
    @BindString(R.string.presc_service_fee) public String strExternalPrescTitle;
    public Unbinder unbinder;
    /**
     * Read from the "withdraw" argument. When true and the status is not a to-send status,
     * setupSendWay inflates no payment buttons.
     */
    public boolean withdraw;
    /**
     * Prescription type from the "type" argument. It is also the Bundle key under which the
     * prescription object is stored.
     */
    public String prescType;

    /**
     * Order read from the "unPay" argument. setupSendWay and fillPatientInfo tolerate null here,
     * but showCostDetail dereferences it and its patient info directly, so any type that reaches a
     * fill method needs it present.
     */
    public OrderCommon orderCommon;
    @BindString(R.string.add_hide)
    public String addHide;
    @BindString(R.string.no_hide)
    public String noHide;
    @BindString(R.string.herbExternalPrice)
    public String strHerbExternalPrice;
    @BindString(R.string.externalNormalTwo)
    public String externalTakeTwo;
    @BindString(R.string.externalNormalThree)
    public String externalTakeThree;
    /**
     * Bound to the same resource as externalTakeTwo2. The special-use branch of fillExternal uses
     * this one.
     */
    @BindString(R.string.externalSpecialTwo)
    public String externalTakeTwo3;
    @BindString(R.string.externalSpecialThree)
    public String externalTakeThree2;
    @BindString(R.string.externalSpecialTwo)
    public String externalTakeTwo2;
    @BindString(R.string.externalOne)
    public String externalTakeOne;
    @BindString(R.string.externalFour)
    public String externalTakeFour;
    @BindString(R.string.consult_fee_title)
    public String consultFeeStr;
    /**
     * Adapter over the taboo, time and supplement rows. It is created once per loadPrescription
     * after the type's fill method has filled the list.
     */
    public StrStrAdapter medicineAdapter;
    /**
     * Adapter over the patient description rows built in fillPatientInfo.
     */
    public StrStrAdapter descriptionAdapter;

    /**
     * Writes the type into the caller's Bundle itself rather than a copy. That Bundle must also
     * carry the prescription under a key equal to type, an OrderCommon under "unPay", and
     * optionally a "withdraw" flag; loadPrescription reads all of these.
     */
    public static OrderItemFragment newInstance(String type, Bundle args) {
        OrderItemFragment fragment = new OrderItemFragment();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The three send buttons fire BUY_FOR_PATIENT with 0, 1 and 2 respectively. These buttons
        // only get this fragment as their listener when setupSendWay inflated them.
        switch (v.getId()) {
            case R.id.tv_send_wechat:
                MsgCenter.fireNull("BUY_FOR_PATIENT", 0);
                break;
            case R.id.tv_send_buy:
                MsgCenter.fireNull("BUY_FOR_PATIENT", 1);
                break;
            case R.id.tv_send_qrcode:
                MsgCenter.fireNull("BUY_FOR_PATIENT", 2);
                break;
            // Expanding hides the expand control and shows the bottom part with the collapse
            // control.
            case R.id.layout_expand:
                layoutExpand.setVisibility(View.GONE);
                layoutExpandBottom.setVisibility(View.VISIBLE);
                layoutCollapse.setVisibility(View.VISIBLE);
                break;
            // Collapsing restores the collapsed state and then fires move_to_top with no payload.
            case R.id.layout_collapse:
                layoutCollapse.setVisibility(View.GONE);
                layoutExpandBottom.setVisibility(View.GONE);
                layoutExpand.setVisibility(View.VISIBLE);
                MsgCenter.fireNull("move_to_top");
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.layout_order_item, container, false);
        // The Unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        // loadPrescription must run before fillPatientInfo, because it assigns the orderCommon
        // field that fillPatientInfo reads.
        loadPrescription();
        fillPatientInfo();
        return view;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields must not be touched. A later onCreateView binds
        // fresh ones and rebuilds everything.
        unbinder.unbind();
    }

    public final void loadPrescription() {
        Bundle arguments = getArguments();
        prescType = arguments.getString("type");
        // An empty type returns before anything is filled. In that case no medicine adapter, send
        // buttons or optional-section check are applied.
        if (TextUtils.isEmpty(prescType)) return;
        ArrayList<StrStr> medicines = new ArrayList<>();
        // The order is read before the switch because showCostDetail, called first in every fill
        // method, dereferences it.
        orderCommon = (OrderCommon) arguments.getSerializable("unPay");
        withdraw = arguments.getBoolean("withdraw");

        switch (prescType) {
            case "herbPresc":
                CutHerbPresc cutHerbPresc = (CutHerbPresc) arguments.getSerializable(prescType);
                // A missing prescription object returns early and also skips the shared tail after
                // the switch.
                if (cutHerbPresc == null) return;
                fillHerbPresc(medicines, cutHerbPresc);
                tvTotalTip.setText(tipTotal);
                break;
            case "herbalPastePresc":
                CutHerbPaste cutPasteHerb = (CutHerbPaste) arguments.getSerializable(prescType);
                if (cutPasteHerb == null) return;
                fillPaste(medicines, cutPasteHerb);
                tvTotalTip.setText(tipTotal2);
                break;
            case "powderPresc":
                CutPowder cutPowderHerb = (CutPowder) arguments.getSerializable(prescType);
                if (cutPowderHerb == null) return;
                fillPowder(medicines, cutPowderHerb);
                tvTotalTip.setText(tipTotal2);
                break;
            case "waterPresc":
            // Three pill types share CutPill. fillPill receives prescType so it can word the
            // dosage sentence per type.
            case "honeyedPresc":
            case "littleHoneyPresc":
                CutPill cutPillHerb = (CutPill) arguments.getSerializable(prescType);
                if (cutPillHerb == null) return;
                fillPill(medicines, cutPillHerb, prescType);
                tvTotalTip.setText(tipTotal2);
                break;
            case "tcmppPresc":
                CutTcmpp prescCutTcmpp =
                    (CutTcmpp) arguments.getSerializable("tcmppPresc");
                if (prescCutTcmpp == null) return;
                fillTcmpp(medicines, prescCutTcmpp);
                tvTotalTip.setText(tipTotal2);
                break;
            case "externalPresc":
                CutExternal externalPresc = (CutExternal) arguments.getSerializable(prescType);
                if (externalPresc == null) return;
                fillExternal(medicines, externalPresc);
                tvTotalTip.setText(tipTotal);
                break;
            // The concentrated case sets no total tip, unlike every other case.
            case "concentratedPresc":
                CutCentra concentratedPresc =
                    (CutCentra) arguments.getSerializable(prescType);
                if (concentratedPresc == null) return;
                fillConcentrated(medicines, concentratedPresc);
                break;
            default:
                break;
        }
        // tvAdvice is hidden when no taboo, time or supplement rows were collected.
        // hideOptionalLayout later reads that visibility.
        tvAdvice.setVisibility(medicines.size() == 0 ? View.GONE : View.VISIBLE);
        medicineAdapter = new StrStrAdapter(medicines, mContext);
        scrollViewMedicine.setAdapter(medicineAdapter);
        // The tcmpp type keeps the herb chip section hidden, because fillTcmpp already hid it and
        // lists herbs in listViewMed.
        if (!prescType.equals("tcmppPresc")) {
            layoutFlowMed.setVisibility(View.VISIBLE);
        }
        layoutDynamicMedicine.setVisibility(View.VISIBLE);
        // The optional-section check runs last, after the fill methods and showCostDetail have set
        // the visibilities it inspects.
        setupSendWay();
        hideOptionalLayout();
    }

    /**
     * The outer scroll container is what this fragment hands out as its scrollable view.
     */
    @Override public View getScrollableView() {
        return scrollViewContainer;
    }

    /**
     * Only ever hides the section; it never makes it visible again. A single visible child among
     * the five checked keeps the section on screen.
     */
    public final void hideOptionalLayout() {
        if (tvAdvice.getVisibility() == View.GONE
            && tvDecoction.getVisibility() == View.GONE
            && tvCant.getVisibility() == View.GONE
            && tvConsultFee.getVisibility() == View.GONE
            && layoutOtherFee.getVisibility() == View.GONE
        ) {
            layoutOptional.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty herb list hides the chip layout. Otherwise the children are cleared first,
     * so calling it again does not duplicate chips, and one chip is inflated per herb.
     */
    public final void showHerbFlow(List<CutHerbPresc.HerbInfosBean> herbInfos, String herbUnit, FlowLayout flowLayout) {
        if (herbInfos == null || herbInfos.size() == 0) {
            flowLayout.setVisibility(View.GONE);
            return;
        }
        flowLayout.setVisibility(View.VISIBLE);
        StringBuilder hints = new StringBuilder();
        flowLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        for (CutHerbPresc.HerbInfosBean herb : herbInfos) {
            LinearLayout item = (LinearLayout) inflater.inflate(R.layout.item_flow_herb, flowLayout, false);
            // Each chip carries the herb's warning as its view tag.
            item.setTag(herb.getWarning());
            TextView tvHerb = (TextView) item.findViewById(R.id.tv_herb_flow);
            tvHerb.setSelected(true);
            // The chip text comes from ZhongYiBangUtil.setUnit, given the herb and the
            // prescription's unit.
            tvHerb.setText(ZhongYiBangUtil.setUnit(herb, herbUnit));
            String hint = herb.getHint();
            if (!TextUtils.isEmpty(hint)) {
                hints.append(herb.getTitle() + ":" + hint + ";");
            }
            flowLayout.addView(item);
        }
    }

    public final void fillHerbPresc(ArrayList<StrStr> medicine, CutHerbPresc cutHerbPresc) {
        // The cost detail comes first, as in every fill method; this sets the fee rows, tips and
        // total before the dosage text.
        showCostDetail(cutHerbPresc);
        showHerbFlow(cutHerbPresc.getHerbInfos(), cutHerbPresc.getHerbUnit(), flowLayoutMedicine);

        String decoction = cutHerbPresc.getDecoction();
        // The decoction line is shown only when text exists. Otherwise tvDecoction keeps its
        // layout visibility.
        if (!TextUtils.isEmpty(decoction)) {
            tvDecoction.setVisibility(View.VISIBLE);
            tvDecoction.setText("【 煎药说明 】" + decoction);
        }

        // Each non-empty field adds one row, in the fixed order taboo, time, supplement. Empty
        // ones add nothing, so the list can end up empty.
        String taboos = cutHerbPresc.getTaboos();
        if (!TextUtils.isEmpty(taboos)) {
            medicine.add(new StrStr("用药禁忌", taboos));
        }
        String when = cutHerbPresc.getWhen();
        if (!TextUtils.isEmpty(when)) {
            medicine.add(new StrStr("服药时间", when));
        }
        String supplement = cutHerbPresc.getSupplement();
        if (!TextUtils.isEmpty(supplement)) {
            medicine.add(new StrStr("补充说明", supplement));
        }
        String totalNum = cutHerbPresc.getTotalNum();
        String times = cutHerbPresc.getTimes();
        String dailyNum = cutHerbPresc.getDailyNum();
        // When all three counts are "0", nothing was entered and a placeholder is shown. Any
        // non-zero count builds the full sentence, even if the other counts are zero.
        if (totalNum.equals("0") && dailyNum.equals("0") && times.equals("0")) {
            tvRightMed.setText("暂未填写");
        } else {
            SpannableStringUtils.Builder append;
            // Special use counts days instead of doses per day. For example, total 7, daily 1,
            // times 2 in the normal branch gives "共 7 剂，每日 1 剂，1剂分 2 次服用。". Each
            // setForegroundColor follows the piece it colors, so the fixed words come out gray and
            // the numbers orange.
            if (cutHerbPresc.isSpecialUse()) {
                //共**剂，共服**日，每日分**次服用。
                append = SpannableStringUtils.getBuilder("共 ")
                    .setForegroundColor(gray).append(totalNum)
                    .setForegroundColor(orange).append(" 剂，共服 ")
                    .setForegroundColor(gray).append(dailyNum)
                    .setForegroundColor(orange).append(" 日，每日分 ")
                    .setForegroundColor(gray).append(times)
                    .setForegroundColor(orange).append(" 次服用。")
                    .setForegroundColor(gray);
            } else {
                //共**剂，每日**剂，1剂分**次服用。
                append = SpannableStringUtils.getBuilder("共 ")
                    .setForegroundColor(gray).append(totalNum)
                    .setForegroundColor(orange).append(" 剂，每日 ")
                    .setForegroundColor(gray).append(dailyNum)
                    .setForegroundColor(orange).append(" 剂，1剂分 ")
                    .setForegroundColor(gray).append(times)
                    .setForegroundColor(orange).append(" 次服用。")
                    .setForegroundColor(gray);
            }
            tvRightMed.setText(append.create());
        }
        // The pharmacy line joins the prescription label and the pharmacy name with " · ", a
        // pattern every type repeats.
        tvHerbPharmacy.setText(cutHerbPresc.getPrescLabel() + " · " + cutHerbPresc.getPharmacyName());
    }

    public final void fillPaste(ArrayList<StrStr> medicine, CutHerbPaste cutHerbPaste) {
        showCostDetail(cutHerbPaste);
        showHerbFlow(cutHerbPaste.getHerbInfos(), cutHerbPaste.getHerbUnit(), flowLayoutMedicine);

        String decoction = cutHerbPaste.getDecoction();
        if (!TextUtils.isEmpty(decoction)) {
            tvDecoction.setVisibility(View.VISIBLE);
            tvDecoction.setText("" + "【"
                + "煎药说明" + "】" + decoction);
        }

        String taboos = cutHerbPaste.getTaboos();
        if (!TextUtils.isEmpty(taboos)) {
            medicine.add(new StrStr("用药禁忌", taboos));
        }
        String when = cutHerbPaste.getWhen();
        if (!TextUtils.isEmpty(when)) {
            medicine.add(new StrStr("服药时间", when));
        }
        String supplement = cutHerbPaste.getSupplement();
        if (!TextUtils.isEmpty(supplement)) {
            medicine.add(new StrStr("补充说明", supplement));
        }

        // For paste, the dosage moves from tvRightMed into label/value rows in listViewMed.
        tvRightMed.setVisibility(View.GONE);
        listViewMed.setVisibility(View.VISIBLE);
        ArrayList<StrStr> dosages = new ArrayList<>();
        String str = getPasteDosageText(cutHerbPaste);
        if (!TextUtils.isEmpty(str)) {
            // The dosage row comes first and the package row is added only when a package label
            // exists.
            dosages.add(new StrStr("【用量】", str));
        }
        String str2 = cutHerbPaste.getPackageIdLabel();
        if (!TextUtils.isEmpty(str2)) {
            dosages.add(new StrStr("【包装】", str2));
        }

        listViewMed.setDivider(null);
        listViewMed.setAdapter(new StrStrAdapter(dosages, mContext, R.layout.item_strs));
        // Sets only left padding, so the rows line up with the other indented content.
        listViewMed.setPadding(DensityUtil.dip2px(mContext, mContext.getResources().getDimension(com.zenmerix.im.R.dimen.x3)), 0, 0, 0);
        String accessoryRight = buildAccessoryText(cutHerbPaste);
        // The accessory text is always shown for paste; when there are no accessories it shows the
        // not-filled placeholder.
        tvPasteAccessoryRight.setText(accessoryRight);
        tvPasteAccessoryRight.setVisibility(View.VISIBLE);
        tvHerbPharmacy.setText(cutHerbPaste.getPrescLabel() + " · " + cutHerbPaste.getPharmacyName());
    }

    @NotNull
    public final String buildAccessoryText(CutHerbPaste cutHerbPaste) {
        List<CutHerbPaste.AdditionBean> addition = cutHerbPaste.getAddition();
        String accessoryRight = "";
        for (int i = 0; i < addition.size(); i++) {
            CutHerbPaste.AdditionBean bean = addition.get(i);
            String title = bean.getTitle();
            String weight = bean.getWeight();
            // A weight of "0" is replaced by the appropriate-amount string, and the gram unit is
            // left off for it below.
            weight = weight.equals("0") ? mContext.getResources().getString(R.string.appropriate) : weight;
            accessoryRight += title.concat("（#").concat(weight);

            if (i != addition.size() - 1) {
                if (weight.equals(mContext.getResources().getString(R.string.appropriate))) {
                    accessoryRight += "#），";
                } else {
                    accessoryRight += "g#），";
                }
            } else {
                if (weight.equals(mContext.getResources().getString(R.string.appropriate))) {
                    accessoryRight += "#）";
                } else {
                    accessoryRight += "g#）";
                }
            }
        }
        // If regular() yields empty text, which happens for example with an empty accessory list,
        // the not-filled placeholder is used instead.
        SpannableStringBuilder str = regular(accessoryRight);
        if (!TextUtils.isEmpty(str.toString())) {
            str = new SpannableStringBuilder("辅料：" + str);
        } else {
            str = new SpannableStringBuilder("辅料：暂未填写");
        }
        accessoryRight = str.toString();
        return accessoryRight;
    }

    /**
     * Returns the placeholder when course, grams and daily count are all "0"; the ceiling is not
     * part of that check. Otherwise, daily 2, grams 15, course 30, ceiling 45 give "每日 #2# 次，1 次
     * #15# 克，约服 #30-45# 天".
     */
    public final String getPasteDosageText(CutHerbPaste cutHerbPaste) {
        StringBuilder sb = new StringBuilder();
        String courseNumStr = cutHerbPaste.getCourseNum();
        String courseNumCeilingStr = cutHerbPaste.getCourseNumCeiling();
        String gramStr = cutHerbPaste.getGramNum();
        String dailyNum = cutHerbPaste.getDailyNum();
        if (courseNumStr.equals("0")
            && gramStr.equals("0")
            && dailyNum.equals("0")) {
            sb.append("暂未填写");
        } else {
            // A range is shown only when a ceiling exists and differs from the course count. For
            // example, 30 and 30 give "30".
            String courseNumResult = TextUtils.isEmpty(courseNumCeilingStr)
                || courseNumStr.equals(courseNumCeilingStr) ? courseNumStr
                : courseNumStr + "-" + courseNumCeilingStr;
            sb.append("每日 ").append("#").append(dailyNum).append("#").append(" 次，1 次 ")
                .append("#").append(gramStr).append("#").append(" 克，约服 ")
                .append("#").append(courseNumResult).append("#").append(" 天");
        }
        return sb.toString();
    }

    public final void fillPowder(ArrayList<StrStr> medicine, CutPowder cutPowderHerb) {
        // loadPrescription has already returned on null; this check only matters for direct
        // callers.
        if (cutPowderHerb == null) return;
        showCostDetail(cutPowderHerb);
        showHerbFlow(cutPowderHerb.getHerbInfos(), cutPowderHerb.getHerbUnit(), flowLayoutMedicine);

        String taboos = cutPowderHerb.getTaboos();
        if (!TextUtils.isEmpty(taboos)) {
            medicine.add(new StrStr("用药禁忌", taboos));
        }
        String when = cutPowderHerb.getWhen();
        if (!TextUtils.isEmpty(when)) {
            medicine.add(new StrStr("服药时间", when));
        }
        String supplement = cutPowderHerb.getSupplement();
        if (!TextUtils.isEmpty(supplement)) {
            medicine.add(new StrStr("补充说明", supplement));
        }
        tvRightMed.setVisibility(View.GONE);
        tvHerbPharmacy.setText(cutPowderHerb.getPrescLabel() + " · " + cutPowderHerb.getPharmacyName());

        listViewMed.setVisibility(View.VISIBLE);
        ArrayList<StrStr> strStr = new ArrayList<>();
        String useMethodLabel = "";
        // Only "orally" and "external" produce a usage row. Any other method string leaves the
        // label empty, and the row is skipped.
        if (!TextUtils.isEmpty(cutPowderHerb.getUseMethod())) {
            switch (cutPowderHerb.getUseMethod()) {
                case "orally":
                    useMethodLabel = "#" + this.mContext.getResources().getString(R.string.usageOrally) + "#";
                    break;
                case "external":
                    useMethodLabel = "#" + this.mContext.getResources().getString(R.string.usageExternal) + "#";
                    break;
            }
        }
        if (!TextUtils.isEmpty(useMethodLabel)) {
            strStr.add(new StrStr("【用法】", useMethodLabel));
        }
        // The make-method row appends the mesh number. For example, a label X with mesh 80 gives
        // "#X，80目#".
        if (!TextUtils.isEmpty(cutPowderHerb.getMakeMethodLabel())) {
            strStr.add(new StrStr("【制法】",
                "#" + cutPowderHerb.getMakeMethodLabel() + "，" + cutPowderHerb.getMeshNumber() + "目#"));
        }
        if (!TextUtils.isEmpty(cutPowderHerb.getPackageIdLabel())) {
          strStr.add(new StrStr("【包装】", cutPowderHerb.getPackageIdLabel()));
        }

        StringBuilder sb = new StringBuilder();
        // Usage types 1 to 4 pick different dosage layouts. Any other value leaves the builder
        // empty, yet the dosage row is still added below with empty text.
        switch (cutPowderHerb.getUsageType()) {
            case 1:
                // Type 1 example: daily 3, grams 6, course 10, ceiling 14 give "每日  #3#  次，每次  #6#
                // 克，\n约用  #10-14#  天".
                sb.append("每日  #").append(cutPowderHerb.getDailyNum()).append("#  次，每次 ")
                    .append(" #").append(cutPowderHerb.getGramNum()).append("#  克，")
                    .append("\n约用  #").append(cutPowderHerb.getCourseNum());
                if (!TextUtils.isEmpty(cutPowderHerb.getCourseNumCeiling())
                    && !cutPowderHerb.getCourseNum().equals(cutPowderHerb.getCourseNumCeiling())) {
                    sb.append("-").append(cutPowderHerb.getCourseNumCeiling());
                }
                sb.append("#  天");
                break;
            case 2:
                // Type 2 counts per pack. It gives grams per pack, doses per day and packs per
                // dose before the course days.
                sb.append("每包  #").append(cutPowderHerb.getGramNum()).append("#  克，")
                    .append("每日  #").append(cutPowderHerb.getDailyNum()).append("#  次，")
                    .append("\n每次  #").append(cutPowderHerb.getTimes()).append("#  包，")
                    .append("约用  #").append(cutPowderHerb.getCourseNum());
                if (!TextUtils.isEmpty(cutPowderHerb.getCourseNumCeiling())
                    && !cutPowderHerb.getCourseNum().equals(cutPowderHerb.getCourseNumCeiling())) {
                    sb.append("-").append(cutPowderHerb.getCourseNumCeiling());
                }
                sb.append("#  天");
                break;
            case 3:
                // Type 3 states only grams per pack, with no frequency or course.
                sb.append("每包  #").append(cutPowderHerb.getGramNum()).append("#  克");
                break;
            case 4:
                // Type 4 follows type 1 but counts units per dose instead of grams.
                sb.append("每日  #").append(cutPowderHerb.getDailyNum()).append("#  次，每次  #")
                    .append(cutPowderHerb.getGramNum()).append("#  粒，")
                    .append("\n约用  #").append(cutPowderHerb.getCourseNum());
                if (!TextUtils.isEmpty(cutPowderHerb.getCourseNumCeiling())
                    && !cutPowderHerb.getCourseNum().equals(cutPowderHerb.getCourseNumCeiling())) {
                    sb.append("-").append(cutPowderHerb.getCourseNumCeiling());
                }
                sb.append("#  天");
                break;
        }
        strStr.add(new StrStr("【用量】", sb.toString()));

        listViewMed.setDivider(null);
        listViewMed.setAdapter(new StrStrAdapter(strStr, mContext, R.layout.item_strs));
        listViewMed.setPadding(DensityUtil.dip2px(mContext, mContext.getResources().getDimension(com.zenmerix.im.R.dimen.x3)), 0, 0, 0);
    }

    public final void fillTcmpp(ArrayList<StrStr> medicine, CutTcmpp prescCutTcmpp) {
        showCostDetail(prescCutTcmpp);
        // tcmpp shows no herb chips. Its herbs are listed through DetailTcmppAdapter, and no
        // dosage sentence is written.
        layoutFlowMed.setVisibility(View.GONE);
        listViewMed.setVisibility(View.VISIBLE);
        DetailTcmppAdapter adapter = new DetailTcmppAdapter(prescCutTcmpp.getHerbInfos(), mContext);
        listViewMed.setAdapter(adapter);
        tvHerbPharmacy.setText(prescCutTcmpp.getPrescLabel() + " · " + prescCutTcmpp.getPharmacyName());
        String taboos = prescCutTcmpp.getTaboos();
        if (!TextUtils.isEmpty(taboos)) {
            medicine.add(new StrStr("用药禁忌", taboos));
        }
        String when = prescCutTcmpp.getWhen();
        if (!TextUtils.isEmpty(when)) {
            medicine.add(new StrStr("服药时间", when));
        }
        String supplement = prescCutTcmpp.getSupplement();
        if (!TextUtils.isEmpty(supplement)) {
            medicine.add(new StrStr("补充说明", supplement));
        }
    }

    public final void fillExternal(ArrayList<StrStr> medicine, CutExternal externalPresc) {
        showCostDetail(externalPresc);
        showHerbFlow(externalPresc.getHerbInfos(), externalPresc.getHerbUnit(), flowLayoutMedicine);

        String decoction = externalPresc.getDecoction();
        if (!TextUtils.isEmpty(decoction)) {
            tvDecoction.setVisibility(View.VISIBLE);
            tvDecoction.setText("【 煎药说明 】" + decoction);
        }
        // Both counts go through String.valueOf, so the zero check compares their text form with
        // "0". The times value is not part of that check.
        String totalDay = String.valueOf(externalPresc.getTotalNum());
        String dailyNum = String.valueOf(externalPresc.getDailyNum());
        // The supplement is not added as a medicine row here; instead it is appended as an extra
        // usage line after the dosage sentence.
        String usage = externalPresc.getSupplement() == null ? ""
            : String.valueOf(externalPresc.getSupplement());
        String times = externalPresc.getTimes();
        if (totalDay.equals("0") && dailyNum.equals("0")) {
            tvRightMed.setText("暂未填写");
        } else {
            SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(externalTakeOne);
            // The special-use sentence always includes the times segment. The normal sentence
            // includes it only when times is non-empty, and otherwise ends with "剂。".
            if (externalPresc.isSpecialUse()) {
                builder.setForegroundColor(gray)
                    .append(" " + totalDay + " ").setForegroundColor(orange)
                    .append(externalTakeTwo3).setForegroundColor(gray)
                    .append(" " + dailyNum + " ").setForegroundColor(orange);
                builder.append(externalTakeThree2).setForegroundColor(gray)
                    .append(" " + times + " ").setForegroundColor(orange)
                    .append(externalTakeFour).setForegroundColor(gray);
            } else {
                builder.setForegroundColor(gray)
                    .append(" " + totalDay + " ").setForegroundColor(orange)
                    .append(externalTakeTwo).setForegroundColor(gray)
                    .append(" " + dailyNum + " ").setForegroundColor(orange);
                if (!TextUtils.isEmpty(times)) {
                    builder.append(externalTakeThree).setForegroundColor(gray)
                        .append(" " + times + " ").setForegroundColor(orange)
                        .append(externalTakeFour).setForegroundColor(gray);
                } else {
                    builder.append("剂。").setForegroundColor(gray);
                }
            }
            // Adds a usage line only when the supplement is non-empty.
            builder.append(TextUtils.isEmpty(usage) ? "" : "\n用药说明：" + usage).setForegroundColor(gray);
            tvRightMed.setText(builder.create());
        }
        tvHerbPharmacy.setText(externalPresc.getPrescLabel() + " · " + externalPresc.getPharmacyName());
    }

    @NotNull
    public final String getDosageText(CutCentra concentratedPresc) {
        String base = "每日  #" + concentratedPresc.getDailyNum() + "#  次，每次  #"
            + concentratedPresc.getGramNum() + "#  克，\n约用  #"
            + concentratedPresc.getCourseNum();
        if (!TextUtils.isEmpty(concentratedPresc.getCourseNumCeiling())
            && !concentratedPresc.getCourseNum().equals(concentratedPresc.getCourseNumCeiling())) {
            base += "-" + concentratedPresc.getCourseNumCeiling();
        }
        base += "#  天";
        return base;
    }

    /**
     * Maps the make-method index to its enum content for WATER and HONEY only. Any other index
     * gives an empty label.
     */
    @NotNull public final String getMakeMethodText(CutCentra concentratedPresc) {
        String label;
        if (concentratedPresc.getMakeMethod() == ConcentratedMethodEnum.WATER.getIdx()) {
            label = ConcentratedMethodEnum.WATER.getContent();
        } else if (concentratedPresc.getMakeMethod() == ConcentratedMethodEnum.HONEY.getIdx()) {
            label = ConcentratedMethodEnum.HONEY.getContent();
        } else {
            label = "";
        }
        return label;
    }

    public final void fillConcentrated(ArrayList<StrStr> medicine, CutCentra concentratedPresc) {
        showCostDetail(concentratedPresc);
        showHerbFlow(concentratedPresc.getHerbInfos(), concentratedPresc.getHerbUnit(), flowLayoutMedicine);

        String taboos = concentratedPresc.getTaboos();
        if (!TextUtils.isEmpty(taboos)) {
            medicine.add(new StrStr("用药禁忌", taboos));
        }
        String when = concentratedPresc.getWhen();
        if (!TextUtils.isEmpty(when)) {
            medicine.add(new StrStr("服药时间", when));
        }
        String supplement = concentratedPresc.getSupplement();
        if (!TextUtils.isEmpty(supplement)) {
            medicine.add(new StrStr("补充说明", supplement));
        }

        tvRightMed.setVisibility(View.GONE);
        listViewMed.setVisibility(View.VISIBLE);
        ArrayList<StrStr> strStr = new ArrayList<>();

        String makeMethodStr = getMakeMethodText(concentratedPresc);
        // The make-method, package and dosage rows are always added in that order, even with empty
        // values. An unmapped method therefore shows as "##".
        strStr.add(new StrStr("【制法】", "#" + makeMethodStr + "#"));
        strStr.add(new StrStr("【包装】", concentratedPresc.getPackageIdLabel()));
        String dosageStr = getDosageText(concentratedPresc);
        strStr.add(new StrStr("【用量】", dosageStr));
        listViewMed.setDivider(null);
        listViewMed.setAdapter(new StrStrAdapter(strStr, mContext, R.layout.item_strs));
        listViewMed.setPadding(DensityUtil.dip2px(mContext, mContext.getResources().getDimension(com.zenmerix.im.R.dimen.x3)), 0, 0, 0);
        tvHerbPharmacy.setText(concentratedPresc.getPrescLabel() + " · " + concentratedPresc.getPharmacyName());
    }

    public final void fillPill(ArrayList<StrStr> medicine, CutPill cutPillHerb, String prescType) {
        showCostDetail(cutPillHerb);
        showHerbFlow(cutPillHerb.getHerbInfos(), cutPillHerb.getHerbUnit(), flowLayoutMedicine);

        String taboos = cutPillHerb.getTaboos();
        if (!TextUtils.isEmpty(taboos)) {
            medicine.add(new StrStr("用药禁忌", taboos));
        }
        String when = cutPillHerb.getWhen();
        if (!TextUtils.isEmpty(when)) {
            medicine.add(new StrStr("服药时间", when));
        }
        String supplement = cutPillHerb.getSupplement();
        if (!TextUtils.isEmpty(supplement)) {
            medicine.add(new StrStr("补充说明", supplement));
        }
        String courseNumStr = cutPillHerb.getCourseNum();
        String courseNumCeilingStr = cutPillHerb.getCourseNumCeiling();
        String gramStr = cutPillHerb.getGramNum();
        String dailyNum = cutPillHerb.getDailyNum();
        // Zero check on course, grams and daily count; the ceiling does not prevent the
        // placeholder.
        if (courseNumStr.equals("0")
            && gramStr.equals("0")
            && dailyNum.equals("0")) {
            tvRightMed.setText("暂未填写");
        } else {
            // These locals shadow the bound color fields, but they are resolved from the same
            // color ids.
            int gray = getResources().getColor(com.zenmerix.amap.R.color.slate_grey);
            int orange = getResources().getColor(com.zenmerix.im.R.color.main_color_orange);
            String courseNumResult = TextUtils.isEmpty(courseNumCeilingStr)
                || courseNumStr.equals(courseNumCeilingStr) ? courseNumStr
                : courseNumStr + "-" + courseNumCeilingStr;
            SpannableStringUtils.Builder append = SpannableStringUtils.getBuilder("每日 ")
                .setForegroundColor(gray).append(dailyNum)
                .setForegroundColor(orange);
            // Honeyed pills are worded per pill ("丸", "每丸"). The other pill types are worded per
            // dose.
            if (prescType.equals("honeyedPresc")) {
                append.append(" 丸，每丸 ")
                    .setForegroundColor(gray);
            } else {
                append.append(" 次，每次 ")
                    .setForegroundColor(gray);
            }
            append.append(gramStr).setForegroundColor(orange);
            // Honeyed pills with a times value get an extra split segment. For example, daily 2,
            // grams 9, times 3, course 30 give "每日 2 丸，每丸 9 克，分 3 次服用，约服 30 天".
            if (prescType.equals("powderPresc")) {
                append.append(" 克，约用 ").setForegroundColor(gray);
            } else if (prescType.equals("honeyedPresc")
                && !TextUtils.isEmpty(cutPillHerb.getTimes())) {
                append.append(" 克，分 ")
                    .setForegroundColor(gray)
                    .append(String.valueOf(cutPillHerb.getTimes()))
                    .setForegroundColor(orange)
                    .append(" 次服用，约服 ")
                    .setForegroundColor(gray);
            } else {
                append.append(" 克，约服 ").setForegroundColor(gray);
            }
            append.append(courseNumResult).setForegroundColor(orange).append(" 天")
                .setForegroundColor(gray);
            tvRightMed.setText(append.create());
        }
        tvHerbPharmacy.setText(cutPillHerb.getPrescLabel() + " · " + cutPillHerb.getPharmacyName());
    }

    /**
     * Joins lines with "\n" and leaves no trailing newline. For example, ["a","b","c"] gives
     * "a\nb\nc". Null or empty input gives "".
     */
    public final String joinLines(List<String> lines) {
        if (lines == null || lines.size() == 0) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lines.size() - 1; i++) {
            sb.append(lines.get(i)).append("\n");
        }
        sb.append(lines.get(lines.size() - 1));
        return sb.toString();
    }

    public final void setupSendWay() {
        // With no order or no status, the method returns before any layout is inflated or any
        // listener is attached, including those for expand and collapse.
        if (orderCommon == null || TextUtils.isEmpty(orderCommon.getPrescStatus())) return;
        View v = null;
        switch (orderCommon.getPrescStatus()) {
            // The two to-send statuses hide the tips and inflate the send-way layout. Every other
            // status keeps the tips visible and inflates the pay-way layout.
            case "ToSend":
            case "ToSendWithdraw":
                layoutTips.setVisibility(View.GONE);
                layoutSendTo.setVisibility(View.VISIBLE);
                // Inflating with a root attaches the layout to layoutSendTo and returns that root,
                // so the find calls below search inside layoutSendTo.
                v = LayoutInflater.from(mContext).inflate(R.layout.layout_choose_way_send, layoutSendTo);
                layoutExpand.setVisibility(View.VISIBLE);
                layoutExpandBottom.setVisibility(View.GONE);
                break;
            default:
                layoutTips.setVisibility(View.VISIBLE);
                layoutSendTo.setVisibility(View.VISIBLE);
                // When withdraw is set, no pay layout is inflated. v stays null, and only the
                // expand and collapse listeners are attached.
                if (!withdraw) {
                    v = LayoutInflater.from(mContext).inflate(R.layout.layout_choose_way_pay, layoutSendTo);
                }
                layoutExpand.setVisibility(View.VISIBLE);
                layoutExpandBottom.setVisibility(View.GONE);
                break;
        }
        // These listeners are attached before the null check, so expand and collapse work even
        // when no buttons exist.
        layoutExpand.setOnClickListener(this);
        layoutCollapse.setOnClickListener(this);
        if (v == null) return;
        View tvChooseWay = v.findViewById(R.id.tv_choose_way);
        View tvSendWeChat = v.findViewById(R.id.tv_send_wechat);
        View tvSendBuy = v.findViewById(R.id.tv_send_buy);
        View tvSendQrcode = v.findViewById(R.id.tv_send_qrcode);
        tvSendWeChat.setOnClickListener(this);
        tvSendBuy.setOnClickListener(this);
        tvSendQrcode.setOnClickListener(this);
        // The buttons are all unselected when the doctor's onlyConsult flag is 1 or the status is
        // a withdraw status. Otherwise each send button is selected unless XLUtil reports its
        // function key inside the patient's forbidBit.
        boolean onlyConsult =
            DoctorInfoSingle.getInstance(mContext.getApplicationContext()).getDoctorInfo().getOnlyConsult() == 1;
        if (!onlyConsult
            && !orderCommon.getPrescStatus().equals("Withdraw")
            && !orderCommon.getPrescStatus().equals("ToSendWithdraw")) {
            int forbidBit = orderCommon.getPatientInfo().getForbidBit();
            tvSendWeChat.setSelected(!XLUtil.Companion.contain(forbidBit, EnumFuncType.SEND.getKey()));
            tvSendBuy.setSelected(!XLUtil.Companion.contain(forbidBit, EnumFuncType.PAY.getKey()));
            tvSendQrcode.setSelected(!XLUtil.Companion.contain(forbidBit, EnumFuncType.SCAN.getKey()));
            tvChooseWay.setSelected(true);
        } else {
            tvSendWeChat.setSelected(false);
            tvSendBuy.setSelected(false);
            tvSendQrcode.setSelected(false);
            tvChooseWay.setSelected(false);
        }
    }

    public final void fillPatientInfo() {
        if (orderCommon != null) {
            int hideWeight = orderCommon.getHideWeight();
            // A hideWeight of 1 appends the cannot-see wording; any other value appends the
            // can-see wording.
            tvCant.setText(noSeeYaofangStr + (hideWeight == 1 ? "不可看" : "可看"));
        }
        ArrayList<StrStr> description = new ArrayList<>();
        if (orderCommon != null) {
            if (orderCommon.getPatientInfo() != null) {
                // The patient row joins name, sex and converted age with spaces. The phone row is
                // added only when a phone number exists.
                description.add(new StrStr("【患者信息】",
                    orderCommon.getPatientInfo().getPatientName()
                        + " "
                        + orderCommon.getPatientInfo().getPatientSex()
                        + " "
                        + AgeUtil.convertAge(orderCommon.getPatientInfo().getPatientAge())));
                if (!TextUtils.isEmpty(orderCommon.getPatientInfo().getPatientPhoneNumber())) {
                    description.add(new StrStr("【电话】", orderCommon.getPatientInfo().getPatientPhoneNumber()));
                }
                // The diagnosis row is always added when patient info exists, even with empty
                // text. The thought row is added only when present.
                description.add(new StrStr("【诊断】", orderCommon.getPatientInfo().getSymptom()));
                String thought = orderCommon.getPatientInfo().getThought();
                if (!TextUtils.isEmpty(thought)) {
                    description.add(new StrStr("【思路】", thought));
                }
            }
        }
        // The adapter is set even when the list is empty, for example when there is no order or no
        // patient info.
        descriptionAdapter = new StrStrAdapter(description, mContext, R.layout.item_strs_line6);
        scrollViewDesc.setAdapter(descriptionAdapter);
    }

    /**
     * Expects orderCommon, its patient info, the prescription's message and its cost detail all to
     * be non-null, because they are dereferenced without checks.
     */
    public final void showCostDetail(CutParent cutParent) {
        // The other-fee row is shown only when detailed fees are not hidden and the patient's
        // source differs from the excluded EnumUserType entry.
        if (orderCommon.getHideDetailFee() == 0
            && !orderCommon.getPatientInfo().getPatientSource().equals(
            EnumUserType.USER_BAIDU.getSource())
        ) {
            showOtherFee(cutParent.getPrescFee(), cutParent.getFollowupTreatDetail());
        } else {
            layoutOtherFee.setVisibility(View.GONE);
        }
        showConsultFee(cutParent);
        showTips(cutParent.getMsg());
        CutParent.CostDetailBean costDetail = cutParent.getCostDetail();
        if (orderCommon.getHideDetailFee() == 0) {
            // A hidden, positive processing cost is folded into the herb row through
            // DoubleUtil.add, so it still appears in the breakdown. Otherwise the herb row shows
            // the herb cost alone.
            if (costDetail.isHideProcessingCost()
                && Double.valueOf(costDetail.getProcessingCost()) > 0) {
                double herbSum = DoubleUtil.add(costDetail.getHerbCost(), costDetail.getProcessingCost());
                addFeeRow(strYaofei, "", String.valueOf(herbSum));
            } else {
                addFeeRow(strYaofei, "", costDetail.getHerbCost());
            }
            // A visible processing cost gets its own row with its tip. addFeeRow drops that row
            // when the cost is zero.
            if (!costDetail.isHideProcessingCost()) {
                addFeeRow(strMaking, costDetail.getProcessingCostTip(),
                    costDetail.getProcessingCost());
            }
            // The additional fee needs the order to allow it. With a follow-up detail it also
            // needs a non-zero level id; without one it is always added.
            if (orderCommon.isPrescCanAddFee()) {
                if (cutParent.getFollowupTreatDetail() != null) {
                    if (cutParent.getFollowupTreatDetail().getLevelId() != 0) {
                        addFeeRow(strFujia, "", costDetail.getPrescFeeX());
                    }
                } else {
                    addFeeRow(strFujia, "", costDetail.getPrescFeeX());
                }
            }
            if (cutParent.isConsultFeeShow()) {
                addFeeRow(strConsultFee, "", costDetail.getConsultFee());
            }
            // The clinic fee row is last, and addFeeRow skips it when the fee is empty or zero.
            addFeeRow(strClinicFee, strClinicTips, costDetail.getClinicCost());
            viewXu.setVisibility(View.VISIBLE);
        } else {
            viewXu.setVisibility(View.GONE);
        }

        // The total is shown whether or not the breakdown is hidden.
        tvPriceTotal.setText("¥" + costDetail.getTotalCost());
    }

    /**
     * Shows the consult fee with its title only when the prescription flags it. Its visibility
     * also feeds hideOptionalLayout.
     */
    public final void showConsultFee(CutParent cutParent) {
        if (!cutParent.isConsultFeeShow()) {
            tvConsultFee.setVisibility(View.GONE);
        } else {
            tvConsultFee.setText(consultFeeStr + "¥ " + cutParent.getConsultFee());
            tvConsultFee.setVisibility(View.VISIBLE);
        }
    }

    public final void showOtherFee(String prescFee, ConsultInfo.FollowupTreatDetailBean followupTreatDetail) {
        // Without a follow-up detail, the row shows the prescription fee as is.
        if (followupTreatDetail == null) {
            layoutOtherFee.setVisibility(View.VISIBLE);
            tvOtherFee.setText("¥ " + prescFee);
        } else {
            // A level id of 0 hides the row. Any other level shows it, even for a doctor type
            // outside 0 to 2 where no text is written.
            if (followupTreatDetail.getLevelId() != 0) {
                switch (orderCommon.getFollowupServiceDoctorType()) {
                    case 0:
                    case 1:
                        // A negative unit price is clamped to "0" before the multiply. For
                        // example, unit price "20" and 7 take days fill strHerbExternalPrice with
                        // 20.0, "7" and the product that DoubleUtil.multiply returns at scale 2.
                        String s = Double.valueOf(followupTreatDetail.getUnitPrice()) < 0 ? "0"
                            : followupTreatDetail.getUnitPrice();
                        double unitPrice = Double.parseDouble(s);
                        String s1 = String.valueOf(followupTreatDetail.getTakeDays());
                        double takeDays = Double.parseDouble(s1);
                        double sum = DoubleUtil.multiply(takeDays, unitPrice, 2);
                        tvOtherFee.setText(
                            SpannableStringUtils.getBuilder("")
                                .append(followupTreatDetail.getName() + "  ")
                                .setForegroundColor(
                                    mContext.getResources().getColor(com.zenmerix.im.R.color.cool_grey))
                                .append(String.format(strHerbExternalPrice,
                                    unitPrice, s1, sum))
                                .create());
                        break;
                    // Doctor type 2 shows the take days followed by the prescription fee.
                    case 2:
                        tvOtherFee.setText(
                            SpannableStringUtils.getBuilder("")
                                .append(followupTreatDetail.getTakeDays() + "天  ")
                                .setForegroundColor(
                                    mContext.getResources().getColor(com.zenmerix.im.R.color.cool_grey))
                                .append(mContext.getResources().getString(R.string.rmb)
                                    + prescFee)
                                .create());
                        break;
                }
                layoutOtherFee.setVisibility(View.VISIBLE);
            } else {
                layoutOtherFee.setVisibility(View.GONE);
            }
        }
    }

    public final void showTips(CutParent.MsgBean msg) {
        // Tips are hidden only when the title is empty and the content list has no entries. The
        // content list must be non-null for this check.
        if (TextUtils.isEmpty(msg.getTitle()) && msg.getContent().size() == 0) {
            layoutTips.setVisibility(View.GONE);
        } else {
            layoutTips.setVisibility(View.VISIBLE);
            tvTip1.setText(msg.getTitle());
            tvTip2.setText(joinLines(msg.getContent()));
        }
    }


    /**
     * Rows are matched by comparing the label string with the bound resources. A zero making fee
     * is dropped, and fee must parse as a double for that comparison.
     */
    public final void addFeeRow(String base, String tip, String fee) {
        if (base.equals(strMaking) && Double.valueOf(fee) == 0) {
            return;
        }
        // A clinic fee is dropped when empty or zero. Other labels are added even at zero.
        if (base.equals(strClinicFee)) {
            if (TextUtils.isEmpty(fee) || Double.valueOf(fee) == 0) {
                return;
            }
        }
        // The row is inflated without a parent and then appended. Rows therefore appear in exactly
        // the order showCostDetail calls this method.
        View item = LayoutInflater.from(mContext).inflate(R.layout.item_preview_fee, null);
        TextView tvLeft = item.findViewById(com.zenmerix.im.R.id.tv_left);
        TextView tvLeftTip = item.findViewById(R.id.tv_left_tip);
        TextView tvFee = item.findViewById(R.id.tv_fee);
        tvLeft.setText(base);
        // The tip is wrapped in parentheses and shown only when non-empty; otherwise its view is
        // gone.
        if (!TextUtils.isEmpty(tip)) {
            tvLeftTip.setText("(" + tip + ")");
            tvLeftTip.setVisibility(View.VISIBLE);
        } else {
            tvLeftTip.setVisibility(View.GONE);
        }
        tvFee.setText("¥ " + fee);
        layoutFees.addView(item);
    }
}
