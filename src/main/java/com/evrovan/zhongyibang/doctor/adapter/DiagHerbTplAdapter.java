/*
 * Lists herb templates with a selection checkbox for each row, writing the checked state back into
 * each DiagHerbTpl. The hosting activity reads the selection from those model objects. A row also
 * shows an icon when the template is a prescription, the title with a relative time, and the
 * template text.
 */
package com.evrovan.zhongyibang.doctor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrovan.zhongyibang.doctor.activities.MergeHerbTemplateActivity;
import com.evrovan.zhongyibang.doctor.models.DiagHerbTpl;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.R;

import java.util.ArrayList;

public class DiagHerbTplAdapter extends BaseAdapter {
	private ArrayList<DiagHerbTpl> diagHerbTpls;
	/**
	 * Serves only as the context that inflates rows.
	 */
	private MergeHerbTemplateActivity activity;

	public DiagHerbTplAdapter(MergeHerbTemplateActivity activity,
			ArrayList<DiagHerbTpl> diagHerbTpls) {
		this.activity = activity;
		this.diagHerbTpls = diagHerbTpls;
	}

	@Override
	public int getCount() {
		return diagHerbTpls.size();
	}

	@Override
	public Object getItem(int position) {
		return diagHerbTpls.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final DiagHerbTpl diagHerbTpl = diagHerbTpls.get(position);
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.diag_herb_tpl, parent, false);
		}
		ImageView mIsPres = (ImageView) convertView.findViewById(R.id.presed);
		// Visibility is set in both branches, so a recycled row never keeps the previous item's
		// icon state.
		if (diagHerbTpl.getIsPrescrption()) {
			mIsPres.setVisibility(View.VISIBLE);
		} else {
			mIsPres.setVisibility(View.GONE);
		}
		View mCheckBox = convertView.findViewById(R.id.checkbox);
		// The checkbox state is restored from the model on each bind, because the view may have
		// been recycled from another row.
		mCheckBox.setSelected(diagHerbTpl.getSelected());

		mCheckBox.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				boolean seleced = v.isSelected();
				v.setSelected(!seleced);

				// The variable holds the state from before the toggle, so a box that was
				// unselected becomes selected and the model is set to true, keeping the view and
				// the model in step.
				if (!seleced) {
					diagHerbTpl.setSelected(true);
				} else {
					diagHerbTpl.setSelected(false);
				}
			}
		});
		TextView mPresTime = (TextView) convertView
				.findViewById(R.id.time_text);
		// The title and the elapsed time since the template's timestamp are joined with a single
		// space.
		mPresTime.setText(diagHerbTpl.getTitle() + " "
				+ ZhongYiBangUtil.getUpdateTime(System.currentTimeMillis(), diagHerbTpl.getTimestamp()));
		TextView mHerbText = (TextView) convertView
				.findViewById(R.id.herbs_text);
		mHerbText.setText(diagHerbTpl.getTplText());
		return convertView;
	}

}
