/*
 * Fourth step of the diagnosis flow: picks the number of days until a follow-up and shows the
 * resulting calendar date. Each non-animated show takes the current time as the base and prefills
 * the day count from the activity. Through the text watcher, that prefill also refreshes the date
 * label. A tap on the selected button submits the base time and the day count to the activity;
 * next does nothing here.
 */
package com.evrovan.zhongyibang.doctor.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrovan.zhongyibang.doctor.activities.DiagActivity;
import com.zenmerix.doctor.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DiagStepView4 extends SceneView implements View.OnClickListener {

	private DiagActivity diagActivity;
	private View inflatedView;
	private RelativeLayout mNextBtn;
	private EditText mDayNum;
	private TextView mDayRediag;
	/**
	 * Base time in epoch milliseconds, captured on each non-animated show and sent to the activity
	 * on submit.
	 */
	private long now;
	private int rediagDay;

	private boolean animationShow;

	public DiagStepView4(DiagActivity activity) {
		this(activity, false);
	}

	public DiagStepView4(DiagActivity activity, boolean animationShow) {
		diagActivity = activity;
		this.animationShow = animationShow;
	}

	private void init(View inflatedView) {
		inflatedView.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		mNextBtn = (RelativeLayout) inflatedView.findViewById(R.id.nextBtn);
		// Starts selected; after that, the watcher keeps it in line with the field.
		mNextBtn.setSelected(true);
		mNextBtn.setOnClickListener(this);

		mDayNum = (EditText) inflatedView.findViewById(R.id.day_num);
		mDayNum.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String ss = "";
				if (s != null) {
					ss = s.toString();
				}

				if ("".equals(ss)) {
					mNextBtn.setSelected(false);
				} else {
					mNextBtn.setSelected(true);
					// A non-numeric or out-of-range value keeps the previous rediagDay and date,
					// and deselects the button.
					try {
						int num = Integer.parseInt(ss);
						rediagDay = num;
						mDayRediag.setText(getRediagDate(rediagDay));
					} catch (Throwable e) {
						mNextBtn.setSelected(false);
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		mDayRediag = (TextView) inflatedView.findViewById(R.id.day_rediag);
	}

	/**
	 * Adds num whole days to now. Since num is a long, the product stays in long arithmetic: 30
	 * days is 2,592,000,000 ms, which would overflow int (max 2,147,483,647). Negative days give a
	 * past date, and the format uses the default locale and time zone.
	 */
	private String getRediagDate(long num) {
		String dateformat = "yyyy年MM月dd日";
		SimpleDateFormat sdf = new SimpleDateFormat(dateformat);
		return sdf.format(new Date(now + num * 24 * 60 * 60 * 1000));
	}

	@Override
	public void onClick(View v) {
		if (v == mNextBtn) {
			if (v.isSelected()) {
				submit(false);
			}
		}
	}

	@Override
	public void show() {
		if (inflatedView == null) {
			// 未构造根view
			inflatedView = ((ViewStub) diagActivity.findViewById(R.id.step_4))
					.inflate();
			init(inflatedView);
			initAnimation(diagActivity, diagActivity);
		}
		if (!animationShow) {
			inflatedView.setVisibility(View.VISIBLE);
			// 显示
			now = System.currentTimeMillis();
			// From the edit page, the saved follow-up days replace the prescription count as the
			// default. Setting mDayNum fires the watcher, which updates rediagDay and reselects
			// the button for a valid number.
			rediagDay = diagActivity.getTplNum();
			if (diagActivity.getIsFromEdit()) {
				rediagDay = diagActivity.getFurtherDays();
			}
			mDayNum.setText("" + rediagDay);
			mDayRediag.setText(getRediagDate(rediagDay));
			mDayNum.requestFocus();
		}
	}

	@Override
	public void hide() {
		if (!animationShow) {
			inflatedView.setVisibility(View.GONE);
		}
	}

	@Override
	public void back() {
		// 回退\取消
		if (!diagActivity.getAnimating()) {
			diagActivity.back();
		}
	}

	@Override
	public void next() {
	}

	@Override
	public void submit(boolean isFinish) {
		// Unlike the other steps, this submit is not gated on getAnimating. It is also the only
		// action the button triggers, whether or not the activity came from the edit page.
		super.submit(isFinish);
		diagActivity.setNow(now);
		diagActivity.setFurtherDays(rediagDay);
		diagActivity.submit();
	}
}
