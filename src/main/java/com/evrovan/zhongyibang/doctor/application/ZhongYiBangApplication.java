package com.evrovan.zhongyibang.doctor.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.zenmerix.doctor.config.BaseConfigration;
import com.evrovan.zhongyibang.doctor.db.DataBaseHelper;
import com.zenmerix.doctor.factory.DataFactory;
import com.evrovan.zhongyibang.doctor.models.NewDoctorInfo;
import com.zenmerix.doctor.utils.DeviceUtil;
import com.zenmerix.doctor.utils.NetWorkStateUtil;
import com.evrovan.zhongyibang.doctor.utils.PushUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.R;

import java.util.LinkedList;
import java.util.List;

/**
 * 全局应用程序类
 *
 */
public class ZhongYiBangApplication extends Application{
	
	public static final String LOGIN = "login";
	public static final String EUID = "euid";
	public static final String UID = "uid";
	public static final String PID = "pid";
	public static final String INTRO = "intro";
	public static final String SPLASHED = "splash";
	public static final String BANKBINDED = "bankbind";
	/**
	 * Activities register here so exitApp can finish them; every add needs a matching remove, or
	 * finished activities stay referenced.
	 */
	private LinkedList<Activity> activities = new LinkedList<Activity>();
	/**
	 * Null until onCreate has run.
	 */
	public static SharedPreferences Preferences;
	public static final String TAG = ZhongYiBangApplication.class.getSimpleName();
	// 单例对象
	private static ZhongYiBangApplication instance;
	public NewDoctorInfo doctorInfo;//用户信息
	public List<String> price;
	// Volley 的网络请求对象
	private RequestQueue reqQueue;
	
	@Override
	public void onCreate() {
		super.onCreate();
		/**************** jpush处理（start） *****************/
		JPushInterface.setDebugMode(true);
		JPushInterface.init(this);
		/**************** jpush处理（end） *****************/
		
		instance = this;
		// instance is already assigned above, which the login branch needs because it reads
		// preferences through getInstance().
		Preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// MID is read first because it is the fallback for every user id below.
		BaseConfigration.MID = ZhongYiBangUtil.getMid(this);
		// Only a stored login flag restores the account ids; otherwise all ids fall back to the
		// device id.
		if(Preferences.getBoolean(LOGIN, false)){
			BaseConfigration.LOGIN=true;
			// Fallback chain: UID defaults to MID, PID to UID, EUID to UID.
			BaseConfigration.UID = Preferences.getString(UID, BaseConfigration.MID);
			// PID and VERIFY come from a preferences file named after the UID, so each account
			// keeps its own values.
			BaseConfigration.PID = getInstance().getSharedPreferences(BaseConfigration.UID,Context.MODE_PRIVATE).getString("personalid", BaseConfigration.UID);
			BaseConfigration.EUID = Preferences.getString(EUID, BaseConfigration.UID);
			BaseConfigration.VERIFY = getInstance().getSharedPreferences(BaseConfigration.UID,Context.MODE_PRIVATE).getString("verify_status", "0");
		}else{
			BaseConfigration.LOGIN=false;
			// Logged out: UID, PID and EUID all equal MID, and the verify status is "0".
			BaseConfigration.UID = BaseConfigration.MID;
			BaseConfigration.PID = BaseConfigration.UID;
			BaseConfigration.EUID = BaseConfigration.PID;
			BaseConfigration.VERIFY = "0";
		}
		BaseConfigration.VERSION = ZhongYiBangUtil.getVersion(this);
		BaseConfigration.initInterface();
		BaseConfigration.VERSIONCODE = ZhongYiBangUtil.getVersionCode(this);
		BaseConfigration.CHANNEL = ZhongYiBangUtil.getChannel(this);
		BaseConfigration.SYMPTOMDATAVERSION = ZhongYiBangUtil.getSymptomDataVersion(this);
		BaseConfigration.CLIENTID = Preferences.getString("pushserviceclientid", "");
		//获取设备信息
		DeviceUtil.init(this);
		// 检测网络
		NetWorkStateUtil.networkCheck(this);
		//初始化数据库
		DataBaseHelper.init(this);
		//获取设备系统版本信息
		BaseConfigration.SDKINT = DeviceUtil.SDKINT;
		//初始化分享服务
		if(this.shouldInit()) {
			// Application.onCreate runs in every process of the app, so sharing is initialised
			// only in the main process.
			ShareSDK.initSDK(this);
	    }
		//数据访问工厂初始化
		DataFactory.init(this);
		
		// 将ClientId上传至服务器
		PushUtil.notifyClientId(BaseConfigration.CLIENTID);
		// 初始化推送服务
		PushUtil.initPushService(getApplicationContext(), BaseConfigration.CHANNEL);
		//初始化接口
		BaseConfigration.chooseService("S");   
		
	}
	
	@Override
	public void onTerminate() {
		// 程序终止的时候执行
		super.onTerminate();
	}

	@Override
	public void onLowMemory() {
		// 低内存的时候执行
		super.onLowMemory();
	}

	@Override
	public void onTrimMemory(int level) {
		// 程序在内存清理的时候执行
		super.onTrimMemory(level);
	}
	
	//退出应用
    public void exitApp(boolean realExit) {  
        // Finishes every registered activity; the process stays alive unless realExit is true.
        for (Activity activity : activities) {
            activity.finish();
        }
        if(realExit) {
			// Ends the whole process right after the finish requests.
			System.exit(0);
        }
    }
    
    //添加activity到集合中，应该在创建activity的时候进行调用
    public void addActivities(Activity activity){
    	activities.add(activity);
    }
    //把activity从集合中除去，应该在activity被销毁的时候调用
    public void removeActivities(Activity activity){
    	activities.remove(activity);
    }
    
	//返回单例
	public static ZhongYiBangApplication getInstance(){
		return instance;
	}

	/**
	 * Returns true if the current process is the application's main process.
	 * @return
	 */
	private boolean shouldInit() {
	    // True only when this pid is listed under the package name, which is the default process
	    // name; other processes of the app use other names.
	    ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
	    List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
	    String mainProcessName = getPackageName();
	    int myPid = android.os.Process.myPid();
	    for (ActivityManager.RunningAppProcessInfo info : processInfos) {
	        if (info.pid == myPid && mainProcessName.equals(info.processName)) {
	            return true;
	        }
	    }
	    return false;
	}
	
	/**
	 * @return The Volley Request queue, the queue will be created if it is null
	 */
	public RequestQueue getRequestQueue() {
		// lazy initialize the request queue, the queue instance will be
		// created when it is accessed for the first time
		if (reqQueue == null) {
			// Created once on first use and shared by every request in the app.
			Context context = getApplicationContext();
		    reqQueue = Volley.newRequestQueue(context);
		}

		return reqQueue;
	}

	/**
	 * Adds the specified request to the global queue, if tag is specified
	 * then it is used else default TAG is used.
	 *
	 * @param req
	 * @param tag
	 */
	public <T> void addToRequestQueue(Request<T> req, String tag) {
		// set the default tag if tag is empty
		req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);

		// An empty or null tag falls back to TAG, so cancelPendingRequests(TAG) also cancels these
		// requests.
		getRequestQueue().add(req);
	}
	
	/**
	 * Adds the specified request to the global queue using the Default TAG.
	 *
	 * @param req
	 */
	public <T> void addToRequestQueue(Request<T> req) {
		// always use the default tag
		req.setTag(TAG);

		getRequestQueue().add(req);
	}
	
	/**
	 * Cancels all pending requests by the specified TAG, it is important
	 * to specify a TAG so that the pending/ongoing requests can be cancelled.
	 *
	 * @param tag
	 */
	public void cancelPendingRequests(Object tag) {
		// If nothing was ever queued there is nothing to cancel, so the queue is not created here.
		if (reqQueue != null) {
			reqQueue.cancelAll(tag);
		}
	}
	
	/**
	 * 设置相关医生的信息
	 * @param doctorInfo
	 */
	public void setDoctorInfo(NewDoctorInfo doctorInfo) {
		this.doctorInfo = doctorInfo;
	}

	/**
	 * 获取医生的信息
	 * @return
	 */
	public NewDoctorInfo getDoctorInfo() {
		return doctorInfo;
	}
	
	/**
	 * 设置提现列表
	 * @param price
	 */
	
	public void setPrice(List<String>price){
		this.price=price;
	}
	
	/**
	 * 获取提现列表
	 * @return
	 */
	public List<String> getPrice(){
		return this.price;
	}
	
	/**
	 * 网络加载图片
	 */
	public static void showPicture(Context mContext, String url, View img){

		// Any exception thrown while setting up the load is swallowed and never reaches the
		// caller.
		try {
			BitmapUtils utils =new BitmapUtils(mContext);
			BitmapDisplayConfig config = new BitmapDisplayConfig();
			// The default head icon is shown both while loading and when loading fails.
			config.setLoadingDrawable(mContext.getResources().getDrawable(R.drawable.default_head_icon));
			config.setLoadFailedDrawable(mContext.getResources().getDrawable(R.drawable.default_head_icon));
			utils.display(img, url, config);
		} catch (Exception e) {}
	}
}
