/*
 * Runs a template search screen that shows the category tags passed in, plus the user's earlier
 * search keywords, as tappable chips, and queries the template list from the server as the user
 * types. Scroll-driven paging shares the `page` and `loading` fields with the network callbacks.
 * `onSuccess` replaces the list on page 1 and appends on later pages. `onError` and `onFail` undo
 * a page step that did not load. Search history lives in SharedPreferences as a count key plus one
 * key per index. Picking a result stores the typed keyword, broadcasts the chosen template through
 * MsgCenter and closes the screen.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmerix.doctor.DoctorAPI;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.CommonUsedAdapter;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.mvp.bean.template.TemplateBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.zenmerix.basemodule.widgets.SearchBar;

public class SearchClassicTplActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.search_bar)
    public SearchBar searchBar;
    @BindView(R.id.btn_clear)
    public TextView btnClear;
    @BindView(R.id.flow_history)
    public FlowLayout flowHistory;
    @BindView(R.id.flow_common)
    public FlowLayout flowCommon;
    @BindView(R.id.listview)
    public ListView listview;
    @BindView(R.id.layout_no_result)
    public LinearLayout layoutNoResult;
    @BindView(R.id.layout_search_history)
    public LinearLayout layoutSearchHistory;
    @BindView(R.id.layout_common_tpl)
    public LinearLayout layoutCommonTpl;

    /**
     * Extra key used both by JumpIntent when packing the categories and by parseIntent when
     * reading them back.
     */
    public static final String PARAM_CATEGORIES = "categories";

    public String prescType;
    public ArrayList<String> categories;
    public String patientId;
    public String phoneNumber;
    public String destinationPatientId;
    public String tplType;

    public SharedPreferences preferences;

    /**
     * History is stored under this prefix plus "num" for the slot count, and the prefix plus an
     * index from 0 for each keyword.
     */
    public String searchKeyPrefix;
    /**
     * Number of history slots written so far; it also serves as the index of the next free slot in
     * saveSearchHistory.
     */
    public int historyCount = 0;

    /**
     * Page index starting at 1; page 1 replaces the results and each later page is appended to
     * them.
     */
    public int page = 1;
    public Gson gson = new Gson();
    public List<TemplateBean> templates = new ArrayList<>();
    public CommonUsedAdapter adapter;
    public View footerView;
    public List<String> searchHistory;

    /**
     * Set only for scroll-triggered page loads; it blocks further scroll loads and tells the error
     * handlers to step the page back.
     */
    public boolean loading = false;
    public DialogUtil clearDialog;

    @Override
    public int getLayout() {
        return R.layout.layout_search_tpl;
    }

    /**
     * Every argument goes under the key that parseIntent reads, so any key changed here must be
     * changed there too.
     */
    public static void JumpIntent(Context c, String prescType, ArrayList<String> categories, String patientId, String phoneNumber, String destinationPatientId, String tplType) {
        Intent intent = new Intent(c, SearchClassicTplActivity.class);
        intent.putExtra("prescType", prescType);
        intent.putExtra(PARAM_CATEGORIES, categories);
        intent.putExtra("patientId", patientId);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("destinationPatientId", destinationPatientId);
        intent.putExtra("tplType", tplType);
        c.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initData must run first, because initView builds chips from the categories and
        // searchHistory that initData fills.
        initData();
        initView();
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_clear:
                if (clearDialog == null) {
                    // The dialog is built on the first tap and reused afterwards; clearing runs
                    // from the NativeInterface callback.
                    clearDialog = new DialogUtil(this, "确认删除全部搜索历史?", "删除", "不删除", new DialogUtil.SureInterface() {
                        @Override
                        public void sureTodo() {

                        }
                    }, new DialogUtil.NativeInterface() {
                        @Override
                        public void NativeTodo() {
                            clearSearchHistory();
                        }
                    });
                }
                clearDialog.showCustomDialog();
                break;
        }
    }

    /**
     * 初始化变量
     */
    public final void initData() {
        preferences = SharedPreferencesUtil.getSharedPreferences(this);
        searchKeyPrefix = "searchTpl";
        historyCount = preferences.getInt(searchKeyPrefix + "num", 0);
        searchHistory = new ArrayList<>();
        // Slots 0..num-1 are read and empty ones are skipped, so with num 3 and slot 1 empty only
        // two chips appear while historyCount stays 3.
        if (historyCount != 0) {
            for (int i = 0; i < historyCount; i++) {
                String history = preferences.getString(searchKeyPrefix + i, "");
                if (!TextUtils.isEmpty(history)) {
                    searchHistory.add(history);
                }
            }
        }

        parseIntent();
    }

    /**
     * 初始化布局和控件
     */
    public final void initView() {
        if (categories != null) {
            for (final String tag : categories) {
                addTagView(tag, flowCommon);
            }
        }
        if (searchHistory.size() > 0) {
            for (final String tag : searchHistory) {
                addTagView(tag, flowHistory);
            }
        }
        showHistoryLayouts();

        btnClear.setOnClickListener(this);

        // The clear icon stays hidden until there is text; the watcher below toggles it on every
        // edit.
        searchBar.getmInternalIvClear().setVisibility(View.GONE);
        searchBar.setOnButton(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
        searchBar.getEditTextSearch().setHint(getString(R.string.search_tpl_name));
        searchBar.getEditTextSearch().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text brings back the history and category panels; any non-empty
                // text restarts the search at page 1 with the whole current text.
                if (s.length() == 0) {
                    searchBar.getmInternalIvClear().setVisibility(View.GONE);
                    refreshHistoryLayouts(SearchClassicTplActivity.this);
                } else {
                    searchBar.getmInternalIvClear().setVisibility(View.VISIBLE);
                    resetSearchList(SearchClassicTplActivity.this);
                }
            }
        });

        listview.setOnItemClickListener(this);
        adapter = new CommonUsedAdapter(this, templates, true);
        listview.setAdapter(adapter);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A next page is requested only when scrolling stops, no page load is running and
                // the last row is visible.
                if (scrollState == SCROLL_STATE_IDLE && !loading) {
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        if (SearchClassicTplActivity.getTemplates(SearchClassicTplActivity.this).size() == 0) {
                            return;
                        }

                        // A footer means the end marker is already shown, so no further pages are
                        // asked for.
                        if (listview.getFooterViewsCount() <= 0) {
                            // The page is advanced before the request, so requestTemplates sends
                            // the new page number.
                            nextPage(SearchClassicTplActivity.this);
                            requestTemplatesFor(SearchClassicTplActivity.this);
                            setLoading(SearchClassicTplActivity.this, true);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        // Focusing the field and asking for a visible soft input opens the keyboard as soon as the
        // screen appears.
        EditText editTextSearch = searchBar.getEditTextSearch();
        editTextSearch.setFocusable(true);
        editTextSearch.setFocusableInTouchMode(true);
        editTextSearch.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * 添加到底了
     */
    public final void addEndFooter() {
        // The end footer is only added on KitKat and later; the count check stops a second footer
        // from being added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_end, null);
            if (listview.getFooterViewsCount() == 0) {
                listview.addFooterView(footerView);
            }
        }
    }

    /**
     * 给FlowLayout添加TextView标签
     */
    public final void addTagView(final String tag, FlowLayout flow) {
        // The chip is inflated against flowHistory for layout parameters without being attached,
        // then added to the given flow.
        TextView tvTag = (TextView) LayoutInflater.from(this).inflate(R.layout.textview_search_tpl, flowHistory, false);
        tvTag.setText(tag);
        tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the text also fires the watcher from initView, which resets the page and
                // starts a request for a non-empty tag.
                searchBar.getEditTextSearch().setText(tag);
                setPage(SearchClassicTplActivity.this, 1);
                if (!TextUtils.isEmpty(tag)) {
                    requestTemplatesFor(SearchClassicTplActivity.this);
                    showProgressDialog();
                }
            }
        });
        flow.addView(tvTag);
    }

    /**
     * 根据内容展示历史搜索、常用模板
     */
    public final void showHistoryLayouts() {
        // This only turns panels on; hiding them is done by hideCommonAndHistory.
        if (categories != null && categories.size() > 0) {
            layoutCommonTpl.setVisibility(View.VISIBLE);
        }
        if (searchHistory != null && searchHistory.size() > 0) {
            layoutSearchHistory.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 清空搜索历史
     */
    public final void clearSearchHistory() {
        // The count is read back from preferences so that slots saved in this session are removed
        // too; commit writes before the UI is cleared.
        historyCount = preferences.getInt(searchKeyPrefix + "num", 0);
        SharedPreferences.Editor edit = preferences.edit();
        for (int i = 0; i < historyCount; i++) {
            edit.remove(searchKeyPrefix + i);
        }
        edit.putInt(searchKeyPrefix + "num", 0).commit();
        flowHistory.removeAllViews();
        searchHistory.clear();
        layoutSearchHistory.setVisibility(View.GONE);
    }

    @Override
    public void onError(JSONObject result, String method) {
        super.onError(result, method);
        // Responses are matched by substring on the request path; other requests are left to the
        // base class.
        if (method.contains("v2p7/doctor/template/templateList")) {
            // A failed scroll load steps back, so at page 3 the page returns to 2 and the next
            // scroll asks for page 3 again; page 1 is never lowered.
            if (loading && page > 1) {
                page--;
            }
            loading = false;
        }
    }

    @Override
    public void onFail(String method) {
        super.onFail(method);
        if (method.contains("v2p7/doctor/template/templateList")) {
            if (loading && page > 1) {
                page--;
            }
            loading = false;
        }
    }

    @Override
    public void onSuccess(JSONObject result, String method) {
        super.onSuccess(result, method);
        if (method.contains("v2p7/doctor/template/templateList")) {
            loading = false;

            // A first page wipes the previous query's results before the new ones are added.
            if (page == 1) {
                templates.clear();
            }
            JSONObject datas = result.optJSONObject("datas");
            JSONArray templateArray = datas.optJSONArray("templates");
            List<TemplateBean> list = gson.fromJson(templateArray.toString(), new TypeToken<List<TemplateBean>>() {
            }.getType());
            JSONArray categoryArray = datas.optJSONArray("categories");
            // The categories field is replaced by the server's list, but the chips already in
            // flowCommon are not rebuilt here.
            categories = gson.fromJson(categoryArray.toString(), new TypeToken<List<String>>() {
            }.getType());

            // An empty page after earlier results adds the end footer, which stops further scroll
            // loads; an empty first page leads to the no-result layout below.
            if (list == null || list.size() == 0) {
                if (templates.size() != 0) {
                    addEndFooter();
                }
            } else {
                templates.addAll(list);
                adapter.notifyDataSetChanged();
            }

            if (templates.size() == 0) {
                layoutNoResult.setVisibility(View.VISIBLE);
                listview.setVisibility(View.GONE);
            } else {
                layoutNoResult.setVisibility(View.GONE);
                listview.setVisibility(View.VISIBLE);
            }

            // Every template-list response hides the history and category panels in favour of the
            // results.
            hideCommonAndHistory();
        }
    }

    /**
     * 隐藏历史和常用控件
     */
    public final void hideCommonAndHistory() {
        layoutCommonTpl.setVisibility(View.GONE);
        layoutSearchHistory.setVisibility(View.GONE);
    }

    /**
     * 解析传过来的参数
     */
    public final void parseIntent() {
        Intent intent = getIntent();
        prescType = intent.getStringExtra("prescType");
        categories = intent.getStringArrayListExtra(PARAM_CATEGORIES);
        patientId = intent.getStringExtra("patientId");
        phoneNumber = intent.getStringExtra("phoneNumber");
        destinationPatientId = intent.getStringExtra("destinationPatientId");
        tplType = intent.getStringExtra("tplType");
    }

    public final void requestTemplates() {
        // A new first page removes the end footer so that scroll paging works again for the new
        // query.
        if (page == 1) {
            removeEndFooter();
        }
        String pattern = searchBar.getEditTextSearch().getText().toString();
        adapter.setPattern(pattern);
        DoctorAPI.getTemplateList(patientId, destinationPatientId, tplType, prescType, pattern,
                page, 20, 2, phoneNumber, okHttpCallback);
        showProgressDialog();
    }

    public final void resetAndRequest() {
        // A page still on its way is cancelled, so it cannot come back as the new page 1.
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/template/templateList");
        page = 1;
        requestTemplates();
        showProgressDialog();
    }

    public final void removeEndFooter() {
        if (footerView != null) {
            listview.removeFooterView(footerView);
        }
    }

    /**
     * Pre-increment: with historyCount 2, num becomes 3 and the keyword goes to slot 2; apply
     * saves in the background.
     */
    public final void saveSearchHistory(String keyWord) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(searchKeyPrefix + "num", ++historyCount);
        editor.putString(searchKeyPrefix + (historyCount - 1), keyWord);
        editor.apply();
    }

    /**
     * Static helpers like this one are what the anonymous listeners call; setPage returns the
     * value it assigned.
     */
    public static int setPage(SearchClassicTplActivity search, int page) {
        return search.page = page;
    }

    public static void resetSearchList(SearchClassicTplActivity search) {
        search.resetAndRequest();
    }

    public static List getTemplates(SearchClassicTplActivity search) {
        return search.templates;
    }

    public static boolean isLoading(SearchClassicTplActivity search) {
        return search.loading;
    }

    public static boolean setLoading(SearchClassicTplActivity search, boolean loading) {
        return search.loading = loading;
    }

    /**
     * Post-increment returns the old page: at page 2 this returns 2 and leaves page at 3.
     */
    public static int nextPage(SearchClassicTplActivity search) {
        return search.page++;
    }

    public static void requestTemplatesFor(SearchClassicTplActivity tplActivity) {
        tplActivity.requestTemplates();
    }

    public static void refreshHistoryLayouts(SearchClassicTplActivity search) {
        search.showHistoryLayouts();
    }

    public static void clearSearchHistoryFor(SearchClassicTplActivity search) {
        search.clearSearchHistory();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions past the results belong to the end footer row, so tapping it does nothing.
        if (position >= templates.size()) {
            return;
        }

        // Only a non-empty typed keyword is stored; it is added even if the same text is already
        // in the history.
        String keyWord = searchBar.getEditTextSearch().getText().toString();
        if (!TextUtils.isEmpty(keyWord)) {
            searchHistory.add(keyWord);
            saveSearchHistory(keyWord);
            addTagView(keyWord, flowHistory);
        }

        TemplateBean template = templates.get(position);
        // The close event is fired first, then the chosen template and its type are sent, and the
        // screen finishes.
        MsgCenter.fireNull("close_common_tpl");
        MsgCenter.fireNull("common_tpl_code", template, template.getTemplateType());
        finish();
    }
}
