/*
 * Lets a doctor pick diet-taboo tags and medication-time tags and enter supplementary text for one
 * patient, then saves them and returns the result to the activity that opened it. onCreate reads
 * the launch extras, disables saving and requests the current advice. onSuccess turns the load
 * response into the shared DoctorAdvice model, and refreshViews draws a tag view for each bean.
 * Tag clicks update both the view's selected state and the bean, so the model always holds what
 * gets saved. Every change re-checks whether anything is chosen and enables the save button to
 * match, and a save response finishes with RESULT_OK.
 */
package com.zenmerix.doctor.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.activities.BaseActivity;
import com.zenmerix.doctor.activities.FastReplyActivity;
import com.zenmerix.doctor.models.DoctorAdvice;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.im.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

public class DoctorAdviceActivity extends BaseActivity {
   @BindView(R.id.back) public ImageButton back;           // 返回
   @BindView(R.id.flow_layout_taboo) public FlowLayout flowLayoutTaboo;      // 忌口标签
   @BindView(R.id.flow_layout_time) public FlowLayout flowLayoutTime;       // 服药时间标签
   @BindView(R.id.tv_save) public TextView tvSave;         // 保存
   @BindView(R.id.title) public TextView title;            // 标题
   @BindView(R.id.tv_choose_common) public TextView tvChooseCommon; // 选择常用语
   @BindView(R.id.et_supplement) public EditText etSupplement;      // 补充内容
   @BindView(R.id.layout_supplement) public RelativeLayout layoutSupplement; // 补充建议布局

   @BindString(R.string.tabooTitle1) public String strTabooTitle1;

   public Gson gson = new Gson();
   public DoctorAdvice advice;  // 全部忌口及服药时间标签
   public String patientId;     // 患者id
   public String phoneNumber;
   public String fromType;      // 是哪里跳转过来的
   public boolean fromTpl;

   /**
    * The Context is cast to Activity, so callers must pass an Activity. The caller's
    * onActivityResult gets Constants.REQUEST_DOCTOR_ADVICE with an "advice" extra once a save
    * succeeds.
    */
   public static void jumpIntent(Context activity, String patientId, String phoneNumber,
                                 String fromType, boolean fromTpl) {
      Intent intent = new Intent(activity, DoctorAdviceActivity.class);
      intent.putExtra("patientId", patientId);
      intent.putExtra("phoneNumber", phoneNumber);
      intent.putExtra("fromType", fromType);
      intent.putExtra("fromTpl", fromTpl);
      ((Activity) activity).startActivityForResult(intent, Constants.REQUEST_DOCTOR_ADVICE);
   }

   @Override public int getLayout() {
      return R.layout.layout_doctor_advice;
   }

   // 计算被选的服药时间标签的数量
   public final int countSelectedTimes() {
      int count = 0;
      for (DoctorAdvice.TimeBean timeBean : advice.getTime()) {
         if (timeBean.isSelected()) count++;
      }
      return count;
   }

   // 根据忌口标签数据中被选中的，收集index，并转成json
   public final String selectedTabooJson() {
      List<Integer> idxs = new ArrayList<>();
      for (DoctorAdvice.TabooBean tabooBean : advice.getTaboo()) {
         if (tabooBean.isSelected()) {
            idxs.add(Integer.parseInt(tabooBean.getIndex()));
         }
      }
      return gson.toJson(idxs);
   }

   // 根据服药时间标签数据中被选中的，收集index，并转成json
   public final String selectedTimeJson() {
      List<Integer> idxs = new ArrayList<>();
      for (DoctorAdvice.TimeBean timeBean : advice.getTime()) {
         if (timeBean.isSelected()) {
            idxs.add(Integer.parseInt(timeBean.getIndex()));
         }
      }
      return gson.toJson(idxs);
   }

   // 检查忌口、服药时间、补充，是不是什么都没有选
   public final boolean checkNothingChosen() {
      for (DoctorAdvice.TimeBean timeBean : advice.getTime()) {
         if (timeBean.isSelected()) return false;
      }
      for (DoctorAdvice.TabooBean tabooBean : advice.getTaboo()) {
         if (tabooBean.isSelected()) return false;
      }
      return TextUtils.isEmpty(etSupplement.getText().toString());
   }

   public final void initView() {
      // Save stays disabled until onSuccess recomputes it from the loaded data.
      tvSave.setEnabled(false);

      etSupplement.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
         }

         @Override
         public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Non-empty text always enables save. Clearing the text disables save only if no tag
            // is selected, so a selected tag keeps save enabled.
            if (!TextUtils.isEmpty(charSequence.toString())) {
               tvSave.setEnabled(true);
            } else {
               if (checkNothingChosen()) {
                  tvSave.setEnabled(false);
               }
            }
         }

         @Override
         public void afterTextChanged(Editable editable) {
         }
      });
   }

   // 根据数据刷新界面
   public final void refreshViews() {
      // A null supplement hides the whole section. An empty string shows the section with an empty
      // field, and a non-empty value pre-fills it.
      if (advice.getSupplement() == null) {
         layoutSupplement.setVisibility(View.GONE);
      } else {
         layoutSupplement.setVisibility(View.VISIBLE);
         if (!TextUtils.isEmpty(advice.getSupplement())) {
            etSupplement.setText(advice.getSupplement());
         }
      }

      // 根据data中的忌口标签，添加进去
      if (advice.getTaboo() != null && advice.getTaboo().size() > 0) {
         // Clearing the layout first keeps a repeated refresh from adding duplicate tags.
         flowLayoutTaboo.removeAllViews();
         flowLayoutTaboo.setVisibility(View.VISIBLE);
         final List<DoctorAdvice.TabooBean> taboos = advice.getTaboo();
         for (int i = 0; i < taboos.size(); i++) {
            DoctorAdvice.TabooBean tabooBean = taboos.get(i);
            final TextView tagView = (TextView) LayoutInflater.from(this).inflate(
                    R.layout.taboo_tag, flowLayoutTaboo, false);
            tagView.setText(tabooBean.getLabel());
            // The list position is stored on the view so the click handler can find its bean
            // again.
            tagView.setTag(i);
            tagView.setSelected(tabooBean.isSelected());
            tagView.setOnClickListener(new View.OnClickListener() {
               @Override public void onClick(View view) {
                  // Flips the view's state and mirrors it into the bean, because save and the
                  // checks read only the model.
                  int i = (int) tagView.getTag();
                  boolean isSelected = tagView.isSelected();
                  tagView.setSelected(!isSelected);
                  advice.getTaboo().get(i).setSelected(!isSelected);
                  // Selecting always enables save. Deselecting disables it only if no tag or text
                  // remains.
                  if (tagView.isSelected()) {
                     tvSave.setEnabled(true);
                  } else {
                     if (checkNothingChosen()) {
                        tvSave.setEnabled(false);
                     }
                  }
               }
            });
            flowLayoutTaboo.addView(tagView);
         }
      } else {
         flowLayoutTaboo.setVisibility(View.GONE);
      }

      // 添加data中的服药时间标签
      if (advice.getTime() != null && advice.getTime().size() > 0) {
         flowLayoutTime.removeAllViews();
         flowLayoutTime.setVisibility(View.VISIBLE);
         final List<DoctorAdvice.TimeBean> timeBeans = advice.getTime();
         for (int i = 0; i < timeBeans.size(); i++) {
            DoctorAdvice.TimeBean timeBean = timeBeans.get(i);
            final TextView tagView = (TextView) LayoutInflater.from(this).inflate(
                    R.layout.taboo_tag, flowLayoutTime, false);
            tagView.setText(timeBean.getLabel());
            tagView.setTag(i);
            tagView.setSelected(timeBean.isSelected());
            tagView.setOnClickListener(new View.OnClickListener() {
               @Override public void onClick(View view) {
                  int i = (int) tagView.getTag();
                  // Deselecting is always allowed. With three times already selected, tapping a
                  // fourth shows a toast and returns before the view or the bean changes.
                  if (tagView.isSelected()) {
                     tagView.setSelected(false);
                     advice.getTime().get(i).setSelected(false);
                  } else {
                     int selectedTimeCount = countSelectedTimes();
                     if (selectedTimeCount >= 3) {
                        ToastUtil.showCenter(DoctorAdviceActivity.this, "服药时间标签最多可选3个");
                        return;
                     }
                     tagView.setSelected(true);
                     advice.getTime().get(i).setSelected(true);
                  }
                  // Any selected time enables save. With zero selected times, the full check
                  // decides.
                  int selectedTimeCount = countSelectedTimes();
                  if (selectedTimeCount > 0) {
                     tvSave.setEnabled(true);
                  } else {
                     if (checkNothingChosen()) {
                        tvSave.setEnabled(false);
                     }
                  }
               }
            });
            flowLayoutTime.addView(tagView);
         }
      } else {
         flowLayoutTime.setVisibility(View.GONE);
      }
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // 1025 is the request code used when opening FastReplyActivity. A non-empty "content"
      // replaces the supplement text, and setText fires the TextWatcher, which enables save.
      if (requestCode == 1025 && resultCode == Activity.RESULT_OK) {
         if (data != null) {
            String content = data.getStringExtra("content");
            if (!TextUtils.isEmpty(content)) {
               etSupplement.setText(content);
            }
         }
      }
   }

   @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ButterKnife.bind(this);
      // Reads the extras written by jumpIntent. fromTpl defaults to false when absent.
      patientId = getIntent().getStringExtra("patientId");
      phoneNumber = getIntent().getStringExtra("phoneNumber");
      fromTpl = getIntent().getBooleanExtra("fromTpl", false);
      fromType = getIntent().getStringExtra("fromType");
      initView();
      // initView runs first so save is already disabled. The response arrives through
      // okHttpCallback into onSuccess, onError or onFail.
      DoctorAPI.getDoctorAdvice(okHttpCallback, patientId, phoneNumber, fromTpl);
      showProgressDialog();
   }

   @Override public void onError(JSONObject jsonObject, String errMsg) {
      super.onError(jsonObject, errMsg);
   }

   @Override public void onFail(String failMsg) {
      super.onFail(failMsg);
   }

   @Override public void onSuccess(JSONObject response, String url) {
      super.onSuccess(response, url);
      // Responses are routed by URL substring. The load response parses its "datas" object into
      // advice, redraws the tags and then sets save from the loaded selections.
      if (url.contains("v2p7/doctor/presc/doctorAdvice")) {
         JSONObject datas = response.optJSONObject("datas");
         advice = gson.fromJson(datas.toString(), DoctorAdvice.class);
         refreshViews();
         tvSave.setEnabled(!checkNothingChosen());
      } else if (url.contains("v2p7/doctor/presc/saveDoctorAdvice")) {
         JSONObject datas = response.optJSONObject("datas");
         String idStr = datas.optString("doctorAdvice");
         Intent data = new Intent();
         data.putExtra("advice", idStr);
         setResult(Activity.RESULT_OK, data);
         finish();
      }
   }

   @OnClick({ R.id.back, R.id.tv_save, R.id.tv_choose_common }) public void onViewClicked(View view) {
      switch (view.getId()) {
         // The confirm callback calls save, which finishes only after the save response arrives.
         // The other callback finishes at once without a result.
         case R.id.back: // 返回
            new DialogUtil(this, "是否保存设置", "不保存并退出", "保存后退出",
                    5, new DialogUtil.SureInterface() {
               @Override public void sureTodo() {
                  save();
               }
            }, new DialogUtil.NativeInterface() {
               @Override public void NativeTodo() {
                  finish();
               }
            }).showCustomDialog();
            break;
         case R.id.tv_choose_common: // 选择常用语
            Intent intent = new Intent(DoctorAdviceActivity.this, FastReplyActivity.class);
            // This class's name and fromType go to FastReplyActivity, and its reply comes back to
            // onActivityResult under 1025.
            intent.putExtra("lastPage", DoctorAdviceActivity.class.getName());
            intent.putExtra("from", fromType);
            startActivityForResult(intent, 1025);
            break;
         case R.id.tv_save: // 保存
            save();
            break;
      }
   }

   public final void save() {
      // Before the advice has loaded there is nothing to save, so the activity finishes without
      // setting a result.
      if (advice == null) {
         finish();
         return;
      }
      // Sends the selected taboo and time indexes as JSON arrays, along with the raw supplement
      // text.
      DoctorAPI.saveDocAdvice(okHttpCallback, patientId, phoneNumber, selectedTabooJson(),
              selectedTimeJson(), etSupplement.getText().toString(), fromTpl);
      showProgressDialog();
   }
}
