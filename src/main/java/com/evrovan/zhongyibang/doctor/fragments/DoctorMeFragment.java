/*
 * Shows the signed-in doctor's "me" page: profile, ratings, fee and balance, plus switches for
 * taking consultations and for paid versus volunteer consulting. init binds every view and sets
 * inited, and only after that does draw(DoctorInfo) fill them in and store the DoctorInfo, invite
 * code and fee in view tags, which onClick later reads to build intents for other screens. The two
 * switches send the new setting through AsyncNetWorkTask and update the UI right away. A
 * system-message badge follows a "sysmsg" flag in the shared preferences named by the UID; it is
 * read in onResume, on each SysMsgManager callback while the callback is registered between
 * onResume and onPause, and cleared when the message button is clicked.
 */
package com.evrovan.zhongyibang.doctor.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmerix.doctor.activities.BaseWebViewActivity;
import com.evrovan.zhongyibang.doctor.activities.DiagHistoryActivity;
import com.zenmerix.doctor.activities.DoctorCardActivity;
import com.zenmerix.doctor.activities.DoctorEntryActivity;
import com.zenmerix.doctor.activities.DoctorIncomeActivity;
import com.evrovan.zhongyibang.doctor.activities.DoctorInviteCodeActivity;
import com.evrovan.zhongyibang.doctor.activities.HerbTemplateActivity;
import com.evrovan.zhongyibang.doctor.activities.MediaConsultActivity;
import com.zenmerix.doctor.activities.RegisterWebViewActivity;
import com.evrovan.zhongyibang.doctor.activities.SettingActivity;
import com.evrovan.zhongyibang.doctor.activities.SysMessageActivity;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.async.AsyncNetWorkTask;
import com.zenmerix.doctor.callback.CroppebBitmapCallback;
import com.zenmerix.doctor.config.BaseConfigration;
import com.evrovan.zhongyibang.doctor.db.DataBaseHelper;
import com.evrovan.zhongyibang.doctor.models.DoctorInfo;
import com.zenmerix.doctor.models.SysMsg;
import com.evrovan.zhongyibang.doctor.models.SysMsgManager;
import com.zenmerix.doctor.utils.DefaultGsonUtil;
import com.zenmerix.doctor.utils.JsonUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.widgets.NetWorkImageView;
import com.zenmerix.doctor.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的界面
 * 
 */
public class DoctorMeFragment extends Fragment implements
		DataBaseHelper.DBCallBack, View.OnClickListener, SysMsgManager.SysMsgCallback {
	private RelativeLayout mPayCompute;
	private RelativeLayout mPersonalCard;
	private RelativeLayout mPersonalCode;
	private RelativeLayout mPatientList;
	private RelativeLayout mDuty;
	private RelativeLayout mSetting;
	private RelativeLayout mFeedBack;
	private RelativeLayout mMediaConsult;
	private TextView mConsultFee;
	private TextView mIncome;
	private TextView mEdit;
	private TextView mMsgBtn;
	private ImageView mMsgSugg;
	private NetWorkImageView mHeadIcon;
	private TextView mName;
	private TextView mTitle;
	private TextView mOrgan;
	private TextView mSkill;
	private TextView mProfile;

	private TextView mRank;
	private TextView mSkillRank;
	private TextView mServiceRank;
	private RelativeLayout mHerbTPL;
	private RelativeLayout mDiagHistories;
	private LinearLayout mContainer;
	private RelativeLayout mConsultingTypeContainer;
	private LinearLayout mTopSelectType;

	/**
	 * Set true only at the end of init; draw does nothing while this is false, so calling draw
	 * before onCreateView has no effect.
	 */
	private boolean inited;
	/**
	 * Host activity; onClick ignores every click while this is null, and dispatch sends all
	 * navigation through it.
	 */
	private DoctorEntryActivity activity;
	private ImageButton mConsultingBegBtn;

	private TextView mConsultingFee;

	private LinearLayout mPay30Container;

	private LinearLayout mPay1Container;

	private ImageButton mPay30Btn;

	private ImageButton mPay1Btn;

	private TextView mVolunteerNum;

	/**
	 * The pay-mode button currently shown as selected; null until the first togglePaySwitch, and
	 * compared in onClick so that tapping the already-active mode sends no request.
	 */
	private ImageButton mCurrentPayBtn;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast requires the host to be a DoctorEntryActivity; any other host throws
		// ClassCastException here.
		this.activity = (DoctorEntryActivity) activity;
	}

	public void draw(DoctorInfo doctorInfo) {
		if (inited) {
			mHeadIcon.setUrl(doctorInfo.getHeadUrl());
			mName.setText(doctorInfo.getName());
			mTitle.setText(doctorInfo.getTitle());
			mOrgan.setText(doctorInfo.getOrganName());
			mSkill.setText(doctorInfo.getSkill());
			mProfile.setText(doctorInfo.getDescription());

			mRank.setText(doctorInfo.getRank());
			mSkillRank.setText(doctorInfo.getSkillRank());
			mServiceRank.setText(doctorInfo.getServiceRank());
			mConsultFee.setText(doctorInfo.getConsultPrice() + "元/次");
			mIncome.setText(doctorInfo.getBalance() + "元");
			// The tags carry data to onClick: the income and card screens get the whole
			// DoctorInfo, the invite-code screen gets the code, and the media-consult screen gets
			// the fee.
			mPayCompute.setTag(doctorInfo);
			mPersonalCode.setTag(doctorInfo.getInviteCode());
			mPersonalCard.setTag(doctorInfo);
			mMediaConsult.setTag(doctorInfo.getConsultPrice());
			mConsultingFee.setText("图文咨询  " + doctorInfo.getConsultPrice() + "元/次");

			// "0" means consulting is on: consultSwitch(true) leaves the switch unselected and
			// hides the type row. Any other value, null included, selects the switch and shows the
			// row.
			if ("0".equals(doctorInfo.getConsultOn())) {
				consultSwitch(true);
			} else {
				consultSwitch(false);
			}

			// "0" selects the 30 button, any other value the 1 button; the click handler sends the
			// same values back ("0" for 30, "1" for 1).
			if ("0".equals(doctorInfo.getVolunteerConsultOn())) {
				togglePaySwitch(mPay30Btn);
			} else {
				togglePaySwitch(mPay1Btn);
			}
			// A limit of -1 or lower skips the counter. For example, a limit of 10 with 7 used
			// shows 3 left, and with 10 used the count is 0, so the volunteer option stops taking
			// clicks.
			if (doctorInfo.getVolunteerLimitNum() > -1) {
				int countLeft = doctorInfo.getVolunteerLimitNum()
						- doctorInfo.getVolunteerLimitCountNum();
				mVolunteerNum.setText("还剩" + countLeft + "次义诊");
				if (countLeft <= 0) {
					mPay1Container.setClickable(false);
				}
			}

			// The content container is revealed only after every field above has been filled.
			mContainer.setVisibility(View.VISIBLE);
		}
	}

	private void init(View view) {
		mFeedBack = (RelativeLayout) view.findViewById(R.id.feedback);
		mFeedBack.setOnClickListener(this);
		mConsultingBegBtn = (ImageButton) view.findViewById(R.id.consulting_switch);
		mConsultingBegBtn.setOnClickListener(this);
		mConsultingTypeContainer = (RelativeLayout) view
				.findViewById(R.id.consulting_type_container);
		mConsultingTypeContainer.setOnClickListener(this);
		mPay30Container = (LinearLayout) view.findViewById(R.id.pay_30);
		mPay1Container = (LinearLayout) view.findViewById(R.id.pay_1);
		mPay30Container.setOnClickListener(this);
		mPay1Container.setOnClickListener(this);
		mTopSelectType = (LinearLayout) view.findViewById(R.id.top_consult_type);
		mPay30Btn = (ImageButton) view.findViewById(R.id.pay_30_btn);
		mPay1Btn = (ImageButton) view.findViewById(R.id.pay_1_btn);
		mHeadIcon = (NetWorkImageView) view.findViewById(R.id.doctor_head);
		mName = (TextView) view.findViewById(R.id.doctor_name);
		mTitle = (TextView) view.findViewById(R.id.doctor_title);
		mOrgan = (TextView) view.findViewById(R.id.doctor_org);
		mEdit = (Button) view.findViewById(R.id.edit);
		mSkill = (TextView) view.findViewById(R.id.good_at);
		mProfile = (TextView) view.findViewById(R.id.profile);

		mRank = (TextView) view.findViewById(R.id.grade_1);
		mSkillRank = (TextView) view.findViewById(R.id.grade_2);
		mServiceRank = (TextView) view.findViewById(R.id.grade_3);
		mConsultFee = (TextView) view.findViewById(R.id.consult_fee);
		mIncome = (TextView) view.findViewById(R.id.income_balance);
		mMsgBtn = (TextView) view.findViewById(R.id.title_right);

		mMediaConsult = (RelativeLayout) view.findViewById(R.id.pic_word_consult);
		mPayCompute = (RelativeLayout) view.findViewById(R.id.pay_compute);
		mPersonalCard = (RelativeLayout) view.findViewById(R.id.personal_card);
		mPersonalCode = (RelativeLayout) view.findViewById(R.id.personal_code);
		mPatientList = (RelativeLayout) view.findViewById(R.id.patient_list);
		mDuty = (RelativeLayout) view.findViewById(R.id.duty_info);
		mSetting = (RelativeLayout) view.findViewById(R.id.setting);
		mHerbTPL = (RelativeLayout) view.findViewById(R.id.herb_template);
		mDiagHistories = (RelativeLayout) view.findViewById(R.id.diag_history);
		mMsgSugg = (ImageView) view.findViewById(R.id.msg_sugg);

		mHeadIcon.setCallback(CroppebBitmapCallback.getInstance());

		mEdit.setOnClickListener(this);
		mMediaConsult.setOnClickListener(this);
		mPayCompute.setOnClickListener(this);
		mPersonalCard.setOnClickListener(this);
		mPersonalCode.setOnClickListener(this);
		mPatientList.setOnClickListener(this);
		mDuty.setOnClickListener(this);
		mSetting.setOnClickListener(this);
		mDiagHistories.setOnClickListener(this);
		mMsgBtn.setOnClickListener(this);
		mHerbTPL.setOnClickListener(this);
		// Gives the invite-code tag a non-null String before draw runs, so the cast in onClick
		// always has a value to pass.
		mPersonalCode.setTag("");

		mContainer = (LinearLayout) view.findViewById(R.id.container);
		mConsultingFee = (TextView) view.findViewById(R.id.consulting_fee);
		mVolunteerNum = (TextView) view.findViewById(R.id.volunteer_num);

		inited = true;

		if (this.activity != null) {
		}
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.me_fragment, container, false);
		init(view);
		return view;
	}

	@Override
	public void dbCallBack(Object data, int requestCode) {
	}

	@Override
	public void onClick(View v) {
		// Every branch needs the host activity, either as intent context or to dispatch, so clicks
		// before onAttach are dropped.
		if (activity != null) {
			if (v == mPayCompute) {
				// 收入

				if (v.getTag() != null) {
					Intent intent = new Intent(activity, DoctorIncomeActivity.class);
					DoctorInfo doctorInfo = (DoctorInfo) v.getTag();
					intent.putExtra("income", doctorInfo.getBalance());
					intent.putExtra("doctorinfo", doctorInfo);
					dispatch(intent);
				}

			} else if (v == mPersonalCard) {
				if (mPersonalCard.getTag() != null) {
					Intent intent = new Intent(activity, DoctorCardActivity.class);
					intent.putExtra("doctor_info", (DoctorInfo) mPersonalCard.getTag());
					dispatch(intent);
				}
			} else if (v == mPersonalCode) {
				Intent intent = new Intent(activity, DoctorInviteCodeActivity.class);
				intent.putExtra("invitecode", (String) v.getTag());
				dispatch(intent);
			} else if (v == mEdit) {
				Intent intent = new Intent(activity, RegisterWebViewActivity.class);
				// The edit page URL carries the uid plus a token made by ZhongYiBangUtil.getMD5
				// over the uid wrapped in fixed text, and fromEdit=1.
				intent.putExtra("open_url", BaseConfigration.EDITLINK
						+ "&uid=" + BaseConfigration.UID + "&token="
						+ ZhongYiBangUtil.getMD5("mszy" + BaseConfigration.UID + "hl")
						+ "&fromEdit=1");
				intent.putExtra("from", 0);
				// Started from the activity with request code 1 (the media-consult screen uses 0),
				// so the result goes to the host activity's onActivityResult, not this fragment's.
				activity.startActivityForResult(intent, 1);
				activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
			} else if (v == mSetting) {

				Intent intent = new Intent(activity, SettingActivity.class);
				dispatch(intent);
			} else if (v == mMediaConsult) {
				Intent intent = new Intent(activity, MediaConsultActivity.class);
				intent.putExtra("fee", (String) v.getTag());
				activity.startActivityForResult(intent, 0);
				activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
			} else if (v == mDuty) {
				Intent intent = new Intent(activity, BaseWebViewActivity.class);
				intent.putExtra("open_url", BaseConfigration.DUTYLINK + "&uid=" + BaseConfigration.UID);
				dispatch(intent);
			} else if (v == mHerbTPL) {
				Intent intent = new Intent(activity, HerbTemplateActivity.class);
				dispatch(intent);
			} else if (v == mDiagHistories) {
				Intent intent = new Intent(activity, DiagHistoryActivity.class);
				dispatch(intent);
			} else if (v == mMsgBtn) {
				// Hides the badge and clears the flag; commit writes synchronously, so the next
				// onResume or callback reads false.
				mMsgSugg.setVisibility(View.GONE);
				ZhongYiBangApplication
						.getInstance()
						.getSharedPreferences(BaseConfigration.UID, 0).edit()
						.putBoolean("sysmsg", false).commit();
				// 系统消息
				Intent intent = new Intent(activity, SysMessageActivity.class);
				dispatch(intent);
			} else if (v == mConsultingBegBtn) {
				// The request is built from the current state: a selected switch sends consult_on
				// "0" and then becomes unselected via consultSwitch(true). An unselected switch
				// sends "1" and becomes selected, showing the type row. This matches the mapping
				// in draw.
				HashMap<String, String> doctorAttrs = new HashMap<String, String>();
				if (v.isSelected()) {
					doctorAttrs.put("consult_on", "0");
				} else {
					doctorAttrs.put("consult_on", "1");
				}
				// The task is given a null first argument and the UI changes without waiting for
				// the server reply.
				AsyncNetWorkTask task = new AsyncNetWorkTask(null,
						BaseConfigration.DOCTORINFOEDIT1 + "&uid="
								+ BaseConfigration.UID
								+ "&content="
								+ JsonUtil.makeJson(doctorAttrs, true));
				task.execute();
				consultSwitch(v.isSelected());
			} else if (v == mConsultingTypeContainer) {

			} else if (v == mPay1Container || v == mPay30Container) {
				ImageButton vBtn;
				if (v == mPay1Container) {
					vBtn = mPay1Btn;
				} else {
					vBtn = mPay30Btn;
				}
				// Only a change of mode is sent, so repeat taps on the active option make no
				// request.
				if (mCurrentPayBtn != vBtn) {
					HashMap<String, String> doctorAttrs = new HashMap<String, String>();
					if (vBtn == mPay1Btn) {
						doctorAttrs.put("volunteer_consult_on", "1");
					} else {
						doctorAttrs.put("volunteer_consult_on", "0");
					}
					AsyncNetWorkTask task = new AsyncNetWorkTask(null,
							BaseConfigration.DOCTORINFOEDIT1 + "&uid="
									+ BaseConfigration.UID
									+ "&content="
									+ JsonUtil.makeJson(doctorAttrs, true));
					task.execute();
					togglePaySwitch(vBtn);
				}
			} else if (v == mFeedBack) {
				Intent intent = new Intent(activity, BaseWebViewActivity.class);
				intent.putExtra("open_url", BaseConfigration.FEEDBACKURL
						+ "&uid=" + BaseConfigration.UID);
				dispatch(intent);
			}
		}
	}

	/**
	 * Keeps at most one pay button selected: the old one is deselected before the new one is
	 * marked and remembered.
	 */
	private void togglePaySwitch(ImageButton payBtn) {
		if (mCurrentPayBtn != payBtn) {
			if (mCurrentPayBtn != null) {
				mCurrentPayBtn.setSelected(false);
			}
			payBtn.setSelected(true);
			mCurrentPayBtn = payBtn;
		}
	}

	/**
	 * The status is inverted onto the switch, so true means unselected and hides the type row. The
	 * null check makes calls before init a no-op; mTopSelectType is bound in the same init.
	 */
	private void consultSwitch(boolean status) {
		if (mConsultingBegBtn != null) {
			mConsultingBegBtn.setSelected(!status);
			if (!status) {
				mTopSelectType.setVisibility(View.VISIBLE);
			} else {
				mTopSelectType.setVisibility(View.GONE);
			}
		}
	}

	private void dispatch(Intent intent) {
		activity.dispatch(intent);
	}

	/**
	 * Lets the host push a new fee. It updates both labels and the media-consult tag, so the next
	 * click passes the new fee; for "30" the labels read "30元/次" and "图文咨询  30元/次". Calls before
	 * the views exist are ignored.
	 */
	public void drawFee(String fee) {
		if (mConsultFee != null && mMediaConsult != null) {
			mMediaConsult.setTag(fee);
			mConsultFee.setText(fee + "元/次");
		}
		if (mConsultingFee != null) {
			mConsultingFee.setText("图文咨询  " + fee + "元/次");
		}
	}

	/**
	 * Expects a JSON object string; Gson's getAsJsonObject throws if the parsed element is not an
	 * object. Only the keys that are present ("avatar", "field", "desc") are applied, so
	 * {"field":"x"} changes just the skill text.
	 */
	public void refresh(String params) {
		JsonElement element = new JsonParser().parse(params);
		JsonObject obj = element.getAsJsonObject();
		String ava = DefaultGsonUtil.getAsString(obj, "avatar", null);
		if (ava != null) {
			mHeadIcon.setUrl(ava);
		}
		String skill = DefaultGsonUtil.getAsString(obj, "field", null);
		if (skill != null) {
			mSkill.setText(skill);
		}
		String desc = DefaultGsonUtil.getAsString(obj, "desc", null);
		if (desc != null) {
			mProfile.setText(desc);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registers for system-message updates while visible; onPause unregisters, so callbacks
		// only arrive between the two.
		SysMsgManager.registCallback(this);
		boolean sysmsgFlag = ZhongYiBangApplication
				.getInstance()
				.getSharedPreferences(BaseConfigration.UID, 0)
				.getBoolean("sysmsg", false);
		if (!sysmsgFlag) {
			mMsgSugg.setVisibility(View.GONE);
		} else {
			mMsgSugg.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		SysMsgManager.unRegistCallback();
	}

	@Override
	public void sysMsgCallback(ArrayList<SysMsg> sysMsgs) {
		// The message list is not inspected; the badge follows only the stored flag, just as in
		// onResume.
		boolean sysMsgFlag = ZhongYiBangApplication
				.getInstance()
				.getSharedPreferences(BaseConfigration.UID, 0)
				.getBoolean("sysmsg", false);
		if (!sysMsgFlag) {
			mMsgSugg.setVisibility(View.GONE);
		} else {
			mMsgSugg.setVisibility(View.VISIBLE);
		}
	}

}
