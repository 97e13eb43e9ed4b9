/*
 * Shows a list of organization chat topics that is paged through server timestamps in two
 * directions. Creation resets the unread count, builds the presenter and recycler, requests the
 * newest page, and registers with the topic manager until onDestroy. Pages arrive in
 * successGetTopicList, which records the next timestamp for that direction, then appends and saves
 * the topics. Scrolling down near the end asks for an older page. Topic manager callbacks insert,
 * update or delete single rows, or fetch one topic by id through the presenter. The empty view and
 * the list's scroll view are switched so that one of them shows.
 */
package com.zenmerix.mvp.activity.organIm;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.LLYSettingActivity;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.adapter.OrganIm.OrganTopicAdapter;
import com.zenmerix.mvp.bean.organIm.DBOrganTopicBean;
import com.zenmerix.mvp.bean.organIm.RecruitTopicBean;
import com.zenmerix.mvp.bean.organIm.RecruitTopicListBean;
import com.zenmerix.mvp.db.OrganTopicManager;
import com.zenmerix.mvp.function.organIm.imTopic.IOrganImTopicView;
import com.zenmerix.mvp.function.organIm.imTopic.OrganImTopicPresenter;

import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public class OrganImListActivity extends ToolbarBaseActivity implements IOrganImTopicView, RecyclerOnItemClickListener, OrganTopicManager.TopicOptionCallback {

    @BindView(R.id.recycler_topic)
    public RecyclerView recyclerTopic;

    @BindView(R.id.scroll_consult_list)
    public ScrollView scrollConsultList;
    @BindView(R.id.layout_empty)
    public EmptyResultView layoutEmpty;
    public OrganImTopicPresenter presenter;
    public OrganTopicAdapter adapter;
    //新获取咨询列表的下次调用时间戳
    public long newPollTime = -1;
    //老获取咨询列表的下次调用时间戳
    public long oldPollTime = -1;
    /**
     * Set only from "old" responses. Once it is false, the scroll listener stops asking for older
     * pages.
     */
    public boolean remaining = true;
    // True while an older-page request is waiting for its response.
    private boolean loadingOld = false;

    @Override
    public void rightOption(View view) {
        // The right-hand toolbar action opens LLYSettingActivity.
        jumpIntent(OrganImListActivity.this, LLYSettingActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opening the list clears the unread count held by the shared topic manager.
        OrganTopicManager.getInstance(OrganImListActivity.this).setUnReadNum(0);
        // Must come before loadNewTopics, which uses the presenter created here.
        init();
        // The first request sends ts = -1, the starting value of newPollTime.
        loadNewTopics();
        // Registers after init so that callbacks find the adapter already attached.
        registerTopicCallback2();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the manager stops calling back into a destroyed activity.
        OrganTopicManager.getInstance(OrganImListActivity.this).unRegisterTopicCallback();
    }

    public final void init() {
        initPresenter();
        initRecyclerView();
    }


    public final void initRecyclerView() {
        adapter = new OrganTopicAdapter(OrganImListActivity.this, OrganImListActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(OrganImListActivity.this);
        recyclerTopic.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        // requireNonNull makes a missing divider drawable fail right away instead of passing null
        // to setDrawable.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(OrganImListActivity.this, com.zenmerix.im.R.drawable.decoraction_dialog)));
        recyclerTopic.addItemDecoration(dividerItemDecoration);
        recyclerTopic.setAdapter(adapter);
        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            // True only when the latest onScrolled moved downward (dy > 0). Upward moves and dy ==
            // 0 reset it.
            final boolean[] scrollState = {false};
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy>0){
                    scrollState[0] = true;
                }else {
                    scrollState[0] = false;
                }

            }
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The end-of-list check runs only when scrolling stops.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    if (!remaining){
                        return;
                    }

                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                    // Holds the adapter index of the last visible row.
                    int orientation = linearLayoutManager.findLastVisibleItemPosition();

                    // With 30 items, a last visible index of 26 gives 4 < 5 and loads more. An
                    // index of 25 gives 5, and nothing loads.
                    if (adapter.getItemCount() - orientation < 5) {

                        // loadingOld stops a second older-page request while one is still pending.
                        // finishedGetTopicList clears it.
                        if (scrollState[0] && !loadingOld){
                            // Until an "old" response has supplied a timestamp, the message time
                            // of the adapter's last item is used as the starting point.
                            if (oldPollTime == -1) {
                                List<DBOrganTopicBean> list = adapter.getData();
                                DBOrganTopicBean bean = list.get(list.size()-1);
                                oldPollTime = bean.getMsgTime();
                            }
                            loadingOld = true;
                            loadTopicList(oldPollTime,"old");
                        }

                    }

                }
            }
        };
        recyclerTopic.addOnScrollListener(onScrollListener);

    }

    public final void initPresenter() {
        presenter = new OrganImTopicPresenter(this, OrganImListActivity.this);
    }

    public final void loadNewTopics() {
        loadTopicList(newPollTime, "new");
    }

    @Override
    public void successGetTopicList(String pollType, RecruitTopicListBean response) {
        List<DBOrganTopicBean> topicList = DBOrganTopicBean.convertTo(response.getTopics());
        // Poll times update even when the page holds no topics.
        updatePollTimes(pollType,response);
        // A non-empty page is appended and saved. An empty page shows the empty view only when the
        // adapter has no rows, for example when the first "new" request returns nothing.
        if(topicList != null && topicList.size() > 0){
            adapter.addItems(topicList);
            OrganTopicManager.getInstance(this).insertOrReplaceTopic(topicList);
            showEmptyState(false);
        }else if(adapter.getItemCount() == 0){
            showEmptyState(true);
        }else{
            showEmptyState(false);
        }
    }

    @Override
    public void finishedGetTopicList() {
        // Clears the flag set by the scroll listener, which allows the next older-page request.
        loadingOld = false;
    }

    @Override
    public void successGetTopic(RecruitTopicBean topic) {
        // The single topic requested through topicLoad is shown in the list and also saved to the
        // topic manager.
        DBOrganTopicBean bean = DBOrganTopicBean.convertTo(topic);
        adapter.insertTopic(bean);
        OrganTopicManager.getInstance(this).insertOrReplaceTopic(bean);
        showEmptyState(false);


    }

    public final void loadTopicList(long msgTime,String pollType) {
        HashMap<String,Object> params = buildTopicParams(msgTime,pollType);
        // The presenter reports back through successGetTopicList and finishedGetTopicList.
        presenter.getTopicList(params);
    }

    public final void updatePollTimes(String pollType, RecruitTopicListBean response) {
        // Any pollType other than "new" is handled as "old".
        if (pollType.equals("new")) {
            newPollTime = response.getNextPollTime();
            response.isRemaining();
        } else {
            oldPollTime = response.getNextPollTime();
            remaining = response.isRemaining();
        }
    }

    public final HashMap<String, Object> buildTopicParams(long msgTime, String pollType) {
        HashMap<String,Object> params = new HashMap<>();
        // For example, the first call builds {ts=-1, tsFlag="new"}.
        params.put("ts", msgTime);
        params.put("tsFlag", pollType);
        return params;
    }

    /**
     * Shows the empty view or the scroll view, never both at once.
     */
    public final void showEmptyState(boolean show) {
        if (show){
            layoutEmpty.setVisibility(View.VISIBLE);
            scrollConsultList.setVisibility(View.GONE);
        }else{
            layoutEmpty.setVisibility(View.GONE);
            scrollConsultList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void topicLoad(String topicId) {
        // The manager supplies only an id, so the full topic is fetched, and successGetTopic
        // handles the result.
        presenter.getTopic(topicId);
    }

    @Override
    public void topicInsert(DBOrganTopicBean topic) {
        adapter.insertTopic(topic);
        showEmptyState(false);
    }

    @Override
    public void topicDelete(DBOrganTopicBean topic) {
        adapter.deleteTopic(topic);
        // Deleting the last row switches to the empty view.
        showEmptyState(adapter.getItemCount() == 0);
    }

    @Override
    public void topicUpdate(DBOrganTopicBean topic) {
        adapter.updateTopic(topic);
    }

    public final void registerTopicCallback2() {
        OrganTopicManager.getInstance(OrganImListActivity.this).registerTopicCallback(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_organim_list;
    }

    @Override
    public void onItemClick(View view, int layoutPosition) {
        // The row view's tag must hold its DBOrganTopicBean, or the cast throws.
        DBOrganTopicBean topic = (DBOrganTopicBean) view.getTag();
        OrganIMActivity.jumpIntent(OrganImListActivity.this, topic);
    }

}
