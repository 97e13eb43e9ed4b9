/*
 * Shows review details as stacked fragments inside one FrameLayout, switched by a radio group.
 * initView adds only the first fragment when the screen is created. onCheckedChanged turns the
 * checked button into its child position. In one transaction, it then shows the fragment for that
 * position and hides any other one that exists and is visible.
 */
package com.evrovan.zhongyibang.doctor.activities;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evrovan.zhongyibang.doctor.fragments.CommentGoodFragment;
import com.evrovan.zhongyibang.doctor.fragments.CommentSosoFragment;
import com.evrovan.zhongyibang.doctor.fragments.CommentVGFragment;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.BaseActivity;

public class AssessmentDetailsActivity extends BaseActivity implements
		RadioGroup.OnCheckedChangeListener {

	private RadioGroup radioGroup_comment;
	private FrameLayout framelayout;
	private FragmentManager manager;
	private CommentVGFragment VGFragment;
	private CommentGoodFragment GoodFragment;
	private CommentSosoFragment SosoFragmnet;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_assessment_details);
		super.onCreate(savedInstanceState);
		// manager must be set before initView, which uses it to add the first fragment.
		this.manager = this.getSupportFragmentManager();
		this.initView();
		this.setTitle("评价详情");
		this.hideRight();
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Holds the group's child count. The loop finds the checked button's index among all
		// children, so non-button children still count toward positions. If no button matches,
		// valueId stays 0 and the first fragment is shown. For example, checking the third child
		// selects case 2.
		int radioButtonId = group.getChildCount();

		int valueId = 0;

		for (int i = 0; i < radioButtonId; i++) {
			View childAt = group.getChildAt(i);
			if (childAt instanceof RadioButton) {
				RadioButton rb1 = (RadioButton) childAt;
				if (rb1.getId() == checkedId) {
					valueId = i;
					break;

				}
			}
		}

		switch (valueId) {
		case 0:
			FragmentTransaction transaction = manager.beginTransaction();
			transaction.show(VGFragment);

			// The null checks skip fragments that were never created.
			if (GoodFragment != null && GoodFragment.isHidden() == false) {
				transaction.hide(GoodFragment);

			}

			if (SosoFragmnet != null && SosoFragmnet.isHidden() == false) {
				transaction.hide(SosoFragmnet);
			}
			// The show and the hides are committed together, so the switch happens in one step.
			transaction.commit();

			break;

		case 1:
			FragmentTransaction transaction1 = manager.beginTransaction();
			transaction1.show(GoodFragment);

			if (VGFragment != null && VGFragment.isHidden() == false) {
				transaction1.hide(VGFragment);
			}

			if (SosoFragmnet != null && SosoFragmnet.isHidden() == false) {
				transaction1.hide(SosoFragmnet);
			}

			transaction1.commit();

			break;

		case 2:
			FragmentTransaction transaction2 = manager.beginTransaction();
			transaction2.show(SosoFragmnet);

			if (GoodFragment != null && GoodFragment.isHidden() == false) {
				transaction2.hide(GoodFragment);

			}

			if (VGFragment != null && VGFragment.isHidden() == false) {
				transaction2.hide(VGFragment);
			}

			transaction2.commit();

			break;

		default:
			break;
		}

	}

	private void initView() {

		framelayout = (FrameLayout) findViewById(R.id.frameLayout_comment);

		FragmentTransaction transaction = manager.beginTransaction();
		VGFragment = new CommentVGFragment();
		transaction.add(R.id.frameLayout_comment, VGFragment);
		transaction.commit();

		setViewClick(R.id.back);

	}

	@Override
	public void OnViewClick(View v) {
		switch (v.getId()) {

		case R.id.back:
			finish();
			break;

		default:
			break;
		}
	}
}
