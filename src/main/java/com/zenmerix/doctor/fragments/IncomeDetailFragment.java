/*
 * Shows one kind of account detail as a list with a summary header; the kind is chosen by type
 * (income, herb, consultIncome or medicalIncome). newInstance stores the type and a time group as
 * arguments. onCreateView binds the views, builds an empty list, wraps its adapter with a header
 * that depends on type, and requests the details for that type and time group. onSuccess refills
 * the shared list, writes the header totals and switches between the list and the empty panel.
 * onDestroyView cancels calls tagged with the detail path before unbinding.
 */
package com.zenmerix.doctor.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.DoctorInComeDetailAdapter;
import com.zenmerix.doctor.models.IncomeDetail;
import com.zenmerix.doctor.widgets.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class IncomeDetailFragment extends BaseFragment
    implements AdapterView.OnItemClickListener {

  @BindView(R.id.list_income)     public RecyclerView          listIncome;
  @BindView(R.id.layout_none)               public RelativeLayout      layoutNone;
  @BindView(R.id.img_no_msg)               public ImageView      imgNoMsg;
  @BindView(R.id.tv_none)               public TextView      tvNone;
  public Unbinder unbinder;

  //  头部分割线部分控件
  public TextView
      numberView,
      beforeTaxView,
      totalMoneyView;

  /**
   * Backing list handed to the adapter in onCreateView; onSuccess clears and refills this same
   * object rather than assigning a new one, then notifies the wrapper.
   */
  public List<IncomeDetail.ContentBean> details;

  public static final String TYPE_INCOME = "income";//总收入
  public static final String TYPE_HERB = "herb";//处方流水
  public static final String TYPE_CONSULT_INCOME = "consultIncome";
  public static final String TYPE_MEDICAL_INCOME = "medicalIncome";

  /**
   * Wraps the detail adapter so that a header row sits above the data rows; the RecyclerView is
   * given this wrapper, so changes are notified on it.
   */
  public HeaderAndFooterWrapper headerFooterWrapper;

  /**
   * Set in onCreate when arguments exist and read again in onCreateView; the switches in
   * addHeaderView and onSuccess use it to pick the header and texts.
   */
  public String type;//可取值 income herb consultIncome medicalIncome



  public static IncomeDetailFragment newInstance(String type, String timeGroup) {
    IncomeDetailFragment fragment = new IncomeDetailFragment();
    Bundle bundle = new Bundle();
    bundle.putString("type", type);
    bundle.putString("timeGroup", timeGroup);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      type = getArguments().getString("type");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_income_tab, container, false);
    unbinder = ButterKnife.bind(this, view);

    Bundle arguments = getArguments();
    // Reads the type again together with the time group, so arguments must be present by this
    // point.
    type = arguments.getString("type");
    String timeGroup = arguments.getString("timeGroup");

    details = new ArrayList<>();
    listIncome.setLayoutManager(new LinearLayoutManager(mContext));
    DoctorInComeDetailAdapter adapter = new DoctorInComeDetailAdapter(mContext, R.layout.income_detail, details);
    headerFooterWrapper = new HeaderAndFooterWrapper(adapter);
    // Runs after headerFooterWrapper is created and before it is set on the list, because the
    // header is added to the wrapper.
    addHeaderView();
    listIncome.setAdapter(headerFooterWrapper);
    DoctorAPI.getAccountDetail(type, timeGroup, stringCallback);
    return view;
  }

  /**
   * Chooses the header layout by type: the three income types share one header with a total field
   * and a before-tax field, while herb uses a header with a single total field. Only the matching
   * TextView fields are filled, and the others stay null.
   */
  public final void addHeaderView() {
    View headerView = null;

    switch (type) {
      case TYPE_INCOME:
      case TYPE_CONSULT_INCOME:
      case TYPE_MEDICAL_INCOME:
        headerView = LayoutInflater.from(mContext).inflate(R.layout.income_detail_header, null);
        numberView = (TextView) headerView.findViewById(R.id.tv_number);
        beforeTaxView = (TextView) headerView.findViewById(R.id.tv_before);
        break;

      case TYPE_HERB:
        headerView = LayoutInflater.from(mContext).inflate(R.layout.herb_detail_header, null);
        totalMoneyView = (TextView) headerView.findViewById(R.id.tv_total_money);
        break;
      default:
        break;
    }
    headerFooterWrapper.addHeaderView(headerView);
  }

  @Override
  public void onDestroyView() {
    // Cancels any call tagged with the detail path before unbinding, since onSuccess writes into
    // the bound views.
    OkHttpUtils.getInstance().cancelTag("v2/doctor/getAccountDetail");
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override
  public void onSuccess(JSONObject response, String url) {
    super.onSuccess(response, url);
    if(url.contains("v2/doctor/getAccountDetail")) {
      JSONObject datas = response.optJSONObject("datas");
      Gson gson = new Gson();
      // Gson maps the "datas" object onto IncomeDetail; a null result leaves the list and the
      // header unchanged.
      IncomeDetail incomeDetail = gson.fromJson(datas.toString(), IncomeDetail.class);
      if (incomeDetail == null) return;

      // Clearing and then adding keeps the adapter's list object. For example, 3 old rows and 0
      // new rows leave an empty list, and the empty panel is shown.
      details.clear();
      details.addAll(incomeDetail.getContent());
      headerFooterWrapper.notifyDataSetChanged();

      if (details.size() > 0) {
        listIncome.setVisibility(View.VISIBLE);
        layoutNone.setVisibility(View.GONE);
      }else {
        listIncome.setVisibility(View.GONE);
        layoutNone.setVisibility(View.VISIBLE);
        // The empty-panel text follows the type: the income types share one message, herb has its
        // own, and any other type shows an empty text.
        switch (type){
          case TYPE_INCOME:
          case TYPE_CONSULT_INCOME:
          case TYPE_MEDICAL_INCOME:
            tvNone.setText("您暂时没有其他收入");
            break;
          case TYPE_HERB:
            tvNone.setText("您暂时没有患者支付流水");
            break;
          default:
            tvNone.setText("");
            break;
        }
      }

      switch (type) {
        case TYPE_HERB:
          // The herb total is written only when it is non-empty and the herb header was built; the
          // income types write both figures without that check, each prefixed with "¥".
          if (!TextUtils.isEmpty(incomeDetail.getTotalMoney())) {
            if (totalMoneyView != null)
              totalMoneyView.setText("¥ " + incomeDetail.getTotalMoney());
          }
          break;

        case TYPE_INCOME:
        case TYPE_CONSULT_INCOME:
        case TYPE_MEDICAL_INCOME:
          numberView.setText("¥ " + incomeDetail.getTotalMoney());
          beforeTaxView.setText("税前 ¥ " + incomeDetail.getTotalMoneyBeforeTax());
          break;
        default:
          break;
      }
    }
  }

  @Override
  public void onError(JSONObject response, String url) {
    super.onError(response, url);
  }

  @Override
  public void onFail(String url) {
    super.onFail(url);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

  }

}
