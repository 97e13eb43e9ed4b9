/*
 * One edit screen serves several text-editing tasks, chosen by the "type" extra: the intro, an
 * idea returned to the caller, notices, quick replies, patient remarks and welcome text. onCreate
 * copies the intent extras into fields, and initView fills the editor. Tapping the right-hand text
 * dispatches on editType to a save path that sends the trimmed text through DoctorAPI with the
 * shared okHttpCallback. onSuccess matches the API name, fires a MsgCenter event, sets a result
 * where needed and finishes. onError handles a welcome-text conflict with an overwrite-or-keep
 * dialog.
 */
package com.zenmerix.doctor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.utils.DialogUtil;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

public class AddReplyActivity extends BaseActivity {

    // 回复id
    public String replyId = "";
    // 回复内容类型（编辑或者添加回复）
    public String editType = "";
    // 回复category
    public String category;
    // 修改备注的patientId
    public String patientId;
    // 修改备注 待确认备注
    public String pendingRemark;
    // 修改欢迎语的infoId
    public String infoId;
    /**
     * Sent with each welcome-text save from the right-hand button; a code 1059 conflict replaces
     * it with the date from the error's datas.
     */
    public String date;
    /**
     * Comes from the "content" extra and is shown in the editor when it is not empty.
     */
    public String initialContent;
    // 公告是否群发给老患者
    public boolean sendToPatients = false;

    /**
     * Lets the conflict dialog's anonymous callback read infoId from the enclosing activity.
     */
    public static String getInfoId(AddReplyActivity addReplyActivity) {
        return addReplyActivity.infoId;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_reply;
    }

    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.edit_change)
    public EditText editChange;

    @Override
    public void OnViewClick(View v) {
        // editType is compared with the literal type labels; a type that matches none of them
        // makes the save tap do nothing.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right:
                if (editType.equals("我的简介")) {
                    // 保存我的简介
                    saveIntro();
                } else if (editType.equals("思路")) {
                    // This path only returns the text to the calling screen and makes no server
                    // request.
                    returnEditedContent();
                } else if (editType.equals("公告")) {
                    // 保存修改后的公告
                    // 保存全部公告（保存按钮）
                    saveBatchNotice();
                } else if (editType.equals("添加回复")) {
                    // 保存修改后的快速回复
                    saveReply();
                } else if (editType.equals("编辑固定回复")) {
                    // Editing a fixed reply needs an existing reply id; without one, the tap is
                    // ignored.
                    if (!TextUtils.isEmpty(replyId)) {
                        saveReply();
                    }
                } else if (editType.equals("修改备注")) {
                    // 修改备注
                    String remark = editChange.getText().toString().trim();
                    // The limit is checked on the trimmed text before any request is sent, so "
                    // abc " counts as 3 characters.
                    if (remark.length() > 30) {
                        ToastUtil.showCenter(getApplicationContext(), "备注不能超过30个字");
                        return;
                    }
                    // The sent text is kept so that onSuccess can return exactly what the server
                    // accepted.
                    pendingRemark = remark;
                    DoctorAPI.remark(patientId, remark, okHttpCallback);
                } else if (editType.equals("欢迎语")) {
                    // 修改欢迎语保存
                    String text = editChange.getText().toString().trim();
                    // No empty check is done here; for this type, the text watcher disables the
                    // save view when the input is blank.
                    DoctorAPI.modifyWelcomeText(infoId, "text", text, date, true, okHttpCallback);
                    showProgressDialog();
                }
                break;
        }
    }

    public final void returnEditedContent() {
        String ideaStr = editChange.getText().toString().trim();
        if (TextUtils.isEmpty(ideaStr)) {
            ToastUtil.show(this, "修改内容不能为空");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("content", ideaStr);
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void initView() {
        setTitle("编辑");
        setRightText("保存");
        if (!TextUtils.isEmpty(initialContent)) {
            editChange.setText(initialContent);
            // Puts the cursor after the prefilled text.
            editChange.setSelection(initialContent.length());
        }
        setViewClick(R.id.img_back);
        setViewClick(R.id.tv_right);
        // 欢迎语输入框
        if (editType.equals("欢迎语")) {
            // 处理输入框监听
            editChange.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Reads the whole field rather than s, trimmed, so input made only of spaces
                    // also disables saving.
                    String text = editChange.getText().toString().trim();
                    if (!TextUtils.isEmpty(text)) {
                        tvRight.setEnabled(true);
                    } else {
                        tvRight.setEnabled(false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Opens the soft keyboard on entry, only for welcome-text editing.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initView, which touches editChange and tvRight.
        ButterKnife.bind(this);
        editType = getIntent().getStringExtra("type");
        replyId = getIntent().getStringExtra("id");
        initialContent = getIntent().getStringExtra("content");
        patientId = getIntent().getStringExtra("patientId");
        category = getIntent().getStringExtra("category");
        infoId = getIntent().getStringExtra("infoId");
        date = getIntent().getStringExtra("date");
        // initView runs after all extras are read, because it depends on editType and
        // initialContent.
        initView();

    }

    @Override
    public void onError(JSONObject error, String apiName) {
        if (apiName.contains("v2/doctor/welcome/modifyData")) {
            // Only code 1059 is handled for this API; any other error from it shows nothing.
            if (error.optString("code").equals("1059")) {
                final String message = error.optString("message");
                JSONObject datas = error.optJSONObject("datas");
                final String textConflict = datas.optString("textConflict");
                // The server's current date is stored for later saves made from the save button.
                date = datas.optString("date");
                // Confirming re-sends the current text with an empty date and a false flag;
                // declining replaces the editor text with the server's textConflict.
                DialogUtil dialogUtil = new DialogUtil(this, message, "确认覆盖", "不，保留我的",
                        new DialogUtil.SureInterface() {
                            @Override
                            public void sureTodo() {
                                String text = editChange.getText().toString().trim();
                                DoctorAPI.modifyWelcomeText(getInfoId(AddReplyActivity.this), "text", text, "", false, okHttpCallback);
                                showProgressDialog();
                            }
                        }, new DialogUtil.NativeInterface() {
                    @Override
                    public void NativeTodo() {
                        editChange.setText(textConflict);
                    }
                });
                dialogUtil.showCustomDialog();
            }
        } else {
            // Errors from the other APIs get the base handling plus a generic failure toast.
            super.onError(error, apiName);
            ToastUtil.show(this, "修改失败，请重新尝试");
        }
    }

    @Override
    public void onSuccess(JSONObject result, String apiName) {
        // The base handling runs first; each branch then matches by substring, so the endpoint
        // paths must stay distinct.
        super.onSuccess(result, apiName);
        if (apiName.contains("doctor/editDescription")) {
            MsgCenter.fireNull("UpdateHospital");
            // 保存成功，销毁当前界面
            finish();
        } else if (apiName.contains("doctor/new/info/editNotice")) {
            MsgCenter.fireNull("UpdateNotices");
            if (sendToPatients) {
                ToastUtil.showCenterLong(getApplicationContext(), "已成功群发给老患者");
            }
            finish();
        } else if (apiName.contains("doctor/saveQuickReply")) {
            MsgCenter.fireNull("UpdateReply");
            finish();
        } else if (apiName.contains("doctor/remarkPatient")) {
            // The remark is returned with result code 201 under "remark", and the event also
            // carries the remark and patientId.
            Intent intent1 = new Intent();
            intent1.putExtra("remark", pendingRemark);
            setResult(201, intent1);
            MsgCenter.fireNull("UpdateRemark", pendingRemark, patientId);
            finish();
        } else if (apiName.contains("v2/doctor/welcome/modifyData")) {
            MsgCenter.fireNull("UPDATE_WELCOME_WORDS");
            finish();
        }
        // The input method is hidden after every success, including API names that match no
        // branch.
        hideInputMethod();
    }

    public void onFail(String apiName) {

    }

    /**
     * 保存公告
     */
    public void saveBatchNotice() {
        String notice = editChange.getText().toString().trim();
        // Blank notices are rejected locally before any request or progress dialog.
        if (TextUtils.isEmpty(notice)) {
            ToastUtil.show(this, "修改内容不能为空");
            return;
        }
        // sendToPatients is passed to the request and also decides the extra toast shown in
        // onSuccess.
        DoctorAPI.batchNotice(notice, sendToPatients, okHttpCallback);
        showProgressDialog("");
    }

    /**
     * 保存个人简介
     */
    public void saveIntro() {
        String intro = editChange.getText().toString().trim();
        if (TextUtils.isEmpty(intro)) {
            ToastUtil.show(this, "修改内容不能为空");
            return;
        }
        // Unlike the notice and welcome saves, this path shows no progress dialog.
        DoctorAPI.saveDescription(intro, okHttpCallback);
    }

    /**
     * 保存快速回复
     */
    public void saveReply() {
        String replyStr = editChange.getText().toString().trim();
        if (TextUtils.isEmpty(replyStr)) {
            ToastUtil.show(this, "修改内容不能为空");
            return;
        }

        // A missing "id" extra leaves replyId null; it is turned into "" before the request, which
        // is the form used when adding a new reply.
        if (TextUtils.isEmpty(replyId)) {
            replyId = "";
        }
        DoctorAPI.saveQuickReply(category, replyId, replyStr, okHttpCallback);
    }

}
