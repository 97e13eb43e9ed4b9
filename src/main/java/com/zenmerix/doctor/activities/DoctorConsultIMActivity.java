/*
 * Runs the doctor side of one chat topic. It reads the topic from the launching intent, shows
 * cached local messages, then pulls newer ones from the server into the inherited adapter. Most
 * DoctorAPI calls report to the shared okHttpCallback. That callback sends each reply to onSuccess
 * or onError by its "code" field, and both methods pick a branch by URL substring to update
 * dialogs, function buttons and page state. The reminders reply (showReminders) carries the
 * server-driven page state and is requested again after many state-changing replies. Events also
 * arrive through MsgCenter, EventBus and MessageManager. The order is loadIntentParas,
 * super.onCreate, initPage, registerListeners; finish and onDestroy undo the registrations.
 */
package com.zenmerix.doctor.activities;

import com.zenmerix.doctor.activities.PatientInfoActivity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgID;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.ChangeuserAdapter;
import com.zenmerix.doctor.adapter.ShareOrganAdapter;
import com.zenmerix.doctor.anims.AnimationExecutor;
import com.zenmerix.doctor.anims.CommonCounter;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.ChatFunctionDisplay;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.doctor.models.NewHomeDataModel;
import com.zenmerix.doctor.models.Relate;
import com.zenmerix.doctor.models.RelatedPatient;
import com.zenmerix.doctor.models.ShareOrganList;
import com.zenmerix.doctor.utils.AccountUtil;
import com.zenmerix.doctor.utils.ActivityTaskUtil;
import com.zenmerix.doctor.utils.CallPhoneUtils;
import com.zenmerix.doctor.utils.DiagRouter;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.utils.PicsUploadKit;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.doctor.utils.SnackbarUtil;
import com.zenmerix.doctor.utils.XLRouter;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.widgets.ChatTag;
import com.zenmerix.basemodule.dialog.CustomProgressDialog;
import com.zenmerix.doctor.widgets.FloatManager;
import com.zenmerix.galleryfinal.model.PhotoInfo;
import pub.devrel.easypermissions.EasyPermissions;
import com.zenmerix.im.activity.ConsultIMActivity;
import com.zenmerix.im.model.Message;
import com.zenmerix.basemodule.utils.Md5Util;
import com.zenmerix.im.widget.XCPullToLoadMoreListView;
import com.zenmerix.mvp.ChatRequestHelper;
import com.zenmerix.mvp.activity.VideoPlayActivity;
import com.zenmerix.mvp.activity.article.BackFinishWebActivity;
import com.zenmerix.mvp.activity.im.MultipartyCallActivity;
import com.zenmerix.mvp.adapter.article.ArticleConsultAdapter;
import com.zenmerix.mvp.bean.article.ArticleMyBean;
import com.zenmerix.mvp.bean.article.MyArticleBean;
import com.zenmerix.mvp.bean.enumBean.EnumUserType;
import com.zenmerix.mvp.bean.im.ImTopicBean;
import com.zenmerix.mvp.bean.im.TopicMsgBean;
import com.zenmerix.mvp.bean.inquiry.InquiryListBean;
import com.zenmerix.mvp.db.DBManager;
import com.zenmerix.mvp.db.DBTopic;
import com.zenmerix.mvp.db.MessageDao;
import com.zenmerix.mvp.db.MessageManager;
import com.zenmerix.mvp.db.TopicManager;
import com.zenmerix.mvp.function.alertPatientUpload.AlertUploadPresenter;
import com.zenmerix.mvp.function.article.topicArticle.ITopicArticleView;
import com.zenmerix.mvp.function.article.topicArticle.TopicArticlePresenter;
import com.zenmerix.mvp.function.im.IImTopicView;
import com.zenmerix.mvp.function.im.ImCommon.IIMCommonView;
import com.zenmerix.mvp.function.im.ImCommon.IMCommonPresenter;
import com.zenmerix.mvp.function.im.ImPresenter;
import com.zenmerix.mvp.function.im.assocation.AssociationPresenter;
import com.zenmerix.mvp.function.im.assocation.IAssociationView;
import com.zenmerix.mvp.function.im.diagnosisStatus.DiagnosisPresenter;
import com.zenmerix.mvp.function.im.diagnosisStatus.IDiagnosisStatusView;
import com.zenmerix.mvp.function.im.topic.ITopicView;
import com.zenmerix.mvp.function.im.topic.TopicPresenter;
import com.zenmerix.mvp.function.inquiry.BaseInquiryList.InquiryListPresenter;
import com.zenmerix.mvp.function.inquiry.BaseInquiryList.InquiryListView;
import com.zenmerix.mvp.function.sendInput.SendInputPresenter;
import com.zenmerix.mvp.single.DoctorInfoSingle;
import com.zenmerix.mvp.single.ReportDataSingle;
import com.zenmerix.mvp.util.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import com.zenmerix.basemodule.config.BaseConfig;

import com.zenmerix.mvp.function.prescribe.detailAndSend.IPrescribeCacheView;
import com.zenmerix.mvp.function.prescribe.detailAndSend.PrescribePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import manager.PushManager;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.DialogHelper;
import com.zenmerix.basemodule.utils.DoctorUtil;
import com.zenmerix.basemodule.utils.SpannableStringUtils;
import com.zenmerix.basemodule.utils.SpannableUtil;
import com.zenmerix.basemodule.utils.StatusBarUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * 聊天对话页
 */
public class DoctorConsultIMActivity extends ConsultIMActivity implements View.OnClickListener,
        MessageManager.MessageCallback, View.OnFocusChangeListener, View.OnLayoutChangeListener,
        IImTopicView, EasyPermissions.PermissionCallbacks, InquiryListView,
        InquiryListPresenter.InterfaceInquiryOption, ITopicArticleView,
        IAssociationView, IDiagnosisStatusView, MessageManager.NotificationCallback,
        IIMCommonView, ITopicView, IPrescribeCacheView {

    /**
     * Marker for robot-guide topics: a topicId containing it gets the guide header, forwards saved
     * messages to the robot, requests the robot guide on resume and skips the reminders request.
     */
    public static final String GUIDE = "guide";
    /**
     * Count handed to CommonCounter at creation and again on every typing event. When the
     * counter's callback fires, the name title is redrawn without the typing suffix.
     */
    public static final int INTERVAL = 5;
    /**
     * onError returns immediately for this code, so such failures show no snackbar or toast.
     */
    public static final String ROBOT_ERROR_CODE = "3001";

    /**
     * One Gson instance shared by the reply parsers: related patients, organ lists, inquiry lists,
     * function display options and the cached home data.
     */
    public Gson gson = new Gson();
    public ImageView backView;
    public TextView nameView;
    public TextView warningStatusView;
    public TextView warningTimeView;
    public TextView warningBtnView;
    public DBTopic topic;
    public Bundle intentBundle;
    public DialogUtil networkDialog;
    public Handler handler;
    /**
     * Taken from the "withdraw" flag of each reminders reply. It controls the withdraw label,
     * changes the toast shown when a disabled function is tapped, and is passed to the diagnosis
     * web page.
     */
    public boolean withdrawn;
    public String patientId;
    /**
     * Set in initView to one third of the display height; onLayoutChange treats a change in bottom
     * edge larger than this as the soft keyboard opening or closing.
     */
    public int keyboardThreshold = 0;  //键盘弹出判定高度
    public TextView orderTypeView;
    public ChatTag chatTag;
    public TextView checkInquiryView;
    public ImageView minusView; //减法按钮
    public ImageView plusView;
    public PrescribePresenter prescribePresenter;
    public DialogUtil checkConsultDialog;
    /**
     * One-based page of the article picker: sendArticle resets it to 1, the picker's scroll
     * listener increments it, and successGetTopicArticle clears the list only when it is 1.
     */
    public int articlePage = 1;
    public TopicArticlePresenter topicArticlePresenter;
    public List<ArticleMyBean> articles = new ArrayList<>();
    public RelativeLayout hintLayout;
    public TextView hintView;
    public TopicPresenter topicPresenter;
    public ImPresenter imPresenter;
    public DialogUtil freeQuestionDialog;

    /**
     * Passed to many API calls and to other screens. loadIntentParas sets it to "robot" for guide
     * topics, and updateFollowUp overwrites it with "follow_up_survey" or "" on each reminders
     * reply.
     */
    public String fromType = "";
    /**
     * When true, back (button or key) opens the prescription flow instead of finishing, and
     * onResume does not auto-jump to diagnosis. gotoDiagnosis clears it.
     */
    public boolean backToConsult = false;
    public LinearLayout warningLayout;
    public DialogUtil knowDialog;

    public TextView toastView;
    public TextView errorView;
    public int orangeColor;
    public int greyColor;
    public DialogUtil presentDialog;
    public InquiryListPresenter inquiryPresenter;
    public DialogUtil videoDialog;
    public DialogUtil refundDialog;
    public CustomProgressDialog progressDialog;
    /**
     * Message whose recall is being requested; recallDiagnosis stores it before the request, and
     * the recallDiagnosis success branch tags its client meta with "recall" and refreshes its row.
     */
    public Message recallMessage;
    public List<ShareOrganList.ShareOrgan> shareOrgans = new ArrayList<>();
    public EditText feedbackEdit;
    public DialogUtil articleDialog;
    /**
     * Default shown in the free-question dialog through the R.string.qa_days format;
     * handleReminders replaces it with the reply's "singleQaDays" text.
     */
    public String singleQaDays = "7";
    public boolean isLocalDoctor;
    public ArticleConsultAdapter articleAdapter;
    public DiagnosisPresenter diagnosisPresenter;
    public IMCommonPresenter commonPresenter;
    /**
     * Total article count from the server; the picker loads another page only while fewer articles
     * than this are held.
     */
    public int articleTotalCount;
    public MessageDao messageDao;
    /**
     * Time of the earliest locally stored message for this topic and account. Both local queries
     * return only messages at or after it, and return null while it is still 0, meaning nothing is
     * stored yet.
     */
    public long firstMsgTime;
    public FloatManager floatManager;
    /**
     * Set from onNewIntent's bundle; when true it stops onResume from jumping to the diagnosis
     * screen. gotoDiagnosis clears it.
     */
    public boolean fromNotification = false;
    /**
     * Set when the MQTT connection fails or is lost. On the next successful connect, new messages
     * are fetched once to cover the gap, and the flag is cleared.
     */
    public boolean mqttDisconnected = false;
    /**
     * Set only by requestEndConsult from the prolong popup. The endConsult reply clears it and
     * refreshes reminders. On error code 1058 it also suppresses the error message.
     */
    public boolean endConsultPending = false;
    public SendInputPresenter sendInputPresenter;
    /**
     * sendInput emits into this subject; registerListeners throttles it so typing notices reach
     * the server at most once per second.
     */
    public PublishSubject<String> inputSubject;
    private Disposable inputDisposable;
    /**
     * From the reminders reply; decides whether tapping the photo-prescription warning opens the
     * ungenerated-prescription route or the undone list.
     */
    public boolean toPrescConfirm;
    public TextView infoDescView2;
    public TextView infoDescView;
    public CommonCounter counter;
    public AnimationExecutor animationExecutor;
    public NewHomeDataModel.DoctorInfoBean doctorInfo;
    public DialogUtil continueDialog;
    public DialogUtil endConsultConfirmDialog;
    public String prescId;
    public DialogUtil confirmDialog;
    public DialogUtil prolongDialog;
    public EditText refundInput;
    /**
     * Patient channel from the reminders reply. It chooses the channel name shown for disabled
     * functions and the screen that the end-consult check opens.
     */
    public String patientSource = "";
    public CoordinatorLayout coordinatorLayout;
    /**
     * Inquiry page path from the reminders reply; used by the inquiry entry only when
     * consultSheetUrl is empty.
     */
    public String inquiryUrl;
    /**
     * Consult sheet page path from the reminders reply; when non-empty it wins over inquiryUrl and
     * relabels the entry as the consult sheet.
     */
    public String consultSheetUrl;
    public MsgListener msgListener;
    /**
     * Start time of the latest reminders request; handleReminders reports it together with the
     * response and handling times.
     */
    public long reminderRequestTime;

    /**
     * Built once at construction from the BaseConfig values at that moment. gotoDiagnosis appends
     * "&diagnosisId=" when a message has no bubble URL of its own.
     */
    public String diagnosisUrl = BaseConfigration.HOST + "/xiaoluyyapp/recuperate.html?" +
            "moduleNum=10&mid=" + BaseConfig.MID +
            "&os=android&uid=" + BaseConfig.UID +
            "&uid_type=" + BaseConfig.userType +
            "&ver=" + BaseConfig.VERSION;

    /**
     * 网络切换
     */
    public BroadcastReceiver netReceiver = new BroadcastReceiver() {
        // netReceiver is registered in initReceiver and unregistered in onDestroy. It relies on
        // networkDialog, which initView creates before registerListeners registers the receiver.
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each connectivity broadcast brings the dialog in line with the current state:
            // dismissed while an active network exists, shown at the bottom otherwise.
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager.getActiveNetworkInfo() != null) {
                networkDialog.dismiss();
            } else {
                networkDialog.showBottomDialog();
            }
        }
    };

    /**
     * Shared callback for nearly all DoctorAPI calls here; both paths hide the progress dialog, so
     * callers that show it before a request need no cleanup of their own.
     */
    public StringCallback okHttpCallback = new StringCallback() {
        @Override
        public void onErrorResponse(Call call, Exception e, String url) {
            onOkHttpErrorResponse(e);
            if (progressDialog != null) {
                hideProgressDialog();
            }
        }

        @Override
        public void onResponse(String response, String url) {
            if (progressDialog != null) {
                hideProgressDialog();
            }
            try {
                JSONObject result = new JSONObject(response);
                String code = result.optString("code");
                // Success means a code equal to MsgID.REQUEST_OK or the literal "ok". Any other
                // value goes to onError, and so does a missing code, which optString turns into
                // "". A body that is not JSON is only logged, and neither handler runs.
                if (!code.equals(MsgID.REQUEST_OK) && !code.equals("ok")) {
                    onError(result, url);
                } else {
                    onSuccess(result, url);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        // Intent data and inherited identifiers such as topicId and userId are filled before
        // super.onCreate, so they are set during the base setup. initPage uses inherited views and
        // the adapter, so it must come after super.onCreate.
        loadIntentParas();
        super.onCreate(bundle);
        initPage();
        registerListeners();
    }

    public void loadIntentParas() {
        // Parsed from the cached home JSON; when present, its head URL becomes the doctor's own
        // avatar in the chat.
        doctorInfo = getDoctorInfo();
        // Grants the base class's advanced flag only when the configured doctor type is "student".
        isAdvancedPermi = BaseConfigration.doctorType.equals("student");
        userId = BaseConfig.UID;
        userType = String.valueOf(BaseConfig.userType);
        mid = BaseConfig.MID;
        version = BaseConfig.VERSION;
        from = BaseConfig.EUID;

        // Precondition: the intent carries a "bundle" extra holding a Serializable DBTopic under
        // "topicBean". Neither is null-checked here, and every topic-derived field below depends
        // on them.
        intentBundle = getIntent().getBundleExtra("bundle");
        topic = (DBTopic) intentBundle.getSerializable("topicBean");
        backToConsult = intentBundle.getBoolean("backToConsult", false);
        passStr = intentBundle.getString("passStr");
        fromType = intentBundle.getString("fromType");

        topicId = topic.getTopicId();
        consult = topic.getConsult();
        patientId = topic.getPatientId();
        orderId = topic.getOrderId();
        patientName = topic.getPatientName();

        // Checks the guide string resource, not the GUIDE constant. A match forces fromType to
        // "robot" whatever the intent said.
        if ((topicId.contains(getString(R.string.guide)))) {
            fromType = "robot";
        }

        if (doctorInfo != null) {
            rightHeadUrl = doctorInfo.getHeadUrl();
        }
        leftHeadUrl = topic.getPatientHeadPic();

        // onNewIntent calls this method again. Removing the earlier listener first keeps a single
        // listener registered, so events are not handled twice.
        if (msgListener != null) {
            MsgCenter.remove(msgListener);
        }
        // Dispatches MsgCenter actions by name. The meaning of args differs per action and is read
        // by index in each case below.
        msgListener = (sender, action, args) -> {
            switch (action) {
                case "updateRecordPic":
                    // args[1] is the patient id. Snapshots are reloaded for the current list only
                    // when the event is for this chat's patient.
                    String patientId = (String) args[1];
                    if (TextUtils.isEmpty(patientId)) {
                        return;
                    }
                    if (patientId.equals(this.patientId)) {
                        showInquirySnapshots(adapter.getData());
                    }
                    break;
                case "UPDATE_TOPIC_MSG":
                    // Pulls messages newer than the stored pull time, or uses -1 when none is
                    // stored.
                    fetchTopicMsg(getLastPullTime(), "new");
                    break;
                case "UPDATE_TIMER":
                    showFloat();
                    break;
                case "UPDATE_SNAPSHOT":
                    // Replaces every list entry with the same msgId by the new snapshot message,
                    // then redraws the whole list.
                    Message snapshotMessage = (Message) args[0];
                    List<Message> messages = adapter.getData();
                    for (int i = 0; i < messages.size(); i++) {
                        Message msg = messages.get(i);
                        if (msg.getMsgId().equals(snapshotMessage.getMsgId())) {
                            messages.set(i, snapshotMessage);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    break;
                case "SAVE_MSG":
                    if (args == null || args.length < 1) {
                        break;
                    }
                    Message message = (Message) args[0];
                    if (message != null) {
                        saveMessage(message);
                    }
                    break;
                case "UpdateRemark":
                    // args[0] is the new remark, args[1] the patient id. An empty remark is
                    // ignored, so a remark cannot be cleared through this event.
                    if (!TextUtils.isEmpty(args[0].toString()) &&
                            args[1].toString().equals(this.patientId)) {
                        topic.setPatientRemark(((String) args[0]));
                        refreshNameView();
                    }
                    break;
                case "ERROR_MSG_YELLOW":
                    SnackbarUtil.showYellow(coordinatorLayout, getApplicationContext(),
                            topic.getAnotherDoctorName() + "医生和患者正在通话中，请稍后再试");
                    break;
                case "UpdateReminder":
                    getReminders();
                    break;
                case "robotSay":
                    DoctorAPI.sayToRobot(((Message) args[0]).getMsgId(), okHttpCallback);
                    break;
                case "send_quick_audio":
                    // Argument order is file path, duration text, meta info, matching
                    // sendQuickAudio's parameters.
                    String quickFilePath = (String) args[0];
                    String timeStr = (String) args[1];
                    String metaInfo = (String) args[2];
                    sendQuickAudio(quickFilePath, timeStr, metaInfo);
                    break;
                case "updateInputing":
                    if (args != null && args.length >= 1) {
                        // A typing event for this topic shows the typing suffix and restarts the
                        // counter at INTERVAL. Events that keep coming keep the suffix visible
                        // until one interval passes without one.
                        String topicId = (String) args[0];
                        if (topicId.equals(this.topicId)) {
                            scheduleInputting();
                            animationExecutor.reset();
                            counter.setTime(INTERVAL);
                            animationExecutor.execute();
                        }
                    }
                    break;
                case "CLOSE_IM":
                    finish();
                    break;
                case "follow_up_dialog":
                    presentDialog.showCustomDialog();
                    break;
                default:
                    break;
            }
        };
        // Only the actions listed here reach the switch above; a new case needs its name added to
        // this list as well.
        MsgCenter.addListener(msgListener, "send_quick_audio", "CLOSE_IM", "UPDATE_SNAPSHOT",
                "UpdateRemark", "UpdateReminder", "robotSay", "follow_up_dialog",
                "updateRecordPic", "ERROR_MSG_YELLOW", "UPDATE_TOPIC_MSG", "SAVE_MSG",
                "updateInputing", "UPDATE_TIMER");
    }

    @Override
    public void initReceiver() {
        //初始化广播接收者
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Paired with unregisterReceiver in onDestroy; this method runs once from
        // registerListeners.
        registerReceiver(netReceiver, intentFilter);
    }

    public void initView() {
        handler = new Handler();
        networkDialog = new DialogUtil(this);
        layoutBottomInput.setVisibility(View.VISIBLE);
        // A text passed by the caller pre-fills the input, and the caller's passStrType is read
        // only in that case.
        if (!TextUtils.isEmpty(passStr)) {
            editInput.setText(passStr);
            passStrType = intentBundle.getString("passStrType");
        }
        NewHomeDataModel.DoctorInfoBean bean =
                DoctorInfoSingle.getInstance(getApplicationContext()).getDoctorInfo();
        // For a consult-only doctor the prescribe option is deselected and greyed; gotoDiagnosis
        // checks that selection and refuses with a toast.
        if (bean != null && bean.getOnlyConsult() == 1) {
            tvOptionDiag.setSelected(false);
            int color = getResources().getColor(R.color.cool_grey);
            tvOptionDiag.setTextColor(color);
        } else {
            tvOptionDiag.setSelected(true);
        }

        tvSend.setVisibility(View.VISIBLE);
        addIcon.setVisibility(View.GONE);

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        hintLayout = (RelativeLayout) findViewById(R.id.layout_hint);
        ImageView closeImg = (ImageView) findViewById(R.id.img_close_hint);
        hintView = (TextView) findViewById(R.id.tv_hint);
        closeImg.setOnClickListener(view -> onHintCloseClick(view));
        relativielayout_consult.addOnLayoutChangeListener(this);

        if (layoutMenuFunc != null) {
            layoutMenuFunc.setVisibility(View.VISIBLE);
        }

        // Local doctors get the local function row, others the "more" row; only one of the two is
        // visible.
        if (BaseConfigration.LOCAL_DOCTOR) {
            layoutLocalFunc.setVisibility(View.VISIBLE);
            layoutDoctorMore.setVisibility(View.GONE);
        } else {
            layoutLocalFunc.setVisibility(View.GONE);
            layoutDoctorMore.setVisibility(View.VISIBLE);
        }

        //键盘弹出判定阈值：屏幕高度的三分之一
        keyboardThreshold = getWindowManager().getDefaultDisplay().getHeight() / 3;

        initUserInfoLayout();
        // Pulling at the top of the list loads older messages: from the local DB first, from the
        // server when none are cached.
        XCPullToLoadMoreListView.OnRefreshListener onLoadMoreListener =
                () -> loadMoreMessages();
        moreListView.setOnRefreshListener(onLoadMoreListener);
        ZhongYiBangApplication.getInstance().addActivities(this);
        // Built once here and reused. It is shown only after the checkRefund success branch, which
        // may set its hint and replace orderId. Confirming sends the typed reason with the current
        // orderId.
        refundDialog = new DialogUtil(DoctorConsultIMActivity.this, "· 退款原因 ·",
                "请输入退款原因", true, true,
                "取消", "确定", R.layout.dialog_refund, () -> submitRefund());
        LinearLayout layout = (LinearLayout) refundDialog.getLayout();
        refundInput = (EditText) layout.findViewById(R.id.edit_refund);

        warningLayout = (LinearLayout) findViewById(R.id.layout_warning);
        warningStatusView = (TextView) findViewById(R.id.tv_warning_status);
        toastView = (TextView) findViewById(R.id.tv_toast);
        errorView = (TextView) findViewById(R.id.tv_error);
        warningTimeView = (TextView) findViewById(R.id.tv_warning_time);
        warningBtnView = (TextView) findViewById(R.id.tv_btn);
    }

    private void onHintCloseClick(View view) {
        hintLayout.setVisibility(View.GONE);
    }

    /**
     * 各种Presenter的设置
     */
    public void initPresenters() {
        // Each presenter gets this activity as its view, so replies return to the interface
        // methods below. The AssociationPresenter instance is not kept.
        imPresenter = new ImPresenter(this, this);
        inquiryPresenter = new InquiryListPresenter(this, this);
        topicArticlePresenter = new TopicArticlePresenter(this, this);
        new AssociationPresenter(this, this);
        diagnosisPresenter = new DiagnosisPresenter(this, this);
        commonPresenter = new IMCommonPresenter(this, this);
        topicPresenter = new TopicPresenter(this, this);
        sendInputPresenter = new SendInputPresenter(this);
    }

    public void initData() {
        isLocalDoctor = BaseConfigration.LOCAL_DOCTOR;
        // A topic with consultationTopic == 1 puts the adapter in meeting mode with the other
        // doctor's id, name and avatar.
        adapter.setMeetingData(topic.getConsultationTopic() == 1, isLocalDoctor,
                topic.getAnotherDoctorId(), topic.getAnotherDoctorName(),
                topic.getAnotherDoctorHeadPic());
        adapter.notifyDataSetChanged();
        messageDao = DBManager.getInstance(this).getMsgDB();
        DBManager.getInstance(this).getTopicDB();

        // Oldest stored message for this topic and account (ascending time, limit 1). Its time
        // becomes the lower bound for all later local queries.
        Message firstMessage = messageDao.queryBuilder().where(MessageDao.Properties.TopicId.eq(topicId),
                MessageDao.Properties.Uid.eq(BaseConfig.EUID)).orderAsc(MessageDao.Properties.MsgTime)
                .limit(1).unique();
        if (firstMessage != null) {
            firstMsgTime = firstMessage.getMsgTime();
        }
        getResources().getColor(R.color.cool_grey);
        greyColor = getResources().getColor(R.color.slate_grey);
        orangeColor = getResources().getColor(R.color.main_color_orange);
        // Created once; presenterRequest binds fresh listeners to its layout on every open.
        freeQuestionDialog = new DialogUtil(DoctorConsultIMActivity.this,
                R.layout.dialog_free_question);
    }

    public void initStatusBar() {
        StatusBarUtil.setColor(this, -1);
        StatusBarUtil.setLightMode(this);
    }

    public void initBackButton() {
        backView = (ImageView) findViewById(R.id.back);
        backView.setOnClickListener(view -> onBackClicked(view));
    }

    /**
     * Same rule as the hardware back key in onKeyDown.
     */
    private void onBackClicked(View view) {
        if (backToConsult) {
            gotoDiagnosis();
        } else {
            finish();
        }
    }

    /**
     * Shows "name(remark)", or just the name without a remark. The x30 end margin undoes the x1
     * margin set while the typing suffix is shown.
     */
    public void refreshNameView() {
        nameView = (TextView) findViewById(R.id.name);
        StringBuilder builder = new StringBuilder(topic.getPatientName());
        if (!TextUtils.isEmpty(topic.getPatientRemark())) {
            builder.append("(").append(topic.getPatientRemark()).append(")");
        }
        nameView.setText(builder.toString());
        setNameMargin(R.dimen.x30);
    }

    /**
     * The margin is applied to the back button's end side, which moves the title next to it.
     */
    private void setNameMargin(int dimenId) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) backView.getLayoutParams();
        params.setMarginEnd((int) getResources().getDimension(dimenId));
        backView.setLayoutParams(params);
    }

    private void initPatientInfoClick() {
        TextView infoTxt = (TextView) findViewById(R.id.txt_info_patient);
        infoTxt.setOnClickListener(view -> onPatientInfoClick(view));
    }

    /**
     * Built only on first use, so later reminders replies reuse the same dialog and listeners. The
     * close icon sends a type-0 present, and the confirm button reads the radio group when tapped.
     */
    private void initPresentDialog() {
        if (presentDialog == null) {
            presentDialog = new DialogUtil(DoctorConsultIMActivity.this,
                    R.layout.dialog_present_service);
            presentDialog.getDialog().setCanceledOnTouchOutside(false);
            View layout = presentDialog.getLayout();
            ImageView iconClose = (ImageView) layout.findViewById(R.id.img_close);
            TextView confirmTv = (TextView) layout.findViewById(R.id.tv_confirm_present);
            RadioGroup group = (RadioGroup) layout.findViewById(R.id.radio_group);
            iconClose.setOnClickListener(view -> onPresentFreeClick(view));
            confirmTv.setOnClickListener(view -> onPresentConfirm(group, view));
        }
    }

    public void initGuideHeader() {
        initBackButton();
        refreshNameView();
    }

    /**
     * initStatusView must run before showOrderType and the inquiry click setup, because it looks
     * up the views those steps use.
     */
    public void initNormalHeader() {
        initBackButton();
        refreshNameView();
        initStatusView();
        showOrderType(topic.getOrderTypeDisplay(), topic.getOrderTypeDisplayColor());
        initPatientInfoClick();
        checkInquiryView.setOnClickListener(view -> onInquiryClick(view));
        setVipLabel();
    }

    /**
     * Consultation topics reuse the normal header, then hide the second description tag and the
     * order-type label.
     */
    public void initTopicHeader() {
        //会诊对话，不显示订单类型
        initNormalHeader();
        infoDescView2.setVisibility(View.GONE);
        orderTypeView.setVisibility(View.GONE);
    }

    private void setVipLabel() {
        TextView vipView = (TextView) findViewById(R.id.tv_vip);
        if (!TextUtils.isEmpty(topic.getVipLevel())) {
            vipView.setVisibility(View.VISIBLE);
            vipView.setText(topic.getVipLevel());
        } else {
            vipView.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the header layout. Consultation topics get the standard layout with the topic header,
     * guide topic ids get the guide layout with only back and name, and the rest get the standard
     * layout. removeAllViews stops a second call from onNewIntent stacking headers.
     */
    public void initUserInfoLayout() {
        RelativeLayout infoLayout = (RelativeLayout) findViewById(R.id.user_info);
        infoLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);

        if (topic.getConsultationTopic() == 1) {
            inflater.inflate(R.layout.consult_im_patient_info, infoLayout);
            initTopicHeader();
        } else {
            if (topicId.contains(GUIDE)) {
                inflater.inflate(R.layout.consult_im_patient_info_guide, infoLayout);
                initGuideHeader();
            } else {
                inflater.inflate(R.layout.consult_im_patient_info, infoLayout);
                initNormalHeader();
            }
        }
    }

    /**
     * 退款
     */
    private void submitRefund() {
        // Sends the typed reason with the current orderId, which the checkRefund reply may have
        // replaced.
        String requirement = refundInput.getText().toString();
        DoctorAPI.refund(orderId, requirement, okHttpCallback);
    }

    private void submitFeedback() {
        String content = feedbackEdit.getText().toString();
        DoctorAPI.submitTopicFeedback(patientId, content, okHttpCallback);
    }

    /**
     * 打开患者信息页
     */
    private void onPatientInfoClick(View view) {
        // PatientInfoActivity is told it was opened from this chat, with the current topic and
        // fromType.
        Intent intent = new Intent(this, PatientInfoActivity.class);
        intent.putExtra("patientId", patientId);
        intent.putExtra("from", fromType);
        intent.putExtra("topicId", topicId);
        intent.putExtra("fromIM", true);
        startActivity(intent);
    }

    /**
     * Returns 0 for empty, non-numeric or out-of-range text, so callers treat 0 as "no usable
     * number".
     */
    private int parseIntSafe(String value) {
        int time = 0;
        try {
            time = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Steps the count by one within 1..max. For example, with max 30, "30" plus is ignored, "1"
     * minus is ignored, and empty text (0) plus becomes "1".
     */
    private void onTimesStep(EditText editText, int max, View view) {
        String timeStr = editText.getText().toString();
        int time = parseIntSafe(timeStr);

        if (view.getId() == R.id.img_minus) {
            if (time <= 1) {
                return;
            }
            time -= 1;
        } else {
            if (time >= max) {
                return;
            }
            time += 1;
        }
        timeStr = String.valueOf(time);
        editText.setText(timeStr);
        // Moves the cursor to the end so later typing appends to the new value.
        editText.setSelection(timeStr.length());
    }

    private void hideMenuFunc() {
        //隐藏菜单功能区
        layoutMenuFunc.setVisibility(View.GONE);
    }

    private void hideHint() {
        hintLayout.setVisibility(View.GONE);
    }

    /**
     * 隐藏赠送问题成功提示
     */
    private void hideHintDelayed() {
        hintLayout.setVisibility(View.GONE);
    }

    /**
     * Splits on the full-width comma and shows at most the first two parts as outlined tags. For
     * example, "问诊3，处方0" gives an orange first tag and a grey second tag; a third part is dropped.
     */
    public void setSplitTitle(String displayTxt) {
        if (TextUtils.isEmpty(displayTxt)) {
            infoDescView.setVisibility(View.GONE);
            infoDescView2.setVisibility(View.GONE);
            return;
        }
        String[] diseaseSplits = displayTxt.split("，");
        if (diseaseSplits.length >= 1) {
            infoDescView.setText(diseaseSplits[0]);
            setTagStyle(infoDescView, getTagColor(diseaseSplits[0]));
            infoDescView.setVisibility(View.VISIBLE);
            if (diseaseSplits.length >= 2) {
                infoDescView2.setText(diseaseSplits[1]);
                setTagStyle(infoDescView2, getTagColor(diseaseSplits[1]));
                infoDescView2.setVisibility(View.VISIBLE);
            } else {
                infoDescView2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Strips every non-digit, so "剩余12次" becomes "12" and text without digits becomes "".
     */
    private String digitsOnly(String input) {
        return Pattern.compile("[^0-9]").matcher(input).replaceAll("").trim();
    }

    /**
     * 文本中含非零数字时用橙色，否则用灰色
     */
    private String getTagColor(String input) {
        return !digitsOnly(input).equals("0") && !TextUtils.isEmpty(digitsOnly(input))
                ? "#ed5736" : "#d8d8d8";
    }

    /**
     * Used for consultation topics. Only the first line of the text is shown, and the view's
     * visibility is left unchanged. Splitting an empty string still gives one empty part, so the
     * tag gets grey.
     */
    public void setSingleLineTitle(String displayTxt) {
        String[] diseaseSplits = displayTxt.split("\n");
        if (diseaseSplits.length >= 1) {
            infoDescView.setText(diseaseSplits[0]);
        }
        setTagStyle(infoDescView, getTagColor(diseaseSplits[0]));
    }

    /**
     * Order matters. initData sets up the adapter and DAO, and ChatRequestHelper is initialised
     * before cached messages load snapshots through it. Cached messages are shown before the
     * server pull, so fetched messages append after them. imPresenter must exist before
     * fetchTopicMsg.
     */
    public void initPage() {
        initStatusBar();
        initData();
        initView();
        initPresenters();
        ChatRequestHelper.init(this);
        loadLocalMessages();
        DoctorAPI.enterTopic(topicId, okHttpCallback);
        fetchTopicMsg(getLastPullTime(), "new");
        floatManager = FloatManager.Companion.getInstance(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                               int oldTop, int oldRight, int oldBottom) {
        //软键盘显示与隐藏
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyboardThreshold) {
            layoutMenuFunc.clearAnimation();
            layoutMenuFunc.setAnimation(null);
            scrollListViewToBottom();
            handler.postDelayed(() -> hideMenuFunc(), 10);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyboardThreshold) {
            layoutMenuFunc.setVisibility(View.VISIBLE);
            listAssociation.setVisibility(View.GONE);
            scrollListViewToBottom();
        }
    }

    /**
     * Finds the header views; they exist only after initUserInfoLayout inflated the standard
     * patient-info layout.
     */
    public void initStatusView() {
        orderTypeView = (TextView) findViewById(R.id.tv_order_type);
        chatTag = (ChatTag) findViewById(R.id.chat_tag_im);
        checkInquiryView = (TextView) findViewById(R.id.tv_check_inquiry);
        infoDescView = (TextView) findViewById(R.id.tv_info_desc);
        infoDescView2 = (TextView) findViewById(R.id.tv_info_desc2);
    }

    /**
     * At 1 or below minus is disabled, at 30 or above plus is disabled, and in between both are
     * enabled; 30 matches the maximum used by the free-question dialog.
     */
    public void updateTimesButtons(EditText editText) {
        int times = parseIntSafe(editText.getText().toString());
        if (times <= 1) {
            minusView.setEnabled(false);
            plusView.setEnabled(true);
        } else if (times >= 30) {
            minusView.setEnabled(true);
            plusView.setEnabled(false);
        } else {
            minusView.setEnabled(true);
            plusView.setEnabled(true);
        }
    }

    /**
     * Filled rounded background in the given color; an empty color leaves the existing background.
     */
    private void setTagBackground(TextView orderTypeView, String bgColor) {
        if (TextUtils.isEmpty(bgColor)) {
            return;
        }
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(4);
        background.setColor(Color.parseColor(bgColor));
        orderTypeView.setBackground(background);
    }

    /**
     * Outline style: white fill, with the border and text in the same color; an empty color leaves
     * the view unchanged.
     */
    private void setTagStyle(TextView orderTypeView, String color) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(4);
        background.setStroke(1, Color.parseColor(color));
        background.setColor(Color.WHITE);
        orderTypeView.setTextColor(Color.parseColor(color));
        orderTypeView.setBackground(background);
    }

    /**
     * No label hides both views. A label without a price shows the plain filled tag. With a price,
     * the ChatTag shows the RMB sign plus the price on its left, with the label styled by the
     * topic's colors.
     */
    private void showOrderType(String orderType, String chatTagBgColor) {
        if (!TextUtils.isEmpty(orderType)) {
            if (TextUtils.isEmpty(topic.getPrice())) {
                chatTag.setVisibility(View.GONE);
                chatTag.updateLeft("");
                orderTypeView.setVisibility(View.VISIBLE);
                orderTypeView.setText(orderType);
                setTagBackground(orderTypeView, chatTagBgColor);
            } else {
                chatTag.setVisibility(View.VISIBLE);
                orderTypeView.setVisibility(View.GONE);
                chatTag.updateLeft(getResources().getString(R.string.rmb) + topic.getPrice());
                int padding = (int) getResources().getDimension(R.dimen.x0_5);
                chatTag.refreshStyleWidth(padding, chatTagBgColor,
                        topic.getOrderTypeDisplayNewFontColorHex(), orderType);
            }
        } else {
            orderTypeView.setVisibility(View.GONE);
            chatTag.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing without an orderId. The start time is kept so handleReminders can report how
     * long the request took.
     */
    public void getReminders() {
        if (!TextUtils.isEmpty(orderId)) {
            ReportDataSingle.getInstance().setApiType("Statistic_showReminders");
            String reqId = ReportDataSingle.getInstance().getReqId("Statistic_showReminders");
            DoctorAPI.getReminders(reqId, "Statistic_showReminders", orderId,
                    fromType, okHttpCallback);
            reminderRequestTime = System.currentTimeMillis();
        }
    }

    /**
     * Students see no hints. The red dot is stored per patient and starts visible. The quick-visit
     * icon is one stored flag for all patients and is shown only for follow-up patients.
     */
    private void showFastReplyHints() {
        if (BaseConfigration.doctorType.equals("student")) {
            return;
        }
        if (SharedPreferencesUtil.getOneBooleanSharedElement(this,
                "option_fast_reply_new" + patientId, true)) {
            imgReplyRed.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(fromType) && fromType.equals("follow_up_survey")) {
            if (SharedPreferencesUtil.getOneBooleanSharedElement(this,
                    "option_fast_reply_img", true)) {
                imgQuickVisit.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void hideFastReplyImg() {
        imgQuickVisit.setVisibility(View.GONE);
        SharedPreferencesUtil.editBooleanSharedPreference(this,
                "option_fast_reply_img", false);
    }

    /**
     * Only acts while the dot is showing. It stores false for this patient and also retires the
     * quick-visit icon if it is visible.
     */
    public void clearFastReplyRed() {
        if (imgReplyRed != null && imgReplyRed.getVisibility() == View.VISIBLE) {
            imgReplyRed.setVisibility(View.GONE);
            SharedPreferencesUtil.editBooleanSharedPreference(this,
                    "option_fast_reply_new" + patientId, false);
            if (imgQuickVisit.getVisibility() == View.VISIBLE) {
                hideFastReplyImg();
            }
        }
    }

    /**
     * 随访患者发送消息后，清除快捷回复提示并刷新提醒
     */
    public void onFollowUpMsgSent() {
        if (!TextUtils.isEmpty(fromType) && fromType.equals("follow_up_survey")) {
            clearFastReplyRed();
            getReminders();
            MsgCenter.fireNull("UPDATE_MSG_META");
        }
    }

    /**
     * Reports "typing" for the current order; it is called through the throttled inputSubject, not
     * directly.
     */
    private void notifyInputing(String inputText) throws Exception {
        sendInputPresenter.inputing(orderId);
    }

    /**
     * Builds a fresh dialog on each call. The adapter holds the shared articles list, so addAll
     * followed by notify shows new pages. When scrolling stops on the last row and more articles
     * remain, the next page is requested.
     */
    private void showArticleDialog() {
        articleDialog = new DialogUtil(this, R.layout.dialog_title_center_list);
        View layout = articleDialog.getLayout();
        RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.recycler_inquiry);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        articleTotalCount > articles.size()) {
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int lastVisibleItem = manager.findLastVisibleItemPosition();
                    if (lastVisibleItem == articleAdapter.getItemCount() - 1) {
                        articlePage++;
                        topicArticlePresenter.getTopicArticle(articlePage);
                    }
                }
            }
        });

        TextView titleTv = (TextView) layout.findViewById(R.id.tv_dialog_title);
        TextView okTv = (TextView) layout.findViewById(R.id.tv_next);
        View cancelImg = layout.findViewById(R.id.img_close);
        okTv.setText("确认");
        titleTv.setText("· 选择我的患教文章 ·");
        View.OnClickListener dismissListener = view -> dismissArticleDialog(view);
        cancelImg.setOnClickListener(dismissListener);
        articleAdapter = new ArticleConsultAdapter(this, articles);
        okTv.setOnClickListener(view -> onArticleConfirm(view));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(articleAdapter);
    }

    private void dismissArticleDialog(View view) {
        articleDialog.dismiss();
    }

    /**
     * An empty selection only toasts. Otherwise the patient list is a one-element JSON array such
     * as ["p1"], and the success branch for sendArticleToPatient closes the dialog.
     */
    private void onArticleConfirm(View view) {
        if (TextUtils.isEmpty(articleAdapter.getSelectedId())) {
            ToastUtil.showCenter(getApplicationContext(), "请选择文章");
            return;
        }
        Gson gson = new Gson();
        String patientsJsonStr = gson.toJson(new String[]{patientId});
        DoctorAPI.sendArticleToPatient(articleAdapter.getSelectedId(), 0, 0, "",
                patientsJsonStr, 1, true, okHttpCallback);
        showProgressDialog("");
    }

    private void recallDiagnosisRequest(Message message) {
        DoctorAPI.recallDiagnosis(message.getMsgId(), okHttpCallback);
    }

    /**
     * The dialog and its text are created on the first call only; later calls just show it again
     * if it is not already showing.
     */
    private void showWeChatBindDialog(String toastTxt) {
        if (knowDialog == null) {
            SpannableStringBuilder builder = SpannableUtil.getArrayBuilder()
                    .regular(toastTxt);
            knowDialog = new DialogUtil(this, builder, "我知道了", () -> onIGotClick());
        }
        if (!knowDialog.getDialog().isShowing()) {
            knowDialog.showCustomDialog();
        }
    }

    /**
     * Confirms the notice with the server; the presenter's success reply reaches successIknow,
     * which dismisses the dialog.
     */
    private void onIGotClick() {
        commonPresenter.iGot("1", topic.getAnotherDoctorId(), patientId);
    }

    /**
     * The flag is set right after the request is sent; both endConsult reply branches check it to
     * refresh reminders once.
     */
    private void requestEndConsult() {
        DoctorAPI.endConsult(orderId, okHttpCallback);
        endConsultPending = true;
    }

    private void requestProlongConsult() {
        DoctorAPI.prolongConsult(orderId, okHttpCallback);
    }

    private void endConsultFromDialog() {
        DoctorAPI.endConsult(orderId, okHttpCallback);
    }

    private void requestEndConsultDirect() {
        DoctorAPI.endConsult(orderId, okHttpCallback);
    }

    private void dismissCheckConsultDialog() {
        checkConsultDialog.dismiss();
    }

    private void showFloat() {
        floatManager.show(this.getClass(), patientId);
    }

    /**
     * Runs once, from onCreate. The counter's callback restores the title without the typing
     * suffix, and the executor drives that counter. throttleFirst passes the first emission in
     * each one-second window: keystrokes at 0 s, 0.3 s and 1.2 s send notices at 0 s and 1.2 s.
     */
    public void registerListeners() {
        MessageManager.registerMsgCallback(this);
        EventBus.getDefault().register(this);
        CallPhoneUtils.requestRecordPermission(this);
        initReceiver();
        counter = new CommonCounter(INTERVAL, () -> {
            postRefreshName();
        });
        animationExecutor = new AnimationExecutor(counter);

        inputSubject = PublishSubject.create();
        inputDisposable = inputSubject.throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(inputText -> notifyInputing(inputText));
    }

    /**
     * Posting through the main-thread handler keeps the view update on that thread; onDestroy
     * clears such pending posts.
     */
    private void postRefreshName() {
        handler.postDelayed(() -> refreshNameView(), 10);
    }

    private void scheduleInputting() {
        handler.postDelayed(() -> showPatientInputting(), 10);
    }

    /**
     * Appends the typing suffix to "name(remark)" at a reduced text size, and tightens the back
     * button margin to x1 to make room.
     */
    private void showPatientInputting() {
        SpannableStringUtils.Builder builder =
                SpannableStringUtils.getBuilder(topic.getPatientName());
        if (!TextUtils.isEmpty(topic.getPatientRemark())) {
            builder.append("(").append(topic.getPatientRemark()).append(")");
        }
        nameView.setText(builder
                .append("  对方输入中…")
                .setProportion(0.824f)
                .create());
        setNameMargin(R.dimen.x1);
    }

    @Override
    public void showBigImage(List<String> picUrls, int position) {
        PicsViewActivity.jumpIntent(this, picUrls, position, "");
    }

    @Override
    public void showBigImage(final String msgId) {
        super.showBigImage(msgId);
        List<Message> result = adapter.getImgList();
        List<String> picsList = new ArrayList<>();
        int position = 0;
        for (int i = 0; i < result.size(); ++i) {
            picsList.add(result.get(i).getMsgDesc());
            Message msg = result.get(i);
            if (msg.getMsgId().equals(msgId)) {
                position = i;
            }
        }
        PicsViewActivity.jumpIntent(this, picsList, position, "consultIM");
    }

    /**
     * The consult sheet wins when both paths exist; with neither, the tap does nothing.
     */
    private void onConsultSheetClick() {
        if (!TextUtils.isEmpty(consultSheetUrl)) {
            openConsultSheet();
        } else if (!TextUtils.isEmpty(inquiryUrl)) {
            gotoInquiry(inquiryUrl);
        }
    }

    /**
     * The page gets the common query fields, the uid, and a vkey that is an MD5 over MID, a fixed
     * string and UID.
     */
    private void openConsultSheet() {
        String url = BaseConfigration.HOST + "/" + consultSheetUrl + DoctorAPI.commonField2 +
                "&uid=" + BaseConfig.UID + "&vkey=" +
                DoctorUtil.getMD5(BaseConfig.MID + "YOUR_VKEY_SALT" + BaseConfig.UID);
        BaseWebViewActivity.jumpIntent(this, url);
    }

    @NonNull
    private Long getLastPullTime() {
        Long pullTime = topic.getLastPullMsgTime();
        if (pullTime != null && pullTime > 0) {
            return pullTime;
        } else {
            return -1L;
        }
    }

    private void fetchTopicMsg(long pullTime, String condition) {
        imPresenter.getTopicMsg(topicId, pullTime, condition);
    }

    /**
     * 加载时获取本地消息列表，最新20条
     */
    private List<Message> queryLatestMessages() {
        if (firstMsgTime > 0) {
            List<Message> localMessages = messageDao.queryBuilder().where(MessageDao.Properties.Uid.eq(BaseConfig.EUID),
                            MessageDao.Properties.MsgTime.ge(firstMsgTime))
                    .whereOr(MessageDao.Properties.TopicId.eq(topicId),
                            MessageDao.Properties.To.eq("ALL"))
                    .orderDesc(MessageDao.Properties.MsgTime)
                    .limit(20)
                    .list();
            Collections.sort(localMessages);
            return localMessages;
        }
        return null;
    }

    /**
     * 下拉加载更多历史消息，最多20条
     */
    private List<Message> queryOlderMessages(long msgTime) {
        if (firstMsgTime > 0) {
            List<Message> localMessages = messageDao.queryBuilder().where(MessageDao.Properties.Uid.eq(BaseConfig.EUID),
                            MessageDao.Properties.MsgTime.lt(msgTime),
                            MessageDao.Properties.MsgTime.ge(firstMsgTime))
                    .whereOr(MessageDao.Properties.TopicId.eq(topicId),
                            MessageDao.Properties.To.eq("ALL"))
                    .orderDesc(MessageDao.Properties.MsgTime)
                    .limit(20)
                    .list();
            Collections.sort(localMessages);
            return localMessages;
        }
        return null;
    }

    public void loadLocalMessages() {
        List<Message> localMessages = queryLatestMessages();
        if (localMessages != null && localMessages.size() > 0) {
            adapter.addMessage(localMessages);
            scrollListViewToBottom();
            // Snapshots are loaded only for inquiry-snapshot messages in this batch.
            showInquirySnapshots(localMessages);
        }
    }

    /**
     * The local variable hides the field of the same name; it holds the oldest displayed message
     * time, or -1 when the list is empty.
     */
    private void loadMoreMessages() {
        long firstMsgTime = -1L;
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            firstMsgTime = adapter.getData().get(0).getMsgTime();
        }
        List<Message> olderMessages = queryOlderMessages(firstMsgTime);
        // moreListView is nulled in onDestroy; when it is null, even local results fall through to
        // the server request.
        if (olderMessages != null && olderMessages.size() > 0 && moreListView != null) {
            adapter.insertMessage(olderMessages);
            moreListView.onRefreshComplete();
            showInquirySnapshots(olderMessages);
        } else {
            fetchTopicMsg(firstMsgTime, "old");
        }
    }

    @Override
    public void successGetMsg(TopicMsgBean topicMsgBean, String condition) {
        List<Message> messages = topicMsgBean.getMsgList();
        List<Message> realMsgList = new LinkedList<>();
        for (Message message : messages) {
            Message msg = MessageManager.processMsg(message);
            if (msg != null) {
                realMsgList.add(msg);
            }
        }
        if (condition.equals("new")) {
            adapter.addMessage(realMsgList);
            scrollListViewToBottom();
        } else {
            boolean result = adapter.insertMessage(realMsgList);
            if (!result) {
                ToastUtil.showCenter(getApplicationContext(), "没有更多数据了");
            }
            if (moreListView != null) {
                moreListView.onRefreshComplete();
            }
        }
        DBManager.getInstance(this).
                getMsgDB().insertOrReplaceInTx(realMsgList);
        showInquirySnapshots(messages);
        if (condition.equals("new")) {
            //本地记录下次拉取时间
            long nextMsgTime = topicMsgBean.getNextMsgTime();
            topic.setLastPullMsgTime(nextMsgTime);
            TopicManager.getInstance(this).
                    updateTopic(topic, false);
        }
    }

    @Override
    public void errorGetMsg(String condition) {
        if (condition.equals("old")) {
            if (moreListView != null) {
                moreListView.onRefreshComplete();
            }
        }
    }

    private void showInquirySnapshots(List<Message> messages) {
        if (messages != null && messages.size() > 0) {
            for (Message curMessage : messages) {
                if (curMessage.getViewHolderType() == Message.INQUIRY_SNAPSHOT) {
                    loadInquirySnapshot(this, curMessage);
                }
            }
        }
    }

    /**
     * The context argument is not used; the snapshot request goes through the shared
     * ChatRequestHelper.
     */
    private void loadInquirySnapshot(Context context, Message message) {
        ChatRequestHelper.getInstance().getSnapshot(message);
    }

    @Override
    public String createMsgId() {
        return Md5Util.getMD5(userId + System.currentTimeMillis());
    }

    @Override
    public String getTopicId() {
        return topicId;
    }

    @Override
    public void saveMessage(Message message) {
        Message result = MessageManager.processMsg(message);
        if (result != null) {
            adapter.addMessage(result);
            scrollListViewToBottom();
            messageDao.insertOrReplace(result);
            if (topicId.contains(GUIDE)) {
                DoctorAPI.sayToRobot(message.getMsgId(), okHttpCallback);
            }
        }
        MessageManager.updateTopic(this, message);
    }

    @Override
    public void sendMsg(Message message) {
        ChatRequestHelper.getInstance(this).sendMsg(message);
        onFollowUpMsgSent();
    }

    @Override
    public void revokeMessage(Message message) {
        notifyMessage(message);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteMessage(Message message) {
        int position = adapter.getData().indexOf(message);
        if (position != -1) {
            adapter.getData().remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void sendPic(Message message) {
        ChatRequestHelper.getInstance().sendPic(message);
    }

    @Override
    public void resendMsg(Message message) {
        //先更新数据库和列表
        MessageManager.updateMsg(this, 1, message.getMsgId(), message.getMsgTime(), null);
        switch (message.getMsgType()) {
            case "MsgText":
                sendMsg(message);
                break;
            case "MsgPic":
                sendPic(message);
                break;
            case "MsgSound":
                sendAudio(message);
                break;
            default:
                break;
        }
    }

    @Override
    public void updateMessage(Message message) {
        notifyMessage(message);
    }

    public void updateMessageInfo(Message message) {
        adapter.updateMessage(message);
        MessageManager.updateMessage(this, message);
    }

    /**
     * Redraws just the row for this message, and only while it is on screen, by passing its
     * current child view to getView. Off-screen rows pick up the change when they scroll into
     * view.
     */
    public void notifyMessage(Message message) {
        int firstVisiblePosition = listViewMsg.getFirstVisiblePosition();
        int lastVisiblePosition = listViewMsg.getLastVisiblePosition();
        int messageIndex = adapter.getMessageIndex(message);
        if (messageIndex >= firstVisiblePosition && messageIndex <= lastVisiblePosition) {
            View childView = listViewMsg.getChildAt(messageIndex - firstVisiblePosition);
            adapter.getView(messageIndex, childView, listViewMsg);
            Log.d("zzzz:", message.toString());
        }
    }

    @Override
    public void saveFailMsg(Message message) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void messageCallback(Message message) {
        adapter.addMessage(message);
        scrollListViewToBottom();
        if (message.getMsgType().equals("MsgInquiry")) {
            getReminders();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backToConsult) {
                gotoDiagnosis();
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, keyEvent);
        }
    }

    @Override
    public void finish() {
        MessageManager.unRegisterMsgCallback();
        imPresenter.destroy();
        topicArticlePresenter.destroy();
        diagnosisPresenter.destroy();
        sendInputPresenter.destroy();
        inputSubject.unsubscribeOn(AndroidSchedulers.mainThread());
        if (inputDisposable != null) {
            inputDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        if (topic != null) {
            TopicManager instance = TopicManager.getInstance(this);
            DBTopic topicUnRead = instance.getTopicByTopicId(topic.getTopicId());
            if (topicUnRead != null) {
                instance.decreaseUnReadNumByTopic(topicUnRead);
            }
        }
        try {
            ChatRequestHelper.getInstance().release();
        } catch (Exception e) {

        }
        super.finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    /**
     * Stored and shown locally first, then sent, so the bubble appears before the network
     * finishes.
     */
    public void sendQuickAudio(String filePath, String desc, String meta) {
        Message audioMessage = new Message(createMsgId(), desc, filePath, "MsgSound", topicId,
                meta, from);
        saveMessage(audioMessage);
        sendMsg(audioMessage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == 201 && data != null) {
            String content = data.getStringExtra("content");
            editInput.setText(content);
            editInput.setSelection(content.length());
            editInput.requestFocus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("taskId:IM", "" + getTaskId());
        MessageManager.registerNoticeCallback(this);

        requestRobotGuide();

        if (!topicId.contains(GUIDE)) {
            getReminders();
        }

        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(MessageManager.getNotificationId(topicId));
        PushManager.clearNotification(this, MessageManager.getNotificationId(topicId));

        try {
            Log.d("lifeCycle", ActivityTaskUtil.getTaskId(this, "DiagnosisActivity") + "  " +
                    ActivityTaskUtil.getTaskId(this, "DiagNewAct") + "  " +
                    backToConsult + "  " + fromNotification);
            if ((ActivityTaskUtil.getTaskId(this, "DiagnosisActivity") != 0 ||
                    ActivityTaskUtil.getTaskId(this, "DiagNewAct") != 0)
                    && !backToConsult && !fromNotification) {
                jumpToDiagnosis();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        showFloat();
        floatManager.freshLoc();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventIM(MessageEvent messageEvent) {
        String action = messageEvent.getAction();
        switch (action) {
            case "patientBindWx":
                // Payload is a string array: [0] the order id, which must match this chat's order,
                // and [1] the dialog text.
                String[] data = (String[]) messageEvent.getT();
                if (data[0].equals(orderId)) {
                    showWeChatBindDialog(data[1]);
                }
                break;
            case "editContent":
                // The default warning is replaced by the event's first message argument when one
                // exists. The dialog cannot be dismissed without pressing its button, which puts
                // the flagged text back into the input.
                String toastTxt = "对话包含敏感内容，请返回修改！";
                if (messageEvent.getMsg() != null && messageEvent.getMsg().length >= 1) {
                    toastTxt = (String) messageEvent.getMsg()[0];
                }
                DialogUtil dialogUtil = new DialogUtil(this, toastTxt,
                        "去修改", () -> editInputFromEvent(messageEvent));

                dialogUtil.getDialog().setCancelable(false);
                dialogUtil.getDialog().setCanceledOnTouchOutside(false);
                dialogUtil.showCustomDialog();
                break;
            case "actionMQTT":
                // Only a reconnect after a recorded failure or loss triggers a catch-up fetch;
                // repeated success events do nothing.
                String status = (String) messageEvent.getT();
                switch (status) {
                    case "statusConnectFail":
                    case "statusConnectLost":
                        mqttDisconnected = true;
                        break;
                    case "statusConnectSuccess":
                        if (mqttDisconnected) {
                            fetchTopicMsg(getLastPullTime(), "new");
                            mqttDisconnected = false;
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void changeTopicAbstract() {
        super.changeTopicAbstract();
        String abstractTxt = topic.getTopicAbstract();
        if (abstractTxt.contains("待回答")) {
            MsgCenter.fireNull("CHANGE_TopicAbstract");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            backToConsult = bundle.getBoolean("backToConsult", false);
            fromNotification = bundle.getBoolean("fromNotification", false);

            DBTopic newTopic = (DBTopic) bundle.getSerializable("topicBean");
            if (topic != null &&
                    newTopic != null &&
                    topic.getTopicId().equals(newTopic.getTopicId())) {
                return;
            }
        }
        loadIntentParas();
        adapter.getData().clear();
        initPage();
    }

    @Override
    public void transData(Object object, PrescribePresenter prescribePresenter) {
        if (object != null) {
            jumpToDiagnosisCache(object);
        }
    }

    public void jumpToDiagnosis() {
        DiagRouter.Companion.jumpIntent("", false,
                patientId, "", topicId, "", this, -1);
    }

    public void jumpToDiagnosisCache(Object prescribeCacheModel) {
        DiagRouter.Companion.jumpIntent(prescribeCacheModel, "", false,
                patientId, "", topicId, "", this, -1);
    }

    @Override
    public void gotoHTML(String clickTo) {
        String url = "";
        if (clickTo.contains("?")) {
            url = clickTo.concat(ZhongYiBangUtil.getCommonField2());
        } else {
            url = clickTo.concat(ZhongYiBangUtil.getCommonField());
        }
        BackFinishWebActivity.Jump(DoctorConsultIMActivity.this, url);
    }

    @Override
    public void gotoArticle(String clickTo) {
        BackFinishWebActivity.Jump(DoctorConsultIMActivity.this, clickTo);
    }

    @Override
    public void getDiagnosisStatus(Message message, boolean goto_page) {
        if (diagnosisPresenter != null) {
            diagnosisPresenter.getDiagnosisStatus(message, goto_page);
        }
    }

    @Override
    public void successGetDiagnosisStatus(Message message, boolean gotoPage) {
        updateMessageInfo(message);
        if (gotoPage) {
            try {
                String clientMetaNew = message.getClientMetaNew();
                if (!TextUtils.isEmpty(clientMetaNew)) {
                    new JSONObject(clientMetaNew).optString("tag");
                }
                gotoDiagnosis(message.getMsgId(), message.getOrderId(), message.getBubbleUrl());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void errorGetInquiryList() {

    }

    @Override
    public void successGetInquiryList(InquiryListBean inquiry, String inquiryType) {
        inquiryPresenter.showBottomSheetDialog(inquiry, inquiryType, this);
    }

    @Override
    public void inquiryOption(InquiryListBean.Inquiry inquiry) {
        DoctorAPI.resetInquiry(patientId, fromType, inquiry.getInquiryId(), okHttpCallback);
        layoutInquiry.setClickable(false);
    }

    @Override
    public void successGetTopicArticle(MyArticleBean article) {
        if (articlePage == 1) {
            articles.clear();
        }
        if (articlePage == 1 && article.getArticles().size() == 0) {
            ToastUtil.showCenter(getApplicationContext(), "您还没有添加过患教文章");
            return;
        }

        articleTotalCount = article.getOriginalArticleCount();
        articles.addAll(article.getArticles());
        articleAdapter.notifyDataSetChanged();
        articleDialog.showBottomDialog();
    }

    @Override
    public void successGetAssociation(List<String> resultList) {
        listAssociation.smoothScrollToPosition(0);
        if (resultList.size() > 0) {
            associationAdapter.setData(resultList);
            listAssociation.setVisibility(View.VISIBLE);
        } else {
            listAssociation.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        DoctorAPI.enterTopic(topicId, okHttpCallback);
        ZhongYiBangApplication.getInstance().removeActivities(this);
        if (prescribePresenter != null) {
            prescribePresenter.destroy();
        }
        if (msgListener != null) {
            MsgCenter.remove(msgListener);
            msgListener = null;
        }
        unregisterReceiver(netReceiver);
        if (networkDialog != null) {
            networkDialog.dismiss();
            networkDialog = null;
        }
        netReceiver = null;
        if (moreListView != null) {
            moreListView = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Dismisses only while the owning activity is not finishing. The field is nulled after
     * dismissal, so the next show builds a new dialog.
     */
    public void hideProgressDialog() {
        if (progressDialog != null) {
            Activity mActivity = progressDialog.getOwnerActivity();
            if (mActivity != null && !mActivity.isFinishing()) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        }
    }

    /**
     * The message is applied only when the dialog is created. FLAG_ALT_FOCUSABLE_IM keeps the
     * dialog from taking input-method focus, and nothing is shown once the owner is finishing.
     */
    public void showProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialog(this);
            if (progressDialog.getWindow() != null) {
                progressDialog.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                        WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
            progressDialog.setMessage(message);
        }
        Activity mActivity = progressDialog.getOwnerActivity();
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Sends a type-0 present, then broadcasts so the main and message lists refresh.
     */
    public void onPresentFreeClick(View view) {
        DoctorAPI.presentFreeConsult(patientId, 0, okHttpCallback);
        presentDialog.dismiss();
        showProgressDialog("");
        MsgCenter.fireNull("UPDATE_MAIN_HOS");
        MsgCenter.fireNull("UPDATE_MSG_META");
    }

    /**
     * Maps the checked radio button to a present type: none is 0, text is 1, phone is 2.
     */
    public void onPresentConfirm(RadioGroup group, View view) {
        switch (group.getCheckedRadioButtonId()) {
            case R.id.radio_no:
                DoctorAPI.presentFreeConsult(patientId, 0, okHttpCallback);
                break;
            case R.id.radio_text:
                DoctorAPI.presentFreeConsult(patientId, 1, okHttpCallback);
                break;
            case R.id.radio_phone:
                DoctorAPI.presentFreeConsult(patientId, 2, okHttpCallback);
                break;
            default:
                break;
        }
        showProgressDialog("");
        MsgCenter.fireNull("UPDATE_MAIN_HOS");
        MsgCenter.fireNull("UPDATE_MSG_META");
    }

    @Override
    public void gotoReply() {
        Intent intent = new Intent(DoctorConsultIMActivity.this, FastReplyActivity.class);
        intent.putExtra("from", fromType);
        startActivityForResult(intent, 200);
        clearFastReplyRed();
    }

    @Override
    public void gotoEndConsult() {
        super.gotoEndConsult();
        DoctorAPI.checkConsultEnd(orderId, fromType, okHttpCallback);
    }

    public void requestUnPrescEndConsult() {
        DoctorAPI.unPrescEndConsult(patientId, okHttpCallback);
    }

    private void onVideoCancel(View view) {
        videoDialog.dismiss();
    }

    private void onVideoConfirm(View view) {
        prepareVideoParams();
        videoDialog.dismiss();
    }

    /**
     * A new dialog each time, listing the shared shareOrgans. Confirm requires at least one
     * selected organ, then shares with the selected ids.
     */
    private void showShareOrganDialog() {
        DialogUtil shareOrganDialog = new DialogUtil(this, R.layout.dialog_share_organ);
        View shareOrganLayout = shareOrganDialog.getLayout();
        ListView shareOrganList = (ListView) shareOrganLayout.findViewById(R.id.listview);
        TextView cancelTv = (TextView) shareOrganLayout.findViewById(R.id.btn_cancel);
        TextView okTv = (TextView) shareOrganLayout.findViewById(R.id.btn_ok);
        cancelTv.setOnClickListener(view -> {
            if (shareOrganDialog != null) {
                shareOrganDialog.dismiss();
            }
        });
        okTv.setOnClickListener(view -> onShareOrganConfirm(shareOrganDialog, view));
        ShareOrganAdapter adapter = new ShareOrganAdapter(shareOrgans, this);
        shareOrganList.setAdapter(adapter);
        shareOrganDialog.showCustomDialog(0.9);
    }

    private boolean hasSelectedOrgan() {
        boolean hasSelected = false;
        for (ShareOrganList.ShareOrgan shareOrgan : shareOrgans) {
            if (shareOrgan.isSelected()) {
                hasSelected = true;
                break;
            }
        }
        return hasSelected;
    }

    private void onShareOrganConfirm(DialogUtil shareOrganDialog, View view) {
        if (!hasSelectedOrgan()) {
            ToastUtil.showCenter(getApplicationContext(), "至少选中一个");
            return;
        }
        if (shareOrganDialog != null) {
            shareOrganDialog.dismiss();
        }
        DoctorAPI.shareDutyInfoToOne(2, patientId, getSelectedOrganIds(), okHttpCallback);
        showProgressDialog("");
    }

    /**
     * Serialises the selected organ ids as a JSON array, for example ["o1","o3"].
     */
    private String getSelectedOrganIds() {
        List<String> selectedIds = new ArrayList<>();
        for (ShareOrganList.ShareOrgan shareOrgan : shareOrgans) {
            if (shareOrgan.isSelected()) {
                selectedIds.add(shareOrgan.getOrganId());
            }
        }
        return gson.toJson(selectedIds);
    }

    private void requestUnPrescEnd() {
        DoctorAPI.unPrescEndConsult(patientId, okHttpCallback);
    }

    @Override
    public void gotoDiagnosis() {
        if (AccountUtil.getInstance().cantUse(getString(R.string.Consultation_ButtonPrescribe))) {
            return;
        }
        if (!tvOptionDiag.isSelected()) {
            ToastUtil.showCenter(getApplicationContext(), getString(R.string.only_consult_toast));
            return;
        }
        backToConsult = false;
        fromNotification = false;
        if (prescribePresenter == null) {
            prescribePresenter = new PrescribePresenter(this, null,
                    this, null, null);
        }
        prescribePresenter.getPrescribeDetail(DiagRouter.paramsDiagnosis(patientId, "", "",
                true, "", ""));
    }

    @Override
    public void gotoDiagnosis(String msgId, String msgOrderId, String bubbleUrl) {
        String url;
        if (TextUtils.isEmpty(bubbleUrl)) {
            url = diagnosisUrl + "&diagnosisId=" + msgId;
        } else {
            url = BaseConfigration.HOST + "/" + bubbleUrl + "&version=" + BaseConfig.VERSION
                    + ZhongYiBangUtil.getCommonField2();
        }
        BaseWebViewActivity.jumpIntentOpenDiagnosis(this,
                BaseConfigration.LOCAL_DOCTOR ? url + "&from=community" : url,
                patientId, withdrawn, 5003);
    }

    @Override
    public void gotoAddReplay(String text) {
        DoctorAPI.saveQuickReply("oftenUse", "", text, okHttpCallback);
    }

    @Override
    public void gotoBooking() {
        super.gotoBooking();
        Intent intent = new Intent(this, BaseWebViewActivity.class);
        String url = DoctorAPI.strDutyInfo +
                "&doctorId=" + BaseConfig.EUID +
                "&mid=" + BaseConfig.MID +
                "&uid=" + BaseConfig.UID +
                "&appId=" + DoctorInfoSingle.getInstance(getApplicationContext()).getWeChatAppId();
        intent.putExtra("open_url", url);
        startActivity(intent);
    }

    @Override
    public void gotoBookingInfo(String clickTo) {
        super.gotoBookingInfo(clickTo);
        Intent intent = new Intent(this, BaseWebViewActivity.class);
        intent.putExtra("open_url", clickTo);
        startActivity(intent);
    }

    @Override
    public void gotoBookingDetail(String appointRecordId, String consultArrange) {
        super.gotoBookingDetail(appointRecordId, consultArrange);
        Intent intent = new Intent(this, BaseWebViewActivity.class);
        String url = DoctorAPI.strBooking +
                "&doctorId=" + BaseConfig.EUID +
                "&mid=" + BaseConfig.MID +
                "&uid=" + BaseConfig.UID +
                "&messageId=" + appointRecordId + "&source=" + consultArrange +
                "&appId=" + DoctorInfoSingle.getInstance(getApplicationContext()).getWeChatAppId();
        intent.putExtra("open_url", url);
        startActivity(intent);
    }

    @Override
    public void sendInput() {
        if (inputSubject != null) {
            inputSubject.onNext("");
        }
    }

    @Override
    public void gotoUpdate() {
        DoctorAPI.checkNewVersion(okHttpCallback);
    }

    @Override
    public void gotoRefundActivity(String orderId) {
        super.gotoRefundActivity(orderId);
        Intent intent = new Intent(this, RefundActivity.class);
        intent.putExtra("msg_id", orderId);
        startActivity(intent);
    }

    @Override
    public void gotoReportMsg(String msgId) {
        DoctorAPI.reportMsg(msgId, okHttpCallback);
    }

    @Override
    public void gotoRevoke(Message message) {
        ChatRequestHelper.getInstance().revokeMsg(message, patientId);
    }

    @Override
    public void gotoPDF(String filePath) {
        super.gotoPDF(filePath);
        File file = new File(filePath);
        startActivity(getPdfFileIntent(file.getAbsolutePath()));
    }

    @Override
    public void gotoShowBigFont(String str) {
        DialogUtil bigFontDialog = new DialogUtil(this, R.layout.layout_big_font);
        View layout = bigFontDialog.getLayout();
        TextView contentView = (TextView) layout.findViewById(R.id.tv_content);
        contentView.setText(str);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bigFontDialog.dismiss();
            }
        };
        contentView.setOnClickListener(clickListener);
        layout.setOnClickListener(clickListener);
        bigFontDialog.showFullScreenDialog();
    }

    /**
     * 对话含敏感内容时，把原文放回输入框供修改
     *
     * @param messageEvent
     */
    private void editInputFromEvent(MessageEvent messageEvent) {
        Message message = (Message) messageEvent.getT();
        editInput.setText(message.getMsgDesc());
        editInput.setSelection(message.getMsgDesc().length());
    }

    @Override
    public void gotoVideo() {
        super.gotoVideo();
        boolean audioPermission = EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO);
        boolean camerPermission = EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA);
        if (!audioPermission || !camerPermission) {
            String message = null;
            if (!audioPermission && !camerPermission) {
                message = "请打开相机和麦克风权限，视频通话需使用相机和麦克风权限";
            } else if (!audioPermission) {
                message = "请打开麦克风权限，视频通话需使用麦克风权限";
            } else if (!camerPermission) {
                message = "请打开相机权限，视频通话需使用相机权限";
            }
            DialogUtil cusDialogUtil = new DialogUtil(DoctorConsultIMActivity.this, message, "取消", "去设置", 5,
                    new DialogUtil.SureInterface() {
                        @Override
                        public void sureTodo() {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getApplication().getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    }, new DialogUtil.NativeInterface() {
                @Override
                public void NativeTodo() {

                }
            });
            cusDialogUtil.showCustomDialog();
        } else {
            if (videoDialog == null) {
                videoDialog = new DialogUtil(DoctorConsultIMActivity.this, R.layout.dialog_video_confirm);
                View layout = videoDialog.getLayout();
                ImageView closeImg = (ImageView) layout.findViewById(R.id.img_close);
                TextView cancelTv = (TextView) layout.findViewById(R.id.btn_cancel);
                TextView okTv = (TextView) layout.findViewById(R.id.btn_ok);
                View.OnClickListener dismissListener = view -> onVideoCancel(view);
                closeImg.setOnClickListener(dismissListener);
                cancelTv.setOnClickListener(dismissListener);
                okTv.setOnClickListener(view -> onVideoConfirm(view));
                int orderTypeColor = getResources().getColor(R.color.main_color_orange);
                TextView titleTv = (TextView) layout.findViewById(R.id.tv_confirm_title);
                titleTv.setText(
                        SpannableStringUtils.getBuilder("确定立即与 ")
                                .append(topic.getAnotherDoctorName())
                                .setForegroundColor(orderTypeColor)
                                .append(" 医生视频通话吗？")
                                .create()
                );
            }
            DoctorAPI.getDocClientVersion(okHttpCallback, topic.getAnotherDoctorId());
            showProgressDialog("");
        }
    }

    /**
     * Stores the other doctor's avatar, name and topic id as JSON in DoctorInfoSingle for the call
     * screen; nothing happens without the other doctor's id.
     */
    private void prepareVideoParams() {
        if (!TextUtils.isEmpty(topic.getAnotherDoctorId())) {
            JSONObject videoJson = new JSONObject();
            try {
                videoJson.put("headUrl", topic.getAnotherDoctorHeadPic());
                videoJson.put("doctorName", topic.getAnotherDoctorName());
                videoJson.put("topicId", topic.getTopicId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            DoctorInfoSingle.getInstance(getApplicationContext())
                    .setVideoExtraParams(videoJson.toString());

            JSONObject json = new JSONObject();
            try {
                json.put("headUrl", BaseConfigration.DOCTOR_HEAD_URL);
                json.put("doctorName", BaseConfigration.DOCTOR_NAME);
                json.put("topicId", topic.getTopicId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void gotoViewLocalDoctor() {
        BaseWebViewActivity.jumpIntent(this, BaseConfigration.HOSTWEB +
                "/v3.10-doctor-community.html?doctorId=" + topic.getAnotherDoctorId() +
                DoctorAPI.commonField2 + "&uid=" + BaseConfig.UID + "&vkey=" +
                DoctorUtil.getMD5(BaseConfig.MID + "YOUR_VKEY_SALT" + BaseConfig.UID));
    }

    @Override
    public void gotoViewExpertDoctor() {
        BaseWebViewActivity.jumpIntent(this, BaseConfigration.HOSTWEB +
                "/v3.10-doctor-expert.html?doctorId=" + topic.getAnotherDoctorId() +
                DoctorAPI.commonField2 + "&uid=" + BaseConfig.UID + "&vkey=" +
                DoctorUtil.getMD5(BaseConfig.MID + "YOUR_VKEY_SALT" + BaseConfig.UID));
    }

    @Override
    public void gotoInquiry(String clickTo) {
        BaseWebViewActivity.jumpIntent(this, BaseConfigration.HOST + "/" +
                clickTo + DoctorAPI.commonField2 + "&uid=" + BaseConfig.UID + "&vkey=" +
                DoctorUtil.getMD5(BaseConfig.MID + "YOUR_VKEY_SALT" + BaseConfig.UID));
    }

    @Override
    public void gotoInquiry(String inquiryId, String snapshotId) {
        if (TextUtils.isEmpty(snapshotId) && TextUtils.isEmpty(inquiryId)) {
            return;
        }
        String url = DoctorAPI.INQUIRY_URL + "&patientId=" + patientId;
        if (!TextUtils.isEmpty(snapshotId)) {
            url += "&snapshotId=" + snapshotId;
        }
        if (!TextUtils.isEmpty(inquiryId)) {
            url = url + "&id=" + inquiryId + "&inquiryId=" + inquiryId;
        }
        BaseWebViewActivity.jumpIntent(this, url);
    }

    @Override
    public void gotoResetInquiry() {
        if (AccountUtil.getInstance().cantUse(getString(R.string.Consultation_ButtonReInquiry))) {
            return;
        }
        inquiryPresenter.getInquiryList("topic", orderId);
    }

    @Override
    public void gotoAssociation(String input) {
    }

    @Override
    public void gotoAlert() {
        super.gotoAlert();
        DialogUtil feedbackDialog = new DialogUtil(DoctorConsultIMActivity.this,
                "· 简要描述您的问题 ·",
                "在此简要描述您或患者遇到的问题，如患者无法购药",
                true,
                true,
                "取消", "提交", R.layout.dialog_refund, () -> submitFeedback());
        feedbackEdit = (EditText) feedbackDialog.getLayout().findViewById(R.id.edit_refund);
        feedbackDialog.showConfirmDialog();
        AlertDialog dialog = feedbackDialog.getDialog();
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void gotoRefund() {
        super.gotoRefund();
        DoctorAPI.checkRefund(orderId, fromType, okHttpCallback);
    }

    @Override
    public void gotoAppointInfoActivity(String id) {
        super.gotoAppointInfoActivity(id);
        AppointInfoListActivity.jumpIntent(DoctorConsultIMActivity.this,
                AppointInfoListActivity.class, id);
    }

    @Override
    public void gotoFreePhone() {
        super.gotoFreePhone();

        if (topic.getConsultationTopic() == 1) {
            MultipartyCallActivity.jumpIntent(DoctorConsultIMActivity.this, topic.getAnotherDoctorId(),
                    patientId, topicId);
        } else {
            DoctorAPI.enterCall(patientId, fromType, okHttpCallback);
        }
    }

    @Override
    public void presenterRequest() {
        super.presenterRequest();
        if (AccountUtil.getInstance().cantUse(getString(R.string.Consultation_ButtonGiftQuestion))) {
            return;
        }
        View layout = freeQuestionDialog.getLayout();
        layout.findViewById(R.id.img_close).setOnClickListener(view -> onFreeQuestionCancel(view));
        minusView = (ImageView) layout.findViewById(R.id.img_minus);
        plusView = (ImageView) layout.findViewById(R.id.img_plus);
        EditText timesEdit = (EditText) layout.findViewById(R.id.et_times);
        TextView qaDaysView = (TextView) layout.findViewById(R.id.tv_qa_days);
        TextView sendTv = (TextView) layout.findViewById(R.id.tv_send_free);

        minusView.setEnabled(false);
        timesEdit.setText("1");
        timesEdit.setSelection(timesEdit.getText().toString().length());
        qaDaysView.setText(String.format(getResources().getString(R.string.qa_days), singleQaDays));
        View.OnClickListener clickListener = view ->
                onTimesStep(timesEdit, 30, view);
        minusView.setOnClickListener(clickListener);
        plusView.setOnClickListener(clickListener);
        sendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A count that parses to 0, such as empty text, sends nothing.
                if (parseIntSafe(timesEdit.getText().toString()) == 0) {
                    return;
                }
                DoctorAPI.sendFreeQuestion(BaseConfig.EUID, topic.getPatientId(),
                        orderId, parseIntSafe(timesEdit.getText().toString()),
                        fromType, okHttpCallback);
                showProgressDialog("");
            }
        });
        timesEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (TextUtils.isEmpty(s.toString())) {
                    minusView.setEnabled(false);
                    return;
                }
                int time = parseIntSafe(s.toString());
                if (time == 0) {
                    timesEdit.setText("");
                    return;
                }
                if (time > 30) {
                    timesEdit.setText(String.valueOf(30));
                    timesEdit.setSelection(String.valueOf(30).length());
                }
                updateTimesButtons(timesEdit);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String edittext = s.toString();
                if (s.toString().length() > 1 && edittext.startsWith("0")) {
                    s.replace(0, 1, "");
                }
            }
        });

        // The window flags are cleared after showing, so the count field can take focus and show
        // the keyboard.
        freeQuestionDialog.showCustomDialog(.9);
        freeQuestionDialog.getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        freeQuestionDialog.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void sendAudio(Message message) {
        ChatRequestHelper.getInstance().sendAudio(message);
        onFollowUpMsgSent();
    }

    /**
     * The robot code is checked first. Then branches are tried in order, and the first URL
     * substring that matches wins, so a new endpoint whose path contains an earlier key would be
     * handled by that earlier branch. URLs with no branch toast the server message.
     */
    public void onError(JSONObject result, String url) {
        final String code = result.optString("code");
        final String message = result.optString("message");
        if (code.equals(ROBOT_ERROR_CODE)) {
            return;
        }

        // Version-check code 1004 shows the "other doctor is in a call" snackbar; other codes show
        // nothing.
        if (url.contains("v2/doctor/getDoctorClientVersion")) {
            //检测版本
            if (code.equals("1004")) {
                SnackbarUtil.showYellow(coordinatorLayout, getApplicationContext(),
                        topic.getAnotherDoctorName() + "医生和患者正在通话中，请稍后再试");
            }
        } else if (url.contains("v2/doctor/chat/freeConsult")) {
            //赠送服务
            if (presentDialog != null) {
                presentDialog.dismiss();
            }
            SnackbarUtil.showYellow(coordinatorLayout, getApplicationContext(), message);
        } else if (url.contains("v2/doctor/prolongConsult")) {
            if (prolongDialog != null) {
                prolongDialog.dismiss();
            }
            getReminders();
        } else if (url.contains("v2p7/doctor/inquiry/inquiryReminder")) {
            SnackbarUtil.showYellow(coordinatorLayout, getApplicationContext(), message);
        } else if (url.contains("v2p7/doctor/inquiry/inquiryQuestionReminder")) {
            SnackbarUtil.showYellow(coordinatorLayout, getApplicationContext(), message);
        } else if (url.contains("v2/doctor/presc/recallDiagnosis")) {
            SnackbarUtil.showYellow(coordinatorLayout, getApplicationContext(), message);
        } else if (url.contains("doctor/checkRefund")) {
            // Code 1014 shows a one-button notice. 1003 and all other codes show the server
            // message, or a fixed fallback text when it is empty.
            switch (code) {
                case "1014":
                    DialogHelper.Builder builder = new DialogHelper.Builder(this)
                            .setContent(message).setShowOneBtn(true)
                            .setLeftStr("我知道了").setCloseClickLeft(true)
                            .setFirstBtnSelected(true);
                    builder.create().show();
                    break;
                case "1003":
                    //网络错误
                    if (!TextUtils.isEmpty(message)) {
                        SnackbarUtil.showYellow(coordinatorLayout, this,
                                message);
                    } else {
                        SnackbarUtil.showYellow(coordinatorLayout, this,
                                "网络错误");
                    }
                    break;
                default:
                    if (!TextUtils.isEmpty(message)) {
                        SnackbarUtil.showYellow(coordinatorLayout, this,
                                message);
                    } else {
                        SnackbarUtil.showYellow(coordinatorLayout, this,
                                "请求错误");
                    }
                    break;
            }
        } else if (url.contains("v2/doctor/checkConsult")) {
            if (checkConsultDialog != null) {
                checkConsultDialog.dismiss();
                checkConsultDialog = null;
            }
            switch (code) {
                case "1044":
                    //结束对话
                    if (continueDialog == null) {
                        continueDialog = new DialogUtil(DoctorConsultIMActivity.this,
                                message, "继续与患者沟通",
                                "确认结束对话", () -> endConsultFromDialog(),
                                () -> {

                                });
                    }
                    continueDialog.showCustomDialog();
                    break;
                case "1081":
                    //结束对话 弹窗提示 单一按钮
                    DialogHelper.Builder builderEndconsult = new DialogHelper.Builder(this)
                            .setContent(message).setShowOneBtn(true)
                            .setContentLineSpace((int) getResources().getDimension(R.dimen.x5))
                            .setContentSize(getResources().getDimension(R.dimen.x17))
                            .setContentMargin(true, (int) getResources().getDimension(R.dimen.x8), (int) getResources().getDimension(R.dimen.x16), 0, (int) getResources().getDimension(R.dimen.x16))
                            .setLeftStr("我知道了").setCloseClickLeft(true)
                            .setFirstBtnSelected(true);
                    builderEndconsult.create().show();
                    break;
                case "11023":
                    //咨询结束 弹窗提示 单一按钮
                    if (checkConsultDialog == null) {
                        checkConsultDialog = new DialogUtil(DoctorConsultIMActivity.this, message,
                                getResources().getString(R.string.i_get_it), () -> {
                            dismissCheckConsultDialog();
                        });
                    }
                    checkConsultDialog.showCustomDialog();
                    break;
                // Confirming ends the consult without a prescription.
                case "1022":
                    if (checkConsultDialog == null) {
                        checkConsultDialog = new DialogUtil(DoctorConsultIMActivity.this, message,
                                getString(R.string.endConsultLeft),
                                getString(R.string.endConsultRight), () -> {
                            requestUnPrescEndConsult();
                        }, new DialogUtil.NativeInterface() {
                            @Override
                            public void NativeTodo() {

                            }
                        });
                    }
                    checkConsultDialog.showCustomDialog();
                    break;
                case "1004":
                    if (checkConsultDialog == null) {
                        checkConsultDialog = new DialogUtil(DoctorConsultIMActivity.this, message,
                                getString(R.string.cancel),
                                getString(R.string.endConsultApply), () -> {
                            requestUnPrescEnd();
                        }, () -> {

                        });
                    }
                    checkConsultDialog.showCustomDialog();
                    break;
                default:
                    if (!TextUtils.isEmpty(message)) {
                        SnackbarUtil.showYellow(coordinatorLayout, this,
                                message);
                    } else {
                        SnackbarUtil.showYellow(coordinatorLayout, this,
                                "请求错误");
                    }
                    break;
            }
        } else if (url.contains("doctor/endConsult")) {
            switch (code) {
                case "1058":
                    //已结束对话点击结束对话
                    if (endConsultPending) {
                        getReminders();
                        endConsultPending = false;
                        return;
                    }
                    break;
                default:
                    break;
            }
            if (!TextUtils.isEmpty(message)) {
                SnackbarUtil.showYellow(coordinatorLayout, this,
                        message);
            } else {
                ToastUtil.showCenter(this, "结束对话失败,请重新尝试");
            }

        } else if (url.contains("doctor/refund")) {
            switch (code) {
                case "1002":
                    ToastUtil.show(this, "服务已结束，退款失败");
                    break;
                case "1080":
                    DialogHelper.Builder builderRefund = new DialogHelper.Builder(this)
                            .setContent(SpannableUtil.getArrayBuilder().regular(message)).setShowOneBtn(true)
                            .setLeftStr("我知道了").setCloseClickLeft(true)
                            .setFirstBtnSelected(true);
                    builderRefund.create().show();
                    break;
                default:
                    SnackbarUtil.showYellow(coordinatorLayout, this,
                            message);
                    break;
            }
        } else if (url.contains("v2/doctor/checkNewVersion")) {
            // 检查新版本
        } else if (url.equals(BaseConfigration.HOST_LOCAL +
                "doctor/call" + DoctorAPI.commonField)) {
            String text = result.optString("message");
            if (!TextUtils.isEmpty(text)) {
                SnackbarUtil.showYellow(coordinatorLayout, getApplicationContext(),
                        text);
            }
        } else if (url.contains("doctor/applyForReInquiry")) {
            //开始重新问诊
            layoutInquiry.setClickable(true);
            String text = result.optString("message");
            if (!TextUtils.isEmpty(text)) {
                SnackbarUtil.showYellow(coordinatorLayout, getApplicationContext(),
                        text);
            }
        } else if (url.contains("doctor/applyForComment")) {
            //开始申请评论
            layoutComment.setClickable(true);
            String text = result.optString("message");
            if (!TextUtils.isEmpty(text)) {
                SnackbarUtil.showYellow(coordinatorLayout, getApplicationContext(),
                        text);
            }
        } else if (url.contains("doctor/new/info/sendFreeQuestion")) {
            if (freeQuestionDialog != null) {
                freeQuestionDialog.dismiss();
            }
            hintView.setText(result.optString("message"));
            hintLayout.setVisibility(View.VISIBLE);
            if (handler != null) {
                handler.postDelayed(() -> hideHint(), 3000);
            }
        } else if (url.contains("v2/doctor/unPrescEndConsult")) {
            String text = result.optString("message");
            SnackbarUtil.showYellow(coordinatorLayout, getApplicationContext(), text);
        } else if (url.contains("doctor/saveQuickReply")) {
            String text = "加入快捷回复失败，请重新添加";
            ToastUtil.showCenter(getApplicationContext(), text);
        } else {
            ToastUtil.showCenter(getApplicationContext(), message);
        }
    }

    /**
     * An unknown host shows the bottom network dialog, and a timeout shows a weak-network toast. A
     * RuntimeException whose message contains "500", other than "Canceled", shows a server-error
     * toast. Any other failure is silent.
     */
    public void onOkHttpErrorResponse(Exception e) {
        String message = e.getMessage();
        if (e instanceof UnknownHostException) {
            if (networkDialog != null) {
                networkDialog.showBottomDialog();
            }
        } else if (e instanceof SocketTimeoutException) {
            ToastUtil.show(getApplicationContext(), "加载失败，网络不给力哦");
        } else if (!TextUtils.isEmpty(message) && !message.equals("Canceled") && e instanceof RuntimeException
                && message.contains("500")) {
            ToastUtil.show(getApplicationContext(), "服务器错误500");
        }
    }

    public void onFreeQuestionCancel(View view) {
        freeQuestionDialog.dismiss();
    }

    /**
     * The end time is taken before any parsing, so the reported reminders timing covers only the
     * network part.
     */
    public void onSuccess(JSONObject result, String url) {
        final long responseEndTime = System.currentTimeMillis();
        if (url.contains("v2/doctor/chat/tipOffsMsg")) {
            JSONObject jsonObject = result.optJSONObject("datas");
            if (jsonObject == null) {
                return;
            }
            String toast = jsonObject.optString("toast");
            if (!TextUtils.isEmpty(toast)) {
                ToastUtil.showCenterLong(getApplicationContext(), toast);
            }
        } else if (url.contains("v2/doctor/chat/relatePatientList")) {
            JSONObject assistantJson = result.optJSONObject("datas");
            // The picker opens only when the related list is non-empty.
            RelatedPatient assistant = gson.fromJson(assistantJson.toString(),
                    RelatedPatient.class);
            if (assistant.getRelateList() != null && assistant.getRelateList().size() > 0) {
                showChangePatientDialog(assistant.getRelateList());
            }
        } else if (url.contains("v2p7/doctor/appointment/shareDutyOrganList")) {
            // Replaces the held organ list with the reply, then opens the selection dialog.
            ShareOrganList organList = gson.fromJson(result.toString(), ShareOrganList.class);
            if (organList == null) {
                return;
            }
            shareOrgans.clear();
            shareOrgans.addAll(organList.getDatas());
            showShareOrganDialog();
        } else if (url.contains("v2/doctor/getDoctorClientVersion")) {
            // suitableVersion 1 opens the prepared call confirmation, 2 reports the doctor
            // offline, and any other value reports an outdated client.
            JSONObject dataJson = result.optJSONObject("datas");
            int version = dataJson.optInt("suitableVersion");
            if (version == 1) {
                videoDialog.showCustomDialog(0.9);
            } else if (version == 2) {
                SnackbarUtil.showYellow(coordinatorLayout, getApplicationContext(), "医生暂不在线");
            } else {
                SnackbarUtil.showYellow(coordinatorLayout, getApplicationContext(), "对方版本过低，不支持视频通话");
            }
        } else if (url.contains("v2/doctor/checkNewVersion")) {
            MsgCenter.fireNull("newVersion", result);
        } else if (url.contains("v2/doctor/prolongConsult")) {
            if (prolongDialog != null) {
                prolongDialog.dismiss();
            }
            getReminders();
        } else if (url.contains("v2p7/doctor/inquiry/inquiryReminder")) {
            ToastUtil.showCenter(getApplicationContext(), "提醒成功");
        } else if (url.contains("v2p7/doctor/inquiry/inquiryQuestionReminder")) {
            JSONObject jsonObject = result.optJSONObject("datas");
            InquiryListBean inquiry = gson.fromJson(jsonObject.toString(),
                    InquiryListBean.class);
            inquiryPresenter.showBottomSheetDialog(inquiry, "topic", this);
        } else if (url.contains("v2/doctor/presc/recallDiagnosis")) {
            // The message's client meta gets tag "recall". The updated message is written to the
            // list and DB even when it had no meta to tag.
            String message = result.optString("message");
            SnackbarUtil.showYellow(coordinatorLayout, getApplicationContext(), message);
            getReminders();

            String clientMetaNew = recallMessage.getClientMetaNew();
            if (!TextUtils.isEmpty(clientMetaNew)) {
                try {
                    JSONObject clientJson = new JSONObject(clientMetaNew);
                    clientJson.put("tag", "recall");
                    recallMessage.setClientMetaNew(clientJson.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            updateMessageInfo(recallMessage);
        } else if (url.contains("doctor/checkRefund")) {
            // The server may return the order to refund, which replaces orderId before the dialog
            // confirms with it. The hint shows the server's default text.
            JSONObject dataJson = result.optJSONObject("datas");
            if (dataJson != null) {
                String orderId = dataJson.optString("order_id");
                String hint = dataJson.optString("default_text");
                refundInput.setHint(hint);
                if (!TextUtils.isEmpty(orderId)) {
                    this.orderId = orderId;
                }
            }
            refundDialog.showConfirmDialog();
            AlertDialog dialog = refundDialog.getDialog();
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } else if (url.contains("v2/doctor/checkConsult")) {
            //咨询结束校验
            JSONObject consultJson = result.optJSONObject("datas");
            if (consultJson == null) {
                return;
            }
            String consultTxt = consultJson.optString("defaultText");
            String orderId = consultJson.optString("orderId");
            if (!TextUtils.isEmpty(orderId)) {
                this.orderId = orderId;
            }
            if (patientSource.equals(EnumUserType.USER_ALI_HEALTH.getSource())) {
                AliDiagnosisActivity.Companion.jumpIntent(this, this.orderId,
                        patientId, AliDiagnosisActivity.class);
            } else {
                endConsultConfirmDialog = new DialogUtil(DoctorConsultIMActivity.this,
                        "· 结束对话 ·", consultTxt, true, true,
                        "取消", "立即结束",
                        () -> requestEndConsultDirect());
                endConsultConfirmDialog.showConfirmDialog();
            }
        } else if (url.contains("doctor/endConsult")) {
            // A successful end closes the prolong and confirm dialogs. Reminders are refreshed
            // here only when the prolong popup started the end.
            if (endConsultPending) {
                getReminders();
                endConsultPending = false;
            }
            if (prolongDialog != null) {
                prolongDialog.dismiss();
            }
            if (endConsultConfirmDialog != null) {
                endConsultConfirmDialog.dismiss();
            }
        } else if (url.contains("doctor/refund")) {
        } else if (url.equals(BaseConfigration.HOST_LOCAL +
                "doctor/call" + DoctorAPI.commonField)) {
            // Opens the free-phone screen with the order, patient, topic and the server's optional
            // button label.
            String buttonLabel = "";
            JSONObject dataJson = result.optJSONObject("datas");
            if (dataJson != null) {
                buttonLabel = dataJson.optString("buttonLabel");
            }
            Intent intent = new Intent(this, FreePhoneActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("patientId", patientId);
            intent.putExtra("patientIcon", topic.getPatientHeadPic());
            intent.putExtra("patientName", topic.getPatientName());
            intent.putExtra("topicId", topicId);
            intent.putExtra("buttonLabel", buttonLabel);
            intent.putExtra("from", fromType);
            startActivity(intent);
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
        } else if (url.contains("doctor/new/info/showReminders")) {
            // The response end time is passed on for the timing report.
            handleReminders(result, responseEndTime);
        } else if (url.contains("doctor/new/info/sendFreeQuestion")) {
            if (freeQuestionDialog != null) {
                freeQuestionDialog.dismiss();
            }
            hintView.setText(result.optString("message"));
            hintLayout.setVisibility(View.VISIBLE);
            if (handler != null) {
                handler.postDelayed(() -> hideHintDelayed(), 3000);
            }
        } else if (url.contains("doctor/applyForReInquiry")) {
            //开始重新问诊
            layoutInquiry.setClickable(true);
        } else if (url.contains("doctor/applyForComment")) {
            //开始申请评论
            layoutComment.setClickable(true);
        } else if (url.contains("v2/doctor/unPrescEndConsult")) {
            // The success text is read from the "datas" field, not from "message".
            String message = result.optString("datas");
            SnackbarUtil.showYellow(coordinatorLayout, this, message);
        } else if (url.contains("doctor/saveQuickReply")) {
            String text = "成功加入快捷回复";
            ToastUtil.showCenter(getApplicationContext(), text);
        } else if (url.contains("v2p7/doctor/feedback/topic")) {
            ToastUtil.showCenter(getApplicationContext(), "提交成功");
        } else if (url.contains("v2/doctor/chat/freeConsult")) {
            if (presentDialog != null) {
                presentDialog.dismiss();
            }
        } else if (url.contains("v2/doctor/article/sendArticleToPatient")) {
            articleDialog.dismiss();
        }
    }

    /**
     * 处理提醒接口返回的页面状态
     */
    private void handleReminders(JSONObject result, long responseEndTime) {
        // The display text, WeChat bind notice, inquiry entry, video row, error text and withdraw
        // label apply to every doctor type. Red dots, function enabling, the photo-prescription
        // bar, follow-up state, popups, related patients, timing report and channel text apply
        // only to non-local doctors.
        JSONObject dataJson = result.optJSONObject("datas");
        if (dataJson == null) {
            return;
        }

        // optString gives "" for a missing key, so both fields are replaced on every reply, even
        // when the key is absent.
        patientSource = dataJson.optString("patientSource");
        singleQaDays = dataJson.optString("singleQaDays");
        updateDisplayTxt(dataJson);
        checkWeChatBindToast(dataJson);
        updateInquiryEntry(dataJson);
        layoutVideo.setVisibility(dataJson.optBoolean("canVedioCall") ? View.VISIBLE :
                View.GONE);
        showErrorText(dataJson.optString("noBindWechatToast"));

        if (!BaseConfigration.LOCAL_DOCTOR) {
            imgKaifangRed.setVisibility(dataJson.optBoolean("isPrescShow") ?
                    View.VISIBLE : View.GONE);
            if (imgPhoneRed != null) {
                imgPhoneRed.setVisibility(dataJson.optBoolean("isPhoneShow") ?
                        View.VISIBLE : View.GONE);
            }
            updateFunctionDisplay(dataJson);
            updatePhotoPresc(dataJson);
            updateFollowUp(dataJson);
            showPopup(dataJson);
            initRelatedPatient(dataJson);
            ReportDataSingle.getInstance().reportData(DoctorConsultIMActivity.this, reminderRequestTime,
                    responseEndTime, System.currentTimeMillis(), "Statistic_showReminders");
            handleUserChannel(patientSource);
        }
        withdrawn = dataJson.optBoolean("withdraw");
        findViewById(R.id.tv_withdraw).setVisibility(withdrawn ?
                View.VISIBLE : View.GONE);
    }

    /**
     * Consultation topics show one line; others split into up to two tags.
     */
    private void updateDisplayTxt(JSONObject dataJson) {
        String displayTxt = dataJson.optString("displayTxt");
        if (topic.getConsultationTopic() == 1) {
            setSingleLineTitle(displayTxt);
        } else {
            setSplitTitle(displayTxt);
        }
    }

    /**
     * The dialog is shown only when the nested object exists and its "popup" flag is true.
     */
    private void checkWeChatBindToast(JSONObject dataJson) {
        JSONObject toastInfo = dataJson.optJSONObject("toastIGotWechatBind");
        if (toastInfo != null) {
            boolean show = toastInfo.optBoolean("popup");
            String content = toastInfo.optString("label");
            if (show) {
                showWeChatBindDialog(content);
            }
        }
    }

    /**
     * The entry is enabled when either path exists. Its label says consult sheet when that path is
     * set, and inquiry sheet otherwise.
     */
    private void updateInquiryEntry(JSONObject dataJson) {
        checkInquiryView.setEnabled(true);
        consultSheetUrl = dataJson.optString("consultationSheetUrl");
        inquiryUrl = dataJson.optString("inquiryUrl");
        if (TextUtils.isEmpty(consultSheetUrl) && TextUtils.isEmpty(inquiryUrl)) {
            checkInquiryView.setEnabled(false);
        }
        if (TextUtils.isEmpty(consultSheetUrl)) {
            checkInquiryView.setText("问诊单");
        } else {
            checkInquiryView.setText("会诊单");
        }
    }

    /**
     * Text containing "#" goes to the span builder with grey and orange colors. Other text is
     * shown plain, and empty text hides the view.
     */
    private void showErrorText(String errorTxt) {
        if (!TextUtils.isEmpty(errorTxt)) {
            if (errorTxt.contains("#")) {
                errorView.setText(SpannableStringUtils.getBuilder("")
                        .regular(errorTxt, greyColor, orangeColor).create());
            } else {
                errorView.setText(errorTxt);
            }
            errorView.setVisibility(View.VISIBLE);
        } else {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * Each function area is enabled when its option is 0; a missing or unparseable options object
     * leaves the areas as they are.
     */
    private void updateFunctionDisplay(JSONObject dataJson) {
        JSONObject optionsJson = dataJson.optJSONObject("chatFunctionDisplay");
        if (optionsJson == null) {
            return;
        }
        ChatFunctionDisplay optionsModel = gson.fromJson(optionsJson.toString(),
                ChatFunctionDisplay.class);
        if (optionsModel != null) {
            setFunctionEnabled(layoutKaifang, optionsModel.getPrescribe());
            setFunctionEnabled(layoutFreePhone, optionsModel.getStartCall());
            setFunctionEnabled(layoutReply, optionsModel.getQuickReply());
            setFunctionEnabled(layoutEndConsult, optionsModel.getEndConsult());
            setFunctionEnabled(layoutInquiry, optionsModel.getApplyInquiry());
            setFunctionEnabled(layoutPresent, optionsModel.getSendQuestion());
            setFunctionEnabled(layoutComment, optionsModel.getApplyComment());
            setFunctionEnabled(layoutSendPic, optionsModel.getPicture());
            setFunctionEnabled(layoutBooking, optionsModel.getAppointmentInfo());
            setFunctionEnabled(layoutRefund, optionsModel.getRefund());
            setFunctionEnabled(layoutArticle, optionsModel.getArticle());
        }
    }

    /**
     * With no photo-prescription status, the warning bar hides and the optional toast line shows.
     * Otherwise the bar shows the server's title, text and action. Its click keeps this reply's
     * prescType.
     */
    private void updatePhotoPresc(JSONObject dataJson) {
        if (TextUtils.isEmpty(dataJson.optString("photoPrescStatus"))) {
            warningLayout.setVisibility(View.GONE);
            String toastMessage = dataJson.optString("toast");
            toastView.setText(toastMessage);
            toastView.setVisibility(TextUtils.isEmpty(toastMessage) ? View.GONE : View.VISIBLE);
        } else {
            prescId = dataJson.optString("prescId");
            String prescType = dataJson.optString("prescType");
            toPrescConfirm = dataJson.optBoolean("toPrescConfirm");
            warningStatusView.setText(dataJson.optString("photoPrescTitle"));
            warningTimeView.setText(dataJson.optString("photoPrescText"));
            warningBtnView.setText(dataJson.optString("photoPrescActionText"));
            warningLayout.setOnClickListener(view -> onPrescClick(prescType, view));
            warningLayout.setVisibility(View.VISIBLE);
            toastView.setVisibility(View.GONE);
        }
    }

    /**
     * The present dialog is prepared before it may be shown. fromType is reset on every reply, and
     * only follow-up patients get the fast-reply hints.
     */
    private void updateFollowUp(JSONObject dataJson) {
        initPresentDialog();
        if (dataJson.optBoolean("followUpPatient", false)) {
            fromType = "follow_up_survey";
            showFastReplyHints();
        } else {
            fromType = "";
        }
        if (dataJson.optBoolean("freeConsult", false)) {
            presentDialog.showCustomDialog();
        }
    }

    /**
     * "select" shows the prolong or end dialog, and "confirm" shows a one-button notice. Each
     * dismisses the other. Both are created once, so the text of the first popup stays on later
     * shows.
     */
    private void showPopup(JSONObject dataJson) {
        JSONObject popupJson = dataJson.optJSONObject("popup");
        if (popupJson == null) {
            return;
        }
        String type = popupJson.optString("type");
        String content = popupJson.optString("text");
        switch (type) {
            case "select":
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
                if (prolongDialog == null) {
                    prolongDialog = new DialogUtil(this, content, "延长6小时",
                            "结束对话", 5, () -> requestEndConsult(),
                            () -> requestProlongConsult());
                }
                prolongDialog.showCustomDialog();
                break;
            case "confirm":
                if (prolongDialog != null) {
                    prolongDialog.dismiss();
                }
                if (confirmDialog == null) {
                    confirmDialog = new DialogUtil(this, content,
                            "确认", () -> {

                    });
                }
                confirmDialog.showCustomDialog();
                break;
            default:
                break;
        }
    }

    /**
     * The related-patients entry is only ever made visible here; a later reply without the flag
     * does not hide it.
     */
    private void initRelatedPatient(JSONObject dataJson) {
        if (dataJson.optBoolean("hasRelatedPatient")) {
            TextView infoView = (TextView) findViewById(R.id.tv_related);
            infoView.setVisibility(View.VISIBLE);
            infoView.setOnClickListener(view -> onRelatePatientsClick(view));
        }
    }

    /**
     * Only the enum's matching channel changes the end-order text; other sources keep the default.
     */
    private void handleUserChannel(String source) {
        EnumUserType type = EnumUserType.Companion.getValue(source);
        switch (type) {
            case USER_ALI_HEALTH:
                changeEndOrderText(getResources().getString(R.string.option_diagnosis_end));
                break;
            default:
                break;
        }
    }

    @Override
    public void successIknow() {
        knowDialog.dismiss();
    }

    /**
     * State 0 enables the area's children, and any other value disables them. A disabled area gets
     * a group click that toasts: for example, state 1 for a patient from the Baidu enum source
     * shows "百度渠道患者暂不支持该功能".
     */
    private void setFunctionEnabled(ViewGroup viewGroup, int state) {
        if (viewGroup == null) {
            return;
        }
        boolean enable = (state == 0);
        for (int k = 0; k < viewGroup.getChildCount(); k++) {
            View child = viewGroup.getChildAt(k);
            child.setEnabled(enable);
        }
        if (!enable) {
            String source;
            EnumUserType userType = EnumUserType.Companion.getValue(patientSource);
            switch (userType) {
                case USER_ALI_HEALTH:
                    source = "阿里健康渠道";
                    break;
                case USER_BAIDU:
                    source = "百度渠道";
                    break;
                default:
                    source = "该";
                    break;
            }
            String finalSource = source;
            viewGroup.setOnClickListener(view -> onUnsupportedClick(finalSource, view));
        }
    }

    /**
     * A withdrawn patient gets the account-cancelled message whatever the channel.
     */
    private void onUnsupportedClick(String channel, View view) {
        if (withdrawn) {
            ToastUtil.showCenter(getApplicationContext(), "无法操作，患者已注销账号");
        } else {
            ToastUtil.showCenter(getApplicationContext(), channel.concat("患者暂不支持该功能"));
        }
    }

    public void onInquiryClick(View view) {
        onConsultSheetClick();
    }

    @Override
    public void gotoApplyComment() {
        if (AccountUtil.getInstance()
                .cantUse(getString(R.string.Consultation_ButtonInviteComment))) {
            return;
        }
        DoctorAPI.applyComment(patientId, fromType, okHttpCallback);
        layoutComment.setClickable(false);
    }

    @Override
    public void sendArticle() {
        if (AccountUtil.getInstance()
                .cantUse(getString(R.string.Consultation_ButtonCompose))) {
            return;
        }
        articlePage = 1;
        showArticleDialog();
        topicArticlePresenter.getTopicArticle(articlePage);
    }

    @Override
    public void sendBooking() {
        if (AccountUtil.getInstance().cantUse(getString(R.string.Consultation_ButtonSchedule))) {
            return;
        }
        DoctorAPI.shareDutyList(okHttpCallback);
        showProgressDialog("");
    }

    @Override
    public void clickRemindQuestion(String day) {
        DoctorAPI.remindQuestion(day, okHttpCallback);
        showProgressDialog("");
    }

    @Override
    public void clickRemindUpload(String day) {
        DoctorAPI.remindInquiry(day, okHttpCallback);
        showProgressDialog("");
    }

    @Override
    public void clickRemindShitiPic(String upload, String illness) {
        new AlertUploadPresenter(this).alertUpload(patientId, upload, "", illness);
    }

    @Override
    public void recallDiagnosis(Message message) {
        if (BaseConfigration.doctorType.equals("student")) {
            return;
        }
        if (!BaseConfigration.LOCAL_DOCTOR) {
            recallMessage = message;
            DialogUtil recallDialog = new DialogUtil(this, "", "不撤回", "撤回",
                    () -> recallDiagnosisRequest(message), () -> {
            });
            if (recallDialog.getTextView() != null) {
                recallDialog.getTextView().setText(SpannableStringUtils.getBuilder("是否确认 ")
                        .setForegroundColor(greyColor)
                        .append("撤回").setForegroundColor(orangeColor)
                        .append(" 该整体治疗方案？").setForegroundColor(greyColor)
                        .create());
            }
            recallDialog.showCustomDialog();
        }
    }

    @Override
    public void fullFeedback(final String uid, String project, String feedbackId) {
        String url = BaseConfigration.HOST + "/" + project + DoctorAPI.commonField + "&patientId=" + uid +
                "&feedbackId=" + feedbackId + "&uid=" + BaseConfig.UID + "&vkey=" +
                DoctorUtil.getMD5(BaseConfig.MID + "YOUR_VKEY_SALT" + BaseConfig.UID);
        BaseWebViewActivity.jumpIntent(this, url);
    }

    /**
     * Builds a VIEW intent for a plain file URI with the PDF MIME type, in a new task.
     */
    public Intent getPdfFileIntent(String param) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(new File(param));
        intent.setDataAndType(uri, "application/pdf");
        return intent;
    }

    /**
     * The cache key includes the app version, so a cache saved under another version is not read.
     * A parsed result is also stored in doctorInfo. Missing or unparseable JSON returns null.
     */
    public NewHomeDataModel.DoctorInfoBean getDoctorInfo() {
        String homeDataJson = SharedPreferencesUtil.getOneSharedElement(this,
                "homeDataJson" + ZhongYiBangUtil.getVersion(this));
        if (!TextUtils.isEmpty(homeDataJson)) {
            try {
                JSONObject json = new JSONObject(homeDataJson);
                NewHomeDataModel model = gson.fromJson(json.toString(), NewHomeDataModel.class);
                doctorInfo = model.getDoctorInfo();
                return doctorInfo;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    @Override
    public void showVideo(String videoUrl) {
        super.showVideo(videoUrl);
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        VideoPlayActivity.jumpIntent(this, videoUrl);
    }

    @Override
    public void solveMultiPics(List<PhotoInfo> photoInfos) {
        if (photoInfos == null) {
            return;
        }
        new PicsUploadKit(topicId, userId, from, this).solvePics(photoInfos);
    }

    @Override
    public void onPause() {
        super.onPause();
        MessageManager.unRegisterNoticeCallback();
        LogUtil.Companion.dMethodName("lifeCycle", true);
    }

    @Override
    public void onSaveInstanceState(@NonNull @NotNull Bundle outState, @NonNull @NotNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        LogUtil.dMethodName("lifeCycle", true);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ToastUtil.showCenter(getApplicationContext(), "未授权录音权限，将无法使用语音功能");
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
    }

    /**
     * Only guide topics ask for the robot guide, on each resume.
     */
    private void requestRobotGuide() {
        if (topicId.contains(GUIDE)) {
            DoctorAPI.robotGuide(okHttpCallback);
        }
    }

    /**
     * The photo-prescription bar opens the confirm route for the held prescId, or the undone list
     * for this patient.
     */
    public void onPrescClick(String prescType, View view) {
        if (toPrescConfirm) {
            XLRouter.goToUngenerated(prescId, patientId, topicId, DoctorConsultIMActivity.this, prescType);
        } else {
            Intent intent = new Intent(this, UndoneListActivity.class);
            intent.putExtra("patientId", patientId);
            startActivity(intent);
        }
    }

    /**
     * The related patient list reply opens showChangePatientDialog when it is non-empty.
     */
    public void onRelatePatientsClick(View view) {
        DoctorAPI.getRelatePatientList(patientId, okHttpCallback);
        showProgressDialog("");
    }

    /**
     * The current patient starts selected. Tapping a row clears the others, so exactly one item is
     * selected after any tap.
     */
    public void showChangePatientDialog(List<Relate> relateList) {
        for (int i = 0; i < relateList.size(); i++) {
            if (relateList.get(i).getPatientId().equals(patientId)) {
                relateList.get(i).setSelected(true);
            }
        }
        DialogUtil changePatientDialog = new DialogUtil(this, R.layout.dialog_change_patient);
        View changeLayout = changePatientDialog.getLayout();
        ListView changeList = (ListView) changeLayout.findViewById(R.id.listview);
        TextView cancelTv = (TextView) changeLayout.findViewById(R.id.btn_cancel);
        TextView okTv = (TextView) changeLayout.findViewById(R.id.btn_ok);
        cancelTv.setOnClickListener(view -> changePatientDialog.dismiss());
        ChangeuserAdapter adapter = new ChangeuserAdapter(relateList, this);
        changeList.setAdapter(adapter);
        changeList.setOnItemClickListener((parent, view, position, id) -> {
            for (int i = 0; i < relateList.size(); i++) {
                relateList.get(i).setSelected(false);
            }
            relateList.get(position).setSelected(true);
            adapter.notifyDataSetChanged();
        });
        okTv.setOnClickListener(view -> onChangePatientConfirm(relateList,
                changePatientDialog, view));
        changePatientDialog.showCustomDialog(0.9);
    }

    /**
     * Returns the first selected item, or null when none is selected.
     */
    public Relate getSelectedRelate(List<Relate> relates) {
        for (Relate relate : relates) {
            if (relate.getSelected()) {
                return relate;
            }
        }
        return null;
    }

    /**
     * Choosing the current patient just closes the dialog. Otherwise this chat and any other chat
     * screens finish. The chosen topic then opens from the local DB, or is fetched by the related
     * topic id when the DB has none.
     */
    private void onChangePatientConfirm(List<Relate> relates, DialogUtil dialogUtil, View view) {
        Relate selectedRelate = getSelectedRelate(relates);
        if (selectedRelate == null) {
            ToastUtil.showCenter(getApplicationContext(), "至少选中一个");
            return;
        }
        if (dialogUtil != null) {
            dialogUtil.dismiss();
        }

        if (selectedRelate.getPatientId().equals(patientId)) {
            //当前界面，直接返回
            return;
        }

        //先查本地是否有该患者的topic
        TopicManager topicManager = TopicManager.getInstance(this);
        DBTopic topic = topicManager.getTopicByPatientId(selectedRelate.getPatientId());
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        ActivityTaskUtil.finishChat(DoctorConsultIMActivity.this);
        openTopic(topic, selectedRelate.getTopicId());
    }

    /**
     * A local topic opens in a new instance with only "topicBean" in the bundle, so back and
     * notification flags start false. Without one, the server lookup ends in successGetTopicById.
     */
    private void openTopic(DBTopic dbTopic, @Nullable String relateTopicId) {
        if (dbTopic == null) {
            topicPresenter.getTopicById(relateTopicId, true);
        } else {
            Intent intent = new Intent(this, DoctorConsultIMActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("topicBean", dbTopic);
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        }
    }

    @Override
    public void successGetTopicById(ImTopicBean imTopicBean, boolean openNewest) {
        if (imTopicBean != null) {
            DBTopic dbTopic = new DBTopic(BaseConfig.EUID, imTopicBean);
            openTopic(dbTopic, null);
        } else {
            ToastUtil.showCenter(getApplicationContext(), "没有对话");
        }
    }

}
