/*
 * Shows the doctor's notices page by page: the newest notice fills a header view and the remaining
 * ones feed a ListView through NoticeAdapter. onCreate builds the adapter over moreNotices, adds
 * the header, registers for the "UpdateNotices" message and requests page 1. onSuccess appends
 * each page to notices, binds the header on page 1 and copies everything after the first item into
 * moreNotices. Scrolling to the end while idle requests the next page and sets loading, which
 * onSuccess or onFail clears. The header's delete and edit clicks go through a Message to handler.
 * A successful delete fires "UpdateNotices", whose listener clears everything and reloads from
 * page 1.
 */
package com.zenmerix.doctor.activities;

import android.content.Context;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.NoticeAdapter;
import com.zenmerix.doctor.models.MyOrgan;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.im.util.ImageUtil;
import com.zenmerix.im.view.FastHorizontalScrollView;
import com.zenmerix.imgloaderlib.ImgLoadUtil;

import com.zenmerix.mvp.MyHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

public class NoticeListActivity extends BaseActivity {
    /**
     * Starts the screen with no extras; the list loads its own data in onCreate.
     */
    public static void jumpIntent(Context context) {
        context.startActivity(new Intent(context, NoticeListActivity.class));
    }


    @BindView(R.id.img_add_notice)
    public ImageView imgAddNotice;
    @BindView(R.id.layout_back)
    public LinearLayout layoutBack;
    @BindView(R.id.layout_no_result)
    public LinearLayout layoutNoResult;
    @BindView(R.id.listview_notices)
    public ListView listViewNotices;
    /**
     * The x73 dimension in pixels, used as both width and height of the photo thumbnails in
     * bindNotice.
     */
    @BindDimen(R.dimen.x73)
    public int dimen73;

    public final Gson gson = new Gson();
    /**
     * 1-based number of the last page requested; the scroll listener increments it and onFail
     * steps it back.
     */
    public int pageIndex = 1;
    /**
     * Every notice loaded so far across pages, in arrival order; index 0 is the one shown in the
     * header.
     */
    public final List<MyOrgan.NoticeListBean> notices = new ArrayList();
    /**
     * notices without its first element; NoticeAdapter shows this list, so it is refilled in place
     * rather than replaced.
     */
    public final List<MyOrgan.NoticeListBean> moreNotices = new ArrayList();
    /**
     * True while a next-page request is out, which stops the scroll listener from sending another.
     */
    public boolean loading = false;

    public NoticeAdapter adapter;
    /**
     * A new instance is inflated each time an empty page arrives; only the latest one is kept for
     * clearNotices to remove.
     */
    public View footerEndView;  //到底部显示的view
    public MsgListener msgListener;
    /**
     * Notice shown in the header; the header's delete and edit icons act on it and do nothing
     * while it is null.
     */
    public MyOrgan.NoticeListBean currentNotice;

    /**
     * Clearing first matters because onSuccess appends each page to notices; without it a reload
     * would add page 1 again after the old items.
     */
    private void refresh() {
        clearNotices();

        pageIndex = 1;
        loadNotices(pageIndex);
    }

    /**
     * msg.what 0 asks for confirmation and then deletes the notice in msg.obj; 1 opens
     * EditNoticeActivity with that notice and its type.
     */
    public final MyHandler handler = new MyHandler(this, (Message msg) -> {
        MyOrgan.NoticeListBean notice = (MyOrgan.NoticeListBean) msg.obj;
        switch (msg.what) {
            case 0:  //删除
                DialogUtil dialogUtil = new DialogUtil(NoticeListActivity.this, getString(R.string.confirm_delete), "暂不删除", "删除", new DialogUtil.SureInterface() {
                    @Override
                    public void sureTodo() {
                        // onSuccess recognises the reply to this request by its URL containing
                        // v2/doctor/notices.
                        DoctorAPI.deleteNotice(notice.getNoticeId(), okHttpCallback);
                    }
                }, () -> {
                    //nothing
                });

                dialogUtil.showCustomDialog();
                break;
            case 1:  //编辑
                Intent intent = new Intent(NoticeListActivity.this, EditNoticeActivity.class);
                intent.putExtra("type", notice.getNoticeType());
                intent.putExtra("notice", notice);
                startActivity(intent);
                break;
        }
    });

    /**
     * refresh touches views, so runOnUiThread puts it on the main thread whichever thread
     * MsgCenter calls from; the arguments are unused.
     */
    private void onMsgReceived(Object param1, String param2, Object[] param3) {
        runOnUiThread(() -> {
            refresh();
        });
    }

    private void onDeleteClick(View view) {
        if (currentNotice == null) {
            return;
        }

        // obtainMessage takes a pooled Message already targeted at handler.
        Message message = handler.obtainMessage();
        message.what = 0;
        message.obj = currentNotice;
        handler.sendMessage(message);
    }

    private void onEditClick(View view) {
        if (currentNotice == null) {
            return;
        }

        Message message = handler.obtainMessage();
        message.what = 1;
        message.obj = currentNotice;
        handler.sendMessage(message);
    }

    /**
     * index is the photo's position in notice.getPhotos(), so the viewer opens on the tapped
     * picture.
     */
    private void onPhotoClick(MyOrgan.NoticeListBean notice, int index, View view) {
        PicsViewActivity.jumpIntent(this, notice.getPhotos(), index, "");
    }

    @Override
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_top_list:
                ReviewNoticeListActivity.jumpIntent(this);
                break;

            case R.id.layout_back:
                finish();
                break;

            case R.id.img_add_notice:  //添加公告
                // A "normal" type with no notice extra is the create case; editing in handler case
                // 1 also passes the notice.
                Intent intent = new Intent(NoticeListActivity.this, EditNoticeActivity.class);
                intent.putExtra("type", "normal");  //添加
                startActivity(intent);
                break;
        }
    }

    /**
     * Replies are handled in onSuccess and onFail, which recognise this request by its URL
     * containing v2/doctor/myNotices.
     */
    public final void loadNotices(int _pageIndex) {
        DoctorAPI.getNoticesList(_pageIndex, okHttpCallback);
    }

    /**
     * The listener is kept in msgListener so onDestroy can remove it; without that removal the
     * finished activity would stay registered.
     */
    public final void registerListener() {
        MsgCenter.addListener(msgListener = (param1, param2, param3) -> {
            onMsgReceived(param1, param2, param3);
        }, "UpdateNotices");
    }

    public ImageView imgEdit;
    public ImageView imgDelete;
    public TextView tvNoticeStatus;  //公告状态
    public FastHorizontalScrollView horizontalScrollView;
    public LinearLayout layoutAds;
    public TextView tvHistoryTitle;
    public TextView tvNoticeContent;  //公告内容
    public TextView tvTime;  //公告时间
    public TextView tvShareUrl;  //分享链接

    /**
     * Must run after adapter is created in onCreate, because setAdapter takes it here.
     */
    public final void initView() {
        //head
        @SuppressLint("InflateParams")
        View header = LayoutInflater.from(this).inflate(R.layout.organ_header, null);
        tvNoticeContent = header.findViewById(R.id.tv_notice_content);
        tvTime = header.findViewById(R.id.tv_time);
        tvShareUrl = header.findViewById(R.id.tv_share_url);
        tvNoticeStatus = header.findViewById(R.id.tv_notice_status);
        imgEdit = header.findViewById(R.id.img_edit);
        imgDelete = header.findViewById(R.id.img_delete);
        horizontalScrollView = header.findViewById(R.id.horizontal_scroll_view);
        layoutAds = header.findViewById(R.id.layout_ads);
        tvHistoryTitle = header.findViewById(R.id.tv_history_title);

        // The header is added before setAdapter, which older platforms require. It takes list
        // position 0, so the adapter's rows start at position 1.
        listViewNotices.addHeaderView(header);

        //list
        listViewNotices.setAdapter(adapter);

        layoutBack.setOnClickListener(this);
        imgAddNotice.setOnClickListener(this);
        findViewById(R.id.tv_top_list).setOnClickListener(this);

        listViewNotices.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // getCount includes the header and any footer; with a header and 3 rows the
                    // count is 4, so the check fires when position 3 is visible.
                    if (!loading && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                        // No history rows means at most the single header notice exists, so no
                        // further page is requested.
                        if (moreNotices.size() == 0) return;
                        // A footer is present only after an empty page came back, so paging stops
                        // there.
                        if (listViewNotices.getFooterViewsCount() > 0) return;

                        pageIndex++;
                        loadNotices(pageIndex);

                        loading = true;
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_info);

        // The adapter reads moreNotices directly, so every later change to that list needs
        // notifyDataSetChanged.
        adapter = new NoticeAdapter(this, handler, moreNotices);
        initView();
        registerListener();

        //start
        loadNotices(pageIndex);
        // onSuccess hides this dialog at its start.
        showProgressDialog();
    }

    @Override
    public void onDestroy() {
        if (null != msgListener) {
            MsgCenter.remove(msgListener);
            msgListener = null;
        }

        // Drops queued delete or edit messages so none runs against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onError(JSONObject json, String url) {
        super.onError(json, url);
        // An error reply goes through the same rollback as a failure.
        onFail(url);
    }

    @Override
    public void onFail(String url) {
        // A failed next page is asked for again at the next scroll to the end.
        if (loading && url.contains("v2/doctor/myNotices")) {
            // Only the scroll path sets loading, so a failed first load leaves pageIndex at 1; a
            // failed page 3 puts pageIndex back to 2.
            loading = false;
            pageIndex--;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onSuccess(JSONObject json, String url) {
        super.onSuccess(json, url);

        hideProgressDialog();

        if (url.contains("v2/doctor/notices")) {  //删除
            ToastUtil.showCenter(getApplicationContext(), "删除成功");
            // Fires the same message this activity listens for, so the list reloads from page 1
            // via refresh; any other listener for it is also called.
            MsgCenter.fireNull("UpdateNotices");
            return;
        }

        if (url.contains("v2/doctor/myNotices")) {  //公告列表
            loading = false;

            String jsonStr = json.toString();
            // Gson maps the whole response; getDatas() holds this page's notices and is null or
            // empty once there are no more.
            MyOrgan myOrgan = gson.fromJson(jsonStr, MyOrgan.class);
            if (myOrgan.getDatas() != null && myOrgan.getDatas().size() != 0) {  //有数据
                notices.addAll(myOrgan.getDatas());
                // Only the first page sets the header, so later pages never replace the newest
                // notice.
                if (pageIndex == 1) {
                    currentNotice = notices.get(0);  //header
                    //设置显示
                    bindNotice(currentNotice);
                }

                if (notices.size() > 1) {
                    tvHistoryTitle.setVisibility(View.VISIBLE);

                    //list
                    moreNotices.clear();
                    // Rebuilt from all of notices rather than appended, so it stays notices minus
                    // its first element; for example, 10 notices after two pages give 9 rows.
                    moreNotices.addAll(notices.subList(1, notices.size()));
                    adapter.notifyDataSetChanged();

                    // Scrolls back to the top after a first load or a refresh.
                    if (pageIndex == 1) listViewNotices.setSelection(0);
                } else {
                    // With a single notice the history title is hidden; after a refresh,
                    // clearNotices has already emptied moreNotices.
                    tvHistoryTitle.setVisibility(View.GONE);
                }

            } else if (notices.size() != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {  //已到底部
                //添加footview
                footerEndView = LayoutInflater.from(this).inflate(R.layout.listview_footer_end, null);
                // The guard keeps repeated empty pages from stacking footers, and the footer also
                // stops the scroll listener from asking for more.
                if (listViewNotices.getFooterViewsCount() == 0)
                    listViewNotices.addFooterView(footerEndView);
            }


            // Decided from all loaded notices, so an empty later page does not hide a list already
            // shown.
            if (notices.size() == 0) {  //没有数据
                layoutNoResult.setVisibility(View.VISIBLE);
                listViewNotices.setVisibility(View.GONE);
            } else {
                layoutNoResult.setVisibility(View.GONE);
                listViewNotices.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Removing the footer lets paging start again after a reload, since the scroll listener stops
     * while a footer exists.
     */
    public final void clearNotices() {
        notices.clear();
        moreNotices.clear();
        adapter.notifyDataSetChanged();

        if (footerEndView != null) listViewNotices.removeFooterView(footerEndView);
    }

    @SuppressLint("SetTextI18n")
    public final void bindNotice(MyOrgan.NoticeListBean notice) {
        // "normal" notices show their body text and can be edited; other types show their title
        // and a share link instead.
        if (notice.getNoticeType().equals("normal")) {  //一般公告
            tvNoticeContent.setText(notice.getContent());
        } else {
            tvNoticeContent.setText(notice.getTitle());
        }

        if (!TextUtils.isEmpty(notice.getBatchSendStatus())) {//群发状态
            tvNoticeStatus.setText(notice.getBatchSendStatus());
            tvNoticeStatus.setVisibility(View.VISIBLE);
        } else {
            tvNoticeStatus.setVisibility(View.GONE);
        }
        // Year, month and day are joined as returned, then a space and the time.
        tvTime.setText(notice.getYear() + notice.getMonth() + notice.getDay() + " " + notice.getTime());

        if (notice.getNoticeType().equals("normal")) {  //一般公告
            imgEdit.setVisibility(View.VISIBLE);
            tvShareUrl.setVisibility(View.GONE);
        } else {
            imgEdit.setVisibility(View.GONE);
            tvShareUrl.setVisibility(View.VISIBLE);
        }

        // The listeners are set on each bind but act on currentNotice, not on the notice passed
        // in.
        imgDelete.setOnClickListener(this::onDeleteClick);
        imgEdit.setOnClickListener(this::onEditClick);

        if (notice.getPhotos() != null && notice.getPhotos().size() > 0) {
            horizontalScrollView.setVisibility(View.VISIBLE);
            // Thumbnails from an earlier bind are removed before the new ones are added.
            layoutAds.removeAllViews();

            for (int i = 0; i < notice.getPhotos().size(); i++) {
                @SuppressLint("InflateParams")
                View pic = LayoutInflater.from(this).inflate(R.layout.item_notice_pic, null);
                ImageView imgPic = pic.findViewById(R.id.img_pic);
                // finalI copies the loop index because a lambda can capture only effectively final
                // locals.
                int finalI = i;
                imgPic.setOnClickListener(v -> onPhotoClick(notice, finalI, v));

                String src = notice.getPhotos().get(i);
                // The thumbnail URL asks for a dimen73 by dimen73 pixel image.
                ImgLoadUtil.loadDefaultSquare(this, ImageUtil.getThumbnailUrl(src, dimen73, dimen73), imgPic);
                layoutAds.addView(pic);
            }

        } else {
            horizontalScrollView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_hospital_info;
    }
}
