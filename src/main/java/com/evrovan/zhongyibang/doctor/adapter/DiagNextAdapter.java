/*
 * Shows one diag_next row for each DiagNext item in the list. The number of rows follows the list
 * size, but no item data is written into the rows.
 */
package com.evrovan.zhongyibang.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evrovan.zhongyibang.doctor.models.DiagNext;
import com.zenmerix.doctor.R;

import java.util.ArrayList;

public class DiagNextAdapter extends BaseAdapter {
	private ArrayList<DiagNext> diagNexts;
	private Context mContext;

	public DiagNextAdapter(Context mContext, ArrayList<DiagNext> diagNexts) {
		this.mContext = mContext;
		this.diagNexts = diagNexts;
	}

	@Override
	public int getCount() {
		return diagNexts.size();
	}

	@Override
	public Object getItem(int position) {
		return diagNexts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * The item at this position is never read. Every row is the same inflated layout, whether it
	 * is freshly inflated or recycled.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.diag_next, parent, false);
		}
		return convertView;
	}

}
