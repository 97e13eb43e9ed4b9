/*
 * Second step of the diagnosis flow: shows the herbs handed in through drawHerbs as a flow of
 * rows, collects a prescription count, title, description and a checkbox value, and hands them to
 * DiagActivity. show inflates the step's ViewStub once and wires listeners in init, so show must
 * run before drawHerbs, setDesc or hide touch any view. The next button's selected state serves as
 * its enabled flag. The text watchers, the checkbox listener and drawHerbs each recompute it from
 * the herb list and the fields. A tap on an enabled button runs next, which checks the herbs with
 * ToxicFSM first, or runs submit when the activity came from its edit page.
 */
package com.evrovan.zhongyibang.doctor.views;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evrovan.zhongyibang.doctor.activities.DiagActivity;
import com.evrovan.zhongyibang.doctor.models.InputHerb;
import com.evrovan.zhongyibang.doctor.models.ToxicFSM;
import com.zenmerix.im.widget.FlowLayout;
import com.zenmerix.doctor.R;

import java.util.ArrayList;

public class DiagStepView2 extends SceneView implements View.OnClickListener {

	private DiagActivity diagActivity;
	private Handler handler;

	private View inflatedView;

	private RelativeLayout mNextBtn;
	private TextView mNextBtnText;
	private RelativeLayout mPrescription;

	private LinearLayout mSelectTplContainer;
	private FlowLayout mTplContainers;
	private LinearLayout mEditBtn;
	private LinearLayout mTplEditBtn;
	private RelativeLayout mEditContainer;
	private LinearLayout mHerbTplContainers;
	private TextView mPresentation;
	private EditText mPrescTitle;
	private EditText mPrescNum;
	private EditText mPrescDesc;
	private CheckBox mCheckBox;

	/**
	 * The list last passed to drawHerbs, stored as given. While it is null or empty, the watchers
	 * and the checkbox listener leave the next button alone.
	 */
	private ArrayList<InputHerb> herbs;

	/**
	 * When true, show and hide leave the root's visibility untouched, and show does not relabel
	 * the button.
	 */
	private boolean animationShow;

	public DiagStepView2(DiagActivity activity) {
		this(activity, false);
	}

	public DiagStepView2(DiagActivity activity, boolean animationShow) {
		diagActivity = activity;
		this.animationShow = animationShow;
	}

	@Override
	public void onClick(View v) {
		// The next button reacts only while selected, so a deselected button ignores taps. From
		// the edit page the tap goes to submit, which skips the ToxicFSM check that next performs.
		if (v == mNextBtn) {
			if (mNextBtn.isSelected()) {
				if (!diagActivity.getIsFromEdit()) {
					// 如果不是从编辑页过来
					next();
				} else {
					submit(false);
				}
			}
		} else if (v == mPrescription) {
			// 处方区域点击不做处理
		} else if (v == mSelectTplContainer) {
			diagActivity.gotoMerge();
		} else if(v == mEditBtn) {
			diagActivity.gotoPrescription();
		} else if(v == mTplEditBtn) {
			diagActivity.gotoPrescription();
		}
	}

	private void init(final View inflatedView) {
		// Returning true consumes every touch that reaches the step's root, so taps on empty parts
		// of the panel don't fall through to views behind it.
		inflatedView.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		// The handler is created here, so removeWarning works only after show has run init.
		handler = new Handler();
		mEditContainer = (RelativeLayout) inflatedView
				.findViewById(R.id.EditContainer);
		
		mEditBtn = (LinearLayout) inflatedView.findViewById(R.id.editBtn);
		mEditBtn.setOnClickListener(this);
		
		mTplEditBtn = (LinearLayout) inflatedView.findViewById(R.id.tpleditBtn);
		mTplEditBtn.setOnClickListener(this);
		
		mNextBtn = (RelativeLayout) inflatedView.findViewById(R.id.nextBtn);
		mNextBtn.setOnClickListener(this);
		mNextBtnText = (TextView) inflatedView.findViewById(R.id.nextBtnText);
		mPrescription = (RelativeLayout) inflatedView
				.findViewById(R.id.prescription);

		mSelectTplContainer = (LinearLayout) inflatedView
				.findViewById(R.id.select_tpl);
		mSelectTplContainer.setOnClickListener(this);
		// The template selector stays at the visibility the layout gives it unless the activity
		// reports a selectable prescription; nothing here hides it.
		if(diagActivity.getIsPresSelect()) {
			//显示选择按钮
			mSelectTplContainer.setVisibility(View.VISIBLE);
		}
		
		mTplContainers = (FlowLayout) inflatedView.findViewById(R.id.herb_tpl);
		mHerbTplContainers = (LinearLayout) inflatedView
				.findViewById(R.id.herb_tpl_container);
		mPresentation = (TextView) inflatedView
				.findViewById(R.id.presentation);

		mPrescNum = (EditText) inflatedView.findViewById(R.id.presc_num);
		// This watcher and the two listeners below read mPrescTitle and mCheckBox, which are
		// assigned further down in init. They fire only on later text or check changes, when every
		// field is set.
		mPrescNum.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String num = "";
				String title = "";
				if (s != null) {
					num = s.toString();
				}
				if (mPrescTitle.getText() != null) {
					title = mPrescTitle.getText().toString();
				}
				if (herbs != null) {
					if (herbs.size() > 0) {
						// Button rule while herbs exist: an empty count deselects, and a count
						// selects unless the box is checked with no title. For example, count "3"
						// with the box checked and an empty title leaves the previous state
						// unchanged.
						if ("".equals(num)) {
							mNextBtn.setSelected(false);
						} else {
							if (!mCheckBox.isChecked()) {
								mNextBtn.setSelected(true);
							} else {
								if (!"".equals(title)) {
									mNextBtn.setSelected(true);
								}
							}
						}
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

		mPrescTitle = (EditText) inflatedView.findViewById(R.id.presc_title);
		mPrescTitle.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String title = "";
				String num = "";
				if (s != null) {
					title = s.toString();
				}
				if (mPrescNum.getText() != null) {
					num = mPrescNum.getText().toString();
				}
				if (herbs != null) {
					if (herbs.size() > 0) {
						// With the box checked the title is required: an empty title deselects,
						// and a title plus a count selects. With it unchecked, a count alone
						// selects.
						if (mCheckBox.isChecked()) {
							if ("".equals(title)) {
								mNextBtn.setSelected(false);
							} else {
								if (!"".equals(num)) {
									mNextBtn.setSelected(true);
								}
							}
						} else {
							if (!"".equals(num)) {
								mNextBtn.setSelected(true);
							}
						}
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

		mPrescDesc = (EditText) inflatedView.findViewById(R.id.presc_desc);
		mCheckBox = (CheckBox) inflatedView.findViewById(R.id.checkbox);
		mCheckBox
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (herbs != null) {
							if (herbs.size() > 0) {
								// Checking the box with no title deselects. Unchecking it with a
								// count present selects, since the title is no longer required.
								// Other cases keep the current state.
								if (isChecked) {
									String title = "";
									if (mPrescTitle.getText() != null) {
										title = mPrescTitle.getText()
												.toString();
									}
									if ("".equals(title)) {
										mNextBtn.setSelected(false);
									}
								} else {
									String num = "";
									if (mPrescNum.getText() != null) {
										num = mPrescNum.getText().toString();
									}
									if (!"".equals(num)) {
										mNextBtn.setSelected(true);
									}
								}
							}
						}
					}
				});
	}

	@Override
	public void show() {
		if (inflatedView == null) {
			// 未构造根view
			inflatedView = ((ViewStub) diagActivity.findViewById(R.id.step_2))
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
			diagActivity.back();
		}
	}

	@Override
	public void submit(boolean isIllegal) {
		super.submit(isIllegal);
		if (!diagActivity.getAnimating()) {
			String tplTitle = "";
			String tplDesc = "";
			String num = "";
			if (mPrescTitle.getText() != null) {
				tplTitle = mPrescTitle.getText().toString();
			}
			if (mPrescDesc.getText() != null) {
				tplDesc = mPrescDesc.getText().toString();
			}
			if (mPrescNum.getText() != null) {
				num = mPrescNum.getText().toString();
			}
			boolean isSave = mCheckBox.isChecked();

			int tplNum = 0;
			// A count that is empty, non-numeric or beyond int range fails to parse, and submit
			// returns silently after super.submit has already run.
			try {
				tplNum = Integer.parseInt(num);
			} catch (Throwable e) {
				return;
			}
			diagActivity.processStep2(tplTitle, tplDesc, tplNum, isSave, herbs);
			diagActivity.submit();
		}
	}

	@Override
	public void next() {
		if (!diagActivity.getAnimating()) {
			ToxicFSM.ToxicResult res = ToxicFSM.begFSM(herbs);
			// 0：正常；1：超出用量上限；其他：配伍禁忌
			if (res.getStatus() != 0) {
				if (res.getStatus() == 1) {
					// A status of 1 names the herb and its limit in grams and asks for a change
					// before the next step. Any other non-zero status names the two herbs that
					// should not be used together.
					Toast.makeText(
							diagActivity,
							res.getToxicHerb().getHerbName() + "用量上限为"
									+ res.getLimitWeight() + "g，请修改后再进行下一步。",
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(
							diagActivity,
							res.getToxicHerb().getHerbName() + "不宜与"
									+ res.getSubToxicHerb().getHerbName()
									+ "同用，请修改后再进行下一步。",
							Toast.LENGTH_SHORT).show();
				}
			} else {
				String tplTitle = "";
				String tplDesc = "";
				String num = "";
				if (mPrescTitle.getText() != null) {
					tplTitle = mPrescTitle.getText().toString();
				}
				if (mPrescDesc.getText() != null) {
					tplDesc = mPrescDesc.getText().toString();
				}
				if (mPrescNum.getText() != null) {
					num = mPrescNum.getText().toString();
				}
				boolean isSave = mCheckBox.isChecked();

				int tplNum = 0;
				// Same field collection and parse as submit. A count that does not parse stops
				// here, so neither processStep2 nor the step change happens.
				try {
					tplNum = Integer.parseInt(num);
				} catch (Throwable e) {
					return;
				}
				diagActivity.processStep2(tplTitle, tplDesc, tplNum, isSave,
						herbs);
				diagActivity.next();
			}
		}
	}

	/**
	 * Removes a warning view from its herb row three seconds (3 * 1000 ms) later, through the
	 * handler created in init.
	 */
	private void removeWarning(final RelativeLayout mHerb,
			final RelativeLayout mWarning) {
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				mHerb.removeView(mWarning);
			}
		}, 3 * 1000);
	}

	/**
	 * A null list only stores null, and rows, containers and button keep their state. Otherwise
	 * mTplContainers is emptied first, so each call replaces the rows instead of appending to
	 * them.
	 */
	public void drawHerbs(ArrayList<InputHerb> herbs) {
		this.herbs = herbs;
		if (herbs != null) {
			mTplContainers.removeAllViews();
			StringBuffer sb = new StringBuffer();
			for (final InputHerb herb : herbs) {
				RelativeLayout mHerb = (RelativeLayout) LayoutInflater.from(
						diagActivity).inflate(R.layout.herb_tpl_herb,
						mTplContainers, false);
				mHerb.setClipChildren(false);
				TextView mHerbTxt = (TextView) mHerb.findViewById(R.id.herb_txt);
				// The label is the herb name, then its weight, then g, with no separators.
				mHerbTxt.setText(herb.getHerbName() + herb.getHerbWeight() + "g");

				LinearLayout mAttention = (LinearLayout) mHerb
						.findViewById(R.id.attention);

				// The attention icon appears only when the warning differs from the empty string,
				// and tapping it shows that warning as a long toast.
				if (!"".equals(herb.getWarning())) {
					mAttention.setVisibility(View.VISIBLE);
					mAttention.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Toast.makeText(diagActivity, herb.getWarning(),
									Toast.LENGTH_LONG).show();
						}
					});
				}
				mAttention.setTag(mHerb);

				mHerb.setTag(herb);
				mTplContainers.addView(mHerb);

				String hint = herb.getHint();
				if (!"".equals(hint)) {
					// Each non-empty hint adds "name：hint，", and the trailing full-width comma is
					// trimmed below.
					sb.append(herb.getHerbName() + "：" + hint + "，");
				}
			}

			String num = "";
			String title = "";

			if (mPrescNum.getText() != null) {
				num = mPrescNum.getText().toString();
			}

			if (mPrescTitle.getText() != null) {
				title = mPrescTitle.getText().toString();
			}

			// An empty list swaps in the edit container and deselects the button. Otherwise the
			// button is selected when the fields allow it.
			if (herbs.size() > 0) {
				mEditContainer.setVisibility(View.GONE);
				mHerbTplContainers.setVisibility(View.VISIBLE);
				if (!"".equals(num)) {
					if (!mCheckBox.isChecked()) {
						mNextBtn.setSelected(true);
					} else {
						if (!"".equals(title)) {
							mNextBtn.setSelected(true);
						}
					}
				}
			} else {
				mHerbTplContainers.setVisibility(View.GONE);
				mEditContainer.setVisibility(View.VISIBLE);
				mNextBtn.setSelected(false);
			}
			
			String hints = sb.toString();
			if (!"".equals(hints)) {
				mPresentation.setVisibility(View.VISIBLE);
				// With hints h1 and h2 for herbs A and B, the buffer is "A：h1，B：h2，" and the label
				// shows "A：h1，B：h2". The empty check above keeps substring from running on an
				// empty string.
				mPresentation.setText(hints.substring(0, hints.length() - 1));
			} else {
				mPresentation.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * mPrescDesc is null until init, so show must have run before this is called.
	 */
	public void setDesc(String desc) {
		mPrescDesc.setText(desc);
	}
}
