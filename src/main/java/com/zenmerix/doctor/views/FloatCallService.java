/*
 * Shows a caller-supplied view as a floating overlay window during a simulated outgoing video
 * call, and removes it when the call is stopped or times out. Static state links the two sides:
 * startFloatService stores the context and view before starting the service, and onCreate then
 * adds that view through the window manager at the static offset. startVideoFloatService also
 * raises the fake-call flag and starts a countdown. When it ends, the countdown clears the flag,
 * posts an unanswered event, stops the service and leaves the room. stopService is the single
 * teardown path, guarded by startIntent.
 */
package com.zenmerix.doctor.views;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.qcloud.tuikit.tuicallengine.impl.base.TUILog;
import com.tencent.qcloud.tuikit.tuicallkit.VideoSingle;
import com.tencent.qcloud.tuikit.tuicallkit.base.EnumVideoCallAction;
import com.tencent.qcloud.tuikit.tuicallkit.wrapper.RtcEngine;
import com.zenmerix.basemodule.bean.MsgVideoEvent;
import com.zenmerix.basemodule.utils.XLLog;
import com.zenmerix.doctor.anims.CountDownCallback;
import com.zenmerix.doctor.anims.TimerPro;

import org.greenrobot.eventbus.EventBus;

public class FloatCallService extends Service {
	private static final String TAG = "FloatWindowService";
	public static Context context;

	public static View layoutView;
	public WindowManager windowManager;
	public WindowManager.LayoutParams layoutParams;
	public static Intent startIntent;
	public static TimerPro timer;
	/**
	 * Offsets for the next window. They persist between starts and must be set before the service
	 * is created, because onCreate reads them.
	 */
	public static int[] offset = new int[]{0,0};

	public FloatCallService() {

	}

	public static Context getContext(){
		return context;
	}

	public static View getLayout(){
		return layoutView;
	}

	public static void startFloatService(Context familyContext, View view) {
		XLLog.dwVideo(TAG, "进入假拨打悬浮窗");
		context = familyContext;
		layoutView = view;
		startIntent = new Intent(familyContext, FloatCallService.class);
		familyContext.startService(startIntent);
	}

	public static void startVideoFloatService(Context fm, View m, int countDownMinute, int x, int y){
		offset[0] = x;
		offset[1] = y;
		VideoSingle.Companion.getInstance().setFakeCall(true);
		FloatCallService.startFloatService(fm,m);
		// The timer is built after the start request, and timerEnd relies on the context that
		// startFloatService stored.
		if (timer != null) {
			timer.finish();
		}
		timer = new TimerPro(new CountDownCallback() {
			@Override
			public void timerEnd() {
				VideoSingle.Companion.getInstance().setFakeCall(false);
				MsgVideoEvent<String> event = new MsgVideoEvent<>(EnumVideoCallAction.patient_un_answer.name());
				EventBus.getDefault().post(event);
				stopService(getContext());
				RtcEngine.INSTANCE.leaveRoom("视频假拨打浮窗,患者未接听(超时)");
			}

			@Override
			public void callback(int surplus) {

			}
		}, countDownMinute, true,-1);
		timer.countDown(-1);
	}


	public static void stopService(Context familyContext) {
		TUILog.i(TAG, "stopService: startIntent = " + startIntent);

		// startIntent is null before any start and after teardown, so a second call, such as timer
		// expiry after a manual stop, does nothing.
		if (startIntent != null) {
			if(timer!=null){
				timer.finish();
				timer = null;
			}
			familyContext.stopService(startIntent);
			XLLog.dwVideo(TAG, "退出假拨打悬浮窗");
			startIntent = null;
			context = null;
		}
	}

	public static void stopVideoFloatService(Context context){
		VideoSingle.Companion.getInstance().setFakeCall(false);
		stopService(context);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return new FloatBinder();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		initWindow();
	}

	public final WindowManager.LayoutParams createLayoutParams() {
		layoutParams = new WindowManager.LayoutParams();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
		} else {
			layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
		}
		// The overlay never takes key focus, and touches outside it reach the windows behind, so
		// the app underneath stays usable.
		layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
				WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;

		// With END gravity, x counts from the right screen edge, so an offset of 30 places the
		// window 30 pixels in from the right, while y counts down from the top.
		layoutParams.gravity = Gravity.TOP | Gravity.END;
		layoutParams.x = offset[0];
		layoutParams.y = offset[1];
		layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.format = PixelFormat.TRANSPARENT;
		return layoutParams;
	}

	public final void initWindow() {
		windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		layoutParams = createLayoutParams();
		TUILog.i(TAG, "initWindow: layout = " + layoutView);
		// With no stored view, the service still runs but shows nothing.
		if (layoutView != null) {
			windowManager.addView(layoutView, layoutParams);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		TUILog.i(TAG, "onDestroy: layout = " + layoutView);
		if (layoutView != null) {
			// Removal is attempted only while the view is attached to a window. Clearing the
			// static reference means a later start must pass a view again.
			if (layoutView.isAttachedToWindow()) {
				windowManager.removeView(layoutView);
			}
			layoutView = null;
		}

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
		return super.onStartCommand(intent, flags, startId);
	}

	public class FloatBinder extends Binder {
		public FloatCallService getService() {
			return FloatCallService.this;
		}
	}
}
