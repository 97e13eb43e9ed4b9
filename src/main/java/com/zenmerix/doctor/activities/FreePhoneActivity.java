/*
 * Runs a free-call screen between the doctor and one patient: the intent supplies the patient,
 * locally cached home data supplies the doctor, and the callStatus code drives every visible
 * state. initView asks the server for call info; the bottom button then sends startCall or
 * cancelCall, and onSuccess/onError turn those replies into new status codes. Call events from
 * MsgCenter set callStatus and post a message to handler, which redraws through
 * updateCallStatusView. Each state is also stored per patient in the application preferences, and
 * the listener and line animations are released in onDestroy.
 */
package com.zenmerix.doctor.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.FreePhoneData;
import com.zenmerix.doctor.models.NewHomeDataModel;
import com.zenmerix.doctor.utils.DiagRouter;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.views.LVRecZoom;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.imgloaderlib.ImgLoadUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * 免费电话
 */

public class FreePhoneActivity extends BaseActivity {
	@BindView(R.id.img_back)
	public ImageView     imgBack;
	@BindView(R.id.img_doctor_icon)
	public CircleImageView imgDoctorIcon;
	@BindView(R.id.tv_doctor_name)
	public TextView tvDoctorName;
	@BindView(R.id.btn_phone)
	public TextView      btnPhone;
	@BindView(R.id.tv_doctor_phone)
	public TextView      tvDoctorPhone;
	@BindView(R.id.tv_info)
	public TextView      tvInfo;
	@BindView(R.id.img_patient_icon)
	public CircleImageView imgPatientIcon;
	@BindView(R.id.tv_patient_name)
	public TextView tvPatientName;
	@BindView(R.id.tv_patient_phone)
	public TextView      tvPatientPhone;
	@BindView(R.id.tv_total_time)
	public TextView      tvTotalTime;
	@BindView(R.id.view_middle)
	public ImageView     viewMiddle;
	@BindView(R.id.view_left_line)
	public LVRecZoom viewLeftLine;
	@BindView(R.id.view_right_line)
	public LVRecZoom viewRightLine;
	@BindView(R.id.tv_big_hint)
	public TextView      tvBigHint;
	@BindView(R.id.tv_hint_left)
	public TextView      tvHintLeft;
	@BindView(R.id.tv_hint_mid)
	public TextView      tvHintMid;
	@BindView(R.id.tv_hint_right)
	public TextView      tvHintRight;
	@BindView(R.id.layout_left_info)
	public LinearLayout  layoutLeftInfo;
	@BindView(R.id.layout_middle_info)
	public LinearLayout  layoutMiddleInfo;
	@BindView(R.id.layout_right_info)
	public LinearLayout  layoutRightInfo;

	/**
	 * patientId comes from the intent and keys both the message filtering and the preference
	 * entries; the other three are display or routing values passed through unchanged.
	 */
	public String        patientId, patientIcon, patientName, topicId;
	public NewHomeDataModel  homeData;
	public String        enterFrom;
	public String        buttonLabel;
	public MsgListener   msgListener;
	/**
	 * Status code shown by updateCallStatusView: 0 idle, 1 calling after startCall succeeds, 2
	 * after cancelCall succeeds, 3 closed by doctor, 4 closed by patient, 5 finished with a
	 * duration, 6 call closed.
	 */
	public int           callStatus;
	/**
	 * Set only by the MsgPhoneFinish event and shown only in status 5.
	 */
	public String        callDuration;
	public Drawable      warningIcon, rightArrowIcon;
	/**
	 * Number the doctor should expect the call from, filled by the call-info reply and replaced by
	 * a non-empty number from a startCall reply.
	 */
	public String        serverTelNumber;
	/**
	 * Parsed startCall or cancelCall reply; cancelCallListener needs its sub-account sid, token
	 * and call sid, so cancelling before any successful reply only shows a toast.
	 */
	public FreePhoneData freePhoneData;

	/**
	 * Built in initData and swapped onto the button or the middle hint by updateCallStatusView, so
	 * they must exist before initView runs.
	 */
	public View.OnClickListener prescribeClickListener, startCallListener, cancelCallListener;

	/**
	 * 初始化数据
	 */
	public final void initData() {
		// Reads every intent extra before anything else, because the listeners created below
		// capture patientId and topicId.
		Intent intent = getIntent();
		patientId = intent.getStringExtra("patientId");
		patientIcon = intent.getStringExtra("patientIcon");
		patientName = intent.getStringExtra("patientName");
		intent.getStringExtra("orderId");
		topicId = intent.getStringExtra("topicId");
		buttonLabel = intent.getStringExtra("buttonLabel");
		enterFrom = intent.getStringExtra("from");
		// Without a patient there is nothing to call, so the screen is closed.
		if (patientId == null) {
			finish();
		}
		// 获取医生信息
		homeData = getDoctorInfo();

		// Every visit starts idle; status saved in preferences is not read back here.
		callStatus = 0;

		// MsgCenter监听
		msgListener = new MsgListener() {
			@Override
			public void onMsg(Object from, String name, Object... datas) {
				// Each event carries the patient id in datas[0] and is ignored unless it matches
				// this screen's patient, so events for other patients' calls do not change this
				// view.
				switch (name) {
					case "MsgDoctorClosedCall":
						String patientId1 = (String) datas[0];
						if (!TextUtils.isEmpty(patientId1)) {
							if (patientId.equals(patientId1)) {
								callStatus = 3;
								// Message code 10000 falls to the handler's default branch, which
								// redraws from callStatus; the field is set first so the redraw
								// sees the new value.
								Message message = handler.obtainMessage();
								message.what = 10000;
								handler.sendMessage(message);
							}
						}
						break;
					case "MsgPatientClosedCall":
						String patientId2 = (String) datas[0];
						if (!TextUtils.isEmpty(patientId2)) {
							if (patientId.equals(patientId2)) {
								callStatus = 4;
								Message message = handler.obtainMessage();
								message.what = 10000;
								handler.sendMessage(message);
							}
						}
						break;
					case "MsgCallClosed":
						String patientId3 = (String) datas[0];
						if (!TextUtils.isEmpty(patientId3)) {
							if (patientId.equals(patientId3)) {
								callStatus = 6;
								Message message = handler.obtainMessage();
								message.what = 10000;
								handler.sendMessage(message);
							}
						}
						break;
					case "MsgPhoneFinish":
						String patientId4 = (String) datas[0];
						if (!TextUtils.isEmpty(patientId4)) {
							if (patientId.equals(patientId4)) {
								callStatus = 5;
								// datas[1] holds the call duration text shown as "用时: ..." in
								// status 5.
								callDuration = (String) datas[1];
								Message message = handler.obtainMessage();
								message.what = 10000;
								handler.sendMessage(message);
							}
						}
						break;
				}
			}
		};
		// Registers for the four call events; onDestroy removes this listener again.
		MsgCenter.addListener(msgListener, "MsgDoctorClosedCall", "MsgPatientClosedCall", "MsgCallClosed", "MsgPhoneFinish");

		prescribeClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the prescribing flow for this patient and topic; it is reachable only from
				// the middle hint in status 5.
				DiagRouter.Companion.jumpIntent("", false, patientId, "", topicId, "", FreePhoneActivity.this, -1);
			}
		};
		startCallListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The reply arrives in onSuccess or onError, matched by the startCall URL, and the
				// progress dialog covers the wait.
				DoctorAPI.startCall(patientId, okHttpCallback);
				showProgressDialog("");
			}
		};
		cancelCallListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel needs the ids returned by a successful startCall; without them no request
				// is sent and no dialog is shown.
				if (freePhoneData != null) {
					DoctorAPI.cancelCall(patientId, freePhoneData.getSubAccountSid(), freePhoneData.getSubAccountToken(), freePhoneData.getCallSid(), okHttpCallback);
				} else {
					ToastUtil.showCenter(getApplicationContext(), "数据出错");
					return;
				}
				showProgressDialog("");
			}
		};

		warningIcon = getResources().getDrawable(R.drawable.ic_warning);
		rightArrowIcon = getResources().getDrawable(R.drawable.right);
		// Compound drawables draw nothing until bounds are set, so each icon gets its own
		// intrinsic minimum size once and is reused for every status.
		warningIcon.setBounds(0, 0, warningIcon.getMinimumWidth(), warningIcon.getMinimumHeight());
		rightArrowIcon.setBounds(0, 0, rightArrowIcon.getMinimumWidth(), rightArrowIcon.getMinimumHeight());
	}

	/**
	 * 初始化view
	 */
	public final void initView() {
		// Draws status 0 before any server data arrives; bindCallInfo later fills in the numbers.
		updateCallStatusView(callStatus);

		imgBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		// Orientation 0 and 1 mirror the two connecting lines on either side of the middle phone
		// icon.
		viewLeftLine.setmOrientation(0);    // 小绿线：左
		viewRightLine.setmOrientation(1);    // 小绿线：右

		String doctorIconUrl = null;
		// Doctor avatar and name come from the cached home data; when it is missing the
		// placeholder image is kept and the name is left as in the layout.
		if (homeData != null) {
			doctorIconUrl = homeData.getDoctorInfo().getHeadUrl();
		}
		if (TextUtils.isEmpty(doctorIconUrl)) {
			imgDoctorIcon.setImageResource(R.drawable.loading_circle);
		} else {
			ImgLoadUtil.loadDefaultCircle(FreePhoneActivity.this, doctorIconUrl, imgDoctorIcon);
		}
		if (TextUtils.isEmpty(patientIcon)) {
			imgPatientIcon.setImageResource(R.drawable.loading_circle);
		} else {
			ImgLoadUtil.loadDefaultCircle(FreePhoneActivity.this, patientIcon, imgPatientIcon);
		}
		if (homeData != null && !TextUtils.isEmpty(homeData.getDoctorInfo().getName())) {
			tvDoctorName.setText(homeData.getDoctorInfo().getName());
		}
		tvPatientName.setText(patientName);
		// Fetches the phone numbers and label lines; onSuccess recognises this reply by exact URL
		// match and passes it to bindCallInfo.
		DoctorAPI.enterCall(patientId, enterFrom, okHttpCallback);
		showProgressDialog("");
	}

	/**
	 * 重设底部提示语
	 */
	public final void resetHints() {
		// Keeps the previous middle text when no server number has arrived yet, so the sentence
		// reads "请注意接听来自 <number> 的电话哦" once it has.
		if (!TextUtils.isEmpty(serverTelNumber)) {
			tvHintMid.setText(serverTelNumber);
		}
		tvHintLeft.setText("请注意接听来自");
		tvHintRight.setText("的电话哦");
		// Clears the prescribe link that status 5 may have left on the middle hint.
		tvHintMid.setOnClickListener(null);
	}

	/**
	 * 设置底部蓝色按钮
	 *
	 * @param selected 是否选中
	 * @param text     按钮文字
	 * @param listener 监听
	 */
	public final void setCallButton(boolean selected, String text, View.OnClickListener listener) {
		// The selected flag switches the button's appearance between the start-call look and the
		// cancel look in status 1.
		btnPhone.setSelected(selected);
		btnPhone.setText(text);
		btnPhone.setOnClickListener(listener);
	}

	/**
	 * 更新view
	 *
	 * @param status 电话状态
	 */
	public final void updateCallStatusView(int status) {
		// Each branch sets the headline, headline icon, three hint pieces, middle image, button
		// and duration row, then posts a message that starts or greys the connecting lines.
		switch (status) {
			case 0:
				tvBigHint.setText(getString(R.string.phone0));
				tvBigHint.setCompoundDrawables(null, null, null, null);
				resetHints();
				viewMiddle.setImageResource(R.drawable.ic_phone_unconnected);
				// A label passed in the intent overrides the default button text in every state
				// whose button starts a call.
				if (!TextUtils.isEmpty(buttonLabel)) {
					setCallButton(true, buttonLabel, startCallListener);    // 立即拨打
				} else {
					setCallButton(true, "立即拨打", startCallListener);    // 立即拨打
				}
				layoutMiddleInfo.setVisibility(View.INVISIBLE);
				break;
			case 1:
				tvBigHint.setText(getString(R.string.phone1));
				tvBigHint.setCompoundDrawables(null, null, null, null);
				resetHints();
				viewMiddle.setImageResource(R.drawable.ic_phone_connected);
				setCallButton(false, "取消拨打", cancelCallListener);    // 取消拨打
				layoutMiddleInfo.setVisibility(View.INVISIBLE);

				// Message code 1 starts the line animation; only the calling state does this.
				Message message1 = handler.obtainMessage();
				message1.what = 1;
				handler.sendMessage(message1);
				break;
			case 2:
				tvBigHint.setText(getString(R.string.phone2));
				tvBigHint.setCompoundDrawables(warningIcon, null, null, null);
				// States 2, 4 and 6 replace the server-number sentence with fixed text, so the
				// middle and right hints are blanked.
				tvHintLeft.setText("您的号码将对患者保密，且不会收取费用");
				tvHintMid.setText("");
				tvHintRight.setText("");
				tvHintMid.setOnClickListener(null);
				viewMiddle.setImageResource(R.drawable.ic_phone_unconnected);
				if (!TextUtils.isEmpty(buttonLabel)) {
					setCallButton(true, buttonLabel, startCallListener);    // 重新拨打
				} else {
					setCallButton(true, "重新拨打", startCallListener);    // 重新拨打
				}
				layoutMiddleInfo.setVisibility(View.INVISIBLE);

				// Message code 2 stops the lines in their grey form, used by every state after a
				// call attempt ends.
				Message message2 = handler.obtainMessage();
				message2.what = 2;
				handler.sendMessage(message2);
				break;
			case 3:
				tvBigHint.setText(getString(R.string.phone3));
				tvBigHint.setCompoundDrawables(warningIcon, null, null, null);
				resetHints();
				viewMiddle.setImageResource(R.drawable.ic_phone_unconnected);
				if (!TextUtils.isEmpty(buttonLabel)) {
					setCallButton(true, buttonLabel, startCallListener);    // 重新拨打
				} else {
					setCallButton(true, "重新拨打", startCallListener);    // 重新拨打
				}
				layoutMiddleInfo.setVisibility(View.INVISIBLE);

				Message message3 = handler.obtainMessage();
				message3.what = 2;
				handler.sendMessage(message3);
				break;
			case 4:
				tvBigHint.setText(getString(R.string.phone4));
				tvBigHint.setCompoundDrawables(warningIcon, null, null, null);
				tvHintLeft.setText("您也可以在对话中给患者留言");
				tvHintMid.setText("");
				tvHintRight.setText("");
				tvHintMid.setOnClickListener(null);
				viewMiddle.setImageResource(R.drawable.ic_phone_unconnected);
				if (!TextUtils.isEmpty(buttonLabel)) {
					setCallButton(true, buttonLabel, startCallListener);    // 重新拨打
				} else {
					setCallButton(true, "重新拨打", startCallListener);    // 重新拨打
				}
				layoutMiddleInfo.setVisibility(View.INVISIBLE);

				Message message4 = handler.obtainMessage();
				message4.what = 2;
				handler.sendMessage(message4);
				break;
			case 5:
				tvBigHint.setText(getString(R.string.phone5));
				// The arrow icon and a clickable middle hint invite the doctor to write a
				// prescription after a completed call.
				tvBigHint.setCompoundDrawables(rightArrowIcon, null, null, null);
				tvHintLeft.setText("沟通清楚病情了吗,");
				tvHintMid.setText("点击这里");
				tvHintRight.setText("给患者开方吧");
				tvHintMid.setOnClickListener(prescribeClickListener);
				viewMiddle.setImageResource(R.drawable.ic_phone_unconnected);
				if (!TextUtils.isEmpty(buttonLabel)) {
					setCallButton(true, buttonLabel, startCallListener);    // 重新拨打
				} else {
					setCallButton(true, "重新拨打", startCallListener);    // 重新拨打
				}
				// The duration row appears only when the finish event supplied a non-empty
				// duration; otherwise it keeps its earlier visibility.
				if (!TextUtils.isEmpty(callDuration)) {
					tvTotalTime.setText("用时: " + callDuration);
					layoutMiddleInfo.setVisibility(View.VISIBLE);
				}

				Message message5 = handler.obtainMessage();
				message5.what = 2;
				handler.sendMessage(message5);
				break;
			case 6:
				tvBigHint.setText(getString(R.string.phone6));
				tvBigHint.setCompoundDrawables(warningIcon, null, null, null);
				tvHintLeft.setText("您也可以在对话中给患者留言");
				tvHintMid.setText("");
				tvHintRight.setText("");
				tvHintMid.setOnClickListener(null);
				viewMiddle.setImageResource(R.drawable.ic_phone_unconnected);
				if (!TextUtils.isEmpty(buttonLabel)) {
					setCallButton(true, buttonLabel, startCallListener);    // 重新拨打
				} else {
					setCallButton(true, "重新拨打", startCallListener);    // 重新拨打
				}
				layoutMiddleInfo.setVisibility(View.INVISIBLE);

				Message message6 = handler.obtainMessage();
				message6.what = 2;
				handler.sendMessage(message6);
				break;
		}
	}

	/**
	 * 重置为初始状态
	 */
	public final void resetCallState() {
		// Used after a failed start or cancel: it shows the idle screen and stores status 0 under
		// "freePhoneStatus" plus the patient id.
		callStatus = 0;
		updateCallStatusView(callStatus);
		SharedPreferences.Editor editor = ZhongYiBangApplication.preferences.edit();
		editor.putInt("freePhoneStatus" + patientId, callStatus);
		editor.commit();
	}

	/**
	 * 设置号码
	 *
	 * @param jsonObject 通话信息
	 */
	public final void bindCallInfo(JSONObject jsonObject) {
		// 号码
		String doctorTel = jsonObject.optString("doctorTel");
		// optString yields an empty string for a missing key, so absent numbers clear the text
		// views instead of throwing.
		String patientTel = jsonObject.optString("patientTel");
		serverTelNumber = jsonObject.optString("serverTelNumber");
		tvDoctorPhone.setText(doctorTel);
		tvPatientPhone.setText(patientTel);
		// Only the states that use the server-number sentence get the number in the middle hint;
		// states with fixed text keep their blank middle.
		if (callStatus == 0 || callStatus == 1 || callStatus == 3) {
			tvHintMid.setText(serverTelNumber);
		}

		// 设置信息
		StringBuffer showContent = new StringBuffer();
		// Joins the label array with newlines between items, for example ["a","b","c"] becomes
		// "a\nb\nc"; a missing array leaves the info text empty.
		JSONArray backData = jsonObject.optJSONArray("label");
		if (backData != null) {
			for (int i = 0; i < backData.length(); i++) {
				String content = backData.optString(i);
				if (i != 0) {
					showContent.append("\n");
					showContent.append(content);
				} else {
					showContent.append(content);
				}
			}
		}
		tvInfo.setText(showContent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be bound before initData and initView, because both touch the bound
		// views and initView depends on the listeners initData builds.
		setContentView(R.layout.activity_free_phone);
		ButterKnife.bind(this);

		initData();
		initView();
	}


	@Override
	public void onDestroy() {
		/* 停止线条滚动 */
		viewLeftLine.stopAnim();
		// Both connecting lines are stopped before the activity goes away.
		viewRightLine.stopAnim();

		/* 防内存泄露 */
		if (msgListener != null) {
			// Unregisters the call-event listener so MsgCenter no longer holds this activity.
			MsgCenter.remove(msgListener);
			msgListener = null;
		}

		super.onDestroy();
	}

	/**
	 * 专属点击监听
	 *
	 * @param view View
	 */
	@Override
	public void OnViewClick(View view) {


	}

	/**
	 * 失败回调
	 */
	@Override
	public void onFail(String data) {

	}

	/**
	 * 错误回调
	 *
	 * @param response 请求失败数据包
	 * @param url      请求url
	 */
	@Override
	public void onError(JSONObject response, String url) {
		// URL matching decides which request failed; a failed start shows the server's message,
		// when present, and returns to idle.
		if (url.contains("doctor/call/startCall")) {
			String errorHint = response.optString("message");
			if (!TextUtils.isEmpty(errorHint)) {
				ToastUtil.showCenter(getApplicationContext(), errorHint);
			}
			System.out.println("通话请求失败");

			// 不论什么情况回归初始状态
			resetCallState();
		} else if (url.contains("doctor/call/cancelCall")) {
			// A failed cancel also returns to idle, after the base class handles the error.
			super.onError(response, url);
			System.out.println("通话取消失败");

			// 不论什么情况回归初始状态
			resetCallState();
		} else {
			// The call-info request is matched by the exact host, path and common query suffix,
			// just as in onSuccess.
			if (url.equals(BaseConfigration.HOST_LOCAL + "doctor/call" + DoctorAPI.commonField)) {
				super.onError(response, url);
				System.out.println("信息请求失败");
			} else {
				super.onError(response, url);
			}
		}
	}

	/**
	 * 成功回调
	 *
	 * @param response 数据包
	 * @param url      请求url
	 */
	@Override
	public void onSuccess(JSONObject response, String url) {
		// The base class sees every reply first, then the URL picks which request it answers.
		super.onSuccess(response, url);
		if (url.contains("doctor/call/startCall")) {
			ToastUtil.showCenter(getApplicationContext(), "通话请求成功");
			// A reply without a datas object changes nothing, leaving the current status on
			// screen.
			JSONObject datas = response.optJSONObject("datas");
			if (datas == null) {
				return;
			}

			// 解析数据
			if (gson == null) {
				gson = new Gson();
			}
			// The whole datas object is parsed into FreePhoneData; the server number is read from
			// the raw JSON as well so it can update the hint.
			freePhoneData = gson.fromJson(datas.toString(), FreePhoneData.class);
			if (freePhoneData != null) {
				String replyTelNumber = datas.optString("serverTelNumber");
				if (!TextUtils.isEmpty(replyTelNumber)) {
					serverTelNumber = replyTelNumber;
				}

				// 刷新界面
				callStatus = 1;
				// Status 1 swaps the button to cancel and starts the line animation; the status
				// and raw reply are then stored under keys ending in the patient id.
				updateCallStatusView(callStatus);

				// 存储
				SharedPreferences.Editor editor = ZhongYiBangApplication.preferences.edit();
				editor.putInt("freePhoneStatus" + patientId, callStatus);
				editor.putString("freePhoneData" + patientId, datas.toString());
				editor.commit();
			}
		} else if (url.contains("doctor/call/cancelCall")) {
			JSONObject datas = response.optJSONObject("datas");
			if (datas == null) {
				return;
			}

			// 解析数据
			if (gson == null) {
				gson = new Gson();
			}
			// A successful cancel replaces freePhoneData with the cancel reply, so a later cancel
			// uses these ids.
			freePhoneData = gson.fromJson(datas.toString(), FreePhoneData.class);
			if (freePhoneData != null) {
				// 刷新界面
				callStatus = 2;
				// Status 2 shows the unconnected screen and offers a new call; the status and
				// reply are stored as for startCall.
				updateCallStatusView(callStatus);

				// 存储
				SharedPreferences.Editor editor = ZhongYiBangApplication.preferences.edit();
				editor.putInt("freePhoneStatus" + patientId, callStatus);
				editor.putString("freePhoneData" + patientId, datas.toString());
				editor.commit();
			}
		} else {
			// Only the exact call-info URL is bound; other successful replies need nothing beyond
			// the base class.
			if (url.equals(BaseConfigration.HOST_LOCAL + "doctor/call" + DoctorAPI.commonField)) {
				JSONObject datas = response.optJSONObject("datas");
				if (datas == null) {
					return;
				}

				// 绑定view
				bindCallInfo(datas);
			}
		}
	}

	@Override
	public int getLayout() {
		return R.layout.activity_free_phone;
	}

	/**
	 * Created lazily on the first start or cancel reply and reused afterwards.
	 */
	public Gson gson;

	/**
	 * Built with the no-argument constructor, so it uses the looper of the thread constructing the
	 * activity; call events go through it instead of touching views inside the listener callback.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Codes 0 to 2 only drive the two line views; any other code, such as the 10000 sent
			// by the event listener, redraws the whole screen from callStatus.
			switch (msg.what) {
				case 0:
					viewLeftLine.stopAnim();
					viewRightLine.stopAnim();
					break;
				case 1:
					viewLeftLine.startAnim();
					viewRightLine.startAnim();
					break;
				case 2:
					viewLeftLine.stopAnimGray();
					viewRightLine.stopAnimGray();
					break;
				default:
					updateCallStatusView(callStatus);
			}
		}
	};

	/**
	 * Reads the home-data JSON cached under a key that includes the app version, so data cached by
	 * another version is not found and null is returned.
	 */
	public NewHomeDataModel getDoctorInfo() {
		String jsonStr = SharedPreferencesUtil.getOneSharedElement(FreePhoneActivity.this, "homeDataJson" + ZhongYiBangUtil.getVersion(FreePhoneActivity.this));
		if (!TextUtils.isEmpty(jsonStr)) {
			try {
				JSONObject jsonObject = new JSONObject(jsonStr);

				// Parsing through JSONObject first makes malformed text fail with JSONException,
				// which is caught here and ends in a null result.
				homeData = new Gson().fromJson(jsonObject.toString(), NewHomeDataModel.class);

				return homeData;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Callers treat null as "no doctor info" and keep the placeholder avatar and name.
		return null;
	}
}
