/*
 * Lists a doctor's notices, putting the first one fetched in a list header with edit, delete and a
 * photo strip, and the rest as history rows in the ListView below. Pages come from DoctorAPI
 * through the shared okHttpCallback and are handled in onSuccess, onError and onFail, told apart
 * by API tag. The scroll listener and these callbacks share the page counter and loading flag, and
 * page is rolled back when a later page fails. The header buttons post messages to a Handler that
 * the adapter also receives. A successful delete fires "UpdateNotices", whose listener clears
 * everything and reloads page 1.
 */
package com.zenmerix.doctor.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import butterknife.OnClick;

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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

public class HospitalInfoActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.layout_no_result)
    LinearLayout layoutNoResult;
    @BindView(R.id.listview_notices)
    ListView listViewNotices;
    @BindView(R.id.img_add_notice)
    ImageView imgAddNotice;
    /**
     * Pixel size used as both width and height of each header photo thumbnail.
     */
    @BindDimen(R.dimen.x73)
    int dimen73;

    private TextView tvNoticeContent, tvTime, tvShareUrl, tvNoticeStatus;
    private ImageView imgEdit, imgDelete;
    private FastHorizontalScrollView horizontalScrollView;
    private LinearLayout layoutAds;
    private TextView tvHistoryTitle;

    private Gson gson = new Gson();
    /**
     * Last page requested; starts at 1, goes up on each scroll-triggered load and back down if
     * that load fails.
     */
    private int page = 1;
    /**
     * True only while a scroll-triggered next page is in flight, so the initial and refresh loads
     * of page 1 leave it false.
     */
    private boolean loading = false;
    private DialogUtil deleteDialog;

    private MsgListener msgListener;

    /**
     * Every notice fetched so far, in arrival order; element 0 is the header notice.
     */
    private List<MyOrgan.NoticeListBean> allNotices;
    /**
     * Backs NoticeAdapter and holds allNotices without its first element; each change is followed
     * by notifyDataSetChanged.
     */
    private List<MyOrgan.NoticeListBean> adapterNotices;
    private NoticeAdapter noticeAdapter;
    private MyOrgan.NoticeListBean topNotice;

    /**
     * End-of-list marker; while any footer is attached, the scroll listener stops requesting
     * pages.
     */
    private View footerView;

    /**
     * Expects msg.obj to be a NoticeListBean: what 0 asks to confirm a delete, what 1 opens the
     * editor for that notice.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            MyOrgan.NoticeListBean notice = (MyOrgan.NoticeListBean) msg.obj;
            switch (msg.what) {
                case 0:
                    // Confirming sends the delete request, whose reply reaches onSuccess under a
                    // tag containing "v2/doctor/notices"; the cancel button does nothing.
                    deleteDialog = new DialogUtil(HospitalInfoActivity.this,
                            getString(R.string.confirm_delete),
                            "暂不删除", "删除", new DialogUtil.SureInterface() {
                        @Override
                        public void sureTodo() {
                            DoctorAPI.deleteNotice(notice.getNoticeId(), okHttpCallback);
                        }
                    }, new DialogUtil.NativeInterface() {
                        @Override
                        public void NativeTodo() {

                        }
                    });
                    deleteDialog.showCustomDialog();
                    break;
                case 1:
                    // The editor receives both the notice's type and the notice itself.
                    Intent intent = new Intent(HospitalInfoActivity.this, EditNoticeActivity.class);
                    intent.putExtra("type", notice.getNoticeType());
                    intent.putExtra("notice", notice);
                    startActivity(intent);
                    break;
            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.activity_hospital_info;
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_top_list:
                ReviewNoticeListActivity.jumpIntent(this);
                break;
        }
    }

    /**
     * Must run before initView, because initView hands noticeAdapter to the ListView.
     */
    private void initData() {
        allNotices = new ArrayList<>();
        adapterNotices = new ArrayList<>();
        noticeAdapter = new NoticeAdapter(this, handler, adapterNotices);
    }

    private void initView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.organ_header, null);
        tvNoticeContent = (TextView) headView.findViewById(R.id.tv_notice_content);
        tvTime = (TextView) headView.findViewById(R.id.tv_time);
        tvShareUrl = (TextView) headView.findViewById(R.id.tv_share_url);
        tvNoticeStatus = (TextView) headView.findViewById(R.id.tv_notice_status);

        imgEdit = (ImageView) headView.findViewById(R.id.img_edit);
        imgDelete = (ImageView) headView.findViewById(R.id.img_delete);

        horizontalScrollView = (FastHorizontalScrollView) headView.findViewById(R.id.horizontal_scroll_view);
        layoutAds = (LinearLayout) headView.findViewById(R.id.layout_ads);

        tvHistoryTitle = (TextView) headView.findViewById(R.id.tv_history_title);

        // The header is added before setAdapter, the order older ListView versions require.
        listViewNotices.addHeaderView(headView);
        listViewNotices.setAdapter(noticeAdapter);

        layoutBack.setOnClickListener(this);

        listViewNotices.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A next page loads only when scrolling stops with the last row visible; getCount
                // includes the header and any footer.
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (!loading &&
                            view.getLastVisiblePosition() == view.getCount() - 1) {
                        // No paging while there are no history rows, so a first page with only one
                        // notice never leads to page 2.
                        if (adapterNotices.size() == 0)
                            return;
                        if (listViewNotices.getFooterViewsCount() > 0)
                            return;
                        page++;
                        loadNotices(page);
                        // Set after the request is sent, which blocks repeat triggers until a
                        // callback clears it.
                        loading = true;
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    private void loadNotices(int page) {
        DoctorAPI.getNoticesList(page, okHttpCallback);
    }

    /**
     * Empties both lists and removes the end footer so paging can resume; topNotice and the header
     * views keep their old values until page 1 binds again.
     */
    private void clearNotices() {
        allNotices.clear();
        adapterNotices.clear();
        noticeAdapter.notifyDataSetChanged();
        if (footerView != null)
            listViewNotices.removeFooterView(footerView);
    }

    /**
     * Normal notices show their content and the edit button; any other type shows its title and
     * the share URL text instead.
     */
    private void bindHeader(final MyOrgan.NoticeListBean notice) {
        if (notice.getNoticeType().equals("normal"))
            tvNoticeContent.setText(notice.getContent());
        else
            tvNoticeContent.setText(notice.getTitle());
        if (!TextUtils.isEmpty(notice.getBatchSendStatus())) {
            tvNoticeStatus.setText(notice.getBatchSendStatus());
            tvNoticeStatus.setVisibility(View.VISIBLE);
        } else {
            tvNoticeStatus.setVisibility(View.GONE);
        }
        tvTime.setText(notice.getYear() + notice.getMonth() + notice.getDay()
                + " " + notice.getTime());
        if (notice.getNoticeType().equals("normal")) {
            imgEdit.setVisibility(View.VISIBLE);
            tvShareUrl.setVisibility(View.GONE);
        } else {
            imgEdit.setVisibility(View.GONE);
            tvShareUrl.setVisibility(View.VISIBLE);
        }

        // The click listeners read topNotice when clicked, not the notice argument, and are
        // replaced on every bind.
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topNotice == null)
                    return;
                Message message = handler.obtainMessage();
                message.what = 0;
                message.obj = topNotice;
                handler.sendMessage(message);
            }
        });
        imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topNotice == null)
                    return;
                Message message = handler.obtainMessage();
                message.what = 1;
                message.obj = topNotice;
                handler.sendMessage(message);
            }
        });

        // Rebuilds the photo strip from scratch; each thumbnail opens PicsViewActivity on the full
        // photo list at its own index.
        if (notice.getPhotos() != null && notice.getPhotos().size() > 0) {
            horizontalScrollView.setVisibility(View.VISIBLE);
            layoutAds.removeAllViews();
            for (int i = 0; i < notice.getPhotos().size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_notice_pic, null);
                ImageView imgPic = (ImageView) view.findViewById(R.id.img_pic);
                final int position = i;
                imgPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PicsViewActivity.jumpIntent(HospitalInfoActivity.this, notice.getPhotos(),
                                position, "");
                    }
                });
                ImgLoadUtil.loadDefaultSquare(this,
                        ImageUtil.getThumbnailUrl(notice.getPhotos().get(i), dimen73, dimen73),
                        imgPic);
                layoutAds.addView(view);
            }
        } else
            horizontalScrollView.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_info);
        initData();
        initView();
        // Registered under "UpdateNotices"; the reset is posted with runOnUiThread because it
        // touches views and lists, and it clears before setting page to 1 and reloading.
        MsgCenter.addListener(msgListener = new MsgListener() {
            @Override
            public void onMsg(Object sender, String Msg, Object... param) {
                runOnUiThread(() -> {
                    clearNotices();
                    page = 1;
                    loadNotices(page);
                });
            }
        }, "UpdateNotices");
        // First page request; the progress dialog shown next is hidden by whichever callback
        // answers.
        loadNotices(page);
        showProgressDialog();
    }

    @Override
    public void onDestroy() {
        // Unregistered here so MsgCenter stops calling into this activity after it is destroyed.
        if (msgListener != null) {
            MsgCenter.remove(msgListener);
            msgListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onError(JSONObject jsonObj, String apiTag) {
        hideProgressDialog();
        // Undoes the scroll listener's increment so the next scroll asks for the same page again,
        // e.g. a failed page 3 sets page back to 2 and the next trigger requests 3.
        if (loading && apiTag.contains("v2/doctor/myNotices")) {
            loading = false;
            page--;
        }
        // Shows the error JSON's code and message joined by a comma.
        ToastUtil.showCenter(getApplicationContext(), jsonObj.optString("code") + "," + jsonObj.optString("message"));
    }

    @Override
    public void onFail(String apiTag) {
        hideProgressDialog();
        if (loading && apiTag.contains("v2/doctor/myNotices")) {
            loading = false;
            page--;
        }
    }

    @Override
    public void onSuccess(JSONObject jsonObj, String apiTag) {
        super.onSuccess(jsonObj, apiTag);
        hideProgressDialog();
        // Tags are matched with contains; a delete reply toasts and fires "UpdateNotices", which
        // reloads the list from page 1 through the listener set up in onCreate.
        if (apiTag.contains("v2/doctor/notices")) {
            ToastUtil.showCenter(getApplicationContext(), "删除成功");
            MsgCenter.fireNull("UpdateNotices");
        } else if (apiTag.contains("v2/doctor/myNotices")) {
            loading = false;
            MyOrgan myOrgan = gson.fromJson(jsonObj.toString(), MyOrgan.class);
            // An empty page with notices already shown means the end was reached, so the end
            // footer is added once (on API 19 and later), which stops further paging.
            if (myOrgan.getDatas() == null || myOrgan.getDatas().size() == 0) {
                if (allNotices.size() != 0) {
                    // 向 ListView 中添加一个 footerView
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_end, null);
                        if (listViewNotices.getFooterViewsCount() == 0) {
                            listViewNotices.addFooterView(footerView);
                        }
                    }
                }
            } else {
                // New notices are appended; only page 1 picks a new header notice, its first
                // entry.
                allNotices.addAll(myOrgan.getDatas());
                if (page == 1) {
                    topNotice = allNotices.get(0);
                    bindHeader(topNotice);
                }
                // The adapter list is rebuilt from allNotices minus the header, e.g. 10 notices on
                // page 1 give 9 rows, and 10 more on page 2 give 19.
                if (allNotices.size() > 1) {
                    tvHistoryTitle.setVisibility(View.VISIBLE);
                    adapterNotices.clear();
                    adapterNotices.addAll(allNotices.subList(1, allNotices.size()));
                    noticeAdapter.notifyDataSetChanged();
                    // After a fresh first page the list jumps back to the top.
                    if (page == 1)
                        listViewNotices.setSelection(0);
                } else {
                    tvHistoryTitle.setVisibility(View.GONE);
                }
            }
            // The empty-state layout appears only when nothing has been fetched at all, for
            // example when the first page returns no notices.
            if (allNotices.size() == 0) {
                layoutNoResult.setVisibility(View.VISIBLE);
                listViewNotices.setVisibility(View.GONE);
            } else {
                layoutNoResult.setVisibility(View.GONE);
                listViewNotices.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.img_add_notice)
    public void onViewClicked() {
        // Opens the editor without a notice, so it creates a new one of type "normal".
        Intent intent = new Intent(this, EditNoticeActivity.class);
        intent.putExtra("type", "normal");
        startActivity(intent);
    }
}
