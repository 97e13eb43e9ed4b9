/*
 * Shows a patient's records as two tabs, the inquiry form and the treatment plan, each held in its
 * own PatientMedicalFragment. The IDs and the patient name come from intent extras.
 * onCheckedChanged creates each fragment the first time its tab is picked, then only shows or
 * hides it, so each tab keeps its loaded state. The title is rewritten with the patient name on
 * every switch.
 */
package com.evrovan.zhongyibang.doctor.activities;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrovan.zhongyibang.doctor.fragments.PatientMedicalFragment;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.BaseWebViewActivity;

public class PatientMedicalHisActivity extends BaseWebViewActivity implements RadioGroup.OnCheckedChangeListener {

    private PatientMedicalFragment diagnosisFragment;
    private PatientMedicalFragment inquriyFragment;
    private RelativeLayout back;
    private FragmentManager manager;
    private RadioGroup radioGroup_medical;
    private String inquiry_id;
    private String msg_id;
    private String name;
    private TextView txt_title;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_medical_his);
        inquiry_id = getIntent().getStringExtra("inquiry_id");
        msg_id = getIntent().getStringExtra("msg_id");
        name = getIntent().getStringExtra("name");
        manager = getSupportFragmentManager();
        initView();


    }

    private void initView() {
        txt_title = (TextView) findViewById(R.id.txt_title);
        back = (RelativeLayout) findViewById(R.id.back);
        radioGroup_medical = (RadioGroup) findViewById(R.id.radioGroup_medical);
        radioGroup_medical.setOnCheckedChangeListener(this);
        // Clicking the first button after the listener is attached fires onCheckedChanged, which
        // shows the inquiry tab on open.
        radioGroup_medical.getChildAt(0).performClick();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Maps the checked ID to the button's position in the group, so the switch depends on
        // child order, not resource IDs. Non-RadioButton children are skipped, and an unmatched ID
        // falls back to index 0.
        int count = radioGroup.getChildCount();
        int childIndex = 0;
        for (int i = 0; i < count; i++) {
            View o = radioGroup.getChildAt(i);
            if (o instanceof RadioButton) {
                if (((RadioButton) o).getId() == checkedId) {
                    childIndex = i;
                    break;
                }
            }
        }

        TextView title = null;
        switch (childIndex) {
            case 0:
                title = txt_title;
                title.setText(name + "的问诊单");
                FragmentTransaction transaction = manager.beginTransaction();
                // The fragment is added only once. Later switches only show it, and the inquiry
                // fragment receives "inquiry_id" as its argument.
                if (inquriyFragment == null) {
                    inquriyFragment = new PatientMedicalFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("inquiry_id", inquiry_id);
                    inquriyFragment.setArguments(bundle);
                    transaction.add(R.id.frameLayout_comment, inquriyFragment);
                }
                transaction.show(inquriyFragment);
                if (diagnosisFragment != null) {
                    if (!diagnosisFragment.isHidden()) {
                        transaction.hide(diagnosisFragment);
                    }
                }
                transaction.commit();
                break;
            case 1:
                title = txt_title;
                title.setText(name + "的调理方案");
                transaction = manager.beginTransaction();
                // The plan fragment gets msg_id under the "msg_id" key, so the same fragment class
                // can tell which record to load.
                if (diagnosisFragment == null) {
                    diagnosisFragment = new PatientMedicalFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("msg_id", msg_id);
                    diagnosisFragment.setArguments(bundle);
                    transaction.add(R.id.frameLayout_comment, diagnosisFragment);
                }
                transaction.show(diagnosisFragment);
                if (inquriyFragment != null) {
                    if (!inquriyFragment.isHidden()) {
                        transaction.hide(inquriyFragment);
                    }
                }
                transaction.commit();
                break;
        }
    }

    /**
     * Lets other code reach the shared title view.
     */
    public TextView getTitleView() {
        return txt_title;
    }

}
