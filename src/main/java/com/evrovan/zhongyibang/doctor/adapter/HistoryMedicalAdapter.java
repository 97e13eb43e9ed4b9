/*
 * Binds a list of HistoryEntity records to item_history_medical rows, one row per entry in list
 * order, through the BaseAdapter calls the list view makes.
 */
package com.evrovan.zhongyibang.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrovan.zhongyibang.doctor.models.PatientRecordModel;
import com.zenmerix.doctor.R;

import java.util.List;

/**
 * A patient's past visits: each row shows the visit's time, its inquiry and its diagnosis (title
 * and content).
 */
public class HistoryMedicalAdapter extends BaseAdapter {

	private Context mContext;
	/**
	 * Held by reference, not copied, so the caller's later edits show once the list view reloads.
	 */
	private List<PatientRecordModel.HistoryEntity> data;

	public HistoryMedicalAdapter(Context context, List<PatientRecordModel.HistoryEntity> data) {
		this.mContext = context;
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is rather than inflated again.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_history_medical, parent, false);
		}
		// Every text field is set on each bind, so a recycled row keeps nothing from its former
		// position; title and content are joined by a full-width colon, and a null part shows as
		// "null" through string concatenation.
		PatientRecordModel.HistoryEntity history = data.get(position);
		((TextView) convertView.findViewById(R.id.txt_time)).setText(history.getTime());
		((TextView) convertView.findViewById(R.id.txt_inquiry)).setText(
				history.getInquiry_title() + "：" + history.getInquiry_content());
		((TextView) convertView.findViewById(R.id.txt_diagnosis)).setText(
				history.getDiagnosis_title() + "：" + history.getDiagnosis_content());
		return convertView;
	}
}
