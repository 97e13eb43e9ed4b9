/*
 * Edits a single- or multiple-choice question, made of a title and a list of option rows, and
 * returns it to the caller as a QuestionMultipleBean. parseIntent restores the title and options,
 * or a default option, and sets the toolbar title and hint from questionType. onCreate then
 * appends one blank row, and typing into that blank row appends another, so a trailing empty row
 * stays available for the next option. collectOptions reads the non-blank rows in order for both
 * checkData and saveResult, and saveResult finishes with RESULT_OK. Back and the toolbar's left
 * option go through a save dialog, and GestureListener calls hideInputMethod on an upward scroll.
 */
package com.zenmerix.mvp.activity.inquiry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.bean.inquiry.QuestionMultipleBean;
import com.zenmerix.mvp.widgets.FocusChangeEditText;
import com.zenmerix.mvp.widgets.XLToolbar;

import java.util.ArrayList;
import java.util.HashSet;

import com.zenmerix.basemodule.utils.ToastUtil;

public class QuestionMultiActivity extends ToolbarBaseActivity {
    @BindString(R.string.toastCheckQusTitle)
    public String toastCheckTitle;
    @BindString(R.string.toastCheckOptionsNum)
    public String toastCheckOptionNum;
    @BindString(R.string.toastCheckSameOption)
    public String toastCheckSameOption;

    @BindString(R.string.qusRadio)
    public String strQusRadio;
    @BindString(R.string.qusMulti)
    public String strQusMulti;
    @BindString(R.string.hintChoiceTitle)
    public String strHintChoiceTitle;

    @BindString(R.string.alertSaveContent)
    public String alertSaveContent;
    @BindString(R.string.save)
    public String srtSave;
    @BindString(R.string.cancel)
    public String strCancel;


    @BindView(R.id.toolbar)
    public XLToolbar toolbar;
    @BindView(R.id.edit_qus_title)
    public FocusChangeEditText editQusTitle;
    @BindView(R.id.layout_option_container)
    public LinearLayout layoutOptionContainer;
    @BindView(R.id.scroll_view)
    public ScrollView scrollView;

    public GestureDetector gestureDetector;


    /**
     * Bean received from the caller, or null for a new question; saveResult fills it in place or
     * creates one.
     */
    public QuestionMultipleBean multiBean;
    /**
     * 1 单选  2多选
     */
    public int questionType;

    public static GestureDetector getGestureDetector(QuestionMultiActivity activity){
        return activity.gestureDetector;
    }

    public static void addEmptyOption(QuestionMultiActivity activity){
        activity.addEmptyOption();
    }

    public static boolean isDataValid(QuestionMultiActivity activity){
        return activity.checkData();
    }

    public static void saveFrom(QuestionMultiActivity activity){
        activity.saveResult();
    }

    /**
     * Qusopt becomes questionType. The context is cast to Activity, so any other Context throws
     * ClassCastException.
     */
    public static void jumpIntent(Context context, QuestionMultipleBean bean,int Qusopt, int requestCode) {
        Intent intent = new Intent(context, QuestionMultiActivity.class);
        intent.putExtra("intent_qus_multi", bean);
        intent.putExtra("intentQusType", Qusopt);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Checks run in order and stop at the first failure, showing its toast: a non-blank title, at
     * least two non-blank options, and no repeated option. Blank rows, including the trailing
     * empty row, do not count toward the two.
     */
    public final boolean checkData() {

        String strTitle = editQusTitle.getText().toString().trim();
        if (TextUtils.isEmpty(strTitle)) {
            ToastUtil.showCenter(getApplicationContext(), toastCheckTitle);
            return false;
        }

        ArrayList<String> options = collectOptions();

        if (options.size() < 2) {
            ToastUtil.showCenter(getApplicationContext(), toastCheckOptionNum);
            return false;
        }

        // Options are compared after trimming, so " A" and "A" are equal. For ["A","B","A"] the
        // set has 2 entries against 3 options, so the check fails. Case differences still count as
        // distinct.
        HashSet<String> hashSet = new HashSet<>(options);//其中有数组是相同的
        if (hashSet.size() != options.size()) {
            ToastUtil.showCenter(getApplicationContext(), toastCheckSameOption);
            return false;
        }

        return true;
    }

    @OnClick({R.id.tv_qus_next})
    public void click(View view) {
        // Only tv_qus_next is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.tv_qus_next:
                if (checkData()) {
                    //save
                    saveResult();
                }
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the detector reports that it handled the event, super is skipped and child views do
        // not receive it.
        if (gestureDetector.onTouchEvent(ev))
            return gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * A row with a non-null tag marks the untouched trailing row. The first text change in it
     * clears the tag and appends a new tagged row, so each row adds at most one new row however
     * many characters are typed. Its delete icon is made visible at that first change if it was
     * GONE.
     */
    public final void addEmptyOption() {
        final View itemView = LayoutInflater.from(this).inflate(R.layout.item_qus_multi_create, null);
        final FocusChangeEditText text = itemView.findViewById(R.id.edit_option);
        final ImageView deleteImage = itemView.findViewById(R.id.img_delete);

        text.setTag("");
        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing a row drops its text from what collectOptions returns.
                layoutOptionContainer.removeView(itemView);
            }
        });

        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (text.getTag() != null) {
                    //说明要添加新的输入选项
                    text.setTag(null);
                    // The tag was cleared just above, so later edits to this row do not append
                    // further rows.
                    addEmptyOption();
                }
                if (deleteImage.getVisibility()==View.GONE){
                    deleteImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        layoutOptionContainer.addView(itemView);
    }

    /**
     * Rows for preset text get no TextWatcher and no tag, so editing them never appends a row;
     * their delete icon shows from the start.
     */
    public final void addOptionWithText(String strActual) {
        final View itemView = LayoutInflater.from(this).inflate(R.layout.item_qus_multi_create, null);
        FocusChangeEditText text = itemView.findViewById(R.id.edit_option);
        ImageView deleteImage = itemView.findViewById(R.id.img_delete);
        text.setText(strActual);

        deleteImage.setVisibility(View.VISIBLE);
        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutOptionContainer.removeView(itemView);
            }
        });
        layoutOptionContainer.addView(itemView);
    }

    @NonNull
    public final ArrayList<String> collectOptions() {
        ArrayList<String> options = new ArrayList<>();
        // Rows are walked in display order, so the saved option order matches the screen. Each row
        // added by this class holds an edit_option field.
        for (int i = 0; i < layoutOptionContainer.getChildCount(); i++) {
            View view = layoutOptionContainer.getChildAt(i);
            FocusChangeEditText text = view.findViewById(R.id.edit_option);
            String strOption = text.getText().toString().trim();
            // Empty and whitespace-only rows are skipped, so the blank trailing row never reaches
            // the result.
            if (!TextUtils.isEmpty(strOption))
                options.add(strOption);
        }
        return options;
    }

    public final void showSaveDialog() {
        // Cancel finishes without a result, which the caller sees as RESULT_CANCELED. Save closes
        // the screen only when checkData passes.
        DialogUtil dialog = new DialogUtil(this, alertSaveContent,
                strCancel, srtSave, new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
                //保存
                if (isDataValid(QuestionMultiActivity.this)) {
                    saveFrom(QuestionMultiActivity.this);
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

    public final void saveResult() {
        if (multiBean == null)
            multiBean = new QuestionMultipleBean();

        // Options are collected again here. For rows "正常", "Fever" and one blank row, the bean
        // receives ["正常","Fever"].
        ArrayList<String> options = collectOptions();

        multiBean.setOptions(options);
        multiBean.setLabel(editQusTitle.getText().toString().trim());
        // Stores questionType as received from the intent, which defaults to 1 when the caller
        // passed no type.
        multiBean.setType(questionType);

        Intent intent = new Intent();
        intent.putExtra("intent_qus_multi", multiBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void leftOption() {
        showSaveDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // parseIntent adds the restored or default rows before addEmptyOption, so the blank row
        // with the watcher ends up last.
        parseIntent();
        addEmptyOption();

        // The detector must exist before any touch reaches dispatchTouchEvent, which dereferences
        // it.
        gestureDetector = new GestureDetector(this, new GestureListener());
        //为Activity上的scrollView设置Touch监听器,将gestureDetector绑定
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return getGestureDetector(QuestionMultiActivity.this).onTouchEvent(event);
            }
        });

        String content = editQusTitle.getText().toString().trim();
        // Puts the cursor after the restored title; the trimmed length cannot exceed the text
        // length.
        editQusTitle.setSelection(content.length());
    }

    @Override
    public int getLayout() {
        return R.layout.activity_question_multi;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed, so leaving with the back key always passes through the save dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showSaveDialog();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public void parseIntent() {
        Intent intent = getIntent();
        multiBean = (QuestionMultipleBean) intent.getSerializableExtra("intent_qus_multi");
        questionType = intent.getIntExtra("intentQusType", 1);
        if (multiBean != null) {
            editQusTitle.setText(multiBean.getLabel());
            // Each saved option becomes a pre-filled row; the default option is added only for a
            // new question.
            for (String strOption : multiBean.getOptions()) {
                addOptionWithText(strOption);
            }
        }else{
            addOptionWithText("正常");
        }

        // Values other than 1 and 2 leave the toolbar title and hint as the layout set them.
        switch (questionType) {
            case 1:
                toolbar.setToolTitle(strQusRadio);
                // The hint is built by formatting hintChoiceTitle with the name of the question
                // type.
                editQusTitle.setHint(String.format(strHintChoiceTitle, strQusRadio));
                break;
            case 2:
                toolbar.setToolTitle(strQusMulti);
                editQusTitle.setHint(String.format(strHintChoiceTitle, strQusMulti));
                break;
        }

    }


    /**
     * Only onScroll acts. Every callback returns false, so the listener itself never claims an
     * event.
     */
    public class GestureListener implements GestureDetector.OnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        // 手指离开屏幕前的瞬间触发，手指离开屏幕时触发1次
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        // 手指在屏幕上触摸并移动时触发
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            Log.d("distanceY", "" + distanceY);
            // distanceY is the previous Y minus the current Y, so a positive value means the
            // finger moved up.
            if (distanceY > 0) {//上滑
                hideInputMethod();
            }
            return false;
        }

        // 在长按屏幕之后触发
        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }
}
