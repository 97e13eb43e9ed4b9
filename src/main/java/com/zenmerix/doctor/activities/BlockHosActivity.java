/*
 * Shows the doctor's paged list of blocked organizations and lets the user unblock one after a
 * confirmation dialog. onCreate wires an adapter to the shared defriends list and to
 * cancelHandler, through which a row posts an organ id. Both the list request and the cancel
 * request report back through onSuccess, onError and onFail, which branch on the request URL.
 * Scrolling to the bottom advances page and sets loading until the response clears it, and a
 * successful cancel reloads from page 1.
 */
package com.zenmerix.doctor.activities;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.BlockHosAdapter;
import com.zenmerix.doctor.models.BlockHos;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.db.OrganTopicManager;

import java.util.ArrayList;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

import com.zenmerix.basemodule.widgets.EmptyResultView;

/**
 * 屏蔽医馆
 */

public class BlockHosActivity extends ToolbarBaseActivity {
    @BindView(R.id.listview)
    public ListView listview;
    @BindView(R.id.empty_view)
    public EmptyResultView emptyView;

    public BlockHosAdapter adapter;
    /**
     * The adapter holds this same list, so changing it and then calling notifyDataSetChanged is
     * what refreshes the rows.
     */
    public ArrayList<BlockHos.DefriendsBean> defriends;
    public BlockHos blockHos;
    /**
     * One-based; it is raised before a next-page request is sent and lowered again in onFail if
     * that request fails.
     */
    public int page;
    public Gson gson;
    /**
     * Stays true while a next-page request is pending, which stops further scroll events from
     * sending another.
     */
    public boolean loading = false;


    @Override
    public int getLayout() {
        return R.layout.activity_block_hos;
    }

    @SuppressLint("HandlerLeak")
    public Handler cancelHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 is handled, and its obj must be a String organ id or the cast throws.
            if (msg.what == 0) {
                final String organId = (String) msg.obj;
                new DialogUtil(BlockHosActivity.this, "确定对该医馆取消不可见？取消后医馆可在招名医找到您。", "取消", "确定", new DialogUtil.SureInterface() {
                    @Override
                    public void sureTodo() {
                        DoctorAPI.cancelDefriendOrgan(organId, okHttpCallback);
                        showProgressDialog();
                    }
                }, new DialogUtil.NativeInterface() {
                    @Override
                    public void NativeTodo() {

                    }
                }).showCustomDialog();
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        gson = new Gson();

        defriends = new ArrayList<>();
        // The handler is passed in so a row can post message 0 with its organ id to ask for an
        // unblock.
        adapter = new BlockHosAdapter(this, cancelHandler, defriends);

        initView();

        page = 1;
        fetchBlackList(1);
    }

    public final void fetchBlackList(int page) {
        // Page size is fixed at 20.
        DoctorAPI.getOrganBlackList(page, 20, okHttpCallback);
    }

    public final void initView() {
        listview.setAdapter(adapter);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires only when scrolling stops with the last row in view and no page request
                // pending.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !loading && view.getLastVisiblePosition() == view.getCount() - 1) {
                        if (defriends.size() == 0) {
                            return;
                        } else if (listview.getFooterViewsCount() <= 0) {
                            // Pre-increment: from page 1 this requests page 2, and page stays 2
                            // unless onFail rolls it back.
                            fetchBlackList(++page);
                            loading = true;
                        }
                    }
                }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Override
    public void onError(JSONObject jsonObject, String url) {
        super.onError(jsonObject, url);
        // Errors go through onFail so a failed next page is rolled back the same way.
        onFail(url);
    }

    @Override
    public void onFail(String url) {
        // A failed next page is undone, so scroll paging asks for it again.
        if (url.contains("v2p7/his/organ/organBlackList") && loading) {
            loading = false;
            page--;
        }
    }

    /**
     * 处理屏蔽列表和取消屏蔽的请求结果
     */
    @Override
    public void onSuccess(JSONObject jsonObject, String url) {
        super.onSuccess(jsonObject, url);

        if (url.contains("v2p7/his/organ/organBlackList")) {
            // Cleared before parsing, so a response without usable datas still unblocks paging.
            loading = false;
            JSONObject data = jsonObject.optJSONObject("datas");
            if (data == null) return;
            blockHos = gson.fromJson(data.toString(), BlockHos.class);
            if (blockHos == null) return;
            // The empty view follows the total count reported by the server, not the number of
            // rows on this page.
            if (blockHos.getDefriendNum() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                listview.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                listview.setVisibility(View.VISIBLE);
            }

            // Page 1 replaces the list, which covers both the first load and the reload after an
            // unblock.
            if (page == 1) {
                defriends.clear();
                adapter.notifyDataSetChanged();
            }
            if(blockHos.getDefriends() == null || blockHos.getDefriends().size() == 0){
                // The end footer is added only when earlier pages already have rows; an empty
                // first page shows the empty view instead.
                if(defriends.size() != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                    View view = LayoutInflater.from(this).inflate(R.layout.listview_footer_end, null);
                    // Guards against stacking a second footer when another empty page arrives.
                    if (listview.getFooterViewsCount() == 0) {
                        listview.addFooterView(view);
                    }
                }
            }else{
                defriends.addAll(blockHos.getDefriends());
                adapter.notifyDataSetChanged();
            }

        } else if (url.contains("v2p7/his/organ/cancelDefriendOrgan")) {
            JSONObject data = jsonObject.optJSONObject("datas");
            // With no datas the topic id falls back to an empty string, which is still passed to
            // OrganTopicManager below.
            String topicId = data == null ? "" : data.optString("topicId");
            // Resetting page makes the reload clear the list rather than append to it.
            page = 1;
            fetchBlackList(1);
            ToastUtil.showCenter(getApplicationContext(), "取消成功");
            OrganTopicManager.getInstance(this).deFriendOption(topicId, false);
        }
    }
}
