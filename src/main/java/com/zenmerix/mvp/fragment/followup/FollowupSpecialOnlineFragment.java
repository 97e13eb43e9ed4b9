/*
 * Shows the special online follow-up screen built from a FollowupSpecialBean, and lets the user
 * change the prescription fee. The fee options are fetched once through the presenter, cached in
 * diagnosisFee and offered in a list dialog. Picking an option saves it through the presenter, and
 * the save reply refreshes the bean and the screen. When the activity finishes, the fee parsed
 * from the edit field is returned under "followupFee".
 */
package com.zenmerix.mvp.fragment.followup;

import com.zenmerix.mvp.activity.followup.FollowupManagerActivity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.fragments.BaseFragment;
import com.zenmerix.doctor.utils.DoubleUtil;
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter;
import com.zenmerix.mvp.bean.followup.FollowupBean;
import com.zenmerix.mvp.bean.followup.FollowupSpecialBean;
import com.zenmerix.mvp.bean.followup.TreatPlanSpecialBean;
import com.zenmerix.mvp.bean.prescribe.DiagnosisFeeBean;
import com.zenmerix.mvp.function.followup.IFollowupView;
import com.zenmerix.mvp.util.DialogDataUtil;
import com.zenmerix.mvp.widgets.FocusChangeEditText;

import com.zenmerix.mvp.function.prescribe.v2p7.PrescribePresenterV2p7;

import java.util.List;

import com.zenmerix.basemodule.utils.ToastUtil;

public class FollowupSpecialOnlineFragment extends BaseFragment
    implements IFollowupView, FollowupManagerActivity.BeforeFinishListener {
  private Unbinder unbinder;

  @BindView(R.id.tv_content_fee_1) TextView tvContentFee1;
  @BindView(R.id.tv_content_fee_2) TextView tvContentFee2;
  @BindView(R.id.tv_tip_content) TextView tvTipContent;
  @BindView(R.id.tv_content_service) TextView tvContentService;
  @BindView(R.id.edit_presc_fee) FocusChangeEditText editPrescFee;
  @BindView(R.id.tv_title_presc) TextView tvTitlePresc;
  @BindView(R.id.tv_presc_tip) TextView tvPrescTip;
  @BindView(R.id.tv_title_service) TextView tvTitleService;

  @BindString(R.string.RMB) String rmb;
  @BindString(R.string.RMB) String strRMB;
  @BindString(R.string.cancel) String strCancel;
  @BindString(R.string.followupSettingOK) String followupSettingOK;

  /**
   * Replaced in successSaveFee when the save reply carries data; initUI always reads the current
   * value.
   */
  private FollowupSpecialBean<TreatPlanSpecialBean> followupBean;
  private String prescMode;
  private String patientId;
  private String phoneNum;
  private PrescribePresenterV2p7 presenter;
  private DiagnosisFeeBean diagnosisFee;
  private DialogDataUtil dialog;
  /**
   * Option picked in the dialog, kept until successSaveFee writes it into the fee field.
   */
  private String selectedFee;

  public static FollowupSpecialOnlineFragment newInstance(FollowupSpecialBean follow, String patientId,
      String phoneNum, String prescMode) {
    Bundle args = new Bundle();
    FollowupSpecialOnlineFragment fragment = new FollowupSpecialOnlineFragment();
    args.putSerializable("followBean", follow);
    args.putString("prescMode", prescMode);
    args.putString("patientId", patientId);
    args.putString("phoneNum", phoneNum);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * activity finish之前回调
   */
  @Override public void beforeFinish() {
    finishWithResult();
  }

  private void requestDiagnosisFee() {
    presenter.getDiagnosisFeeMoney(patientId, prescMode, phoneNum);
  }

  /**
   * Takes the text after the first space. For example, "abc 30" gives "30", while text with no
   * space gives "0"; text containing the fixed marker checked here also gives "0".
   */
  @NonNull private String parseFee(String str) {
    if (str.contains("免费")) return "0";
    int index = str.indexOf(" ");
    if (index >= 0) {
      str = str.substring(index + 1, str.length());
      if (str.equals("免费")) str = "0";
    } else {
      str = "0";
    }
    return str;
  }

  /**
   * Caches the options so later taps open the dialog without another request.
   */
  @Override public void successGetFee(DiagnosisFeeBean feeBean) {
    diagnosisFee = feeBean;
    showFeeDialog();
  }

  @Override public void successSaveFee(Object data) {
    editPrescFee.setText(String.format(strRMB, selectedFee));
    dialog.dismiss();
    if (data != null) {
      Gson gson = new Gson();
      // The reply arrives as an untyped object, so it is turned into a JSON tree and read back
      // with a TypeToken to recover the generic bean type before the screen is redrawn.
      followupBean = gson.fromJson(gson.toJsonTree(data),
          new TypeToken<FollowupSpecialBean<TreatPlanSpecialBean>>() {}.getType());
      initUI();
    }
  }

  /**
   * Closes the fee dialog, shows the message if there is one and has the activity reload its
   * follow-up settings.
   */
  @Override public void doctorStatusChange(String message) {
    dialog.dismiss();
    if (!TextUtils.isEmpty(message)) {
      ToastUtil.showCenter(mContext.getApplicationContext(), message);
    }
    ((FollowupManagerActivity) getActivity()).getFollowupSetting();
  }

  /**
   * These callbacks belong to the view interface; this screen does nothing with them.
   */
  @Override public void successFollowUpSetting(FollowupBean followupBean) {
  }

  @Override public void successSaveSetting() {

  }

  @Override public void successFollowup(Object data) {
  }

  @Override public void successFollowupSave(Object data) {
  }

  private void savePrescFee(String fee) {
    presenter.savePrescFee(patientId, phoneNum, fee, prescMode);
  }

  public String getAdditionFee() {
    String fee = editPrescFee.getText().toString();
    // The fee is read back from the displayed text, so whatever initUI or successSaveFee last
    // wrote into the field decides the value returned.
    return parseFee(DoubleUtil.subZeroAndDot(fee));
  }

  /**
   * Only the first tap requests the options; later taps reuse diagnosisFee.
   */
  @OnClick(R.id.tv_presc_change) public void getFee() {
    if (diagnosisFee == null) {
      requestDiagnosisFee();
    } else {
      showFeeDialog();
    }
  }

  public void finishWithResult() {
    ToastUtil.showCenter(mContext.getApplicationContext(), followupSettingOK);
    Bundle bundle = new Bundle();
    bundle.putSerializable("followupFee", getAdditionFee());
    ((FollowupManagerActivity) mContext).setResult(bundle);
  }

  private void showFeeDialog() {
    // Eight or more options limit the dialog to 0.8 of the height; fewer pass 0 to the builder.
    List list = diagnosisFee.getOptionList();
    dialog = new DialogDataUtil.Builder(mContext).setStrLeft(strCancel)
        .setHeightPercentage(list.size() >= 8 ? 0.8 : 0)
        .setAdapter(new DialogStringAdapter(list, getAdditionFee()))
        .setItemClickListener((item, position) -> {
          // Only stores the pick and starts the save; the field changes later, in successSaveFee.
          selectedFee = (String) item;
          savePrescFee(selectedFee);
        })
        .create()
        .show();
  }

  public void initUI() {
    // With the switch off, nothing is filled in and the layout keeps its inflated text.
    if (!followupBean.isFollowupTreatSwitch()) return;
    TreatPlanSpecialBean bean = followupBean.getTreatPlan();
    tvTitlePresc.setText(bean.getPrescFeeTitle());
    tvContentFee1.setText(bean.getPrescFeeContentPart1());
    tvContentFee2.setText(regular(bean.getPrescFeeContentPart2()));
    editPrescFee.setText(String.format(rmb, bean.getPrescFee()));
    tvPrescTip.setText(bean.getPrescFeeTip());

    tvTitleService.setText(bean.getServiceTitle());
    tvTipContent.setText(bean.getServiceTip());
    tvContentService.setText(regular(bean.getServiceContent()));
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle != null) {
      followupBean = (FollowupSpecialBean<TreatPlanSpecialBean>) bundle.getSerializable("followBean");
      prescMode = bundle.getString("prescMode");
      patientId = bundle.getString("patientId");
      phoneNum = bundle.getString("phoneNum");
    }
    // Created in onCreate, so it exists before any click or fee request can use it.
    presenter = new PrescribePresenterV2p7(mContext, this);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View layout = inflater.inflate(R.layout.fragment_followup_special_online, container, false);
    unbinder = ButterKnife.bind(this, layout);
    initUI();
    return layout;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override public void onDetach() {
    super.onDetach();
  }
}
