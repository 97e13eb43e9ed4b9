/*
 * Shows a list of DefaultSugg items in the sugg_layout row, with each row displaying the item's
 * content and sub-content in two text views.
 */
package com.evrovan.zhongyibang.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrovan.zhongyibang.doctor.models.DefaultSugg;
import com.zenmerix.doctor.R;

import java.util.ArrayList;

public class DefaultSuggAdapter extends BaseAdapter {

	private ArrayList<DefaultSugg> suggs;
	private Context mContext;

	public DefaultSuggAdapter(ArrayList<DefaultSugg> suggs, Context mContext) {
		this.suggs = suggs;
		this.mContext = mContext;
	}

	@Override
	public int getCount() {
		return suggs.size();
	}

	@Override
	public Object getItem(int position) {
		return suggs.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they are not stable across changes to the list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as is. Both text views are looked up and overwritten on every
		// bind, so no text from a previous item remains.
		DefaultSugg sugg = suggs.get(position);
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.sugg_layout, parent, false);
		}
		TextView mContent = (TextView) convertView.findViewById(R.id.content);
		mContent.setText(sugg.getContent());
		TextView mSubContent = (TextView) convertView
				.findViewById(R.id.subcontent);
		mSubContent.setText(sugg.getSubContent());
		return convertView;
	}

}
