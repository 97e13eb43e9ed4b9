/*
 * Phone-verification step of the consultation form. The user types a phone number and requests a
 * code through VerificationCodeView. On submit, the number and code go to
 * VerificationCodePresenter to be bound to the patient. The presenter reports back through the
 * IVerificationCodeView and IConfirmCodeView callbacks. Only a confirmed code writes the number
 * into the first subject of pageData and moves to the next page. A text watcher keeps the request
 * button enabled only for numbers of at least 11 characters, and only while the button is not in
 * its "waiting" state.
 */
package com.zenmerix.mvp.view.consultForm;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.consultation.FormContentUsualBean;
import com.zenmerix.mvp.function.verificationCode.IConfirmCodeView;
import com.zenmerix.mvp.function.verificationCode.IVerificationCodeView;
import com.zenmerix.mvp.function.verificationCode.VerificationCodePresenter;
import com.zenmerix.mvp.widgets.FocusChangeEditText;
import com.zenmerix.mvp.widgets.VerificationCodeView;

public class PagePatientPhoneView extends PageBaseView implements VerificationCodeView.VerificationCodeCallback, IVerificationCodeView, IConfirmCodeView {
    //页码
    @BindView(R.id.tv_page_num)
    public TextView tvPageNum;
    //标题
    @BindView(R.id.tv_page_title)
    public TextView tvPageTitle;
    //提示
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    //手机号
    @BindView(R.id.ed_phone_num)
    public FocusChangeEditText edPhoneNum;
    //验证码
    @BindView(R.id.edit_verification_code)
    public FocusChangeEditText edCode;
    //获取验证码按钮
    @BindView(R.id.tv_verification_code)
    public VerificationCodeView tvVerificationCode;

    @BindString(R.string.toastPageRightPhone)
    public String toastPageRightPhone;
    @BindString(R.string.toastPageRightCode)
    public String toastPageRightCode;
    @BindString(R.string.titlePagePhone)
    public String titlePagePhone;
    @BindString(R.string.toastVerificationCode)
    public String toastVerificationCode;

    /**
     * Created in the constructor, with this view acting as both the code-request callback and the
     * code-confirm callback.
     */
    public VerificationCodePresenter presenter;

    public PagePatientPhoneView(Context context) {
        this(context, null);
    }

    public PagePatientPhoneView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagePatientPhoneView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The superclass constructor must already have bound tvVerificationCode, or this call
        // throws a NullPointerException.
        tvVerificationCode.setVerificationCodeCallback(this);
        presenter = new VerificationCodePresenter(context, this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_page_patient_phone;
    }

    @Override
    public boolean canBack() {
        return super.canBack();
    }

    @Override
    public void changeData() {
        // Assumes the page has at least one subject and that the first one is a
        // FormContentUsualBean; the phone number is stored as its content.
        FormContentUsualBean contentBean = (FormContentUsualBean) pageData.getSubjects().get(0);
        contentBean.setContent(getText(edPhoneNum));
    }

    /**
     * Validation runs before any request. For example, a 10-character number shows
     * toastPageRightPhone, and an empty code shows toastPageRightCode. The binding request, which
     * uses the inherited patientId, is sent only when both checks pass.
     */
    @Override
    public void checkData() {
        if (isEmpty(edPhoneNum) || getText(edPhoneNum).length() < 11) {
            toast(toastPageRightPhone);
            return;
        }
        if (isEmpty(edCode)) {
            toast(toastPageRightCode);
            return;
        }
        presenter.consultationBindPhone(getText(edPhoneNum), getText(edCode), patientId);
    }

    /**
     * Called when sending a code fails; it stops the code button's pending state.
     */
    @Override
    public void errorGetCode() {
        tvVerificationCode.dispose();
    }

    /**
     * Called by VerificationCodeView when its button is pressed; the phone number is trimmed and
     * sent with the "ConsultationBind" purpose.
     */
    @Override
    public void getVerificationCode() {
        presenter.getVerificationCode("ConsultationBind", edPhoneNum.getText().toString().trim());
    }

    @Override
    public void initUI() {
        super.initUI();
        tvPageTitle.setText(titlePagePhone);
        // The button starts disabled; the watcher below enables it once the number reaches 11
        // characters.
        tvVerificationCode.setEnabled(false);
        edPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A null or empty state counts as not waiting. While the state is "waiting" it is
                // left as is, so typing cannot override it.
                if (TextUtils.isEmpty(tvVerificationCode.getState()) || !tvVerificationCode.getState().equals("waiting")) {
                    // A 10-character entry gives enableFalse; typing an 11th character gives
                    // enableTrue.
                    if (s.toString().length() < 11) {
                        tvVerificationCode.changeState("enableFalse");
                    } else {
                        tvVerificationCode.changeState("enableTrue");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The field is prefilled after the watcher is attached, so a stored number of 11 or more
        // characters enables the code button straight away.
        FormContentUsualBean contentBean = (FormContentUsualBean) pageData.getSubjects().get(0);
        String content = contentBean.getContent();
        if (!TextUtils.isEmpty(content)) {
            edPhoneNum.setText(content);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setPageNum(SpannableStringBuilder numStr) {
        tvPageNum.setText(numStr);
    }

    /**
     * Order matters here. The number is written to the page data before nextStep runs. Then the
     * code field and button are reset, so returning to this page does not show the old code.
     */
    @Override
    public void successConfirmCode() {
        changeData();
        nextStepCallback.nextStep();
        edCode.setText("");
        tvVerificationCode.dispose();
    }

    @Override
    public void successGetCode() {
        toast(toastVerificationCode);
    }
}
