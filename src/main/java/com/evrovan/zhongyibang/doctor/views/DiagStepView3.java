/*
 * Third step of the diagnosis flow: collects a day count, a free-text remark and two sets of
 * tapped labels (medicine times and foods to avoid), then passes them to DiagActivity. show
 * inflates the step's ViewStub once and runs init, which creates both sets and wires the toggle
 * groups, so show must come before hide, back or any tap. The next button is selected exactly when
 * the count field holds text. A tap on it runs next, or submit when the activity came from its
 * edit page. back clears the count, both sets and every toggle before asking the activity to go
 * back.
 */
package com.evrovan.zhongyibang.doctor.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrovan.zhongyibang.doctor.activities.DiagActivity;
import com.zenmerix.doctor.R;

import java.util.HashSet;

public class DiagStepView3 extends SceneView implements View.OnClickListener {

	private DiagActivity diagActivity;
	private View inflatedView;

	private RelativeLayout mNextBtn;
	private TextView mNextBtnText;

	/**
	 * Sets of the label texts currently selected, created in init. A label text is held once,
	 * however many toggles carry it.
	 */
	private HashSet<String> medicinetimes;
	private HashSet<String> uneats;
	private EditText mAdditonalRemark;
	private EditText mCount;

	private boolean animationShow;

	public DiagStepView3(DiagActivity activity) {
		this(activity, false);
	}

	public DiagStepView3(DiagActivity activity, boolean animationShow) {
		diagActivity = activity;
		this.animationShow = animationShow;
	}

	private void init(View inflatedView) {
		inflatedView.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		mAdditonalRemark = (EditText) inflatedView
				.findViewById(R.id.additonalremark);
		mCount = (EditText) inflatedView.findViewById(R.id.count);
		mCount.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String num = "";
				if (s != null) {
					num = s.toString();
				}
				// Any text at all selects the button. Whether it is a valid number is checked only
				// when next or submit parses it.
				if ("".equals(num)) {
					mNextBtn.setSelected(false);
				} else {
					mNextBtn.setSelected(true);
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

		medicinetimes = new HashSet<String>();
		uneats = new HashSet<String>();

		mNextBtn = (RelativeLayout) inflatedView.findViewById(R.id.nextBtn);
		mNextBtn.setOnClickListener(this);
		mNextBtnText = (TextView) inflatedView.findViewById(R.id.nextBtnText);

		View.OnClickListener medicinetimeListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each toggle is a RelativeLayout whose first child is a TextView. A tap flips its
				// selected state and adds or removes that label text, so two taps leave the set as
				// it was.
				RelativeLayout medicinetime = (RelativeLayout) v;
				if (medicinetime.isSelected()) {
					medicinetime.setSelected(false);
					medicinetimes
							.remove(((TextView) medicinetime.getChildAt(0))
									.getText().toString());
				} else {
					medicinetime.setSelected(true);
					medicinetimes.add(((TextView) medicinetime.getChildAt(0))
							.getText().toString());
				}
			}
		};

		View.OnClickListener uneatListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				RelativeLayout uneat = (RelativeLayout) v;
				if (uneat.isSelected()) {
					uneat.setSelected(false);
					uneats.remove(((TextView) uneat.getChildAt(0)).getText()
							.toString());
				} else {
					uneat.setSelected(true);
					uneats.add(((TextView) uneat.getChildAt(0)).getText()
							.toString());
				}
			}
		};

		// The two medicine-time groups share one listener and one set, as do the three avoid-food
		// groups.
		initSelectBtns(
				(LinearLayout) inflatedView.findViewById(R.id.medicinetime1),
				medicinetimeListener);
		initSelectBtns(
				(LinearLayout) inflatedView.findViewById(R.id.medicinetime2),
				medicinetimeListener);
		initSelectBtns(
				(LinearLayout) inflatedView.findViewById(R.id.uneat1),
				uneatListener);
		initSelectBtns(
				(LinearLayout) inflatedView.findViewById(R.id.uneat2),
				uneatListener);
		initSelectBtns(
				(LinearLayout) inflatedView.findViewById(R.id.uneat3),
				uneatListener);
	}

	/**
	 * Only the current direct children of the group get the listener.
	 */
	private void initSelectBtns(LinearLayout mGroup, View.OnClickListener listener) {
		int len = mGroup.getChildCount();
		for (int i = 0; i < len; i++) {
			mGroup.getChildAt(i).setOnClickListener(listener);
		}
	}

	/**
	 * Resets the look only; back clears the matching sets separately.
	 */
	private void refreshSelectBtns(LinearLayout mGroup) {
		int len = mGroup.getChildCount();
		for (int i = 0; i < len; i++) {
			mGroup.getChildAt(i).setSelected(false);
		}
	}

	@Override
	public void onClick(View v) {
		if (v == mNextBtn) {
			if (mNextBtn.isSelected()) {
				if (!diagActivity.getIsFromEdit()) {
					// 如果不是从编辑页过来
					next();
				} else {
					submit(false);
				}
			}
		}
	}

	@Override
	public void submit(boolean isIllegal) {
		super.submit(isIllegal);
		if (!diagActivity.getAnimating()) {
			int day_num;
			// submit and next share this body and differ only in their final call. A count that
			// fails to parse (empty, non-numeric or beyond int range) returns before any setter
			// runs.
			try {
				day_num = Integer.parseInt(mCount.getText().toString());
			} catch (Throwable e) {
				return;
			}

			String s = "";
			if (mAdditonalRemark.getText() != null) {
				s = mAdditonalRemark.getText().toString();
			}
			diagActivity.setAddtionalRemarkStep3(s);
			diagActivity.setDayNum(day_num);
			diagActivity.setUnEats(uneats);
			diagActivity.setMedicineTimes(medicinetimes);
			diagActivity.submit();
		}
	}

	@Override
	public void show() {
		if (inflatedView == null) {
			// 未构造根view
			inflatedView = ((ViewStub) diagActivity.findViewById(R.id.step_3))
					.inflate();
			init(inflatedView);
			initAnimation(diagActivity, diagActivity);
		}
		if (!animationShow) {
			inflatedView.setVisibility(View.VISIBLE);
			// 显示
			if (diagActivity.getIsFromEdit()) {
				// 如果是从编辑页面过来，则显示完成按钮
				mNextBtnText.setText("完成");
			}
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
			// Clearing mCount fires its watcher, which deselects the button too. The toggles and
			// the sets are reset together so that what is shown matches what would be sent.
			mNextBtn.setSelected(false);
			mCount.setText("");
			medicinetimes.clear();
			uneats.clear();
			refreshSelectBtns((LinearLayout) inflatedView
					.findViewById(R.id.medicinetime1));
			refreshSelectBtns((LinearLayout) inflatedView
					.findViewById(R.id.medicinetime2));
			refreshSelectBtns((LinearLayout) inflatedView
					.findViewById(R.id.uneat1));
			refreshSelectBtns((LinearLayout) inflatedView
					.findViewById(R.id.uneat2));
			refreshSelectBtns((LinearLayout) inflatedView
					.findViewById(R.id.uneat3));
			diagActivity.back();
		}
	}

	@Override
	public void next() {
		if (!diagActivity.getAnimating()) {
			int day_num = 0;

			try {
				day_num = Integer.parseInt(mCount.getText().toString());
			} catch (Throwable e) {
				return;
			}

			String s = "";
			if (mAdditonalRemark.getText() != null) {
				s = mAdditonalRemark.getText().toString();
			}

			// The remark, day count and both sets are handed over just before the step change.
			diagActivity.setAddtionalRemarkStep3(s);
			diagActivity.setDayNum(day_num);
			diagActivity.setUnEats(uneats);
			diagActivity.setMedicineTimes(medicinetimes);
			diagActivity.next();
		}
	}
}
