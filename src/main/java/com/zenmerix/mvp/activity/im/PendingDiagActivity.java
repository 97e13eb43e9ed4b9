/*
 * Shows a list of consultation topics awaiting diagnosis. onResume asks PendingDiagPresenter for
 * the list, and its successGetDiagList callback either shows the empty view or turns each
 * PendingReplyBean into a DBTopic for ConsultTopicAdapter. Tapping a row checks the doctor's
 * verification state, then opens DoctorConsultIMActivity for that topic.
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
import com.zenmerix.im.model.Message;
import com.zenmerix.mvp.db.MessageManager;
import com.zenmerix.mvp.function.im.PendingDiag.IPendingDiagView;
import com.zenmerix.mvp.function.im.PendingDiag.PendingDiagPresenter;

import com.zenmerix.basemodule.config.BaseConfig;

import java.util.ArrayList;
import java.util.List;

import com.zenmerix.basemodule.utils.ToastUtil;

import com.zenmerix.basemodule.widgets.EmptyResultView;

/**
 * Description：待诊断咨询列表
 */
public class PendingDiagActivity extends ToolbarBaseActivity implements IPendingDiagView {

    @BindView(R.id.listview_consult)
    public ListView listviewConsult;
    @BindView(R.id.empty_view)
    public EmptyResultView emptyView;

    public ConsultTopicAdapter consultAdapter;
    public PendingDiagPresenter presenter;

    @Override
    public int getLayout() {
        return R.layout.activity_pending_diag;
    }

    public final void init() {
        consultAdapter = new ConsultTopicAdapter(this);
        listviewConsult.setAdapter(consultAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init dereferences listviewConsult, so it has to follow super.onCreate. The presenter is
        // created next, before onResume first uses it.
        init();
        presenter = new PendingDiagPresenter(this, this);
    }

    @OnItemClick(R.id.listview_consult)
    public void onItemClick(int position) {
        if (null != consultAdapter) {
            DBTopic topicBean = (DBTopic) consultAdapter.getItem(position);
            // Blocks the chat only when all four conditions hold: not a reservist, verifyStatus
            // non-empty, verifyStatus not "verifyPassed", and a topic id without the guide string.
            // For example, reservist false with verifyStatus "pending" on an ordinary topic gives
            // the toast, while an empty verifyStatus lets the tap through.
            if (!BaseConfigration.reservist && !TextUtils.isEmpty(BaseConfigration.verifyStatus) && !BaseConfigration.verifyStatus.equals("verifyPassed") &&
                    !topicBean.getTopicId().contains(getString(R.string.guide))) {
                ToastUtil.showCenter(getApplicationContext(), getString(R.string.cant_chat));
                return;
            }
            Intent intent = new Intent(this, DoctorConsultIMActivity.class);
            Bundle bundle = new Bundle();
            // The topic is nested in a Bundle under "bundle", so the receiving activity must read
            // that bundle before it can get "topicBean".
            bundle.putSerializable("topicBean", topicBean);
            intent.putExtra("bundle", bundle);
            this.startActivity(intent);

            consultAdapter.updateTopic(topicBean);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the list reloads after the user leaves a
        // chat.
        presenter.getPendingReplyList();
    }

    @Override
    public void successGetDiagList(List<PendingReplyBean> beans) {
        // On an empty or null result the adapter is left untouched, so any topics it already holds
        // stay in it while the list is hidden.
        if (beans == null || beans.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            listviewConsult.setVisibility(View.GONE);
            return;
        }
        emptyView.setVisibility(View.GONE);
        listviewConsult.setVisibility(View.VISIBLE);

        List<DBTopic> dbTopics = new ArrayList<>();
        for (PendingReplyBean bean : beans) {
            // Each bean's latest message is replaced in place by the MessageManager result before
            // wrapping. The DBTopic is therefore built from the processed message and tagged with
            // BaseConfig.EUID.
            Message msg = MessageManager.processMsg(bean.getLastestMsg());
            bean.setLastestMsg(msg);
            dbTopics.add(new DBTopic(BaseConfig.EUID, bean));
        }

        consultAdapter.addTopic(dbTopics);
    }
}
