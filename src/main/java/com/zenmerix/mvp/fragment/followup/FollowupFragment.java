/*
 * Lets the user pick a follow-up treatment plan from a list, confirms any upgrade through a price
 * dialog, saves the choice to the server and then reports it to the hosting activity. A tap on a
 * plan stores it in selectedPlan and asks the server whether a popup is needed. onSuccess then
 * either saves at once or fills two price lists for the upgrade dialog, whose OK button saves the
 * chosen price. A successful save marks that plan as selected in treatPlans and calls
 * finishWithResult, which hands the selected plan and the take-days value to the activity.
 */
package com.zenmerix.mvp.fragment.followup;

import com.zenmerix.mvp.activity.followup.FollowupManagerActivity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.PlanPriceAdapter;
import com.zenmerix.doctor.fragments.BaseFragment;
import com.zenmerix.doctor.models.PlanPrice;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.widgets.ListViewForScrollView;
import com.zenmerix.mvp.adapter.diagnosisFee.DiagnosisFeeSettingAdapter;
import com.zenmerix.mvp.bean.followup.FollowupUsualBean;
import com.zenmerix.mvp.bean.followup.TreatPlanBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.SpannableStringUtils;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * Implements the activity's before-finish hook, so the current selection is reported back whenever
 * beforeFinish is called.
 */
public class FollowupFragment extends BaseFragment implements FollowupManagerActivity.BeforeFinishListener {
  @BindView(R.id.list_service) ListViewForScrollView listService;

  @BindString(R.string.followupSettingOK) String followupSettingOK;
  @BindDimen(com.zenmerix.im.R.dimen.x56) int x56;
  @BindColor(com.zenmerix.im.R.color.main_color_orange) int mainOrange;
  @BindColor(com.zenmerix.amap.R.color.slate_grey) int slateGrey;
  private DiagnosisFeeSettingAdapter serviceAdapter;
  private Unbinder unbinder;

  private RadioButton radioNo;
  private GridView gridPrices;
  private PlanPriceAdapter priceAdapter;
  /**
   * Backing list of priceAdapter; its contents are replaced from originalPrices or adjustedPrices,
   * never edited in place.
   */
  private List<PlanPrice> displayedPrices;
  private List<PlanPrice> originalPrices;
  /**
   * Same prices as originalPrices but built with different constructor flags, and the only list
   * whose selection flags the grid click and OK button touch.
   */
  private List<PlanPrice> adjustedPrices;
  private DialogUtil dialog;

  /**
   * Set in onAttach, so it is available to initPlanDialog and initServiceList, which run later
   * from onCreateView.
   */
  private Context context;
  private String prescMode;
  private FollowupUsualBean followupBean;
  /**
   * When false, plan taps are ignored and finishWithResult returns an empty bundle.
   */
  private boolean enable;
  private String patientId;
  private String phoneNum;

  public static FollowupFragment newInstance(FollowupUsualBean follow, String prescMode,
      boolean enable, String patientId, String phoneNum) {
    Bundle args = new Bundle();
    FollowupFragment fragment = new FollowupFragment();
    args.putSerializable("followBean", follow);
    args.putString("prescMode", prescMode);
    args.putString("patientId", patientId);
    args.putString("phoneNum", phoneNum);
    args.putBoolean("enable", enable);
    fragment.setArguments(args);
    return fragment;
  }

  @OnItemClick(R.id.list_service) public void OnItemClick(int position) {
    if (!enable) return;
    // Ignores positions past the end of the plan list, because the adapter item at such a position
    // is not a TreatPlanBean.
    if (position >= treatPlans.size()) return;
    selectedPlan = (TreatPlanBean) serviceAdapter.getItem(position);
    // The reply arrives in onSuccess or onError, matched by URL; selectedPlan must stay set until
    // then, because both the popup branch and the save use it.
    DoctorAPI.getTreatPlanPopup(stringCallback, patientId, phoneNum, prescMode, String.valueOf(
        selectedPlan.getLevelId()));
    showProgressDialog();
  }

  /**
   * activity finish之前回调
   */
  @Override public void beforeFinish() {
    finishWithResult();
  }

  /**
   * Price picked in the upgrade dialog; it is set to null when no popup is needed, so a later
   * successful save leaves the list item's price unchanged.
   */
  private String unitPrice;

  /**
   * Builds the upgrade dialog and its listeners once per view; the three price lists start empty
   * and are filled in onSuccess.
   */
  private void initPlanDialog() {
    displayedPrices = new ArrayList<>();
    originalPrices = new ArrayList<>();
    adjustedPrices = new ArrayList<>();
    priceAdapter = new PlanPriceAdapter(displayedPrices, context);
    dialog = new DialogUtil(context, R.layout.dialog_upgrade_plan);
    View layout = dialog.getLayout();
    View img_close = layout.findViewById(com.zenmerix.im.R.id.img_close);
    TextView btn_cancel = (TextView) layout.findViewById(R.id.btn_cancel);
    TextView btn_ok = (TextView) layout.findViewById(R.id.btn_ok);
    RadioGroup radio_group = (RadioGroup) layout.findViewById(R.id.radio_group);
    RadioButton radio_ok = (RadioButton) layout.findViewById(R.id.radio_ok);
    radioNo = (RadioButton) layout.findViewById(R.id.radio_no);
    upgradeTitle = (TextView) layout.findViewById(R.id.tv_upgrade_title);
    TextView title_price = (TextView) layout.findViewById(R.id.tv_title_price);
    gridPrices = (GridView) layout.findViewById(R.id.gridview_prices);
    img_close.setOnClickListener(this::dismissDialog);
    btn_cancel.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
      }
    });
    gridPrices.setAdapter(priceAdapter);
    gridPrices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // While "no" is checked, the grid shows originalPrices, so clicks must not change the
        // selection flags in adjustedPrices.
        if (radioNo.isChecked()) return;
        // Single selection: all flags are cleared, then the tapped entry is set. The position
        // indexes adjustedPrices directly because, while "ok" is checked, displayedPrices holds
        // those same entries in the same order.
        for (int i = 0; i < adjustedPrices.size(); i++) {
          adjustedPrices.get(i).setSelected(false);
        }
        adjustedPrices.get(position).setSelected(true);
        priceAdapter.notifyDataSetChanged();
      }
    });
    btn_ok.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Choosing "no" only closes the dialog and saves nothing.
        if (radioNo.isChecked()) {
          dialog.dismiss();
          return;
        }
        // Saves with the first selected adjusted price; if no entry is selected, the tap does
        // nothing.
        for (PlanPrice p : adjustedPrices) {
          if (p.isSelected()) {
            unitPrice = p.getOriginUnitPrice();
            selectedPlan.setUnitPrice(unitPrice);
            saveTreatPlan(selectedPlan);
            break;
          }
        }
      }
    });
    radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Switching to "ok" shows the adjusted entries, so the entry for the selected level, built
        // with its selected flag on, appears preselected.
        if (checkedId == R.id.radio_ok) {
          ToastUtil.showCenter(context.getApplicationContext(), "请选择价格");
          showAdjustedPrices();
          title_price.setSelected(true);
          priceAdapter.notifyDataSetChanged();
        } else if (checkedId == R.id.radio_no) {
          showOriginalPrices();
          title_price.setSelected(false);
        }
      }
    });
  }

  /**
   * Filled by initSelection with the elements from followupBean's plan list; addAll copies
   * references, so flags set here are set on those same bean objects, which finishWithResult later
   * reads.
   */
  List<TreatPlanBean> treatPlans;

  /**
   * Must run before initSelection, which fills treatPlans and notifies serviceAdapter.
   */
  private void initServiceList() {
    treatPlans = new ArrayList<>();
    serviceAdapter = new DiagnosisFeeSettingAdapter(context, enable, treatPlans);
    listService.setAdapter(serviceAdapter);
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override public void onDetach() {
    super.onDetach();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle != null) {
      followupBean = (FollowupUsualBean) bundle.getSerializable("followBean");
      prescMode = bundle.getString("prescMode");
      enable = bundle.getBoolean("enable");
      patientId = bundle.getString("patientId");
      phoneNum = bundle.getString("phoneNum");
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_followup, container, false);
    unbinder = ButterKnife.bind(this, view);
    // Order matters: initSelection uses treatPlans and serviceAdapter created by initServiceList,
    // and binding must come first so listService is set.
    initPlanDialog();
    initServiceList();
    initSelection();
    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  /**
   * The server's message is shown only for the URLs handled here; every other case falls through
   * to the base handling.
   */
  @Override public void onError(JSONObject result, String url) {
    String code = result.optString("code");
    String msg = result.optString("message");
    if (url.contains("v2p7/doctor/presc/saveFollowupSetting")) {
      ToastUtil.showCenter(context.getApplicationContext(), msg);
    } else if (url.contains("v2p7/doctor/presc/followupTreatPlanPopup") ||
        url.contains("v2p7/doctor/presc/saveFollowupTreatPlan")) {
      switch (code) {
        // For this code on the popup or save-plan request, the message is shown if present and the
        // activity reloads the follow-up settings instead of the base error handling.
        case "1072":
          if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showCenter(mContext.getApplicationContext(), msg);
          }
          ((FollowupManagerActivity) getActivity()).getFollowupSetting();
          break;
        default:
          super.onError(result, url);
          break;
      }
    } else {
      super.onError(result, url);
    }
  }

  private TreatPlanBean selectedPlan;
  private TextView upgradeTitle;

  @Override public void onSuccess(JSONObject result, String url) {
    super.onSuccess(result, url);

    if (url.contains("v2p7/doctor/presc/followupTreatPlanPopup")) {
      JSONObject data = result.optJSONObject("datas");
      boolean needPopUp = data.optBoolean("needPopup");
      // Without a popup the plan is saved directly; clearing unitPrice stops a price from an
      // earlier dialog from being applied to this plan after the save.
      if (!needPopUp) {
        unitPrice = null;
        saveTreatPlan(selectedPlan);
        return;
      }
      // The lists are rebuilt on each popup, so entries from an earlier selection never remain.
      displayedPrices.clear();
      originalPrices.clear();
      adjustedPrices.clear();
      List<TreatPlanBean> plans = followupBean.getTreatPlanList();
      // Only plans at or below the selected level get an entry. For example, with levels 1, 2 and
      // 3 and level 2 selected, each list gets two entries, and only the level-2 adjusted entry
      // starts selected.
      for (int i = 0; i < plans.size(); i++) {
        TreatPlanBean plan = plans.get(i);
        if (plan.getLevelId() < selectedPlan.getLevelId()) {
          originalPrices.add(new PlanPrice(plan.getOriginUnitPrice(), false, false));
          adjustedPrices.add(new PlanPrice(plan.getOriginUnitPrice(), false, true));
        }
        if (plan.getLevelId() == selectedPlan.getLevelId()) {
          originalPrices.add(new PlanPrice(plan.getOriginUnitPrice(), false, false));
          adjustedPrices.add(new PlanPrice(plan.getOriginUnitPrice(), true, true));
        }
      }
      SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("");
      String tip = "是否升级至#" + selectedPlan.getName() + "#诊后病程管理方案？";
      upgradeTitle.setText(builder.regular(tip, slateGrey, mainOrange).create());
      dialog.showCustomDialog(0.9);
      // Resets the dialog to "no" each time it opens; showOriginalPrices is also called directly,
      // because setChecked fires the group listener only when the checked state actually changes.
      radioNo.setChecked(true);
      showOriginalPrices();
    } else if (url.contains("v2p7/doctor/presc/saveFollowupTreatPlan")) {
      ToastUtil.showCenter(context.getApplicationContext(), "修改成功");
      // Moves the selection flag to the saved level and, when the dialog supplied a price, copies
      // it onto that plan so finishWithResult reports it.
      for (int i = 0; i < treatPlans.size(); i++) {
        treatPlans.get(i).setSelected(false);
        if (treatPlans.get(i).getLevelId() == selectedPlan.getLevelId()) {
          treatPlans.get(i).setSelected(true);
          if (!TextUtils.isEmpty(unitPrice)) {
            treatPlans.get(i).setUnitPrice(unitPrice);
          }
        }
      }
      dialog.dismiss();
      // A successful save ends the flow by reporting the result straight away, using the same path
      // the activity's finish hook takes.
      beforeFinish();
    }
  }

  private void saveTreatPlan(TreatPlanBean selectedPlan) {

    int planId = selectedPlan.getLevelId();
    String unitPrice;
    // A price set earlier on the plan, for example one chosen in the dialog, takes precedence;
    // otherwise the plan's original unit price is sent.
    if (!TextUtils.isEmpty(selectedPlan.getUnitPrice())) {
      unitPrice = selectedPlan.getUnitPrice();
    } else {
      unitPrice = selectedPlan.getOriginUnitPrice();
    }
    DoctorAPI.saveTreatPlan(stringCallback, patientId, phoneNum, prescMode,
        String.valueOf(planId), unitPrice);
  }

  public void finishWithResult() {
    Bundle bundle = new Bundle();
    if (enable) {
      ToastUtil.showCenter(mContext.getApplicationContext(), followupSettingOK);
      TreatPlanBean treatPlanBean = null;
      // Takes the first plan whose selected flag is set; if none is set, null is stored under
      // "followupFee".
      for (TreatPlanBean planBean : followupBean.getTreatPlanList()) {
        if (planBean.isSelected()) {
          treatPlanBean = planBean;
          break;
        }
      }
      bundle.putSerializable("followupFee", treatPlanBean);
      bundle.putInt("takeDays", followupBean.getTakeDays());
      ((FollowupManagerActivity) mContext).setResult(bundle);
    } else {
      ((FollowupManagerActivity) mContext).setResult(bundle);
    }
  }

  /**
   * Both show methods swap the grid's contents while leaving the two source lists untouched, so
   * toggling the radio buttons keeps the selection flags in adjustedPrices.
   */
  private void showAdjustedPrices() {
    displayedPrices.clear();
    displayedPrices.addAll(adjustedPrices);
    priceAdapter.notifyDataSetChanged();
  }

  private void showOriginalPrices() {
    displayedPrices.clear();
    displayedPrices.addAll(originalPrices);
    priceAdapter.notifyDataSetChanged();
  }

  private void dismissDialog(View v) {
    dialog.dismiss();
  }

  private void initSelection() {
    treatPlans.clear();
    treatPlans.addAll(followupBean.getTreatPlanList());
    serviceAdapter.notifyDataSetChanged();
    // Scrolls to the first selected plan when enabled; otherwise, or when no plan is selected, it
    // scrolls to the first row.
    int position = 0;
    if (enable) {
      for (int i = 0; i < followupBean.getTreatPlanList().size(); i++) {
        if (followupBean.getTreatPlanList().get(i).isSelected()) {
          position = i;
          break;
        }
      }
    }
    final int finalPosition = position;
    listService.getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override public void onGlobalLayout() {
            // Returns early, leaving the listener registered, until a layout pass has produced a
            // child at that index; after the scroll the listener removes itself, so the scroll
            // happens once.
            if (listService.getAdapter() == null) return;
            View child = listService.getChildAt(finalPosition);
            if (child == null) return;
            int y = child.getTop();
            ((FollowupManagerActivity) getActivity()).scollToY(y);
            listService.getViewTreeObserver().removeGlobalOnLayoutListener(this);
          }
        });
  }
}
