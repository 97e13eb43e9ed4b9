/*
 * Creates a group or edits an existing one: the user names the group and keeps a list of member
 * patients, adding more through AddPatientActivity. The launching intent sets the mode through
 * groupType and may carry the group id, its name and the starting patients, which fill both
 * selectedPatients, the list the adapter shows, and originalPatients, a snapshot used to work out
 * removals. The complete button sends either EditGroupPresenter.newGroup or finishEditGroup. Each
 * success hands the final id, name and patients back to the caller and finishes; the edit path
 * also posts an EventBus event with a rebuilt GroupBean.
 */
package com.zenmerix.mvp.activity.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.adapter.group.EditGroupPatientAdapter;
import com.zenmerix.mvp.bean.group.GroupBean;
import com.zenmerix.mvp.bean.group.GroupPatientBean;
import com.zenmerix.mvp.function.grouping.editGroup.EditGroupPresenter;
import com.zenmerix.mvp.function.grouping.editGroup.IFinishEditGroupView;
import com.zenmerix.mvp.function.grouping.editGroup.INewGroupView;
import com.zenmerix.mvp.widgets.XLToolbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.zenmerix.basemodule.utils.ToastUtil;

public class EditGroupActivity extends ToolbarBaseActivity implements IFinishEditGroupView, INewGroupView {
    /**
     * Values of the "groupType" extra; both new-group modes take the same submit path.
     */
    public static final String TYPE_NEW = "newGroup";
    public static final String TYPE_NEW_WITH_DATA = "newGroupWithData";
    public static final String TYPE_EDIT = "editGroup";

    @BindView(R.id.linear_group_name)
    public LinearLayout linearGroupName;
    @BindView(R.id.linear_add_patient)
    public LinearLayout linearAddPatient;
    @BindView(R.id.tv_added_patient)
    public TextView tvAddedPatient;
    @BindView(R.id.list_patient)
    public ListView listPatient;
    @BindView(R.id.tv_complete)
    public TextView tvComplete;
    @BindView(R.id.edit_group_name)
    public EditText editGroupName;
    @BindString(R.string.toastGroupName)
    public String strGroupName;
    @BindView(R.id.toolbar)
    public XLToolbar toolbar;
    public String groupType;
    /**
     * parseIntent overwrites this with the "groupId" extra, which is null when the caller sent
     * none; successNewGroup later stores the returned id here.
     */
    public String groupId = "";
    /**
     * Backs patientAdapter and is replaced in place when AddPatientActivity returns.
     */
    public ArrayList<GroupPatientBean> selectedPatients = new ArrayList<>();
    /**
     * Filled only from the intent and never changed afterwards, so getRemovedPatients always
     * compares against the starting members.
     */
    public ArrayList<GroupPatientBean> originalPatients = new ArrayList<>();

    public EditGroupPresenter presenter;
    public EditGroupPatientAdapter patientAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_edit_group;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseIntent already writes to bound views such as tvAddedPatient and editGroupName, so
        // they must be bound before it runs; the presenter and adapter are created afterwards in
        // init.
        parseIntent();
        init();
    }

    public final void parseIntent() {
        Intent intent = getIntent();
        groupType = intent.getStringExtra("groupType");
        groupId = intent.getStringExtra("groupId");
        String groupName = intent.getStringExtra("groupName");
        List<GroupPatientBean> patients = (List<GroupPatientBean>) intent.getSerializableExtra("selectedPatient");
        // Both lists get the same starting members; tvAddedPatient is shown only when there is at
        // least one.
        if (patients != null && patients.size() > 0) {
            selectedPatients.addAll(patients);

            originalPatients.addAll(patients);
            tvAddedPatient.setVisibility(View.VISIBLE);
        } else {
            tvAddedPatient.setVisibility(View.GONE);
        }
        // A supplied name fills the field with the cursor at its end, becomes the toolbar title
        // and enables complete; without one, the button keeps its layout state until the text
        // watcher runs.
        if (!TextUtils.isEmpty(groupName)) {
            editGroupName.setText(groupName);
            editGroupName.setSelection(groupName.length());
            toolbar.setToolTitle(groupName);
            tvComplete.setEnabled(true);
        }


    }

    public final void init() {
        presenter = new EditGroupPresenter(this, this, this);
        patientAdapter = new EditGroupPatientAdapter(this, selectedPatients);
        listPatient.setAdapter(patientAdapter);

        editGroupName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Complete stays enabled only while the trimmed name is non-empty, so a name of
                // only spaces disables it.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    tvComplete.setEnabled(false);
                } else {
                    tvComplete.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick({R.id.linear_add_patient, R.id.tv_complete})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.linear_add_patient:
                // Passes the current members and the ones removed since launch, always in
                // TYPE_EDIT mode whatever this screen's own mode is.
                AddPatientActivity.JumpIntent(this, groupId, TYPE_EDIT, patientAdapter.getData(), getRemovedPatients());
                break;
            case R.id.tv_complete:
                // This check uses the untrimmed text; the text watcher has already disabled the
                // button for names made only of spaces.
                String groupName = editGroupName.getText().toString();
                if (TextUtils.isEmpty(groupName)) {
                    ToastUtil.showCenter(getApplicationContext(), strGroupName);
                    return;
                }
                submitGroup();
                break;
        }
    }

    /**
     * Starting members minus current ones, matched through GroupPatientBean.equals by
     * ArrayList.removeAll: starting with A, B, C and now holding A, C gives [B]. Patients added
     * later never appear here.
     */
    public final ArrayList<GroupPatientBean> getRemovedPatients() {
        ArrayList<GroupPatientBean> removedPatients = new ArrayList<GroupPatientBean>();
        removedPatients.addAll(originalPatients);
        removedPatients.removeAll(selectedPatients);
        return removedPatients;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data replaces the whole member list with its "selectedPatient"
        // list; the request and result codes are not checked.
        if (data != null) {
            ArrayList<GroupPatientBean> patientBeans = (ArrayList<GroupPatientBean>) data.getSerializableExtra("selectedPatient");
            selectedPatients.clear();
            selectedPatients.addAll(patientBeans);
            patientAdapter.notifyDataSetChanged();
            if (patientBeans.size() > 0) {
                tvAddedPatient.setVisibility(View.VISIBLE);
            } else {
                tvAddedPatient.setVisibility(View.GONE);
            }

        }

    }

    public final void submitGroup() {

        // A switch on a String; a value matching no case sends nothing.
        switch (groupType) {
            case TYPE_NEW:
                submitNewGroup();
                break;
            case TYPE_NEW_WITH_DATA:
                submitNewGroup();
                break;
            case TYPE_EDIT:
                submitEditedGroup();
                break;
        }
    }

    /**
     * Sends the trimmed name and the member ids as a JSON array string under "patientIds", e.g.
     * ["p1","p2"]; the new id comes back through successNewGroup.
     */
    public final void submitNewGroup() {
        List<GroupPatientBean> data = patientAdapter.getData();
        List<String> selectedPatientIds = new ArrayList<>();
        for (GroupPatientBean patient : data) {
            selectedPatientIds.add(patient.getPatientId());
        }

        HashMap<String, String> request = new HashMap<>();
        request.put("groupName", editGroupName.getText().toString().trim());
        request.put("patientIds", new Gson().toJson(selectedPatientIds));
        presenter.newGroup(request);
    }

    /**
     * Same payload as submitNewGroup plus "groupId", the id received in the intent.
     */
    public final void submitEditedGroup() {
        List<GroupPatientBean> data = patientAdapter.getData();
        List<String> selectedPatientIds = new ArrayList<>();
        for (GroupPatientBean patient : data) {
            selectedPatientIds.add(patient.getPatientId());
        }

        HashMap<String, String> request = new HashMap<>();
        request.put("groupId", groupId);
        request.put("groupName", editGroupName.getText().toString().trim());
        request.put("patientIds", new Gson().toJson(selectedPatientIds));
        presenter.finishEditGroup(request);
    }


    @Override
    public void successFinishEditGroup() {
        // returnResult calls finish, but the rest of this method still runs: the member names are
        // joined with the separator in the literal, with none after the last, so A and B give
        // "A，B".
        returnResult();
        StringBuilder newNamesBuilder = new StringBuilder();
        List<GroupPatientBean> selectedPatients1 = patientAdapter.getData();
        for (int i = 0; i < selectedPatients1.size(); i++) {
            String name = selectedPatients1.get(i).getPatientName();
            newNamesBuilder.append(name);
            if (i != (selectedPatients1.size() - 1)) {
                newNamesBuilder.append("，");
            }
        }
        String patientIds = newNamesBuilder.toString();
        GroupBean groupBean = new GroupBean(groupId, editGroupName.getText().toString().trim(), patientAdapter.getCount(), patientIds);

        // Posted on the default EventBus under "actionFinishEditGroup", then UPDATE_CONTACTS is
        // fired through MsgCenter.
        EventBus.getDefault().post(new MessageEvent("actionFinishEditGroup", groupBean));
        MsgCenter.fireNull("UPDATE_CONTACTS");
    }

    @Override
    public void successNewGroup(String groupId) {
        // Stored before returnResult so the caller receives the new id.
        this.groupId = groupId;
        returnResult();
        MsgCenter.fireNull("UPDATE_CONTACTS");
    }

    @Override
    public void errorNewGroup() {

    }


    /**
     * Callers read back "selectedPatient" (the adapter's list), "groupId" and the trimmed
     * "groupName"; finish then closes the screen with RESULT_OK.
     */
    public final void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("selectedPatient", patientAdapter.getData());
        intent.putExtra("groupId", groupId);
        intent.putExtra("groupName", editGroupName.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Each overload needs an Activity context and starts for Constants.REQUEST_CODE_EDIT_GROUP;
     * this one sends only the mode, so the screen opens empty.
     */
    public static void jumpIntent(Context context, String groupType) {
        Intent intent = new Intent(context, EditGroupActivity.class);
        intent.putExtra("groupType", groupType);
        ((Activity) context).startActivityForResult(intent, Constants.REQUEST_CODE_EDIT_GROUP);
    }

    public static void jumpIntent(Context context, String groupType, List<GroupPatientBean> patients) {
        Intent intent = new Intent(context, EditGroupActivity.class);
        intent.putExtra("groupType", groupType);
        // The cast needs a serializable List such as ArrayList; any other implementation fails the
        // cast at runtime.
        intent.putExtra("selectedPatient", (Serializable) patients);
        ((Activity) context).startActivityForResult(intent, Constants.REQUEST_CODE_EDIT_GROUP);
    }

    /**
     * Supplies the id and name as well, which prefill the name field and become the toolbar title.
     */
    public static void jumpIntent(Context context, String groupType, String groupId, String groupName, List<GroupPatientBean> patients) {
        Intent intent = new Intent(context, EditGroupActivity.class);
        intent.putExtra("groupType", groupType);
        intent.putExtra("groupId", groupId);
        intent.putExtra("groupName", groupName);
        intent.putExtra("selectedPatient", (Serializable) patients);
        ((Activity) context).startActivityForResult(intent, Constants.REQUEST_CODE_EDIT_GROUP);
    }

}
