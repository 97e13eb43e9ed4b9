/*
 * Shows the photo follow-up fee settings for a special patient and saves them when the host
 * activity is about to finish. newInstance packs the follow-up bean, patient id and phone into
 * arguments. onCreate unpacks them and builds the presenter, and onCreateView binds views,
 * attaches the fee watcher and fills the UI from the treatment plan. The user picks one of two fee
 * modes. The selected state of tvCustomer versus layoutPrescFee records that choice, and checkData
 * and beforeFinish read it. On finish the fragment either validates and saves through the
 * presenter, which reports back through successSaveFollowupPhoto, or hands the fee straight to the
 * activity.
 */
package com.zenmerix.mvp.fragment.followup;

import com.zenmerix.mvp.activity.followup.FollowupManagerActivity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.fragments.BaseFragment;
import com.zenmerix.mvp.bean.followup.FollowupSpecialBean;
import com.zenmerix.mvp.bean.followup.TreatPlanSpecialPhotoBean;
import com.zenmerix.mvp.function.followup.FollowupPresenter;
import com.zenmerix.mvp.function.followup.IFollowupPhotoView;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * 特需患者随访 - 拍照随访
 */
public class FollowupSpecialPhotoFragment extends BaseFragment implements FollowupManagerActivity.BeforeFinishListener, IFollowupPhotoView {
  /**
   * Saved in onAttach and used for the toasts shown from the input handlers.
   */
  public Context attachedContext;
  public FollowupSpecialBean<TreatPlanSpecialPhotoBean> followupBean;  // 随访属性数据
  public FollowupPresenter presenter;  // 随访管理
  /**
   * Set only in initUI when the treatment switch is on; checkData parses it as a double.
   */
  public String prescFeeLimit;  // 处方上回填费用的上限
  public String patientId;  // 患者id
  public String phoneNum;  // 手机号
  public TreatPlanSpecialPhotoBean treatPlan;  // 特需患者治疗方案

  @BindView(R.id.tv_title_presc) public TextView tvTitlePresc;
  @BindView(R.id.tv_customer) public TextView tvCustomer;
  @BindView(R.id.tv_choose_fee) public TextView tvChooseFee;
  @BindView(R.id.edit_presc_fee) public FocusChangeEditText editPrescFee;
  @BindView(R.id.tv_presc_tip) public TextView tvPrescTip;
  @BindView(R.id.tv_title_service) public TextView tvTitleService;
  @BindView(R.id.tv_tip_content) public TextView tvTipContent;
  @BindView(R.id.layout_presc_fee) public LinearLayout layoutPrescFee;

  @BindString(R.string.followupSettingOK) public String followupSettingOK;
  @BindString(R.string.RMB) public String rmb;
  @BindString(R.string.writeAdditionFee) public String strWriteAdditionFee;
  @BindString(R.string.toastPrescFeeLimit) public String strToastPrescFeeLimit;

  public Unbinder unbinder;

  public FollowupSpecialPhotoFragment() {

  }

  /**
   * The values go into the arguments bundle so they survive fragment recreation; onCreate reads
   * them back under the same keys.
   */
  public static FollowupSpecialPhotoFragment newInstance(FollowupSpecialBean<TreatPlanSpecialPhotoBean> followBean, String patientId,
                                                         String phoneNum, String prescMode) {
    FollowupSpecialPhotoFragment fragment = new FollowupSpecialPhotoFragment();

    Bundle args = new Bundle();
    args.putSerializable("followBean", followBean);
    args.putString("prescMode", prescMode);
    args.putString("patientId", patientId);
    args.putString("phoneNum", phoneNum);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    attachedContext = context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle args = getArguments();
    if (args != null) {
      followupBean = (FollowupSpecialBean<TreatPlanSpecialPhotoBean>) args.getSerializable("followBean");
      args.getString("prescMode");
      patientId = args.getString("patientId");
      phoneNum = args.getString("phoneNum");
    }

    presenter = new FollowupPresenter(mContext, this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_followup_special_photo, container, false);
    unbinder = ButterKnife.bind(this, rootView);

    // The watcher is attached before initUI, so the fee text set there already passes through it.
    bindFeeWatcher();
    initUI();
    return rootView;
  }


  /**
   * 选择回填金额的方式
   */
  @OnClick({R.id.tv_customer, R.id.layout_presc_fee})
  public void changeFeeWay(View v) {
    // The two options exclude each other: the clicked one is selected and the other is deselected.
    // Choosing the prescription fee makes the field focusable and opens the keyboard. Choosing
    // tvCustomer drops focus, empties the field and hides the keyboard, so no amount carries over
    // into that mode.
    switch (v.getId()) {
      case R.id.layout_presc_fee:
        layoutPrescFee.setSelected(true);
        tvCustomer.setSelected(false);

        editPrescFee.setFocusable(true);
        editPrescFee.setFocusableInTouchMode(true);
        editPrescFee.requestFocus();

        showInputMethod();
        break;

      case R.id.tv_customer:
        layoutPrescFee.setSelected(false);
        tvCustomer.setSelected(true);

        editPrescFee.clearFocus();
        editPrescFee.setFocusable(false);
        editPrescFee.setText("");

        hideInputMethod();
        break;
    }

  }

  /**
   * 自定义的EditText，获取光标
   */
  @OnTouch(R.id.edit_presc_fee)
  public boolean editFeeGetFocus(MotionEvent event) {
    // Acts only on ACTION_UP. If the fee mode is not selected, a toast asks the user to first
    // choose the option shown in tvChooseFee.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      if (layoutPrescFee.isSelected()) {
        editPrescFee.setFocusable(true);
        editPrescFee.setFocusableInTouchMode(true);
        editPrescFee.requestFocus();
      } else {
        ToastUtil.showCenter(attachedContext.getApplicationContext(),
            "请先选择".concat(tvChooseFee.getText().toString()));
      }
    }
    // Returning false leaves the event to the EditText's own touch handling.
    return false;
  }

  public final void bindFeeWatcher() {
    editPrescFee.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String strFee = String.valueOf(charSequence);

        // Text without the ¥ sign is rewrapped with the rmb format and the cursor moves to the
        // end; that nested setText fires this callback again. Text with the sign but nothing after
        // its first space is cleared. For example, deleting from "¥ 5" down to "¥ " empties the
        // field.
        if (!TextUtils.isEmpty(strFee)) {
          if (!strFee.contains("¥")) {
            editPrescFee.setText(String.format(rmb, charSequence));
            editPrescFee.setSelection(editPrescFee.getText().toString().length());
          } else {
            if (TextUtils.isEmpty(getAmountPart(strFee))) {
              editPrescFee.setText("");
            }
          }
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    });
  }

  public final void initUI() {
    // Returning here leaves the views at their layout defaults, with neither fee option selected
    // and treatPlan and prescFeeLimit unset.
    if (!followupBean.isFollowupTreatSwitch()) {  // 处方总开关为关闭时，不显示处方信息
      return;
    }

    treatPlan = followupBean.getTreatPlan();
    prescFeeLimit = treatPlan.getPrescFeeLimit();

    tvTitlePresc.setText(treatPlan.getPrescFeeTitle());
    tvCustomer.setText(treatPlan.getPrescFeeContentPart1());
    tvChooseFee.setText(treatPlan.getPrescFeeContentPart2());
    editPrescFee.setText(String.format(rmb, treatPlan.getPrescFee()));
    tvPrescTip.setText(treatPlan.getPrescFeeTip());
    tvTitleService.setText(treatPlan.getServiceTitle());
    tvTipContent.setText(treatPlan.getServiceTip());

    // performClick runs the bound click listener, so changeFeeWay sets the first selection. An
    // option value of 0 selects tvCustomer; any other value selects the prescription fee and
    // focuses the field.
    if (treatPlan.getTreatDetailOptional() == 0) {
      tvCustomer.performClick();
    } else {
      layoutPrescFee.performClick();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding nulls the bound view fields, so no view code may run after this point.
    unbinder.unbind();
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void beforeFinish() {
    // Both flags come from the host activity, so the fragment must be hosted by
    // FollowupManagerActivity. With both on, the data is validated and saved, and finishing waits
    // for successSaveFollowupPhoto. Otherwise the fee is returned with no validation or saving.
    boolean serviceDoctor = ((FollowupManagerActivity) getActivity()).isFollowupServiceDoctor();
    boolean followupSwitch = ((FollowupManagerActivity) getActivity()).isFollowupSwitch();
    if (serviceDoctor && followupSwitch) {
      if (checkData()) {
        // Mode 0 means tvCustomer is selected and 1 means the prescription fee. The amount is the
        // text after the first space, or empty.
        presenter.saveFollowupSettingSpecialPhoto(patientId, phoneNum, tvCustomer.isSelected() ? 0:1,
            getAmountPart(editPrescFee.getText().toString()));
      }
    } else {
      finishWithFee();
    }
  }

  /**
   * 做校验，检查数据
   */
  public final boolean checkData() {
    // Only the prescription-fee mode is checked; the other mode always passes. Example: with text
    // "¥ 300" and limit "200", 300 > 200, so a toast shows the limit and false is returned.
    if (layoutPrescFee.isSelected()) {  // 选择了处方回填
      if (TextUtils.isEmpty(editPrescFee.getText().toString())) {
        ToastUtil.showCenter(attachedContext.getApplicationContext(), strWriteAdditionFee);
        return false;
      }
      double fee;
      try {
        fee = Double.parseDouble(getAmountPart(editPrescFee.getText().toString()));
      } catch (NumberFormatException e) {
        ToastUtil.showCenter(attachedContext.getApplicationContext(), strWriteAdditionFee);
        return false;
      }
      // 不能大于上限
      if (fee > Double.parseDouble(prescFeeLimit)) {
        ToastUtil.showCenter(attachedContext.getApplicationContext(), String.format(strToastPrescFeeLimit, prescFeeLimit));
        return false;
      }
    }
    return true;
  }

  @NonNull
  public final String getAmountPart(String feeStr) {
    // Returns what follows the first space, e.g. "¥ 12.5" gives "12.5". Text with no space,
    // including an empty string, gives "".
    int position = feeStr.indexOf(" ");
    if (position >= 0) {
      return feeStr.substring(position+1, feeStr.length());
    }
    return "";
  }

  @Override
  public void doctorStatusChange(String errorMessage) {
    // An empty message shows no toast, but getFollowupSetting is called on the activity either
    // way.
    if (!TextUtils.isEmpty(errorMessage)) {
      ToastUtil.showCenter(mContext.getApplicationContext(), errorMessage);
    }
    ((FollowupManagerActivity) getActivity()).getFollowupSetting();
  }

  @Override
  public void successSaveFollowupPhoto() {
    finishWithFee();
  }

  /**
   * 返回拍照随访的费用给Activity
   */
  public final void finishWithFee() {
    // The amount is taken from the field as in beforeFinish and passed to the activity under the
    // key followupFee; mContext must be the FollowupManagerActivity.
    ToastUtil.showCenter(mContext.getApplicationContext(), followupSettingOK);

    // 带到上一页的金额数据
    Bundle bundle = new Bundle();
    bundle.putSerializable("followupFee", getAmountPart(editPrescFee.getText().toString()));
    ((FollowupManagerActivity) mContext).setResult(bundle);
  }
}
