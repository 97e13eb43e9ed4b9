/*
 * Shows the patient-complaint page of the consultation form, with one title and one text box bound
 * to the subject whose field is "symptom". initUI sets the title from pageData's head and passes
 * each subject to dealWithSubject, which fills the label, any saved text and the hint. checkData
 * refuses to advance while the box is blank; otherwise changeData writes the typed text back into
 * the symptom bean before nextStepCallback moves on. Subjects with any other field are ignored in
 * both directions.
 */
package com.zenmerix.mvp.view.consultForm;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.consultation.BaseFormContentBean;
import com.zenmerix.mvp.bean.consultation.FormContentUsualBean;

import java.util.List;

/**
 * 患者主诉页
 */

public class PagePatientComplaintView extends PageBaseView {

    @BindView(R.id.tv_page_num)
    public TextView tvPageNum;
    @BindView(R.id.tv_page_title)
    public TextView tvPageTitle;

    @BindView(R.id.tv_complaint)
    public TextView tvComplaint;
    @BindView(R.id.ed_complaint)
    public EditText edComplaint;

    /**
     * Message shown when the complaint box is left blank.
     */
    @BindString(R.string.toastPageSymptom)
    public String toastPageSymptom;

    public PagePatientComplaintView(Context context) {
        this(context,null);
    }

    public PagePatientComplaintView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagePatientComplaintView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_page_patient_complaint;
    }

    @Override
    public void setPageNum(SpannableStringBuilder stringBuilder) {
        tvPageNum.setText(stringBuilder);
    }

    @Override
    public void initUI() {
        super.initUI();
        tvPageTitle.setText(pageData.getHead());
        List<BaseFormContentBean> subjects = pageData.getSubjects();
        // Every subject is dispatched, but only a "symptom" subject changes this page.
        for (int i = 0; i < subjects.size(); i++) {
            dealWithSubject(subjects.get(i));
        }
    }


    /**
     * 检测主诉是否已经填写
     */
    @Override
    public void checkData() {
        // A blank box shows the toast and returns, so nothing is saved and the page does not
        // advance.
        if(isEmpty(edComplaint)) {
            toast(toastPageSymptom);
            return ;
        }
        // The bean is updated before nextStep so the next page and the form data already hold the
        // typed complaint.
        changeData();
        nextStepCallback.nextStep();
    }

    @Override
    public void changeData() {
        List<BaseFormContentBean> subjects = pageData.getSubjects();
        for (BaseFormContentBean subject : subjects){
            String field = subject.getField();
            // A switch on a null field string throws NullPointerException, so each subject needs a
            // field.
            switch (field){
                case "symptom"://主诉，complaint
                    // The cast assumes the symptom subject is a FormContentUsualBean; any other
                    // type throws ClassCastException.
                    FormContentUsualBean symptomBean = (FormContentUsualBean) subject;
                    symptomBean.setContent(getText(edComplaint));
                    break;
            }
        }
    }


    public void dealWithSubject(BaseFormContentBean subjectBean) {

        String field = subjectBean.getField();
        switch (field) {
            case "symptom"://主诉，complaint
                tvComplaint.setText(subjectBean.getTitle());
                FormContentUsualBean bean = (FormContentUsualBean) subjectBean;
                String content = bean.getContent();
                // Empty saved content leaves the box untouched, so the hint set below stays
                // visible.
                if (!TextUtils.isEmpty(content)) {
                    edComplaint.setText(content);
                }
                edComplaint.setHint(bean.getPlaceHolder());
                break;
        }

    }

}
