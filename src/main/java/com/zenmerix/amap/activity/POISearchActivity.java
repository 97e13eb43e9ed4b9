/*
 * Lets the user look up a place and returns the chosen one to the caller. Each text change runs an
 * input-tips query, and the search key runs a nearby search. Both go through POISearchUtil and
 * fill the same adapter while switching between the list and the empty view. parseIntent reads
 * city and poiType from the launching intent before the search bar is set up, and the builders
 * read these values each time a search starts. Tapping a row returns the POIResult held in that
 * row view's tag, in the "organResult" extra with RESULT_OK.
 */
package com.zenmerix.amap.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zenmerix.amap.R;
import com.zenmerix.amap.R2;
import com.zenmerix.amap.adapter.POIAdapter;
import com.zenmerix.amap.bean.POIResult;
import com.zenmerix.amap.builder.POIRoundSearch;
import com.zenmerix.amap.builder.POISearchInput;
import com.zenmerix.amap.utils.POISearchUtil;

import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.zenmerix.basemodule.utils.StatusBarUtil;

import com.zenmerix.basemodule.widgets.EmptyResultView;
import com.zenmerix.basemodule.widgets.SearchBar;

public class POISearchActivity extends AppCompatActivity implements RecyclerOnItemClickListener {

    /**
     * ButterKnife.bind fills these fields in onCreate, so they must be set before initRecycler and
     * initSearchBar touch them.
     */
    @BindView(R2.id.search_bar)
    public SearchBar searchBar;
    @BindView(R2.id.recycler_poi)
    public RecyclerView recyclerPoi;
    @BindView(R2.id.empty_view)
    public EmptyResultView emptyView;
    //adapter
    public POIAdapter adapter;

    /**
     * Either value can be null when the launching intent lacks the extra, and it is passed to the
     * search builders as it is.
     */
    public String city;
    public String poiType;

    @BindString(R2.string.hintInputAddress)
    public String hintInputAddress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poisearch);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.WHITE);
        StatusBarUtil.setLightMode(this);
        // parseIntent runs before initSearchBar, so city and poiType are already set when the
        // first search can be triggered.
        parseIntent();
        //初始化recycler
        initRecycler();
        //初始化搜索
        initSearchBar();
    }


    /**
     * 初始化recycler
     */
    public final void initRecycler() {
        // This activity is passed in as the item-click listener, so row taps arrive in
        // onItemClick.
        adapter = new POIAdapter(1, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerPoi.setLayoutManager(layoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // requireNonNull throws during setup if the divider drawable cannot be loaded, so no null
        // drawable reaches the decoration.
        decoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.decoraction_dialog)));
        recyclerPoi.addItemDecoration(decoration);
        recyclerPoi.setAdapter(adapter);
    }

    /**
     * 初始化searchBar
     */
    public final void initSearchBar() {
        EditText editTextSearch = searchBar.getEditTextSearch();
        // The button finishes without setting a result, so the caller receives RESULT_CANCELED.
        searchBar.setOnButton(this::finish);
        editTextSearch.setHint(hintInputAddress);

        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every non-empty edit starts a new tips query, including text made only of
                // spaces. Clearing the field passes null to the adapter and leaves the list and
                // empty-view visibility as they were.
                if (s.toString().length() > 0) {
                    searchInput(s.toString());
                } else {
                    adapter.addItems(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //搜索
        editTextSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action with non-blank trimmed text starts a nearby search and
            // consumes the event. For example, "  " typed into the field does nothing here even
            // though it already sent a tips query. Any other action returns false, so default
            // handling goes on.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && editTextSearch.getText().toString().trim().length() > 0) {
                searchRound(editTextSearch.getText().toString().trim());
                return true;
            }
            return false;
        });
    }


    /**
     * 周边搜索
     */
    public final void searchRound(String keyword) {
        POISearchUtil.getInstance().searchByRound(
                new POIRoundSearch.Builder(this)
                        .setKeyword(keyword)
                        .setCity(city)
                        .setType(poiType)
                        .setPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                            @Override
                            public void onPoiSearched(PoiResult poiResult, int rCode) {
                                // A failed search or a missing result shows the empty view. Otherwise
                                // only the number of items decides what is shown.
                                ArrayList<PoiItem> poiItems = rCode == 1000 && poiResult != null ? poiResult.getPois() : null;
                                if (poiItems != null && poiItems.size() > 0) {
                                    //显示列表
                                    adapter.addItems(POIResult.conversionByPoiItems(poiItems));
                                    emptyView.setVisibility(View.GONE);
                                    recyclerPoi.setVisibility(View.VISIBLE);
                                } else {
                                    emptyView.setVisibility(View.VISIBLE);
                                    recyclerPoi.setVisibility(View.GONE);
                                }
                            }

                            // Left empty, because only list results are handled on this screen.
                            @Override
                            public void onPoiItemSearched(PoiItem poiItem, int i) {

                            }
                        })
        );
    }

    /**
     * 输入提示
     */
    public final void searchInput(String keyword) {
        POISearchUtil.getInstance().searchInput(
                new POISearchInput.Builder(this)
                        .setKeyword(keyword)
                        .setCity(city)
                        .setInputtipsListener((tipList, rCode) -> {
                            onInputTips(tipList, rCode);
                        })
        );
    }

    /**
     * 搜索提示回调
     *
     * @param tips
     * @param rCode
     */
    private void onInputTips(List<Tip> tips, int rCode) {
        // Shows tips the same way as nearby results; a failed search shows the empty view. When
        // there are no tips the previous items stay and are only hidden.
        if (rCode == 1000 && tips.size() > 0) {
            //显示列表
            adapter.addItems(POIResult.conversionByTips(tips));
            emptyView.setVisibility(View.GONE);
            recyclerPoi.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerPoi.setVisibility(View.GONE);
        }
    }

    /**
     * recyclerView 点击事件回调
     *
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(View view, int position) {
        // The chosen result comes from the row view's tag, not from position. A tag that is not a
        // POIResult throws ClassCastException.
        POIResult result = (POIResult) view.getTag();
        Intent intent = new Intent();
        intent.putExtra("organResult", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 解析intent
     */
    public final void parseIntent() {
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent.
        city = intent.getStringExtra("city");
        poiType = intent.getStringExtra("poiType");
    }

}
