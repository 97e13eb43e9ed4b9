/*
 * Sets up the doctor app and keeps its app-wide state. onCreate copies saved login and user
 * settings from the default SharedPreferences into shared config fields, wires network, database
 * and push, then registers lifecycle callbacks and a once-a-minute polling timer. The lifecycle
 * callbacks count started screens to tell foreground from background. Going to the foreground
 * starts MQTT and turns phone push off, and going to the background stops MQTT and turns push on,
 * both only while logged in. It also tracks the front screen and the live screens for lookups by
 * other code, and holds price lists and a Volley queue for the old version's screens.
 */
package com.zenmerix.doctor.application;

import com.zenmerix.mvp.db.TopicManager;
import com.zenmerix.doctor.retrofit.RetrofitManager;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.multidex.MultiDexApplication;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.umeng.commonsdk.UMConfigure;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.utils.DeviceUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.MQTTHelper;
import com.zenmerix.mvp.db.DBManager;
import com.zenmerix.mvp.util.NotificationChannelUtil;
import com.zenmerix.push.callback.PushCallback;
import com.zenmerix.push.manager.PushBaseManager;

import com.zenmerix.basemodule.config.BaseConfig;
import com.zenmerix.basemodule.utils.ApplicationKt;
import com.zenmerix.basemodule.utils.Utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import manager.PushManager;

public class ZhongYiBangApplication extends MultiDexApplication implements PushCallback {
    public static final String TAG = ZhongYiBangApplication.class.getSimpleName();

    /**
     * Set in onCreate; getInstance and isActivityOnTop read it, so it is null before the
     * application is created.
     */
    public static ZhongYiBangApplication instance;
    /**
     * Assigned in onCreate before any saved value is read; pushToken writes the push token back
     * through it.
     */
    public static SharedPreferences preferences;

    public static final String MID = "mid";
    public static final String UID = "uid";
    public static final String EUID = "euid";
    public static final String LOGIN = "login";

    /**
     * Filled only by callers through addActivities and removeActivities, unlike liveActivities,
     * which the lifecycle callbacks keep; exitApp finishes only the screens in this list.
     */
    public LinkedList<Activity> activities = new LinkedList<>();

    public boolean showGetAward = true;

    public DBManager dbManager;
    /**
     * The three price lists stay null until their setters are called.
     */
    public List<String> price;
    public List<String> furtherPrice;
    public List<String> limit;

    /**
     * Created on the first schedulePolling call and never shut down here.
     */
    public ScheduledExecutorService scheduler;

    /**
     * Number of screens started and not yet stopped; 0 means the app is in the background.
     */
    public int startedActivityCount;

    /**
     * The screen in front (the last one resumed), for dialogs shown from outside a screen.
     */
    public Activity topActivity;

    /**
     * Every screen created and not yet destroyed, oldest first.
     */
    public final LinkedList<Activity> liveActivities = new LinkedList<>();

    public static int getStartedCount(ZhongYiBangApplication application) {
        return application.startedActivityCount;
    }

    /**
     * Post-increment, so the value returned is the count before the change, for example 0 when the
     * first screen starts; the lifecycle callbacks ignore the returned value.
     */
    public static int incrementStartedCount(ZhongYiBangApplication application) {
        return application.startedActivityCount++;
    }

    /**
     * Also post-decrement: it returns the count before this screen stopped.
     */
    public static int decrementStartedCount(ZhongYiBangApplication application) {
        return application.startedActivityCount--;
    }

    /**
     * Runs on the main thread, posted there by the scheduler. MQTT starts only while some activity is
     * started and the user is logged in.
     */
    private void startMqttIfForeground() {
        boolean isForeground = isForeground();

        if (isForeground) {//如果在前台，且登录状态（开启轮询）
            if(BaseConfigration.LOGIN){
                Log.d("MQTTHelper","polling");
                MQTTHelper.getInstance().startMQTT();
            }
        }
    }

    public static ZhongYiBangApplication getInstance() {
        return instance;
    }

    /** The old version's head picture: the url into img, the default head shape while it loads or when it fails. */
    public static void showPicture(Context context, String url, ImageView img) {
        ImgLoadUtil.loadDefaultCircle(context, url, img);
    }

    private RequestQueue requestQueue;

    /** The old version's requests (Volley): one queue for the app, made on first use. */
    public <T> void addToRequestQueue(Request<T> request) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }

    public void addActivities(Activity activity) {
        activities.add(activity);
    }

    /**
     * 禁止不合规api使用
     */
    public final void disableHiddenApiWarning() {
        try {
            Class cls = Class.forName("android.content.pm.PackageParser$Package");
            Constructor constructor = cls.getDeclaredConstructor(new Class[]{String.class});
            constructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class cls1 = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = cls1.getDeclaredMethod("currentActivityThread", new Class[0]);
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke((Object) null, new Object[0]);
            Field mHiddenApiWarningShown = cls1.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void exitApp(boolean isKillProcess) {
        // Only screens registered through addActivities are finished here; screens only in
        // liveActivities stay open unless the process is killed.
        for (Activity activity : activities) {
            activity.finish();
        }
        if (isKillProcess) {
            // finish only asks the screens to close, so with isKillProcess true the process exits
            // at once, before they are destroyed.
            System.exit(0);
        }
    }


    public final void schedulePolling() {
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }
        // Every 60 seconds, the first run after 60 seconds, the scheduler thread posts
        // startMqttIfForeground to the main looper, so the started-screen count and MQTT are
        // touched on the main thread only. Each call adds one more repeating task to the same
        // scheduler; onCreate calls it once.
        scheduler.scheduleAtFixedRate(() -> new Handler(Looper.getMainLooper()).post(this::startMqttIfForeground), 60*1000, 60 * 1000, TimeUnit.MILLISECONDS);
    }


    public List<String> getFurtherPrice() {
        return furtherPrice;
    }

    public List<String> getLimit() {
        return limit;
    }

    public List<String> getPrice() {
        return price;
    }


    public final void registerLifecycleCallbacks() {
        // The counter starts from zero here, so only screens started after registration are
        // counted.
        startedActivityCount = 0;
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                liveActivities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // The count is read before the increment below, so 0 means this is the first
                // screen to start since launch or since every screen was stopped.
                if (getStartedCount(ZhongYiBangApplication.this) == 0) {
                    // Back from the background: screens that wait for it react.
                    MsgCenter.fireNull("appFront");
                    if (BaseConfigration.LOGIN) {
                        MQTTHelper.getInstance().startMQTT();
                        //关闭手机推送
                        PushManager.turnOffPush(getApplicationContext());
                    }
                }
                incrementStartedCount(ZhongYiBangApplication.this);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The decrement comes first, so isForeground and the zero check below already
                // leave this screen out: a count going from 1 to 0 both fires saveDataCache and
                // switches from MQTT to phone push.
                decrementStartedCount(ZhongYiBangApplication.this);
                if(!isForeground()){
                    MsgCenter.fireNull("saveDataCache");
                }

                if (getStartedCount(ZhongYiBangApplication.this) == 0) {
                    if (BaseConfigration.LOGIN) {
                        //停止mqtt
                        MQTTHelper.getInstance().stopMQTT();

                        //开启手机推送
                        if (TextUtils.isEmpty(PushBaseManager.token)) {
                            initPush();
                        } else {
                            PushManager.turnOnPush(getApplicationContext());
                        }
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                liveActivities.remove(activity);
                // topActivity is cleared only when the destroyed screen is still the one in front,
                // so a newer front screen is kept.
                if (topActivity == activity) {
                    topActivity = null;
                }
            }
        });
    }

    public final boolean isMainProcess() {
        ActivityManager activityManager
                = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
        // When the system gives no process list, the check assumes this is the main process.
        if (runningProcesses == null) {
            return true;
        } else {
            // The main process is named after the package, so a match needs both this pid and that
            // name.
            String mainProcessName = this.getPackageName();
            int myPid = android.os.Process.myPid();
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningProcesses.iterator();

            ActivityManager.RunningAppProcessInfo info;
            // hasNext is checked before each next, so an empty list or a scan without a match
            // returns false; the first entry that matches both pid and name returns true.
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                info = iterator.next();
            } while (info.pid != myPid || !mainProcessName.equals(info.processName));

            return true;
        }
    }

    public void initPush() {
        // onCreate runs again in every process of the app, so this check keeps secondary processes
        // from registering push; it also needs LOGIN, which onCreate loads from preferences first.
        if (isMainProcess() && BaseConfigration.LOGIN) {
            PushManager.registerPush(this);
        }
    }

    /**
     * The simple class name of the screen in front, or "" when none is.
     */
    public String getCurrentActName() {
        return topActivity == null ? "" : topActivity.getClass().getSimpleName();
    }

    public static boolean isActivityOnTop(String simpleName) {
        // False before onCreate sets instance. Simple names are compared, so screens with the same
        // simple name in different packages match alike.
        return instance != null && instance.getCurrentActName().equals(simpleName);
    }

    /**
     * Whether the calling screen is the only one open, so closing it would leave the app.
     */
    public boolean isOnlyPage() {
        // Counts every screen created and not yet destroyed, so an empty list also counts as the
        // only page.
        return liveActivities.size() <= 1;
    }

    /**
     * Closes the video call screens.
     */
    public void finishVideo() {
        // Loops over a copy, so a removal from liveActivities by onActivityDestroyed cannot
        // disturb the iteration; screens already finishing are skipped, and screens are matched by
        // the simple class name VideoAct.
        for (Activity activity : new LinkedList<>(liveActivities)) {
            if (activity.getClass().getSimpleName().equals("VideoAct") && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public boolean isForeground() {
        return startedActivityCount > 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        disableHiddenApiWarning();
        // instance is set before the helpers below run, so code they call can already reach
        // getInstance.
        instance = this;
        ApplicationKt.setApplication(this);
        Utils.init(this);

        // 初始化
        DeviceUtil.init(this);
        // preferences must exist before the saved values below are read.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        BaseConfig.VERSION = ZhongYiBangUtil.getVersion(this);
        BaseConfigration.CHANNEL = ZhongYiBangUtil.getChannel(this);
        // Each saved value falls back to the current config value. The ids chain: uid defaults to
        // the mid just loaded, euid to that uid, and doctorUid also to the uid.
        BaseConfig.MID = preferences.getString(MID, BaseConfig.MID);
        BaseConfig.UID = preferences.getString(UID, BaseConfig.MID);
        BaseConfig.EUID = preferences.getString(EUID, BaseConfig.UID);
        BaseConfigration.LOCAL_DOCTOR = preferences.getBoolean("LOCAL_DOCTOR",false);
        BaseConfigration.doctorType = preferences.getString("doctorType","specialist");
        BaseConfigration.privilegeType = preferences.getString("PRIVILEGE_TYPE","0");
        BaseConfigration.verifyStatus = preferences.getString("verifyStatus","verifyPassed");
        BaseConfig.userType = preferences.getString("userType", "1");
        BaseConfig.doctorUid = preferences.getString("doctorEUid", BaseConfig.UID);
        BaseConfigration.mqttUserName = preferences.getString("mqttUserName","");
        // LOGIN has to be loaded here, before the lifecycle callbacks, initPush and polling read
        // it.
        BaseConfigration.LOGIN = preferences.getBoolean(LOGIN, false);
        BaseConfig.PUSH_TOKEN = preferences.getString("pushToken", "");
        BaseConfig.TICKET = preferences.getString("ticket","");
        // Called only after every saved id and the ticket above are in BaseConfig.
        BaseConfig.initHeaders();
        // When the configured hosts change, the Retrofit base URL is reset; a service reset clears
        // the topic database without the second option.
        BaseConfigration.addServiceSwitchListener(new BaseConfigration.ServiceSwitchListener() {
            @Override
            public void onHostsChanged() {
                RetrofitManager.getInstance().resetBaseUrl();
            }

            @Override
            public void onServiceReset(Context context) {
                TopicManager.getInstance(context).clearDB(context, false);
            }
        });
        ZhongYiBangUtil.startApi(this);
        dbManager = DBManager.getInstance(this);

        //定义程序周期
        registerLifecycleCallbacks();

        //友盟预初始化
        UMConfigure.preInit(this, null, null);

        //绑定推送
        PushBaseManager.bindPushCallback(this);

        // Registers push at start only in the main process and only when the saved login state
        // says logged in.
        initPush();

        NotificationChannelUtil.createNotificationChannel(this, "101", "患者消息通知", "此通知用于接收患者发来的消息");
        MQTTHelper.init(this);

        //开启轮询
        schedulePolling();

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public void processPushMsg(String message) {

    }

    @Override
    public void pushToken(String token) {
        // Empty or null tokens are ignored. A real token is saved under pushToken, which onCreate
        // reads into BaseConfig.PUSH_TOKEN on the next start, and it is also passed to
        // DoctorAPI.pushToken.
        if (!TextUtils.isEmpty(token)) {
            preferences.edit().putString("pushToken", token).apply();
            DoctorAPI.pushToken(token);
        }
    }

    public void pushTokenAgain() {
        // Resends the current token when there is one; without a token it starts push registration
        // instead, under initPush's main-process and login checks.
        String pushToken = PushBaseManager.getToken();
        if (!TextUtils.isEmpty(pushToken)) {
            DoctorAPI.pushToken(pushToken);
        } else {
            initPush();
        }
    }

    public void removeActivities(Activity activity) {
        activities.remove(activity);
    }

    public void setFurtherPrice(List<String> furtherPrice) {
        this.furtherPrice = furtherPrice;
    }

    public void setLimit(List<String> limit) {
        this.limit = limit;
    }

    public void setPrice(List<String> price) {
        this.price = price;
    }
}
