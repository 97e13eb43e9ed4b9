/*
 * Shows the doctor's own consultation topic list by combining a local topic database, read in
 * pages of 100 rows, with server polling through imPresenter. initData2 fills the adapter from
 * the database, seeds TopicManager with the same rows, requests metadata and polls "new" topics.
 * Scrolling to the bottom reads more database rows, then "old" server pages while TopicManager
 * reports more remain. Poll cursors and the server version are kept in shared preferences and
 * rewritten in successGetTopicList. Topic and message consistency checks run at most once a day
 * through DBComparePresenter, topics first and messages only after that succeeds.
 */
package com.zenmerix.doctor.fragments;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;

import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenmerix.basemodule.config.BaseConfig;
import com.zenmerix.basemodule.utils.DeviceKit;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.basemodule.utils.ToastUtil;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.GuideImgAct;
import com.zenmerix.im.model.Message;
import com.zenmerix.doctor.provider.NotificationSettingProvider;
import com.zenmerix.doctor.utils.AccountUtil;
import com.zenmerix.doctor.utils.DBCompareUtil;
import com.zenmerix.doctor.utils.XLUtil;
import com.zenmerix.mvp.bean.im.ImTopicBean;
import com.zenmerix.mvp.bean.im.ImTopicListBean;
import com.zenmerix.mvp.db.DBManager;
import com.zenmerix.mvp.db.DBTopic;
import com.zenmerix.mvp.db.DBTopicDao;
import com.zenmerix.mvp.db.MessageManager;
import com.zenmerix.mvp.db.TopicManager;
import com.zenmerix.mvp.function.dbCompare.DBComparePresenter;
import com.zenmerix.mvp.function.dbCompare.IDBCompareView;
import com.zenmerix.mvp.util.NotificationChannelUtil;
import com.zenmerix.tracker.page.FragmentTrack;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DoctorConsultMyFragment extends BaseConsultFragment implements IDBCompareView {

    /**
     * Assigned only in initData2, so checkTopicCompare, errorCompareTopic and errorCompareMsg
     * need it to have run first.
     */
    public DBComparePresenter comparePresenter;
    public DBTopicDao topicDao;
    /**
     * Becomes true once initData2 has loaded data; setUserVisibleHint ignores visibility
     * changes until then.
     */
    public boolean  hasDate;
    /**
     * Row limit for each database read; getTopicsFromDb returns at most this many topics starting
     * at the given offset.
     */
    public final int topicPageSize =100;
    @Override
    public void initView() {
        super.initView();
        tvEmptyConsult.setText("您暂时没有新咨询");
    }


    @Override
    public void registerTopicCallback2() {
        TopicManager.getInstance(context).registerTopicCallback(this);
    }

    @Override
    public void releaseListeners() {
        TopicManager.getInstance(context).unRegisterTopicCallback();
    }

    @Override
    public void saveTopic(DBTopic topic) {
        TopicManager.getInstance(context).updateTopic(topic, true);
    }


    @Override
    public void onTopicsLoaded(List<DBTopic> list) {
        TopicManager.getInstance(context).updateTopicAfterRequest(list);
    }


    @Override
    public void onTopicUpdated(DBTopic topic) {
        TopicManager.getInstance(context).updateTopic(topic, false);
    }

    @Override
    public void requestDeleteTopic() {
        // selectedPosition must be a valid adapter index, or get() throws.
        DBTopic topic = topicAdapter.getData().get(selectedPosition);
        topic.setHide(1);
        TopicManager.getInstance(context).hideTopic(topic, true);
    }

    @Override
    public void loadTopic() {
            loadTopics("new", false);
    }

    @Override
    public void loadTopicById(String toId, boolean isSend, boolean isOpen) {
        topicPresenter.getTopicById(toId, isSend, isOpen);
    }

    @Override
    public void initData2() {

        comparePresenter = new DBComparePresenter(context,this);
        topicDao = DBManager.getInstance(context).getTopicDB();

        deFriendPresenter.getDeFriendList(1, 20);
        // Offset 0 reads the first page of cached topics.
        List<DBTopic> data = getTopicsFromDb(0);


        topicAdapter.setData(data);

        TopicManager.getInstance(context).initData(data);
        // Metadata is requested only for topics already cached, with their IDs in adapter order.
        if (data.size()>0){
                List<String> list =new ArrayList<>();
                for (int i=0;i<data.size();i++){
                    list.add(data.get(i).getTopicId());
                }
            requestMeta(list);
        }

        // isFromCenter is true exactly when the cache returned at least one row.
        loadTopics("new", data.size()>0?true:false);
        hasDate=true;


    }

    @Override
    public void initListAdapter() {

        binding.listviewConsult.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // Paging runs only when scrolling stops with the last row visible; with 100 rows
                // shown and the last visible index at 99, the next database read starts at offset
                // 100.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        final List<DBTopic> data = topicAdapter.getData();
                        if (data != null && data.size() > 0) {
                            List<DBTopic> dbTopics = getTopicsFromDb(data.size());
                            // Local rows are tried first, then a server "old" page if TopicManager
                            // says more remain, otherwise a toast; an empty adapter skips paging
                            // entirely.
                            if (dbTopics.size() > 0) {
                                topicAdapter.addTopic(dbTopics);
                            } else if (TopicManager.getInstance(context).isRemainingTopicList()){
                                loadTopics("old", false);
                            } else {
                               ToastUtil.showCenter(context.getApplicationContext(), "没有更多数据了");

                            }
                        }
                    }
                   // Runs on every idle state, not only at the bottom of the list.
                   getTopicMeta();
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }


    public final List<DBTopic> getTopicsFromDb(int offset) {
        return TopicManager.getInstance(context).getTopicFromDB(topicPageSize, offset);
    }

    /**
     * Compares topics when at least a day has passed since the time stored under
     * "localDbTopicInfo", with a missing value taken as 0 so the first run always compares.
     * Elapsed milliseconds divided by 60, 60, 24 and 1000 gives days; 86,400,000 ms gives exactly
     * 1 and passes.
     */
    public void checkTopicCompare() {
        String compareTime = SharedPreferencesUtil.getOneSharedElement(context, "localDbTopicInfo");
        if (TextUtils.isEmpty(compareTime))
            compareTime = "0";
        if ((System.currentTimeMillis() - Double.parseDouble(compareTime)) / 60 / 60 / 24 / 1000 >= 1) {
            comparePresenter.compareTopic(DBCompareUtil.getTopicsInfoString(context));//检测
        }
    }

    /**
     * Same one-day rule for messages under "localDbMsgInfo"; successCompareTopic calls it.
     */
    public final void checkMsgCompare() {
        String compareTime = SharedPreferencesUtil.getOneSharedElement(context, "localDbMsgInfo");
        if (TextUtils.isEmpty(compareTime))
            compareTime = "0";
        if ((System.currentTimeMillis() - Double.parseDouble(compareTime)) / 60 / 60 / 24 / 1000 >= 1) {
            comparePresenter.compareMsg(DBCompareUtil.getMsgString(context));
        }
    }


    public void refreshTopics() {
        TopicManager.getInstance(context).updateUnReadNumFromDB();
       getTopicMeta();
        showNotificationTipIfNeeded();
    }

    public void showNotificationTipIfNeeded() {
        // Counts banner closes; once it reaches 2 the banner stays hidden, and each close adds
        // one.
        int isNoticeClose  =(Integer) SharedPreferencesUtil.get(context, "notificationTipCloseTime", 0);
        if (isNoticeClose==2) {
            binding.layoutNotification.setVisibility(View.GONE);
        }else {

                String channelId="";
                // A channel ID is looked up only when one of DeviceKit's two brand checks matches;
                // otherwise the empty string is passed.
                if (DeviceKit.isVIVO()||DeviceKit.isOPPO()){
                     channelId = NotificationSettingProvider.Companion.getInstance(context).getChannelId();
                }
                if (!NotificationChannelUtil.isChannelOpen(context,channelId)){
                    long notificationTipTime=(Long) SharedPreferencesUtil.get(context,"notificationTipTime",0L);
                    // Whole days since the last close, rounded down; a stored 0 (never closed)
                    // counts as 3 so the banner shows at once. Closed 2.5 days ago gives 2 and
                    // keeps it hidden.
                    double  days =notificationTipTime==0? 3 : Math.floor((System.currentTimeMillis() - notificationTipTime) / (1000*60*60*24));
                    if (days>=3){
                        binding.layoutNotification.setVisibility(View.VISIBLE);
                        binding.tvOpenNotification.setOnClickListener(v -> onNotificationSettingClick(v));
                        // isNoticeClose is captured when the banner is shown, so a close stores
                        // that value plus one.
                        binding.imgCloseTip.setOnClickListener(v -> onNotificationTipClose(isNoticeClose, v));
                    }
                }


        }
    }

    @SensorsDataInstrumented
    private  void onNotificationTipClose(int isClose, View v){
        binding.layoutNotification.setVisibility(View.GONE);
            SharedPreferencesUtil.editSharedPreference(context, "notificationTipCloseTime", isClose + 1);
            SharedPreferencesUtil.editSharedPreference(context,"notificationTipTime",System.currentTimeMillis());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private  void onNotificationSettingClick( View v){
        String channelId="";
        if (DeviceKit.isVIVO()||DeviceKit.isOPPO()){
             channelId = NotificationSettingProvider.Companion.getInstance(context).getChannelId();
        }
        NotificationChannelUtil.INSTANCE.jumpToChannelSetting(context,channelId);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }





    @OnClick(R.id.tv_title)
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_title:
                checkTopicCompare();//检测
                break;
        }
    }

    @Override
    public void loadTopics(String type, boolean isFromCenter) {
        String nextPollTime;
        // "new" polls from nextPollTimeNew, or -1 when unset. "old" polls from nextPollTimeOld, or
        // else from the msgSuccessTime of the last adapter row; that fallback needs a non-empty
        // adapter, which the scroll path checks.
        if (type.equals("new")) {
            nextPollTime = SharedPreferencesUtil.getOneSharedElement(context, "nextPollTimeNew");
            if (TextUtils.isEmpty(nextPollTime))
                nextPollTime = "-1";
        } else {
            nextPollTime = SharedPreferencesUtil.getOneSharedElement(context, "nextPollTimeOld");

            if (TextUtils.isEmpty(nextPollTime)) {
                List<DBTopic> data = topicAdapter.getData();
                nextPollTime = String.valueOf(data.get(data.size() - 1).getMsgSuccessTime());
            }
        }
        // Falls back to 18 when no version is stored.
        String serviceVersion = SharedPreferencesUtil.getOneSharedElement(context, "serviceVersion");
        if (TextUtils.isEmpty(serviceVersion))
            serviceVersion = String.valueOf(18);

        imPresenter.getTopicList(nextPollTime, type, serviceVersion, isFromCenter);

        // The loading title stays until successGetTopicList restores the normal one.
        tvTitle.setText(strTitleConsultLoading);
    }



    @Override
    public void successGetTopicList(String roleType, ImTopicListBean imTopicListBean, String loadType) {
        String serviceVersion0 = imTopicListBean.getVersion();
        List<ImTopicBean> topicList = imTopicListBean.getTopics();


        // The old version is read before being overwritten. If one was stored and the server's is
        // numerically greater, the local database is cleared and the response is dropped without
        // touching the cursors; for example stored "18" and server "19" clears. With nothing
        // stored, nothing is cleared.
        String serviceVersion = SharedPreferencesUtil.getOneSharedElement(context, "serviceVersion");
        SharedPreferencesUtil.editSharedPreference(context, "serviceVersion", imTopicListBean.getVersion());
        if (!TextUtils.isEmpty(serviceVersion) && Double.parseDouble(serviceVersion0) > Double.parseDouble(serviceVersion)) {

            TopicManager.getInstance(context).clearDB(context, true, true);

            return;
        }


        String nextPollTime = imTopicListBean.getNextPollTime();

        if (loadType.equals("new")) {
            SharedPreferencesUtil.editSharedPreference(context, "nextPollTimeNew", nextPollTime);
            // The first "new" response seeds the old cursor from its last topic's latest message
            // time, rounded up to the next whole second: 1,234,567 ms gives 1,235,000, and
            // 1,234,000 also gives 1,235,000.
            if (TextUtils.isEmpty(SharedPreferencesUtil.getOneSharedElement(context, "nextPollTimeOld"))) {
                if (!topicList.isEmpty()) {
                    long nextPollTimeOld =topicList.get(topicList.size()-1).getLastestMsg().getMsgTime();
                    nextPollTimeOld = (nextPollTimeOld/1000+1)*1000 ;
                    SharedPreferencesUtil.editSharedPreference(context, "nextPollTimeOld", String.valueOf(nextPollTimeOld));
                }
            }
        } else {

            SharedPreferencesUtil.editSharedPreference(context, "nextPollTimeOld", nextPollTime);
        }

        // Only "old" pages update the remaining flag that scroll paging checks.
        if (loadType.equals("old")) {
            TopicManager.getInstance(context).setRemainingTopicList(imTopicListBean.isRemaining());
        }

        handleTopicList(loadType, topicList);
        // When a local upload-failed message is newer than the server's latest message for the
        // same topic, it is passed to MessageManager.updateTopic.
        for (ImTopicBean topic1 : topicList) {
            Message dbMsg = MessageManager.getUploadFailMessagesByTopic(context, topic1);
            if (dbMsg != null && dbMsg.getMsgTime() > topic1.getLastestMsg().getMsgTime()) {
                MessageManager.updateTopic(context, dbMsg);
            }
        }
        if (tvTitle != null) {
            tvTitle.setText(strTitleConsult);
        }
        // The empty-state layout shows only if the adapter ends up with no rows.
        binding.layoutNoConsult.setVisibility(topicAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void successTeamTopicList(String roleType, ImTopicListBean imTopicListBean, String loadType, int containDrTopic) {

    }

    @Override
    public void onTopicIdChanged(DBTopic topic) {
        TopicManager.getInstance(context).createOrUpdateTopic(topic);
    }

    @Override
    public void topicInsert(DBTopic topic) {
        // When BaseConfig.isAssis() is true the adapter is left unchanged.
        if (BaseConfig.isAssis()){
            return;
        }
        topicAdapter.insertTopic(topic);

    }

    @Override
    public void topicDelete(DBTopic topic) {
        if (BaseConfig.isAssis()){

            return;
        }
        topicAdapter.removeTopic(topic);
    }

    /**
     * Shows the guide image once. It is skipped when the account can't use the marked-patients
     * button, when BaseConfig.VERSION lacks the checked prefix, or when the key is already set. It
     * waits for a global layout so layoutTopBar's Y is measured, then removes the listener so it
     * fires only once.
     */
    public void initConsultGuideImg() {

        if (AccountUtil.getInstance().cantUse(getString(R.string.ButtonMarkedPatients), false))
            return;

        if (!BaseConfig.VERSION.startsWith("4.4."))
            return;
        String key = GuideImgAct.Companion.getKEY_CONSULT_445();
        boolean guide = SharedPreferencesUtil.getOneBooleanSharedElement(context, key, false);
        if (guide)
            return;
        binding.layoutTopBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                GuideImgAct.Companion.jumpIntent(R.drawable.guide_consult_445, binding.layoutTopBar.getY(), context, key);
                binding.layoutTopBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });


    }

    @Override
    public void finishedGetTopicList(boolean isFromCenter) {
        TopicManager.getInstance(context).updateDeFriendTopicFinal();
        if (isFromCenter) {
            if (TopicManager.getInstance(context).isSuccessGetDeleteTopic()) {
                checkTopicCompare();
            }
        }

    }

    @Override
    public DBTopic findTopicById(String topicId) {
        return TopicManager.getInstance(context).getTopicByTopicId(topicId);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!hasDate){
            return;
        }
        if (isVisibleToUser) {
            XLUtil.Companion.headerCheck();
        }
    }

    @Override
    public void removeTopic(DBTopic topic) {
        TopicManager.getInstance(context).deleteTopic(topic);
    }

    @Override
    public void successCompareTopic() {
        long mEndTime = System.currentTimeMillis();
        SharedPreferencesUtil.editSharedPreference(context, "localDbTopicInfo", String.valueOf(mEndTime));

        checkMsgCompare();
    }
    @Override
    public void errorCompareTopic(List<ImTopicBean> dellist, boolean remaining) {
        if (dellist.size() == 0)
            return;
        List<DBTopic> topicList =new LinkedList<>();
        for (ImTopicBean imTopicBean : dellist) {
            MessageManager.processMsg(imTopicBean.getLastestMsg());
            topicList.add(new DBTopic(BaseConfig.EUID, imTopicBean));
        }
        topicDao.insertOrReplaceInTx(topicList);
        topicAdapter.addTopic(topicList);

        if (remaining) {
            handler.postDelayed(this::checkTopicCompare, 3000);

        }
    }

    @Override
    public void successCompareMsg() {
        long mEndTime = System.currentTimeMillis();
        SharedPreferencesUtil.editSharedPreference(context, "localDbMsgInfo", String.valueOf(mEndTime));
    }

    @Override
    public void errorCompareMsg(List<String> errorList) {
        ToastUtil.showCenterDebug("消息不一致");
        if (errorList.size() == 0) {
            TopicManager.getInstance(context).clearDB(context, true,true);
            return;
        }
        MessageManager.deleteMsgByTopicId(context, errorList);
        List<DBTopic> topics = new ArrayList<>();
        for (String topicId : errorList) {
            DBTopic topic = topicDao.queryBuilder().where(DBTopicDao.Properties.Uid.eq(BaseConfig.EUID), DBTopicDao.Properties.TopicId.eq(topicId)).build().unique();
            if (topic != null) {

                topic.setLastPullMsgTime(-1L);
                topics.add(topic);
            }
        }
        if (topics.size() > 0)
            topicDao.updateInTx(topics);




    }


    @Override
    public void onResume() {
        super.onResume();

        // Refreshes unread counts, topic metadata and the notification banner each time the
        // fragment resumes.
        refreshTopics();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each hide or show change reports page tracking with an empty name.
        FragmentTrack.INSTANCE.trackOnCreate("", null);
    }


}
