/*
 * Lets the user choose which groups a given patient belongs to, create a new group on the spot,
 * and submit the choice. On create, the patient id is read from the launching intent, the
 * presenters and list adapter are set up, and GroupPresenter loads the groups into groupBeans, the
 * list the adapter displays. Tapping a row flips that bean's membership flag, and tapping the
 * footer row opens a dialog whose confirm calls EditGroupPresenter.newGroup. The complete button
 * sends the flagged group ids through EditGroupPresenter.updateGroup; on success the flagged beans
 * go back to the caller and the activity finishes.
 */
package com.zenmerix.mvp.activity.group;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.google.gson.Gson;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.utils.KeyboardUtil;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.adapter.group.ChooseGroupAdapter;
import com.zenmerix.mvp.bean.group.GroupBean;
import com.zenmerix.mvp.function.grouping.editGroup.EditGroupPresenter;
import com.zenmerix.mvp.function.grouping.editGroup.INewGroupView;
import com.zenmerix.mvp.function.grouping.editGroup.IUpdatePatientGroupView;
import com.zenmerix.mvp.function.grouping.patientGroup.GroupPresenter;
import com.zenmerix.mvp.function.grouping.patientGroup.IGroupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.zenmerix.basemodule.utils.ToastUtil;

public class ChooseGroupActivity extends ToolbarBaseActivity implements INewGroupView, IGroupView, IUpdatePatientGroupView {

    @BindView(R.id.list_choose_group)
    public ListView listPChooseGroup;
    @BindView(R.id.tv_complete)
    public TextView tvComplete;
    @BindString(R.string.toastGroupName)
    public String strToastGroupName;
    public String patientId;
    /**
     * Passed to the adapter in init and only changed in place here (clear, addAll, add), each time
     * followed by notifyDataSetChanged.
     */
    public List<GroupBean> groupBeans = new ArrayList<GroupBean>();
    public ChooseGroupAdapter groupAdapter;
    /**
     * Rebuilt on every footer tap by showNewGroupDialog; successNewGroup dismisses whichever
     * instance was shown last.
     */
    public DialogUtil newGroupDialog;
    /**
     * Points at the name field of the most recent dialog; successNewGroup reads the new group's
     * name back from it.
     */
    public EditText groupNameEdit;
    public EditGroupPresenter editPresenter;
    public GroupPresenter groupPresenter;

    @Override
    public int getLayout() {
        return R.layout.activity_choose_group;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseIntent must run first because init's group-list request uses patientId.
        parseIntent();
        init();
    }

    @OnClick({R.id.tv_complete})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_complete:
                submitGroupSelection();
                break;
        }
    }

    public final void parseIntent() {
        Intent intent = getIntent();
        patientId = intent.getStringExtra("patientId");
    }

    public final void init() {
        editPresenter = new EditGroupPresenter(this, this, this);
        groupPresenter = new GroupPresenter(this, this);

        // The footer becomes the row after the last group, at position groupBeans.size(), which
        // gotoGroupDetail uses to tell it apart.
        View footView = LayoutInflater.from(this).inflate(R.layout.foot_add_new_group, null);
        listPChooseGroup.addFooterView(footView);

        groupAdapter = new ChooseGroupAdapter(this, groupBeans);
        listPChooseGroup.setAdapter(groupAdapter);

        // The result arrives in successGetGroupList; errorGetGroupList does nothing.
        groupPresenter.getGroupList(patientId);
    }

    @OnItemClick(R.id.list_choose_group)
    public void gotoGroupDetail(int position) {
        // With no header, positions map straight to groupBeans indices: with 3 groups, positions 0
        // to 2 are groups and 3 is the footer.
        if (position == groupBeans.size()) {
            showNewGroupDialog();
        } else {
            GroupBean groupBean = groupBeans.get(position);
            // Only the local flag changes; nothing is sent until the complete button is pressed.
            groupBean.setContainsGivenPatientId(!groupBean.isContainsGivenPatientId());
            groupAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void successGetGroupList(List<GroupBean> groups) {
        // An empty result leaves the current list and the complete button's state as they were.
        if (groups.size() > 0) {
            tvComplete.setEnabled(true);
            groupBeans.clear();
            groupBeans.addAll(groups);
            groupAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void errorGetGroupList() {

    }

    @Override
    public void successNewGroup(String groupId) {
        newGroupDialog.dismiss();
        // The name is read again from the dialog field when the response arrives, and the new bean
        // is inserted at index 0 so it shows at the top.
        String groupName = groupNameEdit.getText().toString().trim();
        GroupBean groupBean = new GroupBean(groupId, groupName, 0, "");
        groupBeans.add(0, groupBean);
        groupAdapter.notifyDataSetChanged();
        tvComplete.setEnabled(true);
    }

    @Override
    public void errorNewGroup() {

    }

    @Override
    public void successDelGroup(String groupId) {

    }

    public final void showNewGroupDialog() {
        newGroupDialog = new DialogUtil(this, R.layout.dialog_new_group);
        View layout = newGroupDialog.getLayout();
        View dismissView = layout.findViewById(com.zenmerix.im.R.id.img_close);
        View confirmView = layout.findViewById(R.id.tv_confirm);
        groupNameEdit = (EditText) layout.findViewById(R.id.edit_group_name);

        newGroupDialog.showCustomDialog(-150);
        AlertDialog dialog = newGroupDialog.getDialog();
        // Touches outside do not close the dialog; only the close view or a successful create
        // does.
        dialog.setCanceledOnTouchOutside(false);
        // let the dialog take focus so the soft keyboard can show
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        KeyboardUtil.openKeybord(groupNameEdit, this);
        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newGroupDialog.dismiss();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInputMethod();
                // hideInputMethod runs first in every case; a name that is blank after trim shows
                // a toast and nothing is sent.
                String groupName = groupNameEdit.getText().toString().trim();
                if (TextUtils.isEmpty(groupName)) {
                    ToastUtil.showCenter(getApplicationContext(), strToastGroupName);
                    return;
                }

                HashMap<String, String> body = new HashMap<>();
                body.put("groupName", groupName);
                // Sent as an empty string, so no patients go with the create request; this
                // patient's membership is decided later by submitGroupSelection.
                body.put("patientIds", "");
                editPresenter.newGroup(body);
            }
        });
    }

    @Override
    public void hideInputMethod() {
        InputMethodManager localInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input service exists, is active and some view holds
        // focus; the window token comes from the dialog's name field.
        if ((localInputMethodManager != null) && (localInputMethodManager.isActive()) && (getCurrentFocus() != null)) {
            localInputMethodManager.hideSoftInputFromWindow(groupNameEdit.getWindowToken(), 0);
        }
    }

    /**
     * Builds the full list of flagged group ids, not a diff, and Gson turns it into a JSON array
     * string: groups A and C flagged gives ["A","C"], and no selection gives "[]".
     */
    public final void submitGroupSelection() {
        List<String> selectedGroupIds = new ArrayList<>();
        for (GroupBean groupBean : groupBeans) {
            if (groupBean.isContainsGivenPatientId()) {
                selectedGroupIds.add(groupBean.getGroupId());
            }
        }

        Map<String, String> request = new HashMap<>();
        request.put("patientId", patientId);
        request.put("groupIds", new Gson().toJson(selectedGroupIds));
        editPresenter.updateGroup(request);
    }

    @Override
    public void successUpdate() {
        // The result mirrors what was submitted: the flagged beans, under the "patientGroup"
        // extra.
        ArrayList<GroupBean> patientGroup = new ArrayList<>();
        for (GroupBean groupBean : groupBeans) {
            if (groupBean.isContainsGivenPatientId()) {
                patientGroup.add(groupBean);
            }
        }

        Intent intent = new Intent();
        intent.putExtra("patientGroup", patientGroup);
        setResult(RESULT_OK, intent);
        finish();
        // Fires UPDATE_CONTACTS through MsgCenter with no payload after the result is set.
        MsgCenter.fireNull("UPDATE_CONTACTS");
    }

    @Override
    public void errorUpdate() {

    }

    /**
     * context must be an Activity, since it is cast for startActivityForResult (a
     * ClassCastException otherwise); the result returns with Constants.REQUEST_CODE_CHOOSE_GROUP.
     */
    public static void jumpIntent(Context context, String patientId) {
        Intent intent = new Intent(context, ChooseGroupActivity.class);
        intent.putExtra("patientId", patientId);
        ((Activity) context).startActivityForResult(intent, Constants.REQUEST_CODE_CHOOSE_GROUP);
    }

}
