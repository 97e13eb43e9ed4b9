/*
 * Menu of nine prescription template types, each opening the same template list with a different
 * type. initView makes this activity the click listener of every label. onClick then starts
 * BaseTemplateListActivity with a "statusType" extra naming the chosen type. This screen stays
 * open below the list, and nothing is returned to it.
 */
package com.zenmerix.doctor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;

public class TemplateTypeActivity extends ToolbarBaseActivity implements View.OnClickListener{

    @BindView(R.id.tv_templateMedicine)
    public TextView tvTemplateMedicine;
    @BindView(R.id.tv_templateExternal)
    public TextView tvTemplateExternal;
    @BindView(R.id.tv_templatePaste)
    public TextView tvTemplatePaste;
    @BindView(R.id.tv_template_tcmpp)
    public TextView tvTemplateTcmpp;
    @BindView(R.id.tv_template_powder)
    public TextView tvTemplatePowder;
    @BindView(R.id.tv_template_water)
    public TextView tvTemplateWater;
    @BindView(R.id.tv_template_honey)
    public TextView tvTemplateHoney;
    @BindView(R.id.tv_template_little_honey)
    public TextView tvTemplateLittleHoney;
    @BindView(R.id.tv_template_concentrated)
    public TextView tvTemplateConcentrated;

    @Override
    public int getLayout() {
        return R.layout.activity_template_type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView calls methods on each label field, so the fields must already be bound when it
        // runs.
        initView();
    }

    /**
     * All nine labels share this activity as their listener, so onClick tells them apart only by
     * view id.
     */
    public final void initView() {
        tvTemplateExternal.setOnClickListener(this);
        tvTemplateMedicine.setOnClickListener(this);
        tvTemplatePaste.setOnClickListener(this);
        tvTemplateTcmpp.setOnClickListener(this);
        tvTemplatePowder.setOnClickListener(this);
        tvTemplateWater.setOnClickListener(this);
        tvTemplateHoney.setOnClickListener(this);
        tvTemplateLittleHoney.setOnClickListener(this);
        tvTemplateConcentrated.setOnClickListener(this);
    }

    /**
     中药方
     外用方
     中药膏方
     中药颗粒
     中药粉剂
     中药水剂
     蜜丸
     小蜜丸
     浓缩丸
     **/
    @Override
    public void onClick(View v) {
        // Each case builds, fills and starts its own intent; a click whose id matches no case
        // starts nothing.
        Intent intent = null;

        switch (v.getId()){
            // The list of type names in the comment above follows the order of these cases, one
            // statusType value per label.
            case R.id.tv_templateMedicine:
                intent = new Intent(this, BaseTemplateListActivity.class);
                // "statusType" is the only extra sent, so the list screen gets the chosen type
                // from this value alone.
                intent.putExtra("statusType", "herbPresc");
                startActivity(intent);
                break;
            case R.id.tv_templateExternal:
                intent = new Intent(this, BaseTemplateListActivity.class);
                intent.putExtra("statusType", "externalPresc");
                startActivity(intent);
                break;
            case R.id.tv_templatePaste:
                intent = new Intent(this, BaseTemplateListActivity.class);
                intent.putExtra("statusType", "herbalPastePresc");
                startActivity(intent);
                break;
            case R.id.tv_template_tcmpp:
                intent = new Intent(this, BaseTemplateListActivity.class);
                intent.putExtra("statusType", "tcmppPresc");
                startActivity(intent);
                break;
            case R.id.tv_template_powder:
                intent = new Intent(this, BaseTemplateListActivity.class);
                intent.putExtra("statusType", "powderPresc");
                startActivity(intent);
                break;
            case R.id.tv_template_water:
                intent = new Intent(this, BaseTemplateListActivity.class);
                intent.putExtra("statusType", "waterPresc");
                startActivity(intent);
                break;
            case R.id.tv_template_honey:
                intent = new Intent(this, BaseTemplateListActivity.class);
                intent.putExtra("statusType", "honeyedPresc");
                startActivity(intent);
                break;
            case R.id.tv_template_little_honey:
                intent = new Intent(this, BaseTemplateListActivity.class);
                intent.putExtra("statusType", "littleHoneyPresc");
                startActivity(intent);
                break;
            case R.id.tv_template_concentrated:
                intent = new Intent(this, BaseTemplateListActivity.class);
                intent.putExtra("statusType", "concentratedPresc");
                startActivity(intent);
                break;
        }

    }
}
