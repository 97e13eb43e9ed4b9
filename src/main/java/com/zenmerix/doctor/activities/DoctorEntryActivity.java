/*
 * Runs the main screen after login: a bottom tab bar that switches among five fragments stacked in
 * one container by hiding and showing them, plus the startup work around it. onCreate wires tab
 * listeners, broadcast receivers, MsgCenter and EventBus, then builds the fragments or restores
 * them, and fires the first network requests. Their replies come back through onSuccess and
 * onError, which branch on URL substrings. Launch intents from push notifications, share links and
 * other apps are routed to the chat screen through openChatByTopicId. A forced-update path
 * downloads an APK with the system DownloadManager to a fixed public folder recorded in apkPath,
 * and installs it only after its package name and signatures match the running app.
 */
package com.zenmerix.doctor.activities;

import activity.LoginActivity;

import android.Manifest;
import android.app.ActivityManager;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mob.MobSDK;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.fragments.ContactsFragment;
import com.zenmerix.doctor.fragments.DoctorConsultFragment;
import com.zenmerix.doctor.fragments.LocalDoctorFragment;
import com.zenmerix.doctor.fragments.SettingFragment;
import com.zenmerix.doctor.interfaces.InterfaceSwitchInitListener;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.models.LinkImg;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.doctor.models.ModuleLimitModel;
import com.zenmerix.doctor.models.NewFunctionModel;
import com.zenmerix.doctor.provider.PrescribeSettingProvider;
import com.zenmerix.doctor.receiver.NetworkChangedEvent;
import com.zenmerix.doctor.receiver.NetworkReceiver;
import com.zenmerix.doctor.services.DistributedSearchService;
import com.zenmerix.doctor.utils.AccountUtil;
import com.zenmerix.doctor.utils.ActivityTaskUtil;
import com.zenmerix.doctor.utils.BadgeUtil;
import com.zenmerix.doctor.utils.DateParseUtil;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.utils.InstallUtil;
import com.zenmerix.doctor.utils.NetUtil;
import com.zenmerix.doctor.utils.NetWorkStateUtil;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.doctor.utils.XLUtil;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import com.zenmerix.mvp.MQTTHelper;
import com.zenmerix.mvp.bean.enumBean.EnumRemoteType;
import com.zenmerix.mvp.bean.push.PushMsg;
import com.zenmerix.mvp.db.DBTopic;
import com.zenmerix.mvp.db.TopicManager;
import com.zenmerix.mvp.function.versionCheck.FileCachePresenter;
import com.zenmerix.mvp.single.ReportDataSingle;
import com.zenmerix.mvp.util.LogUtil;
import com.xiaomi.mipush.sdk.MiPushMessage;

import com.zenmerix.basemodule.config.BaseConfig;

import com.zenmerix.doctor.fragments.DoctorHospitalFragment;

import java.io.File;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

/***
 * 首页
 */
public class DoctorEntryActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, InterfaceSwitchInitListener, SettingFragment.SwitchChangeListener,
        NetworkChangedEvent {


    /**
     * Bundle key under which onSaveInstanceState stores selectedType and onCreate reads it back on
     * restore.
     */
    public static final String BUNDLE_SELECTED_TYPE = "currentSelectType";

    /**
     * Unread-message count label; updateUnReadNum writes the number into it and toggles
     * layoutMsgSugg around it.
     */
    @BindView(R.id.msg_sugg_num)
    public TextView msgSuggNum;

    /**
     * Marker on the contacts tab, shown by the newScanPatient message and hidden again when
     * onClick opens the contacts tab.
     */
    @BindView(R.id.img_contact_icon)
    public ImageView imgContactIcon;

    /**
     * The four tab containers share onClick as their listener, and initTabListeners tags them
     * home, consult, contact and setting; onClick copies that tag into selectedType.
     */
    @BindView(R.id.consult_fragment_select)
    public LinearLayout mConsultFragmentSelect;

    @BindView(R.id.contacts_fragment_select)
    public LinearLayout mContactsFragmentSelect;

    @BindView(R.id.hospital_fragment_select)
    public LinearLayout mHosFragmentSelect;

    @BindView(R.id.me_fragment_select)
    public LinearLayout mMeFragmentSelect;

    @BindView(R.id.layout_msg_sugg)
    public LinearLayout layoutMsgSugg;

    //注册广播下载
    public BroadcastReceiver downloadReceiver;
    // 注册全局监听
    public MsgListener msgListener;
    // 注册网络状态监听
    public NetworkReceiver networkReceiver2;
    // 网络状态
    public String networkState;
    //通知授权弹窗
    public DialogUtil dialog;
    /**
     * Created with the activity, so it posts to the main looper; it runs the delayed search-list
     * request and the 200 ms switch forwards.
     */
    public Handler handler = new Handler();
    /**
     * One shared Gson instance, used to parse the account permission JSON, the search query list
     * and the new-feature reply.
     */
    public Gson gson = new Gson();

    /**
     * These fields are filled by init on a fresh start, or looked up by tag in selectTab after a
     * restore; localDoctorFragment takes the home slot when BaseConfigration.LOCAL_DOCTOR is set.
     */
    public Fragment hospitalFragment;
    public Fragment localDoctorFragment;
    public Fragment consultFragment;
    public Fragment contactsFragment;
    public Fragment settingFragment;
    /**
     * The fragment that is visible now; onClick hides it first on every tab change, so it must be
     * non-null before any tab click.
     */
    public Fragment currentFragment;
    public FragmentManager fragmentManager;

    /**
     * Static forwarders like this one let the anonymous dialog and receiver callbacks reach
     * instance members through an explicit activity argument.
     */
    public static DialogUtil getDialog(DoctorEntryActivity activity) {
        return activity.dialog;
    }

    public static void dispatchDownloadComplete(DoctorEntryActivity activity, Intent intent) {
        activity.handleDownloadComplete(intent);
    }
    // 安卓8.0以上要跳系统通知
    public static void jumpToNotificationSettings(DoctorEntryActivity activity) {
        activity.openNotificationSettings();
    }


    /**
     * The type is passed through to downloadApk unchanged; only "wifi" limits the download to
     * Wi-Fi.
     */
    public static void startDownloadApk(DoctorEntryActivity activity, File destDir, String newVersionUrl, String type) {
        activity.downloadApk(destDir, newVersionUrl, type);
    }

    //最新版
    public String newVersion;
    // 新功能
    public List<NewFunctionModel.DatasBean.NewFeatureListBean> newFeatureList;
    /**
     * Absolute path of the update APK. It is set in showUpdateDialog, saved under the key "path"
     * across recreation, and read by handleDownloadComplete, onActivityResult and the
     * install-permission result.
     */
    public String apkPath;
    /**
     * Starts as the updateApkName resource in onCreate and is replaced by the last URL segment
     * once an update URL arrives.
     */
    public String apkName;

    /**
     * 处理MsgCenter传过来的消息
     */
    private void handleMsg(Object o, String msg, Object[] objs) {
        // Handles only the names registered in registerMsgListener; any other name does nothing.
        // The tab cases go through performClick so that onClick's permission gate and refresh
        // logic still apply. For newVersion, objs[0] must be the JSONObject of the reply.
        switch (msg) {
            case "newScanPatient": {
                showContactsNewIcon(true);
                break;
            }
            case "changeToHome":
                mHosFragmentSelect.performClick();
                break;
            case "changeToContacts":
                mContactsFragmentSelect.performClick();
                break;
            case "changeToConsult":
                mConsultFragmentSelect.performClick();
                break;
            case "newVersion": {
                handleNewVersion((JSONObject) objs[0]);
                break;
            }
        }
    }

    /**
     * Cancel action of the notification prompt; it relies on showNotificationTipDialog having set
     * the dialog field.
     */
    private void dismissDialog2() {
        dialog.dismiss();
    }

    /***
     * 请求搜索列表
     */
    private void requestSearchQueryList() {
        //防止一天内多次搜索，每天搜索一次即可
        String date = DateParseUtil.setFormatDateNoHour(new Date());
        // The date of the last request is compared with today's date in the same no-hour format,
        // so at most one request is sent per calendar day.
        String oldDate = SharedPreferencesUtil.getOneSharedElement(this, "search_query_daily", "");

        if (oldDate.equals(date)) return;
        //上报基本信息
        ReportDataSingle.getInstance().setApiType("Statistic_getQueryList");
        String reqId = ReportDataSingle.getInstance().getReqId("Statistic_getQueryList");
        // The reply is handled in onSuccess under the getQueryList URL branch, which starts the
        // search and reports the statistic.
        DoctorAPI.getQueryList(okHttpCallback, reqId, "Statistic_getQueryList");

        // The date is saved as soon as the request is sent, not when a reply arrives, so a failed
        // request still uses up that day.
        SharedPreferencesUtil.editSharedPreference(this, "search_query_daily", date);
    }

    /**
     * 处理推送信息
     */
    public final void handlePushIntentString() {

        // Reads getIntent(), so it only sees a new notification because onNewIntent calls
        // setIntent before the push handlers run.
        Intent intent = getIntent();
        String pushMessage = intent.getStringExtra("pushMessage");

        if (pushMessage != null) {
            // The payload is parsed into PushMsg; only its topicId is used, and openChatByTopicId
            // ignores an empty id.
            PushMsg pushMsg = new PushMsg().convert(pushMessage);
            String topicId = pushMsg.topicId;
            openChatByTopicId(topicId);
        }
    }


    /**
     * 处理Bundle中的推送信息
     */
    public final void handlePushBundle() {
        // Payload comes from the extras bundle as a string; a missing bundle or an empty string
        // opens nothing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String url = bundle.getString("pushMessage");
            if (!TextUtils.isEmpty(url)) {
                PushMsg pushMsg = new PushMsg().convert(url);
                String topicId = pushMsg.topicId;
                openChatByTopicId(topicId);
            }
        }
    }

    /**
     * 授权提示
     */
    public final void showNotificationTipDialog() {
        // The prompt appears only when the app's notifications are turned off; if they are on,
        // dialog stays unset.
        boolean isOpened = NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled();
        if (!isOpened) {
            // Kept in the field so that the confirm callback can dismiss it through getDialog
            // after opening the settings page.
            dialog = new DialogUtil(this,
                    "打开系统通知，随时接收对话消息等信息",
                    "取消",
                    "去设置",
                    new DialogUtil.SureInterface() {
                        @Override
                        public void sureTodo() {
                            jumpToNotificationSettings(DoctorEntryActivity.this);
                            getDialog(DoctorEntryActivity.this).dismiss();
                        }
                    }, () -> dismissDialog2());
            dialog.showCustomDialog();
        }
    }


    public final void handlePushUri() {
        // Payload is the pushMessage query parameter of the launch URI; the method does nothing
        // when the intent has no data URI.
        Uri uri = getIntent().getData();
        if (uri != null) {
            String value = uri.getQueryParameter("pushMessage");
            PushMsg pushMsg = new PushMsg().convert(value);
            String topicId = pushMsg.topicId;
            openChatByTopicId(topicId);
        }
    }

    public final void handleMiPushMessage() {
        // The message is read from the serializable extra key_message, and the payload is the
        // pushMessage entry of its extra map.
        MiPushMessage message = (MiPushMessage) getIntent().getSerializableExtra("key_message");
        if (message != null) {
            Map<String, String> extra = message.getExtra();
            String value = extra.get("pushMessage");

            PushMsg pushMsg = new PushMsg().convert(value);
            String topicId = pushMsg.topicId;
            openChatByTopicId(topicId);
        }
    }

    /**
     * 处理快速选取照片
     */
    public final void handleQuickPhoto(Intent intent) {
        // Other apps start this screen with a patientId; the quick_photo event fires only when
        // that id equals the NOPATIENT type.
        String patientId = intent.getStringExtra("patientId");
        if (!TextUtils.isEmpty(patientId) && patientId.equals(EnumRemoteType.NOPATIENT.getType())) {
            MsgCenter.fireNull("quick_photo", patientId);
        }
    }

    /**
     * 处理华为手机的推送
     */
    public final void handleHuaweiPush() {
        Uri uri = getIntent().getData();
        if (uri != null) {
            String value = uri.getQueryParameter("pushMessage");
            PushMsg pushMsg = new PushMsg().convert(value);
            String topicId = pushMsg.topicId;
            openChatByTopicId(topicId);
        }
    }

    /**
     * 处理厂商应用推送
     */
    public final void handleManufacturerPush() {
        String manufacturer = Build.MANUFACTURER;
        // The maker name is lower-cased so its casing does not matter. For one vendor, the case
        // after its URI handler falls through into default, so both the URI query and the string
        // extra are tried; any maker not listed uses only the string extra.
        switch (manufacturer.toLowerCase()) {
            case "huawei": //华为手机的处理
                handleHuaweiPush();
                break;

            case "xiaomi": //小米手机的处理
                handleMiPushMessage();
                break;

            case "oppo":
                handlePushBundle();
                break;

            case "vivo":
                handlePushUri();
                // 继续走默认处理

            default:
                handlePushIntentString();
                break;
        }
    }


    /**
     * 删除指定的多个tag对应的Fragment
     */
    public final void removeFragmentsByTags(String[] tags, FragmentTransaction ft) {
        // Tags with no fragment are skipped, so this also works on a fresh FragmentManager.
        for (String tag : tags) {
            Fragment findFragment = fragmentManager.findFragmentByTag(tag);
            if (findFragment != null) {
                ft.remove(findFragment);
            }
        }
        // commitNow runs the removals right away, so they are finished before this method returns.
        ft.commitNowAllowingStateLoss();
    }

    /**
     * 发起初始网络请求
     */
    public final void requestInitialData() {
        // All three replies come back to onSuccess; errors for the version check and the ticket
        // are silenced in onError.
        DoctorAPI.checkNewVersion(okHttpCallback);

        DoctorAPI.getNewFeatures(okHttpCallback);
        // A ticket is fetched only while none is loaded; onSuccess saves it to preferences and to
        // the request header.
        if (BaseConfig.TICKET.isEmpty()) {
            DoctorAPI.getTicket(okHttpCallback);
        }

        FileCachePresenter presenter = new FileCachePresenter(this);
        // Builds a FileCachePresenter on this activity and runs its version check on each call.
        presenter.versionChecker();
        // 定时请求搜索列表
        handler.postDelayed(() -> requestSearchQueryList(), 5*1000);
    }

    /**
     * 请求所需的运行时权限
     */
    public final void requestRuntimePermissions() {
        // Runtime checks apply from API 23. The request code 1000 result lands in the default
        // branch of onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                // All three permissions are requested together whenever any one of them is
                // missing.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, 1000);
            }
        }
    }

    //请求下载apk权限
    @AfterPermissionGranted(Constants.REQUEST_WRITE_EXTERNAL)
    public final void requestStoragePermission() {
        // EasyPermissions calls this method again after the permission is granted, through the
        // annotation's request code; that second call finds the permission held and does nothing.
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_download), Constants.REQUEST_WRITE_EXTERNAL, permissions);
        }
    }

    /**
     * 选中标签fragment
     *
     * @param type 标识fragment的TAG
     */
    public final void selectTab(String type) {
        // getTabView falls back to the home tab for unknown tags, so the highlight is always set
        // on some tab.
        View ll_select = getTabView(type);
        ll_select.setSelected(true);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // After a restore, the fields start out null while the restored fragments still exist
        // under their tags, so each field is read back from the FragmentManager.
        hospitalFragment = fragmentManager.findFragmentByTag("home");
        localDoctorFragment = fragmentManager.findFragmentByTag("localHome");
        consultFragment = fragmentManager.findFragmentByTag("consult");
        contactsFragment = fragmentManager.findFragmentByTag("contact");
        settingFragment = fragmentManager.findFragmentByTag("setting");

        // Example: type "home" with LOCAL_DOCTOR set looks up "localHome"; type "consult" looks up
        // "consult" unchanged.
        Fragment selectedFragment = fragmentManager.findFragmentByTag("home".equals(type) && BaseConfigration.LOCAL_DOCTOR ? "localHome" : type);
        if (selectedFragment != null) {
            currentFragment = selectedFragment;
            // Only the chosen fragment is shown here, and the other fragments are not hidden in
            // this transaction. currentFragment is updated so that the next tab click hides this
            // one.
            transaction.show(selectedFragment);

            // If no fragment carries the tag, the transaction is dropped uncommitted and
            // currentFragment keeps its old value.
            transaction.commitAllowingStateLoss();
        }
    }

    //版本更新
    public final void showUpdateDialog(String changeLog, String newVersion, boolean forceUpdate, String newVersionUrl) {
        // Acts only for a forced update with a non-empty URL; handleNewVersion always passes
        // forceUpdate as true.
        if (forceUpdate && !TextUtils.isEmpty(newVersionUrl)) {
            // The folder name must match the one downloadApk gives to
            // DownloadManager.setDestinationInExternalPublicDir.
            File destDir = Environment.getExternalStoragePublicDirectory("zenmerixDownload");
            apkName = getFileNameFromUrl(newVersionUrl);

            // This path must match the public "zenmerixDownload" folder plus apkName that
            // downloadApk passes to the DownloadManager. handleDownloadComplete and the install
            // paths rely on apkPath to find the finished file.
            apkPath = destDir.getPath().concat(File.separator).concat(apkName);
            File apkFile = new File(apkPath);

            PackageManager pm = getPackageManager();
            // Example: an existing c.apk whose archive versionName equals newVersion and whose
            // signature matches offers an install dialog and returns. Any other existing file at
            // this path is deleted so a fresh download can take its place.
            if (apkFile.exists()) {
                if (!apkFile.getName().toLowerCase().endsWith(".apk")) {
                    apkFile.delete();
                } else {
                    // getPackageArchiveInfo returns null for a file it cannot parse, and such a
                    // file then falls through to the delete below.
                    PackageInfo info = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
                    if (info != null && !TextUtils.isEmpty(info.versionName) && info.versionName.equals(newVersion)
                            && hasMatchingSignature(apkFile)) {
                        new DialogUtil(this, String.format(this.getString(R.string.new_version_tip), info.versionName),
                                "忽略",
                                "确定",
                                //确定
                                new DialogUtil.SureInterface() {
                                    @Override
                                    public void sureTodo() {
                                        installVerifiedApk(apkFile);
                                    }
                                },
                                //取消
                                new DialogUtil.NativeInterface() {
                                    @Override
                                    public void NativeTodo() {
                                    }
                                }).showCustomDialog();
                        return;
                    }
                    apkFile.delete();
                }
            }
            //升级弹框
            if (!NetWorkStateUtil.isWifi(this)) {
                // Off Wi-Fi, the user must confirm first; that download is enqueued with type
                // mobile and so carries no network restriction.
                new DialogUtil(this,
                        "· 有新版本啦 ·",
                        changeLog,
                        "忽略",
                        "立即升级",
                        //确定
                        new DialogUtil.SureInterface() {
                            @Override
                            public void sureTodo() {
                                //下载apk
                                startDownloadApk(DoctorEntryActivity.this, destDir, newVersionUrl, "mobile");
                            }
                        },
                        //取消
                        new DialogUtil.NativeInterface() {
                            @Override
                            public void NativeTodo() {
                            }
                        }).showCustomDialog();
            } else {
                // On Wi-Fi the download starts at once, without asking, and is restricted to Wi-Fi
                // networks.
                downloadApk(destDir, newVersionUrl, "wifi");
            }
        }
    }

    public final void handleDownloadComplete(Intent intent) {
        // Called from downloadReceiver; any action other than download-complete is ignored.
        String action = intent.getAction();
        if (!TextUtils.isEmpty(action) && action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            // The id comes from the broadcast extra, defaulting to -1; the query is filtered to
            // that one id.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            DownloadManager dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(id);
            // Returns quietly if the download service cannot be obtained.
            if (dm == null) {
                return;
            }
            Cursor cur = dm.query(query);
            try {
            // An empty cursor returns early; the finally block still closes it.
            if (!cur.moveToFirst()) {
                return;
            }
            int columnIndex = cur.getColumnIndex(DownloadManager.COLUMN_STATUS);
            // Only a successful status prompts for installation; failed, paused or pending
            // downloads are ignored.
            if (DownloadManager.STATUS_SUCCESSFUL == cur.getInt(columnIndex)) {
                // apkPath is a plain file path, so parsing it as a URI and taking getPath yields
                // that same path.
                File apkFile = new File(Uri.parse(apkPath).getPath());
                new DialogUtil(this,
                        String.format(this.getString(R.string.new_version_tip), ""),
                        "忽略",
                        "确定",
                        //确定
                        new DialogUtil.SureInterface() {
                            @Override
                            public void sureTodo() {
                                // The signature is checked again at tap time, because the file on
                                // disk may differ from what was enqueued.
                                installVerifiedApk(apkFile);
                            }
                        },
                        //取消
                        new DialogUtil.NativeInterface() {
                            @Override
                            public void NativeTodo() {
                            }
                        }).showCustomDialog();
            }
            } finally {
                cur.close();
            }
        }
    }

    @Override
    public void changeSwitch(boolean isOpen) {

        // The home fragment that matches LOCAL_DOCTOR is looked up now, and the switch state is
        // forwarded to it 200 ms later on the handler.
        FragmentManager childFragmentManager = getSupportFragmentManager();

        if (BaseConfigration.LOCAL_DOCTOR) {
            LocalDoctorFragment localDoctorFragment = (LocalDoctorFragment) childFragmentManager.findFragmentByTag("localHome");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    localDoctorFragment.changeSwitch(isOpen);
                }
            }, 200);

        } else {
            DoctorHospitalFragment doctorHospitalFragment = (DoctorHospitalFragment) childFragmentManager.findFragmentByTag("home");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    doctorHospitalFragment.changeSwitch(isOpen);
                }
            }, 200);
        }
    }

    /**
     * 处理是否有新版本安装包
     */
    public final void handleNewVersion(JSONObject jsonObject) {
        // optString returns an empty string for a missing field; an empty newerUrl makes
        // showUpdateDialog do nothing.
        JSONObject datas = jsonObject.optJSONObject("datas");
        String changeLog = datas.optString("changeLog");
        String newerVersion = datas.optString("newerVersion");
        String newerUrl = datas.optString("newerUrl");

        // Storage permission is requested before the dialog, but the dialog does not wait for the
        // user's answer.
        requestStoragePermission();
        try {
            showUpdateDialog(changeLog, newerVersion, true, newerUrl);
        } catch (Exception ex) {
            // Any exception from the update flow is printed to standard output and the flow stops
            // there.
            System.out.println(ex);
        }
    }
    /**
     * 判断manager是否被禁用
     */
    public final boolean isDownloadManagerDisabled() {
        // Checks the system downloads provider package; any of the three disabled states counts as
        // disabled.
        int state = getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
        return state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED;
    }

    /**
     * 下载apk
     */
    public final void downloadApk(File destDir, String newVersionUrl, String netType) {
        // When the provider is disabled, no download is queued; the user gets a toast and a
        // settings page to turn it back on.
        if (isDownloadManagerDisabled()) {
            ToastUtil.showCenterLong(getApplicationContext(), getString(R.string.open_download_manager));
            // 跳转到应用程序详情页,去启动管理开启
            Intent intent;
            try {
                intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Opens the provider's app details page; if no activity can handle it, the full
                // app list is opened instead.
                intent.setData(Uri.parse("package:" + "com.android.providers.downloads"));
                startActivity(intent);
            } catch (ActivityNotFoundException anf) {
                // 打开所有应用程序列表,去启动管理开启
                startActivity(new Intent(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS));
            }
            return;
        }
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(newVersionUrl));
        // Only "wifi" restricts the allowed networks; any other value, such as "mobile", leaves
        // every network allowed.
        if (netType.equals("wifi")) {
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        }

        // A null directory, or one that cannot be created, stops the download with no message to
        // the user.
        if (destDir == null) return;
        try {
            if (!destDir.exists()) {
                if (!destDir.mkdirs()) {
                    return;
                }
            }
        } catch (Exception e) {
            return;
        }
        // Uses the same folder and apkName from which showUpdateDialog built apkPath, so the
        // completion handler finds this file.
        request.setDestinationInExternalPublicDir("zenmerixDownload", apkName);
        // The system notification stays visible after the download completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        try {
            downloadManager.enqueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showCenterLong(getApplicationContext(), "下载失败，请稍后重试");
        }
    }

    /**
     * 安装包签名与当前应用一致时才安装，否则删除该文件
     */
    private void installVerifiedApk(File apkFile) {
        // On a mismatch, the file is deleted and no installer is shown.
        if (hasMatchingSignature(apkFile)) {
            InstallUtil.installApk(this, apkFile);
        } else {
            apkFile.delete();
        }
    }

    /**
     * 判断安装包的包名和签名是否与当前应用一致
     */
    private boolean hasMatchingSignature(File apkFile) {
        // Returns false for a null or missing file before calling the package manager.
        if (apkFile == null || !apkFile.exists()) {
            return false;
        }
        PackageManager pm = getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        // The archive must parse, carry signatures, and declare this app's own package name.
        if (archiveInfo == null || archiveInfo.signatures == null || !getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals needs the same count and order of signatures; for example, installed
            // [A] against archive [A, B] is false. An empty installed list never matches.
            return installedInfo.signatures != null && installedInfo.signatures.length > 0
                    && Arrays.equals(installedInfo.signatures, archiveInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // Returns false if the package manager cannot find this app's own package.
            return false;
        }
    }

    /**
     * 通过下载Url获取要保存的文件名（最后斜杠后的字符串）
     */
    public final String getFileNameFromUrl(String fileUrl) {
        // Example: "a/b/c.apk" gives "c.apk". A string made only of slashes splits to zero
        // elements, because trailing empty strings are dropped, so the resource name is used
        // instead.
        String[] l = fileUrl.split("/");
        if (l.length > 0) {
            return l[l.length - 1];
        } else {
            return getResources().getString(R.string.updateApkName);
        }
    }

    /**
     * 获取tag对应的View
     *
     * @param type TAG标识
     */
    public final View getTabView(String type) {
        View tabView;

        // A switch on a null String throws NullPointerException, so callers must pass a non-null
        // tag; unknown tags such as localHome map to the home tab.
        switch (type) {
            case "home":
                tabView = mHosFragmentSelect;
                break;
            case "consult":
                tabView = mConsultFragmentSelect;
                break;
            case "contact":
                tabView = mContactsFragmentSelect;
                break;
            case "setting":
                tabView = mMeFragmentSelect;
                break;
            default:
                tabView = mHosFragmentSelect;
        }
        return tabView;
    }

    /**
     * 初始化显示所有fragment
     */
    public final void init() {

        // Set first because onClick calls getTabView(selectedType), which needs a non-null tag
        // when performClick runs below.
        selectedType = "home";
        getTabView(selectedType).setSelected(true);

        //首页
        hospitalFragment = new DoctorHospitalFragment();
        //我的本地医生
        localDoctorFragment = new LocalDoctorFragment();
        //图文咨询
        consultFragment = new DoctorConsultFragment();
        contactsFragment = new ContactsFragment();
        // 个人中心
        settingFragment = new SettingFragment();

        // A single transaction is used both for removing the old fragments and for adding the five
        // new ones.
        FragmentTransaction ft = fragmentManager.beginTransaction();

        // Clears fragments still registered under the five tags, for example when onNewIntent runs
        // init again on the mirror extra.
        removeFragmentsByTags(new String[]{"home", "localHome", "consult", "contact", "setting"}, ft);

        // All five fragments are added to the same container and start visible; the home click
        // below hides all but one.
        ft.add(R.id.fragment_container, hospitalFragment, "home");
        ft.add(R.id.fragment_container, localDoctorFragment, "localHome");
        ft.add(R.id.fragment_container, consultFragment, "consult");
        ft.add(R.id.fragment_container, contactsFragment, "contact");
        ft.add(R.id.fragment_container, settingFragment, "setting");

        ft.commitAllowingStateLoss();

        // Set before the click because onClick first hides currentFragment; the show that follows
        // in the same transaction wins, since operations run in order.
        currentFragment = hospitalFragment;
        // 默认选中第一个Tab
        mHosFragmentSelect.performClick();
    }

    /**
     * 选中网络状态切换
     */
    @Override
    public void initSwitch(boolean isOpen) {

        // SettingFragment is looked up now and receives the state 200 ms later through the
        // handler.
        FragmentManager childFragmentManager = getSupportFragmentManager();
        SettingFragment settingFragment = (SettingFragment) childFragmentManager.findFragmentByTag("setting");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                settingFragment.initSwitch(isOpen);
            }
        }, 200);

    }

    /**
     * App当前是否切到后台
     */
    public boolean isBackground(Context context) {
        // Scans the running processes for this package name. It returns true when that process is
        // not at foreground importance, and false when the process is not found or the scan
        // throws.
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {

                if (appProcess.processName.equals(context.getPackageName())) {
                    if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 处理 chat?url=chat 分享链接跳转，点击打开im
     */
    public final void handleChatUri() {
        // Only links whose url parameter is "chat" are acted on. Logged-in users open the chat by
        // its topic_id; otherwise the login screen opens.
        Uri uri = getIntent().getData();
        if (uri != null) {
            String url = uri.getQueryParameter("url");
            if (TextUtils.isEmpty(url))
                return;
            if (url != null && url.equals("chat")) {
                if (BaseConfigration.LOGIN) {
                    String topicId = uri.getQueryParameter("topic_id");
                    openChatByTopicId(topicId);
                } else {
                    startActivity(new Intent(DoctorEntryActivity.this, LoginActivity.class));
                }
            }
        }
    }


    /**
     * 根据topicId打开chat页面
     */
    public final void openChatByTopicId(String topicId) {
        // An empty id is ignored, and the topic must already exist in the local TopicManager
        // database, or no screen opens.
        if (!TextUtils.isEmpty(topicId)) {
            TopicManager topicManager = TopicManager.getInstance(this);
            DBTopic topicBean = topicManager.getTopicByTopicId(topicId);

            if (topicBean != null) {
                Intent intent = new Intent(DoctorEntryActivity.this, DoctorConsultIMActivity.class);

                // The DBTopic travels as topicBean inside a nested bundle under the extra
                // "bundle".
                Bundle bundle = new Bundle();
                bundle.putSerializable("topicBean", topicBean);
                intent.putExtra("bundle", bundle);

                startActivity(intent);
            }
        }
    }

    /***
     * 跳转系统通知的页面
     */
    public final void openNotificationSettings() {
        try {
            Intent intent = new Intent();
            // Android O and later open the app notification page with EXTRA_APP_PACKAGE; older
            // versions open app details with an app_package extra. Any failure is only printed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, getPackageName());
            } else {
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.putExtra("app_package", getPackageName());
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void hideFragment(FragmentTransaction ft, Fragment fragment) {
        // Skips null fragments and fragments already hidden, so each fragment gets at most one
        // hide per transaction.
        if (fragment != null && !fragment.isHidden()) {
            ft.hide(fragment);
        }
    }

    /**
     * 加载账号权限
     */
    public final void loadAccountPermission() {
        // The key is per user (BaseConfig.UID followed by ACCOUNT_PERMISSION); an empty value
        // leaves AccountUtil untouched.
        String string = ZhongYiBangApplication.preferences.getString(BaseConfig.UID + "ACCOUNT_PERMISSION", "");
        if (!TextUtils.isEmpty(string)) {
            ModuleLimitModel moduleLimitModel = gson.fromJson(string, ModuleLimitModel.class);
            // The model needs both its modules and their home section. Otherwise the stored value
            // is blanked and the model reset to null, so the next launch skips parsing it.
            if (moduleLimitModel != null  && moduleLimitModel.getModules() != null && moduleLimitModel.getModules().getHome() != null) {
                AccountUtil.getInstance().setModel(moduleLimitModel, this);
            } else {
                ZhongYiBangApplication.preferences.edit().putString(BaseConfig.UID + "ACCOUNT_PERMISSION", "").apply();
                AccountUtil.getInstance().setModel(null, this);
            }
        }
    }
    /**
     * 实现网络改变接口的逻辑
     *
     * @param netWorkState none:网络不可用
     */
    @Override
    public void networkChange(String netWorkState) {
        // Recovery is detected when the previous stored state is "none" and NetUtil now reports
        // something else. Example: none then wifi posts netWorkWorking; wifi then mobile only
        // updates networkState. The argument is only stored, not used in this test.
        if (!TextUtils.isEmpty(networkState) && networkState.equals("none") && !NetUtil.getNetworkState(this).equals("none")) {
            // MQTT is restarted only when the application reports itself as being in the
            // foreground.
            boolean isBackground = ZhongYiBangApplication.getInstance().isForeground();

            if (isBackground) {
                MQTTHelper.getInstance().startMQTT();
            }
            // post一个网络恢复消息
            EventBus.getDefault().post(new MessageEvent<>("netWorkWorking", null));
        }
        // The new state is always stored, so the next call compares against it.
        networkState = netWorkState;
    }

    /**
     * 注册各种服务、监听等
     */
    public final void registerReceivers() {
        // Both receivers are created here and unregistered in onDestroy; exceptions while handling
        // a finished download are caught and printed.
        downloadReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    dispatchDownloadComplete(DoctorEntryActivity.this, intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        IntentFilter downloadIntentFilter = new IntentFilter();
        downloadIntentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(downloadReceiver, downloadIntentFilter);

        networkReceiver2 = new NetworkReceiver(this);
        // NetworkReceiver is built with this activity, which implements NetworkChangedEvent and
        // receives networkChange calls.
        IntentFilter netWorkIntentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver2, netWorkIntentFilter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_doctor_entry;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 100 shows the pending new-feature screen, if onSuccess stored one.
            case 100:
                showNewFeatures();
                break;
            // Result of the unknown-sources settings page. On Android O and later, the app
            // installs if permission is now granted and shows a toast otherwise; earlier versions
            // do nothing.
            case Constants.GET_UNKNOWN_APP_SOURCES:
                // Without an apkPath there is no file to install, so this returns at once.
                if (TextUtils.isEmpty(apkPath)) return;
                Uri uri = Uri.parse(apkPath);
                if (uri == null) return;
                File file = new File(uri.getPath());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    PackageManager pm = getPackageManager();
                    boolean havePermission = pm.canRequestPackageInstalls();
                    if (havePermission) {
                        installVerifiedApk(file);
                    } else {
                        ToastUtil.showCenterLong(this, "您未打开 [允许安装应用]，将无法自动更新\n可选择稍后在应用商店更新。");
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // One transaction per click. A blocked tab returns before commit, so visibility,
        // selectedType and the highlight all stay unchanged.
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        //隐藏当前的fragment，add下一个到Activity中
        transaction.hide(currentFragment);

        // Each case shows or adds its target fragment, refreshes it if it was already present,
        // hides the others through hideFragment, and makes it currentFragment.
        switch (v.getId()) {
            case R.id.hospital_fragment_select:
                // LOCAL_DOCTOR decides which of the two home fragments this tab shows.
                if (BaseConfigration.LOCAL_DOCTOR) {
                    if (localDoctorFragment == null) {
                        localDoctorFragment = new Fragment();
                        transaction.add(R.id.fragment_container, localDoctorFragment);
                    } else {
                        transaction.show(localDoctorFragment);
                        ((LocalDoctorFragment) localDoctorFragment).gotoRefresh();
                    }
                    //代码取消隐藏
                    hideFragment(transaction, hospitalFragment);
                    hideFragment(transaction, settingFragment);
                    hideFragment(transaction, contactsFragment);
                    hideFragment(transaction, consultFragment);
                    currentFragment = localDoctorFragment;
                } else {
                    if (hospitalFragment == null) {
                        hospitalFragment = new Fragment();
                        transaction.add(R.id.fragment_container, hospitalFragment);
                    } else {
                        transaction.show(hospitalFragment);
                        ((DoctorHospitalFragment) hospitalFragment).gotoRefresh();
                    }
                    //代码取消隐藏
                    hideFragment(transaction, localDoctorFragment);
                    hideFragment(transaction, settingFragment);
                    hideFragment(transaction, contactsFragment);
                    hideFragment(transaction, consultFragment);
                    currentFragment = hospitalFragment;
                }
                break;

            case R.id.consult_fragment_select:
                // AccountUtil gates the tab by its display name string; a refused tab changes
                // nothing.
                if (AccountUtil.getInstance().cantUse(getString(R.string.Consultation)))
                    return;
                // Records a consult-tab click event with the analytics agent.
                MobclickAgent.onEvent(this, "consult_click");

                if (consultFragment == null) {
                    consultFragment = new DoctorConsultFragment();
                    transaction.add(R.id.fragment_container, consultFragment);
                } else {
                    transaction.show(consultFragment);
                }

                hideFragment(transaction, hospitalFragment);
                hideFragment(transaction, localDoctorFragment);
                hideFragment(transaction, contactsFragment);
                hideFragment(transaction, settingFragment);
                //隐藏了不需要刷新
                currentFragment = consultFragment;
                //进图文咨询Fragment的时候检测页面切换
                ((DoctorConsultFragment) currentFragment).getTopicMeta();


                break;
            case R.id.contacts_fragment_select:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Contacts)))
                    return;
                if (contactsFragment == null) {
                    contactsFragment = new ContactsFragment();
                    transaction.add(R.id.fragment_container, contactsFragment);
                } else {
                    transaction.show(contactsFragment);
                    ((ContactsFragment) contactsFragment).gotoRefresh(false);
                }

                hideFragment(transaction, hospitalFragment);
                hideFragment(transaction, localDoctorFragment);
                hideFragment(transaction, consultFragment);
                hideFragment(transaction, settingFragment);

                //进入联系人列表后，移除右上角“新”标识
                imgContactIcon.setVisibility(View.GONE);
                //隐藏了不需要刷新
                currentFragment = contactsFragment;
                break;
            case R.id.me_fragment_select:
                if (AccountUtil.getInstance().cantUse(getString(R.string.Setting)))
                    return;
                if (settingFragment == null) {
                    settingFragment = new SettingFragment();
                    transaction.add(R.id.fragment_container, settingFragment);
                } else {
                    transaction.show(settingFragment);
                    ((SettingFragment) settingFragment).gotoRefresh();
                }
                //代码取消隐藏
                hideFragment(transaction, hospitalFragment);
                hideFragment(transaction, localDoctorFragment);
                hideFragment(transaction, contactsFragment);
                hideFragment(transaction, consultFragment);
                //隐藏了不需要刷新
                currentFragment = settingFragment;


                break;
        }
        // The previous tab is un-highlighted using the old selectedType before the new tag is read
        // from the clicked view.
        getTabView(selectedType).setSelected(false);
        v.setSelected(true);
        selectedType = (String) v.getTag();
        // commitAllowingStateLoss avoids an exception when a click arrives after the state has
        // been saved, at the cost of that change possibly being lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A logged-out user is sent to login, and nothing below runs, so no receivers or listeners
        // are registered.
        if (!BaseConfigration.LOGIN) {
            LoginActivity.startActivity(this);
            return;
        }
        //获取最新网络状态
        networkState = NetUtil.getNetworkState(this);

        // Default APK file name until an update URL supplies the real one.
        this.apkName = getResources().getString(R.string.updateApkName);
        // Must be assigned before init or selectTab, which both use it.
        this.fragmentManager = getSupportFragmentManager();
        //处理其他app的指令
        handleQuickPhoto(getIntent());


        // 注册全局监听
        registerMsgListener();
        registerReceivers();

        EventBus.getDefault().register(this);

        // Listeners come before init, because init selects home through performClick, which
        // reaches onClick only when a listener is set.
        initTabListeners();
        // A fresh start builds the fragments; a restore reads back selectedType and apkPath from
        // the keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            init();
        } else {
            selectedType = savedInstanceState.getString(BUNDLE_SELECTED_TYPE);
            apkPath = savedInstanceState.getString("path");
            selectTab(this.selectedType);
        }

        //设置UserId
        CrashReport.setUserId(BaseConfig.UID);

        // The stored account permissions are loaded before the first requests and the push routing
        // below run.
        loadAccountPermission();
        requestInitialData();
        requestRuntimePermissions();
        //处理厂商push
        handleManufacturerPush();

        handleChatUri();

        // 授权引导
        showNotificationTipDialog();

        // The MQTT connection is started on every creation of this screen.
        MQTTHelper.getInstance().startMQTT();

        MobSDK.init(this, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
        XLUtil.Companion.policyGrant(this);
    }

    @Override
    public void onDestroy() {
        // 取消下载监听
        if (downloadReceiver != null && networkReceiver2 != null) {
            // Both receivers are created together in registerReceivers, so checking both guards
            // the logged-out case where neither exists.
            unregisterReceiver(downloadReceiver);
            unregisterReceiver(networkReceiver2); //注销网络状态监听
        }

        if (msgListener != null) {
            // Removes the same listener instance that registerMsgListener added.
            MsgCenter.remove(msgListener);
        }
        //移除Activity
        ZhongYiBangApplication.getInstance().removeActivities(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onError(JSONObject jsonObject, String url) {
        // Matched by substring; for the version check and the ticket, the base error handling is
        // skipped entirely.
        if (url.contains("v2/doctor/checkNewVersion") || url.contains("v2/doctor/gainTicket"))
            return;
        super.onError(jsonObject, url);
    }

    /***
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the user to the home screen while this activity stays alive; if that fails,
        // default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//只捕捉后退键
            try {
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The order matters: the push and link handlers below read getIntent(), so they see this
        // new intent only after setIntent.
        super.onNewIntent(intent);

        // 重要! 后续处理读取的是 getIntent() 而不是 intent
        setIntent(intent);
        // 处理快速选取进入问诊页面指令
        handleQuickPhoto(intent);
        // Push and share-link routing run again for each new intent.
        handleManufacturerPush();
        handleChatUri();

        Log.d("xlp:", "onNewIntent");
        // An intent with the mirror extra rebuilds the fragments through init and returns to the
        // home tab.
        boolean isFromMirror = intent.getBooleanExtra("mirror", false);
        if (isFromMirror) {
            //切换到主界面顶部
            init();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d("DoctorEntry", "Denied");
        // A single toast is shown no matter which, or how many, permissions were denied.
        ToastUtil.showCenter(getApplicationContext(), "未能获取权限，部分功能不可用");
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d("DoctorEntry", "Granted");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Case order does not matter in a switch: REQUEST_INSTALL takes its own branch, and any
        // other code, including 1000, shows one toast per denied entry. Example: two of three
        // denied gives two toasts.
        switch (requestCode) {
            //普通权限
            default: {
                for (int ret : grantResults) {
                    if (PackageManager.PERMISSION_GRANTED != ret) {
                        ToastUtil.showCenter(getApplicationContext(), "部分功能不可用");
                    }
                }
                break;
            }
            case Constants.REQUEST_INSTALL: {
                // If granted, the app installs the file if it exists. If denied on Android O and
                // later, it opens the unknown-sources page, and the result returns through
                // onActivityResult.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    File file = new File(Uri.parse(apkPath).getPath());
                    if (file.exists()) {
                        installVerifiedApk(file);
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Uri packageUri = Uri.parse("package:" + getPackageName());
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                    startActivityForResult(intent, Constants.GET_UNKNOWN_APP_SOURCES);
                    ToastUtil.showCenterLong(this, "请打开 [允许安装应用] ");
                }
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Passes this activity to ActivityTaskUtil.finishChat each time it resumes.
        ActivityTaskUtil.finishChat(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both keys are read back in onCreate when savedInstanceState is non-null.
        outState.putString(BUNDLE_SELECTED_TYPE, this.selectedType);
        outState.putString("path", apkPath);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Checked on stop so that MsgCenter hears when the whole app has left the foreground.
        if (isBackground(this)) {
            // 通知应用已切到后台
            MsgCenter.fireNull("isBackGround");
        }
    }

    /**
     * 接口返回成功
     */
    @Override
    public void onSuccess(JSONObject jsonObject, String url) {
        super.onSuccess(jsonObject, url);
        // Branches are tested in this order and matched by substring; each reply takes at most one
        // branch.
        if (url.contains("v2/doctor/getQueryList")) {
            JSONObject datas = jsonObject.optJSONObject("datas");
            JSONArray query = datas.optJSONArray("query");

            // An empty or missing list skips both the search and the statistics report.
            if (query == null || query.length() == 0) return;
            List<String> queryList = gson.fromJson(query.toString(), new TypeToken<List<String>>() {
            }.getType());

            if (queryList == null || queryList.size() == 0) return;
            DistributedSearchService distributedSearchService = new DistributedSearchService(this, queryList);
            //部分情况下会出错，因此直接try catch
            try {
                // Exceptions from the search are caught, so the report below is still sent.
                distributedSearchService.startSearch();
            } catch (Exception e) {
                e.printStackTrace();
            }
            ReportDataSingle.getInstance().reportData(this, 0, 0, 0, "Statistic_getQueryList");
        } else if (url.contains("v2/doctor/checkNewVersion")) {
            handleNewVersion(jsonObject);
        } else if (url.contains("doctor/new/info/showNewFeatures")) {
            NewFunctionModel newFunctionModel = gson.fromJson(jsonObject.toString(), NewFunctionModel.class);

            newVersion = newFunctionModel.getDatas().getVersion();
            String version = SharedPreferencesUtil.getOneSharedElement(this, "version");
            // Versions are compared as strings: a stored "1.2" against a new "1.3" gives less than
            // zero, so the new feature list is kept for showNewFeatures.
            if (version.compareTo(newVersion) < 0) {
                newFeatureList = newFunctionModel.getDatas().getNewFeatureList();
            }

            LinkImg notications = newFunctionModel.getDatas().getNotications();
            // The notification screen opens only while no preference is stored under its image
            // URL; otherwise the feature list is shown instead.
            if (notications != null && TextUtils.isEmpty(SharedPreferencesUtil.getOneSharedElement(this, notications.getImgUrl()))) {
                HomeNotificationActivity.Companion.jumpIntent(this, newFunctionModel.getDatas().getNotications());
            } else {
                showNewFeatures();
            }

            //预埋数据
            PrescribeSettingProvider.Companion.initData();
        } else if (url.contains("v2/doctor/gainTicket")) {
            JSONObject datas = jsonObject.optJSONObject("datas");
            // The ticket is kept in three places: the BaseConfig field, the preferences, and the
            // API request header.
            BaseConfig.TICKET = datas.optString("ticket");
            //存本地
            SharedPreferences.Editor editor = ZhongYiBangApplication.preferences.edit();
            editor.putString("ticket", BaseConfig.TICKET);
            editor.apply();
            HashMap<String, String> header = new HashMap<>();
            header.put("ticket", BaseConfig.TICKET);
            DoctorAPI.updateHeader(header);
        }
    }

    /**
     * 初始化按钮的点击监听
     */
    public final void initTabListeners() {

        // All four tabs route to this activity's onClick; their tags are read back into
        // selectedType.
        mHosFragmentSelect.setOnClickListener(this);
        mConsultFragmentSelect.setOnClickListener(this);
        mContactsFragmentSelect.setOnClickListener(this);
        mMeFragmentSelect.setOnClickListener(this);

        mHosFragmentSelect.setTag("home");
        mConsultFragmentSelect.setTag("consult");
        mContactsFragmentSelect.setTag("contact");
        mMeFragmentSelect.setTag("setting");
    }

    /**
     * 注册监听事件
     */
    public final void registerMsgListener() {
        // These names must match the cases in handleMsg; any other event is not delivered here.
        String[] events = new String[]{
                "changeToHome",
                "changeToContacts",
                "changeToConsult",
                "newScanPatient",
                "newVersion"};

        // The lambda is kept in the field so that onDestroy can remove the same instance.
        msgListener = (Object o, String msg, Object[] objs) -> handleMsg(o, msg, objs);

        MsgCenter.addListener(msgListener, events);
    }

    public final void showNewFeatures() {
        // Shown only for a non-empty list. The version is recorded before launching, so the same
        // version's list is not offered again on later replies.
        if (newFeatureList != null && newFeatureList.size() > 0) {
            SharedPreferencesUtil.editSharedPreference(this, "version", newVersion);
            Intent newFeatureIntent = new Intent(this, NewFunctionActivity.class);
            newFeatureIntent.putExtra("newFeatureList", (Serializable) newFeatureList);
            startActivity(newFeatureIntent);
        }
    }

    /**
     * 更新通讯录新朋友标识
     */
    public void showContactsNewIcon(boolean isShow) {

        if (isShow) {
            imgContactIcon.setVisibility(View.VISIBLE);
        } else {
            imgContactIcon.setVisibility(View.GONE);
        }
    }

    /**
     * EventBus delivers on the main thread, so the views can be changed directly; only the
     * actionUnReadNum action is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUnReadNum(MessageEvent<Integer> event) {
        String action = event.getAction();
        if (action.equals("actionUnReadNum")) {
            int num = event.getT();
            // Zero or a negative count hides the indicator, but the label text and the launcher
            // badge are still updated with that number.
            if (num > 0) {
                layoutMsgSugg.setVisibility(View.VISIBLE);
            } else {
                layoutMsgSugg.setVisibility(View.GONE);
            }

            msgSuggNum.setText(String.valueOf(num));
            //更新桌面角标
            BadgeUtil.getInstance(this).showBadge(num);
            LogUtil.Companion.d("logUnreadNum", "首页角标：" + num);
        }
    }

    /**
     * Tag of the selected tab (home, consult, contact or setting); it is saved across recreation
     * and must be non-null when getTabView reads it.
     */
    public String selectedType;
}
