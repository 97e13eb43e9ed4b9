/*
 * Collects the patient's basic details for the consultation form: name, sex, age in years and
 * months, height, weight, area and, for women aged 14 to 60, a special phase picked from a row of
 * options. initUI wires the text watchers, creates a FormPresenter with this view as its
 * IFormAreaView, copies each subject bean into its widget, builds the special-phase options and
 * warns when the volume is low. Typing an age and tapping a sex switch show or hide the month box
 * and the special-phase group; tapping the area box opens a picker, fetching the list through the
 * presenter on first use. checkData validates in a fixed order, writes the widgets back via
 * changeData, then either advances or first asks the presenter to update the current inquiry.
 */
package com.zenmerix.mvp.view.consultForm;

import android.content.Context;
import android.media.AudioManager;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.views.SameWidthViewGroup;
import com.zenmerix.im.util.AgeUtil;
import com.zenmerix.mvp.activity.consultForm.ConsultFormActivity;
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter;
import com.zenmerix.mvp.bean.consultation.BaseFormContentBean;
import com.zenmerix.mvp.bean.consultation.FormContentUsualBean;
import com.zenmerix.mvp.bean.consultation.FormSpecialBean;
import com.zenmerix.mvp.function.consultation.form.FormPresenter;
import com.zenmerix.mvp.function.consultation.form.IFormAreaView;
import com.zenmerix.mvp.util.AudioPlayUtil;
import com.zenmerix.mvp.util.DialogDataUtil;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

import java.util.List;

/**
 * 个人信息
 */

public class PagePatientInfoView extends PageBaseView implements IFormAreaView {

    @BindView(R.id.tv_page_num)
    public TextView tvPageNum;
    @BindView(R.id.tv_page_title)
    public TextView tvPageTitle;
    @BindView(R.id.ed_patient_name)
    public FocusChangeEditText edPatientName;

    @BindView(R.id.tv_male)
    public TextView tvMale;
    @BindView(R.id.tv_female)
    public TextView tvFemale;

    @BindView(R.id.ed_age)
    public EditText edAge;

    @BindView(R.id.tv_month)
    public TextView tvMonth;
    @BindView(R.id.ed_month)
    public EditText edMonth;

    @BindView(R.id.ed_height)
    public EditText edHeight;
    @BindView(R.id.ed_weight)
    public EditText edWeight;
    @BindView(R.id.ed_patient_address)
    public FocusChangeEditText edPatientAddress;

    @BindView(R.id.group_special)
    public SameWidthViewGroup groupSpecial;
    @BindView(R.id.tv_special_time)
    public TextView tvSpecialTime;

    @BindString(R.string.titlePageInfo)
    public String titlePageInfo;
    @BindString(R.string.toastIncreaseVolume)
    public String toastIncreaseVolume;

    @BindString(R.string.toastPagePatientName)
    public String toastPagePatientName;
    @BindString(R.string.toastPagePatientSex)
    public String toastPagePatientSex;
    @BindString(R.string.toastPagePatientAge)
    public String toastPagePatientAge;
    @BindString(R.string.toastPagePatientSpecial)
    public String toastPagePatientSpecial;
    @BindString(R.string.toastPagePatientHeight)
    public String toastPagePatientHeight;
    @BindString(R.string.toastPagePatientWeight)
    public String toastPagePatientWeight;
    @BindString(R.string.toastPagePatientArea)
    public String toastPagePatientArea;

    @BindString(R.string.cancel)
    public String strCancel;

    /**
     * The area picker last shown; onAreaPicked dismisses it.
     */
    public DialogDataUtil dialog;
    /**
     * Created in initUI, so it exists only after the page has been set up.
     */
    public FormPresenter formPresenter;
    /**
     * Null until successGetArea stores a list; while null, a tap on the area box fetches the list
     * instead of opening the dialog.
     */
    public List<String> areaList;

    public PagePatientInfoView(Context context) {
        this(context, null);
    }

    public PagePatientInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagePatientInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_page_patient_info;
    }

    @Override
    public void setPageNum(SpannableStringBuilder stringBuilder) {
        tvPageNum.setText(stringBuilder);
    }

    @Override
    public void initUI() {
        super.initUI();
        // Watchers are attached before the saved contents are copied in, so setting the age below
        // fires its watcher and shows or hides the month box for the loaded age.
        bindTextWatchers();
        formPresenter = new FormPresenter(context,this);

        tvPageTitle.setText(titlePageInfo);

        List<BaseFormContentBean> subjects = pageData.getSubjects();
        for (int i = 0; i < subjects.size(); i++) {
            BaseFormContentBean subjectBean = subjects.get(i);
            String field = subjectBean.getField();
            switch (field) {
                case "nickName":
                    FormContentUsualBean nickBean = (FormContentUsualBean) subjectBean;
                    edPatientName.setText(nickBean.getContent());
                    break;

                case "sex":
                    FormContentUsualBean sexBean = (FormContentUsualBean) subjectBean;
                    String sexStr = sexBean.getContent();
                    // Only the exact values 男 and 女 select a switch; any other content leaves both
                    // unselected and checkData will then ask for the sex.
                    if (sexStr.equals("男")) {
                        tvMale.setSelected(true);
                    } else if (sexStr.equals("女")) {
                        tvFemale.setSelected(true);
                    }
                    break;

                case "age":
                    FormContentUsualBean ageBean = (FormContentUsualBean) subjectBean;
                    String content = ageBean.getContent();
                    // Element 0 is read as years and 1 as months; when both are 0 the boxes stay
                    // blank so their hints show instead of "0".
                    int[] arr = AgeUtil.convertAgeToArr(content);
                    int age = arr[0], month = arr[1];
                    if (age == 0 && month == 0) break;
                    // This fires the age watcher: an age of 1 shows the month box with the month
                    // set next, while 30 hides it and getPatientAge then ignores that month text.
                    edAge.setText(String.valueOf(age));
                    edMonth.setText(String.valueOf(month));
                    break;

                case "height":
                    FormContentUsualBean heightBean = (FormContentUsualBean) subjectBean;
                    edHeight.setText(heightBean.getContent());
                    break;

                case "weight":
                    FormContentUsualBean weightBean = (FormContentUsualBean) subjectBean;
                    edWeight.setText(weightBean.getContent());
                    break;

                case "area":
                    FormContentUsualBean areaBean = (FormContentUsualBean) subjectBean;
                    edPatientAddress.setText(areaBean.getContent());
                    break;
                default:
                    break;
            }
        }

        // Option selection comes from the saved specialPhase content, not from the widgets filled
        // above.
        buildSpecialOptions();

        //音量过低时提示
        warnIfVolumeLow();
        //处理静音
        dealWithMute();
    }

    public final void buildSpecialOptions() {

        FormSpecialBean specialBean = null;
        List<BaseFormContentBean> subjects = pageData.getSubjects();
        for (BaseFormContentBean bean : subjects) {
            // The loop does not stop at a match, so if several subjects have this field the last
            // one is used.
            if (bean.getField().equals("specialPhase")) {
                specialBean = (FormSpecialBean) bean;
            }
        }

        // Without a specialPhase subject the option group stays empty.
        if (specialBean != null) {
            List<String> items = specialBean.getItems();
            String content = specialBean.getContent();

            // One view per item, tagged with its text so getSelectedSpecial can read the choice
            // back; an item equal to the saved content starts selected.
            for (String special : items) {
                View specialView = LayoutInflater.from(context).inflate(R.layout.item_selector_same_width, null);
                TextView tvOption = specialView.findViewById(R.id.tv_option);
                tvOption.setText(special);
                if (!TextUtils.isEmpty(content)) {
                    if (content.equals(special)) {
                        specialView.setSelected(true);
                    }
                }
                specialView.setTag(special);

                // The click listener receives the same inflated view, so both arguments refer to
                // the tapped option.
                specialView.setOnClickListener(v -> selectSpecialOption(specialView, v));
                groupSpecial.addView(specialView);
            }
        }

    }

    /**
     * 获取被选中的特殊时期
     *
     * @return 选中项的文字，未选中时为null
     */
    private String getSelectedSpecial() {

        // Returns the tag of the first selected option, or null when none is selected.
        int childCount = groupSpecial.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View optionView = groupSpecial.getChildAt(i);
            if (optionView.isSelected()) {
                return (String) optionView.getTag();
            }
        }

        return null;
    }

    /**
     * 选择并展示一个特殊时期类型
     *
     * @param askSelectView     要选中的选项
     * @param currentSelectView 点击对象
     */
    private void selectSpecialOption(View askSelectView, View currentSelectView) {
        // Selects the tapped option, then clears the first other selected one and stops, which
        // keeps a single choice as long as at most one was selected before.
        currentSelectView.setSelected(true);

        int childCount = groupSpecial.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View optionView = groupSpecial.getChildAt(i);
            if (optionView != askSelectView) {
                if (optionView.isSelected()) {
                    optionView.setSelected(false);
                    break;
                }
            }
        }
    }

    /**
     * 设置输入框输入变化的回调，联动特殊时期的展示与隐藏，联动输入限制
     */
    public final void bindTextWatchers() {
        edAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The month box is shown for ages 0 to 2: "2" shows it, "3" or an empty box hides
                // it.
                if (!TextUtils.isEmpty(s) && Integer.valueOf(s.toString()) <= 2) {
                    tvMonth.setVisibility(View.VISIBLE);
                    edMonth.setVisibility(View.VISIBLE);
                } else {
                    tvMonth.setVisibility(View.GONE);
                    edMonth.setVisibility(View.GONE);
                }
                // Every age edit also re-checks the special-phase group, since it depends on the
                // age.
                updateSpecialVisibility();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        edMonth.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String string = editable.toString();
                if (TextUtils.isEmpty(string)) {
                    return;
                }
                // Month text is corrected in place; each setText fires this watcher again, and the
                // second pass finds an accepted value and changes nothing.
                int month = Integer.parseInt(string);
                if (month > 11) {
                    // Above 11 only the first digit is kept, e.g. "12" becomes "1", with the
                    // cursor moved to the end.
                    String substring = string.substring(0, 1);
                    edMonth.setText(substring);
                    edMonth.setSelection(substring.length());
                } else if (month > 0 && month <= 9) {
                    // For months 1 to 9 zeros are stripped, e.g. "05" becomes "5"; "10", "11" and
                    // "0" are left as typed.
                    if (string.contains("0")) {
                        String newFigure = string.replace("0", "");
                        edMonth.setText(newFigure);
                        edMonth.setSelection(newFigure.length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

        });
    }

    /**
     * 根据“女”性和提供的“年龄”来联动[特殊时期]的展示与隐藏
     */
    public final void updateSpecialVisibility() {
        // Only whole years count here; months are not considered.
        String age = edAge.getText().toString().trim();
        //14-60岁之间的女性这个选项才显示
        if (tvFemale.isSelected() && !TextUtils.isEmpty(age) && Double.parseDouble(age) >= 14.0 && Double.parseDouble(age) <= 60.0) {
            // Shown only for a selected female switch and an age between 14 and 60 inclusive, e.g.
            // 14 or 60 shows it, 13 or 61 hides it.
            groupSpecial.setVisibility(VISIBLE);
            tvSpecialTime.setVisibility(VISIBLE);
        } else {
            groupSpecial.setVisibility(GONE);
            tvSpecialTime.setVisibility(GONE);
        }
    }

    /**
     * 处理选择男或者女的点击事件
     *
     * @param view 点击的对象
     */
    @OnClick({R.id.tv_female, R.id.tv_male})
    public void chooseSex(View view) {
        // The two switches exclude each other: selecting one always clears the other.
        switch (view.getId()) {
            case R.id.tv_male:
                tvMale.setSelected(true);
                tvFemale.setSelected(false);
                break;
            case R.id.tv_female:
                tvMale.setSelected(false);
                tvFemale.setSelected(true);
                break;
            default:
                break;
        }
        // Switching to male hides the special-phase group; a selected option stays selected but
        // changeData then saves an empty value.
        updateSpecialVisibility();
    }

    /**
     * 处理病人所在地输入框点击事件
     *
     * @param event 触控事件
     */
    @OnTouch(R.id.ed_patient_address)
    public boolean chooseArea(MotionEvent event) {

        // Acts only when the finger lifts, so one tap opens at most one dialog or fetch.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The first tap fetches the list; successGetArea then stores it and opens the dialog.
            if (areaList == null) {
                formPresenter.getFormArea();
            } else {
                showAreaDialog();
            }
        }

        // Returning true consumes every touch, so the text box's own touch handling does not run
        // and the area is set from the dialog.
        return true;
    }

    public final void showAreaDialog() {
        // The current address text is handed to the adapter together with the list; the built
        // dialog is kept so the pick handler can dismiss it.
        dialog = new DialogDataUtil.Builder(context)
                .setAdapter(new DialogStringAdapter(areaList, getText(edPatientAddress)))
                .setStrLeft(strCancel)
                .setHeightPercentage(0.8)
                .setItemClickListener((DialogDataUtil.ItemClickInterface<String>) (item, position) -> onAreaPicked(item, position))
                .create()
                .show();
    }

    private void onAreaPicked(String item, int position) {
        // The picked item replaces the address text; the position is not used.
        edPatientAddress.setText(item);
        dialog.dismiss();
    }

    /**
     * 检查【姓名 性别 年龄 身高 体重 所在地 特殊时期】
     */
    @Override
    public void checkData() {
        // Checks run in the order name, sex, age, height, weight, area, special phase; the first
        // failure shows its toast and returns without saving or advancing.
        if (isEmpty(edPatientName)) {
            toast(toastPagePatientName);
            return;
        }

        if (!tvMale.isSelected() && !tvFemale.isSelected()) {
            toast(toastPagePatientSex);
            return;
        }

        //年龄
        String age = getPatientAge();
        if (Integer.valueOf(age) == 0) {
            toast(toastPagePatientAge);
            return;
        }

        //身高
        if (isEmpty(edHeight) || Double.valueOf(edHeight.getText().toString().trim()) == 0) {
            toast(toastPagePatientHeight);
            return;
        }

        //体重
        if (isEmpty(edWeight) || Double.valueOf(edWeight.getText().toString().trim()) == 0) {
            toast(toastPagePatientWeight);
            return;
        }

        if (isEmpty(edPatientAddress)) {
            toast(toastPagePatientArea);
            return;
        }

        //特殊时期
        if (groupSpecial.getVisibility() == VISIBLE && TextUtils.isEmpty(getSelectedSpecial())) {
            toast(toastPagePatientSpecial);
            return;
        }

        // The beans are updated before branching so they hold the entered values on both paths.
        changeData();

        ConsultFormActivity consult = ((ConsultFormActivity) context);
        String inquiryId = consult.getInquiryId();

        // With no inquiry id the page advances at once; otherwise it waits for
        // successChangeInquiry after sending the age string and the selected sex switch's text.
        if (TextUtils.isEmpty(inquiryId)) {
            //跳转页面
            nextStepCallback.nextStep();
        } else {
            //更新单子的病人年龄和性别
            formPresenter.replaceInquiry(inquiryId, age, getText(tvMale.isSelected() ? tvMale : tvFemale));
        }

    }

    @Override
    public void successChangeInquiry(boolean changeOk) {
        // On success the activity's inquiry id is cleared, so a later checkData advances without
        // updating again; on failure the id is kept but the page still advances.
        if (changeOk) {
            ((ConsultFormActivity) context).setInquiryId("");
        }
        nextStepCallback.nextStep();
    }

    private String getPatientAge() {
        //年
        String year = "0", month = "0";
        // A hidden or blank box counts as 0: age "1" with month "6" visible gives toAgeFromArr(1,
        // 6), while age "30" hides the month box so the month is 0 whatever it holds.
        if (edAge.getVisibility() == VISIBLE && !TextUtils.isEmpty(edAge.getText().toString().trim())) {
            year = edAge.getText().toString().trim();
        }
        if (edMonth.getVisibility() == VISIBLE && !TextUtils.isEmpty(edMonth.getText().toString().trim())) {
            month = edMonth.getText().toString().trim();
        }
        return AgeUtil.toAgeFromArr(Integer.valueOf(year), Integer.valueOf(month));
    }

    @Override
    public void changeData() {
        List<BaseFormContentBean> subjects = pageData.getSubjects();
        for (BaseFormContentBean subject : subjects) {
            String field = subject.getField();
            switch (field) {
                case "nickName"://病人姓名
                    saveTextContent(subject, edPatientName);
                    break;

                case "sex"://病人性别
                    // checkData has already made sure one switch is selected; with neither
                    // selected the female switch's text would be saved.
                    saveTextContent(subject, tvMale.isSelected() ? tvMale : tvFemale);
                    break;

                case "age"://病人年龄
                    // Only a FormContentUsualBean receives the combined age string; other bean
                    // types are left unchanged.
                    if (subject instanceof FormContentUsualBean) {
                        FormContentUsualBean ageBean = (FormContentUsualBean) subject;
                        ageBean.setContent(getPatientAge());
                    }
                    break;

                case "height"://病人身高
                    saveTextContent(subject, edHeight);
                    break;

                case "weight"://病人体重
                    saveTextContent(subject, edWeight);
                    break;

                case "area"://病人所在地
                    saveTextContent(subject, edPatientAddress);
                    break;

                case "specialPhase"://特殊时期
                    // While the group is hidden an empty value is saved, so an option chosen
                    // before the age or sex changed does not persist.
                    if (groupSpecial.getVisibility() == VISIBLE) {
                        FormSpecialBean formSpecialBean = (FormSpecialBean) subject;
                        formSpecialBean.setContent(getSelectedSpecial());
                    } else {
                        FormSpecialBean formSpecialBean = (FormSpecialBean) subject;
                        formSpecialBean.setContent("");
                    }
                    break;
            }
        }
    }

    /**
     * 将输入框的文字保存到表单项中
     */
    public final void saveTextContent(BaseFormContentBean subject, TextView textView) {
        // Saves the trimmed text; beans of other types are skipped without error.
        if (subject instanceof FormContentUsualBean) {
            ((FormContentUsualBean) subject).setContent(textView.getText().toString().trim());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on every resume because the volume may have changed while the page was
        // away.
        warnIfVolumeLow();
    }

    public final void warnIfVolumeLow() {
        // Skipped while the app's audio player is muted.
        if (AudioPlayUtil.getInstance().getMute()) {
            return;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Warns below half of the music stream's maximum: with a maximum of 15, a volume of 7
        // warns (14 < 15) and 8 does not (16).
        if (currentVolume * 2 < maxVolume) {
            toast(toastIncreaseVolume);
        }
    }

    @Override
    public void successGetArea(List<String> areaList) {
        // The list is kept so later taps open the dialog without fetching again.
        this.areaList = areaList;
        showAreaDialog();
    }
}
