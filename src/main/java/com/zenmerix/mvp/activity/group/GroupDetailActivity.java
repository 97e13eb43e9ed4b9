/*
 * Shows the patients in one group and lets the user open a patient, edit the group or send a
 * message to the whole group. The group id and name arrive as intent extras written by JumpIntent
 * and read by parseIntent. They drive the title and the presenter's detail request made in init,
 * and the presenter answers through successGetDetail. patientList is the one list shared with the
 * adapter, so every refresh clears and refills it in place and then notifies the adapter.
 * Returning from the edit screen, onActivityResult replaces both the list and the name with what
 * that screen sent back.
 */
package com.zenmerix.mvp.activity.group;

import com.zenmerix.doctor.activities.PatientInfoActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.zenmerix.doctor.activities.BaseActivity;
import com.zenmerix.doctor.activities.GroupMsgActivity;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.im.R;
import com.zenmerix.mvp.adapter.group.GroupDetailAdapter;
import com.zenmerix.mvp.bean.group.GroupDetailBean;
import com.zenmerix.mvp.bean.group.GroupPatientBean;
import com.zenmerix.mvp.function.grouping.groupDetail.GroupDetailPresenter;
import com.zenmerix.mvp.function.grouping.groupDetail.IGroupDetailView;

import java.util.ArrayList;
import java.util.List;

public class GroupDetailActivity extends BaseActivity implements IGroupDetailView {
    @BindView(com.zenmerix.doctor.R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(com.zenmerix.doctor.R.id.list_group_detail)
    public ListView listGroupDetail;
    @BindView(com.zenmerix.doctor.R.id.tv_mass_msg)
    public TextView tvMassMsg;

    @BindView(R.id.tv_no_result)
    public TextView tvNoResult;
    @BindView(R.id.layout)
    public ConstraintLayout layoutNoResult;

    public String groupId;
    public String groupName;

    public GroupDetailPresenter presenter;

    /**
     * Handed by reference to the adapter in init, so updates must mutate this list in place;
     * assigning a new list to the field would leave the adapter showing the old one.
     */
    public List<GroupPatientBean> patientList = new ArrayList<>();

    public GroupDetailAdapter adapter;

    @Override
    public int getLayout() {
        return com.zenmerix.doctor.R.layout.activity_group_detail;
    }

    /**
     * The extra keys written here must match the ones parseIntent reads.
     */
    public static void JumpIntent(Context content, String groupId,
                                  String groupName) {
        Intent intent = new Intent(content, GroupDetailActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("groupName", groupName);
        content.startActivity(intent);
    }

    public final void updateTitle() {
        // A null or empty name becomes an empty title.
        tvTitle.setText(TextUtils.isEmpty(groupName) ? "" : groupName);
        tvRight.setText(strManage);
    }

    /**
     * Must run after binding and parseIntent, since it reads groupName, the bound views and
     * strCurrentGroupNoPatient. The adapter is attached before the request, so a reply can fill
     * patientList and notify it.
     */
    public final void init() {
        updateTitle();
        tvNoResult.setText(strCurrentGroupNoPatient);
        presenter = new GroupDetailPresenter(this, this);
        adapter = new GroupDetailAdapter(GroupDetailActivity.this, patientList);
        listGroupDetail.setAdapter(adapter);
        presenter.getGroupDetail(groupId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the edit screen counts; a cancelled edit leaves the screen
        // unchanged.
        if (requestCode == Constants.REQUEST_CODE_EDIT_GROUP && resultCode == RESULT_OK) {
            if (data != null) {
                // The result carries the full member list, not a change set, so the whole list is
                // replaced. Example: a group of 3 with 1 member removed returns 2 members, and the
                // list then shows those 2.
                List<GroupPatientBean> newPatientList = (List<GroupPatientBean>) data.getSerializableExtra("selectedPatient");
                groupName = data.getStringExtra("groupName");
                tvTitle.setText(groupName);
                patientList.clear();
                patientList.addAll(newPatientList);
                adapter.notifyDataSetChanged();
                // An empty group hides the list, shows the empty layout and disables group
                // messaging, because there is nobody to message.
                if(newPatientList.size()>0){
                    tvMassMsg.setEnabled(true);
                    listGroupDetail.setVisibility(View.VISIBLE);
                    layoutNoResult.setVisibility(View.GONE);
                }else{
                    tvMassMsg.setEnabled(false);
                    listGroupDetail.setVisibility(View.GONE);
                    layoutNoResult.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before parseIntent and init, which use the bound views and strings.
        ButterKnife.bind(this);
        parseIntent();
        init();
    }

    @OnItemClick(com.zenmerix.doctor.R.id.list_group_detail)
    public void onItemClick(int position) {
        // The position indexes patientList directly because no header or footer views are added to
        // this list.
        GroupPatientBean patientBean = patientList.get(position);
        Intent intent = new Intent(this, PatientInfoActivity.class);
        intent.putExtra("patientId", patientBean.getPatientId());
        intent.putExtra("topicId", patientBean.getTopicId());
        startActivity(intent);
    }

    @OnClick({com.zenmerix.doctor.R.id.img_back, R.id.tv_right, com.zenmerix.doctor.R.id.tv_mass_msg})
    public void onclick(View view) {
        switch (view.getId()) {
            case com.zenmerix.doctor.R.id.img_back:
                finish();
                break;
            case R.id.tv_right:
                // Passes the current members so the edit screen starts from them; the edited
                // members and name are read back in onActivityResult under
                // REQUEST_CODE_EDIT_GROUP.
                EditGroupActivity.jumpIntent(GroupDetailActivity.this, "editGroup", groupId, groupName, patientList);
                break;
            case com.zenmerix.doctor.R.id.tv_mass_msg:
                // Group messaging needs only the group id, with type set to "normal".
                Intent intent = new Intent(GroupDetailActivity.this, GroupMsgActivity.class);
                intent.putExtra("groupId", groupId);
                intent.putExtra("type", "normal");
                startActivity(intent);
                break;
        }
    }

    public final void parseIntent() {
        Intent intent = getIntent();
        groupId = intent.getStringExtra("groupId");
        groupName = intent.getStringExtra("groupName");
    }

    @Override
    public void successGetDetail(GroupDetailBean groupDetailBean) {
        List<GroupPatientBean> newPatientList = groupDetailBean.getPatientList();
        // A non-empty reply replaces the list and enables group messaging; an empty one only swaps
        // the list for the empty layout.
        if (newPatientList.size() > 0) {
            listGroupDetail.setVisibility(View.VISIBLE);
            layoutNoResult.setVisibility(View.GONE);
            patientList.clear();
            patientList.addAll(newPatientList);
            adapter.notifyDataSetChanged();
            tvMassMsg.setEnabled(true);
        }else{
            layoutNoResult.setVisibility(View.VISIBLE);
            listGroupDetail.setVisibility(View.GONE);
        }
    }

    @Override
    public void errorGetDetail() {

    }

    /**
     * Filled during binding, so these stay null until onCreate has bound the views.
     */
    @BindString(com.zenmerix.doctor.R.string.currentGroupNoPatient)
    public String strCurrentGroupNoPatient;
    @BindString(com.zenmerix.doctor.R.string.manage)
    public String strManage;
}
