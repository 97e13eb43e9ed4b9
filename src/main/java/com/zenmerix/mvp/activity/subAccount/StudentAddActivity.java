/*
 * Collects a name, phone number, verification code and one of two permission levels to create a
 * sub-account, then returns the created StudentBean to the caller with RESULT_OK. onCreate builds
 * the two presenters, lets the code button call back into this activity, restores a draft from
 * SharedPreferences under studentName, studentTel and studentPermissions, and fills both
 * permission panels from intent extras. Typing a phone number toggles the code button, the button
 * calls getVerificationCode, and the presenters answer through the success and error callbacks.
 * The draft keys are written when leaving through the exit dialog and cleared on success or when
 * the draft is discarded.
 */
package com.zenmerix.mvp.activity.subAccount;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.bean.subAccount.StudentBean;
import com.zenmerix.mvp.function.subAccount.IStudentAddView;
import com.zenmerix.mvp.function.subAccount.StudentPresenter;
import com.zenmerix.mvp.function.verificationCode.IVerificationCodeView;
import com.zenmerix.mvp.function.verificationCode.VerificationCodePresenter;
import com.zenmerix.mvp.util.CountDownUtil;
import com.zenmerix.mvp.widgets.NumTextView;
import com.zenmerix.mvp.widgets.VerificationCodeView;

import java.util.ArrayList;

import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * 新增子账号
 */

public class StudentAddActivity extends ToolbarBaseActivity implements IStudentAddView, IVerificationCodeView, VerificationCodeView.VerificationCodeCallback {

    /**
     * Sends the add request; its success arrives in successAddStudent.
     */
    private StudentPresenter studentPresenter;
    /**
     * Requests verification codes for the number typed into edStudentTel.
     */
    private VerificationCodePresenter verificationPresenter;

    @BindView(R.id.ed_student_name)
    EditText edStudentName;
    @BindView(R.id.ed_student_tel)
    EditText edStudentTel;
    @BindView(R.id.ed_verification_code)
    EditText edVerificationCode;
    @BindView(R.id.tv_get_verification)
    VerificationCodeView tvGetVerification;
    @BindView(R.id.tv_complete)
    TextView tvComplete;

    @BindView(R.id.tv_primary)
    TextView tvPrimary;//初级权限
    @BindView(R.id.tv_advanced)
    TextView tvAdvanced;//高级权限

    @BindView(R.id.layout_primacy)
    LinearLayout layoutPrimacy;//初级权限
    @BindView(R.id.layout_advance)
    LinearLayout layoutAdvance;//高级权限

    /**
     * Permission item texts from the "primary" and "advance" intent extras; both stay null when
     * the activity starts without extras.
     */
    private ArrayList<String> primaryList;
    private ArrayList<String> advanceList;

    @BindString(R.string.addStudentAccountSuccess)
    String strAddSuccess;
    @BindString(R.string.toastVerificationCodeStudent)
    String toastVerificationCodeStudent;
    @BindString(R.string.titleAuthorization)
    String titleAuthorization;
    @BindString(R.string.noAuthorization)
    String noAuthorization;
    @BindString(R.string.sureAuthorization)
    String sureAuthorization;
    @BindString(R.string.noSave)
    String noSave;
    @BindString(R.string.saveExit)
    String saveExit;
    @BindString(R.string.saveOrNot)
    String saveOrNot;
    @BindString(R.string.hintStudentName)
    String hintStudentName;
    @BindString(R.string.hintStudentTel)
    String hintStudentTel;
    @BindString(R.string.hintVerificationCode)
    String hintVerificationCode;

    /**
     * Rebuilt on every tap of the advanced option, so its callbacks always dismiss the latest
     * instance.
     */
    private DialogUtil authorizationDialog;
    /**
     * Built on the first back press and reused on later ones.
     */
    private DialogUtil exitDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        studentPresenter = new StudentPresenter(this, this);
        verificationPresenter = new VerificationCodePresenter(this, this);

        // Lets the code button call back into getVerificationCode below.
        tvGetVerification.setVerificationCodeCallback(this);

        // Must run before initNumberViews, which reads primaryList and advanceList set here.
        parseIntent();

        initNumberViews();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_student_add;
    }

    /**
     * 文本改变
     */
    @OnTextChanged(value = R.id.ed_student_tel, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void telTextChanged(CharSequence s) {
        // While the button is in the "waiting" state, text changes leave its state untouched;
        // otherwise the raw, untrimmed length decides, so 10 characters give enableFalse and 11 or
        // more give enableTrue.
        if (!TextUtils.isEmpty(tvGetVerification.getState()) && tvGetVerification.getState().equals("waiting")) {

        } else {
            if (s.toString().length() < 11) tvGetVerification.changeState("enableFalse");
            else tvGetVerification.changeState("enableTrue");
        }
    }

    @Override
    public void getVerificationCode() {
        // Sends the fixed scene name "AddStudentAccount" together with the trimmed phone number.
        verificationPresenter.getVerificationCode("AddStudentAccount", getInputText(edStudentTel));
    }

    @Override
    public void onDestroy() {
        tvGetVerification.dispose();
        super.onDestroy();
    }

    @Override
    public void successGetCode() {
        ToastUtil.showCenter(getApplicationContext(), toastVerificationCodeStudent);

        //验证码输入框获取焦点
        edVerificationCode.requestFocus();
    }

    @Override
    public void errorGetCode() {
        // A failed code request disposes the button, the same call onDestroy makes.
        tvGetVerification.dispose();
    }

    @Override
    public void successGetVerification(String message) {
        ToastUtil.showCenter(getApplicationContext(), message);
    }

    @Override
    public void errorGetVerification() {
        CountDownUtil.getInstance(this).clear();
    }

    /**
     * 选择权限
     */
    @OnClick({R.id.tv_primary, R.id.tv_advanced})
    void choosePermissions(View v) {
        // Primary is selected at once; advanced only becomes selected after the user accepts in
        // the authorization dialog.
        switch (v.getId()) {
            case R.id.tv_primary:
                tvAdvanced.setSelected(false);
                tvPrimary.setSelected(true);
                break;
            case R.id.tv_advanced:
                // The name is URL-encoded so spaces or reserved characters cannot break the query,
                // and the common parameters from ZhongYiBangUtil are appended after it.
                String url = BaseConfigration.HOSTWEB+ "/authorization.html?name=" + Uri.encode(getInputText(edStudentName))+ ZhongYiBangUtil.getCommonField2();
                authorizationDialog = new DialogUtil(this, titleAuthorization, noAuthorization, sureAuthorization, url, true, new DialogUtil.SureInterface() {
                    @Override
                    public void sureTodo() {
                        // This callback closes the dialog without changing the selection.
                        authorizationDialog.dismiss();
                    }
                }, new DialogUtil.NativeInterface() {
                    @Override
                    public void NativeTodo() {
                        // Only this callback switches the selection to advanced.
                        tvAdvanced.setSelected(true);
                        tvPrimary.setSelected(false);
                        authorizationDialog.dismiss();
                    }
                });
                authorizationDialog.showDialog(0.8, 0.66, Gravity.CENTER, 0, 0);
                break;
        }
    }

    /**
     * 完成
     */
    @OnClick(R.id.tv_complete)
    void complete() {
        // Sends "1" when primary is selected and "2" otherwise, the same encoding used for the
        // saved draft.
        if (checkData())
            studentPresenter.addStudent(getInputText(edStudentName), getInputText(edStudentTel), getInputText(edVerificationCode), tvPrimary.isSelected() ? "1" : "2");
    }

    /**
     * Checks the trimmed fields in the order name, phone, code, toasts the hint for the first
     * empty one and stops there.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(getInputText(edStudentName))) {
            ToastUtil.showCenter(getApplicationContext(), hintStudentName);
            return false;
        }

        if (TextUtils.isEmpty(getInputText(edStudentTel))) {
            ToastUtil.showCenter(getApplicationContext(), hintStudentTel);
            return false;
        }

        if (TextUtils.isEmpty(getInputText(edVerificationCode))) {
            ToastUtil.showCenter(getApplicationContext(), hintVerificationCode);
            return false;
        }
        return true;
    }

    /**
     * 解析intent
     */
    private void parseIntent() {
        // Without extras both lists stay null.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            primaryList = data.getStringArrayList("primary");
            advanceList = data.getStringArrayList("advance");
        }

        //本地保存的信息
        String studentName = (String) SharedPreferencesUtil.get(this, "studentName", "");
        String studentTel = (String) SharedPreferencesUtil.get(this, "studentTel", "");
        // Permission defaults to "1" when no draft has been saved.
        String studentPermissions = (String) SharedPreferencesUtil.get(this, "studentPermissions", "1");

        edStudentName.setText(studentName);
        edStudentTel.setText(studentTel);

        // Places the cursor after the restored name.
        if (!TextUtils.isEmpty(studentName))
            edStudentName.setSelection(studentName.length());

        // A stored "2" selects advanced and clears primary; an empty string, written when a draft
        // is cleared, takes the else branch and selects primary just like "1".
        if (!TextUtils.isEmpty(studentPermissions)) {
            if (studentPermissions.equals("1")) {
                // Only primary is set here; advanced keeps its initial state.
                tvPrimary.setSelected(true);
            } else {
                tvAdvanced.setSelected(true);
                tvPrimary.setSelected(false);
            }
        } else {
            tvPrimary.setSelected(true);
        }
    }

    /**
     * 加载数据 初始化
     */
    private void initNumberViews() {
        addNumberViews();
    }

    private void addNumberViews() {
        //初级权限
        for (int i = 0; i < primaryList.size(); i++) {
            NumTextView numberView = (NumTextView) LayoutInflater.from(StudentAddActivity.this).inflate(R.layout.item_num_text, null);
            numberView.setText("", primaryList.get(i));
            layoutPrimacy.addView(numberView);
        }

        //高级权限包含初级权限各项
        for (int j = 0; j < primaryList.size(); j++) {
            NumTextView numberView = (NumTextView) LayoutInflater.from(StudentAddActivity.this).inflate(R.layout.item_num_text, null);
            numberView.setText("", primaryList.get(j));
            layoutAdvance.addView(numberView);
        }

        //高级权限另有的各项
        for (int k = 0; k < advanceList.size(); k++) {
            NumTextView numberView = (NumTextView) LayoutInflater.from(StudentAddActivity.this).inflate(R.layout.item_num_text, null);
            numberView.setText("", advanceList.get(k));
            layoutAdvance.addView(numberView);
        }
    }

    /**
     * 添加子账号成功
     */
    @Override
    public void successAddStudent(StudentBean student) {
        ToastUtil.showCenter(getApplicationContext(), strAddSuccess);
        finishWithStudent(student);
    }

    /**
     * 清除本地信息并返回结果
     */
    private void finishWithStudent(StudentBean student) {
        // Clears the draft so the next visit starts empty; the empty permission value makes
        // parseIntent select primary.
        SharedPreferencesUtil.editSharedPreference(this, "studentName", "");
        SharedPreferencesUtil.editSharedPreference(this, "studentTel", "");
        SharedPreferencesUtil.editSharedPreference(this, "studentPermissions", "");

        Intent intent = new Intent();
        // The caller reads the created account from the "student" extra.
        intent.putExtra("student", student);
        setResult(RESULT_OK, intent);
        finish();
    }

    private String getInputText(EditText ed) {
        // Trims surrounding whitespace, so an entry of only spaces counts as empty in checkData.
        return ed.getText().toString().trim();
    }

    @Override
    public void leftOption() {
        if (exitDialog == null) {
            exitDialog = new DialogUtil(this, saveOrNot, noSave, saveExit, true, new DialogUtil.SureInterface() {
                @Override
                public void sureTodo() {
                    // Saves the current inputs as a draft that parseIntent restores next time,
                    // with permissions stored as "1" or "2" as in complete.
                    SharedPreferencesUtil.editSharedPreference(StudentAddActivity.this, "studentName", getInputText(edStudentName));
                    SharedPreferencesUtil.editSharedPreference(StudentAddActivity.this, "studentTel", getInputText(edStudentTel));
                    SharedPreferencesUtil.editSharedPreference(StudentAddActivity.this, "studentPermissions", tvPrimary.isSelected() ? "1" : "2");
                    finish();
                }
            }, new DialogUtil.NativeInterface() {
                @Override
                public void NativeTodo() {
                    // Discards the draft by writing empty strings to all three keys.
                    SharedPreferencesUtil.editSharedPreference(StudentAddActivity.this, "studentName", "");
                    SharedPreferencesUtil.editSharedPreference(StudentAddActivity.this, "studentTel", "");
                    SharedPreferencesUtil.editSharedPreference(StudentAddActivity.this, "studentPermissions", "");
                    finish();
                }
            });
        }
        exitDialog.showCustomDialog();
    }
}
