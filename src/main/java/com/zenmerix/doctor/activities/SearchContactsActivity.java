/*
 * Searches the doctor's patient address book and opens the chosen patient. Typing runs a fuzzy
 * query for page 1, tapping a group tag runs an exact query, and tapping a history tag reruns a
 * fuzzy query. Scrolling to the end asks for the next page. Every reply passes through onSuccess
 * or onFail, which filter on the address-book tag. The fields pageNo, exactSearch and loadingMore
 * are shared between the text watcher, the tag clicks, the scroll listener and these callbacks.
 * Search history lives in SharedPreferences as a count under "searchnum" plus entries "search0" to
 * "searchN-1". A "CLOSE_DIRECT" message from MsgCenter closes the screen.
 */
package com.zenmerix.doctor.activities;

import com.zenmerix.doctor.activities.PatientInfoActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.ContactItemAdapter;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.DoctorContactsModel;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

import com.zenmerix.basemodule.widgets.SearchBar;

/**
 * 搜索联系人
 */

public class SearchContactsActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    @BindView(R.id.search_bar) SearchBar searchBar;
    @BindView(R.id.listview) ListView listview;
    @BindView(R.id.btn_clear) TextView btnClear;
    @BindView(R.id.flow_layout) FlowLayout flowLayout;
    @BindView(R.id.layout_search_history) LinearLayout layoutSearchHistory;
    @BindView(R.id.activity_search_contacts) LinearLayout activitySearchContacts;
    @BindView(R.id.layout_no_result) LinearLayout layoutNoResult;
    @BindView(R.id.flow_group) FlowLayout flowGroup;
    @BindView(R.id.layout_groups) LinearLayout layoutGroups;
    /**
     * Prefix for every history key. It is set to "search" in initData, so the count key is
     * "searchnum" and the entries are "search0", "search1" and so on.
     */
    private String historyKey;
    /**
     * Non-empty history entries loaded at start plus those added in onItemClick. It is checked
     * there so the same text is not stored twice.
     */
    private List<String> searchHistory;
    /**
     * One-based page of the current query. search() and the tag clicks reset it to 1, the scroll
     * listener raises it, and onFail lowers it again.
     */
    private int pageNo = 1;
    /**
     * Backing list handed to the adapter. onSuccess clears it for page 1 and appends later pages,
     * and onItemClick indexes into it by row position.
     */
    private List<DoctorContactsModel.DatasBean.PatientsBean> contacts;
    /**
     * Mirrors the stored count. It can exceed searchHistory.size(), because empty stored entries
     * are skipped on load.
     */
    private int historyCount = 0;
    private ContactItemAdapter adapter;
    private SharedPreferences prefs;
    private DialogUtil clearDialog;
    private DoctorContactsModel.DatasBean.PatientsBean selectedPatient;
    /**
     * True while a next-page request is in flight. It blocks a second page request until
     * onSuccess, onFail or cancelPendingQuery clears it.
     */
    private boolean loadingMore = false;
    private MsgListener closeListener;
    private List<String> groups;

    @Override
    public int getLayout() {
        return R.layout.activity_search_contacts;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerCloseListener();
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        MsgCenter.remove(closeListener);
        // Drops any address-book request still running, so its reply does not reach the callbacks
        // of a destroyed activity.
        OkHttpUtils.getInstance().cancelTag("doctor/new/info/addrBook");
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Because the exit animation is set here, it applies to every way the screen closes: the
        // search bar button, the CLOSE_DIRECT message and the default back handling.
        overridePendingTransition(R.anim.fade_in, R.anim.bottom_out);
    }

    private void registerCloseListener() {
        // The lambda is kept in a field so onDestroy can remove the same instance from MsgCenter.
        closeListener = (messageSource, msgType, eventMsg) -> handleMessage(messageSource, msgType, eventMsg);
        MsgCenter.addListener(closeListener,
                "CLOSE_DIRECT");
    }

    private void handleMessage(Object messageSource, String msgType,
                               Object[] eventMsg) {
        if (msgType.equals("CLOSE_DIRECT")) {
            finish();
        }
    }

    /**
     * When true, paging uses queryAddrbookExact; set by group tags, reset by every typed query
     * and when the text is cleared.
     */
    private boolean exactSearch;// 是否精确查找（点击分组时）

    private void initData() {
        // fromDirect and type are read from the intent but not used further in this method.
        boolean fromDirect = getIntent().getBooleanExtra("fromDirect", false);
        String type = getIntent().getStringExtra("type");
        groups = getIntent().getStringArrayListExtra("groups");
        prefs = SharedPreferencesUtil.getSharedPreferences(this);
        contacts = new ArrayList<>();
        listview.setOnItemClickListener(this);

        adapter = new ContactItemAdapter(this, contacts);
        listview.setAdapter(adapter);

        historyKey = "search";
        // Only indexes 0 to count-1 are read. Empty strings are skipped, so the history list can
        // hold fewer items than historyCount.
        historyCount = prefs.getInt(historyKey + "num", 0);
        searchHistory = new ArrayList<>();
        if (historyCount != 0) {
            for (int i = 0; i < historyCount; i++) {
                String text = prefs.getString(historyKey + i, "");
                if (!TextUtils.isEmpty(text)) {
                    searchHistory.add(text);
                }
            }
        }
    }

    private void initView() {
        if (searchHistory.size() > 0) {
            // 设置历史搜索记录
            for (String tag : searchHistory) {
                addHistoryTag(tag);
            }
            layoutSearchHistory.setVisibility(View.VISIBLE);
        } else {
            layoutSearchHistory.setVisibility(View.GONE);
        }

        if (groups != null && groups.size() > 0) {
            // 设置分组标签
            for (String group : groups) {
                addGroupTag(group);
            }
            layoutGroups.setVisibility(View.VISIBLE);
        } else {
            layoutGroups.setVisibility(View.GONE);
        }

        btnClear.setOnClickListener(SearchContactsActivity.this);
        // The search bar's button closes the screen instead of starting a search.
        searchBar.setOnButton(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });

        searchBar.getEditTextSearch().setHint(getString(R.string.search_name));
        searchBar.getEditTextSearch().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Queries already run on every text change, so the keyboard's search key only
                // hides the keyboard.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideInputMethod();
                    return true;
                }
                return false;
            }
        });
        searchBar.getEditTextSearch().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the text brings back the history and group panels, each only if it has
                // entries, and hides both result views. No request is sent.
                if (TextUtils.isEmpty(s.toString())) {
                    if (searchHistory.size() > 0) {
                        layoutSearchHistory.setVisibility(View.VISIBLE);
                    }
                    if (groups != null && groups.size() > 0) {
                        layoutGroups.setVisibility(View.VISIBLE);
                    }
                    listview.setVisibility(View.GONE);
                    layoutNoResult.setVisibility(View.GONE);
                } else {
                    search();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    searchBar.getmInternalIvClear().setVisibility(View.GONE);
                    // Leaving exact mode here means the next scroll page after clearing cannot use
                    // the exact query.
                    exactSearch = false;
                } else {
                    searchBar.getmInternalIvClear().setVisibility(View.VISIBLE);
                }
            }
        });
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // A next page is asked for only when scrolling stops with the last row in view and
                // no request is already pending. getCount includes a footer row, so the end footer
                // counts as the last row.
                if (scrollState == SCROLL_STATE_IDLE && !loadingMore) {
                    if (absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                        if (contacts.size() == 0) {// 列表为空，不加载
                            return;
                        }
                        // The footer is added only after an empty page, so its presence means the
                        // result set is used up.
                        if (listview.getFooterViewsCount() > 0) {// footer为尾部"没有更多"，不继续查询下一页
                        } else {
                            // The page is raised before sending. If the request fails, onFail
                            // lowers it again, for example 3 back to 2, so the same page is asked
                            // for at the next scroll to the end.
                            pageNo++;
                            String key = searchBar.getEditTextSearch().getText().toString().trim();
                            // The scroll page reuses the current text and exactSearch, so a group
                            // query keeps paging with the exact query.
                            if (exactSearch) {
                                DoctorAPI.queryAddrbookExact(String.valueOf(pageNo), key, okHttpCallback);
                            } else {
                                DoctorAPI.queryAddrbook(String.valueOf(pageNo), key, okHttpCallback);
                            }
                            loadingMore = true;
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });

        // 自动弹出键盘
        EditText searchText = searchBar.getEditTextSearch();
        searchText.setFocusable(true);
        searchText.setFocusableInTouchMode(true);
        searchText.requestFocus();
        Window window = getWindow();
        // Together with requestFocus above, this makes the keyboard show as soon as the screen
        // opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private void addGroupTag(String group) {
        TextView innerTextView = (TextView) LayoutInflater.from(this)
                .inflate(R.layout.text_search_group,
                        flowGroup,
                        false);
        innerTextView.setText(group);
        final String text = group;
        innerTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText fires the text watcher, which starts a fuzzy search and clears
                // exactSearch. That is why the flag is set after this line and cancelPendingQuery
                // runs before the exact request is sent.
                searchBar.getEditTextSearch().setText(text);
                pageNo = 1;
                if (!TextUtils.isEmpty(text)) {
                    exactSearch = true;
                    cancelPendingQuery();
                    // The group name itself is sent as the key of the exact query, starting at
                    // page 1.
                    DoctorAPI.queryAddrbookExact(String.valueOf(pageNo), text, okHttpCallback);
                    showProgressDialog();
                }
            }
        });
        flowGroup.addView(innerTextView);
    }

    private void addHistoryTag(String tag) {
        TextView innerTextView = (TextView) LayoutInflater.from(this)
                .inflate(R.layout.text_search_tag,
                        flowLayout,
                        false);
        innerTextView.setText(tag);
        final String text = tag;
        innerTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText also fires the text watcher, which runs search() with this text before
                // the request below.
                searchBar.getEditTextSearch().setText(text);
                pageNo = 1;
                if (!TextUtils.isEmpty(text)) {
                    DoctorAPI.queryAddrbook(String.valueOf(pageNo), text, okHttpCallback);
                    showProgressDialog();
                }
            }
        });
        flowLayout.addView(innerTextView);
    }

    /**
     * Starts a new fuzzy query from page 1 and leaves exact mode. Only the trimmed key is sent,
     * and a key of spaces only sends nothing. The key is also given to the adapter as its pattern.
     */
    private void search() {
        // 首次搜索
        pageNo = 1;
        exactSearch = false;
        String key = searchBar.getEditTextSearch().getText().toString().trim();
        if (!TextUtils.isEmpty(key)) {
            adapter.setPattern(key);
            cancelPendingQuery();
            DoctorAPI.queryAddrbook(String.valueOf(pageNo), key, okHttpCallback);
            showProgressDialog();
        }
    }

    private void cancelPendingQuery() {
        // Besides cancelling requests under the address-book tag, it clears loadingMore, so a
        // cancelled next-page request cannot block later paging.
        OkHttpUtils.getInstance().cancelTag("doctor/new/info/addrBook");
        loadingMore = false;
    }

    private void saveSearchHistory(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        // Appends at the end of the stored sequence. With a count of 2, this writes "searchnum" =
        // 3 and "search2" = key.
        editor.putInt(historyKey + "num", ++historyCount);
        editor.putString(historyKey + (historyCount - 1), key);
        editor.apply();
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_clear:
                if (null == clearDialog) {
                    // The confirm dialog is built once on first use and then reused. Confirm
                    // clears the history and cancel does nothing.
                    clearDialog = new DialogUtil(this, "确认删除", "确认删除全部搜索历史?", "取消", "确认",
                            new DialogUtil.SureInterface() {
                                @Override
                                public void sureTodo() {
                                    clearSearchHistory();
                                }
                            }, new DialogUtil.NativeInterface() {
                        @Override
                        public void NativeTodo() {
                        }
                    });
                }
                clearDialog.showCustomDialog();
                break;
        }
    }

    private void clearSearchHistory() {
        // The count is re-read from preferences so that every stored index, including skipped
        // empty ones, is removed.
        historyCount = prefs.getInt(historyKey + "num", 0);
        SharedPreferences.Editor editor = prefs.edit();
        for (int i = 0; i < historyCount; i++) {
            editor.remove(historyKey + i);
        }
        // The count is reset with commit, which writes synchronously, unlike the apply used in
        // saveSearchHistory.
        editor.putInt(historyKey + "num", 0).commit();
        flowLayout.removeAllViews();
        searchHistory.clear();
        layoutSearchHistory.setVisibility(View.GONE);
    }

    /**
     * The "no more results" footer. It is kept so onSuccess can remove it when a new page-1 query
     * starts.
     */
    private View footerView;

    @Override
    public void onError(JSONObject response, String tag) {
        super.onError(response, tag);
        // Errors reuse the failure path, so a failed next page is rolled back in the same way.
        onFail(tag);
    }

    @Override
    public void onFail(String tag) {
        // A failed next page is asked for again at the next scroll to the end.
        if (loadingMore && tag.contains("doctor/new/info/addrBook")) {
            loadingMore = false;
            pageNo--;
        }
    }

    @Override
    public void onSuccess(JSONObject response, String tag) {
        super.onSuccess(response, tag);
        if (tag.contains("doctor/new/info/addrBook")) {
            // Any address-book reply ends the pending next-page state before its data is used.
            loadingMore = false;
            DoctorContactsModel data = new Gson().fromJson(response.toString(), DoctorContactsModel.class);
            List<DoctorContactsModel.DatasBean.PatientsBean> patients = data.getDatas().getPatients();
            // Page 1 means a fresh query. Old rows and the end footer are cleared, so the scroll
            // listener may page again.
            if (pageNo == 1) {// 首次搜索
                contacts.clear();
                if (footerView != null) {
                    listview.removeFooterView(footerView);// 先去掉footerView
                }
            }
            // An empty page after results marks the end, for example page 3 returning nothing with
            // 40 rows listed. The footer is added once and blocks further paging. An empty page 1
            // adds no footer and leads to the no-result panel instead.
            if (patients == null || patients.size() == 0) {// 无更多数据
                if (contacts.size() != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_end, null);
                    if (listview.getFooterViewsCount() == 0) {
                        listview.addFooterView(footerView);
                    }
                }
            } else {
                contacts.addAll(patients);
                adapter.notifyDataSetChanged();
            }
            // Either the result list or the no-result panel is shown. Both hide the history and
            // group panels.
            if (contacts.size() > 0) {
                listview.setVisibility(View.VISIBLE);
                layoutSearchHistory.setVisibility(View.GONE);
                layoutGroups.setVisibility(View.GONE);
                layoutNoResult.setVisibility(View.GONE);
            } else {
                listview.setVisibility(View.GONE);
                layoutSearchHistory.setVisibility(View.GONE);
                layoutGroups.setVisibility(View.GONE);
                layoutNoResult.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Rows at contacts.size() or beyond are the footer, so they are ignored.
        if (i >= contacts.size()) return;
        selectedPatient = contacts.get(i);
        // A non-reservist doctor whose verifyStatus is set to anything other than "verifyPassed"
        // may open only patients whose topicId contains the guide string.
        if (!BaseConfigration.reservist) {// 非预审医生
            if (!TextUtils.isEmpty(BaseConfigration.verifyStatus) && !BaseConfigration.verifyStatus.equals("verifyPassed")) {// 认证未通过
                if (TextUtils.isEmpty(selectedPatient.getTopicId())) {
                    // A null or empty topicId is replaced with "" so the contains check below and
                    // the intent extra get a non-null value.
                    selectedPatient.setTopicId("");
                }
                if (!selectedPatient.getTopicId().contains(getString(R.string.guide))) {
                    ToastUtil.showCenter(getApplicationContext(), getString(R.string.cant_chat));
                    return;
                }
            }
        }
        // The new-patient flag is cleared only in the local model, so the row redraws without its
        // mark.
        if (selectedPatient.getIsNewPatient() == 1) {
            selectedPatient.setIsNewPatient(0);
            adapter.notifyDataSetChanged();
        }
        // Only free-text queries are saved. Group queries are not, and existing entries are not
        // added again.
        if (!exactSearch) {
            // 保存搜索历史
            String history = searchBar.getEditTextSearch().getText().toString().trim();
            if (!searchHistory.contains(history)) {
                searchHistory.add(history);
                saveSearchHistory(history);
                addHistoryTag(history);
            }
        }

        Intent intent = new Intent(this, PatientInfoActivity.class);
        intent.putExtra("patientId", selectedPatient.getPatientId());
        intent.putExtra("topicId", selectedPatient.getTopicId());
        startActivity(intent);
    }
}
