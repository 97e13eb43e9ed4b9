/*
 * Lists comments page by page in a pull-to-refresh list, fetched with DoctorAPI.getComments, and
 * shows an empty-state layout when there are none. Pulling down reloads page 1 and replaces the
 * list. Pulling up asks for the next page and appends it. Replies come through the inherited
 * okHttpCallback into onSuccess or onFail, and both end the refresh animation through
 * messageHandler. When the screen is opened from a link carrying an orderId, the first loaded list
 * that contains that order scrolls to it once.
 */
package com.zenmerix.doctor.activities;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.CommentAdapter;
import com.zenmerix.doctor.models.CommentsModel;
import com.zenmerix.doctor.widgets.PullToRefreshLayout;
import com.zenmerix.doctor.widgets.PullableListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 评价详情页.
 */

public class AssessmentDetailsActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener {

  public PullToRefreshLayout refreshLayout;
  public PullableListView listView;
  public RelativeLayout noCommentsLayout;
  /**
   * The page last requested, counted from 1.
   */
  public int page = 1;
  public List<CommentsModel.DatasEntity.CommentsEntity> comments = new ArrayList<>();
  public CommentAdapter commentAdapter;
  /**
   * Tells onSuccess whether the reply replaces the list (true) or is appended to it (false);
   * onRefresh and onLoadMore set it.
   */
  public boolean isRefresh = true;
  public String orderId;
  /**
   * Set when the intent carries data and cleared only when a matching order is found, so pages
   * loaded later keep looking.
   */
  public boolean scrollToOrderPending = false;

  @Override
  public void OnViewClick(View view) {
    switch (view.getId()) {
      case R.id.img_back:
        finish();
        break;
    }
  }

  /**
   * Returns only the query part of the rebuilt URL; for example "a?x=1" with {y=2} gives
   * "x=1&y=2".
   */
  public String appendParameter(String url, Map<String, String> params) {
    Uri uri = Uri.parse(url);
    Uri.Builder builder = uri.buildUpon();
    for (Map.Entry<String, String> entry : params.entrySet()) {
      builder.appendQueryParameter(entry.getKey(), entry.getValue());
    }
    return builder.build().getQuery();
  }

  public final void loadComments(int page) {
    // The reply arrives asynchronously through the base class callback, in onSuccess, onError or
    // onFail.
    DoctorAPI.getComments(page, okHttpCallback);
  }

  public final void initData() {
    if (getIntent().getData() != null) {
      // If the link has no orderId this is null, equals(null) never matches, and no scroll
      // happens.
      orderId = getIntent().getData().getQueryParameter("orderId");
      scrollToOrderPending = true;
    }
  }

  public final void initView() {
    refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_layout);
    listView = (PullableListView) findViewById(R.id.list_vg);
    noCommentsLayout = (RelativeLayout) findViewById(R.id.layout_no_comments);
    refreshLayout.setOnRefreshListener(this);
    // The adapter shares the comments list, so changing that list and calling notifyDataSetChanged
    // is how the rows update.
    commentAdapter = new CommentAdapter(this, comments);
    listView.setAdapter(commentAdapter);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle("评价详情");
    hideRight();
    setViewClick(R.id.img_back);
    initData();
    initView();
    loadComments(1);
  }

  @Override
  public int getLayout() {
    return R.layout.activity_assessment_details;
  }

  @Override
  public void onSuccess(JSONObject json, String msgTag) {
    super.onSuccess(json, msgTag);
    CommentsModel commentsModel = new Gson().fromJson(json.toString(), CommentsModel.class);
    if (isRefresh) {
      comments.clear();
      List<CommentsModel.DatasEntity.CommentsEntity> commentsEntityList =
          commentsModel.getDatas().getComments();
      comments.addAll(commentsEntityList);
    } else {
      comments.addAll(commentsModel.getDatas().getComments());
    }
    // Visibility is decided on the merged total, so an empty later page keeps the comments already
    // loaded on screen.
    if (comments.size() == 0) {
      noCommentsLayout.setVisibility(View.VISIBLE);
      refreshLayout.setVisibility(View.GONE);
    } else {
      noCommentsLayout.setVisibility(View.GONE);
      refreshLayout.setVisibility(View.VISIBLE);
    }
    // Message 1 ends the refresh with state 0; onFail sends message 2, which ends it with state 1.
    messageHandler.sendEmptyMessage(1);
    commentAdapter.notifyDataSetChanged();
    if (scrollToOrderPending) {
      if (comments.size() == 0) {
        return;
      }
      for (int i = 0; i < comments.size(); i++) {
        if (comments.get(i).getOrder_id().equals(orderId)) {
          final int position = i;
          // The 500 ms delay lets the list lay out its new rows before jumping to the matched
          // position.
          listView.postDelayed(new Runnable() {
            @Override
            public void run() {
              listView.setSelection(position);
            }
          }, 500);
          scrollToOrderPending = false;
          break;
        }
      }
    }
  }

  @Override
  public void onError(JSONObject object, String msgTag) {
    super.onError(object, msgTag);
  }

  @Override
  public void onFail(String msgTag) {
    super.onFail(msgTag);
    if (!isRefresh) {
      // Takes back the increment from onLoadMore, so the next pull-up asks for the same page
      // again; for example, a failed request for page 3 leaves page at 2.
      page--;
    }
    messageHandler.sendEmptyMessage(2);

  }

  /**
   * Created with the activity on the main thread, so its messages are handled there.
   */
  public Handler messageHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 1:
          commentAdapter.notifyDataSetChanged();
          refreshLayout.refreshFinish(0);
          break;
        case 2:
          refreshLayout.refreshFinish(1);
          break;
        default:
          break;
      }
      super.handleMessage(msg);
    }
  };

  @Override
  public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
    // Starts again from the first page; for example, after pages 1 to 3 have loaded, the next
    // reply replaces all of them.
    page = 1;
    isRefresh = true;
    loadComments(page);
  }

  @Override
  public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
    // The page number grows before the request, steps back if it fails, and goes back to 1 on refresh.
    page++;
    isRefresh = false;

    loadComments(page);
  }
}
