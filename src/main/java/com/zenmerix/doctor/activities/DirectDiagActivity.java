/*
 * Shows the patients a doctor can prescribe for, loads them 20 at a time from the addrBook
 * endpoint, and offers three other ways to start a prescription: a blank patient, a photo, or a
 * phone number. onCreate reads the cached home data to get the QR image URL, registers for
 * MsgCenter messages and calls initView, which builds the list and fires the first refresh.
 * Scrolling to the bottom asks for the next page. onSuccess and onError then route each reply by
 * URL substring. The fields page, loading, patients and footerView are the paging state that these
 * callbacks share. The patients list is shared by reference with contactAdapter, so any change to
 * it must be followed by notifyDataSetChanged.
 */
package com.zenmerix.doctor.activities;

import com.zenmerix.doctor.activities.PatientInfoActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.ContactItemAdapter;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.DoctorContactsModel;
import com.zenmerix.doctor.models.NewHomeDataModel;
import com.zenmerix.doctor.utils.DiagRouter;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.doctor.utils.SnackbarUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.bean.enumBean.EnumRemoteType;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * Acts as the row click listener for the contacts list, so it must map list positions past the
 * header view back onto the patients list.
 */
public class DirectDiagActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Starts the screen with no extras, because all of its data is loaded in onCreate and
     * initView.
     */
    public static void jumpIntent(Context context) {
        context.startActivity(new Intent(context, DirectDiagActivity.class));
    }


    @BindView(R.id.img_back)
    ImageButton imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_search_title)
    TextView tvSearchTitle;
    @BindView(R.id.search_bar)
    RelativeLayout searchBar;

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.img_card)
    ImageView imgCard;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.listView_contacts)
    ListView listViewContacts;
    @BindView(R.id.swipelayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.layout_no_wechat)
    LinearLayout layoutNoWechat;

    /**
     * These three strings are filled in by DirectDiagActivity_ViewBinding and are used only by
     * showCacheDialog.
     */
    @BindString(R.string.contentPrescribeCache)
    String strCache;
    @BindString(R.string.cancel)
    String strCancel;
    @BindString(R.string.sure)
    String strSure;

    /**
     * Holds the last parsed addrBook reply and is replaced on every page; the search bar stays
     * inactive until the first reply sets it.
     */
    private DoctorContactsModel contactsModel;
    private DoctorContactsModel.DatasBean.PatientsBean selectedPatient;
    /**
     * Backs contactAdapter by reference: page 1 clears it and later pages append to it.
     */
    private List<DoctorContactsModel.DatasBean.PatientsBean> patients;
    /**
     * Taken from the newest reply; showNewReport shows a snackbar whenever it is above zero.
     */
    private int newPatientNum = 0;
    /**
     * The page number starts at 1. The scroll listener raises it before the request is sent, and
     * onFail lowers it again if that request fails.
     */
    private int page = 1;

    /**
     * Is only set when cached home data exists; the empty-state card loads it into imgCard when it
     * is non-null.
     */
    private String qrUrl;
    private NewHomeDataModel homeData;
    private ContactItemAdapter contactAdapter;
    /**
     * Passed to DiagRouter: the phone-number path sets it to 1, and the blank-patient and photo
     * paths set it to -1.
     */
    private int requestCode = -1;
    /**
     * Lives in the header view, and each addrBook reply updates its text and visibility.
     */
    private TextView toastText;
    /**
     * Marks the end of the list. While any footer is attached, the scroll listener stops asking
     * for more pages, and a page-1 reply removes it so paging can start again.
     */
    private View footerView;
    /**
     * Blocks further next-page requests from scrolling. An addrBook success or error clears it.
     */
    private boolean loading = false;
    /**
     * Kept in a field so that onDestroy can remove this exact listener from MsgCenter.
     */
    private MsgListener msgListener;

    /**
     * Kept in a field so the deferred first load in initView can call onRefresh directly.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * "UpdateRemark" reloads the list from page 1 so edited remarks show up, and "CLOSE_DIRECT"
     * closes the screen; other message types are ignored.
     */
    private void onMessage(Object sender, String msgType, Object[] args) {
        if (msgType.equals("UpdateRemark")) {
            // 更新备注信息
            page = 1;
            loadDirectList("", page);

        } else if (msgType.equals("CLOSE_DIRECT")) {
            finish();
        }
    }

    /**
     * Only the back button reaches this handler, because initView registers this activity as its
     * click listener.
     */
    @Override
    public void OnViewClick(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.layout_direct_diag;
    }

    /**
     * Handles the three action views with these ids in the activity layout. The copies inside the
     * list header were inflated separately, so initView gives them their own listeners that call
     * the same methods.
     */
    @OnClick({R.id.layout_diag_first, R.id.layout_photo_direct, R.id.layout_presc_phone})
    public void clickPresc(View view) {

        switch (view.getId()) {
            case R.id.layout_diag_first:
                requestPrescribeCache();
                break;

            case R.id.layout_photo_direct:
                jumpToPhotoDirect();
                break;

            case R.id.layout_presc_phone:
                // 手机号开方
                showPhoneDialog();
                break;
        }
    }

    /**
     * Reads the home JSON cached in shared preferences under a key that includes the app version,
     * and assigns the result to homeData. Parsing it with JSONObject first rejects malformed text
     * before Gson maps it. Returns null when nothing is cached or the JSON is invalid.
     */
    public NewHomeDataModel getHomeData() {
        String jsonStr = SharedPreferencesUtil.getOneSharedElement(this, "homeDataJson" + ZhongYiBangUtil.getVersion(this));
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                homeData = new Gson().fromJson(jsonObject.toString(), NewHomeDataModel.class);
                return homeData;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Uses the bound view fields. The header it inflates contributes toastText and the three
     * action buttons.
     */
    public final void initView() {
        tvTitle.setText("选择开方患者");
        // The header is inflated with no parent, so its buttons cannot be found through the
        // activity's view tree and have to be looked up on head.
        View head = LayoutInflater.from(this).inflate(R.layout.layout_no_wechat, null);
        toastText = head.findViewById(R.id.tv_toast);

        LinearLayout diagLayout = head.findViewById(R.id.layout_diag_first);
        LinearLayout photoLayoutDirect = head.findViewById(R.id.layout_photo_direct);
        LinearLayout phoneLayout = head.findViewById(R.id.layout_presc_phone);

        // 根据医生类型设置按钮显示
        updateButtonsVisibility(head);

        listViewContacts.setOnItemClickListener(this);
        // The list is created before the adapter so that the adapter and onSuccess work on the
        // same instance.
        patients = new ArrayList<>();
        contactAdapter = new ContactItemAdapter(this, patients);

        // 添加一个头部视图
        if (!BaseConfigration.doctorType.equals("union")) {
            listViewContacts.addHeaderView(head);
        } else {
            layoutNoWechat.setVisibility(View.GONE);
        }
        listViewContacts.setAdapter(contactAdapter);

        imgBack.setOnClickListener(this);

        // 下拉刷新：重新加载第一页
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadDirectList("", page);
            }
        };
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        swipeRefreshLayout.setColorSchemeResources(R.color.main_color_orange);
        // The call is posted so the spinner can show once layout is done. onRefresh is called by
        // hand because setRefreshing(true) does not notify the refresh listener.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                refreshListener.onRefresh();
            }
        });

        listViewContacts.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // Paging is checked only when the list comes to rest, and is skipped while a page
                // request is still pending.
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (loading) return;

                    // 判断是否滚动到底部
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        // An empty list has no next page, and this also stops a scroll from firing
                        // before the first reply arrives.
                        if (patients.size() == 0) return;

                        // 加载下一页
                        if (listViewContacts.getFooterViewsCount() <= 0) {
                            page = page + 1;
                            loadDirectList("", page);
                            loading = true;
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The groups come from the latest reply, so until one has loaded a tap does
                // nothing.
                if (contactsModel == null || contactsModel.getDatas() == null) return;

                Intent intent = new Intent(DirectDiagActivity.this, SearchContactsActivity.class);
                intent.putExtra("fromDirect", true);
                intent.putExtra("type", "");
                intent.putStringArrayListExtra("groups", (ArrayList<String>) contactsModel.getDatas().getGroups());
                startActivity(intent);
                overridePendingTransition(R.anim.bottom_in, R.anim.fade_out);
            }
        });

        // 手机号开方
        phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPhoneDialog();
            }
        });

        // 跳入诊断开方
        diagLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPrescribeCache();
            }
        });

        photoLayoutDirect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToPhotoDirect();
            }
        });
    }

    /**
     * The reply is told apart in onSuccess by its prescribeCacheJudge URL, which either shows the
     * cache dialog or goes straight to a blank prescription.
     */
    private void requestPrescribeCache() {
        DoctorAPI.prescribeCache("emptyPatient", okHttpCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取首页数据
        homeData = getHomeData();
        // Without cached home data, qrUrl stays null and the empty state shows no QR image.
        if (homeData != null) {
            qrUrl = homeData.getDoctorInfo().getQrUrl();
        }

        // 注册消息监听器
        registerMsgListener();
        initView();
    }

    @Override
    public void onDestroy() {
        // Removing the listener and cancelling both tagged requests keeps messages and network
        // callbacks from reaching views after the screen is destroyed.
        MsgCenter.remove(msgListener);
        // 取消网络请求
        OkHttpUtils.getInstance().cancelTag("v2/doctor/presc/addrBook");
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/presc/prescribeCacheJudge");

        super.onDestroy();
    }

    /**
     * Stops the spinner, undoes the page step through onFail, and then shows the server's code and
     * message. The null check covers views that have already been unbound.
     */
    @Override
    public void onError(JSONObject jsonObject, String url) {
        super.onError(jsonObject, url);
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
        onFail(url);
        String msg = jsonObject.optString("message");
        String errorCode = jsonObject.optString("code");
        ToastUtil.showCenter(getApplicationContext(), "code:" + errorCode + " - " + msg);
    }

    /**
     * Acts only on a failed addrBook request that was started by scrolling (loading is true). For
     * example, if page 2 fails, page goes back to 1 and loading is cleared, so the next scroll
     * asks for page 2 again. A failed refresh leaves page at 1.
     */
    @Override
    public void onFail(String url) {
        if (url.contains("v2/doctor/presc/addrBook") && loading) {
            loading = false;
            if (page > 1) page--;
        }
    }

    /**
     * The position counts the header rows. For example, with one header, position 1 maps to
     * patients.get(0). Taps on the header, or on the footer past the end of patients, are ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 先判断是否有头部
        int count = listViewContacts.getHeaderViewsCount();
        if (position < count)
            return;
        if (position - count >= patients.size())
            return;
        selectedPatient = patients.get(position - count);
        // A doctor who is not a reservist and whose verify status is set but not "verifyPassed"
        // can open only patients whose topicId contains the guide string. A null topicId is
        // replaced with "" so that contains does not throw.
        if (!BaseConfigration.reservist && !TextUtils.isEmpty(BaseConfigration.verifyStatus) &&
                !BaseConfigration.verifyStatus.equals("verifyPassed")) {
            // 未认证
            if (TextUtils.isEmpty(selectedPatient.getTopicId())) {
                selectedPatient.setTopicId("");
            }
            if (!selectedPatient.getTopicId().contains(getString(R.string.guide))) {
                ToastUtil.showCenter(getApplicationContext(), getString(R.string.cant_chat));
                return;
            }
        }

        // The new-patient badge is cleared only locally, and the row is redrawn at once.
        if (selectedPatient.getIsNewPatient() == 1) {
            selectedPatient.setIsNewPatient(0);
            contactAdapter.notifyDataSetChanged();
        }

        Intent intent = new Intent(this, PatientInfoActivity.class);
        intent.putExtra("patientId", selectedPatient.getPatientId());
        intent.putExtra("topicId", selectedPatient.getTopicId());
        startActivity(intent);

    }

    @Override
    public void onResume() {
        super.onResume();
        ZhongYiBangUtil.jumpToDiagnosis(this);
    }

    /**
     * Replies are routed by URL substring, so each branch must match only its own endpoint.
     */
    @Override
    public void onSuccess(JSONObject jsonObject, String url) {
        super.onSuccess(jsonObject, url);
        if (url.contains("v2/doctor/presc/addrBook")) {
            loading = false;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            // Each page replaces contactsModel, so the search screen always gets the groups from
            // the newest reply.
            contactsModel = new Gson().fromJson(jsonObject.toString(), DoctorContactsModel.class);
            DoctorContactsModel.DatasBean datasBean = contactsModel.getDatas();

            List<DoctorContactsModel.DatasBean.PatientsBean> newPatients = datasBean.getPatients();

            // Page 1 starts from an empty list and removes any end footer so that scrolling can
            // load more pages again.
            if (page == 1) {
                patients.clear();
                if (footerView != null) {
                    listViewContacts.removeFooterView(footerView);
                }
            }
            // An empty page after some rows have loaded means the end of the list. The footer is
            // added only once, and only on KitKat and later. An empty first page adds no footer
            // and goes to the empty state below.
            if (newPatients == null || newPatients.size() == 0) {
                if (patients.size() != 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_end, null);
                        int count = listViewContacts.getFooterViewsCount();
                        if (count == 0) {
                            listViewContacts.addFooterView(footerView);
                        }
                    }
                }
            } else {
                patients.addAll(newPatients);
                contactAdapter.notifyDataSetChanged();
            }

            // With rows, the search bar and list are shown. Without rows, they are hidden and the
            // empty layout takes their place, showing the QR card and its own button row, which
            // follows the same doctor-type rule.
            if (patients.size() > 0) {
                layoutSearch.setVisibility(View.VISIBLE);
                layoutEmpty.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                if (qrUrl != null)
                    ImgLoadUtil.loadDefaultSquare(DirectDiagActivity.this, qrUrl, imgCard);
                layoutSearch.setVisibility(View.GONE);
                layoutEmpty.setVisibility(View.VISIBLE);
                // 根据医生类型设置按钮显示
                updateButtonsVisibility(layoutEmpty);

                swipeRefreshLayout.setVisibility(View.GONE);
            }

            // 判断提醒文字
            if (!TextUtils.isEmpty(datasBean.getToast())) {
                toastText.setText(datasBean.getToast());
                toastText.setVisibility(View.VISIBLE);
            } else {
                toastText.setVisibility(View.GONE);
            }

            // This is read from every successful page, so the snackbar can appear again when later
            // pages load.
            newPatientNum = datasBean.getNewPatientNum();
            showNewReport();
        } else if (url.contains("v2p7/doctor/presc/prescribeCacheJudge")) {
            // 开方缓存
            JSONObject dataObject = jsonObject.optJSONObject("datas");
            boolean hasCache = dataObject.optBoolean("hasCache");
            if (hasCache) {
                showCacheDialog();
            } else {
                jumpToEmptyPatient(false);
            }

        }
    }

    /**
     * 手机号开方
     */
    private void showPhoneDialog() {
        // The dialog returns the entered phone number through sureTodo, and its own messages are
        // shown through wrongToast. A confirmed number opens an online prescription with no linked
        // patient, using requestCode 1.
        DialogUtil dialogUtil = new DialogUtil(this, new DialogUtil.StringInterface() {
            @Override
            public void sureTodo(String phoneStr) {
                requestCode = 1;
                DiagRouter.Companion.jumpIntent("online", true, EnumRemoteType.NOPATIENT.getType(),
                        "", "", phoneStr, DirectDiagActivity.this, requestCode);
            }

            @Override
            public void wrongToast(String msg) {
                ToastUtil.showCenter(getApplicationContext(), msg);
            }
        });
        // 弹出对话框
        dialogUtil.showCustomDialog();
        // 允许对话框获取焦点并弹出软键盘
        AlertDialog dialog = dialogUtil.getDialog();
        // The two flags are cleared so the dialog's input can take focus and the soft keyboard can
        // show over it. The keyboard is then requested both through the window mode and through
        // the InputMethodManager toggle.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    // 加载开方患者列表
    private void loadDirectList(String searchContent, int page) {
        // Uses a fixed page size of 20; callers in this class always pass an empty search string.
        DoctorAPI.getDirectList(searchContent, page, 20, okHttpCallback);
    }

    /**
     * 跳入空白患者开方
     *
     * @param first 是否沿用开方缓存
     */
    private void jumpToEmptyPatient(boolean first) {
        // When first is true, the cached prescription is reused; when false, a fresh one starts.
        // Both paths pass requestCode -1.
        requestCode = -1;
        DiagRouter.Companion.jumpIntent(null, "online", true, "emptyPatient",
                "", "", "", "", DirectDiagActivity.this, requestCode, true, first);
    }

    private void registerMsgListener() {
        // Forwards only the two message types that onMessage handles.
        msgListener = (o, s, objects) -> onMessage(o, s, objects);
        MsgCenter.addListener(msgListener, "UpdateRemark", "CLOSE_DIRECT");
    }

    public void showNewReport() {
        if (newPatientNum > 0) {
            SnackbarUtil.showYellow(coordinatorLayout, this, "新增" + newPatientNum + "位患者");
        }
    }

    /**
     * Works on any view that contains layout_btns_diag, which is why it is called both on the list
     * header and on layoutEmpty.
     */
    private void updateButtonsVisibility(View view) {
        LinearLayout layoutBottom = view.findViewById(R.id.layout_btns_diag);
        // student 和 consultant 类型不显示开方按钮
        if (BaseConfigration.doctorType.equals("student") || BaseConfigration.doctorType.equals("consultant")) {
            layoutBottom.setVisibility(View.GONE);

        } else {
            layoutBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Confirming resumes the cached prescription, and cancelling starts a blank one, so either
     * choice leaves this screen.
     */
    private void showCacheDialog() {

        new DialogUtil(this, strCache, strCancel, strSure, new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
                // 跳之前开方页
                jumpToEmptyPatient(true);
            }
        }, new DialogUtil.NativeInterface() {
            @Override
            public void NativeTodo() {
                jumpToEmptyPatient(false);
            }
        }).showCustomDialog();
    }


    /**
     * Opens photo prescribing with no linked patient and no phone number.
     */
    private void jumpToPhotoDirect() {
        requestCode = -1;
        DiagRouter.Companion.jumpIntent("photo", true, EnumRemoteType.NOPATIENT.getType(),
                "", "", "", DirectDiagActivity.this, requestCode);
    }
}
