/*
 * Searches an article library and manages search history and hot keywords. Hot keywords come from
 * SearchArticlePresenter when the screen is created. Past queries are stored in SharedPreferences
 * as a count under TAG+"num" and one entry per index under TAG+index, and each is shown as a
 * tappable tag in a FlowLayout. A query from the keyboard, a history tag or a hot keyword goes
 * through performSearch. Pages of results go into the libraries list; scrolling to the end fetches
 * the next page, and clearing the input returns to the history and hot-keyword view.
 */
package com.zenmerix.mvp.activity.article;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.zenmerix.doctor.R;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.doctor.widgets.GridViewForScrollview;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.adapter.article.ArticleLibAdapter;
import com.zenmerix.mvp.adapter.article.SearchHotAdapter;
import com.zenmerix.mvp.bean.article.ArticleLibBean;
import com.zenmerix.mvp.bean.article.LibListBean;
import com.zenmerix.mvp.function.article.searchArticle.ISearchArticleView;
import com.zenmerix.mvp.function.article.searchArticle.SearchArticlePresenter;

import java.util.ArrayList;
import java.util.List;

import com.zenmerix.basemodule.widgets.SearchBar;

/**
 * 查找文献
 */
public class SearchArticleActivity extends ToolbarBaseActivity implements ISearchArticleView {

    @BindView(R.id.flow_search_history) FlowLayout flowSearchHistory;
    @BindView(R.id.grid_search) GridViewForScrollview gridSearch;
    @BindView(R.id.img_clear_history) ImageView imgClearHistory;
    @BindView(R.id.recycler_article) RecyclerView recyclerArticle;
    @BindView(com.zenmerix.im.R.id.layout) ConstraintLayout layoutNoResult;
    @BindView(com.zenmerix.im.R.id.tv_no_result) TextView tvNoResult;
    @BindView(R.id.scroll_search) ScrollView scrollSearch;
    @BindView(com.zenmerix.im.R.id.search_bar) SearchBar searchBar;
    @BindView(R.id.tv_no_history)
    TextView tvNoHistory;

    @BindString(R.string.contentEmpty) String strEmpty;

    public static final String TAG = SearchArticleActivity.class.getName();

    /**
     * Number of history slots stored in preferences. It is kept in step with TAG+"num".
     */
    private int historyCount;
    private int page = 1;
    private EditText searchEdit;
    /**
     * Filled by successArticleHotList. onItemClick reads it by grid position.
     */
    private List<String> hotKeywords = new ArrayList<>();
    private List<String> historyWords = new ArrayList<>();
    private SearchArticlePresenter searchPresenter;
    private ArticleLibAdapter libAdapter;
    private List<ArticleLibBean> libraries = new ArrayList<>();
    /**
     * Cleared once the results loaded match the server's total, so that scrolling stops requesting
     * pages.
     */
    private boolean hasMore = true;
    /**
     * Last query sent, reused by the scroll listener when it requests further pages.
     */
    private String keyword;


    @Override
    public int getLayout() {
        return R.layout.activity_search_article;
    }

    private void init() {

        tvNoResult.setText(strEmpty);

        searchEdit = searchBar.getEditTextSearch();

        // Reads the stored count, then slots 0 to count-1. Empty slots are skipped, but the clear
        // button still shows whenever the count is non-zero.
        Object count = SharedPreferencesUtil.get(this, TAG + "num", 0);
        historyCount = (int) count;
        if(historyCount != 0){

            for(int i = 0; i < historyCount; i++){

                Object word = SharedPreferencesUtil.get(this, TAG + i, "");
                if (!TextUtils.isEmpty((String)word)) {
                    String his = (String) word;
                    historyWords.add(his);
                    addHistoryView(his);
                }
            }
            imgClearHistory.setVisibility(View.VISIBLE);
        }else{
            tvNoHistory.setVisibility(View.VISIBLE);
        }


        // The IME search action submits the query and hides the keyboard. Returning true consumes
        // the action; other actions return false and get default handling.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    submitInput();
                    hideInputMethod();
                    return true;
                }
                return false;
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An emptied search box hides the results and the no-result view and shows the
                // history and hot-keyword area again.
                if(TextUtils.isEmpty(charSequence.toString())){
                    scrollSearch.setVisibility(View.VISIBLE);
                    recyclerArticle.setVisibility(View.GONE);
                    layoutNoResult.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Requests the next page for the current keyword when scrolling stops with the last row
        // visible. Unlike submitInput, this path does not reset hasMore.
        recyclerArticle.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if(newState == RecyclerView.SCROLL_STATE_IDLE){

                    if(hasMore) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int lastPosition = layoutManager.findLastVisibleItemPosition();

                        if (lastPosition == libAdapter.getItemCount() - 1) {
                            page++;
                            searchPresenter.searchArticle(keyword, page);
                        }
                    }

                }
            }
        });

        searchBar.setOnButton(this::finish);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerArticle.setLayoutManager(layoutManager);

        libAdapter = new ArticleLibAdapter(this, libraries);
        recyclerArticle.setAdapter(libAdapter);
    }

    /**
     * Adds one tappable tag for a history word and hides the no-history text. A tap puts the word
     * in the search box with the cursor at the end, resets to page 1 and searches again. The tap
     * does not reset hasMore and does not add a new history entry.
     */
    private void addHistoryView(final String word) {
        tvNoHistory.setVisibility(View.GONE);
        TextView hisView = (TextView) LayoutInflater.from(this).inflate(R.layout.tv_cg14_bg2wt
                , flowSearchHistory, false);
        hisView.setText(word);
        hisView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchEdit.setText(word);
                searchEdit.setSelection(searchEdit.getText().toString().length());
                page = 1;
                if (!TextUtils.isEmpty(word)) {
                    performSearch(word);
                }
            }
        });
        flowSearchHistory.addView(hisView);

        if(flowSearchHistory.getVisibility() == View.GONE){
            flowSearchHistory.setVisibility(View.VISIBLE);
        }
    }



    @OnClick({R.id.img_clear_history})
    public void clearHistoryClick() {

        clearHistory();

    }

    /**
     * Reads the count from preferences rather than the field, removes each indexed entry and sets
     * the count to 0 with apply. It then empties the in-memory list and the tag views.
     */
    private void clearHistory() {

        SharedPreferences preferences = SharedPreferencesUtil.getSharedPreferences(this);
        historyCount = preferences.getInt(TAG + "num", 0);
        SharedPreferences.Editor edit = preferences.edit();
        for (int i = 0; i < historyCount; i++) {
            edit.remove(TAG + i);
        }
        edit.putInt(TAG + "num", 0).apply();
        historyWords.clear();
        historyCount = 0;
        flowSearchHistory.removeAllViews();
        imgClearHistory.setVisibility(View.GONE);
        flowSearchHistory.setVisibility(View.GONE);
        tvNoHistory.setVisibility(View.VISIBLE);

    }

    /**
     * Resets paging, trims the input and ignores a blank query. The search is sent before the
     * history is updated. A query already in historyWords is searched but not stored twice.
     */
    private void submitInput() {
        page = 1;
        hasMore = true;

        String keyword = searchEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            performSearch(keyword);

            //保存并显示搜索历史
            if (!historyWords.contains(keyword)) {
                historyWords.add(keyword);
                saveHistory(keyword);
                addHistoryView(keyword);
                imgClearHistory.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Appends at the next free slot. For example, with 2 words saved, the count becomes 3 and the
     * word goes under TAG+"2".
     */
    private void saveHistory(String his) {
        historyCount++;
        SharedPreferencesUtil.editSharedPreference(this, TAG + "num", historyCount);
        SharedPreferencesUtil.editSharedPreference(this, TAG + (historyCount - 1), his);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The hot-keyword request is made before init sets up the list and the history views.
        searchPresenter = new SearchArticlePresenter(this, this);
        searchPresenter.articleHotList();

        init();
    }


    @OnItemClick({R.id.grid_search})
    public void onItemClick(AdapterView<?> parent, int position) {

        switch (parent.getId()) {
            case R.id.grid_search:
                // Uses the hot keyword at the tapped grid position, so it goes through submitInput
                // and can be added to history.
                String word = hotKeywords.get(position);
                searchEdit.setText(word);
                searchEdit.setSelection(word.length());
                submitInput();
                break;

            default:
        }
    }

    private void performSearch(String keyword) {
        // Passes the keyword to the adapter through setPattern and records it for later pages. The
        // page number itself is set by the caller.
        libAdapter.setPattern(keyword);
        this.keyword = keyword;
        searchPresenter.searchArticle(keyword, page);
    }

    @Override
    public void successArticleHotList(List<String> hotList) {
        // hotKeywords gets the entries for onItemClick, while the adapter is built from the
        // received list.
        hotKeywords.addAll(hotList);

        SearchHotAdapter adapter = new SearchHotAdapter(this, hotList);
        gridSearch.setAdapter(adapter);
    }

    @Override
    public void successSearchArticle(LibListBean bean) {
        int totoal = bean.getArticleLibraryCount();

        scrollSearch.setVisibility(View.GONE);

        if(page == 1){
            libraries.clear();
        }
        libraries.addAll(bean.getLibraries());
        libAdapter.notifyDataSetChanged();

        hasMore = libraries.size() != totoal;

        if(libraries.size() == 0){
            layoutNoResult.setVisibility(View.VISIBLE);
            recyclerArticle.setVisibility(View.GONE);
        }else{
            layoutNoResult.setVisibility(View.GONE);
            recyclerArticle.setVisibility(View.VISIBLE);
        }
    }
}
