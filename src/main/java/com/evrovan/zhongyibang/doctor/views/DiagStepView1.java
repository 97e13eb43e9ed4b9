/*
 * A diagnosis-flow scene that copies its disease text into DiagActivity before every hand-off:
 * advancing, submitting, or opening the template merge. The layout comes from the step_1 ViewStub
 * and its views are bound only on the first show, so hide relies on show having run once. Each
 * show refills the field from the activity. next and back do nothing while the activity reports an
 * animation.
 */
package com.evrovan.zhongyibang.doctor.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.evrovan.zhongyibang.doctor.activities.DiagActivity;
import com.zenmerix.doctor.R;

/**
 * First step of the diagnosis flow: the recognized disease (辨证结果), or a template chosen to
 * merge, which DiagActivity then takes on to the second step.
 */
public class DiagStepView1 extends SceneView implements View.OnClickListener {

	private DiagActivity diagActivity;
	private View inflatedView;
	private RelativeLayout mNextBtn;
	private EditText mDisease;
	private View mSelectTpl;

	public DiagStepView1(DiagActivity activity) {
		diagActivity = activity;
	}

	private void init(View inflatedView) {
		// Consuming every touch keeps taps from falling through to the views beneath this step.
		inflatedView.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		mNextBtn = (RelativeLayout) inflatedView.findViewById(R.id.nextBtn);
		mNextBtn.setOnClickListener(this);
		mSelectTpl = inflatedView.findViewById(R.id.select_tpl);
		mSelectTpl.setOnClickListener(this);
		mDisease = (EditText) inflatedView.findViewById(R.id.disease);
		mDisease.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The button's selected state is its enabled flag: a disease must be written.
				mNextBtn.setSelected(s != null && s.toString().trim().length() > 0);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v == mNextBtn) {
			// An unselected button means the field is blank or whitespace, so the tap is ignored.
			// When the step was reached from an edit, it submits directly instead of advancing.
			if (mNextBtn.isSelected()) {
				if (!diagActivity.getIsFromEdit()) {
					next();
				} else {
					submit(false);
				}
			}
		} else if (v == mSelectTpl) {
			diagActivity.setDisease(mDisease.getText().toString());
			diagActivity.gotoMerge();
		}
	}

	@Override
	public void show() {
		if (inflatedView == null) {
			inflatedView = ((ViewStub) diagActivity.findViewById(R.id.step_1)).inflate();
			init(inflatedView);
			initAnimation(diagActivity, diagActivity);
		}
		inflatedView.setVisibility(View.VISIBLE);
		// setText fires onTextChanged, so the button's state follows the restored disease.
		mDisease.setText(diagActivity.getDisease());
	}

	@Override
	public void hide() {
		inflatedView.setVisibility(View.GONE);
	}

	@Override
	public void back() {
		if (!diagActivity.getAnimating()) {
			diagActivity.back();
		}
	}

	@Override
	public void next() {
		if (!diagActivity.getAnimating()) {
			diagActivity.setDisease(mDisease.getText().toString());
			diagActivity.next();
		}
	}

	@Override
	public void submit(boolean isFinish) {
		super.submit(isFinish);
		diagActivity.setDisease(mDisease.getText().toString());
		diagActivity.submit();
	}
}
