/*
 * Screen that manages student sub-accounts: it shows the remaining creation quota, the student
 * list, an adviser account row and the primary and advanced permission labels. onCreate builds the
 * presenter and adapter and asks for the detail, and successGetDetail then fills the shared
 * students list, the permission lists and the quota. Adding or editing a student happens in
 * StudentAddActivity or ChangePermissionLevelActivity, whose results come back through
 * onActivityResult. Deleting a student and switching the adviser login go through the presenter
 * and finish in the success callbacks. The adapter reads the same students list, so each change to
 * it is followed by notifyDataSetChanged and, where the count changes, a refresh of the quota text
 * and add button.
 */
package com.zenmerix.mvp.activity.subAccount;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.widgets.ListViewForScrollView;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.adapter.subAccount.StudentAccountAdapter;
import com.zenmerix.mvp.bean.subAccount.Adviserbean;
import com.zenmerix.mvp.bean.subAccount.StudentBean;
import com.zenmerix.mvp.bean.subAccount.StudentDetailBean;
import com.zenmerix.mvp.function.subAccount.IStudentView;
import com.zenmerix.mvp.function.subAccount.StudentPresenter;
import com.zenmerix.mvp.interfaces.StudentOptionInterface;
import com.zenmerix.mvp.widgets.NumTextView;

import java.util.ArrayList;
import java.util.List;

import com.zenmerix.basemodule.utils.SpannableUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

public class StudentAccountActivity extends ToolbarBaseActivity implements IStudentView, StudentOptionInterface {
    @BindView(R.id.tv_add_account)
    public TextView tvAddAccount;
    @BindView(R.id.list_student_account)
    public ListViewForScrollView listStudentAccount;
    @BindView(R.id.tv_remain_count)
    public TextView tvRemainingAccount;
    @BindView(R.id.tv_permission_desc)
    public TextView tvPermissionDesc;
    @BindView(R.id.layout_primacy_permission)
    public LinearLayout layoutPrimacyPermission;
    @BindView(R.id.layout_advance_permission)
    public LinearLayout layoutAdvancePermission;
    @BindView(R.id.tv_consultant_name)
    public TextView tvConsultantName;
    @BindView(R.id.tv_consultant_permission)
    public TextView tvConsultantPermission;
    @BindView(R.id.switch_consultant)
    public TextView switchConsultant;
    @BindView(R.id.layout_adviser)
    public LinearLayout layoutAdviser;
    @BindView(R.id.layout_student)
    public LinearLayout layoutStudent;
    @BindDimen(com.zenmerix.im.R.dimen.x13)
    public int x13;
    @BindString(R.string.lastCount)
    public String strRemainingAccount;
    @BindString(R.string.addAccount)
    public String strAddAccount;
    @BindString(R.string.accountFull)
    public String strAccountFull;
    @BindString(R.string.deletedStudentSuccess)
    public String strDeletedSuccess;
    @BindString(R.string.dialogTitleStudentDelete)
    public String strDialogTitle;
    @BindString(R.string.sureToDelete)
    public String strSureToDelete;
    @BindString(R.string.cancel)
    public String strCancel;
    public StudentPresenter presenter;
    /**
     * Raw quota from the server detail; the number still creatable is this minus the students
     * currently listed, as computed in getRemainingCount.
     */
    public int remainingCount;
    /**
     * Backing list shared with the adapter; it is mutated in place and never reassigned, so the
     * adapter keeps seeing the same instance.
     */
    public List<StudentBean> students = new ArrayList<>();
    /**
     * Both permission lists stay null until successGetDetail runs, and they are handed on as they
     * are to the add and settings screens.
     */
    public ArrayList<String> primaryPermissions;
    public ArrayList<String> advancePermissions;
    public StudentAccountAdapter adapter;
    /**
     * Remembered when the delete dialog opens, so successDeleteStudent knows which entry to drop.
     */
    public StudentBean selectedStudent;

    @Override
    public int getLayout() {
        return R.layout.activity_student_account;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // successGetDetail notifies the adapter and getRemainingCount reads its count, so the
        // presenter and adapter are set up before the detail is requested.
        presenter = new StudentPresenter(this, this);
        adapter = new StudentAccountAdapter(this, students, this);
        listStudentAccount.setAdapter(adapter);
        presenter.getSubAccountDetail();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A student returned from the add screen is appended, and the section is shown in case an
        // empty list had hidden it. The quota is then recomputed: with remainingCount 3 and one
        // student already listed, the add gives 3 - 2 = 1.
        if (requestCode == Constants.REQUEST_STUDENT_ADD && resultCode == RESULT_OK && data != null) {
            StudentBean studentBean = (StudentBean) data.getSerializableExtra("student");
            layoutStudent.setVisibility(View.VISIBLE);
            students.add(studentBean);
            adapter.notifyDataSetChanged();

            updateAddAccountButton();
            tvRemainingAccount.setText(SpannableUtil.getArrayBuilder().regular(String.format(strRemainingAccount, getRemainingCount())));
        } else if (requestCode == Constants.REQUEST_STUDENT_SETTING && resultCode == RESULT_OK && data != null) {
            StudentBean studentBean = (StudentBean) data.getSerializableExtra("student");
            for (StudentBean student : students) {
                if (student.getAccountId().equals(studentBean.getAccountId())) {
                    student.setActionLevel(studentBean.getActionLevel());
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tv_add_account)
    public void addCount() {
        // Forwards the permission lists loaded by successGetDetail, which are null before that
        // call.
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("primary", primaryPermissions);
        bundle.putStringArrayList("advance", advancePermissions);
        jumpIntentForResult(this, Constants.REQUEST_STUDENT_ADD, bundle, StudentAddActivity.class);
    }

    @OnClick(R.id.switch_consultant)
    public void setSwitchConsultant(View view) {
        // Requests the opposite of the current selected state; the switch itself flips only in
        // successOperationAdviser, so a request that never succeeds leaves it unchanged.
        presenter.operationAdviser(!view.isSelected());
    }

    /**
     * A remainder above zero enables the button with its normal label; zero or a negative
     * remainder disables it and shows the full label.
     */
    public final void updateAddAccountButton() {
        if (getRemainingCount() > 0) {
            tvAddAccount.setEnabled(true);
            tvAddAccount.setText(strAddAccount);
        } else {
            tvAddAccount.setEnabled(false);
            tvAddAccount.setText(strAccountFull);
        }
    }

    @Override
    public void successGetDetail(StudentDetailBean detailBean) {
        // Stored as received; the displayed remainder subtracts the list size later.
        remainingCount = detailBean.getStudentAccounts().getRemain();
        tvPermissionDesc.setText(detailBean.getTitle());

        StudentDetailBean.PrivilegeMap privilegeMap = detailBean.getPrivilegeMap();
        primaryPermissions = privilegeMap.getPrimaryActions();
        advancePermissions = privilegeMap.getAdvancedActions();

        // students is appended to, not cleared, so each detail delivery adds its entries to
        // whatever is already listed.
        List<StudentBean> lists = detailBean.getStudentAccounts().getSubAccounts();
        // A null or empty list hides the student section, and the remaining-count text is not set
        // on that path.
        if (lists != null && lists.size() > 0) {
            students.addAll(lists);
            adapter.notifyDataSetChanged();

            tvRemainingAccount.setText(SpannableUtil.getArrayBuilder().regular(String.format(strRemainingAccount, getRemainingCount())));
            layoutStudent.setVisibility(View.VISIBLE);
        } else {
            layoutStudent.setVisibility(View.GONE);
        }
        // These run after the list is filled, so the add button sees the final count.
        showAdviser(detailBean.getAdviserAccount());
        showPermissionLevels();
        updateAddAccountButton();
    }

    /**
     * @return   剩余账户可用创建数
     */
    public final int getRemainingCount() {
        // Example: remainingCount 5 with 2 listed students gives 3. Because the count comes from
        // adapter.getCount, additions and removals change the result while remainingCount stays
        // the same.
        return remainingCount - adapter.getCount();
    }

    @Override
    public void successDeleteStudent() {
        // Removes the entry saved by deleteStudentAccount, matched with equals, which raises the
        // remainder by one; the section is hidden once the list is empty.
        students.remove(selectedStudent);
        adapter.notifyDataSetChanged();

        updateAddAccountButton();
        tvRemainingAccount.setText(SpannableUtil.getArrayBuilder().regular(String.format(strRemainingAccount, getRemainingCount())));
        if (adapter.getCount() == 0) {
            layoutStudent.setVisibility(View.GONE);
        }
        ToastUtil.showCenter(getApplicationContext(), strDeletedSuccess);
    }

    @Override
    public void successOperationAdviser() {
        // Flips the switch only after the presenter reports success, matching the value requested
        // in setSwitchConsultant.
        switchConsultant.setSelected(!switchConsultant.isSelected());
    }

    /**
     * -------------------------------------
     *          判断是否有顾问账号
     *--------------------------------------
     */
    public final void showAdviser(Adviserbean adviser) {
        // A null or empty account id means there is no adviser, so the row is hidden; otherwise
        // the switch shows whether login is enabled.
        if (!TextUtils.isEmpty(adviser.getAccountId())) {
            layoutAdviser.setVisibility(View.VISIBLE);
            tvConsultantName.setText(adviser.getName());
            switchConsultant.setSelected(adviser.isLoginEnabled());
            tvConsultantPermission.setText(adviser.getActionLevel());
        } else {
            layoutAdviser.setVisibility(View.GONE);
        }
    }

    /**
     * -------------------------------------
     *           展示权限等级及名字
     * --------------------------------------
     */
    public final void showPermissionLevels() {
        NumTextView permissionLevel;
        // Each permission name gets its own inflated label, and labels are appended to the layouts
        // without clearing earlier children.
        for (int i = 0; i < primaryPermissions.size(); i++) {
            permissionLevel = (NumTextView) LayoutInflater.from(this).inflate(R.layout.item_num_text, null);
            // x13 is bound as a pixel size, so the unit is PX rather than SP.
            permissionLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, x13);
            permissionLevel.setText("", primaryPermissions.get(i));
            layoutPrimacyPermission.addView(permissionLevel);
        }
        for (int i = 0; i < advancePermissions.size(); i++) {
            permissionLevel = (NumTextView) LayoutInflater.from(this).inflate(R.layout.item_num_text, null);
            permissionLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, x13);
            permissionLevel.setText("", advancePermissions.get(i));
            layoutAdvancePermission.addView(permissionLevel);
        }
    }

    @Override
    public void deleteStudentAccount(final StudentBean bean) {
        // Stored before the dialog opens because successDeleteStudent takes no argument and relies
        // on this field; confirming sends the account id to the presenter, and cancelling does
        // nothing.
        selectedStudent = bean;
        DialogUtil dialogUtil = new DialogUtil(this, strDialogTitle, strCancel, strSureToDelete, new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
                presenter.deleteStudentAccount(bean.getAccountId());
            }
        }, new DialogUtil.NativeInterface() {
            @Override
            public void NativeTodo() {
                onDeleteCanceled();
            }
        });
        dialogUtil.showCustomDialog();
    }

    // 取消删除，无需处理
    public static void onDeleteCanceled() {
    }

    @Override
    public void settingAccount(StudentBean bean) {
        // The student and both permission lists go to the settings screen, whose result is merged
        // in onActivityResult under REQUEST_STUDENT_SETTING.
        Bundle bundle = new Bundle();
        bundle.putSerializable("student", bean);
        bundle.putStringArrayList("primary", primaryPermissions);
        bundle.putStringArrayList("advance", advancePermissions);
        jumpIntentForResult(this, Constants.REQUEST_STUDENT_SETTING, bundle, ChangePermissionLevelActivity.class);
    }
}
