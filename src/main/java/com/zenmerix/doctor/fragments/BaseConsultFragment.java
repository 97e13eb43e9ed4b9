/*
 * Drives the consult list screen: it inflates the consult layout, keeps a ConsultTopicAdapter of
 * DBTopic rows, and merges three server inputs into it: topic pages, per-topic metadata and
 * red-dot reminder counts. Subclasses supply loading, persistence and lookup through the abstract
 * hooks, while this class handles EventBus events, MsgCenter messages and presenter callbacks.
 * Every metadata request goes through metaSubject, which lets at most one request per second
 * through and then fetches both metadata and red counts in getMetaByIds. onCreateView builds the
 * adapter and the throttled subject before creating presenters and starting subclass data loading,
 * and teardown undoes these steps across onDestroyView, onDestroy and onDetach.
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
import com.zenmerix.basemodule.bean.MessageEvent;
import com.zenmerix.basemodule.bean.MsgIntEvent;
import com.zenmerix.basemodule.config.BaseConfig;
import com.zenmerix.basemodule.extension.ViewExtKt;
import com.zenmerix.basemodule.utils.DialogBuilder;
import com.zenmerix.basemodule.utils.DialogHelper;
import com.zenmerix.basemodule.utils.PVStoreBase;
import com.zenmerix.basemodule.utils.ToastUtil;
import com.zenmerix.basemodule.utils.XLLog;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.DoctorConsultIMActivity;
import com.zenmerix.doctor.activities.PendingBuyActivity;
import com.zenmerix.doctor.activities.PendingConfirmActivity;
import com.zenmerix.doctor.activities.PendingVisitActivity;
import com.zenmerix.doctor.adapter.ConsultTopicAdapter;
import com.zenmerix.doctor.chat.util.PopMenuUtil;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.databinding.ConsultFragmentBinding;
import com.zenmerix.doctor.models.PopMenuBean;
import com.zenmerix.doctor.utils.AccountUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.activity.consultForm.ConsultFormActivity;
import com.zenmerix.mvp.activity.im.ArcanaTopicsActivity;
import com.zenmerix.mvp.activity.im.PendingDiagActivity;
import com.zenmerix.mvp.activity.im.PendingInformationActivity;
import com.zenmerix.mvp.activity.im.PendingReplyActivity;
import com.zenmerix.mvp.activity.im.StarPatientsActivity;
import com.zenmerix.mvp.bean.im.ImTopicBean;
import com.zenmerix.mvp.bean.im.TopicMeta;
import com.zenmerix.mvp.bean.im.TopicRed;
import com.zenmerix.mvp.db.DBPatientInfo;
import com.zenmerix.mvp.db.DBTopic;
import com.zenmerix.mvp.db.MessageManager;
import com.zenmerix.mvp.db.TopicOptionCallback;
import com.zenmerix.mvp.function.BeforeApi;
import com.zenmerix.mvp.function.deFriend.DeFriendPresenter;
import com.zenmerix.mvp.function.im.IImConsultListView;
import com.zenmerix.mvp.function.im.ImPresenter;
import com.zenmerix.mvp.function.im.topic.ITopicView;
import com.zenmerix.mvp.function.im.topic.TopicPresenter;
import com.zenmerix.mvp.function.markPatient.MarkPatientPresenter;
import com.zenmerix.tracker.page.FragmentTrack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public abstract class BaseConsultFragment extends Fragment implements IImConsultListView, ITopicView, TopicOptionCallback {
    /**
     * Set in onAttach and cleared in onDetach, so dialogs, intents and presenters built from it
     * need the fragment to be attached.
     */
    public Context context;
    public ConsultFragmentBinding binding;
    public ConsultTopicAdapter topicAdapter;
    public ImPresenter imPresenter;
    public TopicPresenter topicPresenter;
    public MarkPatientPresenter markPatientPresenter;
    /**
     * Used only to turn a list of topic ids into the JSON string that getTopicMeta sends.
     */
    public final Gson gson = new Gson();
    /**
     * Set when the MQTT connection fails or is lost, so that the next successful connection
     * reloads the newest topics once and then clears the flag.
     */
    public boolean pendingReload = false;
    /**
     * Created in initListeners; until then requestMeta silently drops requests because this is
     * null.
     */
    public PublishSubject<List<String>> metaSubject;
    public DeFriendPresenter deFriendPresenter;
    /**
     * Registered with MsgCenter in initMsgCenter and removed in onDestroy.
     */
    public MsgListener msgListener;
    /**
     * Runs the delayed reload from clearAndReload; its pending callbacks are dropped in onDetach
     * so no reload fires after detaching.
     */
    public final Handler handler = new Handler();

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_empty_consult)
    public TextView tvEmptyConsult;
    @BindString(R.string.mqttConnecting)
    public String strMqttConnecting;
    @BindString(R.string.mqttConnectFail)
    public String strMqttConnectFail;
    @BindString(R.string.mqttConnectLost)
    public String strMqttConnectLost;
    @BindString(R.string.mqttConnectSuccess)
    public String strMqttConnectSuccess;
    @BindString(R.string.mqttSubscribeFail)
    public String strMqttSubscribeFail;

    @BindString(R.string.titleConsultLoading)
    public String strTitleConsultLoading;
    @BindString(R.string.titleConsult)
    public String strTitleConsult;
    @BindString(R.string.titleTeamConsultLoading)
    public String strTitleTeamConsultLoading;
    @BindString(R.string.titleTeamConsult)
    public String strTitleTeamConsult;

    public Unbinder unbinder;
    /**
     * Stays -1 until the first red-count result arrives in dealWithConsultTab, which then
     * overwrites it with the server's waiting-reply value.
     */
    public int waitingReplyCount = -1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.consult_fragment, container, false);
        // The view binding and ButterKnife are both bound to the same inflated view, so binding.*
        // fields and the @BindView fields refer to widgets in one tree.
        binding = ConsultFragmentBinding.bind(view);
        unbinder = ButterKnife.bind(this, view);

        // initViews creates topicAdapter, and everything after this, including the subclass hooks,
        // assumes the adapter exists.
        initViews();
        initMsgCenter();
        initListeners();

        // The guard stops a second registration when the view is recreated for the same fragment
        // instance, because EventBus throws if a subscriber registers twice; unregistering happens
        // only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Presenters are created here rather than in fields because they need the context that
        // onAttach stored.
        deFriendPresenter = new DeFriendPresenter(context);
        imPresenter = new ImPresenter(context, this);
        topicPresenter = new TopicPresenter(context, this);
        markPatientPresenter = new MarkPatientPresenter(context);
        // Subclass hooks run in a fixed order: topic callbacks are registered first, then optional
        // view setup, then the initial data load.
        registerTopicCallback2();
        initView();
        initData2();

        bindVideoClick();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the MsgCenter and EventBus registrations made in onCreateView.
        if (msgListener != null)
            MsgCenter.remove(msgListener);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Subclass listeners are released before ButterKnife unbinds, while the views they may
        // refer to are still bound.
        releaseListeners();
        unbinder.unbind();
        imPresenter.destroy();
        if (deFriendPresenter != null)
            deFriendPresenter.destroy();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
        // Cancels the pending delayed reload so it cannot run against a detached fragment with a
        // null context.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void successGetTopicMeta(TopicMeta body) {
        // For each metadata entry, the inner loop finds the adapter row with the same topic id and
        // stops at the first match. Every changed row is then marked in one flag, and the list is
        // redrawn once at the end.
        List<TopicMeta.TopicMetaBean> topicMeta = body.getTopicMeta();
        List<DBTopic> topicList = topicAdapter.getData();

        boolean updated = false;
        for (TopicMeta.TopicMetaBean topicMetaBean : topicMeta) {
            for (DBTopic topicBean : topicList) {
                if (topicMetaBean.getTopicId().equals(topicBean.getTopicId())) {
                    boolean needUpdate = false;
                    // The topicMetaInfo strings act as a change marker: display fields are copied
                    // only when the server's value differs from the row's, so unchanged rows do
                    // not trigger onTopicUpdated.
                    if (!topicBean.getTopicMetaInfo().equals(topicMetaBean.getTopicMetaInfo())) {
                        topicBean.setOrderTypeDisplay(topicMetaBean.getOrderTypeDisplayNew());
                        topicBean.setOrderTypeDisplayColor(topicMetaBean.getOrderTypeDisplayNewColor());
                        topicBean.setTopicAbstract(topicMetaBean.getTopicAbstract());
                        topicBean.setTopicAbstractColor(topicMetaBean.getTopicAbstractFontColor());
                        topicBean.setOrderTypeDisplayNewFontColorHex(topicMetaBean.getOrderTypeDisplayNewFontColorHex());
                        topicBean.setConsult(topicMetaBean.getConsult());
                        topicBean.setPrice(topicMetaBean.getPrice());
                        // The countdown is computed only when the order-type label just copied
                        // from the metadata is non-empty.
                        if (!TextUtils.isEmpty(topicBean.getOrderTypeDisplay())) {
                            topicBean.setCountDown(ZhongYiBangUtil.getSolvedCountDown(topicMetaBean.getCountDown()));
                        }
                        DBPatientInfo userInfo = topicMetaBean.getUserInfo();
                        if (userInfo != null) {
                            String patientId = userInfo.getPatientId();
                            String patientName = userInfo.getPatientName();
                            String patientHeadPic = userInfo.getPatientHeadPic();
                            String sex = userInfo.getPatientSex();
                            String age = userInfo.getPatientAge();
                            String remark = userInfo.getPatientRemark();
                            // Patient fields are overwritten only with non-empty values, so a
                            // partial userInfo keeps the row's existing name, picture and other
                            // details. Online, withdraw and marked state change only when userInfo
                            // is present.
                            if (!TextUtils.isEmpty(patientId))
                                topicBean.setPatientId(patientId);
                            if (!TextUtils.isEmpty(patientName))
                                topicBean.setPatientName(patientName);
                            if (!TextUtils.isEmpty(patientHeadPic))
                                topicBean.setPatientHeadPic(patientHeadPic);
                            if (!TextUtils.isEmpty(sex))
                                topicBean.setPatientSex(sex);
                            if (!TextUtils.isEmpty(age))
                                topicBean.setPatientAge(age);
                            if (!TextUtils.isEmpty(remark))
                                topicBean.setPatientRemark(remark);

                            topicBean.setPatientOnline(userInfo.isPatientOnline());
                            topicBean.setWithdraw(topicMetaBean.isWithdraw());
                            topicBean.setMarked(topicMetaBean.isMarked());
                        }
                        needUpdate = true;
                        updated = true;
                    }
                    // A non-empty newTopicId moves the row to a new topic. removeTopic runs while
                    // the bean still carries the old id, then the id and patient fields are
                    // rewritten and onTopicIdChanged runs instead of onTopicUpdated. For example,
                    // a row with id A and newTopicId B is removed as A and then reported as B.
                    if (!TextUtils.isEmpty(topicMetaBean.getNewTopicId())) {
                        removeTopic(topicBean);
                        topicBean.setTopicId(topicMetaBean.getNewTopicId());
                        topicBean.setPatientId(topicMetaBean.getNewPatientId());
                        topicBean.setPatientName(topicMetaBean.getNewPatientName());
                        onTopicIdChanged(topicBean);
                        updated = true;
                    } else if (needUpdate) {
                        onTopicUpdated(topicBean);
                    }
                    break;
                }
            }
        }
        if (updated) {
            topicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void errorGetTopicMeta() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mqttEvent(MessageEvent<String> msgEvent) {
        String action = msgEvent.getAction();
        switch (action) {
            case "actionMQTT":
                String status = msgEvent.getT();
                // Fail and lost only arm a reload. Success runs it once, then resets the title
                // from its connecting or loading text.
                switch (status) {
                    case "statusConnectFail":
                    case "statusConnectLost":
                        pendingReload = true;
                        break;
                    case "statusConnectSuccess":
                        if (pendingReload) {
                            reloadNewTopics();
                            pendingReload = false;
                        }
                        if (tvTitle != null)
                            tvTitle.setText(strTitleConsult);
                        break;
                }
                break;
            // 重连成功初始化数据
            case "netWorkWorking":
                // A restored network always reloads the newest topics, whatever pendingReload
                // says.
                loadTopics("new", false);
                break;
            case "registerCTopicCallback":
                registerTopicCallback2();
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void netEvent(String netMsg) {
        switch (netMsg) {
            case "netOk":
                if (tvTitle != null)
                    tvTitle.setText(strTitleConsult);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUnReadNum(MsgIntEvent msgEvent) {
        if (msgEvent.getAction().equals("actionUnReadNum")) {
            int unReadNum = msgEvent.getT();
            // once the red-dot counts have reported a waiting-reply value, it takes precedence
            if (waitingReplyCount != -1)
                return;
            // Before any red-count result, the pending-reply dot follows the unread count: for
            // example 3 shows it and 0 hides it.
            if (unReadNum > 0) {
                binding.imgPendingReply.setVisibility(View.VISIBLE);
            } else {
                binding.imgPendingReply.setVisibility(View.GONE);
            }
        }
    }

    @OnItemClick(R.id.listview_consult)
    public void onItemClick(int position) {
        // Taps are ignored until initViews has created the adapter.
        if (topicAdapter != null) {
            goChat(position);
        }
    }

    private void reloadNewTopics() {
        loadTopics("new", false);
    }

    @OnClick({R.id.layout_pending_reply, R.id.layout_to_consult, R.id.layout_to_buy, R.id.layout_to_confirm, R.id.layout_repeat_consult, R.id.layout_to_diag, R.id.layout_stars, R.id.layout_arcana_patients})
    public void onclick(View view) {
        // Each entry first asks AccountUtil whether the labelled button is blocked for this
        // account and returns without navigating if it is.
        switch (view.getId()) {
            case R.id.layout_stars:
                if (AccountUtil.getInstance().cantUse(getString(R.string.ButtonMarkedPatients)))
                    return;
                ToolbarBaseActivity.jumpIntent(context, StarPatientsActivity.class);
                break;
            case R.id.layout_pending_reply:
                if (AccountUtil.getInstance().cantUse(getString(R.string.ButtonWaitingReply)))
                    return;
                ToolbarBaseActivity.jumpIntent(context, PendingReplyActivity.class);
                break;
            case R.id.layout_repeat_consult:
                if (AccountUtil.getInstance().cantUse(getString(R.string.ButtonWaitingInfo)))
                    return;
                ToolbarBaseActivity.jumpIntent(context, PendingInformationActivity.class);
                break;
            case R.id.layout_to_consult:
                if (AccountUtil.getInstance().cantUse(getString(R.string.ButtonWaitingFollowup)))
                    return;
                Intent mIntent = new Intent(context, PendingVisitActivity.class);
                mIntent.putExtra("type", "consult");
                mIntent.putExtra("source", "我的咨询-待随访");
                startActivity(mIntent);
                break;
            case R.id.layout_to_confirm:
                if (AccountUtil.getInstance().cantUse(getString(R.string.ButtonWaitingConfirm)))
                    return;
                Intent intent = new Intent(context, PendingConfirmActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_to_buy:
                if (AccountUtil.getInstance().cantUse(getString(R.string.ButtonWaitingBuyHerb)))
                    return;
                // The buy-herb dot is hidden as soon as the entry is opened; the next red-count
                // result in dealWithConsultTab may show it again.
                binding.imgBuyRed.setVisibility(View.GONE);
                Intent mIntent1 = new Intent(context, PendingBuyActivity.class);
                mIntent1.putExtra("type", "herb");
                startActivity(mIntent1);
                break;
            case R.id.layout_to_diag:
                if (AccountUtil.getInstance().cantUse(getString(R.string.ButtonWaitingSend)))
                    return;
                ToolbarBaseActivity.jumpIntent(context, PendingDiagActivity.class);
                break;
            case R.id.layout_arcana_patients:
                if (AccountUtil.getInstance().cantUse(getString(R.string.ButtonSecretPatients)))
                    return;
                ToolbarBaseActivity.jumpIntent(context, ArcanaTopicsActivity.class);
                break;
        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Returns an empty page name by default; subclasses override it to name the page that onCreate
     * reports to FragmentTrack.
     */
    public String getPageName() {
        return "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentTrack.INSTANCE.trackOnCreate(getPageName(), null);
    }

    public final void initMsgCenter() {
        // A message with an argument asks for metadata of that single topic id. Without an
        // argument, and for the unfinished-prescription notice, metadata is requested for the rows
        // currently visible.
        if (msgListener != null)
            MsgCenter.remove(msgListener);
        msgListener = (observable, action, msg) -> {
            switch (action) {
                case "UPDATE_MSG_META":
                    if (msg.length >= 1) {
                        String topicId = (String) msg[0];
                        List<String> topicIds = new ArrayList<>();
                        topicIds.add(topicId);
                        requestMeta(topicIds);
                    } else {
                        getTopicMeta();
                    }
                    break;
                case "MsgPaifangUnfinishNotice":
                    getTopicMeta();
                    break;
            }
        };
        MsgCenter.addListener(msgListener, "UPDATE_MSG_META", "MsgPaifangUnfinishNotice");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onlineEvent(MessageEvent msgEvent) {
        String action = msgEvent.getAction();
        switch (action) {
            case "MsgPatientOnline":
                // The event carries a list of patient ids in T and the online flag as the first
                // msg argument. Every row whose patient id is in that list gets the same flag, and
                // rows are left unchanged when no argument is sent.
                List<String> patientIds = (List<String>) msgEvent.getT();
                for (DBTopic topicBean : topicAdapter.getData()) {
                    if (patientIds.contains(topicBean.getPatientId())) {
                        Object[] msgs = msgEvent.getMsg();
                        if (msgs.length > 0) {
                            topicBean.setPatientOnline((Boolean) msgs[0]);
                        }
                    }
                }
                topicAdapter.notifyDataSetChanged();
                break;
        }
    }

    public final void initListeners() {
        metaSubject = PublishSubject.create();
        // throttleFirst lets the first list through and drops any other list sent within the next
        // second. For example, requesting [A] at 0 s and [B] at 0.5 s fetches only A, so B's
        // metadata waits for a later request. Results are handled on the main thread because
        // getMetaByIds drives presenters that update views.
        metaSubject.throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::getMetaByIds);
    }

    public void requestMeta(List<String> topicIds) {
        if (metaSubject != null) {
            metaSubject.onNext(topicIds);
        }
    }

    public void getTopicMeta() {
        // Only rows on screen are refreshed. The last index is clamped to the data size: with 5
        // rows and positions 3 to 7 visible, the range becomes 3 to 4 and the ids of rows 3 and 4
        // are requested.
        int firstVisibleItem = binding.listviewConsult.getFirstVisiblePosition();
        int lastVisibleItem = binding.listviewConsult.getLastVisiblePosition();
        List<DBTopic> data = topicAdapter.getData();
        List<String> range = new LinkedList<>();
        lastVisibleItem = lastVisibleItem >= data.size() ? data.size() - 1 : lastVisibleItem;

        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
            range.add(data.get(i).getTopicId());
        }
        if (range.size() > 0)
            requestMeta(range);
    }

    @Override
    public void errorGetTopicList(String code, String message) {
        // A failed list load still replaces the loading title with the normal consult title.
        tvTitle.setText(strTitleConsult);
    }

    public void handleTopicList(String loadMode, List<ImTopicBean> body) {

        // An empty first page clears the list and shows the empty layout. An empty page in any
        // other mode falls through and, because body is empty, changes nothing.
        if (loadMode.equals("new") && body.isEmpty()) {
            topicAdapter.clearData();
            refreshEmpty();
            return;
        }

        final List<DBTopic> dbTopicList = new LinkedList<>();
        final List<String> topicIds = new LinkedList<>();
        for (ImTopicBean bean : body) {
            // Each topic's latest message goes to MessageManager before the row is built, and
            // every row is created under the current BaseConfig.EUID.
            MessageManager.processMsg(bean.getLastestMsg());
            DBTopic dbTopic = new DBTopic(BaseConfig.EUID, bean);
            // Fields that only metadata supplies are copied from an existing row with the same id,
            // so a reloaded row keeps its labels, price, draft and mark until new metadata
            // arrives.
            if (topicAdapter.getData() != null && !topicAdapter.getData().isEmpty()) {
                for (DBTopic oldBean : topicAdapter.getData()) {
                    if (oldBean.getTopicId().equals(dbTopic.getTopicId())) {
                        dbTopic.setTopicAbstract(oldBean.getTopicAbstract());
                        dbTopic.setTopicAbstractColor(oldBean.getTopicAbstractColor());

                        dbTopic.setOrderTypeDisplay(oldBean.getOrderTypeDisplay());
                        dbTopic.setOrderTypeDisplayColor(oldBean.getOrderTypeDisplayColor());
                        dbTopic.setOrderTypeDisplayNewFontColorHex(oldBean.getOrderTypeDisplayNewFontColorHex());

                        dbTopic.setConsult(oldBean.getConsult());
                        dbTopic.setCountDown(oldBean.getCountDown());
                        dbTopic.setPrice(oldBean.getPrice());
                        dbTopic.setDraft(oldBean.getDraft());
                        dbTopic.setDraftEditTime(oldBean.getDraftEditTime());
                        dbTopic.setMarked(oldBean.isMarked());
                        break;
                    }
                }
            }
            dbTopicList.add(dbTopic);
            topicIds.add(bean.getTopicId());
        }

        List<DBTopic> newTopic = new ArrayList<>();
        if (topicAdapter.getData().size() > 0) {
            // Despite its name, this is the adapter's last row, and its sort time is the cutoff
            // used below.
            DBTopic firstTopicBean = topicAdapter.getData().get(topicAdapter.getCount() - 1);

            // 第一页新建的对话和新回复的对话
            if (dbTopicList.size() > 0) {
                // 第一页中最早新建的对话
                DBTopic bean = dbTopicList.get(loadMode.equals("new") ? (dbTopicList.size() - 1) : 0);
                // Only one incoming topic is checked for the hidden rule: the last one in "new"
                // mode, otherwise the first. It is dropped when the local copy is hidden (hide ==
                // 1) and the incoming message is not newer.
                DBTopic oldTopicBean = findTopicById(bean.getTopicId());
                // 如果本地已经存在的话题被隐藏，那么显示新来的信息的时候不需要显示该话题
                if (oldTopicBean != null && oldTopicBean.getHide() == 1 && oldTopicBean.getMsgShowTime() >= bean.getMsgShowTime()) {
                    dbTopicList.remove(bean);
                }
            }

            // 新建的对话不可能有历史消息，所以可以通过信息时间判断是否为新建对话
            for (DBTopic bean : dbTopicList) {
                // Example: if the last row's sort time is 1000 and incoming topics have message
                // times 1200 and 900, only the 1200 topic counts as new. With an empty adapter,
                // every incoming topic counts as new.
                if (bean.getMsgShowTime() > firstTopicBean.getSortTime()) {
                    newTopic.add(bean);
                }
            }
        } else {
            newTopic.addAll(dbTopicList);
        }

        if (!body.isEmpty()) {
            requestMeta(topicIds);
            // In "new" mode only the new topics are inserted, while other modes append the whole
            // page. Metadata is requested and onTopicsLoaded gets the full page either way, even
            // when nothing was inserted.
            if (loadMode.equals("new")) {
                if (!newTopic.isEmpty()) {
                    topicAdapter.insertTopic(newTopic);
                }
            } else {
                topicAdapter.addTopic(dbTopicList);
            }
            XLLog.Companion.d("logUnreadNum", "topicMeta");
            onTopicsLoaded(dbTopicList);
        }
    }

    public abstract void onTopicsLoaded(List<DBTopic> list);

    public abstract void onTopicUpdated(DBTopic topicBean);

    public abstract void onTopicIdChanged(DBTopic topicBean);

    public abstract void removeTopic(DBTopic topicBean);

    public abstract DBTopic findTopicById(String topicId);

    public void initView() {
    }

    public abstract void requestDeleteTopic();

    public abstract void releaseListeners();

    public abstract void initData2();

    public abstract void registerTopicCallback2();

    @Override
    public void clearAndReload(final boolean isFake) {
        // The list empties at once, the de-friend list is fetched (page 1, 20 entries), and the
        // newest topics are reloaded 300 ms later through the handler so that onDetach can cancel
        // it.
        topicAdapter.clearData();
        deFriendPresenter.getDeFriendList(1, 20);
        if (isFake)
            ToastUtil.showCenter(context, "已清除数据");
        handler.postDelayed(() -> reloadNewTopics(), 300);
    }

    @Override
    public void successGetTopicById(final ImTopicBean body, boolean isOpenIM, boolean isOpenInput) {
        if (body == null) {
            return;
        }
        final List<ImTopicBean> topicBeanList = new ArrayList<>();
        topicBeanList.add(body);
        // The single topic goes through the same "new" merge as a page load, so it is inserted
        // only if it passes the hidden and sort-time checks.
        handleTopicList("new", topicBeanList);
        if (isOpenIM) {
            // The chat screen receives a fresh DBTopic built from the response, not the adapter's
            // row with the copied metadata fields.
            final DBTopic dbTopic = new DBTopic(BaseConfig.EUID, body);
            Intent mIntent = new Intent(context, DoctorConsultIMActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("topicBean", dbTopic);
            bundle.putBoolean("showKeyboard", isOpenInput);
            mIntent.putExtra("bundle", bundle);
            startActivity(mIntent);
        }
    }

    @Override
    public void topicUpdate(DBTopic topicBean) {
        topicAdapter.updateTopic(topicBean);
    }

    public abstract void saveTopic(DBTopic dbTopic);

    @Override
    public void topicDeleteList(List<String> redundantList) {
        topicAdapter.removeTopicList(redundantList);
    }


    @Override
    public void successGetTopicRed(TopicRed body) {
        TopicRed.RemindMapBean remindMap = body.getRemindMap();
        dealWithConsultTab(remindMap);
    }

    /**
     * A null reminder map leaves every dot as it was. Numeric counts arrive as strings: an empty
     * string or "0" hides the badge, and any other number is shown as text.
     */
    public void dealWithConsultTab(TopicRed.RemindMapBean remindMap) {
        if (remindMap == null) {
            return;
        }
        if (remindMap.isNewUnBuyHerb()) {
            binding.imgBuyRed.setVisibility(View.VISIBLE);
        } else {
            binding.imgBuyRed.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(remindMap.getUnFollowUpNum()) && Integer.parseInt(remindMap.getUnFollowUpNum()) != 0) {
            binding.msgFollowUpSurvey.setText(remindMap.getUnFollowUpNum());
            binding.msgFollowUpSurvey.setVisibility(View.VISIBLE);
        } else {
            binding.msgFollowUpSurvey.setVisibility(View.GONE);
        }


        if (remindMap.isBoughtConsultReminder()) {
            binding.imgRepeatConsult.setVisibility(View.VISIBLE);
        } else {
            // Unlike the other badges, this dot is made INVISIBLE rather than GONE, so it keeps
            // its layout space when hidden.
            binding.imgRepeatConsult.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty((remindMap.getNewUnConfirmed())) && Integer.parseInt(remindMap.getNewUnConfirmed()) != 0) {
            binding.msgConfirmRed.setText(remindMap.getNewUnConfirmed());
            binding.msgConfirmRed.setVisibility(View.VISIBLE);
        } else {
            binding.msgConfirmRed.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty((remindMap.getNewUnSendDiagnosis())) && Integer.parseInt(remindMap.getNewUnSendDiagnosis()) != 0) {
            binding.msgDiagRed.setText(remindMap.getNewUnSendDiagnosis());
            binding.msgDiagRed.setVisibility(View.VISIBLE);
        } else {
            binding.msgDiagRed.setVisibility(View.GONE);
        }
        // A negative waiting-reply value leaves the dot as it is, while 0 hides it and any
        // positive value shows it.
        waitingReplyCount = remindMap.getWaitingReplyReminder();
        if (waitingReplyCount == 0) {
            binding.imgPendingReply.setVisibility(View.GONE);
        } else if (waitingReplyCount > 0) {
            binding.imgPendingReply.setVisibility(View.VISIBLE);
        }
        if (remindMap.getMarkedReminder() > 0) {
            binding.imgStarRed.setVisibility(View.VISIBLE);
        } else {
            binding.imgStarRed.setVisibility(View.GONE);
        }

        int vCount = remindMap.getUnvideoNumber();
        String videoStr;
        // The video label's count is capped: 0 shows no number, 7 shows (7), and 150 shows (99+).
        if (vCount == 0) {
            videoStr = "待视频";
        } else if (vCount > 99) {
            videoStr = "待视频(99+)";
        } else {
            videoStr = "待视频(" + vCount + ")";
        }
        binding.tvToVideo.setText(videoStr);
        if (remindMap.isUnvideoTabShown()) {
            binding.layoutToVideo.setVisibility(View.VISIBLE);
        } else {
            binding.layoutToVideo.setVisibility(View.GONE);

        }
    }

    public final void initViews() {
        // The entry layouts are forced visible before the adapter is attached. The subclass then
        // configures the list, and the long-press menu is bound last.
        binding.layoutToConfirm.setVisibility(View.VISIBLE);
        binding.layoutToConsult.setVisibility(View.VISIBLE);
        binding.layoutTopBar.setVisibility(View.VISIBLE);
        binding.layoutRepeatConsult.setVisibility(View.VISIBLE);
        topicAdapter = new ConsultTopicAdapter(context);
        binding.listviewConsult.setAdapter(topicAdapter);
        initListAdapter();
        bindListViewLongClick();
    }

    public void getMetaByIds(List<String> topicIds) {
        // Each throttled request fetches the listed topics' metadata and refreshes all red counts,
        // so the badges update whenever metadata does.
        imPresenter.getTopicMeta(gson.toJson(topicIds));
        imPresenter.getRedCounts();
    }

    public void refreshEmpty() {
        if (topicAdapter.getData() == null || topicAdapter.getData().isEmpty()) {
            binding.layoutNoConsult.setVisibility(View.VISIBLE);
        } else {
            binding.layoutNoConsult.setVisibility(View.GONE);
        }
    }

    public abstract void initListAdapter();

    public abstract void loadTopics(final String torefresh, final boolean showProgress);

    public void goChat(int position) {
        DBTopic dbTopic = (DBTopic) topicAdapter.getItem(position);
        // Chat opens when the account is a reservist, has no verify status, has verifyStatus
        // "verifyPassed", or the topic id contains the guide string. Otherwise a toast is shown on
        // the application context.
        if (BaseConfigration.reservist || TextUtils.isEmpty(BaseConfigration.verifyStatus) || BaseConfigration.verifyStatus.equals("verifyPassed") || dbTopic.getTopicId().contains(getString(R.string.guide))) {
            if (BaseConfigration.LOCAL_DOCTOR) {
                // For a local doctor, a topic whose consult value is 0 opens the consult form for
                // that patient and order instead of the chat.
                if (dbTopic.getConsult() == 0) {
                    ConsultFormActivity.jumpIntent(context, dbTopic.getPatientId(), dbTopic.getOrderId());
                    return;
                }
            }
            realGoChat(position);
        } else {
            ToastUtil.showCenter(context.getApplicationContext(), getString(R.string.cant_chat));
        }
    }

    public void realGoChat(int position) {
        DBTopic dbTopic = (DBTopic) topicAdapter.getItem(position);
        Intent mIntent = new Intent(context, DoctorConsultIMActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("fromEntry", "咨询列表");
        // The adapter's own row object is serialized into the bundle, so the chat screen gets
        // whatever metadata the row currently holds.
        bundle.putSerializable("topicBean", dbTopic);
        mIntent.putExtra("bundle", bundle);
        startActivity(mIntent);
    }

    /**
     * Set on each long press, and read later when the delete or mark action is confirmed. The mark
     * action looks the row up at that index when it runs; delete-patient uses selectedTopic.
     */
    public int selectedPosition = 0;
    private DBTopic selectedTopic;
    public PopMenuUtil.PopClickListener popClickListener = new PopMenuUtil.PopClickListener() {
        @Override
        public void popClick(View view) {
            PopMenuBean optionBean = (PopMenuBean) view.getTag();
            // The tapped menu view carries its PopMenuBean as its tag, and the option id chooses
            // the action.
            switch (optionBean.getOptionId()) {
                case "deleteTopic":
                    showDeleteTopicDialog();
                    break;
                case "deletePatient":
                    showDeletePatientDialog();
                    break;
                case "mark":
                    requestMarkPatient();
                    break;
            }
        }
    };
    public DialogHelper deleteTopicDialog;
    public DialogHelper deletePatientDialog;
    public PopMenuUtil markPopMenu, unMarkPopMenu;

    public final void bindListViewLongClick() {
        binding.listviewConsult.setOnItemLongClickListener((parent, view, position, id) -> {
            selectedPosition = position;
            DBTopic topicBean = topicAdapter.getData().get(position);
            selectedTopic = topicBean;
            // Guide topics get no menu. Returning true still consumes the long press, so the item
            // click does not fire after it.
            if (topicBean.getTopicId().contains(getString(R.string.guide))) return true;
            // The row is highlighted while the menu is open, and the dismiss callback clears the
            // highlight.
            topicBean.setSelected(true);
            topicAdapter.notifyDataSetChanged();
            PopMenuUtil popMenuUtil = getPopMenu(position);
            popMenuUtil.bindAnchorListView(view, binding.listviewConsult, R.layout.item_menu_16, null, () -> clearSelection(topicBean));
            return true;
        });
    }

    private void clearSelection(DBTopic topicBean) {
        topicBean.setSelected(false);
        topicAdapter.notifyDataSetChanged();
    }

    public final PopMenuUtil getPopMenu(int position) {
        DBTopic topicBean = topicAdapter.getData().get(position);
        // Two menus are cached, one for marked and one for unmarked rows. Each is built on first
        // use with its own menu key, so the shown options match the row's current mark state.
        if (topicBean.isMarked()) {
            if (unMarkPopMenu == null) {
                unMarkPopMenu = new PopMenuUtil(context, "consultUnMark", popClickListener);
            }
            return unMarkPopMenu;
        } else {
            if (markPopMenu == null) {
                markPopMenu = new PopMenuUtil(context, "consultMark", popClickListener);
            }
            return markPopMenu;
        }
    }

    public final void showDeleteTopicDialog() {
        // The dialog is built once and reused. Its confirm button calls the subclass's
        // requestDeleteTopic.
        if (deleteTopicDialog != null) {
            deleteTopicDialog.show();
            return;
        }
        deleteTopicDialog = new DialogBuilder(context)
                .setLeftStr("取消")
                .setRightStr("确认删除对话")
                .setShowClosedBtn(true)
                .setRightClickListener(this::requestDeleteTopic)
                .setContent("删除对话后，聊天记录将不会被删除。您可通过通讯录找到该患者并查看此前对话。列表将在下次对话后恢复显示。")
                .setCloseClickRight(true)
                .create();
        deleteTopicDialog.show();
    }


    public final void showDeletePatientDialog() {
        // Built once and reused; confirming calls requestDeletePatient for the row captured at
        // the long press.
        if (deletePatientDialog != null) {
            deletePatientDialog.show();
            return;
        }
        deletePatientDialog = new DialogBuilder(context)
                .setLeftStr("取消")
                .setRightStr("确认删除患者")
                .setShowClosedBtn(true)
                .setRightClickListener(this::requestDeletePatient)
                .setContent("是否要删除该患者的全部信息？删除后患者信息将无法复原。")
                .setCloseClickRight(true)
                .create();
        deletePatientDialog.show();
    }

    public final void requestDeletePatient() {
        if (AccountUtil.getInstance().cantUse(getString(R.string.Consultation_ButtonPatientDelete)))
            return;
        DBTopic topicBean = selectedTopic;
        HashMap<String, Object> params = new HashMap<>();
        params.put("patientId", topicBean.getPatientId());
        // The request sends the patient id as a GET parameter. When it finishes, the row is
        // removed and metadata is requested for its topic id.
        BeforeApi.beforeRequest(context, "GET", "v4p0/doctor/deletePatient", params, Object.class, true, true, null, result -> onPatientDeleteDone(topicBean, result));
    }

    public final void requestMarkPatient() {
        if (AccountUtil.getInstance().cantUse(getString(R.string.Consultation_ButtonPatientMark)))
            return;
        DBTopic topicBean = topicAdapter.getData().get(selectedPosition);
        String patientId = topicBean.getPatientId();
        Boolean marked = topicBean.isMarked();
        // The mark toggles: a marked patient is sent 0 and an unmarked one 1, and the result comes
        // back through onMarkResult.
        markPatientPresenter.submitMark(patientId, marked ? 0 : 1, (mark) -> onMarkResult(topicBean, mark));
    }

    @Override
    public void justClear() {
        topicAdapter.clearData();
        ToastUtil.showCenter(context, "已清除数据");
    }

    public void bindVideoClick() {
        // A tap records a page-view key and fires "click_video_item" through MsgCenter. The Kotlin
        // callback returns null to stand for Unit.
        ViewExtKt.onClick(binding.layoutToVideo, 1500, it -> {
            PVStoreBase.saveBase("VCO-others-consultList-buttonPerTimes-click");
            MsgCenter.fireNull("click_video_item");
            return null;
        });
    }


    private Unit onPatientDeleteDone(DBTopic topicBean, Object result) {
        // The row is removed locally first, then metadata for that topic is requested through the
        // throttled subject, which also refreshes the red counts.
        removeTopic(topicBean);
        requestMeta(Collections.singletonList(topicBean.getTopicId()));
        return null;
    }

    private Unit onMarkResult(DBTopic topicBean, Integer mark) {
        // The server's result decides the mark, and the row is saved through the subclass. Marking
        // shows the star dot at once, while unmarking requests metadata so that the red counts
        // reset the star dot from the server.
        topicBean.setMarked(mark == 1);
        saveTopic(topicBean);
        if (mark == 1)
            binding.imgStarRed.setVisibility(View.VISIBLE);
        else
            requestMeta(Collections.singletonList(topicBean.getTopicId()));
        return null;
    }
}
