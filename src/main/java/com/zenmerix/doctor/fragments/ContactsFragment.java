/*
 * Shows the doctor's patient address book as a paged list with pull-to-refresh, scroll-to-end
 * loading and a header link to patient groups. Each load goes through requestContacts with the
 * current page. onSuccess replaces the rows for page 1 and appends them for later pages, while
 * onError, onFail and cancelLoadMore undo the page step of a failed load-more. MsgCenter messages
 * trigger a reload or schedule one for onResume. Cached home data supplies the QR image and the
 * verification status used for the empty state. Each successful load updates the host activity's
 * new-patient icon and reports timing statistics.
 */
package com.zenmerix.doctor.fragments;

import com.zenmerix.doctor.activities.PatientInfoActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.DoctorEntryActivity;
import com.zenmerix.doctor.activities.SearchContactsActivity;
import com.zenmerix.doctor.adapter.ContactItemAdapter;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.DoctorContactsModel;
import com.zenmerix.doctor.models.NewHomeDataModel;
import com.zenmerix.doctor.utils.AccountUtil;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.doctor.utils.SnackbarUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.activity.group.PatientGroupActivity;
import com.zenmerix.mvp.single.ReportDataSingle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

public class ContactsFragment extends BaseFragment implements AdapterView.OnItemClickListener {
  /**
   * Host activity, set in onAttach and cleared in onDetach; updateNewPatientIcon casts it to
   * DoctorEntryActivity, so the fragment must be hosted there.
   */
  public Activity activity;

  public String qrUrl;
  public String verifyStatus; // 认证状态
  @BindView(R.id.img_card) public ImageView imgCard;
  @BindView(R.id.search_bar) public RelativeLayout searchBar;
  @BindView(R.id.listView_contacts) public ListView listViewContacts;
  @BindView(R.id.swipelayout) public SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.tv_no_result) public TextView tvNoResult;
  @BindView(R.id.layout_empty) public LinearLayout layoutEmpty;
  @BindView(R.id.noContactsResults) public RelativeLayout noContactsResults;
  @BindView(R.id.coordinatorLayout) public CoordinatorLayout coordinatorLayout;
  @BindView(R.id.tv_title) public TextView tvTitle;
  @BindView(R.id.tv_invite_patient) public TextView tvInvitePatient;

  @BindString(R.string.reload) public String strReload;
  @BindString(R.string.noPatientContent) public String strNoPatientContent;

  public ContactItemAdapter contactAdapter;

  /**
   * New-patient count from the latest response; a value above zero makes showNewReport display a
   * snackbar.
   */
  public int newPatientNum = 0;

  public Unbinder unbinder;
  public MsgListener msgListener;
  /**
   * Set by the isBackGround message; onResume clears it and reloads once.
   */
  public boolean needRefresh = false;
  public SwipeRefreshLayout.OnRefreshListener refreshListener;
  public NewHomeDataModel homeData;
  /**
   * True until the first successful response; while it is true, a failed page 1 load shows the
   * reload prompt.
   */
  public boolean firstLoad = true;
  public TextView goToGroupView;

  /**
   * Start time of the latest refresh in milliseconds, later passed to reportData.
   */
  public long refreshTime;// 记录刷新时间值

  private void onMessage(Object value, String msg, Object[] args) {
    // UPDATE_CONTACTS and UpdateRemark both reload from page 1 without showing the spinner.
    // isBackGround only defers the reload to the next onResume, and other messages are ignored.
    switch (msg){
      case "UPDATE_CONTACTS":
        page = 1;

        requestContacts();
        break;
      case "isBackGround":
        needRefresh = true;
        break;
      case "UpdateRemark":
        page = 1;
        requestContacts();
        break;
    }
  }

  public NewHomeDataModel getHomeData() {
    // The cache key includes the app version, so data saved under another version is not read. The
    // method returns null when nothing is cached or the text is not valid JSON.
    String homeDataJson =
        SharedPreferencesUtil.getOneSharedElement(activity,
            "homeDataJson" + ZhongYiBangUtil.getVersion(activity));
    if (!TextUtils.isEmpty(homeDataJson)) {
      JSONObject homeDataOb = null;
      try {
        homeDataOb = new JSONObject(homeDataJson);
        homeData = new Gson().fromJson(homeDataOb.toString(), NewHomeDataModel.class);
        return homeData;
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return null;
  }

  public void gotoRefresh() {
    gotoRefresh(true);
  }

  public void gotoRefresh(boolean isRefresh) {
    // Marks the address-book statistic as current in the report singleton before the request is
    // sent.
    ReportDataSingle.getInstance().setApiType("Statistic_addrBook");
    if (isRefresh) {
      if (swipeRefreshLayout != null) {
        // The spinner change is posted, so it runs on the UI thread after the current work there.
        swipeRefreshLayout.post(new Runnable() {
          @Override public void run() {
            swipeRefreshLayout.setRefreshing(true);
          }
        });
      }
    }
    noContactsResults.setVisibility(View.GONE);

    //我的患者
    page = 1;
    requestContacts();

    // Recorded after the request is sent and reported as the refresh start once the response
    // arrives.
    refreshTime = System.currentTimeMillis();
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Position 0 is the header, so list positions are offset by one; position 3 maps to
    // patients.get(2).
    if (position == 0) {
      return;
    }

    // Positions past the data, such as the end footer, are ignored.
    if (position - 1 >= patients.size()) {
      return;
    }

    DoctorContactsModel.DatasBean.PatientsBean bean = patients.get(position - 1);

    // If the doctor is not a reservist and has a verification status other than verifyPassed, only
    // patients whose topicId contains the guide string can be opened; others produce a can't-chat
    // toast. A missing topicId is first set to an empty string so contains can be called on it.
    if (!BaseConfigration.reservist && !TextUtils.isEmpty(BaseConfigration.verifyStatus)
        && !BaseConfigration.verifyStatus.equals("verifyPassed")) {
      if (TextUtils.isEmpty(bean.getTopicId())) {
        bean.setTopicId("");
      }
      if (!bean.getTopicId().contains(getString(R.string.guide))) {
        ToastUtil.showCenter(mContext.getApplicationContext(), getString(R.string.cant_chat));
        return;
      }
    }

    // Opening a new patient clears its flag locally and redraws its row. The tab icon is then
    // recomputed from the remaining flags.
    if (bean.getIsNewPatient() == 1) {
      bean.setIsNewPatient(0);
      contactAdapter.notifyDataSetChanged();
    }
    updateNewPatientIcon();

    Intent intent = new Intent(activity, PatientInfoActivity.class);
    intent.putExtra("patientId", bean.getPatientId());
    intent.putExtra("topicId", bean.getTopicId());
    startActivity(intent);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_contacts, container, false);
    // Views must be bound before initList and gotoRefresh, which both use them.
    unbinder = ButterKnife.bind(this, view);

    // 注册消息监听
    registerMsgListener();

    initList();
    gotoRefresh();

    return view;
  }
  
  public final void registerMsgListener() {
    // Removing the previous listener keeps at most one registration when the view is created
    // again.
    if (msgListener != null) {
      MsgCenter.remove(msgListener);
    }
    msgListener = (value, msg, args) -> onMessage(value, msg, args);
    MsgCenter.addListener(msgListener,"UPDATE_CONTACTS", "UpdateRemark","isBackGround");
  }

  public List<DoctorContactsModel.DatasBean.PatientsBean> patients;
  public DoctorContactsModel contactsModel;
  public boolean loadingMore = false;
  public View footerView;
  /**
   * Page number sent to the server, starting at 1. Load-more increments it, and cancelLoadMore
   * steps it back when that load does not happen.
   */
  public int page = 1;

  public final void initList() {
    patients = new ArrayList<>();

    listViewContacts.setOnItemClickListener(this);

    contactAdapter = new ContactItemAdapter(activity, patients);

    // The header takes list position 0, which onItemClick skips.
    View headView = LayoutInflater.from(mContext).inflate(R.layout.header_contacts, null);

    goToGroupView = headView.findViewById(R.id.tv_goto_group);

    goToGroupView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        PatientGroupActivity.JumpIntent(mContext, "");
      }
    });

    listViewContacts.addHeaderView(headView);

    listViewContacts.setAdapter(contactAdapter);

    refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        gotoRefresh();
      }
    };
    swipeRefreshLayout.setOnRefreshListener(refreshListener);
    swipeRefreshLayout.setColorSchemeResources(R.color.main_color_orange);
    // Starts a load immediately through the same path as a pull-to-refresh.
    refreshListener.onRefresh();

    listViewContacts.setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
          case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
            break;
          case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
            break;
          case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
            // Load-more fires only when all of these hold: scrolling has stopped, the last row is
            // visible, no load is running, the list has rows and no end footer is attached. The
            // footer appears once the server returns an empty page, which stops further paging.
            if (!loadingMore) {
              if (view.getLastVisiblePosition() == view.getCount() - 1) {
                if (patients.size() == 0) {
                  return; //如果没有病人，就不加载更多了
                }
                if (listViewContacts.getFooterViewsCount() <= 0) {
                  loadingMore = true;
                  page++;
                  requestContacts();
                }
              }
            }
            break;
        }
      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
          int totalItemCount) {
      }
    });

    searchBar.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Search opens only after a response has been parsed, and it is given the group names from
        // that response.
        if (contactsModel == null || contactsModel.getDatas() == null) {
          return;
        }
        Intent intent = new Intent(activity, SearchContactsActivity.class);

        intent.putStringArrayListExtra("groups",
            (ArrayList<String>) contactsModel.getDatas().getGroups());
        startActivity(intent);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.fade_out);
      }
    });
  }

  //请求患者列表
  public final void requestContacts() {
    // 判断是否可以使用应用
    if (AccountUtil.getInstance().cantUse(getString(R.string.Contacts), false)) {
      // When the account may not use the contacts feature, no request is sent. The spinner is
      // stopped through a posted call that checks again for a bound view, and a pending load-more
      // is undone.
      if (swipeRefreshLayout != null) {
        swipeRefreshLayout.post(() -> {
          if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
          }
        });
      }
      cancelLoadMore();
      return;
    }

    // The page goes out as text together with the request id of the address-book statistic.
    DoctorAPI.getaddrbook(ReportDataSingle.getInstance().getReqId("Statistic_addrBook"),
        "Statistic_addrBook", String.valueOf(page), stringCallback);
  }

  private void cancelLoadMore() {
    // Only a load-more moves the page, so only then is it stepped back, and never below 1. For
    // example, a failed request for page 3 leaves page at 2, so the next scroll to the end asks
    // for page 3 again.
    if (loadingMore) {
      loadingMore = false;
      if (page > 1) {
        page--;
      }
    }
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    this.activity = activity;
    // Home data is read on attach so qrUrl and verifyStatus are ready for the empty state; both
    // stay null when nothing is cached.
    homeData = getHomeData();
    if (homeData != null) {
      qrUrl = homeData.getDoctorInfo().getQrUrl();
      verifyStatus = homeData.getDoctorInfo().getVerifyStatus();
    }
  }

  @Override public void onDetach() {
    super.onDetach();
    //移除任务
    OkHttpUtils.getInstance().cancelTag("doctor/new/info/addrBook");

    // The activity reference is dropped after pending requests tagged with the address-book
    // endpoint are cancelled.
    if (activity != null) {
      activity = null;
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();

    MsgCenter.remove(msgListener);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @OnClick(R.id.reload) public void reload() {
    gotoRefresh();
  }

  @Override public void onError(JSONObject response, String apiType) {
    if (swipeRefreshLayout != null) {
      swipeRefreshLayout.setRefreshing(false);
    }
    // Only a failed first load of page 1 shows the reload prompt; once data has loaded, a failed
    // refresh keeps the current rows.
    if (page == 1 && firstLoad) {
      noContactsResults.setVisibility(View.VISIBLE);
      tvNoResult.setText(strReload);
    }
    cancelLoadMore();
  }

  @Override public void onFail(String apiType) {
    super.onFail(apiType);
    if (swipeRefreshLayout != null) {
      swipeRefreshLayout.setRefreshing(false);
    }
    // Handled the same way as onError, after the base class's failure handling.
    if (page == 1 && firstLoad) {
      noContactsResults.setVisibility(View.VISIBLE);
      tvNoResult.setText(strReload);
    }
    cancelLoadMore();
  }

  @Override public void onSuccess(JSONObject response, String apiType) {
    long requestTime = System.currentTimeMillis();

    super.onSuccess(response, apiType);
    // Any successful response ends the first-load state and any load-more in progress.
    firstLoad = false;
    loadingMore = false;
    if (swipeRefreshLayout != null) {
      swipeRefreshLayout.setRefreshing(false);
    }
    // The whole response is parsed into DoctorContactsModel; its datas part holds the patient
    // page, the counts and the group names.
    contactsModel = new Gson().fromJson(response.toString(), DoctorContactsModel.class);

    DoctorContactsModel.DatasBean dataBean = contactsModel.getDatas();

    List<DoctorContactsModel.DatasBean.PatientsBean> patientsBeans = dataBean.getPatients();

    // Page 1 replaces the rows: old rows and any end footer are removed before new rows are added.
    if (page == 1) {
      patients.clear();
      contactAdapter.notifyDataSetChanged();
      if (footerView != null) {
        listViewContacts.removeFooterView(footerView);
      }
    }

    // An empty page that follows earlier rows marks the end, and the end footer is added once on
    // KitKat or later. Its presence then blocks further load-more. An empty first page adds no
    // footer.
    if (patientsBeans == null || patientsBeans.size() == 0) {
      if (patients.size() != 0) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
          footerView =
              LayoutInflater.from(mContext).inflate(R.layout.listview_footer_end, null);
          if (listViewContacts.getFooterViewsCount() == 0) {
            listViewContacts.addFooterView(footerView);
          }
        }
      }
    } else {
      // A non-empty page removes the end footer and appends its rows after the existing ones.
      if (listViewContacts.getFooterViewsCount() > 0) {
        listViewContacts.removeFooterView(footerView);
      }
      patients.addAll(patientsBeans);
      contactAdapter.notifyDataSetChanged();
    }

    // With rows, the list is shown. With none, the empty state depends on verification: verified
    // doctors see the invite layout and the list is hidden, and local doctors do not get the
    // invite label. Unverified doctors see a message that inviting patients needs verification.
    if (patients.size() > 0) {
      layoutEmpty.setVisibility(View.GONE);
      noContactsResults.setVisibility(View.GONE);
      if (swipeRefreshLayout != null) {
        swipeRefreshLayout.setVisibility(View.VISIBLE);
      }
    } else {
      // 加载二维码
      if (qrUrl != null) {
        ImgLoadUtil.loadDefaultCircle(this, qrUrl, imgCard);
      }
      if (!TextUtils.isEmpty(verifyStatus) && verifyStatus.equals("verifyPassed")) { // 判断认证
        noContactsResults.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.VISIBLE);
        if (BaseConfigration.LOCAL_DOCTOR) {
          tvInvitePatient.setVisibility(View.GONE);
        } else {
          tvInvitePatient.setVisibility(View.VISIBLE);
        }
        if (swipeRefreshLayout != null) {
          swipeRefreshLayout.setVisibility(View.GONE);
        }
      } else {
        noContactsResults.setVisibility(View.VISIBLE);
        tvNoResult.setText("认证通过后可邀请新患者");
      }
    }

    // The counts are taken from every response, so a load-more page also updates the snackbar and
    // the title.
    newPatientNum = dataBean.getNewPatientNum();

    showNewReport();

    updateNewPatientIcon();

    tvTitle.setText("患者通讯录(" + dataBean.getPresentPatientNum() + "人)");

    long responseTime = System.currentTimeMillis();

    // Reports three times: when the refresh began, when handling of the response started and when
    // the UI update finished.
    ReportDataSingle.getInstance()
        .reportData(mContext, refreshTime, requestTime, responseTime,
            "Statistic_addrBook");
  }

  public final void updateNewPatientIcon() {
    // i reaches patients.size() only when the loop finds no new patient, so an empty list or one
    // with no flagged patient hides the icon. A break leaves i smaller and keeps the icon shown.
    int i = 0;
    for (DoctorContactsModel.DatasBean.PatientsBean patient : patients) {
      if (patient.getIsNewPatient() == 1) {
        ((DoctorEntryActivity) activity).showContactsNewIcon(true);
        break;
      }
      i++;
    }
    if (i == patients.size()) {
      ((DoctorEntryActivity) activity).showContactsNewIcon(false);
    }
  }

  @Override public void onResume() {
    super.onResume();
    // A refresh scheduled while the app was in the background runs once, when the fragment
    // resumes.
    if (needRefresh) {
      needRefresh = false;
      gotoRefresh();
    }
  }

  public void showNewReport() {
    if (newPatientNum > 0) {
      SnackbarUtil.showYellow(coordinatorLayout, activity, "新增" + newPatientNum + "位患者");
    }
  }
}
