/*
 * Lists a doctor's income records in the income_detail layout. Each row shows the record's type
 * description, a plus-prefixed amount, a timestamp formatted relative to the current time, and a
 * labelled order id. A recycled row is reused directly, and all four text views are looked up and
 * rewritten on each bind.
 */
package com.evrovan.zhongyibang.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrovan.zhongyibang.doctor.models.DoctorInComeDetail;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.doctor.R;

import java.util.ArrayList;

public class DoctorInComeDetailAdapter extends BaseAdapter {

	private Context mContext;
	private ArrayList<DoctorInComeDetail> doctorInComeDetails;

	public DoctorInComeDetailAdapter(Context mContext,
			ArrayList<DoctorInComeDetail> doctorInComeDetails) {
		this.mContext = mContext;
		this.doctorInComeDetails = doctorInComeDetails;
	}

	@Override
	public int getCount() {
		return doctorInComeDetails.size();
	}

	@Override
	public Object getItem(int position) {
		return doctorInComeDetails.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DoctorInComeDetail doctorInComeDetail = doctorInComeDetails
				.get(position);
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.income_detail, parent, false);
		}
		TextView mPayType = (TextView) convertView.findViewById(R.id.pay_type);
		mPayType.setText(doctorInComeDetail.getTypeDetail());
		TextView mPayNum = (TextView) convertView
				.findViewById(R.id.pay_number);
		// The amount is always shown with a plus sign in front, e.g. a value of 30 becomes "+30".
		// A value that is already negative would therefore show as "+-30".
		mPayNum.setText("+" + doctorInComeDetail.getNum());
		
		// Uses the three-argument overload of getUpdateTime, unlike the other adapters, which use
		// the two-argument form.
		String showTime = ZhongYiBangUtil.getUpdateTime(System.currentTimeMillis(),
				doctorInComeDetail.getTimestamp(), true);
		TextView mPayTime = (TextView) convertView.findViewById(R.id.pay_time);
		mPayTime.setText(showTime);
		TextView mPayId = (TextView) convertView.findViewById(R.id.pay_id);
		// The order id follows a fixed label, so an id of 123 shows as "流水号：123".
		mPayId.setText("流水号：" + doctorInComeDetail.getOrderId());
		return convertView;
	}

}
