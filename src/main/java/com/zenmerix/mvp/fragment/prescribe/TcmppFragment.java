/*
 * Shows a prescription's TcmppHerb list as one inflated row per item inside herbContainer, and
 * each row's method EditText carries the herb it edits as its tag. The typed methods are read back
 * from those rows, keyed by herb id, when the prescription is sent, handed to the edit screen,
 * saved as a template or checked. These reads therefore depend on initTcmppHerb having built the
 * rows first. Results from the edit activity and from template merging come back through
 * onActivityResult into updateUI or applyConsultInfo, which rebuild the rows and fees in the
 * inherited consultInfo, tcmppHerbs and pharmacy fields.
 */
package com.zenmerix.mvp.fragment.prescribe;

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
import com.zenmerix.doctor.activities.EditHerbTcmppActivity;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.mvp.bean.prescribe.ConsultInfo;
import com.zenmerix.mvp.bean.prescribe.ConsultInfoTcmpp;
import com.zenmerix.mvp.bean.prescribe.TcmppHerb;
import com.zenmerix.mvp.single.DiagInfoSingle;
import com.zenmerix.mvp.single.SignHerbSingle;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * 中成药方
 *
 */
public class TcmppFragment extends CommonTemplateFragment<ConsultInfoTcmpp> {

    /**
     * Format string that takes a herb title; checkData uses it to name the first herb whose method
     * is empty.
     */
    @BindString(R.string.toastMethod)
    public String toastMethod;

    /**
     * 发送中成药处方
     *
     * @return 中成药处方map
     */
    @Override
    public HashMap<String, Object> paramsSpecialPrescribe() {
        // The methods entry is a JSON object mapping each herb id to its row's method text;
        // building it also writes that text into the herb objects.
        HashMap<String, Object> params = new HashMap<>();
        params.put("methods", gson.toJson(getTcmppMethods()));
        return params;
    }

    /**
     * 编辑中成药处方
     *
     * @return 中成药处方params
     */
    @Override
    public HashMap<String, Object> paramsSpecialChangePharmacy() {
        // Uses the same methods payload as sending, so the two requests carry the same herb-id
        // keys.
        HashMap<String, Object> params = new HashMap<>();
        params.put("methods", gson.toJson(getTcmppMethods()));
        return params;
    }

    /**
     * 保存中成药处方至模板
     *
     * @return 中成药处方map
     */
    @Override
    public HashMap<String, Object> paramsSpecialSaveTpl() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("methods", gson.toJson(getTcmppMethods()));
        return params;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Puts the current herb list into consultInfo before the base class saves state, because
        // commonUI rebuilds the rows from consultInfo.getHerbInfos().
        consultInfo.setHerbInfos(getTcmppHerb());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void commonUI() {
        super.commonUI();
        // Rows are rebuilt from consultInfo each time, so any method text typed since the herbs
        // were last stored is replaced by each herb's saved method.
        initTcmppHerb(consultInfo.getHerbPrice(), consultInfo.getHerbInfos());
        findTakeView();
    }

    @Override
    public void fillUI() {
        commonUI();

        // Templates carry no patient fees, so the cost detail is filled only for a real
        // prescription.
        if (!isTemplate) {
            fillOptional();
            fillCostDetail(consultInfo.getCostDetail().getHerbCost(), consultInfo.getCostDetail(), prescribeDetailBean.isConsultFeeShow(),
                    prescribeDetailBean.getConsultFee());
        } else {
            fillOptionalTpl();
        }
    }


    /**
     * The pharmacy arguments are ignored; both overloads open the editor with this fragment's own
     * pharmacyId and pharmacyName fields.
     */
    @Override
    public void jumpEditHerb(String pharmacyId, String pharmacyName) {
        jumpEditHerb();
    }

    /**
     * 编辑中成药处方
     */
    @Override
    public void jumpEditHerb() {
        // "tpl" tells the editor it is in template mode, and an empty string means a normal
        // prescription. patientSource falls back to empty when there is no detail bean.
        String type = isTemplate ? "tpl" : "";
        String patientSource = prescribeDetailBean != null ? prescribeDetailBean.getPatientInfo().getPatientSource() : "";
        // The current methods go along as JSON, so text typed but not yet stored reaches the
        // editor.
        EditHerbTcmppActivity.JumpIntent(mContext, type, patientSource, getTcmppHerb(), inquiryUrl, snapshotId, pharmacyId, topicId, patientId,
                prescType, pharmacyName, prescLabel, phoneNumber, getSelectedArea(), herbUnit, gson.toJson(getTcmppMethods()), tplId, buildPharmacyParams());
    }

    @Override
    public void updateUI(Intent data) {
        // Pharmacy fields are overwritten first, so the label set at the end of this method shows
        // the newly returned pharmacy name.
        pharmacyId = data.getStringExtra("pharmacyId");
        pharmacyName = data.getStringExtra("pharmacyName");
        String herbFee = data.getStringExtra("herbPrice");
        String herbUnitStr = data.getStringExtra("herbUnit");
        String prescFee = data.getStringExtra("prescFee");
        List<TcmppHerb> herbList = (List<TcmppHerb>) data.getSerializableExtra("herbList");
        ConsultInfo.FollowupTreatDetailBean treatDetailBean = (ConsultInfo.FollowupTreatDetailBean) data.getSerializableExtra("TreatBean");
        // A missing extra reads as false, which turns the follow-up doctor flag off.
        isFollowupServiceDoctor = data.getBooleanExtra("followupServiceDoctor", false);
        boolean followTreatSwitch = data.getBooleanExtra("followTreatSwitch", false);
        updateHerbUnit(herbUnitStr);
        updateHerbCost(herbFee);
        // Without a herbList extra the existing rows stay as they are, while unit, cost and fee
        // are still refreshed.
        if (herbList != null) {
            initTcmppHerb(herbFee, herbList);
        }
        updatePrescFee(treatDetailBean, prescFee, followTreatSwitch);
        tvPharmacy.setText(String.format(strPharmacyAndType, prescLabel, pharmacyName));
    }

    @Override
    public boolean errorSendSpecialCode(String code, String msg, Object data) {
        return false;
    }

    @Override
    public void clearHerbSpecial(JsonObject resultJsonObject) {
        // Empties in place the list last passed to initTcmppHerb, because that method keeps the
        // reference rather than a copy. It then zeroes the herb cost and rebuilds with the empty
        // list, which hides both containers and clears the singleton's hasHerb flag.
        tcmppHerbs.clear();
        String herbFee = resultJsonObject.get("herbPrice").getAsString();
        consultInfo.getCostDetail().setHerbCost("0");
        initTcmppHerb(herbFee, tcmppHerbs);
    }

    /**
     * 初始化中成药处方
     *
     * @param herbFee  费用
     * @param herbList 中成药list
     */
    @Override
    public void initTcmppHerb(String herbFee, List<TcmppHerb> herbList) {
        // The singleton's flag is true only for a non-empty list. The list itself is kept by
        // reference, so later row edits change these same herb objects.
        DiagInfoSingle.getInstance().setHasHerb(herbList.size() > 0);
        this.tcmppHerbs = herbList;
        updateHerbPrice(herbFee);

        // Old rows are removed first so repeated calls do not stack duplicates.
        herbContainer.removeAllViews();
        if (herbList.size() > 0) {
            herbView.setVisibility(View.VISIBLE);
            herbContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < herbList.size(); i++) {
                TcmppHerb herb = herbList.get(i);
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_tcmpp_presc, herbContainer, false);
                TextView tvTitle = view.findViewById(R.id.tv_herb_title);
                TextView tvHerbNum = view.findViewById(R.id.tv_herb_num);
                TextView tvHerbDesc = view.findViewById(R.id.tv_herb_detail);
                TextView tvTcmppPrice = view.findViewById(R.id.tv_tcmpp_price);
                TextView tvHerbCompany = view.findViewById(R.id.tv_herb_company);
                TextView tvMiss = view.findViewById(R.id.tv_miss);
                EditText editTcmppMethod = view.findViewById(R.id.edit_tcmpp_method);
                // The tag links the field to its herb, so getHerbJsonString, getTcmppMethods and
                // checkData can recover the herb from a row alone.
                editTcmppMethod.setTag(herb);
                tvTitle.setText(herb.getTitle());
                // Weight and unit are joined with no space, so weight 2 and unit "box" show
                // "2box".
                tvHerbNum.setText(String.valueOf(herb.getWeight()).concat(herb.getUnit()));
                tvHerbDesc.setText(buildHerbDescription(herb));
                tvHerbCompany.setText(herb.getCompany());
                editTcmppMethod.setText(herb.getMethod());

                if (herb.isHasStock()) {
                    tvTitle.setSelected(true);
                    tvHerbNum.setSelected(true);
                    tvMiss.setVisibility(View.GONE);
                    // Only in-stock herbs get a price text; out-of-stock rows show tvMiss and keep
                    // the layout's default price text.
                    tvTcmppPrice.setText(herb.getPrice().concat("元"));

                } else {
                    tvTitle.setSelected(false);
                    tvHerbNum.setSelected(false);
                    tvMiss.setVisibility(View.VISIBLE);
                }
                herbContainer.addView(view);
            }
        } else {
            herbContainer.setVisibility(View.GONE);
            herbView.setVisibility(View.GONE);
        }
        updateContainerVisibility();
    }

    /**
     * Formats the specification with the unit through a resource string and adds the dosage form
     * in parentheses only when a specification exists. The category is added after " · "
     * regardless, so a herb with only a category gives " · category", and an empty string comes
     * back when all three are empty.
     */
    public final String buildHerbDescription(TcmppHerb herb) {
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(herb.getSpecification())) {
            String dosageFormStr = String.format(getResources().getString(R.string.tcmppHerbSpecification), herb.getSpecification(), herb.getUnit());
            if (TextUtils.isEmpty(herb.getDosageForm())) {
                stringBuilder.append(dosageFormStr);
            } else {
                stringBuilder.append(dosageFormStr).append("(").append(herb.getDosageForm()).append(")");
            }
        }
        if (!TextUtils.isEmpty(herb.getCategory())) {
            stringBuilder.append(" · ").append(herb.getCategory());
        }
        return stringBuilder.toString();
    }

    /**
     * 写入各中成药的用法后获取中成药list的json string
     *
     * @return 中成药list的json
     */
    @Override
    public String getHerbJsonString() {
        // Copies each row's text into its tagged herb before serializing getTcmppHerb(), which is
        // correct only while the rows and that list share the same herb objects.
        int count = herbContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            EditText editTcmppMethod = herbContainer.getChildAt(i).findViewById(R.id.edit_tcmpp_method);
            TcmppHerb herb = (TcmppHerb) editTcmppMethod.getTag();
            herb.setMethod(editTcmppMethod.getText().toString());
        }
        return gson.toJson(getTcmppHerb());
    }

    /**
     * Rows that share a herb id keep the last row's text, and an empty container gives an empty
     * map. Like getHerbJsonString, this also writes each method into its herb.
     */
    public Map<String, String> getTcmppMethods() {
        Map<String, String> params = new HashMap<>();
        int count = herbContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            EditText editTcmppMethod = herbContainer.getChildAt(i).findViewById(R.id.edit_tcmpp_method);
            TcmppHerb herb = (TcmppHerb) editTcmppMethod.getTag();
            herb.setMethod(editTcmppMethod.getText().toString());
            params.put(herb.getHerbId(), editTcmppMethod.getText().toString());
        }
        return params;
    }

    @Override
    public boolean checkData() {
        // The base checks run first; herb rows are then scanned in order, and the first empty
        // method stops the check with a toast and the field's error state (-1).
        if (super.checkData()) {
            int count = herbContainer.getChildCount();
            for (int i = 0; i < count; i++) {
                FocusChangeEditText editTcmppMethod = herbContainer.getChildAt(i).findViewById(R.id.edit_tcmpp_method);
                if (TextUtils.isEmpty(getString(editTcmppMethod))) {
                    TcmppHerb herb = (TcmppHerb) editTcmppMethod.getTag();
                    ToastUtil.showCenter(mContext.getApplicationContext(), String.format(toastMethod, herb.getTitle()));
                    editTcmppMethod.changeState(-1);
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void findTakeView() {
        // This prescription type has no detail view, so it is always hidden.
        tvDetailed.setVisibility(View.GONE);
    }

    public final void applyConsultInfo(ConsultInfoTcmpp consultInfoTcmpp) {
        // consultInfo and pharmacy must be replaced before commonUI, because commonUI rebuilds the
        // rows from consultInfo. Unlike fillUI, the non-template path updates herb cost and
        // prescription fee rather than calling fillCostDetail.
        consultInfo = consultInfoTcmpp;
        pharmacyId = consultInfoTcmpp.getPharmacyId();
        pharmacyName = consultInfoTcmpp.getPharmacyName();
        commonUI();
        if (!isTemplate) {
            fillOptional();
            updateHerbCost(consultInfoTcmpp.getHerbPrice());
            updatePrescFee(consultInfoTcmpp.getFollowupTreatDetail(), consultInfoTcmpp.getCostDetail().getPrescFee(), prescribeDetailBean.isFollowupSwitch());
        } else {
            fillOptionalTpl();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An edit result is handled here without super. A merge result runs super first, then
        // resets the sign singleton and applies the merged model if one came back. Any other code,
        // or a result that is not OK, goes only to super.
        if (requestCode == Constants.REQUEST_CODE_EDIT_HERB && resultCode == Activity.RESULT_OK) {
            updateUI(data);
        } else if (requestCode == Constants.REQUEST_CODE_MERGE_TPL && resultCode == Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            SignHerbSingle.getInstance().resetSign();
            ConsultInfoTcmpp consultInfoTcmpp = (ConsultInfoTcmpp) data.getSerializableExtra("consultInfoModel");
            if (consultInfoTcmpp != null) {
                applyConsultInfo(consultInfoTcmpp);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
