/*
 * Lists the groups for one patient id, with a footer row that opens group creation and a toggle
 * that puts the adapter into delete mode. The list is reloaded through the presenter on every
 * onResume, and successGetGroupList refills groupList in place, which the adapter shares. Changes
 * made on other screens come back two ways: an EventBus event that replaces one matching group,
 * and an activity result that puts a newly created group at the top. Deleting goes through a
 * confirmation dialog and the presenter to successDelGroup, which removes the group locally and
 * fires a contacts update.
 */
package com.zenmerix.mvp.activity.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.BaseActivity;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.mvp.adapter.group.PatientGroupAdapter;
import com.zenmerix.mvp.bean.group.GroupBean;
import com.zenmerix.mvp.bean.group.GroupPatientBean;
import com.zenmerix.mvp.function.grouping.patientGroup.GroupPresenter;
import com.zenmerix.mvp.function.grouping.patientGroup.IGroupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zenmerix.basemodule.utils.ToastUtil;

public class PatientGroupActivity extends BaseActivity implements IGroupView, View.OnClickListener {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(com.zenmerix.im.R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.list_patient_group)
    public ListView listPatientGroup;

    public PatientGroupAdapter adapter;

    public String patientId;

    public static void JumpIntent(Context content, String patientId) {
        Intent intent = new Intent(content, PatientGroupActivity.class);
        intent.putExtra("patientId", patientId);
        content.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_patient_group;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so finishEditGroup events still arrive
        // while another screen is in front.
        EventBus.getDefault().register(this);
        parseIntent();
        initView2();
        // The presenter is created after the view setup; onResume, which runs after onCreate, is
        // the first place that uses it.
        presenter = new GroupPresenter(this, this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the list after returning from any screen opened from
        // here.
        presenter.getGroupList(patientId);
    }

    public List<GroupBean> groupList = new ArrayList<>();
    /**
     * 0 is normal mode and 1 is delete mode; the same values are passed to adapter.changeState.
     */
    public int deleteMode = 0;
    public GroupPresenter presenter;

    public final void initView2() {
        tvTitle.setText(strTitlePatientGroup);
        tvRight.setText(strDelete);
        // The footer is added before setAdapter and sits after all the adapter's rows.
        View view = LayoutInflater.from(PatientGroupActivity.this).inflate(R.layout.foot_add_new_group, null);
        listPatientGroup.addFooterView(view);
        adapter = new PatientGroupAdapter(PatientGroupActivity.this, groupList, this);
        listPatientGroup.setAdapter(adapter);
    }

    @OnItemClick(R.id.list_patient_group)
    public void gotoGroupDetail(int position) {
        // The footer follows the adapter's rows, so its position equals the adapter's count.
        // Example: with a count of 3, positions 0 to 2 open a group and position 3 opens the
        // new-group screen.
        if (position == adapter.getCount()) {
            EditGroupActivity.jumpIntent(PatientGroupActivity.this, "newGroup");
        } else {
            GroupBean groupBean = groupList.get(position);
            GroupDetailActivity.JumpIntent(PatientGroupActivity.this, groupBean.getGroupId(), groupBean.getGroupName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishEditGroup(MessageEvent<GroupBean> messageEvent) {
        // Other actions on the bus are ignored. Only the group with a matching id is replaced, and
        // an id not in the list changes nothing.
        if (messageEvent.getAction().equals("actionFinishEditGroup")) {
            GroupBean groupBean = messageEvent.getT();
            for (int i = 0; i < groupList.size(); i++) {
                GroupBean group = groupList.get(i);
                if (groupBean.getGroupId().equals(group.getGroupId())) {
                    groupList.set(i, groupBean);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REQUEST_CODE_EDIT_GROUP && resultCode == RESULT_OK) {
            if (data != null) {
                // A result here is a new group, built from the returned id, name and members and
                // placed at the top.
                List<GroupPatientBean> selectedList = (List<GroupPatientBean>) data.getSerializableExtra("selectedPatient");
                String groupName = data.getStringExtra("groupName");
                String groupId = data.getStringExtra("groupId");
                // Joins member names with a full-width comma and none after the last: A, B, C
                // gives "A，B，C", and an empty selection gives an empty string with a count of 0.
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < selectedList.size(); i++) {
                    builder.append(selectedList.get(i).getPatientName());
                    if (i != selectedList.size() - 1) {
                        builder.append("，");
                    }
                }
                GroupBean groupBean = new GroupBean(groupId, groupName, selectedList.size(),
                        builder.toString());
                groupList.add(0, groupBean);
                adapter.notifyDataSetChanged();
                // The list now holds at least one group, so the delete toggle is enabled.
                tvRight.setEnabled(true);
            }
        }
    }

    @OnClick({com.zenmerix.im.R.id.tv_right, R.id.img_back})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case com.zenmerix.im.R.id.tv_right:
                // Each tap flips the mode, the adapter state and the button label together so they
                // stay in step.
                if (deleteMode == 0) {
                    deleteMode = 1;
                    adapter.changeState(1);
                    tvRight.setText(strComplete);
                } else {
                    deleteMode = 0;
                    adapter.changeState(0);
                    tvRight.setText(strDelete);
                }
                break;
        }
    }

    /**
     * The group is deleted only after the user confirms; cancelling does nothing.
     */
    public final void showDeleteDialog(final String groupId) {
        DialogUtil util = new DialogUtil(this, strContentDeleteGroup, strCancel, strConfirm
                , new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
                presenter.delGroup(groupId);
            }
        }
                , new DialogUtil.NativeInterface() {
            @Override
            public void NativeTodo() {

            }
        });
        util.showCustomDialog();
    }

    /**
     * This activity is the listener given to the adapter; a tap on a delete icon reads that view's
     * tag as the group id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_delete:
                String groupId = (String) v.getTag();
                showDeleteDialog(groupId);
        }
    }

    @Override
    public void successGetGroupList(List<GroupBean> list) {
        groupList.clear();
        groupList.addAll(list);
        adapter.notifyDataSetChanged();
        // With no groups there is nothing to delete, so the toggle is disabled.
        if (list.size() == 0) {
            tvRight.setEnabled(false);
        } else {
            tvRight.setEnabled(true);
        }
    }

    @Override
    public void errorGetGroupList() {

    }

    @Override
    public void successDelGroup(String groupId) {
        // The break right after remove stops the for-each, so its iterator is never advanced after
        // the list has changed.
        for (GroupBean groupBean : groupList
                ) {
            if (groupId.equals(groupBean.getGroupId())) {
                groupList.remove(groupBean);
                break;
            }
        }
        adapter.notifyDataSetChanged();
        ToastUtil.showCenter(getApplicationContext(), "删除成功");
        // Once the last group is gone, delete mode is left: the mode, label and adapter state
        // go back to normal.
        if (groupList.size() == 0) {
            // These steps also run if the last group was deleted outside delete mode, which leaves
            // them harmless.
            deleteMode = 0;
            tvRight.setEnabled(false);
            tvRight.setText(strDelete);
            adapter.changeState(0);
            adapter.notifyDataSetChanged();
        }
        // Fires the UPDATE_CONTACTS notification after each successful delete.
        MsgCenter.fireNull("UPDATE_CONTACTS");
    }

    public final void parseIntent() {
        Intent intent = getIntent();
        patientId = intent.getStringExtra("patientId");
    }

    /**
     * Filled by view binding and read by initView2, the toggle and the delete dialog.
     */
    @BindString(R.string.titlePatientGroup)
    public String strTitlePatientGroup;
    @BindString(R.string.delete)
    public String strDelete;
    @BindString(R.string.complete)
    public String strComplete;
    @BindString(R.string.contentDeleteGroup)
    public String strContentDeleteGroup;
    @BindString(R.string.cancel)
    public String strCancel;
    @BindString(R.string.confirm)
    public String strConfirm;
}
