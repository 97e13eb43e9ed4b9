/*
 * Shows a list of DiseaseSugg entries in the diseasesugg layout, with each row holding a single
 * text view filled from the entry's getWd value.
 */
package com.evrovan.zhongyibang.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmerix.doctor.models.DiseaseSugg;
import com.zenmerix.doctor.R;

import java.util.ArrayList;

public class DiseaseSuggAdapter extends BaseAdapter {

	private ArrayList<DiseaseSugg> diseaseSuggs;
	private Context mContext;

	public DiseaseSuggAdapter(Context mContext, ArrayList<DiseaseSugg> diseaseSuggs) {
		this.mContext = mContext;
		this.diseaseSuggs = diseaseSuggs;
	}

	@Override
	public int getCount() {
		return diseaseSuggs.size();
	}

	@Override
	public Object getItem(int position) {
		return diseaseSuggs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Because the list is read by position, it must not shrink between getCount and this call,
		// or the get will throw.
		DiseaseSugg sugg = diseaseSuggs.get(position);
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.diseasesugg, parent, false);
		}
		TextView mContent = (TextView) convertView.findViewById(R.id.sugg);
		// The text is overwritten on every bind, so recycled rows show only the current entry.
		mContent.setText(sugg.getWd());
		return convertView;
	}

}
