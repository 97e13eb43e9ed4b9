/*
 * Renders a diagnosis card message in the chat and sends its taps and pop-menu choices back to the
 * hosting ConsultIMActivity. newView inflates the card once and caches its child views, and
 * setData then parses the message's new-style client metadata JSON into those views, so newView
 * must run before setData. The "tag" value sets the card state: a recalled card is drawn
 * unselected with a re-diagnose button, and any other tag draws it selected and binds a pop menu
 * whose items come back through popClick. The metadata list chooses between a multi-plan layout of
 * inflated sub rows and a single-plan layout of patient and diagnosis lines.
 */
package com.zenmerix.doctor.chat.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenmerix.basemodule.config.BaseConfig;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultIMActivity;
import com.zenmerix.doctor.chat.util.PopMenuUtil;
import com.zenmerix.im.model.Message;
import com.zenmerix.doctor.models.PopMenuBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiagnosisViewHolder extends MessageViewHolder implements PopMenuUtil.PopClickListener {

    public TextView titleView, timeView, patientInfoView, diagnosisView, diagAgainBtn, bottomTipView, diagLeftView;
    public ImageView iconView, tagView;
    public LinearLayout subDiagLayout, diagLayout, recallBtnLayout;
    /**
     * Tag value from the last setData call; "recall" turns off the selected styling and the pop
     * menu for the card.
     */
    public String tag;
    /**
     * Scratch buffer reused for each sub-plan summary; it is cleared before every row, so no text
     * carries over between rows or calls.
     */
    public StringBuilder summaryBuilder = new StringBuilder();
    public TextView shadowView;
    public View patientDivider, diagnosisDivider; //患者信息与诊断信息的分隔线
    /**
     * Built again in setData for each non-recalled card and detached when the card becomes
     * recalled; it stays null until the first such bind.
     */
    public PopMenuUtil popMenu;

    @Override
    public View newView(LayoutInflater inflater) {
        // The root goes into the inherited view field, and children are looked up once here so
        // setData can refill them without new lookups.
        view = inflater.inflate(R.layout.layout_diagnosis, null);
        iconView = view.findViewById(R.id.img_icon);
        tagView = view.findViewById(R.id.img_tag);
        titleView = view.findViewById(R.id.tv_card_title);
        timeView = view.findViewById(R.id.tv_card_time);
        patientInfoView = view.findViewById(R.id.tv_patient_info);
        diagnosisView = view.findViewById(R.id.tv_diagnosis);
        diagAgainBtn = view.findViewById(R.id.btn_diag_again);
        bottomTipView = view.findViewById(R.id.tv_bottom_tip);
        diagLeftView = view.findViewById(R.id.tv_diag_left);
        subDiagLayout = view.findViewById(R.id.layout_sub_diag);
        diagLayout = view.findViewById(R.id.layout_diagnosis);
        recallBtnLayout = view.findViewById(R.id.layout_recall_btn);
        shadowView = view.findViewById(R.id.view_shadow);
        patientDivider = view.findViewById(R.id.patient_divider);
        diagnosisDivider = view.findViewById(R.id.diagnosis_divider);

        // The click reads msg when the tap happens, so it acts on whatever message setData bound
        // last.
        diagLayout.setOnClickListener(v -> {
            openDiagnosis(v);
        });
        return view;
    }

    @SensorsDataInstrumented
    private void openDiagnosis(View v) {
        // A local message asks the activity for its diagnosis status with true as the second
        // argument; any other message opens the diagnosis by message id and bubble URL.
        if (isLocal) {
            ((ConsultIMActivity)context).getDiagnosisStatus(msg, true);
        } else {
            ((ConsultIMActivity)context).gotoDiagnosis(msg.getMsgId(), msg.getBubbleUrl());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void diagnoseAgain(Message msg, View v) {
        ((ConsultIMActivity) context).diagAgain(msg.getMsgId());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setData(Message msg) {
        this.msg = msg;
        try {
            // Empty metadata draws nothing, and the cached views keep what the previous bind left
            // in them.
            String clientMeta = msg.getClientMetaNew();
            if (!TextUtils.isEmpty(clientMeta)) {
                JSONObject clientMetaJson = new JSONObject(clientMeta);
                String title = clientMetaJson.optString("title");
                JSONArray metaList = clientMetaJson.optJSONArray("metaNewList");
                // optString gives an empty string for a missing key, so tag is never null here and
                // an absent tag falls to the default case.
                tag = clientMetaJson.optString("tag");
                String patientName = clientMetaJson.optString("patientName");
                String patientSex = clientMetaJson.optString("patientSex");
                String patientAge = clientMetaJson.optString("patientAge");
                String diagnosis = clientMetaJson.optString("diagnosis");
                String dt = clientMetaJson.optString("dt");
                String bottomText = clientMetaJson.optString("bottomText");
                // item1 and item2 are ready-made texts that replace the formatted patient and
                // diagnosis lines; an empty value means the line is formatted from the separate
                // fields.
                String item1 = clientMetaJson.optString("item1", "");
                String item2 = clientMetaJson.optString("item2", "");
                timeView.setText(dt);

                if (subDiagLayout != null) {
                    // Removes the sub rows from the previous bind so a reused holder does not pile
                    // up rows.
                    subDiagLayout.removeAllViews();
                }
                // Default for every card is a visible tip and hidden recall buttons; only the
                // recall case below reverses this.
                bottomTipView.setText(bottomText);
                bottomTipView.setVisibility(View.VISIBLE);
                recallBtnLayout.setVisibility(View.GONE);
                int iconRes;
                switch (tag) {
                    // Recalled card: the body subtree is set unselected, the tip is swapped for
                    // the recall button row, and the re-diagnose button is wired to this message.
                    case "recall":
                        setSelectedRecursive(diagLayout, false);
                        bottomTipView.setVisibility(View.GONE);
                        recallBtnLayout.setVisibility(View.VISIBLE);
                        diagAgainBtn.setOnClickListener(v -> {
                            diagnoseAgain(msg, v);
                        });

                        // The left button only reports the click to analytics and starts no action
                        // here.
                        diagLeftView.setOnClickListener(v -> {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });

                        iconRes = R.drawable.icon_diagnosis_revoke;
                        break;
                    // bought and unbuy differ only in their icon, and unbuy shares the default
                    // icon with every unknown tag.
                    case "bought":
                        setSelectedRecursive(diagLayout, true);
                        iconRes = R.drawable.icon_diagnosis_bought;
                        break;
                    case "unbuy":
                        setSelectedRecursive(diagLayout, true);
                        iconRes = R.drawable.icon_diagnosis;
                        break;
                    default:
                        setSelectedRecursive(diagLayout, true);
                        iconRes = R.drawable.icon_diagnosis;
                        break;
                }
                iconView.setImageResource(iconRes);
                if (metaList != null) {
                    int l = metaList.length();
                    // Two or more plans hide the single-plan lines and dividers and add one
                    // inflated row per plan. For example, a list of 3 gives three rows and the
                    // title suffix "-3个方案".
                    if (l > 1) {
                        subDiagLayout.setVisibility(View.VISIBLE);
                        diagnosisView.setVisibility(View.GONE);
                        patientInfoView.setVisibility(View.GONE);
                        diagnosisDivider.setVisibility(View.GONE);
                        patientDivider.setVisibility(View.GONE);
                        for (int i = 0; i < l; i++) {
                            JSONObject o = metaList.getJSONObject(i);
                            if (o == null) {
                                return;
                            }
                            summaryBuilder.delete(0, summaryBuilder.length());
                            // Builds "name sex age | diagnosis". For example, fields "A", "M",
                            // "30" and "D" give "A M 30 | D"; missing keys become empty strings
                            // but the separators stay.
                            summaryBuilder.append(o.optString("patientName", "")).append(" ")
                                    .append(o.optString("patientSex", "")).append(" ")
                                    .append(o.optString("patientAge", "")).append(" | ")
                                    .append(o.optString("diagnosis", ""));
                            View v = LayoutInflater.from(context).inflate(R.layout.layout_sub_diagnoise, null);
                            TextView subTitle = v.findViewById(R.id.tv_sub_title);
                            TextView infoView = v.findViewById(R.id.tv_patient_info);
                            // A recalled plan shows its own recall mark and its row is drawn
                            // unselected. setSelectedExceptRecall skips any recall button group
                            // inside the row.
                            if ("recall".equals(metaList.getJSONObject(i).optString("tag"))) {
                                v.findViewById(R.id.tv_recall).setVisibility(View.VISIBLE);
                                setSelectedExceptRecall(v, false);
                            } else {
                                setSelectedExceptRecall(v, true);
                            }
                            subTitle.setText(metaList.getJSONObject(i).optString("title"));
                            // A non-empty multiItem string is shown instead of the built summary.
                            String itemMulti = o.optString("multiItem", "");
                            if (TextUtils.isEmpty(itemMulti))
                                infoView.setText(summaryBuilder.toString());
                            else
                                infoView.setText(itemMulti);
                            // Each row fills the container's width and wraps its height.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            subDiagLayout.addView(v, params);
                        }
                        titleView.setText("治疗方案" + (l == 1 ? "" : "-" + l + "个方案"));
                        if ("recall".equals(tag)) {
                            setSelectedRecursive(diagLayout, false);
                        }
                    } else {
                        subDiagLayout.setVisibility(View.GONE);
                        diagnosisView.setVisibility(View.VISIBLE);
                        patientInfoView.setVisibility(View.VISIBLE);
                        diagnosisView.setVisibility(View.VISIBLE);
                        diagnosisDivider.setVisibility(View.VISIBLE);
                        patientDivider.setVisibility(View.VISIBLE);
                        titleView.setText(title);
                        // The patientInfo resource is filled with name, sex and age in that order,
                        // and diagnosisInfo with the diagnosis, unless item1 or item2 supply the
                        // text.
                        patientInfoView.setText(TextUtils.isEmpty(item1) ? String.format(context.getResources().getString(R.string.patientInfo), patientName, patientSex, patientAge) : item1);
                        diagnosisView.setText(TextUtils.isEmpty(item2) ? String.format(context.getResources().getString(R.string.diagnosisInfo), diagnosis) : item2);
                    }
                } else {
                    // No list at all is drawn the same way as a single plan.
                    if (subDiagLayout != null) {
                        subDiagLayout.setVisibility(View.GONE);
                    }
                    diagnosisView.setVisibility(View.VISIBLE);
                    patientInfoView.setVisibility(View.VISIBLE);
                    diagnosisView.setVisibility(View.VISIBLE);
                    diagnosisDivider.setVisibility(View.VISIBLE);
                    patientDivider.setVisibility(View.VISIBLE);
                    titleView.setText(title);
                    patientInfoView.setText(TextUtils.isEmpty(item1) ? String.format(context.getResources().getString(R.string.patientInfo), patientName, patientSex, patientAge) : item1);
                    diagnosisView.setText(TextUtils.isEmpty(item2) ? String.format(context.getResources().getString(R.string.diagnosisInfo), diagnosis) : item2);
                }
                // A non-recalled card refreshes its status with false as the second argument. For
                // non-student users it then gets a new pop menu anchored on the card body; student
                // mode returns before any menu is bound.
                if (!tag.equals("recall")) {
                    ((ConsultIMActivity) context).getDiagnosisStatus(msg, false);
                    if (BaseConfig.isStudent()) {
                        return;
                    }
                    // The menu type comes from the activity for "MsgDiagnosis", and the two
                    // callbacks passed to bindAnchorView show and hide the shadow overlay.
                    final String type = ((ConsultIMActivity) context).getPopType("MsgDiagnosis");
                    popMenu = new PopMenuUtil(context, type, this);
                    popMenu.bindAnchorView(diagLayout
                            , () -> showPopAndShadow(type, (ConsultIMActivity) context)
                            , () -> hideShadow()
                    );
                } else {
                    // A recalled card detaches the menu left by an earlier bind, so no menu opens
                    // on it.
                    if (popMenu != null) {
                        popMenu.removeAnchor();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showPopAndShadow(String type, ConsultIMActivity activity) {
        // If the type was empty when the menu was built, it is fetched again at show time and
        // pushed into the menu. The shadow is shown in both cases.
        if (type.isEmpty()) {
            type = activity.getPopType("MsgDiagnosis");
            popMenu.updateType(type);
        }
        shadowView.setVisibility(View.VISIBLE);
    }

    private void hideShadow() {
        shadowView.setVisibility(View.GONE);
    }

    @Override
    public void popClick(View v) {
        // Each menu item carries its PopMenuBean in the view tag; option ids other than the two
        // handled here are ignored.
        PopMenuBean bean = (PopMenuBean) v.getTag();
        switch (bean.getOptionId()) {
            case "sendToWechat":
                ((ConsultIMActivity) context).sendToWechat(msg.getMsgId());
                break;
            case "recallDiagnosis":
                ((ConsultIMActivity) context).recallDiagnosis(msg);
                break;
        }
    }

    //遍历view树 设置selected属性
    public final void setSelectedRecursive(View view, boolean selected) {
        // Applies selected to the view and walks its children. Before it descends into a child
        // group, it lets hideSubDiagRecall clear the recall marks of sub rows when selected is
        // false.
        view.setSelected(selected);
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                final View child = viewGroup.getChildAt(i);
                if (child instanceof ViewGroup) {
                    hideSubDiagRecall(child, selected);
                    // The loop breaks at the recall button group, so that group and any later
                    // siblings keep their current selected state.
                    if (child.getId() == R.id.layout_recall_btn) {
                        break;
                    }
                    setSelectedRecursive(child, selected);
                } else {
                    child.setSelected(selected);
                }
            }
        }
    }

    //当主体内容已撤回时，隐藏每个子tab的撤回标志
    public final void hideSubDiagRecall(View child, boolean selected) {
        // Only an unselected, that is recalled, parent card hides the marks; with selected true
        // the method returns at once.
        if (selected) {
            return;
        }
        // Scans only the layout_sub_diag container, one level deep, and hides tv_recall in each
        // sub row group where it exists.
        if (child instanceof ViewGroup && child.getId() == R.id.layout_sub_diag) {
            for (int j = 0; j < ((ViewGroup) child).getChildCount(); j++) {
                final View viewSub = ((ViewGroup) child).getChildAt(j);
                if (viewSub instanceof ViewGroup) {
                    View childTv = viewSub.findViewById(R.id.tv_recall);
                    if (childTv != null) {
                        childTv.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Performs the same walk as setSelectedRecursive but does not hide recall marks. Selected is
     * applied down the tree until a layout_recall_btn group is met, where the loop stops and
     * leaves that group and later siblings unchanged.
     */
    public final void setSelectedExceptRecall(View view, boolean selected) {
        view.setSelected(selected);
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                final View child = viewGroup.getChildAt(i);
                if (child instanceof ViewGroup) {
                    if (child.getId() == R.id.layout_recall_btn) {
                        break;
                    }
                    setSelectedExceptRecall(child, selected);
                } else {
                    child.setSelected(selected);
                }
            }
        }
    }
}
