/*
 * Lets the user edit a patient's name, sex and age on a full-screen page, prefilled from launch
 * extras. onCreate binds views, reads the extras, fills the fields, then sets the title and input
 * watchers. The two gender labels flip together, and a month field is shown only for ages of two
 * years or less. On save the input is checked, then either written to the server through
 * DoctorAPI, closing on a success response, or handed back to the launching activity as a result.
 */
package com.zenmerix.doctor.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.R;
import com.zenmerix.im.util.AgeUtil;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

public class EditInfoDialogActivity extends BaseActivity {
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_name)
    public EditText tvName;
    @BindView(R.id.tv_male)
    public TextView tvMale;
    @BindView(R.id.tv_female)
    public TextView tvFemale;
    @BindView(R.id.et_age)
    public EditText etAge;
    @BindView(R.id.et_month)
    public EditText etMonth;
    @BindView(R.id.layout_month)
    public LinearLayout layoutMonth;
    @BindView(R.id.tv_unit_month)
    public TextView tvUnitMonth;
    @BindView(R.id.tv_info_title)
    public TextView tvInfoTitle;
    /**
     * These fields hold the raw launch extras set by parseIntent, and initData and initView read
     * them, so parseIntent must run first.
     */
    public String name;
    public String sex;
    public String age;
    public String patientId;
    @BindString(R.string.cancel)
    public String strCancel;
    public String from;

    /**
     * A click on the already-selected label is ignored; otherwise both labels flip, so with one
     * selected at the start the selection moves to the clicked one.
     */
    private void toggleGender(View view) {
        if (view.isSelected()) {
            return;
        } else {
            tvMale.setSelected(!tvMale.isSelected());
            tvFemale.setSelected(!tvFemale.isSelected());
        }

    }

    /**
     * Needs an Activity context because it starts for result with request code 201; values come
     * back as a result only when from is not patientInfo.
     */
    public static void jumpIntent(Context context, String name, String sex, String age, String patientId, String from) {
        Intent intent = new Intent(context, EditInfoDialogActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("sex", sex);
        intent.putExtra("age", age);
        intent.putExtra("patientId", patientId);
        intent.putExtra("from", from);
        ((Activity) context).startActivityForResult(intent, 201);
    }


    @Override
    public void OnViewClick(View view) {
        super.OnViewClick(view);
        view.getId();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_edit_info_dialog;
    }

    public final void initData() {

        tvName.setText(name);
        // Any sex value other than the one save writes for the female label preselects the male
        // label.
        if (sex.equals("女")) {
            tvFemale.setSelected(true);
        } else
            tvMale.setSelected(true);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleGender(view);
            }
        };
        tvMale.setOnClickListener(listener);
        tvFemale.setOnClickListener(listener);

        // The year and month fields are prefilled only when the array has at least two entries:
        // {1, 6} shows 1 and 6 with the month row visible, while {5, 0} hides the row.
        int[] ageArr = AgeUtil.convertAgeToArr(age);
        if (ageArr.length >= 2) {
            int year = ageArr[0];
            int month = ageArr[1];
            if (year <= 2) {
                layoutMonth.setVisibility(View.VISIBLE);
            } else {
                layoutMonth.setVisibility(View.GONE);
            }
            etAge.setText(String.valueOf(year));
            etMonth.setText(String.valueOf(month));
        }
        AgeUtil.convertAge(this.age);
    }

    public final void initView() {
        if (from.equals("patientInfo")) {
            tvInfoTitle.setText("患者信息不完整，无法上传病历\n请先完善患者信息");
        } else {
            tvInfoTitle.setText(" · 修改患者信息 ·");
        }
        etMonth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Clamps the month after each edit: above 11 it is cut to its first digit (15 becomes
            // 1), and from 1 to 9 its zeros are removed (05 becomes 5), while 10 and 11 stay.
            // Setting the text runs this watcher again, which then finds an in-range value and
            // stops.
            @Override
            public void afterTextChanged(Editable s) {
                String infoStr = s.toString();
                if (TextUtils.isEmpty(infoStr)) {
                    return;
                } else {
                    int month = Integer.parseInt(infoStr);
                    if (month > 11) {
                        String substring = infoStr.substring(0, 1);
                        etMonth.setText(substring);
                        etMonth.setSelection(substring.length());
                    } else if (month > 0 && month <= 9) {
                        if (infoStr.contains("0")) {
                            String replace = infoStr.replace("0", "");
                            etMonth.setText(replace);
                            etMonth.setSelection(replace.length());
                        }
                    }
                }

            }
        });
        etAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Runs on every keystroke so the month row follows the year count by the same rule
            // initData uses: shown for 0 to 2 years, hidden above 2 or when empty.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    layoutMonth.setVisibility(View.GONE);
                } else {
                    int age = Integer.valueOf(s.toString());
                    if (age <= 2) {
                        layoutMonth.setVisibility(View.VISIBLE);
                    } else {
                        layoutMonth.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_info_dialog);
        ButterKnife.bind(this);
        // The window fills the screen in both directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // parseIntent must come before initData and initView, which read the stored extras, and
        // both need the views bound just above.
        parseIntent();
        initData();
        initView();
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String url) {
        super.onSuccess(jsonObject, url);
        // Only the writePatientInfo response fires the update event and closes the screen; other
        // URLs get just the base handling.
        if (url.contains("v2p7/doctor/writePatientInfo")) {
            MsgCenter.fireNull("UPDATE_TOP_INFO", "picker");
            finish();

        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_save, R.id.img_back})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_cancel:
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_save:
                // An empty name or an empty year field makes save return with no message.
                String patientName = tvName.getText().toString().trim();
                if (TextUtils.isEmpty(patientName)) {
                    return;
                }
                String patientAge = etAge.getText().toString();
                if (TextUtils.isEmpty(patientAge)) {
                    return;
                }
                int yearAge = Integer.parseInt(patientAge);
                // The month defaults to "0" and is read only while its row is visible, so
                // prefilled month text in a hidden row is ignored: 5 years with 3 in the month box
                // saves as 5 years 0 months.
                String patientMonth = "0";
                int monthAge;
                if (layoutMonth.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(etMonth.getText().toString())) {
                    patientMonth = etMonth.getText().toString();
                }
                monthAge = 0;
                if (!TextUtils.isEmpty(patientMonth)) {
                    try {
                        monthAge = Integer.parseInt(patientMonth);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // Zero years needs a nonzero month: 0 years 0 months shows a toast and stops,
                // while 0 years 4 months passes.
                if (yearAge < 1 && monthAge == 0) {
                    ToastUtil.showCenter(getApplicationContext(), "请输入年龄月数");
                    return;
                }
                // The saved sex depends only on the male label, so whenever it is not selected the
                // female value is written.
                String sex = tvMale.isSelected() ? "男" : "女";
                if (this.from.equals("patientInfo")) {
                    // Here the screen stays open behind a progress dialog until onSuccess sees the
                    // writePatientInfo URL.
                    DoctorAPI.writePatientInfo(patientId, patientName, sex,
                            AgeUtil.toAgeFromArr(yearAge, monthAge), okHttpCallback);
                    showProgressDialog();
                } else {
                    // Otherwise the edited values go back through setResult to the caller that
                    // used request code 201.
                    Intent intent = new Intent();
                    intent.putExtra("name", patientName);
                    intent.putExtra("sex", sex);
                    intent.putExtra("age", AgeUtil.toAgeFromArr(yearAge, monthAge));
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    public final void parseIntent() {
        name = getIntent().getStringExtra("name");
        sex = getIntent().getStringExtra("sex");
        age = getIntent().getStringExtra("age");
        patientId = getIntent().getStringExtra("patientId");
        from = getIntent().getStringExtra("from");
    }
}
