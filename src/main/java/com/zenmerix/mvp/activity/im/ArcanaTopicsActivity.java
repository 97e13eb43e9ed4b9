/*
 * Lists consultation topics that await a reply and opens the chat screen for a tapped topic. Each
 * time the screen resumes, the presenter is asked for the list, and its result comes back through
 * successGetReply. That method turns each PendingReplyBean into a DBTopic and hands the batch to
 * the adapter, or shows the empty view instead. A tap opens DoctorConsultIMActivity only when the
 * verification gate in onItemClick passes; otherwise a toast is shown.
 */
package com.zenmerix.mvp.activity.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.DoctorConsultIMActivity;
import com.zenmerix.doctor.adapter.ConsultTopicAdapter;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.bean.im.PendingReplyBean;
import com.zenmerix.mvp.db.DBTopic;
import com.zenmerix.mvp.db.MessageManager;
import com.zenmerix.mvp.function.im.PendingReply.IPendingReplyView;
import com.zenmerix.mvp.function.im.PendingReply.PendingReplyPresenter;

import com.zenmerix.basemodule.config.BaseConfig;

import java.util.ArrayList;
import java.util.List;

import com.zenmerix.basemodule.utils.ToastUtil;

import com.zenmerix.basemodule.widgets.EmptyResultView;

public class ArcanaTopicsActivity extends ToolbarBaseActivity implements IPendingReplyView {


    @BindView(R.id.listview_consult)
    public ListView listviewConsult;
    @BindView(R.id.empty_view)
    public EmptyResultView emptyView;
    public ConsultTopicAdapter topicAdapter;
    public PendingReplyPresenter pendingReplyPresenter;


    /**
     * Called from onCreate after super.onCreate. listviewConsult must already be set by then, or
     * setAdapter throws.
     */
    public final void init() {

        topicAdapter = new ConsultTopicAdapter(this);
        listviewConsult.setAdapter(topicAdapter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_arcana_topic;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        // Built in onCreate, so it exists before the first onResume calls getSecretList on it.
        pendingReplyPresenter = new PendingReplyPresenter(this,this);
    }

    @OnItemClick(R.id.listview_consult)
    public void onItemClick(int position) {
        // Guards taps that could arrive before init has created the adapter.
        if (topicAdapter == null) {
            return;
        }
        //消息界面，跳转到DoctorConsultIMACtivity
        DBTopic topicBean = (DBTopic) topicAdapter.getItem(position);
        // Chat opens if any one condition holds: the reservist flag is set, verifyStatus is empty,
        // verifyStatus is "verifyPassed", or the topic id contains the guide string. For example,
        // verifyStatus "verifying" on a topic without that string falls to the toast.
        if (BaseConfigration.reservist || TextUtils.isEmpty(BaseConfigration.verifyStatus) || BaseConfigration.verifyStatus.equals("verifyPassed") || topicBean.getTopicId().contains(getString(R.string.guide))) {
            Intent intent = new Intent(this, DoctorConsultIMActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("topicBean", topicBean);
            intent.putExtra("bundle", bundle);
            startActivity(intent);
            // Tells the adapter about the tapped topic after the chat screen has been started.
            topicAdapter.updateTopic(topicBean);
        } else {
            ToastUtil.showCenter(getApplicationContext(), getString(R.string.cant_chat));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-requests the list on every resume, so returning from a chat refreshes the topics.
        pendingReplyPresenter.getSecretList();

    }


    @Override
    public void successGetReply(List<PendingReplyBean> pendingReplyList) {

        // Null and empty lists are treated the same. The method returns before touching the
        // adapter, so topics added earlier stay in it but are hidden.
        if (pendingReplyList == null || pendingReplyList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            listviewConsult.setVisibility(View.GONE);
            return;
        }
        emptyView.setVisibility(View.GONE);
        listviewConsult.setVisibility(View.VISIBLE);
        List<DBTopic> data = new ArrayList<>();
        for (PendingReplyBean pendingReplyBean : pendingReplyList) {
            // Overwrites the bean's latest message in place with the processed text before it is
            // copied into the DBTopic.
            pendingReplyBean.setLastestMsg(MessageManager.processMsg(pendingReplyBean.getLastestMsg()));
            DBTopic topic = new DBTopic(BaseConfig.EUID, pendingReplyBean);
            data.add(topic);
        }

        topicAdapter.addTopic(data);

    }
}
