/*
 * Shows the doctor's list of consult topics and keeps it in step with the server and the local
 * database. The first page comes from the DB, then the server is polled for "new" and "old" pages
 * using poll-time tokens kept in SharedPreferences, and each response is merged into the adapter
 * and TopicManager. Per-topic meta for the rows on screen is fetched through a one-second
 * throttled subject, and it also drives the shortcut badges. MQTT and network events arrive over
 * EventBus and other events over MsgCenter, both registered in onCreateView and removed in
 * onDestroyView. Once a day a topic comparison against the server runs, followed by a message
 * comparison.
 */
package com.zenmerix.doctor.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.AgreementWebViewActivity;
import com.zenmerix.doctor.activities.DoctorConsultIMActivity;
import com.zenmerix.doctor.activities.FilterConsultsActivity;
import com.zenmerix.doctor.activities.FilterConsultsDiagActivity;
import com.zenmerix.doctor.activities.ToVideoActivity;
import com.zenmerix.doctor.activities.UndoneListActivity;
import com.zenmerix.doctor.adapter.ConsultTopicAdapter;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.doctor.utils.AccountUtil;
import com.zenmerix.doctor.utils.DBCompareUtil;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.im.model.Message;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.activity.consultForm.ConsultFormActivity;
import com.zenmerix.mvp.activity.im.ArcanaTopicsActivity;
import com.zenmerix.mvp.activity.im.PendingDiagActivity;
import com.zenmerix.mvp.activity.im.PendingReplyActivity;
import com.zenmerix.mvp.activity.im.RepeatConsultActivity;
import com.zenmerix.mvp.bean.im.ImTopicBean;
import com.zenmerix.mvp.bean.im.ImTopicListBean;
import com.zenmerix.mvp.bean.im.TopicMeta;
import com.zenmerix.mvp.db.DBManager;
import com.zenmerix.mvp.db.DBPatientInfo;
import com.zenmerix.mvp.db.DBTopic;
import com.zenmerix.mvp.db.DBTopicDao;
import com.zenmerix.mvp.db.MessageManager;
import com.zenmerix.mvp.db.TopicManager;
import com.zenmerix.mvp.function.dbCompare.DBComparePresenter;
import com.zenmerix.mvp.function.dbCompare.IDBCompareView;
import com.zenmerix.mvp.function.deFriend.DeFriendPresenter;
import com.zenmerix.mvp.function.im.IImConsultListView;
import com.zenmerix.mvp.function.im.ImPresenter;
import com.zenmerix.mvp.function.im.topic.ITopicView;
import com.zenmerix.mvp.function.im.topic.TopicPresenter;
import com.zenmerix.mvp.util.LogUtil;

import com.zenmerix.basemodule.config.BaseConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import com.zenmerix.basemodule.utils.ToastUtil;

public class DoctorConsultFragment extends Fragment implements IImConsultListView, TopicManager.TopicOptionCallback, IDBCompareView, ITopicView {

    /**
     * Used here only to turn a list of topic ids into a JSON array for the meta request.
     */
    public final Gson gson = new Gson();
    /*module*/
    public Context appContext;
    public DeFriendPresenter deFriendPresenter;
    public ImPresenter imPresenter;
    public TopicPresenter topicPresenter;
    public DBComparePresenter dbComparePresenter;
    public Unbinder unbinder;
    /*field*/
    public boolean reconnectPending = false;
    /**
     * Carries topic-id lists to fetchTopicMeta. throttleFirst passes the first list in each
     * one-second window and drops the others, so a single-topic update published right after a
     * scroll refresh is not requested.
     */
    public PublishSubject<List<String>> refreshSubject; // 用于更新数据（防抖）
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the fragment. It runs the delayed reload and re-compare, and its callbacks are removed in
     * onDetach.
     */
    public final Handler mainHandler = new Handler();
    /**
     * Used directly by the comparison callbacks to query and batch-write topics in the DB.
     */
    public DBTopicDao topicDao;
    /**
     * Kept so the same listener instance can later be passed to MsgCenter.remove.
     */
    public MsgListener msgListener;
    /**
     * -1 means no meta response has set the pending-reply state yet. Once dealWithConsultTab
     * assigns it, updateUnReadNum no longer changes imgPendingReply.
     */
    public int waitingReplyCount = -1;
    /*-view-*/
    @BindView(R.id.layoutNoConsult)
    public RelativeLayout layoutNoConsult;

    @BindView(R.id.listview_consult)
    public ListView listViewConsult;

    //待发求诊
    @BindView(R.id.msg_follow_up_survey)
    public TextView msgFollowUpSurvey;

    //待处理
    @BindView(R.id.layout_to_confirm)
    public RelativeLayout layoutToConfirm;

    /**
     * Shows the not-yet-confirmed count from the meta remind map and is hidden when that count is
     * empty or zero.
     */
    @BindView(R.id.msg_confirm_red)
    public TextView msgConfirmRed;

    /**
     * Shows the count of diagnoses not yet sent and is hidden when that count is empty or zero.
     */
    @BindView(R.id.msg_diag_red)
    public TextView msgDiagRed;

    @BindView(R.id.layout_to_consult)
    public RelativeLayout layoutToConsult;

    /**
     * Set from the remind map's unbought-herb flag and also hidden locally when the buy shortcut
     * is tapped.
     */
    @BindView(R.id.img_buy_red)
    public ImageView imgBuyRed;

    /**
     * Driven by two sources: unread-count events until the first meta response, then by
     * waitingReplyCount.
     */
    @BindView(R.id.img_pending_reply)
    public ImageView imgPendingReply;

    //续问
    @BindView(R.id.layout_repeat_consult)
    public RelativeLayout layoutRepeatConsult;

    @BindView(R.id.img_repeat_consult)
    public ImageView imgRepeatConsult;

    @BindView(R.id.tv_repeat_consult)
    public TextView tvRepeatConsult;

    /**
     * Hidden together with the repeat-consult entry when BaseConfigration.LOCAL_DOCTOR is set.
     */
    @BindView(R.id.layout_top_bar)
    public HorizontalScrollView layoutTopBar;

    /**
     * Switches to the loading title in requestTopicList and back to the normal title on list
     * success, list error or an MQTT/network recovery.
     */
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindString(R.string.mqttConnectFail)
    public String strMqttConnectFail;

    @BindString(R.string.mqttConnectLost)
    public String strMqttConnectLost;

    @BindString(R.string.mqttConnectSuccess)
    public String strMqttConnectSuccess;

    @BindString(R.string.mqttConnecting)
    public String strMqttConnecting;

    @BindString(R.string.mqttSubscribeFail)
    public String strMqttSubscribeFail;

    @BindString(R.string.titleConsult)
    public String strTitleConsult;

    @BindString(R.string.titleConsultLoading)
    public String strTitleConsultLoading;

    /**
     * List positions from clicks and scrolling index straight into this adapter's data, so
     * openTopicAt and getTopicMeta rely on the adapter and the ListView sharing one order.
     */
    public ConsultTopicAdapter topicAdapter;

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // appContext is null between onDetach and the next onAttach, and nearly every method here
        // passes it on.
        appContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.consult_fragment, container, false);
        // Binding must come before setupListView, which sets visibility and the adapter on bound
        // views.
        unbinder = ButterKnife.bind(this, view);

        setupListView();
        registerMsgListener();
        // The subject must exist before loadInitialData publishes ids; publishTopicIds silently
        // drops lists while it is null.
        setupRefreshSubject();

        // onDestroyView unregisters, so a view made again for the same fragment registers anew.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        deFriendPresenter = new DeFriendPresenter(appContext);
        imPresenter = new ImPresenter(appContext, this);
        topicPresenter = new TopicPresenter(appContext, this);

        dbComparePresenter = new DBComparePresenter(appContext, this);
        // Presenters and the DAO are created before loadInitialData, which starts requests through
        // them.
        topicDao = DBManager.getInstance(appContext).getTopicDB();

        // Registers this as the TopicOptionCallback whose methods below (clear, reload, insert,
        // update, delete, load by id) change the adapter.
        TopicManager.getInstance(appContext).registerTopicCallback(this);
        // Runs last because it uses the adapter, the refresh subject and the presenters set up
        // above.
        loadInitialData();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The topic callback is dropped first so TopicManager stops calling into this fragment
        // before its views are unbound.
        TopicManager.getInstance(appContext).unRegisterTopicCallback();
        // Undoes onCreateView's subscriptions, so no event reaches the unbound views.
        if (msgListener != null) {
            MsgCenter.remove(msgListener);
        }
        EventBus.getDefault().unregister(this);

        unbinder.unbind();
        imPresenter.destroy();

        if (deFriendPresenter != null) {
            deFriendPresenter.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen returns, unread numbers are recomputed from the DB and meta is
        // requested for the rows currently on screen.
        TopicManager.getInstance(appContext).updateUnReadNumFromDB();
        getTopicMeta();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        appContext = null;
        // Drops pending delayed reloads and re-comparisons, which would otherwise run after
        // appContext has been cleared.
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void refreshNewTopics() {
        // Kept as a method so clearAndReload can post it with a delay.
        requestTopicList("new");
    }

    private void handleMsgCenterEvent(Object sender, String event, Object[] args) {
        // Events with no case here, such as "isBackGround", which registerMsgListener also
        // subscribes to, do nothing.
        switch (event) {
            case "UPDATE_MSG_META":
                // With a topic id in args[0], only that topic's meta is published. Without
                // arguments, the visible rows are refreshed instead.
                if (args.length >= 1) {
                    String topicId = (String) args[0];
                    List<String> topicIds = new ArrayList<>();
                    topicIds.add(topicId);
                    publishTopicIds(topicIds);
                } else {
                    getTopicMeta();
                }
                break;
            case "MsgPaifangUnfinishNotice":
                getTopicMeta();
                break;
            case "agree_agreement":
                // The agreement screen reports back the list position and the source tag given in
                // onItemClick. Only events tagged "ConsultFrag" open a topic here, and a negative
                // position is ignored.
                if (args.length >= 2) {
                    if (((String) args[1]).equals("ConsultFrag")) {
                        int position = (int) args[0];
                        if (position >= 0) {
                            openTopicAt(position);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void clearAndReload() {
        // Clears the rows, fetches page 1 (size 20) of the block list again, and after 300 ms
        // polls for new topics.
        topicAdapter.clearData();
        deFriendPresenter.getDeFriendList(1, 20);
        ToastUtil.showCenter(appContext, "已清除数据");
        mainHandler.postDelayed(this::refreshNewTopics, 300);
    }

    @OnItemClick(R.id.listview_consult)
    public void onItemClick(int i) {
        if (topicAdapter != null) {
            DBTopic topic = (DBTopic) topicAdapter.getItem(i);
            // 未同意合作协议时，先跳转协议页面
            if (ZhongYiBangUtil.agreeCooperationIs0(appContext) && !topic.getTopicId().contains(getString(R.string.guide))) {
                AgreementWebViewActivity.jumpIntent(appContext, String.valueOf(i), "ConsultFrag");
            } else {
                openTopicAt(i);
            }
        }
    }

    /**
     * Chat is blocked when the user is not a reservist and verifyStatus is set to anything other
     * than "verifyPassed", except for guide topics. An empty verifyStatus does not block. For a
     * local doctor a topic with consult 0 opens the consult form instead of the chat.
     */
    public final void openTopicAt(int position) {
        DBTopic topic = (DBTopic) topicAdapter.getItem(position);
        // 未通过审核时只允许进入引导会话
        if (!BaseConfigration.reservist && !TextUtils.isEmpty(BaseConfigration.verifyStatus)
                && !BaseConfigration.verifyStatus.equals("verifyPassed")
                && !topic.getTopicId().contains(getString(R.string.guide))) {
            ToastUtil.showCenter(appContext.getApplicationContext(), getString(R.string.cant_chat));
            return;
        }
        if (BaseConfigration.LOCAL_DOCTOR && topic.getConsult() == 0) {
            ConsultFormActivity.jumpIntent(appContext, topic.getPatientId(), topic.getOrderId());
        } else {
            Intent intent = new Intent(appContext, DoctorConsultIMActivity.class);
            Bundle bundle = new Bundle();
            // The topic travels as a Serializable inside a nested Bundle stored under the extra
            // "bundle".
            bundle.putSerializable("topicBean", topic);
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        }
    }

    @Override
    public void justClear() {
        topicAdapter.clearData();
        ToastUtil.showCenter(appContext, "已清除数据");
    }

    @Override
    public void loadTopic() {
        requestTopicList("new");
    }

    @Override
    public void topicUpdate(DBTopic topic) {
        topicAdapter.updateTopic(topic);
    }

    @Override
    public void topicInsert(DBTopic topic) {
        topicAdapter.insertTopic(topic);
    }

    @Override
    public void topicDelete(DBTopic topic) {
        topicAdapter.removeTopic(topic);
    }

    @Override
    public void loadTopicById(String topicId, boolean openChat) {
        topicPresenter.getTopicById(topicId, openChat);
    }

    /**
     * Sets the shortcut layout, installs the adapter and adds paging on scroll. It needs the views
     * already bound.
     */
    public final void setupListView() {
        layoutToConfirm.setVisibility(View.VISIBLE);
        layoutToConsult.setVisibility(View.VISIBLE);// 待发求诊始终显示
        if (BaseConfigration.LOCAL_DOCTOR) {
            layoutTopBar.setVisibility(View.GONE);
            layoutRepeatConsult.setVisibility(View.GONE);
        } else {
            layoutTopBar.setVisibility(View.VISIBLE);
            layoutRepeatConsult.setVisibility(View.VISIBLE);
        }
        topicAdapter = new ConsultTopicAdapter(appContext);
        listViewConsult.setAdapter(topicAdapter);
        listViewConsult.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 0 is AbsListView.SCROLL_STATE_IDLE, so paging and meta refreshes happen only
                // once scrolling stops.
                if (scrollState == 0) {
                    // True when the last row is on screen. For example, with 100 rows, a last
                    // visible position of 99 triggers loading.
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        // 滑动到底部，且有数据, 则加载Topic
                        List<DBTopic> data = topicAdapter.getData();
                        if (data != null && data.size() > 0) {
                            // The DB offset is the number of rows already shown. With 100 rows the
                            // next DB page starts at offset 100, and the page size is 100.
                            List<DBTopic> topicsList = getTopicsFromDb(data.size());
                            if (topicsList.size() > 0) {
                                topicAdapter.addTopic(topicsList);
                            } else {
                                // 是否有剩余Topic
                                if (TopicManager.getInstance(appContext).isRemainingTopicList()) {
                                    requestTopicList("old");
                                } else {
                                    // 没有更多数据
                                    ToastUtil.showCenter(appContext.getApplicationContext(),
                                            "没有更多数据了");
                                }
                            }
                        }
                    }
                    // 更新可见topic的信息
                    getTopicMeta();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * Any earlier listener is removed first so a recreated view does not leave two handlers
     * subscribed.
     */
    public final void registerMsgListener() {
        if (msgListener != null) {
            MsgCenter.remove(msgListener);
        }
        msgListener = this::handleMsgCenterEvent;
        MsgCenter.addListener(msgListener, "isBackGround", "UPDATE_MSG_META",
                "agree_agreement", "MsgPaifangUnfinishNotice");
    }

    /**
     * Runs on the main thread because it touches tvTitle and starts requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mqttEvent(MessageEvent<String> event) {
        switch (event.getAction()) {
            case "actionMQTT":
                switch (event.getT()) {
                    // 断连
                    case "statusConnectLost":
                        // A lost or failed connection only sets a flag. The next successful
                        // connection then polls for new topics once and clears it.
                        reconnectPending = true;
                        break;
                    // 连接失败
                    case "statusConnectFail":
                        reconnectPending = true;
                        break;
                    // 连接成功
                    case "statusConnectSuccess":
                        if (reconnectPending) {
                            requestTopicList("new");
                            reconnectPending = false;
                        }
                        tvTitle.setText(strTitleConsult);
                        break;
                    default:
                        break;
                }
                break;
            case "netWorkWorking":
                // Every "netWorkWorking" event polls for new topics, whatever the MQTT state.
                requestTopicList("new");
                break;
            case "actionNET":
                switch (event.getT()) {
                    case "netOk":
                        tvTitle.setText(strTitleConsult);
                        break;
                    default:
                        break;
                }
                break;
            case "registerCTopicCallback":
                // Registers again in case the callback was dropped by another screen's
                // onDestroyView or replaced.
                TopicManager.getInstance(appContext).registerTopicCallback(this);
                break;
        }
    }

    /**
     * Order matters: the adapter and TopicManager are seeded with the same first DB page (up to
     * 100 rows at offset 0), meta is requested for all of their ids, and then the server is polled
     * for new topics.
     */
    public final void loadInitialData() {
        // 获取拉黑列表
        deFriendPresenter.getDeFriendList(1, 20);

        // 从DB获取第一页，并设置到topicAdapter
        List<DBTopic> data = getTopicsFromDb(0);
        topicAdapter.setData(data);
        // 初始化TopicManager的数据
        TopicManager.getInstance(appContext).initData(data);

        // 更新Topic信息（数量等信息）
        if (data.size() > 0) {
            List<String> topicIds = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                DBTopic dbTopic = data.get(i);
                topicIds.add(dbTopic.getTopicId());
            }
            // All ids of the first page go out in one list, so this single meta request covers up
            // to 100 topics.
            publishTopicIds(topicIds);
        }
        // 请求Topic
        requestTopicList("new");
    }

    /**
     * The stored value is the time of the last successful topic comparison in milliseconds, and a
     * missing value counts as 0, so the first run always compares. Days elapsed = (now − stored) /
     * 86,400,000. For example, 10 hours gives about 0.42 and is skipped, while 25 hours gives
     * about 1.04 and compares. A non-numeric stored value makes parseDouble throw.
     */
    public final void compareTopicIfStale() {
        String db_topic_info = SharedPreferencesUtil.getOneSharedElement(appContext, SharedKEYS.SP_DBTOPIC_INFO);
        String topicInfo = TextUtils.isEmpty(db_topic_info) ? "0" : db_topic_info;
        double topic_info = (double) System.currentTimeMillis();
        double topic_db = Double.parseDouble(topicInfo);
        double l = (topic_info - topic_db) / (24 * 60 * 60 * 1000);
        if (l >= 1) {
            dbComparePresenter.compareTopic(DBCompareUtil.getTopicsInfoString(appContext));
        }
    }

    @Override
    public void finishedGetTopicList() {
        TopicManager.getInstance(appContext).updateDeFriendTopicFinal();
        compareTopicIfStale();
    }

    /**
     * Same one-day window as compareTopicIfStale, but keyed to the message timestamp. It is
     * reached only from successCompareTopic, so messages are compared only after the topics
     * matched.
     */
    public final void compareMsgIfStale() {
        String db_msg_info = SharedPreferencesUtil.getOneSharedElement(appContext, SharedKEYS.SP_LOCAL_DB_MSG_INFO);
        String msgInfo = TextUtils.isEmpty(db_msg_info) ? "0" : db_msg_info;
        double msg_info = (double) System.currentTimeMillis();
        double msg_db = Double.parseDouble(msgInfo);
        double l = (msg_info - msg_db) / (24 * 60 * 60 * 1000);
        if (l >= 1) {
            dbComparePresenter.compareMsg(DBCompareUtil.getMsgString(appContext));
        }
    }

    @OnClick({R.id.layout_repeat_consult, R.id.layout_to_video,
            R.id.layout_to_confirm, R.id.layout_pending_reply, R.id.layout_to_diag, R.id.layout_to_consult,
            R.id.layout_to_buy, R.id.layout_arcana_patients})
    public void onclick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.layout_repeat_consult: // 续问
                // 没有审核通过
                if (AccountUtil.getInstance().cantUse(getString(R.string.ButtonWaitingInfo))) {
                    break;
                }

                // 续问页面
                ToolbarBaseActivity.jumpIntent(appContext, RepeatConsultActivity.class);
                break;
            case R.id.layout_to_video: // 视频

                startActivity(new Intent(appContext, ToVideoActivity.class));
                break;
            case R.id.layout_to_confirm: // 待处理
                // 没有审核通过
                if (AccountUtil.getInstance().cantUse(getString(R.string.ButtonWaitingConfirm))) {
                    break;
                }

                startActivity(new Intent(appContext, UndoneListActivity.class));
                break;
            case R.id.layout_pending_reply: // 待处理回复
                // 没有审核通过
                if (AccountUtil.getInstance().cantUse(getString(R.string.ButtonWaitingReply))) {
                    break;
                }

                ToolbarBaseActivity.jumpIntent(appContext, PendingReplyActivity.class);
                break;
            case R.id.layout_to_diag:  // 待发诊断
                // 没有审核通过
                if (AccountUtil.getInstance().cantUse(getString(R.string.ButtonWaitingSend))) {
                    break;
                }

                // 待发诊断
                ToolbarBaseActivity.jumpIntent(appContext, PendingDiagActivity.class);

                break;
            case R.id.layout_to_consult: // 待发求诊
                // 没有审核通过
                if (AccountUtil.getInstance().cantUse(getString(R.string.ButtonWaitingFollowup))) {
                    break;
                }
                intent = new Intent(appContext, FilterConsultsDiagActivity.class);
                intent.putExtra("type", "consult");
                startActivity(intent);
                break;
            case R.id.layout_to_buy: // 待购药

                // 没有审核通过
                if (AccountUtil.getInstance().cantUse(getString(R.string.ButtonWaitingBuyHerb))) {
                    break;
                }
                // Hidden locally before opening the herb list; the next meta remind map sets it
                // again from the server's flag.
                imgBuyRed.setVisibility(View.GONE);

                intent = new Intent(appContext, FilterConsultsActivity.class);
                intent.putExtra("type", "herb");
                startActivity(intent);
                break;
            //密患
            case R.id.layout_arcana_patients:
                // 没有审核通过
                if (AccountUtil.getInstance().cantUse(getString(R.string.ButtonSecretPatients))) {
                    break;
                }
                // 密患
                ToolbarBaseActivity.jumpIntent(appContext, ArcanaTopicsActivity.class);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.tv_title)
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_title:
                compareTopicIfStale();
                break;
        }
    }

    @Override
    public void successGetTopicList(ImTopicListBean bean, String pollType) {
        String requestVersion = bean.getVersion();// 响应中的版本号
        List<ImTopicBean> topicList = bean.getTopics();// 医生和哪些患者聊天
        String localVersion = SharedPreferencesUtil
                .getOneSharedElement(appContext, SharedKEYS.SP_SERVICE_VERSION);// 本地版本号
        // 保存响应中的版本号到SP
        SharedPreferencesUtil.editSharedPreference(appContext, SharedKEYS.SP_SERVICE_VERSION,
                bean.getVersion());

        // 版本号被修改
        boolean versionChanged = !TextUtils.isEmpty(localVersion)
                && (Double.parseDouble(requestVersion) > Double
                .parseDouble(localVersion));
        if (versionChanged) {
            // 清除DB
            TopicManager.getInstance(appContext).clearDB(appContext, true);
            return;
        }

        // 获取分页的下一次轮询token
        String nextPollTime = bean.getNextPollTime();
        // A "new" poll saves the new-side token. If no old-side token exists yet, it seeds one
        // from the last topic in this response.
        if (pollType.equals("new")) {
            // 保存nextPollTimeNew到SP
            SharedPreferencesUtil.editSharedPreference(appContext, SharedKEYS.SP_NEXT_POLL_TIME_NEW, nextPollTime);

            // nextPollTimeOld为空
            String pollTimeOld = SharedPreferencesUtil
                    .getOneSharedElement(appContext, SharedKEYS.SP_NEXT_POLL_TIME_OLD);
            if (TextUtils.isEmpty(pollTimeOld) && topicList.size() > 0) {
                // 取最后一个Topic最新消息的时间（按秒取整后加1秒）作为nextPollTimeOld
                long timeOld = topicList.get(topicList.size() - 1).getLastestMsg().
                        getMsgTime() / 1000;
                // The message time is rounded down to whole seconds and then moved up one second.
                // For example, 12345 ms becomes 12 s, then 13 s, stored as "13000".
                timeOld = (timeOld + 1) * 1000;
                SharedPreferencesUtil.editSharedPreference(appContext, SharedKEYS.SP_NEXT_POLL_TIME_OLD, String.valueOf(timeOld));
            }
        } else {
            // 保存nextPollTimeOld到SP
            SharedPreferencesUtil.editSharedPreference(appContext, SharedKEYS.SP_NEXT_POLL_TIME_OLD, nextPollTime);
        }

        // 是否有剩余的Topic可供请求
        if (pollType.equals("old")) {
            // The remaining flag is taken only from "old" responses, which are the ones that page
            // backward.
            TopicManager.getInstance(appContext).setRemainingTopicList(bean.isRemaining());
        }

        // 合并
        mergeTopics(pollType, topicList);

        // 更新上传失败的msg
        for (ImTopicBean topic : topicList) {
            // If a local message for this topic failed to upload and is newer than the server's
            // latest message, the topic is updated from that local message.
            Message message = MessageManager.getUploadFailMessagesByTopic(appContext, topic);
            if (message != null) {
                if (message.getMsgTime() > topic.getLastestMsg().getMsgTime()) {
                    MessageManager.updateTopic(appContext, message);
                }
            }
        }

        tvTitle.setText(strTitleConsult);

        // The empty view is shown only when the adapter has no rows after the merge.
        layoutNoConsult.setVisibility(topicAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void successGetTopicById(ImTopicBean topicBean, boolean openChat) {
        if (topicBean == null) {
            return;
        }
        List<ImTopicBean> topicBeans=new ArrayList<>();
        topicBeans.add(topicBean);
        mergeTopics("new", topicBeans);
        if (openChat) {
            DBTopic topic = new DBTopic(BaseConfig.EUID, topicBean);
            Intent intent = new Intent(appContext, DoctorConsultIMActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("topicBean", topic);
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        }
    }

    // 更新TopicList
    public final void mergeTopics(String pollType, List<ImTopicBean> topics) {
        List<DBTopic> DBTopics = new LinkedList<>();
        List<String> topicIds = new LinkedList<>();

        // 更新topic信息并拼装成需要的对象
        for (ImTopicBean topicBean : topics) {
            // 处理最新一条消息
            MessageManager.processMsg(topicBean.getLastestMsg());

            DBTopic DBTopic = new DBTopic(BaseConfig.EUID, topicBean);

            // 合并新Topic与旧Topic的订单信息
            if ((topicAdapter.getData() != null) && (topicAdapter.getData().size() > 0)) {
                for (DBTopic oldTopic : topicAdapter.getData()) {
                    if (oldTopic.getTopicId().equals(DBTopic.getTopicId())) {
                        DBTopic.setTopicAbstract(oldTopic.getTopicAbstract());
                        DBTopic.setTopicAbstractColor(oldTopic.getTopicAbstractColor());
                        DBTopic.setOrderTypeDisplay(oldTopic.getOrderTypeDisplay());
                        DBTopic.setOrderTypeDisplayColor(oldTopic.getOrderTypeDisplayColor());
                        DBTopic.setOrderTypeDisplayNewFontColorHex(oldTopic.getOrderTypeDisplayNewFontColorHex());

                        DBTopic.setConsult(oldTopic.getConsult());
                        DBTopic.setCountDown(oldTopic.getCountDown());
                        DBTopic.setPrice(oldTopic.getPrice());
                        break;
                    }
                }
            }
            DBTopics.add(DBTopic);
            topicIds.add(topicBean.getTopicId());
        }

        if (topics.size() > 0) {
            // 更新TopicsMeta
            publishTopicIds(topicIds);
            // 更新List
            layoutNoConsult.setVisibility(View.GONE);
            // "new" results go through insertTopic and "old" results are appended with addTopic.
            if (pollType.equals("new")) {
                topicAdapter.insertTopic(DBTopics);
            } else {
                topicAdapter.addTopic(DBTopics);
            }
            LogUtil.Companion.d("logUnreadNum", "topicMeta");
            TopicManager.getInstance(appContext).updateTopicAfterRequest(DBTopics);
        }
    }

    @Override
    public void successGetTopicMeta(TopicMeta meta) {
        // Remind-map badges are updated first. Then each meta entry is matched by id against the
        // adapter rows, and entries with no matching row are ignored.
        List<TopicMeta.TopicMetaBean> topicInfoList = meta.getTopicMeta();
        // 按钮状态更新
        dealWithConsultTab(meta.getRemindMap());

        List<DBTopic> topicList = topicAdapter.getData();

        for (TopicMeta.TopicMetaBean topicInfo : topicInfoList) {

            for (DBTopic topic : topicList) {

                if (!topicInfo.getTopicId().equals(topic.getTopicId())) {
                    continue;
                }

                // meta信息有变化时更新topic
                if (!topic.getTopicMetaInfo().equals(topicInfo.getTopicMetaInfo())) {
                    topic.setOrderTypeDisplay(topicInfo.getOrderTypeDisplayNew());
                    topic.setOrderTypeDisplayColor(topicInfo.getOrderTypeDisplayNewColor());
                    topic.setTopicAbstract(topicInfo.getTopicAbstract());
                    topic.setTopicAbstractColor(topicInfo.getTopicAbstractFontColor());
                    topic.setOrderTypeDisplayNewFontColorHex(topicInfo.getOrderTypeDisplayNewFontColorHex());

                    topic.setConsult(topicInfo.getConsult());
                    topic.setPrice(topicInfo.getPrice());

                    // The countdown is set only when the order display just assigned is non-empty,
                    // so it keeps its old value for topics without an order display.
                    if (!TextUtils.isEmpty(topic.getOrderTypeDisplay())) {
                        topic.setCountDown(ZhongYiBangUtil
                                .getSolvedCountDown(topicInfo.getCountDown()));
                    }

                    //更新患者信息
                    DBPatientInfo userInfo = topicInfo.getUserInfo();
                    if (userInfo != null) {
                        String patientId = userInfo.getPatientId();
                        String patientName = userInfo.getPatientName();
                        String patientHeadPic = userInfo.getPatientHeadPic();
                        String patientSex = userInfo.getPatientSex();
                        String patientAge = userInfo.getPatientAge();
                        String patientRemark = userInfo.getPatientRemark();

                        // Patient fields are overwritten only by non-empty values, so a partial
                        // userInfo keeps the existing name, picture and other fields.
                        if (!TextUtils.isEmpty(patientId)) topic.setPatientId(patientId);
                        if (!TextUtils.isEmpty(patientName)) topic.setPatientName(patientName);
                        if (!TextUtils.isEmpty(patientHeadPic)) topic.setPatientHeadPic(patientHeadPic);
                        if (!TextUtils.isEmpty(patientSex)) topic.setPatientSex(patientSex);
                        if (!TextUtils.isEmpty(patientAge)) topic.setPatientAge(patientAge);
                        if (!TextUtils.isEmpty(patientRemark)) topic.setPatientRemark(patientRemark);

                        topic.setWithdraw(topicInfo.isWithdraw());
                    }
                }
                // 有newTopicId时，用newTopic相关的参数替换原topic
                if (!TextUtils.isEmpty(topicInfo.getNewTopicId())) {
                    // When the server gives a new topic id, the row is deleted under its old id,
                    // renamed with the new topic and patient details, and then created again.
                    TopicManager.getInstance(appContext).deleteTopic(topic);
                    topic.setTopicId(topicInfo.getNewTopicId());
                    topic.setPatientId(topicInfo.getNewPatientId());
                    topic.setPatientName(topicInfo.getNewPatientName());
                    TopicManager.getInstance(appContext).createOrUpdateTopic(topic);
                } else {
                    // updateTopic
                    TopicManager.getInstance(appContext).updateTopic(topic, false);
                }
                break;
            }

        }
        // Topics were changed in place, so the adapter must be told to redraw them.
        topicAdapter.notifyDataSetChanged();

    }

    @Override
    public void errorGetTopicList() {
        // Only resets the title that requestTopicList set to the loading text.
        tvTitle.setText(strTitleConsult);
    }

    @Override
    public void errorGetTopicMeta() {

    }

    /**
     * 未读消息数更新
     *
     * @param event 这里只接收Int类型的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUnReadNum(MessageEvent<Integer> event) {
        // Any action other than "actionUnReadNum" is ignored.
        switch (event.getAction()) {
            case "actionUnReadNum":
                int num = event.getT();

                // 已由TopicMeta得到待回复状态时不再处理
                if (waitingReplyCount != -1) return;

                if (num > 0) {
                    imgPendingReply.setVisibility(View.VISIBLE);
                } else {
                    imgPendingReply.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    // 更新首页按钮状态
    public void dealWithConsultTab(TopicMeta.RemindMapBean data) {
        if (data == null) {
            return;
        }
        if (data.isNewUnBuyHerb()) {
            imgBuyRed.setVisibility(View.VISIBLE);
        } else {
            imgBuyRed.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(data.getUnFollowUpNum())
                || Integer.parseInt(data.getUnFollowUpNum()) == 0) {
            msgFollowUpSurvey.setVisibility(View.GONE);
        } else {
            msgFollowUpSurvey.setText(data.getUnFollowUpNum());
            msgFollowUpSurvey.setVisibility(View.VISIBLE);
        }

        imgRepeatConsult.setVisibility(data.isBoughtConsultReminder() ? View.VISIBLE : View.INVISIBLE);

        if (TextUtils.isEmpty(data.getNewUnConfirmed())
                || Integer.parseInt(data.getNewUnConfirmed()) == 0) {
            msgConfirmRed.setVisibility(View.GONE);
        } else {
            msgConfirmRed.setText(data.getNewUnConfirmed());
            msgConfirmRed.setVisibility(View.VISIBLE);
        }


        if (TextUtils.isEmpty(data.getNewUnSendDiagnosis())
                || Integer.parseInt(data.getNewUnSendDiagnosis()) == 0) {
            msgDiagRed.setVisibility(View.GONE);
        } else {
            msgDiagRed.setText(data.getNewUnSendDiagnosis());
            msgDiagRed.setVisibility(View.VISIBLE);
        }

        // 0 hides the pending-reply dot and a positive value shows it, while a negative value
        // leaves it unchanged. Any value other than -1 also stops updateUnReadNum from changing
        // the dot.
        waitingReplyCount = data.getWaitingReplyReminder();
        if (waitingReplyCount == 0) {
            imgPendingReply.setVisibility(View.GONE);
        } else if (waitingReplyCount > 0) {
            imgPendingReply.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 比对本地msg数据
     */
    @Override
    public void errorCompareMsg(List<String> topicIds) {
        ToastUtil.showCenterDebug("消息不一致");
        if (topicIds.size() == 0) {
            TopicManager.getInstance(appContext).clearDB(appContext, true);
            return;
        }

        //删除多余msg
        MessageManager.deleteMsgByTopicId(appContext, topicIds);

        // 把这些topic的lastPullMsgTime置为-1
        List<DBTopic> forceFetchTopics = new ArrayList<>();
        for (String topicId : topicIds) {
            // The lookup matches both the current EUID and the topic id, and unique() yields null
            // when no row matches, so unknown ids are skipped.
            DBTopic topic = topicDao.queryBuilder()
                    .where(DBTopicDao.Properties.Uid.eq(BaseConfig.EUID), DBTopicDao.Properties.TopicId.eq(topicId))
                    .build().unique();
            if (topic != null) {
                topic.setLastPullMsgTime(-1L);
                forceFetchTopics.add(topic);
            }
        }

        if (forceFetchTopics.size() > 0) {
            // All matched topics are written in one transaction, and nothing is written when none
            // matched.
            topicDao.updateInTx(forceFetchTopics);
        }
    }

    @Override
    public void successCompareMsg() {
        // Saving the current time restarts the one-day window that compareMsgIfStale checks.
        long l = System.currentTimeMillis();
        SharedPreferencesUtil.editSharedPreference(appContext, SharedKEYS.SP_LOCAL_DB_MSG_INFO, String.valueOf(l));
    }

    /**
     * 远程Topic和本地Topic比较
     *
     * @param needUpdate 需要更新的topic
     */
    @Override
    public void errorCompareTopic(List<ImTopicBean> needUpdate, boolean isCountEquals) {

        List<DBTopic> updateList = new LinkedList<>();
        for (ImTopicBean topicBean : needUpdate) {
            // 处理最新一条消息
            MessageManager.processMsg(topicBean.getLastestMsg());

            updateList.add(new DBTopic(BaseConfig.EUID, topicBean));
        }

        // 更新DB
        topicDao.insertOrReplaceInTx(updateList);

        // 更新界面
        topicAdapter.addTopic(updateList);

        // 为true时延迟后再次比对Topic
        if (isCountEquals) {
            mainHandler.postDelayed(() -> compareTopicIfStale(), 3000);
        }
    }


    @Override
    public void successCompareTopic() {
        // Records the comparison time and then moves on to the message comparison, which has its
        // own one-day window.
        long l = System.currentTimeMillis();
        SharedPreferencesUtil.editSharedPreference(appContext, SharedKEYS.SP_DBTOPIC_INFO, String.valueOf(l));

        compareMsgIfStale();
    }

    /**
     * Called from onCreateView before the presenters exist, which is fine because ids are
     * published only once loadInitialData runs.
     */
    public final void setupRefreshSubject() {
        // 防抖
        refreshSubject = PublishSubject.create();
        refreshSubject
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::fetchTopicMeta);
    }

    public void getTopicMeta() {
        // The range comes from the ListView, so it only covers rows currently on screen.
        int minVisiblePosition = listViewConsult.getFirstVisiblePosition();
        int maxVisiblePosition = listViewConsult.getLastVisiblePosition();

        List<DBTopic> data = topicAdapter.getData();
        List<String> topicIds = new LinkedList<>();

        // Clamps to the last data index when the ListView reports a position past the data. For
        // example, 5 rows with a last visible position of 6 give 4. With no data the bound becomes
        // -1 and the loop does not run.
        if (maxVisiblePosition >= data.size()) maxVisiblePosition = data.size() - 1;
        for (int i = minVisiblePosition; i <= maxVisiblePosition; i++) {
            DBTopic topic = data.get(i);
            topicIds.add(topic.getTopicId());
        }

        if (topicIds.size() > 0) {
            publishTopicIds(topicIds);
        }
    }

    public final void fetchTopicMeta(List<String> topicIds) {
        // The ids are sent as one JSON array string, for example ["a","b"].
        imPresenter.getTopicMeta(gson.toJson(topicIds));
    }

    public final void publishTopicIds(List<String> topicIds) {
        // Lists published before setupRefreshSubject has run are dropped.
        if (refreshSubject != null) {
            refreshSubject.onNext(topicIds);
        }
    }

    public final List<DBTopic> getTopicsFromDb(int offset) {
        // The page size is fixed at 100, and offset is the number of rows to skip.
        return TopicManager.getInstance(appContext).getTopicFromDB(100, offset);
    }

    public final void requestTopicList(String pollType) {
        // 轮询时间token
        String nextPollTime;
        // A "new" poll with no saved token sends "-1". An "old" poll without a token falls back to
        // the last shown topic's msgSuccessTime, so it needs at least one row; the scroll handler
        // only calls it when rows exist.
        if (pollType.equals("new")) {
            nextPollTime = SharedPreferencesUtil
                    .getOneSharedElement(appContext, SharedKEYS.SP_NEXT_POLL_TIME_NEW);
            if (TextUtils.isEmpty(nextPollTime)) {
                nextPollTime = "-1";
            }
        } else {
            nextPollTime = SharedPreferencesUtil
                    .getOneSharedElement(appContext, SharedKEYS.SP_NEXT_POLL_TIME_OLD);
            if (TextUtils.isEmpty(nextPollTime)) {
                List<DBTopic> data = topicAdapter.getData();
                nextPollTime = String.valueOf(data.get(data.size() - 1).getMsgSuccessTime());
            }
        }

        // 服务版本号
        String serviceVersion = SharedPreferencesUtil
                .getOneSharedElement(appContext, SharedKEYS.SP_SERVICE_VERSION);
        // When no version is saved yet, "12" is sent.
        if (TextUtils.isEmpty(serviceVersion)) {
            serviceVersion = String.valueOf(12);
        }

        imPresenter.getTopicList(nextPollTime, pollType, serviceVersion);
        // The loading title stays until successGetTopicList, errorGetTopicList or a connection
        // event resets it.
        tvTitle.setText(strTitleConsultLoading);
    }

    /**
     * SP字段
     */
    private static class SharedKEYS {
        /**
         * 服务版本号
         */
        static final String SP_SERVICE_VERSION = "serviceVersion";

        /**
         * 新Topic的请求时间
         */
        static final String SP_NEXT_POLL_TIME_NEW = "nextPollTimeNew";

        /**
         * 旧Topic的请求时间
         */
        static final String SP_NEXT_POLL_TIME_OLD = "nextPollTimeOld";

        /**
         * DB上一次更新信息
         */
        static final String SP_DBTOPIC_INFO = "localDbTopicInfo";

        /**
         * 本地消息情况
         */
        static final String SP_LOCAL_DB_MSG_INFO = "localDbMsgInfo";
    }

}
