package com.evrovan.zhongyibang.doctor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrovan.zhongyibang.doctor.activities.HerbTemplateActivity;
import com.evrovan.zhongyibang.doctor.models.DiagHerbTpl;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.R;

import java.util.ArrayList;

/**
 * Adapter for the herb template list. Each row has a checkbox, shown only while the screen is in
 * edit mode, a title with a relative time, and the template text.
 */
public class HerbTplAdapter extends BaseAdapter {
	private ArrayList<DiagHerbTpl> diagHerbTpls;
	private HerbTemplateActivity activity;

	public HerbTplAdapter(HerbTemplateActivity activity, ArrayList<DiagHerbTpl> diagHerbTpls) {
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
		mIsPres.setVisibility(diagHerbTpl.getIsPrescrption() ? View.VISIBLE : View.GONE);
		View mCheckBox = convertView.findViewById(R.id.checkbox);
		// The delete button removes the selected templates, so the checkbox shows only in edit
		// mode; its state is restored from the model on every bind.
		mCheckBox.setVisibility(activity.getEdit() ? View.VISIBLE : View.GONE);
		mCheckBox.setSelected(diagHerbTpl.getSelected());
		mCheckBox.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				v.setSelected(!v.isSelected());
				diagHerbTpl.setSelected(v.isSelected());
			}
		});
		TextView mPresTime = (TextView) convertView.findViewById(R.id.time_text);
		mPresTime.setText(diagHerbTpl.getTitle() + " "
				+ ZhongYiBangUtil.getUpdateTime(System.currentTimeMillis(), diagHerbTpl.getTimestamp()));
		TextView mHerbText = (TextView) convertView.findViewById(R.id.herbs_text);
		mHerbText.setText(diagHerbTpl.getTplText());
		return convertView;
	}

}
