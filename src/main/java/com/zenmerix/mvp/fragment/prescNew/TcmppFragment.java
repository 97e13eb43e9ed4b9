/*
 * Renders and edits a list of TcmppHerb items in a prescription fragment built on
 * CommonTemplateFragment, with one inflated row per herb in herbContainerB. Each row's method
 * EditText carries its TcmppHerb as a tag. Later passes over the container use that tag to write
 * typed methods back into the beans and into a herbId-keyed map, which is sent as the "methods"
 * parameter when saving a template, prescribing or changing pharmacy. Herbs come from consultInfo
 * in fillUI, or from the edit-herb screen or a merged template via onActivityResult. All of these
 * pass through initTcmppHerb, which replaces the shared tcmppHerbs list before redrawing, and
 * isTemplate decides whether cost and fee views are filled.
 */
package com.zenmerix.mvp.fragment.prescNew;

import com.zenmerix.doctor.activities.EditHerbTcmppActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindString;

import com.google.gson.JsonObject;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoTcmpp;
import com.zenmerix.mvp.bean.prescribe.CostDetailBean;
import com.zenmerix.mvp.bean.prescribe.TcmppHerb;
import com.zenmerix.mvp.single.SignHerbSingle;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * Fields such as consultInfo, herbContainerB, tcmppHerbs and gson are inherited from the
 * superclass; this subclass fills in the herb-specific steps of its flow.
 */
public class TcmppFragment extends CommonTemplateFragment<ConsultInfoTcmpp> {
    /**
     * Format string that checkData fills with the title of the herb whose method is empty;
     * TcmppFragment_ViewBinding assigns it.
     */
    @BindString(R.string.toastMethod)
    public String toastMethod;

    @Override
    public void commonUI() {
        super.commonUI();
        initTcmppHerb(consultInfo.getHerbPrice(), consultInfo.getHerbInfos());
        findTakeView();
    }

    @Override
    public void fillUI() {
        commonUI();
        // Cost detail is filled only in full mode; in isTemplate (template) mode only the template
        // options are filled.
        if (!isTemplate) {
            fillOptional();
            CostDetailBean costDetailBean = consultInfo.getCostDetail();
            fillCostDetail(costDetailBean.getHerbCost(), costDetailBean, prescribeDetailBean.isConsultFeeShow(), prescribeDetailBean.getConsultFee());
        } else {
            fillOptionalTpl();
        }
    }

    @Override
    public void jumpEditHerb() {
        String temp = isTemplate ? "tpl" : "";
        String patientSource = prescribeDetailBean != null ? prescribeDetailBean.getPatientInfo().getPatientSource() : "";
        EditHerbTcmppActivity.JumpIntent(mContext, temp, patientSource, getTcmppHerb(), inquiryUrl, snapshotId, pharmacyId,
                topicId, patientId, prescType, pharmacyName, prescLabel, phoneNumber, getSelectedArea(), herbUnit, gson.toJson(getTcmppMethods()), tplId, buildPharmacyParams());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Edit-herb results update the views without calling the superclass. Merge-template
        // results let the superclass run first, then reset the sign singleton and apply the
        // returned model if present. Any other result goes to the superclass alone.
        if ((requestCode == Constants.REQUEST_CODE_EDIT_HERB) && resultCode == Activity.RESULT_OK) {
            updateUI(data);
        } else if (requestCode == Constants.REQUEST_CODE_MERGE_TPL && resultCode == Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            SignHerbSingle.getInstance().resetSign();
            ConsultInfoTcmpp consultInfoModel = (ConsultInfoTcmpp) data.getSerializableExtra("consultInfoModel");
            if (consultInfoModel != null) {
                applyConsultInfo(consultInfoModel);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void applyConsultInfo(ConsultInfoTcmpp consultInfoModel) {
        // Pharmacy id and name are copied before commonUI so the redraw and later requests use the
        // merged values; in full mode only herb cost and prescription fee are refreshed, not the
        // whole cost detail.
        consultInfo = consultInfoModel;
        pharmacyId = consultInfoModel.getPharmacyId();
        pharmacyName = consultInfoModel.getPharmacyName();
        commonUI();
        if (!isTemplate) {
            fillOptional();
            updateHerbCost(consultInfoModel.getHerbPrice());
            updatePrescFee(consultInfoModel.getFollowupTreatDetail(), consultInfoModel.getCostDetail().getPrescFee(), prescribeDetailBean.isFollowupSwitch());
        } else {
            fillOptionalTpl();
        }
    }

    @Override
    public void updateUI(Intent data) {
        // Reads the edit screen's extras; missing boolean extras default to false, and an absent
        // herbList keeps the current rows while unit, cost and fee still update.
        pharmacyId = data.getStringExtra("pharmacyId");
        pharmacyName = data.getStringExtra("pharmacyName");
        String herbPrice = data.getStringExtra("herbPrice");
        String herbUnit = data.getStringExtra("herbUnit");
        String prescFee = data.getStringExtra("prescFee");
        List<TcmppHerb> herbs = (List<TcmppHerb>) data.getSerializableExtra("herbList");
        ConsultInfo.FollowupTreatDetailBean TreatBean = (ConsultInfo.FollowupTreatDetailBean)
                data.getSerializableExtra("TreatBean");
        isFollowupServiceDoctor = data.getBooleanExtra("followupServiceDoctor",false);
        boolean followTreatSwitch = data.getBooleanExtra("followTreatSwitch",false);

        updateHerbUnit(herbUnit);
        updateHerbCost(herbPrice);
        if (herbs != null) {
            initTcmppHerb(herbPrice, herbs);
        }
        updatePrescFee(TreatBean, prescFee, followTreatSwitch);
        // The pharmacy row shows prescLabel, while the surplus row shows the returned pharmacy
        // name.
        tvPharmacy.setText(prescLabel);
        tvSurplusPharmacy.setText(pharmacyName);
    }

    @Override
    public void clearHerbSpecial(JsonObject jsonElement) {
        // Empties the shared list in place and sets herb cost to "0", so the redraw hides the
        // container and disables tvClearHerb; jsonElement must carry a herbPrice string member.
        tcmppHerbs.clear();
        String originHerbPrice = jsonElement.get("herbPrice").getAsString();
        consultInfo.getCostDetail().setHerbCost("0");
        initTcmppHerb(originHerbPrice, tcmppHerbs);
    }

    @Override
    public String getHerbJsonString() {
        int childCount = herbContainerB.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View herbChildAt = herbContainerB.getChildAt(i);
            EditText editTcmppMethod = herbChildAt.findViewById(R.id.edit_tcmpp_method);
            TcmppHerb bean = (TcmppHerb) editTcmppMethod.getTag();
            bean.setMethod(editTcmppMethod.getText().toString());
        }
        return gson.toJson(getTcmppHerb());
    }

    public Map<String, String> getTcmppMethods() {
        // Does the same write-back as getHerbJsonString and also builds a map; if two rows share a
        // herbId, only the last row's text is kept. Example: ids a and b with methods "x" and ""
        // give {a=x, b=}.
        Map<String, String> methodsMap = new HashMap<>();
        int childCount = herbContainerB.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View herbChildAt = herbContainerB.getChildAt(i);
            EditText editTcmppMethod = herbChildAt.findViewById(R.id.edit_tcmpp_method);
            TcmppHerb bean = (TcmppHerb) editTcmppMethod.getTag();
            bean.setMethod(editTcmppMethod.getText().toString());
            // 用单个中草药的herbId作为key
            methodsMap.put(bean.getHerbId(), editTcmppMethod.getText().toString());
        }
        return methodsMap;
    }


    @Override
    public void initTcmppHerb(String originHerbPrice, List<TcmppHerb> herbs) {
        // Keeps the given list by reference, so clear() in clearHerbSpecial empties that same
        // object; the price is updated before the rows are drawn.
        tcmppHerbs = herbs;
        updateHerbPrice(originHerbPrice);
        renderHerbList(herbs);
        updateHerbAreaVisibility();
    }

    public final void renderHerbList(List<TcmppHerb> tcmppHerbs) {
        // The parameter shadows the field of the same name; each call removes all rows and
        // inflates one per herb.
        tvMultiple.setVisibility(View.GONE);
        herbContainerB.removeAllViews();
        if (tcmppHerbs.size() > 0) {
            tvClearHerb.setEnabled(true);
            herbContainerB.setVisibility(View.VISIBLE);
            for (int i = 0; i < tcmppHerbs.size(); i++) {
                TcmppHerb herb = tcmppHerbs.get(i);
                View herbItem = LayoutInflater.from(mContext).inflate(R.layout.item_tcmpp_presc_new, herbContainerB, false);
                TextView tvTitle = herbItem.findViewById(R.id.tv_herb_title);
                TextView tvHerbNum = herbItem.findViewById(R.id.tv_herb_num);
                TextView tvDetail = herbItem.findViewById(R.id.tv_herb_detail);
                TextView tvPrice = herbItem.findViewById(R.id.tv_tcmpp_price);
                TextView tvCompany = herbItem.findViewById(R.id.tv_herb_company);
                TextView tvMiss = herbItem.findViewById(R.id.tv_miss);
                EditText editMethod = herbItem.findViewById(R.id.edit_tcmpp_method);
                // The tag links the row back to its bean for getHerbJsonString, getTcmppMethods
                // and checkData.
                editMethod.setTag(herb);

                tvTitle.setText(herb.getTitle());
                // Shows the weight text followed directly by the unit, with no separator.
                tvHerbNum.setText(String.valueOf(herb.getWeight()).concat(herb.getUnit()));
                tvDetail.setText(buildHerbSpec(herb));
                tvCompany.setText(herb.getCompany());
                editMethod.setText(herb.getMethod());

                // Selected state styles in-stock rows; out-of-stock rows show tvMiss and leave the
                // price view at its layout default.
                if (herb.isHasStock()) {
                    tvTitle.setSelected(true);
                    tvHerbNum.setSelected(true);
                    tvMiss.setVisibility(View.GONE);
                    tvPrice.setText(herb.getPrice().concat("元"));
                    editMethod.setSelected(true);
                } else {
                    tvTitle.setSelected(false);
                    tvHerbNum.setSelected(false);
                    tvMiss.setVisibility(View.VISIBLE);
                    editMethod.setSelected(false);
                }
                herbContainerB.addView(herbItem);
            }
        } else {
            herbContainerB.setVisibility(View.GONE);
            tvClearHerb.setEnabled(false);
        }
    }

    public final String buildHerbSpec(TcmppHerb herb) {
        // Builds "spec(dosage form) · category" from the optional parts; without a specification
        // the dosage form is dropped too, and a herb with only a category gives text starting with
        // " · ".
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(herb.getSpecification())) {
            String specification = String.format(getResources().getString(R.string.tcmppHerbSpecification), herb.getSpecification(), herb.getUnit());
            if (TextUtils.isEmpty(herb.getDosageForm())) {
                sb.append(specification);
            } else {
                sb.append(specification).append("(").append(herb.getDosageForm()).append(")");
            }
        }
        if (!TextUtils.isEmpty(herb.getCategory())) {
            sb.append(" · ").append(herb.getCategory());
        }
        return sb.toString();
    }

    @Override
    public void findTakeView() {
        tvDetailed.setVisibility(View.GONE);
    }

    @Override
    public boolean checkData() {
        // After the superclass checks pass, the first row with an empty method shows a centered
        // toast naming that herb, marks the field with changeState(-1) and fails; later rows are
        // not checked.
        if (super.checkData()) {
            int childCount = herbContainerB.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View herbChildAt = herbContainerB.getChildAt(i);
                FocusChangeEditText editMethod = herbChildAt.findViewById(R.id.edit_tcmpp_method);
                String method = getString(editMethod);
                if (TextUtils.isEmpty(method)) {
                    TcmppHerb tcmppHerb = (TcmppHerb) editMethod.getTag();
                    ToastUtil.showCenter(mContext.getApplicationContext(), String.format(toastMethod, tcmppHerb.getTitle()));
                    editMethod.changeState(-1);
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public HashMap<String, Object> paramsSpecialSaveTpl() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("methods", gson.toJson(getTcmppMethods()));
        return params;
    }

    @Override
    public HashMap<String, Object> paramsSpecialPrescribe() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("methods", gson.toJson(getTcmppMethods()));
        return params;
    }

    @Override
    public HashMap<String, Object> paramsSpecialChangePharmacy() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("methods", gson.toJson(getTcmppMethods()));
        return params;
    }

    @Override
    public boolean errorSendSpecialCode(String code, String message, Object tag) {
        return false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        consultInfo.setHerbInfos(getTcmppHerb());
        super.onSaveInstanceState(outState);
    }
}
