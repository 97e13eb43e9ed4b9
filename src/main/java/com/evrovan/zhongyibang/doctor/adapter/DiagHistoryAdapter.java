/*
 * Lists past diagnoses with an optional checkbox for each row. The static DiagHistory.EDIT flag
 * decides whether the checkbox is visible in every row. Clicking the box flips its state and
 * stores it in the matching DiagHistory object, which keeps the selection when rows are recycled.
 */
package com.evrovan.zhongyibang.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrovan.zhongyibang.doctor.models.DiagHistory;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.R;

import java.util.ArrayList;

public class DiagHistoryAdapter extends BaseAdapter {
	private ArrayList<DiagHistory> diagHistories;
	private Context mContext;

	public DiagHistoryAdapter(Context mContext,
			ArrayList<DiagHistory> diagHistories) {
		this.mContext = mContext;
		this.diagHistories = diagHistories;
	}

	@Override
	public int getCount() {
		return diagHistories.size();
	}

	@Override
	public Object getItem(int position) {
		return diagHistories.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final DiagHistory diagHistory = diagHistories.get(position);
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.diag_history, parent, false);
		}
		View mCheckBox = convertView.findViewById(R.id.checkbox);
		// The flag is read again on every bind. After it changes, rows already on screen show the
		// new setting only when they are bound again.
		if (DiagHistory.EDIT) {
			mCheckBox.setVisibility(View.VISIBLE);
		} else {
			mCheckBox.setVisibility(View.GONE);
		}
		// Set even while the box is hidden, so the state is already correct when edit mode shows
		// the checkbox.
		mCheckBox.setSelected(diagHistory.getSelected());

		mCheckBox.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				boolean seleced = v.isSelected();
				v.setSelected(!seleced);

				// The old state is inverted, so the model always ends up matching the new checkbox
				// state.
				if (!seleced) {
					diagHistory.setSelected(true);
				} else {
					diagHistory.setSelected(false);
				}
			}
		});
		TextView mPresTime = (TextView) convertView
				.findViewById(R.id.time_text);
		// The patient's name and the elapsed time since the record's timestamp are joined with a
		// single space.
		mPresTime.setText(diagHistory.getPatientName() + " "
				+ ZhongYiBangUtil.getUpdateTime(System.currentTimeMillis(), diagHistory.getTimestamp()));
		TextView mHerbText = (TextView) convertView
				.findViewById(R.id.herbs_text);
		mHerbText.setText(diagHistory.getTplText());
		return convertView;
	}

}
