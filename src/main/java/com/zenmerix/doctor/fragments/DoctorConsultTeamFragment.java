/*
 * Shows a doctor team's consultation topics in two panels: an only-look panel and a send-message
 * panel. The visible panel is whichever tab is selected on tvLookChat, and the choice is
 * remembered in shared preferences. A load sends one team request per panel, with flag 0 for
 * only-look and 1 for send. Each result reaches successTeamTopicList, which merges it into that
 * panel's TopicNoDaoKit store and, only when it belongs to the visible panel, into topicAdapter.
 * Scrolling to the bottom asks for older topics, and assistant topics must fetch privileges before
 * the chat opens.
 */
package com.zenmerix.doctor.fragments;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenmerix.basemodule.config.BaseConfig;
import com.zenmerix.basemodule.extension.ViewExtKt;
import com.zenmerix.basemodule.utils.GsonSingle;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.basemodule.utils.ToastUtil;
import com.zenmerix.basemodule.utils.XLLog;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.AllPrivilege;
import com.zenmerix.doctor.utils.AccountUtil;
import com.zenmerix.doctor.utils.XLUtil;
import com.zenmerix.mvp.bean.im.ImTopicBean;
import com.zenmerix.mvp.bean.im.ImTopicListBean;
import com.zenmerix.mvp.db.DBTopic;
import com.zenmerix.mvp.db.MessageManager;
import com.zenmerix.mvp.db.TopicNoDaoKit;
import com.zenmerix.mvp.function.assistant.AssistantPresenter;
import com.zenmerix.mvvm.business.servicesettings.activity.ServiceSettingsActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;

/**
 * @ClassName DoctorConsultTeamFragment
 * @Description 医生团队问诊
 */
public class DoctorConsultTeamFragment extends BaseConsultFragment {

    /**
     * Set at the end of initView; until then setUserVisibleHint returns early, so no load runs
     * before the top bar is bound.
     */
    public boolean isViewInit = false;
    /**
     * Built on first use by getAssistantPresenter; read it through that getter rather than
     * directly.
     */
    public AssistantPresenter assistantPresenter;
    /**
     * Mirrors the last mode given to switchChatMode; the list logic reads isOnlyLook, the tab's
     * selected state, instead.
     */
    public boolean onlyLook = true;

    @Override
    public void topicInsert(DBTopic topicId) {
        topicAdapter.insertTopic(topicId);
    }

    @Override
    public void initData2() {
    }

    @Override
    public void releaseListeners() {
        TopicNoDaoKit.getInstance(context).unRegisterTopicCallback();
    }

    @Override
    public void finishedGetTopicList(boolean isClear) {

    }

    @Override
    public void successGetTopicList(String tag, ImTopicListBean listBean, String direction) {

    }

    @Override
    public void successTeamTopicList(String tag, ImTopicListBean listBean, String direction, int onlyLook) {
        // The raw flag is passed on unchanged; handleTopicListResult turns 0 into the only-look
        // panel and any other value into the send panel.
        handleTopicListResult(onlyLook, direction, listBean.getTopics());
        // Replaces the loading title that refreshTeamTopics and loadTopics set.
        tvTitle.setText(strTitleTeamConsult);
    }

    /**
     * 处理会话列表结果
     *
     * @param onlyLook
     * @param direction
     * @param teamTopics
     */
    public void handleTopicListResult(int onlyLook, String direction, List<ImTopicBean> teamTopics) {
        // Which panel this result belongs to, e.g. flag 0 gives true (only-look) and flag 1 gives
        // false.
        boolean resultOnlyLook;
        if (onlyLook == 0) {//仅看模式
            resultOnlyLook = true;
        } else {
            resultOnlyLook = false;
        }
        // The panel on screen. A result for the other panel still updates the store below, but
        // stops before it touches the adapter.
        boolean queryOnlyLook = isOnlyLook();
        // A fresh ("new") empty result for the visible panel wipes that panel's store, recounts
        // its unread total, empties the list and shows the empty state, with no further work.
        if (resultOnlyLook == queryOnlyLook && direction.equals("new") && teamTopics.isEmpty()) {
            // cleanData takes the raw int flag, while calUnread takes the decoded boolean.
            TopicNoDaoKit.getInstance(context).cleanData(onlyLook);
            TopicNoDaoKit.getInstance(context).calUnread(resultOnlyLook);
            topicAdapter.clearData();
            refreshEmpty();
            return;
        }
        // On a refresh, if the store holds topics this page no longer contains (as
        // existNoNeedTopic decides), the panel's store is cleared. The adapter is cleared only
        // when it shows this panel.
        if (direction.equals("new") && TopicNoDaoKit.getInstance(context).existNoNeedTopic(onlyLook, teamTopics)) {
            TopicNoDaoKit.getInstance(context).cleanData(onlyLook);
            if (resultOnlyLook == queryOnlyLook) {
                topicAdapter.clearData();
            }
        }
        List<DBTopic> dbTopicList = new LinkedList<>();
        List<String> topicIds = new LinkedList<>();
        for (ImTopicBean imTopicBean : teamTopics) {
            // Each latest message goes through processMsg before its DBTopic is built.
            MessageManager.processMsg(imTopicBean.getLastestMsg());
            DBTopic item = new DBTopic(BaseConfig.EUID, imTopicBean);
            // When the adapter already has a row with the same topic id, its display fields
            // (abstract, order type, consult, countdown, price, draft, mark) are copied onto the
            // new item, so a refetch keeps them. The search stops at the first match.
            if (topicAdapter.getData() != null && !topicAdapter.getData().isEmpty()) {
                for (DBTopic local : topicAdapter.getData()) {
                    if (local.getTopicId().equals(item.getTopicId())) {
                        item.setTopicAbstract(local.getTopicAbstract());
                        item.setTopicAbstractColor(local.getTopicAbstractColor());
                        item.setOrderTypeDisplay(local.getOrderTypeDisplay());
                        item.setOrderTypeDisplayColor(local.getOrderTypeDisplayColor());
                        item.setOrderTypeDisplayNewFontColorHex(local.getOrderTypeDisplayNewFontColorHex());
                        item.setConsult(local.getConsult());
                        item.setCountDown(local.getCountDown());
                        item.setPrice(local.getPrice());
                        item.setDraft(local.getDraft());
                        item.setDraftEditTime(local.getDraftEditTime());
                        item.setMarked(local.isMarked());
                        break;
                    }
                }
            }
            dbTopicList.add(item);
            // The ids are collected for the single fetchTopicMeta call below.
            topicIds.add(imTopicBean.getTopicId());
        }
        // The store and unread count are updated before the panel check, so the panel that is not
        // shown also stays current.
        TopicNoDaoKit.getInstance(context).updateTopicList(resultOnlyLook, dbTopicList);
        TopicNoDaoKit.getInstance(context).calUnread(resultOnlyLook);
        //如果query与当前面板不同，忽略
        if (queryOnlyLook != resultOnlyLook) {
            return;
        }
        // Holds the topics newer than the list's bottom row; with an empty adapter every fetched
        // topic goes in.
        ArrayList<DBTopic> l = new ArrayList<>();
        if (topicAdapter.getData().size() > 0) {
            // The bottom row's sortTime is the cutoff. Example: cutoff 1000 and fetched show times
            // 1200 and 900 keep only the 1200 topic for insertion.
            DBTopic last = topicAdapter.getData().get(topicAdapter.getCount() - 1);
            if (dbTopicList.size() > 0) {
                DBTopic dbTopic;
                // Only the edge topic of the page is checked: the last one of a "new" page or the
                // first one of an "old" page.
                if (direction.equals("new")) {
                    dbTopic = dbTopicList.get(dbTopicList.size() - 1);
                } else {
                    dbTopic = dbTopicList.get(0);
                }
                DBTopic topicInDB = findTopicById(dbTopic.getTopicId());
                // The edge topic is removed from the page when the store has it hidden and its
                // stored show time is not older than the fetched one. Removing it here keeps it
                // out of both the insert and the append paths.
                if (topicInDB != null && topicInDB.getHide() == 1 && topicInDB.getMsgShowTime() >= dbTopic.getMsgShowTime()) {
                    dbTopicList.remove(dbTopic);
                }
            }
            for (DBTopic dbTopic : dbTopicList) {
                if (dbTopic.getMsgShowTime() > last.getSortTime()) {
                    l.add(dbTopic);
                }
            }
        } else {
            l.addAll(dbTopicList);
        }
        //处理view层
        if (!teamTopics.isEmpty()) {
            requestMeta(topicIds);
            // "new" inserts only the filtered newer topics; "old" appends the whole page, whatever
            // the cutoff.
            if (direction.equals("new")) {
                if (!l.isEmpty()) {
                    topicAdapter.insertTopic(l);
                }
            } else {
                topicAdapter.addTopic(dbTopicList);
            }
            XLLog.Companion.d("logUnreadNum", "topicMeta");
            // Subclass hook, left empty here.
            onTopicsLoaded(dbTopicList);
        }
        super.refreshEmpty();
        // The empty layout is visible exactly when the adapter has no rows.
        binding.layoutNoConsult.setVisibility(topicAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * TeamConsult会话加载完毕时回调
     *
     * @param dbTopicList 会话列表
     */
    @Override
    public void onTopicsLoaded(List<DBTopic> dbTopicList) {
    }

    /**
     * Returns the cached presenter, or creates it with the fragment's context on the first call.
     */
    public final AssistantPresenter getAssistantPresenter() {
        if (assistantPresenter != null) {
            return assistantPresenter;
        }
        assistantPresenter = new AssistantPresenter(context);
        return assistantPresenter;
    }

    /**
     * 请求仅看或发消息的团队会话列表
     */
    public final void requestTeamTopics(String direction, int onlyLook) {
        String time;
        if (direction.equals("new")) {
            // "-1" asks for the newest page. An "old" request uses the bottom row's
            // msgSuccessTime, so the adapter must have rows, as the scroll listener checks before
            // it calls.
            time = "-1";
        } else {
            /**上拉时  取出面板最下面的数据做为时间戳**/
            List<DBTopic> l = topicAdapter.getData();
            time = String.valueOf(l.get(l.size() - 1).getMsgSuccessTime());
        }
        // The reply arrives in successTeamTopicList along with the same flag.
        imPresenter.teamTopicList(time, direction, onlyLook);
    }

    /**
     * 获取会话列表,for refreshTopic
     *
     * @param direction 下拉 or 上滑
     */
    public void refreshTeamTopics(String direction, int onlyLook) {
        requestTeamTopics(direction, onlyLook);
        tvTitle.setText(strTitleTeamConsultLoading);
    }

    /**
     * 重写loadTopics函数
     */
    @Override
    public void loadTopics(String direction, boolean isMotionShow) {
        // Both panels are requested so both stores and unread counts refresh; only the visible
        // panel's result reaches the list.
        requestTeamTopics(direction, 0);
        requestTeamTopics(direction, 1);
        tvTitle.setText(strTitleTeamConsultLoading);
    }

    @Override
    public void initListAdapter() {
        binding.listviewConsult.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Acts only when scrolling comes to rest.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // 判断滚动到底部
                    if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                        // At the bottom with rows present, this requests the next older page for
                        // the visible panel, with only-look mapped to 0 and send to 1.
                        List<DBTopic> dbTopicList = topicAdapter.getData();
                        if (dbTopicList != null && !dbTopicList.isEmpty()) {
                            refreshTeamTopics("old", isOnlyLook() ? 0 : 1);
                        }
                    }
                    // Topic meta is refreshed on every idle, not only at the bottom.
                    getTopicMeta();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * 助理会话需先获取助理权限再进入聊天
     */
    @Override
    public void goChat(int position) {
        DBTopic dbTopic = (DBTopic) topicAdapter.getItem(position);
        String assistantDoctorId = dbTopic.getAssistantDoctorId();
        // For an assistant topic, the id is stored globally and in both the BaseConfig and
        // DoctorAPI header maps before privileges are requested. The chat then opens only from the
        // privilege callback.
        if (!TextUtils.isEmpty(assistantDoctorId)) {
            BaseConfig.assistantDocId = assistantDoctorId;
            BaseConfig.headers.put("assistantDoctorId", assistantDoctorId);
            DoctorAPI.headers.put("assistantDoctorId", assistantDoctorId);
            getAssistantPresenter().helperPrivilege(privilege -> onAssistantPrivilegeResult(position, dbTopic, privilege));
        } else {
            // A topic without an assistant id opens directly.
            super.realGoChat(position);
        }
    }

    public boolean isOnlyLook() {
        // The source of truth for the visible panel; switchChatMode sets it.
        return binding.tvLookChat.isSelected();
    }

    /**
     * 隐藏选中的会话
     */
    @Override
    public void requestDeleteTopic() {
        // Marks the row at selectedPosition as hidden (hide 1), the same value
        // handleTopicListResult checks when it filters later pages.
        DBTopic dbTopic = topicAdapter.getData().get(selectedPosition);
        dbTopic.setHide(1);
        TopicNoDaoKit.getInstance(context).hideTopic(dbTopic, true);
    }

    @Override
    public void loadTopic() {
        loadTopics("new", false);
    }

    @Override
    public void loadTopicById(String topicId, boolean needTop, boolean needRefreshDb) {
        // Delegates to topicPresenter with both flags unchanged.
        topicPresenter.getTopicById(topicId, needTop, needRefreshDb);
    }

    @Override
    public void bindVideoClick() {
        super.bindVideoClick();
        // Reloads both panels once the parent has bound its views.
        loadTopics("new", false);
    }

    /**
     * 绑定顶部栏相关的点击事件
     */
    public final void bindTopBarListeners() {
        // The plain back button and the default top bar are hidden, and the team operation bar is
        // shown in their place.
        binding.imgBack.setVisibility(View.GONE);
        binding.imgBack.setOnClickListener(this::onBackClick);
        binding.layoutTopBar.setVisibility(View.GONE);
        binding.clTeamTopOperate.setVisibility(View.VISIBLE);
        binding.tvLookChat.setOnClickListener(this::onLookChatClick);
        binding.tvSendChat.setOnClickListener(this::onSendChatClick);
        // Restores the last mode, defaulting to only-look when nothing is stored; switchChatMode
        // writes the value back.
        onlyLook = SharedPreferencesUtil.getOneBooleanSharedElement(true, this.getContext(), "TEAM_CONSULT_LAST_CHAT_SWITCH_ONLY_LOOK", true);
        switchChatMode(onlyLook);
        ViewExtKt.onClick(binding.tvSettings, 1500L, this::onSettingsClick);
    }

    /**
     * 切换仅看模式
     *
     * @param onlyLookChat
     */
    public final void switchChatMode(boolean onlyLookChat) {
        onlyLook = onlyLookChat;
        // Both tabs are reset to unselected, transparent and normal weight, and then only the
        // chosen tab is selected, given the white shape background and made bold.
        binding.tvLookChat.setSelected(false);
        binding.tvSendChat.setSelected(false);
        binding.tvLookChat.setBackgroundColor(Color.TRANSPARENT);
        binding.tvSendChat.setBackgroundColor(Color.TRANSPARENT);
        binding.tvLookChat.setTypeface(null, Typeface.NORMAL);
        binding.tvSendChat.setTypeface(null, Typeface.NORMAL);
        if (onlyLookChat) {
            binding.tvLookChat.setSelected(true);
            binding.tvLookChat.setBackgroundResource(R.drawable.shape_white_18);
            binding.tvLookChat.setTypeface(null, Typeface.BOLD);
        } else {
            binding.tvSendChat.setSelected(true);
            binding.tvSendChat.setBackgroundResource(R.drawable.shape_white_18);
            binding.tvSendChat.setTypeface(null, Typeface.BOLD);
        }
        // Persists the mode so bindTopBarListeners restores it next time.
        SharedPreferencesUtil.editSharedPreference(true, this.getContext(), "TEAM_CONSULT_LAST_CHAT_SWITCH_ONLY_LOOK", onlyLookChat);
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        ((Activity) context).finish();
        // Records the click for analytics after the activity is finished.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onLookChatClick(View v) {
        // Tapping the tab that is already active only records the click. Otherwise the mode
        // switches, the adapter is emptied through clearDataNoNotify, and the newest only-look
        // page (flag 0) is requested to fill the list again.
        if (binding.tvLookChat.isSelected()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switchChatMode(true);
        topicAdapter.clearDataNoNotify();
        requestTeamTopics("new", 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSendChatClick(View v) {
        // Same flow as onLookChatClick for the send panel, which uses flag 1.
        if (binding.tvSendChat.isSelected()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switchChatMode(false);
        topicAdapter.clearDataNoNotify();
        requestTeamTopics("new", 1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Opens the member chat settings screen and returns null as the Unit value for the Kotlin
     * callback.
     */
    private Unit openMemberSettings(View v) {
        ServiceSettingsActivity.open(getActivity(), "memberChatSetting");
        return null;
    }

    private Unit onAssistantPrivilegeGranted(int position, DBTopic dbTopic, AllPrivilege model) {
        // Does nothing if the fragment has been detached or is being removed when the reply
        // arrives, or if the topic is no longer in the list. Otherwise it stores the privilege
        // model, copies DOCTOR_NAME into ASSISTANT_NAME, opens the chat at the topic's current
        // row and clears that topic's unread count in the visible panel's store.
        if (!isDetached() && !isRemoving()) {
            int current = -1;
            List<DBTopic> data = topicAdapter.getData();
            for (int i = 0; data != null && i < data.size(); i++) {
                if (data.get(i).getTopicId().equals(dbTopic.getTopicId())) {
                    current = i;
                    break;
                }
            }
            if (current < 0) {
                return null;
            }
            AccountUtil.getInstance().setPrivilegeAssistantModel(model);
            BaseConfigration.ASSISTANT_NAME = BaseConfig.DOCTOR_NAME;
            super.realGoChat(current);
            TopicNoDaoKit.getInstance(context).cleanTopicUnRead(isOnlyLook(), dbTopic.getTopicId());
        }
        return null;
    }

    @Override
    public void initView() {
        tvEmptyConsult.setText("抱歉，您暂无数据");
        // The top bar is bound, and the saved mode restored, before isViewInit allows
        // visibility-driven loads.
        bindTopBarListeners();
        isViewInit = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the store callback on each resume; releaseListeners unregisters it.
        registerTopicCallback2();
    }

    /**
     * 使fragment也能获取可见不可见状态
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isViewInit) {
            return;
        }
        // Once initialised, becoming visible runs headerCheck and then reloads both panels.
        if (isVisibleToUser) {
            XLUtil.Companion.headerCheck();
            loadTopics("new", false);
        }
    }

    @Override
    public void registerTopicCallback2() {
        TopicNoDaoKit.getInstance(context).registerTopicCallback(this);
    }

    @Override
    public void saveTopic(DBTopic topic) {
        // Writes the topic with the true flag, whereas onTopicUpdated passes false.
        TopicNoDaoKit.getInstance(context).updateTopic(topic, true);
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

    /**
     * Adapts the privilege callback into a Kotlin function that returns Unit (null).
     */
    public Unit onAssistantPrivilegeResult(int position, DBTopic dbTopic, AllPrivilege privilegeModel) {
        onAssistantPrivilegeGranted(position, dbTopic, privilegeModel);
        return null;
    }

    public Unit onSettingsClick(View view) {
        openMemberSettings(view);
        return null;
    }

    @Override
    public DBTopic findTopicById(String topicId) {
        // Reads from the shared store; handleTopicListResult uses it for the hidden-topic check.
        return TopicNoDaoKit.getInstance(context).getTopicByTopicId(topicId);
    }

    @Override
    public void getMetaByIds(List<String> topicIdList) {
        // The ids are sent as a single JSON array serialised with Gson.
        imPresenter.getTopicMeta(GsonSingle.INSTANCE.getInstance().toJson(topicIdList));
    }
}
