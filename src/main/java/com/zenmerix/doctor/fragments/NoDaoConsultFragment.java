/*
 * Shows a single consultation topic list backed by TopicNoDaoKit and pages through it with
 * timestamp cursors kept in shared preferences. loadTopics sends "-1" for a fresh page. For an
 * older page it sends the saved nextPollTimeOld, or the bottom row's success time when none is
 * saved, together with the cached serviceVersion. successGetTopicList records the next cursors and
 * the remaining flag and wipes the store when the server version rises; otherwise it passes the
 * topics to handleTopicList. registerTopicCallback2 empties the old cursor, so paging starts over
 * after each registration.
 */
package com.zenmerix.doctor.fragments;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.basemodule.utils.ToastUtil;
import com.zenmerix.doctor.utils.XLUtil;
import com.zenmerix.mvp.bean.im.ImTopicBean;
import com.zenmerix.mvp.bean.im.ImTopicListBean;
import com.zenmerix.mvp.db.DBTopic;
import com.zenmerix.mvp.db.TopicNoDaoKit;

import java.util.List;

/**
 * @Description 会话列表的fragment
 */
public class NoDaoConsultFragment extends BaseConsultFragment {

    /**
     * 获取会话列表
     *
     * @param direction
     * @param isMotionShow
     */
    @Override
    public void loadTopics(String direction, boolean isMotionShow) {
        String nextTimeStamp = null;
        if (direction.equals("new")) {
            nextTimeStamp = "-1";
        } else {
            // The saved cursor wins. The fallback reads the bottom row, so the adapter must be
            // non-empty, as the scroll listener checks.
            nextTimeStamp = SharedPreferencesUtil.getOneSharedElement(context, "nextPollTimeOld");
            if (TextUtils.isEmpty(nextTimeStamp)) {
                /**上拉时  取出面板最下面的数据做为时间戳**/
                List<DBTopic> l = topicAdapter.getData();
                nextTimeStamp = String.valueOf(l.get(l.size() - 1).getMsgSuccessTime());
            }
        }
        String serviceVersion = SharedPreferencesUtil.getOneSharedElement(context, "serviceVersion");
        // Falls back to the literal 18 when no version has been stored yet.
        serviceVersion = TextUtils.isEmpty(serviceVersion) ? String.valueOf(18) : serviceVersion;
        imPresenter.getTopicList(nextTimeStamp, direction, serviceVersion, isMotionShow);
        tvTitle.setText(strTitleTeamConsultLoading);
    }

    @Override
    public void initListAdapter() {
        binding.listviewConsult.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // 判断滚动到底部
                    if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                        List<DBTopic> dbTopicList = topicAdapter.getData();
                        if (dbTopicList != null && dbTopicList.size() > 0) {
                            // At the bottom, an older page is requested only if the store says
                            // more remain, a flag set from the last "old" response; otherwise a
                            // toast says there is no more data.
                            boolean isRemaining = TopicNoDaoKit.getInstance(context).isRemainingTopicList();
                            if (isRemaining) {
                                loadTopics("old", false);
                            } else {
                                ToastUtil.showCenter(context.getApplicationContext(), "没有更多数据了");
                            }
                        }
                    }
                    // Topic meta is refreshed on every idle.
                    getTopicMeta();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * 隐藏选中的会话
     */
    @Override
    public void requestDeleteTopic() {
        DBTopic dbTopic = topicAdapter.getData().get(selectedPosition);
        dbTopic.setHide(1);
        TopicNoDaoKit.getInstance(context).hideTopic(dbTopic, true);
    }

    @Override
    public void realGoChat(int position) {
        DBTopic dbTopic = (DBTopic) topicAdapter.getItem(position);
        super.realGoChat(position);
        // The chat opens first, and then the topic's unread count is cleared with the panel flag
        // false.
        TopicNoDaoKit.getInstance(context).cleanTopicUnRead(false, dbTopic.getTopicId());
    }

    @Override
    public void topicInsert(DBTopic topicId) {
        topicAdapter.insertTopic(topicId);
    }

    @Override
    public void initData2() {
        // Loads the newest page as soon as listeners are set up.
        loadTopics("new", false);
    }

    @Override
    public void registerTopicCallback2() {
        // Emptying the old cursor lets the next "new" response seed it again.
        SharedPreferencesUtil.editSharedPreference(context, "nextPollTimeOld", "");
        TopicNoDaoKit.getInstance(context).registerTopicCallback(this);
    }

    @Override
    public void releaseListeners() {
        TopicNoDaoKit.getInstance(context).unRegisterTopicCallback();
    }

    @Override
    public void saveTopic(DBTopic topic) {
        TopicNoDaoKit.getInstance(context).updateTopic(topic, true);
    }

    @Override
    public void finishedGetTopicList(boolean isClear) {
    }

    @Override
    public void successGetTopicList(String tag, ImTopicListBean imTopicListBean, String direction) {
        String serviceVersion = imTopicListBean.getVersion();
        List<ImTopicBean> imTopicBeanList = imTopicListBean.getTopics();
        String oldServiceVersion = SharedPreferencesUtil.getOneSharedElement(context, "serviceVersion");
        // The new version is saved before the comparison, so later responses compare against it.
        SharedPreferencesUtil.editSharedPreference(context, "serviceVersion", imTopicListBean.getVersion());

        // The versions are compared as numbers. Example: stored "2" and received "3" clears the
        // database and drops this result, while no stored value or an equal or lower version
        // continues.
        if (!TextUtils.isEmpty(oldServiceVersion) && Double.parseDouble(serviceVersion) > Double.parseDouble(oldServiceVersion)) {
            TopicNoDaoKit.getInstance(context).clearDB(context, true);
            return;
        }

        String nextPollTime = imTopicListBean.getNextPollTime();
        if (direction.equals("new")) {
            // "new" responses always store the server's next cursor as nextPollTimeNew.
            SharedPreferencesUtil.editSharedPreference(context, "nextPollTimeNew", nextPollTime);
            String nextPollTimeOld = SharedPreferencesUtil.getOneSharedElement(context, "nextPollTimeOld");
            if (TextUtils.isEmpty(nextPollTimeOld) && !imTopicBeanList.isEmpty()) {
                // Seeds the old cursor from the last topic's message time, rounded up past its
                // second with integer division: 1234567 becomes (1234 + 1) * 1000 = 1235000.
                long time = (imTopicBeanList.get(imTopicBeanList.size() - 1).getLastestMsg().getMsgTime() / 1000 + 1) * 1000;
                SharedPreferencesUtil.editSharedPreference(context, "nextPollTimeOld", String.valueOf(time));
            }
        } else {
            // "old" responses move the old cursor to the server's next poll time.
            SharedPreferencesUtil.editSharedPreference(context, "nextPollTimeOld", nextPollTime);
        }
        if (direction.equals("old")) {
            // The remaining flag is taken only from "old" pages, and the scroll listener reads it.
            TopicNoDaoKit.getInstance(context).setRemainingTopicList(imTopicListBean.isRemaining());
        }

        handleTopicList(direction, imTopicBeanList);
        tvTitle.setText(strTitleTeamConsult);
        // The empty layout shows only when the adapter has no rows after the merge.
        binding.layoutNoConsult.setVisibility(topicAdapter.getCount() != 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void topicDelete(DBTopic topic) {
        topicAdapter.removeTopic(topic);
    }

    @Override
    public void removeTopic(DBTopic topic) {
    }

    @Override
    public void onTopicIdChanged(DBTopic dbTopic) {
        // A changed topic id is written through createOrUpdateTopic with the flag false.
        TopicNoDaoKit.getInstance(context).createOrUpdateTopic(false, dbTopic);
    }

    @Override
    public void onTopicUpdated(DBTopic dbTopic) {
        TopicNoDaoKit.getInstance(context).updateTopic(dbTopic, false);
    }

    @Override
    public void errorGetTopicList(String tag, String v) {
        super.errorGetTopicList(tag, v);
        ToastUtil.t(v);
        // Tags "5002" and "5001" go to their XLUtil handlers; any other tag gets only the toast.
        switch (tag) {
            case "5002":
                XLUtil.Companion.assis5002();
                break;
            case "5001":
                XLUtil.Companion.assis5001();
                break;
        }
    }

    @Override
    public DBTopic findTopicById(String topicId) {
        return TopicNoDaoKit.getInstance(context).getTopicByTopicId(topicId);
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        ((Activity) context).finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void bindVideoClick() {
        super.bindVideoClick();
        // Unlike the team list, this list shows the back button, which finishes the hosting
        // activity.
        binding.imgBack.setVisibility(View.VISIBLE);
        binding.imgBack.setOnClickListener(this::onBackClick);
    }

    @Override
    public void loadTopic() {
        loadTopics("new", false);
    }

    @Override
    public void loadTopicById(String topicId, boolean needRequestTop, boolean isRefreshDB) {
        topicPresenter.getTopicById(topicId, needRequestTop, isRefreshDB);
    }

    @Override
    public void onTopicsLoaded(List<DBTopic> dbTopicList) {
    }

    @Override
    public void successTeamTopicList(String tag, ImTopicListBean listBean, String direction, int onlyLook) {
    }
}
