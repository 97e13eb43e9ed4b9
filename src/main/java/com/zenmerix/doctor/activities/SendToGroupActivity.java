/*
 * Lets the user pick patient groups and individual patients as recipients, then either sends the
 * matching request or hands the choice back to the caller. A jumpIntent overload starts it with a
 * "from" source. onCreate binds views, initData reads the extras and builds the lists, and
 * initView adds the header before the group list is requested. When that list arrives, onSuccess
 * appends a GroupBean with no group id, which stands for individually picked patients and stays
 * last in groupList. Taps come back through choiceHandler and onActivityResult. Both refresh the
 * "all patients" toggle and the confirm button, and confirm then branches on the source.
 */
package com.zenmerix.doctor.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.adapter.SendGroupAdapter;
import com.zenmerix.doctor.models.GroupMsg;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.mvp.activity.article.MyArticleActivity;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.bean.group.GroupBean;
import com.zenmerix.mvp.bean.group.GroupPatientBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.SpannableStringUtils;
import com.zenmerix.basemodule.utils.ToastUtil;

//选择分组，用于群发
public class SendToGroupActivity extends BaseActivity {
    /** The key under which a share hands over what its message carries (ShareBean.extra as JSON). */
    public static final String PARAM_EXTRA = "extra";

    @BindView(R.id.layout_back)
    public RelativeLayout layoutBack;
    @BindView(R.id.listview)
    public ListView listview;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    /**
     * Value of the "from" extra. It picks the confirm branch, which extras initData reads and
     * which header parts initView shows.
     */
    public String source;
    /**
     * Remaining monthly broadcast count shown in the header. It comes from the "dutyReminder"
     * extra, or from the checkGroupNotice response for article sources.
     */
    public int sendTimes = 0;
    public List<GroupBean> groupList;
    /**
     * Reused buffer: getSelectedGroupsJson clears and refills it, while the GroupMsg confirm
     * branch appends to it before finishing.
     */
    public List<String> groupIds;//已选中的分组
    /**
     * Ids of the patients held by the trailing slot of groupList. onActivityResult skips
     * duplicates, and this list stays parallel with patientBeans.
     */
    public List<String> patientIds;//已选中的单个患者
    public SendGroupAdapter adapter;
    /**
     * Bean form of patientIds, handed to the adapter together with groupList; both are mutated in
     * place and followed by notifyDataSetChanged.
     */
    public ArrayList<GroupPatientBean> patientBeans;
    public ImageView imgSelected;
    public LinearLayout layoutSendOfficialMsg;
    public TextView tvAllPatients;
    public TextView tvSendTimes;
    public Gson gson;
    /**
     * Caller's previous choice, from the first jumpIntent overload. onSuccess uses it to preselect
     * groups and refill the trailing slot when the group list loads.
     */
    public ArrayList<String> initialGroupIds;
    public ArrayList<GroupMsg.PatientsBean> initialPatients;
    public String organIds;
    public String articleId;
    /**
     * Read only for article sources, where it defaults to true when the extra is absent, and
     * passed through to sendArticleToPatient.
     */
    public boolean loadCache;
    @BindColor(R.color.cool_grey)
    public int coolGrey;
    @BindColor(R.color.main_color_orange)
    public int colorRed;
    @BindString(R.string.cancel)
    public String strCancel;
    @BindString(R.string.backToEdit)
    public String strBackToEdit;
    public String activitySource;

    public static void jumpIntent(Context context, String source, ArrayList<String> initialGroupIds,
                                  ArrayList<GroupMsg.PatientsBean> initialPatients) {
        // The context is cast to Activity so a result can come back; any other Context type throws
        // ClassCastException. This overload and four of the others use request code 1001; the
        // article overload uses 1027.
        Intent intent = new Intent(context, SendToGroupActivity.class);
        intent.putExtra("from", source);
        intent.putExtra("groups", initialGroupIds);
        intent.putExtra("patients", initialPatients);
        ((Activity) context).startActivityForResult(intent, 1001);
    }

    public static void jumpIntent(Context context, String source, String organIds, int times) {
        Intent intent = new Intent(context, SendToGroupActivity.class);
        intent.putExtra("from", source);
        intent.putExtra("organIds", organIds);
        // initData reads "dutyReminder" only for sources other than "GroupMsg", so the count is
        // left out for that source.
        if (!source.equals("GroupMsg")) {
            intent.putExtra("dutyReminder", times);
        }
        ((Activity) context).startActivityForResult(intent, 1001);
    }

    public static void jumpIntent(Context context, String source, String articleId, boolean loadCache) {
        Intent intent = new Intent(context, SendToGroupActivity.class);
        intent.putExtra("from", source);
        intent.putExtra("articleId", articleId);
        intent.putExtra("loadCache", loadCache);
        ((Activity) context).startActivityForResult(intent, 1027);
    }

    public static void jumpIntent(Context context, String source, int times) {
        Intent intent = new Intent(context, SendToGroupActivity.class);
        intent.putExtra("from", source);
        if (!source.equals("GroupMsg")) {
            intent.putExtra("dutyReminder", times);
        }
        ((Activity) context).startActivityForResult(intent, 1001);
    }

    public static void jumpIntent(Context context, String source, String activitySource) {
        Intent intent = new Intent(context, SendToGroupActivity.class);
        intent.putExtra("from", source);
        intent.putExtra("activitySource", activitySource);
        ((Activity) context).startActivityForResult(intent, 1001);
    }

    /**
     * Opens the picker with the caller's extras (for "fromShareMeet" the meetId) in the intent,
     * under request code 1001 like the other entry points.
     */
    public static void jumpIntent(Context context, String source, Bundle extras) {
        Intent intent = new Intent(context, SendToGroupActivity.class);
        intent.putExtra("from", source);
        if (extras != null) {
            intent.putExtras(extras);
        }
        ((Activity) context).startActivityForResult(intent, 1001);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_send_to_group;
    }

    @Override
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_send_official_msg:
                imgSelected.setSelected(!imgSelected.isSelected());
                break;
            case R.id.tv_all_patients:
                view.setSelected(!view.isSelected());
                if (view.isSelected()) {
                    //多个分组：取消各个分组中的选中状态
                    for (int i = 0; i < groupList.size(); i++) {
                        groupList.get(i).setChoosed(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                updateConfirmButton();
                break;
            case R.id.tv_confirm: {
                // groupList stays empty until the group list response arrives; after that it
                // always holds at least the trailing slot. This means confirm does nothing while
                // loading.
                if (groupList.size() == 0) {
                    return;
                }
                // An unknown source matches no case, so confirm then has no effect.
                switch (source) {
                    case "fromBooking": {
                        // With "all patients" on, ids and patientIds are both "". Otherwise they
                        // are JSON arrays; for example, chosen groups g1 and g2 give ["g1","g2"].
                        // The onSuccess branch for each request shows a toast and finishes.
                        String ids = getSelectedGroupsJson();
                        String patientIds = getPatientId();
                        DoctorAPI.shareDutyInfo(0, imgSelected.isSelected() ? 1 : 0,
                                tvAllPatients.isSelected() ? 1 : 0, ids, patientIds,
                                "", okHttpCallback);
                        showProgressDialog();
                        break;
                    }
                    case "fromBookingMultiOrgan": {
                        String ids = getSelectedGroupsJson();
                        String patientIds = getPatientId();
                        // Same as "fromBooking" except for the first argument and the organIds
                        // that initData read for this source.
                        DoctorAPI.shareDutyInfo(2, imgSelected.isSelected() ? 1 : 0,
                                tvAllPatients.isSelected() ? 1 : 0, ids, patientIds,
                                organIds, okHttpCallback);
                        showProgressDialog();
                        break;
                    }
                    case "fromArticleShare":
                    case "fromArticle": {
                        String ids = getSelectedGroupsJson();
                        String patientIds = getPatientId();
                        DoctorAPI.sendArticleToPatient(articleId, imgSelected.isSelected() ? 1 : 0,
                                tvAllPatients.isSelected() ? 1 : 0, ids, patientIds,
                                0, loadCache, okHttpCallback);
                        showProgressDialog();
                        break;
                    }
                    case "fromShareUrl": {
                        String ids = getSelectedGroupsJson();
                        String patientIds = getPatientId();
                        // This request takes no official-message flag, which is why initView hides
                        // that option for "fromShareUrl".
                        DoctorAPI.sendEventToPatient(activitySource, tvAllPatients.isSelected(),
                                ids, patientIds, okHttpCallback);
                        showProgressDialog();
                        break;
                    }
                    case "fromShareMeet": {
                        // No request in this app shares a meeting to groups, so the choice goes
                        // back to the caller with the meetId it passed in.
                        Intent result = new Intent();
                        result.putExtra("meetId", getIntent().getStringExtra("meetId"));
                        result.putExtra("isAll", tvAllPatients.isSelected());
                        result.putExtra("groups", getSelectedGroupsJson());
                        result.putExtra("patients", getPatientId());
                        setResult(RESULT_OK, result);
                        finish();
                        break;
                    }
                    case "GroupMsg":
                        for (GroupBean groupBean : groupList) {
                            // The empty-id check leaves out the trailing slot, whose patients
                            // travel separately in "patients".
                            if (groupBean.isChoosed() && !TextUtils.isEmpty(groupBean.getGroupId())) {
                                groupIds.add(groupBean.getGroupId());
                            }
                        }

                        // Individual patients are only sent when the trailing slot is chosen, so
                        // they are dropped here when it is not.
                        if (groupList.size() >= 1 && !groupList.get(groupList.size() - 1).isChoosed()) {
                            patientIds.clear();
                        }

                        Intent intent = new Intent();
                        intent.putExtra("isAll", tvAllPatients.isSelected());
                        intent.putExtra("groups", gson.toJson(groupIds));
                        intent.putExtra("patients", gson.toJson(patientIds));
                        // This branch returns result code 200, while "fromShareMeet" returns
                        // RESULT_OK; callers must test for the matching code.
                        setResult(200, intent);
                        finish();
                        break;
                }
                break;
            }
        }
    }

    /**
     * 获取所有选中的分组ID
     */
    public final String getSelectedGroupsJson() {
        String ids = "";
        groupIds.clear();
        if (!tvAllPatients.isSelected()) {
            for (GroupBean groupBean : groupList) {
                if (groupBean.isChoosed() && !TextUtils.isEmpty(groupBean.getGroupId())) {
                    groupIds.add(groupBean.getGroupId());
                }
            }
            ids = gson.toJson(groupIds);
        }
        return ids;
    }

    /**
     * 选中的单个患者ID转成json字符串
     */
    public final String getPatientId() {
        String patientids = "";
        if (!tvAllPatients.isSelected()) {
            if (groupList.size() >= 1 && groupList.get(groupList.size() - 1).isChoosed()) {
                patientids = gson.toJson(patientIds);
            }
        }
        return patientids;
    }

    /**
     * 判断「确定」按钮的状态
     */
    public final void updateConfirmButton() {

        if (tvAllPatients.isSelected()) {
            tvConfirm.setEnabled(true);
        } else {
            for (GroupBean groupBean : groupList) {
                if (groupBean.isChoosed() && groupBean.getPatientCount() > 0) {
                    tvConfirm.setEnabled(true);
                    return;
                }
            }
            tvConfirm.setEnabled(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker reply either carries no groupId, meaning individual patients, or a groupId
        // with its name and members. In both cases the change lands on the trailing slot of
        // groupList.
        if (requestCode == Constants.REQUEST_CODE_ADD_PATIENT && resultCode == Activity.RESULT_OK) {
            String groupId = data.getStringExtra("groupId");
            if (TextUtils.isEmpty(groupId)) {
                //选择的是单个患者
                ArrayList<GroupPatientBean> selectedPatient = (ArrayList<GroupPatientBean>) data.getSerializableExtra("selectedPatient");
                // The new pick replaces the old individual patients rather than adding to them.
                patientIds.clear();
                patientBeans.clear();
                if (selectedPatient != null && selectedPatient.size() > 0) {
                    for (GroupPatientBean bean : selectedPatient) {
                        if (!patientIds.contains(bean.getPatientId())) {
                            patientIds.add(bean.getPatientId());
                            patientBeans.add(bean);
                        }
                    }
                    groupList.get(groupList.size() - 1).setPatientCount(patientBeans.size());
                    groupList.get(groupList.size() - 1).setChoosed(true);
                    tvAllPatients.setSelected(false);
                } else {
                    groupList.get(groupList.size() - 1).setPatientCount(0);
                    groupList.get(groupList.size() - 1).setChoosed(false);
                }
            } else {
                // Turning the trailing slot into a group discards the individual patients,
                // including the caller's initial ones, so they are not restored elsewhere.
                patientIds.clear();
                patientBeans.clear();
                if (initialPatients != null) {
                    initialPatients.clear();
                }
                GroupBean bean = groupList.get(groupList.size() - 1);
                bean.setGroupId(groupId);
                bean.setGroupName(data.getStringExtra("groupName"));
                //选择的是分组
                ArrayList<GroupPatientBean> selectedPatient = (ArrayList<GroupPatientBean>) data.getSerializableExtra("selectedPatient");
                if (selectedPatient != null && selectedPatient.size() > 0) {
                    bean.setPatientCount(selectedPatient.size());
                    StringBuilder names = new StringBuilder("");
                    for (GroupPatientBean patientBean : selectedPatient) {//用于显示
                        names.append(patientBean.getPatientName()).append("，");
                    }
                    // Drops the final full-width comma: patients A and B give "A，B，" and then
                    // "A，B". This runs only inside the non-empty check, so the builder is never
                    // empty here.
                    names.replace(names.toString().length() - 1, names.toString().length(), "");
                    bean.setPatientNames(names.toString());
                }
                bean.setChoosed(true);
                tvAllPatients.setSelected(false);
                // A fresh blank slot is appended so the last element is again an
                // individual-patient slot with no group id.
                GroupBean newBean = new GroupBean();
                groupList.add(newBean);
            }
            adapter.notifyDataSetChanged();
            updateConfirmButton();
        }
    }

    public final void initView() {
        // The header views are looked up on the inflated header, because the ButterKnife binding
        // covers only the activity layout.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_send_group, null);
        imgSelected = headerView.findViewById(R.id.img_selected);
        layoutSendOfficialMsg = headerView.findViewById(R.id.layout_send_official_msg);
        tvAllPatients = headerView.findViewById(R.id.tv_all_patients);
        tvSendTimes = headerView.findViewById(R.id.tv_send_times);

        // The header is added before setAdapter, since older Android releases reject addHeaderView
        // after an adapter is set.
        listview.addHeaderView(headerView);
        listview.setAdapter(adapter);

        layoutBack.setOnClickListener(this);
        layoutSendOfficialMsg.setOnClickListener(this);
        tvAllPatients.setOnClickListener(this);
        if (source.equals("GroupMsg")) {
            layoutSendOfficialMsg.setVisibility(View.GONE);
            tvConfirm.setText("确定");
        } else {
            layoutSendOfficialMsg.setVisibility(View.VISIBLE);
            tvSendTimes.setText(SpannableStringUtils.getBuilder("本月还可群发 ")
                    .setForegroundColor(coolGrey)
                    .append(String.valueOf(sendTimes))
                    .setForegroundColor(colorRed)
                    .append(" 次")
                    .setForegroundColor(coolGrey)
                    .create());
            tvConfirm.setText("发送");
        }

        // Article sources ask the server for the remaining count; the checkGroupNotice branch in
        // onSuccess then rewrites tvSendTimes.
        if (source.equals("fromArticle") || source.equals("fromArticleShare")) { //获取群发次数
            DoctorAPI.checkNotice(okHttpCallback);
            showProgressDialog();
        }

        if (source.equals("fromShareUrl")) {
            layoutSendOfficialMsg.setVisibility(View.GONE);
        }
        tvConfirm.setOnClickListener(this);
        // Goes through the click listener set above, so it must stay after setOnClickListener.
        layoutSendOfficialMsg.performClick();//默认选中
    }

    /**
     * The adapter was given this handler. It sends what 0, the tapped GroupBean in obj and its
     * groupList index in arg1. The no-argument Handler uses the looper of the thread that builds
     * the activity.
     */
    public Handler choiceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                GroupBean groupBean = (GroupBean) msg.obj;
                int position = msg.arg1;
                // Tapping the trailing individual-patient slot before any patient is picked is
                // ignored, so that slot cannot be chosen while empty.
                if (position == groupList.size() - 1 && TextUtils.isEmpty(groupList.get(position).getGroupId())) { //更多单个患者
                    if (patientIds.size() == 0) { //没有显示添加患者
                        return;
                    }
                }
                groupBean.setChoosed(!groupBean.isChoosed());
                groupList.set(position, groupBean);
                // Choosing a group turns "all patients" off, while unchoosing one never turns it
                // back on.
                if (groupBean.isChoosed()) { //选中分组取消全部选中
                    tvAllPatients.setSelected(false);
                }
                adapter.notifyDataSetChanged();
                updateConfirmButton();
            }
        }
    };

    /**
     * Must run before initView, which reads source, sendTimes and adapter. The lists created here
     * are the same objects later mutated by the callbacks.
     */
    public final void initData() {
        gson = new Gson();
        source = getIntent().getStringExtra("from");

        if (!source.equals("GroupMsg")) {
            sendTimes = getIntent().getIntExtra("dutyReminder", 0);
        }

        if (source.equals("fromBookingMultiOrgan")) {
            organIds = getIntent().getStringExtra("organIds");
        }

        initialGroupIds = getIntent().getStringArrayListExtra("groups");
        initialPatients = (ArrayList<GroupMsg.PatientsBean>) getIntent().getSerializableExtra("patients");

        if (source.equals("fromArticle") || source.equals("fromArticleShare")) {
            articleId = getIntent().getStringExtra("articleId");
            loadCache = getIntent().getBooleanExtra("loadCache", true);
        }

        if (source.equals("fromShareUrl")) {
            activitySource = getIntent().getStringExtra("activitySource");
        }

        groupList = new ArrayList<>();
        groupIds = new ArrayList<>();
        patientIds = new ArrayList<>();
        patientBeans = new ArrayList<>();
        if (source.equals("fromArticle") || source.equals("fromArticleShare")) {
            // The final argument is true only for the two article sources.
            adapter = new SendGroupAdapter(this, groupList, patientBeans, choiceHandler, true);
        } else {
            adapter = new SendGroupAdapter(this, groupList, patientBeans, choiceHandler, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView uses listview and tvConfirm. The group list is
        // requested last, and its response builds groupList in onSuccess.
        ButterKnife.bind(this);
        initData();
        initView();
        DoctorAPI.getGroupList(okHttpCallback);
        showProgressDialog();
    }

    /**
     * Shown for the article-send error code handled in onError. The confirm choice only
     * re-evaluates the confirm button, and the other choice does nothing.
     */
    public final void showBackToEditDialog(String message) {
        DialogUtil dialog = new DialogUtil(this, message, strCancel, strBackToEdit, new DialogUtil.SureInterface() {
            @Override
            public void sureTodo() {
                updateConfirmButton();
            }
        }, () -> { });
        dialog.showCustomDialog();
    }

    @Override
    public void onSuccess(JSONObject response, String url) {
        super.onSuccess(response, url);
        // onSuccess branches on a URL substring. After an article send, "fromArticle" opens
        // MyArticleActivity without finishing, while "fromArticleShare" returns RESULT_OK and
        // finishes.
        if (url.contains("v2/doctor/article/sendArticleToPatient")) {
            ToastUtil.showCenter(getApplicationContext(), "发送成功");
            if (source.equals("fromArticle")) {
                EventBus.getDefault().post(new MessageEvent<>("actionUpdateArticle"));
                ToolbarBaseActivity.jumpIntent(this, MyArticleActivity.class);
            } else if (source.equals("fromArticleShare")) {
                EventBus.getDefault().post(new MessageEvent<>("actionUpdateArticle"));
                setResult(RESULT_OK);
                finish();
            }
        } else if (url.contains("doctor/new/info/shareDutyInfo")) {//分享消息
            ToastUtil.showCenter(getApplicationContext(), "分享成功");
            Intent intent = new Intent();
            // The "sendTimes" extra carries the boolean state of the official-message option, not
            // a count.
            intent.putExtra("sendTimes", imgSelected.isSelected());
            setResult(RESULT_OK, intent);
            finish();
        } else if (url.contains("v2/doctor/group/groupList")) {
            // Rebuilds groupList from the server list and preselects groups whose ids were in
            // initialGroupIds. It then appends the trailing slot, filled from initialPatients.
            groupList.clear();
            JSONArray datas = response.optJSONArray("datas");
            if (datas != null && datas.length() > 0) {
                JSONObject object;
                for (int i = 0; i < datas.length(); i++) {
                    object = datas.optJSONObject(i);
                    GroupBean bean = gson.fromJson(object.toString(), GroupBean.class);
                    if (initialGroupIds != null && initialGroupIds.contains(bean.getGroupId())) {
                        bean.setChoosed(true);
                    }
                    groupList.add(bean);
                }
            }
            GroupBean bean = new GroupBean();
            if (initialPatients != null && initialPatients.size() > 0) {
                GroupPatientBean patientBean;
                for (GroupMsg.PatientsBean patientsBean : initialPatients) {
                    patientBean = new GroupPatientBean();
                    patientBean.setPatientId(patientsBean.getPatientId());
                    patientBean.setPatientName(patientsBean.getPatientNickName());
                    // Age and sex arrive as strings; a non-numeric value throws
                    // NumberFormatException here.
                    patientBean.setPatientAge(Integer.parseInt(patientsBean.getPatientAge()));
                    patientBean.setPatientSex(Integer.parseInt(patientsBean.getPatientSex()));
                    patientBeans.add(patientBean);
                    patientIds.add(patientsBean.getPatientId());
                }
                bean.setPatientCount(patientIds.size());
                bean.setChoosed(true);
            }
            groupList.add(bean);
            adapter.notifyDataSetChanged();
            // "All patients" starts on for every source except "GroupMsg". For "GroupMsg" it
            // starts on only when the caller passed both initial lists and both are empty.
            if (!source.equals("GroupMsg")) {
                tvAllPatients.setSelected(true);
            } else {
                if (initialPatients != null && initialPatients.size() == 0
                        && initialGroupIds.size() == 0) {
                    tvAllPatients.setSelected(true);
                }
            }
            updateConfirmButton();
        } else if (url.contains("doctor/new/info/checkGroupNotice")) {//是否能够群发消息
            JSONObject datas = response.optJSONObject("datas");
            String times = datas.optString("sendNum");
            try {
                // A missing or non-numeric sendNum becomes 0: "3" gives 3, while "" gives 0.
                sendTimes = Integer.parseInt(times);
            } catch (NumberFormatException e) {
                sendTimes = 0;
            }
            tvSendTimes.setText(SpannableStringUtils.getBuilder("本月还可群发 ")
                    .setForegroundColor(coolGrey)
                    .append(String.valueOf(sendTimes))
                    .setForegroundColor(colorRed)
                    .append(" 次")
                    .setForegroundColor(coolGrey)
                    .create());

        } else if (url.contains("v2p7/doctor/sendActivityToPatient")) {
            ToastUtil.showCenter(getApplicationContext(), "分享成功");
            // Finishes without setResult, so the caller receives RESULT_CANCELED.
            finish();
        }
    }

    @Override
    public void onError(JSONObject response, String url) {
        String code = response.optString("code");
        String message = response.optString("message");
        if (url.contains("v2/doctor/article/sendArticleToPatient")) {
            switch (code) {
                case "1056":
                    showBackToEditDialog(message);
                    break;
                default:
                    if (!TextUtils.isEmpty(message))
                        ToastUtil.showCenter(getApplicationContext(), message);
            }
        } else {
            super.onError(response, url);
        }
    }

}
