/*
 * Edits an essay-type question, a title plus preset placeholder text, and returns it to the caller
 * as a QuestionEssayBean under the same extra key it was started with. jumpIntent starts it for a
 * result, and onCreate fills the two fields from the intent. The next button validates the title
 * and finishes with RESULT_OK. The back key and the toolbar's left option go through a save dialog
 * first. essayBean is shared between parseIntent and saveResult, so an incoming bean is updated
 * rather than replaced.
 */
package com.zenmerix.mvp.activity.inquiry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.bean.inquiry.InquiryFatherBean;
import com.zenmerix.mvp.bean.inquiry.QuestionEssayBean;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

import com.zenmerix.basemodule.utils.ToastUtil;

public class QuestionEssayActivity extends ToolbarBaseActivity {

    @BindString(R.string.toastCheckQusTitle)
    public String toastCheckTitle;
    @BindString(R.string.alertSaveContent)
    public String alertSaveContent;
    @BindString(R.string.save)
    public String srtSave;
    @BindString(R.string.cancel)
    public String strCancel;

    @BindView(R.id.edit_qus_title)
    public FocusChangeEditText editQusTitle;
    @BindView(R.id.edit_preset)
    public EditText editPreset;

    public QuestionEssayBean essayBean;




    /**
     * Static wrapper used from the dialog callback; it returns checkData's result, and the toast
     * has already been shown on failure.
     */
    public static boolean validate(QuestionEssayActivity activity){
        return activity.checkData();
    }

    public static void saveFrom(QuestionEssayActivity activity){
        activity.saveResult();
    }


    /**
     * The context is cast to Activity, so any other Context throws ClassCastException; the result
     * comes back under the given request code.
     */
    public static void jumpIntent(Context context, QuestionEssayBean bean, InquiryFatherBean.TypeData typeData,int requestCode) {
        Intent intent = new Intent(context, QuestionEssayActivity.class);
        intent.putExtra("intent_qus_essay", bean);
        intent.putExtra("intentTypeData", typeData);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Only the title is required; the preset text may be empty. A title of only spaces trims to ""
     * and fails.
     */
    public final boolean checkData(){
        String strTitle = editQusTitle.getText().toString().trim();
        if (TextUtils.isEmpty(strTitle)){
            ToastUtil.showCenter(getApplicationContext(),toastCheckTitle);
            return false;
        }

        return true;
    }

    public final void showSaveDialog(){
        // Cancel finishes without setting a result, so the caller receives the default
        // RESULT_CANCELED. Save closes the screen only when checkData passes; otherwise its toast
        // shows and the screen stays open.
        DialogUtil dialog=new DialogUtil(this,  alertSaveContent,
                strCancel, srtSave, new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
                //保存
                if (QuestionEssayActivity.validate(QuestionEssayActivity.this)){
                    saveFrom(QuestionEssayActivity.this);
                }
            }
        }, new DialogUtil.NativeInterface() {
            @Override
            public void NativeTodo() {
                //退出
                finish();
            }
        });
        dialog.showCustomDialog();
    }

    public final void saveResult(){

        // Reusing the bean received from the intent keeps any fields this screen does not edit.
        if (essayBean==null)
            essayBean=new QuestionEssayBean();

        essayBean.setLabel(editQusTitle.getText().toString().trim());
        // Essay questions are always stored with type 3.
        essayBean.setType(3);
        // The preset text is stored untrimmed, unlike the title.
        essayBean.setPlaceholder(editPreset.getText().toString());

        Intent intent=new Intent();
        intent.putExtra("intent_qus_essay",essayBean);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void leftOption() {
        showSaveDialog();
    }


    @OnClick({R.id.tv_qus_next})
    public void onClick(){
        if (checkData()){
            saveResult();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseIntent writes into the bound views, so it has to run after super.onCreate.
        parseIntent();

        String content = editQusTitle.getText().toString().trim();
        // Puts the cursor after the restored title; the trimmed length never exceeds the text
        // length, so the index stays in range.
        editQusTitle.setSelection(content.length());
    }

    @Override
    public int getLayout() {
        return R.layout.activity_question_essay;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed here, so leaving with the back key always goes through the save dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showSaveDialog();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public final void parseIntent(){
        Intent intent=getIntent();
        essayBean= (QuestionEssayBean) intent.getSerializableExtra("intent_qus_essay");
        InquiryFatherBean.TypeData typeData=(InquiryFatherBean.TypeData)intent.getSerializableExtra("intentTypeData");
        if (typeData!=null){
            // Sets a default preset from the type data's "placeholder" value first; an existing
            // bean below then overwrites it with its own placeholder.
            String strPreset= (String) typeData.getValue().get("placeholder");
            editPreset.setText(strPreset);
        }
        if (essayBean!=null){
            editQusTitle.setText(essayBean.getLabel());
            editPreset.setText(essayBean.getPlaceholder());
        }
    }
}
